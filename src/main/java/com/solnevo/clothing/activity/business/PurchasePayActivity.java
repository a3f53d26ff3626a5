/*
 * Checkout screen for a purchase order or a purchase return. It reads the order master and its
 * detail lines from the launching intent. The user enters a whole-order discount percent, a flat
 * discount and the amount actually paid, and the payable and balance figures on the shared
 * purchase object are kept in step with those fields. Choosing a settlement account through a
 * picker screen sets the pay way, and for the two scan-capable account types it offers a menu of
 * transfer, collection QR or scan pay. Submitting posts the bill; on an accepted reply the saved
 * order is fetched again by number, its lines are loaded and a completion screen opens, whose
 * result closes this one.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.PayTypeDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * progressDialog, netWork, context and getUser_2, used below without being declared here, are
 * inherited from BaseActivity.
 */
public class PurchasePayActivity extends BaseActivity {

    @BindView(R.id.et_discount_sum)
    EditText etDiscountSum;
    @BindView(R.id.et_all_discount)
    EditText etAllDiscount;
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.et_actual_sum)
    EditText etActualSum;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_all_discount_sum)
    TextView tvAllDiscountSum;
    /**
     * Lines serialized into the submitted bill; replaced by the server's lines once the saved
     * order is fetched back.
     */
    private ArrayList<OrderBean> purchaseDetails;
    /**
     * Working order master: setPayableSum writes the derived amounts into it, the pay-type result
     * writes the account fields, and submit reads both; after a successful save it is replaced by
     * the server's copy.
     */
    private OrderMasterBean purchase;
    /**
     * Starts as the launching intent; the pay-type button overwrites it with the picker intent,
     * and the completion result may reuse or replace it.
     */
    private Intent intent;
    /**
     * 1 selects paid-amount labels and -1 refunded-amount labels; the value is also sent as
     * purchaseType. A missing extra leaves it 0.
     */
    private int activityType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.iv_pay_qr)
    ImageView ivPayQr;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_pay_code)
    LinearLayout llPayCode;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    /**
     * Built in setPayType for the current account; the pay button shows it only for account types
     * 2 and 3.
     */
    private BottomMenuDialog paymentDialog;
    /**
     * Rows for paymentDialog; a row's position plus one becomes the pay way.
     */
    private List<MenuBean> paymentlist;

    @Override
    protected void initView() {
        // Any other activityType keeps the labels from the layout.
        if (activityType == 1) {
            tvActual.setText("实付金额");
            tvBalance.setText("应付余额");
        } else if (activityType == -1) {
            tvActual.setText("实退金额");
            tvBalance.setText("应退余额");
        }
        // setView fills the inputs before the watchers below are attached, so its setText calls do
        // not fire them; it calls setPayableSum itself instead.
        setView();
        // Every edit to any of the three inputs recomputes all totals, because each derived amount
        // depends on all three.
        etActualSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayableSum();
            }
        });
        etDiscountSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayableSum();
            }
        });
        etAllDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayableSum();
            }
        });
        //获得焦点全选内容
        etAllDiscount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Selecting on ACTION_UP lets one tap replace the whole value; returning false
                // leaves the touch unconsumed, so the EditText still handles it and takes focus as
                // usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etAllDiscount.setSelectAllOnFocus(true);
                    etAllDiscount.selectAll();
                }
                return false;
            }
        });
        // Same tap-to-select handling as the whole-order discount field.
        etDiscountSum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etDiscountSum.setSelectAllOnFocus(true);
                    etDiscountSum.selectAll();
                }
                return false;
            }
        });
        etActualSum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etActualSum.setSelectAllOnFocus(true);
                    etActualSum.selectAll();
                }
                return false;
            }
        });
    }

    /**
     * Parses the three inputs into purchase and derives the rest. Unparseable text falls back to
     * 100 percent, zero flat discount and zero paid. Example: total 200, percent 90, flat 5, paid
     * 150 gives whole-order discount (100-90)/100*200 = 20, payable 200-20-5 = 175, balance
     * 175-150 = 25, and a shown discount total of 20+5 = 25.
     */
    private void setPayableSum() {
        double totalPrice = purchase.getTotalPrice(false);
        if (MyUtil.isDouble(etAllDiscount.getText().toString())) {
            purchase.setAllDiscount(Double.valueOf(etAllDiscount.getText().toString()));
        } else {
            purchase.setAllDiscount(100.0);
        }
        if (MyUtil.isDouble(etDiscountSum.getText().toString())) {
            purchase.setDiscountPrice(ConvertUtil.getTwoDecimal(Double.valueOf(etDiscountSum.getText().toString())));
        } else {
            purchase.setDiscountPrice(0.0);
        }
        if (MyUtil.isDouble(etActualSum.getText().toString())) {
            purchase.setActualPrice(ConvertUtil.getTwoDecimal(Double.valueOf(etActualSum.getText().toString())));
        } else {
            purchase.setActualPrice(0.0);
        }
        // Each amount is rounded with getTwoDecimal before the next step uses it, so payable and
        // balance subtract already-rounded values. A percent above 100 gives a negative discount,
        // which submit rejects.
        double allDiscountPrice = ConvertUtil.getTwoDecimal((100.0 - purchase.getAllDiscount()) / 100.0 * totalPrice);
        double payablePrice = ConvertUtil.getTwoDecimal(totalPrice - allDiscountPrice - purchase.getDiscountPrice(false));
        // Balance goes negative when more is paid than is payable.
        double balancePrice = ConvertUtil.getTwoDecimal(payablePrice - purchase.getActualPrice(false));
        purchase.setAllDiscountPrice(allDiscountPrice);
        purchase.setPayablePrice(payablePrice);
        purchase.setBalancePrice(balancePrice);
        tvPayableSum.setText("￥" + purchase.getPayablePrice(false));
        tvBalanceSum.setText("￥" + purchase.getBalancePrice(false));
        tvAllDiscountSum.setText("￥" + ConvertUtil.getTwoDecimal(purchase.getAllDiscountPrice(false) + purchase.getDiscountPrice(false)));
    }

    /**
     * Sets purchase, purchaseDetails and activityType, which initView, setView and setPayableSum
     * read; preferences are initialised before the print settings are read.
     */
    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        intent = getIntent();
        paymentlist = new ArrayList<>();
        purchaseDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("purchaseDetails");
        purchase = (OrderMasterBean) intent.getSerializableExtra("purchase");
        // A missing extra gives 0, which keeps the layout's labels and makes the pay-type button
        // do nothing.
        activityType = intent.getIntExtra("activityType", 0);
    }

    /**
     * Checks in order that payable is not negative, that the whole-order percent is at most 100,
     * and that an account is chosen whenever a positive amount is paid. It stops at the first
     * failure with a toast. All values are sent as strings, with the lines and the single payment
     * entry nested as JSON text.
     */
    public void submit() {
        if (purchase.getPayablePrice(false) < 0) {
            ToastUtils.shortToast("优惠金额不能大于商品总金额！");
            return;
        } else if (purchase.getAllDiscount() > 100) {
            ToastUtils.shortToast("整单折扣不可大于100%！");
            return;
        } else if (purchase.getActualPrice(false) > 0 && purchase.getPayTypeId() == 0) {
            ToastUtils.shortToast("请选择收付款账户!");
            return;
        }
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("purchaseNum", purchase.getOrderNum());
        map.put("purchaseDate", purchase.getOrderDate());
        map.put("supplierId", purchase.getSupplierId() + "");
        map.put("purchaseType", activityType + "");
        map.put("comment", purchase.getComment());
        map.put("warehouseId", purchase.getWarehouseId() + "");
        map.put("userId", getUser_2().getUserId() + "");
        map.put("drawerId", purchase.getDrawerId() + "");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("payTypeId", purchase.getPayTypeId() + "");
        map.put("totalPrice", purchase.getTotalPrice(false) + "");
        map.put("payablePrice", purchase.getPayablePrice(false) + "");
        map.put("discountPrice", purchase.getDiscountPrice(false) + "");
        map.put("actualSum", purchase.getActualPrice(false) + "");
        map.put("balanceSum", purchase.getBalancePrice(false) + "");

        map.put("orderDetails", gson.toJson(purchaseDetails));
        // The one billDetails entry records account, pay way and paid amount, wrapped in a list
        // for the billDetails field.
        PayTypeDetailBean payTypeDetailBean = new PayTypeDetailBean();
        payTypeDetailBean.setPayTypeId(purchase.getPayTypeId());
        payTypeDetailBean.setActualSum(purchase.getActualPrice(true));
        payTypeDetailBean.setPayWay(purchase.getPayWay());
        ArrayList<PayTypeDetailBean> payTypeBeans = new ArrayList<>();
        payTypeBeans.add(payTypeDetailBean);
        map.put("payWay", purchase.getPayWay() + "");
        map.put("billDetails", gson.toJson(payTypeBeans));
        map.put("allDiscount", purchase.getAllDiscount() + "");
        map.put("allDiscountPrice", purchase.getAllDiscountPrice(false) + "");

        // Both callbacks dismiss the dialog, so a rejected reply also closes it before the
        // server's message appears.
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");
        netWork.postAddPurchaseBill(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("订单提交失败!");
            }

            @Override
            public void onSuccess(String response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(response, JsonObject.class);
                // returnCode is parsed from toString, so it must arrive as a bare JSON number.
                // Only 10001 continues; any other code shows the server's data string.
                if (Integer.valueOf(data.get("returnCode").toString()) == 10001) {
                    // The print switch is remembered only once the order is accepted; the saved
                    // order is then fetched back for the completion screen.
                    KBSpreferences.setPurchasePrint(shOrder.isChecked() ? 1 : 0);
                    getAllPurchase();
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
            }
        });
    }

    /**
     * 设置控件数据
     */
    public void setView() {

        // Restores the print switch from the last accepted submit.
        shOrder.setChecked(KBSpreferences.getPurchasePrint() == 1 ? true : false);
        if (purchase != null) {
            // Totals are displayed as absolute values, so negative totals still show as positive
            // figures, while setPayableSum works on the signed totals.
            tvTotalPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(purchase.getTotalPrice(false))));
            tvTotalQty.setText("" + ConvertUtil.getTwoDecimalToString(Math.abs(purchase.getTotalQty(false))));
            // Seeds the discount inputs from the incoming order; the paid field is not seeded
            // here.
            etAllDiscount.setText(purchase.getAllDiscount() + "");
            etDiscountSum.setText(purchase.getDiscountPrice(false) + "");
            setPayableSum();
        }
    }

    /**
     * Maps the chosen account's type to a default pay way and label and rebuilds the menu. Type 0
     * gives way 0, type 1 gives way 1, and types 2 and 3 start at way 1 with transfer and
     * collection-code rows. Any other type gives way 4. Type 2 with bindType 2, or type 3 with
     * bindType 1, adds a scan-pay row and makes scan pay (way 3) the default, showing the scan
     * section.
     */
    private void setPayType() {

        if (!TextUtils.isEmpty(purchase.getPayTypeName())) {
            tvPayType.setText(purchase.getPayTypeName());
        }
        // Cleared each time so a newly chosen account does not keep rows from the previous one;
        // types other than 2 and 3 leave it empty.
        paymentlist.clear();
        if (purchase.getType() == 0) {
            purchase.setPayWay(0);
            tvPayment.setText("现金");
        } else if (purchase.getType() == 1) {
            purchase.setPayWay(1);
            tvPayment.setText("转账");
        } else if (purchase.getType() == 2) {
            purchase.setPayWay(1);
            tvPayment.setText("微信转账");
            paymentlist.add(new MenuBean(0, "微信转账", 0));
            paymentlist.add(new MenuBean(1, "微信收款码", 0));
            if (purchase.getBindType() == 2) {
                paymentlist.add(new MenuBean(2, "微信扫码支付", 0));
                tvPayment.setText("微信扫码支付");
                ivPay.setImageResource(R.mipmap.pay2);
                purchase.setPayWay(3);
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);
            }
        } else if (purchase.getType() == 3) {
            purchase.setPayWay(1);
            tvPayment.setText("支付宝转账");
            paymentlist.add(new MenuBean(0, "支付宝转账", 0));
            paymentlist.add(new MenuBean(1, "支付宝收款码", 0));
            if (purchase.getBindType() == 1) {
                paymentlist.add(new MenuBean(2, "支付宝扫码支付", 0));
                tvPayment.setText("支付宝扫码支付");
                ivPay.setImageResource(R.mipmap.pay1);
                purchase.setPayWay(3);
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);
            }
        } else {
            purchase.setPayWay(4);
            tvPayment.setText("其他");
        }
        // A new dialog is built for each chosen account so it always holds the current rows.
        paymentDialog = new BottomMenuDialog(this, paymentlist);
        paymentDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Positions 0, 1 and 2 become pay ways 1 (transfer), 2 (collection QR) and 3 (scan
                // pay). The extra sections are hidden first so that only the one for the chosen
                // way reappears.
                tvPayment.setText(paymentlist.get(position).getText());
                ivPayQr.setVisibility(View.GONE);
                llPayCode.setVisibility(View.GONE);
                vLine1.setVisibility(View.GONE);
                purchase.setPayWay(position + 1);
                if (purchase.getPayWay() == 2) {
                    vLine1.setVisibility(View.VISIBLE);
                    // Way 2 loads the account's stored QR image and falls back to a placeholder on
                    // error.
                    Picasso.with(PurchasePayActivity.this).
                            load("http://clothing.example:8080/image/" + purchase.getPayQr())
                            .error(R.mipmap.icon_no_image).into(ivPayQr);
                    ivPayQr.setVisibility(View.VISIBLE);
                } else if (purchase.getPayWay() == 3) {
                    vLine1.setVisibility(View.VISIBLE);
                    llPayCode.setVisibility(View.VISIBLE);
                }
            }
        });
        // Ends hidden: the QR image appears only after the collection-code row is picked, and the
        // scan section stays visible only when scan pay is the default.
        ivPayQr.setImageResource(R.mipmap.icon_no_image);
        ivPayQr.setVisibility(View.GONE);
        if (purchase.getPayWay() != 3) {
            llPayCode.setVisibility(View.GONE);
            vLine1.setVisibility(View.GONE);
        }
    }

    /**
     * Charges the scanned code for the text of etActualSum as typed, not the parsed amount on
     * purchase; only an empty field is refused. A success reply opens a dialog whose confirm runs
     * submit, so the bill is posted only after that confirm. Other codes show the server's message
     * with just a close button.
     */
    private void payCode(String authCode) {

        Map<String, String> map = new HashMap<>();
        String actualSum = etActualSum.getText().toString();
        if (TextUtils.isEmpty(actualSum)) {
            ToastUtils.shortToast("付款金额错误");
            return;
        }
        map.put("payNum", purchase.getOrderNum());
        map.put("authCode", authCode);
        map.put("money", actualSum);
        map.put("payTypeId", "" + purchase.getPayTypeId());
        netWork.postPayCode(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(s, JsonObject.class);
                if (Integer.valueOf(data.get("returnCode").toString()) == 10001) {
                    TextOldDialog dialog = new TextOldDialog(PurchasePayActivity.this, "提示", data.get("data").getAsString(), "提交", "返回");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            submit();
                        }
                    });
                    dialog.show();
                } else {
                    TextOldDialog dialog = new TextOldDialog(PurchasePayActivity.this, "提示", data.get("data").getAsString(), "", "确定");
                    dialog.show();
                }
            }

            @Override
            public void onFailure(ResultException error) {
                // A transport failure leaves the charge state unknown, so the toast asks the user
                // to check whether the money was received.
                ToastUtils.shortToast("支付请求失败，请确认收款状态!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request codes are checked independently, each only with RESULT_OK.
        if (requestCode == AppConstants.REQUEST_PAY_CODE && resultCode == RESULT_OK) {
            // The scanner returns the code under the barCode extra.
            String barCode = data.getStringExtra("barCode");
            payCode(barCode);
        }
        // 118 is the completion screen started in getPurchaseDetailById. completeType 1 forwards
        // the stored intent to the detail screen. completeType 2 opens it fresh with the server's
        // copy of purchase and type 0 for a purchase or 2 for a return. With any completeType this
        // screen then returns RESULT_OK and closes.
        if (requestCode == 118 && resultCode == RESULT_OK) {
            int completeType = data.getIntExtra("completeType", 0);
            if (completeType == 1) {
                intent.setClass(this, PurchaseDetailActivity.class);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            } else if (completeType == 2) {
                intent = new Intent(this, PurchaseDetailActivity.class);
                if (activityType == 1) {
                    intent.putExtra("activityType", 0);
                } else if (activityType == -1) {
                    intent.putExtra("activityType", 2);
                }
                intent.putExtra("purchase", purchase);
                startActivity(intent);
            }
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            // Accounts with this code are refused (the toast calls them stored-value accounts),
            // and the current account stays unchanged.
            if (payType.getPayTypeCode().equals("220301")) {
                ToastUtils.shortToast("采购单无法使用储值账户!");
                return;
            }
            // Copies the account fields that setPayType and submit read.
            purchase.setPayTypeId(payType.getPayTypeId());
            purchase.setPayTypeName(payType.getPayTypeName());
            purchase.setPayQr(payType.getPayQr());
            purchase.setType(payType.getType());
            purchase.setBindType(payType.getBindType());
            setPayType();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_pay;
    }

    @OnClick({R.id.iv_return, R.id.ll_submit, R.id.ll_pay_type, R.id.ll_pay, R.id.ll_pay_code})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_code:
                // The scanner result returns under REQUEST_PAY_CODE and goes on to payCode.
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_PAY_CODE);
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_submit:
                submit();
                break;
            case R.id.ll_pay_type:
                // The picker opens only for a purchase (1) or a return (-1) and is always passed
                // activityType 1; this replaces the intent field.
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, PayTypeListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                }
                break;
            case R.id.ll_pay:
                // Only types 2 and 3 have menu rows; the dialog itself is created in setPayType.
                if (purchase.getType() == 2 || purchase.getType() == 3) {
                    paymentDialog.show();
                }
                break;
        }
    }

    /**
     * Finds the just-saved bill by sending its order number as the where filter, with every other
     * filter left at 0 or empty, first page of 25. The first match replaces purchase, and vchType
     * is set to 1 for activityType 1 or 0 and to 2 otherwise. No match or a non-10001 code ends
     * the chain without a message.
     */
    private void getAllPurchase() {
        LogUtils.i("aaaasdasd");
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("purchaseType", activityType + "");
        map.put("usersId", "0");
        map.put("drawerId", "0");
        map.put("warehouseId", "0");
        map.put("supplierId", "0");
        map.put("beginDate", "");
        map.put("endDate", "");
        map.put("where", purchase.getOrderNum());
        map.put("page", "0");
        map.put("pagesize", "25");
        map.put("type", "IU");
        map.put("payTypeId", "0");
        map.put("settlementNo", "0");
        map.put("discountIsNo", "0");
        map.put("discountPriceIsNo", "0");
        map.put("beginMoney", "");
        map.put("endMoney", "");
        map.put("beginQty", "");
        map.put("endQty", "");
        map.put("productTypeId", "0");
        map.put("brandId", "0");
        map.put("placeId", "0");
        netWork.postGetAllPurchases1(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                ToastUtils.shortToast("订单已保存，获取订单信息失败!");
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(s, JsonObject.class);
                if (Integer.valueOf(data.get("returnCode").toString()) == 10001) {
                    List<OrderMasterBean> bills = gson.fromJson(data.get("data").toString(),
                            new TypeToken<List<OrderMasterBean>>() {
                            }.getType());
                    if (bills != null && bills.size() > 0) {
                        purchase = bills.get(0);
                        purchase.setVchType(activityType == 1 || activityType == 0 ? 1 : 2);
                        getPurchaseDetailById();
                    }
                }
            }
        });
    }

    /**
     * Loads the lines by the orderId of the fetched purchase. It opens the new or the old
     * completion screen depending on the print preference, passing the print switch as subPrint
     * and expecting the result under request 118. An empty list stops the chain without a message.
     */
    private void getPurchaseDetailById() {

        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("purchaseId", purchase.getOrderId() + "");
        netWork.postGetPurchaseDetailById(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                ToastUtils.shortToast("获取采购单明细失败!");
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(s, JsonObject.class);
                if (Integer.valueOf(data.get("returnCode").toString()) == 10001) {
                    purchaseDetails = gson.fromJson(data.get("data").toString(),
                            new TypeToken<List<OrderBean>>() {
                            }.getType());
                    if (purchaseDetails != null && purchaseDetails.size() > 0) {
                        Intent intent = new Intent();
                        if (KBSpreferences.getPrintSetNew() == 1) {
                            intent.setClass(context, OrderCompleteActivity.class);
                        } else {
                            intent.setClass(context, OrderCompleteOldActivity.class);
                        }
                        intent.putExtra("subPrint", shOrder.isChecked() ? 1 : 0);
                        intent.putExtra("orderMaster", purchase);
                        intent.putExtra("orderDetails", purchaseDetails);
                        startActivityForResult(intent, 118);
                    }
                }
            }
        });
    }

}
