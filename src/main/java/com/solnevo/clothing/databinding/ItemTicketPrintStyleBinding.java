/*
 * Gives typed access to one row of the item_ticket_print_style layout and holds a bindable
 * PrintTicketBean as its model. The row has four LinearLayouts and two TextViews. The static
 * inflate and bind methods all pass R.layout.item_ticket_print_style to ViewDataBinding. The
 * component defaults to DataBindingUtil.getDefaultComponent() unless a caller gives one.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.R;
import com.solnevo.print.bean.PrintTicketBean;

@SuppressWarnings("unchecked")
public abstract class ItemTicketPrintStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWh;

  /**
   * Null until setModel runs; the subclass reads it when it refreshes the name text.
   */
  @Bindable
  protected PrintTicketBean mModel;

  /**
   * Only stores the six views; the subclass decides which layout slot each one comes from.
   */
  protected ItemTicketPrintStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChange, LinearLayout llCopy, LinearLayout llDel, LinearLayout llStyle,
      TextView tvName, TextView tvWh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChange = llChange;
    this.llCopy = llCopy;
    this.llDel = llDel;
    this.llStyle = llStyle;
    this.tvName = tvName;
    this.tvWh = tvWh;
  }

  public abstract void setModel(@Nullable PrintTicketBean model);

  @Nullable
  public PrintTicketBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent as root with attachToRoot false, so the row gets the parent's
    // layout parameters while the list still adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketPrintStyleBinding>inflateInternal(inflater, R.layout.item_ticket_print_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters that depend on a parent are applied to the row
    // root.
    return ViewDataBinding.<ItemTicketPrintStyleBinding>inflateInternal(inflater, R.layout.item_ticket_print_style, null, false, component);
  }

  public static ItemTicketPrintStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPrintStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing row view instead of inflating a new one; the view must come from
    // item_ticket_print_style.
    return (ItemTicketPrintStyleBinding)bind(component, view, R.layout.item_ticket_print_style);
  }
}
