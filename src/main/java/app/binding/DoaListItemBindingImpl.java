package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landevan.uctati.mobilemuslim.BR;

public class DoaListItemBindingImpl extends DoaListItemBinding  {

    // dirty flags: 0x1 item changed, 0x2 initial full binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DoaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DoaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: arabicText reads slot 2 and translationText reads slot
        // 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.arabicText.setTag(null);
        this.translationText.setTag(null);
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
        setItem((app.ui.Doa) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.ui.Doa Item) {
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
        // Snapshot and clear happen under one lock. For example, after construction and one
        // setItem the flags are 0x3; executeBindings() sees 0x3 and leaves 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArabicString = null;
        java.lang.String itemTranslationString = null;
        app.ui.Doa item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, and they are still written below.
                if (item != null) {
                    itemArabicString = item.title;
                    itemTranslationString = item.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.arabicText, itemArabicString);
            TextViewBindingAdapter.setText(this.translationText, itemTranslationString);
        }
    }
}
