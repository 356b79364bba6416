package app.ui;

/** Translation index 37: no served text, so no verses. */
public class Translation37 extends VerseText {
}
