package app.ui;

/** QuranActivity's name for Translation49. */
public class TranslationSourceV1 extends Translation49 {
}
