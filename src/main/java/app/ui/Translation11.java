package app.ui;

/** Translation index 11: no served text, so no verses. */
public class Translation11 extends VerseText {
}
