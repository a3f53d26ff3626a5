/*
 * Builds a new purchase or purchase-return order, or shows a saved one, depending on the
 * "activityType" intent extra. Modes 1 and -1 make the fields editable and add lines by barcode,
 * scanner or product picker, while modes 0 and 2 take the saved header from the "purchase" extra
 * and load its lines from the server. The header is kept in `purchase` and the lines in
 * `purchaseDetails`, which holds one OrderBean per product, each with one OrderDetailBean per
 * color and size. Each edit to the lines calls setTotal and then adapter.setDatas, so the totals
 * and the list stay in step. Choices made on other screens come back through onActivityResult, and
 * submit passes the order on to PurchasePayActivity.
 */
package com.solnevo.clothing.activity.business;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.PurchaseDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.ScanUtils;
import com.solnevo.clothing.view.AddProductDialog;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.util.ExcelUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 采购入库，退货
 */

public class PurchaseDetailActivity extends BaseActivity {

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;
    @BindView(R.id.tv_total_qty1)
    TextView tvTotalQty1;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_all_discount_sum)
    TextView tvAllDiscountSum;
    @BindView(R.id.tv_all_discount)
    TextView tvAllDiscount;
    @BindView(R.id.tv_discount_sum)
    TextView tvDiscountSum;
    @BindView(R.id.tv_actual_sum)
    TextView tvActualSum;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;

    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_payment)
    TextView tvPayment;

    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.ll_warehouse_name)
    LinearLayout llWarehouseName;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;

    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_export)
    LinearLayout llExport;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_purchase_list)
    TextView tvPurchaseList;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.s_view)
    NestedScrollView sView;

    /**
     * Order header shared by all handlers. clearDetail replaces it with a fresh bean in new-order
     * modes; in detail modes initView replaces it with the bean from the launching intent.
     */
    private OrderMasterBean purchase;
    /**
     * Created in initView with mode 1 for the new-order screens or mode 0 for the detail screens,
     * so it must not be used before initView runs.
     */
    private PurchaseDetailAdapter adapter;
    /**
     * One OrderBean per product. The merge loops in getProductByBarcode and showPopupWindow keep
     * at most one entry per productId. getPurchaseDetailById may swap in a new list object, so
     * handlers always read this field rather than keep a local copy.
     */
    private ArrayList<OrderBean> purchaseDetails;
    private int activityType;//0:采购入库详情，1:新建采购，2:采购退货详情，-1:新建采购退货
    private AddProductDialog addProductDialog;
    /**
     * Last chosen order date and time, used to preselect the date picker. mMonth is 1-based,
     * unlike Calendar.MONTH.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Holds the launching intent until initView reads "purchase" from it. onViewClicked later
     * reuses it for outgoing intents.
     */
    private Intent intent;
    /**
     * Receives hardware scanner results. onResume turns it on and onPause turns it off.
     */
    private ScanUtils scanUtils;

    /**
     * Depends on initData having already set intent and activityType.
     */
    @Override
    protected void initView() {
        // New-order modes: the adapter runs in editable mode 1, tapping a product reopens its
        // quantity dialog, and clearDetail seeds a blank order with a fresh number.
        if (activityType == 1||activityType==-1) {
            adapter = new PurchaseDetailAdapter(this, 1);
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            ivCopy.setVisibility(View.GONE);
            ivDrawer.setVisibility(View.VISIBLE);
            ivSupplier.setVisibility(View.VISIBLE);
            ivWarehouse.setVisibility(View.VISIBLE);
            llTotal.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llExport.setVisibility(View.GONE);
            llQr.setVisibility(View.VISIBLE);
            llBill.setVisibility(View.GONE);

            adapter.setOnClickItemListener(new PurchaseDetailAdapter.onClickItemListener() {
                @Override
                public void onClick(ProductBean bean) {
                    showPopupWindow(bean);
                }
            });
            clearDetail();
        } else if (activityType == 0 || activityType == 2) {
            adapter = new PurchaseDetailAdapter(this, 0);
            // If the extra is missing, purchase becomes null, and setView then only sets the pay
            // type to "无".
            purchase = (OrderMasterBean) intent.getSerializableExtra("purchase");
            setView();
            getPurchaseDetailById();
            etNum.setEnabled(false);
            etComment.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
            ivDrawer.setVisibility(View.GONE);
            ivSupplier.setVisibility(View.GONE);
            ivWarehouse.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llExport.setVisibility(View.VISIBLE);
            llQr.setVisibility(View.GONE);
            llBill.setVisibility(View.VISIBLE);
        }

        // Modes 1 and -1 share one layout, and only these titles and the labels below tell a
        // purchase apart from a return.
        if(activityType==0){
            tvTitle.setText("采购入库详情");
        }else if(activityType==1){
            tvTitle.setText("采购入库");
        }else if(activityType==-1){
            tvTitle.setText("采购退货");
        }else if(activityType==2){
            tvTitle.setText("采购退货详情");
        }

        if(activityType==0||activityType==1){
            tvPurchaseList.setText("采购列表");
            tvActual.setText("实付金额");
            tvBalance.setText("应付余额");
        }else if(activityType==-1||activityType==2){
            tvPurchaseList.setText("退款列表");
            tvActual.setText("实退金额");
            tvBalance.setText("应退余额");
        }

        // The delete callback reaches this handler in every mode, but it only acts in the
        // new-order modes, and only after the user confirms.
        adapter.setOnDelItemListener(new PurchaseDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(int position) {
                if (activityType == 1 || activityType == -1) {
                    TextOldDialog dialog = new TextOldDialog(PurchaseDetailActivity.this, "提示", "是否删除该商品!", "确定", "取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            // The whole product entry is removed. Totals are recomputed before the
                            // adapter is refreshed, so the footer never shows stale numbers.
                            purchaseDetails.remove(position);
                            setTotal();
                            adapter.setDatas(purchaseDetails);
                        }
                    });
                    dialog.show();
                }
            }
        });
        // Removes a single color/size row. When it was the product's last row, the product entry
        // goes too. For example, a product at position 2 with one row and detailPosition 0 leaves
        // an empty list, so entry 2 is removed, and no product is ever left with no rows.
        adapter.setOnDelDetailItemListener(new PurchaseDetailAdapter.onDelDetailItemListener() {
            @Override
            public void onClick(int position, int detailPosition) {
                purchaseDetails.get(position).getProductDetails().remove(detailPosition);
                if (purchaseDetails.get(position).getProductDetails().size() == 0) {
                    purchaseDetails.remove(position);
                }
                setTotal();
                adapter.setDatas(purchaseDetails);
            }
        });
        adapter.setOnClickImageListener(new PurchaseDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String imageUrl) {
                new ImageDialog(PurchaseDetailActivity.this, imageUrl).show();
            }
        });
        rvPurchase.setLayoutManager(new LinearLayoutManager(this));
        rvPurchase.setAdapter(adapter);
        // An Enter key in the barcode field, as sent by keyboard-wedge scanners, starts a lookup.
        // Only ACTION_DOWN is handled, so one key press gives one lookup. Returning true consumes
        // the key.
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


        // Only onDrawerOpened does anything: it makes the drawer view clickable, so taps on the
        // open drawer are not passed to the content behind it.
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

        // Scanner results only add products in the new-order modes; in detail modes they are
        // ignored.
        scanUtils = new ScanUtils(this);
        scanUtils.setOnScanResultListener(new ScanUtils.OnScanResultListener() {
            @Override
            public void onResult(String result) {
                if (activityType == 1 || activityType == -1) {
                    getProductByBarcode(result);
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_add;
    }

    @Override
    protected void initData() {
        // Preferences are set up here because the print button later reads
        // KBSpreferences.getPrintSetNew.
        KBSpreferences.initPreferences(this);
        intent = getIntent();
        purchaseDetails = new ArrayList<>();
        purchase = new OrderMasterBean();
        // With no extra given, the screen defaults to mode 0, the read-only detail view.
        activityType = intent.getIntExtra("activityType", 0);
    }


    /**
     * 清除详情
     */
    public void clearDetail() {
        // The order number is a prefix followed by this timestamp. "SS" pads milliseconds to at
        // least two digits, so 5 ms gives "05" but 345 ms gives "345", and the numeric part is 16
        // or 17 digits long.
        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat fm2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());
        java.util.Date date = calendar.getTime();

        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to match the 1-based month that the
        // date picker expects in setSelectedItem.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);


        // A java.sql.Date is a java.util.Date. SimpleDateFormat formats its full millisecond
        // value, so the hours, minutes, seconds and milliseconds still appear in the number.
        java.util.Date d = new java.sql.Date(System.currentTimeMillis());
        String orderNum = fm.format(d);
        // Only mode 1 gets the "CGRK" prefix. Every other mode, including -1, gets "CGTH".
        if (activityType == 1) {
            orderNum = "CGRK" + orderNum;
        } else {
            orderNum = "CGTH" + orderNum;
        }

        // The list is cleared in place, so the adapter and the field keep pointing to the same
        // list object.
        purchaseDetails.clear();

        // A fresh header drops any earlier supplier, so submit will ask for a supplier again.
        // billType is 1 for modes 1 and 0 and 2 for all others.
        purchase = new OrderMasterBean();
        purchase.setBillType(activityType == 1||activityType==0 ?1:2);
        purchase.setOrderNum(orderNum);
        purchase.setOrderDate(fm2.format(date));
        // Creator and drawer both default to the logged-in user, and the warehouse defaults to
        // getWarehouseId2. If that id is 0, submit rejects the order until a warehouse is picked.
        purchase.setUserId(getUser_2().getUserId());
        purchase.setUserName(getUser_2().getUserName());

        adapter.setDatas(purchaseDetails);

        etNum.setText(purchase.getOrderNum());
        tvData.setText(purchase.getOrderDate());
        etComment.setText("");
        tvSupplierName.setText("");
        tvDrawer.setText(getUser_2().getUserName());
        tvWarehouseName.setText(getUser_2().getWarehouseName2());
        purchase.setWarehouseId(getUser_2().getWarehouseId2());
        purchase.setWarehouseName(getUser_2().getWarehouseName2());
        purchase.setDrawerId(getUser_2().getUserId());
        purchase.setDrawerName(getUser_2().getUserName());

        // A nonzero drawer id stored on the user triggers a server lookup that replaces the
        // default drawer. The call is asynchronous, so the default name shows until the response
        // arrives.
        if (getUser_2().getDrawerId() != 0) {
            getDrawerById(getUser_2().getDrawerId());
        }

    }

    /**
     * 合计
     */
    private void setTotal() {
        // Sums quantity and quantity × originalPrice over every row of every product, and rounds
        // only once at the end. For example, rows of 2 × 35.5 and 1 × 12 give a quantity of 3 and
        // a price of 83.0.
        double totalQty = 0, totalPrice = 0;
        for (int i = 0; i < purchaseDetails.size(); i++) {
            List<OrderDetailBean> details = purchaseDetails.get(i).getProductDetails();
            for (int j = 0; j < details.size(); j++) {
                totalQty = totalQty + details.get(j).getNum();
                totalPrice = totalPrice + details.get(j).getNum() * details.get(j).getOriginalPrice();
            }
        }

        totalQty = ConvertUtil.getTwoDecimal(totalQty);
        totalPrice = ConvertUtil.getTwoDecimal(totalPrice);

        // The totals are stored on the header so they travel with it to PurchasePayActivity. Only
        // the new-order footer views are updated; the detail views are filled by setView.
        purchase.setTotalPrice(totalPrice);
        purchase.setTotalQty(totalQty);

        tvTotalQty1.setText("" + totalQty);
        tvTotalPrice1.setText("" + totalPrice);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the return button: in new-order modes with lines added it asks before
        // closing. Returning true stops the default back handling, so the activity does not close
        // behind the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (purchaseDetails.size() > 0 && (activityType == 1||activityType==-1)) {
                TextOldDialog dialog = new TextOldDialog(this, "提示", "您的订单还未提交，是否确认退出？", "确定", "取消");
                dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                dialog.show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getDrawerById(int userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + userId);
        // On failure the drawer falls back to the current user, but only while no drawer id is
        // set.
        netWork.postGetUserById(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (purchase.getDrawerId() == 0) {
                    purchase.setDrawerId(getUser_2().getUserId());
                    purchase.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(purchase.getDrawerName())) {
                        tvDrawer.setText(purchase.getDrawerName());
                    }
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(result, JsonObject.class);
                // returnCode is parsed from the JSON text, and only the value 10001 leads to the
                // data being read as a UserBean.
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                if (returnCode == 10001) {
                    UserBean bean = gson.fromJson(object.get("data").toString(), UserBean.class);
                    purchase.setDrawerId(bean.getUserId());
                    purchase.setDrawerName(bean.getUserName());
                    if (!TextUtils.isEmpty(purchase.getDrawerName())) {
                        tvDrawer.setText(purchase.getDrawerName());
                    } else {
                        tvDrawer.setText("");
                    }

                }
                // Runs after every response, including non-success codes, so a drawer id still 0
                // at this point is replaced by the current user.
                if (purchase.getDrawerId() == 0) {
                    purchase.setDrawerId(getUser_2().getUserId());
                    purchase.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(purchase.getDrawerName())) {
                        tvDrawer.setText(purchase.getDrawerName());
                    }
                }
            }
        });
    }

    private void getProductByBarcode(String barcode) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("barcode", barcode);
        // The request sends the enterprise, the scanned code and a fixed exchange value of "-1".
        map.put("exchange", "-1");

        netWork.postGetProductByBarcode(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("商品查询失败!");
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                if (returnCode == 10001) {
                    ProductBean bean = gson.fromJson(object.get("data").toString(), ProductBean.class);

                    // A nonzero colorId means the barcode names one exact color and size, so one
                    // unit is added without a dialog. Otherwise the quantity dialog opens so the
                    // user can choose.
                    if (bean.getColorId() != 0) {
                        OrderDetailBean detailBean = new OrderDetailBean();
                        detailBean.setProductId(bean.getProductId());
                        detailBean.setSizeId(bean.getSizeId());
                        detailBean.setColorId(bean.getColorId());

                        // sizes/sizesName and colors/colorsName are parallel "|"-separated lists,
                        // and the name is taken at the index where the id matches. For example,
                        // sizes "3|5|7", sizesName "S|M|L" and sizeId 5 give "M". With no match
                        // the name stays unset.
                        String[] ids = bean.getSizes().split("\\|");
                        String[] names = bean.getSizesName().split("\\|");

                        for (int i = 0; i < ids.length; i++) {
                            if (ids[i].equals("" + bean.getSizeId())) {
                                detailBean.setSizeName(names[i]);
                                break;
                            }
                        }

                        String[] ids2 = bean.getColors().split("\\|");
                        String[] names2 = bean.getColorsName().split("\\|");
                        for (int i = 0; i < ids2.length; i++) {
                            if (ids2[i].equals("" + bean.getColorId())) {
                                detailBean.setColorName(names2[i]);
                                break;
                            }
                        }

                        // A scanned unit is priced at the product's buy price, with quantity 1.
                        detailBean.setOriginalPrice(bean.getBuyPrice());
                        detailBean.setNum(1);

                        boolean isAddNew = true;
                        int position = 0;
                        // Merges into an existing entry for the same product. A row with the same
                        // color and size gets its quantity raised by one; otherwise the new row is
                        // appended. Scanning the same barcode twice gives one row with num 2, not
                        // two rows.
                        for (int i = 0; i < purchaseDetails.size(); i++) {
                            if (purchaseDetails.get(i).getProductId() == bean.getProductId()) {
                                List<OrderDetailBean> details = purchaseDetails.get(i).getProductDetails();
                                isAddNew = true;
                                for (int j = 0; j < details.size(); j++) {
                                    if (details.get(j).getColorId() == bean.getColorId() && details.get(j).getSizeId() == bean.getSizeId()) {
                                        isAddNew = false;
                                        position = j;
                                        break;
                                    }
                                }

                                if (isAddNew) {
                                    purchaseDetails.get(i).getProductDetails().add(detailBean);
                                } else {
                                    double num = details.get(position).getNum();
                                    num++;
                                    purchaseDetails.get(i).getProductDetails().get(position).setNum(num);
                                }
                                // After a product match, isAddNew is forced to false so that the
                                // block below does not create a second entry for that product.
                                isAddNew = false;
                                break;
                            } else {
                                isAddNew = true;
                            }
                        }

                        // Reached when no entry has this productId, including when the list is
                        // empty and the loop never runs.
                        if (isAddNew) {
                            OrderBean orderBean = new OrderBean();
                            orderBean.setProductId(bean.getProductId());
                            orderBean.setProduct(bean);
                            List<OrderDetailBean> details = new ArrayList<>();
                            details.add(detailBean);
                            orderBean.setProductDetails(details);

                            purchaseDetails.add(orderBean);
                        }

                        setTotal();
                        adapter.setDatas(purchaseDetails);
                        ToastUtils.shortToast("添加商品成功！");
                    } else {
                        // No fixed color, so the dialog lets the user choose color, size and
                        // quantity.
                        showPopupWindow(bean);
                    }
                } else {
                    // On a non-success code, the "data" field is shown as the error message.
                    ToastUtils.shortToast(object.get("data").getAsString());
                }


                etQr.setFocusable(true);
            }
        });

    }

    public void showPopupWindow(ProductBean productBean) {

        // Collects the rows already entered for this product so the dialog opens prefilled. The
        // list is new, but it holds the same row objects.
        List<OrderDetailBean> detailBeans = new ArrayList<>();
        for (int i = 0; i < purchaseDetails.size(); i++) {
            if (purchaseDetails.get(i).getProductId() == productBean.getProductId()) {
                detailBeans.addAll(purchaseDetails.get(i).getProductDetails());
                break;
            }
        }

        // Only mode 1 uses dialog type 3; every other mode, including -1, uses type 4. The current
        // warehouse id is passed as well, which is why returns require a warehouse before products
        // are added.
        int dialogType = activityType==1?3:4;
        addProductDialog = new AddProductDialog(PurchaseDetailActivity.this, productBean, detailBeans,purchase.getWarehouseId(),dialogType);
        addProductDialog.show();
        addProductDialog.setOnSubmitListener(new AddProductDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean product, List<OrderDetailBean> detailBeans) {
                //判断列表中是否存在
                boolean isAddNew = true;
                // The dialog's result replaces the product's rows entirely. The entry's own list
                // is cleared and refilled, or the entry is dropped when the dialog returns no
                // rows.
                for (int i = 0; i < purchaseDetails.size(); i++) {
                    if (purchaseDetails.get(i).getProductId() == product.getProductId()) {
                        if (detailBeans.size() == 0) {
                            purchaseDetails.remove(i);
                        } else {
                            purchaseDetails.get(i).setProduct(product);
                            purchaseDetails.get(i).getProductDetails().clear();
                            purchaseDetails.get(i).getProductDetails().addAll(detailBeans);
                        }
                        isAddNew = false;
                        break;
                    } else {
                        isAddNew = true;
                    }
                }


                // A product that is not yet listed is only added if the dialog returned at least
                // one row. The new entry keeps the dialog's list object itself.
                if (isAddNew && detailBeans.size() != 0) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.setProductId(product.getProductId());
                    orderBean.setProduct(product);
                    orderBean.setProductDetails(detailBeans);

                    purchaseDetails.add(orderBean);
                }

                setTotal();
                adapter.setDatas(purchaseDetails);
            }
        });
    }


    @OnClick({R.id.iv_return,
            R.id.ll_date,
            R.id.ll_drawer,
            R.id.ll_warehouse_name,
            R.id.ll_startprint,
            R.id.ll_supplier_name,
            R.id.ll_new_order,
            R.id.ll_qr2_order,
            R.id.ll_submit,
            R.id.ll_excel,
            R.id.iv_clean,
            R.id.iv_more,
            R.id.iv_copy
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // A preference value of 1 selects the newer print screen, and any other value selects
            // the older one. The current header and lines are passed as serializable extras.
            case R.id.ll_startprint:
                intent = new Intent();
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                } else {
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", purchase);
                intent.putExtra("orderDetails", purchaseDetails);
                startActivity(intent);
                break;
            // Returns (-1) need a warehouse before scanning; plain purchases do not. The barcode
            // comes back under REQUEST_SCAN.
            case R.id.ll_qr2_order:
                if(activityType==-1){
                    if(purchase.getWarehouseId()==0){
                        ToastUtils.shortToast("请选择仓库");
                        return;
                    }
                }
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            // Opens the product picker with the same warehouse rule. The chosen product comes back
            // under REQUEST_PRODUCT and, once its colors and sizes are checked, goes to
            // showPopupWindow.
            case R.id.ll_new_order:
                if(activityType==-1){
                    if(purchase.getWarehouseId()==0){
                        ToastUtils.shortToast("请选择仓库");
                        return;
                    }
                }
                intent = new Intent();
                intent.setClass(this, ProductListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("isAdd", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            // The supplier, warehouse, drawer and date pickers only open in the new-order modes;
            // in detail modes these taps do nothing.
            case R.id.ll_supplier_name:
                if (activityType == 1||activityType==-1) {
                    intent = new Intent();
                    intent.setClass(this, SupplierListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);
                }
                break;
                case R.id.ll_warehouse_name:
                    if (activityType == 1||activityType==-1) {
                        // For a return with lines already added, changing the warehouse first
                        // clears every line, because those lines were entered against the
                        // warehouse id given to the quantity dialog. Plain purchases keep their
                        // lines.
                        if (purchaseDetails.size() != 0&&activityType==-1) {
                            TextOldDialog dialog = new TextOldDialog(this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                            dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    // The lines are cleared before the picker opens, so cancelling
                                    // the picker still leaves the list empty.
                                    purchaseDetails.clear();
                                    setTotal();
                                    adapter.setDatas(purchaseDetails);

                                    intent = new Intent();
                                    intent.setClass(PurchaseDetailActivity.this, WarehouseListActivity.class);
                                    intent.putExtra("activityType", 1);
                                    intent.putExtra("isAdd", 1);
                                    startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                                }
                            });
                            dialog.show();

                        } else {
                            intent = new Intent();
                            intent.setClass(PurchaseDetailActivity.this, WarehouseListActivity.class);
                            intent.putExtra("activityType", 1);
                            intent.putExtra("isAdd", 1);
                            startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                        }
                    }
                    break;
            case R.id.ll_drawer:
                if (activityType == 1||activityType==-1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;
            case R.id.iv_return:
                // Same confirmation as the hardware back key in onKeyDown.
                if (purchaseDetails.size() > 0 && (activityType == 1||activityType==-1)) {
                    TextOldDialog dialog = new TextOldDialog(this, "提示", "您的订单还未提交，是否确认退出？", "确定", "取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.ll_submit:
                submit();
                break;
            case R.id.ll_excel:
                //检查是否有所有文件访问权限，没有则跳转到设置页
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    String[] perms = new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                    getPermissions(perms);
                    ToastUtils.shortToast("请打开所有文件访问权限！");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return;
                }
                // Lets the user pick a directory under /sdcard. The directory is created if it
                // does not exist.
                FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
                picker.setRootPath("/sdcard");
                picker.setShowUpDir(true);
                picker.setTitleText("选择Execl保存路径");
                picker.setTitleTextColor(0xFFFFFFFF);
                picker.setCancelTextColor(0xFFFFFFFF);
                picker.setSubmitTextColor(0xFFFFFFFF);
                picker.setPressedTextColor(0xFFFFFFFF);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String currentPath) {
                        File fileD = new File(currentPath);
                        if (!fileD.exists()) {
                            fileD.mkdirs();
                        }
                        String[] titles = new String[]{"日期", "类型", "经手人", "供应商", "仓库", "商品名称", "颜色", "尺码", "数量", "单价", "总金额"};
                        // The file is named after the order number, for example "<orderNum>.xls"
                        // in the chosen folder.
                        String filePath = fileD.toString() + "/" + purchase.getOrderNum() + ".xls";

                        List<List<String>> datas = new ArrayList<>();
                        // The header row comes first, followed by one row per color/size line. The
                        // type text is written only for modes 0 and 2.
                        datas.add(Arrays.stream(titles).collect(Collectors.toList()));

                        for (int i = 0; i < purchaseDetails.size(); i++) {
                            OrderBean orderBean = purchaseDetails.get(i);
                            List<OrderDetailBean> detailBeans = orderBean.getProductDetails();
                            for (int j = 0; j < detailBeans.size(); j++) {
                                OrderDetailBean detailBean = detailBeans.get(j);
                                List<String> list = new ArrayList<>();
                                list.add(purchase.getOrderDate());
                                if(activityType==0){
                                    list.add("采购入库");
                                }else if(activityType ==2){
                                    list.add("采购退货");
                                }
                                list.add(purchase.getDrawerName());
                                list.add(purchase.getSupplierName());
                                list.add(purchase.getWarehouseName());
                                list.add(orderBean.getProduct().getProductName());
                                list.add(detailBean.getColorName());
                                list.add(detailBean.getSizeName());
                                list.add(detailBean.getNum()+"");
                                list.add(detailBean.getOriginalPrice()+"");
                                // Row total is unit price times quantity, for example 35.5 × 2
                                // gives "71.0". It is not rounded the way setTotal rounds.
                                list.add((detailBean.getOriginalPrice()*detailBean.getNum())+"");
                                datas.add(list);
                            }
                        }

                        ExcelUtil.writeExcel(filePath, datas);
                    }
                });
                picker.show();
                break;
            case R.id.iv_clean:
                etQr.setText("");
                break;
            case R.id.iv_more:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_copy:
                // Copies the order number shown in etNum, which is only visible in detail modes,
                // where ivCopy is shown.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.ll_date:
                if (activityType == 1||activityType==-1) {
                    DateTimePicker picker2 = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker2.setDateRangeStart(1991, 1, 1);
                    picker2.setDateRangeEnd(2050, 12, 31);
                    picker2.setDividerRatio(0);
                    picker2.setTopLineVisible(false);
                    picker2.setTitleText("选择日期");
                    picker2.setTitleTextColor(0xFFFFFFFF);
                    picker2.setCancelTextColor(0xFFFFFFFF);
                    picker2.setSubmitTextColor(0xFFFFFFFF);
                    picker2.setShadowColor(0xFFFF0000, 40);
                    picker2.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker2.setTextSize(13);
                    // Preselects the last chosen date and time. mMonth is already 1-based.
                    picker2.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker2.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            // The picked values are saved so that the next time the picker opens,
                            // it starts from them.
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);

                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);

                            // Year, month, day, hour and minute are the picker strings as given.
                            // submit sends this text as the order date.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        }
                    });
                    picker2.show();
                }
                break;
        }
    }

    /**
     * 提交
     */
    public void submit() {
        // Checks run in order: supplier, warehouse, lines, number, date. The first one that fails
        // shows a toast and stops. The number is trimmed and the date is taken straight from the
        // date view text.
        String orderNum = etNum.getText().toString().trim();
        String date = tvData.getText().toString();

        if (purchase.getSupplierId() == 0) {
            ToastUtils.shortToast("请选择供应商!");
            return;
        }
        if (purchase.getWarehouseId() == 0) {
            ToastUtils.shortToast("请选择仓库!");
            return;
        }

        if (purchaseDetails.size() < 1) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }

        if (TextUtils.isEmpty(orderNum)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        } else {
            purchase.setOrderNum(orderNum);
        }

        if (TextUtils.isEmpty(date)) {
            ToastUtils.shortToast("日期错误");
            return;
        } else {
            purchase.setOrderDate(date);
        }

        if (!TextUtils.isEmpty(etComment.getText().toString())) {
            purchase.setComment(etComment.getText().toString());
        } else {
            // An empty comment is stored as "" rather than left unset.
            purchase.setComment("");
        }

        // A local intent is used, so the field is not changed. A RESULT_OK under REQUEST_ORDERPAY
        // finishes this screen.
        Intent intent = new Intent();
        intent.setClass(this, PurchasePayActivity.class);
        intent.putExtra("purchase", purchase);
        intent.putExtra("purchaseDetails", purchaseDetails);
        intent.putExtra("activityType", activityType);
        startActivityForResult(intent, AppConstants.REQUEST_ORDERPAY);
    }

    /**
     * Loads a saved order's lines by its order id. Failures are ignored, so the list simply stays
     * empty.
     */
    private void getPurchaseDetailById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("purchaseId", "" + purchase.getOrderId());

        netWork.postGetPurchaseDetailById(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                if (returnCode == 10001) {
                    // Replaces the field with the list Gson builds, which is an ArrayList for a
                    // List type. The adapter is refreshed only when lines exist. setTotal is not
                    // called here, because detail totals come from the header in setView.
                    purchaseDetails = gson.fromJson(object.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());
                    if (purchaseDetails != null && purchaseDetails.size() > 0) {
                        adapter.setDatas(purchaseDetails);
                    }
                }
            }
        });
    }

    /**
     * Fills the header views from purchase and skips empty strings, so the layout's default text
     * stays where the bean has none.
     */
    public void setView() {
        if (purchase != null) {
            purchase.setBillType(activityType==1||activityType==0 ?1:2);
            if (!TextUtils.isEmpty(purchase.getOrderNum())) {
                etNum.setText(purchase.getOrderNum());
            }

            if (!TextUtils.isEmpty(purchase.getOrderDate())) {
                tvData.setText(purchase.getOrderDate());
            }
            if (!TextUtils.isEmpty(purchase.getSupplierName())) {
                tvSupplierName.setText(purchase.getSupplierName());
            }
            if (!TextUtils.isEmpty(purchase.getWarehouseName())) {
                tvWarehouseName.setText(purchase.getWarehouseName());
            }
            if (!TextUtils.isEmpty(purchase.getDrawerName())) {
                tvDrawer.setText(purchase.getDrawerName());
            }

            if (!TextUtils.isEmpty(purchase.getComment())) {
                etComment.setText(purchase.getComment());
            }

            if (!TextUtils.isEmpty(purchase.getPayTypeName())) {
                tvPayType.setText(purchase.getPayTypeName());

                String str = "";
                // The payment text comes from payWay and, for ways 1–3, from type, where 2 and 3
                // pick the WeChat or Alipay wording. For example, payWay 1 with type 3 gives
                // "支付宝转账". A payWay outside 0–4, or ways 2 and 3 with another type, gives an empty
                // string.
                switch (purchase.getPayWay()) {
                    case 0:
                        str = "现金";
                        break;
                    case 1:
                        str = purchase.getType() == 2 ? "微信转账" : purchase.getType() == 3 ? "支付宝转账" : "转账";
                        break;
                    case 2:
                        str = purchase.getType() == 2 ? "微信收款码" : purchase.getType() == 3 ? "支付宝收款码" : "";
                        break;
                    case 3:
                        str = purchase.getType() == 2 ? "微信授权扫码" : purchase.getType() == 3 ? "支付宝授权扫码" : "";
                        break;
                    case 4:
                        str = "其他";
                        break;

                }
                tvPayment.setText(str);

            } else {
                tvPayType.setText("无");
                tvPayment.setText("无");
            }

            // vchType follows the same rule as billType, 1 for modes 0 and 1 and 2 otherwise, and
            // is set before the total getters below are read.
            purchase.setVchType(activityType == 1||activityType==0 ?1:2);
            tvTotalQty.setText("" + purchase.getTotalQty(true));
            tvTotalPrice.setText("￥" + purchase.getTotalPrice(true));
            tvDiscountSum.setText("￥" + purchase.getDiscountPrice(true));
            tvAllDiscount.setText("￥" + purchase.getAllDiscount());
            tvAllDiscountSum.setText("￥" + purchase.getTotalDiscount(true));
            tvActualSum.setText("￥" + purchase.getActualPrice(true));
            tvPayableSum.setText("￥" + purchase.getPayablePrice(true));
            tvBalanceSum.setText("￥" + purchase.getBalancePrice(true));

        } else {
            tvPayType.setText("无");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            // The scanned code is shown in a toast and then looked up the same way as a typed
            // barcode.
            String barCode = data.getStringExtra("barCode");
            ToastUtils.shortToast(barCode);
            getProductByBarcode(barCode);
        }
        if (requestCode == AppConstants.REQUEST_SUPPLIER && resultCode == RESULT_OK) {
            purchase.setSupplierName(data.getStringExtra("supplierName"));
            // A missing supplier id reads as 0, and submit rejects 0.
            purchase.setSupplierId(data.getIntExtra("supplierId", 0));
            if (!TextUtils.isEmpty(purchase.getSupplierName())) {
                tvSupplierName.setText(purchase.getSupplierName());
            }
        }

        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            purchase.setDrawerName(data.getStringExtra("userName"));
            purchase.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(purchase.getDrawerName())) {
                tvDrawer.setText(purchase.getDrawerName());
            }
        }

        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            purchase.setWarehouseName(data.getStringExtra("warehouseName"));
            // As with the supplier, a missing warehouse id reads as 0, and submit rejects it.
            purchase.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(purchase.getWarehouseName())) {
                tvWarehouseName.setText(purchase.getWarehouseName());
            }
        }

        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            ProductBean bean = (ProductBean) data.getSerializableExtra("product");

            // The quantity dialog needs at least one color and one size. Returning here ends the
            // whole method, which does not matter because the later branches check other request
            // codes.
            if (TextUtils.isEmpty(bean.getColors())) {
                ToastUtils.shortToast("该商品未添加颜色，请先添加颜色");
                return;
            }

            if (TextUtils.isEmpty(bean.getSizes())) {
                ToastUtils.shortToast("该商品未添加尺码，请先添加尺码");
                return;
            }

            showPopupWindow(bean);
        }

        if (requestCode == AppConstants.REQUEST_ORDERPAY && resultCode == RESULT_OK) {
            // The payment screen reported success, so the order is done and this screen closes.
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanner results are only received while the screen is in the foreground; onPause turns
        // them off again.
        scanUtils.registerReceiver(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        scanUtils.registerReceiver(false);
    }
}
