/*
 * Holds the activity_help views (title bar, device TextView and ViewPager) together with one
 * bindable HelpModel. Code inflates or binds through the static factories, all keyed to
 * R.layout.activity_help, then hands the model to setModel. The Impl reads that model on each
 * rebind to fill the device text, its visibility and the pager adapter.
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
 * Base binding for activity_help: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final android.widget.TextView tvDevice;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  /**
   * Written only by the Impl's setModel and read by getModel and the Impl's bindings. The Bindable
   * mark lets notifyPropertyChanged report it under BR.model.
   */
  @Bindable
  protected com.solnevo.printedit.model.HelpModel mModel;


  /**
   * The Impl passes 2 as the local field count, one slot for each observable it registers from the
   * model.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      android.widget.TextView tvDevice,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvDevice = tvDevice;
    this.viewpager = viewpager;
  }

  /**
   * The Impl stores the model, sets the dirty bit and schedules a rebind. A null model leaves the
   * views as they were last bound.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.HelpModel model);

  @Nullable
  public com.solnevo.printedit.model.HelpModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned on its own.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * For a view already inflated from activity_help.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is an ActivityHelpBinding.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
