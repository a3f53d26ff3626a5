/*
 * Warning dialog about a numeric limit given at construction. The number is placed in red bold
 * between two string resources and rendered as HTML. Confirm calls its listener and closes. Cancel
 * passes model.isCheck to its listener and closes.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.DialogMaxLocalBinding;
import com.solnevo.printedit.model.MaxLocalModel;

public class MaxLocalDialog extends BaseBindingDialog<DialogMaxLocalBinding> {
    private Context context;
    private MaxLocalModel model;
    /**
     * Limit inserted into the warning text. It is set in the constructor, before initView builds
     * that text.
     */
    private int maxLcal;

    @Override
    protected DialogMaxLocalBinding bindingInflate() {
        return DialogMaxLocalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        model  = new MaxLocalModel(this);
        binding.setModel(model);
    }

    @Override
    protected void initView() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick();
                }
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelOnclickListener != null) {
                    // isCheck is read at click time, so it reflects the latest state. The dialog
                    // closes whether or not a listener is set.
                    onCancelOnclickListener.onClick(model.isCheck.get());
                    dismiss();
                }else {
                    dismiss();
                }
            }
        });
        // For example, maxLcal 5 yields the first string, then <b> 5 </b> in red, then the second
        // string. FROM_HTML_MODE_LEGACY requires API 24 or newer.
        String str = context.getText(R.string.warning_max_local1)+ "<font color=\"#ff0000\"><b> "+maxLcal+" </b></font>"+context.getText(R.string.warning_max_local2);
        binding.tvWarning.setText(Html.fromHtml(str,Html.FROM_HTML_MODE_LEGACY));
    }


    public MaxLocalDialog(Context elementContext, int maxLcal) {
        super(elementContext, R.style.MyDialog1);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context=elementContext;
        this.maxLcal = maxLcal;
    }

    private onConfirmOnclickListener onConfirmOnclickListener;
    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener=onConfirmOnclickListener;
    }

    private onCancelOnclickListener onCancelOnclickListener;
    public void setOnCancelOnclickListener(onCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener=onCancelOnclickListener;
    }


    public interface onConfirmOnclickListener {
        void onClick();
    }

    public interface onCancelOnclickListener {
        /**
         * Receives model.isCheck as it was when cancel was tapped.
         */
        void onClick(boolean isCheck);
    }
}
