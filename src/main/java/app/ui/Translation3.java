package app.ui;

/** Translation index 3: English. */
public class Translation3 extends VerseText {
    public Translation3() {
        super("en");
    }
}
