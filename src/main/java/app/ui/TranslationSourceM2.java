package app.ui;

/** QuranActivity's name for Translation8. */
public class TranslationSourceM2 extends Translation8 {
}
