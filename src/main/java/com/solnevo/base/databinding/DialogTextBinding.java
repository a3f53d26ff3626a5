/*
 * Typed handle on the inflated text dialog layout. The constructor keeps each view as a final
 * field, and a subclass implements setModel to apply a TextDialogModel. Instances come from
 * inflate.
 */
package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;
import com.solnevo.base.model.TextDialogModel;

/**
 * Binding of dialog_text: the title, text and the two buttons of TextDialog, bound to a
 * TextDialogModel.
 */
public abstract class DialogTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vL;

  @Bindable
  protected TextDialogModel mModel;

  /**
   * The views are found before this call. _localFieldCount sizes the base class's table of watched
   * observables.
   */
  protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvText, TextView tvTitle, View vL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vL = vL;
  }

  public abstract void setModel(@Nullable TextDialogModel model);

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root.
    return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, null, false, DataBindingUtil.getDefaultComponent());
  }
}
