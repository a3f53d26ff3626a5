/*
 * Shows a paged, date-filtered list of stock records for one warehouse and product detail, both
 * taken from the launching intent. initData fills the date labels with a one-month window ending
 * today, and the text of those labels is what each request sends. onResume, pull-to-refresh and
 * both date pickers restart at page 0, while the scroll listener's onLoad asks for the next page.
 * getAllStockRecord posts the query, and its callbacks merge results into the shared stockRecords
 * list, using the page and generation counters captured at send time to drop replies made stale by
 * a newer page-0 request.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.StockRecordListAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.StockRecordBean;
import com.solnevo.clothing.view.TitlebarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockRecordListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;

    private StockRecordListAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Zero-based page number sent with each request; it is reset to 0 for a fresh list and raised
     * by onLoad.
     */
    private int page;
    /**
     * Stays true while further pages may exist; a later-page reply without returnCode 10001 turns
     * it off, and only a page-0 reply turns it back on.
     */
    private boolean isLoad = true;
    /** Goes up each time a page-0 request is sent, so replies to older requests are dropped. */
    private int generation;

    /**
     * Holds the rows of every page loaded since the last page-0 reply; the adapter is handed this
     * same list each time.
     */
    private List<StockRecordBean> stockRecords;
    /**
     * These year, month and day fields only seed the date pickers, while requests read the date
     * label text instead, so the two must be updated together.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int warehouseId;
    private int productDetailId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_record_list;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("库存序时表");
        adapter = new StockRecordListAdapter(this);
        adapter.setOnClickItemListener(new StockRecordListAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
            }
        });
        // The scroll listener calls back onLoad on this activity and must be told through
        // setLoadingMore(false) when each request ends.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRecord.addOnScrollListener(rvScrollListener);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        slBill.setColorSchemeResources(
                R.color.sl1, R.color.sl2, R.color.sl3,
                R.color.sl4);
        // Pulling down restarts at page 0, which also advances generation, so any reply still in
        // flight is ignored.
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllStockRecord();
            }
        });

        rvRecord.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        stockRecords = new ArrayList<>();
        page = 0;

        // Both ids default to 0 when the intent lacks them, and 0 is then sent as is.
        warehouseId = intent.getIntExtra("warehouseId",0);
        productDetailId = intent.getIntExtra("productDetailId",0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // 取当前日期。
        cal.setTime(new Date());
        Date date = cal.getTime();

        // Calendar.MONTH is zero-based, so January comes back as 0 and is stored as 1, one-based
        // like the formatted label.
        endYear = cal.get(Calendar.YEAR);
        endMonth = cal.get(Calendar.MONTH) + 1;
        endDay = cal.get(Calendar.DAY_OF_MONTH);
        tvEndday.setText(sdf.format(date));

        // 把日期往前推一个月。
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);
        // 这个时间就是一个月前的日期
        date = cal.getTime();

        startYear = cal.get(Calendar.YEAR);
        startMonth = cal.get(Calendar.MONTH) + 1;
        startDay = cal.get(Calendar.DAY_OF_MONTH);
        tvStartday.setText(sdf.format(date));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the refresh indicator unless it is already showing, then reloads from page 0 every
        // time the screen returns to the foreground.
        if(!slBill.isRefreshing()){
            slBill.setRefreshing(true);
        }
        page = 0;
        getAllStockRecord();
    }

    @Override
    public void onLoad() {
        // Once isLoad is false, scrolling sends no more requests until a page-0 reply turns it
        // back on.
        if(isLoad){
            page ++;
            getAllStockRecord();
        }
    }

    private void getAllStockRecord() {
        Map<String, String> map = new HashMap<>();
        //企业id
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        // The dates are taken from the label text: yyyy-MM-dd as set by initData, or the picker's
        // year, month and day strings joined with hyphens.
        map.put("startDate", tvStartday.getText().toString());
        map.put("endDate", tvEndday.getText().toString());
        map.put("productDetailId", productDetailId + "");
        map.put("warehouseId", warehouseId + "");
        map.put("page", "" + page);
        // Only page-0 requests bump generation, so a page-2 reply stays valid unless a refresh or
        // date change was sent after it.
        if (page == 0) {
            generation++;
        }
        // Captured per request, so the callbacks compare against the state at send time rather
        // than the current fields.
        final int requestPage = page;
        final int requestGeneration = generation;

        netWork.postGetAllStockRecord(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // The indicators are reset before any staleness check, so even an ignored reply
                // stops the spinner and clears the loading flag.
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls page back only if nothing newer was sent. For example, if page 2 fails
                // while page is still 2 and generation is unchanged, page returns to 1 and the
                // next onLoad asks for page 2 again; a failure on page 0 changes nothing.
                if (requestGeneration == generation && requestPage == page && page > 0) {
                    page--;
                }
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.i("return=" + t);
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // For example, a refresh sends generation 3 and then a date pick sends generation
                // 4; the generation-3 reply is discarded when it arrives, so rows from the old
                // range never mix into the new list.
                if (requestGeneration != generation) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(t, JsonObject.class);
                // returnCode is read from the element's text form and compared with 10001; any
                // other code goes to the else branch.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                //刷新清空list从新添加
                if (requestPage == 0) {
                    stockRecords.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    // With code 10001, the data member is parsed as a list of StockRecordBean and
                    // appended after rows from earlier pages.
                    String data = jsonObject.get("data").toString();
                    List<StockRecordBean> stockRecordBeans = gson.fromJson(data, new TypeToken<List<StockRecordBean>>() {
                    }.getType());
                    stockRecords.addAll(stockRecordBeans);
                } else {
                    // For page 0 the data member is shown as a toast; for later pages the code
                    // only stops paging.
                    if(requestPage == 0){
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }else{
                        isLoad = false;
                    }
                }
                // Always refreshes the adapter, passing true once paging has stopped.
                adapter.setDatas(stockRecords,!isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ll_startday, R.id.ll_endday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_startday:
                // The picker opens on the stored start date and allows years 2018 through 2050.
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker1.setRange(2018, 2050);
                picker1.setDividerRatio(0.0f);
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(Color.WHITE);
                picker1.setCancelTextColor(Color.WHITE);
                picker1.setSubmitTextColor(Color.WHITE);
                picker1.setShadowColor(0xFFFF0000, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker1.setTextSize(13);
                picker1.setSelectedItem(startYear, startMonth, startDay);
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked strings are parsed back into the fields that seed the next
                        // picker, and also joined with hyphens into the label that the next
                        // request sends.
                        startYear = Integer.valueOf(year);
                        startMonth = Integer.valueOf(month);
                        startDay = Integer.valueOf(day);
                        tvStartday.setText(year + "-" + month + "-" + day);
                        // A new start date discards the loaded pages by restarting at page 0.
                        page = 0;
                        getAllStockRecord();
                    }
                });
                picker1.show();
                break;
            case R.id.ll_endday:
                DatePicker picker2 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker2.setRange(2018, 2050);
                picker2.setDividerRatio(0.0f);
                picker2.setTopLineVisible(false);
                picker2.setTitleText("选择日期");
                picker2.setTitleTextColor(Color.WHITE);
                picker2.setCancelTextColor(Color.WHITE);
                picker2.setSubmitTextColor(Color.WHITE);
                picker2.setShadowColor(0xFFFF0000, 40);
                picker2.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker2.setTextSize(13);
                // The end picker mirrors the start picker but reads and writes the end fields.
                picker2.setSelectedItem(endYear, endMonth, endDay);
                picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endYear = Integer.valueOf(year);
                        endMonth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);
                        tvEndday.setText(year + "-" + month + "-" + day);
                        page = 0;
                        getAllStockRecord();
                    }
                });
                picker2.show();
                break;
        }
    }
}
