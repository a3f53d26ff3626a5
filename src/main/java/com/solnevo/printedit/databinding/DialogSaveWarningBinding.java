/*
 * Declares the EditText of dialog_save_warning that outside code reads, the SaveWarningModel
 * variable, and the static inflate and bind entry points that produce a binding for that layout.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take it. The subclass fills the etText field through the constructor and implements
 * setModel.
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
 * Base binding for dialog_save_warning: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogSaveWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etText;


  /**
   * Null until setModel runs; the subclass reads it in its listeners and in executeBindings, so
   * both do nothing while it is null.
   */
  @Bindable
  protected com.solnevo.printedit.model.SaveWarningModel mModel;


  protected DialogSaveWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.SaveWarningModel model);

  @Nullable
  public com.solnevo.printedit.model.SaveWarningModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSaveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static DialogSaveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveWarningBinding>inflateInternal(inflater, R.layout.dialog_save_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveWarningBinding>inflateInternal(inflater, R.layout.dialog_save_warning, null, false, component);
  }

  public static DialogSaveWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the passed view tree instead of inflating a new one, so the view must come from
   * dialog_save_warning.
   */
  @Deprecated
  public static DialogSaveWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSaveWarningBinding)bind(component, view, R.layout.dialog_save_warning);
  }
}
