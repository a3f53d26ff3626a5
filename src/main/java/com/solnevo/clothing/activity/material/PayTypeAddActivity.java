/*
 * Adds a new payment account or edits an existing one, depending on the "activityType" intent
 * extra (1 adds, 2 edits, and the default is 1). initData builds the account-type and image-source
 * menus, and initView then seeds or fills the form and wires their listeners. The complete button
 * starts a chain. A newly picked QR image is cropped in onActivityResult, saved locally, uploaded,
 * and then submit posts the form. If no new image was picked, submit runs directly, or deleteImage
 * first removes the old server image. The fields paymentId, valid, payQr and oldImage are the
 * state shared between the menus, the image flow and the requests.
 */
package com.solnevo.clothing.activity.material;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.SDCardConstants;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.print.view.TopMenuPopWindow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PayTypeAddActivity extends BaseActivity {
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.ll_pay_qr)
    LinearLayout llPayQr;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_pay_qr)
    ImageView ivPayQr;
    @BindView(R.id.iv_image_del)
    ImageView ivImageDel;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Mode flag read in initData: 1 is add and 2 is edit. Any other value skips both branches in
     * initView, in submit and in the menu guards of onViewClicked.
     */
    int activityType;

    private TopMenuPopWindow topMenuPopWindow;
    private BottomMenuDialog paymentDialog;
    private BottomMenuDialog imgDialog;

    private List<MenuBean> tops;
    private List<MenuBean> paymentlist;

    /**
     * Stays 0 in add mode, so submit sends "0" and the bind screen receives 0.
     */
    private int payTypeId;

    /**
     * -1 means no account type has been picked yet, and submit rejects that in add mode. Otherwise
     * it is a position in paymentlist (0..4) and is sent as "type".
     */
    private int paymentId = -1;
    /**
     * Only assigned in edit mode. It is read by the top-menu listener, which also exists only in
     * edit mode.
     */
    private String payTypeNum;
    /**
     * Toggled between 0 and 1 by the top menu and sent as "valid" by submit. In add mode it keeps
     * its default of 0.
     */
    private int valid;
    /**
     * Server-side file name of the QR image. It comes from the bean in edit mode, is set to
     * "pay_qr_<millis>.jpg" just before an upload, and is set to "" by the image delete button.
     */
    private String payQr;
    private File tempPhotoFile;  //照相机拍照得到的图片
    private File cropPhotoFile;               //剪切后的图象
    /**
     * Cropped and scaled bitmap waiting for upload. When it is non-null, the complete button takes
     * the upload path.
     */
    private Bitmap imageProduct;
    /**
     * QR file name as it was when the screen opened: "" in add mode, the bean's payQr in edit
     * mode. It is sent with uploads and is the name deleteImage removes.
     */
    private String oldImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytype_add;
    }

    @Override
    protected void initData() {
        // initView shows paymentDialog and indexes paymentlist, so the lists and dialogs built
        // here must already exist when it runs.
        activityType = getIntent().getIntExtra("activityType", 1);
        tops = new ArrayList<>();
        paymentlist = new ArrayList<>();
        // Each menu id matches its list position. The index the dialog reports is therefore used
        // directly as paymentId, and setView uses the stored type as an index into this list.
        paymentlist.add(new MenuBean(0, "现金账户", 0));
        paymentlist.add(new MenuBean(1, "银行账户", 0));
        paymentlist.add(new MenuBean(2, "微信账户", 0));
        paymentlist.add(new MenuBean(3, "支付宝账户", 0));
        paymentlist.add(new MenuBean(4, "其他账户", 0));
        paymentDialog = new BottomMenuDialog(this,paymentlist);

        List<MenuBean> imgs = new ArrayList<>();
        // Position 0 opens the album and 1 opens the camera, matching the branches in the
        // imgDialog listener.
        imgs.add(new MenuBean(0, "本地相册", 0));
        imgs.add(new MenuBean(1, "相机拍摄", 0));
        imgDialog = new BottomMenuDialog(this,imgs);
    }

    @Override
    protected void initView() {
        if (activityType == 1) {
            // A new account gets an editable code of "pay" followed by the 6-character value from
            // MyUtil.getRandomNumCode.
            String s = MyUtil.getRandomNumCode(6);
            etNum.setText("pay" + s);
            tvTitle.setText("新增账户");
            tvComplete.setText("确认新增");
            // Because oldImage is empty, the complete button in add mode never reaches
            // deleteImage. It either uploads a picked image or submits.
            oldImage = "";

            ivPayment.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else if (activityType == 2) {
            tvTitle.setText("修改账户");
            tvComplete.setText("确认修改");

            ivPayment.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);

            // Edit mode requires the "payType" serializable extra, since its getters are called
            // immediately.
            PayTypeBean payType = (PayTypeBean) getIntent().getSerializableExtra("payType");
            payTypeId = payType.getPayTypeId();
            oldImage = payType.getPayQr();
            payQr = payType.getPayQr();
            payTypeNum = payType.getPayTypeCode();

            setView(payType);

            valid = payType.getValid();
            // The first menu item offers switching to the opposite state: for valid 0 it reads
            // "改成停用", for anything else "恢复启用".
            if (valid == 0) {
                tops.add(new MenuBean(0, "改成停用", 0));
            }else {
                tops.add(new MenuBean(0, "恢复启用", 0));
            }
            tops.add(new MenuBean(1, "删除当前", R.color.red));

            topMenuPopWindow = new TopMenuPopWindow(this, tops);
            topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
                @Override
                public void onCheck(int pos) {
                    // The account with code "220301" cannot be toggled or deleted from this menu,
                    // and only a toast is shown.
                    if (payTypeNum.equals("220301")) {
                        ToastUtils.shortToast("系统预设储值账户不可修改！");
                    }else {
                        switch (pos) {
                            case 0:
                                // Toggling only changes the local valid value and the menu label.
                                // Nothing reaches the server until submit. For example, with valid
                                // 0, tapping sets it to 1 and relabels the item "恢复启用".
                                if (valid == 0) {
                                    valid = 1;
                                    tops.get(0).setText("恢复启用");
                                } else {
                                    valid = 0;
                                    tops.get(0).setText("改成停用");
                                }
                                topMenuPopWindow.setData(tops);
                                break;
                            case 1:
                                delPayType();
                                break;
                        }
                    }
                }
            });

        }
        // Picking position 3 sets paymentId to 3, shows "支付宝账户" and reveals the QR row. Positions
        // 2 and 3 are the only ones that show that row.
        paymentDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int i) {
                paymentId = i;
                tvPayment.setText(paymentlist.get(i).getText());
                if (i == 2 || i == 3) {
                    llPayQr.setVisibility(View.VISIBLE);
                } else {
                    llPayQr.setVisibility(View.GONE);
                }
            }
        });

        imgDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int i) {
                if(i==0){
                    //从相册选拍摄
                    getPicFromAlbm();
                }else if(i==1){
                    // Without camera permission it only requests it (request code 1). The camera
                    // opens on a later tap once permission is granted.
                    if(ContextCompat.checkSelfPermission(PayTypeAddActivity.this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(PayTypeAddActivity.this,new String[]{Manifest.permission.CAMERA},1);
                    }else {
                        getPicFromCamera();
                    }
                }
            }
        });
    }

    /**
     * Runs the checks in order (name, code, then account type in add mode only), builds one form
     * map and posts it as an add or an update depending on activityType.
     */
    public void submit(){
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请确认账户名称");
            return;
        }
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请确认编号名称");
            return;
        }
        // In edit mode paymentId was already filled from the bean by setView, so the check applies
        // only to new accounts.
        if (activityType == 1) {
            if (paymentId == -1) {
                ToastUtils.shortToast("请选择账户类型");
                return;
            }
        }
        String comment = etComment.getText().toString().trim();

        Map<String, String> pairAdd = new HashMap<>();
        pairAdd.put("payTypeId", "" + payTypeId);
        pairAdd.put("payTypeName", name);
        pairAdd.put("payTypeCode", num);
        pairAdd.put("comment", comment);
        pairAdd.put("valid", "" + valid);
        pairAdd.put("type", "" + paymentId);
        // These fields are always sent with fixed values. The startMoney, payToken and bindType
        // fields are sent empty.
        pairAdd.put("defaultPayment", "" + 9);
        pairAdd.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        pairAdd.put("startMoney", "");
        pairAdd.put("payToken", "");
        pairAdd.put("bindType", "");
        // A null or empty payQr is sent as "", so the key is always present.
        if (!TextUtils.isEmpty(payQr)) {
            pairAdd.put("payQr", payQr);
        }else {
            pairAdd.put("payQr", "");
        }
        // The dialog is dismissed in both callbacks, on success and on failure.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        if (activityType == 1) {
            netWork.postAddPayType(pairAdd, new BaseObserver<String>() {
                @Override
                public void onSuccess(String aBoolean) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(aBoolean, JsonObject.class);
                    // Success is recognised only when returnCode is 10001. Any other code shows
                    // the server's "data" text and keeps the screen open.
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        ToastUtils.shortToast("添加账户成功");
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("添加账户失败");
                }
            });
        } else if (activityType == 2) {
            // On a successful update the server's "data" text is shown as the toast before the
            // screen closes.
            netWork.postSetPayType(pairAdd, new BaseObserver<String>() {
                @Override
                public void onSuccess(String aBoolean) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(aBoolean, JsonObject.class);
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("修改账户失败");
                }
            });
        }
    }


    /**
     * Sends only payTypeId. On returnCode 10001 the screen closes, and otherwise the server's
     * message is shown.
     */
    private void delPayType() {
        Map<String, String> pairAdd = new HashMap<>();
        pairAdd.put("payTypeId", "" + payTypeId);
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelPayType(pairAdd, new BaseObserver<String>() {
            @Override
            public void onSuccess(String aBoolean) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JsonObject jsonObject = new Gson().fromJson(aBoolean, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

                @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("删除账户失败");
            }
        });
    }

    /**
     * Removes the old QR image on the server and calls submit only after returnCode 10001. The
     * complete button reaches this method when, in edit mode, an existing image was cleared and no
     * new one was picked.
     */
    private void deleteImage() {
        Map<String, String> pairAdd = new HashMap<>();
        pairAdd.put("imageName", "" + oldImage);
        netWork.deleteImage(pairAdd, new BaseObserver<String>() {
            @Override
            public void onSuccess(String aBoolean) {
                LogUtils.i("return=" + aBoolean);
                JsonObject jsonObject = new Gson().fromJson(aBoolean, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    submit();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片删除失败");
            }
        });
    }


    /**
     * Maps each bound view to its action. The add-only and edit-only controls are guarded by
     * activityType, so they do nothing in the other mode.
     */
    @OnClick({R.id.ll_payment, R.id.iv_more, R.id.iv_return, R.id.tv_complete, R.id.iv_pay_qr,R.id.ll_bind,R.id.iv_image_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payment:
                if (activityType == 1) {
                    paymentDialog.show();
                }
                break;
            case R.id.iv_more:
                if (activityType == 2) {
                    topMenuPopWindow.showAsDropDown(ivMore);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_del:
                delPayType();
                break;
            case R.id.tv_complete:
                // There are three outcomes. With a new bitmap, the image is uploaded and then
                // submitted. With payQr non-empty or oldImage empty, submit runs directly. For
                // example, opening an edit with image "a.jpg" and pressing the delete icon leaves
                // payQr "" and oldImage "a.jpg", so deleteImage runs first.
                if (imageProduct != null) {// 是否更换商品图片

                    progressDialog.show();
                    progressDialog.setMessage("上传图片");
                    // The timestamp makes the name unique per upload. The same name becomes payQr,
                    // which submit later sends.
                    payQr = "pay_qr_" + System.currentTimeMillis() + ".jpg";
                    // 先保存图片到本地
                    String pictruePath = ImageUtil.saveImage(
                            "/pqprint/transient/", payQr,
                            imageProduct, context);
                    // The path returned by ImageUtil.saveImage is the local copy that upLoadImage
                    // sends and then deletes.
                    upLoadImage(pictruePath);

                } else if (!TextUtils.isEmpty(payQr) || TextUtils.isEmpty(oldImage)) { // 非使用原图

                    submit();

                } else {
                    deleteImage();
                }
                break;
            case R.id.iv_pay_qr:
                imgDialog.show();
                break;
            case R.id.iv_image_del:
                // Clearing payQr is what later steers the complete button to deleteImage when an
                // old image exists.
                imageProduct = null;
                ivPayQr.setImageResource(R.mipmap.icon_add_photo);
                ivImageDel.setVisibility(View.GONE);
                payQr = "";
                break;
            case R.id.ll_bind:
                Intent intent = new Intent();
                intent.setClass(this, PayBindActivity.class);
                // The bind screen receives payTypeId, which is still 0 for an account that has not
                // been saved yet.
                intent.putExtra("payTypeId", payTypeId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The image flow has two steps. A camera or album result starts a crop and records the
        // crop output file. The later REQUEST_CROP result reads that file back.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_CAMERA) {
                // 从照相机获取照片后调用裁剪功能
                cropPhotoFile = ImageUtil.cropPhoto(this,
                        SDCardConstants.getFileToUri(
                                this, tempPhotoFile));
            }
            // 从相册中获取照片后调用
            else if (requestCode == AppConstants.REQUEST_ALBUM) {
                cropPhotoFile = ImageUtil.cropPhoto(this,
                        intent.getData());// 从对应的图库中裁剪
            }
            // 图片裁剪后执行
            else if (requestCode == AppConstants.REQUEST_CROP) {
                // The cropped file is decoded and then scaled with ImageUtil.getZoomImage using
                // 150.0. The stream is closed by try-with-resources.
                try (FileInputStream cropStream = new FileInputStream(cropPhotoFile)) {
                    imageProduct = BitmapFactory.decodeStream(cropStream);

                    imageProduct = ImageUtil.getZoomImage(
                            imageProduct, 150.0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ivPayQr.setImageBitmap(imageProduct); // 显示在前台
                ivImageDel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the form from the bean. For code "220301", the inputs and the complete button are
     * disabled, and the button text is changed to "不可修改".
     */
    private void setView(PayTypeBean payType) {

        if (payType.getPayTypeCode().equals("220301")) {
            tvComplete.setText("不可修改");
            etName.setEnabled(false);
            etNum.setEnabled(false);
            etComment.setEnabled(false);
            tvComplete.setEnabled(false);
        }

        // The stored type is reused as paymentId, so an edit can pass submit without reopening the
        // type menu.
        paymentId = payType.getType();
        if (!TextUtils.isEmpty(payType.getPayQr())) {
            // The existing QR is loaded by file name from the image server. If the load fails, the
            // icon_no_image placeholder is shown.
            Picasso.with(this).load("http://images.example:8080/image/" + payType.getPayQr()).error(R.mipmap.icon_no_image).into(ivPayQr);
        }
        if (!TextUtils.isEmpty(payType.getPayTypeName())) {
            etName.setText(payType.getPayTypeName());
        }

        if (!TextUtils.isEmpty(payType.getPayTypeCode())) {
            etNum.setText(payType.getPayTypeCode());
        }
        // This indexes paymentlist with the stored type, so the type must lie in 0..4 for this
        // line to work.
        tvPayment.setText(paymentlist.get(payType.getType()).getText());
        if (payType.getType() == 2 || payType.getType() == 3) {
            llPayQr.setVisibility(View.VISIBLE);
        } else {
            llPayQr.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(payType.getComment())) {
            etComment.setText(payType.getComment());
        }

        // Only bindType 1 and 2 change the label. Other values leave the layout's default text.
        if (payType.getBindType() == 1) {
            tvBind.setText("支付宝扫码");
        }else if (payType.getBindType() == 2) {
            tvBind.setText("微信扫码");
        }
    }

    private void getPicFromCamera() {
        // The returned file is kept so that the camera result can be handed to the crop step.
        tempPhotoFile = ImageUtil.getPicFromCamera(context, AppConstants.REQUEST_CAMERA);
    }

    private void getPicFromAlbm() {
        ImageUtil.getPicFromAlbm(context, AppConstants.REQUEST_ALBUM);
    }

    /**
     * Sends the image as the multipart part "fileimg" together with the old file name as plain
     * text. The local temporary copy is deleted whether the upload succeeds or fails, and submit
     * runs only on returnCode 10001.
     */
    public void upLoadImage(final String imgPathName) {
        final File img = new File(imgPathName);
        // oldImage is set to an empty string first, so the text part is never built from null.
        if (oldImage == null) {
            oldImage = "";
        }
        // The part uses the local file's name, which is the "pay_qr_<millis>.jpg" name just
        // assigned to payQr.
        MultipartBody.Part prop = MultipartBody.Part.createFormData("fileimg", img.getName(), RequestBody.create(MediaType.parse("image/*"), img));
        RequestBody oldName = RequestBody.create(MediaType.parse("text/plain"), oldImage);
        netWork.upLoadImage(oldName,prop, new BaseObserver<String>() {
            @Override
            public void onSuccess(String aBoolean) {
                LogUtils.i("return=" + aBoolean);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imgPathName);
                JsonObject jsonObject = new Gson().fromJson(aBoolean, JsonObject.class);

                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    submit();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }


            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片上传失败");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ImageUtil.deleteImage(imgPathName);
            }
        });
    }


}
