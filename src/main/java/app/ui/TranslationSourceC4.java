package app.ui;

/** QuranActivity's name for Translation11. */
public class TranslationSourceC4 extends Translation11 {
}
