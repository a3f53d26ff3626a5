/*
 * Collects payment or refund for a retail order and posts it as a bill. initData reads the order,
 * its line items and activityType from the launching intent. initView builds the payment-row
 * adapter, whose callbacks edit retail's payment rows and recompute the actual and balance totals.
 * submit validates the rows and posts the bill; on success it looks the saved bill up by number,
 * fetches its details and opens a completion screen under request code 118, whose OK result ends
 * this activity. payTypePosition carries the chosen row across the pay-type picker and scanner
 * round trips.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solnevo.clothing.adapter.AddPayTypeAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.PayTypeDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.rv_paytype)
    RecyclerView rvPaytype;
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.tv_paytype_list)
    TextView tvPaytypeList;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;

    /**
     * Reused for outgoing launches; after initData it holds the launching intent until a pay-type
     * pick replaces it.
     */
    private Intent intent;
    /**
     * The order being paid. Its payTypeDetails list is the same list the adapter shows, so edits
     * made through it and adapter refreshes must stay in step.
     */
    private OrderMasterBean retail;
    private ArrayList<OrderBean> retailDetails;
    private List<MenuBean> paymentlist;
    private BottomMenuDialog paymentDialog;
    /**
     * 1 selects collection wording and draft type 9, -1 selects refund wording and draft type 10;
     * any other value leaves the layout's default labels.
     */
    private int activityType;
    /**
     * Index of the payment row that started the pay-type picker or the scanner, read back when
     * that result arrives in onActivityResult or payCode.
     */
    private int payTypePosition;
    private AddPayTypeAdapter addPayTypeAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
        if(activityType==1){
            tvPaytypeList.setText("收款方式");
            tvBalance.setText("应收余额");
            tvPayable.setText("应收金额");
        }else if(activityType==-1){
            tvPaytypeList.setText("退款方式");
            tvBalance.setText("应退余额");
            tvPayable.setText("应退金额");
        }
        addPayTypeAdapter=new AddPayTypeAdapter(OrderPayActivity.this,retail.getPayTypeDetails(),activityType);
        addPayTypeAdapter.setOnSetPayWayListener(new AddPayTypeAdapter.OnSetPayWayListener() {
            @Override
            public void setPayWay(int position, int payway) {
                retail.getPayTypeDetails().get(position).setPayWay(payway);
            }
        });
        addPayTypeAdapter.setOnActualChangedListener(new AddPayTypeAdapter.OnActualChangedListener() {
            // Recomputes the whole sum rather than adjusting by the delta, e.g. payable 100 with
            // rows 60 and 30 gives actual 90 and balance 10.
            @Override
            public void onActualChanged(int position,double actual) {
                retail.getPayTypeDetails().get(position).setActualSum(actual);
                double actualSum=0;
                for(PayTypeDetailBean bean:retail.getPayTypeDetails()){
                    actualSum+=bean.getActualSum();
                }
                retail.setActualPrice(actualSum);
                retail.setBalancePrice(retail.getPayablePrice(false)-actualSum);
                tvBalanceSum.setText("￥" + retail.getBalancePrice(false));
            }
        });
        addPayTypeAdapter.setOnClickPayTypeListener(new AddPayTypeAdapter.OnClickPayTypeListener() {
            // The picker is always launched with activityType 1, even on the refund screen; the
            // chosen type comes back under REQUEST_PAYTYPE.
            @Override
            public void onClick(int position) {
                payTypePosition=position;
                if(activityType==1||activityType==-1) {
                    intent=new Intent();
                    intent.setClass(OrderPayActivity.this, PayTypeListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                }
            }
        });
        addPayTypeAdapter.setOnClickPayCodeListener(new AddPayTypeAdapter.OnClickPayCodeListener() {
            // Remembers the row first so payCode knows which row's amount and account to charge
            // once the scan returns.
            @Override
            public void onClick(int position) {
                payTypePosition=position;
                BarcodeScanningActivity.startBarcodeScanningActivity(OrderPayActivity.this.context,AppConstants.REQUEST_PAY_CODE);
            }
        });
        addPayTypeAdapter.setOnDelItemListener(new AddPayTypeAdapter.onDelItemListener() {
            // After removal the sum is recomputed over the remaining rows, so a deleted row's
            // amount moves back into the balance, e.g. rows 60 and 40 on 100, deleting 40 leaves
            // balance 40.
            @Override
            public void onClick(int position) {
                retail.getPayTypeDetails().remove(position);
                double actualSum=0;
                for(PayTypeDetailBean bean:retail.getPayTypeDetails()){
                    actualSum+=bean.getActualSum();
                }
                retail.setActualPrice(actualSum);
                retail.setBalancePrice(retail.getPayablePrice(false)-actualSum);
                tvBalanceSum.setText("￥" + retail.getBalancePrice(false));
                addPayTypeAdapter.setDatas(retail.getPayTypeDetails());
            }
        });
        // setView runs last because it fills the single-row amount through addPayTypeAdapter,
        // which must exist by then.
        rvPaytype.setLayoutManager(new LinearLayoutManager(OrderPayActivity.this));
        rvPaytype.setAdapter(addPayTypeAdapter);
        setView();
    }

    @Override
    protected void initData() {
        KBSpreferences.initPreferences(OrderPayActivity.this);
        intent = getIntent();
        paymentlist = new ArrayList<>();
        // Both extras are unchecked casts; the caller must put an ArrayList of OrderBean and an
        // OrderMasterBean under these keys.
        retailDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("retailDetails");
        retail = (OrderMasterBean) intent.getSerializableExtra("retail");
        activityType = intent.getIntExtra("activityType", 0);
    }

    /**
     * With exactly one payment row, that row is given the full payable amount, so the balance
     * starts at 0 and the order can be submitted at once. With zero or several rows the existing
     * amounts are kept and only the totals are refreshed. Unlike the other recomputations this one
     * reads getPayablePrice(true).
     */
    private void setPayableSum(){
        if(retail.getPayTypeDetails().size() ==1){
            retail.getPayTypeDetails().get(0).setActualSum(retail.getPayablePrice(true));
            addPayTypeAdapter.setDatas(retail.getPayTypeDetails());
        }
        double actualSum=0;
        for(PayTypeDetailBean bean:retail.getPayTypeDetails()){
            actualSum+=bean.getActualSum();
        }
        retail.setActualPrice(actualSum);
        retail.setBalancePrice(retail.getPayablePrice(true)-actualSum);
        tvBalanceSum.setText("￥" + retail.getBalancePrice(false));
    }

    /**
     * 提交零售单
     */
    public void submit() {
        // Checks run in this order and the first failure stops submission. An order whose payable
        // is 0 with no rows passes this balance check and is then caught by the empty-list check.
        if (retail.getBalancePrice(false) != 0) {
            if(activityType==1){
                ToastUtils.shortToast("收款金额不等于合计金额！");
            }else if(activityType==-1){
                ToastUtils.shortToast("退款金额不等于合计金额");
            }
            return;
        }
        if (retail.getPayTypeDetails().size() == 0) {
            ToastUtils.shortToast("请选择收付款账户!");
            return;
        }
        boolean hasStorageValuePay=false;
        // Each row must have a non-zero amount and a chosen account (id 0 means none). The inner
        // loop compares row i with every other row, so two rows sharing an account id are
        // rejected, e.g. rows with ids 5, 7, 5 fail when i is 0 and j is 2.
        for (int i = 0; i < retail.getPayTypeDetails().size(); i++) {
            if (retail.getPayTypeDetails().get(i).getActualSum()==0) {
                ToastUtils.shortToast("第" + (i + 1) + "个收付款方式，金额不可为0!");
                return;
            }
            if (retail.getPayTypeDetails().get(i).getPayTypeId() == 0) {
                ToastUtils.shortToast("第" + (i + 1) + "个收付款方式，请选择收付款账户!");
                return;
            }
            if(retail.getPayTypeDetails().get(i).getPayTypeCode().equals("220301")){//储值账户付款
                hasStorageValuePay=true;
            }
            for (int j = 0; j < retail.getPayTypeDetails().size(); j++) {
                if(j==i){
                    continue;
                }else{
                    if(retail.getPayTypeDetails().get(i).getPayTypeId()==retail.getPayTypeDetails().get(j).getPayTypeId()){
                        ToastUtils.shortToast("收付款账户不可重复!");
                        return;
                    }
                }
            }
        }
        // A stored-value row needs a member on the order, checked only after every row has passed
        // the per-row checks.
        if(hasStorageValuePay&&retail.getMemberId()==0){
            ToastUtils.shortToast("储值账户需先选择会员!");
            return;
        }
        // The bill's single payTypeId is taken from the first row; the full split goes separately
        // in billDetails.
        retail.setPayTypeId(retail.getPayTypeDetails().get(0).getPayTypeId());
        // Safe to overwrite with payable here because the balance check above already required
        // actual to match it.
        retail.setActualPrice(retail.getPayablePrice(false));
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("retailNum", retail.getOrderNum());//零售单号
        map.put("retailDate", retail.getOrderDate());//零售日期
        map.put("comment", retail.getComment());//备注
        map.put("customerId", retail.getCustomerId() + "");//客户ID
        map.put("retailType", activityType + "");//零售类型
        map.put("vchType", retail.getVchType() + "");//单据类型
        map.put("warehouseId", retail.getWarehouseId() + "");//仓库id
        map.put("userId", getUser_2().getUserId() + "");//用户InnerId
        map.put("drawerId", retail.getDrawerId() + "");//营业员Id
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");//公司InnerId
        map.put("payTypeId", retail.getPayTypeId() + "");//付款方式Id
        map.put("totalPrice", retail.getTotalPrice(false) + "");//总金额
        map.put("payWay", retail.getPayWay() + "");//零售方式
        map.put("allDiscount", retail.getAllDiscount() + "");//整单折扣
        map.put("allDiscountPrice", retail.getAllDiscountPrice(false) + "");//整单折扣金额
        map.put("discountPrice", retail.getDiscountPrice(false) + "");//折扣金额
        map.put("memberId", retail.getMemberId() + "");//会员ID
        map.put("memberDiscount", retail.getMemberDiscount() + "");//会员折扣
        map.put("memberDiscountPrice", retail.getMemberDiscountPrice(false) + "");//会员折扣金额
        map.put("payablePrice", retail.getPayablePrice(false) + "");//应付金额
        map.put("vchDetails", gson.toJson(retailDetails));//单据明细Json
        map.put("billDetails", gson.toJson(retail.getPayTypeDetails()));//收付款明细Json
        map.put("souceTypeId", retail.getSouceTypeId() + "");//来源单据类型
        map.put("souceId", retail.getSouceId() + "");//来源单据id
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");
        LogUtils.i("paramsjson=" + gson.toJson(map));
        // returnCode 10001 marks success; any other code shows the server's data text and leaves
        // the screen as it is.
        netWork.postAddRetailBill(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Gson gson = new Gson();
                JsonObject jsonData = gson.fromJson(data, JsonObject.class);
                boolean isSuccess=Integer.valueOf(jsonData.get("returnCode").toString()) == 10001;
                if (isSuccess) {
                    //保存点击是否打印小票
                    KBSpreferences.setSubPrint(shOrder.isChecked()?1:0);
                    //保存销货单信息
                    getUser_2().setCustomerId(retail.getCustomerId());
                    getUser_2().setWarehouseId(retail.getWarehouseId());
                    getUser_2().setPayTypeId(retail.getPayTypeId());
                    getUser_2().setDrawerId(retail.getDrawerId());
                    // Starts the lookup chain getAllRetail, then getRetailDetailById, then the
                    // completion screen, which finishes this activity through request 118.
                    getAllRetail();
                } else {
                    ToastUtils.shortToast(jsonData.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtils.shortToast("订单提交失败!");
            }
        });
    }

    /**
     * Saves the order as a draft without any of submit's payment checks; only the first payment
     * type id goes in payTypeId, and the payment rows themselves are not sent. For an activityType
     * other than 1 or -1, draftType is left out of the request.
     */
    public void submitDraft(){
        Gson gson=new Gson();
        Map<String,String> map=new HashMap<>();
        map.put("draftNum",retail.getOrderNum());
        map.put("date",retail.getOrderDate());
        map.put("comment",retail.getComment());
        if(activityType==1){
            map.put("draftType","9");
        }else if(activityType==-1){
            map.put("draftType","10");
        }
        map.put("customerId",retail.getCustomerId()+"");
        map.put("warehouseId",retail.getWarehouseId()+"");
        map.put("userId",getUser_2().getUserId()+"");
        map.put("drawerId",retail.getDrawerId()+"");
        map.put("enterpriseId",getUser_2().getEnterpriseId()+"");
        map.put("draftDetails",gson.toJson(retailDetails));
        map.put("payTypeId",retail.getPayTypeId()+"");
        map.put("totalPrice",retail.getTotalPrice(false)+"");
        map.put("payablePrice",retail.getPayablePrice(false)+"");
        map.put("discountPrice",retail.getDiscountPrice(false)+"");
        map.put("memberId",retail.getMemberId()+"");
        map.put("payWay",retail.getPayWay()+"");
        map.put("allDiscount",retail.getAllDiscount()+"");
        progressDialog.setMessage("订单提交中...");
        progressDialog.show();
        netWork.postAddDraftBill(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("挂单保存失败!");
            }

            @Override
            public void onSuccess(String data) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Gson gson = new Gson();
                JsonObject jsonData = gson.fromJson(data, JsonObject.class);
                boolean isSuccess = Integer.valueOf(jsonData.get("returnCode").toString()) == 10001;
                if (isSuccess) {
                    // The dialog cannot be cancelled, so the user leaves only through confirm,
                    // which returns RESULT_OK to the caller and closes this screen.
                    TextOldDialog dialog = new TextOldDialog(OrderPayActivity.this, "提示",
                            jsonData.get("data").getAsString(), "确定", "");
                    dialog.setCancelable(false);
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.shortToast(jsonData.get("data").getAsString());
                }
            }
        });

    }

    /**
     * 设置界面Ui
     */
    public void setView() {
        shOrder.setChecked(KBSpreferences.getSubPrint()==1);
        if (retail != null) {
            // Math.abs keeps refund orders, whose totals may be negative, from showing a minus
            // sign, e.g. -50 is shown as 50.00.
            tvTotalPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(retail.getPayablePrice(false))));
            tvTotalQty.setText("" + ConvertUtil.getTwoDecimalToString(Math.abs(retail.getTotalQty(false))));
            //设置应收金额
            setPayableSum();
        }
    }
    /**
     * 扫码付款
     *
     * @param code 扫到的付款码
     */
    private void payCode(String code){
        // Charges only the amount of the row at payTypePosition, not the order total, against that
        // row's account.
        Map<String, String> map = new HashMap<>();
        if(TextUtils.isEmpty(retail.getPayablePrice(false)+"")){
            ToastUtils.shortToast("付款金额错误");
            return;
        }
        map.put("payNum",retail.getOrderNum());
        map.put("authCode", code);
        map.put("money",retail.getPayTypeDetails().get(payTypePosition).getActualSum()+ "");
        map.put("payTypeId",retail.getPayTypeDetails().get(payTypePosition).getPayTypeId() + "");
        netWork.postPayCode(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("扫码付款失败!");
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.i("return=" + data);
                Gson gson = new Gson();
                JsonObject jsonData = gson.fromJson(data, JsonObject.class);
                boolean isSuccess = Integer.valueOf(jsonData.get("returnCode").toString()) == 10001;
                // Success and failure both only show the server's message; no row amount or
                // balance is changed here.
                if (isSuccess) {
                    TextOldDialog dialog = new TextOldDialog(OrderPayActivity.this, "提示",
                            jsonData.get("data").getAsString(), "", "确定");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {

                        }
                    });
                    dialog.show();
                } else {
                    new TextOldDialog(OrderPayActivity.this, "提示",
                            jsonData.get("data").getAsString(), "", "确定").show();
                }

            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==AppConstants.REQUEST_PAY_CODE&&resultCode==RESULT_OK){
            payCode(data.getStringExtra("barCode"));
        }

        // 118 is the request code used when getRetailDetailById opens the completion screen. Any
        // OK result from it finishes this activity with RESULT_OK, after optionally opening the
        // detail view.
        if (requestCode == 118) {
            if (resultCode == RESULT_OK) {
                int type = data.getIntExtra("completeType", 0);
                if (type == 1) {
                    // Reuses the intent field, so the launch carries whatever extras that intent
                    // already holds plus activityType.
                    intent.setClass(OrderPayActivity.this, RetailDetailActivity.class);
                    intent.putExtra("activityType",activityType);
                    startActivity(intent);
                } else if (type == 2) {
                    // A fresh intent is used here, with activityType 1 mapped to 0 and -1 mapped
                    // to 2, and the current retail passed along.
                    intent=new Intent(OrderPayActivity.this, RetailDetailActivity.class);
                    if(activityType==1){
                        intent.putExtra("activityType",0);
                    }else if(activityType==-1) {
                        intent.putExtra("activityType",2);
                    }
                    intent.putExtra("retail",retail);
                    startActivity(intent);
                }
                setResult(RESULT_OK);
                finish();
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE) {
            if (resultCode == RESULT_OK) {
                //设置付款方式
                PayTypeBean  payType = (PayTypeBean) data.getSerializableExtra("payType");
                // Fills the remembered row with the picked account; the amount is left unchanged,
                // so totals need no recompute.
                retail.getPayTypeDetails().get(payTypePosition).setData(payType);
                addPayTypeAdapter.setDatas(retail.getPayTypeDetails());
            }
        }
    }

    @OnClick({R.id.iv_return, R.id.ll_draft, R.id.ll_submit, R.id.iv_add_paytype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_draft:
                submitDraft();
                break;
            case R.id.ll_submit:
                submit();
                break;
            case R.id.iv_add_paytype:
                // A new row starts with the PayTypeDetailBean defaults and no account; submit
                // rejects it until an account and a non-zero amount are set. Adding it does not
                // change the balance.
                retail.getPayTypeDetails().add(new PayTypeDetailBean());
                for(PayTypeDetailBean bean:retail.getPayTypeDetails()){
                    LogUtils.i("getActualSum="+bean.getActualSum());
                }
                addPayTypeAdapter.setDatas(retail.getPayTypeDetails());
                break;
        }
    }

    /**
     * 按单号查询刚提交的零售单
     */
    private void getAllRetail() {
        // The order number goes in where and page size is 25; every other filter is sent as 0 or
        // empty.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("retailType", activityType + "");
        map.put("usersId", 0 + "");
        map.put("drawerId", 0 + "");
        map.put("warehouseId", 0 + "");
        map.put("customerId", 0 + "");
        map.put("beginDate", "");
        map.put("endDate", "");
        map.put("where", retail.getOrderNum());
        map.put("page", 0 + "");
        map.put("pagesize", 25 + "");
        map.put("type", "IU");
        map.put("payTypeId", 0 + "");
        map.put("memberIsNo", 0 + "");
        map.put("memberId", "0");
        map.put("discountIsNo", "0");
        map.put("beginDiscount", 0 + "");
        map.put("endDiscount", 0 + "");
        map.put("discountPriceIsNo", "0");
        map.put("beginDiscountPrice", 0 + "");
        map.put("endDiscountPrice", 0 + "");
        map.put("beginMoney", 0 + "");
        map.put("endMoney", 0 + "");
        map.put("beginQty", 0 + "");
        map.put("endQty", 0 + "");
        map.put("productTypeId", 0 + "");
        map.put("brandId", 0 + "");
        map.put("placeId", 0 + "");
        netWork.postGetAllRetails1(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("查询零售单失败!");
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.i("return=" + data);
                Gson gson = new Gson();
                JsonObject jsonData = gson.fromJson(data, JsonObject.class);
                boolean isSuccess = Integer.valueOf(jsonData.get("returnCode").toString()) == 10001;
                if (isSuccess) {
                    // Only the first match is used. If the list is empty nothing further happens,
                    // and the user stays on this screen after a successful submit.
                    List<OrderMasterBean> retaillist = gson.fromJson(jsonData.get("data").toString(),
                            new TypeToken<List<OrderMasterBean>>() {
                            }.getType());
                    if (retaillist != null && retaillist.size() > 0) {
                        // The server copy replaces retail but does not carry the total original
                        // price, so the local value is saved first and copied back. vchType
                        // becomes 9 for activityType 1 or 0, and 10 otherwise.
                        double totalPrice=retail.getTotalOriginalPrice();
                        retail = retaillist.get(0);
                        retail.setTotalOriginalPrice(totalPrice);
                        retail.setVchType(activityType==1||activityType==0?9:10);
                        getRetailDetailById();
                    }
                }
            }
        });
    }

    /**
     * 进入详情界面
     */
    private void getRetailDetailById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // Must run after getAllRetail has replaced retail, because the order id comes from the
        // server copy and not from the local order.
        map.put("retailId", retail.getOrderId() + "");
        netWork.postGetRetailDetailById(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取零售单明细失败!");
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.i("return=" + data);
                Gson gson = new Gson();
                JsonObject jsonData = gson.fromJson(data, JsonObject.class);
                boolean isSuccess = Integer.valueOf(jsonData.get("returnCode").toString()) == 10001;
                if (isSuccess) {
                    retailDetails = gson.fromJson(jsonData.get("data").toString(),
                            new TypeToken<List<OrderBean>>() {
                            }.getType());
                    if (retailDetails != null && retailDetails.size() > 0) {
                        Intent intent=new Intent();
                        // The print-layout setting chooses between the two completion screens, and
                        // both receive the print switch state. The screen is launched with 118 so
                        // that its result is handled in onActivityResult.
                        if(KBSpreferences.getPrintSetNew()==1){
                            intent.setClass(context, OrderCompleteActivity.class);
                        }else{
                            intent.setClass(context, OrderCompleteOldActivity.class);
                        }
                        intent.putExtra("subPrint",shOrder.isChecked()?1:0);
                        intent.putExtra("orderMaster",retail);
                        intent.putExtra("orderDetails",retailDetails);
                        startActivityForResult(intent, 118);
                    }
                }
            }
        });
    }
}
