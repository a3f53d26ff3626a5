/*
 * Declares the activity_print_log views that code reads by name: a TitlebarView and a
 * RecyclerView. It also holds the PrintLogModel variable and the static factories for the layout.
 * Every inflate overload ends in inflateInternal with R.layout.activity_print_log, and both bind
 * overloads wrap an existing view. The subclass created there fills the two view fields once and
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
 * Base binding for activity_print_log: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityPrintLogBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;


  @Bindable
  protected com.solnevo.printedit.model.PrintLogModel mModel;


  /**
   * Arguments arrive in alphabetical order of the field names, matching the order in which a
   * subclass casts its mapped views.
   */
  protected ActivityPrintLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.PrintLogModel model);

  @Nullable
  public com.solnevo.printedit.model.PrintLogModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintLogBinding>inflateInternal(inflater, R.layout.activity_print_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityPrintLogBinding>inflateInternal(inflater, R.layout.activity_print_log, null, false, component);
  }

  public static ActivityPrintLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for any binding class derived from this one.
    return (ActivityPrintLogBinding)bind(component, view, R.layout.activity_print_log);
  }
}
