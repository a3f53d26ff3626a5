/*
 * Abstract binding class for activity_device_about. It keeps the title bar view and the model
 * variable, and its static inflate and bind methods create the concrete binding for that layout
 * through ViewDataBinding. Every overload without a component argument passes DataBindingUtil's
 * default component. setModel is left to the concrete subclass.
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
 * Base binding for activity_device_about: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityDeviceAboutBinding extends ViewDataBinding {
  /**
   * The only view exposed here because it has an id in the layout. The other bound views are
   * private to the subclass.
   */
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;


  /**
   * Written by the subclass's setModel and read back by getModel. It is null until a model is set.
   */
  @Bindable
  protected com.solnevo.printedit.model.DeviceAboutModel mModel;


  /**
   * _localFieldCount is the number of observable fields the subclass registers. The title bar
   * arrives already found in the mapped views.
   */
  protected ActivityDeviceAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.DeviceAboutModel model);

  @Nullable
  public com.solnevo.printedit.model.DeviceAboutModel getModel() {
    // May be null if no model has been set yet.
    return mModel;
  }

  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding, typed to this class.
    return ViewDataBinding.<ActivityDeviceAboutBinding>inflateInternal(inflater, R.layout.activity_device_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The root is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityDeviceAboutBinding>inflateInternal(inflater, R.layout.activity_device_about, null, false, component);
  }

  public static ActivityDeviceAboutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ActivityDeviceAboutBinding)bind(component, view, R.layout.activity_device_about);
  }
}
