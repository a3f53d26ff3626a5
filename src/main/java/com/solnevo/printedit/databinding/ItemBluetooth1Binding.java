/*
 * Declares the typed handle to the item_bluetooth1 row layout: one name TextView and a
 * PrintDeviceBean model slot. The static inflate and bind methods pass the layout id to the
 * library, which builds the concrete binding; that binding implements setModel and fills the name.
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
 * Base binding for item_bluetooth1: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemBluetooth1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;


  /**
   * The device this row shows; null until setModel is called.
   */
  @Bindable
  protected com.solnevo.print.bean.PrintDeviceBean mModel;


  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ItemBluetooth1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The subclass stores the device and decides when the row is redrawn.
   */
  public abstract void setModel(@Nullable com.solnevo.print.bean.PrintDeviceBean model);

  @Nullable
  public com.solnevo.print.bean.PrintDeviceBean getModel() {
    return mModel;
  }

  /**
   * root supplies layout params; the row joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemBluetooth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetooth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetooth1Binding>inflateInternal(inflater, R.layout.item_bluetooth1, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static ItemBluetooth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetooth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetooth1Binding>inflateInternal(inflater, R.layout.item_bluetooth1, null, false, component);
  }

  /**
   * For a row view already inflated from item_bluetooth1.
   */
  public static ItemBluetooth1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is chosen by the item_bluetooth1 layout id.
   */
  @Deprecated
  public static ItemBluetooth1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetooth1Binding)bind(component, view, R.layout.item_bluetooth1);
  }
}
