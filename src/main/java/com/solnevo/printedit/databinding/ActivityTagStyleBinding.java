/*
 * Gives typed access to the views of the activity_tag_style layout and to its TagStyleModel
 * variable. Instances are made either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component look up the default DataBindingComponent and
 * forward to the overloads that take one, which hand the activity_tag_style layout id to
 * ViewDataBinding. A concrete subclass builds the object and supplies setModel, and getModel reads
 * the field that holds the model.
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
 * Base binding for activity_tag_style: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityTagStyleBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, so they are ready as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llMainStyle;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvMainStyle;

  @NonNull
  public final android.widget.TextView tvMyStyle;

  @NonNull
  public final android.widget.TextView tvYunStyle;

  @NonNull
  public final android.view.View v1;

  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.view.View v3;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  @Bindable
  protected com.solnevo.printedit.model.TagStyleModel mModel;


  /**
   * Each view must be passed in the same order as these parameters. _localFieldCount is the number
   * of observable fields the base class tracks for this layout.
   */
  protected ActivityTagStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llMainStyle,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvMainStyle,
      android.widget.TextView tvMyStyle,
      android.widget.TextView tvYunStyle,
      android.view.View v1,
      android.view.View v2,
      android.view.View v3,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llMainStyle = llMainStyle;
    this.llTitle = llTitle;
    this.tvMainStyle = tvMainStyle;
    this.tvMyStyle = tvMyStyle;
    this.tvYunStyle = tvYunStyle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.TagStyleModel model);

  @Nullable
  public com.solnevo.printedit.model.TagStyleModel getModel() {
    // Returns the stored model unchanged, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityTagStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller adds the inflated
    // view itself.
    return ViewDataBinding.<ActivityTagStyleBinding>inflateInternal(inflater, R.layout.activity_tag_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no layout params are taken from a container and nothing is attached.
    return ViewDataBinding.<ActivityTagStyleBinding>inflateInternal(inflater, R.layout.activity_tag_style, null, false, component);
  }

  public static ActivityTagStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tag_style layout, and the returned binding
    // is cast to this type.
    return (ActivityTagStyleBinding)bind(component, view, R.layout.activity_tag_style);
  }
}
