package app.ui;

/** Translation index 4: Indonesian. */
public class Translation4 extends VerseText {
    public Translation4() {
        super("id");
    }
}
