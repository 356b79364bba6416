package app.ui;

/** QuranActivity's name for Translation3. */
public class TranslationSourceR3 extends Translation3 {
}
