/*
 * Drives the feedback form: a horizontal image strip, a bottom menu for picking a picture from the
 * album or the camera, and a submit step. The list pics backs the strip and is kept ending in an
 * empty string, which serves as the add slot. submit checks the two text fields and posts the
 * opinion together with the picture file names. Only after that request succeeds does it upload
 * each picture and reset the form.
 */
package com.solnevo.printedit.model;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.FeedBackActivity;
import com.solnevo.printedit.adapter.ImageAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackModel extends BaseActivityModel<FeedBackActivity> {
    /**
     * Image paths for the strip. An empty string entry is the placeholder for the add button; the
     * constructor seeds it and clear restores it.
     */
    public List<String> pics = new ArrayList<>();
    public ObservableField<String> contactInformation = new ObservableField<>("");
    public ObservableField<String> problems = new ObservableField<>("");
    public ImageAdapter adapter;
    public BottomMenuDialog photoDialog;

    public File tempPhotoFile;

    public FeedBackModel(final FeedBackActivity activity) {
        super(activity);

        // Each thumbnail is an 80 dp square converted to pixels, and the same value is passed for
        // both width and height.
        int widthPx = MyUtil.dip2px(activity, 80);
        pics.add("");
        adapter = new ImageAdapter(activity, pics, widthPx, widthPx,1);
        adapter.setOnItemDelListener(new ImageAdapter.OnItemDelListener() {
            @Override
            public void onDel(int position) {
                // After a removal, an empty placeholder is appended again if the last entry is a
                // real path, so the add slot comes back. For example, ["a","b"] with position 0
                // deleted becomes ["b",""].
                if (pics.size() > position) {
                    pics.remove(position);
                    if (!pics.get(pics.size() - 1).equals("")) {
                        pics.add("");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        adapter.setOnItemAddListener(new ImageAdapter.OnItemAddListener() {
            @Override
            public void onAdd() {
                // photoDialog is assigned later in this constructor, but this callback only runs
                // on a tap, after construction has finished.
                photoDialog.show();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity.getBinding().rv.setLayoutManager(manager);
        activity.getBinding().rv.setAdapter(adapter);

        // Ids 0 and 1 are the values matched in the click listener below.
        List<MenuBean> icons = new ArrayList<MenuBean>();
        icons.add(new MenuBean(0, "本地相册"));
        icons.add(new MenuBean(1, "相机拍照"));

        photoDialog = new BottomMenuDialog(activity, icons);
        photoDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int id) {
                if (id == 0) {
                    // The album and camera request codes must match the activity's result handling.
                    // The camera file is kept so it can be read when the result comes back.
                    ImageUtil.getPicFromAlbm(activity, PrintEditConstants.REQUEST_ALBUM_A);
                } else if (id == 1) {
                    tempPhotoFile = ImageUtil.getPicFromCamera(activity, PrintEditConstants.REQUEST_CAMERA_A);
                }
            }
        });
    }

    /**
     * Empties both text fields and leaves the strip with only the add placeholder.
     */
    public void clear() {
        contactInformation.set("");
        problems.set("");

        pics.clear();
        pics.add("");
        adapter.notifyDataSetChanged();
    }

    /**
     * Contact information is checked before the problem text, so only the first missing field is
     * reported.
     */
    public void submit() {
        if (contactInformation.get().isEmpty()) {
            ToastUtils.shortToast(activity.getString(R.string.enter_phone_number_or_email));
        } else if (problems.get().isEmpty()) {
            ToastUtils.shortToast(activity.getString(R.string.please_describe_the_issues_and_opinions_you_would_like_to_provide_feedback_on));
        } else {
            // Joins the file names of the non-empty entries with "|". For example, ["/p/x.jpg",
            // "/p/y.png", ""] gives "x.jpg|y.png".
            String str = "";
            for (String pic : pics) {
                if (TextUtils.isEmpty(pic)) continue;
                if (!str.isEmpty()) {
                    str += "|";
                }
                str += new File(pic).getName();
            }
            Map<String, String> map = new HashMap<>();
            // The two user ids are added only when a user is logged in; every other field is
            // always sent.
            if (PrintApplication.getPrintUser() != null) {
                map.put("attributionUserId", PrintApplication.getPrintUser().getAttributionUserId() + "");
                map.put("userId", PrintApplication.getPrintUser().getId() + "");
            }
            map.put("appId", PrintApplication.getAppCode() + "");
            map.put("contactWay", contactInformation.get());
            map.put("messagecontent", problems.get());
            map.put("comment", "");
            map.put("picture", str);
            activity.progressDialog.show();
            PrintNetWorkApi.PrintNetWork.addOpinion(map).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                @Override
                public void onSuccess(String message) {
                    if (activity != null && !activity.isFinishing()) {
                        ToastUtils.shortToast(message);
                        // Uploads start only after the opinion is accepted. Each path is passed as
                        // an argument, so clear() emptying pics right afterwards does not affect
                        // requests already built. upLoadImage skips the empty placeholder.
                        for (int i = 0; i < pics.size(); i++) {
                            upLoadImage(pics.get(i));
                        }
                        activity.progressDialog.dismiss();
                        clear();
                    }
                }

                @Override
                public void onFailure(ResultException exception) {
                    activity.progressDialog.dismiss();
                    ToastUtils.shortToast(exception.getErrMsg());
                }
            }));
        }
    }

    public void upLoadImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return;

        File file = new File(Uri.parse(imagePath).getPath());
        MultipartBody.Part parts = MultipartBody.Part.createFormData("fileimg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, RequestBody> map = new HashMap();
        RequestBody oldImage = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "");
        map.put("oldImage", oldImage);
        PrintNetWorkApi.PrintNetWork.upLoadTemplateImage(map, parts).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (activity != null && !activity.isFinishing()) {
                    // The dialog is dismissed only if it is still showing, since submit may
                    // already have dismissed it.
                    if (activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    ImageUtil.deleteImage(imagePath);
                }
            }

            @Override
            public void onFailure(ResultException exception) {
                ToastUtils.shortToast(activity.getString(R.string.failed_to_upload_picture));
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imagePath);
            }
        }));
    }
}
