/*
 * Declares the views of dialog_print_laber that code outside the layout reaches, the
 * PrintLabelModel variable, and the static ways to obtain a binding for that layout. A binding
 * comes either from inflating the layout or from attaching to a view tree already inflated from
 * it. A concrete subclass receives the view references through the constructor and implements
 * setModel. Each inflate or bind overload without a component argument falls back to
 * DataBindingUtil's default component and forwards to the overload that takes one.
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
 * Base binding for dialog_print_laber: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogPrintLaberBinding extends ViewDataBinding {
  /**
   * Four checkable views; the code here only holds them and keeps no record of which one is
   * checked.
   */
  @NonNull
  public final android.widget.CheckedTextView rb0;

  @NonNull
  public final android.widget.CheckedTextView rb180;

  @NonNull
  public final android.widget.CheckedTextView rb270;

  @NonNull
  public final android.widget.CheckedTextView rb90;

  @NonNull
  public final android.widget.LinearLayout rgPrintDirection;

  @NonNull
  public final android.widget.Switch shReverse;

  @NonNull
  public final android.widget.ScrollView sv;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvNewLabel;

  @NonNull
  public final android.widget.TextView tvTitle;


  @Bindable
  protected com.solnevo.printedit.model.PrintLabelModel mModel;


  /**
   * _localFieldCount is the number of observable slots the subclass needs; the view arguments come
   * from the subclass's lookup of the inflated tree and are stored as given.
   */
  protected DialogPrintLaberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckedTextView rb0,
      android.widget.CheckedTextView rb180,
      android.widget.CheckedTextView rb270,
      android.widget.CheckedTextView rb90,
      android.widget.LinearLayout rgPrintDirection,
      android.widget.Switch shReverse,
      android.widget.ScrollView sv,
      android.widget.TextView tvCancel,
      android.widget.TextView tvNewLabel,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb0 = rb0;
    this.rb180 = rb180;
    this.rb270 = rb270;
    this.rb90 = rb90;
    this.rgPrintDirection = rgPrintDirection;
    this.shReverse = shReverse;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvNewLabel = tvNewLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.PrintLabelModel model);

  @Nullable
  public com.solnevo.printedit.model.PrintLabelModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogPrintLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintLaberBinding>inflateInternal(inflater, R.layout.dialog_print_laber, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintLaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintLaberBinding>inflateInternal(inflater, R.layout.dialog_print_laber, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_print_laber, because the layout id passed below decides
   * which binding is built.
   */
  public static DialogPrintLaberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintLaberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrintLaberBinding)bind(component, view, R.layout.dialog_print_laber);
  }
}
