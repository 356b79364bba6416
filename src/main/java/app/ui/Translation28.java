package app.ui;

/** Translation index 28: no served text, so no verses. */
public class Translation28 extends VerseText {
}
