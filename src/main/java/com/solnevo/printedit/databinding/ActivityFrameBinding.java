/*
 * Gives code the title bar and the two RecyclerViews of the activity_frame layout, named for
 * categories and frames, with no layout variables. The static inflate overloads inflate
 * R.layout.activity_frame through inflateInternal. The bind overloads wrap an existing tree.
 * Either way the returned object is the concrete Impl, which sets these fields through the
 * protected constructor.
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
 * Base binding for activity_frame: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityFrameBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFrame;



  /**
   * Reached only from the Impl constructor. It passes a local field count of zero, because this
   * layout observes nothing.
   */
  protected ActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      androidx.recyclerview.widget.RecyclerView rvCate,
      androidx.recyclerview.widget.RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvCate = rvCate;
    this.rvFrame = rvFrame;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. The four-argument form is
    // deprecated, so callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityFrameBinding>inflateInternal(inflater, R.layout.activity_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityFrameBinding>inflateInternal(inflater, R.layout.activity_frame, null, false, component);
  }

  /**
   * For a view that already holds the activity_frame tree, for example a root that was already
   * inflated.
   */
  public static ActivityFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_frame.
    return (ActivityFrameBinding)bind(component, view, R.layout.activity_frame);
  }
}
