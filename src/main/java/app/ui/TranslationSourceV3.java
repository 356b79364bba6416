package app.ui;

/** QuranActivity's name for Translation51. */
public class TranslationSourceV3 extends Translation51 {
}
