/*
 * Declares the binding type for the item_field layout: it holds the tvField view and a FieldBean
 * model, and a concrete subclass supplies setModel and the binding logic. Each static inflate or
 * bind overload ends in the library's inflateInternal or bind with R.layout.item_field. Callers
 * therefore get a ready binding from either a fresh inflation or an already inflated view. The
 * overloads without a component use the default one.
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
 * Base binding for item_field: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvField;


  /**
   * The annotation gives this field the BR.model id that setVariable and notifyPropertyChanged
   * use; ItemFieldBindingImpl writes it in setModel.
   */
  @Bindable
  protected com.solnevo.print.bean.FieldBean mModel;


  /**
   * _localFieldCount is the number of observable slots the subclass will register;
   * ItemFieldBindingImpl passes 0.
   */
  protected ItemFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvField = tvField;
  }

  /**
   * ItemFieldBindingImpl stores the model, marks itself dirty and requests a rebind here.
   */
  public abstract void setModel(@Nullable com.solnevo.print.bean.FieldBean model);

  @Nullable
  public com.solnevo.print.bean.FieldBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, null, false, component);
  }

  public static ItemFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_field; the cast assumes the library returns a
    // binding for that layout.
    return (ItemFieldBinding)bind(component, view, R.layout.item_field);
  }
}
