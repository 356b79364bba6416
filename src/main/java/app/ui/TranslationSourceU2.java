package app.ui;

/** QuranActivity's name for Translation34. */
public class TranslationSourceU2 extends Translation34 {
}
