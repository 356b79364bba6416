package app.ui;

/** QuranActivity's name for Translation1Second. */
public class TranslationSourceC2 extends Translation1Second {
}
