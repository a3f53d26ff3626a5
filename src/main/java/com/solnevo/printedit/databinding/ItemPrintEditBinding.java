/*
 * Abstract binding for the item_print_edit layout. It exposes an icon image view and a name text
 * view and holds a PrintEditBean model. Its inflate and bind methods pass the item_print_edit id
 * to the data binding library, which creates the concrete subclass and returns it as this type.
 * Callers set the model after creation, and the subclass fills the icon and name on its next
 * binding pass.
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
 * Base binding for item_print_edit: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemPrintEditBinding extends ViewDataBinding {
  /**
   * Taken from the view under the iv_icon id; not null after construction.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Taken from the view under the tv_name id; not null after construction.
   */
  @NonNull
  public final android.widget.TextView tvName;


  @Bindable
  protected com.solnevo.printedit.bean.PrintEditBean mModel;


  protected ItemPrintEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, raises its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.bean.PrintEditBean model);

  @Nullable
  public com.solnevo.printedit.bean.PrintEditBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrintEditBinding>inflateInternal(inflater, R.layout.item_print_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params apply
    // only after it is added to a parent.
    return ViewDataBinding.<ItemPrintEditBinding>inflateInternal(inflater, R.layout.item_print_edit, null, false, component);
  }

  public static ItemPrintEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrintEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout maps to another binding class.
    return (ItemPrintEditBinding)bind(component, view, R.layout.item_print_edit);
  }
}
