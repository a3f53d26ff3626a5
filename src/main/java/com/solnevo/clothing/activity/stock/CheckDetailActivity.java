/*
 * Runs the screen for creating, continuing and viewing one stock-check document, with the mode
 * taken from the launch extra activityType: 1 starts a blank check, 2 reloads a saved one for more
 * counting, and 0 shows one for export. initData must run before initView, because initView reads
 * the intent, mode and adapter that initData sets up. Counted lines come from barcode scans, the
 * product picker and the add/edit dialog; each path edits checkDetails in place, marks the check
 * as edited and pushes the list back into CheckDetailAdapter. submit posts the master fields and
 * every line as JSON, and its completeType picks what follows a successful save: nothing, closing
 * the check, or an export of unchecked stock. The Excel exports either write the lines in memory
 * or page through server stock into allStock, then ask for a folder and write an .xls file.
 */
package com.solnevo.clothing.activity.stock;

import android.Manifest;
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
import android.widget.Switch;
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
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.CheckDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.CheckListBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.view.AddCheckDialog;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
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
 * One instance edits one check: the field check is the master record that submit sends and every
 * request reads its ids from, and checkDetails is the working list that each edit path changes
 * before calling adapter.setDatas.
 */
public class CheckDetailActivity extends BaseActivity {

    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_date)
    TextView tvData;
    @BindView(R.id.et_qr)
    EditText etQr;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rv_check)
    RecyclerView rvCheck;
    @BindView(R.id.tv_execl)
    TextView tvExecl;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.ll_export)
    LinearLayout llExport;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;

    /**
     * Master record of the check. In mode 1 clearDetail builds it, and in modes 0 and 2 it is read
     * from the "check" extra. The warehouse and drawer pickers write into it, and a successful
     * first save sets its order id.
     */
    private OrderMasterBean check;
    /**
     * One OrderBean per product, each holding the product and its list of color/size
     * OrderDetailBeans with stock and counted quantities. getCheckDetailById replaces the whole
     * list, while scans, the dialog and deletions change it in place.
     */
    private ArrayList<OrderBean> checkDetails;
    /**
     * Built in initData with the mode and the user's cost authority, so it must exist before
     * initView attaches listeners to it.
     */
    private CheckDetailAdapter adapter;
    /**
     * Holds the launch intent until initView has read the check from it. Later clicks reuse the
     * same field for outgoing intents, so after that it no longer holds the launch extras.
     */
    private Intent intent;
    /**
     * 0, 1 or 2 from the launch extra, with 0 as the default. The first successful save of a new
     * check changes it from 1 to 2. The delete and drawer handlers also test for -1.
     */
    private int activityType;
    /**
     * Replaced by each showPopupWindow call, so it always refers to the most recently opened
     * add/edit dialog.
     */
    private AddCheckDialog addCheckDialog;
    /**
     * Set by deletions, barcode scans and the add/edit dialog, and cleared only after a successful
     * save. It drives the unsaved-changes prompt on back and return, and the save-first prompt
     * before the unchecked export.
     */
    private boolean isEdit = false;
    /**
     * Built once in initView with two export choices. Its listener resets allStock before either
     * export starts paging.
     */
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Collects stock rows across pages for the two paged exports. Each export starts it fresh from
     * the menu listener, and showOutAllStock empties it after writing the file.
     */
    List<ProductBean> allStock;

    @Override
    protected void initView() {
        // Sets up the three modes. Mode 1 makes a fresh check, hides export, list and finish
        // buttons, and lets the number and comment be edited. Mode 2 loads the saved check, keeps
        // the number fixed and relabels save. Mode 0 loads the check but only offers export.
        switch (activityType) {
            case 1:
                etNum.setEnabled(true);
                etComment.setEnabled(true);
                // Must run after initData, because it pushes the empty list into the adapter
                // created there.
                clearDetail();
                // In modes 1 and 2, tapping a product reopens the add/edit dialog prefilled with
                // that product's counted lines. Mode 0 sets no item click listener.
                adapter.setOnClickItemListener(new CheckDetailAdapter.onClickItemListener() {
                    @Override
                    public void onClick(ProductBean product) {
                        showPopupWindow(product);
                    }
                });
                llExport.setVisibility(View.GONE);
                llList.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                break;
            case 2:
                // setView runs before getCheckDetailById because the request reads the order id
                // from this check.
                check = (OrderMasterBean) intent.getSerializableExtra("check");
                setView();
                getCheckDetailById();
                adapter.setOnClickItemListener(new CheckDetailAdapter.onClickItemListener() {
                    @Override
                    public void onClick(ProductBean product) {
                        showPopupWindow(product);
                    }
                });
                etNum.setEnabled(false);
                ivCopy.setVisibility(View.VISIBLE);
                ivWarehouse.setVisibility((View.GONE)); //不能修改仓库
                llExport.setVisibility(View.GONE);
                llList.setVisibility(View.VISIBLE);
                tvSave.setText("保存盘点");
                break;
            case 0:
                // Mode 0 loads the same data as mode 2, but it disables editing and hides the
                // save/submit bar and the bottom bar, so only the export area stays in use.
                check = (OrderMasterBean) intent.getSerializableExtra("check");
                setView();
                getCheckDetailById();
                etComment.setEnabled(false);
                etNum.setEnabled(false);
                ivCopy.setVisibility(View.VISIBLE);
                ivWarehouse.setVisibility((View.GONE)); //不能修改仓库
                llList.setVisibility(View.VISIBLE);
                llSubmit.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvExecl.setVisibility(View.GONE);
                llExport.setVisibility(View.VISIBLE);
                break;
        }

        // Position 0 exports all stock of the warehouse ("导出所有"), and position 1 exports only
        // stock not yet counted ("导出未盘").
        ArrayList<MenuBean> menuList = new ArrayList<>();
        menuList.add(new MenuBean(0, "导出所有"));
        menuList.add(new MenuBean(1, "导出未盘"));
        bottomMenuDialog = new BottomMenuDialog(this, menuList);
        bottomMenuDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Starts each export with an empty accumulator, so rows from an earlier export are
                // not repeated in the next file.
                allStock = new ArrayList<>();
                if (position == 0) {
                    getAllCheckStockDetail(0);
                } else {
                    // The unchecked export asks the server which stock is uncounted, so unsaved
                    // edits would be left out. When the user confirms, submit(2) saves first and
                    // then starts the export itself.
                    if (isEdit) {
                        TextOldDialog textDialog = new TextOldDialog(CheckDetailActivity.this, "提示", "您的单据还未保存盘点，请保存盘点后导出", "保存盘点", "取消");
                        textDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                submit(2);
                            }
                        });
                        textDialog.show();
                    } else {
                        getAllNoCheckStockDetail(0);
                    }
                }
            }
        });

        // Whole-product deletion needs confirmation and only works in modes 1, -1 and 2. In mode 0
        // the tap does nothing.
        adapter.setOnDelItemListener(new CheckDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(int pos) {
                if (activityType == 1 || activityType == -1 || activityType == 2) {
                    TextOldDialog dialog = new TextOldDialog(CheckDetailActivity.this, "提示", "是否删除该商品!", "确定", "取消");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            isEdit = true;
                            // pos indexes checkDetails directly, so the adapter's product
                            // positions must match this list's order.
                            checkDetails.remove(pos);
                            adapter.setDatas(checkDetails);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // Removes one color/size line (j) of product i straight away, with no confirmation and no
        // mode check. The product entry stays even when its last line is removed.
        adapter.setOnDelDetailItemListener(new CheckDetailAdapter.onDelDetailItemListener() {
            @Override
            public void onClick(int i, int j) {
                isEdit = true;
                checkDetails.get(i).getProductDetails().remove(j);
                adapter.setDatas(checkDetails);
            }
        });

        adapter.setOnClickImageListener(new CheckDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String urlPath) {
                ImageDialog dialog = new ImageDialog(CheckDetailActivity.this, urlPath);
                dialog.show();
            }
        });

        // The layout manager is set before the adapter so the list can lay out as soon as data
        // arrives.
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.setAdapter(adapter);

        // Lets a hardware scanner or keyboard submit the barcode field with Enter.
        etQr.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacting only to ACTION_DOWN keeps one Enter press from sending two lookups,
                // since the key up event is ignored. Returning true also keeps the Enter from
                // reaching the EditText.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    getProductByBarcode(etQr.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Only onDrawerOpened does anything. Making the open drawer clickable lets it consume
        // taps, so they do not fall through to the list behind it.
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
    }

    /**
     * Date-picker state, filled by clearDetail from the current time and updated after each pick,
     * so the picker reopens on the last chosen moment. mMonth is stored 1-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    /**
     * Resets the screen to a new, empty check. It replaces both check and checkDetails, clears the
     * comment and warehouse text, and defaults the drawer to the logged-in user. The warehouse id
     * is left for the warehouse picker to fill in.
     */
    public void clearDetail() {
        // The first format builds the check number from the current time, down to the millisecond;
        // the second is the order date shown on screen and sent by submit.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Date date = c.getTime();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so adding 1 stores the calendar month the picker expects.
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        // The number is "PD" followed by year, month, day, hour, minute, second and millisecond
        // digits, so two checks made in different milliseconds get different numbers.
        String num = "PD" + timeFormat.format(new java.sql.Date(System.currentTimeMillis()));
        checkDetails = new ArrayList<>();
        check = new OrderMasterBean();
        check.setOrderNum(num);
        check.setOrderDate(myFmt2.format(date));
        // The same type value is set again in setView, so both fresh and loaded checks carry it.
        check.setVchType(12);
        adapter.setDatas(checkDetails);
        etNum.setText(check.getOrderNum());
        tvData.setText(check.getOrderDate());
        etComment.setText("");
        check.setDrawerId(getUser_2().getUserId());
        tvDrawer.setText(getUser_2().getUserName());
        check.setDrawerName(getUser_2().getUserName());
        tvWarehouseName.setText("");
        check.setTotalQty(0);

        // The switch reflects the check-print preference, on when the stored value is 1.
        shOrder.setChecked(KBSpreferences.getCheckPrint() == 1 ? true : false);
    }

    /**
     * Runs before initView: it sets up preferences, the empty list, the launch intent, the mode
     * and the adapter that initView depends on.
     */
    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        checkDetails = new ArrayList<>();
        intent = getIntent();
        activityType = intent.getIntExtra("activityType", 0);
        // The adapter receives the mode and the user's cost authority at creation, and later
        // changes of activityType do not reach it.
        adapter = new CheckDetailAdapter(this, activityType, getUser_2().getCostAuthority());
    }

    /**
     * Back uses the same unsaved-changes prompt as the return icon. Returning true for every back
     * key down keeps the default handler from closing the screen around the prompt.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEdit) {
                TextOldDialog textDialog = new TextOldDialog(CheckDetailActivity.this, "提示", "您的单据还未保存，是否确认退出？", "确认", "取消");
                textDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                textDialog.show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_add;
    }

    /**
     * Looks up one barcode against this check's warehouse stock. A product with a color id adds
     * one counted unit straight to checkDetails; a product without one opens the add/edit dialog
     * instead.
     */
    private void getProductByBarcode(String barcode) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("barcode", barcode);
        // The check's order id goes with the request, so a check that has not been saved yet sends
        // whatever id the fresh OrderMasterBean holds.
        map.put("checkId", check.getOrderId() + "");
        map.put("exchange", "-1");
        netWork.postGetCheckProductByBarcode(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                // The response is a JSON object whose returnCode decides the branch; only 10001
                // parses "data" as a product, and every other code shows "data" as a message.
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    ProductBean product = gson.fromJson(o.get("data").toString(), ProductBean.class);
                    // A nonzero color id means the scan named one color/size variant, so the line
                    // can be built directly without asking the user.
                    if (product.getColorId() != 0) {
                        OrderDetailBean detail = new OrderDetailBean();
                        detail.setProductId(product.getProductId());
                        detail.setSizeId(product.getSizeId());
                        detail.setColorId(product.getColorId());

                        // Size ids and names are parallel "|"-separated lists. For example, sizes
                        // "3|5|7" with names "S|M|L" and sizeId 5 match at index 1 and give "M".
                        // If no id matches, the size name stays unset.
                        String sizesId[] = product.getSizes().split("\\|");
                        String sizesName[] = product.getSizesName().split("\\|");
                        for (int k = 0; k < sizesId.length; k++) {
                            if (sizesId[k].equals("" + product.getSizeId())) {
                                detail.setSizeName(sizesName[k]);
                                break;
                            }
                        }
                        // Colors are resolved the same way, from the parallel colors and
                        // colorsName lists.
                        String colorId[] = product.getColors().split("\\|");
                        String colorName[] = product.getColorsName().split("\\|");
                        for (int k = 0; k < colorId.length; k++) {
                            if (colorId[k].equals("" + product.getColorId())) {
                                detail.setColorName(colorName[k]);
                                break;
                            }
                        }
                        // Each scan counts one unit, at the product's cost price, with the current
                        // stock as the book quantity.
                        detail.setNowPrice(product.getCostPrice());
                        detail.setNowQuantity(product.getStockQuantity());
                        detail.setCheckQuantity(1);

                        // b: product not yet in the list; b2: color/size not yet in the product's details
                        boolean b = true;
                        boolean b2 = true;
                        // Finds the product's entry. If that product already has a line with the
                        // same color and size, the scan only raises its count.
                        for (int i = 0; i < checkDetails.size(); i++) {
                            if (checkDetails.get(i).getProductId() == product.getProductId()) {
                                b = false;
                                for (int j = 0; j < checkDetails.get(i).getProductDetails().size(); j++) {
                                    if (checkDetails.get(i).getProductDetails().get(j).getColorId() == product.getColorId() && checkDetails.get(i).getProductDetails().get(j).getSizeId() == product.getSizeId()) {
                                        // For example, a line counted at 2 becomes 3. The detail
                                        // built above is then discarded.
                                        double qty = checkDetails.get(i).getProductDetails().get(j).getCheckQuantity() + 1;
                                        checkDetails.get(i).getProductDetails().get(j).setCheckQuantity(qty);
                                        b2 = false;
                                        break;
                                    }
                                }
                                // The product exists but this color/size is new, so the scanned
                                // line is appended to its details.
                                if (b2) {
                                    checkDetails.get(i).getProductDetails().add(detail);
                                }
                                break;
                            }
                        }
                        // The local OrderBean named check is a new list entry, not the master
                        // field check.
                        if (b) {
                            OrderBean check = new OrderBean();
                            check.setProductId(product.getProductId());
                            check.setProduct(product);
                            List<OrderDetailBean> oldDetails = new ArrayList<>();
                            oldDetails.add(detail);
                            check.setProductDetails(oldDetails);
                            checkDetails.add(check);
                        }
                        isEdit = true;
                        adapter.setDatas(checkDetails);
                        ToastUtils.shortToast("添加商品成功！");
                    } else {
                        showPopupWindow(product);
                    }
                } else {
                    // On any other return code, the server's "data" text is shown as the message.
                    ToastUtils.shortToast(o.get("data").getAsString());
                }
                // Makes the barcode field focusable again after a scan so the next code can be
                // typed or scanned into it.
                etQr.setFocusable(true);
            }

            @Override
            public void onFailure(ResultException error) {
            }
        });
    }

    /**
     * Opens the add/edit dialog for one product with a copy of its current lines, then merges
     * whatever the dialog submits back into checkDetails.
     */
    public void showPopupWindow(ProductBean bean) {

        // A new list is passed so the dialog can add or drop lines without changing checkDetails
        // until it submits. The OrderDetailBean objects inside are the same ones the list holds.
        List<OrderDetailBean> productDetails = new ArrayList<>();
        for (int i = 0; i < checkDetails.size(); i++) {
            if (checkDetails.get(i).getProductId() == bean.getProductId()) {
                productDetails.addAll(checkDetails.get(i).getProductDetails());
                break;
            }
        }
        // The dialog also receives the check's warehouse and order ids. For a product not yet in
        // the list it starts with no lines.
        addCheckDialog = new AddCheckDialog(CheckDetailActivity.this, bean, productDetails, check.getWarehouseId(), check.getOrderId());
        addCheckDialog.show();
        // The listener is attached after show(); it fires on submit, not on show.
        addCheckDialog.setOnSubmitListener(new AddCheckDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean product, List<OrderDetailBean> details) {
                LogUtils.i("size=" + details.size());
                isEdit = true;
                boolean b = true;
                // An existing entry takes the dialog's product and has its lines replaced
                // wholesale, so lines removed in the dialog disappear here. An empty submission
                // leaves the product with no lines.
                for (int i = 0; i < checkDetails.size(); i++) {
                    if (checkDetails.get(i).getProductId() == product.getProductId()) {
                        b = false;
                        checkDetails.get(i).setProduct(product);
                        checkDetails.get(i).getProductDetails().clear();
                        checkDetails.get(i).getProductDetails().addAll(details);
                        break;
                    }
                }
                // A new product is added only if the dialog returned at least one line, so
                // cancelling an empty dialog adds nothing.
                if (b && details.size() > 0) {
                    OrderBean check = new OrderBean();
                    check.setProductId(product.getProductId());
                    check.setProduct(product);
                    check.setProductDetails(details);
                    checkDetails.add(check);
                }
                adapter.setDatas(checkDetails);
            }
        });
    }

    /**
     * Saves the check to the server. completeType chooses the follow-up after success: 0 does
     * nothing more, 1 closes the check through addCheckOver, and 2 starts the unchecked-stock
     * export.
     */
    public void submit(int completeType) {
        String num = etNum.getText().toString().trim();
        String date = tvData.getText().toString();
        // Checks run in order (number, date, warehouse) and stop at the first failure, showing its
        // message with no request sent.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.shortToast("日期错误");
            return;
        }
        // A warehouse id of 0 counts as none chosen; the warehouse picker result writes 0 when it
        // returns no id.
        if (check.getWarehouseId() == 0) {
            ToastUtils.shortToast("请选择仓库!");
            return;
        }

        List<CheckListBean> list = new ArrayList<>();

        // Sums counted quantities over every line of every product. For example, lines of 2 and
        // 3.5 on one product and 1 on another give 6.5.
        double qty = 0;
        for (OrderBean order : checkDetails) {
            List<OrderDetailBean> details = order.getProductDetails();
            for (OrderDetailBean detail : details) {
                qty += detail.getCheckQuantity();
            }
        }
        check.setTotalQty(qty);

        // Each product becomes a CheckListBean that carries its product and its lines under the
        // name checkDetails, which is the shape serialized into the "checkDetails" field.
        for (OrderBean orderBean : checkDetails) {
            CheckListBean bean = new CheckListBean();
            bean.setProduct(orderBean.getProduct());
            bean.setProductId(orderBean.getProductId());
            bean.setCheckDetails(orderBean.getProductDetails());
            list.add(bean);
        }

        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // checkId comes from the master record. After the first save it holds the id returned by
        // the server, so later saves send that id.
        map.put("checkId", check.getOrderId() + "");
        map.put("checkNum", num);
        map.put("checkDate", date);
        map.put("warehouseId", check.getWarehouseId() + "");
        map.put("userId", getUser_2().getUserId() + "");
        map.put("drawerId", check.getDrawerId() + "");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // All lines travel as one JSON string inside the form map rather than as separate fields.
        map.put("checkDetails", gson.toJson(list));
        map.put("comment", etComment.getText().toString());
        // The progress dialog is dismissed first thing in both callbacks, before any follow-up
        // request can show it again.
        progressDialog.show();
        progressDialog.setMessage("单据提交中...");
        netWork.postAddCheck(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("e=" + error.getMessage());
                ToastUtils.shortToast("单据提交失败!");
            }

            @Override
            public void onSuccess(String returnBack) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                // Only 10001 is treated as a saved check; any other code shows "data" and leaves
                // isEdit unchanged.
                if (returnCode == 10001) {
                    ToastUtils.shortToast(o.get("data").getAsString());
                    // The response must carry "checkId", which is parsed as an integer and stored
                    // on the master record if this was a new check.
                    int checkId = Integer.valueOf(o.get("checkId").toString());
                    isEdit = false;
                    // The first save of a new check switches the screen to mode 2: the number and
                    // warehouse are locked and the list, end and submit controls are shown. The
                    // local activityType changes, but the adapter keeps the mode it was built
                    // with.
                    if (activityType == 1) {
                        activityType = 2;
                        tvSave.setText("保存盘点");
                        etNum.setEnabled(false);
                        ivCopy.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.VISIBLE);
                        ivWarehouse.setVisibility((View.GONE)); //不能修改仓库
                        tvEnd.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        check.setOrderId(checkId);
                    }
                    // The follow-up runs only after a successful save. For example, the save-first
                    // prompt of the unchecked export uses 2, so the export starts with the server
                    // already holding the latest lines.
                    switch (completeType) {
                        case 0:
                            break;
                        case 1:
                            addCheckOver();
                            break;
                        case 2:
                            getAllNoCheckStockDetail(0);
                            break;
                    }
                } else {
                    ToastUtils.shortToast(o.get("data").getAsString());
                }
            }
        });
    }

    /**
     * Loads the saved lines of the check whose order id the master record holds, used by modes 0
     * and 2.
     */
    private void getCheckDetailById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("checkId", check.getOrderId() + "");
        netWork.postGetCheckDetailById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    // Replaces checkDetails with the parsed list, so earlier in-memory lines are
                    // dropped.
                    checkDetails = gson.fromJson(o.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());
                    // The adapter is updated only for a non-empty result, so an empty check keeps
                    // showing the adapter's previous data.
                    if (checkDetails != null && checkDetails.size() > 0) {
                        adapter.setDatas(checkDetails);
                    }
                }

            }

            @Override
            public void onFailure(ResultException error) {
                // With the lines not loaded, save and submit are hidden, so this screen offers no
                // way to save a check whose details failed to load.
                tvSave.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                ToastUtils.shortToast("盘点明细加载失败!");
            }
        });
    }

    /**
     * Final step of both paged exports: it lets the user pick a folder and writes allStock to an
     * .xls named after the check. type 1 marks the unchecked export in the file name.
     */
    private void showOutAllStock(int type) {
        // The progress dialog stayed up across every page request, so it is closed here before the
        // folder picker opens.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
        picker.setRootPath("/sdcard");
        picker.setShowUpDir(true);
        picker.setTitleText("选择Execl保存路径");
        picker.setTitleTextColor(Color.WHITE);
        picker.setCancelTextColor(Color.WHITE);
        picker.setSubmitTextColor(Color.WHITE);
        picker.setPressedTextColor(Color.WHITE);
        picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
            @Override
            public void onFilePicked(String currentPath) {
                // A chosen path that does not exist yet is created as a directory before the file
                // is written into it.
                File file = new File(currentPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                String[] title = {"所在仓库", "商品类型", "商品编号", "商品名称", "商品条码", "商品型号", "商品规格", "启用/停用", "颜色", "尺码", "库存数量", "盘点数量", "盈亏数量", "备注"};
                // For example, a check numbered PD123 exported as unchecked gives
                // "<folder>/PD123(未盘).xls", and the full export gives "<folder>/PD123.xls".
                String path = file.toString() + "/" + check.getOrderNum() + (type == 1 ? "(未盘)" : "") + ".xls";
                List<List<String>> info = new ArrayList<>();
                List<String> warehouseInfo = new ArrayList<>();
                warehouseInfo.add("所选仓库：" + check.getWarehouseName());
                info.add(warehouseInfo);


                List<List<String>> rowList = new ArrayList<>();
                rowList.add(Arrays.stream(title).collect(Collectors.toList()));
                // Row one is the column titles and row two names the chosen warehouse; stock rows
                // follow from row three.
                rowList.add(warehouseInfo);
                // One row per stock record, in the order the pages arrived.
                for (int i = 0; i < allStock.size(); i++) {
                    ProductBean bean = allStock.get(i);

                    List<String> row = new ArrayList<>();
                    row.add(bean.getWarehouseName());
                    row.add(bean.getProductTypeName());
                    row.add(bean.getProductNum());
                    row.add(bean.getProductName());
                    row.add(bean.getDetailBarcode());
                    row.add(bean.getType());
                    row.add(bean.getStandard());
                    // A valid value of 0 is written as enabled ("启用") and any other value as
                    // disabled ("停用").
                    row.add(bean.getValid() == 0 ? "启用" : "停用");
                    row.add(bean.getColorName());
                    row.add(bean.getSizeName());
                    row.add(bean.getStockQuantity() + "");
                    // The counted quantity, profit/loss and remark columns are left blank, so the
                    // sheet can be filled in by hand.
                    row.add("");
                    row.add("");
                    row.add("");
                    rowList.add(row);
                }

                ExcelUtil.writeExcel(path, rowList);
                // Emptied after writing so the next export does not reuse these rows.
                allStock.clear();
            }
        });
        picker.show();
    }

    /**
     * Fetches all stock of the check's warehouse one page at a time, starting from page 0. Each
     * non-empty page is appended to allStock and the next page is requested, until an empty page
     * or code 10016 hands off to showOutAllStock(0).
     */
    private void getAllCheckStockDetail(int page) {
        // Shown only when not already visible, so the recursive page calls reuse one dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("warehouseId", check.getWarehouseId() + "");
        // An empty "data" value asks for every record, with no filter.
        map.put("data", "");
        map.put("page", page + "");
        netWork.postGetAllCheckStockDetailByWhere(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                error.printStackTrace();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    List<ProductBean> temp = gson.fromJson(o.get("data").toString(), new TypeToken<List<ProductBean>>() {
                    }.getType());
                    // For example, if pages 0 to 2 return rows and page 3 is empty, four requests
                    // are made and the file holds the rows of three pages.
                    if (temp != null && temp.size() != 0) {
                        allStock.addAll(temp);
                        getAllCheckStockDetail(page + 1);
                    } else {
                        showOutAllStock(0);
                    }
                } else if (returnCode == 10016) {
                    showOutAllStock(0);
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Same paging as getAllCheckStockDetail, but against the uncounted-stock endpoint and
     * finishing with showOutAllStock(1). The server works from the saved check, which is why
     * callers save first when there are local edits.
     */
    private void getAllNoCheckStockDetail(int page) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("warehouseId", check.getWarehouseId() + "");
        map.put("data", "");
        map.put("page", page + "");
        netWork.postGetAllNoCheckStockDetailByWhere(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException error) {
                error.printStackTrace();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    List<ProductBean> temp = gson.fromJson(o.get("data").toString(), new TypeToken<List<ProductBean>>() {
                    }.getType());
                    if (temp != null && temp.size() != 0) {
                        allStock.addAll(temp);
                        getAllNoCheckStockDetail(page + 1);
                    } else {
                        showOutAllStock(1);
                    }
                } else if (returnCode == 10016) {
                    showOutAllStock(1);
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * One click handler for the bound views, chosen by view id. Several cases check activityType,
     * so the same control may do nothing in some modes.
     */
    @OnClick({R.id.ll_warehouse_name, R.id.tv_submit, R.id.iv_copy, R.id.ll_date, R.id.tv_execl, R.id.ll_drawer, R.id.ll_startprint
            , R.id.tv_save, R.id.iv_more, R.id.iv_return, R.id.tv_end, R.id.ll_new_order, R.id.ll_excel, R.id.ll_qr2_order, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears only the barcode field; it does not change checkDetails.
            case R.id.iv_clean:
                etQr.setText("");
                break;
            // The scan result comes back in onActivityResult under REQUEST_SCAN and goes through
            // the same lookup as typed barcodes.
            case R.id.ll_qr2_order:
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            // Copies the check number as shown in the field, which can differ from the master
            // record's number while mode 1 lets it be edited.
            case R.id.iv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(etNum.getText().toString()); //将内容放入粘贴管理器
                ToastUtils.shortToast("编号复制成功");
                break;
            // Only a new check (mode 1) can change warehouse. With lines already added, the user
            // must confirm clearing them first.
            case R.id.ll_warehouse_name:
                if (activityType == 1) {
                    if (checkDetails.size() > 0) {
                        TextOldDialog dialog = new TextOldDialog(CheckDetailActivity.this, "提示", "切换仓库，将清空已添加的商品，是否继续？", "确定", "取消");
                        dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                // The lines are cleared before the picker opens, so they stay
                                // cleared even if the user then cancels the warehouse picker.
                                checkDetails.clear();
                                adapter.setDatas(checkDetails);
                                intent = new Intent();
                                intent.setClass(CheckDetailActivity.this, WarehouseListActivity.class);
                                intent.putExtra("activityType", 1);
                                intent.putExtra("isCheck", 1);
                                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                            }
                        });
                        dialog.show();
                    } else {
                        intent = new Intent();
                        intent.setClass(CheckDetailActivity.this, WarehouseListActivity.class);
                        intent.putExtra("activityType", 1);
                        intent.putExtra("isCheck", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                    }
                }
                break;
            // Asks for confirmation, then saves with completeType 1, which closes the check after
            // a successful save.
            case R.id.tv_submit:
                TextOldDialog dialog = new TextOldDialog(CheckDetailActivity.this, "提示", "是否保存并结束当前盘点单？", "确定", "取消");
                dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        submit(1);
                    }
                });
                dialog.show();
                break;

            // The date is editable only for a new check; in other modes the tap does nothing.
            case R.id.ll_date:
                if (activityType == 1) {
                    DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    picker.setDateRangeStart(1991, 1, 1);
                    picker.setDateRangeEnd(2050, 12, 31);
                    picker.setDividerRatio(0);
                    picker.setTopLineVisible(false);
                    picker.setTitleText("选择日期");
                    picker.setTitleTextColor(Color.WHITE);
                    picker.setCancelTextColor(Color.WHITE);
                    picker.setSubmitTextColor(Color.WHITE);
                    picker.setShadowColor(Color.RED, 40);
                    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker.setTextSize(13);
                    // Opens on the stored date and time, which is the current moment after
                    // clearDetail or the last pick.
                    picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            // Year, month, day, hour and minute are used exactly as the picker
                            // returned them.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                            check.setOrderDate(tvData.getText().toString());
                        }
                    });
                    picker.show();
                }
                break;
            // The drawer (the person responsible for the check) can be changed only in modes 1 and
            // -1; the chosen user comes back under REQUEST_USER.
            case R.id.ll_drawer:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(CheckDetailActivity.this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;
            // Adding a product needs a warehouse first, because the dialog works against that
            // warehouse's stock; the picked product returns under REQUEST_PRODUCT.
            case R.id.ll_new_order:
                if (activityType == 1 || activityType == 2) {
                    if (check.getWarehouseId() == 0) {
                        ToastUtils.shortToast("请先选择盘点仓库");
                    } else {
                        intent = new Intent();
                        intent.setClass(CheckDetailActivity.this, ProductListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                    }
                }
                break;
            case R.id.ll_excel:
            case R.id.tv_execl:
                // From Android 11 on, writing to the chosen folder needs all-files access. Without
                // it the settings page opens and the click ends, so the user has to tap export
                // again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        getPermissions(new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        return;
                    }
                }
                // ll_excel writes the lines in memory straight away; tv_execl opens the menu for
                // the server-side exports.
                if (view.getId() == R.id.ll_excel) {
                    FilePicker picker = new FilePicker(this, FilePicker.DIRECTORY);
                    picker.setRootPath("/sdcard");
                    picker.setShowUpDir(true);
                    picker.setTitleText("选择Execl保存路径");
                    picker.setTitleTextColor(Color.WHITE);
                    picker.setCancelTextColor(Color.WHITE);
                    picker.setSubmitTextColor(Color.WHITE);
                    picker.setPressedTextColor(Color.WHITE);
                    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                        @Override
                        public void onFilePicked(String currentPath) {
                            File file = new File(currentPath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            // Columns: warehouse, drawer, date, product name, color, size, current
                            // stock and counted stock.
                            String[] title = {"仓库", "经手人", "日期", "商品名称", "颜色", "尺码", "当前库存", "盘点库存"};
                            String path = file.toString() + "/" + check.getOrderNum() + ".xls";
                            List<List<String>> info = new ArrayList<>();
                            info.add(Arrays.stream(title).collect(Collectors.toList()));
                            // One row per color/size line, with the check's warehouse, drawer and
                            // date repeated on each. For example, two products with 3 and 1 lines
                            // give 5 rows counting the header.
                            for (int i = 0; i < checkDetails.size(); i++) {
                                OrderBean order = checkDetails.get(i);
                                List<OrderDetailBean> details = order.getProductDetails();
                                for (int j = 0; j < details.size(); j++) {
                                    List<String> detail = new ArrayList<>();
                                    detail.add(check.getWarehouseName());
                                    detail.add(check.getDrawerName());
                                    detail.add(check.getOrderDate());
                                    detail.add(order.getProduct().getProductName());
                                    detail.add(details.get(j).getColorName());
                                    detail.add(details.get(j).getSizeName());
                                    detail.add(details.get(j).getNowQuantity() + "");
                                    detail.add(details.get(j).getCheckQuantity() + "");
                                    info.add(detail);
                                }
                            }
                            ExcelUtil.writeExcel(path, info);
                        }
                    });
                    picker.show();
                } else {
                    // The accumulator is reset here as well as in the menu listener, so it is
                    // empty however the export starts.
                    allStock = new ArrayList<>();
                    bottomMenuDialog.show();
                }
                break;
            // A plain save, with no follow-up after success.
            case R.id.tv_save:
                submit(0);
                break;
            // Picks the new or old print screen by preference. The master record and the whole
            // line list go as extras, so printing reflects unsaved edits too.
            case R.id.ll_startprint:
                intent = new Intent();
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                } else {
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", check);
                intent.putExtra("orderDetails", checkDetails);
                startActivity(intent);
                break;
            // Toggles the right-hand drawer: it closes if open and opens otherwise.
            case R.id.iv_more:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            // After confirmation, asks the server to abort this check; the screen closes only if
            // the server reports success.
            case R.id.tv_end:
                TextOldDialog dialog2 = new TextOldDialog(CheckDetailActivity.this, "提示", "是否中止当前盘点单？", "确定", "取消");
                dialog2.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        addCheckAbort();
                    }
                });
                dialog2.show();
                break;
            // Same exit rule as the back key: confirm when there are unsaved edits, otherwise
            // close at once.
            case R.id.iv_return:
                if (isEdit) {
                    TextOldDialog textDialog = new TextOldDialog(CheckDetailActivity.this, "提示", "您的单据还未保存，是否确认退出？", "确认", "取消");
                    textDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    textDialog.show();
                } else {
                    finish();
                }

                break;
        }
    }

    /**
     * Searches checks whose text matches this check's number, with every other filter set to 0 or
     * empty, and copies the first match's order id into the master record.
     */
    private void getAllCheck() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("usersId", "0");
        map.put("drawerId", "0");
        map.put("warehouseId", "0");
        map.put("beginDate", "");
        map.put("endDate", "");
        map.put("where", check.getOrderNum());
        map.put("page", "0");
        map.put("pagesize", "25");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("state", "5");
        map.put("type", "IU");
        map.put("productTypeId", "0");
        map.put("brandId", "0");
        map.put("placeId", "0");
        map.put("dateQty", "0");
        netWork.postGetAllChecks(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnBack) {
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    List<OrderMasterBean> checks = gson.fromJson(o.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    if (checks != null && checks.size() > 0) {
                        check.setOrderId(checks.get(0).getOrderId());
                    }
                }

            }

            @Override
            public void onFailure(ResultException error) {

            }
        });
    }

    /**
     * Closes the check on the server by its order id. submit(1) calls it only after a successful
     * save, and the screen finishes only when the server returns 10001.
     */
    private void addCheckOver() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("checkId", check.getOrderId() + "");
        netWork.postAddCheckOver(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    ToastUtils.shortToast(o.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(o.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException error) {
            }
        });
    }

    /**
     * Aborts the check by its order id. Success closes the screen; any other code only shows the
     * server's message, and a network failure shows nothing.
     */
    private void addCheckAbort() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("checkId", check.getOrderId() + "");
        netWork.postAddCheckAbort(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnBack) {
                LogUtils.i("return=" + returnBack);
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(returnBack, JsonObject.class);
                int returnCode = Integer.valueOf(o.get("returnCode").toString());
                if (returnCode == 10001) {
                    ToastUtils.shortToast(o.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(o.get("data").getAsString());
                }

            }

            @Override
            public void onFailure(ResultException error) {

            }
        });
    }

    /**
     * Copies the loaded master record into the header views, skipping empty fields so the layout's
     * existing text stays. The warehouse and drawer ids are not shown; they stay on the record for
     * requests.
     */
    public void setView() {
        if (check != null) {
            check.setVchType(12);
            if (!TextUtils.isEmpty(check.getOrderNum())) {
                etNum.setText(check.getOrderNum());
            }
            if (!TextUtils.isEmpty(check.getOrderDate())) {
                tvData.setText(check.getOrderDate());
            }
            if (!TextUtils.isEmpty(check.getWarehouseName())) {
                tvWarehouseName.setText(check.getWarehouseName());
            }
            if (!TextUtils.isEmpty(check.getDrawerName())) {
                tvDrawer.setText(check.getDrawerName());
            }
            if (!TextUtils.isEmpty(check.getComment())) {
                etComment.setText(check.getComment());
            }

        }
    }

    /**
     * Each request code is checked separately and only with RESULT_OK, so cancelled pickers leave
     * the check unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            // The scanned text is shown as a toast and then looked up just like a typed barcode.
            String barcode = data.getStringExtra("barCode");
            ToastUtils.shortToast(barcode);
            getProductByBarcode(barcode);
        }
        // A missing id becomes 0, which submit rejects. An empty name still changes the id but
        // keeps the old text on screen.
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            String name = data.getStringExtra("warehouseName");
            int id = data.getIntExtra("warehouseId", 0);
            check.setWarehouseId(id);
            check.setWarehouseName(name);
            if (!TextUtils.isEmpty(name)) {
                tvWarehouseName.setText(name);
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            // A missing user id becomes 0 on the record, while an empty name leaves the old drawer
            // text on screen.
            String userName = data.getStringExtra("userName");
            int id = data.getIntExtra("userId", 0);
            check.setDrawerId(id);
            check.setDrawerName(userName);
            if (!TextUtils.isEmpty(userName)) {
                tvDrawer.setText(userName);
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            // Products without colors or sizes are turned away here, because counted lines need a
            // color and size.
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
        // completeType 1 resets the screen to a fresh check and 2 opens the current check in mode
        // 0. Either way, and for any other value, this screen then finishes.
        if (requestCode == 118 && resultCode == RESULT_OK) {
            int type = data.getIntExtra("completeType", 0);
            if (type == 1) {
                clearDetail();
            } else if (type == 2) {
                intent = new Intent(this, CheckDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("check", check);
                startActivity(intent);
            }
            finish();
        }
    }
}
