/*
 * Checks the verse texts the app serves against known surah ranges. Each full text must hold 6236
 * entries, and in five of them the refrains of surahs 26 and 55 must fall exactly at the listed
 * verses. Texts held in two parts are joined end to end before checking, and two sources must give
 * null where they hold no text.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

public class VerseTextTest {
    /** Joins a two-part text as the screens do: the first part, then the second. */
    private static String[] join(VerseText first, VerseText second) {
        // copyOf pads the array with nulls up to the combined length, and the arraycopy then fills
        // that tail from index first.verses.length. For example, parts of 3000 and 3236 entries
        // give 6236.
        String[] all = Arrays.copyOf(first.verses, first.verses.length + second.verses.length);
        System.arraycopy(second.verses, 0, all, first.verses.length, second.verses.length);
        return all;
    }

    @Test
    public void everyServedTextLinesUpWithTheSurahRanges() {
        // Refrains that the Arabic and these texts repeat word for word: surah 26 (slice 2932 to 3159,
        // in the first part) verse 9, and surah 55 (slice 4901 to 4979, in the second part) verse 13.
        for (String[] text : new String[][] {new UthmaniVerseText().getVerses(0, 6236), new IndoPakVerseText().getVerses(0, 6236),
                new TranslationSourceR3().getVerses(0, 6236), join(new Translation5First(), new Translation5Second()),
                join(new TranslationSourceQ2(), new TranslationSourceP2())}) {
            assertEquals(6236, text.length);
            // The end index of copyOfRange is exclusive, so the slices hold 227 and 78 verses.
            // Verse n sits at index n - 1, so s26[8] is verse 9.
            String[] s26 = Arrays.copyOfRange(text, 2932, 3159), s55 = Arrays.copyOfRange(text, 4901, 4979);
            for (int verse : new int[] {68, 104, 122, 140, 159, 175, 191}) assertEquals(s26[8], s26[verse - 1]);
            for (int verse : new int[] {16, 18, 21, 77}) assertEquals(s55[12], s55[verse - 1]);
            // The verse just before each refrain must differ, so the equalities above cannot pass
            // on a text whose entries are all the same.
            assertNotEquals(s26[8], s26[7]);
            assertNotEquals(s55[12], s55[11]);
        }
        // These texts are checked for their count only.
        for (String[] text : new String[][] {new Translation4().verses, join(new Translation1First(), new Translation1Second()),
                join(new Translation16First(), new Translation16Second()), join(new Translation17First(), new Translation17Second()),
                join(new Translation39First(), new Translation39Second()), join(new Translation40First(), new Translation40Second()),
                join(new Translation53First(), new Translation53Second()), join(new Translation54First(), new Translation54Second())}) {
            assertEquals(6236, text.length);
        }
    }

    @Test
    public void indexWithoutServedTextGivesNoTranslation() {
        // A source gives null for an index it holds no text for.
        assertNull(new TranslationSourceG3().getVerses(0, 7));
        assertNull(new Translation2().getVerses(7, 293));
    }
}
