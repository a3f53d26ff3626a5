/*
 * Gives typed access to the CheckBox and three TextViews of the dialog_max_local layout and to its
 * MaxLocalModel variable. Static factories either inflate the layout or attach to an already
 * inflated root. The overloads without a component fetch the default DataBindingComponent and
 * forward to the ones taking a component, which pass the dialog_max_local layout id to
 * ViewDataBinding. A concrete subclass supplies setModel, and getModel reads the stored field.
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
 * Base binding for dialog_max_local: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogMaxLocalBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor. The state of cbCheck is read through isChecked(),
   * since this class keeps no copy of it.
   */
  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvWarning;


  @Bindable
  protected com.solnevo.printedit.model.MaxLocalModel mModel;


  /**
   * Views arrive in field order. The three TextViews share a type, so swapping any two compiles
   * but wires the wrong view.
   */
  protected DialogMaxLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbCheck,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvWarning = tvWarning;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.MaxLocalModel model);

  @Nullable
  public com.solnevo.printedit.model.MaxLocalModel getModel() {
    // Returns the stored model unchanged, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static DialogMaxLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMaxLocalBinding>inflateInternal(inflater, R.layout.dialog_max_local, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaxLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view unattached, with no container for its layout_ attributes.
    return ViewDataBinding.<DialogMaxLocalBinding>inflateInternal(inflater, R.layout.dialog_max_local, null, false, component);
  }

  public static DialogMaxLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaxLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_max_local layout, and the result is cast to
    // this type.
    return (DialogMaxLocalBinding)bind(component, view, R.layout.dialog_max_local);
  }
}
