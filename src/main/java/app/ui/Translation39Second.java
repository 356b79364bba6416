package app.ui;

/** Translation index 39, second part: Swedish. */
public class Translation39Second extends VerseText {
    public Translation39Second() {
        super("sv", SPLIT, COUNT);
    }
}
