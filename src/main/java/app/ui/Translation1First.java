package app.ui;

/** Translation index 1, first part: Bengali. */
public class Translation1First extends VerseText {
    public Translation1First() {
        super("bn", 0, SPLIT);
    }
}
