package app.ui;

/** QuranActivity's name for Translation54Second. */
public class TranslationSourceE4 extends Translation54Second {
}
