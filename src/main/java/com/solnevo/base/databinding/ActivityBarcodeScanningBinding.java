package com.solnevo.base.databinding;

import android.view.LayoutInflater;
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

import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.ViewfinderView;
import com.solnevo.base.R;

/**
 * Binding for activity_barcode_scanning. Each field is a view of that layout, assigned once in the
 * constructor.
 */
public abstract class ActivityBarcodeScanningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final CameraSourcePreview previewView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ToggleButton tbLight;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Views must be passed in exactly this order. Several share a type, so a swapped argument still
   * compiles but binds the wrong view. _localFieldCount is the number of observed fields.
   */
  protected ActivityBarcodeScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureContainer, GraphicOverlay graphicOverlay, ImageView ivLeft,
      LinearLayout layoutLeft, LinearLayout layoutRight, LinearLayout llLight,
      CameraSourcePreview previewView, RelativeLayout rlTitle, ToggleButton tbLight,
      TextView tvLight, TextView tvRight, TextView tvTitle, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.graphicOverlay = graphicOverlay;
    this.ivLeft = ivLeft;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.llLight = llLight;
    this.previewView = previewView;
    this.rlTitle = rlTitle;
    this.tbLight = tbLight;
    this.tvLight = tvLight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, the XML root's layout params are not applied, and attachToRoot has no
    // effect.
    return ViewDataBinding.<ActivityBarcodeScanningBinding>inflateInternal(inflater, R.layout.activity_barcode_scanning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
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
  public static ActivityBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBarcodeScanningBinding>inflateInternal(inflater, R.layout.activity_barcode_scanning, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_barcode_scanning layout.
   */
  public static ActivityBarcodeScanningBinding bind(@NonNull View view) {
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
  public static ActivityBarcodeScanningBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityBarcodeScanningBinding)bind(bindingComponent, view, R.layout.activity_barcode_scanning);
  }
}
