package app.ui;

/** QuranActivity's name for Translation21. */
public class TranslationSourceA2 extends Translation21 {
}
