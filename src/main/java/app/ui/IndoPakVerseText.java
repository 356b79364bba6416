package app.ui;

/** The Arabic text for the IndoPak font setting; the caller sets the typeface (the package serves one script). */
public class IndoPakVerseText extends VerseText {
    public IndoPakVerseText() {
        super("ar");
    }
}
