package app.ui;

/** QuranActivity's name for Translation44. */
public class TranslationSourceM3 extends Translation44 {
}
