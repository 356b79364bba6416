package app.ui;

/** QuranActivity's name for Translation1First. */
public class TranslationSourceD2 extends Translation1First {
}
