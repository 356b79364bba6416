/*
 * Handles a long press on one verse row by passing the view, its TextQuad and its bound position
 * to the adapter's listener through onItemClick.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    final public TextQuad item;
    final public int position;
    final public VerseAdapter adapter;

    public ItemLongClickListener(VerseAdapter adapter, TextQuad item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {

        adapter.listener.onItemClick(view, item, position);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
