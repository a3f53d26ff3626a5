/*
 * Shows a paged ranking of users' sales for a single day, ordered by one of three ranking types
 * chosen through three tabs. initData sets the date to today, the ranking type to 1 and getType
 * from the fragment arguments. initView wires load-more scrolling and pull-to-refresh and makes
 * the first request. Every request is built from tvDate, rankingType, getType and page, so
 * changing the date or the ranking tab resets page to 0 before reloading. The page counter is
 * shared by the scroll listener, the refresh handler and the response callbacks, which roll it
 * back on failure and drop stale pages.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.graphics.Color;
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
import com.solnevo.clothing.adapter.SaleUserRankingAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.SaleUserRankingBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日排行榜
 */

public class UserDayRankingFragment extends BaseFragment {

  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.rv_sale_ranking)
  RecyclerView rvSaleRanking;
  @BindView(R.id.sl_sale_ranking)
  SwipeRefreshLayout slSaleRanking;
  @BindView(R.id.tv_quantity)
  TextView tvQuantity;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_ml)
  TextView tvMl;

  /**
   * Used to preselect the date picker, and updated to match tvDate whenever a date is picked.
   */
  private int nYear, nMonth, nDay;

  private SaleUserRankingAdapter adapter;
  private List<SaleUserRankingBean> saleUserRankings;
  /**
   * Sent as rankingType: 0, 1 or 2, matching the quantity, price and ml tabs in changeTextView.
   */
  private int rankingType;
  /**
   * Read from the fragment arguments and sent unchanged on each request.
   */
  private int getType;

  /**
   * Zero-based page index; page 0 means a fresh list replacing the old one.
   */
  private int page; //分页
  private RecyclerViewScrollListener rvScrollListener;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sale_user_ranking;
  }

  @Override
  protected void initView() {
    rvScrollListener = new RecyclerViewScrollListener();//加载更多
    rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
      @Override
      public void onLoad() {   //加载更多
        // page is advanced before the request; a failed or non-10001 answer steps it back.
        page++;
        getSaleUserRanking();
      }
    });
    rvSaleRanking.addOnScrollListener(rvScrollListener);
    adapter = new SaleUserRankingAdapter(getActivity(), getUser().getCostAuthority());
    rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), RecyclerView.VERTICAL));
    rvSaleRanking.setAdapter(adapter);
    rvSaleRanking.setNestedScrollingEnabled(false);
    getSaleUserRanking();

  slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
    slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Refresh restarts at page 0, so the response clears the list before adding rows.
        page = 0;
        getSaleUserRanking();
  }
    });
  }

  @Override
  protected void initEvent() {

  }

  @Override
  protected void initData() {
    saleUserRankings = new ArrayList<>();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    nYear = cal.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so 1 is added to give the picker a month from 1 to 12.
    nMonth = cal.get(Calendar.MONTH) + 1;
    nDay = cal.get(Calendar.DAY_OF_MONTH);
    tvDate.setText(dateFormat.format(date));
    rankingType = 1; //默认按金额排行

    // getArguments must return a bundle here, or this line throws. A missing "getType" key reads
    // as 0.
    getType = getArguments().getInt("getType");

  }

  public void getSaleUserRanking() {
    Map<String, String> urlParam = new HashMap<>();
    urlParam.put("enterpriseId", getUser().getEnterpriseId() + "");
    urlParam.put("rankingType", rankingType + "");
    urlParam.put("getType", getType + "");
    urlParam.put("dateType", "2");
    urlParam.put("rankingDate", tvDate.getText().toString());
    urlParam.put("page", page + "");
    // Captures the page this request asked for, so the callbacks can tell whether page has moved
    // on since.
    final int requestPage = page;
    netWork.getUserRanking(urlParam, new BaseObserver<String>() {
      @Override
      public void onFailure(ResultException e) {
        LogUtils.i("e=" + e.getMessage());
        slSaleRanking.setRefreshing(false);
        rvScrollListener.setLoadingMore(false);
        // Rolls back only when no newer request has changed page. For example, page 2 failing
        // while page is still 2 sets it to 1, so the next scroll asks for page 2 again.
        if (requestPage == page && page > 0)
          page--;
      }

      @Override
      public void onSuccess(String result) {
        LogUtils.i("return=" + result);
        slSaleRanking.setRefreshing(false);
        rvScrollListener.setLoadingMore(false);
        // A load-more reply is dropped if page changed in the meantime, for example when a refresh
        // reset it to 0 while page 3 was pending. Replies for page 0 are always applied.
        if (requestPage != 0 && page != requestPage) {
          return;
        }

        Gson gson = new Gson();
        JsonObject json = gson.fromJson(result, JsonObject.class);
        int returnCode = Integer.valueOf(json.get("returnCode").toString());
        // Page 0 replaces the list; later pages are appended to it.
        if (page == 0) {
          saleUserRankings.clear();
        }
        if (returnCode == 10001) {
          List<SaleUserRankingBean> userRankings = gson.fromJson(json.get("data").toString(), new TypeToken<List<SaleUserRankingBean>>() {
          }.getType());
          saleUserRankings.addAll(userRankings);
        } else if (page > 0) {
          page--;
        }
        adapter.setDatas(saleUserRankings);
      }
    });
  }

  @OnClick({R.id.ll_date, R.id.tv_quantity, R.id.tv_price, R.id.tv_ml})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_date:
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        picker.setRange(1991, 2050);
        picker.setDividerRatio(0);
        picker.setTopLineVisible(false);
        picker.setTitleText("选择日期");
        picker.setTitleTextColor(Color.WHITE);
        picker.setCancelTextColor(Color.WHITE);
        picker.setSubmitTextColor(Color.WHITE);
        picker.setShadowColor(Color.RED, 40);
        picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        picker.setTextSize(13);
        LogUtils.i(nYear + "-" + nMonth);
        // Opens on the last picked date, or on today before any pick.
        picker.setSelectedItem(nYear, nMonth, nDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
          @Override
          public void onDatePicked(String year, String month, String day) {
            nYear = Integer.valueOf(year);
            nMonth = Integer.valueOf(month);
            nDay = Integer.valueOf(day);
            // The label is built from the picker's own strings and is what gets sent as
            // rankingDate.
            tvDate.setText(year + "-" + month + "-" + day);
            page = 0;
            getSaleUserRanking();
          }
        });
        picker.show();

        break;
      case R.id.tv_quantity:
        changeTextView(0);
        getSaleUserRanking();
        break;
      case R.id.tv_price:
        changeTextView(1);
        getSaleUserRanking();
        break;
      case R.id.tv_ml:
        // The ml ranking is allowed only when cost authority equals 1. Otherwise a toast is shown
        // and neither rankingType nor page changes.
        if (getUser().getCostAuthority() == 1) {
          changeTextView(2);
          getSaleUserRanking();
        } else {
          ToastUtils.shortToast("您没有成本查询权限,无法查询!");
        }
        break;
    }
  }

  /**
   * Resets page, greys all three tabs, stores the new ranking type and highlights the chosen tab.
   * A value outside 0 to 2 leaves all three tabs grey.
   */
  private void changeTextView(int i) {
    page=0;
    tvQuantity.setTextColor(Color.parseColor("#665d5f"));
    tvPrice.setTextColor(Color.parseColor("#665d5f"));
    tvMl.setTextColor(Color.parseColor("#665d5f"));
    rankingType = i;
    switch (i) {
      case 0:
        tvQuantity.setTextColor(Color.parseColor("#f43e70"));
        break;
      case 1:
        tvPrice.setTextColor(Color.parseColor("#f43e70"));
        break;
      case 2:
        tvMl.setTextColor(Color.parseColor("#f43e70"));
        break;
    }
  }
}
