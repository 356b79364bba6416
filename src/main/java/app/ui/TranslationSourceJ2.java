package app.ui;

/** QuranActivity's name for Translation26. */
public class TranslationSourceJ2 extends Translation26 {
}
