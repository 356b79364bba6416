/*
 * Data-binding base for the recycler1_view layout. It exposes four image views, four text views
 * and the root RelativeLayout, and keeps in mItem the ListItem last given to setItem. A subclass
 * implements setItem and the rebinding, and inflate builds the row with the default binding
 * component and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ListItem;

import com.landevan.uctati.mobilemuslim.R;

public abstract class Recycler1ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * Public and mutable. A direct assignment skips setItem, so no rebind is requested.
   */
  public ListItem mItem;

  public Recycler1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, TextView textA,
      TextView textB, RelativeLayout relativeLayout, TextView textC, TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.textA = textA;
    this.textB = textB;
    this.relativeLayout = relativeLayout;
    this.textC = textC;
    this.textD = textD;
  }

  public abstract void setItem(@Nullable ListItem item);

  @NonNull
  public static Recycler1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is returned detached and root only supplies layout params.
    return (Recycler1ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler1_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
