package app.ui;

/** Translation index 17, first part: French. */
public class Translation17First extends VerseText {
    public Translation17First() {
        super("fr", 0, SPLIT);
    }
}
