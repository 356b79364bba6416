package app.ui;

/** Translation index 53, first part: Urdu. */
public class Translation53First extends VerseText {
    public Translation53First() {
        super("ur", 0, SPLIT);
    }
}
