package app.ui;

/** QuranActivity's name for Translation25. */
public class TranslationSourceH2 extends Translation25 {
}
