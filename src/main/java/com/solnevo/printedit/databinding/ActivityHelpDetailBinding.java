/*
 * Gives code the activity_help_detail views: a title bar, a TextView for content and a WebView for
 * content. There are no layout variables. The static inflate and bind methods all resolve to
 * R.layout.activity_help_detail. The concrete Impl fills the three fields through the protected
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
 * Base binding for activity_help_detail: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.webkit.WebView wbContent;



  /**
   * Called from the Impl with a local field count of zero, because nothing in this layout is
   * observed.
   */
  protected ActivityHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.TextView tvContent,
      android.webkit.WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized with root's
    // layout params.
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning a detached root.
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, null, false, component);
  }

  /**
   * For a view that already holds the activity_help_detail tree.
   */
  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (ActivityHelpDetailBinding)bind(component, view, R.layout.activity_help_detail);
  }
}
