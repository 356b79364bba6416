package app.ui;

/** Translation index 39, first part: Swedish. */
public class Translation39First extends VerseText {
    public Translation39First() {
        super("sv", 0, SPLIT);
    }
}
