/*
 * Holder for the activity_quran layout. inflate creates it with no parent, finds the toolbar and
 * then the RecyclerView by id, and stores them with the root cast to RelativeLayout. If either is
 * missing, it throws a NullPointerException naming the id looked up last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.landevan.uctati.mobilemuslim.R;

public final class ToolbarRecyclerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_quran, null, false);
        // id is overwritten only after the toolbar is found, so a missing toolbar reports
        // quran_toolbar even if the list is also absent.
        int id = R.id.quran_toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.recyclerViewQuran;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                return new ToolbarRecyclerBinding((RelativeLayout) rootView, toolbar, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
