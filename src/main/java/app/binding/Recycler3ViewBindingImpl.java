package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevan.uctati.mobilemuslim.R;

public class Recycler3ViewBindingImpl extends Recycler3ViewBinding  {

    /**
     * Each number must equal the slot the private constructor reads: check 6 for imageB,
     * checkWoman 7 for imageC, checkWoman2 8 for imageD, divider 5 for imageE. imageA at slot 4
     * has no entry here.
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

    public Recycler3ViewBindingImpl(@Nullable b.l.d_2 bindingComponent, @NonNull View root) {
        // The constructor reads slots 0 through 8, so the array must hold at least 9 entries.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 9, sViewsWithIds));
    }
    private Recycler3ViewBindingImpl(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Tags are cleared on imageA, the three texts and the root; imageB through imageE keep
        // theirs.
        this.imageA.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.relativeLayout.setTag(null);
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
    public void setItem(@Nullable app.ImageListItem Item) {
        this.mItem = Item;
        // The bit is ORed in under the lock, so a change made while c() runs survives for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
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
        Drawable itemCDrawable = null;
        java.lang.String itemTextAText = null;
        java.lang.String itemTextBText = null;
        app.ImageListItem item = mItem;
        java.lang.String itemTextCText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the drawable and all three strings null, and they are still
                // written below.
                if (item != null) {
                    itemCDrawable = item.image;
                    itemTextAText = item.textA;
                    itemTextBText = item.textB;
                    itemTextCText = item.textC;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable clears imageA, so the row shows no earlier item's image.
            this.imageA.setImageDrawable(itemCDrawable);
            a.a.b.a.a_2.k0(this.textA, itemTextAText);
            a.a.b.a.a_2.k0(this.textB, itemTextBText);
            a.a.b.a.a_2.k0(this.textC, itemTextCText);
        }
    }
}
