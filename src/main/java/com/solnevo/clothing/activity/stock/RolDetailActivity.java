/*
 * Builds or displays a voucher that records, for one warehouse, old and new cost prices per
 * product color and size, keeping the header in rol and the lines grouped per product in
 * rolDetails. In create mode (activityType 1), clearDetail seeds a fresh header. Products arrive
 * by typed or scanned barcode or from a product list, and AddRolDialog edits one product's rows,
 * which showPopupWindow merges back into rolDetails. submit then flattens the groups into one row
 * per color and size and posts them. In view mode (activityType 0), the header comes from the
 * launching intent and getRolDetailById rebuilds the groups from the server's flat rows. Results
 * from the warehouse, handler, product and scanner screens arrive in onActivityResult and update
 * rol and the views, while the side drawer offers printing and Excel export of the same data.
 */
package com.solnevo.clothing.activity.stock;

import android.Manifest;
import android.app.Activity;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.RolDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MoveDetailBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.AddRolDialog;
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

public class RolDetailActivity extends BaseActivity{

    /**
     * 1-新建   0-查看详情
     */
    private int activityType;
    /**
     * Shared holder for outgoing intents: it first holds the launching intent, then each
     * navigation click overwrites it, so the launch extras must be read before any such click.
     */
    private Intent intent;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.rv_rol)
    RecyclerView rvRol;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_export)
    LinearLayout llExport;

    /**
     * Created in initData with the mode and the user's cost authority; the code here calls
     * setDatas after each change to rolDetails so the list on screen follows it.
     */
    private RolDetailAdapter adapter;
    /**
     * One OrderBean per product, each holding its color/size rows in getProductDetails;
     * showPopupWindow and getRolDetailById both match on productId, so starting from an empty list
     * a product appears at most once.
     */
    private ArrayList<OrderBean> rolDetails;
    /**
     * Voucher header, created by clearDetail in create mode or taken from the intent in view mode,
     * then updated by the warehouse, handler and date pickers. A warehouseId of 0 is rejected by
     * submit and by the add-product button.
     */
    private OrderMasterBean rol;
    /**
     * Replaced on each showPopupWindow call, so only the latest dialog is held.
     */
    private AddRolDialog addRolDialog;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rol_add;
    }

    /**
     * initView uses the list and adapter made here, so this has to run before it.
     */
    @Override
    protected void initData() {
        // Preferences are set up before clearDetail reads the print-switch value and before the
        // print button reads the print setting.
        KBSpreferences.initPreferences(this);
        rolDetails = new ArrayList<>();
        intent = getIntent();
        // A missing extra gives 0, so the screen opens in view mode and expects a "rol" extra.
        activityType = intent.getIntExtra("activityType", 0);
        adapter=new RolDetailAdapter(this, activityType, getUser_2().getCostAuthority());
    }

    @Override
    protected void initView() {
        // Create mode: the header fields are editable, a fresh voucher is seeded, and tapping a
        // product row reopens the edit dialog with that product's current rows.
        if (activityType== 1) {
            //新建
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            // Needs the adapter from initData; it also replaces rolDetails with a new empty list.
            clearDetail();
            adapter.setOnClickItemListener(new RolDetailAdapter.onClickItemListener() {
                @Override
                public void onClick(ProductBean product) {
                    showPopupWindow(product);
                }
            });
            llExport.setVisibility(View.GONE);
        }else if (activityType == 0) {
            //详情
            rol = (OrderMasterBean) intent.getSerializableExtra("rol");
            // Both calls depend on the rol read just above; the detail rows arrive later in the
            // network callback.
            setView();
            getRolDetailById();
            // Editing controls are disabled or hidden so the loaded voucher can only be viewed;
            // the copy button is shown instead.
            etComment.setEnabled(false);
            etNum.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
            ivWarehouse.setVisibility(View.GONE);
            llSubmit.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llExport.setVisibility(View.GONE);
        }
        // Removing a whole product is allowed only in modes 1 and -1, and only after confirmation;
        // position is the index in rolDetails as reported by the adapter.
        adapter.setOnDelItemListener(new RolDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(int position) {
                if (activityType == 1 || activityType == -1) {
                    TextOldDialog dialog = new TextOldDialog(RolDetailActivity.this, "提示", "是否删除该商品!", "确定", "取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            // Removing by index shifts later products down; setDatas refreshes the
                            // list so the adapter's positions match again.
                            rolDetails.remove(position);
                            adapter.setDatas(rolDetails);
                        }
                    });
                    dialog.show();
                }
            }
        });
        // Removes one color/size row without a mode check or confirmation. A product left with no
        // rows stays in rolDetails, and submit's inner loop then adds nothing for it.
        adapter.setOnDelDetailItemListener(new RolDetailAdapter.onDelDetailItemListener() {
            @Override
            public void onClick(int position, int eposition) {
                rolDetails.get(position).getProductDetails().remove(eposition);
                adapter.setDatas(rolDetails);
            }
        });
        // Opens an image dialog for the URL the adapter passes.
        adapter.setOnClickImageListener(new RolDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String url) {
                ImageDialog dialog = new ImageDialog(RolDetailActivity.this, url);
                dialog.show();
            }
        });
        rvRol.setLayoutManager(new LinearLayoutManager(this));
        rvRol.setAdapter(adapter);
        // Enter on the barcode field starts a lookup. Only ACTION_DOWN is handled, so one key
        // press gives one request, and returning true keeps the key from reaching the EditText.
        etQr.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    getProductByBarcode(etQr.getText().toString());
                    return true;
                }
                return false;
            }
        });

        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.setClickable(true);//在drawer打开的时候禁用其他View的操作
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {}
            @Override
            public void onDrawerStateChanged(int newState) {}
        });
    }

    /**
     * Resets the screen to a fresh voucher: new number and timestamp, no rows, the current user as
     * handler, an empty warehouse label and a zero total. It also seeds the mYear..mMinute fields
     * the date picker opens on and sets the print switch from preferences.
     */
    public void clearDetail() {
        // SS prints milliseconds with at least two digits, so 7 ms gives "07" and 345 ms gives
        // "345"; the number after the prefix is therefore 16 or 17 digits long.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();//获取当前日历对象
        calendar.setTime(new Date());
        Date date= calendar.getTime();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 stores the month number the picker is opened
        // with.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // The number uses its own System.currentTimeMillis reading, so it may not match the
        // displayed date to the millisecond.
        String vchNum = "TJ"+df.format(new java.sql.Date(System.currentTimeMillis()));
        // A new list replaces the old one instead of clearing it, so a list already handed
        // elsewhere keeps its contents.
        rolDetails = new ArrayList<>();
        rol = new OrderMasterBean();
        rol.setOrderNum(vchNum);
        rol.setOrderDate(dd.format(date));
        // vchType is fixed at 30 here, in setView, and in the submit and list-query parameters.
        rol.setVchType(30);
        adapter.setDatas(rolDetails);
        etNum.setText(rol.getOrderNum());
        tvData.setText(rol.getOrderDate());
        etComment.setText("");
        // The logged-in user is the default handler until another is picked through REQUEST_USER.
        rol.setDrawerId(getUser_2().getUserId());
        tvDrawer.setText(getUser_2().getUserName());
        rol.setDrawerName(getUser_2().getUserName());
        // Only the label is cleared; the add-product button and submit both check rol's
        // warehouseId.
        tvWarehouseName.setText("");
        rol.setTotalQty(0.0);
        // The switch is checked only when the stored value is 1.
        shOrder.setChecked(KBSpreferences.getCheckPrint() == 1);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // In create mode, Home asks before leaving, because finishing drops the unsubmitted rows;
        // other modes finish at once. super is still called and its result returned for every
        // item, Home included.
        if (item.getItemId() == android.R.id.home) {
            if (activityType == 1) {
                TextOldDialog dialog = new TextOldDialog(RolDetailActivity.this, "提示", "您的订单还未提交，是否确认退出？", "确认", "取消");
                dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                dialog.show();
            }else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up a barcode for the current enterprise. When returnCode is 10001, the edit dialog
     * opens for the returned product; any other code shows the response's data text as a toast.
     */
    private void getProductByBarcode(String barcode) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("enterpriseId", getUser_2().getEnterpriseId()+"");
        mParams.put("barcode", barcode);
        mParams.put("exchange", "-1");

        netWork.postGetProductByBarcode(mParams, new BaseObserver<String>() {
            @Override
            public void onSuccess(String datas) {
                LogUtils.i("return=" + datas);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(datas, JsonObject.class);
                etQr.setFocusable(true);
                // returnCode is read through JsonElement.toString, which gives the digits for a
                // JSON number; a quoted value would keep its quotes and make Integer.valueOf throw
                // NumberFormatException.
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001){
                    ProductBean product = gson.fromJson(jsonObject.get("data").toString(), ProductBean.class);
                    showPopupWindow(product);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("商品查询失败!");
            }
        });
    }

    /**
     * Opens AddRolDialog for one product with the rows already added for it, then merges what the
     * dialog returns back into rolDetails.
     */
    public void showPopupWindow(ProductBean product){
        // A new list is passed, so adding or removing rows in the dialog does not change the
        // stored list until onSubmit replaces it; the row objects themselves are shared.
        List<OrderDetailBean> details = new ArrayList<>();
        for (int i = 0; i < rolDetails.size(); i++) {
            if (rolDetails.get(i).getProductId() == product.getProductId()) {
                details.addAll(rolDetails.get(i).getProductDetails());
                break;
            }
        }
        // The current warehouseId goes to the dialog, which is why adding products requires a
        // warehouse first.
        addRolDialog = new AddRolDialog(this, product, details, rol.getWarehouseId());
        addRolDialog.show();
        addRolDialog.setOnSubmitListener(new AddRolDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean product1, List<OrderDetailBean> details) {
                LogUtils.i("size=" + details.size());
                boolean isNew = true;
                // Example: product 5 is held with 3 rows. If the dialog returns 0 rows, the entry
                // is removed; if it returns 2 rows, they replace the 3 and the product bean is
                // refreshed. An unlisted product is appended only when it has at least one row.
                for (int i = 0; i < rolDetails.size(); i++) {
                    if (rolDetails.get(i).getProductId() == product1.getProductId()) {
                        isNew = false;
                        if (details.size() == 0) {
                            rolDetails.remove(i);
                        } else {
                            rolDetails.get(i).setProduct(product1);
                            // Clearing and refilling keeps the OrderBean's own list object instead
                            // of storing the dialog's list.
                            rolDetails.get(i).getProductDetails().clear();
                            rolDetails.get(i).getProductDetails().addAll(details);
                        }
                        break;
                    }
                }
                if (isNew && details.size() > 0) {
                    OrderBean tempBean = new OrderBean();
                    tempBean.setProductId(product1.getProductId());
                    tempBean.setProduct(product1);
                    tempBean.setProductDetails(details);
                    rolDetails.add(tempBean);
                }
                adapter.setDatas(rolDetails);
            }
        });
    }

    /**
     * Validates the header and rows, flattens them into one MoveDetailBean per color/size row and
     * posts the voucher; the screen closes only when returnCode is 10001.
     */
    public void submit() {
        String vchNum = etNum.getText().toString().trim();
        String vchDate = tvData.getText().toString();
        // Checks run in the order number, date, warehouse, rows; the first failure shows its toast
        // and stops the submit.
        if (TextUtils.isEmpty(vchNum)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }else if (TextUtils.isEmpty(vchDate)) {
            ToastUtils.shortToast("日期错误");
            return;
        }
        if (rol.getWarehouseId() == 0) {
            ToastUtils.shortToast("请选择调价仓库!");
            return;
        }

        if (rolDetails.size() < 1) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }
        // Example: two products with 3 and 2 rows give 5 detail items, each taking colorId and
        // sizeId from its row, the chosen warehouse as ktypeId and 0 as ktypeId2.
        List<MoveDetailBean> orderDetails = new ArrayList<>();
        for (OrderBean order : rolDetails) {
            for (OrderDetailBean detail : order.getProductDetails()) {
                MoveDetailBean item = new MoveDetailBean();
                item.setProductId(order.getProduct().getProductId());
                item.setColorId(detail.getColorId());
                item.setSizeId(detail.getSizeId());
                item.setKtypeId(rol.getWarehouseId());
                item.setKtypeId2(0);
                item.setOldCostPrice(detail.getOldCostPrice());
                item.setNewCostPrice(detail.getNewCostPrice());
                orderDetails.add(item);
            }
        }
        Gson gson = new Gson();
        Map<String,String> params = new HashMap<>();
        params.put("vchNum", vchNum);
        params.put("vchType", "30");
        params.put("vchDate", vchDate);
        params.put("ktypeId", rol.getWarehouseId() + "");
        params.put("ktypeId2", "0");
        params.put("userId", getUser_2().getUserId() + "");
        params.put("drawerId", rol.getDrawerId() + "");
        params.put("draft", "0");
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // The detail list travels as one JSON string inside the form parameters.
        params.put("Details", gson.toJson(orderDetails));
        params.put("comment", etComment.getText().toString());
        // The progress dialog is shown before the request and dismissed in both callbacks, each
        // checking isShowing first.
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");
        netWork.postAddRol(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("订单提交失败!");
            }

            @Override
            public void onSuccess(String datas) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject jo = gson.fromJson(datas, JsonObject.class);
                // On 10001 the server's data text is shown and the activity closes; on any other
                // code the same field is shown and the form stays open for correction.
                if (Integer.valueOf(jo.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(jo.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jo.get("data").getAsString());
                }
            }
        });
    }

    /**
     * Loads the voucher's rows by rol.getOrderId and regroups the server's flat color/size list
     * into one OrderBean per productId.
     */
    private void getRolDetailById() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("enterpriseId", getUser_2().getEnterpriseId()+"");
        mParams.put("vchCode", rol.getOrderId()+"");
        netWork.postGetRolDetailById(mParams, new BaseObserver<String>() {
            @Override
            public void onSuccess(String datas) {
                LogUtils.i("return=" + datas);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(datas, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001){
                    // Clearing first keeps a repeated load from duplicating rows.
                    rolDetails.clear();
                    List<MoveDetailBean> list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MoveDetailBean>>() {}.getType());
                    // Example: rows A/red/S, A/red/M and B/blue/L become two groups, A with 2 rows
                    // and B with 1. Each row is compared against every group built so far.
                    for (int i = 0; i < list.size(); i++) {
                        MoveDetailBean detail = list.get(i);
                        boolean isNewProduct = true;
                        for (int j = 0; j < rolDetails.size(); j++) {
                            OrderBean mproduct = rolDetails.get(j);
                            if (detail.getProductId() == mproduct.getProductId()) {
                                isNewProduct = false;
                                // Rebuilt rows carry only the color and size names plus old and
                                // new cost prices, not color or size ids.
                                OrderDetailBean orderDetailBean = new OrderDetailBean();
                                orderDetailBean.setColorName(detail.getColorName());
                                orderDetailBean.setSizeName(detail.getSizeName());
                                orderDetailBean.setNewCostPrice(detail.getNewCostPrice());
                                orderDetailBean.setOldCostPrice(detail.getOldCostPrice());
                                rolDetails.get(j).getProductDetails().add(orderDetailBean);
                                break;
                            }
                        }
                        if (isNewProduct) {
                            OrderBean tempBean = new OrderBean();
                            // The product bean is built from the first row seen for that
                            // productId; later rows for it add only color/size rows.
                            ProductBean product = new ProductBean();
                            tempBean.setProductId(detail.getProductId());
                            product.setProductName(detail.getProductName());
                            product.setProductId(detail.getProductId());
                            product.setProductNum(detail.getProductNum());
                            product.setBarcode(detail.getBarcode());
                            product.setSmallPhoto(detail.getSmallPhoto());
                            tempBean.setProduct(product);
                            List<OrderDetailBean> tempDetails = new ArrayList<>();
                            OrderDetailBean orderDetailBean = new OrderDetailBean();
                            orderDetailBean.setColorName(detail.getColorName());
                            orderDetailBean.setSizeName(detail.getSizeName());
                            orderDetailBean.setNewCostPrice(detail.getNewCostPrice());
                            orderDetailBean.setOldCostPrice(detail.getOldCostPrice());
                            tempDetails.add(orderDetailBean);
                            tempBean.setProductDetails(tempDetails);
                            rolDetails.add(tempBean);
                        }
                    }
                    // An empty result leaves the adapter with whatever list it already had.
                    if (rolDetails != null && rolDetails.size() > 0) {
                        adapter.setDatas(rolDetails);
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("订单详情加载失败!");
            }
        });
    }

    /**
     * Copies the non-empty header fields of rol into the views, so empty ones leave the current
     * text in place; a null rol does nothing. vchType is forced to 30 on the passed header.
     */
    public void setView(){
        if (rol != null) {
            rol.setVchType(30);
            if (!TextUtils.isEmpty(rol.getOrderNum())) {
                etNum.setText(rol.getOrderNum());
            }
            if (!TextUtils.isEmpty(rol.getOrderDate())) {
                tvData.setText(rol.getOrderDate());
            }
            if (!TextUtils.isEmpty(rol.getWarehouseName())) {
                tvWarehouseName.setText(rol.getWarehouseName());
            }
            if (!TextUtils.isEmpty(rol.getDrawerName())) {
                tvDrawer.setText(rol.getDrawerName());
            }
            if (!TextUtils.isEmpty(rol.getComment())) {
                etComment.setText(rol.getComment());
            }
        }
    }

    /**
     * Picker state, seeded by clearDetail with the current time and overwritten by each pick, so
     * reopening the picker starts at the last choice.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Each request code is checked on its own, and only RESULT_OK results are handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // The scanned code is shown as a toast in every mode, but only create mode looks it
            // up.
            String barcode = data.getStringExtra("barCode");
            ToastUtils.shortToast(barcode);
            if (activityType == 1) {
                getProductByBarcode(barcode);
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            //仓库回调
            String warehouseName = data.getStringExtra("warehouseName");
            // A missing warehouseId extra gives 0, which submit and the add-product button treat
            // as no warehouse.
            rol.setWarehouseId(data.getIntExtra("warehouseId", 0));
            rol.setWarehouseName(warehouseName);
            if (!TextUtils.isEmpty(warehouseName)) {
                tvWarehouseName.setText(warehouseName);
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == Activity.RESULT_OK) {
            //经手人回调
            String userName = data.getStringExtra("userName");
            // A missing userId extra gives 0, and that value is what submit sends as drawerId.
            rol.setDrawerId(data.getIntExtra("userId", 0));
            rol.setDrawerName(userName);
            if (!TextUtils.isEmpty(userName)) {
                tvDrawer.setText(userName);
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == Activity.RESULT_OK) {
            ProductBean product = (ProductBean) data.getSerializableExtra("product");
            // Products need both colors and sizes before the edit dialog opens. Colors are checked
            // first, so a product missing both reports only colors.
            if (TextUtils.isEmpty(product.getColors())) {
                ToastUtils.shortToast("该商品未添加颜色，请先添加颜色");
                return;
            } else if (TextUtils.isEmpty(product.getSizes())) {
                ToastUtils.shortToast("该商品未添加尺码，请先添加尺码");
                return;
            }
            showPopupWindow(product);
        }
        // For this result, completeType 1 resets the form and 2 opens this screen in view mode for
        // rol; finish() runs afterwards in every case, including after the reset for 1.
        if (requestCode == 118 && resultCode == Activity.RESULT_OK) {
            int completeType = data.getIntExtra("completeType", 0);
            if (completeType == 1) {
                //保存并新建
                clearDetail();
            } else if (completeType == 2) {
                //查看详情
                intent = new Intent(this, RolDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("rol", rol);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Dispatches the bound clicks; several branches act only in create mode (activityType 1).
     */
    @OnClick({R.id.iv_return, R.id.ll_new_order, R.id.ll_date, R.id.ll_qr2_order, R.id.ll_warehouse_name, R.id.ll_drawer, R.id.iv_clean, R.id.ll_submit, R.id.iv_copy, R.id.ll_excel, R.id.ll_startprint, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_date:
                //选择日期
                if (activityType == 1) {
                    // Opens on the time held in mYear..mMinute, which is either the last pick or
                    // the time seeded by clearDetail.
                    DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker.setDateRangeStart(1991, 1, 1);
                    picker.setDateRangeEnd(2050, 12, 31);
                    picker.setDividerRatio(0.00f);
                    picker.setTopLineVisible(false);
                    picker.setTitleText("选择日期");
                    picker.setTitleTextColor(Color.WHITE);
                    picker.setCancelTextColor(Color.WHITE);
                    picker.setSubmitTextColor(Color.WHITE);
                    picker.setShadowColor(Color.RED, 40);
                    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker.setTextSize(13);
                    picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            // Year, month, day, hour and minute are used as the picker returns them.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                            // rol's date is copied from the displayed text, and submit also reads
                            // that text as vchDate.
                            rol.setOrderDate(tvData.getText().toString());
                        }
                    });
                    picker.show();
                }
                break;
            case R.id.ll_new_order:
                //添加新商品
                if (activityType == 1) {
                    // A warehouse is required first because showPopupWindow passes it to
                    // AddRolDialog.
                    if (rol.getWarehouseId() == 0) {
                        ToastUtils.shortToast("请先选择调价仓库");
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(this, ProductListActivity.class);
                    intent.putExtra("activityType", 1);
                    // The chosen product returns through REQUEST_PRODUCT in onActivityResult.
                    startActivityForResult(intent,AppConstants.REQUEST_PRODUCT);
                }
                break;
            case R.id.ll_qr2_order:
                //扫码
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            case R.id.iv_clean:
                etQr.setText("");
                break;
            case R.id.ll_warehouse_name:
                //调价仓库
                if (activityType == 1) {
                    //新增时可设置
                    if (rolDetails.size()>0){
                        TextOldDialog dialog = new TextOldDialog(RolDetailActivity.this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                rolDetails.clear();
                                adapter.setDatas(rolDetails);
                                intent = new Intent();
                                intent.setClass(RolDetailActivity.this, WarehouseListActivity.class);
                                intent.putExtra("activityType",1);
                                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                            }
                        });
                        dialog.show();
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(this, WarehouseListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                }
                break;
            case R.id.ll_drawer:
                //经手人
                if (activityType == 1||activityType==-1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    intent.putExtra("activityType",1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;
            case R.id.iv_copy:
                //单号复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the voucher number currently shown in etNum.
                cm.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.ll_submit:
                //保存
                submit();
                break;

            case R.id.ll_startprint:
                //打印
                intent = new Intent();
                // A preference value of 1 selects TicketPrintActivity and any other value selects
                // TicketPrintOldActivity; both receive the header and the grouped rows as extras.
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                } else {
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", rol);
                intent.putExtra("orderDetails", rolDetails);
                startActivity(intent);
                break;

            case R.id.ll_excel:
                //导出excel
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //判断是否有所有文件访问权限
                    if (!Environment.isExternalStorageManager()) {
                        //请先获取所有文件访问权限
                        getPermissions(new String[]{
                                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent i = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        i.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(i);
                        return;
                    }
                }

                //选择文件夹
                FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
                picker.setRootPath("/sdcard");//可以自己制定默认打开哪个文件夹
                picker.setShowUpDir(true);
                picker.setTitleText("选择Execl保存路径");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setPressedTextColor(Color.WHITE);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String path) {
                        // The chosen directory is created if missing. The file is named after the
                        // voucher number plus .xls, so exporting the same voucher twice to one
                        // folder targets the same path.
                        File outFile = new File(path);
                        if (!outFile.exists()) {
                            outFile.mkdirs();
                        }
                        //表头数据
                        String[] header = {"仓库", "经手人", "日期", "商品名称", "颜色", "尺码", "当前库存", "盘点库存"};
                        //生成excel文件名
                        String excelName = outFile.toString()+"/"+rol.getOrderNum()+".xls";
                        //表格数据
                        List<List<String>> content = new ArrayList<>();
                        // Example: two products with 3 and 2 rows give 6 rows, the header plus 5
                        // data rows. Each data row repeats rol's warehouse, handler and date, and
                        // takes its last two cells from getNowQuantity and getCheckQuantity.
                        content.add(Arrays.stream(header).collect(Collectors.toList()));
                        for (int i = 0; i < rolDetails.size(); i++) {
                            OrderBean orderDetail = rolDetails.get(i);
                            List<OrderDetailBean> details = orderDetail.getProductDetails();
                            for (int j = 0; j < details.size(); j++) {
                                List<String> contentList = new ArrayList<>();
                                contentList.add(rol.getWarehouseName());
                                contentList.add(rol.getDrawerName());
                                contentList.add(rol.getOrderDate());
                                contentList.add(orderDetail.getProduct().getProductName());
                                contentList.add(details.get(j).getColorName());
                                contentList.add(details.get(j).getSizeName());
                                contentList.add(details.get(j).getNowQuantity()+"");
                                contentList.add(details.get(j).getCheckQuantity()+"");
                                content.add(contentList);
                            }
                        }
                        //生成excel文件
                        ExcelUtil.writeExcel(excelName, content);
                    }
                });
                picker.show();
                break;
            case R.id.iv_more:
                // Toggles the right-hand drawer.
                if(mainDrawerLayout.isDrawerOpen(llRightDrawer)){
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
        }
    }

    /**
     * Searches type-30 vouchers of the current enterprise, using rol's order number as the "where"
     * text, on page 0 with up to 25 results. It copies the first hit's orderId into rol; other
     * return codes, empty lists and failures change nothing.
     */
    private void getAllRol() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        mParams.put("vchType", "30");
        mParams.put("userId", "0");
        mParams.put("drawerId", "0");
        mParams.put("ktypeId", "0");
        mParams.put("ktypeId2", "0");
        mParams.put("beginDate", "");
        mParams.put("endDate", "");
        mParams.put("where", rol.getOrderNum());
        mParams.put("page", "0");
        mParams.put("pageSize", "25");
        mParams.put("type", "IU");
        mParams.put("productTypeId", "0");
        mParams.put("brandId", "0");
        mParams.put("placeId", "0");
        netWork.postGetAllRol1(mParams, new BaseObserver<String>() {
            @Override
            public void onSuccess(String datas) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(datas, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    List<OrderMasterBean> list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {}.getType());
                    if (list != null && list.size() > 0) {
                        rol.setOrderId(list.get(0).getOrderId());
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }
}
