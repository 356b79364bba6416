package app.ui;

/** Translation index 30, first part: Russian. */
public class Translation30First extends VerseText {
    public Translation30First() {
        super("ru", 0, SPLIT);
    }
}
