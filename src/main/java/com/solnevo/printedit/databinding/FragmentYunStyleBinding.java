/*
 * Declares the typed handle to the fragment_yun_style layout: public fields for its named views,
 * including a CheckBox, a search EditText, a RecyclerView inside a SwipeRefreshLayout and two
 * TextViews. It also holds a YunStyleModel slot. The static inflate and bind methods hand the
 * layout id to the library, which builds the concrete binding that fills these fields and
 * implements setModel.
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
 * Base binding for fragment_yun_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class FragmentYunStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbStyle;

  @NonNull
  public final android.widget.EditText etSel;

  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvLogin1;


  /**
   * Holds the model last set; null until then, and returned unchanged by getModel.
   */
  @Bindable
  protected com.solnevo.printedit.model.YunStyleModel mModel;


  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order.
   */
  protected FragmentYunStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbStyle,
      android.widget.EditText etSel,
      android.widget.LinearLayout llAll,
      android.widget.LinearLayout llSelect,
      androidx.recyclerview.widget.RecyclerView rvStyle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle,
      android.widget.TextView tvAll,
      android.widget.TextView tvLogin1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStyle = cbStyle;
    this.etSel = etSel;
    this.llAll = llAll;
    this.llSelect = llSelect;
    this.rvStyle = rvStyle;
    this.slStyle = slStyle;
    this.tvAll = tvAll;
    this.tvLogin1 = tvLogin1;
  }

  /**
   * A subclass decides what setting the model updates.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.YunStyleModel model);

  @Nullable
  public com.solnevo.printedit.model.YunStyleModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentYunStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_yun_style with root as its parent for layout params, and attaches it only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentYunStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunStyleBinding>inflateInternal(inflater, R.layout.fragment_yun_style, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds binding.getRoot() to a view tree.
   */
  @NonNull
  public static FragmentYunStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunStyleBinding>inflateInternal(inflater, R.layout.fragment_yun_style, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_yun_style instead of inflating one.
   */
  public static FragmentYunStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is looked up by the fragment_yun_style layout id.
   */
  @Deprecated
  public static FragmentYunStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYunStyleBinding)bind(component, view, R.layout.fragment_yun_style);
  }
}
