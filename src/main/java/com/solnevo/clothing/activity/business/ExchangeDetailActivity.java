/*
 * Builds and shows a points-exchange bill, where each product line costs integral points instead
 * of money. The activityType extra picks the mode: 1 starts a new editable bill, and 0 shows an
 * existing bill read-only and loads its lines from the server. Two objects hold all shared state.
 * exchange is the bill header, and exchangeDetails is the list of product groups, each holding
 * colour/size lines. Lines come from barcode lookups, the product picker and AddProductDialog, and
 * every change to them ends with setTotal and adapter.setDatas so the totals and the list match.
 * Submitting posts the bill, looks up its new orderId by order number, and then opens the
 * completion screen; its result under request 118 decides whether to reset, reopen or finish.
 */
package com.solnevo.clothing.activity.business;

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
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintOldActivity;
import com.solnevo.clothing.adapter.ExchangeDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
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

public class ExchangeDetailActivity extends BaseActivity {

    @BindView(R.id.et_num)
    EditText etNum;

    @BindView(R.id.tv_date)
    TextView tvData;

    @BindView(R.id.et_comment)
    EditText etComment;

    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;

    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;

    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;

    @BindView(R.id.tv_total_qty1)
    TextView tvTotalQty1;

    @BindView(R.id.tv_total_integral)
    TextView tvTotalIntegral;

    @BindView(R.id.tv_total_integral1)
    TextView tvTotalIntegral1;

    @BindView(R.id.tv_drawer)
    TextView tvDrawer;

    @BindView(R.id.ll_bill)
    LinearLayout llBill;

    @BindView(R.id.ll_qr)
    LinearLayout llQr;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    @BindView(R.id.ll_print)
    LinearLayout llPrint;

    @BindView(R.id.ll_export)
    LinearLayout llExport;

    @BindView(R.id.et_qr)
    EditText etQr;

    @BindView(R.id.rv_exchange)
    RecyclerView rvExchange;

    @BindView(R.id.sh_order)
    Switch shOrder;

    @BindView(R.id.iv_copy)
    ImageView ivCopy;

    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;

    @BindView(R.id.iv_customer)
    ImageView ivCustomer;

    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;

    @BindView(R.id.iv_member)
    ImageView ivMember;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;

    /**
     * Bill header that is submitted, printed and exported. In a new bill clearDetail replaces it
     * with a fresh object, and in detail mode it is the object passed in the "exchange" extra.
     */
    private OrderMasterBean exchange;
    /**
     * Created in initView with mode 1 for editing or 0 for viewing, and it must exist before any
     * listener setup or setDatas call.
     */
    private ExchangeDetailAdapter adapter;
    /**
     * One OrderBean per product, matched by productId, and each one holds that product's
     * colour/size lines in getProductDetails. Every add and remove below keeps at most one group
     * per productId.
     */
    private ArrayList<OrderBean> exchangeDetails;
    /**
     * Starts as the launching intent so initView can read its extras, and is then reused for each
     * screen this activity opens. initView must therefore read the extras before any click
     * replaces it.
     */
    private Intent intent;
    /**
     * Built in submit's success branch and started by getAllExchange once the orderId lookup
     * replies, whether that lookup succeeds or fails.
     */
    private Intent completeIntent;

