package app.ui;

/** Translation index 36: no served text, so no verses. */
public class Translation36 extends VerseText {
}
