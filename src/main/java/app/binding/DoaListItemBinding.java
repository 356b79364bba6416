/*
 * Data-binding base for the doa_list_items layout. It holds the card and the two text views, and
 * keeps in mItem the Doa last handed to setItem, while a subclass supplies setItem and the
 * rebinding. inflate builds the row view and its binding in one call.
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

import app.ui.Doa;

import com.landevan.uctati.mobilemuslim.R;

public abstract class DoaListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView translationText;

  /**
   * Public and mutable. Writing it directly skips setItem, so no rebind is scheduled.
   */
  public Doa mItem;

  public DoaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView arabicText, TextView translationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.arabicText = arabicText;
    this.translationText = translationText;
  }

  public abstract void setItem(@Nullable Doa item);

  @NonNull
  public static DoaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned row stays
    // detached.
    return (DoaListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.doa_list_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
