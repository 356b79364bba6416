package app.ui;

/** Translation index 31: no served text, so no verses. */
public class Translation31 extends VerseText {
}
