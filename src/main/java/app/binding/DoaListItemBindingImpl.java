package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class DoaListItemBindingImpl extends DoaListItemBinding  {

    // dirty flags: 0x1 item changed, 0x2 initial full binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DoaListItemBindingImpl(@Nullable b.l.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 3, null));
    }
    private DoaListItemBindingImpl(b.l.d_2 bindingComponent, View root, Object[] bindings) {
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
    public void setItem(@Nullable app.ui.Doa Item) {
        this.mItem = Item;
        // The bit is ORed in under the lock, so a change made while c() runs survives for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.k();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. For example, after construction and one
        // setItem the flags are 0x3; c() sees 0x3 and leaves 0.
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
                    itemArabicString = item.arabic;
                    itemTranslationString = item.translation;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            a.a.b.a.a_2.k0(this.arabicText, itemArabicString);
            a.a.b.a.a_2.k0(this.translationText, itemTranslationString);
        }
    }
}
