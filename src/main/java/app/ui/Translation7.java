package app.ui;

/** Translation index 7: no served text, so no verses. */
public class Translation7 extends VerseText {
}
