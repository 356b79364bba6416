package app.ui;

/** Translation index 32: no served text, so no verses. */
public class Translation32 extends VerseText {
}
