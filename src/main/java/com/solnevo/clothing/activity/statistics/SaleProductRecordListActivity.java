/*
 * Shows a paged, sortable list of per-product sales statistics with summary totals, filtered by
 * date range, bill type, warehouse, customer, drawer, member, pay type, product type and a search
 * text. The filters live in two ScreenBean objects: screen holds the filter that every request
 * reads, while screen1 collects choices made in the right-hand drawer until the confirm button
 * merges them into screen. Every reload goes through getProductSummaryList, which builds the query
 * from screen, selData, sortId and page, and either rebuilds the list (page 0) or appends to it.
 * Date presets, date pickers, search, sort headers, swipe-to-refresh and onResume set page to 0
 * before reloading, while scrolling advances page through onLoad. Tapping a product or one of its
 * child rows opens SaleProductRecordDetailActivity with the active filter.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solnevo.base.activity.BarcodeScanningActivity;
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
import com.solnevo.clothing.adapter.SaleProductRecordAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.bean.StatisticsProductRecordBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.view.ImageDialog;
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
 * Implements OnLoadListener so rvScrollListener can call onLoad for the next page; the paging
 * state is page, isLoad and the requestPage check inside getProductSummaryList.
 */
public class SaleProductRecordListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;

    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.iv_qty)
    ImageView ivQty;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_ml)
    TextView tvMl;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.tv_mll)
    TextView tvMll;
    @BindView(R.id.iv_mll)
    ImageView ivMll;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_summl)
    TextView tvSumml;
    @BindView(R.id.tv_summll)
    TextView tvSummll;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.et_content)
    EditText etContent;


    /**
     * Holds the launching intent after initData, then is overwritten by most drawer handlers when
     * they start a picker activity.
     */
    private Intent intent;
    /**
     * Filter that every request reads; date presets and the start and end pickers write to it
     * directly, and it is the bean handed to the detail screen.
     */
    private ScreenBean screen;
    /**
     * Pending drawer filter: bill type, customer, warehouse, drawer, member, pay type and product
     * type land here and reach screen only when tv_confirm is pressed.
     */
    private ScreenBean screen1;
    private SaleProductRecordAdapter adapter;
    /**
     * Backing list handed to the adapter through setDatas; it is cleared when the current page is
     * 0 as a reply arrives and appended to for later pages.
     */
    private ArrayList<StatisticsProductRecordBean> saleProductRecords;
    /**
     * Zero-based page index sent with each request; 0 means the reply replaces the list and
     * refreshes the totals.
     */
    private int page;
    /**
     * Sort key sent as sort: its absolute value (1 to 5) picks the header column and its sign the
     * direction; it starts at 1.
     */
    private int sortId;
    /**
     * Search text sent as the where parameter; it starts empty and is set by the search button or
     * a barcode scan.
     */
    private String selData;
    private RecyclerViewScrollListener rvScrollListener;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {
        // The adapter is told whether the user has cost authority (value 1), the same test that
        // masks the profit totals in the summary row.
        adapter = new SaleProductRecordAdapter(this, getUser_2().getCostAuthority() == 1);
        adapter.setOnClickItemListener(new SaleProductRecordAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // Looks up by position in saleProductRecords, the list last given to the adapter.
                StatisticsProductRecordBean record = saleProductRecords.get(position);
                Intent intent = new Intent();
                intent.setClass(SaleProductRecordListActivity.this, SaleProductRecordDetailActivity.class);
                intent.putExtra("productName", record.getProductName());
                intent.putExtra("productId", record.getProductID());
                intent.putExtra("smallPhoto", record.getSmallPhoto());
                // A parent row opens the product as a whole: productDetailId 0 and empty
                // properties, unlike the child handler, which passes the tapped variant.
                intent.putExtra("productDetailId", 0);
                intent.putExtra("productNum", record.getProductNum());
                intent.putExtra("properties", "");
                // Passes screen, not screen1, so the detail uses the filter actually applied to
                // this list rather than unconfirmed drawer choices.
                intent.putExtra("screen", screen);
                startActivity(intent);
            }
        });
        adapter.setOnClickChildItemListener(new SaleProductRecordAdapter.OnClickChildItemListener() {
            @Override
            public void onClick(int parentsPosition, int position) {
                StatisticsProductRecordBean record = saleProductRecords.get(parentsPosition);
                Intent intent = new Intent();
                intent.setClass(SaleProductRecordListActivity.this, SaleProductRecordDetailActivity.class);
                intent.putExtra("productName", record.getProductName());
                intent.putExtra("productId", record.getProductID());
                intent.putExtra("smallPhoto", record.getSmallPhoto());
                // parentsPosition selects the outer record and position selects the entry inside
                // that record's getmX() list.
                intent.putExtra("productDetailId", record.getmX().get(position).getProductDetailId());
                intent.putExtra("productNum", record.getProductNum());
                intent.putExtra("properties", record.getmX().get(position).getPropertiesName());
                intent.putExtra("screen", screen);
                startActivity(intent);
            }
        });
        adapter.setOnClickImageListener(new SaleProductRecordAdapter.OnClickImageListener() {
            @Override
            public void onClick(String smallPhoto) {
                new ImageDialog(SaleProductRecordListActivity.this, smallPhoto).show();
            }
        });
        // The scroll listener calls back into onLoad, which is what drives paging.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        slRetail.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0, so the reply replaces the list and the
                // totals are read again.
                page = 0;
                getProductSummaryList();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer consumes touches, so taps on its empty areas do not fall
                // through to the list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Applies date preset 1 and runs the first load; setDataType reads tops and screen, so
        // initData must already have built them when initView runs.
        setDataType(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_record_list;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        saleProductRecords = new ArrayList<StatisticsProductRecordBean>();
        // Initial sort is column 1 with a positive sign; setSort only produces a positive value by
        // toggling.
        sortId = 1;
        selData = "";
        bottom = new ArrayList<>();
        // Three bill-type choices; the menu position is the index the click handler below maps to
        // a server value.
        bottom.add(new MenuBean(0, "全部", 0));
        bottom.add(new MenuBean(1, "零售", 0));
        bottom.add(new MenuBean(2, "销售", 0));
        bottomMenuDialog = new BottomMenuDialog(this, bottom);
        bottomMenuDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Maps the menu position to the billType sent with requests: 0, 910 or 34. A
                // position outside 0 to 2 would leave business untouched but still set
                // businessType.
                switch (position) {
                    case 0:
                        screen1.setBusiness(0);
                        break;
                    case 1:
                        screen1.setBusiness(910);
                        break;
                    case 2:
                        screen1.setBusiness(34);
                        break;
                }
                // Written to screen1 only, so the choice takes effect after tv_confirm; the label
                // updates at once.
                screen1.setBusinessType(position);
                tvBusiness.setText(bottom.get(position).getText());
            }
        });
        // Six date presets whose indexes are the dataType values handled by setDataType, with 5
        // meaning a custom range.
        tops = new ArrayList<>();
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
                // Picking a preset recomputes the range and reloads immediately, without going
                // through tv_confirm.
                setDataType(position);
            }
        });

    }

    /**
     * Turns a preset index into a start and end date, writes them into screen and reloads page 0;
     * for 5 it only reveals the custom date row. Each end is kept as year, month and day ints plus
     * the formatted text shown in tvStartday and tvEndday, and screen.setDate receives the start
     * triple, then the end triple, then the two strings.
     */
    public void setDataType(int dataType) {
        // Hidden by default and shown again only for the custom preset, which returns before
        // loading.
        llDate.setVisibility(View.GONE);
        int nowYear = 0;
        int nowMonth = 0;
        int nowDay = 0;
        int updateYear = 0;
        int updateMonth = 0;
        int updateDay = 0;
        // yyyy-MM-dd is the text form placed in the date fields and passed on to screen.setDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        Date beginTime = new Date();
        // The label is set before the switch, so preset 5 updates it too.
        tvDate.setText("（" + tops.get(dataType).getText() + "）");
        switch (dataType) {
            case 0://全部日期
                // All dates: both text fields are emptied, so screen receives empty date strings,
                // while the start and end ints are both set to today.
                calendar.setTime(new Date(System.currentTimeMillis()));
                now = calendar.getTime();
                nowYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1 here and in every branch.
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                tvEndday.setText("");
                tvStartday.setText("");
                updateYear = nowYear;
                updateMonth = nowMonth;
                updateDay = nowDay;
                break;
            case 1://今天
                calendar.setTime(new Date(System.currentTimeMillis()));
                now = calendar.getTime();
                nowYear = calendar.get(Calendar.YEAR);
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                tvEndday.setText(sdf.format(now));
                tvEndday.setText(sdf.format(now));
                tvStartday.setText(sdf.format(now));
                updateYear = nowYear;
                updateMonth = nowMonth;
                updateDay = nowDay;
                break;
            case 2://昨天
                calendar.setTime(new Date(System.currentTimeMillis()));
                // One day is subtracted before the fields are read; Calendar.add rolls month and
                // year back when needed, so start and end are both the previous day.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                now = calendar.getTime();
                nowYear = calendar.get(Calendar.YEAR);
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                tvEndday.setText(sdf.format(now));
                tvStartday.setText(sdf.format(now));

                updateYear = nowYear;
                updateMonth = nowMonth;
                updateDay = nowDay;
                break;
            case 4://最近30天
                calendar.setTime(new Date(System.currentTimeMillis()));
                now = calendar.getTime();
                nowYear = calendar.get(Calendar.YEAR);
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                // The calendar is reset to now before subtracting, so the end values read just
                // above stay today.
                calendar.setTime(new Date(System.currentTimeMillis()));
                // Steps back one calendar month with Calendar.add rather than a fixed 30 days; the
                // start year and month roll back across January.
                calendar.add(Calendar.MONTH, -1);
                beginTime = calendar.getTime();
                updateYear = calendar.get(Calendar.YEAR);
                updateMonth = calendar.get(Calendar.MONTH) + 1;
                updateDay = calendar.get(Calendar.DAY_OF_MONTH);
                tvEndday.setText(sdf.format(now));
                tvStartday.setText(sdf.format(beginTime));
                break;
            case 3://最近7天
                calendar.setTime(new Date(System.currentTimeMillis()));
                now = calendar.getTime();
                nowYear = calendar.get(Calendar.YEAR);
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.setTime(new Date(System.currentTimeMillis()));
                // Seven days back; on the first days of a month the start month and day fall in
                // the previous month, and in early January in the previous year.
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                beginTime = calendar.getTime();
                updateYear = calendar.get(Calendar.YEAR);
                updateMonth = calendar.get(Calendar.MONTH) + 1;
                updateDay = calendar.get(Calendar.DAY_OF_MONTH);
                tvEndday.setText(sdf.format(now));
                tvStartday.setText(sdf.format(beginTime));
                break;
            case 5://自定义
                // the custom range is picked by the user; nothing is loaded yet
                llDate.setVisibility(View.VISIBLE);
                return;
        }
        // The start triple comes from the update values and the end triple from the now values;
        // for today and yesterday they are equal.
        screen.setDate(dataType, updateYear, updateMonth, updateDay, nowYear, nowMonth, nowDay, tvStartday.getText().toString(), tvEndday.getText().toString());
        // A new range always restarts at page 0 so old rows are not mixed with the new range.
        page = 0;
        getProductSummaryList();
    }

    @Override
    protected void onResume() {
        // Every resume, for example back from the detail or a picker screen, rebuilds the list and
        // totals from page 0.
        super.onResume();
        page = 0;
        getProductSummaryList();
    }

    /**
     * Sends one page request built from screen, selData, sortId and page, then on success rebuilds
     * or extends saleProductRecords and, when the current page is 0, refreshes the summary totals.
     * Replies arrive later, so the page at send time is kept in requestPage and compared with the
     * field when the reply comes back.
     */
    private void getProductSummaryList() {
        Map<String, String> map = new HashMap<>();
        // Every value is sent as a string; numeric IDs are turned into text by concatenating an
        // empty string.
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("beginDate", screen.getStartDate());
        map.put("endDate", screen.getEndDate());
        map.put("billType", screen.getBusiness() + "");
        map.put("warehouseId", screen.getWarehouseId() + "");
        map.put("customerId", screen.getCustomerId() + "");
        map.put("drawerId", screen.getDrawerId() + "");
        // userId is always sent as 0; the drawer choice travels as drawerId instead.
        map.put("userId", "0");
        map.put("memberId", screen.getMemberId() + "");
        map.put("payTypeId", screen.getPayTypeId() + "");
        map.put("productTypeId", screen.getProductTypeId() + "");
        map.put("where", selData);
        map.put("sort", sortId + "");
        map.put("page", page + "");
        // Fixed page size of 25 rows per request.
        map.put("pageSize", "25");
        // Captures the page this request is for; the callbacks compare it with the field, which
        // may have moved on by the time they run.
        final int requestPage = page;
        netWork.getProductSummaryList(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                // Both the refresh spinner and the load-more flag are cleared so another load can
                // start.
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Only a failed load-more for the still-current page is rolled back, so the next
                // onLoad asks for the same page again; e.g. page 3 fails, page becomes 2, and the
                // next scroll sends 3 again.
                if (requestPage == page && page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String msg) {
                LogUtils.i("return=" + msg);
                // Drops a stale later-page reply once page has changed, e.g. a page-2 reply
                // arriving after a refresh reset page to 0. Replies to page-0 requests always pass
                // this check.
                if (requestPage != 0 && requestPage != page) {
                    return;
                }
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject returnDatas = gson.fromJson(msg, JsonObject.class);
                // Expects returnCode as a bare JSON number; toString on a JSON string keeps its
                // quotes, and Integer.valueOf would then throw.
                int returnCode = Integer.valueOf(returnDatas.get("returnCode").toString());
                // Decided by the current page, not requestPage: when it is 0 the list is cleared
                // and paging re-enabled before any new rows are added.
                if (page == 0) {
                    saleProductRecords.clear();
                    isLoad = true;
                }
                // 10001 is the only code whose data is read as rows; any other code goes to the
                // else branch.
                if (returnCode == 10001) {
                    // A present, non-empty data array is appended; an empty one while the list
                    // already has rows means no more pages, so isLoad turns false. An empty first
                    // page leaves isLoad true because the list was just cleared.
                    if (returnDatas.has("data") && returnDatas.getAsJsonArray("data").size() > 0) {
                        List<StatisticsProductRecordBean> list = gson.fromJson(returnDatas.get("data").toString(), (new TypeToken<List<StatisticsProductRecordBean>>() {
                        }).getType());
                        saleProductRecords.addAll(list);
                    } else {
                        if (saleProductRecords.size() != 0)
                            isLoad = false;
                    }
                    // Totals are read only when the current page is 0, so later pages leave the
                    // summary row as it is.
                    if (page == 0) {
                        if (returnDatas.has("count")) {
                            JsonObject summary = returnDatas.get("count").getAsJsonObject();
                            tvQuantity.setText(ConvertUtil.getTwoDecimalToString(summary.get("ssumQuantity").getAsDouble()));
                            tvTotal.setText(ConvertUtil.getTwoDecimalToString(summary.get("ssumtotal").getAsDouble()));
                            // Profit totals are shown only with cost authority 1, otherwise masked
                            // with ***; the rate arrives as a fraction and is multiplied by 100,
                            // so 0.25 is formatted from 25 and given a % sign.
                            if (getUser_2().getCostAuthority() == 1) {
                                tvSumml.setText(ConvertUtil.getTwoDecimalToString(summary.get("ssumML").getAsDouble()));
                                tvSummll.setText(ConvertUtil.getTwoDecimalToString(summary.get("ssumMLL").getAsDouble() * 100) + "%");
                            } else {
                                tvSumml.setText("***");
                                tvSummll.setText("***");
                            }
                        } else{
                            tvQuantity.setText("0");
                            tvTotal.setText("0");
                            tvSumml.setText("0");
                            tvSummll.setText("0");
                        }
                    }
                } else {
                    // On page 0 the server's data string is shown as a toast; on later pages the
                    // error only stops further paging.
                    if (page == 0) {
                        ToastUtils.shortToast(returnDatas.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The adapter gets the whole list each time plus !isLoad, the flag saying paging
                // has stopped.
                adapter.setDatas(saleProductRecords, !isLoad);
            }
        });
    }

    private BottomMenuDialog bottomMenuDialog;
    private List<MenuBean> bottom;
    private TopMenuPopWindow topMenuPopWindow;
    private List<MenuBean> tops;
    /**
     * Whether onLoad may request another page; reset to true whenever the current page is 0 as a
     * reply arrives, and set false when a reply has no rows while the list already holds some, or
     * a later page gets a non-success code.
     */
    private boolean isLoad = true;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity like iv_return.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One click handler for the drawer, header and sort controls. Picker activities return through
     * onActivityResult into screen1, while date pickers, search and sort headers write state and
     * reload at once.
     */
    @OnClick({R.id.iv_screen, R.id.ll_drawer, R.id.ll_member_name, R.id.ll_paytype_name, R.id.ll_endday, R.id.ll_startday, R.id.tv_date, R.id.tv_clear, R.id.tv_confirm, R.id.ll_business, R.id.ll_product_type_name, R.id.ll_warehouse_name, R.id.ll_customer_name, R.id.iv_qr, R.id.tv_sel, R.id.iv_return, R.id.ll_product, R.id.ll_qty, R.id.ll_price, R.id.ll_ml, R.id.ll_mll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr:
                // The scanned code comes back through onActivityResult under REQUEST_SCAN.
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            case R.id.iv_screen:
                // The same button opens the filter drawer or closes it if already open.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_drawer:
                // Each picker list is started with activityType 1, and its choice returns under
                // the matching request code handled in onActivityResult.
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
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            // Uses a block-scoped local Intent instead of the intent field; the launch is
            // otherwise the same as the other pickers.
            case R.id.ll_product_type_name: {
                Intent intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            }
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
            case R.id.ll_startday:
                // The start picker opens on screen's current start date; picking a day writes
                // screen directly with date type 5 and reloads, without waiting for tv_confirm.
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2050);
                picker.setDividerRatio((float) 0);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(0xFFFFFFFF);
                picker.setCancelTextColor(0xFFFFFFFF);
                picker.setSubmitTextColor(0xFFFFFFFF);
                picker.setShadowColor(0xFFFF0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                picker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);
                        // Date type 5 marks a custom range; Integer.valueOf parses the picker's
                        // strings for the int fields while the joined text is stored as the date
                        // string.
                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getProductSummaryList();
                    }
                });
                picker.show();
                break;
            case R.id.ll_endday:
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker1.setRange(1991, 2050);
                picker1.setDividerRatio((float) 0);
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(0xFFFFFFFF);
                picker1.setCancelTextColor(0xFFFFFFFF);
                picker1.setSubmitTextColor(0xFFFFFFFF);
                picker1.setShadowColor(0xFFFF0000, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker1.setTextSize(13);
                // The end picker mirrors the start picker, opening on screen's current end date.
                picker1.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        // Writes the end of the custom range into screen and reloads from page 0
                        // at once.
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getProductSummaryList();
                    }
                });
                picker1.show();
                break;
            case R.id.tv_date:
                // Opens the preset menu under the date label; its onCheck passes the index to
                // setDataType.
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.tv_clear:
                // Clear replaces both filter beans and empties every drawer label but sends no
                // request, so the list keeps its old rows until the next load; sort and search
                // text are left as they are.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvBusiness.setText("全部");
                // The label is taken from tops at the fresh bean's date type index.
                tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
                tvStartday.setText("");
                tvEndday.setText("");
                tvProductTypeName.setText("");
                tvPaytypeName.setText("");
                tvMemberName.setText("");
                tvCustomerName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                break;
            case R.id.tv_confirm:
                // Copies the date range from screen into screen1 first, because the date controls
                // write only to screen; screen.setData then receives screen1 with both the drawer
                // choices and the current dates.
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(), screen.getStartDay(), screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(), screen.getStartDate(), screen.getEndDate());
                screen.setData(screen1);
                page = 0;
                // The drawer is closed only if open, and the reload starts from page 0.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getProductSummaryList();
                break;
            case R.id.ll_business:
                bottomMenuDialog.show();
                break;
            case R.id.tv_sel:
                // The search text is trimmed, so a blank field sends an empty where value.
                selData = etContent.getText().toString().trim();
                page = 0;
                getProductSummaryList();
                break;
            case R.id.ll_product:
                // Header taps pass negative keys -1 to -5; setSort decides the final sign.
                setSort(-1);
                break;
            case R.id.ll_qty:
                setSort(-2);
                break;
            case R.id.ll_price:
                setSort(-3);

                break;
            case R.id.ll_ml:
                setSort(-4);
                break;
            case R.id.ll_mll:
                setSort(-5);
                break;
        }
    }

    /**
     * Sets sortId from a header tap and reloads page 0. A new column is selected with a negative
     * sortId, its header highlighted and its arrow shown at rotation 0; tapping the active column
     * again flips the sign, turning the arrow to 180 or back to 0.
     */
    public void setSort(int key) {
        // Example: sortId is 1 and the product header (key -1) is tapped; the absolute values
        // match, so sortId becomes -1 with the arrow at 0. Another tap finds sortId not 1, so it
        // becomes 1 with the arrow at 180. A quantity tap (key -2) then takes the else branch and
        // sets -2.
        if (Math.abs(sortId) == Math.abs(key)) {
            // same column clicked again: toggle the sort direction
            switch (key) {
                case -1:
                    if (sortId == 1) {
                        sortId = -1;
                        ivProduct.setRotation(0);
                    } else {
                        sortId = 1;
                        ivProduct.setRotation(180);
                    }
                    break;
                case -2:
                    if (sortId == 2) {
                        sortId = -2;
                        ivQty.setRotation(0);
                    } else {
                        sortId = 2;
                        ivQty.setRotation(180);
                    }
                    break;
                case -3:
                    if (sortId == 3) {
                        sortId = -3;
                        ivPrice.setRotation(0);
                    } else {
                        sortId = 3;
                        ivPrice.setRotation(180);
                    }
                    break;
                case -4:
                    if (sortId == 4) {
                        sortId = -4;
                        ivMl.setRotation(0);
                    } else {
                        sortId = 4;
                        ivMl.setRotation(180);
                    }
                    break;
                case -5:
                    if (sortId == 5) {
                        sortId = -5;
                        ivMll.setRotation(0);
                    } else {
                        sortId = 5;
                        ivMll.setRotation(180);
                    }
                    break;
            }
        } else {
            // All headers return to the normal colour and all five arrows are hidden before the
            // chosen column is highlighted, so after this branch only its arrow is visible.
            tvProduct.setTextColor(getResources().getColor(R.color.text2));
            tvQty.setTextColor(getResources().getColor(R.color.text2));
            tvPrice.setTextColor(getResources().getColor(R.color.text2));
            tvMl.setTextColor(getResources().getColor(R.color.text2));
            tvMll.setTextColor(getResources().getColor(R.color.text2));
            ivProduct.setVisibility(View.GONE);
            ivQty.setVisibility(View.GONE);
            ivPrice.setVisibility(View.GONE);
            ivMl.setVisibility(View.GONE);
            ivMll.setVisibility(View.GONE);
            // A newly chosen column always starts with the negative sign of its key.
            sortId = key;
            switch (key) {
                case -1:
                    tvProduct.setTextColor(getResources().getColor(R.color.text4));
                    ivProduct.setVisibility(View.VISIBLE);
                    ivProduct.setRotation(0);
                    break;
                case -2:
                    tvQty.setTextColor(getResources().getColor(R.color.text4));
                    ivQty.setVisibility(View.VISIBLE);
                    ivQty.setRotation(0);
                    break;
                case -3:
                    tvPrice.setTextColor(getResources().getColor(R.color.text4));
                    ivPrice.setVisibility(View.VISIBLE);
                    ivPrice.setRotation(0);
                    break;
                case -4:
                    tvMl.setTextColor(getResources().getColor(R.color.text4));
                    ivMl.setVisibility(View.VISIBLE);
                    ivMl.setRotation(0);
                    break;
                case -5:
                    tvMll.setTextColor(getResources().getColor(R.color.text4));
                    ivMll.setVisibility(View.VISIBLE);
                    ivMll.setRotation(0);
                    break;
            }
        }
        // Any sort change restarts at page 0, since appending differently sorted rows to the old
        // ones would mix two orders.
        page = 0;
        getProductSummaryList();
    }


    @Override
    public void onLoad() {
        if (isLoad) {
            page++;
            getProductSummaryList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_SCAN){
            // RESULT_OK is taken to mean data carries barCode; the code is shown in a toast,
            // becomes the search text and the field's content, and the list reloads with it.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, data.getStringExtra("barCode"), Toast.LENGTH_LONG).show();
                selData = data.getStringExtra("barCode");
                etContent.setText(selData);
                getProductSummaryList();
            }
        }
        if (requestCode == AppConstants.REQUEST_CUSTOMER) {
            if (resultCode == RESULT_OK) {
                // Name and ID are stored even when empty or 0, the default for a missing extra;
                // the label changes only for a non-empty name, so a blank name keeps the previous
                // label.
                screen1.setCustomerName(data.getStringExtra("customerName"));
                screen1.setCustomerId(data.getIntExtra("customerId", 0));
                if (!TextUtils.isEmpty(screen1.getCustomerName()))
                    tvCustomerName.setText(screen1.getCustomerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
            if (resultCode == RESULT_OK) {
                // Same pattern as the customer result: stored in screen1, label changed only for a
                // non-empty name.
                screen1.setWarehouseName(data.getStringExtra("warehouseName"));
                screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
                if (!TextUtils.isEmpty(screen1.getWarehouseName()))
                    tvWarehouseName.setText(screen1.getWarehouseName());
            }
        }
        if (requestCode == AppConstants.REQUEST_USER) {
            if (resultCode == RESULT_OK) {
                // The drawer filter is filled from the user picker's userName and userId extras.
                screen1.setDrawerName(data.getStringExtra("userName"));
                screen1.setDrawerId(data.getIntExtra("userId", 0));
                if (!TextUtils.isEmpty(screen1.getDrawerName()))
                    tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_MEMBER) {
            if (resultCode == RESULT_OK) {
                // Member, pay type and product type arrive as serialized beans; a null bean leaves
                // screen1 and the label unchanged.
                MemberBean member = (MemberBean) data.getSerializableExtra("member");
                if (member != null) {
                    screen1.setMemberId(member.getMemberId());
                    screen1.setMemberName(member.getMemberName());
                    tvMemberName.setText(member.getMemberName());
                }
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE) {
            if (resultCode == RESULT_OK) {
                PayTypeBean paytype = (PayTypeBean) data.getSerializableExtra("payType");
                if (paytype != null) {
                    screen1.setPayTypeId(paytype.getPayTypeId());
                    screen1.setPayTypeName(paytype.getPayTypeName());
                    tvPaytypeName.setText(paytype.getPayTypeName());
                }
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
}
