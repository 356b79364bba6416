/*
 * Data-binding base for the note_list_items layout. It holds the card, title and body views and
 * keeps in mNote the Note last given to setNote. A subclass implements setNote and the rebinding,
 * and inflate creates the row view with its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.Note;

import com.landevan.uctati.mobilemuslim.R;

public abstract class NoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Public and mutable. Assigning it directly does not go through setNote, so the views are not
   * updated.
   */
  public Note mNote;

  public NoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setNote(@Nullable Note note);

  @NonNull
  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (NoteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.note_list_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
