/*
 * Lists an enterprise's purchase orders 25 at a time, with pull-to-refresh, scroll-to-load-more
 * and a right-hand filter drawer. Choices made in the drawer, in its three popups and in the
 * picker screens opened for a result are first held in the fields ending in 1. The confirm button
 * checks the ranges and copies them into the plain fields, which are what getAllPurchase sends.
 * The view-type popup, the search-field popup and the search button change their values directly
 * and reload at once. Each response is matched to the page it asked for, so a refresh replaces the
 * list.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.PurchaseAdapter;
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

// 采购列表
public class PurchaseListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;
    @BindView(R.id.sl_purchase)
    SwipeRefreshLayout slPurchase;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;  //仓库名称
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;  //供应商名称
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;   //经手人
    @BindView(R.id.et_begin_money)
    EditText etBeginMoney;  //开始金额
    @BindView(R.id.et_end_money)
    TextView etEndMoney;   //结束金额
    @BindView(R.id.et_begin_qty)
    EditText etBeginQty;    //开始数量
    @BindView(R.id.et_end_qty)
    TextView etEndQty;  //结束数量
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;   //开始日期
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;   //结束日期
    /**
     * Read only when tv_sel is tapped; its trimmed text becomes selData, so typing alone never
     * changes the query.
     */
    @BindView(R.id.et_content)
    EditText etContent;  //查询条件
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;  //右拉抽屉布局
    /**
     * Shows the label of the item last picked in topMenuPop1Window.
     */
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;  //查询条件
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;  //类型选择
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_out)
    LinearLayout llOut;  //采购退货
    @BindView(R.id.ll_add)
    LinearLayout llAdd;  //采购入库
    @BindView(R.id.iv_more)
    ImageView ivMore;  //显示类型选择
    @BindView(R.id.iv_screen)
    ImageView ivScreen;  //筛选
    @BindView(R.id.tv_settlement_is)
    TextView tvSettlementIs;  //结算类型
    @BindView(R.id.tv_discount_is)
    TextView tvDiscountIs;  //折扣类型
    @BindView(R.id.tv_discounts_is)
    TextView tvDiscountsIs;  //优惠类型
    @BindView(R.id.et_begin_discount)
    EditText etBeginDiscount;  //开始折扣
    @BindView(R.id.et_end_discount)
    EditText etEndDiscount;  //结束折扣
    @BindView(R.id.et_begin_discount_price)
    EditText etBeginDiscountPrice;  //开始折扣价
    @BindView(R.id.et_end_discount_price)
    EditText etEndDiscountPrice;  //结束折扣价
    @BindView(R.id.tv_brand)
    TextView tvBrand;  //商品品牌
    @BindView(R.id.tv_place)
    TextView tvPlace;  //商品产地
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;  //右拉抽屉整个部分
    @BindView(R.id.tv_product_type)
    TextView tvProductType;  //商品类型

    @BindView(R.id.ll_settlement_is)
    LinearLayout llSettlementIs;   //结算
    @BindView(R.id.ll_discount_is)
    LinearLayout llDiscountIs;  //折扣类型
    @BindView(R.id.ll_discounts_is)
    LinearLayout llDiscountsIs;  //优惠类型

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;  //底部类型选择部分
    /**
     * View-type menu anchored to ivMore; a pick sets listType and reloads at once.
     */
    private TopMenuPopWindow topMenuPopWindow;
    /**
     * Search-field menu anchored to llSelType; a pick sets selType and the tvSelType label, then
     * reloads.
     */
    private TopMenuPopWindow topMenuPop1Window;
    /**
     * These three menus (settlement, discount, discount price) only write the staged
     * settlementNo1, discountIsNo1 and discountPriceIsNo1 and their labels; nothing is fetched
     * until confirm.
     */
    private TopMenuPopWindow topMenuPop2Window;
    private TopMenuPopWindow topMenuPop3Window;
    private TopMenuPopWindow topMenuPop4Window;

    /**
     * Starts as getIntent() in initData and is then overwritten by each picker intent built in
     * onViewClicked.
     */
    private Intent intent;

    /**
     * Zero-based page sent as "page". Every action that starts a fresh list resets it to 0, onLoad
     * raises it, and onFailure steps it back when a later page fails.
     */
    private int page;
    private PurchaseAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Whether more pages may exist; onLoad fetches only while it is true. A later page answered
     * with a code other than 10001 clears it, and every page-0 success sets it again.
     */
    private boolean isLoad = true;
    /**
     * Backing list handed to the adapter. It is cleared on a page-0 response and appended to for
     * later pages, and row clicks index into it by adapter position.
     */
    private List<OrderMasterBean> purchases;  //采购列表

    private int listType;  //采购类型  0全部  1 入库  -1 退货
    private int drawerId; //经手人id
    /**
     * Applied dates in yyyy-MM-dd form. clearData sets the start to one month before today and the
     * end to today, and confirm replaces them from startDate1 and endDate1.
     */
    private String startDate;   //查询开始日期
    private String endDate;  //查询结束日期

    /**
     * Applied filter values such as this one are sent by getAllPurchase. They change only on
     * confirm, which copies them from the 1-suffixed fields, or on clearData, which resets them to
     * 0 or to the default bounds.
     */
    private int warehouseId;

    private int supplierId;
    /**
     * Lets onResume skip one reload. onActivityResult clears it when a picker returns RESULT_OK,
     * and onResume sets it back to true.
     */
    private boolean isRefresh = true;

    /**
     * Sent as "where"; set only by the search button.
     */
    private String selData = "";  //搜索条件

    /**
     * Code sent as "type". It is set by topMenuPop1Window, and initData starts it at "IU".
     */
    private String selType = "";  //查询类型

    private int payTypeId;  //付款方式id
    private int settlementNo;   //结算类型 0全部  1现结  2非现结
    private int discountIsNo;   //折扣类型  0全部  1折扣  2非折扣
    private int discountPriceIsNo;  //优惠类型 0全部  1优惠  2非优惠
    /**
     * Range bounds sent with every request through MyUtil.getNumToString. The same defaults are
     * used by clearData and by the temp values in confirm, so these three places must be kept in
     * step.
     */
    private double beginDiscount = 0.00;
    private double endDiscount = 100;  //折扣数
    private double beginDiscountPrice = 0;
    private double endDiscountPrice = 10000000; // 优惠金额
    private double beginMoney = 0.00;
    private double endMoney = 10000000;  //开始结束金额
    private double beginQty = 0.00;
    private double endQty = 10000000;  //开始和结束数量
    private int productTypeId;  //商品类型id
    private int placeId;  //商品产地id
    private int brandId;  //商品品牌id
    /**
     * Built in initTimeSelect; a pick only updates the staged date string and its label.
     */
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;
    /**
     * Staged drawer values: pickers and popups write these, confirm copies each into its
     * counterpart without the 1, and clearData zeroes them.
     */
    private int warehouseId1;
    private int supplierId1;
    private int drawerId1;
    private int productTypeId1;
    private int brandId1;
    private int payTypeId1;
    private int placeId1;
    private int settlementNo1;
    private int discountIsNo1;
    private int discountPriceIsNo1;
    private String startDate1;
    private String endDate1;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_list;
    }

    /**
     * Wires the adapter, scroll paging, refresh, drawer listener and five popup menus. It loads no
     * data: the first fetch comes from onResume, because isRefresh starts true.
     */
    @Override
    protected void initView() {
        adapter=new PurchaseAdapter(this);
        // Passes the clicked order as the "purchase" extra. An order whose own type is 1 gets
        // activityType 0 and one with -1 gets 2; any other type gets no activityType extra.
        adapter.setOnClickItemListener(new PurchaseAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent();
                Intent intent1=new Intent(PurchaseListActivity.this,PurchaseDetailActivity.class);
                if (purchases.get(position).getActivityType()==1){
                    intent1.putExtra("activityType",0);
                }else if (purchases.get(position).getActivityType()==-1){
                    intent1.putExtra("activityType",2);
                }
                intent1.putExtra("purchase",purchases.get(position));
                startActivity(intent1);
            }
        });
        // This activity's onLoad is the load callback. Both network callbacks call
        // setLoadingMore(false) on this listener.
        rvScrollListener=new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvPurchase.addOnScrollListener(rvScrollListener);
        rvPurchase.setLayoutManager(new LinearLayoutManager(this));
        rvPurchase.setAdapter(adapter);
        //刷新控件设置
        slPurchase.setColorSchemeResources(R.color.sl1,R.color.sl2,R.color.sl3,R.color.sl4);
        // Pull-to-refresh restarts from page 0; the spinner is stopped in onSuccess or onFailure.
        slPurchase.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                getAllPurchase();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            // Marking the open drawer clickable makes it consume taps on its blank areas, so they
            // do not reach the list beneath.
            @Override
            public void onDrawerOpened(View drawerView) { drawerView.setClickable(true); }
            @Override
            public void onDrawerClosed(View drawerView) { }
            @Override
            public void onDrawerStateChanged(int newState) { }
        });

        // Indices 0, 1 and 2 map to listType 0, 1 and -1, which is sent as purchaseType. The
        // choice reloads from page 0 at once, without waiting for confirm.
        List<MenuBean> topMenus= new ArrayList<>();
        topMenus.add(new MenuBean(0,"显示全部",0));
        topMenus.add(new MenuBean(1,"采购入库",0));
        topMenus.add(new MenuBean(2,"采购退货",0));
        topMenuPopWindow=new TopMenuPopWindow(this,topMenus);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int index) {
                switch (index){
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
                getAllPurchase();
            }
        });

        // Indices 0 to 6 pick the code sent as "type". The reload uses the selData from the last
        // search tap, not what is currently typed in etContent.
        List<MenuBean> topMenus1= new ArrayList<>();
        topMenus1.add(new MenuBean(0,"单据编号",0));
        topMenus1.add(new MenuBean(1,"商品编号",0));
        topMenus1.add(new MenuBean(2,"商品名称",0));
        topMenus1.add(new MenuBean(3,"商品条码",0));
        topMenus1.add(new MenuBean(4,"商品型号",0));
        topMenus1.add(new MenuBean(5,"商品规格",0));
        topMenus1.add(new MenuBean(6,"单据备注",0));
        topMenuPop1Window=new TopMenuPopWindow(this,topMenus1);
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int index, String text) {
                switch (index){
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
                tvSelType.setText(text);
                page = 0;
                getAllPurchase();
            }
        });

        // The menu index is stored directly as settlementNo1, so the item order must match the
        // 0/1/2 meaning of settlementNo. It takes effect only on confirm.
        List<MenuBean> topMenus2= new ArrayList<>();
        topMenus2.add(new MenuBean(0,"全部",0));
        topMenus2.add(new MenuBean(1,"现结",0));
        topMenus2.add(new MenuBean(2,"非现结",0));
        topMenuPop2Window=new TopMenuPopWindow(this,topMenus2);
        topMenuPop2Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int index, String text) {
                settlementNo1 = index;
                tvSettlementIs.setText(text);
            }
        });

        // Index stored as discountIsNo1; when index 2 is confirmed, the discount range boxes are
        // skipped and the default bounds are used.
        List<MenuBean> topMenus3= new ArrayList<>();
        topMenus3.add(new MenuBean(0,"全部",0));
        topMenus3.add(new MenuBean(1,"折扣",0));
        topMenus3.add(new MenuBean(2,"非折扣",0));
        topMenuPop3Window=new TopMenuPopWindow(this,topMenus3);
        topMenuPop3Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int index, String text) {
                discountIsNo1 = index;
                tvDiscountIs.setText(text);
            }
        });

        // Index stored as discountPriceIsNo1; when index 2 is confirmed, the discount-price boxes
        // are skipped and the default bounds are used.
        List<MenuBean> topMenus4= new ArrayList<>();
        topMenus4.add(new MenuBean(0,"全部",0));
        topMenus4.add(new MenuBean(1,"优惠",0));
        topMenus4.add(new MenuBean(2,"非优惠",0));
        topMenuPop4Window=new TopMenuPopWindow(this,topMenus4);
        topMenuPop4Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int index, String text) {
                discountPriceIsNo1 = index;
                tvDiscountsIs.setText(text);
            }
        });

    }

    /**
     * Sets up state before any fetch: purchases must exist before onResume loads into it. It
     * starts a search on type "IU" with no text and all order types, then resets filters and dates
     * and builds the date pickers.
     */
    @Override
    protected void initData() {
        intent=getIntent();

        purchases=new ArrayList<>();

        selData = "";
        selType = "IU";
        listType = 0;

        clearData();

        initTimeSelect();
    }

    //初始化数据
    private void clearData() {
        // Resets staged and applied values together, and clears the drawer inputs and labels. It
        // does not reload, so after tv_clear the list on screen stays until the next refresh,
        // scroll, resume or confirm, which then uses these defaults.
        warehouseId1=0;//仓库id
        supplierId1=0;//供应商id
        drawerId1=0;//经手人id
        productTypeId1=0;//商品类型id
        brandId1=0;//商品品牌id
        placeId1 =0;//商品产地id
        payTypeId1 =0;//付款方式
        settlementNo1=0;//结算类型
        discountIsNo1 =0;//折扣
        discountPriceIsNo1 =0;//优惠

        warehouseId=0;
        supplierId=0;
        drawerId=0;
        productTypeId=0;
        brandId=0;
        placeId=0;
        payTypeId=0;
        settlementNo=0;
        discountIsNo=0;
        discountPriceIsNo=0;
        beginDiscount=0;
        endDiscount = 100;
        beginDiscountPrice=0;
        endDiscountPrice=10000000;
        beginMoney=0;
        endMoney=10000000;
        beginQty=0;
        endQty=10000000;

        // The cleared boxes are read again on confirm; any text that MyUtil.isDouble rejects
        // leaves that bound at its default.
        etBeginMoney.setText("");
        etEndMoney.setText("");
        etBeginQty.setText("");
        etEndQty.setText("");
        etBeginDiscount.setText("");
        etEndDiscount.setText("");
        etBeginDiscountPrice.setText("");
        etEndDiscountPrice.setText("");

        tvWarehouseName.setText("");
        tvSupplierName.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvPayType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");

        // Settlement and discount labels go back to the text of each menu's index-0 item, matching
        // the staged index 0.
        tvSettlementIs.setText("全部");
        tvDiscountIs.setText("全部");
        tvDiscountsIs.setText("全部");

        // The start date is one calendar month back. Calendar.add clamps the day when the earlier
        // month is shorter, so the 31st becomes that month's last day. The second setTime puts the
        // calendar back on today for the end date. Staged and applied copies are both set, so
        // confirming without touching the pickers keeps this window.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd");
        Calendar timeZer = Calendar.getInstance();
        timeZer.setTime(new Date());
        timeZer.add(Calendar.MONTH, -1);
        startDate = simp.format(timeZer.getTime());
        startDate1 = startDate;
        tvStartDate.setText(startDate);
        timeZer.setTime(new Date());
        endDate = simp.format(timeZer.getTime());
        endDate1 = endDate;
        tvEndDate.setText(endDate);
    }

    //选择日期
    private void initTimeSelect() {
        // Both pickers share the same look and a 2000 to 2050 year range; they differ only in
        // which staged date and label their pick writes.
        startTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);  //年月日模式
        startTimePicker.setRange(2000, 2050);
        startTimePicker.setDividerRatio(0);
        startTimePicker.setTopLineVisible(false);
        startTimePicker.setTitleText("选择日期");
        startTimePicker.setTitleTextColor(0xffffffff);
        startTimePicker.setCancelTextColor(0xffffffff);
        startTimePicker.setSubmitTextColor(0xffffffff);
        startTimePicker.setShadowColor(0xffff0000, 40);
        startTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        startTimePicker.setTextSize(13);
        startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener(){
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Built from the picker's year, month and day strings. ll_start_date later parses
                // this text as yyyy-MM-dd to preselect the picker.
                startDate1 = year+"-"+month+"-"+day;
                tvStartDate.setText(startDate1);
            }
        });

        endTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);  //年月日模式
        endTimePicker.setRange(2000, 2050);
        endTimePicker.setDividerRatio(0);
        endTimePicker.setTopLineVisible(false);
        endTimePicker.setTitleText("选择日期");
        endTimePicker.setTitleTextColor(0xffffffff);
        endTimePicker.setCancelTextColor(0xffffffff);
        endTimePicker.setSubmitTextColor(0xffffffff);
        endTimePicker.setShadowColor(0xffff0000, 40);
        endTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        endTimePicker.setTextSize(13);
        endTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener(){
            @Override
            public void onDatePicked(String year, String month, String day) {
                endDate1 = year+"-"+month+"-"+day;
                tvEndDate.setText(endDate1);
            }
        });
        clearData();
    }

    /**
     * Reloads page 0 on every resume except the one right after a picker returned RESULT_OK.
     * Android runs onActivityResult before onResume, so coming back from the detail screen
     * refreshes the list, while choosing a filter does not.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //从下一頁面返回該页面是否刷新
        if (isRefresh){
            page=0;
            getAllPurchase();
        }
        // Set again so the next resume reloads.
        isRefresh=true;
    }

    //获取采购列表
    private void getAllPurchase(){
        LogUtils.i("aaaasdasd");
        // Builds the request only from applied fields, never from the 1-suffixed ones, so drawer
        // edits have no effect until confirm. Ints and dates are concatenated into strings, and
        // doubles go through MyUtil.getNumToString. usersId is fixed at "0" and the page size at
        // 25.
        Map<String,String> maps=new HashMap<>();
        maps.put("enterpriseId", ""+getUser_2().getEnterpriseId());
        maps.put("purchaseType", ""+listType);
        maps.put("drawerId", ""+drawerId);
        maps.put("usersId", "0");
        maps.put("warehouseId", ""+warehouseId);
        maps.put("supplierId", ""+supplierId);
        maps.put("beginDate", ""+startDate);
        maps.put("endDate", ""+endDate);
        maps.put("where", selData);
        maps.put("type", selType);
        maps.put("payTypeId", ""+payTypeId);
        maps.put("settlementNo", ""+settlementNo);
        maps.put("discountIsNo", ""+discountIsNo);
        maps.put("beginDiscount", ""+ MyUtil.getNumToString(beginDiscount));
        maps.put("endDiscount", ""+MyUtil.getNumToString(endDiscount));
        maps.put("discountPriceIsNo", ""+discountPriceIsNo);
        maps.put("beginDiscountPrice", ""+MyUtil.getNumToString(beginDiscountPrice));
        maps.put("endDiscountPrice", ""+MyUtil.getNumToString(endDiscountPrice));
        maps.put("beginMoney", ""+MyUtil.getNumToString(beginMoney));
        maps.put("endMoney", ""+MyUtil.getNumToString(endMoney));
        maps.put("beginQty", ""+MyUtil.getNumToString(beginQty));
        maps.put("endQty", ""+MyUtil.getNumToString(endQty));
        maps.put("productTypeId", ""+productTypeId);
        maps.put("brandId", ""+brandId);
        maps.put("placeId", ""+placeId);
        maps.put("page", ""+page);
        maps.put("pagesize", "25");
        // Captures the page at send time. The callbacks compare against this value because page
        // may have changed before the response arrives: a refresh resets it to 0 and onLoad raises
        // it.
        final int requestPage = page;
        netWork.postGetAllPurchases(maps, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return="+result);
                // Both loading indicators are stopped first, before any parsing.
                slPurchase.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson=new Gson();
                JsonObject object=gson.fromJson(result,JsonObject.class);
                // The returnCode element's JSON text is parsed with Integer.valueOf. For 10001,
                // data holds an order list; for any other code, data is read as a message string,
                // and it is shown only for page 0.
                int returnCode=Integer.valueOf(object.get("returnCode").toString());
                // Page 0 replaces the list and re-enables paging whatever the code is. A refresh
                // answered with a code other than 10001 therefore leaves the list empty and shows
                // the data message as a toast.
                if (requestPage == 0) {//是下拉刷新
                    purchases.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    List<OrderMasterBean> datas=gson.fromJson(object.get("data").toString(),new TypeToken<List<OrderMasterBean>>(){}.getType());
                    purchases.addAll(datas);
                } else {
                    // A later page with a code other than 10001 is taken as the end: isLoad stays
                    // false until the next page-0 success, and page keeps the number that was
                    // asked for.
                    if (requestPage != 0) {// 不是下拉刷新，没有更多内容
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(object.get("data").getAsString());
                    }
                }
                // The second argument is !isLoad, so it is true once paging has stopped.
                adapter.setDatas(purchases,!isLoad);
            }

            @Override
            public void onFailure(ResultException ex) {
                slPurchase.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // If a later page fails, page steps back so the next onLoad asks for the same page
                // again. For example, page 3 fails, page goes back to 2, and the next onLoad
                // requests 3. This is skipped when page no longer equals requestPage, for example
                // when a refresh set it to 0 in the meantime. A failed page 0 leaves the list
                // unchanged.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                LogUtils.i("e="+ex.getMessage());
            }
        });

    }

    /**
     * The home button finishes the screen, and the call still goes on to super, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves every bound click. Picker rows start list screens for a result with
     * activityType 1 and an AppConstants request code, and onActivityResult maps that code back to
     * a staged field.
     */
    @OnClick({ R.id.iv_more, R.id.ll_discount_is, R.id.ll_settlement_is, R.id.ll_start_date, R.id.ll_pay_type, R.id.tv_confirm, R.id.iv_screen, R.id.tv_sel, R.id.ll_sel_type, R.id.ll_add, R.id.ll_out, R.id.iv_return, R.id.ll_warehouse_name, R.id.ll_product_type, R.id.ll_brand, R.id.ll_place, R.id.ll_drawer, R.id.ll_supplier_name, R.id.tv_clear, R.id.ll_end_date,R.id.ll_discounts_is})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:  //返回键
                finish();
                break;
            case R.id.iv_screen:  //筛选键
                // The filter button toggles the drawer.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.iv_more:  //显示类型选择
                topMenuPopWindow.showAsDropDown(ivMore);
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
            // Return and add open the detail screen with activityType -1 or 1 and no purchase
            // extra; the list reloads on resume afterwards.
            case R.id.ll_out:   //采购退货
                Intent outIntent = new Intent();
                outIntent.setClass(this, PurchaseDetailActivity.class);
                outIntent.putExtra("activityType", -1);
                startActivity(outIntent);
                break;
            case R.id.ll_add:  //采购入库
                Intent intent1 = new Intent();
                intent1.setClass(this, PurchaseDetailActivity.class);
                intent1.putExtra("activityType", 1);
                startActivity(intent1);
                break;
            case R.id.ll_brand:   //选择商品品牌
                // Brand and place both open PropertiesListActivity and are told apart by
                // propertiesTypeId 4 and 5 and by their request codes; both results come back as
                // "properties".
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 4);
                startActivityForResult(intent, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_drawer:  //选择经手人
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_place:  //选择商品产地
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 5);
                startActivityForResult(intent, AppConstants.REQUEST_PLACE);
                break;
            case R.id.ll_product_type:  //商品类型选择
                intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("listType",1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("isAdd",1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_supplier_name:
                intent = new Intent();
                intent.setClass(this, SupplierListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);
                break;
            // Resets without fetching.
            case R.id.tv_clear: //清空筛选条件
                clearData();
                break;
            // Every range is first parsed into locals. A failed check shows a toast and breaks out
            // of the switch, so no staged value is applied and the drawer stays open. Only when
            // all checks pass are the locals and staged values copied.
            case R.id.tv_confirm: //查询筛选条件
                double beginDiscountTemp=0.00;
                double endDiscountTemp=100.00;  //折扣数
                // Discount boxes are read only when the discount type is not 2; otherwise 0 to 100
                // is applied whatever the boxes hold. Example: begin 9 and end 7 gives the toast;
                // begin blank and end 7 gives 0 to 7.
                if (discountIsNo1!=2){
                    if (MyUtil.isDouble(etBeginDiscount.getText().toString())){
                        beginDiscountTemp=Double.valueOf(etBeginDiscount.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscount.getText().toString())){
                        endDiscountTemp=Double.valueOf(etEndDiscount.getText().toString());
                    }
                    // Equal bounds pass; only a begin greater than the end is rejected.
                    if (beginDiscountTemp>endDiscountTemp){
                        ToastUtils.longToast("结束折扣需大于开始折扣");
                        break;
                    }
                }
                double beginDiscountPriceTemp=0.00;
                double endDiscountPriceTemp=10000000.00;  //优惠金额
                if (discountPriceIsNo1!=2){
                    if (MyUtil.isDouble(etBeginDiscountPrice.getText().toString())){
                        beginDiscountPriceTemp=Double.valueOf(etBeginDiscountPrice.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscountPrice.getText().toString())){
                        endDiscountPriceTemp=Double.valueOf(etEndDiscountPrice.getText().toString());
                    }
                    if (beginDiscountPriceTemp>endDiscountPriceTemp){
                        ToastUtils.longToast("结束优惠金额需大于开始优惠金额");
                        break;
                    }
                }
                // Money and quantity boxes are always read, whatever the type popups say.
                double beginMoneyTemp=0.00;
                double endMoneyTemp=10000000.00;  //结束金额
                if (MyUtil.isDouble(etBeginMoney.getText().toString())){
                    beginMoneyTemp=Double.valueOf(etBeginMoney.getText().toString());
                }
                if (MyUtil.isDouble(etEndMoney.getText().toString())){
                    endMoneyTemp=Double.valueOf(etEndMoney.getText().toString());
                }
                if (beginMoneyTemp>endMoneyTemp){
                    ToastUtils.longToast("结束金额需大于开始金额");
                    break;
                }
                double beginQtyTemp=0.00;
                double endQtyTemp=10000000.00;  //结束数量
                if (MyUtil.isDouble(etBeginQty.getText().toString())){
                    beginQtyTemp=Double.valueOf(etBeginQty.getText().toString());
                }
                if (MyUtil.isDouble(etEndQty.getText().toString())){
                    endQtyTemp=Double.valueOf(etEndQty.getText().toString());
                }
                if (beginQtyTemp>endQtyTemp){
                    ToastUtils.longToast("结束数量需大于开始数量");
                    break;
                }

                beginDiscount=beginDiscountTemp;
                endDiscount=endDiscountTemp;
                beginDiscountPrice=beginDiscountPriceTemp;
                endDiscountPrice=endDiscountPriceTemp;
                beginMoney=beginMoneyTemp;
                endMoney=endMoneyTemp;
                beginQty=beginQtyTemp;
                endQty=endQtyTemp;

                // Dates are copied here too, so picked dates take effect only on confirm.
                warehouseId=warehouseId1;
                supplierId=supplierId1;
                drawerId=drawerId1;
                productTypeId=productTypeId1;
                brandId=brandId1;
                payTypeId=payTypeId1;
                placeId=placeId1;
                settlementNo=settlementNo1;
                discountIsNo=discountIsNo1;
                discountPriceIsNo=discountPriceIsNo1;
                startDate=startDate1;
                endDate=endDate1;
                page = 0;
                // The drawer closes before the fetch, and page was reset to 0, so the list is
                // replaced rather than extended.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllPurchase();
                break;
            case R.id.ll_end_date:  //选择结束日期
                // Preselects the picker from the staged end date, or from the fixed fallback
                // string when it is empty. If parsing fails, the stack trace is printed and cal
                // keeps the current time. Calendar.MONTH is zero-based, hence the +1 for the
                // picker.
                DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal=Calendar.getInstance();
                try {
                    cal.setTime(fmt.parse(TextUtils.isEmpty(endDate1)?"2020-01-01":endDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimePicker.setSelectedItem(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH));
                endTimePicker.show();
                break;
            case R.id.ll_start_date:  //选择开始日期
                DateFormat fmt1 =new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal1=Calendar.getInstance();
                try {
                    cal1.setTime(fmt1.parse(TextUtils.isEmpty(startDate1)?"2020-01-01":startDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startTimePicker.setSelectedItem(cal1.get(Calendar.YEAR), (cal1.get(Calendar.MONTH) + 1), cal1.get(Calendar.DAY_OF_MONTH));
                startTimePicker.show();
                break;
            case R.id.ll_pay_type:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            // The search text applies directly, without confirm, and reloads page 0 with the
            // current selType and applied filters.
            case R.id.tv_sel:  //搜索框搜索条件
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllPurchase();
                break;
        }
    }

    /**
     * Called through rvScrollListener. page is raised before the request, and onFailure lowers it
     * again if that page fails.
     */
    @Override
    public void onLoad() {
        if (isLoad) {
            ++page;
            getAllPurchase();
        }
    }


    /**
     * Any RESULT_OK suppresses the next onResume reload, whatever the request code. Each branch
     * fills only a staged id and its label; a cancelled result changes nothing and lets onResume
     * reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isRefresh = false;

            // The id is taken with default 0 when the extra is absent, while the label is replaced
            // only when the returned name is non-empty.
            if (requestCode == AppConstants.REQUEST_SUPPLIER) {
                String name = data.getStringExtra("supplierName");
                supplierId1=data.getIntExtra("supplierId",0);
                if (!TextUtils.isEmpty(name)) {
                    tvSupplierName.setText(name);
                }
            } else if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
                String name = data.getStringExtra("warehouseName");
                warehouseId1=data.getIntExtra("warehouseId",0);
                if (!TextUtils.isEmpty(name)) {
                    tvWarehouseName.setText(name);
                }
            } else if (requestCode == AppConstants.REQUEST_USER) {
                String name = data.getStringExtra("userName");
                drawerId1=data.getIntExtra("userId",0);
                if (!TextUtils.isEmpty(name)) {
                    tvDrawer.setText(name);
                }
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {  //商品类型
                // For the bean results, the id and label change together, and only when the
                // serialized bean is present.
                ProductTypeBean productType= (ProductTypeBean) data.getSerializableExtra("productType");
                if (productType!=null){
                    tvProductType.setText(productType.getProductTypeName());
                    productTypeId1=productType.getProductTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_BRAND) {  //商品品牌
                PropertiesBean properties= (PropertiesBean) data.getSerializableExtra("properties");
                if (properties!=null){
                    tvBrand.setText(properties.getPropertiesName());
                    brandId1=properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PLACE) {  //商品产地
                PropertiesBean properties= (PropertiesBean) data.getSerializableExtra("properties");
                if (properties!=null){
                    tvPlace.setText(properties.getPropertiesName());
                    placeId1=properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PAYTYPE) {  //付款方式
                PayTypeBean payType= (PayTypeBean) data.getSerializableExtra("payType");
                if (payType!=null){
                    tvPayType.setText(payType.getPayTypeName());
                    payTypeId1=payType.getPayTypeId();
                }
            }
        }
    }

}
