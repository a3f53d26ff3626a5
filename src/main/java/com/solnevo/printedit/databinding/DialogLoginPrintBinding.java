/*
 * Gives typed access to the two EditTexts and two TextViews of the dialog_login_print layout,
 * creating the binding by inflating that layout or by attaching to an already inflated root. The
 * layout declares no variables, so there is no model accessor. The factories without a component
 * forward the default DataBindingComponent to those that take one, which pass the
 * dialog_login_print layout id to ViewDataBinding.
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
 * Base binding for dialog_login_print: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogLoginPrintBinding extends ViewDataBinding {
  /**
   * Final fields assigned once in the constructor. The entered text is read through getText() on
   * etAccount and etPassword, since this class stores none of it.
   */
  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;



  /**
   * Views arrive in field order. The two EditTexts share a type, as do the two TextViews, so
   * swapping either pair compiles but wires the wrong view.
   */
  protected DialogLoginPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAccount,
      android.widget.EditText etPassword,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogLoginPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginPrintBinding>inflateInternal(inflater, R.layout.dialog_login_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view unattached, with no container for its layout_ attributes.
    return ViewDataBinding.<DialogLoginPrintBinding>inflateInternal(inflater, R.layout.dialog_login_print, null, false, component);
  }

  public static DialogLoginPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_login_print layout, and the result is cast
    // to this type.
    return (DialogLoginPrintBinding)bind(component, view, R.layout.dialog_login_print);
  }
}
