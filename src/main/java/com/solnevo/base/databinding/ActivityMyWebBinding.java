/*
 * Declares the typed binding for the activity_my_web layout and exposes its title bar, title
 * container and web view as final fields that the subclass constructor sets once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID. Both bind overloads cast
 * the result of binding an existing view. The shorter forms just supply DataBindingUtil's default
 * component.
 */
package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;
import com.solnevo.base.view.MyWebView;
import com.solnevo.base.view.TitlebarView;

public abstract class ActivityMyWebBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView layoutTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyWebView wbContext;

  protected ActivityMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView layoutTitle, LinearLayout llTitle, MyWebView wbContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llTitle = llTitle;
    this.wbContext = wbContext;
  }

  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The deprecated four-argument
    // form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is forced to false, so the inflated root view comes back
    // detached.
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, null, false, component);
  }

  public static ActivityMyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_web, the layout ID passed here for
    // the lookup.
    return (ActivityMyWebBinding)bind(component, view, R.layout.activity_my_web);
  }
}
