/*
 * Declares the WebView of dialog_updata that outside code reaches, the UpdataDialogModel variable,
 * and the static inflate and bind entry points for that layout. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the ones that take it. The
 * subclass supplies wbContext through the constructor and implements setModel.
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
 * Base binding for dialog_updata: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogUpdataBinding extends ViewDataBinding {
  /**
   * The binding itself never loads content into this WebView; it is only held and exposed here.
   */
  @NonNull
  public final android.webkit.WebView wbContext;


  /**
   * Read by the subclass's click listeners at click time; null until setModel is called.
   */
  @Bindable
  protected com.solnevo.printedit.model.UpdataDialogModel mModel;


  protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView wbContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContext = wbContext;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.UpdataDialogModel model);

  @Nullable
  public com.solnevo.printedit.model.UpdataDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, leaving attachment and layout parameters to the caller.
   */
  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
  }

  public static DialogUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing view tree, which must be the root of dialog_updata.
   */
  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
  }
}
