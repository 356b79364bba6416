package app.ui;

/** Translation index 29: no served text, so no verses. */
public class Translation29 extends VerseText {
}
