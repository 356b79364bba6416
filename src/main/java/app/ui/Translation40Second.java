package app.ui;

/** Translation index 40, second part: Turkish. */
public class Translation40Second extends VerseText {
    public Translation40Second() {
        super("tr", SPLIT, COUNT);
    }
}
