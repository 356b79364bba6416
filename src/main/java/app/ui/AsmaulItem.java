package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A row of the names lists: its 1-based number, the name, its numbered image and the translation.
 */
public class AsmaulItem {
    public String title;
    public String name;
    public Drawable image;
    public String description;

    public AsmaulItem(String title, String name, Drawable image, String description) {
        this.title = title;
        this.name = name;
        this.image = image;
        this.description = description;
    }
}
