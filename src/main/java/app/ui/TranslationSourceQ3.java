package app.ui;

/** QuranActivity's name for Translation46. */
public class TranslationSourceQ3 extends Translation46 {
}
