/*
 * Binding class for the activity_bluetooth1 layout. It keeps final references to the layout's
 * image view, device list, swipe-refresh container and two text views, plus a bindable
 * BlueToothModel. The inflate overloads build the view tree from the layout, and the bind
 * overloads wrap an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. setModel is abstract, so a subclass decides how the
 * model is stored.
 */
package com.solnevo.printedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevo.printedit.R;
import com.solnevo.printedit.model.BlueToothModel;

public abstract class ActivityBluetooth1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SwipeRefreshLayout sl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNulldevices;

  /**
   * getModel returns this field, but nothing here assigns it, so it stays null until a subclass's
   * setModel stores a value.
   */
  @Bindable
  protected BlueToothModel mModel;

  /**
   * The first three arguments go to ViewDataBinding, and each view is stored unchanged in its
   * final field.
   */
  protected ActivityBluetooth1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice, RecyclerView rvDevices, SwipeRefreshLayout sl, TextView tvName,
      TextView tvNulldevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.rvDevices = rvDevices;
    this.sl = sl;
    this.tvName = tvName;
    this.tvNulldevices = tvNulldevices;
  }

  public abstract void setModel(@Nullable BlueToothModel model);

  @Nullable
  public BlueToothModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBluetooth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetooth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot. Otherwise true adds the new views to
    // root, and false only uses root for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bluetooth1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetooth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetooth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bluetooth1, null, false, component);
  }

  public static ActivityBluetooth1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetooth1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding framework which binding to create for the view, and the cast
    // assumes the result is this type.
    return (ActivityBluetooth1Binding) bind(component, view, R.layout.activity_bluetooth1);
  }
}
