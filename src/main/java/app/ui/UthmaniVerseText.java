package app.ui;

/** The Arabic text for the Uthmani font setting; the caller sets the typeface (the package serves one script). */
public class UthmaniVerseText extends VerseText {
    public UthmaniVerseText() {
        super("ar");
    }
}
