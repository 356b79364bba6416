package app.ui;

/** Translation index 52: no served text, so no verses. */
public class Translation52 extends VerseText {
}
