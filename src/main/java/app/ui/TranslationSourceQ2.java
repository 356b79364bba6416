package app.ui;

/** QuranActivity's name for Translation30First. */
public class TranslationSourceQ2 extends Translation30First {
}
