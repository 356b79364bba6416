package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One text of the whole Quran, one entry per verse in Quran order, read once per process from the
 * class path resource verses/NAME.txt that build/generate.sh writes from the npm package
 * quran-json 3.1.2 (CC-BY-4.0). A text kept in two parts holds verses 0 to SPLIT - 1 in its first
 * part and the rest in its second. A source with no served text holds null.
 */
public class VerseText {
    public static final int COUNT = 6236, SPLIT = COUNT / 2;
    private static final Map<String, String[]> TEXTS = new HashMap<>();
    public final String[] verses;

    protected VerseText() {
        verses = null;
    }

    protected VerseText(String name) {
        this(name, 0, COUNT);
    }

    /** Verses from (included) to to (excluded) of the named text. */
    protected VerseText(String name, int from, int to) {
        verses = Arrays.copyOfRange(read(name), from, to);
    }

    /** The half-open slice start to end of verses, or null when there is no text. */
    public String[] getVerses(int start, int end) {
        return verses == null ? null : Arrays.copyOfRange(verses, start, end);
    }

    private static synchronized String[] read(String name) {
        String[] text = TEXTS.get(name);
        if (text == null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(VerseText.class.getClassLoader()
                    .getResourceAsStream("verses/" + name + ".txt"), StandardCharsets.UTF_8))) {
                TEXTS.put(name, text = reader.lines().toArray(String[]::new));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return text;
    }
}
