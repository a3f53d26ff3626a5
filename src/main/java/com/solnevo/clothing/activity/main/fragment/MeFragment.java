/*
 * Shows the signed-in user's profile page and acts on its buttons. initView decides whether the
 * dial row appears and fills the page from the cached user; onResume and onHiddenChanged fetch
 * fresh user data, store it with setUser and redraw. Taps on the bound rows open other screens,
 * log out, dial a number, start a trial or check for updates. The trial path chains setEndTime,
 * setEnterpriseType and getUserById, while the update path runs getAppUpdate, a dialog, updateApp,
 * a download and an install intent, with onActivityResult resuming updateApp once install
 * permission is granted. Each server reply is JSON whose returnCode 10001 marks success.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.main.AboutActivity;
import com.solnevo.clothing.activity.main.LoginActivity;
import com.solnevo.clothing.activity.main.MyWebActivity;
import com.solnevo.clothing.activity.main.SetActivity;
import com.solnevo.clothing.activity.material.UserAddActivity;
import com.solnevo.clothing.activity.material.VideoListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.AppUpdateBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.ComparedDialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.util.CommonUtils;
import com.solnevo.printedit.util.DownloadUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的界面
 */
public class MeFragment extends BaseFragment{
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    /**
     * Visible only when some app can handle a dial intent; initView decides this.
     */
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Hidden while the user's account reports isOpenPay; serView decides this on every redraw.
     */
    @BindView(R.id.ll_test)
    LinearLayout llTest;

    /**
     * Created in initData; most click branches replace it with a new Intent before setting the
     * target screen.
     */
    Intent intent;
    private int num;

