package app.ui;

/** Translation index 16, first part: Spanish. */
public class Translation16First extends VerseText {
    public Translation16First() {
        super("es", 0, SPLIT);
    }
}
