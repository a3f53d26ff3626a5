/*
 * Gives typed access to one row of item_ticket_print_style_edit and holds a bindable
 * PrintTicketDetailBean. The row is made of a delete icon and two TextViews for a type and its
 * context text. Each inflate and bind factory passes R.layout.item_ticket_print_style_edit to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.R;
import com.solnevo.print.bean.PrintTicketDetailBean;

@SuppressWarnings("unchecked")
public abstract class ItemTicketPrintStyleEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected PrintTicketDetailBean mModel;

  /**
   * Stores the three views the subclass located; the fields are final, so they stay fixed for the
   * row's lifetime.
   */
  protected ItemTicketPrintStyleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, TextView tvContext, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvContext = tvContext;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable PrintTicketDetailBean model);

  @Nullable
  public PrintTicketDetailBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent as root with attachToRoot false to get its layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketPrintStyleEditBinding>inflateInternal(inflater, R.layout.item_ticket_print_style_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemTicketPrintStyleEditBinding>inflateInternal(inflater, R.layout.item_ticket_print_style_edit, null, false, component);
  }

  public static ItemTicketPrintStyleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPrintStyleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row instead of creating new views.
    return (ItemTicketPrintStyleEditBinding)bind(component, view, R.layout.item_ticket_print_style_edit);
  }
}
