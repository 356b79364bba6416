package app.ui;

/** Translation index 17, second part: French. */
public class Translation17Second extends VerseText {
    public Translation17Second() {
        super("fr", SPLIT, COUNT);
    }
}
