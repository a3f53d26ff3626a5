/*
 * Holds the activity_permissions_manage views that code reads by name, the PermissionsManageModel
 * variable, and the static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_permissions_manage. The concrete
 * subclass produced there fills the three final view fields once, through the protected
 * constructor. setModel is abstract so the subclass can mark its dirty flags and request a rebind
 * when the model is replaced, while getModel simply returns the stored field.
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
 * Base binding for activity_permissions_manage: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityPermissionsManageBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llInstall;

  @NonNull
  public final android.widget.LinearLayout llTitle;


  @Bindable
  protected com.solnevo.printedit.model.PermissionsManageModel mModel;


  /**
   * The view parameters are in alphabetical order of their names, and a subclass passes its mapped
   * views in this same order. _localFieldCount is the number of observable fields that subclass
   * watches.
   */
  protected ActivityPermissionsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llInstall,
      android.widget.LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llInstall = llInstall;
    this.llTitle = llTitle;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.PermissionsManageModel model);

  @Nullable
  public com.solnevo.printedit.model.PermissionsManageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPermissionsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsManageBinding>inflateInternal(inflater, R.layout.activity_permissions_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityPermissionsManageBinding>inflateInternal(inflater, R.layout.activity_permissions_manage, null, false, component);
  }

  public static ActivityPermissionsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding created for this layout id, and the cast accepts any subclass of
    // this type.
    return (ActivityPermissionsManageBinding)bind(component, view, R.layout.activity_permissions_manage);
  }
}
