package app.ui;

/** Translation index 51: no served text, so no verses. */
public class Translation51 extends VerseText {
}
