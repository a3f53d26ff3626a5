/*
 * Shows which runtime permissions the app holds and lets the user request each one.
 * readPermissions checks the grants that apply to the running Android version and writes them into
 * the observable flags. Each on* handler passes one or more permission names, joined by "|", to
 * getPermissions, which splits them and hands them to PermissionUtil. Nothing here writes a grant
 * result back into the flags, so readPermissions has to run again for a change to show. Installing
 * unknown apps and the app details screen are reached through system settings intents instead of a
 * runtime request.
 */
package com.solnevo.printedit.model;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.databinding.ObservableBoolean;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.PermissionsManageActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;

import java.util.List;

/**
 * description 权限管理
 **/
public class PermissionsManageModel extends BaseActivityModel<PermissionsManageActivity> {

    public PermissionsManageModel(PermissionsManageActivity activity) {
        super(activity);
    }

    //蓝牙
    public ObservableBoolean mBlueTooth = new ObservableBoolean(false);
    //定位
    public ObservableBoolean mLocation = new ObservableBoolean(false);
    //扫描
    public ObservableBoolean mBluetoothScan = new ObservableBoolean(false);
    //相机
    public ObservableBoolean mCamera = new ObservableBoolean(false);
    //麦克风
    public ObservableBoolean mVoice = new ObservableBoolean(false);
    //媒体文件
    public ObservableBoolean mMediaImage = new ObservableBoolean(false);
    //读取
    public ObservableBoolean mRead = new ObservableBoolean(false);
    //写入
    public ObservableBoolean mWrite = new ObservableBoolean(false);
    //安装
    public ObservableBoolean mInstallPackages = new ObservableBoolean(false);

    //当前系统版本号
    public int sdkVersion = Build.VERSION.SDK_INT;

    public void onBlueTooth() {
        getPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    public void onLocation() {
        // Both location permissions go through one request; getPermissions splits the joined
        // string back into two names.
        getPermissions(Manifest.permission.ACCESS_FINE_LOCATION + "|" + Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void onBluetoothScan() {
        getPermissions(Manifest.permission.BLUETOOTH_SCAN);
    }

    public void onCamera() {
        getPermissions(Manifest.permission.CAMERA);

    }

    public void onVoice() {
        // Recording and audio-settings permissions are requested together, matching
        // readPermissions, which reports mVoice as granted only when both are held.
        getPermissions(Manifest.permission.RECORD_AUDIO + "|" + Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    public void onMediaImage() {
        getPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public void onInstallPackages() {
        // Installing unknown apps has no runtime permission dialog, so the per-app settings screen
        // for this package is opened and the user switches it on there.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public void onRead() {
        getPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void onWrite() {
        getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //跳转至系统权限设置页面
    public void toPermissions() {
        Intent mIntent = new Intent();
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        mIntent.setData(uri);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mIntent);
    }

    /**
     * 获取权限
     *
     * @param permissions 以"|"分隔的权限
     */
    public void getPermissions(String permissions) {
        // The pipe must be escaped because split takes a regex, and a bare "|" would split between
        // every character; a single name with no separator gives a one-element array.
        PermissionUtil.getInstance().with(activity).requestPermissions(permissions.split("\\|")
                , new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        // Any denial, of one permission or several, gives the same short toast;
                        // the denied list itself is not used.
                        ToastUtils.shortToast(activity.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> grantList) {
                        // The rationale case only shows a toast, and no new request is made from
                        // here.
                        ToastUtils.shortToast(activity.getString(R.string.enable_system_permissions));
                    }
                });
    }

    //读取权限
    public void readPermissions() {
        // Before Android 12 (S), Bluetooth scanning depends on location, so location is checked
        // there; from 12 on, the separate connect and scan permissions are checked instead. The
        // flags of the branch not taken keep their previous value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mLocation.set(PermissionUtil.selfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PermissionUtil.selfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION));
        } else {
            mBlueTooth.set(PermissionUtil.selfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT));
            mBluetoothScan.set(PermissionUtil.selfPermission(activity, Manifest.permission.BLUETOOTH_SCAN));
        }
        mCamera.set(PermissionUtil.selfPermission(activity, Manifest.permission.CAMERA));
        mVoice.set(PermissionUtil.selfPermission(activity, Manifest.permission.RECORD_AUDIO) &&
                PermissionUtil.selfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS));
        // From Android 13 (TIRAMISU), image access is granted through READ_MEDIA_IMAGES, so the
        // storage flags are refreshed only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mRead.set(PermissionUtil.selfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE));
            mWrite.set(PermissionUtil.selfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        } else {
            mMediaImage.set(PermissionUtil.selfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES));
        }
        // For the APP_CODE_QU app code, mInstallPackages is not touched here.
        if (PrintApplication.getAppCode() != PrintEditConstants.APP_CODE_QU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mInstallPackages.set(activity.getPackageManager().canRequestPackageInstalls());
            } else {
                // canRequestPackageInstalls exists only from Android 8 (O); earlier versions have
                // no per-app switch, so the flag is shown as granted.
                mInstallPackages.set(true);
            }
        }
    }
}
