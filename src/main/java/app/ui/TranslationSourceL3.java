package app.ui;

/** QuranActivity's name for Translation39Second. */
public class TranslationSourceL3 extends Translation39Second {
}
