package app.ui;

/** Translation index 40, first part: Turkish. */
public class Translation40First extends VerseText {
    public Translation40First() {
        super("tr", 0, SPLIT);
    }
}
