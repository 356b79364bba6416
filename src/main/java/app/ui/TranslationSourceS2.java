package app.ui;

/** QuranActivity's name for Translation32. */
public class TranslationSourceS2 extends Translation32 {
}
