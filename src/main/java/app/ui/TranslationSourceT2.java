package app.ui;

/** QuranActivity's name for Translation33. */
public class TranslationSourceT2 extends Translation33 {
}
