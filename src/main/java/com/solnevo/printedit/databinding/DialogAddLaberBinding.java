/*
 * Gives typed access to the views of the dialog_add_laber layout and to its AddLabelModel
 * variable. Static factories either inflate the layout or attach to an already inflated root. Most
 * of the views are CheckedTextViews, EditTexts, TextViews and three Switches. This class only
 * holds references to them; it sets no listeners and changes no view state, so any checking,
 * toggling or value stepping is left to the code using these fields. The overloads without a
 * component fetch the default DataBindingComponent and forward to the overloads that take one,
 * which pass the dialog_add_laber layout id to ViewDataBinding.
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
 * Base binding for dialog_add_laber: the views the Impl binds and the code reads, and its variables.
 */
public abstract class DialogAddLaberBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The EditText fields hold no
   * copy of their content; the current text is read through getText() when needed.
   */
  @NonNull
  public final android.widget.EditText etHorizontal;

  @NonNull
  public final android.widget.EditText etLabelName;

  @NonNull
  public final android.widget.EditText etLabelh;

  @NonNull
  public final android.widget.EditText etLabelw;

  @NonNull
  public final android.widget.EditText etMirror;

  @NonNull
  public final android.widget.EditText etTail;

  @NonNull
  public final android.widget.EditText etVertical;

  /**
   * Typed as the custom CustomImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.solnevo.base.view.CustomImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout llPaperType;

  /**
   * The rb fields are CheckedTextViews, not RadioButtons. Each holds its own checked state, and
   * nothing here unchecks the others when one is checked.
   */
  @NonNull
  public final android.widget.CheckedTextView rb0;

  @NonNull
  public final android.widget.CheckedTextView rb180;

  @NonNull
  public final android.widget.CheckedTextView rb270;

  @NonNull
  public final android.widget.CheckedTextView rb90;

  @NonNull
  public final android.widget.CheckedTextView rbMirror0;

  @NonNull
  public final android.widget.CheckedTextView rbMirror1;

  @NonNull
  public final android.widget.CheckedTextView rbMirror2;

  @NonNull
  public final android.widget.CheckedTextView rbMirror3;

  @NonNull
  public final android.widget.CheckedTextView rbPaper0;

  @NonNull
  public final android.widget.CheckedTextView rbPaper1;

  @NonNull
  public final android.widget.CheckedTextView rbPaper2;

  @NonNull
  public final android.widget.CheckedTextView rbTail0;

  @NonNull
  public final android.widget.CheckedTextView rbTail1;

  @NonNull
  public final android.widget.CheckedTextView rbTail2;

  @NonNull
  public final android.widget.CheckedTextView rbTail3;

  /**
   * A LinearLayout, not a RadioGroup, so it enforces no single selection among its children. The
   * same holds for rgTailDirection.
   */
  @NonNull
  public final android.widget.LinearLayout rgPaperType;

  @NonNull
  public final android.widget.LinearLayout rgTailDirection;

  @NonNull
  public final android.widget.RelativeLayout rlVoid;

  /**
   * Switches expose isChecked() and setChecked(). Reading one gives its state at the moment of the
   * call, since this class keeps no copy.
   */
  @NonNull
  public final android.widget.Switch shBackground;

  @NonNull
  public final android.widget.Switch shMirror;

  @NonNull
  public final android.widget.Switch shReverse;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Plain TextViews; any click behaviour comes from listeners attached outside this class.
   */
  @NonNull
  public final android.widget.TextView tvHorizontalAdd;

  @NonNull
  public final android.widget.TextView tvHorizontalCut;

  @NonNull
  public final android.widget.TextView tvMirrorAdd;

  @NonNull
  public final android.widget.TextView tvMirrorCut;

  @NonNull
  public final android.widget.TextView tvNewLabel;

  @NonNull
  public final android.widget.TextView tvTailAdd;

  @NonNull
  public final android.widget.TextView tvTailCut;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVerticalAdd;

  @NonNull
  public final android.widget.TextView tvVerticalCut;


  @Bindable
  protected com.solnevo.printedit.model.AddLabelModel mModel;


  /**
   * Takes forty-one views in the order of the fields above. Many share a type, so swapping two
   * CheckedTextView or EditText arguments still compiles but wires the wrong view.
   */
  protected DialogAddLaberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etHorizontal,
      android.widget.EditText etLabelName,
      android.widget.EditText etLabelh,
      android.widget.EditText etLabelw,
      android.widget.EditText etMirror,
      android.widget.EditText etTail,
      android.widget.EditText etVertical,
      com.solnevo.base.view.CustomImageView ivBg,
      android.widget.LinearLayout llPaperType,
      android.widget.CheckedTextView rb0,
      android.widget.CheckedTextView rb180,
      android.widget.CheckedTextView rb270,
      android.widget.CheckedTextView rb90,
      android.widget.CheckedTextView rbMirror0,
      android.widget.CheckedTextView rbMirror1,
      android.widget.CheckedTextView rbMirror2,
      android.widget.CheckedTextView rbMirror3,
      android.widget.CheckedTextView rbPaper0,
      android.widget.CheckedTextView rbPaper1,
      android.widget.CheckedTextView rbPaper2,
      android.widget.CheckedTextView rbTail0,
      android.widget.CheckedTextView rbTail1,
      android.widget.CheckedTextView rbTail2,
      android.widget.CheckedTextView rbTail3,
      android.widget.LinearLayout rgPaperType,
      android.widget.LinearLayout rgTailDirection,
      android.widget.RelativeLayout rlVoid,
      android.widget.Switch shBackground,
      android.widget.Switch shMirror,
      android.widget.Switch shReverse,
      android.widget.TextView tvCancel,
      android.widget.TextView tvHorizontalAdd,
      android.widget.TextView tvHorizontalCut,
      android.widget.TextView tvMirrorAdd,
      android.widget.TextView tvMirrorCut,
      android.widget.TextView tvNewLabel,
      android.widget.TextView tvTailAdd,
      android.widget.TextView tvTailCut,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVerticalAdd,
      android.widget.TextView tvVerticalCut) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHorizontal = etHorizontal;
    this.etLabelName = etLabelName;
    this.etLabelh = etLabelh;
    this.etLabelw = etLabelw;
    this.etMirror = etMirror;
    this.etTail = etTail;
    this.etVertical = etVertical;
    this.ivBg = ivBg;
    this.llPaperType = llPaperType;
    this.rb0 = rb0;
    this.rb180 = rb180;
    this.rb270 = rb270;
    this.rb90 = rb90;
    this.rbMirror0 = rbMirror0;
    this.rbMirror1 = rbMirror1;
    this.rbMirror2 = rbMirror2;
    this.rbMirror3 = rbMirror3;
    this.rbPaper0 = rbPaper0;
    this.rbPaper1 = rbPaper1;
    this.rbPaper2 = rbPaper2;
    this.rbTail0 = rbTail0;
    this.rbTail1 = rbTail1;
    this.rbTail2 = rbTail2;
    this.rbTail3 = rbTail3;
    this.rgPaperType = rgPaperType;
    this.rgTailDirection = rgTailDirection;
    this.rlVoid = rlVoid;
    this.shBackground = shBackground;
    this.shMirror = shMirror;
    this.shReverse = shReverse;
    this.tvCancel = tvCancel;
    this.tvHorizontalAdd = tvHorizontalAdd;
    this.tvHorizontalCut = tvHorizontalCut;
    this.tvMirrorAdd = tvMirrorAdd;
    this.tvMirrorCut = tvMirrorCut;
    this.tvNewLabel = tvNewLabel;
    this.tvTailAdd = tvTailAdd;
    this.tvTailCut = tvTailCut;
    this.tvTitle = tvTitle;
    this.tvVerticalAdd = tvVerticalAdd;
    this.tvVerticalCut = tvVerticalCut;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.AddLabelModel model);

  @Nullable
  public com.solnevo.printedit.model.AddLabelModel getModel() {
    // Returns the stored model unchanged, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static DialogAddLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_laber under root. With attachToRoot false, root only
    // supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<DialogAddLaberBinding>inflateInternal(inflater, R.layout.dialog_add_laber, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddLaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its layout_ attributes have no
    // container to resolve against.
    return ViewDataBinding.<DialogAddLaberBinding>inflateInternal(inflater, R.layout.dialog_add_laber, null, false, component);
  }

  public static DialogAddLaberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLaberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_add_laber layout, and the result is cast to
    // this type.
    return (DialogAddLaberBinding)bind(component, view, R.layout.dialog_add_laber);
  }
}
