package app.ui;

/** QuranActivity's name for Translation16Second. */
public class TranslationSourceW3 extends Translation16Second {
}
