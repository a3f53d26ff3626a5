/*
 * Shows a paged list of sale records fetched from the server, with keyword search, a type menu and
 * a side drawer of filters. Drawer edits land in pending fields (the names ending in 1) and are
 * copied into the applied fields only when confirm passes validation. getAllSale always builds its
 * request from the applied fields plus listType, selType and selData. Every action that starts a
 * new query sets page to 0, so the response replaces the list; scrolling calls onLoad, which
 * raises page so the response is appended. Picker screens report back through onActivityResult,
 * which also stops onResume from reloading.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.SaleAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售记录列表
 */
public class SaleListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    /**
     * ButterKnife injects these views by layout id, so they are null until binding has run;
     * clearData writes to many of them and cannot be called before that.
     */
    @BindView(R.id.ll_out)
    LinearLayout llOut;//出库
    @BindView(R.id.ll_add)
    LinearLayout llAdd;//新增
    @BindView(R.id.iv_more)
    ImageView ivMore;//更多
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;//下拉
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;//下拉
    @BindView(R.id.et_content)
    EditText etContent;//搜索内容
    @BindView(R.id.iv_screen)
    ImageView ivScreen;//打开侧滑条
    @BindView(R.id.rv_retail)
    RecyclerView rvSale;//list
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slSale;//刷新
    /**
     * Five drop-down menus built in initView. Picks in the first two reload the list at once; the
     * last three only set a pending drawer value and its label, which take effect on confirm.
     */
    private TopMenuPopWindow topMenuPopWindow;//菜单
    private TopMenuPopWindow topMenuPop1Window;//选择
    private TopMenuPopWindow topMenuPop2Window;//结算
    private TopMenuPopWindow topMenuPop3Window;//折扣
    private TopMenuPopWindow topMenuPop4Window;//优惠
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;//侧滑
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;//侧滑
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;//仓库
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;//客户
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;//经手人
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;//时间
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;//时间
    @BindView(R.id.tv_product_type)
    TextView tvProductType;//货品品类
    @BindView(R.id.et_end_money)
    TextView etEndMoney;//结束金额
    @BindView(R.id.et_end_qty)
    TextView etEndQty;//结束数量
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;//结算账户
    @BindView(R.id.tv_settlement_is)
    TextView tvSettlementIs;//结算
    @BindView(R.id.tv_discount_is)
    TextView tvDiscountIs;//折扣
    @BindView(R.id.tv_discounts_is)
    TextView tvDiscountsIs;//优惠
    @BindView(R.id.tv_brand)
    TextView tvBrand;//品牌
    @BindView(R.id.tv_place)
    TextView tvPlace;//产地
    @BindView(R.id.et_begin_money)
    EditText etBeginMoney;//开始金额
    @BindView(R.id.et_begin_qty)
    EditText etBeginQty;//开始数量
    @BindView(R.id.et_begin_discount)
    EditText etBeginDiscount;//折扣
    @BindView(R.id.et_end_discount)
    EditText etEndDiscount;//折扣
    @BindView(R.id.et_begin_discount_price)
    EditText etBeginDiscountPrice;//优惠
    @BindView(R.id.et_end_discount_price)
    EditText etEndDiscountPrice;//优惠
    /**
     * These three rows are the anchors the settlement, discount and discount-amount menus drop
     * down from.
     */
    @BindView(R.id.ll_settlement_is)
    LinearLayout llSettlementIs;
    @BindView(R.id.ll_discount_is)
    LinearLayout llDiscountIs;
    @BindView(R.id.ll_discounts_is)
    LinearLayout llDiscountsIs;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//确定
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    /**
     * True while more pages may exist; onLoad does nothing while it is false. A later page
     * answered with a non-success code clears it, and any page-0 response sets it again.
     */
    private boolean isLoad = true;
    /**
     * Cleared by onActivityResult when a picker returns OK, so the onResume that follows keeps the
     * list and drawer as they are; onResume then sets it back.
     */
    private boolean isRefresh = true;
    private DatePicker startTimePicker;//开始时间
    private DatePicker endTimePicker;//结束时间
    /**
     * Scroll listener that calls onLoad on this activity; its loading flag is cleared in both
     * network callbacks so the next load can fire.
     */
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * One Intent field is reused by every navigation; each use builds a fresh Intent before
     * filling it.
     */
    private Intent intent;
    private SaleAdapter adapter;
    /**
     * Backing list given to the adapter. initData creates it, and the first fetch from onResume
     * relies on it already existing.
     */
    private List<OrderMasterBean> sales;
    /**
     * In each pair the plain field is the applied filter sent to the server, and the field ending
     * in 1 is the pending value the drawer edits. 0 in an id means no filter from that picker.
     */
    private int warehouseId, warehouseId1;//仓库
    private int customerId, customerId1;//客户
    private int drawerId, drawerId1;//经手人
    private int productTypeId, productTypeId1;//货品品类
    private int payTypeId, payTypeId1;//支付方式
    private int brandId, brandId1;//品牌
    private int placeId, placeId1;//产地
    /**
     * Zero-based page index sent with each request. Reset to 0 for a fresh query, raised by
     * onLoad, and lowered again when a later-page request fails.
     */
    private int page;//页数
    /**
     * Sent as saleType: 0, 1 or -1, chosen from the first top menu.
     */
    private int listType;//显示方式
    private int settlementNo, settlementNo1;//结算方式
    private int discountIsNo, discountIsNo1;//折扣方式
    private int discountPriceIsNo, discountPriceIsNo1;//优惠方式
    /**
     * Default ranges stand for no limit: discount 0 to 100, the others 0 to 10000000. clearData
     * and confirm restore these same bounds.
     */
    private double beginDiscount = 0, endDiscount = 100;//折扣
    private double beginDiscountPrice = 0, endDiscountPrice = 10000000;//优惠
    private double beginMoney = 0, endMoney = 10000000;//金额
    private double beginQty = 0, endQty = 10000000;//数量
    private String startDate, startDate1;//时间
    private String endDate, endDate1;//时间
    /**
     * Two-letter code sent as type, telling the server which field the keyword in selData is
     * matched against; initData sets it to the first menu entry's code.
     */
    private String selType = "";//搜索
    /**
     * Search keyword sent as where. It changes only when the search button is pressed, and
     * clearData leaves it alone.
     */
    private String selData;


    /**
     * Passes every key event to the base class unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        return super.dispatchKeyEvent(event);
    }

    /**
     * Wires the adapter, scroll paging, pull-to-refresh, the drawer and the five menus. Only
     * listeners are set here; no data is loaded.
     */
    @Override
    protected void initView() {
        adapter = new SaleAdapter(this);
        // Opens the detail screen for the tapped record. A record whose activityType is 1 opens
        // with mode 0, and one whose type is -1 opens with mode 2. Any other type adds no mode
        // extra, and the record itself is always passed as "sale".
        adapter.setOnClickItemListener(new SaleAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(SaleListActivity.this, SaleDetailActivity.class);
                if (sales.get(position).getActivityType() == 1) {
                    intent.putExtra("activityType", 0);
                }else if (sales.get(position).getActivityType() == -1){
                    intent.putExtra("activityType", 2);
                }
                intent.putExtra("sale", sales.get(position));
                startActivity(intent);
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvSale.addOnScrollListener(rvScrollListener);
        rvSale.setLayoutManager(new LinearLayoutManager(this));
        rvSale.setAdapter(adapter);
        slSale.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull-to-refresh reloads from page 0 with the applied filters, so the response replaces
        // the list.
        slSale.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllSale();
            }
        });

        // Only onDrawerOpened does anything. It makes the drawer clickable, so a tap inside the
        // drawer is consumed there and does not reach the list behind it.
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

        List<MenuBean> allMenu = new ArrayList<>();
        allMenu.add(new MenuBean(0, "显示全部", 0));
        allMenu.add(new MenuBean(1, "销售出库", 0));
        allMenu.add(new MenuBean(2, "销售退货", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, allMenu);
        // Maps menu positions to listType values: 0→0, 1→1, 2→-1. A position outside these keeps
        // the old value, and the list is still reloaded from page 0.
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                switch (position) {
                    case 0:
                        listType = 0;
                        break;
                    case 1:
                        listType = 1;
                        break;
                    case 2:
                        listType = -1;
                        break;
                }
                page = 0;
                getAllSale();
            }
        });


        List<MenuBean> selTypeMenu = new ArrayList<>();
        selTypeMenu.add(new MenuBean(0, "单据编号", 0));
        selTypeMenu.add(new MenuBean(1, "商品编号", 0));
        selTypeMenu.add(new MenuBean(2, "商品名称", 0));
        selTypeMenu.add(new MenuBean(3, "商品条码", 0));
        selTypeMenu.add(new MenuBean(4, "商品型号", 0));
        selTypeMenu.add(new MenuBean(5, "商品规格", 0));
        selTypeMenu.add(new MenuBean(6, "单据备注", 0));
        topMenuPop1Window = new TopMenuPopWindow(this, selTypeMenu);
        // Maps each of the seven search-field entries to its code, shows the chosen label and
        // reloads from page 0. The keyword already stored in selData is reused; text typed since
        // the last search is not read here.
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                switch (position) {
                    case 0:
                        selType = "IU";
                        break;
                    case 1:
                        selType = "PU";
                        break;
                    case 2:
                        selType = "PN";
                        break;
                    case 3:
                        selType = "PB";
                        break;
                    case 4:
                        selType = "PT";
                        break;
                    case 5:
                        selType = "PS";
                        break;
                    case 6:
                        selType = "IC";
                        break;
                }
                tvSelType.setText(name);
                page = 0;
                getAllSale();
            }
        });


        List<MenuBean> settlementMenu = new ArrayList<>();
        settlementMenu.add(new MenuBean(0, "全部", 0));
        settlementMenu.add(new MenuBean(1, "现结", 0));
        settlementMenu.add(new MenuBean(2, "非现结", 0));
        topMenuPop2Window = new TopMenuPopWindow(this, settlementMenu);
        // Stores the menu position (0, 1 or 2) as the pending settlement filter. It is sent only
        // after confirm copies it.
        topMenuPop2Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                settlementNo1 = position;
                tvSettlementIs.setText(name);
            }
        });


        List<MenuBean> discountMenu = new ArrayList<>();
        discountMenu.add(new MenuBean(0, "全部", 0));
        discountMenu.add(new MenuBean(1, "折扣", 0));
        discountMenu.add(new MenuBean(2, "非折扣", 0));
        topMenuPop3Window = new TopMenuPopWindow(this, discountMenu);
        // Stores the pending discount mode. Position 2 also makes confirm skip the discount range
        // fields and send the 0–100 defaults.
        topMenuPop3Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                discountIsNo1 = position;
                tvDiscountIs.setText(name);
            }
        });


        List<MenuBean> discountPriceMenu = new ArrayList<>();
        discountPriceMenu.add(new MenuBean(0, "全部", 0));
        discountPriceMenu.add(new MenuBean(1, "优惠", 0));
        discountPriceMenu.add(new MenuBean(2, "非优惠", 0));
        topMenuPop4Window = new TopMenuPopWindow(this, discountPriceMenu);
        // Stores the pending discount-amount mode. As with discounts, position 2 makes confirm
        // ignore the typed range.
        topMenuPop4Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                discountPriceIsNo1 = position;
                tvDiscountsIs.setText(name);
            }
        });


    }

    /**
     * Sets the initial query (empty keyword, first search code, all sale types) and resets the
     * filters, so the first fetch in onResume has complete parameters.
     */
    @Override
    protected void initData() {

        intent = getIntent();
        sales = new ArrayList<>();
        selData = "";
        selType = "IU";
        listType = 0;
        clearData();
        initTimeSelect();

    }


    /**
     * Resets pending and applied filters together, clears the drawer inputs and sets the date
     * range from one month ago to today. It does not fetch, but because applied values are reset
     * too, the next refresh, scroll or menu reload uses these defaults. listType, selType and
     * selData are left unchanged.
     */
    private void clearData() {

        warehouseId1 = 0;
        customerId1 = 0;
        drawerId1 = 0;
        productTypeId1 = 0;
        brandId1 = 0;
        placeId1 = 0;
        payTypeId1 = 0;
        settlementNo1 = 0;
        discountIsNo1 = 0;
        discountPriceIsNo1 = 0;
        warehouseId = 0;
        customerId = 0;
        drawerId = 0;
        productTypeId = 0;
        brandId = 0;
        placeId = 0;
        payTypeId = 0;
        settlementNo = 0;
        discountIsNo = 0;
        discountPriceIsNo = 0;
        beginDiscount = 0;
        endDiscount = 100;
        beginDiscountPrice = 0;
        endDiscountPrice = 10000000;
        beginMoney = 0;
        endMoney = 10000000;
        beginQty = 0;
        endQty = 10000000;
        etBeginMoney.setText("");
        etEndMoney.setText("");
        etBeginQty.setText("");
        etEndQty.setText("");
        etBeginDiscount.setText("");
        etEndDiscount.setText("");
        etBeginDiscountPrice.setText("");
        etEndDiscountPrice.setText("");
        tvWarehouseName.setText("");
        tvCustomerName.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvPayType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");
        tvSettlementIs.setText("全部");
        tvDiscountIs.setText("全部");
        tvDiscountsIs.setText("全部");

        // Calendar.add clamps to the target month's length. On the 31st, when the previous month
        // has 30 days, the start date becomes the 30th. Both dates use the yyyy-MM-dd text the
        // request sends.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        startDate = simpleDateFormat.format(calendar.getTime());
        startDate1 = startDate;
        tvStartDate.setText(startDate);
        calendar.setTime(new Date());
        endDate = simpleDateFormat.format(calendar.getTime());
        endDate1 = endDate;
        tvEndDate.setText(endDate);

    }

    /**
     * 日期选择
     */
    private void initTimeSelect() {
        startTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        startTimePicker.setRange(2000, 2050);
        startTimePicker.setDividerRatio(0);
        startTimePicker.setTopLineVisible(false);
        startTimePicker.setTitleText("选择日期");
        startTimePicker.setTitleTextColor(Color.WHITE);
        startTimePicker.setCancelTextColor(Color.WHITE);//取消按钮颜色
        startTimePicker.setSubmitTextColor(Color.WHITE);//确定按钮颜色
        startTimePicker.setShadowColor(Color.RED, 40);
        startTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        startTimePicker.setTextSize(13);
        startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date string is joined from the picker's year, month and day parts with
                // dashes, matching the yyyy-MM-dd pattern that the date rows parse back when the
                // picker reopens.
                startDate1 = year + "-" + month + "-" + day;
                tvStartDate.setText(startDate1);
            }
        });


        endTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        endTimePicker.setRange(2000, 2050);
        endTimePicker.setDividerRatio(0);
        endTimePicker.setTopLineVisible(false);
        endTimePicker.setTitleText("选择日期");
        endTimePicker.setTitleTextColor(Color.WHITE);
        endTimePicker.setCancelTextColor(Color.WHITE);//取消按钮颜色
        endTimePicker.setSubmitTextColor(Color.WHITE);//确定按钮颜色
        endTimePicker.setShadowColor(Color.RED, 40);
        endTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        endTimePicker.setTextSize(13);
        endTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                endDate1 = year + "-" + month + "-" + day;
                tvEndDate.setText(endDate1);
            }
        });

        clearData();

    }


    /**
     * Reloads from page 0 on first show and after returning from screens opened with
     * startActivity, such as the detail screen. Picker results arrive before this runs and clear
     * isRefresh, so that one resume skips the reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            page = 0;
            getAllSale();
        }
        isRefresh = true;
    }


    /**
     * 获取数据
     */
    private void getAllSale() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("saleType", "" + listType);
        map.put("drawerId", "" + drawerId);
        map.put("usersId", "" + 0);
        map.put("warehouseId", "" + warehouseId);
        map.put("customerId", "" + customerId);
        map.put("beginDate", "" + startDate);
        map.put("endDate", "" + endDate);
        map.put("where", selData);
        map.put("type", selType);
        map.put("payTypeId", "" + payTypeId);
        map.put("settlementNo", "" + settlementNo);
        map.put("discountIsNo", "" + discountIsNo);
        // Numeric range bounds are turned into request strings by MyUtil.getNumToString rather
        // than plain concatenation.
        map.put("beginDiscount", "" + MyUtil.getNumToString(beginDiscount));
        map.put("endDiscount", "" + MyUtil.getNumToString(endDiscount));
        map.put("discountPriceIsNo", "" + discountPriceIsNo);
        map.put("beginDiscountPrice", "" + MyUtil.getNumToString(beginDiscountPrice));
        map.put("endDiscountPrice", "" + MyUtil.getNumToString(endDiscountPrice));
        map.put("beginMoney", "" + MyUtil.getNumToString(beginMoney));
        map.put("endMoney", "" + MyUtil.getNumToString(endMoney));
        map.put("beginQty", "" + MyUtil.getNumToString(beginQty));
        map.put("endQty", "" + MyUtil.getNumToString(endQty));
        map.put("productTypeId", "" + productTypeId);
        map.put("brandId", "" + brandId);
        map.put("placeId", "" + placeId);
        map.put("page", "" + page);
        final int requestPage = page;
        map.put("pagesize", "25");

        // Either callback first stops the refresh spinner and clears the scroll listener's loading
        // flag, so a later pull or scroll can start a new request.
        netWork.postGetAllSales(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slSale.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // A failed later page is undone only if no newer query has moved page. Example:
                // page is 2, the page-2 load fails and page is still 2, so it drops to 1 and the
                // next scroll asks for 2 again. If a refresh has set page to 0 meanwhile, it is
                // left alone.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);
                slSale.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                // The returnCode element is read through its JSON text and parsed as an int. 10001
                // is handled as success and any other value as failure.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // The page-0 check uses the page this request asked for. A refresh, new search or
                // confirm replaces the list; later pages are appended to it.
                if (requestPage == 0) {
                    sales.clear();
                    isLoad = true;
                }
                // On success the decoded records are appended to the list, which the block above
                // has already cleared for page 0. On failure a later page stops further loading,
                // while page 0 shows the server's data field as a toast and leaves the list empty.
                if (returnCode == 10001) {
                    List<OrderMasterBean> orders = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    sales.addAll(orders);
                } else {
                    if (requestPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
                // The adapter gets the whole list each time, plus the inverse of isLoad, so it
                // knows whether more pages are expected.
                adapter.setDatas(sales, !isLoad);
            }
        });
    }

    /**
     * One handler for the toolbar, the search row and every drawer row. Picker rows start screens
     * for a result, menu rows show pop-ups, and only search and confirm start a fetch.
     */
    @OnClick({R.id.iv_return, R.id.iv_more, R.id.ll_sel_type, R.id.tv_sel, R.id.iv_screen, R.id.ll_add, R.id.ll_out,
            R.id.ll_warehouse_name, R.id.ll_customer_name, R.id.ll_drawer, R.id.ll_start_date,
            R.id.ll_end_date, R.id.ll_product_type,
            R.id.ll_pay_type, R.id.ll_settlement_is, R.id.ll_discount_is, R.id.ll_discounts_is, R.id.ll_brand,
            R.id.ll_place, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.tv_sel:
                // The typed text is trimmed before it becomes the stored keyword. An empty result
                // searches with an empty where value.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllSale();
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            // Both buttons open the detail screen with no record: this one passes mode 1, and the
            // one below passes mode -1.
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(this, SaleDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.ll_out:
                intent = new Intent();
                intent.setClass(this, SaleDetailActivity.class);
                intent.putExtra("activityType", -1);
                startActivity(intent);
                break;

            // Each picker screen is opened with activityType 1, and its request code tells
            // onActivityResult which pending filter the returned value fills.
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_customer_name:
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            // Opens the picker on the pending start date, or on 2020-01-01 when none is set. If
            // parsing fails the calendar stays at now. Calendar months are zero-based, so 1 is
            // added for the picker.
            case R.id.ll_start_date:
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar startCalendar = Calendar.getInstance();
                try {
                    Date date = dateFormat.parse(!TextUtils.isEmpty(startDate1) ? startDate1 : "2020-01-01");
                    startCalendar.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                startTimePicker.setSelectedItem(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1,
                        startCalendar.get(Calendar.DAY_OF_MONTH));
                startTimePicker.show();
                break;
            // Same as the start row, for the pending end date.
            case R.id.ll_end_date:
                DateFormat endDateFmt = new SimpleDateFormat("yyyy-MM-dd");
                Calendar endCalendar = Calendar.getInstance();
                try {
                    Date date = endDateFmt.parse(!TextUtils.isEmpty(endDate1) ? endDate1 : "2020-01-01");
                    endCalendar.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimePicker.setSelectedItem(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                        endCalendar.get(Calendar.DAY_OF_MONTH));
                endTimePicker.show();
                break;
            case R.id.ll_product_type:
                intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("listType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_pay_type:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.ll_settlement_is:
                topMenuPop2Window.showAsDropDown(llSettlementIs);
                break;
            case R.id.ll_discount_is:
                topMenuPop3Window.showAsDropDown(llDiscountIs);
                break;
            case R.id.ll_discounts_is:
                topMenuPop4Window.showAsDropDown(llDiscountsIs);
                break;
            // Brand and origin use the same list screen, told apart by propertiesTypeId (4 or 5)
            // and by their request codes.
            case R.id.ll_brand:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 4);
                startActivityForResult(intent, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_place:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 5);
                startActivityForResult(intent, AppConstants.REQUEST_PLACE);
                break;
            // Resets the drawer only. The list is not reloaded, though the reset applied values
            // are used by the next fetch.
            case R.id.tv_clear:
                clearData();
                break;
            // Validates every range before changing any applied field, so a failed check leaves
            // the current query untouched. Empty or non-numeric inputs, as judged by
            // MyUtil.isDouble, keep the default bound. Equal bounds pass; only begin greater than
            // end is rejected. Example: discount begin 90 and end 80 shows the toast and returns.
            case R.id.tv_confirm:
                //折扣
                double beginDiscount1 = 0, endDiscount1 = 100;
                // With discount mode 2 the typed discount range is ignored and the 0–100 defaults
                // are applied, so stale inputs cannot block the confirm.
                if (discountIsNo1 != 2) {
                    if (MyUtil.isDouble(etBeginDiscount.getText().toString())){
                        beginDiscount1 = Double.valueOf(etBeginDiscount.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscount.getText().toString())){
                        endDiscount1 = Double.valueOf(etEndDiscount.getText().toString());
                    }
                    if (beginDiscount1 > endDiscount1){
                        ToastUtils.longToast("结束折扣需大于开始折扣");
                        return;
                    }
                }

                //优惠
                double beginDiscountPrice1 = 0, endDiscountPrice1 = 10000000;
                // Same rule for the discount-amount range: mode 2 skips the typed values and
                // applies 0 to 10000000.
                if (discountPriceIsNo1 != 2) {
                    if (MyUtil.isDouble(etBeginDiscountPrice.getText().toString())){
                        beginDiscountPrice1 = Double.valueOf(etBeginDiscountPrice.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscountPrice.getText().toString())){
                        endDiscountPrice1 = Double.valueOf(etEndDiscountPrice.getText().toString());
                    }
                    if (beginDiscountPrice1 > endDiscountPrice1){
                        ToastUtils.longToast("结束优惠金额需大于开始优惠金额");
                        return;
                    }
                }

                //金额
                double beginMoney1 = 0, endMoney1 = 10000000;
                // Money and quantity ranges are checked under every mode, each defaulting to 0 to
                // 10000000.
                if (MyUtil.isDouble(etBeginMoney.getText().toString())){
                    beginMoney1 = Double.valueOf(etBeginMoney.getText().toString());
                }
                if (MyUtil.isDouble(etEndMoney.getText().toString())){
                    endMoney1 = Double.valueOf(etEndMoney.getText().toString());
                }
                if (beginMoney1 > endMoney1){
                    ToastUtils.longToast("结束金额需大于开始金额");
                    return;
                }

                //数量
                double beginQty1 = 0, endQty1 = 10000000;
                if (MyUtil.isDouble(etBeginQty.getText().toString())){
                    beginQty1 = Double.valueOf(etBeginQty.getText().toString());
                }
                if (MyUtil.isDouble(etEndQty.getText().toString())){
                    endQty1 = Double.valueOf(etEndQty.getText().toString());
                }
                if (beginQty1 > endQty1){
                    ToastUtils.longToast("结束数量需大于开始数量");
                    return;
                }

                // All checks have passed here, so every pending value becomes applied together.
                // The query then restarts at page 0 and the drawer closes if it is open.
                beginDiscount = beginDiscount1;
                endDiscount = endDiscount1;
                beginDiscountPrice = beginDiscountPrice1;
                endDiscountPrice = endDiscountPrice1;
                beginMoney = beginMoney1;
                endMoney = endMoney1;
                beginQty = beginQty1;
                endQty = endQty1;

                warehouseId = warehouseId1;
                customerId = customerId1;
                drawerId = drawerId1;
                productTypeId = productTypeId1;
                brandId = brandId1;
                payTypeId = payTypeId1;
                placeId = placeId1;
                settlementNo = settlementNo1;
                discountIsNo = discountIsNo1;
                discountPriceIsNo = discountPriceIsNo1;
                startDate = startDate1;
                endDate = endDate1;
                startDate = startDate1;
                endDate = endDate1;
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllSale();
                break;
        }
    }

    /**
     * Called by the scroll listener to fetch the next page. If that request fails, the page
     * increase is rolled back in getAllSale.
     */
    @Override
    public void onLoad() {
        if (isLoad) {
            page++;
            getAllSale();
        }
    }


    /**
     * Only OK results are handled. Each one fills the pending id and label of a drawer filter;
     * nothing is fetched until confirm. For customer, warehouse and handler, the id is always
     * taken, defaulting to 0, while the label changes only when a name came back. For the
     * serialized beans, both id and label change only when the bean is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isRefresh = false;
            if (requestCode == AppConstants.REQUEST_CUSTOMER) {
                String customerName = data.getStringExtra("customerName");
                customerId1 = data.getIntExtra("customerId", 0);
                if (!TextUtils.isEmpty(customerName)) {
                    tvCustomerName.setText(customerName);
                }
            } else if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
                String warehouseName = data.getStringExtra("warehouseName");
                warehouseId1 = data.getIntExtra("warehouseId", 0);
                if (!TextUtils.isEmpty(warehouseName)) {
                    tvWarehouseName.setText(warehouseName);
                }
            } else if (requestCode == AppConstants.REQUEST_USER) {
                String userName = data.getStringExtra("userName");
                drawerId1 = data.getIntExtra("userId", 0);
                if (!TextUtils.isEmpty(userName)) {
                    tvDrawer.setText(userName);
                }
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                if (productType != null) {
                    tvProductType.setText(productType.getProductTypeName());
                    productTypeId1 = productType.getProductTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_BRAND) {
                PropertiesBean propertiesBean = (PropertiesBean) data.getSerializableExtra("properties");
                if (propertiesBean != null) {
                    tvBrand.setText(propertiesBean.getPropertiesName());
                    brandId1 = propertiesBean.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PLACE) {
                PropertiesBean propertiesBean = (PropertiesBean) data.getSerializableExtra("properties");
                if (propertiesBean != null) {
                    tvPlace.setText(propertiesBean.getPropertiesName());
                    placeId1 = propertiesBean.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PAYTYPE) {
                PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
                if (payType != null) {
                    tvPayType.setText(payType.getPayTypeName());
                    payTypeId1 = payType.getPayTypeId();
                }
            }
        }
    }

    /**
     * Layout that BaseActivity inflates and that the bound view ids come from.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_list;
    }
}