    /**
     * Download address from the last successful update check; updateApp refuses to start while it
     * is null or empty.
     */
    private String upDataUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // Hides the call row on devices with no app for ACTION_DIAL, where startActivity with that
        // action would find no handler and throw.
        if(isIntentExisting(Intent.ACTION_DIAL)){
            llPhone.setVisibility(View.VISIBLE);
        }else{
            llPhone.setVisibility(View.GONE);
        }
        // Draws from the locally cached user before any server refresh has completed.
        serView();
    }

    @Override
    protected void initData() {
        intent=new Intent();
        // Prepares the preference helper so the logout branch can write to stored login values.
        KBSpreferences.initPreferences(getActivity());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs on every resume, so changes to the user made on other screens appear when
        // this screen comes back.
        getUserById();
        LogUtils.i("onResume");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is hidden as well as when it is shown, so a request is sent in
        // both cases.
        getUserById();
    }


    /**
     * A single handler covers all listed ids; the switch on the tapped view's id picks the action.
     */
    @OnClick({R.id.iv_set,R.id.ll_about, R.id.ll_bluetooth, R.id.ll_my
            , R.id.ll_out,R.id.ll_phone,R.id.ll_test,R.id.ll_updata,R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                intent = new Intent();
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_video:
                intent = new Intent();
                intent.setClass(getActivity(), VideoListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                intent = new Intent();
                intent.setClass(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bluetooth:
                intent = new Intent();
                intent.setClass(getActivity(), BlueToothActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my:
                intent = new Intent();
                intent.setClass(getActivity(), UserAddActivity.class);
                intent.putExtra("activityType", 3);
                startActivity(intent);
                break;
            case R.id.ll_out:
                // Logout clears the in-memory user and cloud user id, then resets every stored
                // login value to zero or an empty string.
                getMyApplication().setUser(null);
                getMyApplication().setYunUserId(0);
                KBSpreferences.setUserSave(0);
                KBSpreferences.setUserNum("");
                KBSpreferences.setUserPwd("");
                KBSpreferences.setYunUserNum("");
                KBSpreferences.setYunUserPwd("");

                intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Finishing the host activity keeps the back button from returning to this screen
                // after logout.
                getActivity().finish();
                break;
            case R.id.ll_phone:
                // Dials the number held by the cached user; this row is shown only when a dialer
                // exists.
                callPhone(getUser().getCall());
                break;
            case R.id.ll_test:
                // The dialog offers two actions: confirming starts the trial chain through
                // setEndTime, and the other opens a web page in MyWebActivity.
                ComparedDialog dialog=new ComparedDialog(getActivity());
                //点击使用按钮事件
                dialog.setOnConfirmOnclickListener(new ComparedDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        setEndTime();
                    }
                });
                dialog.setOnComparedOnclickListener(new ComparedDialog.onComparedOnclickListener() {
                    @Override
                    public void onClick() {
                        intent.setClass(getActivity(), MyWebActivity.class);
                        intent.putExtra("weburl", "https://www.vendor.example/books/puhui_vs_standard/");
                        startActivity(intent);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_updata:
                getAppUpdate();
                break;
            default:
                break;
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    //检查更新
    public void getAppUpdate() {
        netWork.getAppUpdate(new BaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(t, JsonObject.class);
                // Any code other than 10001 shows the server's data field as the message text.
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    AppUpdateBean bean = gson.fromJson(object.get("data").toString(), AppUpdateBean.class);
                    // Saved before the version check so that updateApp, run later from the dialog,
                    // can read it.
                    upDataUrl = bean.getAndroidUrl();
                    LogUtils.i("v=" + CommonUtils.getVersionCode(getActivity()) + ",av=" + bean.getAndroidVersion());
                    // Compares the installed version code with the server's androidVersion. For
                    // example, installed 12 against server 13 shows the update dialog, while 13
                    // against 13 shows the up-to-date toast.
                    if (CommonUtils.getVersionCode(getActivity()) < bean.getAndroidVersion()) {
                        LogUtils.i("turn==============");
                        TextOldDialog dialog = new TextOldDialog(getActivity(), "提示","发现最新版本，是否立即更新","立即更新","暂不更新");
                        //点击使用按钮事件
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                updateApp();
                            }
                        });
                        dialog.show();
                    } else {
                        ToastUtils.shortToast("已是最新版本，无需更新");
                    }
                } else {
                    ToastUtils.longToast(object.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    public void getUserById() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the cached user, so a user must already be set when this runs.
        map.put("userId", "" + getUser().getUserId());
        netWork.postGetUserById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(t, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    UserBean bean = gson.fromJson(object.get("data").toString(), UserBean.class);
                    // A null data field leaves the cached user and the screen unchanged.
                    if (bean != null) {
                        // setUser replaces the cached user before serView redraws from it.
                        setUser(bean);
                        serView();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    //设置使用时间
    public void setEndTime() {
        Map<String, String> map = new HashMap<>();
        // The trial ends 15 days from today and is sent as a yyyy-MM-dd string. Calendar rolls the
        // month over, so a start on day 20 of a 30-day month gives day 5 of the next month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date dateStar = new Date();
        calendar.setTime(dateStar);
        calendar.add(Calendar.DAY_OF_YEAR, 15);
        Date dateEnd = calendar.getTime();
        map.put("enterpriseId", "" + getUser().getEnterpriseId());
        map.put("endTime", sdf.format(dateEnd));
        netWork.setEndTime(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(t, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    // The enterprise type is changed only after the end date is accepted, so a
                    // failed first call stops the chain.
                    setEnterpriseType();
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    //    设置企业类型
    public void setEnterpriseType() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser().getEnterpriseId());
        // On success the user is reloaded through getUserById, so the page reflects the new
        // account state.
        map.put("enterpriseType", "1");
        netWork.setEnterpriseType(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(t, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast("您已开启试用标准版，若有任何问题请联系我们官方客服，谢谢！");
                    getUserById();
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }


    /**
     * 检查有没有软件可以进行某意图
     * @param action
     * @return
     */
    public boolean isIntentExisting(String action) {
        PackageManager packageManager = getContext().getPackageManager();
        Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is what
        // startActivity with an implicit intent can reach.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }


    /**
     * 升级应用
     */
    private void updateApp() {
        // Stops before any permission check when no address was received.
        if (TextUtils.isEmpty(upDataUrl)) {
            ToastUtils.shortToast("下载地址错误");
            return;
        }
        // From Android 8.0 an app needs the user's permission to install packages. Without it the
        // settings screen opens, and onActivityResult retries once the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), AppConstants.PERMISSIONS_REQUEST_UPVERSION);
                return;
            }
        }
        ToastUtils.shortToast("APP下载中...");
        progressDialog.show();
        progressDialog.setMessage("APP下载中...");
        //下载更新
        DownloadUtil.get().download(upDataUrl, getActivity(), "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("下载完成");
                // Starts the install intent from an io-scheduler thread; subscribe() takes no
                // callbacks, so nothing is reported back here.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        //安装
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7.0以上要使用fileProvider
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.solnevo.clothing.fileProvider", file);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            // setFlags replaces the flags rather than adding to them, so NEW_TASK
                            // is set only on this branch.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(intent);
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }

            @Override
            public void onDownloading(Integer p) {
                // Reopens the dialog if it was closed, then shows p exactly as DownloadUtil
                // reports it.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                progressDialog.setMessage("已下载" + p);

            }

            @Override
            public void onDownloadFailed(Throwable e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("下载失败");

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only for the request code used by updateApp and only once permission is now
        // granted; resultCode is ignored, and the permission itself is read again.
        if (requestCode == AppConstants.PERMISSIONS_REQUEST_UPVERSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getActivity().getPackageManager().canRequestPackageInstalls()) {
            updateApp();
        }
    }

    /**
     * 刷新用户信息
     */
    private void serView(){
        // The photo name is appended to a fixed image-server path. Placeholder and error both fall
        // back to the default head image, fit() scales the image to ivPhoto's measured size, and
        // the result is cut to a circle.
        PicassoUtil.getPicasso()
                .load("http://clothing2.vendor.example:8080/image/"+getUser().getUserPhoto())
                .placeholder(R.mipmap.me_head)
                .error(R.mipmap.me_head)
                .fit()
                .transform(new CircleTransformation())
                .into(ivPhoto);
        tvName.setText(getUser().getUserName());
        tvEnterprise.setText(getUser().getEnterpriseName());
        if(getUser().isOpenPay()) {
            llTest.setVisibility(View.GONE);
        }else{
            llTest.setVisibility(View.VISIBLE);
        }
    }
}
