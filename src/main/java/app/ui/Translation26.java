package app.ui;

/** Translation index 26: no served text, so no verses. */
public class Translation26 extends VerseText {
}
