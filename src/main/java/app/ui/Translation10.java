package app.ui;

/** Translation index 10: no served text, so no verses. */
public class Translation10 extends VerseText {
}
