package app.ui;

/** QuranActivity's name for Translation10. */
public class TranslationSourceD4 extends Translation10 {
}
