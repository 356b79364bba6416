package app.ui;

/** Translation index 30, second part: Russian. */
public class Translation30Second extends VerseText {
    public Translation30Second() {
        super("ru", SPLIT, COUNT);
    }
}
