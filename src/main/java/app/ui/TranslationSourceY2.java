package app.ui;

/** QuranActivity's name for Translation5Second. */
public class TranslationSourceY2 extends Translation5Second {
}
