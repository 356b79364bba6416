package app.ui;

/** QuranActivity's name for Translation54First. */
public class TranslationSourceF4 extends Translation54First {
}
