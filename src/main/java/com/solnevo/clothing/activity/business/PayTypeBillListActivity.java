/*
 * Shows the transaction records of one payment account over a date range, fetched page by page.
 * The account id comes from the launching intent, and the range starts as the last month up to
 * today. onResume, pull-to-refresh and a date change each reset the page to 0 and reload the list;
 * scrolling to the end asks for the next page. Each request remembers the page it asked for, so
 * late replies for an older list are ignored. A failed later page steps the counter back so the
 * same page can be retried. Tapping a record opens its detail screen.
 */
package com.solnevo.clothing.activity.business;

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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.BillAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BillBean;
import com.solnevo.clothing.view.TitlebarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据账户获取流水列表
 */
public class PayTypeBillListActivity extends BaseActivity
    implements RecyclerViewScrollListener.OnLoadListener {

  @BindView(R.id.layout_title)
  TitlebarView layoutTitle;
  @BindView(R.id.tv_startday)
  TextView tvStartday;
  @BindView(R.id.tv_endday)
  TextView tvEndday;
  @BindView(R.id.rv_bill)
  RecyclerView rvBill;
  @BindView(R.id.sl_bill)
  SwipeRefreshLayout slBill;

  /**
   * page is the last page requested; isLoad turns false once a later page returns a non-success
   * code, which stops further scroll loads until a page-0 reply turns it back on.
   */
  private BillAdapter adapter;
  private RecyclerViewScrollListener rvScrollListener;
  private List<BillBean> bills;
  private int page;
  private boolean isLoad = true;

  /**
   * Months are kept 1-based, as shown to the user, and are used to preselect the date pickers.
   */
  private int startYear, startMonth, startDay;
  private int endYear, endMonth, endDay;
  private int payTypeId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_paytype_bill;
  }

  @Override
  protected void initView() {
    layoutTitle.setTitle("账户流水");
    adapter = new BillAdapter(this);
    adapter.setOnClickItemListener(new BillAdapter.onClickItemListener() {
      @Override
      public void onClick(int position) {
        Intent intent = new Intent();
        intent.setClass(PayTypeBillListActivity.this, BillDetailActivity.class);
        intent.putExtra("activityType", 0);
        // position indexes this activity's bills list, the same list handed to the adapter in
        // setDatas.
        intent.putExtra("billType", bills.get(position).getBillType());
        intent.putExtra("bill", bills.get(position));
        startActivity(intent);
      }
    });

    rvScrollListener = new RecyclerViewScrollListener();
    // The scroll listener calls onLoad when the list nears its end; loadingMore is cleared again
    // in both reply callbacks.
    rvScrollListener.setOnLoadListener(this);
    rvBill.addOnScrollListener(rvScrollListener);
    rvBill.setLayoutManager(new LinearLayoutManager(this));
    rvBill.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
    slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
    slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull-to-refresh restarts from the first page; its reply clears the list before adding
        // rows.
        page = 0;
        getBillByPayType();
      }
    });
    rvBill.setAdapter(adapter);
  }

  @Override
  protected void initData() {
    Intent intent = getIntent();
    bills = new ArrayList<>();
    page = 0;
    // Defaults to 0 when the intent carries no account id.
    payTypeId = intent.getIntExtra("payTypeId", 0);

    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    Date nowTime = calendar.getTime();
    endYear = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is 0-based, so 1 is added to match the picker's months.
    endMonth = calendar.get(Calendar.MONTH) + 1;
    endDay = calendar.get(Calendar.DAY_OF_MONTH);
    tvEndday.setText(sf.format(nowTime));

    calendar.setTime(new Date());
    // Subtracting a month keeps the day where it can; if the previous month is shorter, Calendar
    // clamps the day to that month's last day.
    calendar.add(Calendar.MONTH, -1);
    Date monthAgoTime = calendar.getTime();
    startYear = calendar.get(Calendar.YEAR);
    startMonth = calendar.get(Calendar.MONTH) + 1;
    startDay = calendar.get(Calendar.DAY_OF_MONTH);
    tvStartday.setText(sf.format(monthAgoTime));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Shows the spinner before loading so the reply's setRefreshing(false) closes a visible
    // refresh.
    if (!slBill.isRefreshing()) {
      slBill.setRefreshing(true);
    }
    // Each return to the screen, for example back from a detail page, reloads from page 0.
    page = 0;
    getBillByPayType();
  }

  @Override
  public void onLoad() {
    if (isLoad) {
      // The counter moves before the request, so the request and the reply checks both see the new
      // page.
      page++;
      getBillByPayType();
    }
  }

  private void getBillByPayType() {
    Map<String, String> map = new HashMap<>();
    map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
    // The dates are sent as the text shown in the two labels, so the text set by initData and by
    // the pickers is the exact request value.
    map.put("startDate", tvStartday.getText().toString());
    map.put("endDate", tvEndday.getText().toString());
    map.put("payTypeId", payTypeId + "");
    map.put("page", page + "");
    // Captured so each reply can compare the page it asked for with the current counter.
    final int requestPage = page;
    netWork.postGetBillByPayType(map, new BaseObserver<String>() {
      @Override
      public void onFailure(ResultException e) {
        slBill.setRefreshing(false);
        rvScrollListener.setLoadingMore(false);
        // Only the newest later page is undone: if page 2 fails while the counter is still 2, it
        // goes back to 1 and the next scroll asks for 2 again. Page 0 has nothing to undo.
        if (requestPage > 0 && requestPage == page) {
          page--;
        }
      }

      @Override
      public void onSuccess(String s) {
        // A later page whose request no longer matches the current counter belongs to an older
        // list.
        if (requestPage != 0 && requestPage != page) {
          return;
        }
        // Replies for page 0 are never dropped by the check above; if the list was reset to 0
        // while page 2 was in flight, the page-2 reply has requestPage 2 and page 0 and is
        // discarded.
        slBill.setRefreshing(false);
        rvScrollListener.setLoadingMore(false);

        Gson gson = new Gson();
        JsonObject jb = gson.fromJson(s, JsonObject.class);
        // The return code is read as an integer from its JSON text; 10001 is the success case
        // below.
        int returnCode = Integer.valueOf(jb.get("returnCode").toString());

        // A first-page reply replaces the list and turns paging back on, even if that reply itself
        // fails.
        if (requestPage == 0) {
          bills.clear();
          isLoad = true;
        }

        if (returnCode == 10001) {
          List<BillBean> billBeans = gson.fromJson(jb.get("data").toString(),
              new TypeToken<List<BillBean>>() {
              }.getType());
          bills.addAll(billBeans);
        } else {
          // On page 0 the message in data is shown and the list stays empty; on a later page a
          // non-success reply is taken as the end of the data.
          if (requestPage == 0) {
            ToastUtils.shortToast(jb.get("data").getAsString());
          } else {
            isLoad = false;
          }
        }
        // The second argument is true once paging has stopped.
        adapter.setDatas(bills, !isLoad);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow closes the screen; the event still goes on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick({R.id.ll_endday, R.id.ll_startday})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_endday:
        DatePicker endPicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // Both pickers limit the selectable years to the range 2018 to 2050 and open on the
        // currently stored date.
        endPicker.setRange(2018, 2050);
        endPicker.setDividerRatio(0);
        endPicker.setTopLineVisible(false);
        endPicker.setTitleText("选择日期");
        endPicker.setTitleTextColor(Color.WHITE); //头部文本颜色
        endPicker.setCancelTextColor(Color.WHITE);//取消文本颜色
        endPicker.setSubmitTextColor(Color.WHITE);//确定文本颜色
        endPicker.setShadowColor(Color.RED, 40);
        endPicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));//设置头部背景颜色
        endPicker.setTextSize(13);
        endPicker.setSelectedItem(endYear, endMonth, endDay);
        endPicker.setOnDatePickListener(
            new DatePicker.OnYearMonthDayPickListener() {
              @Override
              public void onDatePicked(String year, String month, String day) {
                // The picked strings are parsed back into the stored fields so the next picker
                // opens on this date, and the label text becomes the next request's date.
                endYear = Integer.valueOf(year);
                endMonth = Integer.valueOf(month);
                endDay = Integer.valueOf(day);
                tvEndday.setText(year + "-" + month + "-" + day);
                // A new range makes the current pages invalid, so the list reloads from page 0.
                page = 0;
                getBillByPayType();
              }
            });
        endPicker.show();
        break;
      case R.id.ll_startday:
        DatePicker startPicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        startPicker.setRange(2018, 2050);
        startPicker.setDividerRatio(0);
        startPicker.setTopLineVisible(false);
        startPicker.setTitleText("选择日期");
        startPicker.setTitleTextColor(Color.WHITE); //头部文本颜色
        startPicker.setCancelTextColor(Color.WHITE);//取消文本颜色
        startPicker.setSubmitTextColor(Color.WHITE);//确定文本颜色
        startPicker.setShadowColor(Color.RED, 40);
        startPicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));//设置头部背景颜色
        startPicker.setTextSize(13);
        startPicker.setSelectedItem(startYear, startMonth, startDay);
        startPicker.setOnDatePickListener(
            new DatePicker.OnYearMonthDayPickListener() {
              @Override
              public void onDatePicked(String year, String month, String day) {
                // Same as the end date: store the picked date, update the label and reload from
                // the first page.
                startYear = Integer.valueOf(year);
                startMonth = Integer.valueOf(month);
                startDay = Integer.valueOf(day);
                tvStartday.setText(year + "-" + month + "-" + day);
                page = 0;
                getBillByPayType();
              }
            });
        startPicker.show();
        break;
    }
  }
}
