/*
 * Gives typed access to the fragment_print_edit layout, which exposes only its RecyclerView and
 * declares no bindable variables. The static inflate and bind methods pass the layout id to the
 * library, which builds the matching concrete binding; overloads without a component use
 * DataBindingUtil's default.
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
 * Base binding for fragment_print_edit: the views the Impl binds and the code reads, and its variables.
 */
public abstract class FragmentPrintEditBinding extends ViewDataBinding {
  /**
   * The binding stores this list view and sets nothing on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;



  /**
   * With no variables declared, a subclass keeps only the views.
   */
  protected FragmentPrintEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * root supplies layout params, and the result joins root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintEditBinding>inflateInternal(inflater, R.layout.fragment_print_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static FragmentPrintEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintEditBinding>inflateInternal(inflater, R.layout.fragment_print_edit, null, false, component);
  }

  /**
   * For a view already inflated from fragment_print_edit.
   */
  public static FragmentPrintEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrintEditBinding)bind(component, view, R.layout.fragment_print_edit);
  }
}
