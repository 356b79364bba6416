package app.ui;

/** QuranActivity's name for Translation20. */
public class TranslationSourceX1 extends Translation20 {
}
