/*
 * Shows a dialog with an editable text field. The constructors load an EditTextDialogModel with
 * title, initial text, hint, button labels and input type. initData hands that model to the layout
 * binding, and initView gives the edit field focus. The confirm path passes the model's current
 * text to an optional listener and leaves the dialog open, while the cancel path calls its
 * listener and then dismisses.
 */
package com.solnevo.base.dialog;

import android.content.Context;
import android.text.InputType;

import androidx.annotation.NonNull;

import com.solnevo.base.BR;
import com.solnevo.base.R;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.base.databinding.DialogEditTextBinding;
import com.solnevo.base.model.EditTextDialogModel;

public class EditTextDialog extends BaseBindingDialog<DialogEditTextBinding> {
    /**
     * The model is shared by the constructor and initData; whichever of them runs first creates it
     * and the other reuses it.
     */
    EditTextDialogModel model;
    int inputType;

    public EditTextDialog(@NonNull Context context, String title, String text, String hint, String confirm, String cancel) {
        // Without an explicit type, the field takes plain text input.
        this(context, title, text, hint, confirm, cancel, InputType.TYPE_CLASS_TEXT);
    }

    public EditTextDialog(@NonNull Context context, String title, String text, String hint, String confirm, String cancel, int inputType) {
        super(context, R.style.MyDialog);
        // model has no field initializer, so any value set while super() ran is kept, and this
        // check reuses it instead of creating a second model.
        if (model == null) {
            model = new EditTextDialogModel(this);
        }
        model.setTitle(title);
        model.setText(text);
        model.setCancel(cancel);
        model.setConfirm(confirm);
        model.setHint(hint);
        model.setInputType(inputType);
        this.inputType = inputType;
    }

    @Override
    protected DialogEditTextBinding bindingInflate() {
        return DialogEditTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (model == null) {
            model = new EditTextDialogModel(this);
        }
        // Exposes the model to the layout under the BR.model variable.
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        // The edit field is made focusable, including by touch, and then asks for focus so it is
        // active when the dialog opens.
        binding.etText.setFocusable(true);
        binding.etText.setFocusableInTouchMode(true);
        binding.etText.requestFocus();
    }

    private OnConfirmOnclickListener onConfirmOnclickListener;
    private OnCancelOnclickListener onCancelOnclickListener;

    public void setOnConfirmOnclickListener(OnConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public void setOnCancelOnclickListener(OnCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener = onCancelOnclickListener;
    }

    /**
     * Hands the model's current text value to the listener; the dialog is not dismissed here, so
     * the listener or the caller must close it.
     */
    public void onConfirm() {
        if (onConfirmOnclickListener != null) {
            onConfirmOnclickListener.onClick(model.text.get());
        }
    }

    public void onCancel() {
        if (onCancelOnclickListener != null) {
            onCancelOnclickListener.onClick();
        }
        // The dialog is dismissed even when no cancel listener is set.
        dismiss();
    }

    public interface OnConfirmOnclickListener {
        void onClick(String text);
    }

    public interface OnCancelOnclickListener {
        void onClick();
    }
}
