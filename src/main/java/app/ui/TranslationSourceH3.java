package app.ui;

/** QuranActivity's name for Translation40First. */
public class TranslationSourceH3 extends Translation40First {
}
