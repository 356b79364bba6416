package app.ui;

/** QuranActivity's name for Translation13. */
public class TranslationSourceC3 extends Translation13 {
}
