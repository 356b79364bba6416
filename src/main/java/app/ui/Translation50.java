package app.ui;

/** Translation index 50: no served text, so no verses. */
public class Translation50 extends VerseText {
}
