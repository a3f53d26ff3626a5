/*
 * Builds or shows a sales order, choosing one of four modes from the activityType extra. In the
 * editing modes (1 and -1) it starts a fresh order header and lets the user pick customer,
 * warehouse, handler and date through list screens that return results. Line items come from
 * barcode scans or from the product list, are edited in AddProductDialog, and the totals are
 * recomputed after each change. Submit checks the header and passes the order and its items to
 * SalePayActivity. The viewing modes (0 and 2) show the order passed in, load its items from the
 * server, and offer printing, Excel export and copying the order number. All of this works on two
 * shared objects, sale (the header) and saleDetails (one OrderBean per product, each holding
 * color/size lines), which every callback changes and then pushes to the adapter with setDatas.
 */
package com.solnevo.clothing.activity.business;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.SaleDetailAdapter;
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
import java.sql.Timestamp;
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
 * Uses the single activity_sale_add layout for all four modes; the ButterKnife-bound views below
 * are shown, hidden or disabled in initView depending on the mode.
 */
public class SaleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.ll_warehouse_name)
    LinearLayout llWarehouseName;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.rv_sale)
    RecyclerView rvSale;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.tv_sale_list)
    TextView tvSaleList;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_actual_sum)
    TextView tvActualSum;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_export)
    LinearLayout llExport;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_discount_sum)
    TextView tvDiscountSum;
    @BindView(R.id.tv_all_discount)
    TextView tvAllDiscount;
    @BindView(R.id.tv_all_discount_sum)
    TextView tvAllDiscountSum;
    @BindView(R.id.tv_total_qty1)
    TextView tvTotalQty1;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    /**
     * Holds the launching intent from initData, which initView reads for the "sale" extra; each
     * navigation to a picker screen overwrites this field, so after that it no longer refers to
     * the launch intent.
     */
    private Intent intent;
    /**
     * Created in initView with mode 1 in the editing modes and mode 0 in the viewing modes; every
     * change to saleDetails must be followed by adapter.setDatas to show up.
     */
    private SaleDetailAdapter adapter;
    private ScanUtils scanUtils;
    /**
     * Order header. A warehouseId or customerId of 0 means "not chosen yet", which the add-product
     * buttons and submit check for. It is replaced by clearDetail in the editing modes and by the
     * "sale" extra in the viewing modes.
     */
    private OrderMasterBean sale;
    /**
     * One entry per product, each with its own list of color/size lines. Declared as ArrayList so
     * it can go into intents as a Serializable extra for the print and pay screens.
     */
    private ArrayList<OrderBean> saleDetails;
    // 1 销售出库 -1 销售退货 0 出库详情 2 退货详情
    private int activityType;
    /**
     * Holds only the most recently opened dialog; each call to showPopupWindow replaces it.
     */
    private AddProductDialog addProductDialog;

    //-----------------------------日期时间选择器---------------------------------
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add;
    }

    @Override
    protected void initView() {
        // The editing modes make the number and comment fields editable, show the selection
        // arrows, the scan row and the totals bar, and hide the export and bill summary sections.
        if(activityType==1||activityType==-1){
            adapter = new SaleDetailAdapter(this,1);
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            ivCopy.setVisibility(View.GONE);
            ivDrawer.setVisibility(View.VISIBLE);
            ivCustomer.setVisibility(View.VISIBLE);
            ivWarehouse.setVisibility(View.VISIBLE);
            llTotal.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llExport.setVisibility(View.GONE);
            llQr.setVisibility(View.VISIBLE);
            llBill.setVisibility(View.GONE);
            //第一次进来清除数据
            clearDetail();
            adapter.setOnClickItemListener(new SaleDetailAdapter.onClickItemListener() {
                @Override
                public void onClick(ProductBean bean) {
                    // Tapping a product row reopens AddProductDialog already filled with that
                    // product's current color/size lines.
                    showPopupWindow(bean);
                }
            });
        }else if(activityType==0||activityType==2){
            // The "sale" extra replaces the empty header made in initData. setView then fills the
            // fields, and getSaleDetailById uses that header's order id to load the items, so both
            // calls must come after this assignment.
            adapter = new SaleDetailAdapter(this,0);
            sale=(OrderMasterBean)intent.getSerializableExtra("sale");
            setView();
            etNum.setEnabled(false);
            etComment.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
            ivDrawer.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
            ivCustomer.setVisibility(View.GONE);
            ivWarehouse.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llExport.setVisibility(View.VISIBLE);
            llBill.setVisibility(View.VISIBLE);
            getSaleDetailById();
        }
        if(activityType==0){
            tvTitle.setText("销售出库详情");
        }else if(activityType==1){
            tvTitle.setText("销售出库");
        }
        else if(activityType==-1){
            tvTitle.setText("销售退货");
        }else if(activityType==2){
            tvTitle.setText("销售退货详情");
        }

        // The list heading and the labels for the actual and balance amounts switch between sale
        // wording (modes 0 and 1) and return wording (modes -1 and 2).
        if(activityType==0||activityType==1){
            tvSaleList.setText("销售列表");
            tvActual.setText("实收金额");
            tvBalance.setText("应收余额");
        }else if(activityType==-1 ||activityType==2){
            tvSaleList.setText("退货列表");
            tvActual.setText("实退金额");
            tvBalance.setText("应退余额");
        }

        // Registered in every mode, but it only acts in the editing modes. After the user
        // confirms, it removes the whole product entry and recomputes the totals before refreshing
        // the list.
        adapter.setOnDelItemListener(new SaleDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(final int position) {
                if(activityType==1||activityType==-1){
                    TextOldDialog dialog=new TextOldDialog(SaleDetailActivity.this,"提示","是否删除该商品!","确定","取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            saleDetails.remove(position);
                            setTotal();
                            adapter.setDatas(saleDetails);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // Removes a single color/size line. If that leaves the product with no lines, the product
        // entry is dropped too, so saleDetails never keeps a product without lines. This listener
        // has no mode check.
        adapter.setOnDelDetailItemListener(new SaleDetailAdapter.onDelDetailItemListener() {
            @Override
            public void onClick(int position, int position2) {
                saleDetails.get(position).getProductDetails().remove(position2);
                if(saleDetails.get(position).getProductDetails().size()==0){
                    saleDetails.remove(position);
                }
                setTotal();
                adapter.setDatas(saleDetails);
            }
        });
        // Tapping a product image opens it in an ImageDialog.
        adapter.setOnClickImageListener(new SaleDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String imageUrl) {
                ImageDialog dialog=new ImageDialog(SaleDetailActivity.this,imageUrl);
                dialog.show();
            }
        });
        rvSale.setLayoutManager(new LinearLayoutManager(this));
        rvSale.setAdapter(adapter);
        /**
         *扫码枪二维码扫描
         */
        etQr.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A wedge scanner types the barcode into etQr and ends it with Enter. Only
                // ACTION_DOWN is handled, so the matching key-up does not start a second lookup,
                // and returning true consumes the Enter key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getProductByBarcode(etQr.getText().toString());
                    return true;
                }
                return false;
            }
        });
        //抽屉监听注册控件变化
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {
                // Making the opened drawer clickable lets it consume taps inside it, so they do
                // not reach the list behind it.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        //扫码枪广播
        scanUtils = new ScanUtils(this);
        // Broadcast scan results are used only in the editing modes. The receiver is active only
        // between onResume and onPause.
        scanUtils.setOnScanResultListener(new ScanUtils.OnScanResultListener() {
            @Override
            public void onResult(String barCode) {
                if(activityType==1||activityType==-1) {
                    getProductByBarcode(barCode);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Preferences are set up here because the print button later reads getPrintSetNew.
        // Creating sale and saleDetails here means both are non-null before initView runs;
        // initView depends on activityType and intent being set here first.
        KBSpreferences.initPreferences(this);
        saleDetails=new ArrayList<>();
        sale = new OrderMasterBean();
        intent = getIntent();
        // With no activityType extra the screen falls back to mode 0, the sales-out detail view.
        activityType=intent.getIntExtra("activityType", 0);
    }

    @OnClick({R.id.iv_clean, R.id.ll_qr2_order, R.id.ll_new_order, R.id.ll_submit, R.id.iv_return, R.id.ll_date, R.id.ll_warehouse_name, R.id.ll_drawer,
            R.id.ll_customer_name, R.id.ll_startprint, R.id.iv_more, R.id.ll_excel, R.id.iv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_order:
                // A warehouse must be chosen before adding products, because showPopupWindow
                // passes sale.getWarehouseId() to AddProductDialog.
                if(sale.getWarehouseId()==0){
                    ToastUtils.shortToast("请先选择仓库");
                    return;


                }
                // Overwrites the shared intent field; the product chosen comes back in
                // onActivityResult under REQUEST_PRODUCT.
                intent = new Intent();
                intent.setClass(SaleDetailActivity.this, ProductListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            case R.id.ll_qr2_order:
                if(sale.getWarehouseId()==0){
                    ToastUtils.shortToast("请先选择仓库");
                    return;
                }
                // The camera scan result comes back in onActivityResult under REQUEST_SCAN and
                // goes through the same barcode lookup.
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            case R.id.ll_submit:
                submit();

                break;
            case R.id.iv_return://点击返回按钮
                // Asks for confirmation only when items exist and the screen is in an editing
                // mode; otherwise it closes at once. onKeyDown applies the same rule to the back
                // key.
                if( saleDetails.size()>0 ){
                    if(activityType==1||activityType==-1) {
                        TextOldDialog dialog = new TextOldDialog(this, "提示", "您的订单还未提交，是否确认退出？", "确定", "取消");
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                        dialog.show();
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }
                break;


            case R.id.ll_warehouse_name:
                // The warehouse can only be changed in the editing modes. Existing items are
                // cleared on confirmation because they were added against the previous warehouse;
                // the clearing happens before the picker opens, so cancelling the picker keeps the
                // old warehouse with an empty list.
                if(activityType==1||activityType==-1) {
                    if (saleDetails.size() > 0) {
                        TextOldDialog dialog = new TextOldDialog(SaleDetailActivity.this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                saleDetails.clear();
                                setTotal();
                                adapter.setDatas(saleDetails);
                                intent = new Intent();
                                intent.setClass(SaleDetailActivity.this, WarehouseListActivity.class);
                                intent.putExtra("activityType", 1);
                                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                            }
                        });
                        dialog.show();
                    } else {
                        intent = new Intent();
                        intent.setClass(SaleDetailActivity.this, WarehouseListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                    }
                }
                break;

            case R.id.ll_date:
                if(activityType==1||activityType==-1) {
                    // The date picker has a fixed year range and opens on the stored
                    // mYear..mMinute, which start at the current time from clearDetail.
                    DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker.setDateRangeStart(1991, 1, 1);
                    picker.setDateRangeEnd(2050, 12, 31);
                    picker.setDividerRatio(0);
                    picker.setTopLineVisible(false);
                    //选择title名称
                    picker.setTitleText("选择日期");
                    //设置文本颜色
                    picker.setTitleTextColor(Color.WHITE);
                    //取消
                    picker.setCancelTextColor(Color.WHITE);
                    //确定按钮
                    picker.setSubmitTextColor(Color.WHITE);
                    picker.setShadowColor(Color.RED, 40);
                    //设置头部背景颜色
                    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker.setTextSize(13);
                    picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            // Stores the picked values for the next opening. The displayed text is
                            // built from the picker's strings with the seconds fixed to "00", and
                            // submit later reads this text as the order date.
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        }
                    });
                    picker.show();
                }
                break;
            case R.id.ll_drawer:
                if(activityType==1||activityType==-1) {
                    // The handler chosen comes back under REQUEST_USER and replaces
                    // drawerId/drawerName in onActivityResult.
                    intent = new Intent();
                    intent.setClass(SaleDetailActivity.this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;

            case R.id.ll_customer_name:
                if(activityType==1||activityType==-1) {
                    // The customer chosen comes back under REQUEST_CUSTOMER; submit refuses to
                    // continue until a customer id other than 0 has been set.
                    intent = new Intent();
                    intent.setClass(SaleDetailActivity.this, CustomerListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                }
                break;
            case R.id.ll_startprint:
                // A print setting of 1 opens TicketPrintActivity and any other value opens
                // TicketPrintOldActivity; both get the current header and the item list.
                intent = new Intent();
                if(KBSpreferences.getPrintSetNew()==1){
                    intent.setClass(SaleDetailActivity.this, TicketPrintActivity.class);
                }else {
                    intent.setClass(SaleDetailActivity.this, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", sale);
                intent.putExtra("orderDetails", saleDetails);
                startActivity(intent);
                break;
            case R.id.iv_more://点击展开抽屉
                // The iv_more button toggles the right-hand drawer open or closed.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_excel:
                // On Android 11 and later, writing to arbitrary shared storage needs all-files
                // access. Without it, this branch requests the permissions, shows a toast, opens
                // the system settings page for this package and returns, so the user has to tap
                // export again after granting access.
                if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.R){
                    if(!Environment.isExternalStorageManager()){
                        getPermissions(new String[]{
                                "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                                "android.permission.MANAGE_EXTERNAL_STORAGE"
                        });
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        return;
                    }
                }
                // Opens a directory picker starting at /sdcard; the Excel file is written into the
                // folder the user picks.
                FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
                picker.setRootPath("/sdcard");
                picker.setShowUpDir(true);
                //选择title名称
                picker.setTitleText("选择Execl保存路径");
                //设置文本颜色
                picker.setTitleTextColor(Color.WHITE);
                //取消
                picker.setCancelTextColor(Color.WHITE);
                //确定按钮
                picker.setSubmitTextColor(Color.WHITE);
                //设置按下文本颜色
                picker.setPressedTextColor(Color.WHITE);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String currentPath) {
                        // Creates the chosen directory if it does not exist yet; the file is named
                        // after the order number with an .xls extension.
                        File file = new File(currentPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The first row holds 11 column headings; after it comes one row per
                        // color/size line of every product, repeating the header fields on each
                        // row.
                        String[] title = {"日期", "类型", "经手人", "仓库", "客户", "商品名称", "颜色", "尺码", "数量", "单价", "总金额"};
                        String excelFile = file.toString() + "/" + sale.getOrderNum() + ".xls";
                        List<List<String>> datas = new ArrayList();
                        datas.add(Arrays.stream(title).collect(Collectors.toList()));
                        for(int i=0;i<saleDetails.size();i++){
                            OrderBean od=saleDetails.get(i);
                            List<OrderDetailBean> ods=od.getProductDetails();
                            for(int j=0;j<ods.size();j++){
                                OrderDetailBean odb=ods.get(j);
                                List<String> list=new ArrayList<>();
                                list.add(sale.getOrderDate());
                                // Export is only visible in the viewing modes, so activityType 0
                                // gets the sale label and any other value (in practice 2) gets the
                                // return label.
                                if(activityType==0){
                                    list.add("销售出单");
                                }else{
                                    list.add("销售退货");
                                }
                                list.add(sale.getDrawerName());
                                list.add(sale.getWarehouseName());
                                list.add(sale.getCustomerName());
                                list.add(od.getProduct().getProductName());
                                list.add(odb.getColorName());
                                list.add(odb.getSizeName());
                                list.add(odb.getNum()+"");
                                list.add(odb.getOriginalPrice()+"");
                                // The row amount is num × originalPrice formatted by
                                // ConvertUtil.getTwoDecimalToString, the same product setTotal
                                // adds up.
                                list.add(ConvertUtil.getTwoDecimalToString(odb.getNum()*odb.getOriginalPrice()));
                                datas.add(list);
                            }
                        }
                        // Writes the header row and all data rows into one workbook at excelFile.
                        ExcelUtil.writeExcel(excelFile, datas);
                    }
                });
                picker.show();
                break;

            case R.id.iv_copy:
                // Copies the current text of the order-number field to the clipboard; the copy
                // icon is visible only in the viewing modes.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.iv_clean:
                // Clears the scan field so the next barcode starts from empty text.
                etQr.setText("");
                break;

        }
    }

    /**
     * Resets the screen to a new empty order. The number is a prefix plus the current time in
     * yyyyMMddHHmmssSS format: activityType 1 gets "XSCK", any other value gets "XSTH" (only -1
     * reaches here). The date, warehouse and handler default to now and to the current user's
     * settings.
     */
    public void clearDetail() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month the date picker
        // uses.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        String dateString = simpleDateFormat.format(ts);
        String num = "";
        if(activityType==1){
            num = "XSCK" + dateString;
        }else{
            num = "XSTH" + dateString;
        }
        // Replaces both the list and the header with new objects, so earlier references are
        // dropped and the adapter is pointed at the new empty list.
        saleDetails=new ArrayList<>();
        sale = new OrderMasterBean();
        sale.setOrderNum(num);
        sale.setOrderDate(dateFormat1.format(date));
        sale.setUserId(getUser_2().getUserId());
        sale.setUserName(getUser_2().getUserName());
        adapter.setDatas(saleDetails);
        etNum.setText(sale.getOrderNum());
        tvData.setText(sale.getOrderDate());
        etComment.setText("");
        tvDrawer.setText(getUser_2().getUserName());
        tvWarehouseName.setText(getUser_2().getWarehouseName2());
        // The default warehouse comes from the user's WarehouseId2/WarehouseName2, so adding
        // products is allowed at once when that id is not 0.
        sale.setWarehouseId(getUser_2().getWarehouseId2());
        sale.setWarehouseName(getUser_2().getWarehouseName2());
        sale.setDrawerId(getUser_2().getUserId());
        sale.setDrawerName(getUser_2().getUserName());
        // The handler first defaults to the current user. When the user has a nonzero drawerId,
        // getDrawerById replaces it asynchronously once the server answers.
        if(getUser_2().getDrawerId() !=0) {
            getDrawerById(getUser_2().getDrawerId());
        }
    }

    private void setTotal(){
        double totalQty=0;
        double totalPrice=0;
        for(int i=0;i<saleDetails.size();i++){
            List<OrderDetailBean> detailBean=saleDetails.get(i).getProductDetails();
            for(int j=0;j<detailBean.size();j++){
                totalQty+=detailBean.get(j).getNum();
                totalPrice+=detailBean.get(j).getNum()*detailBean.get(j).getOriginalPrice();
            }
        }
        totalQty=ConvertUtil.getTwoDecimal(totalQty);
        totalPrice=ConvertUtil.getTwoDecimal(totalPrice);
        sale.setTotalPrice(totalPrice);
        sale.setTotalQty(totalQty);
        tvTotalQty1.setText(""+totalQty);
        tvTotalPrice1.setText(""+totalPrice);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In an editing mode with items present, shows the confirm dialog and returns true
            // without finishing; the dialog's confirm button closes the screen.
            if (saleDetails.size()>0) {
                //判断明细是否有数据
                if(activityType==1||activityType==-1) {
                    TextOldDialog dialog=new TextOldDialog(this,"提示","您的订单还未提交，是否确认退出？","确定","取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    dialog.show();
                    return true;
                }
            }
            // In every other case the back key closes the screen directly, and returning true
            // stops the default back handling.
            finish();
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 根据经手人id获取经手人名称
     */
    private void getDrawerById(final int userId) {
        // Posts the handler id. When returnCode is 10001, the returned UserBean becomes the
        // order's handler and is shown. After any response, a drawerId still equal to 0 falls back
        // to the current user.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        netWork.postGetUserById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);
                Gson gson = new Gson();
                JsonObject result = gson.fromJson(o, JsonObject.class);
                if (Integer.valueOf(result.get("returnCode").toString()) == 10001) {
                    UserBean user = gson.fromJson(result.get("data").toString(), UserBean.class);
                    sale.setDrawerId(user.getUserId());
                    sale.setDrawerName(user.getUserName());
                    if (!TextUtils.isEmpty(sale.getDrawerName())) {
                        tvDrawer.setText(sale.getDrawerName());
                    } else {
                        tvDrawer.setText("");
                    }
                }
                // Covers the case where the response carried no usable user, for example a
                // returned user with id 0, so the order always ends up with a handler id.
                if (sale.getDrawerId() == 0) {
                    sale.setDrawerId(getUser_2().getUserId());
                    sale.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(sale.getDrawerName())) {
                        tvDrawer.setText(sale.getDrawerName());
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // On failure the handler already set by clearDetail is kept; only a drawerId of 0
                // is replaced by the current user.
                if (sale.getDrawerId() == 0) {
                    sale.setDrawerId(getUser_2().getUserId());
                    sale.setDrawerName(getUser_2().getUserName());
                    if (!TextUtils.isEmpty(sale.getDrawerName())) {
                        tvDrawer.setText(sale.getDrawerName());
                    }
                }

            }
        });

    }
    private void getProductByBarcode(final String s) {
        // Looks up a product by barcode within the user's enterprise, with exchange fixed at "-1".
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("barcode", s);
        map.put("exchange", "-1");
        netWork.postGetProductByBarcode(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);
                Gson gson = new Gson();
                JsonObject result = gson.fromJson(o, JsonObject.class);
                if (Integer.valueOf(result.get("returnCode").toString()) == 10001) {
                    ProductBean bean = gson.fromJson(result.get("data").toString(), ProductBean.class);
                    // A colorId of 0 means the barcode identifies only the product, so the dialog
                    // opens to choose color and size. Otherwise the barcode names one color/size
                    // variant and a line with quantity 1 is added directly.
                    if (bean.getColorId() == 0) {
                        showPopupWindow(bean);
                    } else {
                        //商品规格
                        OrderDetailBean cd = new OrderDetailBean();
                        cd.setProductId(bean.getProductId());
                        cd.setSizeId(bean.getSizeId());
                        cd.setColorId(bean.getColorId());
                        // The id lists and name lists are parallel "|"-separated strings, split
                        // with "\\|" because split takes a regex. Example: sizes "11|12|13" with
                        // names "S|M|L" and sizeId 12 gives size name "M"; with no match the name
                        // stays unset.
                        String[] size = bean.getSizes().split("\\|");
                        String[] sizeName = bean.getSizesName().split("\\|");
                        for (int j = 0; j < size.length; j++) {
                            if (size[j].equals(bean.getSizeId() + "")) {
                                cd.setSizeName(sizeName[j]);
                                break;
                            }
                        }
                        String[] color = bean.getColors().split("\\|");
                        String[] colorName = bean.getColorsName().split("\\|");
                        for (int j = 0; j < color.length; j++) {
                            if (color[j].equals(bean.getColorId() + "")) {
                                cd.setColorName(colorName[j]);
                                break;
                            }
                        }
                        // The new line is priced at the product's sale price.
                        cd.setOriginalPrice(bean.getSalePrice());
                        cd.setNum(1);
                        // Merges the scanned line. If the product is already listed, a line with
                        // the same color and size gets num + 1 (isSameDetail becomes false);
                        // otherwise cd is appended. A product not yet listed becomes a new
                        // OrderBean holding only cd.
                        boolean isNewProduct = true;
                        for (int i = 0; i < saleDetails.size(); i++) {
                            if (saleDetails.get(i).getProductId() == bean.getProductId()) {
                                isNewProduct = false;
                                List<OrderDetailBean> productDetails = saleDetails.get(i).getProductDetails();
                                boolean isSameDetail = true;
                                for (int j = 0; j < productDetails.size(); j++) {
                                    if (productDetails.get(j).getColorId() == bean.getColorId() &&
                                            productDetails.get(j).getSizeId() == bean.getSizeId()) {
                                        isSameDetail=false;
                                        double newNum = productDetails.get(j).getNum() + 1;
                                        saleDetails.get(i).getProductDetails().get(j).setNum(newNum);
                                        break;
                                    }
                                }

                                if (isSameDetail) {
                                    saleDetails.get(i).getProductDetails().add(cd);

                                }
                                break;
                            }
                        }
                        if (isNewProduct) {
                            OrderBean newBean = new OrderBean();
                            newBean.setProductId(bean.getProductId());
                            newBean.setProduct(bean);
                            List<OrderDetailBean> newList = new ArrayList<>();
                            newList.add(cd);
                            newBean.setProductDetails(newList);
                            saleDetails.add(newBean);
                        }
                        setTotal();
                        adapter.setDatas(saleDetails);
                        ToastUtils.shortToast("添加商品成功！");
                    }
                } else {
                    // When returnCode is not 10001, the server's data field is shown as the
                    // message.
                    ToastUtils.shortToast(result.get("data").getAsString());
                }
                // Keeps the scan field focusable so the next scan can be typed in.
                etQr.setFocusable(true);
            }

            @Override
            public void onFailure(ResultException ex) {
                ToastUtils.shortToast("商品查询失败!");
            }
        });
    }

    public void showPopupWindow(ProductBean bean) {
        // Copies the lines of the first matching product into a new list, so the dialog opens
        // prefilled without working directly on the list held in saleDetails.
        List<OrderDetailBean> addList=new ArrayList<>();
        for(int i=0;i<saleDetails.size();i++){
            if(saleDetails.get(i).getProductId()==bean.getProductId()){
                addList.addAll(saleDetails.get(i).getProductDetails());
                break;
            }
        }
        // Passes type 1 to AddProductDialog for activityType 1 and type 2 for anything else, such
        // as returns.
        int type=2;
        if(activityType==1){
            type=1;
        }else{
            type=2;
        }
        addProductDialog=new AddProductDialog(SaleDetailActivity.this,bean,addList,sale.getWarehouseId(),type);
        addProductDialog.show();
        addProductDialog.setOnSubmitListener(new AddProductDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean bean, List<OrderDetailBean> addList) {
                LogUtils.i("size="+addList.size());
                boolean addProduct=true;
                for (int j = 0; j < saleDetails.size(); j++) {
                    if (saleDetails.get(j).getProductId() == bean.getProductId()) {
                        addProduct=false;
                        if(addList.size()==0){
                            saleDetails.remove(j);
                            break;
                        }
                        saleDetails.get(j).setProduct(bean);
                        saleDetails.get(j).getProductDetails().clear();
                        saleDetails.get(j).getProductDetails().addAll(addList);
                        break;
                    }
                }
                if(addProduct&&addList.size()!=0){
                    OrderBean orderBean=new OrderBean();
                    orderBean.setProductId(bean.getProductId());
                    orderBean.setProduct(bean);
                    orderBean.setProductDetails(addList);
                    saleDetails.add(orderBean);
                }
                setTotal();
                adapter.setDatas(saleDetails);

            }
        });
    }

    /**
     * Checks, in order, customer, warehouse, items, number and date; the first failure shows a
     * toast and stops. On success it writes the number, date and comment (an empty string when
     * blank) into sale and opens SalePayActivity. RESULT_OK from that screen finishes this one in
     * onActivityResult.
     */
    public void submit() {
        final String num = etNum.getText().toString().trim();
        final String orderDate = tvData.getText().toString();
        if (sale.getCustomerId()==0) {
            ToastUtils.shortToast("请选择客户!");
            return;
        }
        if(sale.getWarehouseId() == 0){
            ToastUtils.shortToast("请选择仓库!");
            return;
        }
        if(saleDetails.size()<1){
            ToastUtils.shortToast("请添加商品!");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        } else {
            sale.setOrderNum(num);
        }
        if (TextUtils.isEmpty(orderDate)) {
            ToastUtils.shortToast("日期错误");
            return;
        } else {
            sale.setOrderDate(orderDate);
        }
        if(!TextUtils.isEmpty(etComment.getText().toString())){
            sale.setComment(etComment.getText().toString());
        }else{
            sale.setComment("");
        }

        // This local intent hides the field of the same name, so the launch intent field is left
        // unchanged here.
        Intent intent=new Intent();

        intent.setClass(this,SalePayActivity.class);

        intent.putExtra("sale",sale);
        intent.putExtra("saleDetails",saleDetails);
        intent.putExtra("activityType", activityType);
        startActivityForResult(intent,AppConstants.REQUEST_ORDERPAY);

    }

    /**
     * 根据销售单ID获取销售详情
     */
    private void getSaleDetailById() {
        // Uses the order id from the "sale" extra. On returnCode 10001 it replaces saleDetails
        // with the parsed list, which printing and export then read. The adapter is refreshed only
        // when the list has entries, and failures are ignored, leaving the list empty.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("saleId", sale.getOrderId() + "");
        netWork.postGetSaleDetailById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);
                Gson gson =new Gson();
                JsonObject result = gson.fromJson(o, JsonObject.class);
                if (Integer.valueOf(result.get("returnCode").toString()) == 10001) {
                    saleDetails = gson.fromJson(result.get("data").toString(),
                            new TypeToken<List<OrderBean>>() {
                            }.getType());
                    if(saleDetails!=null && saleDetails.size()>0){
                        adapter.setDatas(saleDetails);
                    }
                }
            }
            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    /**
     * Copies the header into the views, skipping empty strings so those views keep their layout
     * defaults. billType and vchType are set to 3 for modes 1 and 0 and to 4 otherwise; the
     * summary amounts come from sale's getters called with true.
     */
    public void setView(){
        if(sale!=null){
            sale.setBillType(activityType==1||activityType==0?3:4);
            if (!TextUtils.isEmpty(sale.getOrderNum())) {
                etNum.setText(sale.getOrderNum());
            }
            if (!TextUtils.isEmpty(sale.getOrderDate())) {
                tvData.setText(sale.getOrderDate());
            }
            if (!TextUtils.isEmpty(sale.getCustomerName())) {
                tvCustomerName.setText(sale.getCustomerName());
            }
            if (!TextUtils.isEmpty(sale.getWarehouseName())) {
                tvWarehouseName.setText(sale.getWarehouseName());
            }
            if (!TextUtils.isEmpty(sale.getDrawerName())) {
                tvDrawer.setText(sale.getDrawerName());
            }

            if (!TextUtils.isEmpty(sale.getComment())) {
                etComment.setText(sale.getComment());
            }
            if (!TextUtils.isEmpty(sale.getPayTypeName())) {
                tvPayType.setText(sale.getPayTypeName());
                String payTypeStr="";
                // Picks the payment label from payWay and type. payWay 0 is cash and 4 is other.
                // For payWay 1–3, type 2 selects the WeChat label and type 3 the Alipay label;
                // otherwise payWay 1 shows a plain transfer label and payWay 2 or 3 show nothing.
                // Example: payWay 2 with type 3 gives the Alipay collection-code label. An unknown
                // payWay leaves the label empty.
                switch (sale.getPayWay()){
                    case 0:
                        payTypeStr="现金";
                        break;
                    case 1:
                        payTypeStr=sale.getType()==2?"微信转账":(sale.getType()==3?"支付宝转账":"转账");
                        break;
                    case 2:
                        payTypeStr=sale.getType()==2?"微信收款码":(sale.getType()==3?"支付宝收款码":"");
                        break;
                    case 3:
                        payTypeStr=sale.getType()==2?"微信授权扫码":(sale.getType()==3?"支付宝授权扫码":"");
                        break;
                    case 4:
                        payTypeStr="其他";
                        break;
                }
                tvPayment.setText(payTypeStr);
            } else {
                // With no pay type name, both payment fields show "无".
                tvPayType.setText("无");
                tvPayment.setText("无");
            }

            if (!TextUtils.isEmpty(sale.getComment())) {
                etComment.setText(sale.getComment());
            }

            sale.setVchType(activityType==1||activityType==0?3:4);
            tvTotalPrice.setText("￥"+sale.getTotalPrice(true));
            tvTotalQty.setText(""+sale.getTotalQty(true));
            tvDiscountSum.setText("￥"+sale.getDiscountPrice(true));
            tvAllDiscount.setText("￥" + sale.getAllDiscount());
            tvAllDiscountSum.setText("￥" + sale.getTotalDiscount(true));
            tvActualSum.setText("￥" + sale.getActualPrice(true));
            tvPayableSum.setText("￥" + sale.getPayablePrice(true));
            tvBalanceSum.setText("￥" + sale.getBalancePrice(true));
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Scans from the scanner broadcast are received only while this screen is in the
        // foreground; onPause unregisters the receiver.
        scanUtils.registerReceiver(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanUtils.registerReceiver(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request is handled only on RESULT_OK, and data is then expected to be non-null.
        // The scanned code is shown in a toast and then looked up just like a typed scan.
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            String s = data.getStringExtra("barCode");
            ToastUtils.shortToast(s);
            getProductByBarcode(s);
        }
        if (requestCode == AppConstants.REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            sale.setCustomerName(data.getStringExtra("customerName"));
            // A missing customerId extra gives 0, which submit treats as "no customer".
            sale.setCustomerId(data.getIntExtra("customerId", 0));
            if (!TextUtils.isEmpty(sale.getCustomerName())) {
                tvCustomerName.setText(sale.getCustomerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            sale.setDrawerName(data.getStringExtra("userName"));
            sale.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(sale.getDrawerName())) {
                tvDrawer.setText(sale.getDrawerName());
            }
        }

        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            sale.setWarehouseName(data.getStringExtra("warehouseName"));
            // Only the warehouse is updated here; any items were already cleared before the picker
            // opened.
            sale.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(sale.getWarehouseName())) {
                tvWarehouseName.setText(sale.getWarehouseName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            ProductBean bean = (ProductBean) data.getSerializableExtra("product");
            // Products without colors or sizes are rejected, because the dialog and the line items
            // are built from those "|"-separated lists.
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

        // SalePayActivity returning RESULT_OK means the order has been handed off, so this screen
        // closes.
        if(requestCode==AppConstants.REQUEST_ORDERPAY&&resultCode==RESULT_OK){
            finish();
        }
    }

}
