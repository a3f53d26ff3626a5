/*
 * Exposes the title bar and the two linear layouts of the activity_font layout to calling code,
 * and declares no layout variables. Each inflate overload ends in inflateInternal with
 * R.layout.activity_font, and each bind overload attaches to a view tree that is already inflated.
 * Both paths produce the concrete Impl, which fills these final fields through the protected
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
 * Base binding for activity_font: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityFontBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llDefaultFont;

  @NonNull
  public final android.widget.LinearLayout llFont;



  /**
   * Only the Impl calls this, after it has found the views. The local field count is passed on to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.LinearLayout llDefaultFont,
      android.widget.LinearLayout llFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llDefaultFont = llDefaultFont;
    this.llFont = llFont;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the DataBindingComponent registered on DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach. The root comes back detached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, null, false, component);
  }

  /**
   * Use this for a view that already holds the activity_font tree, such as a root inflated
   * elsewhere.
   */
  public static ActivityFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built or found for this view belongs to activity_font.
    return (ActivityFontBinding)bind(component, view, R.layout.activity_font);
  }
}
