/*
 * Asks for an account and password and sends them in a login request. When the reply carries
 * return code 10001, it saves the credentials and passes the id from the reply's data to the
 * registered callback. onCreate binds the views, creates the network helper and wires the eye
 * toggle and the confirm button, which calls yunLogin. Any other return code clears the saved
 * credentials and shows the reply's data as a toast, and a network failure shows a fixed toast.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.clothing.utils.KBSpreferences;

import java.util.HashMap;
import java.util.Map;

public class YunLoginDialog extends Dialog {

    private onConfirmOnclickListener onConfirmOnclickListener;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;

    /**
     * True while the password is shown as plain text; onCreate resets it to false.
     */
    private boolean eye;
    private NetWorks netWork;
    private Context context;

    public YunLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context=context;
    }

    public interface onConfirmOnclickListener {
        void onClick(int userId);
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener listener) {
        this.onConfirmOnclickListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yun_login);
        ButterKnife.bind(this);
        // Created here rather than in the constructor, so yunLogin works only after the dialog has
        // been shown and onCreate has run.
        netWork=new NetWorks(context);
        eye = false;
        initEvent();
    }


    private void initEvent() {

        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eye) {
                    eye = false;
                    ivEye.setImageResource(R.mipmap.icon_eye_close);
                    // Combining TYPE_CLASS_TEXT with the password variation masks the characters;
                    // the visible-password variation shows them.
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    eye = true;
                    ivEye.setImageResource(R.mipmap.icon_eye_open);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yunLogin();
            }
        });
    }

    public void yunLogin() {
        String userNum = etNum.getText().toString();
        String userPwd = etPwd.getText().toString();
        // The non-short-circuit | evaluates both checks, and either empty field stops the request
        // before any network call.
        if (TextUtils.isEmpty(userNum)|TextUtils.isEmpty(userPwd)) {
            ToastUtils.shortToast("账号密码不能为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userName", userNum);
        params.put("passWord", userPwd);
        netWork.yunLogin(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
            Gson gson = new Gson();
            JsonObject jsonResult = gson.fromJson(result, JsonObject.class);
            if ( Integer.valueOf(jsonResult.get("returnCode").toString()) == 10001) {
                UserBean userInfo = gson.fromJson(jsonResult.get("data").toString(), UserBean.class);
                int shopId = jsonResult.getAsJsonObject("data").get("id").getAsInt();
                // The fields are read again when the reply arrives, so any edits made while the
                // request was pending are what gets saved.
                String account = etNum.getText().toString();
                String pwd = etPwd.getText().toString();
                KBSpreferences.setYunUserNum(account);
                KBSpreferences.setYunUserPwd(pwd);
                // The dialog is not dismissed here on success or on failure, so the caller decides
                // when to close it.
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick(shopId);
                }
            }else{
                // Stored credentials are blanked on a rejected login, so an earlier saved account
                // is not kept.
                KBSpreferences.setYunUserNum("");
                KBSpreferences.setYunUserPwd("");
                ToastUtils.shortToast(jsonResult.get("data").getAsString());
            }
            }
            @Override
            public void onFailure(ResultException e) {
            ToastUtils.shortToast("登录失败");
            }
        });
    }
}
