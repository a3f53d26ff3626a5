/*
 * Declares the activity_print_pdf views that other code reaches by name: among them an EditText,
 * four RadioButtons, a RadioGroup, a pagination Switch and a ViewPager. It also holds the
 * PrintPdfModel variable and the static factories for the layout. The inflate overloads choose a
 * parent, an attach flag and a component, and all of them end in inflateInternal with
 * R.layout.activity_print_pdf. The bind overloads wrap a view that is already inflated. The
 * concrete subclass produced there calls the protected constructor once, and from then on the
 * eighteen final view fields never change.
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
 * Base binding for activity_print_pdf: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityPrintPdfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etColorSize;

  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout layoutLeft;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.RadioButton rbColorType0;

  @NonNull
  public final android.widget.RadioButton rbColorType1;

  @NonNull
  public final android.widget.RadioButton rbColorType2;

  @NonNull
  public final android.widget.RadioButton rbColorType3;

  @NonNull
  public final android.widget.RadioGroup rgColorType;

  @NonNull
  public final android.widget.Switch shPagination;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvNewLabel;

  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  @Bindable
  protected com.solnevo.printedit.model.PrintPdfModel mModel;


  /**
   * The eighteen view parameters come in alphabetical order of the field names. A subclass must
   * pass its mapped views in exactly this order, because adjacent parameters of the same type,
   * such as the four RadioButtons, would be swapped without any cast failing. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityPrintPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etColorSize,
      android.widget.ImageView ivBottom,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivTop,
      android.widget.LinearLayout layoutLeft,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llTitle,
      android.widget.RadioButton rbColorType0,
      android.widget.RadioButton rbColorType1,
      android.widget.RadioButton rbColorType2,
      android.widget.RadioButton rbColorType3,
      android.widget.RadioGroup rgColorType,
      android.widget.Switch shPagination,
      android.widget.TextView tvLeft,
      android.widget.TextView tvNewLabel,
      android.widget.TextView tvPage,
      android.widget.TextView tvType,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etColorSize = etColorSize;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.layoutLeft = layoutLeft;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.rbColorType0 = rbColorType0;
    this.rbColorType1 = rbColorType1;
    this.rbColorType2 = rbColorType2;
    this.rbColorType3 = rbColorType3;
    this.rgColorType = rgColorType;
    this.shPagination = shPagination;
    this.tvLeft = tvLeft;
    this.tvNewLabel = tvNewLabel;
    this.tvPage = tvPage;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract so the subclass can pair storing the model with setting its dirty flags and
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.PrintPdfModel model);

  @Nullable
  public com.solnevo.printedit.model.PrintPdfModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPdfBinding>inflateInternal(inflater, R.layout.activity_print_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this shares the path below that inflates detached, without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPdfBinding>inflateInternal(inflater, R.layout.activity_print_pdf, null, false, component);
  }

  public static ActivityPrintPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this layout id, and the cast accepts any subclass of this type.
    return (ActivityPrintPdfBinding)bind(component, view, R.layout.activity_print_pdf);
  }
}
