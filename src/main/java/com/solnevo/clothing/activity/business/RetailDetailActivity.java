/*
 * Runs a retail checkout screen in four modes, chosen by the activityType extra: 1 builds a new
 * sale and -1 a new return, both editable, while 0 and 2 show a saved sale or return read-only. In
 * the editable modes, the header bean retail and the list retailDetails are filled from barcode
 * lookups, the product dialog, picker screens and retrieved drafts. Every change to lines,
 * discounts or the order-discount field flows through setPayableSum, which recomputes totals into
 * retail and the edit-mode labels. Submitting checks the header and hands both objects to
 * OrderPayActivity, whose OK result closes this screen; submitDraft instead posts them to the
 * server and resets the form with clearDetail. The read-only modes show the passed header with
 * setView, fetch the lines by order id and total them with setPayableSumSee.
 */
package com.solnevo.clothing.activity.business;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.FilePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.AddPayTypeAdapter;
import com.solnevo.clothing.adapter.RetailDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.clothing.bean.DraftBean;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.PayTypeDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.ScanUtils;
import com.solnevo.clothing.view.AddOrderProductDialog;
import com.solnevo.clothing.view.EditTextOldDialog;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.util.ExcelUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RetailDetailActivity extends BaseActivity {
    @BindView(R.id.tv_retail_list)
    TextView tvRetailList;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    /**
     * tvTotalQty and tvTotalPrice, like the other total labels without the 1 suffix, are filled by
     * setPayableSumSee in the read-only modes. Their counterparts ending in 1 are filled by
     * setPayableSum in the editable modes.
     */
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.tv_th)
    TextView tvTh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_draft_list)
    LinearLayout llDraftList;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_warehouse_name)
    LinearLayout llWarehouseName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.tv_total_qty1)
    TextView tvTotalQty1;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.tv_paytype_list)
    TextView tvPaytypeList;
    @BindView(R.id.rv_paytype)
    RecyclerView rvPaytype;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_savings)
    TextView tvSavings;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_member_detail)
    LinearLayout llMemberDetail;
    @BindView(R.id.tv_original_sum)
    TextView tvOriginalSum;
    @BindView(R.id.tv_single_discount_sum)
    TextView tvSingleDiscountSum;
    @BindView(R.id.tv_payable_sum1)
    TextView tvPayableSum1;
    @BindView(R.id.tv_all_discount_sum1)
    TextView tvAllDiscountSum1;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_payable1)
    TextView tvPayable1;
    /**
     * llTotal and llLaber1 hold the edit-mode totals and are shown only for activityType 1 and -1;
     * llBill takes their place in the read-only modes.
     */
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_original_sum1)
    TextView tvOriginalSum1;
    @BindView(R.id.tv_single_discount_sum1)
    TextView tvSingleDiscountSum1;
    @BindView(R.id.ll_laber1)
    LinearLayout llLaber1;
    /**
     * The text of this field is the whole-order discount amount. Every change to it, including
     * setText calls made by code, runs setPayableSum through the watcher added in initView, which
     * copies a numeric value into retail and uses zero otherwise.
     */
    @BindView(R.id.et_discount_sum)
    EditText etDiscountSum;
    @BindView(R.id.tv_all_discount)
    TextView tvAllDiscount;
    @BindView(R.id.tv_discount_sum)
    TextView tvDiscountSum;
    @BindView(R.id.tv_to_zero)
    TextView tvToZero;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_all_discount_sum)
    TextView tvAllDiscountSum;
    @BindView(R.id.tv_to_round)
    TextView tvToRound;
    @BindView(R.id.ll_export)
    LinearLayout llExport;
    private AddOrderProductDialog addProductDialog;
    /**
     * Header of the order being built or shown. clearDetail replaces it; setDraft, the pickers and
     * the lookup callbacks update it; submit, submitDraft, printing and export read from it.
     */
    private OrderMasterBean retail;
    /**
     * Product groups of the order: each OrderBean holds one product and its detail lines, one per
     * color and size, each with quantity, unit price, discount percentage and discounted unit
     * price. clearDetail and the server loads reassign this field, so handlers read it afresh each
     * time instead of keeping a reference.
     */
    private ArrayList<OrderBean> retailDetails;
    /**
     * Screen mode from the launch intent, defaulting to 0: 1 new sale, -1 new return, 0 saved
     * sale, 2 saved return. Most handlers check it, and only 1 and -1 allow editing.
     */
    private int activityType;
    /**
     * Holds the launch intent until initView has read its extras; click handlers later reuse the
     * field for the intents they start.
     */
    private Intent intent;
    private EditTextOldDialog editTextOldDialog;
    private TextOldDialog textOldDialog;
    /**
     * Date and time last chosen for the order, used to preselect the date picker. mMonth is
     * one-based, unlike Calendar.MONTH: setDetail and clearDetail add one, and the picker's own
     * values are stored as given.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private ScanUtils scanUtils;
    /**
     * Built in initView with mode 1 for editing or 0 for viewing; each change to retailDetails is
     * followed by setDatas so the list redraws.
     */
    private RetailDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_add;
    }

    /**
     * Sets up the screen for the mode that initData read, so initData must have run first. The
     * editable branch reuses a source order from the orderMaster and orderDetails extras through
     * setDetail, or starts an empty form through clearDetail. The read-only branch takes the
     * retail extra, shows it and loads its lines from the server. Titles, list listeners, the
     * scanner and the discount inputs are wired afterwards.
     */
    @Override
    protected void initView() {
        switch (activityType) {
            case 1:
            case -1:
                // Created before clearDetail or setDetail run below, because both push the list
                // into the adapter.
                adapter = new RetailDetailAdapter(this, 1);
                etNum.setEnabled(true);
                etComment.setEnabled(true);
                ivCopy.setVisibility(View.GONE);
                llDraftList.setVisibility(View.VISIBLE);
                ivDrawer.setVisibility(View.VISIBLE);
                ivCustomer.setVisibility(View.VISIBLE);
                ivWarehouse.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
                llLaber1.setVisibility(View.VISIBLE);
                tvTh.setVisibility(View.GONE);
                llExport.setVisibility(View.GONE);
                llQr.setVisibility(View.VISIBLE);
                llBill.setVisibility(View.GONE);
                retail = (OrderMasterBean) intent.getSerializableExtra("orderMaster");
                retailDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("orderDetails");
                // Both extras must be present to reuse an order; if either is missing, the form
                // starts empty with defaults taken from getUser_2().
                if (retail == null || retailDetails == null) {
                    clearDetail();
                } else {
                    setDetail();
                }

                // Tapping a product row reopens AddOrderProductDialog for that product, prefilled
                // with its current lines.
                adapter.setOnClickItemListener(new RetailDetailAdapter.onClickItemListener() {
                    @Override
                    public void onClick(ProductBean item) {
                        showPopupWindow(item);
                    }
                });
                break;
            case 0:
            case 2:
                adapter = new RetailDetailAdapter(this, 0);
                // The read-only modes take the saved header under the retail key, not the
                // orderMaster key used by the editable modes.
                retail = (OrderMasterBean) intent.getSerializableExtra("retail");
                setView();
                etNum.setEnabled(false);
                etComment.setEnabled(false);
                ivCopy.setVisibility(View.VISIBLE);
                ivDrawer.setVisibility(View.GONE);
                llDraftList.setVisibility(View.GONE);
                llQr.setVisibility(View.GONE);
                ivCustomer.setVisibility(View.GONE);
                ivWarehouse.setVisibility(View.GONE);
                llTotal.setVisibility(View.GONE);
                llLaber1.setVisibility(View.GONE);
                tvTh.setVisibility(View.GONE);
                // tvTh, which opens a return of the shown order, is made visible only when a saved
                // sale (mode 0) is shown, not a saved return.
                if (activityType == 0) {
                    tvTh.setVisibility(View.VISIBLE);
                }
                llExport.setVisibility(View.VISIBLE);
                llBill.setVisibility(View.VISIBLE);
                getRetailDetailById();
                break;
        }
        // Mode captions: the editable modes label tvPayable1 in the edit totals block, and the
        // read-only modes label tvPayable in the bill block.
        switch (activityType) {
            case 1:
                tvTitle.setText("零售收银");
                tvPayable1.setText("应收金额");
                break;
            case -1:
                tvTitle.setText("零售退货");
                tvPayable1.setText("应退金额");
                break;
            case 0:
                tvTitle.setText("零售收银详情");
                tvPayable.setText("应收金额");
                break;
            case 2:
                tvTitle.setText("零售退货详情");
                tvPayable.setText("应退金额");
                break;
        }
        switch (activityType) {
            case 1:
            case 0:
                tvRetailList.setText("零售列表");
                tvPaytypeList.setText("收款方式");
                break;
            case -1:
            case 2:
                tvRetailList.setText("退货列表");
                tvPaytypeList.setText("退款方式");
                break;
        }
        // Removing a whole product asks for confirmation and works only in the editable modes.
        // After the group is removed, totals are recomputed before the adapter redraws.
        adapter.setOnDelItemListener(new RetailDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(int position) {
                if (activityType == 1 || activityType == -1) {
                    TextOldDialog textOldDialog = new TextOldDialog(RetailDetailActivity.this, "提示", "是否删除该商品!", "确定", "取消");
                    textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            RetailDetailActivity.this.retailDetails.remove(position);
                            setPayableSum();
                            adapter.setDatas(retailDetails);
                        }
                    });
                    textOldDialog.show();

                }
            }
        });
        // Removing one color and size line needs no confirmation. When it was the product's last
        // line, the empty group is removed as well, so no product stays in the order without
        // lines.
        adapter.setOnDelDetailItemListener((position, subPosition) -> {
            retailDetails.get(position).getProductDetails().remove(subPosition);
            if (retailDetails.get(position).getProductDetails().size() == 0) {
                retailDetails.remove(position);
            }
            setPayableSum();
            adapter.setDatas(retailDetails);
        });
        adapter.setOnClickImageListener(new RetailDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String url) {
                ImageDialog dialog = new ImageDialog(RetailDetailActivity.this, url);
                dialog.show();
            }
        });
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        // A keyboard or scanner that ends its input with Enter starts the barcode lookup on key
        // down. Returning true consumes that press so the field does not also handle it.
        etQr.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getProductByBarcode(etQr.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Only onDrawerOpened does anything: making the drawer view clickable lets it take touches
        // so they do not reach the content beneath it.
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Recomputes totals after each edit of the order-discount amount, including text set by
        // clearDetail, setDetail, setDraft and the rounding buttons.
        etDiscountSum.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                setPayableSum();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // On finger up the whole amount is selected so that typing replaces it. Returning false
        // leaves the event to the field's own touch handling.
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
        // Batch-discount dialog, created once and shown from ll_all_discount; its input accepts a
        // signed decimal percentage.
        editTextOldDialog = new EditTextOldDialog(this, R.style.MyDialog, "批量折扣(%)", "", "请输入商品折扣", "确定", "取消", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editTextOldDialog.setOnConfirmOnclickListener(new EditTextOldDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String val) {
                // A confirmed value replaces allDiscount. Each line's discount is overwritten with
                // memberDiscount times allDiscount over 100, and its discounted price with
                // singlePrice times both percentages over 10000. For member 95 and batch 80, a
                // line priced 100 gets discount 76 and price 76. An empty entry keeps the dialog
                // open and shows a prompt.
                if (!TextUtils.isEmpty(val)) {
                    double allDiscount = Double.valueOf(val);
                    retail.setAllDiscount(allDiscount);
                    tvAllDiscount.setText(allDiscount + "%");
                    for (int i = 0; i < retailDetails.size(); i++) {
                        List<OrderDetailBean> details = retailDetails.get(i).getProductDetails();
                        for (int j = 0; j < details.size(); j++) {
                            retailDetails.get(i).getProductDetails().get(j).setSingleDiscount(retail.getMemberDiscount() * retail.getAllDiscount() / 100.0);
                            retailDetails.get(i).getProductDetails().get(j).setOriginalPrice(ConvertUtil.getTwoDecimal(retailDetails.get(i).getProductDetails().get(j).getSinglePrice() * retail.getMemberDiscount() * retail.getAllDiscount() / 10000.0));
                        }
                        adapter.setDatas(retailDetails);
                        setPayableSum();
                    }
                    editTextOldDialog.dismiss();
                } else {
                    ToastUtils.shortToast("请输入商品折扣");
                }

            }
        });
        // Hardware scanner results arrive through ScanUtils while its receiver is registered in
        // onResume; in the read-only modes the listener ignores them.
        scanUtils = new ScanUtils(RetailDetailActivity.this);
        scanUtils.setOnScanResultListener(new ScanUtils.OnScanResultListener() {
            @Override
            public void onResult(String result) {
                if (activityType == 1 || activityType == -1) {
                    getProductByBarcode(result);
                }
            }
        });
    }


    /**
     * Sets the fields that initView reads. retail and retailDetails start non-null, so handlers
     * reading them work before clearDetail or setDetail replace them.
     */
    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        retailDetails = new ArrayList<>();
        retail = new OrderMasterBean();
        intent = getIntent();
        // A missing extra yields 0, the read-only sale mode.
        activityType = intent.getIntExtra("activityType", 0);
    }

    /**
     * Turns the order passed in the extras into a new document of this screen's mode. It gets a
     * fresh number, the current time, and the user from getUser_2() as user and drawer, while
     * customer, warehouse, member and discounts are kept. Each line records the source order and
     * source line ids, and its discounted price is recomputed from unit price and discount, so a
     * line priced 200 at discount 85 becomes 170.
     */
    public void setDetail() {
        // The order number is a prefix plus this timestamp. SS is milliseconds padded to at least
        // two digits, so the timestamp has 16 or 17 digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        java.util.Date utilDate = new java.util.Date();                    //util类型
        utilDate.setTime(java.util.Calendar.getInstance().getTimeInMillis());
        calendar.setTime(utilDate);
        utilDate = calendar.getTime();
        // Seeds the date picker with the current time; the month is made one-based for it.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        java.sql.Date date = new java.sql.Date(System.currentTimeMillis());//sql类型
        String temp = sdf.format(date);
        String orderNum = "";
        // Mode 1 gets one prefix and every other mode gets the other.
        if (activityType == 1) {
            orderNum = "LSSY" + temp;
        } else {
            orderNum = "LSTH" + temp;
        }

        // The source fields link the new document to the order it came from, using the values the
        // passed header carries.
        retail.setSouceTypeId(retail.getActivityType());//来源单据类型
        retail.setSouceId(retail.getOrderId()); //来源单据id
        retail.setOrderNum(orderNum);
        retail.setOrderDate(sdf1.format(utilDate));
        retail.setUserId(getUser_2().getUserId());
        retail.setUserName(getUser_2().getUserName());
        for (int i = 0; i < retailDetails.size(); i++) {
            for (int j = 0; j < retailDetails.get(i).getProductDetails().size(); j++) {
                OrderDetailBean orderDetailBean = retailDetails.get(i).getProductDetails().get(j);
                retailDetails.get(i).getProductDetails().get(j).setOriginalPrice(ConvertUtil.getTwoDecimal(orderDetailBean.getSinglePrice() * orderDetailBean.getSingleDiscount() / 100.0));
                retailDetails.get(i).getProductDetails().get(j).setSouceTypeId(retail.getVchType());//来源单据类型
                retailDetails.get(i).getProductDetails().get(j).setSouceId(retail.getOrderId());//来源单id
                retailDetails.get(i).getProductDetails().get(j).setSouceDetailId(orderDetailBean.getRetailDetailId());//来源子单id
            }

        }
        adapter.setDatas(retailDetails);
        etNum.setText(retail.getOrderNum());
        tvDate.setText(retail.getOrderDate());
        etComment.setText("");
        retail.setDrawerId(getUser_2().getUserId());
        retail.setDrawerName(getUser_2().getUserName());
        tvDrawer.setText(retail.getDrawerName());
        tvWarehouseName.setText(retail.getWarehouseName());
        tvCustomerName.setText(retail.getCustomerName());
        tvAllDiscount.setText(retail.getAllDiscount() + "%");
        // The order discount of the original order is taken over; setPayableSum reads it from the field.
        etDiscountSum.setText("" + retail.getDiscountPrice(false));
        // The member balances and member label appear only when the source order had a member;
        // memberId 0 means there is none.
        if (retail.getMemberId() != 0) {
            llMemberDetail.setVisibility(View.VISIBLE);
            tvIntegral.setText("积分余额:" + retail.getMemberIntegral());
            tvSavings.setText("储值余额:" + retail.getMemberSavings());
            tvMember.setText(retail.getMemberName() + "(" + retail.getMemberDiscount() + "%)");
        } else {
            llMemberDetail.setVisibility(View.GONE);
            tvIntegral.setText("");
            tvSavings.setText("");
            tvMember.setText("");
        }
        // One recompute has already run through the watcher when etDiscountSum was set; this final
        // pass runs after every field has been set.
        setPayableSum();
    }


    /**
     * Resets the form to an empty order of the current mode. It creates a new list and header, a
     * fresh number and time, member and batch discounts of 100 percent so lines start
     * undiscounted, a single empty payment-type entry, and zeroed labels. Defaults for warehouse,
     * drawer, customer and payment type then come from getUser_2(): first set directly, then
     * through server lookups that overwrite the header when they answer.
     */
    public void clearDetail() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        java.util.Date utilDate = new java.util.Date();                    //util类型
        utilDate.setTime(java.util.Calendar.getInstance().getTimeInMillis());
        calendar.setTime(utilDate);
        utilDate = calendar.getTime();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        java.sql.Date date = new java.sql.Date(System.currentTimeMillis());//sql类型
        String temp = sdf.format(date);
        String orderNum = "";
        if (activityType == 1) {
            orderNum = "LSSY" + temp;
        } else {
            orderNum = "LSTH" + temp;
        }

        // New objects replace the old ones, and the adapter receives the new list just below.
        retailDetails = new ArrayList<>();
        retail = new OrderMasterBean();
        retail.setOrderNum(orderNum);
        retail.setOrderDate(sdf1.format(utilDate));
        retail.setUserId(getUser_2().getUserId());
        retail.setUserName(getUser_2().getUserName());
        adapter.setDatas(retailDetails);
        etNum.setText(retail.getOrderNum());
        tvDate.setText(retail.getOrderDate());
        etComment.setText("");
        retail.setDrawerId(getUser_2().getUserId());
        tvDrawer.setText(getUser_2().getUserName());
        retail.setDrawerName(getUser_2().getUserName());
        tvWarehouseName.setText("");
        retail.setMemberId(0);
        retail.setMemberName("");
        // 100 is the neutral value in both discount fields. The percentages are multiplied and
        // divided by 100, so 100 and 100 give a line discount of 100.
        retail.setMemberDiscount(100);
        tvMember.setText("");
        retail.setAllDiscount(100.0);
        tvAllDiscount.setText("100%");
        // Setting the field runs setPayableSum through its watcher; with the list empty, the
        // payable amount comes out as 0.
        etDiscountSum.setText("0");
        llMemberDetail.setVisibility(View.GONE);
        tvCustomerName.setText("");
        retail.setTotalPrice(0.0);
        retail.setTotalQty(0.0);
        // getPayTypeById writes into element 0 of this list, so the list must hold one entry
        // before that lookup answers.
        ArrayList<PayTypeDetailBean> payTypeDetails = new ArrayList<>();
        payTypeDetails.add(new PayTypeDetailBean());
        retail.setPayTypeDetails(payTypeDetails);

        tvTotalQty.setText("0");
        tvTotalPrice.setText("0");
        tvTotalQty1.setText("0");
        tvTotalPrice1.setText("0");
        tvOriginalSum.setText("0");
        tvOriginalSum1.setText("0");
        tvSingleDiscountSum.setText("0");
        tvSingleDiscountSum1.setText("0");
        // The lookups below answer asynchronously and overwrite the warehouse and drawer values
        // set after this block whenever they succeed. A failed warehouse lookup leaves those
        // values in place.
        if (getUser_2().getWarehouseId() != 0 && getUser_2().getDrawerId() != 0) {
            getWarehouseById(getUser_2().getWarehouseId());
            getDrawerById(getUser_2().getDrawerId());
        }
        tvWarehouseName.setText(getUser_2().getWarehouseName2());
        retail.setWarehouseId(getUser_2().getWarehouseId2());
        retail.setWarehouseName(getUser_2().getWarehouseName2());
        tvDrawer.setText(getUser_2().getUserName());
        retail.setDrawerId(getUser_2().getUserId());
        retail.setDrawerName(getUser_2().getUserName());
        if (getUser_2().getDrawerId() != 0)
            getDrawerById(getUser_2().getDrawerId());
        if (getUser_2().getWarehouseId() != 0)
            getWarehouseById(getUser_2().getWarehouseId());
        // Customer and payment type are looked up only when the user has both. Otherwise
        // customerId stays 0, and submit asks for a customer.
        if (getUser_2().getCustomerId() != 0 && getUser_2().getPayTypeId() != 0) {
            getCustomerById(getUser_2().getCustomerId());
            getPayTypeById(getUser_2().getPayTypeId());

        }
    }

    /**
     * Recomputes the editable-mode totals from every line. The discount field is parsed into
     * retail first. Then quantity, the undiscounted sum (singlePrice) and the discounted sum
     * (originalPrice) are added over all lines, and payable is the discounted sum minus the order
     * discount. Example: one line of 2 at 100 with discount 90 has originalPrice 90. That gives
     * 200 undiscounted and 180 discounted; with 10 typed in the field, payable is 170 and the
     * line-discount label shows 20.
     */
    private void setPayableSum() {
        double total_qty = 0;
        double total_original_price = 0;
        double total_single_price = 0;
        double total_price = 0;
        // Text that MyUtil.isDouble rejects counts as a zero order discount.
        if (MyUtil.isDouble(etDiscountSum.getText().toString())) {
            retail.setDiscountPrice(ConvertUtil.getTwoDecimal(Double.valueOf(etDiscountSum.getText().toString())));
        } else {
            retail.setDiscountPrice(0);
        }

        for (OrderBean retailBean : retailDetails) {
            for (OrderDetailBean retailDetail : retailBean.getProductDetails()) {
                total_original_price += retailDetail.getOriginalPrice() * retailDetail.getNum();
                total_single_price += retailDetail.getSinglePrice() * retailDetail.getNum();
                total_qty += retailDetail.getNum();
            }
        }
        retail.setTotalOriginalPrice(total_original_price);
        // If the discount is larger than the discounted sum, this value is negative. It is stored
        // as it is, and submit then refuses the order.
        total_price = total_original_price - retail.getDiscountPrice(false);
        retail.setPayablePrice(ConvertUtil.getTwoDecimal(total_price));
        retail.setTotalPrice(ConvertUtil.getTwoDecimal(total_single_price));
        retail.setTotalQty(ConvertUtil.getTwoDecimal(total_qty));
        tvPayableSum1.setText("￥" + retail.getPayablePrice(false));
        tvAllDiscountSum1.setText("￥" + retail.getTotalDiscount(false));
        // Absolute values keep these labels positive if the line sums are negative.
        tvOriginalSum1.setText("￥" + ConvertUtil.getTwoDecimal(Math.abs(total_original_price)));
        tvSingleDiscountSum1.setText("￥" + ConvertUtil.getTwoDecimal(Math.abs(total_single_price - total_original_price)));
        tvTotalQty1.setText("" + retail.getTotalQty(true));
        tvTotalPrice1.setText("￥" + retail.getTotalPrice(true));


    }


    /**
     * Read-only counterpart of setPayableSum, used after the saved lines load. It recomputes only
     * the discounted and undiscounted sums and takes quantity, payable and discount from the saved
     * header. It fills the labels without the 1 suffix.
     */
    private void setPayableSumSee() {
        double total_original_price = 0;
        double total_single_price = 0;
        for (OrderBean retailBean : retailDetails) {
            for (OrderDetailBean retailDetail : retailBean.getProductDetails()) {
                total_original_price += retailDetail.getOriginalPrice() * retailDetail.getNum();
                total_single_price += retailDetail.getSinglePrice() * retailDetail.getNum();
            }
        }
        retail.setTotalOriginalPrice(total_original_price);
        retail.setTotalPrice(total_single_price);
        tvOriginalSum.setText("￥" + ConvertUtil.getTwoDecimal(Math.abs(total_original_price)));
        tvSingleDiscountSum.setText("￥" + ConvertUtil.getTwoDecimal(Math.abs(total_single_price - total_original_price)));
        tvTotalQty.setText("" + retail.getTotalQty(true));
        tvTotalPrice.setText("￥" + retail.getTotalPrice(true));

    }

    /**
     * Pressing back in an editable mode with lines asks for confirmation before leaving. For the
     * back key it returns true in every case, so the default handling does not also finish the
     * screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (retailDetails.size() > 0 && (activityType == 1 || activityType == -1)) {
                TextOldDialog textOldDialog = new TextOldDialog(this, "提示", "您的订单还未提交，是否确认退出？", "确定", "取消");
                textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                textOldDialog.show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks the barcode up for the enterprise and adds the result to the order. A result with a
     * nonzero colorId names one color and size and is added directly at quantity 1. A result with
     * colorId 0 opens the product dialog so color and size can be chosen. A non-success reply
     * shows the server's data text; a failed request shows a generic message.
     */
    private void getProductByBarcode(String barcode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("barcode", barcode);
        params.put("exchange", "-1");
        netWork.postGetProductByBarcode(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    ProductBean productBean = gson.fromJson(data.get("data").toString(), ProductBean.class);
                    if (productBean.getColorId() != 0) {
                        OrderDetailBean orderDetailBean = new OrderDetailBean();
                        orderDetailBean.setProductId(productBean.getProductId());
                        orderDetailBean.setSizeId(productBean.getSizeId());
                        orderDetailBean.setColorId(productBean.getColorId());
                        // sizes and sizesName are parallel lists separated by a vertical bar, and
                        // the name at the index of the matching id is used. With sizes 3|5|7,
                        // names S|M|L and sizeId 5, the name is M; with no match, the size name
                        // stays unset. Colors are matched the same way.
                        String[] sizes = productBean.getSizes().split("\\|");
                        String[] sizesName = productBean.getSizesName().split("\\|");
                        for (int i = 0; i < sizes.length; i++) {
                            if (sizes[i].equals("" + productBean.getSizeId())) {
                                orderDetailBean.setSizeName(sizesName[i]);
                                break;
                            }
                        }
                        String[] colors = productBean.getColors().split("\\|");
                        String[] colorsName = productBean.getColorsName().split("\\|");
                        for (int i = 0; i < colors.length; i++) {
                            if (colors[i].equals("" + productBean.getColorId())) {
                                orderDetailBean.setColorName(colorsName[i]);
                                break;
                            }
                        }
                        // New lines take the current member and batch discount. They use the VIP
                        // price when a member is set and the retail price otherwise. For price
                        // 100, member 90 and batch 100, the discount is 90 and the discounted
                        // price 90.
                        orderDetailBean.setSingleDiscount(retail.getMemberDiscount() * retail.getAllDiscount() / 100.0);
                        orderDetailBean.setSinglePrice(retail.getMemberId() == 0 ? productBean.getRetailPrice() : productBean.getVipPrice());
                        orderDetailBean.setOriginalPrice(orderDetailBean.getSingleDiscount() * orderDetailBean.getSinglePrice() / 100.0);
                        orderDetailBean.setNum(1.0);
                        // Merge rule: if the same product already has a line with the same color
                        // and size, that line's quantity goes up by 1 and the new line is
                        // discarded, so the existing price and discount stay. The same product in
                        // another color or size gets the new line appended. A product not yet in
                        // the order becomes a new group.
                        boolean isWiteOrderList = true;
                        for (int i = 0; i < retailDetails.size(); i++) {
                            if (retailDetails.get(i).getProductId() == productBean.getProductId()) {
                                isWiteOrderList = false;
                                List<OrderDetailBean> details = retailDetails.get(i).getProductDetails();
                                boolean isWiteDetailList = true;
                                for (int j = 0; j < details.size(); j++) {
                                    if (details.get(j).getColorId() == productBean.getColorId() && details.get(j).getSizeId() == productBean.getSizeId()) {
                                        isWiteDetailList = false;
                                        double num = details.get(j).getNum();
                                        num += 1;
                                        retailDetails.get(i).getProductDetails().get(j).setNum(num);
                                        break;
                                    }
                                }
                                if (isWiteDetailList) {
                                    retailDetails.get(i).getProductDetails().add(orderDetailBean);
                                }
                                break;
                            }

                        }
                        if (isWiteOrderList) {
                            OrderBean order = new OrderBean();
                            order.setProductId(productBean.getProductId());
                            order.setProduct(productBean);
                            List<OrderDetailBean> detailList = new ArrayList<>();
                            detailList.add(orderDetailBean);
                            order.setProductDetails(detailList);
                            retailDetails.add(order);
                        }
                        setPayableSum();
                        adapter.setDatas(retailDetails);
                        ToastUtils.shortToast("添加商品成功！");
                    } else {
                        showPopupWindow(productBean);
                    }
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
                etQr.setFocusable(true);
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("商品查询失败!");
            }
        });
    }

    /**
     * Opens AddOrderProductDialog for one product with the lines it already has, the warehouse,
     * the member, a dialog type (5 for mode 1, 6 otherwise) and the default line discount. On
     * submit, the returned lines replace that product's lines. An empty result removes the
     * product, and a product not yet in the order is appended only if lines came back.
     */
    public void showPopupWindow(ProductBean productBean) {
        // A new list holding the same line objects as the product's group in the order.
        List<OrderDetailBean> productDetails = new ArrayList<>();
        for (int i = 0; i < retailDetails.size(); i++) {
            if (retailDetails.get(i).getProductId() == productBean.getProductId()) {
                productDetails.addAll(retailDetails.get(i).getProductDetails());
                break;
            }
        }
        int type = 0;
        if (activityType == 1) {
            type = 5;
        } else {
            type = 6;
        }
        // The default line discount is the member percentage times the batch percentage over 100;
        // for example, 90 and 80 give 72.
        addProductDialog = new AddOrderProductDialog(this, productBean, productDetails, retail.getWarehouseId(), retail.getMemberId(), type, retail.getMemberDiscount() * retail.getAllDiscount() / 100.0);
        addProductDialog.show();
        addProductDialog.setOnSubmitListener(new AddOrderProductDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean product, List<OrderDetailBean> productDetails) {
                LogUtils.i("size=" + productDetails.size());
                boolean isWiteOrderList = true;
                for (int i = 0; i < retailDetails.size(); i++) {
                    if (retailDetails.get(i).getProductId() == product.getProductId()) {
                        isWiteOrderList = false;
                        // Removing at i and then breaking out keeps the loop from reading past the
                        // shortened list.
                        if (productDetails.size() == 0) {
                            retailDetails.remove(i);
                        } else {
                            retailDetails.get(i).setProduct(product);
                            retailDetails.get(i).getProductDetails().clear();
                            retailDetails.get(i).getProductDetails().addAll(productDetails);
                        }

                        break;
                    }
                }
                if (isWiteOrderList && productDetails.size() != 0) {
                    OrderBean order = new OrderBean();
                    order.setProductId(product.getProductId());
                    order.setProduct(product);
                    order.setProductDetails(productDetails);
                    retailDetails.add(order);
                }
                setPayableSum();
                adapter.setDatas(retailDetails);
            }
        });
    }

    /**
     * Checks the order in this sequence and stops at the first failure with a message: customer,
     * warehouse, at least one line, a non-empty number, a date, then a non-negative payable
     * amount. Number, date and comment are copied from the fields into retail along the way. The
     * header and lines then go to OrderPayActivity, whose OK result finishes this screen in
     * onActivityResult.
     */
    public void submit() {
        String orderNum = etNum.getText().toString().trim();
        String orderDate = tvDate.getText().toString();
        if (retail.getCustomerId() == 0) {
            ToastUtils.shortToast("请选择客户!");
            return;
        }
        if (retail.getWarehouseId() == 0) {
            ToastUtils.shortToast("请选择仓库!");
            return;
        }
        if (retailDetails.size() == 0) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }
        if (TextUtils.isEmpty(orderNum)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        } else {
            retail.setOrderNum(orderNum);
        }
        if (TextUtils.isEmpty(orderDate)) {
            ToastUtils.shortToast("日期错误");
            return;
        } else {
            retail.setOrderDate(orderDate);
        }
        if (!TextUtils.isEmpty(etComment.getText().toString())) {
            retail.setComment(etComment.getText().toString());
        } else {
            retail.setComment("");
        }
        // The payable amount comes from the last setPayableSum pass. It is negative only when the
        // order discount is larger than the discounted line sum.
        if (retail.getPayablePrice(false) < 0) {
            ToastUtils.shortToast("优惠金额不能大于商品总金额！");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, OrderPayActivity.class);
        intent.putExtra("retail", retail);
        intent.putExtra("retailDetails", retailDetails);
        intent.putExtra("activityType", activityType);
        startActivityForResult(intent, AppConstants.REQUEST_ORDERPAY);
    }

    /**
     * Saves the open order to the server as a draft. Of the checks in submit, only the requirement
     * for at least one line applies here. Lines are sent as one JSON string and header values as
     * text; the draft type is 9 for mode 1 and 10 for mode -1. On a success code, the server's
     * message appears in a dialog that cannot be cancelled and the form is reset with clearDetail;
     * otherwise the message appears as a toast.
     */
    public void submitDraft() {
        String orderNum = etNum.getText().toString().trim();
        String orderDate = tvDate.getText().toString();
        String comment = etComment.getText().toString();
        if (retailDetails.size() == 0) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<String, String>();
        params.put("draftNum", orderNum);
        params.put("date", orderDate);
        params.put("comment", comment);
        if (activityType == 1) {
            params.put("draftType", "9");
        } else if (activityType == -1) {
            params.put("draftType", "10");
        }
        params.put("customerId", retail.getCustomerId() + "");
        params.put("warehouseId", retail.getWarehouseId() + "");
        params.put("userId", getUser_2().getUserId() + "");
        params.put("drawerId", retail.getDrawerId() + "");
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("draftDetails", gson.toJson(retailDetails));
        params.put("payTypeId", retail.getPayTypeId() + "");
        params.put("totalPrice", retail.getTotalPrice(false) + "");
        params.put("payablePrice", retail.getPayablePrice(false) + "");
        params.put("discountPrice", retail.getDiscountPrice(false) + "");
        params.put("memberId", retail.getMemberId() + "");
        params.put("payWay", retail.getPayWay() + "");
        params.put("allDiscount", retail.getAllDiscount() + "");
        params.put("memberDiscount", retail.getMemberDiscount() + "");
        // The progress dialog is dismissed in both callbacks, and only if it is still showing.
        progressDialog.setMessage("订单提交中...");
        progressDialog.show();
        netWork.postAddDraftBill(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    TextOldDialog textOldDialog = new TextOldDialog(RetailDetailActivity.this, "提示", data.get("data").getAsString(), "确定", "");
                    textOldDialog.setCancelable(false);
                    textOldDialog.show();
                    clearDetail();
                } else {
                    ToastUtils.shortToast(data.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("挂单保存失败!");
            }
        });
    }

    /**
     * Loads the saved order's lines by its id and shows them; the header stays as it was passed
     * in. Totals are recomputed with setPayableSumSee after the list is replaced. A failed request
     * leaves the empty list that initData created.
     */
    private void getRetailDetailById() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        param.put("retailId", retail.getOrderId() + "");
        netWork.postGetRetailDetailById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    retailDetails = gson.fromJson(data.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());
                    if (retailDetails != null && retailDetails.size() > 0) {
                        adapter.setDatas(retailDetails);
                    }
                    setPayableSumSee();
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Shows a saved order's header in the read-only modes. Text fields are overwritten only when
     * the bean has a value, so the layout's own text stays otherwise. billType and vchType are
     * both set to 9 for modes 1 and 0 and to 10 for the others.
     */
    public void setView() {
        if (retail != null) {
            retail.setBillType(activityType != 1 && activityType != 0 ? 10 : 9);
            if (!TextUtils.isEmpty(retail.getOrderNum())) {
                etNum.setText(retail.getOrderNum());
            }
            if (!TextUtils.isEmpty(retail.getOrderDate())) {
                tvDate.setText(retail.getOrderDate());
            }
            if (!TextUtils.isEmpty(retail.getCustomerName())) {
                tvCustomerName.setText(retail.getCustomerName());
            }
            if (!TextUtils.isEmpty(retail.getWarehouseName())) {
                tvWarehouseName.setText(retail.getWarehouseName());
            }
            if (!TextUtils.isEmpty(retail.getDrawerName())) {
                tvDrawer.setText(retail.getDrawerName());
            }
            if (!TextUtils.isEmpty(retail.getMemberName())) {
                tvMember.setText(retail.getMemberName() + "(" + retail.getMemberDiscount() + "%)");
            } else {
                tvMember.setHint("");
            }
            if (!TextUtils.isEmpty(retail.getComment())) {
                etComment.setText(retail.getComment());
            }
            retail.setVchType(activityType == 1 || activityType == 0 ? 9 : 10);

            tvAllDiscount.setText(retail.getAllDiscount() + "%");
            // The sums are multiplied by the header's activityType for display. The zero check
            // prints 0.0 because a negative factor times 0.0 gives -0.0, which would print with a
            // minus sign.
            tvDiscountSum.setText("￥" + (retail.getDiscountPrice(false) == 0 ? 0.0 : (retail.getActivityType() * retail.getDiscountPrice(false))));
            tvPayableSum.setText("￥" + retail.getPayablePrice(true));
            tvAllDiscountSum.setText("￥" + (retail.getTotalDiscount(false) == 0 ? 0.0 : (retail.getActivityType() * retail.getTotalDiscount(false))));
            // The payment-line list is attached only when the order has payment details.
            if (retail.getPayTypeDetails() != null && retail.getPayTypeDetails().size() > 0) {
                AddPayTypeAdapter payTypeAdapter = new AddPayTypeAdapter(this, retail.getPayTypeDetails(), activityType);
                rvPaytype.setLayoutManager(new LinearLayoutManager(this));
                rvPaytype.setAdapter(payTypeAdapter);
            }
        }
    }

    /**
     * Copies a retrieved draft's header into retail and the labels, then fetches its lines; that
     * fetch also deletes the draft on the server. Setting etDiscountSum recomputes totals at once
     * over the current list, which is empty here, because the draft list opens only on an empty or
     * cleared order. getDraftDetailById recomputes again once the lines arrive. A null draft
     * changes nothing.
     */
    public void setDraft(DraftBean draftBean) {
        if (draftBean != null) {
            retail.setCustomerName(draftBean.getCustomerName());
            retail.setCustomerId(draftBean.getCustomerID());
            retail.setWarehouseName(draftBean.getWarehouseName());
            retail.setWarehouseId(draftBean.getWarehouseId());
            retail.setDrawerName(draftBean.getDrawerName());
            retail.setDrawerId(draftBean.getDrawerId());
            retail.setOrderNum(draftBean.getDraftNum());
            retail.setPayTypeId(draftBean.getPayTypeId());
            retail.setPayTypeName(draftBean.getPayTypeName());
            retail.setBindType(draftBean.getBindType());
            retail.setPayWay(draftBean.getPayWay());
            retail.setMemberId(draftBean.getMemberId());
            retail.setMemberName(draftBean.getMemberName());
            retail.setMemberDiscount(draftBean.getMemberDiscount());
            retail.setAllDiscount(draftBean.getAllDiscount());
            retail.setDiscountPrice(draftBean.getDiscountPrice());
            retail.setPayQr(draftBean.getPayQr());
            retail.setComment(draftBean.getComment());
            tvDrawer.setText(retail.getDrawerName());
            tvWarehouseName.setText(retail.getWarehouseName());
            tvCustomerName.setText(retail.getCustomerName());
            tvAllDiscount.setText(retail.getAllDiscount() + "%");
            llMemberDetail.setVisibility(View.VISIBLE);
            etDiscountSum.setText("" + draftBean.getDiscountPrice());
            tvIntegral.setText("积分余额:" + retail.getMemberIntegral());
            tvSavings.setText("储值余额:" + retail.getMemberSavings());
            tvMember.setText(retail.getMemberName() + "(" + retail.getMemberDiscount() + "%)");
            getDraftDetailById(draftBean.getDraftId(), draftBean.getDraftBillId());
        }
    }

    /**
     * Fetches a draft's product groups and makes them the order's lines, replacing the field
     * instead of filling it, then redraws and recomputes totals. On a non-success code or a failed
     * request, the order keeps its current lines.
     */
    private void getDraftDetailById(int draftId, int draftBillId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        param.put("draftId", draftId + "");
        netWork.postGetDraftDetailById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                // Retrieving a draft consumes it. The delete request is sent once its lines were
                // returned with a success code.
                if (returnCode == 10001) {
                    delDraft(draftId, draftBillId);
                    retailDetails.clear();
                    retailDetails = gson.fromJson(data.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());
                    adapter.setDatas(retailDetails);
                    setPayableSum();
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Sends the delete request for the draft and its bill. The reply is only logged and parsed,
     * and a failure is ignored, so nothing in the reply changes the screen.
     */
    private void delDraft(int draftId, int draftBillId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("draftId", "" + draftId);
        param.put("draftBillId", "" + draftBillId);
        netWork.postDelDraft(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                Integer.valueOf(data.get("returnCode").toString());
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Fills the header with the default customer from getUser_2(). On success, both id and name
     * come from the reply, and the label is blanked when the name is empty; a failure leaves the
     * header unchanged.
     */
    private void getCustomerById(int customerId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("customerId", "" + customerId);
        netWork.postGetCustomerById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    CustomerBean customerBean = gson.fromJson(data.get("data").toString(), CustomerBean.class);
                    retail.setCustomerId(customerBean.getCustomerId());
                    retail.setCustomerName(customerBean.getCustomerName());
                    if (!TextUtils.isEmpty(retail.getCustomerName())) {
                        tvCustomerName.setText(retail.getCustomerName());
                    } else {
                        tvCustomerName.setText("");
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Same pattern for the warehouse: a success overwrites id and name in retail, and a failure
     * leaves the values clearDetail set.
     */
    private void getWarehouseById(int warehouseId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("warehouseId", "" + warehouseId);
        netWork.postGetWarehouseById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    WarehouseBean warehouseBean = gson.fromJson(data.get("data").toString(), WarehouseBean.class);
                    retail.setWarehouseId(warehouseBean.getWarehouseId());
                    retail.setWarehouseName(warehouseBean.getWarehouseName());
                    if (!TextUtils.isEmpty(retail.getWarehouseName())) {
                        tvWarehouseName.setText(retail.getWarehouseName());
                    } else {
                        tvWarehouseName.setText("");
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Looks up the default drawer as a user record. If the header still has drawerId 0 after
     * either callback, the user from getUser_2() is filled in instead.
     */
    private void getDrawerById(int drawerId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", "" + drawerId);
        netWork.postGetUserById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    UserBean drawer = gson.fromJson(data.get("data").toString(), UserBean.class);
                    retail.setDrawerId(drawer.getUserId());
                    retail.setDrawerName(drawer.getUserName());
                    if (!TextUtils.isEmpty(retail.getDrawerName())) {
                        tvDrawer.setText(retail.getDrawerName());
                    } else {
                        tvDrawer.setText("");
                    }
                }
                // This check runs after both the success and the non-success branch, so a reply
                // with another code also falls back to that user.
                if (retail.getDrawerId() == 0) {
                    retail.setDrawerId(getUser_2().getUserId());
                    retail.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(retail.getDrawerName())) {
                        tvDrawer.setText(retail.getDrawerName());
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (retail.getDrawerId() == 0) {
                    retail.setDrawerId(getUser_2().getUserId());
                    retail.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(retail.getDrawerName())) {
                        tvDrawer.setText(retail.getDrawerName());
                    }
                }
            }
        });
    }

    /**
     * Copies the default payment type into the first payment-detail entry and into the header's
     * payment fields. It depends on clearDetail having put one entry into payTypeDetails before
     * the call.
     */
    private void getPayTypeById(int payTypeId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("payTypeId", "" + payTypeId);
        netWork.postGetPayTypeById(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject data = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(data.get("returnCode").toString());
                if (returnCode == 10001) {
                    PayTypeBean payTypeBean = gson.fromJson(data.get("data").toString(), PayTypeBean.class);
                    retail.getPayTypeDetails().get(0).setData(payTypeBean);
                    retail.setPayTypeId(payTypeBean.getPayTypeId());
                    retail.setPayTypeName(payTypeBean.getPayTypeName());
                    retail.setPayTypeCode(payTypeBean.getPayTypeCode());
                    retail.setPayQr(payTypeBean.getPayQr());
                    retail.setType(payTypeBean.getType());
                    retail.setBindType(payTypeBean.getBindType());
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Applies the result of each screen started from here. Each branch checks its own request code
     * and RESULT_OK, so a cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Choosing a member sets its discount and balances, then reprices every line as the batch
        // discount does. The discount becomes member times batch over 100 and the discounted price
        // singlePrice times both over 10000, replacing discounts entered per line.
        if (requestCode == AppConstants.REQUEST_MEMBER && resultCode == RESULT_OK) {
            MemberBean member = (MemberBean) data.getSerializableExtra("member");
            if (member != null) {
                retail.setMemberId(member.getMemberId());
                retail.setMemberName(member.getMemberName());
                retail.setMemberDiscount(member.getDiscount());
                retail.setMemberSavings(member.getSavings());
                retail.setMemberIntegral(member.getIntegral());
                llMemberDetail.setVisibility(View.VISIBLE);
                tvIntegral.setText("积分余额:" + retail.getMemberIntegral());
                tvSavings.setText("储值余额:" + retail.getMemberSavings());
                tvMember.setText(member.getMemberName() + "(" + member.getDiscount() + "%)");
                for (int i = 0; i < retailDetails.size(); i++) {
                    List<OrderDetailBean> details = retailDetails.get(i).getProductDetails();
                    for (int j = 0; j < details.size(); j++) {
                        retailDetails.get(i).getProductDetails().get(j).setSingleDiscount(retail.getMemberDiscount() * retail.getAllDiscount() / 100.0);
                        retailDetails.get(i).getProductDetails().get(j).setOriginalPrice(ConvertUtil.getTwoDecimal(retailDetails.get(i).getProductDetails().get(j).getSinglePrice() * retail.getMemberDiscount() * retail.getAllDiscount() / 10000.0));
                    }
                }
                adapter.setDatas(retailDetails);
                setPayableSum();
            }
        }
        // A camera-scanned code is shown briefly, then goes through the same lookup as typed or
        // hardware-scanned codes.
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("barCode");
            ToastUtils.shortToast(barcode);
            getProductByBarcode(barcode);
        }
        // Customer, drawer and warehouse results set the id even when the name is empty; only the
        // label update depends on the name.
        if (requestCode == AppConstants.REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            retail.setCustomerName(data.getStringExtra("customerName"));
            retail.setCustomerId(data.getIntExtra("customerId", 0));
            if (!TextUtils.isEmpty(retail.getCustomerName())) {
                tvCustomerName.setText(retail.getCustomerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            retail.setDrawerName(data.getStringExtra("userName"));
            retail.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(retail.getDrawerName())) {
                tvDrawer.setText(retail.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            retail.setWarehouseName(data.getStringExtra("warehouseName"));
            retail.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(retail.getWarehouseName())) {
                tvWarehouseName.setText(retail.getWarehouseName());
            }
        }
        // A chosen draft fills the header; the current lines were already empty or cleared before
        // the draft list opened.
        if (requestCode == AppConstants.REQUEST_DRAFT && resultCode == RESULT_OK) {
            DraftBean draftBean = (DraftBean) data.getSerializableExtra("draft");
            setDraft(draftBean);
        }
        // The dialog opens only for products that have both colors and sizes; otherwise a message
        // names the missing one.
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            ProductBean product = (ProductBean) data.getSerializableExtra("product");
            if (TextUtils.isEmpty(product.getColors())) {
                ToastUtils.shortToast("该商品未添加颜色，请先添加颜色");
            } else if (TextUtils.isEmpty(product.getSizes())) {
                ToastUtils.shortToast("该商品未添加尺码，请先添加尺码");
            } else {
                showPopupWindow(product);
            }
        }
        // An OK result from OrderPayActivity, started by submit, closes this screen as well.
        if (requestCode == AppConstants.REQUEST_ORDERPAY && resultCode == RESULT_OK) {
            finish();
        }

    }

    /**
     * The scan receiver is registered only while this screen is in the foreground, so scans made
     * on another screen do not add lines here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        scanUtils.registerReceiver(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanUtils.registerReceiver(false);
    }

    /**
     * Single handler for every view listed in the annotation. Most actions that change the order
     * check for modes 1 and -1 themselves.
     */
    @OnClick({R.id.iv_return, R.id.ll_draft_list, R.id.iv_more, R.id.ll_drawer, R.id.ll_warehouse_name, R.id.ll_customer_name, R.id.ll_member, R.id.ll_excel, R.id.ll_startprint,
            R.id.iv_clean, R.id.ll_qr2_order, R.id.ll_new_order, R.id.tv_th, R.id.tv_draft, R.id.tv_submit, R.id.ll_date, R.id.iv_copy, R.id.iv_all_discount, R.id.ll_all_discount, R.id.tv_to_zero, R.id.tv_to_round, R.id.iv_member_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                if (retailDetails.size() > 0 && (activityType == 1 || activityType == -1)) {
                    TextOldDialog textOldDialog = new TextOldDialog(this, "提示", "您的订单还未提交，是否确认退出？", "确定", "取消");
                    textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    textOldDialog.show();
                } else {
                    finish();
                }
                break;
            // Retrieving a draft replaces the current lines. If lines exist, the user must
            // confirm, and the list is cleared and totals zeroed before the draft list opens. The
            // draft list gets 9 for a sale and 10 for a return, the same values submitDraft sends.
            case R.id.ll_draft_list:
                if (activityType == 1 || activityType == -1) {
                    if (retailDetails.size() == 0) {
                        intent = new Intent();
                        intent.setClass(this, DraftListActivity.class);
                        if (activityType == 1) {
                            intent.putExtra("activityType", 9);
                        } else if (activityType == -1) {
                            intent.putExtra("activityType", 10);
                        }
                        startActivityForResult(intent, AppConstants.REQUEST_DRAFT);
                        mainDrawerLayout.closeDrawer(llRightDrawer);
                    } else {
                        TextOldDialog textOldDialog = new TextOldDialog(this, "提示", "当前商品列表已有商品，进入取单将清空当前列表，是否继续？!", "确定", "取消");
                        textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                intent = new Intent();
                                intent.setClass(RetailDetailActivity.this, DraftListActivity.class);
                                if (activityType == 1) {
                                    intent.putExtra("activityType", 9);
                                } else if (activityType == -1) {
                                    intent.putExtra("activityType", 10);
                                }
                                retailDetails.clear();
                                adapter.setDatas(retailDetails);
                                setPayableSum();
                                startActivityForResult(intent, AppConstants.REQUEST_DRAFT);
                                mainDrawerLayout.closeDrawer(llRightDrawer);
                            }
                        });
                        textOldDialog.show();
                    }
                }
                break;
            // Toggles the right-hand drawer; opening the draft list also closes it.
            case R.id.iv_more:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            // Both info icons show the same note: the default line discount is member discount
            // times batch discount, and changing either later overwrites discounts entered per
            // line.
            case R.id.iv_all_discount:
                textOldDialog = new TextOldDialog(RetailDetailActivity.this, "折扣说明", "单品折扣（默认）=会员折扣*批量折扣；\n后修改会员或批量折扣，将覆盖已录入的单品折扣", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_clean:
                etQr.setText("");
                break;
            case R.id.ll_all_discount:
                if (activityType == 1 || activityType == -1) {
                    editTextOldDialog.show();
                }
                break;
            // The customer, drawer and member pickers open only in the editable modes. Each sends
            // activityType 1 to its list screen, and its result is handled in onActivityResult.
            case R.id.ll_customer_name:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, CustomerListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                }
                break;
            case R.id.ll_drawer:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;
            // Changing the warehouse empties the order first, after confirmation when lines exist,
            // so no lines from the earlier warehouse remain.
            case R.id.ll_warehouse_name:
                if (activityType == 1 || activityType == -1) {
                    if (retailDetails.size() > 0) {
                        TextOldDialog textOldDialog = new TextOldDialog(this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                        textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                retailDetails.clear();
                                adapter.setDatas(retailDetails);
                                setPayableSum();
                                intent = new Intent();
                                intent.setClass(RetailDetailActivity.this, WarehouseListActivity.class);
                                intent.putExtra("activityType", 1);
                                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                            }
                        });
                        textOldDialog.show();
                    } else {
                        intent = new Intent();
                        intent.setClass(this, WarehouseListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                    }
                }
                break;
            case R.id.ll_member:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, MemberListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                }
                break;
            // Exports the shown order to an .xls file, named after the order number, in a folder
            // the user picks. From API level R on, all-files access is required. Without it, the
            // user is sent to the system settings page and the export stops until it is started
            // again.
            case R.id.ll_excel:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        getPermissions(new String[]{"android.permission.MOUNT_UNMOUNT_FILESYSTEMS", "android.permission.MANAGE_EXTERNAL_STORAGE"});
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + this.getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        return;
                    }
                }
                // The picker chooses a directory under /sdcard; the directory is created if
                // missing before the file is written.
                FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
                picker.setRootPath("/sdcard");
                picker.setShowUpDir(true);
                picker.setTitleText("选择Execl保存路径");
                picker.setTitleTextColor(0xffffffff);
                picker.setCancelTextColor(0xffffffff);
                picker.setSubmitTextColor(0xffffffff);
                picker.setPressedTextColor(0xffffffff);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String currentPath) {
                        File excelPath = new File(currentPath);
                        if (excelPath.exists() == false) {
                            excelPath.mkdirs();
                        }
                        // One header row comes first, then one row per color and size line. The
                        // last column is quantity times the undiscounted unit price, so 3 at 50
                        // gives 150; the column before it holds the discounted unit price.
                        String[] title = {"日期", "类型", "经手人", "仓库", "客户", "商品名称", "颜色", "尺码", "数量", "原价", "折扣", "现价", "总金额"};
                        String fileName = excelPath.toString() + "/" + retail.getOrderNum() + ".xls";
                        List<List<String>> dataList = new ArrayList<>();
                        dataList.add(Arrays.stream(title).collect(Collectors.toList()));
                        for (int i = 0; i < retailDetails.size(); i++) {
                            OrderBean retailBean = retailDetails.get(i);
                            List<OrderDetailBean> details = retailBean.getProductDetails();
                            for (int j = 0; j < details.size(); j++) {
                                OrderDetailBean detail = details.get(j);
                                List<String> pageDataList = new ArrayList<>();
                                pageDataList.add(retail.getOrderDate());
                                // Only mode 0 rows get the sale label; every other mode gets the
                                // return label.
                                if (activityType == 0) {
                                    pageDataList.add("零售出单");
                                } else {
                                    pageDataList.add("零售退货");
                                }
                                pageDataList.add(retail.getDrawerName());
                                pageDataList.add(retail.getWarehouseName());
                                pageDataList.add(retail.getCustomerName());
                                pageDataList.add(retailBean.getProduct().getProductName());
                                pageDataList.add(detail.getColorName());
                                pageDataList.add(detail.getSizeName());
                                pageDataList.add(detail.getNum() + "");
                                pageDataList.add(detail.getSinglePrice() + "");
                                pageDataList.add(detail.getSingleDiscount() + "");
                                pageDataList.add(detail.getOriginalPrice() + "");
                                pageDataList.add(ConvertUtil.getTwoDecimalToString(detail.getNum() * detail.getSinglePrice()));
                                dataList.add(pageDataList);
                            }
                        }
                        ExcelUtil.writeExcel(fileName, dataList);
                    }
                });
                picker.show();
                break;
            // The picker starts at the stored date and writes the chosen values back to the fields
            // and to tvDate, with seconds fixed at 00. submit later reads the order date from that
            // label.
            case R.id.ll_date:
                if (activityType == 1 || activityType == -1) {

                    DateTimePicker picker1 = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker1.setDateRangeStart(1991, 1, 1);
                    picker1.setDateRangeEnd(2050, 12, 31);
                    picker1.setDividerRatio(0);
                    picker1.setTopLineVisible(false);
                    picker1.setTitleText("选择日期");
                    picker1.setTitleTextColor(0xffffffff);
                    picker1.setCancelTextColor(0xffffffff);
                    picker1.setSubmitTextColor(0xffffffff);
                    picker1.setShadowColor(0xffff0000, 40);
                    picker1.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker1.setTextSize(13);
                    picker1.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker1.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            tvDate.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        }
                    });
                    picker1.show();
                }
                break;
            // A warehouse must be chosen before products can be picked here or scanned by camera.
            case R.id.ll_new_order:
                if (retail.getWarehouseId() == 0) {
                    ToastUtils.shortToast("请先选择仓库");
                    return;
                }
                intent.setClass(this, ProductListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            case R.id.ll_qr2_order:
                if (retail.getWarehouseId() == 0) {
                    ToastUtils.shortToast("请先选择仓库");
                    return;
                }
                // The camera scanner returns its code to onActivityResult under REQUEST_SCAN.
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);

                break;
            // The stored print setting chooses the print screen: 1 selects TicketPrintActivity and
            // any other value selects TicketPrintOldActivity. Both receive the header and the
            // lines.
            case R.id.ll_startprint:
                intent = new Intent();
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                } else {
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", retail);
                intent.putExtra("orderDetails", retailDetails);
                startActivity(intent);
                break;
            // Copies the number shown in etNum, which in the read-only modes is the saved order
            // number.
            case R.id.iv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String source = etNum.getText().toString();
                clipboard.setText(source);
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.iv_member_detail:
                textOldDialog = new TextOldDialog(RetailDetailActivity.this, "折扣说明", "单品折扣（默认）=会员折扣*批量折扣；\n后修改会员或批量折扣，将覆盖已录入的单品折扣", "确定", "");
                textOldDialog.show();
                break;
            case R.id.tv_draft:
                submitDraft();
                break;
            case R.id.tv_submit:
                submit();
                break;
            // Starts this activity again in return mode with the shown order as its source.
            // initView passes it to setDetail, which gives it a new number and links its lines to
            // this order.
            case R.id.tv_th:
                intent = new Intent();
                intent.setClass(RetailDetailActivity.this, RetailDetailActivity.class);
                intent.putExtra("activityType", -1);
                intent.putExtra("orderMaster", retail);
                intent.putExtra("orderDetails", retailDetails);
                startActivity(intent);
                break;
            // Adds to the order discount the amount that rounds the payable sum half up to a whole
            // number, and the watcher then recomputes. For 123.45 the extra discount is 0.45 and
            // payable becomes 123. For 123.50 it is -0.50, which lowers the discount so payable
            // becomes 124.
            case R.id.tv_to_round:
                BigDecimal bigPayablePrice = new BigDecimal(retail.getPayablePrice(false));
                double roundDiscount = ConvertUtil.getTwoDecimal(retail.getPayablePrice(false) - bigPayablePrice.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue());
                etDiscountSum.setText("" + (retail.getDiscountPrice(false) + roundDiscount));
                break;
            case R.id.tv_to_zero:
                //向下取整
                double floorDiscount = ConvertUtil.getTwoDecimal(retail.getPayablePrice(false) - Math.floor(retail.getPayablePrice(false)));
                etDiscountSum.setText("" + (retail.getDiscountPrice(false) + floorDiscount));
                break;
        }
    }


}
