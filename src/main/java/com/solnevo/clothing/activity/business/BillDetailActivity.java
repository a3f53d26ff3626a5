/*
 * Shows a payment bill, either read-only for a bill passed in the intent or as a form for creating
 * one, depending on the activityType extra (1 create, 0 view). The billType extra (1–10) picks the
 * title and labels. In create mode, tapping rows opens pickers for date, supplier or customer,
 * drawer user and pay type. Their results come back through onActivityResult into partyId,
 * drawerId, payTypeId and payType. setPayType then derives the payment-way code and the bottom
 * menu offered for it. submit checks these fields, posts them as a string map and closes the
 * screen on success.
 */
package com.solnevo.clothing.activity.business;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BillBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.iv_party)
    ImageView ivParty;
    @BindView(R.id.tv_party_name)
    TextView tvPartyName;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;
    @BindView(R.id.et_actual_sum)
    EditText etActualSum;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_pay_qr)
    ImageView ivPayQr;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_payable)
    LinearLayout llPayable;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.ll_pay_code)
    LinearLayout llPayCode;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    /**
     * billType (1–10, see the list above the label chain) picks the labels and the party kind;
     * activityType 1 means create and 0 means view; both default to 0 when the extra is absent.
     */
    private int billType, activityType;
    private Intent intent;
    /**
     * payTypeId, partyId and drawerId stay 0 until a picker returns, and submit treats 0 as not
     * chosen; payment is the pay-way code 0 cash, 1 transfer, 2 receiving code, 3 scan, 4 other.
     */
    private int payTypeId, partyId, payment, drawerId;
    private PayTypeBean payType;
    /**
     * Built only inside setPayType, so it exists only after a pay type has been picked.
     */
    private BottomMenuDialog paymentDialog;
    /**
     * Holds the menu rows that paymentDialog shows; setPayType refills it, and the dialog's click
     * index points into it.
     */
    private List<MenuBean> paymentlist;
    /**
     * In create mode this stays an empty bean; in view mode initView replaces it with the intent's
     * bill, which can be null.
     */
    private BillBean bill;

    // 年
    private int mYear;
    // 月
    private int mMonth;
    // 日
    private int mDay;
    // 时
    private int mHour;
    // 分
    private int mMinute;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_add;
    }

    @Override
    protected void initData() {
        // initView branches on activityType and billType, so both must be read here before the
        // view is set up.
        intent = getIntent();
        bill = new BillBean();
        payType = new PayTypeBean();
        activityType = intent.getIntExtra("activityType", 0);
        billType = intent.getIntExtra("billType", 0);
        paymentlist = new ArrayList<>();
    }

    @Override
    protected void initView() {

        // Create mode: the current time seeds both the date text and the picker fields, the
        // editable inputs are enabled, and the selection arrows and submit row are shown.
        if (activityType == 1) {
            // 日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            Date date = c.getTime();
            mYear = c.get(Calendar.YEAR); // 获取当前年份
            // Calendar months are zero-based, so 1 is added to keep mMonth in the 1–12 form that
            // the date picker's setSelectedItem receives later.
            mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
            mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
            mHour = c.get(Calendar.HOUR_OF_DAY);// 获取当小时
            mMinute = c.get(Calendar.MINUTE);// 获取当前分钟
            // Writes the same yyyy-MM-dd HH:mm:ss form that the picker callback produces, so
            // submit always sends one date format.
            tvData.setText(sdf.format(date));
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            ivCopy.setVisibility(View.GONE);
            ivPayType.setVisibility(View.VISIBLE);
            ivDrawer.setVisibility(View.VISIBLE);
            ivParty.setVisibility(View.VISIBLE);
            ivPayType.setVisibility(View.VISIBLE);
            ivPayment.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.VISIBLE);
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            // The payable amount row is hidden for every bill type while creating.
            llPayable.setVisibility(View.GONE);
            // The drawer defaults to the logged-in user, and drawerId matches it so submit passes
            // without opening the user picker.
            tvDrawer.setText(getUser_2().getUserName());
            drawerId = getUser_2().getUserId();

        } else if (activityType == 0) {
            // View mode: the bill comes from the intent as a serialized BillBean, and setView
            // fills the fields from it at the end of initView.
            bill = (BillBean) intent.getSerializableExtra("bill");
            // Placeholder values that setView overwrites only when the bill carries a pay type
            // name.
            tvPayType.setText("无");
            etActualSum.setText("0.0");
            etNum.setEnabled(false);
            etComment.setEnabled(false);
            etActualSum.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
            ivPayType.setVisibility(View.GONE);
            ivDrawer.setVisibility(View.GONE);
            ivParty.setVisibility(View.GONE);
            ivPayType.setVisibility(View.GONE);
            ivPayment.setVisibility(View.GONE);
            llSubmit.setVisibility(View.GONE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);

        }

        // 1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
        if (billType == 1) {
            // Types 1–4, 9 and 10 keep the payable, actual and balance rows and only relabel them
            // for pay versus refund and supplier versus customer.
            tvTitle.setText("采购付款详情");
            tvPayable.setText("应付金额");
            tvActual.setText("实付金额");
            tvBalance.setText("应付余额");
            tvParty.setText("供应商");
            tvPartyName.setText("请选择供应商");
        } else
            //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
            if (billType == 2) {
                tvTitle.setText("采购退款详情");
                tvPayable.setText("应退金额");
                tvActual.setText("实退金额");
                tvBalance.setText("应退余额");
                tvParty.setText("供应商");
                tvPartyName.setText("请选择供应商");
            } else
                //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                if (billType == 3) {
                    tvTitle.setText("销售收款详情");
                    tvPayable.setText("应收金额");
                    tvActual.setText("实收金额");
                    tvBalance.setText("应收余额");
                    tvParty.setText("客户");
                    tvPartyName.setText("请选择客户");
                } else
                    //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                    if (billType == 4) {
                        tvTitle.setText("销售退款详情");
                        tvPayable.setText("应退金额");
                        tvActual.setText("实退金额");
                        tvBalance.setText("应退余额");
                        tvParty.setText("客户");
                        tvPartyName.setText("请选择客户");
                    } else
                        //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                        if (billType == 5) {
                            // Types 5–8 hide the payable and balance rows, leaving only the actual
                            // amount row.
                            tvTitle.setText("供应商付款详情");
                            llBalance.setVisibility(View.GONE);
                            llPayable.setVisibility(View.GONE);
                            tvActual.setText("实付金额");
                            tvParty.setText("供应商");
                            tvPartyName.setText("请选择供应商");
                        } else
                            //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                            if (billType == 6) {
                                tvTitle.setText("供应商退款详情");
                                llBalance.setVisibility(View.GONE);
                                llPayable.setVisibility(View.GONE);
                                tvActual.setText("实退金额");
                                tvParty.setText("供应商");
                                tvPartyName.setText("请选择供应商");
                            } else
                                //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                                if (billType == 7) {
                                    tvTitle.setText("客户收款详情");
                                    llBalance.setVisibility(View.GONE);
                                    llPayable.setVisibility(View.GONE);
                                    tvActual.setText("收款金额");
                                    tvParty.setText("客户");
                                    tvPartyName.setText("请选择客户");
                                } else
                                    //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                                    if (billType == 8) {
                                        tvTitle.setText("客户退款详情");
                                        llBalance.setVisibility(View.GONE);
                                        llPayable.setVisibility(View.GONE);
                                        tvActual.setText("实退金额");
                                        tvParty.setText("客户");
                                        tvPartyName.setText("请选择客户");
                                    } else
                                        //1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货
                                        if (billType == 9) {
                                            tvTitle.setText("零售收银详情");
                                            tvPayable.setText("应收金额");
                                            tvActual.setText("实收金额");
                                            tvBalance.setText("应收余额");
                                            tvParty.setText("客户");
                                            tvPartyName.setText("请选择客户");
                                        } else if (billType == 10) {
                                            tvTitle.setText("零售退货详情");
                                            tvPayable.setText("应退金额");
                                            tvActual.setText("实退金额");
                                            tvBalance.setText("应退余额");
                                            tvParty.setText("客户");
                                            tvPartyName.setText("请选择客户");
                                        }

        // Runs after the labels are set; in create mode only types 5–8 get a generated number, and
        // for other types the number field starts as the layout leaves it, so submit stops unless
        // one is typed.
        if (activityType == 1) {
            // "SS" is the millisecond field padded to at least two digits, so 5 ms gives "05" and
            // 123 ms gives "123", making the suffix 16 or 17 digits long.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS");
            String time = sdf.format(new java.sql.Date(System.currentTimeMillis()));
            if (billType == 5) {
                // Each type gets its own letter prefix before the timestamp, so type 5 yields
                // "GYSFK" followed by the digits.
                etNum.setText("GYSFK" + time);
            } else if (billType == 6) {
                etNum.setText("GYSTK" + time);
            } else if (billType == 7) {
                etNum.setText("KHCZ" + time);
            } else if (billType == 8) {
                etNum.setText("KHTK" + time);
            }

        } else if (activityType == 0) {
            setView();
        }

    }

    /**
     * Checks run in order and the first failure shows a toast and returns before any request is
     * sent; only when every check passes is the bill posted.
     */
    public void submit() {
        String num = etNum.getText().toString().trim();
        String date = tvData.getText().toString();
        double sum;
        // Text that MyUtil.isDouble rejects counts as 0.0, which the amount check below then
        // refuses.
        if (MyUtil.isDouble(etActualSum.getText().toString())) {
            sum = Double.valueOf(etActualSum.getText().toString());
        } else {
            sum = 0.0;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.shortToast("日期错误");
            return;
        }
        // Zero is refused too, so "0", "0.0" and non-numeric text all stop here.
        if (sum <= 0.0) {
            ToastUtils.shortToast("实付金额不可小于0！!");
            return;
        }
        // payTypeId is set only by an accepted pay type result, so the form cannot be sent before
        // a pay type is picked.
        if (payTypeId == 0) {
            ToastUtils.shortToast("请选择收付款账户!");
            return;
        }
        // partyId comes only from the supplier or customer picker result, and that picker is
        // opened only for bill types 5–8 in create mode.
        if (partyId == 0) {
            ToastUtils.shortToast("请选择收款人!");
            return;
        }

        Gson gson = new Gson();
        // Every value is sent as a string; numbers are joined with "" to convert them.
        Map<String, String> map = new HashMap<>();
        map.put("billNum", num);
        map.put("date", date);
        map.put("userId", "" + getUser_2().getUserId());
        map.put("drawerId", "" + drawerId);
        map.put("billType", "" + billType);
        map.put("payTypeId", "" + payTypeId);
        // The server field payWay takes the payment code that setPayType or the payment menu last
        // set.
        map.put("payWay", "" + payment);
        // partyType：1、供应商，2、客户
        if (billType == 7 || billType == 8) {
            map.put("partyType", "2");
        } else {
            map.put("partyType", "1");
        }

        map.put("partyId", "" + partyId);
        map.put("comment", etComment.getText().toString());
        // The raw text of the amount field is sent rather than the parsed sum, so the server
        // receives exactly what the user typed.
        map.put("actualSum", etActualSum.getText().toString());
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // The progress dialog is shown before the request, and both callbacks dismiss it only if
        // it is still showing.
        progressDialog.setMessage("订单提交中...");
        progressDialog.show();
        netWork.postAddBill(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtils.shortToast("订单提交失败!");
            }

            @Override
            public void onSuccess(String s) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // On success the server's returned text is shown as the toast and the screen
                // closes.
                ToastUtils.shortToast(s);
                finish();

            }
        });
    }

    /**
     * Fills the read-only form from bill; a null bill leaves the placeholders from initView, and
     * empty text fields are skipped so the layout defaults remain.
     */
    public void setView() {
        if (bill != null) {
            if (!TextUtils.isEmpty(bill.getBillNum())) {
                etNum.setText(bill.getBillNum());
            }
            if (!TextUtils.isEmpty(bill.getDate())) {
                tvData.setText(bill.getDate());
            }
            if (!TextUtils.isEmpty(bill.getPartyName())) {
                tvPartyName.setText(bill.getPartyName());
            }
            if (!TextUtils.isEmpty(bill.getDrawerName())) {
                tvDrawer.setText(bill.getDrawerName());
            }

            if (!TextUtils.isEmpty(bill.getPayTypeName())) {
                tvPayType.setText(bill.getPayTypeName());
                String payString = "";
                // payWay uses the same codes as payment; bill type 2 gives WeChat labels and 3
                // gives Alipay labels, codes 2 and 3 show an empty label for other types, and an
                // unlisted code leaves the label empty.
                switch (bill.getPayWay()) {
                    case 0:
                        payString = "现金";
                        break;
                    case 1:
                        if (bill.getType() == 2) {
                            payString = "微信转账";
                        } else if (bill.getType() == 3) {
                            payString = "支付宝转账";
                        } else {
                            payString = "转账";
                        }
                        break;
                    case 2:
                        if (bill.getType() == 2) {
                            payString = "微信收款码";
                        } else if (bill.getType() == 3) {
                            payString = "支付宝收款码";
                        } else {
                            payString = "";
                        }
                        break;
                    case 3:
                        if (bill.getType() == 2) {
                            payString = "微信授权扫码";
                        } else if (bill.getType() == 3) {
                            payString = "支付宝授权扫码";
                        } else {
                            payString = "";
                        }
                        break;

                    case 4:
                        payString = "其他";
                        break;
                }
                tvPayment.setText(payString);
            } else {
                // With no pay type name, both the pay type and the payment way show the "none"
                // text.
                tvPayType.setText("无");
                tvPayment.setText("无");
            }
            if (!TextUtils.isEmpty(bill.getComment())) {
                etComment.setText(bill.getComment());
            }


            // All three amounts are formatted by ConvertUtil.getTwoDecimalToString before display;
            // in view mode the amount field is disabled, so these are display-only.
            tvPayableSum.setText(ConvertUtil.getTwoDecimalToString(bill.getPayableSum()));
            etActualSum.setText(ConvertUtil.getTwoDecimalToString(bill.getActualPrice()));
            tvBalanceSum.setText(ConvertUtil.getTwoDecimalToString(bill.getBalanceSum()));

        }
    }

    /**
     * Each picker's result is told apart by request code and used only when RESULT_OK; a missing
     * id extra falls back to 0, which submit treats as not chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_SUPPLIER && resultCode == RESULT_OK) {
            String supplierName = data.getStringExtra("supplierName");
            // Supplier and customer results both write partyId, so whichever picker returned last
            // decides the party.
            partyId = data.getIntExtra("supplierId", 0);
            if (!TextUtils.isEmpty(supplierName))
                tvPartyName.setText(supplierName);
        }

        if (requestCode == AppConstants.REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            String customerName = data.getStringExtra("customerName");
            partyId = data.getIntExtra("customerId", 0);
            if (!TextUtils.isEmpty(customerName))
                tvPartyName.setText(customerName);
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            String userName = data.getStringExtra("userName");
            drawerId = data.getIntExtra("userId", 0);
            if (!TextUtils.isEmpty(userName))
                tvDrawer.setText(userName);
        }

        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            // The earlier selection is kept so that a rejected pay type can be restored without
            // changing payTypeId or the labels.
            PayTypeBean previous = payType;
            payType = (PayTypeBean) data.getSerializableExtra("payType");
            if (payType != null && !TextUtils.isEmpty(payType.getPayTypeName())) {
                // A pay type with this fixed code is refused with a toast, and the return skips
                // setPayType, so the previous payment settings stay.
                if (payType.getPayTypeCode().equals("220301")) {
                    ToastUtils.shortToast("账单无法使用储值账户!");
                    payType = previous;
                    return;
                }
                // Only an accepted pay type updates payTypeId and rebuilds the payment-way
                // choices.
                payTypeId = payType.getPayTypeId();
                tvPayType.setText(payType.getPayTypeName());
                setPayType();

            }
        }


    }


    /**
     * Most rows act only in create mode; in view mode the pickers stay closed and only copy,
     * return and the drawer toggle do anything.
     */
    @OnClick({R.id.iv_copy, R.id.iv_more, R.id.iv_return, R.id.ll_pay_type, R.id.ll_submit, R.id.ll_drawer, R.id
            .ll_party_name, R.id.ll_date, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_date:
                // The picker is opened only while creating, so a viewed bill's date cannot change.
                if (activityType == 1) {
                    DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    // The picker allows dates from 1991-01-01 to 2050-12-31 and starts on the last
                    // picked or current time held in the m* fields.
                    picker.setDateRangeStart(1991, 1, 1);
                    picker.setDateRangeEnd(2050, 12, 31);
                    picker.setDividerRatio(0);
                    picker.setTopLineVisible(false);
                    picker.setTitleText("选择日期");
                    picker.setTitleTextColor(-0x1);
                    picker.setCancelTextColor(-0x1);
                    picker.setSubmitTextColor(-0x1);
                    picker.setShadowColor(0xFFFF0000, 40);
                    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker.setTextSize(13);
                    picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour,
                                                     String minute) {
                            // Storing the picked parts means reopening the picker starts on the
                            // last choice instead of the current time.
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            // Seconds are fixed at ":00" so the text keeps the yyyy-MM-dd HH:mm:ss
                            // shape that initView writes.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute
                                    + ":00");
                        }
                    });
                    picker.show();
                }
                break;
            case R.id.iv_more:
                // The same button both opens and closes the right drawer, depending on its current
                // state.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }

                break;
            case R.id.iv_copy:
                // Copies the bill number, whether generated or loaded from the bill, to the system
                // clipboard.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboard.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_pay_type:
                // The list screen is started with activityType 1, and its result comes back under
                // REQUEST_PAYTYPE to onActivityResult.
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, PayTypeListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                }
                break;
            case R.id.ll_submit:
                submit();
                break;
            // 1采购付款、2采购退款、3销售收款、4销售退款、5供应商付款、6供应商退款、7客户收款、8客户退款、9零售收款、10零售退货

            case R.id.ll_party_name:
                if (activityType == 1) {
                    // Supplier bills 5 and 6 open the supplier list and customer bills 7 and 8
                    // open the customer list; other types open nothing here.
                    if (billType == 5 || billType == 6) {
                        intent = new Intent();
                        intent.setClass(this, SupplierListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);

                    } else if (billType == 7 || billType == 8) {
                        intent = new Intent();
                        intent.setClass(this, CustomerListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);

                    }
                }
                break;
            case R.id.ll_drawer:
                // The user list result replaces drawerId and the drawer name in onActivityResult.
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;

            case R.id.ll_pay:
                if (activityType == 1 || activityType == -1) {
                    // Only WeChat (type 2) and Alipay (type 3) pay types get a payment menu, the
                    // ones for which setPayType fills paymentlist and builds the dialog.
                    if (payType.getType() == 2 || payType.getType() == 3) {
                        paymentDialog.show();


                    }

                }

                break;

        }
    }

    /**
     * Turns the chosen payType into a default payment code and label, fills the menu of
     * alternatives, rebuilds the bottom dialog and resets the QR and pay-code rows.
     */
    private void setPayType() {

        paymentlist.clear();
        // Type 0 maps to cash (0), type 1 to transfer (1), types 2 and 3 to transfer (1) unless a
        // bound scan option raises it to 3, and any other type to 4.
        if (payType.getType() == 0) {
            payment = 0;
            tvPayment.setText("现金");

        } else if (payType.getType() == 1) {
            payment = 1;
            tvPayment.setText("转账");
        } else if (payType.getType() == 2) {
            payment = 1;
            tvPayment.setText("微信转账");
            paymentlist.add(new MenuBean(0, "微信转账", 0));
            paymentlist.add(new MenuBean(1, "微信收款码", 0));
            // A WeChat pay type with bindType 2 gets a third menu entry; scan payment then becomes
            // the default (code 3) and the pay-code row is shown.
            if (payType.getBindType() == 2) {
                paymentlist.add(new MenuBean(2, "微信扫码支付", 0));
                tvPayment.setText("微信扫码支付");
                ivPay.setImageResource(R.mipmap.pay2);
                payment = 3;
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);

            }
        } else if (payType.getType() == 3) {
            payment = 1;
            tvPayment.setText("支付宝转账");
            paymentlist.add(new MenuBean(0, "支付宝转账", 0));
            paymentlist.add(new MenuBean(1, "支付宝收款码", 0));
            // For Alipay the scan entry depends on bindType 1 instead of 2; otherwise this mirrors
            // the WeChat branch.
            if (payType.getBindType() == 1) {
                paymentlist.add(new MenuBean(2, "支付宝扫码支付", 0));
                tvPayment.setText("支付宝扫码支付");
                ivPay.setImageResource(R.mipmap.pay1);
                payment = 3;
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);

            }
        } else {
            payment = 4;
            tvPayment.setText("其他");
        }
        // A new dialog is made on every pay type change, so its rows always match the freshly
        // filled paymentlist.
        paymentDialog = new BottomMenuDialog(this, paymentlist);
        paymentDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int num) {
                // num is the row index in paymentlist; the label is taken from that row, and the
                // QR and pay-code rows are hidden before the new choice decides which to show.
                tvPayment.setText(paymentlist.get(num).getText());
                ivPayQr.setVisibility(View.GONE);
                llPayCode.setVisibility(View.GONE);
                vLine1.setVisibility(View.GONE);

                // The index maps onto the payment codes shifted by one: row 0 gives 1 (transfer),
                // row 1 gives 2 (receiving code), row 2 gives 3 (scan).
                payment = num + 1;
                if (payment == 2) {
                    vLine1.setVisibility(View.VISIBLE);
                    // For a receiving code, the pay type's payQr name is loaded into ivPayQr, and
                    // the no-image icon is shown if loading fails.
                    Picasso.with(BillDetailActivity.this).load("http://clothing.example:8080/image/" + payType.getPayQr())
                            .error(R.mipmap.icon_no_image).into(ivPayQr);
                    ivPayQr.setVisibility(View.VISIBLE);
                } else if (payment == 3) {
                    vLine1.setVisibility(View.VISIBLE);
                    llPayCode.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clears any QR image left from an earlier pay type so that a stale code is not shown.
        ivPayQr.setImageResource(R.mipmap.icon_no_image);
        ivPayQr.setVisibility(View.GONE);
        // When the default is scan (3), the pay-code row and divider set visible above are kept;
        // in every other case both are hidden.
        if (payment != 3) {
            llPayCode.setVisibility(View.GONE);
            vLine1.setVisibility(View.GONE);
        }
    }
}
