package app.ui;

/** QuranActivity's name for Translation23. */
public class TranslationSourceF2 extends Translation23 {
}
