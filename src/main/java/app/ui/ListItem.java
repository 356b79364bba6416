/*
 * Plain holder of four display strings for one list row, bound into row layouts by
 * SelectableItemAdapter.
 */
package app.ui;

public class ListItem {
    public String title;
    public String subtitle;
    public String info;
    public String description;

    public ListItem(String title, String subtitle, String description, String info) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.info = info;
    }
}
