package app.ui;

/** QuranActivity's name for Translation43. */
public class TranslationSourceK3 extends Translation43 {
}
