package app.ui;

/** Translation index 54, second part: Chinese. */
public class Translation54Second extends VerseText {
    public Translation54Second() {
        super("zh", SPLIT, COUNT);
    }
}
