/*
 * Declares the binding type for the item_frame layout: one ImageView and a FrameBean model. The
 * abstract setModel leaves storage and rebinding to a subclass. Each static inflate or bind
 * overload passes R.layout.item_frame to the library, and the overloads without a component fall
 * back to the default one. A binding made by inflating and one made by wrapping an existing view
 * are the same type.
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
 * Base binding for item_frame: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemFrameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;


  /**
   * Carries the BR.model binding id; ItemFrameBindingImpl writes it in setModel, and getModel
   * returns it.
   */
  @Bindable
  protected com.solnevo.printedit.bean.FrameBean mModel;


  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * ItemFrameBindingImpl passes 0.
   */
  protected ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.bean.FrameBean model);

  @Nullable
  public com.solnevo.printedit.bean.FrameBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, null, false, component);
  }

  public static ItemFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_frame; the cast assumes the library returns a
    // binding for that layout.
    return (ItemFrameBinding)bind(component, view, R.layout.item_frame);
  }
}
