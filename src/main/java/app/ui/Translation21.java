package app.ui;

/** Translation index 21: no served text, so no verses. */
public class Translation21 extends VerseText {
}
