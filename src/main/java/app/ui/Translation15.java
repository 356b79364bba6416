package app.ui;

/** Translation index 15: no served text, so no verses. */
public class Translation15 extends VerseText {
}
