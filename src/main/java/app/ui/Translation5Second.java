package app.ui;

/** Translation index 5, second part: the transliteration. */
public class Translation5Second extends VerseText {
    public Translation5Second() {
        super("transliteration", SPLIT, COUNT);
    }
}
