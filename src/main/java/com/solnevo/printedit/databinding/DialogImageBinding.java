/*
 * Gives typed access to the three named views of the dialog_image layout, creating the binding by
 * inflating that layout or by attaching to an already inflated root. The layout has no variables,
 * so there is no model getter or setter. The factories without a component forward the default
 * DataBindingComponent to the ones taking a component, which pass the dialog_image layout id to
 * ViewDataBinding.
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
 * Base binding for dialog_image: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  /**
   * Final fields set once by the constructor, so ivClose, ivPhoto and tvSave are ready once
   * inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvSave;



  /**
   * Views arrive in the order of the fields. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivPhoto,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view unattached, with no container for its layout_ attributes.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
  }

  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_image layout, and the result is cast to this
    // type.
    return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
  }
}
