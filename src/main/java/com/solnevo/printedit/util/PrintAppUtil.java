/*
 * Builds agreement and changelog page addresses from the running app code and target language, and
 * turns product fields into printable text. It also supplies the editor's default field and label
 * lists, and updates the app either through a store page or by downloading an installer and
 * opening the system installer. getField and the two getDefaultFieldId lists share the same field
 * keys ("goodsType", "code", "price1" and so on), so a key added to a list prints as empty text
 * until getField handles it. updateApp checks the install-unknown-apps permission before any
 * download, and its listener callbacks drive a dialog the caller supplies. getDeviceStateText
 * turns a printer status flag array into one message.
 */
package com.solnevo.printedit.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.solnevo.base.utils.LanUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.bean.ProductBean;
import com.solnevo.progress.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * @describe : App更新、下载相关
 */
public class PrintAppUtil {
    /**
     * Assembles the address as base + appId + "-" + key, then adds a suffix chosen by key. For
     * "changelog" with language id 2 it ends "-changelog.html?os=android&lang=en"; for another
     * key, e.g. "privacy" with language id 3, it ends "-privacy.zhtw.html". key must be non-null
     * because key.equals is called on it.
     */
    public static String getAgreement(String key) {
        int language = LanUtils.getTargetLanguageId();
        int appCode = PrintApplication.getAppCode();
        String appId;
        // Three app codes share one appId, YANCAO has its own, and any unlisted code falls to the
        // default id.
        switch (appCode) {
            case PrintEditConstants.APP_CODE_PUQU:
            case PrintEditConstants.APP_CODE_QU:
            case PrintEditConstants.APP_CODE_DXM:
                appId = "puquprinting";
                break;
            case PrintEditConstants.APP_CODE_YANCAO:
                appId = "qujiaqian";
                break;
            default:
                appId = "quprinting";
                break;
        }
        String url = "https://www.app-vendor.example/pub/" + appId;
        // Locale segment for non-changelog pages; only language ids 2, 3 and 4 replace it, so
        // every other id keeps this value.
        String language_ = "zhcn";
        url = url + "-" + key;
        // Changelog pages pass the language as a query parameter and use their own codes ("en",
        // "hant", "hans"), while other pages embed a different code set in the file name.
        if(key.equals("changelog")){
            url = url + ".html?os=android&lang=";
            switch (language){
                case 2:
                    url = url + "en";
                    break;
                case 3:
                case 4:
                    url = url + "hant";
                    break;
                default:
                    url = url + "hans";
                    break;
            }
            return url;
        }else{
            switch (language){
                case 2:
                    language_ = "enus";
                    break;
                case 3:
                case 4:
                    language_ = "zhtw";
                    break;
            }
            url = url + "." + language_ + ".html";
            return url;
        }
    }

