package app.ui;

/** Translation index 14: no served text, so no verses. */
public class Translation14 extends VerseText {
}
