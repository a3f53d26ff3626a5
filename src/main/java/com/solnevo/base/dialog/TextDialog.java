/*
 * Shows a message dialog with an optional title and two buttons, driven by a TextDialogModel. The
 * constructors fill the model, and initData binds it to the layout, whose generated binding hides
 * empty strings and sends button clicks back to onConfirm and onCancel. Each of those runs its
 * optional listener and then dismisses.
 */
package com.solnevo.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solnevo.base.BR;
import com.solnevo.base.R;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.base.databinding.DialogTextBinding;
import com.solnevo.base.model.TextDialogModel;

public class TextDialog extends BaseBindingDialog<DialogTextBinding> {
    TextDialogModel model;

    @Override
    protected DialogTextBinding bindingInflate() {
        return DialogTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // model has no field initializer, so this check and the one in the constructor create it
        // only once, whichever runs first.
        if (model == null) {
            model = new TextDialogModel(this);
        }
        binding.setVariable(BR.model, model);
    }

    /**
     * This form passes "" as the title, which the binding turns into a hidden tvTitle and two
     * visible views in its place, and it also sets type 1 on the model.
     */
    public TextDialog(@NonNull Context context, String text, String confirm, String cancel) {
        this(context, "", text, confirm, cancel);
        // The model is guaranteed to exist here, because the chained constructor creates it if
        // needed.
        model.setType(1);
    }

    public TextDialog(@NonNull Context context, String title, String text, String confirm, String cancel) {
        super(context, R.style.MyDialog);
        if (model == null) {
            model = new TextDialogModel(this);
        }
        model.setTitle(title);
        model.setText(text);
        model.setCancel(cancel);
        model.setConfirm(confirm);
    }

    /**
     * setType forwards to the model, which always exists once a constructor has finished.
     */
    public void setType(int type) {
        model.setType(type);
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
     * Called from the binding's tvConfirm click callback; onCancel is called the same way from
     * tvCancel.
     */
    public void onConfirm() {
        if (onConfirmOnclickListener != null) {
            onConfirmOnclickListener.onClick();
        }
        dismiss();
    }


    public void onCancel() {
        if (onCancelOnclickListener != null) {
            onCancelOnclickListener.onClick();
        }
        dismiss();
    }

    /**
     * Nothing is wired here, because the data binding attaches both button listeners itself.
     */
    @Override
    protected void initView() {

    }

    public interface OnConfirmOnclickListener {
        void onClick();
    }

    public interface OnCancelOnclickListener {
        void onClick();
    }
}
