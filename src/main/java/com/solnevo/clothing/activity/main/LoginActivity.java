/*
 * Signs a user in by posting the account number, password, enterprise name and app version code to
 * the server, then branches on the numeric returnCode in the JSON reply. Code 10001 opens the main
 * screen and saves or clears the remembered credentials, 10005 starts an update check, 10006 shows
 * an expiry dialog that can open the dialer, and any other code shows the server's data text. The
 * update path stores the download URL in upDataUrl and, once the user confirms, downloads the
 * package and hands it to the system installer. If install permission is missing, the user is sent
 * to the unknown-sources setting first and the download resumes in onActivityResult. When the
 * saved remember flag is on and all three fields are filled, initView logs in automatically.
 */
package com.solnevo.clothing.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.SetPassWordActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.AppUpdateBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.util.CommonUtils;
import com.solnevo.printedit.util.DownloadUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_enterprise)
    EditText etEnterprise;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tb_savepwd)
    ToggleButton tbSavepwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    /**
     * Tracks whether the password is shown as plain text; onViewClicked flips it together with the
     * icon and input type, and initData resets it to false.
     */
    private boolean eye;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The watcher is registered before the saved values are restored, so any edit to the
        // number, including the restore itself, empties the password field.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPwd.setText("");
            }
        });
        etEnterprise.setText(KBSpreferences.getEnterpriseName());
        // The stored save flag counts as on only when it equals 1; any other value leaves the
        // switch off.
        tbSavepwd.setChecked(KBSpreferences.getUserSave() == 1);

        if (tbSavepwd.isChecked()) {
            // The number must be restored before the password, because setting the number fires
            // the watcher above and would wipe a password set earlier.
            etNum.setText(KBSpreferences.getUserNum());
            etPwd.setText(KBSpreferences.getUserPwd());
            // Auto-login runs only when all three fields are non-empty, so a partly saved state
            // never reaches login() and its error toasts.
            if (!TextUtils.isEmpty(etNum.getText().toString()) && !TextUtils.isEmpty(etPwd.getText().toString()) && !TextUtils.isEmpty(etEnterprise.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void initData() {
        // Requests, at startup, every listed permission that is not yet granted.
        initPermission();
        //初始化SP
        KBSpreferences.initPreferences(this);
        eye = false;
    }

    private void initPermission() {
        //手机权限
        String[] permissionsArrays = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        List permissionsList = new ArrayList();
        //检查权限
        for (int i = 0; i < permissionsArrays.length; i++) {
            // Only permissions not yet granted are collected, so a permission that was already
            // granted is never requested again.
            if (ContextCompat.checkSelfPermission(this, permissionsArrays[i]) != PackageManager.PERMISSION_GRANTED) {
                //添加还未授予的权限
                permissionsList.add(permissionsArrays[i]);
            }
        }
        //申请权限
        String[] pl = new String[permissionsList.size()];
        // If every permission is already granted, no request is made.
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) permissionsList.toArray(pl), 123);
        }
    }


    /**
     * Validates the fields, shows the progress dialog and posts the login form; the enterprise
     * name is checked first, so an empty name is reported even when the other fields are also
     * empty.
     */
    public void login() {
        String num = etNum.getText().toString();
        String pwd = etPwd.getText().toString();
        final String enterpriseName = etEnterprise.getText().toString();
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtils.shortToast("店铺名称不能为空");
            return;
        }
        // An empty number or an empty password stops the login with one shared message.
        if (TextUtils.isEmpty(num) | TextUtils.isEmpty(pwd)) {
            ToastUtils.shortToast("账号密码不能为空");
            return;
        }

        progressDialog.show();
        progressDialog.setMessage("登录中...");

        Map<String, String> map = new HashMap<>();
        map.put("userNum", num);
        map.put("passWord", pwd);
        // Every map value is a string, so the integer version code is turned into text by
        // concatenation, and versionType is always sent as 0.
        map.put("versionCode", CommonUtils.getVersionCode(this) + "");
        map.put("versionType", "0");
        map.put("enterpriseName", enterpriseName);
        netWork.postLogin(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // The dialog is dismissed on both outcomes before anything else, so it does not
                // stay over the next screen or a result dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("登录失败");
            }

            @Override
            public void onSuccess(String t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(t, JsonObject.class);
                // Expects returnCode to be a bare JSON number; its text form is parsed with
                // Integer.valueOf.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    // On success, data holds the user object, which is stored on the application
                    // together with the see-stop flag read from preferences (1 means true).
                    UserBean user = gson.fromJson(jsonObject.get("data").toString(), UserBean.class);
                    getMyApplication().setUser(user);
                    getMyApplication().setSeeStop(KBSpreferences.getSeeStop() == 1);

                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // finish() takes the login screen off the back stack, but this callback keeps
                    // running, so the preference writes below still happen.
                    finish();
                    ToastUtils.shortToast("登录成功");
                    // The enterprise name is saved after every successful login, whatever the
                    // remember switch says.
                    KBSpreferences.setEnterpriseName(etEnterprise.getText().toString());
                    // With the switch on, the current number and password are stored and the flag
                    // is set to 1; with it off, both are cleared and the flag is set to 0, so the
                    // next start shows empty fields and does not auto-login.
                    if (tbSavepwd.isChecked()) {
                        KBSpreferences.setUserSave(1);
                        String num = etNum.getText().toString();
                        String pwd = etPwd.getText().toString();
                        KBSpreferences.setUserNum(num);
                        KBSpreferences.setUserPwd(pwd);
                    } else {
                        KBSpreferences.setUserSave(0);
                        KBSpreferences.setUserNum("");
                        KBSpreferences.setUserPwd("");
                    }
                } else if (returnCode == 10005) {
                    //检查新版本
                    getAppUpdate();
                } else if (returnCode == 10006) {
                    //使用权限到期提示
                    try {
                        // The expiry timestamp is parsed as yyyy-MM-dd HH:mm:ss and shown as the
                        // date only; if parsing or any other step throws, the catch below ends the
                        // branch without a dialog.
                        UserBean user = gson.fromJson(jsonObject.get("data").toString(), UserBean.class);
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date endTime = format.parse(user.getEndTime());
                        // A contact button is offered only when some activity can handle
                        // ACTION_DIAL; otherwise its label is left empty.
                        String confirmText = isIntentExisting(Intent.ACTION_DIAL) ? "联系客服" : "";

                        final TextOldDialog textOldDialog = new TextOldDialog(LoginActivity.this, "提示", "您好！您的使用权利已于" +
                                "【" + sdf.format(endTime) + "】到期，请联系客服【" + user.getCall() + "】及时续费，谢谢！", confirmText, "知道了");
                        // The dialing listener is attached only when a dial handler was found,
                        // matching the label chosen above.
                        if (!confirmText.equals("")) {
                            textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    callPhone(user.getCall());
                                }
                            });
                        }
                        textOldDialog.show();
                    } catch (Exception e) {
                    }
                } else {
                    // For any other code, data is read with getAsString, so here it must be a JSON
                    // primitive holding the message.
                    new TextOldDialog(LoginActivity.this, "提示", jsonObject.get("data").getAsString(), "", "确定").show();
                }
            }
        });

    }

    //拨打电话
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    //系统中是否存在可以处理该action的APP
    public boolean isIntentExisting(String action) {
        final PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
        // ones an implicit startActivity can reach.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.tv_enterprise_add, R.id.iv_eye, R.id.tv_login, R.id.tv_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enterprise_add:
                Intent intent = new Intent();
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_eye:
                // The icon and input type are switched together; each password variation is
                // combined with TYPE_CLASS_TEXT, because a variation alone carries no input class.
                if (eye) {
                    eye = false;
                    ivEye.setImageResource(R.mipmap.icon_eye_close);
                    etPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                } else {
                    eye = true;
                    ivEye.setImageResource(R.mipmap.icon_eye_open);
                    etPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_set_password:
                Intent intent2 = new Intent();
                intent2.setClass(this, SetPassWordActivity.class);
                startActivity(intent2);
                break;

        }
    }


    /**
     * 获取最新版本APP
     */
    public void getAppUpdate() {
        // Unlike login, no progress dialog is shown here; a failure only shows a toast.
        netWork.getAppUpdate(new BaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(t, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    AppUpdateBean appUpdateBean = gson.fromJson(jsonObject.get("data").toString(), AppUpdateBean.class);
                    // The URL is stored before the version comparison, so updateApp can read it
                    // later, including when it is retried from onActivityResult.
                    upDataUrl = appUpdateBean.getAndroidUrl();
                    // The prompt appears only when the installed version code is strictly lower:
                    // installed 5 against server 6 prompts, while 6 against 6 does not.
                    if (CommonUtils.getVersionCode(LoginActivity.this) < appUpdateBean.getAndroidVersion()) {
                        //提示更新
                        TextOldDialog dialog = new TextOldDialog(LoginActivity.this, "提示", "发现最新版本，是否立即更新", "立即更新", "暂不更新");
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                updateApp();
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("检查更新失败");
            }
        });
    }

    /**
     * Download URL from the latest successful update check; it is null before then, and updateApp
     * reports that as an address error.
     */
    private String upDataUrl;

    private void updateApp() {
        if (TextUtils.isEmpty(upDataUrl)) {
            ToastUtils.shortToast("下载地址错误");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0, installing packages needs the user to allow this app as a source;
            // without that permission, the settings screen is opened and the download waits for
            // onActivityResult.
            if (!getPackageManager().canRequestPackageInstalls()) {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), AppConstants.PERMISSIONS_REQUEST_UPVERSION);
                return;
            }
        }
        ToastUtils.shortToast("APP下载中...");
        progressDialog.show();
        progressDialog.setMessage("APP下载中...");
        // Downloads into a folder named download; the listener callbacks show, update and close
        // the progress dialog.
        DownloadUtil.get().download(upDataUrl, this, "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("下载完成");
                // Starts the installer inside an Observable subscribed on the io scheduler; the
                // emitter is never used, so only the side effect in subscribe matters.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From Android 7.0, the package is passed as a content Uri from the
                        // FileProvider with read permission granted, while older versions pass the
                        // file Uri directly; setFlags replaces any earlier flags, so each branch
                        // ends with exactly one flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(LoginActivity.this, "com.solnevo.clothing.fileProvider", file);//通过FileProvider创建一个content类型的Uri
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(intent);
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }


            @Override
            public void onDownloading(Integer i) {
                // Reopens the dialog if it was closed while progress is still arriving; the
                // message shows the raw Integer that the download listener reports.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                progressDialog.setMessage("已下载" + i);
            }

            @Override
            public void onDownloadFailed(Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("下载失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request started by updateApp, and only on Android 8.0 and later where
        // the install check applies; once permission is granted, the download is retried.
        if (requestCode == AppConstants.PERMISSIONS_REQUEST_UPVERSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                updateApp();
            } else {
                ToastUtils.shortToast("未获取安装权限");
            }
        }
    }
}
