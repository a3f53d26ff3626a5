/*
 * Shows a paged, sortable list of member records that a server returns, with a date-range menu, a
 * search box and a slide-out filter drawer. Every reload goes through getMemberSummaryList, which
 * turns the applied ScreenBean, the search text, the sort key and the page number into request
 * parameters. The result is then either put in place of the list or added to its end. Two
 * ScreenBean objects are shared: screen holds the filter used for requests, while screen1 collects
 * drawer edits and list-picker results until Confirm copies them into screen. Paging state (page,
 * isLoad) is shared between pull-to-refresh, scroll-to-load and the network callbacks.
 */
package com.solnevo.clothing.activity.statistics;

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
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.MemberRecordAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnLoadListener so the scroll listener fitted in initView can ask for the next page
 * through onLoad.
 */
public class MemberRecordListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;//响应滑动
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.et_start_num)
    EditText etStartNum;
    @BindView(R.id.et_end_num)
    TextView etEndNum;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    TextView etEndPrice;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_start_integral)
    EditText etStartIntegral;
    @BindView(R.id.et_end_integral)
    TextView etEndIntegral;
    @BindView(R.id.et_start_savings)
    EditText etStartSavings;
    @BindView(R.id.et_end_savings)
    TextView etEndSavings;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;

    /**
     * Scroll listener that fires onLoad near the list end; its loading-more flag is cleared in
     * both network callbacks so that a later load can fire.
     */
    private RecyclerViewScrollListener rvScrollListener;

    /**
     * Whether more pages may be requested. It is reset to true on any first-page response and set
     * to false when a later page comes back empty or with an error code.
     */
    private boolean isLoad = true;
    /**
     * Zero-based page index sent with each request. Every filter, sort or search change resets it
     * to 0 before the list is fetched again.
     */
    private int page;
    /**
     * Sort key sent to the server: its absolute value selects one of the six sort headers, and its
     * sign gives the direction. It starts at 1.
     */
    private int sortId;
    /**
     * Search text sent as the "where" parameter; it is set only when the search button is pressed.
     */
    private String selData;
    private MemberRecordAdapter adapter;
    private Intent intent;
    /**
     * Backing list shared with the adapter; item clicks index into it, so it must stay in step
     * with what the adapter shows.
     */
    private ArrayList<MemberBean> members;
    /**
     * screen is the filter applied to requests and passed on to the detail page; screen1 is the
     * draft edited in the drawer and is copied into screen only on Confirm.
     */
    private ScreenBean screen, screen1;
    private TopMenuPopWindow topMenuPopWindow;
    private BottomMenuDialog bottomMenuDialog;
    private List<MenuBean> tops, bottom;
    @BindView(R.id.tv_sort1)
    TextView tvSort1;
    @BindView(R.id.iv_sort1)
    ImageView ivSort1;
    @BindView(R.id.tv_sort2)
    TextView tvSort2;
    @BindView(R.id.iv_sort2)
    ImageView ivSort2;
    @BindView(R.id.tv_sort3)
    TextView tvSort3;
    @BindView(R.id.iv_sort3)
    ImageView ivSort3;
    @BindView(R.id.tv_sort4)
    TextView tvSort4;
    @BindView(R.id.iv_sort4)
    ImageView ivSort4;
    @BindView(R.id.tv_sort5)
    TextView tvSort5;
    @BindView(R.id.iv_sort5)
    ImageView ivSort5;
    @BindView(R.id.tv_sort6)
    TextView tvSort6;
    @BindView(R.id.iv_sort6)
    ImageView ivSort6;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Wires the adapter, paging, pull-to-refresh and drawer, then selects the "today" range.
     * setDataType reads tops, so the menu lists built in initData must already exist when this
     * runs.
     */
    @Override
    protected void initView() {
        adapter = new MemberRecordAdapter(this);
        adapter.setOnClickItemListener(new MemberRecordAdapter.onClickItemListener() {
            @Override
            public void onClick(int postion) {
                Intent intent = new Intent();
                intent.setClass(MemberRecordListActivity.this, MemberRecordDetailActivity.class);
                // The clicked position indexes members directly, which works because the adapter
                // is always given this same list. The detail page also gets the applied filter,
                // screen.
                intent.putExtra("member", members.get(postion));
                intent.putExtra("screen", screen);
                startActivity(intent);
            }
        });
        //上拉加载
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        // The scroll listener calls onLoad, which moves on one page only while isLoad is true.
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        slRetail.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page, so the response clears the list
                // instead of appending to it.
                page = 0;
                getMemberSummaryList();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer consumes touches, so taps on empty drawer space do not reach
                // the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Index 1 of tops is "today", so the screen opens filtered to the current day and fires
        // the first request.
        setDataType(1);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        screen = new ScreenBean();//主界面用
        screen1 = new ScreenBean();//筛选界面用
        members = new ArrayList<>();
        sortId = 1;
        selData = "";
        //性别筛选
        bottom = new ArrayList<>();
        // The sex menu's list index is stored as the sex filter value, so 0, 1 and 2 are what the
        // server receives, with 2 meaning all.
        bottom.add(new MenuBean(0, "男", 0));
        bottom.add(new MenuBean(1, "女", 0));
        bottom.add(new MenuBean(2, "全部", 0));
        bottomMenuDialog = new BottomMenuDialog(this, bottom);
        bottomMenuDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Only the draft screen1 changes here; the choice takes effect when Confirm copies
                // screen1 into screen.
                screen1.setSex(position);
                tvSex.setText(bottom.get(position).getText());
            }
        });
        //日期筛选
        tops = new ArrayList<>();
        // The position of each entry here is the date type that setDataType switches on and stores
        // in screen, so the order must match its cases 0 to 5.
        tops.add(new MenuBean(0, "全部日期", 0));
        tops.add(new MenuBean(1, "今天", 0));
        tops.add(new MenuBean(2, "昨天", 0));
        tops.add(new MenuBean(3, "最近7天", 0));
        tops.add(new MenuBean(4, "最近30天", 0));
        tops.add(new MenuBean(5, "自定义时间", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                setDataType(position);
            }
        });
    }

    /**
     * Turns a date-menu position into a start and end day, writes them to the day labels and to
     * screen, then reloads page 0. Position must be 0 to 5, because tops.get(position) is read
     * before the switch. Position 5 only reveals the custom date row.
     */
    public void setDataType(int position) {
        // The custom start/end row is hidden by default; only case 5 shows it again.
        llDate.setVisibility(View.GONE);
        // y/m/d is the start day and y1/m1/d1 the end day. Months get +1 throughout because
        // Calendar.MONTH counts from 0, so January becomes 1.
        int y = 0, m = 0, d = 0;
        int y1 = 0, m1 = 0, d1 = 0;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Date date1 = new Date();
        Date tomorrow;
        tvDate.setText("（" + tops.get(position).getText() + "）");
        switch (position) {
            // "All dates" still fills both day fields with today but blanks the labels, so
            // screen.setDate receives empty start and end strings for this type.
            case 0:
                cal.setTime(new Date());
                tomorrow = cal.getTime();
                y1 = cal.get(Calendar.YEAR);
                m1 = cal.get(Calendar.MONTH) + 1;
                d1 = cal.get(Calendar.DATE);
                y = y1;
                m = m1;
                d = d1;
                tvEndday.setText("");
                tvStartday.setText("");
                break;
            // Today: start and end are the same day, and both labels show it in yyyy-MM-dd form.
            case 1:
                cal.setTime(new Date());
                tomorrow = cal.getTime();
                y = cal.get(Calendar.YEAR);
                m = cal.get(Calendar.MONTH) + 1;
                d = cal.get(Calendar.DATE);
                y1 = y;
                m1 = m;
                d1 = d;
                tvEndday.setText(format.format(tomorrow));
                tvEndday.setText(format.format(tomorrow));
                tvStartday.setText(format.format(tomorrow));
                break;
            case 2:
                cal.setTime(new Date());
                // Calendar.add rolls over month and year boundaries, so on the first of a month
                // "yesterday" is the last day of the previous month.
                cal.add(Calendar.DAY_OF_MONTH, -1);//-1昨天，1明天
                tomorrow = cal.getTime();
                y1 = y = cal.get(Calendar.YEAR);
                d1 = d = cal.get(Calendar.DATE);
                m1 = m = cal.get(Calendar.MONTH) + 1;
                tvEndday.setText(format.format(tomorrow));
                tvStartday.setText(format.format(tomorrow));
                break;
            // Last 7 days: the end is today and the start is seven days earlier. On the 10th of a
            // month the start is the 3rd, so the range spans eight calendar days counted
            // inclusively.
            case 3:
                cal.setTime(new Date());
                tomorrow = cal.getTime();
                y1 = cal.get(Calendar.YEAR);
                m1 = cal.get(Calendar.MONTH) + 1;
                d1 = cal.get(Calendar.DATE);
                tvEndday.setText(format.format(tomorrow));
                cal.setTime(new Date());
                cal.add(Calendar.DATE, -7);
                date = cal.getTime();
                y = cal.get(Calendar.YEAR);
                m = cal.get(Calendar.MONTH) + 1;
                d = cal.get(Calendar.DATE);
                tvStartday.setText(format.format(date));
                break;
            case 4:
                cal.setTime(new Date());
                tomorrow = cal.getTime();
                y1 = cal.get(Calendar.YEAR);
                m1 = cal.get(Calendar.MONTH) + 1;
                d1 = cal.get(Calendar.DATE);
                tvEndday.setText(format.format(tomorrow));
                cal.setTime(new Date());
                // Going back one month keeps the day of month but clamps it to the shorter month,
                // so the 31st becomes the 30th when the previous month has 30 days.
                cal.add(Calendar.MONTH, -1);
                date = cal.getTime();
                y = cal.get(Calendar.YEAR);
                m = cal.get(Calendar.MONTH) + 1;
                d = cal.get(Calendar.DATE);
                tvStartday.setText(format.format(date));
                break;
            case 5:
                // Custom range: the row is shown and the method returns without touching screen or
                // reloading. The ll_startday and ll_endday pickers then set each end and reload.
                llDate.setVisibility(View.VISIBLE);
                return;
            default:
                break;
        }
        // The label texts become the date strings sent as beginRetailDate and endRetailDate, so
        // they must be set before this call in each case.
        screen.setDate(position, y, m, d, y1, m1, d1, tvStartday.getText().toString(), tvEndday.getText().toString());
        page = 0;
        getMemberSummaryList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the detail page
        // or from a list picker. It uses the applied filter screen, not the draft screen1.
        page = 0;
        getMemberSummaryList();
    }

    /**
     * Builds the request from screen, selData, sortId and page and fetches one page of 25 records.
     * The callback then replaces or extends members, depending on the page, and hands the list to
     * the adapter.
     */
    private void getMemberSummaryList() {
        Map<String, String> data = new HashMap<>();
        data.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        // The retail date pair comes from the top date menu or custom row; the startDate and
        // endDate pair comes from the drawer's own date fields.
        data.put("beginRetailDate", screen.getStartDate());
        data.put("endRetailDate", screen.getEndDate());
        data.put("startDate", screen.getStartDate1());
        data.put("endDate", screen.getEndDate1());
        data.put("billType", screen.getBusiness() + "");
        data.put("warehouseId", screen.getWarehouseId() + "");
        data.put("customerId", screen.getCustomerId() + "");
        data.put("drawerId", "" + screen.getDrawerId());
        data.put("beginintegral", screen.getBeginintegral() + "");
        data.put("endintegral", screen.getEndintegral() + "");
        data.put("beginsavings", screen.getBeginsavings() + "");
        data.put("endsavings", screen.getEndsavings() + "");
        data.put("beginConsumptionQty", screen.getBeginConsumptionQty() + "");
        data.put("endConsumptionQty", screen.getEndConsumptionQty() + "");
        data.put("beginConsumptionTotal", screen.getBeginConsumptionTotal() + "");
        data.put("endConsumptionTotal", screen.getEndConsumptionTotal() + "");
        data.put("userId", "0");
        data.put("memberId", screen.getMemberId() + "");
        data.put("payTypeId", screen.getPayTypeId() + "");
        data.put("productTypeId", screen.getProductTypeId() + "");
        data.put("sex", screen.getSex() + "");
        // selData is "" until a search is run, and it stays as the last searched text until the
        // next search.
        data.put("where", selData);
        data.put("sort", sortId + "");
        data.put("page", page + "");
        data.put("pageSize", 25 + "");
        // The page number is captured so the callbacks can tell whether a newer request has moved
        // page on since this one was sent.
        final int requestPage = page;
        netWork.getMemberSummaryList(data, new BaseObserver<String>() {

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                // The page is rolled back only if nothing has changed it since the request, so the
                // next scroll asks for the same page again. For example, a failed page 2 leaves
                // page at 1, and onLoad then requests 2 again; a refresh that reset page to 0
                // meanwhile is left alone.
                if (requestPage == page && page > 0) {
                    page--;
                }
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // A later page's response for a page other than the current one belongs to an
                // earlier query and is ignored; a first-page response always replaces the list.
                if (requestPage != 0 && requestPage != page) {
                    return;
                }
                // Both loading indicators are cleared before the body is parsed, so they stop even
                // if the result is empty.
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // The return code is read from the returnCode element's text; 10001 is the only
                // value handled as success.
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // The first page always starts from an empty list and allows further paging again.
                if (page == 0) {
                    members.clear();
                    isLoad = true;
                }
                if (code == 10001) {
                    // An empty or missing data array stops paging only when records are already
                    // shown. An empty first result leaves isLoad true.
                    if (!jsonObject.has("data") || jsonObject.getAsJsonArray("data").size() <= 0) {
                        if (members.size() != 0) {
                            isLoad = false;
                        }
                    } else {
                        // The data array is turned into MemberBean objects with Gson and added
                        // after the existing entries.
                        List<MemberBean> result = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MemberBean>>() {
                        }.getType());
                        members.addAll(result);
                    }
                } else {
                    // For any other return code, a first-page request shows the server's data text
                    // as a toast. A later page only stops further paging and keeps the rows
                    // already loaded.
                    if (page == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The adapter is refreshed even on error paths, so a cleared first page shows as
                // an empty list.
                adapter.setDatas(members);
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

    /**
     * Handles every clickable view in the screen and the drawer. List pickers and drawer inputs
     * only change screen1. Sort headers, search, Clear, Confirm and the custom day pickers reload
     * page 0 straight away.
     */
    @OnClick({R.id.iv_return, R.id.ll_paytype_name, R.id.ll_customer_name, R.id.ll_drawer, R.id.ll_warehouse_name, R.id.tv_sex, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_clear, R.id.tv_confirm, R.id.tv_sel, R.id.tv_date, R.id.iv_screen, R.id.ll_sort1, R.id.ll_sort2, R.id.ll_sort3, R.id.ll_sort4, R.id.ll_sort5, R.id.ll_sort6, R.id.ll_member_name, R.id.ll_product_type_name, R.id.ll_startday, R.id.ll_endday})
    public void onViewClicked(View view) {
        DatePicker picker;
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_date:
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.ll_sort1:
                // Each header passes its column as a negative number; setSort decides from the
                // current sortId whether that means a new column or a direction toggle.
                setSort(-1);
                break;
            case R.id.ll_sort2:
                setSort(-2);
                break;
            case R.id.ll_sort3:
                setSort(-3);
                break;
            case R.id.ll_sort4:
                setSort(-4);
                break;
            case R.id.ll_sort5:
                setSort(-5);
                break;
            case R.id.ll_sort6:
                setSort(-6);
                break;
            case R.id.ll_customer_name:
                // Each list picker opens with activityType 1 and reports back through
                // onActivityResult under its own request code, where the choice goes into screen1.
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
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
            case R.id.ll_member_name:
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                break;
            case R.id.tv_sex:
                // The sex choice goes into screen1 through the dialog listener set up in initData.
                bottomMenuDialog.show();
                break;
            case R.id.tv_sel:
                // Search uses the trimmed text and starts again at page 0, so the first response
                // replaces the list.
                selData = etContent.getText().toString().trim();
                page = 0;
                getMemberSummaryList();
                break;
            case R.id.tv_clear:
                // Clear replaces both filters with fresh beans and blanks every drawer field.
                // Unlike Confirm, it reloads at once without closing the drawer. The date label
                // shows the entry for the new bean's default date type, so that type must index
                // into tops.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
                tvStartday.setText("");
                tvEndday.setText("");
                tvProductTypeName.setText("");
                tvMemberName.setText("");
                tvPaytypeName.setText("");
                tvCustomerName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                tvSex.setText("全部");
                tvStartDate.setText("");
                tvEndDate.setText("");
                etStartIntegral.setText("");
                etEndIntegral.setText("");
                etStartSavings.setText("");
                etEndSavings.setText("");
                etStartNum.setText("");
                etEndNum.setText("");
                etStartPrice.setText("");
                etEndPrice.setText("");
                page = 0;
                getMemberSummaryList();
                break;
            case R.id.tv_confirm:
                // The applied date range from the top menu is copied into the draft first, so
                // screen1 carries the same range when it is later copied into screen.
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(), screen.getStartDay(), screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(), screen.getStartDate(), screen.getEndDate());
                // Blank or non-numeric bounds fall back to 0 for a lower bound and -1 for an upper
                // bound. For example, an integral range of "10" and "" sends beginintegral 10 and
                // endintegral -1.
                int iStartIntegral = MyUtil.isInteger(etStartIntegral.getText().toString()) ? Integer.valueOf(etStartIntegral.getText().toString()) : 0;
                int iEendIntegral = MyUtil.isInteger(etEndIntegral.getText().toString()) ? Integer.valueOf(etEndIntegral.getText().toString()) : -1;
                double dStartSavings = MyUtil.isDouble(etStartSavings.getText().toString()) ? Double.valueOf(etStartSavings.getText().toString()) : 0;
                double dEndSavings = MyUtil.isDouble(etEndSavings.getText().toString()) ? Double.valueOf(etEndSavings.getText().toString()) : -1;
                int iStartNum = MyUtil.isInteger(etStartNum.getText().toString()) ? Integer.valueOf(etStartNum.getText().toString()) : 0;
                int iEndNum = MyUtil.isInteger(etEndNum.getText().toString()) ? Integer.valueOf(etEndNum.getText().toString()) : -1;
                double dStartPrice = MyUtil.isDouble(etStartPrice.getText().toString()) ? Double.valueOf(etStartPrice.getText().toString()) : 0;
                double dEndPrice = MyUtil.isDouble(etEndPrice.getText().toString()) ? Double.valueOf(etEndPrice.getText().toString()) : -1;
                screen1.setBeginintegral(iStartIntegral);
                screen1.setEndintegral(iEendIntegral);
                screen1.setBeginsavings(dStartSavings);
                screen1.setEndsavings(dEndSavings);
                screen1.setBeginConsumptionQty(iStartNum);
                screen1.setEndConsumptionQty(iEndNum);
                screen1.setBeginConsumptionTotal(dStartPrice);
                screen1.setEndConsumptionTotal(dEndPrice);
                // The page is reset and the drawer closed before the draft is applied to screen
                // and the request is built from it.
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                screen.setData(screen1);
                getMemberSummaryList();
                break;
            case R.id.tv_start_date:
                picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2060);
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                // The picker opens on the draft's current drawer start date; picking a date only
                // updates screen1 until Confirm.
                picker.setSelectedItem(screen1.getStartYear1(), screen1.getStartMonth1(), screen1.getStartDay1());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartDate.setText(year + "-" + month + "-" + day);
                        // The picker's strings are parsed into numbers for the date fields, and
                        // the displayed yyyy-MM-dd text is stored too.
                        screen1.setStartDate1(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartDate.getText().toString());
                    }
                });
                picker.show();
                break;
            case R.id.tv_end_date:
                picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2060);
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                picker.setSelectedItem(screen1.getEndYear1(), screen1.getEndMonth1(), screen1.getEndDay1());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndDate.setText(year + "-" + month + "-" + day);
                        screen1.setEndDate1(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndDate.getText().toString());
                    }
                });
                picker.show();
                break;
            case R.id.iv_screen:
                // The filter icon toggles the right-hand drawer.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_startday:
                picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2100);
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                // The custom start day opens on the applied start date and writes straight to
                // screen with date type 5, then reloads. No Confirm step is needed.
                picker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);
                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getMemberSummaryList();
                    }
                });
                picker.show();
                break;
            case R.id.ll_endday:
                picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2050);
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                // Like the start-day picker, this changes the applied filter at once and reloads;
                // only the end of the range moves.
                picker.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getMemberSummaryList();
                    }
                });
                picker.show();
                break;
            case R.id.ll_product_type_name:
                // A local Intent is used here, while the other picker cases reuse the intent
                // field.
                Intent intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
        }
    }

    /**
     * Toggles or switches the sort column and reloads page 0. Given -n for column n, it flips the
     * direction when column n is already active. Otherwise it highlights column n and sets sortId
     * to -n. From the initial sortId 1, tapping column 1 gives -1 with the arrow at 0 degrees, and
     * tapping again gives 1 at 180 degrees.
     */
    public void setSort(int sort) {
        // Equal absolute values mean the tapped column is already active, so only its sign and
        // arrow rotation change.
        if (Math.abs(sortId) == Math.abs(sort)) {
            switch (sort) {
                case -1:
                    if (sortId == 1) {
                        sortId = -1;
                        ivSort1.setRotation(0);
                    } else {
                        sortId = 1;
                        ivSort1.setRotation(180);
                    }
                    break;
                case -2:
                    if (sortId == 2) {
                        sortId = -2;
                        ivSort2.setRotation(0);
                    } else {
                        sortId = 2;
                        ivSort2.setRotation(180);
                    }
                    break;
                case -3:
                    if (sortId == 3) {
                        sortId = -3;
                        ivSort3.setRotation(0);
                    } else {
                        sortId = 3;
                        ivSort3.setRotation(180);
                    }
                    break;
                case -4:
                    if (sortId == 4) {
                        sortId = -4;
                        ivSort4.setRotation(0);
                    } else {
                        sortId = 4;
                        ivSort4.setRotation(180);
                    }
                    break;
                case -5:
                    if (sortId == 5) {
                        sortId = -5;
                        ivSort5.setRotation(0);
                    } else {
                        sortId = 5;
                        ivSort5.setRotation(180);
                    }
                    break;
                case -6:
                    if (sortId == 6) {
                        sortId = -6;
                        ivSort6.setRotation(0);
                    } else {
                        sortId = 6;
                        ivSort6.setRotation(180);
                    }
                    break;
            }
        } else {
            // A new column resets all six headers to the plain colour with hidden arrows, then
            // marks only the chosen one.
            tvSort1.setTextColor(getResources().getColor(R.color.text2));
            tvSort2.setTextColor(getResources().getColor(R.color.text2));
            tvSort3.setTextColor(getResources().getColor(R.color.text2));
            tvSort4.setTextColor(getResources().getColor(R.color.text2));
            tvSort5.setTextColor(getResources().getColor(R.color.text2));
            tvSort6.setTextColor(getResources().getColor(R.color.text2));
            ivSort1.setVisibility(View.GONE);
            ivSort2.setVisibility(View.GONE);
            ivSort3.setVisibility(View.GONE);
            ivSort4.setVisibility(View.GONE);
            ivSort5.setVisibility(View.GONE);
            ivSort6.setVisibility(View.GONE);
            // A new column always starts in the negative direction with an unrotated arrow.
            sortId = sort;
            switch (sort) {
                case -1:
                    tvSort1.setTextColor(getResources().getColor(R.color.text4));
                    ivSort1.setVisibility(View.VISIBLE);
                    ivSort1.setRotation(0);
                    break;
                case -2:
                    tvSort2.setTextColor(getResources().getColor(R.color.text4));
                    ivSort2.setVisibility(View.VISIBLE);
                    ivSort2.setRotation(0);
                    break;
                case -3:
                    tvSort3.setTextColor(getResources().getColor(R.color.text4));
                    ivSort3.setVisibility(View.VISIBLE);
                    ivSort3.setRotation(0);
                    break;
                case -4:
                    tvSort4.setTextColor(getResources().getColor(R.color.text4));
                    ivSort4.setVisibility(View.VISIBLE);
                    ivSort4.setRotation(0);
                    break;
                case -5:
                    tvSort5.setTextColor(getResources().getColor(R.color.text4));
                    ivSort5.setVisibility(View.VISIBLE);
                    ivSort5.setRotation(0);
                    break;
                case -6:
                    tvSort6.setTextColor(getResources().getColor(R.color.text4));
                    ivSort6.setVisibility(View.VISIBLE);
                    ivSort6.setRotation(0);
                    break;
            }
        }
        // Any sort change restarts paging so the new order replaces the list.
        page = 0;
        getMemberSummaryList();
    }

    /**
     * Called by the scroll listener; once isLoad is false, scrolling sends no more requests until
     * a first-page response sets it true again.
     */
    @Override
    public void onLoad() {
        if (isLoad) {
            page++;
            getMemberSummaryList();
        }
    }

    /**
     * Stores each list picker's result in the draft screen1 and its drawer label; nothing is
     * applied to requests until Confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_CUSTOMER) {
            if (resultCode == RESULT_OK) {
                screen1.setCustomerName(data.getStringExtra("customerName"));
                screen1.setCustomerId(data.getIntExtra("customerId", 0));
                // A missing id extra defaults to 0. An empty name leaves the label as it was even
                // though the id is stored.
                if (!TextUtils.isEmpty(screen1.getCustomerName())) {
                    tvCustomerName.setText(screen1.getCustomerName());
                }
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
            if (resultCode == RESULT_OK) {
                screen1.setWarehouseName(data.getStringExtra("warehouseName"));
                screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
                if (!TextUtils.isEmpty(screen1.getWarehouseName())) {
                    tvWarehouseName.setText(screen1.getWarehouseName());
                }
            }
        }
        if (requestCode == AppConstants.REQUEST_USER) {
            if (resultCode == RESULT_OK) {
                screen1.setDrawerName(data.getStringExtra("userName"));
                screen1.setDrawerId(data.getIntExtra("userId", 0));
                if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                    tvDrawer.setText(screen1.getDrawerName());
                }
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE) {
            if (resultCode == RESULT_OK) {
                PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
                // Pay type, member and product type come back as serialized beans; a null bean
                // leaves the draft and the label unchanged.
                if (payType != null) {
                    screen1.setPayTypeId(payType.getPayTypeId());
                    screen1.setPayTypeName(payType.getPayTypeName());
                    tvPaytypeName.setText(payType.getPayTypeName());
                }
            }
        }
        if (requestCode == AppConstants.REQUEST_MEMBER && resultCode == RESULT_OK) {
            MemberBean member = (MemberBean) data.getSerializableExtra("member");
            if (member != null) {
                screen1.setMemberId(member.getMemberId());
                screen1.setMemberName(member.getMemberName());
                tvMemberName.setText(member.getMemberName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
            if (resultCode == RESULT_OK) {
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                if (productType != null) {
                    screen1.setProductTypeId(productType.getProductTypeId());
                    screen1.setProductTypeName(productType.getProductTypeName());
                    tvProductTypeName.setText(productType.getProductTypeName());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_record_list;
    }
}
