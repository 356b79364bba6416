package app.ui;

/** QuranActivity's name for Translation47. */
public class TranslationSourceS3 extends Translation47 {
}
