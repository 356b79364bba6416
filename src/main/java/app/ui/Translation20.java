package app.ui;

/** Translation index 20: no served text, so no verses. */
public class Translation20 extends VerseText {
}
