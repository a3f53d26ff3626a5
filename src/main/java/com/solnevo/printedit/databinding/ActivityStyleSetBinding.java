/*
 * Declares the view handles and the bindable model slot for the activity_style_set layout, plus
 * the static factories that produce a binding for it. The constructor only stores the views it is
 * given, and the abstract setModel leaves the binding logic to a subclass. The inflate variants
 * inflate the layout and return its binding, while bind attaches to a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.solnevo.printedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.view.CustomImageView;
import com.solnevo.base.view.TitlebarView;
import com.solnevo.printedit.R;
import com.solnevo.printedit.model.StyleSetModel;

public abstract class ActivityStyleSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLabelh;

  @NonNull
  public final EditText etLabelw;

  @NonNull
  public final CustomImageView ivBg;

  @NonNull
  public final TitlebarView layoutTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CheckedTextView rb0;

  @NonNull
  public final CheckedTextView rb180;

  @NonNull
  public final CheckedTextView rb270;

  @NonNull
  public final CheckedTextView rb90;

  @NonNull
  public final CheckedTextView rbMirror0;

  @NonNull
  public final CheckedTextView rbMirror1;

  @NonNull
  public final CheckedTextView rbMirror2;

  @NonNull
  public final CheckedTextView rbMirror3;

  @NonNull
  public final CheckedTextView rbTail0;

  @NonNull
  public final CheckedTextView rbTail1;

  @NonNull
  public final CheckedTextView rbTail2;

  @NonNull
  public final CheckedTextView rbTail3;

  @NonNull
  public final LinearLayout rgTailDirection;

  @NonNull
  public final RelativeLayout rlVoid;

  @NonNull
  public final Switch shBackground;

  @NonNull
  public final Switch shMirror;

  @NonNull
  public final Switch shReverse;

  @NonNull
  public final TextView tvNewLabel;

  @Bindable
  protected StyleSetModel mModel;

  protected ActivityStyleSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLabelh, EditText etLabelw, CustomImageView ivBg, TitlebarView layoutTitle,
      LinearLayout llTitle, CheckedTextView rb0, CheckedTextView rb180, CheckedTextView rb270,
      CheckedTextView rb90, CheckedTextView rbMirror0, CheckedTextView rbMirror1,
      CheckedTextView rbMirror2, CheckedTextView rbMirror3, CheckedTextView rbTail0,
      CheckedTextView rbTail1, CheckedTextView rbTail2, CheckedTextView rbTail3,
      LinearLayout rgTailDirection, RelativeLayout rlVoid, Switch shBackground, Switch shMirror,
      Switch shReverse, TextView tvNewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLabelh = etLabelh;
    this.etLabelw = etLabelw;
    this.ivBg = ivBg;
    this.layoutTitle = layoutTitle;
    this.llTitle = llTitle;
    this.rb0 = rb0;
    this.rb180 = rb180;
    this.rb270 = rb270;
    this.rb90 = rb90;
    this.rbMirror0 = rbMirror0;
    this.rbMirror1 = rbMirror1;
    this.rbMirror2 = rbMirror2;
    this.rbMirror3 = rbMirror3;
    this.rbTail0 = rbTail0;
    this.rbTail1 = rbTail1;
    this.rbTail2 = rbTail2;
    this.rbTail3 = rbTail3;
    this.rgTailDirection = rgTailDirection;
    this.rlVoid = rlVoid;
    this.shBackground = shBackground;
    this.shMirror = shMirror;
    this.shReverse = shReverse;
    this.tvNewLabel = tvNewLabel;
  }

  /**
   * Implementations are expected to store the model in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable StyleSetModel model);

  @Nullable
  public StyleSetModel getModel() {
    // Returns null until setModel has been called with a non-null model.
    return mModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityStyleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead, without passing
   * a DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityStyleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. inflateInternal inflates activity_style_set and returns the binding
    // tied to its root.
    return ViewDataBinding.<ActivityStyleSetBinding>inflateInternal(inflater, R.layout.activity_style_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStyleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead, without passing a
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityStyleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleSetBinding>inflateInternal(inflater, R.layout.activity_style_set, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_style_set.
   */
  public static ActivityStyleSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead, without passing a DataBindingComponent
   */
  @Deprecated
  public static ActivityStyleSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityStyleSetBinding) bind(component, view, R.layout.activity_style_set);
  }
}
