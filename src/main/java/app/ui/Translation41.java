package app.ui;

/** Translation index 41: no served text, so no verses. */
public class Translation41 extends VerseText {
}
