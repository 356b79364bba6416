package app.ui;

/** QuranActivity's name for Translation48. */
public class TranslationSourceT3 extends Translation48 {
}
