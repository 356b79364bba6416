package app.ui;

/** Translation index 19: no served text, so no verses. */
public class Translation19 extends VerseText {
}
