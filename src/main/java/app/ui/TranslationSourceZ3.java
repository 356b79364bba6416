package app.ui;

/** QuranActivity's name for Translation53First. */
public class TranslationSourceZ3 extends Translation53First {
}
