package app.ui;

/** Translation index 1, second part: Bengali. */
public class Translation1Second extends VerseText {
    public Translation1Second() {
        super("bn", SPLIT, COUNT);
    }
}
