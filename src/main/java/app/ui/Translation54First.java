package app.ui;

/** Translation index 54, first part: Chinese. */
public class Translation54First extends VerseText {
    public Translation54First() {
        super("zh", 0, SPLIT);
    }
}
