package app.ui;

/** Translation index 2: no served text, so no verses. */
public class Translation2 extends VerseText {
}
