package app.ui;

/** Translation index 46: no served text, so no verses. */
public class Translation46 extends VerseText {
}
