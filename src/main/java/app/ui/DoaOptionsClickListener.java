/*
 * Click handler for one row's options control. It reaches the activity through the adapter's
 * listener, which must be a DoaMenuListener or the cast throws ClassCastException, and shows a
 * cancelable list of delete, update, copy and share. The chosen index goes to a DoaOptionsListener
 * bound to the same position, so the order of the items array decides which action each index
 * runs.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landevan.uctati.mobilemuslim.R;

public class DoaOptionsClickListener implements View.OnClickListener {
    public final DoaAdapter adapter;
    public final int position;

    public DoaOptionsClickListener(DoaAdapter adapter, int index){
        this.adapter = adapter;
        this.position = index;
    }

    @Override
    public void onClick(View v) {
        DoaAdapter.DoaListener holder = adapter.clickListener;
        DoaMenuListener listener = (DoaMenuListener) holder;
        AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
        builder.setCancelable(true);
        String[] items = {
                listener.activity.getString(R.string.delete),
                listener.activity.getString(R.string.update),
                listener.activity.getString(R.string.copyText),
                listener.activity.getString(R.string.share)
        };
        DoaOptionsListener doaOptionsListener = new DoaOptionsListener(listener, position);
        builder.setItems(items, doaOptionsListener);
        builder.show();
    }
}
