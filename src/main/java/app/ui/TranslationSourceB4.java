package app.ui;

/** QuranActivity's name for Translation12. */
public class TranslationSourceB4 extends Translation12 {
}
