/*
 * Creates a new stock transfer document (type 29) between a source and a destination warehouse, or
 * shows an existing one read-only. The launching intent's activityType picks the mode: 1 resets to
 * a blank document through clearDetail, and 0 loads the passed OrderMasterBean and fetches its
 * lines. Products arrive by barcode, whether typed or scanned, or are picked from a list, and each
 * is merged into moveDetails through showPopupWindow. submit then flattens moveDetails into one
 * MoveDetailBean per color/size line and posts them with the header held in move. Both move and
 * moveDetails are shared state, changed by dialogs, activity results and network callbacks on this
 * screen.
 */
package com.solnevo.clothing.activity.stock;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.solnevo.clothing.adapter.MoveDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MoveDetailBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.AddMoveDialog;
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
 * Views below are bound by ButterKnife from activity_move_add. Clicks on the listed ids all arrive
 * in onViewClicked.
 */
public class MoveDetailActivity extends BaseActivity {

    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;//点击列表

    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_warehouse_name2)
    TextView tvWarehouseName2;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.rv_move)
    RecyclerView rvMove;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Checked state is set from the stored print preference in clearDetail.
     */
    @BindView(R.id.sh_order)
    Switch shOrder;

    //相关数据
    private OrderMasterBean move;
    /**
     * Holds one OrderBean per product id, each carrying that product's color/size OrderDetailBean
     * lines. clearDetail replaces it with a new instance, so callers must re-read the field rather
     * than keep a reference.
     */
    private ArrayList<OrderBean> moveDetails;
    private MoveDetailAdapter adapter;

    private AddMoveDialog addMoveDialog;
    /**
     * 1 means a new, editable document and 0 means a read-only view. Several checks below also
     * accept -1, which this class never sets itself.
     */
    private int activityType;

    /**
     * Holds the launching intent at first; initView reads the "move" extra from it before any
     * click handler overwrites it with an outgoing intent.
     */
    private Intent intent;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_export)
    LinearLayout llExport;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.iv_warehouse2)
    ImageView ivWarehouse2;//点击列表 调拨 调入
    @BindView(R.id.iv_copy)
    ImageView ivCopy;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_move_add;
    }

    @Override
    protected void initData() {
        // Must run before clearDetail and the print branch, which read print settings through
        // KBSpreferences.
        KBSpreferences.initPreferences(this);

        moveDetails = new ArrayList<>();

        intent = getIntent();

        //activityType  1 新增  0列表详情
        activityType = intent.getIntExtra("activityType", 0);

        // The third argument is true only when the user's cost authority is exactly 1; any other
        // value passes false.
        adapter = new MoveDetailAdapter(this, activityType, getUser_2().getCostAuthority() == 1 );
    }

    @Override
    protected void initView() {

        //1 新增 0 列表点击进入详情 详情和新增共用同一控件
        if (activityType == 1) {

            // New mode. The fields become editable and clearDetail builds a fresh header with a
            // generated number and the current time.
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            clearDetail();

            // Tapping a row reopens the quantity dialog for that product, with its existing lines
            // prefilled.
            adapter.setOnClickItemListener(this::showPopupWindow);

            llExport.setVisibility(View.GONE);

        } else if (activityType == 0) {

            // setView and getMoveDetailById both read move, so it must be assigned first.
            move = (OrderMasterBean) intent.getSerializableExtra("move");

            setView();
            // Loads the lines asynchronously, so the list stays empty until the response arrives.
            getMoveDetailById();

            //设置控件 查询详情需要隐藏 编辑需要显示
            etComment.setEnabled(false);

            etNum.setEnabled(false);
            // The copy icon is shown only in view mode. Warehouse pickers, submit and the bottom
            // bar are hidden so the document cannot be changed.
            ivCopy.setVisibility(View.VISIBLE);
            ivWarehouse.setVisibility(View.GONE);
            ivWarehouse2.setVisibility(View.GONE);
            llSubmit.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);

            //菜单控件 隐藏
            llExport.setVisibility(View.GONE);
        }

        // Whole-product deletion is honored only in modes 1 and -1, so in view mode the tap does
        // nothing. It asks for confirmation first.
        adapter.setOnDelItemListener(position -> {
            if (activityType == 1 || activityType == -1) {
                TextOldDialog playDialog = new TextOldDialog(MoveDetailActivity.this, "提示", "是否删除该商品!", "确定", "取消");
                playDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        // position is the one captured when the row was tapped, and removing it
                        // shifts every later product up by one.
                        moveDetails.remove(position);
                        adapter.setDatas(moveDetails);
                    }
                });
                playDialog.show();
            }

        });

        // Removes a single color/size line with no confirmation and in any mode. The product row
        // itself stays even when its last line is removed.
        adapter.setOnDelDetailItemListener((position, detailPosition) -> {
            moveDetails.get(position).getProductDetails().remove(detailPosition);

            adapter.setDatas(moveDetails);
        });

        adapter.setOnClickImageListener(imagePath -> {
            ImageDialog mDialog = new ImageDialog(MoveDetailActivity.this, imagePath);
            mDialog.show();
        });
        rvMove.setLayoutManager(new LinearLayoutManager(MoveDetailActivity.this));
        rvMove.setAdapter(adapter);

        // An Enter key (soft keyboard or a keyboard-wedge scanner) on the barcode field starts a
        // lookup. Checking ACTION_DOWN fires it once per press rather than also on key up, and
        // returning true consumes the key.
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


        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                //侧滑监听
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the opened drawer clickable lets it consume touches, so they do not fall
                // through to the list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    /**
     * 清空所有,初始化设置界面
     */
    public void clearDetail() {

        // SS formats milliseconds with a minimum of two digits. 5 ms gives "05" and 123 ms gives
        // "123", so the generated number is "DB" followed by 16 or 17 digits.
        SimpleDateFormat dateFormatnum = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date curDate = calendar.getTime();
        // These seed the date picker's initial selection. Calendar.MONTH is zero-based, hence the
        // +1 to give 1–12.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        // 单据编号
        String codeNo = "DB" + dateFormatnum.format(new java.sql.Date(System.currentTimeMillis()));

        // A new list instance is handed to the adapter below, so the adapter and this field share
        // it from now on.
        moveDetails = new ArrayList<>();
        move = new OrderMasterBean();
        move.setOrderNum(codeNo);
        move.setOrderDate(dateFormat.format(curDate));
        // Type 29 is the same value sent as vchType by submit and by the transfer queries.
        move.setVchType(29);

        adapter.setDatas(moveDetails);

        etNum.setText( move.getOrderNum());
        tvData.setText( move.getOrderDate());
        etComment.setText("");

        // The drawer defaults to the logged-in user and can be changed through REQUEST_USER.
        move.setDrawerId(getUser_2().getUserId());
        tvDrawer.setText(getUser_2().getUserName());
        move.setDrawerName(getUser_2().getUserName());
        tvWarehouseName.setText("");

        move.setTotalQty(0);
        // The switch is checked only when the stored value is exactly 1.
        shOrder.setChecked(KBSpreferences.getCheckPrint() == 1);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new document asks before leaving, and only confirming finishes. View mode finishes at
        // once. super is still called in both cases.
        if (item.getItemId() == android.R.id.home) {
            if (activityType == 1) {

                TextOldDialog playDialog = new TextOldDialog(MoveDetailActivity.this, "提示", "您的订单还未提交，是否确认退出？", "确认", "取消");
                playDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        MoveDetailActivity.this.finish();
                    }
                });
                playDialog.show();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    //通过扫码获取到商品信息
    private void getProductByBarcode(String barcode) {
        // exchange is sent as the literal string "-1".
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("barcode", barcode);
        map.put("exchange", "-1");
        // A returnCode of 10001 is treated as success, and data is then parsed into a ProductBean.
        // For any other code, data is shown as the message text. Integer.valueOf works here
        // because toString of a JSON number yields its digits.
        netWork.postGetProductByBarcode(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String date) {
                LogUtils.i("return=" + date);
                Gson gson = new Gson();
                JsonObject returnValue = gson.fromJson(date, JsonObject.class);
                if (Integer.valueOf(returnValue.get("returnCode").toString()) == 10001) {
                    ProductBean productBean = gson.fromJson(returnValue.get("data").toString(), ProductBean.class);

                    showPopupWindow(productBean);
                } else {
                    ToastUtils.shortToast(returnValue.get("data").getAsString());
                }
                // Runs after every successful response, whether or not a product was found.
                // onFailure is empty, so network errors show nothing.
                etQr.setFocusable(true);
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    /**
     * Entry point for adding or editing one product's lines. Existing lines for the same product
     * id are copied into a new list for the dialog, and only the first matching OrderBean is used.
     */
    public void showPopupWindow(ProductBean product) {


        List<OrderDetailBean> detailBeans = new ArrayList<>();
        for (int i = 0; i < moveDetails.size(); i++) {
            if (moveDetails.get(i).getProductId() == product.getProductId()) {

                detailBeans.addAll(moveDetails.get(i).getProductDetails());

                break;
            }
        }

        // The dialog receives the current source warehouse id and the same cost-authority flag
        // that the adapter gets.
        addMoveDialog = new AddMoveDialog(this, product, detailBeans,  move.getWarehouseId() , getUser_2().getCostAuthority() == 1  );

        addMoveDialog.show();

        // Merges the dialog result by product id. A product already present gets its lines
        // replaced, or is removed when the list is empty. A new product is appended only if the
        // list is non-empty. For example, an empty result for a product not yet listed adds
        // nothing.
        addMoveDialog.setOnSubmitListener((productBean, list) -> {

            LogUtils.i("size=" + list.size());

            boolean b = true;
            for (int i = 0; i < moveDetails.size(); i++) {
                if (moveDetails.get(i).getProductId() == productBean.getProductId()) {
                    b = false;  //修改

                    if (list.size() == 0) {
                        moveDetails.remove(i);
                    } else {
                        moveDetails.get(i).setProduct(productBean);
                        // Clearing and refilling keeps the same inner list object that the adapter
                        // already holds.
                        moveDetails.get(i).getProductDetails().clear();
                        moveDetails.get(i).getProductDetails().addAll(list);
                    }
                    break;
                }
            }

            if (b && list.size() > 0) {
                OrderBean orderBean = new OrderBean();
                orderBean.setProductId(productBean.getProductId());
                orderBean.setProduct(productBean);
                orderBean.setProductDetails(list);
                moveDetails.add(orderBean);
            }

            adapter.setDatas(moveDetails);

        });
    }

    /**
     * Checks run in this order and stop at the first failure: number, date, source warehouse,
     * destination warehouse, at least one product. Source and destination are kept apart by the
     * warehouse result handlers, not here.
     */
    public void submit() {
        String code = etNum.getText().toString().trim();
        String time = tvData.getText().toString();


        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            ToastUtils.shortToast("日期错误");
            return;
        }

        if (move.getWarehouseId() == 0 ) {
            ToastUtils.shortToast("请选择调出仓库!");
            return;
        }

        if (move.getWarehouseId2() == 0 ) {
            ToastUtils.shortToast("请选择调入仓库!");
            return;
        }

        if (moveDetails.size() < 1) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }

        // Reset to 0 on the header. totalQty is not among the fields posted below.
        move.setTotalQty(0);

        List<MoveDetailBean> moveDetailBeans = new ArrayList<>();
        // One MoveDetailBean is produced per color/size line, so a product with 3 lines yields 3
        // entries.
        for (OrderBean orderBean : moveDetails) {
            for (OrderDetailBean detailBean : orderBean.getProductDetails()) {
                MoveDetailBean pd = new MoveDetailBean();
                pd.setProductId(orderBean.getProduct().getProductId());
                pd.setColorId(detailBean.getColorId());
                pd.setSizeId(detailBean.getSizeId());
                // Every line carries the same source and destination ids, taken from the header.
                pd.setKtypeId(move.getWarehouseId());             //调出仓库
                pd.setKtypeId2(move.getWarehouseId2());           //调入仓库
                pd.setOldCostPrice(detailBean.getOldCostPrice());
                pd.setNewCostPrice(detailBean.getNewCostPrice());
                pd.setQuantity(detailBean.getQuantity());
                // The line total is quantity times new cost price. For example, 3 units at 25.5
                // give 76.5.
                pd.setTotal(detailBean.getQuantity() * detailBean.getNewCostPrice());

                moveDetailBeans.add(pd);
            }
        }


        // Details travels as a JSON string inside the form map, with the other fields as plain
        // strings.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("vchNum", code);
        map.put("vchType", "29");
        map.put("vchDate", time);
        map.put("ktypeId", move.getWarehouseId() + ""); // 调出仓库id
        map.put("ktypeId2", move.getWarehouseId2() + ""); // 调入进仓库id
        map.put("userId", getUser_2().getUserId() + "");
        map.put("drawerId", move.getDrawerId() + "");
        map.put("draft" , "0");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("Details", gson.toJson(moveDetailBeans));
        map.put("comment", etComment.getText().toString());


        // Both callbacks dismiss this dialog before doing anything else.
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");
        netWork.postAddMove(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("e=" + e.getMessage());
                ToastUtils.shortToast("订单提交失败!");
            }

            @Override
            public void onSuccess(String date) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Gson gson = new Gson();
                JsonObject returnValue = gson.fromJson(date, JsonObject.class);
                // On success the server's data text is shown and the screen closes. Other codes
                // show the message and keep the document for correction.
                if (Integer.valueOf(returnValue.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(returnValue.get("data").getAsString());
                    MoveDetailActivity.this.finish();
                } else {
                    ToastUtils.shortToast(returnValue.get("data").getAsString());
                }
            }
        });
    }

    /**
     * Fetches the document's lines by sending its orderId as vchCode. The server returns flat
     * rows, which are regrouped into one OrderBean per product id.
     */
    private void getMoveDetailById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("vchCode", move.getOrderId() + "");
        netWork.postGetMoveDetailById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String date) {
                LogUtils.i("return=" + date);
                Gson gson = new Gson();
                JsonObject returnValue = gson.fromJson(date, JsonObject.class);
                if (Integer.valueOf(returnValue.get("returnCode").toString()) == 10001) {

                    // Cleared before regrouping so a repeated load does not duplicate lines.
                    moveDetails.clear();

                    List<MoveDetailBean> moveDetailBeans = gson.fromJson(returnValue.get("data").toString(), new TypeToken<List<MoveDetailBean>>() {
                    }.getType());

                    // Grouping is a linear search per row. For example, rows (A,red,S), (A,red,M),
                    // (B,blue,L) become product A with 2 lines and product B with 1.
                    for (int i = 0; i < moveDetailBeans.size(); i++) {
                        boolean b = true;
                        for (int j = 0; j < moveDetails.size(); j++) {

                            OrderBean orderBean = moveDetails.get(j);

                            if (moveDetailBeans.get(i).getProductId() == orderBean.getProductId()) {
                                // Rebuilt lines carry color and size names, quantity and both cost
                                // prices, but no color or size ids.
                                OrderDetailBean od = new OrderDetailBean();
                                od.setColorName(moveDetailBeans.get(i).getColorName());
                                od.setSizeName(moveDetailBeans.get(i).getSizeName());
                                od.setQuantity(moveDetailBeans.get(i).getQuantity());
                                od.setOldCostPrice(moveDetailBeans.get(i).getOldCostPrice());
                                od.setNewCostPrice(moveDetailBeans.get(i).getNewCostPrice());
                                moveDetails.get(j).getProductDetails().add(od);
                                b = false;
                                break;
                            }
                        }
                        //列表中不存在的商品则新增
                        if (b) {
                            OrderBean orderBean = new OrderBean();
                            // The ProductBean is assembled from the row's own fields (number,
                            // name, barcode, photo), with no separate product lookup.
                            ProductBean productBean = new ProductBean();
                            orderBean.setProductId(moveDetailBeans.get(i).getProductId());

                            productBean.setProductId(moveDetailBeans.get(i).getProductId());
                            productBean.setProductNum(moveDetailBeans.get(i).getProductNum());
                            productBean.setProductName(moveDetailBeans.get(i).getProductName());
                            productBean.setBarcode(moveDetailBeans.get(i).getBarcode());
                            productBean.setSmallPhoto(moveDetailBeans.get(i).getSmallPhoto());

                            orderBean.setProduct(productBean);

                            List<OrderDetailBean> orderDetails = new ArrayList<>();
                            OrderDetailBean od = new OrderDetailBean();
                            od.setColorName(moveDetailBeans.get(i).getColorName());
                            od.setSizeName(moveDetailBeans.get(i).getSizeName());
                            od.setQuantity(moveDetailBeans.get(i).getQuantity());
                            od.setOldCostPrice(moveDetailBeans.get(i).getOldCostPrice());
                            od.setNewCostPrice(moveDetailBeans.get(i).getNewCostPrice());
                            orderDetails.add(od);
                            orderBean.setProductDetails(orderDetails);

                            moveDetails.add(orderBean);

                        }
                    }

                    // The adapter is refreshed only when at least one product was built.
                    if (moveDetails != null && moveDetails.size() > 0) {
                        adapter.setDatas(moveDetails);
                    }

                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    /**
     * 设置界面实体数据
     */
    public void setView() {
        // Each view is overwritten only when its field is non-empty, so blank fields keep whatever
        // the layout already shows.
        if (move != null) {

            move.setVchType(29);

            if (!TextUtils.isEmpty(move.getOrderNum())) {
                etNum.setText(move.getOrderNum());
            }
            if (!TextUtils.isEmpty(move.getOrderDate())) {
                tvData.setText(move.getOrderDate());
            }
            //原仓库
            if (!TextUtils.isEmpty(move.getWarehouseName())) {
                tvWarehouseName.setText(move.getWarehouseName());
            }

            //调入仓库
            if (!TextUtils.isEmpty(move.getWarehouseName2())) {
                tvWarehouseName2.setText(move.getWarehouseName2());
            }

            if (!TextUtils.isEmpty(move.getDrawerName())) {
                tvDrawer.setText(move.getDrawerName());
            }
            if (!TextUtils.isEmpty(move.getComment())) {
                etComment.setText(move.getComment());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned code is always toasted but is looked up only in new mode.
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            String barcode = data.getStringExtra("barCode");
            ToastUtils.shortToast(barcode);
            if (activityType == 1) {
                getProductByBarcode(barcode);
            }
        }

        // 更换原仓库
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            String warehouse = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            // A source equal to the current destination is rejected, and the previous source stays
            // in place.
            if (move.getWarehouseId2() == warehouseId) {
                ToastUtils.shortToast("调拨仓库不可与原仓库相同");
                return;
            }
            move.setWarehouseId(warehouseId);

            // The name is stored even when empty, but the label changes only for a non-empty name.
            move.setWarehouseName(warehouse);

            if (!TextUtils.isEmpty(warehouse)) {
                tvWarehouseName.setText(warehouse);
            }
        }

        // 更换调入仓库
        if (requestCode == AppConstants.REQUEST_WAREHOUSE2 && resultCode == Activity.RESULT_OK) {
            String warehouse = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            // Mirrors the source check. Unlike a source change, picking a new destination leaves
            // the product list untouched.
            if(move.getWarehouseId() ==  warehouseId){
                ToastUtils.shortToast("调拨仓库不可与原仓库相同");
                return;
            }
            move.setWarehouseName2(warehouse);
            move.setWarehouseId2(warehouseId);
            if (!TextUtils.isEmpty(warehouse)) {
                tvWarehouseName2.setText(warehouse);
            }
        }

        // 选择经手人
        if (requestCode == AppConstants.REQUEST_USER && resultCode == Activity.RESULT_OK) {
            String user = data.getStringExtra("userName");
            // A result without userId sets drawerId to 0.
            move.setDrawerId(data.getIntExtra("userId", 0));
            move.setDrawerName(user);
            if (!TextUtils.isEmpty(user)) {
                tvDrawer.setText(user);
            }
        }

        //选择商品
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == Activity.RESULT_OK) {
            // The product must have non-empty color and size strings before the quantity dialog
            // opens; otherwise a toast shows and nothing is added.
            ProductBean product = (ProductBean) data.getSerializableExtra("product");

            if (TextUtils.isEmpty(product.getColors())) {
                ToastUtils.shortToast("该商品未添加颜色，请先添加颜色");
                return;
            }
            if (TextUtils.isEmpty(product.getSizes())) {
                ToastUtils.shortToast("该商品未添加尺码，请先添加尺码");
                return;
            }

            showPopupWindow(product);
        }

        //选择完成类型
        if (requestCode == 118 && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("completeType", 0);
            if (type == 1) {
                clearDetail();
            } else if (type == 2) {
                //查看调拨单
                intent = new Intent(this, MoveDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("move", move);
                startActivity(intent);
            }
            finish();
        }

    }

    //获取仓库里面的单据id
    private void getAllMove(){
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("vchType","29");
        map.put("usersId", "0");
        map.put("drawerId", "0");
        map.put("ktypeId", "0");
        map.put("ktypeId2", "0");
        map.put("beginDate", "");
        map.put("endDate", "");
        map.put("where", move.getOrderNum());
        map.put("page","0");
        map.put("pagesize", "25");
        map.put("type" , "IU");
        map.put("beginMoney", "");
        map.put("endMoney", "");
        map.put("beginQty", "");
        map.put("endQty", "");
        map.put("productTypeId", "0");
        map.put("brandId", "0");
        map.put("placeId", "0");
        netWork.postGetAllMove1(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String date) {

                Gson gson = new Gson();
                JsonObject returnValue = gson.fromJson(date, JsonObject.class);
                if (Integer.valueOf(returnValue.get("returnCode").toString()) == 10001) {
                    List<OrderMasterBean> moveList = gson.fromJson(returnValue.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    if(moveList != null && moveList.size() > 0){
                        move.setOrderId(moveList.get(0).getOrderId());
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }


    @OnClick({R.id.iv_return, R.id.ll_new_order, R.id.ll_excel, R.id.ll_qr2_order, R.id.ll_startprint,
            R.id.ll_date, R.id.ll_warehouse_name, R.id.ll_drawer, R.id.iv_more, R.id.iv_clean, R.id.ll_submit, R.id.iv_copy, R.id.ll_warehouse_name2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_new_order:
                //选择商品
                if (activityType == 1) {
                    // A source warehouse is required first because the quantity dialog is opened
                    // with its id.
                    if(move.getWarehouseId() == 0){
                        ToastUtils.shortToast("请先选择调出仓库");
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(this, ProductListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                }
                break;

            case R.id.ll_qr2_order:
                // The result returns through onActivityResult under REQUEST_SCAN.
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;

            case R.id.ll_excel:


                //android R及以上需要做判断
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if(!Environment.isExternalStorageManager()){
                        getPermissions(new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        return;
                    }
                }

                //先选择文件路径
                FilePicker picker = new FilePicker(MoveDetailActivity.this, FilePicker.DIRECTORY);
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
                        File file = new File(currentPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }


                        String excelTitle[] = {"仓库", "经手人", "日期", "商品名称", "颜色", "尺码", "当前库存", "盘点库存"};
                        String excelPath = file.toString() + "/" + move.getOrderNum() + ".xls";

                        List<List<String>> data = new ArrayList<>();
                        // The first row holds the 8 column titles, followed by one row per
                        // color/size line.
                        data.add(Arrays.stream(excelTitle).collect(Collectors.toList()));

                        for (int i = 0; i < moveDetails.size(); i++) {
                            OrderBean orderBean = moveDetails.get(i);
                            List<OrderDetailBean> orderDetails = orderBean.getProductDetails();
                            for (int j = 0; j < orderDetails.size(); j++) {
                                List<String> item = new ArrayList<>();
                                item.add(move.getWarehouseName());
                                item.add(move.getDrawerName());
                                item.add(move.getOrderDate());
                                item.add(orderBean.getProduct().getProductName());
                                item.add(orderDetails.get(j).getColorName());
                                item.add(orderDetails.get(j).getSizeName());
                                item.add(orderDetails.get(j).getNowQuantity() + "");
                                item.add(orderDetails.get(j).getCheckQuantity() + "");
                                data.add(item);
                            }
                        }

                        // Writes every row collected above, header included, to excelPath.
                        ExcelUtil.writeExcel(excelPath, data);

                    }
                });
                picker.show();

                break;

            case R.id.iv_clean:

                etQr.setText("");

                break;

            case R.id.ll_startprint:
                //跳转到打印界面

                intent = new Intent();
                // A stored value of exactly 1 selects TicketPrintActivity; anything else selects
                // TicketPrintOldActivity. Both receive the header and the full product list.
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                }else{
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", move);
                intent.putExtra("orderDetails", moveDetails);
                startActivity(intent);

                break;
            case R.id.ll_date:
                // The date can be changed only in new mode. The picker opens on the last picked
                // time, or on the time set by clearDetail.
                if (activityType == 1) {
                    DateTimePicker picker1 = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker1.setDateRangeStart(1991, 1, 1);
                    picker1.setDateRangeEnd(2050, 12, 31);
                    picker1.setDividerRatio(0.0f);
                    picker1.setTopLineVisible(false);
                    picker1.setTitleText("选择日期");
                    picker1.setTitleTextColor(0xFFFFFFFF);
                    picker1.setCancelTextColor(0xFFFFFFFF);
                    picker1.setSubmitTextColor(0xFFFFFFFF);
                    picker1.setShadowColor(0xFFFF0000, 40);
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
                            // The text is built from the picker's strings as given, with seconds
                            // fixed at 00. move and the label are kept equal because submit reads
                            // the date from tvData.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                            move.setOrderDate(tvData.getText().toString());
                        }
                    });
                    picker1.show();
                }
                break;

            //点击更换原仓库 调出
            case R.id.ll_warehouse_name:
                if (activityType == 1) {

                    // With products already present, changing the source needs confirmation and
                    // empties the list, since their quantities were entered against the old
                    // source. The list is emptied before the picker opens, so cancelling the
                    // picker still leaves it empty.
                    if(moveDetails.size() > 0){
                        TextOldDialog playDialog = new TextOldDialog(MoveDetailActivity.this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                        playDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                //切换仓库之后，需要清空商品列表
                                moveDetails.clear();
                                adapter.setDatas(moveDetails);

                                //跳转选择新仓库
                                intent = new Intent();
                                intent.setClass(MoveDetailActivity.this, WarehouseListActivity.class);
                                intent.putExtra("activityType", 1);
                                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                            }
                        });
                        playDialog.show();
                    }else{
                        intent = new Intent();
                        intent.setClass(MoveDetailActivity.this, WarehouseListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                    }
                }

                break;

            //点击切换调入仓库
            case R.id.ll_warehouse_name2:
                // The destination can be changed only in new mode, and without clearing the
                // products.
                if (activityType == 1) {
                    intent = new Intent();
                    intent.setClass(MoveDetailActivity.this, WarehouseListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE2);
                }
                break;

            //选择经手人
            case R.id.ll_drawer:
                // The drawer can be chosen in modes 1 and -1.
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(MoveDetailActivity.this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;

            //编号复制
            case R.id.iv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", etNum.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setText(mClipData.getItemAt(0).getText());
                // Only the plain text of the document number goes to the clipboard through
                // setText, so the ClipData label is not carried over.
                ToastUtils.shortToast("编号复制成功");
                break;

            case R.id.iv_more:
                // Toggles the right drawer, which holds the menu actions.
                if(mainDrawerLayout.isDrawerOpen(llRightDrawer)){
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }else{
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;

            //完成
            case R.id.ll_submit:
                // Validation and the upload happen inside submit. The screen closes only on a
                // success response.
                submit();
                break;
        }
    }


}
