package app.ui;

/** QuranActivity's name for Translation41. */
public class TranslationSourceI3 extends Translation41 {
}
