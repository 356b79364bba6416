package app.ui;

/** Translation index 33: no served text, so no verses. */
public class Translation33 extends VerseText {
}
