package app.ui;

/** QuranActivity's name for Translation22. */
public class TranslationSourceB2 extends Translation22 {
}
