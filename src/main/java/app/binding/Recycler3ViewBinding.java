/*
 * Data-binding base for the recycler3_view layout. It exposes five image views, three text views
 * and the root RelativeLayout, and keeps in mItem the AsmaulItem last passed to setItem. A
 * subclass supplies setItem and the rebinding, and inflate builds the row through
 * ViewDataBinding.inflateInternal with the default component.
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

import app.ui.AsmaulItem;

import com.landevan.uctati.mobilemuslim.R;

public abstract class Recycler3ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ImageView imageE;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Writing this field directly skips setItem, so no dirty bit is set and the views keep their old
   * content.
   */
  public AsmaulItem mItem;

  public Recycler3ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageA, TextView textA, ImageView imageB, ImageView imageC, ImageView imageD,
      ImageView imageE, TextView textB, TextView textC, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.textA = textA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageE = imageE;
    this.textB = textB;
    this.textC = textC;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setItem(@Nullable AsmaulItem item);

  @NonNull
  public static Recycler3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params and the returned row is not
    // attached.
    return (Recycler3ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler3_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
