package app.ui;

/** Translation index 45: no served text, so no verses. */
public class Translation45 extends VerseText {
}
