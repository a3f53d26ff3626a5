/*
 * Declares the binding type for the item_frame_cate layout: one name TextView and a FrameCateBean
 * model. A concrete subclass supplies setModel and the binding logic. Each static inflate or bind
 * overload hands R.layout.item_frame_cate to the library, and the overloads without a component
 * use the default one.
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
 * Base binding for item_frame_cate: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemFrameCateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;


  /**
   * Carries the BR.model binding id; ItemFrameCateBindingImpl writes it in setModel and also
   * observes one field of this bean.
   */
  @Bindable
  protected com.solnevo.printedit.bean.FrameCateBean mModel;


  /**
   * _localFieldCount reserves observable slots; ItemFrameCateBindingImpl passes 1 for the bean's
   * isCheck.
   */
  protected ItemFrameCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.bean.FrameCateBean model);

  @Nullable
  public com.solnevo.printedit.bean.FrameCateBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFrameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameCateBinding>inflateInternal(inflater, R.layout.item_frame_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemFrameCateBinding>inflateInternal(inflater, R.layout.item_frame_cate, null, false, component);
  }

  public static ItemFrameCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameCateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_frame_cate; the cast assumes the library returns a
    // binding for that layout.
    return (ItemFrameCateBinding)bind(component, view, R.layout.item_frame_cate);
  }
}
