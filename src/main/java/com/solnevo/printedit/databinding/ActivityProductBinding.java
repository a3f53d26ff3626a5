/*
 * Declares the activity_product views that code reads by name: an ImageView, a TitlebarView, two
 * LinearLayouts and two TextViews. It also holds the ProductModel variable and the static
 * factories that create a binding for the layout. Each inflate overload ends in inflateInternal
 * with R.layout.activity_product, and each bind overload ends in bind with the same id. The
 * concrete subclass created there fills the six final view fields once and implements setModel.
 * Callers then reach views through the fields and the model through getModel.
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
 * Base binding for activity_product: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llAttribute;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvStyle;


  @Bindable
  protected com.solnevo.printedit.model.ProductModel mModel;


  /**
   * The six view parameters follow alphabetical order of the field names. A subclass must pass its
   * mapped views in this order, since the two LinearLayouts or the two TextViews could be swapped
   * without a cast error. _localFieldCount is the count of observable fields the subclass watches.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProduct,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llAttribute,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvAdd,
      android.widget.TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.layoutTitle = layoutTitle;
    this.llAttribute = llAttribute;
    this.llTitle = llTitle;
    this.tvAdd = tvAdd;
    this.tvStyle = tvStyle;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.ProductModel model);

  @Nullable
  public com.solnevo.printedit.model.ProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast accepts any binding derived from this class.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
