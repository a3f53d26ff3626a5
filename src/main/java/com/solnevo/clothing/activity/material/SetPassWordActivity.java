/*
 * Lets the user set a password for a phone number once an SMS code has been checked. sendSms
 * records the typed phone number, clears any earlier code and posts a request. When that request
 * returns 10001, it stores the code from the server and starts the countdown on tvDownTime. submit
 * then needs three things: the trimmed phone field must still equal the recorded number, the typed
 * code must equal the stored code, and the trimmed password must be at least six characters. Only
 * then does it post the phone number and password. Both methods are reached through onViewClicked,
 * which the generated binding class wires to the views.
 */
package com.solnevo.clothing.activity.material;

import android.text.TextUtils;
import android.view.MenuItem;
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

public class SetPassWordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private String oldphone;

    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Number that sendSms last asked a code for, stored as typed without trimming; submit compares
     * the trimmed field against it.
     */
    private String phone;
    /**
     * Code taken from the server's data field after a send returns 10001; it is empty until then
     * and reset on every sendSms call.
     */
    private String code;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.et_code)
    EditText etCode;
    private SendSmsTimerUtils sendSmsTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        // The timer is bound to the same view that triggers sendSms, and it is started only from a
        // send that returns 10001.
        sendSmsTimer = new SendSmsTimerUtils(tvDownTime, 60000, 1000);
    }

    @Override
    protected void initData() {
        // All three start empty, so submit rejects at the phone or code check until a send
        // succeeds.
        phone = "";
        oldphone = "";
        code = "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the screen and is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void submit() {
        String p = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(p)) {
            ToastUtils.shortToast("请输入有效的店铺手机");
            return;
        }
        // Editing the number after asking for a code makes this fail, so a new code must be
        // requested for the new number.
        if (!p.equals(phone)) {
            ToastUtils.shortToast("请验证手机号");
            return;
        }
        // no code received yet means the phone number has not been verified
        if (TextUtils.isEmpty(code) || !etCode.getText().toString().equals(code)) {
            ToastUtils.shortToast("验证码错误");
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast("请确认管理员密码");
            return;
        }
        // A five-character password is rejected here and a six-character one passes.
        if (password.length() < 6) {
            ToastUtils.shortToast("密码长度必须大于6位");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);

        netWork.postSetPassWord(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("密码修改失败");
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // toString re-serialises the JSON element, so returnCode must be a JSON number; a
                // quoted value such as "10001" would make Integer.valueOf throw
                // NumberFormatException.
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
        Map<String, String> map = new HashMap<>();
        // Taken untrimmed; a trailing space here makes the later trimmed comparison in submit
        // fail.
        phone = etPhone.getText().toString();
        code = ""; // the code of the phone asked before does not verify this one
        map.put("phone", phone);
        map.put("type", "1");

        netWork.postSendSms(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取验证码失败");
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    // A send that fails or returns another code leaves code empty and the timer
                    // unstarted, so submit stays blocked.
                    code = jsonObject.get("data").getAsString();
                    sendSmsTimer.start();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

    @OnClick({R.id.tv_complete, R.id.tv_down_time, R.id.tv_return})
    public void onViewClicked(View view) {
        // Ids not listed below are ignored; only these three have click listeners from the
        // binding.
        switch (view.getId()) {
            case R.id.tv_complete:
                submit();
                break;
            case R.id.tv_down_time:
                sendSms();
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }
}
