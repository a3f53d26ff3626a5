/*
 * Declares the view references and the bindable OrderCompleteModel for the activity_order_complete
 * layout, plus static factories that inflate that layout or bind an already inflated view. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin then calls ViewDataBinding's inflateInternal or bind with the
 * layout id. The concrete subclass supplies setModel and the click wiring, and the view fields are
 * final and set once in the constructor.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.R;
import com.solnevo.clothing.model.OrderCompleteModel;
import com.solnevo.print.view.PrintBaseRelativeLayout;

public abstract class ActivityOrderCompleteBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected OrderCompleteModel mModel;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTicketWidth;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final PrintBaseRelativeLayout rlTicket;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayablePrice;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReturn1;

  @NonNull
  public final TextView tvReturn2;

  @NonNull
  public final TextView tvTicketWidth;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Views arrive already resolved from the inflated layout, in the fixed parameter order the
   * subclass uses when it casts its bindings array, so adding or reordering a view means changing
   * both together.
   */
  protected ActivityOrderCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, LinearLayout llBottom, LinearLayout llParent,
      LinearLayout llTicketWidth, RelativeLayout rlParent, PrintBaseRelativeLayout rlTicket,
      TextView tvComplete, TextView tvNewLabel, TextView tvNum, TextView tvPayablePrice,
      TextView tvPrint, TextView tvReturn1, TextView tvReturn2, TextView tvTicketWidth,
      TextView tvTotalDiscount, TextView tvTotalPrice, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.llTicketWidth = llTicketWidth;
    this.rlParent = rlParent;
    this.rlTicket = rlTicket;
    this.tvComplete = tvComplete;
    this.tvNewLabel = tvNewLabel;
    this.tvNum = tvNum;
    this.tvPayablePrice = tvPayablePrice;
    this.tvPrint = tvPrint;
    this.tvReturn1 = tvReturn1;
    this.tvReturn2 = tvReturn2;
    this.tvTicketWidth = tvTicketWidth;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable OrderCompleteModel model);

  @Nullable
  public OrderCompleteModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompleteBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityOrderCompleteBinding>inflateInternal(inflater, R.layout.activity_order_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompleteBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityOrderCompleteBinding>inflateInternal(inflater, R.layout.activity_order_complete, null, false, component);
  }

  @NonNull
  public static ActivityOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating; the cast assumes the view was
    // inflated from activity_order_complete.
    return (ActivityOrderCompleteBinding)bind(component, view, R.layout.activity_order_complete);
  }
}
