package app.ui;

/** Translation index 16, second part: Spanish. */
public class Translation16Second extends VerseText {
    public Translation16Second() {
        super("es", SPLIT, COUNT);
    }
}
