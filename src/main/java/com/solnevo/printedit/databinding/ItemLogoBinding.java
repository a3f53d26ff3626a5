/*
 * Abstract binding for the item_logo layout. It exposes one CustomImageView and holds a LogoBean
 * model. Its inflate and bind methods pass the item_logo id to the data binding library, which
 * builds the concrete subclass and returns it as this type. Callers set the model after creation,
 * and the subclass loads the logo into ivLogo on its next binding pass.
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
 * Base binding for item_logo: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemLogoBinding extends ViewDataBinding {
  /**
   * Taken from the view under the iv_logo id; not null after construction.
   */
  @NonNull
  public final com.solnevo.base.view.CustomImageView ivLogo;


  @Bindable
  protected com.solnevo.printedit.bean.LogoBean mModel;


  protected ItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.CustomImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  /**
   * The subclass stores the bean, raises its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.bean.LogoBean model);

  @Nullable
  public com.solnevo.printedit.bean.LogoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogoBinding>inflateInternal(inflater, R.layout.item_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params apply
    // only after it is attached.
    return ViewDataBinding.<ItemLogoBinding>inflateInternal(inflater, R.layout.item_logo, null, false, component);
  }

  public static ItemLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout maps to another binding class.
    return (ItemLogoBinding)bind(component, view, R.layout.item_logo);
  }
}
