/*
 * A mutable holder for four strings, set in the constructor and read through the public fields. It
 * has no behaviour of its own.
 */
package app.ui;

public class TextQuad {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public TextQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
