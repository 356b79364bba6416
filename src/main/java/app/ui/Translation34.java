package app.ui;

/** Translation index 34: no served text, so no verses. */
public class Translation34 extends VerseText {
}
