package app.ui;

/** QuranActivity's name for Translation50. */
public class TranslationSourceU3 extends Translation50 {
}
