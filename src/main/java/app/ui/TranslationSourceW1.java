package app.ui;

/** QuranActivity's name for Translation40Second. */
public class TranslationSourceW1 extends Translation40Second {
}
