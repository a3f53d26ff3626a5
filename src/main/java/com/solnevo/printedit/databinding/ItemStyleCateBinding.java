/*
 * Defines the data-binding type for the item_style_cate layout: a RecyclerView and a text view
 * passed in by a subclass constructor, a TempCateBean model variable, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_style_cate, and bind
 * casts the binding for a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default one. setModel is abstract, so a concrete subclass decides how setting
 * the model updates the views.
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
 * Base binding for item_style_cate: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemStyleCateBinding extends ViewDataBinding {
  /**
   * Public, so the code holding this binding can give the list its layout manager and adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvTag;


  /**
   * Null until setModel is called on a concrete subclass; getModel returns it as is.
   */
  @Bindable
  protected com.solnevo.printedit.bean.TempCateBean mModel;


  /**
   * The views come in this order: the list first, then the tag text.
   */
  protected ItemStyleCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTag = tvTag;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.bean.TempCateBean model);

  @Nullable
  public com.solnevo.printedit.bean.TempCateBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStyleCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleCateBinding>inflateInternal(inflater, R.layout.item_style_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleCateBinding>inflateInternal(inflater, R.layout.item_style_cate, null, false, component);
  }

  public static ItemStyleCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleCateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleCateBinding)bind(component, view, R.layout.item_style_cate);
  }
}
