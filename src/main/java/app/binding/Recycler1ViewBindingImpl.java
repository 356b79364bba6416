package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevan.uctati.mobilemuslim.R;

public class Recycler1ViewBindingImpl extends Recycler1ViewBinding  {

    /**
     * Maps layout ids to slots. Each number must equal the slot the private constructor reads:
     * check 6 for imageA, checkWoman 7 for imageB, checkWoman2 8 for imageC, divider 5 for imageD.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.checkWoman, 7);
        sViewsWithIds.put(R.id.checkWoman2, 8);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // dirty flags: 0x1 item changed, 0x2 initial full binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Recycler1ViewBindingImpl(@Nullable b.l.d_2 bindingComponent, @NonNull View root) {
        // The constructor reads slots 0 through 8, so the array must hold at least 9 entries.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 9, sViewsWithIds));
    }
    private Recycler1ViewBindingImpl(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the four texts and the root; the image views reached through
        // sViewsWithIds keep theirs.
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.relativeLayout.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        root.setTag(b.l.g.a_2.dataBinding, this);
        // Replaces the all-ones start value with only the initial bit, so e() reports pending work
        // until c() first runs.
        synchronized(this) {
            mDirtyFlags = 2;
        }
        k();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.ui.ListItem Item) {
        this.mItem = Item;
        // The bit is ORed in under the lock, so a change made while c() runs survives for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(4);
        super.k();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. For example, flags of 0x3 after construction
        // plus setItem are seen once and left at 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextAText = null;
        java.lang.String itemTextBText = null;
        app.ui.ListItem item = mItem;
        java.lang.String itemTextCText = null;
        java.lang.String itemTextDText = null;

        // Both tests use the same mask, so fields are read only on passes that also write them.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all four strings null, and they are still written below.
                if (item != null) {
                    itemTextAText = item.textA;
                    itemTextBText = item.textB;
                    itemTextCText = item.textC;
                    itemTextDText = item.textD;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            a.a.b.a.a_2.k0(this.textA, itemTextAText);
            a.a.b.a.a_2.k0(this.textB, itemTextBText);
            a.a.b.a.a_2.k0(this.textC, itemTextCText);
            a.a.b.a.a_2.k0(this.textD, itemTextDText);
        }
    }
}
