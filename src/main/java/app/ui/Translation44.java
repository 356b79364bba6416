package app.ui;

/** Translation index 44: no served text, so no verses. */
public class Translation44 extends VerseText {
}
