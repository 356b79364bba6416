package app.ui;

/** Translation index 38: no served text, so no verses. */
public class Translation38 extends VerseText {
}
