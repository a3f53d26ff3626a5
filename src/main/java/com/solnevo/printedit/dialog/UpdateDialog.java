/*
 * Dialog that loads the URL given at construction into a web view and offers confirm and cancel
 * through UpdataDialogModel. Each action notifies its listener, if set, and then closes the
 * dialog.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;
import android.view.Window;

import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.DialogUpdataBinding;
import com.solnevo.printedit.model.UpdataDialogModel;

public class UpdateDialog extends BaseBindingDialog<DialogUpdataBinding> {
    Context context;
    /**
     * Page address, loaded once in initData.
     */
    String weburl;


    @Override
    protected DialogUpdataBinding bindingInflate() {
        return DialogUpdataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        // weburl is assigned in the constructor, so it is already available when the page loads
        // here.
        binding.wbContext.loadUrl(weburl);
        binding.setModel(new UpdataDialogModel(this));
    }
    public UpdateDialog(Context elementContext,String weburl) {
        super(elementContext, R.style.MyDialog1);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context=elementContext;
        this.weburl=weburl;
    }

    private onConfirmOnclickListener onConfirmOnclickListener;
    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener=onConfirmOnclickListener;
    }

    private onCancelOnclickListener onCancelOnclickListener;
    public void setOnCancelOnclickListener(onCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener=onCancelOnclickListener;
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing.
     */
    public void onConfirm(){
        if (onConfirmOnclickListener != null) {
            onConfirmOnclickListener.onClick();
        }
        dismiss();
    }
    /**
     * Same order as onConfirm: cancel listener first, then dismiss.
     */
    public void onCancel(){
        if (onCancelOnclickListener != null) {
            onCancelOnclickListener.onClick();
        }
        dismiss();
    }

    public interface onConfirmOnclickListener {
        void onClick();
    }

    public interface onCancelOnclickListener {
        void onClick();
    }
}
