/*
 * Registers a new shop account: the user enters a name and a phone number, requests an SMS code,
 * types it back and submits. sendSms posts the phone and, on returnCode 10001, stores the code
 * from the response in code and starts the countdown on tvDownTime. submit checks the typed code
 * against that stored value before posting the new enterprise. Editing the phone field clears
 * code, so a code fetched for one number cannot be used after the number changes. Clicks reach
 * onViewClicked, which dispatches by view id.
 */
package com.solnevo.clothing.activity.main;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.utils.SendSmsTimerUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Built in initView with tvDownTime, 60000 and 1000, and started only after a successful code
     * request.
     */
    private SendSmsTimerUtils sendSmsTimer;
    private int activityType;
    /**
     * The code the server returned for the current phone; an empty value means there is no valid
     * code, so submit rejects any entry.
     */
    private String code;

    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initView() {
        // Stops a touch outside the window from finishing the activity; this only has an effect
        // when the window has a dialog style.
        setFinishOnTouchOutside(false);
        tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        sendSmsTimer = new SendSmsTimerUtils(tvDownTime, 60000, 1000);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any edit to the phone, even retyping the same digits, invalidates the fetched
                // code.
                code = "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });

    }

    @Override
    protected void initData() {
        code = "";
    }

    @OnClick({R.id.tv_agreement, R.id.tv_complete, R.id.tv_down_time, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                Intent intent = new Intent();
                intent.putExtra("title", getString(R.string.titile_agreement_ys));
                intent.putExtra("text", getString(R.string.text_agreement_ys));
                intent.setClass(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_complete:
                submit();
                break;
            case R.id.tv_down_time:
                sendSms();
                break;
            case R.id.tv_login:
                finish();
                break;
        }
    }

    public void submit() {
        // validate
        String pName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(pName)) {
            ToastUtils.shortToast("请输入有效的店铺名称");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast("请输入有效的店铺手机");
            return;
        }
        String smsCode = etCode.getText().toString().trim();
        // Checking code for emptiness first means an empty typed value can never match an empty
        // stored code; the typed value must equal the last code received exactly.
        if (TextUtils.isEmpty(code) || !smsCode.equals(code)) {
            ToastUtils.shortToast("验证码错误");
            return;
        }
        // Only the name and phone come from the form; the phone is also sent as userNum, and the
        // address, fax, mobile and email fields are sent as empty strings.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("enterpriseName", pName);
        parmas.put("phone", phone);
        parmas.put("enterpriseAddress", "");
        parmas.put("fax", "");
        parmas.put("mobilePhone", "");
        parmas.put("email", "");
        parmas.put("userNum", phone);
        parmas.put("password", "123456");

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        // Each callback dismisses the progress dialog only if it is still showing, because it may
        // already have been closed.
        netWork.postAddEnterprise(parmas, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                ex.printStackTrace();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("店铺创建失败");
            }

            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);

                // Success is returnCode 10001: the server's data text is shown and the screen
                // closes. Any other code shows the same field but keeps the form open so the user
                // can try again.
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

    public void sendSms() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("phone", etPhone.getText().toString());
        parmas.put("type", "0");
        netWork.postSendSms(parmas, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                ToastUtils.shortToast("获取验证码失败");
            }

            @Override
            public void onSuccess(String result) {
                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);

                // On success the data field holds the code itself, which is kept for submit's
                // comparison before the countdown starts; for any other returnCode, data carries a
                // message shown as a toast.
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    code = jsonObject.get("data").getAsString();
                    sendSmsTimer.start();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }
}
