package app.ui;

/** QuranActivity's name for Translation42. */
public class TranslationSourceJ3 extends Translation42 {
}
