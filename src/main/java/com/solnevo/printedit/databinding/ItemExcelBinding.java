/*
 * Declares the typed handle to the item_excel row layout: a delete icon, a select icon, a name
 * TextView and two variables. The variables are a String name and an int type. The static inflate
 * and bind methods hand the layout id to the library, which builds the concrete binding that
 * implements the two setters.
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
 * Base binding for item_excel: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemExcelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.ImageView ivSel;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * The text for tvName; null until setModel is called.
   */
  @Bindable
  protected java.lang.String mModel;

  /**
   * Starts at 0 until setType is called.
   */
  @Bindable
  protected int mType;


  /**
   * Fields are assigned in parameter order, so the subclass must pass the delete icon, the select
   * icon and the name in that order.
   */
  protected ItemExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDel,
      android.widget.ImageView ivSel,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivSel = ivSel;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable java.lang.String model);

  @Nullable
  public java.lang.String getModel() {
    return mModel;
  }

  /**
   * A subclass decides how the type changes the row.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the row joins root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExcelBinding>inflateInternal(inflater, R.layout.item_excel, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExcelBinding>inflateInternal(inflater, R.layout.item_excel, null, false, component);
  }

  /**
   * For a row view already inflated from item_excel.
   */
  public static ItemExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExcelBinding)bind(component, view, R.layout.item_excel);
  }
}
