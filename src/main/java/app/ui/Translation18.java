package app.ui;

/** Translation index 18: no served text, so no verses. */
public class Translation18 extends VerseText {
}
