package app.ui;

/** Translation index 9: no served text, so no verses. */
public class Translation9 extends VerseText {
}
