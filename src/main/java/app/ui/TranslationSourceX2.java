package app.ui;

/** QuranActivity's name for Translation37. */
public class TranslationSourceX2 extends Translation37 {
}