    /**
     * 根据字段名取商品对应的值，无值时返回空串
     * @param field 字段名
     * @param bean 商品
     * @return 字段值
     */
    public static String getField(String field,ProductBean bean){
        // A null field or bean gives empty text instead of an exception, the same result as a
        // missing value.
        if(null == bean || null==field){
            return "";
        }
        // Only "img" gets the image server prefix, which turns a stored relative path into a full
        // address; an empty path stays empty so the bare prefix is never returned.
        if(field.equals("img")){
            return TextUtils.isEmpty(bean.getImg())?"":PrintNetWorkApi.SERVER_URL_IMAGE+bean.getImg();
        }else if(field.equals("goodsType")){
            return TextUtils.isEmpty(bean.getGoodsType())?"":bean.getGoodsType();
        }else if(field.equals("goodsName")){
            return TextUtils.isEmpty(bean.getGoodsName())?"":bean.getGoodsName();
        }else if(field.equals("code")||field.equals("barcode")){
            return TextUtils.isEmpty(bean.getCode())?"":bean.getCode();
        }else if(field.equals("spec")){
            return TextUtils.isEmpty(bean.getSpec())?"":bean.getSpec();
        }else if(field.equals("trademark")){
            return TextUtils.isEmpty(bean.getTrademark())?"":bean.getTrademark();
        }else if(field.equals("price1")){
            return TextUtils.isEmpty(bean.getPrice())?"":bean.getPrice();
        }else if(field.equals("price2")){
            return TextUtils.isEmpty(bean.getPrice2())?"":bean.getPrice2();
        }else if(field.equals("buyprice")){
            return TextUtils.isEmpty(bean.getBuyprice())?"":bean.getBuyprice();
        }else if(field.equals("manuName")){
            return TextUtils.isEmpty(bean.getManuName())?"":bean.getManuName();
        }else if(field.equals("manuAddress")){
            return TextUtils.isEmpty(bean.getManuAddress())?"":bean.getManuAddress();
        }else if(field.equals("note")){
            return TextUtils.isEmpty(bean.getNote())?"":bean.getNote();
        }else if(field.equals("area")){
            return TextUtils.isEmpty(bean.getArea())?"":bean.getArea();
        }else if(field.equals("unit")){
            return TextUtils.isEmpty(bean.getPunit())?"":bean.getPunit();
        }else{
            return "";
        }

    }
    /**
     * Ordered key/label pairs; both price entries reuse one label with "1" or "2" appended. Every
     * key here has a branch in getField.
     */
    public static ArrayList<FieldBean> getDefaultFieldId(Context context) {
        ArrayList<FieldBean> fils = new ArrayList<FieldBean>();
        fils.add(new FieldBean("goodsType",context.getString(R.string.category)));
        fils.add(new FieldBean("goodsName",context.getString(R.string.goods_name)));
        fils.add(new FieldBean("code",context.getString(R.string.code)));
        fils.add(new FieldBean("spec",context.getString(R.string.standard)));
        fils.add(new FieldBean("trademark",context.getString(R.string.trademark)));
        fils.add(new FieldBean("unit",context.getString(R.string.unit)));
        fils.add(new FieldBean("price1",context.getString(R.string.m_price)+"1"));
        fils.add(new FieldBean("price2",context.getString(R.string.m_price)+"2"));
        fils.add(new FieldBean("manuName",context.getString(R.string.manu_name)));
        fils.add(new FieldBean("manuAddress",context.getString(R.string.manu_address)));
        fils.add(new FieldBean("area",context.getString(R.string.area)));
        fils.add(new FieldBean("note",context.getString(R.string.note)));
        return fils;
    }

    /**
     * Alternative ordering built from the "1"-suffixed label resources; it has buyprice where the
     * other list has price2, and labels "area" with the country-of-origin string.
     */
    public static ArrayList<FieldBean> getDefaultFieldId1(Context context) {
        ArrayList<FieldBean> fils = new ArrayList<FieldBean>();
        fils.add(new FieldBean("code",context.getString(R.string.code1)));
        fils.add(new FieldBean("goodsName",context.getString(R.string.goods_name1)));
        fils.add(new FieldBean("manuName",context.getString(R.string.manu_name1)));
        fils.add(new FieldBean("spec",context.getString(R.string.standard1)));
        fils.add(new FieldBean("unit",context.getString(R.string.unit)));
        fils.add(new FieldBean("price1",context.getString(R.string.reference_price1)));
        fils.add(new FieldBean("buyprice",context.getString(R.string.buy_price)));
        fils.add(new FieldBean("trademark",context.getString(R.string.trademark1)));
        fils.add(new FieldBean("goodsType",context.getString(R.string.goods_type1)));
        fils.add(new FieldBean("manuAddress",context.getString(R.string.manu_address1)));
        fils.add(new FieldBean("area",context.getString(R.string.country_of_origin1)));
        fils.add(new FieldBean("note",context.getString(R.string.note1)));
        return fils;
    }

