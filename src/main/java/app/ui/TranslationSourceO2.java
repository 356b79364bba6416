package app.ui;

/** QuranActivity's name for Translation28. */
public class TranslationSourceO2 extends Translation28 {
}
