package app.ui;

/** Translation index 5, first part: the transliteration. */
public class Translation5First extends VerseText {
    public Translation5First() {
        super("transliteration", 0, SPLIT);
    }
}
