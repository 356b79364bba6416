/*
 * Concrete binding for recycler3_view that shows an AsmaulItem. Its image goes to imageA, and its
 * name, title and description go to three text views. setItem or setVariable stores the item and
 * sets a dirty bit under the lock. executeBindings takes and clears the bits and, when any bit is
 * set, rewrites the image and all three texts. The other four image views are located by id only
 * and never written here.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landevan.uctati.mobilemuslim.BR;

import com.landevan.uctati.mobilemuslim.R;

public class Recycler3ViewBindingImpl extends Recycler3ViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The same four ids as in Recycler1ViewBindingImpl fill slots 5 to 8. Slots 0 to 4 come
        // from binding tags, for nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.checkWoman, 7);
        sViewsWithIds.put(R.id.checkWoman2, 8);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // dirty flags: 0x1 item changed, 0x2 initial full binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Recycler3ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private Recycler3ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageA comes from tagged slot 4, while imageB to imageE come from id slots 6, 7, 8 and
        // 5. The texts take slots 2, 1 and 3.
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
        // imageA came from a binding tag, so its tag is cleared along with the text views and the
        // root. The id-only images are left as they are.
        this.imageA.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.relativeLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with only the initial bit, so hasPendingBindings() is true
        // until executeBindings() first runs.
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setItem((app.ui.AsmaulItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so edits to its fields appear only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void setItem(@Nullable app.ui.AsmaulItem Item) {
        this.mItem = Item;
        // The bit is ORed in under the lock, so a change made mid-binding survives for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemCDrawable = null;
        java.lang.String itemTextAText = null;
        java.lang.String itemTextBText = null;
        app.ui.AsmaulItem item = mItem;
        java.lang.String itemTextCText = null;

        // With a null item the drawable and strings stay null, so imageA loses its image and the
        // three texts are cleared. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the same full rewrite runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemCDrawable = item.image;
                    itemTextAText = item.name;
                    itemTextBText = item.title;
                    itemTextCText = item.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageA.setImageDrawable(itemCDrawable);
            TextViewBindingAdapter.setText(this.textA, itemTextAText);
            TextViewBindingAdapter.setText(this.textB, itemTextBText);
            TextViewBindingAdapter.setText(this.textC, itemTextCText);
        }
    }
}
