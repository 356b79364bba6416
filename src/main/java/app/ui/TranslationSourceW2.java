package app.ui;

/** QuranActivity's name for Translation36. */
public class TranslationSourceW2 extends Translation36 {
}
