package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;

/**
 * Binding for activity_capture: eighteen views of that layout, each assigned once in the
 * constructor.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShadowBottom;

  @NonNull
  public final ImageView ivShadowLeft;

  @NonNull
  public final ImageView ivShadowRight;

  @NonNull
  public final ImageView ivShadowTop;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final ToggleButton tbLight;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenter;

  /**
   * Arguments must follow this exact order. Many are ImageView, LinearLayout or TextView, so a
   * swapped pair still compiles but binds the wrong views.
   */
  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureContainer, RelativeLayout captureCropView, SurfaceView capturePreview,
      ImageView ivLeft, ImageView ivShadowBottom, ImageView ivShadowLeft, ImageView ivShadowRight,
      ImageView ivShadowTop, LinearLayout layoutLeft, LinearLayout layoutRight,
      LinearLayout llLight, RelativeLayout rlTitle, ImageView scanLine, ToggleButton tbLight,
      TextView tvLight, TextView tvRight, TextView tvTitle, View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.ivLeft = ivLeft;
    this.ivShadowBottom = ivShadowBottom;
    this.ivShadowLeft = ivShadowLeft;
    this.ivShadowRight = ivShadowRight;
    this.ivShadowTop = ivShadowTop;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.llLight = llLight;
    this.rlTitle = rlTitle;
    this.scanLine = scanLine;
    this.tbLight = tbLight;
    this.tvLight = tvLight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override compatibility issues with external
   * data binding framework Designer.
   * <p>
   * Use {@link #bind(View root, DataBindingComponent bindingComponent)} for
   * direct external usage of this method.
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, the XML root's layout params are not applied, and attachToRoot has no
    // effect.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override compatibility issues with external
   * data binding framework Designer.
   * <p>
   * Use {@link #bind(View root, DataBindingComponent bindingComponent)} for
   * direct external usage of this method.
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, bindingComponent);
  }

  /**
   * Only for a view inflated from activity_capture, since the result is cast to this type.
   */
  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override compatibility issues with external
   * data binding framework Designer.
   * <p>
   * Use {@link #bind(View root, DataBindingComponent bindingComponent)} for
   * direct external usage of this method.
   */
  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here must match the view, or the cast to ActivityCaptureBinding fails.
    return (ActivityCaptureBinding)bind(bindingComponent, view, R.layout.activity_capture);
  }
}
