package app.ui;

/** QuranActivity's name for Translation45. */
public class TranslationSourceN3 extends Translation45 {
}
