/*
 * Exposes the two RecyclerViews of fragment_logo and the static entry points that return a
 * binding, either by inflating that layout or by attaching to an already inflated copy. The layout
 * has no variables. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it, and the subclass supplies both lists through the
 * constructor.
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
 * Base binding for fragment_logo: the views the Impl binds and the code reads, and its variables.
 */
public abstract class FragmentLogoBinding extends ViewDataBinding {
  /**
   * Neither list gets an adapter or a layout manager here; both are only stored and exposed.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLogo;



  /**
   * The lists are stored in the order given: the first argument becomes rvCate and the second
   * rvLogo.
   */
  protected FragmentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCate,
      androidx.recyclerview.widget.RecyclerView rvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCate = rvCate;
    this.rvLogo = rvLogo;
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters; attachToRoot true also adds the new view to it.
   */
  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, null, false, component);
  }

  public static FragmentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree from fragment_logo instead of inflating a new one.
   */
  @Deprecated
  public static FragmentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogoBinding)bind(component, view, R.layout.fragment_logo);
  }
}
