/*
 * Declares the typed handle for the activity_field_style layout: two public view fields, flGroom
 * and layoutTitle, which the subclass constructor sets once. The handle has no bindable variable.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins inflate or bind R.layout.activity_field_style
 * through ViewDataBinding.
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
 * Base binding for activity_field_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityFieldStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGroom;

  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;



  /**
   * The subclass passes flGroom before layoutTitle, taken from its bindings slots 1 and 2.
   */
  protected ActivityFieldStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flGroom,
      com.solnevo.base.view.TitlebarView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGroom = flGroom;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityFieldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds nothing beyond supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root.
    return ViewDataBinding.<ActivityFieldStyleBinding>inflateInternal(inflater, R.layout.activity_field_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFieldStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the layout is inflated detached.
    return ViewDataBinding.<ActivityFieldStyleBinding>inflateInternal(inflater, R.layout.activity_field_style, null, false, component);
  }

  public static ActivityFieldStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFieldStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_field_style for the cast to hold.
    return (ActivityFieldStyleBinding)bind(component, view, R.layout.activity_field_style);
  }
}
