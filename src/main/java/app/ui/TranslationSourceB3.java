package app.ui;

/** QuranActivity's name for Translation38. */
public class TranslationSourceB3 extends Translation38 {
}
