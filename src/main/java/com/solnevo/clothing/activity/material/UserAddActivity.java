/*
 * Screen that fills one user form in four modes chosen by the activityType extra: 0 registers with
 * a share code, 1 adds a user, 2 edits the user passed as the "user" extra, and 3 edits the user
 * returned by getUser_2(). initData reads the intent, and initView shows or hides rows per mode
 * and fills the form through setView, which also sets the userId, authorityId, superUser and
 * oldImage fields that submit later sends. A new photo goes through a popup, the camera or album,
 * a crop step and onActivityResult, leaving a scaled bitmap in imageProduct. When complete is
 * tapped with such a bitmap, the bitmap is saved to a file and uploaded, and submit runs only
 * after the upload reports success; otherwise submit runs at once.
 */
package com.solnevo.clothing.activity.material;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.SDCardConstants;
import com.solnevo.clothing.view.TitlebarView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserAddActivity extends BaseActivity {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_share_code)
    EditText etShareCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_authority)
    LinearLayout llAuthority;
    @BindView(R.id.ll_share_code)
    LinearLayout llShareCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.iv_authority)
    ImageView ivAuthority;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.sh_valid)
    Switch shValid;
    @BindView(R.id.ll_valid)
    LinearLayout llValid;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * Mode read in initData; 0 and 1 post an add request, 2 and 3 post a set request, and any
     * other value sets no title and posts no request.
     */
    int activityType;
    /**
     * Holds the launching intent after initData; the authority click replaces it with the picker
     * intent, so the user extra can't be read from it after that.
     */
    Intent intent;
    /**
     * Sent as authorityId; stays 0 until setView or the authority picker sets it.
     */
    int authorityId;
    /**
     * Stays 0 in modes 0 and 1, where setView is not called, so submit sends "0".
     */
    int userId;
    /**
     * A value of 1 blocks the authority picker, disables account number editing and, in mode 2,
     * keeps the valid row hidden.
     */
    int superUser;
    /**
     * Name of the photo already stored for the user; sent as userPhoto when no new photo was
     * uploaded, and as the text part of the upload request.
     */
    private String oldImage;
    /**
     * File name given to a new photo; once it is non-empty, submit sends it instead of oldImage.
     */
    private String smallPhoto;
    /**
     * Camera output file, turned into a URI for cropping when the camera result arrives.
     */
    private File tempPhotoFile;
    /**
     * File the crop step writes to; it is decoded when REQUEST_CROP returns.
     */
    private File cropPhotoFile;
    private Uri uritempFile;
    /**
     * Cropped and scaled bitmap; when it is non-null, the complete button uploads before it
     * submits.
     */
    private Bitmap imageProduct;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_add;
    }

    @Override
    protected void initView() {
        // Mode 0 shows the share code row and hides the authority row.
        if (activityType == 0) {
            llShareCode.setVisibility(View.VISIBLE);
            llAuthority.setVisibility(View.GONE);
            layoutTitle.setTitle("注册用户");
            tvComplete.setText("注册用户");
        } else if (activityType == 1) {
            llShareCode.setVisibility(View.GONE);
            llAuthority.setVisibility(View.VISIBLE);
            layoutTitle.setTitle("新增用户");
            tvComplete.setText("新增用户");
            llValid.setVisibility(View.GONE);
        } else if (activityType == 2) {
            llShareCode.setVisibility(View.GONE);
            llAuthority.setVisibility(View.VISIBLE);
            layoutTitle.setTitle("修改用户");
            tvComplete.setText("修改用户");
            // The edited user comes from the launch intent; setView must run before the checks
            // below because they read the superUser it sets.
            UserBean user = (UserBean) intent.getSerializableExtra("user");
            setView(user);
            // Valid and delete rows show only when getUser_2() has enterprise authority 1 and the
            // edited user's superUser isn't 1; for example, authority 1 with superUser 0 shows
            // both rows.
            if (getUser_2().getEnterpriseAuthority()==1&&superUser!=1){
                llValid.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
            }else {
                llValid.setVisibility(View.GONE);
            }
            if (superUser==1){
                etNum.setEnabled(false);
            }
        } else if (activityType == 3) {
            llShareCode.setVisibility(View.GONE);
            llAuthority.setVisibility(View.GONE);
            layoutTitle.setTitle("我的资料");
            tvComplete.setText("修改资料");
            llValid.setVisibility(View.GONE);
            // Mode 3 fills the form from getUser_2() itself, so the userId and stored photo are
            // that user's.
            setView(getUser_2());
            if (getUser_2().getSuperUser()==1){
                etNum.setEnabled(false);
            }
        }
    }



    @Override
    protected void initData() {
        // initView reads activityType and intent, so both must be set here before it runs.
        intent = getIntent();
        // A missing extra falls back to 0, the registration mode.
        activityType = intent.getIntExtra("activityType", 0);
        String shareCode = intent.getStringExtra("shareCode");
        // Empty rather than null, so submit sends an empty userPhoto when there is neither a
        // stored photo nor a new one.
        oldImage = "";
        // A share code from the intent prefills the field, which the user can still edit.
        if (!TextUtils.isEmpty(shareCode)) {
            etShareCode.setText(shareCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks the fields in order and stops at the first failure with a toast: account, name,
     * non-empty matching passwords, length, then the share code in mode 0 only. It then builds the
     * form map, shows the progress dialog and posts to set for modes 2 and 3 or to add for modes 0
     * and 1; every callback dismisses the dialog.
     */
    public void submit() {
        String userNum = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(userNum)) {
            ToastUtils.shortToast("请确认用户账号");
            return;
        }
        String userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.shortToast("请确认用户名称");
            return;
        }
        String password = etPassword.getText().toString().trim();
        String passwordAgin = etPasswordAgain.getText().toString().trim();
        // A blank first password or any mismatch fails here; for example, "abc123" and "abc12"
        // stop before the length check.
        if (TextUtils.isEmpty(password) || !password.equals(passwordAgin)) {
            ToastUtils.shortToast("二次输入的密码不一致,请确认用户密码");
            return;
        }
        // A length of 6 passes and 5 fails.
        if (password.length() < 6) {
            ToastUtils.shortToast("密码长度必须大于6位");
            return;
        }
        String shareCode = etShareCode.getText().toString().trim();
        if (activityType == 0 && TextUtils.isEmpty(shareCode)) {
            ToastUtils.shortToast("请确认店铺邀请码");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String comment = etComment.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        // Every value is a string; ints go through string concatenation, so userId 0 becomes "0".
        params.put("userId", userId + "");
        params.put("userNum", userNum);
        params.put("userName", userName);
        params.put("password", password);
        params.put("phone", phone);
        params.put("address", address);
        params.put("shareCode", shareCode);
        params.put("comment", comment);
        params.put("authorityId", authorityId + "");
        // A checked switch maps to "1", otherwise "0".
        String valid = shValid.isChecked() ? "1" : "0";
        params.put("valid", valid);
        // A newly uploaded file name takes priority over the stored one.
        if (!TextUtils.isEmpty(smallPhoto)) {
            params.put("userPhoto", smallPhoto);
        }else {
            params.put("userPhoto", oldImage);
        }
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // Registration in mode 0 sends no enterpriseId; the other modes take it from getUser_2().
        if (activityType != 0) {
            params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        }
        if (activityType == 2||activityType==3) {
            netWork.postSetUser(params, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("修改用户失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    // The JSON text of returnCode is parsed as an int, so it must be a bare
                    // number: a quoted string keeps its quotes and Integer.valueOf throws.
                    int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                    // Only 10001 closes the screen; any other code leaves the form open, and the
                    // server's data text is shown in both cases.
                    if (code == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else if (activityType == 0 || activityType == 1) {
            netWork.postAddUser(params, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("新增用户失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (code == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        }
    }

    /**
     * Posts only the userId that setView stored; returnCode 10001 closes the screen, and otherwise
     * the server text is shown and the form stays open.
     */
    private void delUser() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        netWork.postDelUser(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("删除用户失败");
            }

            @Override
            public void onSuccess(String response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });

    }


    /**
     * Single click handler for the four ids that the binding class wires up.
     */
    @OnClick({R.id.tv_complete, R.id.ll_authoritys,R.id.ll_del, R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // A pending bitmap is saved under user_ plus the current millis, so millis 1234567
                // gives user_1234567.jpg, and is then uploaded. smallPhoto is set first, so that
                // name is what submit later sends from the upload's success callback.
                if (imageProduct!=null){
                    progressDialog.show();
                    progressDialog.setMessage("上传图片");
                    smallPhoto ="user_"+System.currentTimeMillis() + ".jpg";
                    String small = ImageUtil.saveImage("/pqprint/transient/",smallPhoto,imageProduct,context);
                    upLoadImage(small);
                }else {
                    submit();
                }
                break;
            case R.id.ll_authoritys:
                // A super user can't change authority, so the click is ignored.
                if (superUser==1){
                    return;
                }
                // Replaces the intent field that held the launch intent.
                intent = new Intent();
                intent.setClass(UserAddActivity.this, AuthorityListActivity.class);
                intent.putExtra("activityType", 1);
                // The picked authority comes back in onActivityResult under REQUEST_AUTHORITY.
                startActivityForResult(intent, AppConstants.REQUEST_AUTHORITY);
                break;
            case R.id.ll_del:
                delUser();
                break;
            case R.id.iv_photo:
                showPopueWindow();
                break;
        }
    }

    /**
     * Copies the bean into the form and into the id, authority, superUser and photo fields that
     * submit and upLoadImage read. Any empty text value clears its field instead of keeping
     * earlier text. The photo loads as a circle, with a placeholder shown while it loads and on
     * error.
     */
    public void setView(UserBean bean) {
        oldImage = bean.getUserPhoto();
        userId = bean.getUserId();
        authorityId = bean.getAuthorityId();
        superUser = bean.getSuperUser();
        PicassoUtil.getPicasso().load("http://images.example:8080/image/"+oldImage)
                .placeholder(R.mipmap.no_photo)
                .error(R.mipmap.no_photo)
                .fit()
                .transform(new CircleTransformation())
                .into(ivPhoto);
        if (!TextUtils.isEmpty(bean.getUserNum())) {
            etNum.setText(bean.getUserNum());
        } else {
            etNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            etName.setText(bean.getUserName());
        } else {
            etName.setText("");
        }
        // Both password fields get the stored password, so an edit that leaves them unchanged
        // passes submit's matching check.
        if (!TextUtils.isEmpty(bean.getPassword())) {
            etPassword.setText(bean.getPassword());
        } else {
            etPassword.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPassword())) {
            etPasswordAgain.setText(bean.getPassword());
        } else {
            etPasswordAgain.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            etPhone.setText(bean.getPhone());
        } else {
            etPhone.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            etAddress.setText(bean.getAddress());
        } else {
            etAddress.setText("");
        }
        // A super user gets no authority icon and, further down, no authority row.
        if (bean.getSuperUser() == 1) {
            ivAuthority.setVisibility(View.GONE);
        } else {
            ivAuthority.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getComment())) {
            etComment.setText(bean.getComment());
        } else {
            etComment.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAuthorityName())) {
            tvAuthority.setText(bean.getAuthorityName());
        } else {
            tvAuthority.setText("");
        }
        // Any valid value other than 0 turns the switch on; for example, 2 counts as valid.
        if (bean.getValid() == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
        if (bean.getSuperUser() == 1) {
            llAuthority.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or crop keeps the earlier photo and
        // authority.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_AUTHORITY) {
                String authorityName = data.getStringExtra("authorityName");
                // A missing authorityId extra gives 0; the shown name changes only when a
                // non-empty name comes back.
                authorityId = data.getIntExtra("authorityId", 0);
                if (!TextUtils.isEmpty(authorityName)) {
                    tvAuthority.setText(authorityName);
                }
            }else if (requestCode == AppConstants.REQUEST_CAMERA) {
                // Camera result: the temp file from getPicFromCamera goes to the crop step, and
                // cropPhotoFile then names the crop output.
                cropPhotoFile =  ImageUtil.cropPhoto(UserAddActivity.this, SDCardConstants.getFileToUri(UserAddActivity.this, tempPhotoFile));
            } else if (requestCode == AppConstants.REQUEST_ALBUM) {
                Uri uri = data.getData();
                cropPhotoFile =  ImageUtil.cropPhoto(UserAddActivity.this, uri);
            } else if (requestCode == AppConstants.REQUEST_CROP) {
                // Decodes the crop output and scales it with 150.0; on IOException imageProduct
                // keeps its previous value, and that value is what the view shows.
                try (FileInputStream in = new FileInputStream(cropPhotoFile)) {
                    imageProduct = BitmapFactory.decodeStream(in);
                    imageProduct = ImageUtil.getZoomImage(imageProduct, 150.0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ivPhoto.setImageBitmap(imageProduct);
            }
        }
    }

    /**
     * Bottom popup sized to the full screen width and one third of its height; for example, a 1080
     * by 1920 pixel screen gives 1080 by 640. The window is dimmed to alpha 0.5 while it shows,
     * and the dismiss listener restores 1.0 however the popup closes.
     */
    private void showPopueWindow() {
        View view = View.inflate(UserAddActivity.this, R.layout.popupwindow_camera_need, null);
        Button albumButton = view.findViewById(R.id.btn_pop_album);
        Button cameraButton = view.findViewById(R.id.btn_pop_camera);
        Button cancelButton = view.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int heigh = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popWindow = new PopupWindow(view, width, heigh);
        popWindow.setAnimationStyle(R.style.pop_anim);
        popWindow.setFocusable(true);
        // Being focusable and outside-touchable lets a tap outside close the popup.
        popWindow.setOutsideTouchable(true);
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicFromAlbm();
                popWindow.dismiss();
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, this click only requests it with request code 1 and
                // doesn't open the camera.
                if (ContextCompat.checkSelfPermission(UserAddActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserAddActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    getPicFromCamera();
                }
                popWindow.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // A y offset of 50 shows it 50 pixels above the bottom edge.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    private void getPicFromCamera() {
        // Keeps the file the camera writes to, for use when the REQUEST_CAMERA result arrives.
        tempPhotoFile = ImageUtil.getPicFromCamera(context, AppConstants.REQUEST_CAMERA);
    }

    private void getPicFromAlbm() {
        ImageUtil.getPicFromAlbm(context, AppConstants.REQUEST_ALBUM);
    }

    /**
     * Sends the saved file as the multipart part fileimg, with oldImage as a text part. On either
     * outcome the dialog is dismissed and the local file deleted. Only returnCode 10001 goes on to
     * submit, which shows the dialog again; otherwise the server text is shown and no user request
     * is made.
     */
    public void upLoadImage(final String imagePath) {
        File file = new File(imagePath);
        // A null photo name becomes empty so the text part can still be built.
        if (oldImage == null) {
            oldImage = "";
        }
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), oldImage);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("fileimg", file.getName(), requestFile);
        netWork.upLoadImage(id,body,new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片上传失败");
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imagePath);
            }

            @Override
            public void onSuccess(String response) {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imagePath);
                JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    submit();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }
}
