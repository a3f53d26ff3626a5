/*
 * Screen for a member's stored-value order, covering both recharge and stored-value spending, in
 * either read-only or create mode, chosen by the "activityType" intent extra: 0 and 2 show an
 * existing order, 1 and -1 create a new recharge or spending order. initData reads the launching
 * intent, and initView then uses that intent to set labels and either fill the form from a passed
 * OrderMasterBean (setView) or build a fresh one (clearDetail). The shared recharge bean collects
 * the member, warehouse and drawer picked in other screens, arriving through onActivityResult,
 * plus a default warehouse fetched by getWarehouseById. submit reads the form and that bean into a
 * string map and posts it, closing the screen when the server reports success.
 */
package com.solnevo.clothing.activity.business;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.MyUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RechargeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.ll_prices)
    LinearLayout llPrices;


    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.et_recharge_price)
    EditText etRechargePrice;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * 0 and 2 are view modes, 1 and -1 are create modes. 1 and 0 are labelled recharge, while -1
     * and 2 are labelled spending.
     */
    private int activityType;
    /**
     * The one order object every method reads and writes. In view modes it comes from the intent;
     * in create modes clearDetail replaces it.
     */
    private OrderMasterBean recharge;
    /**
     * Holds the launching intent while initView reads its extras. After that, opening a picker
     * overwrites it with the picker's intent.
     */
    private Intent intent;
    /**
     * Date and time parts used as the date picker's starting selection. mMonth is 1-based,
     * matching the picker's 1–12 range.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_add;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        activityType = intent.getIntExtra("activityType", 0);
    }

    @Override
    protected void initView() {
        // The first switch sets only the title and amount label. The second chooses between
        // read-only and create behaviour.
        switch (activityType) {
            case 0:
            case 1:
                tvTitle.setText("会员充值");
                tvRecharge.setText("充值金额:");
                break;
            case -1:
            case 2:
                tvTitle.setText("储值消费");
                tvRecharge.setText("消费金额:");
                break;
        }

        switch (activityType) {
            case 0:
            case 2:
                // View mode: the passed order is shown as is, editing is disabled, the pickers and
                // preset-price row are hidden, and only the copy icon is offered.
                recharge = (OrderMasterBean) intent.getSerializableExtra("recharge");
                etNum.setEnabled(false);
                etComment.setEnabled(false);
                etRechargePrice.setEnabled(false);
                ivCopy.setVisibility(View.VISIBLE);
                ivDrawer.setVisibility(View.GONE);
                llPrices.setVisibility(View.GONE);
                ivWarehouse.setVisibility(View.GONE);
                ivMember.setVisibility(View.GONE);
                llSubmit.setVisibility(View.GONE);

                setView();
                break;
            case 1:
            case -1:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                Date orderDate = calendar.getTime();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH) + 1; //monthS从0-11，m+1取值 月是gregorian-1
                mDay = calendar.get(Calendar.DAY_OF_MONTH);

                mHour = calendar.get(Calendar.HOUR_OF_DAY);
                mMinute = calendar.get(Calendar.MINUTE);
                tvData.setText(sdf.format(orderDate));
                etNum.setEnabled(true);
                etComment.setEnabled(true);
                ivCopy.setVisibility(View.GONE);
                ivDrawer.setVisibility(View.VISIBLE);
                llPrices.setVisibility(View.VISIBLE);
                ivMember.setVisibility(View.VISIBLE);
                ivWarehouse.setVisibility(View.VISIBLE);
                llSubmit.setVisibility(View.VISIBLE);

                // Must run before the member lines below, because it creates the new bean and
                // clears the member label. The member passed by the launcher is then applied; a
                // missing memberId defaults to 0, which submit rejects.
                clearDetail();

                recharge.setMemberName(intent.getStringExtra("memberName"));
                recharge.setMemberId(intent.getIntExtra("memberId", 0));
                tvMemberName.setText(recharge.getMemberName());

                break;
        }
    }

    /**
     * Starts a new order. The number is made from the current time plus a type prefix, the date is
     * now, the current user is both creator and drawer, totals are zero, and the form fields are
     * reset to match. The user's default warehouse, if any, is then fetched in the background.
     */
    public void clearDetail() {

        // SS formats milliseconds padded to at least two digits: 7 ms gives "07" but 123 ms gives
        // "123". The number's length therefore varies by one character.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date orderDate = calendar.getTime();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1; //monthS从0-11，m+1取值 月是gregorian-1
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        // This reads the clock a second time, so the time in the order number can differ slightly
        // from orderDate. Only types 1 and -1 add a prefix.
        String oederNum = sdf1.format(new Date(System.currentTimeMillis()));
        if (activityType == 1) {
            oederNum = "HYCZ" + oederNum;
        } else if (activityType == -1) {
            oederNum = "CZXF" + oederNum;
        }
        recharge = new OrderMasterBean();
        recharge.setOrderNum(oederNum);
        recharge.setOrderDate(sdf.format(orderDate));
        // Only the bean records 11. submit sends its own vchType of 27 or 28.
        recharge.setVchType(11);
        recharge.setUserId(getUser_2().getUserId());
        recharge.setUserName(getUser_2().getUserName());
        etNum.setText(recharge.getOrderNum());
        tvData.setText(recharge.getOrderDate());
        etComment.setText("");

        recharge.setDrawerId(getUser_2().getUserId());
        tvDrawer.setText(getUser_2().getUserName());
        recharge.setDrawerName(getUser_2().getUserName());
        tvWarehouseName.setText("");
        tvMemberName.setText("");

        recharge.setTotalPrice(0.0);
        recharge.setPayablePrice(0.0);
        recharge.setActualPrice(0.0);
        etRechargePrice.setText("0");

        // A warehouse id of 0 means the user has none. Otherwise the lookup answers later and
        // fills the warehouse fields when it arrives.
        if (getUser_2().getWarehouseId() != 0) {
            getWarehouseById(getUser_2().getWarehouseId());
        }
    }

    /**
     * Checks the number, then the date, then the member. The first check that fails shows a toast
     * and returns before anything is changed or sent.
     */
    public void submit() {
        String orderNum = etNum.getText().toString().trim();
        String oderDate = tvData.getText().toString();
        // Text that MyUtil.isDouble rejects, such as "" or "abc", becomes 0.00 rather than an
        // error.
        double actualPrice = MyUtil.isDouble(etRechargePrice.getText().toString()) ? Double.valueOf(etRechargePrice.getText().toString()) : 0.00;

        if (TextUtils.isEmpty(orderNum)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }

        if (TextUtils.isEmpty(oderDate)) {
            ToastUtils.shortToast("日期错误");
            return;
        }

        // A memberId of 0 means no member has been chosen, whether from the launcher or the member
        // picker.
        if (recharge.getMemberId() == 0) {
            ToastUtils.shortToast("请选择会员!");
            return;
        }

        recharge.setOrderNum(orderNum);
        recharge.setOrderDate(oderDate);
        recharge.setActualPrice(actualPrice);

        Gson gson = new Gson();
        Map<String, String> param = new HashMap<String, String>();
        param.put("sourceVchId", "0");
        param.put("vchNum", orderNum);
        // Only activityType 1 sends 27. Every other type, including -1, sends 28.
        param.put("vchType", activityType == 1 ? "27" : "28");
        param.put("vchDate", oderDate);
        param.put("userId", "" + getUser_2().getUserId());
        param.put("drawerId", "" + recharge.getDrawerId());
        param.put("warehouseId", "" + recharge.getWarehouseId());
        param.put("memberId", "" + recharge.getMemberId());
        // The total is read back from the bean through getActualPrice(false), using the amount
        // stored just above.
        param.put("total", "" + recharge.getActualPrice(false));
        param.put("comment", etComment.getText().toString());
        param.put("enterpriseId", "" + getUser_2().getEnterpriseId());

        // Both callbacks dismiss the dialog only if it is still showing, so a dialog already
        // closed elsewhere is left alone.
        progressDialog.setMessage("订单提交中...");
        progressDialog.show();
        netWork.postAddRecharge(param, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("订单提交失败!");
            }

            @Override
            public void onSuccess(String t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(t, JsonObject.class);
                // returnCode has to be a JSON number: the element's text is parsed with
                // Integer.valueOf. 10001 means success, so the server's message is shown and the
                // screen closes. Any other code shows the message and keeps the form open for
                // another try.
                int returnCode = Integer.valueOf(json.get("returnCode").toString()).intValue();
                if (returnCode == 10001) {
                    ToastUtils.shortToast(json.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(json.get("data").getAsString());
                }
            }
        });
    }


    /**
     * Copies only non-empty text fields from the bean, so an empty value leaves the view's current
     * text in place. The amount field is always overwritten from getTotalPrice(false).
     */
    public void setView() {
        if (recharge == null) return;
        if (!TextUtils.isEmpty(recharge.getOrderNum())) {
            etNum.setText(recharge.getOrderNum());
        }

        if (!TextUtils.isEmpty(recharge.getOrderDate())) {
            tvData.setText(recharge.getOrderDate());
        }

        if (!TextUtils.isEmpty(recharge.getMemberName())) {
            tvMemberName.setText(recharge.getMemberName());
        }

        if (!TextUtils.isEmpty(recharge.getWarehouseName())) {
            tvWarehouseName.setText(recharge.getWarehouseName());
        }

        if (!TextUtils.isEmpty(recharge.getDrawerName())) {
            tvDrawer.setText(recharge.getDrawerName());
        }

        if (!TextUtils.isEmpty(recharge.getComment())) {
            etComment.setText(recharge.getComment());
        }

        etRechargePrice.setText("" + recharge.getTotalPrice(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker result updates the bean first and the label second. A result other than
        // RESULT_OK changes nothing.
        switch (requestCode) {
            case AppConstants.REQUEST_MEMBER:
                if (resultCode == RESULT_OK) {
                    MemberBean member = (MemberBean) data.getSerializableExtra("member");
                    if (member != null) {
                        recharge.setMemberId(member.getMemberId());
                        // Discount and points are copied onto the order as well, not only the
                        // member's id and name.
                        recharge.setMemberDiscount(member.getDiscount());
                        recharge.setMemberIntegral(member.getIntegral());
                        recharge.setMemberName(member.getMemberName());
                        tvMemberName.setText(member.getMemberName());
                    }
                }
                break;
            case AppConstants.REQUEST_WAREHOUSE:
                if (resultCode == RESULT_OK) {
                    recharge.setWarehouseName(data.getStringExtra("warehouseName"));
                    // A missing id extra defaults to 0. The label changes only for a non-empty
                    // name, so a result with an empty name leaves the old label showing while the
                    // bean's name is empty.
                    recharge.setWarehouseId(data.getIntExtra("warehouseId", 0));
                    if (!TextUtils.isEmpty(recharge.getWarehouseName())) {
                        tvWarehouseName.setText(recharge.getWarehouseName());
                    }
                }
                break;
            case AppConstants.REQUEST_USER:
                if (resultCode == RESULT_OK) {
                    recharge.setDrawerName(data.getStringExtra("userName"));
                    recharge.setDrawerId(data.getIntExtra("userId", 0));
                    if (!TextUtils.isEmpty(recharge.getDrawerName())) {
                        tvDrawer.setText(recharge.getDrawerName());
                    }
                }
                break;
        }

    }

    @OnClick({R.id.ll_submit, R.id.ll_member_name, R.id.ll_date, R.id.iv_return, R.id.ll_drawer, R.id.ll_warehouse_name,R.id.iv_more,R.id.tv_500,R.id.tv_1000,R.id.tv_2000,R.id.tv_3000,R.id.iv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_submit:
                submit();
                break;
            case R.id.ll_date:
                switch (activityType) {
                    case 1:
                    case -1:
                        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
                        picker.setDateRangeStart(1991, 1, 1);// 以1991-1-1为起始
                        picker.setDateRangeEnd(2050, 12, 31);//到2050-12-31为止
                        picker.setDividerRatio(0);
                        picker.setTopLineVisible(false);
                        picker.setTitleText("选择日期");
                        picker.setTitleTextColor(Color.WHITE);
                        picker.setCancelTextColor(Color.WHITE);
                        picker.setSubmitTextColor(Color.WHITE);
                        picker.setShadowColor(Color.RED, 40);
                        picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        picker.setTextSize(13);
                        // The picker opens at the stored date and time. Picking updates the same
                        // fields, so reopening it starts from the last choice.
                        picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                            @Override
                            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                                mYear = Integer.valueOf(year).intValue();
                                mMonth = Integer.valueOf(month).intValue();
                                mDay = Integer.valueOf(day).intValue();
                                mHour = Integer.valueOf(hour).intValue();
                                mMinute = Integer.valueOf(minute).intValue();
                                // The label is built from the picker's strings with seconds always
                                // ":00". This text is what submit later sends as vchDate.
                                tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                            }
                        });

                        picker.show();
                        break;
                }
                break;

            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_drawer:
                switch (activityType) {
                    case 1:
                    case -1:
                        intent = new Intent();
                        intent.setClass(this, UserListActivity.class);
                        // Each list screen is started with activityType 1 and its own request
                        // code. The picked item comes back through onActivityResult under that
                        // code.
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_USER);
                        break;
                }
                break;
            case R.id.ll_member_name:
                switch (activityType) {
                    case 1:
                    case -1:
                        intent = new Intent();
                        intent.setClass(this, MemberListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                        break;
                }
                break;

            case R.id.ll_warehouse_name:
                switch (activityType) {
                    case 1:
                    case -1:
                        intent = new Intent();
                        intent.setClass(this, WarehouseListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                        break;
                }
                break;
            case R.id.iv_more:
                // Toggles the right-hand drawer: a tap closes it when open and opens it when
                // closed.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.tv_500:
                // The preset amount buttons replace whatever is in the amount field; they do not
                // add to it.
                etRechargePrice.setText("500");
                break;
            case R.id.tv_1000:
                etRechargePrice.setText("1000");
                break;
            case R.id.tv_2000:
                etRechargePrice.setText("2000");
                break;
            case R.id.tv_3000:
                etRechargePrice.setText("3000");
                break;
            case R.id.iv_copy:
                // Copies the order number shown on screen. The copy icon is visible only in view
                // modes.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
        }
    }

    //  根据id获取仓库信息
    private void getWarehouseById(int id) {
        // Failures are ignored, so the warehouse simply stays blank. On code 10001 the data is
        // parsed as a WarehouseBean, and only a non-empty name is written to the bean and label.
        // Otherwise the label is cleared and the bean is left unchanged. Any other code leaves
        // everything as it was.
        Map<String, String> param = new HashMap<String, String>();
        param.put("warehouseId", id + "");
        netWork.postGetWarehouseById(param, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.i("return=" + t);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(t, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString()).intValue();
                if (returnCode == 10001) {
                    WarehouseBean bean = gson.fromJson(jsonObject.get("data").toString(), WarehouseBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getWarehouseName())) {
                        recharge.setWarehouseId(bean.getWarehouseId());
                        recharge.setWarehouseName(bean.getWarehouseName());
                        tvWarehouseName.setText(bean.getWarehouseName());
                    } else {
                        tvWarehouseName.setText("");
                    }
                }
            }
        });
    }
}
