package app.ui;

/** QuranActivity's name for Translation9. */
public class TranslationSourceI2 extends Translation9 {
}
