/*
 * Defines the data-binding type for the item_print_log layout: three text views passed in by a
 * subclass constructor, one PrintLogBean model variable, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_print_log, and bind casts
 * the binding found for a view that is already inflated. The overloads without a component supply
 * DataBindingUtil's default one. Setting the model stays abstract so ItemPrintLogBindingImpl can
 * mark itself dirty and schedule a rebind.
 */
package com.solnevo.printedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.R;

/**
 * Base binding for item_print_log: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemPrintLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTime;


  /**
   * Written by the subclass's setModel, which also flags a rebind; null until a model is set.
   */
  @Bindable
  protected com.solnevo.print.bean.PrintLogBean mModel;


  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views must be the ones the layout
   * maps, as ItemPrintLogBindingImpl passes them from its bindings array.
   */
  protected ItemPrintLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabel,
      android.widget.TextView tvNum,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable com.solnevo.print.bean.PrintLogBean model);

  @Nullable
  public com.solnevo.print.bean.PrintLogBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, the usual choice for a list
   * row.
   */
  @NonNull
  public static ItemPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrintLogBinding>inflateInternal(inflater, R.layout.item_print_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPrintLogBinding>inflateInternal(inflater, R.layout.item_print_log, null, false, component);
  }

  /**
   * Expects a view inflated from item_print_log.
   */
  public static ItemPrintLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrintLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrintLogBinding)bind(component, view, R.layout.item_print_log);
  }
}
