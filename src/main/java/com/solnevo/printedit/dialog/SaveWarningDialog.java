/*
 * Text-entry dialog prefilled with a value given at construction. It offers confirm, cancel, and a
 * third action that passes the same text to OnToYunStyleListener. The constructor creates the
 * model so setText can run early, and initData reuses it. Confirm and the third action leave the
 * dialog open, while cancel closes it.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;

import com.solnevo.base.BR;
import com.solnevo.base.R;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.printedit.databinding.DialogSaveWarningBinding;
import com.solnevo.printedit.model.SaveWarningModel;

public class SaveWarningDialog extends BaseBindingDialog<DialogSaveWarningBinding> {

    SaveWarningModel model;

    int inputType;

    @Override
    protected DialogSaveWarningBinding bindingInflate() {
        return DialogSaveWarningBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        // The null check keeps the model and text set in the constructor. Creating a new model
        // here would drop that text.
        if (model == null)
            model = new SaveWarningModel(this);
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        // Focuses the text field when the view is set up.
        binding.etText.setFocusable(true);
        binding.etText.setFocusableInTouchMode(true);
        binding.etText.requestFocus();
    }

    public SaveWarningDialog(Context context,String text) {
        super(context, R.style.MyDialog);
        if (model == null)
            model = new SaveWarningModel(this);
        model.setText(text);
    }

    private OnConfirmOnclickListener onConfirmOnclickListener;
    public void setOnConfirmOnclickListener(OnConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    private SaveWarningDialog.OnCancelOnclickListener onCancelOnclickListener;

    public void setOnCancelOnclickListener(SaveWarningDialog.OnCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener=onCancelOnclickListener;
    }



    public interface OnConfirmOnclickListener {
        void onClick(String text);
    }

    public interface OnCancelOnclickListener {
        void onClick();
    }

    private OnToYunStyleListener onToYunStyleListener;

    public void setOnToYunStyleListener(OnToYunStyleListener onToYunStyleListener) {
        this.onToYunStyleListener = onToYunStyleListener;
    }

    public interface OnToYunStyleListener {
        void onClick(String text);
    }



    public void onConfirm(){
        // Refocuses the field and forwards the current text without dismissing, so the dialog
        // stays open unless closed elsewhere.
        binding.etText.setFocusable(true);
        binding.etText.setFocusableInTouchMode(true);
        binding.etText.requestFocus();
        if (onConfirmOnclickListener != null) {
            onConfirmOnclickListener.onClick(model.text.get());
        }
    }

    public void onCancel(){
        if (onCancelOnclickListener != null) {
            onCancelOnclickListener.onClick();
        }
       // Cancel always closes, after notifying the listener if one is set.
       dismiss();
    }
    /**
     * Like onConfirm, this passes model.text and does not close the dialog.
     */
    public void OnToYunStyle(){
        if (onToYunStyleListener != null) {
            onToYunStyleListener.onClick(model.text.get());
        }
    }

}
