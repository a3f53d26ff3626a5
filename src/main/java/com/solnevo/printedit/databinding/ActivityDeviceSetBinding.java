/*
 * Abstract binding class for activity_device_set. It keeps five views found by id, including the
 * list container and the title row, plus the DeviceSetModel variable. Its static inflate and bind
 * methods create the concrete binding for that layout through ViewDataBinding, passing
 * DataBindingUtil's default component when none is given. setModel is left to the concrete
 * subclass.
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
 * Base binding for activity_device_set: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityDeviceSetBinding extends ViewDataBinding {
  /**
   * Like the other four views below, this one is public because it has an id in the layout, so
   * activity code can reach it directly.
   */
  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  /**
   * A plain LinearLayout named list, so rows can be added to it from code.
   */
  @NonNull
  public final android.widget.LinearLayout list;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvNewLabel;


  /**
   * Written by the subclass's setModel and read by getModel. It is null until set.
   */
  @Bindable
  protected com.solnevo.printedit.model.DeviceSetModel mModel;


  /**
   * _localFieldCount comes from the subclass. The five views arrive already found in the mapped
   * views, in declaration order.
   */
  protected ActivityDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDevice,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout list,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvNewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.llTitle = llTitle;
    this.tvNewLabel = tvNewLabel;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.DeviceSetModel model);

  @Nullable
  public com.solnevo.printedit.model.DeviceSetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_device_set by resource id and returns the binding, typed to this class.
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached to any root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller receives a detached root view and must add it to the screen itself.
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, null, false, component);
  }

  public static ActivityDeviceSetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the given view.
    return (ActivityDeviceSetBinding)bind(component, view, R.layout.activity_device_set);
  }
}
