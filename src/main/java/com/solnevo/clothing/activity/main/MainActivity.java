/*
 * Hosts the app's four-tab main screen: a ViewPager holds the home, manage, statistics and me
 * fragments, the bottom bar items jump to pages 0–3, and setTrendtype repaints the bar from the
 * shared viewnum index. On startup initView warns when the paid usage period ends in under six
 * days, and initData asks the server for the latest release. If the server's version code is
 * higher than the installed one, the user may download it; updateApp first needs the
 * install-unknown-apps permission on Android 8+, comes back through onActivityResult, then
 * downloads, checks the package name and signatures, and opens the installer. Two back presses
 * within two seconds exit the process.
 */
package com.solnevo.clothing.activity.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.RetailDetailActivity;
import com.solnevo.clothing.activity.main.fragment.HomeFragment;
import com.solnevo.clothing.activity.main.fragment.ManageFragment;
import com.solnevo.clothing.activity.main.fragment.MeFragment;
import com.solnevo.clothing.activity.main.fragment.StatisticsFragment;
import com.solnevo.clothing.adapter.MyFragmentAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.AppUpdateBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.util.CommonUtils;
import com.solnevo.printedit.util.DownloadUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * APP首页Activity
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_content)
    ViewPager vpContent;        // 内容展示模块
    @BindView(R.id.iv_home)
    ImageView ivHome;           // 首页图标
    @BindView(R.id.tv_home)
    TextView tvHome;            // 首页标题
    @BindView(R.id.iv_manage)
    ImageView ivManage;         // 管理图标
    @BindView(R.id.tv_manage)
    TextView tvManage;          // 管理标题
    @BindView(R.id.iv_sale)
    ImageView ivSale;           // 售卖按钮
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;     // 数据图标
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;      // 数据标题
    @BindView(R.id.iv_me)
    ImageView ivMe;             // 我的图标
    @BindView(R.id.tv_me)
    TextView tvMe;              // 我的标题

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime;                         // 退出程序判断
    private MyFragmentAdapter adapter;              // Fragment适配器
    private List<Fragment> fragments;               // Fragment集合
    /**
     * Page index read by setTrendtype, written from onPageScrolled's position, which is the
     * leftmost page currently shown, so during a drag it changes as soon as the next page becomes
     * the leftmost.
     */
    private int viewnum;                            // 当前页面下标
    /**
     * Stays empty until getAppUpdate succeeds; updateApp refuses to download while it is empty.
     */
    private String upDataUrl = "";                  // 更新地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>(3);

        HomeFragment homeFragment = new HomeFragment();
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        ManageFragment manageFragment = new ManageFragment();
        MeFragment meFragment = new MeFragment();

        // The add order fixes the page indices that onViewClicked and setTrendtype rely on: 0
        // home, 1 manage, 2 statistics, 3 me.
        fragments.add(homeFragment);
        fragments.add(manageFragment);
        fragments.add(statisticsFragment);
        fragments.add(meFragment);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // onPageScrolled fires on every scroll step, including those caused by setCurrentItem, so
        // the bar highlight follows the page as it moves; the other two callbacks are left empty.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewnum = position;
                setTrendtype();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // viewnum is still 0 here, so this highlights the home tab before any scroll callback has
        // arrived.
        setTrendtype();


        // 判断使用权利是否到期
        if (getUser_2().isOpenPay()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                // The end time must match yyyy-MM-dd HH:mm:ss; a value that does not parse throws,
                // lands in the empty catch below, and no dialog is shown.
                Date endDate = sdf.parse(getUser_2().getEndTime());

                long diff = endDate.getTime() - curDate.getTime();
                // Integer division truncates toward zero: 5 days 23 hours left gives 5 and shows
                // the dialog, while an end time 30 hours in the past gives -1, so expired accounts
                // get the warning too.
                long days = diff / (1000 * 60 * 60 * 24);
                if (days < 6) {
                    String call = "";
                    String confirm = "知道了";
                    // The contact button label is set only when some activity can handle
                    // ACTION_DIAL; otherwise call stays empty.
                    if (isIntentExisting(Intent.ACTION_DIAL)) {
                        call = "联系客服";
                    }
                    TextOldDialog textOldDialog = new TextOldDialog(this, "提示", "您好！您的使用权利将于【" + sdf1.format(endDate) + "】过期，请联系客服【" + getUser_2().getCall() + "】及时续费，谢谢！", call, confirm);
                    // The dial action is attached only when the contact label was set, that is
                    // when a dialler exists.
                    if (!call.equals("")) {
                        textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                callPhone(getUser_2().getCall());
                            }
                        });
                    }
                    textOldDialog.show();
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * ACTION_DIAL opens the dialler with the number filled in and lets the user place the call, so
     * no call permission is needed.
     */
    public void callPhone(String phoneNumber) {
        // 封装一个拨打电话的intent，并且将电话号码包装成一个Uri对象传入
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intentPhone);
    }

    /**
     * Returns true when at least one activity matches a bare intent for this action under
     * MATCH_DEFAULT_ONLY, meaning it can be launched implicitly.
     */
    public boolean isIntentExisting(String action) {

        Intent intent = new Intent(action);
        PackageManager packageManager = getPackageManager();

        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);

        return resolveInfo.size() > 0;

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initData() {
        // Preferences are set up before the update request is sent.
        KBSpreferences.initPreferences(this);
        getAppUpdate();
    }

    /**
     * The four ll_ items switch pages, while iv_sale opens a separate screen instead of a page.
     */
    @OnClick({R.id.ll_home, R.id.ll_statistics, R.id.ll_me, R.id.ll_manage, R.id.iv_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                vpContent.setCurrentItem(0);
                break;
            case R.id.ll_manage:
                vpContent.setCurrentItem(1);
                break;
            case R.id.ll_statistics:
                vpContent.setCurrentItem(2);
                break;
            case R.id.ll_me:
                vpContent.setCurrentItem(3);
                break;
            case R.id.iv_sale:
                // Only a sale authority of exactly 1 opens the retail screen with activityType 1;
                // any other value just shows a toast.
                if (getUser_2().getSaleAuthority()==1){
                    Intent intent = new Intent();
                    intent.setClass(this, RetailDetailActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
                break;
        }
    }

    /**
     * APP下载更新地址获取
     */
    public void getAppUpdate() {
        // The body comes back as a raw string; it is parsed into a JsonObject and only a
        // returnCode of 10001 goes on to read the data field.
        netWork.getAppUpdate(new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                int responeNumber = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (responeNumber == 10001) {
                    AppUpdateBean appUpdateBean = gson.fromJson(jsonObject.get("data").toString(), AppUpdateBean.class);
                    // 获取更新地址
                    upDataUrl = appUpdateBean.getAndroidUrl();

                    // Example: installed version code 12 and server code 13 shows the prompt;
                    // equal codes show nothing.
                    if (CommonUtils.getVersionCode(MainActivity.this) < appUpdateBean.getAndroidVersion()) {
                        TextOldDialog promptDialog = new TextOldDialog(MainActivity.this, "提示", "发现最新版本，是否立即更新", "立即更新", "暂不更新");
                        promptDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                updateApp();
                            }
                        });
                        promptDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    /**
     * APP下载管理
     */
    private void updateApp() {
        // Checks run in order: a missing URL stops with a toast, then a missing install permission
        // on Android 8+ sends the user to settings, and only after both pass does the download
        // start.
        if (TextUtils.isEmpty(upDataUrl)) {
            ToastUtils.shortToast("下载地址错误");
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            //如果系统版本大于等于26,判断是否有权限安装未知来源应用
            Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            // This request code brings control back to onActivityResult, which calls updateApp
            // again once the permission has been granted.
            startActivityForResult(intent2, AppConstants.PERMISSIONS_REQUEST_UPVERSION);
            //如果没有权限请求权限
            return;
        }
        ToastUtils.shortToast("APP下载中...");
        // The dialog is shown before the download starts; onDownloading shows it again if it has
        // been closed.
        progressDialog.show();
        progressDialog.setMessage("APP下载中...");
        DownloadUtil.get().download(upDataUrl, MainActivity.this, "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The file must carry the same package name and signature set as this app;
                // otherwise it is deleted and a failure toast is shown.
                if (!isSameSignedPackage(file)) {
                    file.delete();
                    ToastUtils.shortToast("下载失败");
                    return;
                }
                ToastUtils.shortToast("下载完成");
                // The installer intent is started from a subscription on the io scheduler.
                Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时赋予读取Uri所包含资源的权限
                            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.solnevo.clothing.fileProvider", file);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(intent);
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }

            @Override
            public void onDownloading(Integer progress) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                // The progress value is appended to the message as it is received.
                progressDialog.setMessage("已下载" + progress);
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

    /**
     * 校验安装包与当前应用包名及签名一致
     */
    private boolean isSameSignedPackage(File file) {
        try {
            PackageManager pm = getPackageManager();
            // getPackageArchiveInfo returns null when the file is not a readable package, which is
            // treated as a mismatch.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element and in order; any
            // exception thrown above also yields false.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the install-permission request is handled here; below Android 8 that request is
        // never made, so nothing follows.
        if (requestCode == AppConstants.PERMISSIONS_REQUEST_UPVERSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    updateApp();
                } else {
                    ToastUtils.shortToast("未获取安装权限");
                }
            }
        }
    }

    /**
     * 监听系统的返回键，快速点击两次才能退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with firstTime 0, a press at 10000 ms shows the hint; a press at 11500 ms
            // is within 2000 ms and exits; a press at 12500 ms instead shows the hint again and
            // resets the time.
            if (System.currentTimeMillis() - firstTime > 2 * 1000) {
                ToastUtils.shortToast("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default finish does not run on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置切换标签的图片和文字颜色
     */
    public void setTrendtype() {
        // All four tabs are reset to their unselected look first, then only the tab for viewnum is
        // highlighted; a value outside 0–3 leaves every tab unselected.
        ivHome.setImageResource(R.mipmap.icon_home);
        ivManage.setImageResource(R.mipmap.icon_manage);
        ivMe.setImageResource(R.mipmap.item_me);
        ivStatistics.setImageResource(R.mipmap.item_stock);
        tvHome.setTextColor(getResources().getColor(R.color.black));
        tvManage.setTextColor(getResources().getColor(R.color.black));
        tvMe.setTextColor(getResources().getColor(R.color.black));
        tvStatistics.setTextColor(getResources().getColor(R.color.black));
        switch (viewnum) {
            case 0:
                ivHome.setImageResource(R.mipmap.icon_home_1);
                tvHome.setTextColor(getResources().getColor(R.color.text4));
                break;
            case 1:
                ivManage.setImageResource(R.mipmap.icon_manage_1);
                tvManage.setTextColor(getResources().getColor(R.color.text4));
                break;
            case 2:
                ivStatistics.setImageResource(R.mipmap.item_stock_1);
                tvStatistics.setTextColor(getResources().getColor(R.color.text4));
                break;
            case 3:
                ivMe.setImageResource(R.mipmap.item_me_1);
                tvMe.setTextColor(getResources().getColor(R.color.text4));
                break;
        }
    }
}
