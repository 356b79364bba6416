package app.ui;

/** QuranActivity's name for Translation35. */
public class TranslationSourceV2 extends Translation35 {
}
