package app.ui;

/** QuranActivity's name for Translation6. */
public class TranslationSourceG3 extends Translation6 {
}
