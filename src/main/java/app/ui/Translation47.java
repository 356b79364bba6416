package app.ui;

/** Translation index 47: no served text, so no verses. */
public class Translation47 extends VerseText {
}
