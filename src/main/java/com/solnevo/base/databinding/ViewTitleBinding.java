/*
 * Typed handle on the inflated title bar layout. It holds the left slot with its icon, the centre
 * title and two right slots, each with a text view, all as final fields. No model is declared, so
 * callers set these views directly. The two inflate overloads choose between a detached root and
 * one placed in a given parent.
 */
package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;

/**
 * Binding of view_title: the back slot, centre title and two right slots of the base TitlebarView.
 */
public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutRight1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order. The implementing constructor must pass its cast
   * slots in this same order.
   */
  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout layoutLeft, LinearLayout layoutRight, LinearLayout layoutRight1, TextView tvRight, TextView tvRight1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRight1 = layoutRight1;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // lends its layout params.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
