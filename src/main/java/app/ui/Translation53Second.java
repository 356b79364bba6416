package app.ui;

/** Translation index 53, second part: Urdu. */
public class Translation53Second extends VerseText {
    public Translation53Second() {
        super("ur", SPLIT, COUNT);
    }
}
