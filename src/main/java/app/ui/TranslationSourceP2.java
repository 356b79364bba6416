package app.ui;

/** QuranActivity's name for Translation30Second. */
public class TranslationSourceP2 extends Translation30Second {
}
