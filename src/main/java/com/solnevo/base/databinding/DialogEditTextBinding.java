/*
 * Typed handle on an inflated edit-text dialog layout. The constructor stores each view once as a
 * final field, and a subclass implements setModel to push an EditTextDialogModel into those views.
 * Callers get an instance through inflate, not the constructor.
 */
package com.solnevo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.R;
import com.solnevo.base.model.EditTextDialogModel;

/**
 * Binding of dialog_edit_text: the title, the edit field (two-way with model.text) and the two
 * buttons of EditTextDialog, bound to an EditTextDialogModel.
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vL;

  @Bindable
  protected EditTextDialogModel mModel;

  /**
   * The views arrive already found and are only stored here. _localFieldCount tells the base class
   * how many observable slots the subclass watches.
   */
  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, TextView tvCancel, TextView tvConfirm, TextView tvTitle, View vL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vL = vL;
  }

  public abstract void setModel(@Nullable EditTextDialogModel model);

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, so the caller places the root view itself.
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, DataBindingUtil.getDefaultComponent());
  }
}
