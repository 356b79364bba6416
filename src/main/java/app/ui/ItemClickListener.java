/*
 * Handles a tap on one verse row by passing the view, its TextQuad and its bound position to the
 * adapter's listener through onItemLongClick.
 */
package app.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    final public TextQuad item;
    final public int position;
    final public VerseAdapter adapter;

    public ItemClickListener(VerseAdapter adapter, TextQuad item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.listener.onItemLongClick(view, item, position);
    }
}
