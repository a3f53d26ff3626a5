/*
 * Declares the view references and the bindable ProductPrintModel for the activity_product_print
 * layout, whose views include an EditText, a RecyclerView and a PrintBaseRelativeLayout. The
 * constructor stores each view once in a final field. The static inflate and bind methods create
 * or attach a binding for that layout. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_product_print. setModel is abstract, so a subclass decides how a
 * model change reaches the views.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.model.ProductPrintModel;
import com.solnevo.print.view.PrintBaseRelativeLayout;

public abstract class ActivityProductPrintBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final PrintBaseRelativeLayout rlTicket;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Read through getModel and written only by a subclass's setModel; null until one is set.
   */
  @Bindable
  protected ProductPrintModel mModel;

  /**
   * Parameter order fixes which resolved view lands in which field, so a subclass that passes
   * views positionally must keep the same order.
   */
  protected ActivityProductPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBottom, ImageView ivQr, ImageView ivReturn, ImageView ivTop,
      LinearLayout llBluetooth, LinearLayout llBottom, LinearLayout llContext,
      LinearLayout llParent, LinearLayout llStyle, RelativeLayout rlBg, RelativeLayout rlParent,
      PrintBaseRelativeLayout rlTicket, RelativeLayout rlTitle, RecyclerView rv,
      TextView tvNewLabel, TextView tvPage, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBottom = ivBottom;
    this.ivQr = ivQr;
    this.ivReturn = ivReturn;
    this.ivTop = ivTop;
    this.llBluetooth = llBluetooth;
    this.llBottom = llBottom;
    this.llContext = llContext;
    this.llParent = llParent;
    this.llStyle = llStyle;
    this.rlBg = rlBg;
    this.rlParent = rlParent;
    this.rlTicket = rlTicket;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvNewLabel = tvNewLabel;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Left to the subclass; a null model is allowed by the annotation.
   */
  public abstract void setModel(@Nullable ProductPrintModel model);

  @Nullable
  public ProductPrintModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrintBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_print with root as the parent for layout parameters; attachToRoot
    // decides whether the new hierarchy is added to it.
    return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrintBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root view has no parent.
    return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, null, false, component);
  }

  @NonNull
  public static ActivityProductPrintBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view comes from activity_product_print.
    return (ActivityProductPrintBinding)bind(component, view, R.layout.activity_product_print);
  }
}
