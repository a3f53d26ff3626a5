/*
 * Declares the typed handle for the activity_execl_detail layout. It holds thirteen public view
 * fields, which the subclass constructor sets once in its parameter order, plus a bindable
 * ExeclDetailModel variable. Static factories inflate or bind the layout, and each overload
 * without a component argument forwards DataBindingUtil's default component to a deprecated twin.
 * Those twins call inflateInternal or bind with R.layout.activity_execl_detail. The concrete
 * subclass supplies setModel, and getModel returns the stored model.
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
 * Base binding for activity_execl_detail: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityExeclDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentView;

  /**
   * Declared as a TextView, unlike etSel, so code reading it gets no EditText methods.
   */
  @NonNull
  public final android.widget.TextView etNum;

  @NonNull
  public final android.widget.EditText etSel;

  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llAllQty;

  @NonNull
  public final android.widget.LinearLayout llPage;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvCut;

  @NonNull
  public final android.widget.TextView tvDown;

  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTop;


  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected com.solnevo.printedit.model.ExeclDetailModel mModel;


  /**
   * The thirteen views must be passed in exactly this parameter order, since each is assigned to
   * the field of the same position. _localFieldCount tells the base how many observable slots the
   * subclass may register.
   */
  protected ActivityExeclDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentView,
      android.widget.TextView etNum,
      android.widget.EditText etSel,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llAllQty,
      android.widget.LinearLayout llPage,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvAdd,
      android.widget.TextView tvCut,
      android.widget.TextView tvDown,
      android.widget.TextView tvPage,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.etNum = etNum;
    this.etSel = etSel;
    this.layoutTitle = layoutTitle;
    this.llAllQty = llAllQty;
    this.llPage = llPage;
    this.llTitle = llTitle;
    this.tvAdd = tvAdd;
    this.tvCut = tvCut;
    this.tvDown = tvDown;
    this.tvPage = tvPage;
    this.tvSubmit = tvSubmit;
    this.tvTop = tvTop;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.ExeclDetailModel model);

  @Nullable
  public com.solnevo.printedit.model.ExeclDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExeclDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds nothing beyond supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExeclDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only serves as
    // its parent for inflation.
    return ViewDataBinding.<ActivityExeclDetailBinding>inflateInternal(inflater, R.layout.activity_execl_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExeclDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExeclDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the layout is inflated detached.
    return ViewDataBinding.<ActivityExeclDetailBinding>inflateInternal(inflater, R.layout.activity_execl_detail, null, false, component);
  }

  public static ActivityExeclDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExeclDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id matches inflate, so the view must come from activity_execl_detail for the cast
    // to hold.
    return (ActivityExeclDetailBinding)bind(component, view, R.layout.activity_execl_detail);
  }
}
