/*
 * Typed handle on the inflated web fragment layout, exposing its WebView as a final field. Two
 * inflate overloads exist: one gives a detached root, the other takes a parent and an attach
 * choice.
 */
package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;

/**
 * Binding of fragment_my_web: the web view of MyWebFragment.
 */
public abstract class FragmentMyWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbContext;

  protected FragmentMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wbContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContext = wbContext;
  }

  @NonNull
  public static FragmentMyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent layout params.
    return ViewDataBinding.<FragmentMyWebBinding>inflateInternal(inflater, R.layout.fragment_my_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the view is also added
    // to root at once.
    return ViewDataBinding.<FragmentMyWebBinding>inflateInternal(inflater, R.layout.fragment_my_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
