package app.ui;

/** Translation index 12: no served text, so no verses. */
public class Translation12 extends VerseText {
}
