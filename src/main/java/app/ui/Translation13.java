package app.ui;

/** Translation index 13: no served text, so no verses. */
public class Translation13 extends VerseText {
}
