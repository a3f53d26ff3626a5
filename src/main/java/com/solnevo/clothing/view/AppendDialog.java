/*
 * Dialog with three text fields, prefilled from the constructor arguments. Its save button passes
 * the trimmed entries to a listener and then closes. Cancel closes without calling back. Save only
 * closes when a listener is set; without one, the entries are stored in the fields but the dialog
 * stays open.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnevo.clothing.R;

/**
 * 追加弹窗
 */
public class AppendDialog extends Dialog {

    @BindView(R.id.et_qr_code)
    EditText etQrCode;
    @BindView(R.id.et_text1)
    EditText etText1;
    @BindView(R.id.et_text2)
    EditText etText2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private Context mContext;
    private onSaveOnclickListener onSaveListener;
    private String qrcode;
    private String text1;
    private String text2;

    public interface onSaveOnclickListener{
        void onClick(String qrcode,String text1,String text2);
    }

    public void setSaveOnclickListener(onSaveOnclickListener onSaveListener){
        this.onSaveListener = onSaveListener;
    }

    public AppendDialog(Context context,String qrcode,String text1,String text2) {
        super(context);
        mContext = context;
        // Requesting no title must happen before content is set, which is why it is in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.qrcode = qrcode;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_append);
        ButterKnife.bind(this);

        // A null or empty value leaves the field with whatever the layout provides.
        if(!TextUtils.isEmpty(qrcode)){
            etQrCode.setText(qrcode);
        }

        if(!TextUtils.isEmpty(text1)){
            etText1.setText(text1);
        }

        if(!TextUtils.isEmpty(text2)){
            etText2.setText(text2);
        }

        initEvent();
    }

    private void initEvent() {
        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入值
                qrcode = etQrCode.getText().toString().trim();
                text1 = etText1.getText().toString().trim();
                text2 = etText2.getText().toString().trim();

                if (onSaveListener != null) {
                    onSaveListener.onClick(qrcode, text1, text2);
                    // The dialog is dismissed only after the callback, and only when a listener
                    // exists.
                    dismiss();
                }
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so any typed text is discarded.
                dismiss();
            }
        });
    }
}