    /**
     * Selection shown by the date picker, with mMonth 1-based because clearDetail adds 1 to
     * Calendar.MONTH. The picker callback overwrites all five, so reopening the picker shows the
     * last choice.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    /**
     * Code elsewhere also treats -1 like 1 when checking whether the bill can be edited.
     */
    private int activityType; // 0:单据详情 1:新建订单


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_add;
    }

    /**
     * Prepares shared preferences and empty state that initView and clearDetail rely on, including
     * the getExchangePrint read in clearDetail.
     */
    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        exchangeDetails = new ArrayList<>();
        exchange = new OrderMasterBean();
        intent = getIntent();
        // Defaults to 0, so a launch without the extra opens the read-only detail mode.
        activityType = intent.getIntExtra("activityType", 0);
    }

    /**
     * Sets up widgets for the mode in activityType. Each branch must create adapter before the
     * shared listener setup below dereferences it.
     */
    @Override
    protected void initView() {
        // In new-bill mode the fields are editable, the selectors, totals, scanner row and print
        // row show, and export and copy stay hidden.
        if (activityType == 1) { // 新建订单
            adapter = new ExchangeDetailAdapter(this, 1);
            etNum.setEnabled(true);
            etComment.setEnabled(true);
            ivCopy.setVisibility(View.GONE);
            ivDrawer.setVisibility(View.VISIBLE);
            ivCustomer.setVisibility(View.VISIBLE);
            ivMember.setVisibility(View.VISIBLE);
            ivWarehouse.setVisibility(View.VISIBLE);
            llTotal.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llExport.setVisibility(View.GONE);
            llQr.setVisibility(View.VISIBLE);
            llBill.setVisibility(View.GONE);
            llPrint.setVisibility(View.VISIBLE);
            // Tapping a product group reopens AddProductDialog with that product's existing lines
            // so they can be edited.
            adapter.setOnClickItemListener(new ExchangeDetailAdapter.onClickItemListener() {
                @Override
                public void onClick(ProductBean product) {
                    showPopupWindow(product);
                }
            });
            // 清空对象以及界面
            clearDetail();
        } else if (activityType == 0) { // 详情
            adapter = new ExchangeDetailAdapter(this, 0);
            // The header comes from the caller; only its orderId is used to fetch lines, and
            // setView copies its text fields into the widgets.
            exchange = (OrderMasterBean) intent.getSerializableExtra("exchange");
            setView();
            etNum.setEnabled(false);
            etComment.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
            ivDrawer.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
            ivCustomer.setVisibility(View.GONE);
            ivMember.setVisibility(View.GONE);
            ivWarehouse.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llExport.setVisibility(View.VISIBLE);
            llBill.setVisibility(View.VISIBLE);
            llPrint.setVisibility(View.GONE);
            // 请求详情数据
            getExchangeDetailById();
        }
        if (activityType == 0) {
            tvTitle.setText("积分兑换详情");
        } else if (activityType == 1) {
            tvTitle.setText("积分兑换");
        }

        // Removes a whole product group, with confirmation, only when the bill is editable. The
        // position comes from the adapter, so the list must not change between the tap and the
        // confirm.
        adapter.setOnDelItemListener(new ExchangeDetailAdapter.onDelItemListener() {
            @Override
            public void onClick(int position) {
                if (activityType == 1 || activityType == -1) {
                    TextOldDialog textOldDialog = new TextOldDialog(ExchangeDetailActivity.this,
                            "提示",
                            "是否删除该商品!",
                            "确定",
                            "取消");
                    textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            // Totals are recomputed before the adapter refresh, so the summary
                            // never shows a removed product.
                            exchangeDetails.remove(position);
                            setTotal();
                            adapter.setDatas(exchangeDetails);
                        }
                    });
                    textOldDialog.show();
                }
            }
        });

        // Removes a single colour/size line. A group left with no lines is removed too, so no
        // product stays in the list with zero lines.
        adapter.setOnDelDetailItemListener(new ExchangeDetailAdapter.onDelDetailItemListener() {
            @Override
            public void onClick(int parentPosition, int position) {
                exchangeDetails.get(parentPosition).getProductDetails().remove(position);
                if (exchangeDetails.get(parentPosition).getProductDetails().size() == 0) {
                    exchangeDetails.remove(parentPosition);
                }
                setTotal();
                adapter.setDatas(exchangeDetails);
            }
        });

        // Shows a product image full-size from the path the adapter supplies.
        adapter.setOnClickImageListener(new ExchangeDetailAdapter.OnClickImageListener() {
            @Override
            public void onClick(String path) {
                ImageDialog imageDialog = new ImageDialog(ExchangeDetailActivity.this, path);
                imageDialog.show();
            }
        });

        rvExchange.setLayoutManager(new LinearLayoutManager(this));
        rvExchange.setAdapter(adapter);

        etQr.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter on key-down starts a lookup, so one Enter press sends one request.
                // The key-up returns false and is left to the view.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getProductByBarcode(etQr.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Only opening is handled: making the drawer panel clickable lets it take touches itself
        // so they do not reach the content beneath it.
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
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
     * Resets the screen to a fresh, empty new bill for the current user. initView calls it, and so
     * does choice 1 on the completion screen ("continue billing").
     */
    public void clearDetail() {
        // The SS pattern pads milliseconds to at least two digits. At 7 ms the number ends in
        // "07", at 123 ms in "123", so the order number after "JFDH" is 16 or 17 digits long.
        SimpleDateFormat sd1 = new SimpleDateFormat("yyyyMMddHHmmssSS");
        SimpleDateFormat sd2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        Date date = cal.getTime();

        mYear = cal.get(Calendar.YEAR); // 获取年
        // Calendar.MONTH is zero-based, while the date picker and its callback use 1 to 12, so
        // stored values must be 1-based.
        mMonth = cal.get(Calendar.MONTH) + 1; // 获取月
        mDay = cal.get(Calendar.DAY_OF_MONTH); // 获取天
        mHour = cal.get(Calendar.HOUR_OF_DAY); // 获取时
        mMinute = cal.get(Calendar.MINUTE); // 获取分

        // The order number and the order date come from two separate reads of the clock, so their
        // seconds can differ by a tick.
        Date d1 = new java.sql.Date(System.currentTimeMillis());
        String orderNum = "JFDH" + sd1.format(d1);// 订单编号
        exchangeDetails = new ArrayList<>();
        exchange = new OrderMasterBean();
        exchange.setOrderNum(orderNum);
        exchange.setOrderDate(sd2.format(date));
        exchange.setVchType(11);
        // The bill's user and drawer both default to the logged-in user, and the warehouse
        // defaults to the user's second warehouse fields.
        exchange.setUserId(getUser_2().getUserId());
        exchange.setUserName(getUser_2().getUserName());

        adapter.setDatas(exchangeDetails);
        etNum.setText(exchange.getOrderNum());
        tvData.setText(exchange.getOrderDate());
        etComment.setText("");
        tvWarehouseName.setText("");
        tvCustomerName.setText("");

        exchange.setTotalQty(0);
        exchange.setTotalIntegral(0);
        tvTotalQty.setText("0");
        tvTotalIntegral.setText("0");
        tvTotalQty1.setText("0");
        tvTotalIntegral1.setText("0");
        // The print-on-complete switch starts from the value saved at the last successful submit:
        // 1 means on.
        shOrder.setChecked(KBSpreferences.getExchangePrint() == 1);
        tvDrawer.setText(getUser_2().getUserName());

        tvWarehouseName.setText(getUser_2().getWarehouseName2());
        exchange.setWarehouseId(getUser_2().getWarehouseId2());
        exchange.setWarehouseName(getUser_2().getWarehouseName2());
        exchange.setDrawerId(getUser_2().getUserId());
        exchange.setDrawerName(getUser_2().getUserName());
        // A nonzero drawerId on the user starts an async lookup that may replace the default
        // drawer set just above.
        if (getUser_2().getDrawerId() != 0) {
            getDrawerById(getUser_2().getDrawerId());
        }
    }

    /**
     * Sums quantity and points over every line of every group, then writes the totals into
     * exchange and into both pairs of total views. Example: lines of 2 at 50 points and 1 at 30
     * points give qty 3 and integral 130.
     */
    private void setTotal() {
        double qty = 0;
        int integral = 0;
        for (int i = 0; i < exchangeDetails.size(); i++) {
            List<OrderDetailBean> orderDetailBeans = exchangeDetails.get(i).getProductDetails();
            for (int j = 0; j < orderDetailBeans.size(); j++) {
                qty += orderDetailBeans.get(j).getNum();
                // getNum returns a double here, so this compound assignment narrows each running
                // sum back to int as it goes.
                integral += orderDetailBeans.get(j).getNum() * orderDetailBeans.get(j).getIntegral();
            }
        }
        // Only qty goes through ConvertUtil.getTwoDecimal before it is stored and shown; integral
        // is kept as the int sum.
        qty = ConvertUtil.getTwoDecimal(qty);
        exchange.setTotalQty(qty);
        exchange.setTotalIntegral(integral);
        tvTotalQty.setText("" + qty);
        tvTotalIntegral.setText(integral + "");
        tvTotalQty1.setText("" + qty);
        tvTotalIntegral1.setText(integral + "");
    }


    /**
     * Back on an editable bill that still has lines asks for confirmation and finishes only on
     * confirm. Any other back press finishes at once, and both paths consume the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (exchangeDetails.size() > 0) {
                if (activityType == 1 || activityType == -1) {
                    TextOldDialog textOldDialog = new TextOldDialog(ExchangeDetailActivity.this,
                            "提示",
                            "您的订单还未提交，是否确认退出？",
                            "确定",
                            "取消");
                    textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    textOldDialog.show();
                    return true;
                }
            }
            finish();
            return true;
        }
        // Non-back keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks up a product by barcode and either adds one unit of the scanned colour/size or opens
     * the choice dialog. The request also sends exchange=1.
     */
    private void getProductByBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("barcode", barcode);
        params.put("exchange", "1");
        netWork.postGetProductByBarcode(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode is read from the element's JSON text. Only 10001 takes the success
                // branch, and any other code shows the "data" text as the message.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    ProductBean productBean = gson.fromJson(jsonObject.get("data").toString(), ProductBean.class);
                    // Only products whose exchange flag is 1 can be added; any other product gets
                    // a message and nothing changes.
                    if (productBean.getExchange() == 1) {
                        // A nonzero colorId means the barcode names one colour and size, so a unit
                        // is added directly. Otherwise showPopupWindow lets the user pick.
                        if (productBean.getColorId() != 0) {
                            boolean isNew1 = true;
                            OrderDetailBean detail = new OrderDetailBean();
                            detail.setProductId(productBean.getProductId());
                            detail.setSizeId(productBean.getSizeId());
                            detail.setColorId(productBean.getColorId());
                            // sizes and sizesName are parallel "|"-separated lists, and the name
                            // at the matching index is taken. Example: sizes "3|5|7", names
                            // "S|M|L", sizeId 5 gives "M". With no match, the name stays unset.
                            String[] sizes = productBean.getSizes().split("\\|");
                            String[] sizesName = productBean.getSizesName().split("\\|");
                            for (int i = 0; i < sizes.length; i++) {
                                if (sizes[i].equals(productBean.getSizeId() + "")) {
                                    detail.setSizeName(sizesName[i]);
                                    break;
                                }
                            }
                            String[] colors = productBean.getColors().split("\\|");
                            String[] colorsName = productBean.getColorsName().split("\\|");
                            for (int i = 0; i < colors.length; i++) {
                                if (colors[i].equals(productBean.getColorId() + "")) {
                                    detail.setColorName(colorsName[i]);
                                    break;
                                }
                            }
                            detail.setIntegral(productBean.getExchangeIntegral());
                            detail.setNum(1);
                            // Merges into an existing group for the same productId. A line with
                            // the same colour and size gains 1, and if there is none the new line
                            // is appended. Scanning one barcode twice yields one line with num 2.
                            for (int i = 0; i < exchangeDetails.size(); i++) {
                                if (exchangeDetails.get(i).getProductId() == productBean.getProductId()) {
                                    isNew1 = false;
                                    List<OrderDetailBean> orderDetailBeans = exchangeDetails.get(i).getProductDetails();
                                    boolean isExit = true;
                                    for (int j = 0; j < orderDetailBeans.size(); j++) {
                                        // The loop stops at the first matching line, so each
                                        // colour/size pair in a group is bumped in one place.
                                        if (exchangeDetails.get(i).getProductDetails().get(j).getColorId() == productBean.getColorId() &&
                                                exchangeDetails.get(i).getProductDetails().get(j).getSizeId() == productBean.getSizeId()) {
                                            double num = exchangeDetails.get(i).getProductDetails().get(j).getNum() + 1;
                                            exchangeDetails.get(i).getProductDetails().get(j).setNum(num);
                                            isExit = false;
                                            break;
                                        }
                                    }
                                    if (isExit) {
                                        exchangeDetails.get(i).getProductDetails().add(detail);
                                    }
                                    break;
                                }
                            }
                            // Only a product with no group yet creates one, holding the single new
                            // line, so groups stay unique per productId.
                            if (isNew1) {
                                OrderBean exchangeDetail = new OrderBean();
                                exchangeDetail.setProductId(productBean.getProductId());
                                exchangeDetail.setProduct(productBean);
                                List<OrderDetailBean> orderDetailBeans = new ArrayList<>();
                                orderDetailBeans.add(detail);
                                exchangeDetail.setProductDetails(orderDetailBeans);
                                exchangeDetails.add(exchangeDetail);
                            }

                            setTotal();
                            adapter.setDatas(exchangeDetails);
                            ToastUtils.shortToast("添加商品成功！");
                        } else {
                            showPopupWindow(productBean);
                        }
                    } else {
                        ToastUtils.shortToast("该商品非积分商品");
                    }
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
                // Runs after every successful reply, whether or not a product was added.
                etQr.setFocusable(true);
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("商品查询失败!");
            }
        });
    }

    private AddProductDialog addProductDialog;

    /**
     * Opens AddProductDialog for one product, prefilled with that product's current lines. On
     * submit, the product's group is replaced by the dialog's result.
     */
    public void showPopupWindow(ProductBean productBean) {
        // A new list holding the same line objects as the group, so the dialog's list can change
        // without reshaping exchangeDetails until onSubmit.
        List<OrderDetailBean> detailBeans = new ArrayList<>();
        for (int i = 0; i < exchangeDetails.size(); i++) {
            if (exchangeDetails.get(i).getProductId() == productBean.getProductId()) {
                detailBeans.addAll(exchangeDetails.get(i).getProductDetails());
                break;
            }
        }
        // The dialog gets type 7 for a new bill and 8 otherwise, together with the bill's
        // warehouse.
        int type;
        if (activityType == 1) {
            type = 7;
        } else {
            type = 8;
        }
        addProductDialog = new AddProductDialog(this, productBean, detailBeans, exchange.getWarehouseId(), type);
        addProductDialog.show();
        // Replaces the matching group's product and lines. An empty result removes the group, and
        // a new product is added only when it has at least one line. Example: submitting zero
        // lines for a listed product drops that product from the bill.
        addProductDialog.setOnSubmitListener(new AddProductDialog.onSubmitListener() {
            @Override
            public void onSubmit(ProductBean product, List<OrderDetailBean> products) {

                LogUtils.i("size=" + products.size());
                boolean isNew = true;
                for (int i = 0; i < exchangeDetails.size(); i++) {
                    if (exchangeDetails.get(i).getProductId() == product.getProductId()) {
                        isNew = false;
                        if (products.size() == 0) {
                            exchangeDetails.remove(i);
                        } else {
                            exchangeDetails.get(i).setProduct(product);
                            // clear then addAll keeps the group's own list object, so later
                            // removals through getProductDetails still act on it.
                            exchangeDetails.get(i).getProductDetails().clear();
                            exchangeDetails.get(i).getProductDetails().addAll(products);
                        }
                        break;
                    }
                }
                if (isNew && products.size() != 0) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.setProductId(product.getProductId());
                    orderBean.setProduct(product);
                    orderBean.setProductDetails(products);
                    exchangeDetails.add(orderBean);
                }

                setTotal();
                adapter.setDatas(exchangeDetails);
            }
        });
    }

    /**
     * Checks the header and lines in a fixed order and posts the bill. The first failed check
     * shows its message and returns before any network call.
     */
    public void submit() {
        String num = etNum.getText().toString().trim();
        String date = tvData.getText().toString();
        exchange.setComment(etComment.getText().toString());
        // The number is trimmed before the check, so a number made only of spaces counts as empty.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请填写编号!");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.shortToast("日期错误");
            return;
        }
        // A customer, warehouse and member id of 0 each mean none was chosen, the value
        // onActivityResult stores when the picker returns no id.
        if (exchange.getCustomerId() == 0) {
            ToastUtils.shortToast("请选择客户!");
            return;
        }
        if (exchange.getWarehouseId() == 0) {
            ToastUtils.shortToast("请选择仓库!");
            return;
        }
        if (exchange.getMemberId() == 0) {
            ToastUtils.shortToast("请选择会员!");
            return;
        }
        if (exchangeDetails.size() < 1) {
            ToastUtils.shortToast("请添加商品!");
            return;
        }
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("exchangeNum", num);
        params.put("exchangeDate", date);
        params.put("comment", exchange.getComment());
        params.put("customerId", exchange.getCustomerId() + "");
        // exchangeType sends activityType unchanged, which is 1 in the only mode that shows the
        // submit row.
        params.put("exchangeType", activityType + "");
        params.put("warehouseId", exchange.getWarehouseId() + "");
        params.put("userId", getUser_2().getUserId() + "");
        params.put("drawerId", exchange.getDrawerId() + "");
        params.put("memberId", exchange.getMemberId() + "");
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // The lines go as one JSON string of the whole group list, including each group's product
        // object.
        params.put("orderDetails", gson.toJson(exchangeDetails));
        params.put("totalIntegral", exchange.getTotalIntegral() + "");

        // The dialog is shown before the request; the failure path and any non-10001 code close
        // it, and on success getAllExchange closes it.
        progressDialog.show();
        progressDialog.setMessage("订单提交中...");
        netWork.postAddExchangeBill(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // On success the progress dialog stays up until the order-id lookup has replied.
                if (returnCode != 10001 && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (returnCode == 10001) {
                    // The print switch is saved only after a successful submit, which is why
                    // clearDetail can restore it for the next bill.
                    KBSpreferences.setExchangePrint(shOrder.isChecked() ? 1 : 0);
                    Intent intent = new Intent();
                    if (KBSpreferences.getPrintSetNew() == 1) {
                        intent.setClass(context, OrderCompleteActivity.class);
                    } else {
                        intent.setClass(context, OrderCompleteOldActivity.class);
                    }
                    intent.putExtra("subPrint", shOrder.isChecked() ? 1 : 0);
                    intent.putExtra("orderMaster", exchange);
                    intent.putExtra("orderDetails", exchangeDetails);
                    // Stored because the completion screen is started later, from getAllExchange's
                    // callback.
                    completeIntent = intent;
                    // Looks the new bill up by its order number to fill in exchange's orderId. The
                    // request 118 "return to bill" path depends on this, because the detail screen
                    // loads its lines by orderId. OrderComplete is started only once the
                    // asynchronous lookup has replied.
                    getAllExchange();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("订单提交失败!");
            }
        });
    }

    /**
     * Loads the line groups of the bill shown in detail mode, using the orderId from the passed
     * header.
     */
    private void getExchangeDetailById() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("exchangeId", exchange.getOrderId() + "");
        netWork.postGetExchangeDetailById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    // Replaces the list object itself, so the adapter must be handed the new list
                    // to show it.
                    exchangeDetails = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<OrderBean>>() {
                    }.getType());

                    // An empty reply leaves the adapter with its previous, empty data.
                    if (exchangeDetails != null) {
                        if (exchangeDetails.size() > 0)
                            adapter.setDatas(exchangeDetails);
                    }
                    // Recomputes the totals from the loaded lines even though their views are
                    // hidden in detail mode, so exchange carries the totals for printing or
                    // reopening.
                    setTotal();
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    /**
     * Copies the passed header into the widgets. Only non-empty values overwrite, so missing
     * fields keep the layout's default text.
     */
    public void setView() {
        if (exchange != null) {
            // vchType is forced to 11, the same value clearDetail gives a new bill.
            exchange.setVchType(11);
            if (!TextUtils.isEmpty(exchange.getOrderNum())) {
                etNum.setText(exchange.getOrderNum());
            }
            if (!TextUtils.isEmpty(exchange.getOrderDate())) {
                tvData.setText(exchange.getOrderDate());
            }
            if (!TextUtils.isEmpty(exchange.getCustomerName())) {
                tvCustomerName.setText(exchange.getCustomerName());
            }
            if (!TextUtils.isEmpty(exchange.getMemberName())) {
                tvMemberName.setText(exchange.getMemberName());
            }
            if (!TextUtils.isEmpty(exchange.getWarehouseName())) {
                tvWarehouseName.setText(exchange.getWarehouseName());
            }
            if (!TextUtils.isEmpty(exchange.getDrawerName())) {
                tvDrawer.setText(exchange.getDrawerName());
            }
            if (!TextUtils.isEmpty(exchange.getComment())) {
                etComment.setText(exchange.getComment());
            }
        }
    }

    /**
     * Each branch accepts only its own request code with RESULT_OK; a cancelled picker changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code is shown as a message and then looked up exactly as if it had been typed
        // and Enter pressed.
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            String code = data.getStringExtra("barCode");
            ToastUtils.shortToast(code);
            getProductByBarcode(code);
        }

        if (requestCode == AppConstants.REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            String name = data.getStringExtra("customerName");
            // A missing id stores 0, which submit later rejects as no customer chosen; the
            // warehouse and drawer branches do the same.
            exchange.setCustomerId(data.getIntExtra("customerId", 0));
            exchange.setCustomerName(name);
            if (!TextUtils.isEmpty(name)) {
                tvCustomerName.setText(name);
            }
        }

        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            String name = data.getStringExtra("warehouseName");
            exchange.setWarehouseId(data.getIntExtra("warehouseId", 0));
            exchange.setWarehouseName(name);
            if (!TextUtils.isEmpty(name)) {
                tvWarehouseName.setText(name);
            }
        }
        // The member's discount and integral are stored on the header along with its id and name,
        // and a null member leaves everything unchanged.
        if (requestCode == AppConstants.REQUEST_MEMBER && resultCode == RESULT_OK) {
            MemberBean member = (MemberBean) data.getSerializableExtra("member");
            if (member != null) {
                exchange.setMemberId(member.getMemberId());
                exchange.setMemberDiscount(member.getDiscount());
                exchange.setMemberIntegral(member.getIntegral());
                exchange.setMemberName(member.getMemberName());
                tvMemberName.setText(member.getMemberName());
            }
        }

        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            String name = data.getStringExtra("userName");
            // The picked user becomes the bill's drawer, replacing the default from clearDetail.
            exchange.setDrawerId(data.getIntExtra("userId", 0));
            exchange.setDrawerName(name);
            if (!TextUtils.isEmpty(name)) {
                tvDrawer.setText(name);
            }
        }

        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            ProductBean product = (ProductBean) data.getSerializableExtra("product");
            // A product needs both colours and sizes before it can be opened in AddProductDialog,
            // and colours are checked first.
            if (TextUtils.isEmpty(product.getColors())) {
                ToastUtils.shortToast("该商品未添加颜色，请先添加颜色");
            } else if (TextUtils.isEmpty(product.getSizes())) {
                ToastUtils.shortToast("该商品未添加尺码，请先添加尺码");
            } else {
                showPopupWindow(product);
            }
        }
        // Every OK result from the completion screen except choice 1 ends this screen. Choice 2
        // first opens a read-only copy of the bill just submitted.
        if (requestCode == 118 && resultCode == RESULT_OK) {
            int completeType = data.getIntExtra("completeType", 0);
            if (completeType == 1) { // 继续开单
                clearDetail();
            } else if (completeType == 2) { // 返回单据
                intent = new Intent(this, ExchangeDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("exchange", exchange);
                startActivity(intent);
            }
            if (completeType != 1) {
                finish();
            }
        }
    }

    /**
     * Clicks for every header selector, the scanner, print, export, submit and the side drawer.
     * Most editing actions run only when activityType is 1 or -1.
     */
    @OnClick({R.id.iv_more, R.id.iv_clean, R.id.iv_copy, R.id.ll_qr2_order, R.id.iv_return,
            R.id.ll_submit, R.id.ll_startprint, R.id.ll_date, R.id.ll_warehouse_name, R.id.ll_customer_name, R.id.ll_member, R.id.ll_new_order, R.id.ll_drawer, R.id.ll_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drawer:
                // The drawer picker, like the customer and warehouse pickers, opens only on an
                // editable bill.
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_USER);
                }
                break;
            // The toolbar back button follows the same rule as the hardware back key in onKeyDown.
            case R.id.iv_return:
                if (exchangeDetails.size() > 0) {
                    if (activityType == 1 || activityType == -1) {
                        TextOldDialog textOldDialog = new TextOldDialog(ExchangeDetailActivity.this,
                                "提示",
                                "您的订单还未提交，是否确认退出？",
                                "确定",
                                "取消");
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
                } else {
                    finish();
                }
                break;
            case R.id.ll_member:
                // The member picker checks only for activityType 1, unlike the other selectors,
                // which also allow -1.
                if (activityType == 1) {
                    intent = new Intent();
                    intent.setClass(this, MemberListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                }
                break;
            case R.id.ll_customer_name:
                if (activityType == 1 || activityType == -1) {
                    intent = new Intent();
                    intent.setClass(this, CustomerListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                }
                break;
            case R.id.ll_warehouse_name:
                if (activityType == 1 || activityType == -1) {
                    // Lines were chosen against the current warehouse, so changing it first clears
                    // them after confirmation. With no lines the picker opens directly.
                    if (exchangeDetails.size() > 0) {
                        TextOldDialog textOldDialog = new TextOldDialog(ExchangeDetailActivity.this,
                                "提示",
                                "切换仓库，将清空已添加的商品，是否继续？",
                                "确定",
                                "取消");
                        textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                // The lines are cleared and the totals zeroed before the picker
                                // opens, so cancelling the picker still leaves an empty bill.
                                exchangeDetails.clear();
                                setTotal();
                                adapter.setDatas(exchangeDetails);

                                intent = new Intent();
                                intent.setClass(ExchangeDetailActivity.this, WarehouseListActivity.class);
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
            case R.id.ll_date:
                if (activityType == 1 || activityType == -1) {

                    DateTimePicker picker2 = new DateTimePicker(this, DateTimePicker.HOUR_24);
                    // The selectable range runs from 1991-01-01 to 2050-12-31, and the picker
                    // opens on the stored selection.
                    picker2.setDateRangeStart(1991, 1, 1);
                    picker2.setDateRangeEnd(2050, 12, 31);
                    picker2.setDividerRatio(0.0F);
                    picker2.setTopLineVisible(false);
                    picker2.setTitleText("选择日期");
                    picker2.setTitleTextColor(Color.WHITE);
                    picker2.setCancelTextColor(Color.WHITE);
                    picker2.setSubmitTextColor(Color.WHITE);
                    picker2.setShadowColor(Color.RED, 40);
                    picker2.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    picker2.setTextSize(13);
                    // Needs the 1-based month from clearDetail or from an earlier pick.
                    picker2.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
                    picker2.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour,
                                                     String minute) {
                            // The picker's strings are parsed to ints so the next opening starts
                            // on this choice.
                            mYear = Integer.valueOf(year);
                            mMonth = Integer.valueOf(month);
                            mDay = Integer.valueOf(day);
                            mHour = Integer.valueOf(hour);
                            mMinute = Integer.valueOf(minute);
                            // Year, month, day, hour and minute keep the picker's strings, and
                            // this text is what submit sends as exchangeDate.
                            tvData.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        }
                    });
                    picker2.show();
                }
                break;
            case R.id.iv_copy:
                // Copies the bill number as shown in the field to the system clipboard.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(etNum.getText().toString());
                ToastUtils.shortToast("编号复制成功");
                break;
            case R.id.ll_qr2_order:
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            case R.id.iv_clean:
                etQr.setText("");
                break;
            case R.id.ll_startprint:

                // Printing passes the current header and lines as they stand, without submitting.
                // The print-set preference picks one of two print screens.
                intent = new Intent();
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(context, TicketPrintActivity.class);
                } else {
                    intent.setClass(context, TicketPrintOldActivity.class);
                }
                intent.putExtra("orderMaster", exchange);
                intent.putExtra("orderDetails", exchangeDetails);
                startActivity(intent);
                break;

            case R.id.ll_excel:
                // From Android 11, writing outside app storage needs all-files access. Without it,
                // the settings page opens and this click ends, so the user must tap export again
                // after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        getPermissions(new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                        ToastUtils.shortToast("请打开所有文件访问权限！");
                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent2.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent2);
                        return;
                    }
                }
                // Lets the user pick a directory under /sdcard, and the chosen folder is created
                // if it does not exist.
                FilePicker picker3 = new FilePicker(this, FilePicker.DIRECTORY);
                picker3.setRootPath("/sdcard");
                picker3.setShowUpDir(true);
                picker3.setTitleText("选择Execl保存路径");
                picker3.setTitleTextColor(Color.WHITE);
                picker3.setCancelTextColor(Color.WHITE);
                picker3.setSubmitTextColor(Color.WHITE);
                picker3.setPressedTextColor(Color.WHITE);
                picker3.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker3.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String currentPath) {
                        File file = new File(currentPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String[] excelHead = new String[]{"日期", "类型", "经手人", "仓库", "客户", "会员", "商品名称", "颜色", "尺码", "数量", "积分", "总积分"};
                        // The file is named after the bill number, so exporting the same bill to
                        // the same folder again uses the same path.
                        String filePath = file.toString() + "/" + exchange.getOrderNum() + ".xls";
                        List<List<String>> values = new ArrayList<>();
                        // The first row is the column header, followed by one row per colour/size
                        // line across all groups.
                        List<String> header = Arrays.stream(excelHead).collect(Collectors.toList());
                        values.add(header);

                        for (int i = 0; i < exchangeDetails.size(); i++) {
                            OrderBean exchangeDetail = exchangeDetails.get(i);
                            List<OrderDetailBean> exchangeDetail1s = exchangeDetail.getProductDetails();
                            for (int index = 0; index < exchangeDetail1s.size(); index++) {
                                OrderDetailBean exchangeDetail1 = exchangeDetail1s.get(index);
                                List<String> item = new ArrayList<>();
                                item.add(exchange.getOrderDate());
                                if (activityType == 0) {
                                    item.add("销售出单");
                                } else {
                                    item.add("销售退货");
                                }
                                item.add(exchange.getDrawerName());
                                item.add(exchange.getWarehouseName());
                                item.add(exchange.getCustomerName());
                                item.add(exchange.getMemberName());
                                item.add(exchangeDetail.getProduct().getProductName());
                                item.add(exchangeDetail1.getColorName());
                                item.add(exchangeDetail1.getSizeName());
                                item.add(exchangeDetail1.getNum() + "");
                                item.add(exchangeDetail1.getIntegral() + "");
                                // The last column is quantity times points per unit. Example: num
                                // 2 at 50 points gives 100, which
                                // ConvertUtil.getTwoDecimalToString then formats.
                                item.add(ConvertUtil.getTwoDecimalToString(exchangeDetail1.getNum() * exchangeDetail1.getIntegral()));
                                values.add(item);
                            }
                        }
                        ExcelUtil.writeExcel(filePath, values);
                    }
                });
                picker3.show();
                break;

            case R.id.ll_new_order: // 选择商品
                // Products can be added only after a warehouse is set, which clearDetail normally
                // fills from the user.
                if (exchange.getWarehouseId() == 0) {
                    ToastUtils.shortToast("请先选择仓库");
                    return;
                }
                intent = new Intent();
                intent.setClass(this, ProductListActivity.class);
                intent.putExtra("activityType", 1);
                // The "exchange" extra of 2 goes to ProductListActivity alongside activityType 1,
                // and the chosen product returns under REQUEST_PRODUCT.
                intent.putExtra("exchange", 2);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            case R.id.ll_submit: // 提交
                submit();
                break;
            case R.id.iv_more:
                // iv_more toggles the right-hand drawer.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
        }
    }

    private void getCustomerById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", id + "");
        netWork.postGetCustomerById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    CustomerBean customer = gson.fromJson(jsonObject.get("data").toString(), CustomerBean.class);
                    if (customer != null && !TextUtils.isEmpty(customer.getCustomerName())) {
                        exchange.setCustomerId(customer.getCustomerId());
                        exchange.setCustomerName(customer.getCustomerName());
                        tvCustomerName.setText(customer.getCustomerName());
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

    private void getWarehouseById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("warehouseId", id + "");
        netWork.postGetWarehouseById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    WarehouseBean warehouse = gson.fromJson(jsonObject.get("data").toString(), WarehouseBean.class);
                    if (warehouse != null && !TextUtils.isEmpty(warehouse.getWarehouseName())) {
                        exchange.setWarehouseId(warehouse.getWarehouseId());
                        exchange.setWarehouseName(warehouse.getWarehouseName());
                        tvWarehouseName.setText(warehouse.getWarehouseName());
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
     * Fetches a user by id and makes them the bill's drawer. If the drawer is still 0 after the
     * reply or a failure, the current user fills in, so the bill keeps a drawer.
     */
    private void getDrawerById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", id + "");
        netWork.postGetUserById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    UserBean userBean = gson.fromJson(jsonObject.get("data").toString(), UserBean.class);
                    if (userBean != null && !TextUtils.isEmpty(userBean.getUserName())) {
                        exchange.setDrawerId(userBean.getUserId());
                        exchange.setDrawerName(userBean.getUserName());
                        tvDrawer.setText(userBean.getUserName());
                    } else {
                        tvDrawer.setText("");
                    }
                }
                // Runs for every reply code, not only 10001.
                if (exchange.getDrawerId() == 0) {
                    exchange.setDrawerId(getUser_2().getUserId());
                    if (!TextUtils.isEmpty(getUser_2().getUserName())) {
                        tvDrawer.setText(getUser_2().getUserName());
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // A failed request uses the same fallback as a reply that leaves the drawer unset.
                if (exchange.getDrawerId() == 0) {
                    exchange.setDrawerId(getUser_2().getUserId());
                    if (!TextUtils.isEmpty(getUser_2().getUserName())) {
                        tvDrawer.setText(getUser_2().getUserName());
                    }
                }
            }
        });
    }

    /**
     * Searches the exchange list for the just-submitted order number to learn the server's
     * orderId. Both callbacks then close the progress dialog and start the completion screen under
     * request 118, so that screen opens even when the lookup fails.
     */
    private void getAllExchange() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // Zero ids and empty dates are sent for the other filters; only "where", set to the order
        // number, narrows the search, to the first page of 25.
        params.put("usersId", "0");
        params.put("drawerId", "0");
        params.put("warehouseId", "0");
        params.put("customerId", "0");
        params.put("beginDate", "");
        params.put("endDate", "");
        params.put("where", exchange.getOrderNum());
        params.put("page", "0");
        params.put("pagesize", "25");
        netWork.postGetAllExchanges1(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    List<OrderMasterBean> orderBeans = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<OrderMasterBean>>() {
                            }.getType());
                    // The first result is taken as the new bill; with no results, orderId keeps
                    // whatever it held.
                    if (orderBeans != null && orderBeans.size() > 0) {
                        exchange.setOrderId(orderBeans.get(0).getOrderId());
                    }
                }
                // The dialog stays up from submit until here, so the user cannot act while the
                // lookup runs.
                progressDialog.dismiss();
                startActivityForResult(completeIntent, 118);
            }

            @Override
            public void onFailure(ResultException e) {
                progressDialog.dismiss();
                startActivityForResult(completeIntent, 118);
            }
        });
    }
}
