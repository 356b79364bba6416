/*
 * Concrete binding for note_list_items that copies a Note's title and content into two text views.
 * setNote or setVariable stores the note and sets a dirty bit, and requestRebind schedules
 * executeBindings, which snapshots and clears the bits under the same lock and writes both texts
 * when either bit is set. The flags are the state shared between callers and the binding pass, so
 * each access inside a method is synchronized.
 */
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

public class NoteListItemBindingImpl extends NoteListItemBinding  {

    // dirty flags: 0x1 note changed, 0x2 initial full binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NoteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots cover the tagged card, title and body views. No views are looked up
        // by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private NoteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds titleText and slot 1 feeds bodyText, so slot order differs from field
        // order.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.note != variableId) {
            return false;
        }
        setNote((app.ui.Note) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so editing note.title after binding changes nothing
        // on screen until setNote or invalidateAll runs.
        return false;
    }

    @Override
    public void setNote(@Nullable app.ui.Note Note) {
        this.mNote = Note;
        // The bit is ORed in under the lock, so a change made mid-binding survives for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteBodyString = null;
        java.lang.String noteTitleString = null;
        app.ui.Note note = mNote;

        // Worked case: invalidateAll after setNote leaves the flags at 0x2, and 0x2 & 0x3 is
        // nonzero, so both texts are still rewritten. A null note leaves both strings null, and
        // both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (note != null) {
                    noteTitleString = note.title;
                    noteBodyString = note.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, noteTitleString);
            TextViewBindingAdapter.setText(this.bodyText, noteBodyString);
        }
    }
}
