/*
 * Defines the data-binding type for the item_style layout: six views passed in by a subclass
 * constructor and three variables, isMain, isSelect and a PrintStyleBean model. The two flags
 * start false and the model null until the abstract setters, implemented by ItemStyleBindingImpl,
 * write them and schedule a rebind. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_style, and bind casts the binding for a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default one.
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
 * Base binding for item_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSize;


  /**
   * Together with mIsSelect it decides whether the delete frame shows: the frame shows only when
   * both are false.
   */
  @Bindable
  protected boolean mIsMain;

  /**
   * When true the check box is shown; otherwise it is gone.
   */
  @Bindable
  protected boolean mIsSelect;

  /**
   * Null leaves the name, size and check state unchanged at the next bind.
   */
  @Bindable
  protected com.solnevo.print.bean.PrintStyleBean mModel;


  /**
   * The views must come in this order; ItemStyleBindingImpl passes slots 1 to 6 of its bindings
   * array.
   */
  protected ItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbCheck,
      android.widget.ImageView ivDel,
      android.widget.ImageView ivPhoto,
      android.widget.RelativeLayout rlTitle,
      android.widget.TextView tvName,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public abstract void setIsMain(boolean isMain);

  public boolean getIsMain() {
    return mIsMain;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setModel(@Nullable com.solnevo.print.bean.PrintStyleBean model);

  @Nullable
  public com.solnevo.print.bean.PrintStyleBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, null, false, component);
  }

  /**
   * Expects a view inflated from item_style.
   */
  public static ItemStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleBinding)bind(component, view, R.layout.item_style);
  }
}
