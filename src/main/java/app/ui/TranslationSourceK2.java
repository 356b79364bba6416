package app.ui;

/** QuranActivity's name for Translation15. */
public class TranslationSourceK2 extends Translation15 {
}
