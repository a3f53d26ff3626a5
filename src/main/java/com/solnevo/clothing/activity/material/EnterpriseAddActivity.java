/*
 * Shows and edits the current user's store profile. On start it loads the store by id, fills the
 * form through setView, and records the loaded phone and picture name as the baseline. Saving
 * sends the text fields first. Only after that succeeds does it either upload a newly cropped
 * picture or delete the old one on the server, and only then does it close the screen. Changing
 * the phone requires an SMS code; the code and the number it was sent to are kept in fields and
 * checked in submit. The phone, code, picture-name and bitmap fields are shared by the click
 * handlers, the network callbacks and onActivityResult, so the order of these steps matters.
 */
package com.solnevo.clothing.activity.material;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.EnterpriseBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.SDCardConstants;
import com.solnevo.clothing.utils.SendSmsTimerUtils;
import com.solnevo.clothing.view.CheckDialog;
import com.solnevo.clothing.view.TitlebarView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnterpriseAddActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_image_del)
    ImageView ivImageDel;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_kfphone)
    TextView tvKfphone;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Copied from the logged-in user in initView and sent with the load and save requests.
     * clearEnterprise reads the user's id directly instead.
     */
    private int enterpriseId;
    /**
     * Name sent as pic1. setView sets it to the server's name, submit sets it to a fresh
     * "product_<millis>.jpg" when a new bitmap exists, and the delete icon sets it to "". Empty at
     * submit means the store has no picture.
     */
    private String smallPhoto;
    /**
     * Number the last SMS code was requested for. submit requires it to match the phone field, so
     * a code obtained for one number cannot confirm a different one.
     */
    private String phone;
    /**
     * Phone loaded from the server, or "" if there was none. While the phone field still equals
     * it, submit asks for no code.
     */
    private String oldphone;
    /**
     * Picture name loaded from the server. upLoadImage sends it as the name to replace, and
     * deleteImage removes it when the user clears the picture.
     */
    private String oldImage;
    /**
     * Code returned by the server for the last successful SMS request. Empty means no usable code
     * exists.
     */
    private String code;
    /**
     * File the camera writes to. onActivityResult later turns it into a URI for cropping.
     */
    private File tempPhotoFile;
    /**
     * Crop output file, decoded when the crop result arrives.
     */
    private File cropPhotoFile;
    /**
     * Scaled bitmap of a newly picked picture. Non-null means a new picture is waiting to be
     * uploaded after the save.
     */
    private Bitmap imageProduct;
    private SendSmsTimerUtils sendSmsTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_add;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("店铺资料");
        // Must be set before getEnterprise runs on the next line, because the load request reads
        // it.
        enterpriseId = getUser_2().getEnterpriseId();
        getEnterprise();
        llImage.setVisibility(View.VISIBLE);
        // Only authority 1 gets the save and clear controls. Other users see disabled text fields
        // and no save button, so submit cannot be reached.
        if (getUser_2().getEnterpriseAuthority() == 1) {
            tvComplete.setVisibility(View.VISIBLE);
            llClear.setVisibility(View.VISIBLE);
        } else {
            tvComplete.setVisibility(View.GONE);
            etName.setEnabled(false);
            etPhone.setEnabled(false);
            etAddress.setEnabled(false);
            etFax.setEnabled(false);
            etMobilePhone.setEnabled(false);
            etEmail.setEnabled(false);
        }

        // Stores without open pay have no end date to show, so that row is hidden.
        if (!getUser_2().isOpenPay()) {
            llEndDate.setVisibility(View.GONE);
            tvVersionName.setText("普惠版");
        } else {
            tvVersionName.setText("标准版");
        }

        setFinishOnTouchOutside(false);
        // Built with 60000 and 1000 ms arguments on the send-code view. It is started only after a
        // code is actually returned.
        sendSmsTimer = new SendSmsTimerUtils(tvDownTime, 60000, 1000);
    }

    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        // Empty strings rather than null, so the equals calls in submit work even when no load or
        // SMS has succeeded.
        phone = "";
        oldphone = "";
        code = "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // The toolbar's home button closes the screen without saving.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the id and parses the reply by hand. returnCode 10001 is the only value treated as
     * success; then data is mapped to EnterpriseBean and shown. Any other code shows data as a
     * toast.
     */
    public void getEnterprise() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId + "");
        netWork.postGetEnterpriseById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                EnterpriseBean enterpriseBean;
                JsonObject data = gson.fromJson(result, JsonObject.class);
                // Relies on returnCode being a JSON number: toString of a JSON string keeps its
                // quotes, and Integer.valueOf would then throw.
                int code = Integer.valueOf(data.get("returnCode").toString());
                if (code == 10001) {
                    enterpriseBean = gson.fromJson(data.get("data").toString(), EnterpriseBean.class);
                    setView(enterpriseBean);
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("暂无数据");
            }
        });
    }

    public void submit() {
        // A new file name is made only for a new bitmap. Otherwise smallPhoto keeps the loaded
        // name, or "" if the picture was removed.
        if (imageProduct != null) {
            smallPhoto = "product_" + System.currentTimeMillis() + ".jpg";
        }

        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请输入有效的店铺名称");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        // A changed phone needs three things: a stored code, a typed code equal to it, and the
        // phone field equal to the number the code was sent to. Example: loaded 111, code
        // requested for 222, user types 222 and the code, and the check passes. If the field is
        // later edited to 333, it fails.
        if (!oldphone.equals(phone)) {
            if (TextUtils.isEmpty(this.code) || !code.equals(this.code) || !phone.equals(this.phone.trim())) {
                ToastUtils.shortToast("验证码错误");
                return;
            }
        }

        String address = etAddress.getText().toString().trim();

        String fax = etFax.getText().toString().trim();

        String mobilePhone = etMobilePhone.getText().toString().trim();

        String email = etEmail.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId + "");
        map.put("enterpriseName", name);
        map.put("phone", phone);
        map.put("enterpriseAddress", address);
        map.put("fax", fax);
        map.put("mobilePhone", mobilePhone);
        map.put("email", email);

        // pic1 is always sent, as "" when there is no picture.
        if (!TextUtils.isEmpty(smallPhoto)) {
            map.put("pic1", smallPhoto);
        } else {
            map.put("pic1", "");
        }

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        map.put("userId", getUser_2().getUserId() + "");
        netWork.postSetEnterprise(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(data.get("returnCode").toString());
                // After a successful text save there are three outcomes. A new bitmap is written
                // to a local file and uploaded. A picture that was cleared (smallPhoto empty,
                // oldImage set) is deleted on the server. Otherwise the screen closes. On a
                // non-success code the screen stays open for another try.
                if (code == 10001) {
                    ToastUtils.shortToast(data.get("data").getAsString());
                    if (imageProduct != null) {
                        // The dialog was dismissed above and is shown again for the upload phase.
                        // upLoadImage dismisses it.
                        progressDialog.show();
                        progressDialog.setMessage("上传图片");
                        // The local file takes the same name sent as pic1, so the uploaded file
                        // name matches what the save recorded.
                        final String imagePath = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                        upLoadImage(imagePath);
                    } else {
                        //图片未更改
                        if (TextUtils.isEmpty(smallPhoto) && !TextUtils.isEmpty(oldImage)) {
                            // Clearing the picture is sent to the server only here, after the
                            // save, never when the delete icon is tapped.
                            deleteImage();
                        } else {
                            finish();
                        }
                    }
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("店铺修改失败");
            }
        });

    }


    public void sendSms() {
        Map<String, String> map = new HashMap<>();
        // Cleared before the request, so a failed request leaves no usable code.
        code = ""; // the code of the phone asked before does not verify this one
        // Stored untrimmed. submit trims this value before comparing it with the trimmed field.
        map.put("phone", phone = etPhone.getText().toString());
        map.put("type", "0");
        netWork.postSendSms(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(data.get("returnCode").toString());
                if (code == 10001) {
                    // The code and the countdown are stored and started only on success. A failed
                    // reply leaves code empty and the button free to tap again.
                    EnterpriseAddActivity.this.code = data.get("data").getAsString();
                    sendSmsTimer.start();
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取验证码失败");
            }
        });
    }

    /**
     * isAllClear is the clearType chosen in the confirm dialog. The reply message is shown
     * whatever the return code.
     */
    public void clearEnterprise(final int isAllClear) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("isAllClear", isAllClear + "");
        netWork.postClearEnterprise(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(data.get("returnCode").toString());
                ToastUtils.shortToast(data.get("data").getAsString());
                if (code == 10001) {
                    // Only a full clear on success resets the stored enterprise id to 0.
                    if (isAllClear == 1) {
                        KBSpreferences.setEnterpriseId(0);
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取验证码失败");
            }
        });
    }

    @OnClick({R.id.tv_down_time, R.id.iv_image_del, R.id.ll_call, R.id.ll_clear, R.id.tv_complete, R.id.iv_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_time:
                sendSms();
                break;
            case R.id.iv_image_del:
                // Resets the picture locally only. Because smallPhoto becomes "", the next
                // successful submit treats the picture as removed and calls deleteImage.
                imageProduct = null;
                ivImage.setImageResource(R.mipmap.icon_add_photo);
                ivImageDel.setVisibility(View.GONE);
                smallPhoto = "";
                break;
            case R.id.ll_call:
                // Dials only if some activity can handle ACTION_DIAL, so startActivity in
                // callPhone has a target.
                if (isIntentExisting(Intent.ACTION_DIAL)) {
                    callPhone(getUser_2().getCall());
                }
                break;
            case R.id.ll_clear:
                // Needs superUser 1 in addition to the authority check in initView.
                if (getUser_2().getSuperUser() == 1) {
                    final CheckDialog clearDialog = new CheckDialog(this, "清空数据", "数据清空后将无法找回，是否清空数据", "确认", "取消");
                    clearDialog.setOnConfirmOnclickListener(new CheckDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick(int clearType) {
                            clearEnterprise(clearType);
                        }
                    });
                    clearDialog.show();
                } else {
                    ToastUtils.shortToast("权限不足，仅管理员可清空数据！");
                }
                break;
            case R.id.tv_complete:
                submit();
                break;
            case R.id.iv_image:
                showPopueWindow();
                break;
        }
    }

    private void setView(EnterpriseBean enterpriseBean) {
        // The delete icon is shown before loading starts, and the listener hides it again if the
        // load fails. The error drawable puts the add-photo icon back.
        if (!TextUtils.isEmpty(enterpriseBean.getPic1())) {
            ivImageDel.setVisibility(View.VISIBLE);
            Picasso.Builder builder = new Picasso.Builder(this);
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                    ivImageDel.setVisibility(View.GONE);
                }
            });
            builder.build().load("http://images.example:8080/image/" + enterpriseBean.getPic1())
                    .error(R.mipmap.icon_add_photo)
                    .into(ivImage);
        }
        // Both names start equal, so an untouched picture is saved under its old name. They differ
        // only after the user deletes or replaces it.
        oldImage = enterpriseBean.getPic1();
        smallPhoto = enterpriseBean.getPic1();

        if (!TextUtils.isEmpty(enterpriseBean.getEnterpriseName())) {
            etName.setText(enterpriseBean.getEnterpriseName());
        } else {
            etName.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getPhone())) {
            tvPhone.setText(enterpriseBean.getPhone());
            etPhone.setText(enterpriseBean.getPhone());
            // Set only when the server has a phone; otherwise the baseline stays "".
            oldphone = enterpriseBean.getPhone();
        } else {
            etPhone.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getEnterpriseAddress())) {
            etAddress.setText(enterpriseBean.getEnterpriseAddress());
        } else {
            etAddress.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getEndTime())) {
            tvEndDate.setText(enterpriseBean.getEndTime());
        } else {
            tvEndDate.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getCreateTime())) {
            tvStartDate.setText(enterpriseBean.getCreateTime());
        } else {
            tvStartDate.setText("");
        }

        // The service number comes from the logged-in user, not from the store record.
        if (!TextUtils.isEmpty(getUser_2().getCall())) {
            tvKfphone.setText(getUser_2().getCall());
        } else {
            tvKfphone.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getFax())) {
            etFax.setText(enterpriseBean.getFax());
        } else {
            etFax.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getMobilePhone())) {
            etMobilePhone.setText(enterpriseBean.getMobilePhone());
        } else {
            etMobilePhone.setText("");
        }

        if (!TextUtils.isEmpty(enterpriseBean.getEmail())) {
            etEmail.setText(enterpriseBean.getEmail());
        } else {
            etEmail.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a picture is a chain: camera or album result, then crop, then the crop result.
        // Results that are not OK are ignored, and the previous picture stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_CAMERA) {
                //裁剪拍照得到的图片
                cropPhotoFile = ImageUtil.cropPhoto(this, SDCardConstants.getFileToUri(this, tempPhotoFile));
            } else if (requestCode == AppConstants.REQUEST_ALBUM) {
                // The album result carries the chosen image's URI in the Intent data.
                cropPhotoFile = ImageUtil.cropPhoto(this, data.getData());

            } else if (requestCode == AppConstants.REQUEST_CROP) {
                //拿到剪切数据

                try (FileInputStream in = new FileInputStream(cropPhotoFile)) {
                    imageProduct = BitmapFactory.decodeStream(in);
                    //压缩
                    imageProduct = ImageUtil.getZoomImage(imageProduct, 150);
                } catch (IOException e) {
                    // If the file cannot be opened, imageProduct keeps its previous value, and the
                    // lines below still show that value.
                    e.printStackTrace();
                }
                ivImage.setImageBitmap(imageProduct);
                ivImageDel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 弹出选择相册/拍照的popupWindow
     */
    private void showPopueWindow() {

        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnAlbum = view.findViewById(R.id.btn_pop_album);
        Button btnCamera = view.findViewById(R.id.btn_pop_camera);
        Button btnCancel = view.findViewById(R.id.btn_pop_cancel);

        //获取屏幕的宽高
        int weight = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of the screen height.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        //创建popueWindow
        final PopupWindow popupWindow = new PopupWindow(view, weight, height);

        //设置popupwindow的动画效果
        popupWindow.setAnimationStyle(R.style.pop_anim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //btn的点击事件

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicFromAlbm();
                popupWindow.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only when the permission is already granted. A tap that
                // triggers the permission request opens nothing, and the popup closes either way.
                if (ContextCompat.checkSelfPermission(EnterpriseAddActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EnterpriseAddActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    getPicFromCamera();
                }
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, undoing the dimming applied before the popup was
                // shown.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1;
                getWindow().setAttributes(attributes);
            }
        });
        //显示popupwindow
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the window to half opacity while the popup is open.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // Anchored to the bottom of the screen, raised by 50 pixels.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);


    }

    private void getPicFromCamera() {
        // The returned file is kept because the camera result Intent is not used to find the
        // photo.
        tempPhotoFile = ImageUtil.getPicFromCamera(context, AppConstants.REQUEST_CAMERA);
    }

    private void getPicFromAlbm() {
        ImageUtil.getPicFromAlbm(context, AppConstants.REQUEST_ALBUM);

    }


    /**
     * Sends a multipart request: a text part with the old picture name and the file as "fileimg".
     * The local temp file is deleted on success and on failure. The screen closes only when
     * returnCode is 10001.
     */
    public void upLoadImage(final String imagePath) {

        LogUtils.i("imagePath=" + imagePath);
        File file = new File(imagePath);

        // Replaced with "" so the text part can be built when the store never had a picture.
        if (oldImage == null) {
            oldImage = "";
        }
        RequestBody oldName = RequestBody.create(MediaType.parse("text/plain"), oldImage);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileimg", file.getName(), requestBody);
        netWork.upLoadImage(oldName, part, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imagePath);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(data.get("returnCode").toString());
                ToastUtils.shortToast(data.get("data").getAsString());
                if (code == 10001) {
                    finish();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片上传失败");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imagePath);
            }
        });
    }


    /**
     * Removes the old picture on the server after the save. The screen closes whether or not the
     * delete succeeds, since the text changes are already stored.
     */
    private void deleteImage() {
        Map<String, String> map = new HashMap<>();
        map.put("imageName", oldImage + "");
        netWork.deleteImage(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(data.get("returnCode").toString());
                ToastUtils.shortToast(data.get("data").getAsString());
                finish();
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片删除失败");
                finish();
            }
        });
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 判断是否有效地意图：返回true有效
     *
     * @param action 意图
     */
    public boolean isIntentExisting(String action) {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY limits the result to activities that accept implicit intents. An
        // empty list gives false.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }
}
