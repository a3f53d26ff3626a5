/*
 * Declares the activity_tag_logo views that code reads by name: a TitlebarView, a LinearLayout and
 * a ViewPager. It also provides the static factories that inflate or bind that layout. No variable
 * is declared, so no model field, getter or abstract setter exists. Every factory ends in
 * inflateInternal or bind with R.layout.activity_tag_logo, and the concrete subclass created there
 * fills the three final fields once.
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
 * Base binding for activity_tag_logo: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityTagLogoBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;



  /**
   * View parameters follow alphabetical order of the field names. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected ActivityTagLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llTab,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llTab = llTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTagLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagLogoBinding>inflateInternal(inflater, R.layout.activity_tag_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ActivityTagLogoBinding>inflateInternal(inflater, R.layout.activity_tag_logo, null, false, component);
  }

  public static ActivityTagLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast covers any binding class derived from this one.
    return (ActivityTagLogoBinding)bind(component, view, R.layout.activity_tag_logo);
  }
}
