/*
 * Declares the typed handle to the fragment_my_style layout: public references to its named views,
 * a MyStyleFragment model slot, and static ways to inflate or attach the layout. Every factory
 * ends in the library's inflateInternal or bind, which build the concrete binding for this layout
 * id. That concrete binding fills the view fields through the constructor and implements setModel.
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
 * Base binding for fragment_my_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class FragmentMyStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbStyle;

  @NonNull
  public final android.widget.EditText etSel;

  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle;

  @NonNull
  public final android.widget.TextView tvAll;


  /**
   * Holds the model last set; null until one is set, and returned as is by getModel.
   */
  @Bindable
  protected com.solnevo.printedit.fragment.MyStyleFragment mModel;


  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observables that subclass may register.
   */
  protected FragmentMyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbStyle,
      android.widget.EditText etSel,
      android.widget.LinearLayout llAll,
      android.widget.LinearLayout llSelect,
      android.widget.LinearLayout llTitle,
      androidx.recyclerview.widget.RecyclerView rvStyle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout slStyle,
      android.widget.TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStyle = cbStyle;
    this.etSel = etSel;
    this.llAll = llAll;
    this.llSelect = llSelect;
    this.llTitle = llTitle;
    this.rvStyle = rvStyle;
    this.slStyle = slStyle;
    this.tvAll = tvAll;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.fragment.MyStyleFragment model);

  @Nullable
  public com.solnevo.printedit.fragment.MyStyleFragment getModel() {
    return mModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentMyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_my_style with root as its parent for layout params, and attaches the result
   * to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentMyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStyleBinding>inflateInternal(inflater, R.layout.fragment_my_style, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the caller must add binding.getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentMyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStyleBinding>inflateInternal(inflater, R.layout.fragment_my_style, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_my_style instead of inflating a new one.
   */
  public static FragmentMyStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is chosen by the fragment_my_style layout id.
   */
  @Deprecated
  public static FragmentMyStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyStyleBinding)bind(component, view, R.layout.fragment_my_style);
  }
}
