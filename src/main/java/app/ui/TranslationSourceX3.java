package app.ui;

/** QuranActivity's name for Translation16First. */
public class TranslationSourceX3 extends Translation16First {
}
