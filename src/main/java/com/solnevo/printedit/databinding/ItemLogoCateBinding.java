/*
 * Abstract binding for the item_logo_cate layout. It exposes the name text view and holds a
 * LogoCateBean model. Its inflate and bind methods pass the item_logo_cate id to the data binding
 * library, which builds the concrete subclass and returns it as this type. After setModel, the
 * subclass shows the bean's name and picks the text color from the bean's observable check state.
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
 * Base binding for item_logo_cate: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemLogoCateBinding extends ViewDataBinding {
  /**
   * Taken from the view under the tv_name id; not null after construction.
   */
  @NonNull
  public final android.widget.TextView tvName;


  @Bindable
  protected com.solnevo.printedit.bean.LogoCateBean mModel;


  protected ItemLogoCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, raises its dirty bit and asks for a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.bean.LogoCateBean model);

  @Nullable
  public com.solnevo.printedit.bean.LogoCateBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLogoCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogoCateBinding>inflateInternal(inflater, R.layout.item_logo_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogoCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params apply
    // only after it is added to a parent.
    return ViewDataBinding.<ItemLogoCateBinding>inflateInternal(inflater, R.layout.item_logo_cate, null, false, component);
  }

  public static ItemLogoCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogoCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout maps to another binding class.
    return (ItemLogoCateBinding)bind(component, view, R.layout.item_logo_cate);
  }
}
