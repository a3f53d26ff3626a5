/*
 * Shows a paged, filterable list of retail sale and return orders, loaded from the server 25 at a
 * time, and opens a detail screen to view an order or to create a new sale or return. Filter
 * values are kept twice. The fields ending in 1 hold what the user is editing in the right-hand
 * drawer, through pop-up menus, picker screens and date pickers. The confirm button checks the
 * number ranges and copies those values into the committed fields that getAllRetails sends. The
 * header menu, the search-type menu and the search button change their filter at once and reload
 * from page 0. Scrolling to the end calls onLoad, and each response either replaces the list (page
 * 0) or adds to it.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.graphics.Color;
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
import cn.qqtheme.framework.picker.DateTimePicker;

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
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.RetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the scroll listener's load callback, so reaching the end of the list calls onLoad;
 * initView registers the activity as that listener.
 */
public class RetailListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    /**
     * Shared by every screen launch in this class; each launch branch builds a fresh Intent before
     * using it.
     */
    private Intent intent;
    private RetailAdapter adapter;//适配器
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * True while more pages may follow. onLoad asks for the next page only when it is set. A
     * page-0 response sets it again, and a later page answered with a code other than 10001 clears
     * it.
     */
    private boolean isLoad = true;//列表下拉加载
    /**
     * Lets onResume skip one reload. onActivityResult clears it after a picker returns, so picking
     * a filter value does not trigger a refetch, and onResume sets it back.
     */
    private boolean isRefresh = true;
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;
    private String startDate;
    private String endDate;
    /**
     * Sent as retailType: 0 for all orders, 1 for retail sales and -1 for returns, chosen from the
     * header menu.
     */
    private int listType;
    /**
     * Pending dates chosen in the drawer's date pickers, as year-month-day text; they become
     * startDate and endDate only on confirm.
     */
    private String startDate1;
    private String endDate1;
    /**
     * Holds all loaded orders. It is handed to the adapter after each response, and the item click
     * listener indexes into it by position.
     */
    private List<OrderMasterBean> retails;
    /**
     * Search text sent as where. It is read from etContent only when the search button is pressed,
     * so typing alone does not filter.
     */
    private String selData;
    /**
     * Code of the field the search text is matched against, sent as type. It is set from
     * search-type menu positions 0 to 6, and initData starts it at the first option's code.
     */
    private String selType = "";
    /**
     * Zero-based page index sent with each request. Every refresh or filter change resets it to 0,
     * and onLoad advances it.
     */
    private int page;//当前页
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_users)
    TextView tvUsers;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_member_is)
    TextView tvMemberIs;
    @BindView(R.id.ll_member_is)
    LinearLayout llMemberIs;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_discount_is)
    TextView tvDiscountIs;
    @BindView(R.id.ll_discount_is)
    LinearLayout llDiscountIs;
    @BindView(R.id.et_begin_discount)
    EditText etBeginDiscount;
    @BindView(R.id.et_end_discount)
    EditText etEndDiscount;
    @BindView(R.id.tv_discounts_is)
    TextView tvDiscountsIs;
    @BindView(R.id.ll_discounts_is)
    LinearLayout llDiscountsIs;
    @BindView(R.id.et_begin_discount_price)
    EditText etBeginDiscountPrice;
    @BindView(R.id.et_end_discount_price)
    EditText etEndDiscountPrice;
    @BindView(R.id.et_begin_money)
    EditText etBeginMoney;
    @BindView(R.id.et_end_money)
    TextView etEndMoney;
    @BindView(R.id.et_begin_qty)
    EditText etBeginQty;
    @BindView(R.id.et_end_qty)
    TextView etEndQty;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Pop-up menus, in order: header order type, search field, and the drawer's member, discount
     * and discounted-price modes.
     */
    private TopMenuPopWindow topMenuPopWindow;
    private TopMenuPopWindow topMenuPop1Window;
    private TopMenuPopWindow topMenuPop2Window;
    private TopMenuPopWindow topMenuPop3Window;
    private TopMenuPopWindow topMenuPop4Window;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;

    /**
     * Committed filters that getAllRetails sends. clearData resets each id to 0, the value used
     * when nothing has been picked.
     */
    private int warehouseId;  //仓库ID
    private int customerId;   //供应商客户ID
    private int drawerId;     //开单人ID
    private int usersId;      //人员ID
    private int productTypeId;  //产品类型Id
    private int brandId;        //品牌ID
    private int placeId;        //产地
    private int payTypeId;      //支付方式
    private int memberIsNo = 0;//会员：0全部 1会员 2非会员
    private int memberId;//会员ID
    private int discountIsNo = 0;//折扣：0全部 1折扣 2非折扣
    private int discountPriceIsNo = 0;//优惠：0全部 1优惠 2非优惠
    /**
     * Default ranges: discount 0 to 100, the others 0 to 10000000. Confirm falls back to these
     * bounds for any box whose text MyUtil.isDouble rejects.
     */
    private double beginDiscount = 0;//开始折扣
    private double endDiscount = 100;//结束折扣
    private double beginDiscountPrice = 0;//开始优惠
    private double endDiscountPrice = 10000000;//结束优惠
    private double beginMoney = 0;//开始金额
    private double endMoney = 10000000;//结束金额
    private double beginQty = 0;//开始数量
    private double endQty = 10000000;//结束数量
    /**
     * Pending copies edited in the drawer. Confirm copies them over the committed fields, so
     * closing the drawer without confirming leaves the request filters as they were.
     */
    private int warehouseId1;  //临时仓库ID
    private int customerId1;   //临时供应商客户ID
    private int drawerId1;     //临时开单人ID
    private int usersId1;      //临时人员ID
    private int productTypeId1;  //临时产品类型Id
    private int brandId1;        //临时品牌ID
    private int placeId1;        //临时产地
    private int payTypeId1;      //临时支付方式
    private int memberIsNo1 = 0;//临时会员：0全部 1会员 2非会员
    private int memberId1;//临时会员ID
    private int discountIsNo1 = 0;//临时折扣：0全部 1折扣 2非折扣
    private int discountPriceIsNo1 = 0;//临时优惠：0全部 1优惠 2非优惠

    /**
     * Passes every key event to the default handling unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_list;
    }
    @Override
    protected void initView() {
        adapter = new RetailAdapter(this);
        // Turns the order's activityType into the activityType extra for the detail screen. A sale
        // (1) passes 0, a return (-1) passes 2, and any other value passes no extra.
        adapter.setOnClickItemListener(new RetailAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(RetailListActivity.this, RetailDetailActivity.class);
                if (retails.get(position).getActivityType() == 1) {//零售收银
                    intent.putExtra("activityType", 0);
                } else if (retails.get(position).getActivityType() == -1) {//零售退货
                    intent.putExtra("activityType", 2);
                }
                intent.putExtra("retail", retails.get(position));
                startActivity(intent);
            }
        });
        // The scroll listener is the source of onLoad calls. Both response handlers call
        // setLoadingMore(false) on it.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        slRetail.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull-to-refresh starts again from page 0 with the committed filters, so its response
        // replaces the list.
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllRetails();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view consumes its own touches, so taps on empty space in the
                // drawer do not reach the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Positions 0, 1 and 2 map to listType 0, 1 and -1 in the listener below.
        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean(0, "显示全部", 0));
        menuBeanList.add(new MenuBean(1, "零售收银", 0));
        menuBeanList.add(new MenuBean(2, "零售退货", 0));

        topMenuPopWindow = new TopMenuPopWindow(this, menuBeanList);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                switch (pos) {
                    case 0:
                        listType = 0;//全部
                        break;
                    case 1:
                        listType = 1;//零售收银
                        break;
                    case 2:
                        listType = -1;//零售退货
                        break;
                }
                // Takes effect at once: unlike the drawer choices, the order type has no pending
                // copy.
                page = 0;
                getAllRetails();
            }
        });

        List<MenuBean> menuBeanList1 = new ArrayList<>();
        menuBeanList1.add(new MenuBean(0, "单据编号", 0));
        menuBeanList1.add(new MenuBean(1, "商品编号", 0));
        menuBeanList1.add(new MenuBean(2, "商品名称", 0));
        menuBeanList1.add(new MenuBean(3, "商品条码", 0));
        menuBeanList1.add(new MenuBean(4, "商品型号", 0));
        menuBeanList1.add(new MenuBean(5, "商品规格", 0));
        menuBeanList1.add(new MenuBean(6, "单据备注", 0));

        topMenuPop1Window = new TopMenuPopWindow(this, menuBeanList1);
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                // Only selType and the label change here. The reload that follows still uses the
                // last text taken in by the search button, because selData is read from the box
                // only in that button's handler.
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
                getAllRetails();
            }
        });

        List<MenuBean> menuBeanList2 = new ArrayList<>();
        menuBeanList2.add(new MenuBean(0, "全部", 0));
        menuBeanList2.add(new MenuBean(1, "会员", 0));
        menuBeanList2.add(new MenuBean(2, "非会员", 0));

        topMenuPop2Window = new TopMenuPopWindow(this, menuBeanList2);
        topMenuPop2Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                // Stores only the pending member mode; the menu position is used as memberIsNo1 (0
                // all, 1 member, 2 non-member) and takes effect on confirm.
                memberIsNo1 = position;
                tvMemberIs.setText(name);
            }
        });

        List<MenuBean> menuBeanList3 = new ArrayList<>();
        menuBeanList3.add(new MenuBean(0, "全部", 0));
        menuBeanList3.add(new MenuBean(1, "折扣", 0));
        menuBeanList3.add(new MenuBean(2, "非折扣", 0));

        topMenuPop3Window = new TopMenuPopWindow(this, menuBeanList3);
        topMenuPop3Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                // Same pattern for discount mode; choosing position 2 makes confirm ignore the
                // discount range boxes.
                discountIsNo1 = position;
                tvDiscountIs.setText(name);
            }
        });

        List<MenuBean> menuBeanList4 = new ArrayList<>();
        menuBeanList4.add(new MenuBean(0, "全部", 0));
        menuBeanList4.add(new MenuBean(1, "优惠", 0));
        menuBeanList4.add(new MenuBean(2, "非优惠", 0));

        topMenuPop4Window = new TopMenuPopWindow(this, menuBeanList4);
        topMenuPop4Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                // Same pattern for discounted-price mode; position 2 makes confirm ignore the
                // discounted-price boxes.
                discountPriceIsNo1 = position;
                tvDiscountsIs.setText(name);
            }
        });

    }

    @Override
    protected void initData() {
        intent = getIntent();
        retails = new ArrayList<>();
        selData = "";
        selType = "IU";//单据编号
        listType = 0;
        clearData();
        // initTimeSelect builds the two date pickers and ends by calling clearData again, which
        // applies the same defaults a second time.
        initTimeSelect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 0 each time the screen comes back, for example from the detail screen,
        // except right after a picker has returned a result.
        if (isRefresh) {
            page = 0;
            getAllRetails();
        }
        // Re-arms the reload, so each picker result skips only one resume.
        isRefresh = true;
    }

    /**
     * Resets pending and committed filters together, along with the drawer inputs, the labels and
     * both date pairs. It does not reload, so the list on screen keeps its old filters until the
     * next request, which will use these defaults.
     */
    private void clearData() {
        warehouseId1 = 0;
        customerId1 = 0;
        drawerId1 = 0;
        usersId1 = 0;
        memberId1 = 0;
        productTypeId1 = 0;
        brandId1 = 0;
        placeId1 = 0;
        payTypeId1 = 0;
        memberIsNo1 = 0;
        discountIsNo1 = 0;
        discountPriceIsNo1 = 0;

        warehouseId = 0;
        customerId = 0;
        drawerId = 0;
        usersId = 0;
        memberId = 0;
        productTypeId = 0;
        brandId = 0;
        placeId = 0;
        payTypeId = 0;
        memberIsNo = 0;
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
        tvUsers.setText("");
        tvProductType.setText("");
        tvPayType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");
        tvMember.setText("");
        tvMemberIs.setText("全部");
        tvDiscountIs.setText("全部");
        tvDiscountsIs.setText("全部");

        // The default window runs from the same day one month back to today, both formatted as
        // yyyy-MM-dd. Calendar.add clamps the day when the earlier month is shorter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);
        startDate = simpleDateFormat.format(cal.getTime());
        startDate1 = startDate;
        tvStartDate.setText(startDate);

        // Resetting to now cancels the one-month shift before the end date is formatted.
        cal.setTime(new Date());
        endDate = simpleDateFormat.format(cal.getTime());
        endDate1 = endDate;
        tvEndDate.setText(endDate);
    }

    /**
     * Both pickers share one setup and allow years 2000 to 2050; their callbacks write only the
     * pending date and its label.
     */
    private void initTimeSelect() {
        startTimePicker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        startTimePicker.setRange(2000, 2050);
        startTimePicker.setDividerRatio(0f);
        startTimePicker.setTopLineVisible(false);
        startTimePicker.setTitleText("选择日期");
        startTimePicker.setTitleTextColor(Color.WHITE);
        startTimePicker.setCancelTextColor(Color.WHITE);
        startTimePicker.setSubmitTextColor(Color.WHITE);
        startTimePicker.setShadowColor(Color.RED, 40);
        startTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        startTimePicker.setTextSize(13);
        startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with dashes. This text is parsed
                // with yyyy-MM-dd when the picker reopens, and it is sent as beginDate once
                // confirmed.
                startDate1 = year + "-" + month + "-" + day;
                tvStartDate.setText(startDate1);
            }
        });
        endTimePicker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        endTimePicker.setRange(2000, 2050);
        endTimePicker.setDividerRatio(0f);
        endTimePicker.setTopLineVisible(false);
        endTimePicker.setTitleText("选择日期");
        endTimePicker.setTitleTextColor(Color.WHITE);
        endTimePicker.setCancelTextColor(Color.WHITE);
        endTimePicker.setSubmitTextColor(Color.WHITE);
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
     * One click handler for the toolbar, search bar and drawer. Drawer controls only edit pending
     * values, while search, confirm and the add buttons act at once.
     */
    @OnClick({R.id.tv_title, R.id.iv_more, R.id.iv_return, R.id.iv_screen, R.id.ll_out,
            R.id.ll_add, R.id.tv_sel, R.id.tv_clear, R.id.tv_confirm,
            R.id.ll_customer_name, R.id.ll_warehouse_name, R.id.ll_start_date, R.id.ll_drawer,
            R.id.ll_end_date, R.id.ll_product_type, R.id.ll_brand, R.id.ll_pay_type, R.id.ll_member_is,
            R.id.ll_place, R.id.ll_discount_is, R.id.ll_discounts_is, R.id.ll_member, R.id.ll_sel_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return://返回
                finish();
                break;
            case R.id.iv_screen://筛选
                // The filter icon toggles the right drawer open or closed.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.ll_member_is:
                topMenuPop2Window.showAsDropDown(llMemberIs);
                break;
            case R.id.ll_discount_is:
                topMenuPop3Window.showAsDropDown(llDiscountIs);
                break;
            case R.id.ll_discounts_is:
                topMenuPop4Window.showAsDropDown(llDiscountsIs);
                break;
            // New sale and new return open the detail screen with activityType 1 and -1, unlike
            // the 0 and 2 passed when opening an existing order.
            case R.id.ll_add://新增收银
                intent = new Intent();
                intent.setClass(this, RetailDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.ll_out://新增退货
                intent = new Intent();
                intent.setClass(this, RetailDetailActivity.class);
                intent.putExtra("activityType", -1);
                startActivity(intent);
                break;
            case R.id.tv_sel:
                // The trimmed search text becomes the committed where value, and the list reloads
                // from page 0.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllRetails();
                break;
            case R.id.tv_clear:
                // Resets the drawer and every committed filter without closing the drawer or
                // reloading.
                clearData();
                break;
            case R.id.tv_confirm:
                // All four ranges are checked before anything changes. Any failing check shows a
                // toast and returns, leaving pending and committed filters as they were.
                double b1 = 0;
                double e1 = 100;
                // In non-discount mode (2) the boxes are ignored and the range stays 0 to 100.
                // Otherwise a blank box keeps its default: begin 80 with a blank end gives 80 to
                // 100, while begin 90 with end 70 is refused.
                if (discountIsNo1 != 2) {
                    if (MyUtil.isDouble(etBeginDiscount.getText().toString())) {
                        b1 = Double.valueOf(etBeginDiscount.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscount.getText().toString())) {
                        e1 = Double.valueOf(etEndDiscount.getText().toString());
                    }
                    if (b1 > e1) {
                        ToastUtils.longToast("结束折扣需大于开始折扣");
                        return;
                    }
                }

                double b2 = 0;
                double e2 = 10000000;
                // Same rules for the discounted amount, with mode 2 skipping the boxes; a start
                // equal to the end is allowed.
                if (discountPriceIsNo1 != 2) {
                    if (MyUtil.isDouble(etBeginDiscountPrice.getText().toString())) {
                        b2 = Double.valueOf(etBeginDiscountPrice.getText().toString());
                    }
                    if (MyUtil.isDouble(etEndDiscountPrice.getText().toString())) {
                        e2 = Double.valueOf(etEndDiscountPrice.getText().toString());
                    }
                    if (b2 > e2) {
                        ToastUtils.longToast("结束优惠金额需大于开始优惠金额");
                        return;
                    }
                }

                double b3 = 0;
                if (MyUtil.isDouble(etBeginMoney.getText().toString())) {
                    b3 = Double.valueOf(etBeginMoney.getText().toString());
                }
                double e3 = 10000000;
                if (MyUtil.isDouble(etEndMoney.getText().toString())) {
                    e3 = Double.valueOf(etEndMoney.getText().toString());
                }
                // Money allows equal bounds, so 50 to 50 passes.
                if (b3 > e3) {
                    ToastUtils.longToast("结束金额需大于开始金额");
                    return;
                }

                double b4 = 0;
                if (MyUtil.isDouble(etBeginQty.getText().toString())) {
                    b4 = Double.valueOf(etBeginQty.getText().toString());
                }
                double e4 = 10000000;
                if (MyUtil.isDouble(etEndQty.getText().toString())) {
                    e4 = Double.valueOf(etEndQty.getText().toString());
                }
                // Quantity is stricter because equal bounds also fail: 3 to 3 is refused here even
                // though the same numbers would pass the money check.
                if (b4 >= e4) {
                    ToastUtils.longToast("结束数量需大于开始数量");
                    return;
                }

                // The new ranges and the pending choices are committed only after every check has
                // passed.
                beginDiscount = b1;
                endDiscount = e1;
                beginDiscountPrice = b2;
                endDiscountPrice = e2;
                beginMoney = b3;
                endMoney = e3;
                beginQty = b4;
                endQty = e4;

                warehouseId = warehouseId1;
                customerId = customerId1;
                drawerId = drawerId1;
                usersId = usersId1;
                productTypeId = productTypeId1;
                brandId = brandId1;
                placeId = placeId1;
                payTypeId = payTypeId1;
                memberIsNo = memberIsNo1;
                memberId = memberId1;
                // memberId is sent as 0 whenever memberIsNo is 2. memberId1 keeps the pick, so
                // switching back to member mode and confirming sends it again.
                if (memberIsNo == 2) {
                    memberId = 0;
                }
                discountIsNo = discountIsNo1;
                discountPriceIsNo = discountPriceIsNo1;
                startDate = startDate1;
                endDate = endDate1;

                // page is reset before the request goes out, so its response replaces the list
                // rather than adding to it.
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllRetails();
                break;
            case R.id.ll_customer_name:
                // Each picker screen opens with activityType 1 and for a result; onActivityResult
                // fills the matching pending id by request code.
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_start_date:
                // Seeds the picker with the pending start date, falling back to 2020-01-01 when it
                // is empty. If parsing fails the calendar keeps the current time. Calendar months
                // are zero-based, hence the +1 passed to the picker.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(sdf.parse(TextUtils.isEmpty(startDate1) ? "2020-01-01" : startDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                startTimePicker.show();
                break;
            case R.id.ll_end_date:
                // Same seeding for the end picker, reusing the locals declared in the start-date
                // case.
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                calendar = Calendar.getInstance();
                try {
                    calendar.setTime(sdf.parse(TextUtils.isEmpty(endDate1) ? "2020-01-01" : endDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                endTimePicker.show();
                break;
            case R.id.ll_product_type:
                intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("listType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_brand:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                // Brand and place open the same properties list, told apart by propertiesTypeId (4
                // or 5) and by their request codes.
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
            case R.id.ll_pay_type:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.ll_member:
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                break;
        }
    }

    /**
     * Builds the request only from committed filters, so pending drawer edits never reach a
     * reload. Every value is sent as text: range bounds go through MyUtil.getNumToString, and
     * usersId is always sent as 0.
     */
    private void getAllRetails() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("retailType", "" + listType);
        map.put("drawerId", "" + drawerId);
        map.put("usersId", "0");
        map.put("warehouseId", "" + warehouseId);
        map.put("customerId", "" + customerId);
        map.put("beginDate", "" + startDate);
        map.put("endDate", "" + endDate);
        map.put("where", selData);
        map.put("type", selType);
        map.put("payTypeId", "" + payTypeId);
        map.put("memberIsNo", "" + memberIsNo);
        map.put("memberId", "" + memberId);
        map.put("discountIsNo", "" + discountIsNo);
        map.put("beginDiscount", "" + MyUtil.getNumToString(beginDiscount));
        map.put("endDiscount", "" + MyUtil.getNumToString(endDiscount));
        map.put("discountPriceIsNo", "" + discountPriceIsNo);//字符串：0全部 1优惠 2非优惠
        map.put("beginDiscountPrice", "" + MyUtil.getNumToString(beginDiscountPrice));//字符串：非优惠时=0
        map.put("endDiscountPrice", "" + MyUtil.getNumToString(endDiscountPrice));
        map.put("beginMoney", "" + MyUtil.getNumToString(beginMoney));//收银单金额开始
        map.put("endMoney", "" + MyUtil.getNumToString(endMoney));//收银单金额结束
        map.put("beginQty", "" + MyUtil.getNumToString(beginQty));//收银单数量开始
        map.put("endQty", "" + MyUtil.getNumToString(endQty));//收银单数量结束
        map.put("productTypeId", "" + productTypeId);
        map.put("brandId", "" + brandId);
        map.put("placeId", "" + placeId);
        map.put("page", "" + page);
        map.put("pagesize", "25");
        // Keeps the page this request asked for, because page may change before the response
        // arrives: a refresh can reset it to 0, or onLoad can advance it.
        final int requestPage = page;
        netWork.postGetAllRetails(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                // Both loading indicators are stopped first, whatever the return code turns out to
                // be.
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                // Expects returnCode to be a bare JSON number; toString on a JSON string keeps its
                // quotes, and Integer.valueOf would then throw.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page response empties the list and re-enables paging, so data from
                // earlier filters is dropped.
                if(requestPage==0) {
                    retails.clear();
                    isLoad=true;
                }

                // Only code 10001 has data parsed as a list of orders. Any other code on page 0
                // shows data as a message and leaves the list empty; on a later page it is taken
                // as the end and stops further loads.
                if (returnCode == 10001) {
                    List<OrderMasterBean> data = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    retails.addAll(data);
                } else {
                    if(requestPage==0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                    else {
                        isLoad=false;
                    }
                }
                // Hands the whole list to the adapter on every response, together with !isLoad,
                // which is true once a later page has come back with another code.
                adapter.setDatas(retails, !isLoad);
            }

            @Override
            public void onFailure(ResultException e) {
                // The list is left unchanged on failure; a failed later page is stepped back so the
                // next scroll asks for it again, and the indicators are reset.
                LogUtils.i("e="+e.getMessage());
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Steps back only if no newer request has moved page. For example, if page 3 fails
                // while page is still 3, page becomes 2 and the next onLoad asks for 3 again; if a
                // refresh has already set page to 0, it is left alone.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoad() {
        // page is advanced before the call because getAllRetails reads the field; if that request
        // fails, onFailure steps it back.
        if (isLoad) {
            page += 1;
            getAllRetails();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Stops the onResume that follows this callback from reloading, so returning from a
            // picker does not refetch.
            isRefresh = false;
            if (requestCode == AppConstants.REQUEST_CUSTOMER) {//客户
                String customerName = data.getStringExtra("customerName");
                customerId1 = data.getIntExtra("customerId", 0);
                if (!TextUtils.isEmpty(customerName)) {
                    tvCustomerName.setText(customerName);
                }
            } else if (requestCode == AppConstants.REQUEST_WAREHOUSE) {//仓库
                String warehouseName = data.getStringExtra("warehouseName");
                warehouseId1 = data.getIntExtra("warehouseId", 0);
                if (!TextUtils.isEmpty(warehouseName)) {
                    tvWarehouseName.setText(warehouseName);
                }
            } else if (requestCode == AppConstants.REQUEST_USER) {//开单人
                String userName = data.getStringExtra("userName");
                drawerId1 = data.getIntExtra("userId", 0);
                if (!TextUtils.isEmpty(userName)) {
                    tvDrawer.setText(userName);
                }
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
                // Bean results set the label and id together; a null bean leaves both unchanged.
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                if (productType != null) {
                    tvProductType.setText(productType.getProductTypeName());
                    productTypeId1 = productType.getProductTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_BRAND) {
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvBrand.setText(properties.getPropertiesName());
                    brandId1 = properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PLACE) {
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvPlace.setText(properties.getPropertiesName());
                    placeId1 = properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PAYTYPE) {
                PayTypeBean payTypeBean = (PayTypeBean) data.getSerializableExtra("payType");
                if (payTypeBean != null) {
                    tvPayType.setText(payTypeBean.getPayTypeName());
                    payTypeId1 = payTypeBean.getPayTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_MEMBER) {
                // Picking a member does not change memberIsNo1, which is set only through the
                // member-mode menu.
                MemberBean memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null) {
                    memberId1 = memberBean.getMemberId();
                    tvMember.setText(memberBean.getMemberName());
                }
            }
        }
    }


}
