package app.ui;

/** QuranActivity's name for Translation4. */
public class TranslationSourceA3 extends Translation4 {
}