    /**
     * Returns labels only, with no keys. The YANCAO app code gets nine fixed Chinese literals that
     * ignore the device language; every other code gets eleven localized labels, beginning with
     * the product photo label.
     */
    public static ArrayList<String>getDefaultField(Context context){
        int appCode = PrintApplication.getAppCode();
        ArrayList<String> options=new ArrayList<String>();
        if (appCode == PrintEditConstants.APP_CODE_YANCAO) {
            options.add("品名");
            options.add("小盒条码");
            options.add("条盒条码");
            options.add("每条盒数");
            options.add("规格");
            options.add("产地");
            options.add("焦油量");
            options.add("包价");
            options.add("条价");
        }else{
            options.add(context.getResources().getString(R.string.product_photo));
            options.add(context.getResources().getString(R.string.code1));
            options.add(context.getResources().getString(R.string.goods_name1));
            options.add(context.getResources().getString(R.string.manu_name1));
            options.add(context.getResources().getString(R.string.standard1));
            options.add(context.getResources().getString(R.string.reference_price1));
            options.add(context.getResources().getString(R.string.trademark1));
            options.add(context.getResources().getString(R.string.goods_type1));
            options.add(context.getResources().getString(R.string.manu_address1));
            options.add(context.getResources().getString(R.string.country_of_origin1));
            options.add(context.getResources().getString(R.string.note1));
        }
        return options;
    }
    /**
     * Opens the store listing for this app's own package through the market scheme. A non-empty
     * googlePlay pins the intent to that package, so only that app can handle it. Any failure,
     * such as no activity able to handle the intent, is printed and swallowed.
     */
    public static void updateApp1(Activity context,String googlePlay)
    {
        try
        {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(googlePlay)) {
                intent.setPackage(googlePlay);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Order of checks: an empty url shows a toast, the QU app code returns silently, and on
     * Android 8.0+ an app not yet allowed to install packages is sent to the unknown-sources
     * settings screen. In that last case the result returns to the activity under
     * PERMISSIONS_REQUEST_UPVERSION and no download starts in this call. progressDialog must be
     * non-null.
     */
    public static void updateApp(Activity context, ProgressDialog progressDialog, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.shortToast(context.getString(R.string.download_address_error));
            return;
        }
        if(PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_QU){
            return;
        }
        // canRequestPackageInstalls exists only from API 26, so it needs this version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                context.startActivityForResult(intent, PrintEditConstants.PERMISSIONS_REQUEST_UPVERSION);
                return;
            }
        }
        ToastUtils.shortToast(context.getString(R.string.app_downloading));
        progressDialog.show();
        progressDialog.setMessage(context.getString(R.string.app_downloading));
        DownloadUtil.get().download(url, context, "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast(context.getString(R.string.download_completed));

                // The install intent is started inside a subscription on the io scheduler; it
                // emits nothing and runs only for this side effect.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {

                        // 安装应用
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                            intent.setDataAndType(data, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }

            @Override
            public void onDownloading(Integer progress) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                progressDialog.setMessage(context.getString(R.string.downloaded) + progress + "%");
            }

            @Override
            public void onDownloadFailed(Throwable e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast(context.getString(R.string.download_failed));
            }
        });
    }
    /**
     * Arrays with six or fewer entries return the ready text. Otherwise flags are tested in
     * priority order: index 0 no paper, 1 cover open, 2 bad print data, 3 low power, 4 and 5 both
     * "1" paused, and 5 "1" with 4 not "1" a print error. For example {"0","1","1",…} reports the
     * open cover, because index 1 is tested before index 2. Entries that are tested must be
     * non-null.
     */
    public static String getDeviceStateText(Context context, String[] states){
        String result = context.getString(R.string.ready);
        if(states.length > 6){
            if (states[0].equals("1")){
                result = context.getString(R.string.lack_of_paper);
            }else if(states[1].equals("1")){
                result = context.getString(R.string.the_box_cover_is_opened);
            }else if(states[2].equals("1")){
                result = context.getString(R.string.abnormal_printing_data);
            }else if(states[3].equals("1")){
                result = context.getString(R.string.low_power);
            }else if(states[4].equals("1") && states[5].equals("1")){
                result = context.getString(R.string.printing_paused);
            }else if (!states[4].equals("1")) {
                if (states[5].equals("1")) {
                    result = context.getString(R.string.print_err);
                }else {
                    states[6].equals("1");
                }
            }
        }
        return result;
    }
}
