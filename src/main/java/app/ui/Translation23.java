package app.ui;

/** Translation index 23: no served text, so no verses. */
public class Translation23 extends VerseText {
}
