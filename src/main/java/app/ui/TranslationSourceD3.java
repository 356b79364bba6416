package app.ui;

/** QuranActivity's name for Translation7. */
public class TranslationSourceD3 extends Translation7 {
}
