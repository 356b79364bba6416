/*
 * Stores a top and a bottom RecyclerView exactly as passed, with no inflation or null check. The
 * compiler cannot catch the pair being swapped.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairBinding {
    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    public RecyclerPairBinding(@NonNull RecyclerView recyclerViewTop,
            @NonNull RecyclerView recyclerViewBottom) {
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewBottom = recyclerViewBottom;
    }
}
