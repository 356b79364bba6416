package app.ui;

/** QuranActivity's name for Translation14. */
public class TranslationSourceE3 extends Translation14 {
}
