package app.ui;

/** QuranActivity's name for Translation29. */
public class TranslationSourceN2 extends Translation29 {
}
