package app.ui;

/**
 * A mutable pair of ints with public fields that are set directly.
 */
public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
