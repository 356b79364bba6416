package app.ui;

/** Translation index 42: no served text, so no verses. */
public class Translation42 extends VerseText {
}
