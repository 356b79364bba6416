package app.ui;

/** QuranActivity's name for Translation17Second. */
public class TranslationSourceO3 extends Translation17Second {
}
