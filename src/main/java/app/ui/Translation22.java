package app.ui;

/** Translation index 22: no served text, so no verses. */
public class Translation22 extends VerseText {
}
