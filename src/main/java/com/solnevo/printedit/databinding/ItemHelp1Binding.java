/*
 * Declares the binding type for the item_help1 layout: one TextView and a plain String model. A
 * concrete subclass stores the string and puts it on screen. Each static inflate or bind overload
 * passes R.layout.item_help1 to the library, and the overloads without a component use the default
 * one.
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
 * Base binding for item_help1: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemHelp1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;


  /**
   * Carries the BR.model binding id; ItemHelp1BindingImpl writes it in setModel, and getModel
   * reads it back.
   */
  @Bindable
  protected java.lang.String mModel;


  /**
   * _localFieldCount reserves observable slots; a String has none to observe, and
   * ItemHelp1BindingImpl passes 0.
   */
  protected ItemHelp1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setModel(@Nullable java.lang.String model);

  @Nullable
  public java.lang.String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHelp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelp1Binding>inflateInternal(inflater, R.layout.item_help1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemHelp1Binding>inflateInternal(inflater, R.layout.item_help1, null, false, component);
  }

  public static ItemHelp1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelp1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_help1; the cast assumes the library returns a
    // binding for that layout.
    return (ItemHelp1Binding)bind(component, view, R.layout.item_help1);
  }
}
