package app.ui;

/** QuranActivity's name for Translation52. */
public class TranslationSourceY3 extends Translation52 {
}
