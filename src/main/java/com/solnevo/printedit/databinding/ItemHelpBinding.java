/*
 * Abstract binding for the item_help layout. It exposes an image view and a title view and holds a
 * HelpBean model. Its inflate and bind methods pass the item_help layout id to the data binding
 * library, which builds the concrete subclass and returns it as this type. Callers create an
 * instance through them and then call setModel, after which the subclass fills both views on its
 * next binding pass.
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
 * Base binding for item_help: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemHelpBinding extends ViewDataBinding {
  /**
   * Taken from the view under the iv_image id; the subclass loads the model's url into it.
   */
  @NonNull
  public final com.solnevo.base.view.CustomImageView ivImage;

  /**
   * Taken from the view under the tv_title id; the subclass writes the model's title into it.
   */
  @NonNull
  public final android.widget.TextView tvTitle;


  @Bindable
  protected com.solnevo.printedit.bean.HelpBean mModel;


  protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.CustomImageView ivImage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.bean.HelpBean model);

  @Nullable
  public com.solnevo.printedit.bean.HelpBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params apply
    // only after it is added to a parent.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout maps to another binding class.
    return (ItemHelpBinding)bind(component, view, R.layout.item_help);
  }
}
