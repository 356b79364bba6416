package app.ui;

/** Translation index 48: no served text, so no verses. */
public class Translation48 extends VerseText {
}
