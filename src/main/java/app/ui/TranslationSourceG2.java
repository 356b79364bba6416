package app.ui;

/** QuranActivity's name for Translation24. */
public class TranslationSourceG2 extends Translation24 {
}
