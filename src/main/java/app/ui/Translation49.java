package app.ui;

/** Translation index 49: no served text, so no verses. */
public class Translation49 extends VerseText {
}
