package app.ui;

/** QuranActivity's name for Translation27. */
public class TranslationSourceL2 extends Translation27 {
}
