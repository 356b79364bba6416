package app.ui;

/** QuranActivity's name for Translation53Second. */
public class TranslationSourceA4 extends Translation53Second {
}
