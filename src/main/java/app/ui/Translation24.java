package app.ui;

/** Translation index 24: no served text, so no verses. */
public class Translation24 extends VerseText {
}
