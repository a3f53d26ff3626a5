/*
 * Declares the typed handle to the item_excel_edit row layout: an EditText for a value, a scan
 * ImageView, a title TextView and a PropertiesBean model slot. The static inflate and bind methods
 * pass the layout id to the library, which builds the concrete binding that implements setModel.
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
 * Base binding for item_excel_edit: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemExcelEditBinding extends ViewDataBinding {
  /**
   * The editable value of the row; this class reads and writes nothing in it.
   */
  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.ImageView ivScan;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * The property this row edits; null until setModel is called.
   */
  @Bindable
  protected com.solnevo.printedit.bean.PropertiesBean mModel;


  /**
   * Fields are assigned in parameter order, so the subclass must pass the value field, the scan
   * icon and the title in that order.
   */
  protected ItemExcelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etValue,
      android.widget.ImageView ivScan,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivScan = ivScan;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass decides what a new property updates in the row.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.bean.PropertiesBean model);

  @Nullable
  public com.solnevo.printedit.bean.PropertiesBean getModel() {
    return mModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemExcelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the row joins root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemExcelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExcelEditBinding>inflateInternal(inflater, R.layout.item_excel_edit, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ItemExcelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExcelEditBinding>inflateInternal(inflater, R.layout.item_excel_edit, null, false, component);
  }

  /**
   * For a row view already inflated from item_excel_edit.
   */
  public static ItemExcelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is chosen by the item_excel_edit layout id.
   */
  @Deprecated
  public static ItemExcelEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExcelEditBinding)bind(component, view, R.layout.item_excel_edit);
  }
}
