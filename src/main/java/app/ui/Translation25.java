package app.ui;

/** Translation index 25: no served text, so no verses. */
public class Translation25 extends VerseText {
}
