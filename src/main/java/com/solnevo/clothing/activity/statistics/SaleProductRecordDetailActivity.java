/*
 * Shows, page by page, the sale lines of one product variant whose ids arrive in the launching
 * Intent, with totals for quantity, amount and, when the user has cost authority, gross margin and
 * margin rate. Filters live in two ScreenBean objects: screen is what every request sends, while
 * screen1 collects right-drawer edits (bill type, warehouse, customer, member, pay type, drawer
 * user, product type) until confirm applies them to screen. Date choices from the top menu or the
 * two date pickers write straight into screen and reload at once. Each reload resets page to 0 and
 * calls getProductSummaryDetail, scrolling to the end raises page by one while isLoad holds, and
 * the response handler drops stale pages and appends the rest to the list shown by the adapter.
 */
package com.solnevo.clothing.activity.statistics;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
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
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.SaleProductRecordDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.SaleProductRecordDetailBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.utils.ConvertUtil;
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
 * 单品销售记录详细界面
 */
public class SaleProductRecordDetailActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_properties)
    TextView tvProperties;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;//数量
    @BindView(R.id.tv_total)
    TextView tvTotal;//金额
    @BindView(R.id.tv_summl)
    TextView tvSumml;//毛利
    @BindView(R.id.tv_summll)
    TextView tvSummll;//毛利率
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    //right

    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;

    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    /**
     * Holds the launching Intent until setData has read the product extras; the filter buttons
     * later reuse this field to build the Intents for the picker screens.
     */
    private Intent intent;
    private SaleProductRecordDetailAdapter adapter;
    private ArrayList<SaleProductRecordDetailBean> saleProductRecords;

    private RecyclerViewScrollListener rvScrollListener;

    /**
     * Stays true while more pages may exist; it is reset on every page-0 response and cleared once
     * a later page comes back empty or with an error code, which stops onLoad from asking for
     * more.
     */
    private boolean isLoad = true;
    /**
     * Zero-based page index sent with each request; every reload sets it to 0 before calling
     * getProductSummaryDetail, and a failed later page rolls it back by one.
     */
    private int page;

    private List<MenuBean> bottom;//底部菜单选项
    private BottomMenuDialog bottomMenuDialog;//底部菜单
    private List<MenuBean> tops;//顶部菜单选项
    private TopMenuPopWindow topMenuPopWindow;//顶部菜单
    /**
     * Product ids from the Intent extras, 0 when absent, sent unchanged in every request.
     */
    private int productId, productDetailId;
    /**
     * screen is the filter in effect for requests; screen1 is the pending copy edited in the
     * drawer and applied only by tv_confirm.
     */
    private ScreenBean screen, screen1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_record_detail;
    }

    @Override
    protected void initView() {
        // The adapter gets the same cost-authority flag that decides below whether margin totals
        // are shown or masked.
        adapter = new SaleProductRecordDetailAdapter(this, getUser_2().getCostAuthority());
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        // The scroll listener calls onLoad when the list nears its end, which is how later pages
        // are requested.
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        slRetail.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, so the response handler clears the
                // list before adding rows.
                page = 0;
                getProductSummaryDetail();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Making the opened drawer clickable lets it consume touches, so taps on its empty
                // areas do not reach the list beneath it.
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

    @Override
    protected void initData() {
        intent = getIntent();
        saleProductRecords = new ArrayList<>();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        productId = intent.getIntExtra("productId", 0);
        productDetailId = intent.getIntExtra("productDetailId", 0);
        // screen is replaced by the filter passed from the caller, and screen1 is seeded from it
        // so the drawer starts from the filter in effect.
        screen = (ScreenBean) intent.getSerializableExtra("screen");
        screen1.setData(screen);
        bottom = new ArrayList<>();
        // Each menu position doubles as an index into bottom; setData looks up bottom by
        // screen.getBusinessType(), so business types must stay within 0..2.
        bottom.add(new MenuBean(0, "全部", 0));
        bottom.add(new MenuBean(1, "零售", 0));
        bottom.add(new MenuBean(2, "销售", 0));
        //底部弹出菜单dialog
        bottomMenuDialog = new BottomMenuDialog(this, bottom);
        bottomMenuDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {//0全部1零售2销售
                // The position picks the bill-type code later sent as billType, where 0 means all
                // types; only screen1 changes here, so the choice waits for tv_confirm before any
                // request uses it.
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
                screen1.setBusinessType(position);
                tvBusiness.setText(bottom.get(position).getText());
            }
        });
        tops = new ArrayList<>();
        // tops is indexed by the screen's dateType in setData, tv_clear and this menu, so date
        // types run 0..5 with 5 meaning a custom range.
        tops.add(new MenuBean(0, "全部日期", 0));
        tops.add(new MenuBean(1, "今天", 0));
        tops.add(new MenuBean(2, "昨天", 0));
        tops.add(new MenuBean(3, "最近7天", 0));
        tops.add(new MenuBean(4, "最近30天", 0));
        tops.add(new MenuBean(5, "自定义时间", 0));
        setData();
        //顶部菜单
        topMenuPopWindow = new TopMenuPopWindow(this, tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // The custom start/end row is hidden on every choice and only shown again for
                // position 5.
                llDate.setVisibility(View.GONE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                Date date1 = new Date();
                Date date2 = new Date();
                int startY = 0, startM = 0, startD = 0, endY = 0, endM = 0, endD = 0;
                // The date label updates before the branch, so even the custom choice shows its
                // menu text.
                tvDate.setText("（" + tops.get(position).getText() + "）");
                // For all dates the numeric start and end are today, giving the pickers a default,
                // but both date texts are emptied so the strings passed to setDate below are
                // empty.
                if (position == 0) {//全部日期
                    calendar.setTime(date2);
                    date1 = calendar.getTime();
                    endY = calendar.get(Calendar.YEAR);
                    endM = calendar.get(Calendar.MONTH) + 1;
                    endD = calendar.get(Calendar.DATE);
                    tvEndday.setText("");
                    tvStartday.setText("");
                    startY = endY;
                    startM = endM;
                    startD = endD;
                } else if (position == 1) {//今天
                    calendar.setTime(date2);
                    date1 = calendar.getTime();
                    endY = calendar.get(Calendar.YEAR);
                    endM = calendar.get(Calendar.MONTH) + 1;
                    endD = calendar.get(Calendar.DATE);
                    tvEndday.setText(sdf.format(date1));
                    tvEndday.setText(sdf.format(date1));
                    tvStartday.setText(sdf.format(date1));
                    startY = endY;
                    startM = endM;
                    startD = endD;
                } else if (position == 2) {//昨天
                    // Yesterday uses the same day for start and end; Calendar.add handles month
                    // and year rollover, e.g. the 1st of a month gives the last day of the month
                    // before.
                    calendar.setTime(date2);
                    calendar.add(Calendar.DATE, -1);
                    date2 = calendar.getTime();
                    endY = calendar.get(Calendar.YEAR);
                    endM = calendar.get(Calendar.MONTH) + 1;
                    endD = calendar.get(Calendar.DATE);
                    tvEndday.setText(sdf.format(date2));
                    tvStartday.setText(sdf.format(date2));
                    startY = endY;
                    startM = endM;
                    startD = endD;
                } else if (position == 3) {//最近7天
                    calendar.setTime(date2);
                    date1 = calendar.getTime();
                    endY = calendar.get(Calendar.YEAR);
                    endM = calendar.get(Calendar.MONTH) + 1;
                    endD = calendar.get(Calendar.DATE);
                    tvEndday.setText(sdf.format(date1));
                    calendar.setTime(date2);
                    calendar.add(Calendar.DATE, -7);
                    date2 = calendar.getTime();
                    startY = calendar.get(Calendar.YEAR);
                    startM = calendar.get(Calendar.MONTH) + 1;
                    startD = calendar.get(Calendar.DATE);
                    tvStartday.setText(sdf.format(date2));
                } else if (position == 4) {//最近30天
                    calendar.setTime(date2);
                    date1 = calendar.getTime();
                    endY = calendar.get(Calendar.YEAR);
                    endM = calendar.get(Calendar.MONTH) + 1;
                    endD = calendar.get(Calendar.DATE);
                    tvEndday.setText(sdf.format(date1));
                    calendar.setTime(date2);
                    calendar.add(Calendar.MONTH, -1);
                    date2 = calendar.getTime();
                    startY = calendar.get(Calendar.YEAR);
                    startM = calendar.get(Calendar.MONTH) + 1;
                    startD = calendar.get(Calendar.DATE);
                    tvStartday.setText(sdf.format(date2));
                } else if (position == 5) {
                    llDate.setVisibility(View.VISIBLE);
                    return;
                }
                // Dates go straight into screen, not screen1, so the new range applies to this
                // request at once without tv_confirm.
                screen.setDate(position, startY, startM, startD, endY, endM, endD,
                        tvStartday.getText().toString(), tvEndday.getText().toString());
                page = 0;
                getProductSummaryDetail();
            }
        });
    }

    /**
     * 设置默认数据
     */
    private void setData() {
        // The smallPhoto extra is a file name appended to a fixed image address; an empty or
        // missing name shows the no-image icon, which is also the placeholder and error image for
        // the load.
        String url = intent.getStringExtra("smallPhoto");
        if (!TextUtils.isEmpty(url)) {
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + url)
                    .error(R.mipmap.icon_no_image)
                    .placeholder(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(this, 2))
                    .noFade()
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        tvName.setText(intent.getStringExtra("productName"));
        tvNum.setText(intent.getStringExtra("productNum"));
        tvProperties.setText(intent.getStringExtra("properties"));
        // These lookups need screen's dateType and businessType to be valid indexes into tops and
        // bottom.
        tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
        tvBusiness.setText(bottom.get(screen.getBusinessType()).getText());
        tvDrawer.setText(screen.getDrawerName());
        tvWarehouseName.setText(screen.getWarehouseName());
        tvCustomerName.setText(screen.getCustomerName());
        tvMemberName.setText(screen.getMemberName());
        tvPaytypeName.setText(screen.getPayTypeName());
        tvProductTypeName.setText(screen.getProductTypeName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, including the return from the picker screens
        // opened for filters.
        page = 0;
        getProductSummaryDetail();
    }

    //单品销售明细数据
    private void getProductSummaryDetail() {
        // All filter ids come from screen, never screen1; userId is fixed at "0", sort at "1" and
        // pageSize at 25 rows per page.
        Map<String, String> param = new HashMap<>();
        param.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        param.put("productId", productId + "");
        param.put("productDetailId", productDetailId + "");
        param.put("beginDate", screen.getStartDate());
        param.put("endDate", screen.getEndDate());
        param.put("billType", screen.getBusiness() + "");
        param.put("warehouseId", screen.getWarehouseId() + "");
        param.put("customerId", screen.getCustomerId() + "");
        param.put("drawerId", screen.getDrawerId() + "");
        param.put("userId", "0");
        param.put("memberId", screen.getMemberId() + "");
        param.put("payTypeId", screen.getPayTypeId() + "");
        param.put("productTypeId", screen.getProductTypeId() + "");
        param.put("sort", "1");
        param.put("page", page + "");
        param.put("pageSize", "25");
        // requestPage records which page this call asked for, so the callbacks can tell whether
        // page has moved on while the request was in flight.
        final int requestPage = page;
        netWork.getProductSummaryDetail(param, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                // Both loading indicators are stopped on failure so pull-to-refresh and load-more
                // can fire again.
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolling back a failed later page means the next scroll asks for the same page
                // again; a failed first page leaves page at 0.
                if (requestPage == page && page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String returnData) {
                LogUtils.i("return=" + returnData);
                // Drops late answers for pages no longer current, e.g. page is 2, a refresh sets
                // it to 0, then the page-2 reply arrives: requestPage 2 differs from 0 and from
                // page, so it is ignored; first-page replies are never dropped.
                if (requestPage != 0 && requestPage != page) {
                    return;
                }
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(returnData, JsonObject.class);
                // returnCode is read from the JsonElement's string form and parsed as an int;
                // 10001 is handled as success below.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page reply replaces the list and re-enables paging, so refreshes and
                // filter changes never mix with old rows.
                if (page == 0) {
                    saleProductRecords.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    if (jsonObject.has("data") && jsonObject.getAsJsonArray("data").size() > 0) {//数据非空
                        List<SaleProductRecordDetailBean> data = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleProductRecordDetailBean>>() {
                        }.getType());
                        saleProductRecords.addAll(data);
                    } else {
                        // An empty page after rows were loaded marks the end of the data; an empty
                        // first page leaves isLoad true.
                        if (saleProductRecords.size() != 0) {
                            isLoad = false;
                        }
                    }
                    LogUtils.i("size=" + saleProductRecords.size());
                    // Totals come from the count object and are set only on first-page replies, so
                    // paging does not rewrite them.
                    if (page == 0) {
                        if (jsonObject.has("count")) {
                            JsonObject count = jsonObject.get("count").getAsJsonObject();
                            tvQuantity.setText(ConvertUtil.getTwoDecimalToString(count.get("ssumQuantity").getAsDouble()));//数量
                            tvTotal.setText(ConvertUtil.getTwoDecimalToString(count.get("ssumtotal").getAsDouble()));//金额
                            //成本权限 1--有，0---没有
                            if (getUser_2().getCostAuthority() == 1) {
                                tvSumml.setText(ConvertUtil.getTwoDecimalToString(count.get("ssumML").getAsDouble()));//毛利
                                // The margin rate is multiplied by 100 before formatting and a
                                // percent sign is appended, so a ratio of 0.25 shows as 25 with a
                                // percent sign.
                                tvSummll.setText(ConvertUtil.getTwoDecimalToString(count.get("ssumMLL").getAsDouble() * 100) + "%");//毛利率
                            } else {
                                // Users without cost authority (flag not 1) see masked margin
                                // values.
                                tvSumml.setText("***");//毛利
                                tvSummll.setText("***");//毛利率
                            }
                        } else {
                            tvQuantity.setText("0");//数量
                            tvTotal.setText("0");//金额
                            tvSumml.setText("0");//毛利
                            tvSummll.setText("0");//毛利率
                        }
                    }
                } else {
                    // On a non-success code a later page just stops paging, while a first-page
                    // error shows the server's data text as a toast.
                    if (page != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
                // The adapter always receives the whole accumulated list, plus a flag that turns
                // true once paging has ended.
                adapter.setDatas(saleProductRecords, !isLoad);
            }
        });
    }

    /**
     * 返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen like iv_return.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.ll_business, R.id.ll_customer_name, R.id.ll_paytype_name, R.id.ll_member_name, R.id.ll_drawer,
            R.id.ll_warehouse_name, R.id.tv_confirm, R.id.tv_clear, R.id.iv_screen, R.id.tv_date, R.id.ll_startday, R.id.ll_endday,
            R.id.ll_product_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_screen:
                // The filter icon toggles the right drawer open or closed.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {//是否打开状态
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_business:
                // The bill-type choice goes into screen1 through the dialog listener set in
                // initData.
                bottomMenuDialog.show();
                break;
            case R.id.ll_customer_name:
                // Each picker screen is opened with activityType 1 and its own request code;
                // onActivityResult stores the choice in screen1 and the drawer label.
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            case R.id.ll_startday://开始时间
                // The start picker opens on the current start date, accepts years 2018 to 2050,
                // and on pick stores the date in screen as dateType 5 (custom) and reloads page 0.
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2050);//年份范围
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(0xFFFFFFFF);
                picker.setCancelTextColor(0xFFFFFFFF);
                picker.setSubmitTextColor(0xFFFFFFFF);
                picker.setShadowColor(0xFFFF0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                picker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());//默认选中日期
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);

                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getProductSummaryDetail();
                    }
                });
                picker.show();
                break;
            case R.id.ll_endday://结束时间
                // The end picker mirrors the start picker but accepts years from 1991, writing the
                // end date into screen as dateType 5 before reloading.
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker1.setRange(1991, 2050);//年份范围
                picker1.setDividerRatio(0f);
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(0xFFFFFFFF);
                picker1.setCancelTextColor(0xFFFFFFFF);
                picker1.setSubmitTextColor(0xFFFFFFFF);
                picker1.setShadowColor(0xFFFF0000, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker1.setTextSize(13);
                picker1.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());//默认选中日期
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getProductSummaryDetail();
                    }
                });
                picker1.show();
                break;
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.ll_member_name:
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_product_type_name: {
                // This case declares a local Intent inside its own block, so the intent field is
                // left unchanged here.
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
            case R.id.tv_confirm:
                // screen1's date fields are first refreshed from screen, because dates are set
                // directly on screen; screen.setData(screen1) then applies the drawer filters
                // while keeping the current date range.
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(), screen.getStartDay(),
                        screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(), screen.getStartDate(), screen.getEndDate());
                screen.setData(screen1);
                // After applying the filter the list restarts at page 0 and the drawer is closed
                // before fetching.
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {//是否打开状态
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getProductSummaryDetail();
                break;
            case R.id.tv_clear:
                // Clearing replaces both filters with fresh ScreenBean objects and resets the
                // labels but does not fetch; the next reload sends the defaults of a new
                // ScreenBean.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvBusiness.setText("全部");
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
            case R.id.tv_date:
                // The date menu drops down under the date label; its listener in initData does the
                // reload.
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
        }
    }

    @Override
    public void onLoad() {
        // Paging stops once isLoad is false; otherwise the next page is fetched and appended by
        // the response handler.
        if (isLoad) {
            page++;
            getProductSummaryDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Customer, warehouse and drawer-user results fill screen1 from Intent extras, with id 0
        // when missing, and update the label only when a name came back.
        if (requestCode == AppConstants.REQUEST_CUSTOMER && resultCode == Activity.RESULT_OK) {
            screen1.setCustomerName(data.getStringExtra("customerName"));
            screen1.setCustomerId(data.getIntExtra("customerId", 0));
            if (!TextUtils.isEmpty(screen1.getCustomerName()))
                tvCustomerName.setText(screen1.getCustomerName());
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            screen1.setWarehouseName(data.getStringExtra("warehouseName"));
            screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(screen1.getWarehouseName())) {
                tvWarehouseName.setText(screen1.getWarehouseName());
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == Activity.RESULT_OK) {
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_MEMBER && resultCode == Activity.RESULT_OK) {
            // Member, pay type and product type come back as Serializable beans; a null bean
            // leaves screen1 and the label as they were.
            MemberBean member = (MemberBean) data.getSerializableExtra("member");
            if (member != null) {
                screen1.setMemberId(member.getMemberId());
                screen1.setMemberName(member.getMemberName());
                tvMemberName.setText(member.getMemberName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == Activity.RESULT_OK) {
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            if (payType != null) {
                screen1.setPayTypeId(payType.getPayTypeId());
                screen1.setPayTypeName(payType.getPayTypeName());
                tvPaytypeName.setText(payType.getPayTypeName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE && resultCode == Activity.RESULT_OK) {
            ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
            if (productType != null) {
                screen1.setProductTypeId(productType.getProductTypeId());
                screen1.setProductTypeName(productType.getProductTypeName());
                tvProductTypeName.setText(productType.getProductTypeName());
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events go unchanged to the base class.
        return super.dispatchKeyEvent(event);
    }
}
