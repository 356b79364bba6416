package app.ui;

/** Translation index 8: no served text, so no verses. */
public class Translation8 extends VerseText {
}
