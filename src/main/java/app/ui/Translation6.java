package app.ui;

/** Translation index 6: no served text, so no verses. */
public class Translation6 extends VerseText {
}
