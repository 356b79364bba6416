package app.ui;

/** Translation index 43: no served text, so no verses. */
public class Translation43 extends VerseText {
}
