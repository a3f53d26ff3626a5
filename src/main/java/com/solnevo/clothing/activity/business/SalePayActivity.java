/*
 * Collects payment for a sale or refund order passed in by the previous screen, saves the order,
 * and then opens a completion screen. initData reads the order, its lines and activityType from
 * the launch intent, and initView then sets the labels and wires three amount fields so that every
 * edit reruns setPayableSum. Choosing a pay account comes back through onActivityResult, which
 * calls setPayType to pick the payment way and build its menu. submit checks the amounts and posts
 * the order; on success getAllSale fetches the saved copy, getSaleDetailById fetches its lines,
 * and the completion screen's result routes to a detail screen and closes this one.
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
 * All amounts live in the sale object, which the field handlers, the submit payload and the
 * network callbacks all read and write, so the screen text and the request stay in step.
 */
public class SalePayActivity extends BaseActivity {
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;
    @BindView(R.id.et_actual_sum)
    EditText etActualSum;
    @BindView(R.id.et_all_discount)
    EditText etAllDiscount;
    @BindView(R.id.et_discount_sum)
    EditText etDiscountSum;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_all_discount_sum)
    TextView tvAllDiscountSum;
    @BindView(R.id.iv_pay_qr)
    ImageView ivPayQr;
    /**
     * Starts as the order from the launch intent; getAllSale replaces it with the server's saved
     * copy, which carries the orderId that getSaleDetailById needs.
     */
    private OrderMasterBean sale;
    /**
     * The order lines from the launch intent, sent as JSON in submit; getSaleDetailById later
     * replaces them with the server's lines.
     */
    private ArrayList<OrderBean> saleDetails;
    /**
     * 1 means a sale and -1 a refund; it defaults to 0 when the extra is absent, and that value
     * leaves the layout's labels and the pay account row unchanged.
     */
    private int activityType;
    /**
     * Holds the launch intent at first and is reassigned when the pay account list or a detail
     * screen is opened.
     */
    private Intent intent;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_pay_code)
    LinearLayout llPayCode;
    @BindView(R.id.v_line1)
    View vLine1;
    /**
     * Menu choices for the payment way, refilled by setPayType; an item's position plus one
     * becomes the payWay.
     */
    private List<MenuBean> paymentlist;
    /**
     * Created only in setPayType, so it exists once a pay account has been returned.
     */
    private BottomMenuDialog paymentDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_pay;
    }

    @Override
    protected void initView() {
        // Any activityType other than 1 or -1 keeps whatever labels the layout has.
        if (activityType == 1){
            tvActual.setText("实收金额");
            tvBalance.setText("应收余额");
        }else if (activityType == -1){
            tvActual.setText("实退金额");
            tvBalance.setText("应退余额");
        }
        // setView fills the fields before the watchers are attached, so filling them triggers no
        // recalculation; setView calls setPayableSum itself once instead.
        setView();
        etActualSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reads all three fields again, so the totals always reflect the current
                // text of every field, not just the one that changed.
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

        // On finger up the whole value is selected so that typing replaces it; returning false
        // lets the normal touch handling, such as focus and cursor placement, still run.
        etAllDiscount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etAllDiscount.setSelectAllOnFocus(true);
                    etAllDiscount.selectAll();
                }
                return false;
            }
        });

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
     * Writes the parsed field values into sale and recomputes the totals. Text that is not a
     * number counts as a 100 percent discount, or as 0 for the amounts. For example, a total of
     * 200 with a 90 percent discount gives (100 - 90) / 100 * 200 = 20 off, and a further 5 off
     * gives 200 - 20 - 5 = 175 payable.
     */
    private void setPayableSum(){
        double totalPrice = sale.getTotalPrice(false);
        if (MyUtil.isDouble(etAllDiscount.getText().toString())){
            sale.setAllDiscount(Double.valueOf(etAllDiscount.getText().toString()));
        }else {
            sale.setAllDiscount(100);
        }

        if (MyUtil.isDouble(etDiscountSum.getText().toString())){
            sale.setDiscountPrice(ConvertUtil.getTwoDecimal(Double.valueOf(etDiscountSum.getText().toString())));
        }else {
            sale.setDiscountPrice(0);
        }

        if (MyUtil.isDouble(etActualSum.getText().toString())){
            sale.setActualPrice(ConvertUtil.getTwoDecimal(Double.valueOf(etActualSum.getText().toString())));
        }else {
            sale.setActualPrice(0);
        }

        // The whole-order discount is a percentage of the total, so 100 means no reduction; the
        // result is rounded to two decimals before it is subtracted.
        double allDiscountPrice = ConvertUtil.getTwoDecimal((100 - sale.getAllDiscount()) / 100 * totalPrice);
        double payablePrice = ConvertUtil.getTwoDecimal(totalPrice - allDiscountPrice - sale.getDiscountPrice(false));
        sale.setAllDiscountPrice(allDiscountPrice);
        sale.setPayablePrice(payablePrice);
        tvPayableSum.setText("￥" + sale.getPayablePrice(false));
        // The balance and total-discount text come from the getters on sale, computed from the
        // values just set.
        tvBalanceSum.setText("￥" + sale.getBalancePrice(false));
        tvAllDiscountSum.setText("￥" + sale.getTotalDiscount(false));
    }

    @Override
    protected void initData() {
        // Preferences are initialised here because setView reads the print switch state from them
        // later.
        KBSpreferences.initPreferences(this);
        intent = getIntent();
        paymentlist = new ArrayList<>();
        // initView and setView depend on sale and activityType having been filled here first.
        saleDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("saleDetails");
        sale = (OrderMasterBean) intent.getSerializableExtra("sale");
        activityType = intent.getIntExtra("activityType", 0);
    }

    @OnClick({R.id.ll_pay_code,R.id.ll_pay, R.id.iv_return, R.id.ll_pay_type, R.id.ll_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_code:
                // 109: scan the customer's payment code
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_PAY_CODE);
                break;
            case R.id.ll_pay:
                // The menu is offered only for types 2 and 3, the only ones for which setPayType
                // fills paymentlist.
                if (sale.getType() == 2 || sale.getType() == 3){
                    paymentDialog.show();
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_pay_type:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, PayTypeListActivity.class);
                    // The list screen is always opened with activityType 1, even for a refund.
                    intent.putExtra("activityType", 1);
                    // 106: choose the pay account
                    startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                }
                break;
            case R.id.ll_submit:
                submit();
                break;
        }
    }

    /**
     * The checks run in order and each stops at its first failure: a negative payable amount,
     * money received without a chosen account, then a discount above 100 percent. Nothing is
     * posted unless all three pass.
     */
    public void submit() {
        if (sale.getPayablePrice(false) < 0) {
            ToastUtils.shortToast("优惠金额不能大于商品总金额！");
            return;
        }
        // A zero actual amount may be submitted without a pay account.
        if (sale.getActualPrice(false) > 0 && sale.getPayTypeId() == 0) {
            ToastUtils.shortToast("请选择收付款账户!");
            return;
        }
        if (sale.getAllDiscount() > 100){
            ToastUtils.shortToast("整单折扣不可大于100%！");
            return;
        }
        Gson gson = new Gson();
        final Map<String, String> maps = new HashMap<>();
        maps.put("saleNum", sale.getOrderNum());
        maps.put("saleDate", sale.getOrderDate());
        maps.put("customerId", sale.getCustomerId() + "");
        // saleType carries the screen's activityType, so the same request saves both sales and
        // refunds.
        maps.put("saleType", activityType + "");//开单页面传入的参数
        maps.put("comment", sale.getComment());
        maps.put("warehouseId", sale.getWarehouseId() + "");
        maps.put("userId", getUser_2().getUserId() + "");
        maps.put("drawerId", sale.getDrawerId()+ "");
        maps.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        maps.put("payTypeId", sale.getPayTypeId() + "");
        maps.put("totalPrice", sale.getTotalPrice(false) + "");
        maps.put("payWay", sale.getPayWay() + "");
        maps.put("allDiscount", sale.getAllDiscount() + "");
        maps.put("allDiscountPrice", sale.getAllDiscountPrice(false) + "");
        maps.put("payablePrice", sale.getPayablePrice(false) + "");
        maps.put("discountPrice", sale.getDiscountPrice(false) + "");
        maps.put("actualSum", sale.getActualPrice(false) + "");
        maps.put("balanceSum", sale.getBalancePrice(false) + "");
        maps.put("orderDetails", gson.toJson(saleDetails));
        // The bill details are a list holding exactly one entry, built from the single chosen
        // account and payment way.
        PayTypeDetailBean bean = new PayTypeDetailBean();
        bean.setPayTypeId(sale.getPayTypeId());
        bean.setActualSum(sale.getActualPrice(true));
        bean.setPayWay(sale.getPayWay());
        List<PayTypeDetailBean> list = new ArrayList<>();
        list.add(bean);
        maps.put("billDetails", gson.toJson(list));
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");

        netWork.postAddSaleBill(maps, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JsonObject json = new Gson().fromJson(result, JsonObject.class);
                // returnCode is read from the element's text form and parsed as an int; 10001 is
                // the only value treated as success.
                int code = Integer.valueOf(json.get("returnCode").toString());
                if (code == 10001) {
                    // The print switch state is saved only after a successful save, and it is also
                    // what setView restores next time.
                    KBSpreferences.setSalePrint(shOrder.isChecked()?1:0);
                    getAllSale();
                } else {
                    // On any other code the server's data text is shown and the user stays on this
                    // screen to retry.
                    ToastUtils.shortToast(json.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed request leaves the order unsaved and the screen unchanged.
                ToastUtils.shortToast("订单提交失败!");
            }
        });
    }

    public void setView() {
        // The switch shows the saved preference, where 1 means on.
        shOrder.setChecked(KBSpreferences.getSalePrint() == 1);
        if (sale != null) {
            // Total price and quantity are shown as absolute values, so a negative total displays
            // without its sign.
            tvTotalPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(sale.getTotalPrice(false))));
            tvTotalQty.setText(ConvertUtil.getTwoDecimalToString(Math.abs(sale.getTotalQty(false))) + "");
            etAllDiscount.setText(sale.getAllDiscount() + "");
            etDiscountSum.setText(sale.getDiscountPrice(false) + "");
            // Runs the first calculation so the payable, balance and discount text are filled
            // before any edit.
            setPayableSum();
        }
    }

    /**
     * Maps the account's type to a payment way and builds the menu of alternatives. Type 0 sets
     * payWay 0, type 1 sets 1, types 2 and 3 default to 1 with a two-item menu, and any other type
     * sets 4.
     */
    private void setPayType(){
        // A blank account name keeps the previous text.
        if (!TextUtils.isEmpty(sale.getPayTypeName())) {
            tvPayType.setText(sale.getPayTypeName());
        }

        // Cleared first because this runs again each time a pay account is chosen.
        paymentlist.clear();
        if (sale.getType() == 0){
            sale.setPayWay(0);
            tvPayment.setText("现金");
        }else if (sale.getType() == 1){
            sale.setPayWay(1);
            tvPayment.setText("转账");
        }else if (sale.getType() == 2){
            sale.setPayWay(1);
            tvPayment.setText("微信转账");
            paymentlist.add(new MenuBean(0,"微信转账",0));
            paymentlist.add(new MenuBean(1,"微信收款码",0));
            // With bind type 2 on type 2, or bind type 1 on type 3, scan payment becomes a third
            // menu item and the default payWay 3, and the scan row is shown.
            if (sale.getBindType() == 2){
                paymentlist.add(new MenuBean(2,"微信扫码支付",0));
                tvPayment.setText("微信扫码支付");
                ivPay.setImageResource(R.mipmap.pay2);
                sale.setPayWay(3);
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);
            }
        }else if (sale.getType() == 3){
            sale.setPayWay(1);
            tvPayment.setText("支付宝转账");
            paymentlist.add(new MenuBean(0,"支付宝转账",0));
            paymentlist.add(new MenuBean(1,"支付宝收款码",0));
            if (sale.getBindType() == 1){
                paymentlist.add(new MenuBean(2,"支付宝扫码支付",0));
                tvPayment.setText("支付宝扫码支付");
                ivPay.setImageResource(R.mipmap.pay1);
                sale.setPayWay(3);
                vLine1.setVisibility(View.VISIBLE);
                llPayCode.setVisibility(View.VISIBLE);
            }
        }else {
            sale.setPayWay(4);
            tvPayment.setText("其他");
        }

        // A new dialog is built on every call so that it shows the list just filled.
        paymentDialog = new BottomMenuDialog(this,paymentlist);
        paymentDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int paySmallType) {
                // The item's position maps to payWay as position plus one: 0 gives 1, 1 gives 2
                // (show the account's QR image) and 2 gives 3 (show the scan row). Every item
                // hides both views first, so only the matching one ends up visible.
                tvPayment.setText(paymentlist.get(paySmallType).getText());
                ivPayQr.setVisibility(View.GONE);
                llPayCode.setVisibility(View.GONE);
                vLine1.setVisibility(View.GONE);
                sale.setPayWay(paySmallType + 1);
                if (sale.getPayWay() == 2){
                    vLine1.setVisibility(View.VISIBLE);
                    // The image path is the account's payQr appended to the server image path; if
                    // loading fails, the placeholder image is shown.
                    Picasso.with(SalePayActivity.this)
                            .load("http://app-server.example:8080/image/" + sale.getPayQr())
                            .error(R.mipmap.icon_no_image)
                            .into(ivPayQr);
                    ivPayQr.setVisibility(View.VISIBLE);
                }else if (sale.getPayWay() == 3){
                    vLine1.setVisibility(View.VISIBLE);
                    llPayCode.setVisibility(View.VISIBLE);
                }
            }
        });
        // Resets the QR image after an account change; it reappears only when the QR item is
        // chosen from the menu.
        ivPayQr.setImageResource(R.mipmap.icon_no_image);
        ivPayQr.setVisibility(View.GONE);
        // The scan row set visible above is kept only when payWay is 3.
        if (sale.getPayWay() != 3) {
            llPayCode.setVisibility(View.GONE);
            vLine1.setVisibility(View.GONE);
        }
    }

    /**
     * Charges a scanned customer code for the amount typed, sent unrounded. An empty amount is
     * refused before any request. On success the dialog's confirm button submits the order. A
     * failed request shows a message.
     */
    private void payCode(String barCode){
        Map<String, String> map = new HashMap<>();
        String actualSum = etActualSum.getText().toString();
        if(TextUtils.isEmpty(actualSum)){
            ToastUtils.shortToast("付款金额错误");
            return;
        }

        map.put("payNum", sale.getOrderNum());
        map.put("authCode",barCode);
        // The amount is the field's raw text, not the two-decimal value stored in sale.
        map.put("money",actualSum);
        map.put("payTypeId", sale.getPayTypeId() + "");

        netWork.postPayCode(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
                JsonObject json = new Gson().fromJson(response, JsonObject.class);
                int code = Integer.valueOf(json.get("returnCode").toString());
                if (code == 10001) {
                    // Only the confirm button has a listener, so the return button just closes the
                    // dialog and the order stays unsaved.
                    TextOldDialog dialog = new TextOldDialog(SalePayActivity.this,"提示",
                            json.get("data").getAsString(),"提交","返回");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            submit();
                        }
                    });
                    dialog.show();
                }else {
                    // The failure dialog has a single button and no listener, so it only shows the
                    // server's message.
                    TextOldDialog dialog = new TextOldDialog(SalePayActivity.this,"提示",
                            json.get("data").getAsString(),"","确定");
                    dialog.show();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("支付请求失败，请确认收款状态!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_PAY_CODE && resultCode == RESULT_OK){
            // The scanner returns the code in the barCode extra, and it is charged straight away.
            payCode(data.getStringExtra("barCode"));
        }
        // Results from the completion screen that getSaleDetailById opens.
        if (requestCode == 118 && resultCode == RESULT_OK) {
            int completeType = data.getIntExtra("completeType", 0);

            if (completeType == 1) {
                // Reuses the intent field, which keeps any extras it already carries, and adds
                // activityType.
                intent.setClass(this, SaleDetailActivity.class);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            } else if (completeType == 2) {
                intent = new Intent(this, SaleDetailActivity.class);
                // The detail screen gets 0 for a sale and 2 for a refund, with the order attached.
                if (activityType == 1){
                    intent.putExtra("activityType", 0);
                }else if (activityType == -1){
                    intent.putExtra("activityType", 2);
                }
                intent.putExtra("sale", sale);//带着订单传过去
                startActivity(intent);
            }
            // Every OK result from the completion screen, including a completeType other than 1 or
            // 2, reports success to the caller and closes this screen.
            setResult(RESULT_OK);
            finish();
        }

        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            // A pay type with code 220301 is refused with a message, and sale keeps its previous
            // account.
            if (payType.getPayTypeCode().equals("220301")) {
                ToastUtils.shortToast("销售单无法使用储值账户!");
                return;
            }
            sale.setPayTypeId(payType.getPayTypeId());
            sale.setPayTypeName(payType.getPayTypeName());
            sale.setPayQr(payType.getPayQr());
            sale.setType(payType.getType());
            sale.setBindType(payType.getBindType());
            // All fields are copied into sale first, because setPayType reads type, bindType and
            // payQr from it.
            setPayType();
        }
    }

    /**
     * Looks up the just-saved order by its number through the general list query, with every other
     * filter left at 0 or empty. Only the first match on page 0 is used. No match leaves the
     * screen as it is, with no message. A failed request shows a message.
     */
    private void getAllSale() {
        Map<String, String> maps = new HashMap<>();
        maps.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        maps.put("saleType", activityType + "");
        maps.put("usersId", "0");
        maps.put("drawerId", "0");
        maps.put("warehouseId", 0 + "");
        maps.put("customerId", "0");
        maps.put("beginDate", "");
        maps.put("endDate", "");
        // The order number is passed as the search text, which is how the saved order is found.
        maps.put("where", sale.getOrderNum());
        maps.put("page", "0");
        maps.put("pagesize", "25");
        maps.put("type", "IU");
        maps.put("payTypeId","0");
        maps.put("settlementNo","0");
        maps.put("discountIsNo","0");
        maps.put("discountPriceIsNo","0");
        maps.put("beginMoney","");
        maps.put("endMoney","");
        maps.put("beginQty","");
        maps.put("endQty","");
        maps.put("productTypeId","0");
        maps.put("brandId","0");
        maps.put("placeId","0");
        netWork.postGetAllSales1(maps, new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(response, JsonObject.class);
                int code = Integer.valueOf(json.get("returnCode").toString());
                if (code == 10001) {
                    List<OrderMasterBean> parseList = gson.fromJson(json.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    if (parseList != null && parseList.size() > 0) {
                        // From here on sale is the server's record, so getSaleDetailById can use
                        // its orderId.
                        sale = parseList.get(0);
                        // 3: sale voucher, 4: refund voucher
                        sale.setVchType(activityType == 1 || activityType == 0 ? 3 : 4);
                        getSaleDetailById();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("订单已保存，获取订单信息失败!");
            }
        });
    }

    /**
     * Loads the saved order's lines by orderId and hands order and lines to the completion screen.
     * The print setting decides which completion screen opens, and the switch state goes along as
     * subPrint. An empty list opens nothing; a failed request shows a message.
     */
    private void getSaleDetailById() {
        Map<String, String> maps = new HashMap<>();
        maps.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // Uses the orderId from the record that getAllSale fetched.
        maps.put("saleId", sale.getOrderId() + "");
        netWork.postGetSaleDetailById(maps, new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(response, JsonObject.class);
                int code = Integer.valueOf(json.get("returnCode").toString());
                if (code == 10001) {
                    // The server's lines replace those from the launch intent, so the completion
                    // screen gets the saved data.
                    saleDetails = gson.fromJson(json.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());
                    if (saleDetails != null && saleDetails.size() > 0) {
                        Intent intent = new Intent();
                        // A print setting of 1 opens the newer completion screen; any other value
                        // opens the older one.
                        if (KBSpreferences.getPrintSetNew() == 1){
                            intent.setClass(SalePayActivity.this, OrderCompleteActivity.class);
                        }else {
                            intent.setClass(SalePayActivity.this, OrderCompleteOldActivity.class);
                        }
                        intent.putExtra("subPrint", shOrder.isChecked()?1:0);
                        intent.putExtra("orderMaster", sale);
                        intent.putExtra("orderDetails", saleDetails);
                        // 118: order complete screen
                        startActivityForResult(intent, 118);
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取销售单明细失败!");
            }
        });
    }
}
