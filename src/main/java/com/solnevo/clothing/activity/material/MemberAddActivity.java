/*
 * Shows a form that either creates a member or edits an existing one, chosen by the activityType
 * extra. With 0 it loads a MemberBean from the intent and offers points, status and delete
 * actions; with 1 it starts a blank form dated today. Submitting checks name and phone, builds a
 * flat string map and posts it. A success reply then decides whether to upload a newly picked
 * photo, delete the old server photo, or close the screen. Photo picking goes from a popup to the
 * camera or album, then to a crop step, and each result arrives in onActivityResult. Every reply
 * is parsed as JSON, with returnCode 10001 treated as success and the data field shown as a toast.
 */
package com.solnevo.clothing.activity.material;

import android.Manifest;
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.RechargeDetailActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.SDCardConstants;
import com.solnevo.clothing.view.IntegralDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MemberAddActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_image_del)
    ImageView ivImageDel;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_allintegral)
    TextView tvAllintegral;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_start_integral)
    EditText etStartIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_savings)
    TextView tvSavings;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;

    /**
     * Created only in edit mode by initView. The iv_more click that shows it relies on ivMore
     * being visible only in that mode.
     */
    private TopMenuPopWindow topMenuPopWindow;
    /**
     * Each row's list index matches the position passed to onCheck. Row 2 is the status row, and
     * its label is rewritten in place whenever valid flips.
     */
    private List<MenuBean> tops;

    /**
     * Status sent as the valid parameter on submit. It is copied from the member in edit mode,
     * stays 0 in add mode, and is flipped locally by menu position 2 without a request of its own.
     */
    private int valid;
    /**
     * Read from the intent in initData: 0 means edit, and is also the default when the extra is
     * absent; 1 means add.
     */
    private int activityType;
    private MemberBean member;
    /**
     * Camera output file, set before the camera starts so onActivityResult can turn it into a Uri
     * for cropping.
     */
    private File tempPhotoFile;
    /**
     * Destination returned by cropPhoto. The later crop result decodes this file, so the camera or
     * album step must have run first.
     */
    private File cropPhotoFile;
    /**
     * When non-null, a new photo is pending: submit gives it a name and the success handler saves
     * and uploads it.
     */
    private Bitmap imageProduct;
    /**
     * mYear, mMonth and mDay hold the selected birthday with a 1-based month and seed the date
     * picker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Intent intent;
    /**
     * Photo name the member had when it was loaded. An edit that clears the photo deletes it, and
     * every upload sends it along as a text part.
     */
    private String oldImage;
    /**
     * Photo name submitted as memberPhoto: the loaded name, a fresh name when a new bitmap exists,
     * or empty after the delete icon is tapped.
     */
    private String smallPhoto;
    private String birthday;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_add;
    }

    @Override
    protected void initView() {
        // Edit mode shows the points header, recharge row and more menu. It also disables the
        // starting points field, whose value is sent only by the add branch of submit.
        if (activityType == 0) {
            tvTitle.setText("修改会员");
            tvComplete.setText("修改会员");
            llHead.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.VISIBLE);
            tvAllintegral.setVisibility(View.VISIBLE);
            llRecharge.setVisibility(View.VISIBLE);
            etStartIntegral.setEnabled(false);
            // The member must be in the extras under "member". setView, the menu actions,
            // addIntegral and delMember all read it.
            member = (MemberBean) getIntent().getSerializableExtra("member");
            setView();
            valid = member.getValid();

            // Positions 0 and 1 both open IntegralDialog and differ only in the mode argument, 1
            // or 2.
            tops.add(new MenuBean(0, "赠送积分", 0));
            tops.add(new MenuBean(1, "调整积分", 0));
            // Row 2's first label depends on valid. onCheck swaps between the same two labels
            // every time valid flips.
            if (valid == 0) {
                tops.add(new MenuBean(2, "改成停用", 0));
            } else {
                tops.add(new MenuBean(2, "恢复启用", 0));
            }
            tops.add(new MenuBean(3, "删除当前", R.color.red));
            topMenuPopWindow = new TopMenuPopWindow(this, tops);

            topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
                @Override
                public void onCheck(int position) {
                    switch (position) {
                        case 0: {//赠送积分
                            IntegralDialog dialog = new IntegralDialog(MemberAddActivity.this, R.style.MyDialog, member.getIntegral(), 1);
                            dialog.setOnConfirmOnclickListener(new IntegralDialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick(int i, String s, int t) {
                                    // The dialog's third argument becomes the type and its first
                                    // becomes the points value, so the call reorders them.
                                    addIntegral(t, i, s);
                                }
                            });
                            dialog.show();
                            break;
                        }
                        case 1: {//调整积分
                            IntegralDialog dialog = new IntegralDialog(MemberAddActivity.this, R.style.MyDialog, member.getIntegral(), 2);
                            dialog.setOnConfirmOnclickListener(new IntegralDialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick(int i, String s, int t) {
                                    addIntegral(t, i, s);
                                }
                            });
                            dialog.show();
                            break;
                        }
                        case 2: {//停用或启用
                            // Only the local flag and the menu label change here. The new status
                            // reaches the server when the form is next submitted.
                            if (valid == 0) {
                                valid = 1;
                                tops.get(2).setText("恢复启用");
                                topMenuPopWindow.setData(tops);
                            } else {
                                valid = 0;
                                tops.get(2).setText("改成停用");
                                topMenuPopWindow.setData(tops);
                            }
                            break;
                        }
                        case 3: {//删除
                            // delMember closes the screen only when the reply's returnCode is
                            // 10001.
                            delMember();
                            break;
                        }
                    }
                }
            });

        } else if (activityType == 1) {
            ll1.setVisibility(View.GONE);
            llHead.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
            tvAllintegral.setVisibility(View.GONE);
            llRecharge.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tvTitle.setText("新增会员");
            tvComplete.setText("新增会员");
            // Add mode starts with today's date as the birthday and the male button checked, so
            // submit always has a date and a sex to send.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            Date date = c.getTime();
            mYear = c.get(Calendar.YEAR); //获取当前年份
            // Calendar.MONTH is 0-based, so 1 is added to match the picker and the yyyy-MM-dd
            // text.
            mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
            mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
            tvDate.setText(mSimpleDateFormat.format(date));
            rbMan.setChecked(true);
        }
    }

    @Override
    protected void initData() {

        // initView reads activityType and appends to tops, so both must be set here before it
        // runs.
        activityType = getIntent().getIntExtra("activityType", 0);

        // Starts empty, so add mode, which has no loaded photo, sends an empty old name with any
        // upload.
        oldImage = "";
        intent = getIntent();
        tops = new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies member into the widgets, writing empty text where a field is empty or null. It
     * records the photo name in both oldImage and smallPhoto, so an unchanged photo is resubmitted
     * as it was.
     */
    public void setView() {
        oldImage = member.getMemberPhoto();
        smallPhoto = member.getMemberPhoto();
        // The delete icon appears only when there is a photo name, and is hidden again if Picasso
        // reports a load error.
        if (!TextUtils.isEmpty(member.getMemberPhoto())) {
            ivImageDel.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load("http://media.example:8080/image/" + member.getMemberPhoto())
                    .error(R.mipmap.no_photo)
                    .transform(new CircleTransformation())
                    .into(ivPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            ivImageDel.setVisibility(View.GONE);
                        }
                    });
        }
        if (!TextUtils.isEmpty(member.getMemberName())) {
            etName.setText(member.getMemberName());
            tvName.setText(member.getMemberName());
        } else {
            etName.setText("");
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(member.getPhone())) {
            etPhone.setText(member.getPhone());
        } else {
            etPhone.setText("");
        }
        if (!TextUtils.isEmpty(member.getRankName())) {
            tvRank.setText("等级:" + member.getRankName());
        } else {
            tvRank.setText("等级:");
        }
        tvAllintegral.setText("总积分:" + member.getAllIntegral());
        tvIntegral.setText(member.getIntegral()+"");
        tvSavings.setText(member.getSavings()+"");
        // The starting points are shown, but initView disabled this field, so an edit cannot
        // change them.
        etStartIntegral.setText(member.getIniIntegral()+"");
        if (!TextUtils.isEmpty(member.getAddress())) {
            etAddress.setText(member.getAddress());
        } else {
            etAddress.setText("");
        }
        if (!TextUtils.isEmpty(member.getEmail())) {
            etEmail.setText(member.getEmail());
        } else {
            etEmail.setText("");
        }
        if (!TextUtils.isEmpty(member.getQQ())) {
            etQq.setText(member.getQQ());
        } else {
            etQq.setText("");
        }
        if (!TextUtils.isEmpty(member.getComment())) {
            etComment.setText(member.getComment());
        } else {
            etComment.setText("");
        }
        // The stored birthday must follow yyyy-MM-dd. It is split into the picker fields with the
        // month made 1-based, so a Calendar month of 6 becomes mMonth 7.
        if (!TextUtils.isEmpty(member.getBirthday())) {
            DateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormats.parse(member.getBirthday());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = new GregorianCalendar();
            cal.setTime(date);
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH) + 1;            // 月
            mDay = cal.get(Calendar.DATE);                    // 日
            tvDate.setText(member.getBirthday());
        } else {
            // Without a stored birthday the text shows a fixed default, while mYear, mMonth and
            // mDay keep their earlier values, which are zero on a fresh edit screen.
            tvDate.setText("1990-01-01");
        }
        // Sex 0 checks the male button and any other value checks the female one, matching the
        // encoding in submit.
        if (member.getSex() == 0) {
            rbMan.setChecked(true);
        } else {
            rbWoman.setChecked(true);
        }
    }

    /**
     * Validates the form, builds the request map shared by both modes, then posts to the edit or
     * add endpoint. The photo is uploaded only after the member request succeeds.
     */
    public void submit() {
        // A pending bitmap gets a new time-based file name every time submit runs, even when
        // validation then stops the call.
        if (imageProduct != null) {
            smallPhoto = "member_" + System.currentTimeMillis() + ".jpg";
        }
        // Only name and phone are required. An empty trimmed value stops with a toast before any
        // progress dialog or request.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请输入会员名称");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast("请输入手机号");
            return;
        }

        String address = etAddress.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String qq = etQq.getText().toString().trim();
        String comment = etComment.getText().toString().trim();
        String birth = tvDate.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        // Add mode has no member, so memberId is sent as 0.
        if (member != null) {
            params.put("memberId", member.getMemberId() + "");
        } else {
            params.put("memberId", "0");
        }
        params.put("memberName", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("email", email);
        params.put("qq", qq);
        params.put("comment", comment);
        params.put("birthday", birth);
        // Sex is encoded from the male button: checked gives 0, otherwise 1.
        params.put("sex", rbMan.isChecked() ? "0" : "1");
        // A null smallPhoto, as in add mode without a photo, is sent as empty text.
        if (!TextUtils.isEmpty(smallPhoto)) {
            params.put("memberPhoto", smallPhoto);
        } else {
            params.put("memberPhoto", "");
        }
        params.put("valid", valid + "");
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        // On success, edit mode branches three ways. A pending bitmap is saved to a local file and
        // uploaded. A photo cleared with the delete icon while oldImage is non-empty triggers
        // deleteImage. Otherwise the screen closes.
        if (activityType == 0) {
            netWork.postSetMember(params, new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jObject = gson.fromJson(s, JsonObject.class);
                    // returnCode is read through toString and then parsed, so it must be a bare
                    // JSON number: a quoted value keeps its quotes and is not a valid integer.
                    int re = Integer.valueOf(jObject.get("returnCode").toString());
                    if (re == 10001) {
                        ToastUtils.shortToast(jObject.get("data").getAsString());
                        if (imageProduct != null) {
                            // The dialog is shown again for the upload, and the callbacks in
                            // upLoadImage dismiss it.
                            progressDialog.show();
                            progressDialog.setMessage("上传图片");
                            // The bitmap is written under the smallPhoto name that was just sent
                            // as memberPhoto, and the returned path is what gets uploaded.
                            String path = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                            upLoadImage(path);
                        } else if (TextUtils.isEmpty(smallPhoto) && !TextUtils.isEmpty(oldImage)) {
                            //会员图片已清除而原来有图片，则删除服务器中的旧图片
                            deleteImage();
                        } else {
                            finish();
                        }
                    } else {
                        // A non-success code keeps the screen open with the server's data text and
                        // any pending bitmap, so the user can submit again.
                        ToastUtils.shortToast(jObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("会员修改失败");
                }
            });
        } else if (activityType == 1) {
            // Add mode also sends an opening points voucher. vchNum is QCBY plus the time in
            // yyyyMMddHHmmssSS form, where SS prints milliseconds with at least two digits: 7 ms
            // gives 07 and 345 ms gives 345.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
            SimpleDateFormat mSimpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            Date date = c.getTime();
            new Gson();
            int startInt = 0;
            // Starting points that are empty or not an integer fall back to 0 instead of blocking
            // the submit.
            if (MyUtil.isInteger(etStartIntegral.getText().toString())) {
                startInt = Integer.valueOf(etStartIntegral.getText().toString());
            }
            params.put("vchNum", "QCBY" + mSimpleDateFormat.format(date));
            params.put("vchType", 22 + "");
            params.put("vchDate", mSimpleDateFormat1.format(date));
            // The current user is sent as both userId and drawerId.
            params.put("userId", getUser_2().getUserId() + "");
            params.put("drawerId", getUser_2().getUserId() + "");
            params.put("integral", startInt + "");

            netWork.postAddMember(params, new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jObject = gson.fromJson(s, JsonObject.class);
                    int re = Integer.valueOf(jObject.get("returnCode").toString());
                    if (re == 10001) {
                        ToastUtils.shortToast(jObject.get("data").getAsString());
                        // Add mode has no old photo to delete, so only the upload and close paths
                        // exist here.
                        if (imageProduct != null) {
                            progressDialog.show();
                            progressDialog.setMessage("上传图片");
                            String path = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                            upLoadImage(path);
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtils.shortToast(jObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("会员添加失败");
                }
            });
        }
    }

    /**
     * Posts a points voucher for the loaded member and, on success, updates the shown totals
     * without reloading. type picks the voucher prefix and vchType: 1 gives ZSJF and 23, and any
     * other value gives XGJF and 24.
     */
    private void addIntegral(int type, int integral, String s) {
        Map<String, String> params = new HashMap<>();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat mSimpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Date date = c.getTime();
        new Gson();
        String prefix = "XGJF";
        if (type == 1) {
            prefix = "ZSJF";
        }
        params.put("vchNum", prefix + mSimpleDateFormat.format(date));
        params.put("vchType", type == 1 ? "23" : "24");
        params.put("vchDate", mSimpleDateFormat1.format(date));
        params.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        params.put("comment", s);
        params.put("userId", getUser_2().getUserId() + "");
        params.put("drawerId", getUser_2().getUserId() + "");
        // member is read unconditionally here, so this method needs edit mode.
        params.put("memberId", member.getMemberId() + "");
        params.put("integral", integral + "");

        netWork.postAddIntegral(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // No dialog is shown before this request, so the dismiss matters only if one is
                // already open.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jObject = gson.fromJson(s, JsonObject.class);
                int re = Integer.valueOf(jObject.get("returnCode").toString());
                if (re == 10001) {
                    ToastUtils.shortToast(jObject.get("data").getAsString());
                    int ii = 0;
                    // For type 2 the entered value is the new balance, so the change is the
                    // difference: a balance of 120 and an entry of 150 give +30. For type 1 the
                    // entry itself is added, so 120 plus 20 gives 140. Any other type changes
                    // nothing.
                    if (type == 2) {
                        ii = integral - member.getIntegral();
                    } else if (type == 1) {
                        ii = integral;
                    }
                    member.setIntegral(member.getIntegral() + ii);
                    // The total moves by the same amount, so a downward adjustment lowers it as
                    // well.
                    member.setAllIntegral(member.getAllIntegral() + ii);
                    tvIntegral.setText(member.getIntegral() + "");
                    tvAllintegral.setText("总积分:" + member.getAllIntegral());
                } else {
                    ToastUtils.shortToast(jObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The failure message is chosen by the same type test as the prefix.
                if (type == 1) {
                    ToastUtils.shortToast("积分赠送失败");
                } else {
                    ToastUtils.shortToast("积分调整失败");
                }
            }
        });
    }

    /**
     * Deletes by enterpriseId and memberId. Any code other than 10001 keeps the screen open and
     * shows the server's data text.
     */
    private void delMember() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        params.put("memberId", "" + member.getMemberId());
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelMember(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jObject = gson.fromJson(s, JsonObject.class);
                int re = Integer.valueOf(jObject.get("returnCode").toString());
                if (re == 10001) {
                    ToastUtils.shortToast(jObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("会员删除失败");
            }
        });
    }

    /**
     * One ButterKnife handler serves every clickable view. ll_savings, ll_recharge and ll_integral
     * pass the loaded member, or its id and name, so they need edit mode.
     */
    @OnClick({R.id.tv_complete, R.id.iv_photo, R.id.tv_date, R.id.iv_image_del, R.id.iv_more, R.id.ll_recharge, R.id.ll_savings, R.id.ll_integral, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                submit();
                break;
            case R.id.iv_photo:
                showPopueWindow();
                break;
            case R.id.tv_date: {
                // mYear is clamped to the picker's 1900 to 2025 range before it is preselected, so
                // a zero year left by a missing birthday still opens at a year inside the range.
                if (mYear > 2025) {
                    mYear = 2025;
                }
                if (mYear < 1900) {
                    mYear = 1900;
                }
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1900, 2025);
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(0xffffffff);
                picker.setCancelTextColor(0xffffffff);
                picker.setSubmitTextColor(0xffffffff);
                picker.setShadowColor(0xffff0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setTextSize(13);
                picker.setSelectedItem(mYear, mMonth, mDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // A picked date later than now is rejected with a toast. If the text fails
                        // to parse, the check is skipped and the pick is still applied.
                        boolean b = true;
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            Date date1 = format.parse(year + "-" + month + "-" + day);
                            Date date2 = new Date(System.currentTimeMillis());
                            b = date1.getTime() > date2.getTime();
                            if (b) {
                                ToastUtils.shortToast("日期不可大于当前时间");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The picker strings are stored back so that reopening starts at the
                        // chosen date. The text written keeps the year-month-day order that submit
                        // sends as birthday.
                        mYear = Integer.valueOf(year);
                        mMonth = Integer.valueOf(month);
                        mDay = Integer.valueOf(day);
                        tvDate.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            }
            // Clearing sets smallPhoto to empty. The next edit-mode submit then sends an empty
            // memberPhoto and calls deleteImage for a non-empty oldImage.
            case R.id.iv_image_del: {
                imageProduct = null;
                ivPhoto.setImageResource(R.mipmap.no_photo);
                ivImageDel.setVisibility(View.GONE);
                smallPhoto = "";
                break;
            }
            // topMenuPopWindow exists only in edit mode, which is also the only mode that shows
            // ivMore.
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_savings: {
                intent = new Intent();
                intent.setClass(this, RechargeRecordListActivity.class);
                intent.putExtra("member", member);
                startActivity(intent);
                break;
            }
            case R.id.ll_recharge: {
                intent = new Intent();
                intent.setClass(this, RechargeDetailActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("memberId", member.getMemberId());
                intent.putExtra("memberName", member.getMemberName());
                startActivity(intent);
                break;
            }
            case R.id.ll_integral: {
                intent = new Intent();
                intent.setClass(this, IntegralRecordListActivity.class);
                intent.putExtra("member", member);
                startActivity(intent);
                break;
            }
            // This is the last case, so no break is needed.
            case R.id.iv_return: {
                finish();
            }
        }
    }

    /**
     * Called after an edit saved the member without a photo. Closes the screen whatever returnCode
     * says. On failure the screen stays open with a message.
     */
    private void deleteImage() {
        Map<String, String> params = new HashMap<>();
        params.put("imageName", oldImage + "");
        netWork.deleteImage(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // re is parsed here but does not steer anything afterwards.
                int re = Integer.valueOf(jsonObject.get("returnCode").toString());
                ToastUtils.shortToast(jsonObject.get("data").getAsString());
                finish();
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片删除失败");
            }
        });
    }

    /**
     * Runs the photo steps in order: a camera or album result starts the crop, and a crop result
     * decodes the bitmap. Results other than RESULT_OK are ignored, which leaves any earlier
     * bitmap in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_CAMERA) {//拍照
                // tempPhotoFile was set by getPicFromCamera before launch and is turned into a Uri
                // for the cropper.
                Uri imageUri = SDCardConstants.getFileToUri(this, tempPhotoFile);
                cropPhotoFile = ImageUtil.cropPhoto(this, imageUri);
            } else if (requestCode == AppConstants.REQUEST_ALBUM) {//相册
                Uri imageUri = data.getData();
                cropPhotoFile = ImageUtil.cropPhoto(this, imageUri);
            } else if (requestCode == AppConstants.REQUEST_CROP) {//裁剪
                // Reads the file that cropPhoto returned, and try-with-resources closes the
                // stream. The decoded bitmap is then passed through getZoomImage with 150 before
                // it is shown.
                try (FileInputStream cropStream = new FileInputStream(cropPhotoFile)) {
                    imageProduct = BitmapFactory.decodeStream(cropStream);
                    imageProduct = ImageUtil.getZoomImage(imageProduct, 150);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs even after an IOException, showing whatever imageProduct holds at that
                // point, and reveals the delete icon.
                ivPhoto.setImageBitmap(imageProduct);
                ivImageDel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * popwindow（相机）
     */
    private void showPopueWindow() {
        View popView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button bt_album = popView.findViewById(R.id.btn_pop_album);
        Button bt_camera = popView.findViewById(R.id.btn_pop_camera);
        Button bt_cancel = popView.findViewById(R.id.btn_pop_cancel);
        //获取屏幕的宽、高
        int weight = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and a third of its height, so a screen 1920 pixels
        // high gives 640. It sits 50 pixels above the bottom.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(popView, weight, height);
        popupWindow.setAnimationStyle(R.style.pop_anim);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable, so a tap outside closes it, and that dismissal also
        // runs the listener that restores the window.
        popupWindow.setOutsideTouchable(true);
        //相册选择图片
        bt_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取图片
                getPicFromAlbm();
                popupWindow.dismiss();
            }
        });
        //拍照
        bt_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //需要申请权限，高于6.0要动态申请
                if (ContextCompat.checkSelfPermission(MemberAddActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MemberAddActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    getPicFromCamera();
                }
                popupWindow.dismiss();
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup restores full opacity, undoing the 0.5 dim
                // applied just before it is shown.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //popupWindow出现屏幕变为半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * 从相机获取图片
     */
    private void getPicFromCamera() {
        // Keeps the file the camera will write into, which is needed when REQUEST_CAMERA comes
        // back.
        tempPhotoFile = ImageUtil.getPicFromCamera(context, AppConstants.REQUEST_CAMERA);
    }

    /**
     * 从相册获取图片
     */
    private void getPicFromAlbm() {
        // The album result comes back as REQUEST_ALBUM with the picked Uri in the intent data.
        ImageUtil.getPicFromAlbm(context, AppConstants.REQUEST_ALBUM);
    }

    /**
     * 上传图片
     */
    public void upLoadImage(String path) {
        // Sends oldImage as a plain-text part beside the file part named fileimg. A null oldImage
        // is turned into empty text first.
        final File file = new File(path);
        if (oldImage == null) {
            oldImage = "";
        }
        RequestBody oldImage1 = RequestBody.create(MediaType.parse("text/plain"), oldImage);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("fileimg", file.getName(), fileBody);
        netWork.upLoadImage(oldImage1, filePart, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The local temp file is deleted on both success and failure, so each upload needs
                // a fresh saveImage.
                ImageUtil.deleteImage(path);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int re = Integer.valueOf(jsonObject.get("returnCode").toString());
                // Only success closes the screen. Any other code shows the server's message, while
                // the member record has already been saved.
                if (re == 10001) {
                    finish();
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
                ImageUtil.deleteImage(path);
            }
        });
    }
}
