package app.ui;

/** Translation index 27: no served text, so no verses. */
public class Translation27 extends VerseText {
}
