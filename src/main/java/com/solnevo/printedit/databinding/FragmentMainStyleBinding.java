/*
 * Declares the views of fragment_main_style that outside code reaches: an EditText, two
 * RecyclerViews and a SwipeRefreshLayout. It also declares a variable typed as MainStyleFragment
 * and the static inflate and bind entry points for the layout. The subclass passes the views in
 * through the constructor and implements setModel. Overloads without a component argument forward
 * with DataBindingUtil's default component.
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
 * Base binding for fragment_main_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class FragmentMainStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle;


  /**
   * The variable is a MainStyleFragment itself, not a separate model object; getModel returns it
   * as set, or null before setModel.
   */
  @Bindable
  protected com.solnevo.printedit.fragment.MainStyleFragment mModel;


  /**
   * Each view is stored as passed; swapping the two RecyclerView arguments would still compile and
   * would silently swap rvCate and rvStyle.
   */
  protected FragmentMainStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSel,
      androidx.recyclerview.widget.RecyclerView rvCate,
      androidx.recyclerview.widget.RecyclerView rvStyle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSel = etSel;
    this.rvCate = rvCate;
    this.rvStyle = rvStyle;
    this.slStyle = slStyle;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.fragment.MainStyleFragment model);

  @Nullable
  public com.solnevo.printedit.fragment.MainStyleFragment getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the new view is also added to it.
   */
  @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainStyleBinding>inflateInternal(inflater, R.layout.fragment_main_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainStyleBinding>inflateInternal(inflater, R.layout.fragment_main_style, null, false, component);
  }

  public static FragmentMainStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view tree already inflated from fragment_main_style rather than
   * inflating it again.
   */
  @Deprecated
  public static FragmentMainStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainStyleBinding)bind(component, view, R.layout.fragment_main_style);
  }
}
