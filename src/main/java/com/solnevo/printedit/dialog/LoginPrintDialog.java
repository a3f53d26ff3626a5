/*
 * Shows a login form and, on confirm, sends the entered name and password, along with the
 * enterprise id given at construction, to the print service. A successful reply is stored through
 * PrintApplication.setPrintUser and then reported to the optional success listener; a failure only
 * shows the server's message. The dialog does not close itself after success, so dismissing it is
 * left to the listener.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.bean.PrintUserBean;
import com.solnevo.printedit.databinding.DialogLoginPrintBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the shop's enterprise to a cloud print account (name and password); on success the
 * account becomes the app's print user.
 */
public class LoginPrintDialog extends BaseBindingDialog<DialogLoginPrintBinding> {
    private final int enterpriseId;
    private OnSuccessListener onSuccessListener;

    public LoginPrintDialog(Context context, int enterpriseId) {
        super(context, R.style.MyDialog);
        this.enterpriseId = enterpriseId;
    }

    @Override
    protected DialogLoginPrintBinding bindingInflate() {
        return DialogLoginPrintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> login());
    }

    private void login() {
        // The name is trimmed, but the password is sent exactly as typed, spaces included.
        String name = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        // If either field is empty, this stops with a toast and sends no request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(getContext().getString(R.string.you_are_not_logged));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userName", name);
        map.put("passWord", password);
        // The map holds only strings, so the id is sent as its decimal text, e.g. 15 becomes "15".
        map.put("enterpriseId", enterpriseId + "");
        PrintNetWorkApi.PrintNetWork.loginUserByMyshopee(map).compose(NetworkApi.applySchedulers(new BaseObserver<PrintUserBean>() {
            @Override
            public void onSuccess(PrintUserBean bean) {
                PrintApplication.setPrintUser(bean);
                // Without a listener the user is stored and nothing else happens.
                if (onSuccessListener != null) {
                    onSuccessListener.onClick();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(e.getErrMsg());
            }
        }));
    }

    /**
     * Set it before the confirm tap; a listener set later only sees replies that arrive after it.
     */
    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public interface OnSuccessListener {
        void onClick();
    }
}
