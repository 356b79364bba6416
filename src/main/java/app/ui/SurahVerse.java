/*
 * A mutable pair of two ints, first and second, with no behaviour beyond the constructor.
 */
package app.ui;

public class SurahVerse {
    public int first;
    public int second;

    public SurahVerse(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
