package app.ui;

/** QuranActivity's name for Translation2. */
public class TranslationSourceE2 extends Translation2 {
}
