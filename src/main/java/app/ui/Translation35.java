package app.ui;

/** Translation index 35: no served text, so no verses. */
public class Translation35 extends VerseText {
}
