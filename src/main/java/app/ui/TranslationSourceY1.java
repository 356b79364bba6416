package app.ui;

/** QuranActivity's name for Translation18. */
public class TranslationSourceY1 extends Translation18 {
}
