/*
 * Shows a paged list of exchange orders loaded from the server, with a right-hand drawer of
 * filters and a search box with a search-field menu. Filters picked in the drawer (dates, ids
 * returned by picker screens, integral range) go into the fields ending in 1. Only the confirm
 * button copies them into the live fields that getAllExchange sends. Each fetch builds a full
 * parameter map from the live fields, page and search settings: page 0 replaces the list and later
 * pages append to it. The scroll listener calls onLoad for the next page while isLoad is true, and
 * a picker result makes the next onResume skip its reload.
 */
package com.solnevo.clothing.activity.business;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.ExchangeAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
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
 * Implements OnLoadListener so the RecyclerViewScrollListener set up in initView can call onLoad
 * when the list needs its next page.
 */
public class ExchangeListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener{

    @BindView(R.id.tv_sel_type)
    TextView tvSelType;
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_retail)
    RecyclerView rvExchange;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slExchange;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_begin_integral)
    EditText etBeginIntegral;
    @BindView(R.id.et_end_integral)
    EditText etEndIntegral;

    /**
     * Reused for every screen launch; initData first sets it to the incoming intent, and the next
     * launch replaces it.
     */
    private Intent intent;
    private DatePicker startTimePicker, endTimePicker;
    private ExchangeAdapter adapter;
    private List<OrderMasterBean> exchanges;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * isLoad gates onLoad and goes false when a later page returns a non-10001 code. isRefresh is
     * cleared by onActivityResult so the onResume that follows skips one reload.
     */
    private boolean isLoad = true, isRefresh = true;
    /**
     * page is the zero-based page sent with each request; the ids here are the live filters read
     * by getAllExchange and set to 0 by clearData.
     */
    private int page, warehouseId, memberId, drawerId, customerId, placeId, brandId, productTypeId;
    /**
     * Pending filter ids written by onActivityResult; they reach a request only after the confirm
     * button copies them into the live ids.
     */
    private int warehouseId1, memberId1, drawerId1, customerId1, placeId1, brandId1, productTypeId1;
    /**
     * selType is the code chosen from the search-field menu and selData the trimmed search text;
     * startDate and endDate are the live yyyy-MM-dd dates sent to the server.
     */
    private String selType = "", startDate, endDate, selData;
    /**
     * Pending dates written by the date pickers and copied into startDate and endDate on confirm.
     */
    private String startDate1,endDate1;
    /**
     * Live integral range; clearData resets it to 0 and 100000, and confirm replaces it with the
     * drawer values.
     */
    private double startIntegral,endIntegral;

    private TopMenuPopWindow topMenuPop1Window;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_list;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {
        tvTitle.setText("积分兑换管理");
        adapter = new ExchangeAdapter(this);
        // The position indexes exchanges, so that list must stay the one last passed to
        // adapter.setDatas; the detail screen gets the order and activityType 0, while the add
        // button sends 1.
        adapter.setOnClickItemListener(new ExchangeAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(ExchangeListActivity.this, ExchangeDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("exchange", exchanges.get(position));
                startActivity(intent);
            }
        });
        // Scrolling the list near its end calls onLoad on this activity, which asks for the next
        // page.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvExchange.addOnScrollListener(rvScrollListener);
        rvExchange.setLayoutManager(new LinearLayoutManager(this));
        rvExchange.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvExchange.setAdapter(adapter);
        slExchange.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slExchange.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts over at page 0 with the current live filters, so the
                // response replaces the whole list.
                page = 0;
                getAllExchange();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer takes taps on its empty space itself, so they don't reach the
                // list beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // The first argument of each entry is the pos passed to onCheck, so the order here must
        // match the switch below.
        List<MenuBean> types = new ArrayList<>();
        types.add(new MenuBean(0, "单据编号", 0));
        types.add(new MenuBean(1, "商品编号", 0));
        types.add(new MenuBean(2, "商品名称", 0));
        types.add(new MenuBean(3, "商品条码", 0));
        types.add(new MenuBean(4, "商品型号", 0));
        types.add(new MenuBean(5, "商品规格", 0));
        types.add(new MenuBean(6, "单据备注", 0));
        topMenuPop1Window = new TopMenuPopWindow(ExchangeListActivity.this, types);
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int pos, String typeName) {
                // Each menu position maps to the code sent as type; a pos with no case keeps the
                // previous code. A change here triggers a fetch at once, unlike the drawer
                // filters, which wait for confirm.
                switch (pos){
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
                tvSelType.setText(typeName);
                page = 0;
                getAllExchange();
            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        exchanges = new ArrayList<>();
        selData = "";
        // Starts on the code for menu position 0 and an empty search string, so the first fetch
        // searches with no text.
        selType = "IU";
        // Needs the bound views, because it writes their text; initTimeSelect calls it again after
        // building the pickers.
        clearData();
        initTimeSelect();
    }

    private void clearData(){
        // Clears both pending and live ids, so the next fetch of any kind runs unfiltered even
        // without confirm.
        warehouseId1 =memberId1 =drawerId1 =customerId1 =customerId =memberId=drawerId =warehouseId=0;
        brandId1 =productTypeId1 =placeId1 =productTypeId =brandId =placeId =warehouseId = 0;
        startIntegral = 0;
        // The live range becomes 0 to 100000 while both text fields are emptied. A confirm with
        // empty fields sends the same range.
        endIntegral = 100000;
        etBeginIntegral.setText("");
        etEndIntegral.setText("");
        tvWarehouseName.setText("");
        tvMember.setText("");
        tvCustomerName.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");
        // The start date is one month before today. Calendar clamps the day when the earlier month
        // is shorter, so the 31st of a month becomes the 30th when the month before has 30 days.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH,-1);
        // Live and pending dates get the same value, so a confirm right after a clear sends these
        // dates unchanged.
        startDate = sdf.format(calendar.getTime());
        startDate1 = sdf.format(calendar.getTime());
        tvStartDate.setText(startDate);
        // The calendar was moved back a month above, so it is reset to now before the end date is
        // taken.
        calendar.setTime(new Date());
        endDate = sdf.format(calendar.getTime());
        endDate1 = sdf.format(calendar.getTime());
        tvEndDate.setText(endDate);
    }

    private void initTimeSelect(){
        // The picker callbacks write only the pending date and its label, so the label can show a
        // date the list isn't yet filtered by until confirm is tapped.
        startTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        startTimePicker.setRange(2000, 2050);
        startTimePicker.setDividerRatio(0);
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

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume always fetches, since isRefresh starts true. After a picker screen
        // returns a result it is false, so that one resume keeps the current list and pending
        // choices, and the flag is set back to true for later resumes.
        if (isRefresh) {
            page = 0;
            getAllExchange();
        }
        isRefresh = true;
    }

    private void getAllExchange(){
        Map<String, String> map = new HashMap<>();
        // Every value comes from the live fields, never the pending ones; usersId is always 0.
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("usersId", "" + 0);
        map.put("drawerId", "" + drawerId);
        map.put("warehouseId", "" + warehouseId);
        map.put("customerId", "" + customerId);
        map.put("beginDate", "" + startDate);
        map.put("endDate", "" + endDate);
        map.put("where", selData);
        map.put("type", selType);
        map.put("productTypeId", "" + productTypeId);
        map.put("brandId", "" + brandId);
        map.put("placeId", "" + placeId);
        map.put("memberId", "" + memberId);
        // The integral bounds go through MyUtil.getNumToString before being sent.
        map.put("beginIntegral", "" + MyUtil.getNumToString(startIntegral));
        map.put("endIntegral", "" + MyUtil.getNumToString(endIntegral));
        map.put("page", "" + page);
        // Each page holds 25 orders; page counts from 0.
        map.put("pagesize", "" + 25);
        // The page number is captured because page can change before the response arrives, for
        // example a refresh resetting it to 0 while a later page is in flight.
        final int requestPage = page;
        netWork.postGetAllExchanges(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slExchange.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed page load only if no newer request has changed page. If page
                // 2 fails while page is still 2, it drops to 1, so the next onLoad asks for page 2
                // again.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return="+s);
                slExchange.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject user = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(user.get("returnCode").toString());
                // A first-page response replaces the list and re-enables paging, even when its
                // code is not 10001.
                if (requestPage == 0) {
                    exchanges.clear();
                    isLoad = true;
                }
                // Only returnCode 10001 parses data as a list of orders and appends it to
                // exchanges.
                if (returnCode == 10001) {
                    List<OrderMasterBean> exchanges2 = gson.fromJson(user.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());

                    exchanges.addAll(exchanges2);

                } else if (requestPage != 0) {
                    isLoad = false;
                } else {
                    // On the first page any other code shows the data field as a toast, and the
                    // list stays cleared.
                    ToastUtils.shortToast(user.get("data").getAsString());
                }
                // Passes the inverse of isLoad together with the full list on every success.
                adapter.setDatas(exchanges, !isLoad);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ll_member, R.id.ll_sel_type, R.id.ll_start_date,R.id.ll_end_date,R.id.ll_warehouse_name,
            R.id.ll_customer_name,R.id.ll_drawer, R.id.ll_add, R.id.iv_screen, R.id.tv_sel, R.id.ll_product_type,
            R.id.ll_brand, R.id.ll_place, R.id.tv_confirm, R.id.iv_return, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(ExchangeListActivity.this, ExchangeDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.tv_confirm:
                // The drawer values are checked before any pending field is copied, so a rejected
                // range changes nothing.
                double sta = 0,ed = 100000;
                // Text that MyUtil.isDouble rejects keeps the default, 0 for the start and 100000
                // for the end.
                if (MyUtil.isDouble(etBeginIntegral.getText().toString())){
                    sta = Double.valueOf(etBeginIntegral.getText().toString());
                }
                if (MyUtil.isDouble(etEndIntegral.getText().toString())){
                    ed = Double.valueOf(etEndIntegral.getText().toString());
                }
                // For example a start of 500 and an end of 200 is rejected with a toast, and the
                // drawer stays open. Equal bounds are accepted.
                if (sta>ed){
                    ToastUtils.longToast("结束积分需大于开始积分");
                    return;
                }
                // Copies every pending filter into the live fields, then restarts at page 0 so the
                // response replaces the list.
                warehouseId = warehouseId1;customerId = customerId1;drawerId = drawerId1;startDate = startDate1;
                endDate = endDate1;productTypeId = productTypeId1;brandId = brandId1;placeId = placeId1;memberId = memberId1;
                startIntegral = sta; endIntegral = ed;
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllExchange();
                break;
            case R.id.tv_clear:
                // Resets views and both sets of filters but starts no fetch; the next refresh,
                // scroll, search or confirm uses the reset values.
                clearData();
                break;
            case R.id.ll_start_date:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar1 = Calendar.getInstance();
                    try{
                        // Opens on the pending start date, or on a fixed default when it is empty.
                        // If parsing fails the calendar keeps the current time.
                        if (TextUtils.isEmpty(startDate1)) {
                            calendar1.setTime(sdf1.parse("2020-01-01"));
                        }else {
                            calendar1.setTime(sdf1.parse(startDate1));
                        }
                    }catch (ParseException e){
                        e.printStackTrace();
                    }
                // Calendar.MONTH counts from 0, so 1 is added for the picker, which takes month
                // numbers from 1; March is index 2 and is shown as 3.
                startTimePicker.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH));
                startTimePicker.show();
                    break;
            case R.id.ll_end_date:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    try{
                        // Same logic as the start picker, reading the pending end date instead.
                        if (TextUtils.isEmpty(endDate1)) {
                            calendar.setTime(sdf.parse("2020-01-01"));
                        }else {
                            calendar.setTime(sdf.parse(endDate1));
                        }
                    }catch (ParseException e){
                        e.printStackTrace();
                    }
                endTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                endTimePicker.show();
                break;
            case R.id.tv_sel:
                // Search uses the text and the current type code together and starts over at page
                // 0; the drawer filters already confirmed stay in force.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllExchange();
                break;
            case R.id.ll_member:
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                intent.putExtra("activityType",1);
                // Each picker screen uses its own request code, and onActivityResult tells the
                // results apart by that code.
                startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                break;
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.ll_customer_name:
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
            case R.id.ll_product_type:
                intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1); ;
                intent.putExtra("listType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_brand:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType",1);
                // Brand and place both open PropertiesListActivity with a different
                // propertiesTypeId, 4 or 5; their results are told apart only by REQUEST_BRAND and
                // REQUEST_PLACE.
                intent.putExtra("propertiesTypeId",4);
                startActivityForResult(intent, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_place:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType",1);
                intent.putExtra("propertiesTypeId",5);
                startActivityForResult(intent, AppConstants.REQUEST_PLACE);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            default:
                break;
        }
    }

    /**
     * 滑动到底部加载数据
     */
    @Override
    public void onLoad() {
        // Does nothing once isLoad is false, so scrolling past the last page sends no more
        // requests.
        if (isLoad) {
            page++;
            getAllExchange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, and data is then read without a null check. The
        // result only sets pending fields and labels, so it takes effect at confirm.
        if (resultCode == Activity.RESULT_OK) {
            isRefresh = false;
            if (requestCode == AppConstants.REQUEST_CUSTOMER) {
                String customerName = data.getStringExtra("customerName");
                // The id is always overwritten, with 0 when the extra is missing, but the label
                // changes only for a non-empty name, so the old name can stay shown.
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
                String drawerName = data.getStringExtra("userName");
                drawerId1 = data.getIntExtra("userId", 0);
                if (!TextUtils.isEmpty(drawerName)) {
                    tvDrawer.setText(drawerName);
                }
            }  else if (requestCode == AppConstants.REQUEST_MEMBER) {
                // Member, product type, brand and place results change both id and label only when
                // the returned object is non-null.
                MemberBean memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null){
                    memberId1 = memberBean.getMemberId();
                    tvMember.setText(memberBean.getMemberName());
                }
            }  else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
                ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("productType");
                if (productTypeBean != null){
                    tvProductType.setText(productTypeBean.getProductTypeName());
                    productTypeId1 = productTypeBean.getProductTypeId();
                }
            }  else if (requestCode == AppConstants.REQUEST_BRAND) {
                PropertiesBean propertiesBean = (PropertiesBean) data.getSerializableExtra("properties");
                if (propertiesBean != null){
                    tvBrand.setText(propertiesBean.getPropertiesName());
                    brandId1 = propertiesBean.getPropertiesId();
                }
            }  else if (requestCode == AppConstants.REQUEST_PLACE) {
                PropertiesBean propertiesBean = (PropertiesBean) data.getSerializableExtra("properties");
                if (propertiesBean != null){
                    tvPlace.setText(propertiesBean.getPropertiesName());
                    placeId1 = propertiesBean.getPropertiesId();
                }
            }
        }
    }


}
