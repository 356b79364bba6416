/*
 * Holds two RecyclerView references, stored as given with no lookup or checks. Both share one
 * type, so swapped arguments still compile.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairAltBinding {
    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    public RecyclerPairAltBinding(@NonNull RecyclerView recyclerViewTop,
            @NonNull RecyclerView recyclerViewBottom) {
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewBottom = recyclerViewBottom;
    }
}
