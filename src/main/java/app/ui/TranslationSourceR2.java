package app.ui;

/** QuranActivity's name for Translation31. */
public class TranslationSourceR2 extends Translation31 {
}
