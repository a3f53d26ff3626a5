/*
 * Shows a paged ranking of users' sales for one month, fetched from the server and listed in a
 * RecyclerView. initData sets the date label to the current year and month, sets the ranking type
 * to 1 and reads getType from the fragment arguments. getSaleUserRanking reads those values, plus
 * page, to build each request. Scrolling to the end raises page and appends the next reply. A
 * pull-to-refresh, a new month or a new ranking tab sets page to 0 and refetches, which replaces
 * the list. The callbacks compare page with the value captured when the request left, to roll back
 * failed loads and ignore stale ones.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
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

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 每月区间排行榜
 */
public class UserMonthRankingFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_user_ranking;
    }

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.rv_sale_ranking)
    RecyclerView rvSaleRanking;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ml)
    TextView tvMl;
    @BindView(R.id.sl_sale_ranking)
    SwipeRefreshLayout slSaleRanking;

    /**
     * Receives the whole accumulated list after every processed reply, not just the newest page.
     */
    private SaleUserRankingAdapter adapter;
    /**
     * Holds every page fetched since the last page-0 request, and is cleared only when a
     * successful page-0 reply arrives.
     */
    private List<SaleUserRankingBean> saleUserRankings;
    private int nYear;
    private int nMonth;
    /**
     * Zero-based page index sent with each request; it starts at 0, rises by one per load-more and
     * steps back by one when that load fails.
     */
    private int page;
    private int rankingType;  //排行榜类型(0=销售数量,1=销售单价,2=销售毛利)
    /**
     * Read from the "getType" argument and passed to the server unchanged; Bundle.getInt yields 0
     * when the key is absent.
     */
    private int getType;
    private RecyclerViewScrollListener rvScrollListener;
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        rvScrollListener = new RecyclerViewScrollListener();
        // Raising page before the call means the reply is appended rather than clearing the list,
        // because only page 0 clears it.
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleUserRanking();
            }
        });

        rvSaleRanking.addOnScrollListener(rvScrollListener);

        // The user's cost-authority value is given to the adapter; the same value gates the
        // gross-margin tab in onViewClicked.
        adapter = new SaleUserRankingAdapter(getActivity(), getUser().getCostAuthority());
        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);
        rvSaleRanking.setNestedScrollingEnabled(false);
        // Fetches page 0 with whatever ranking type and date label are set at this point.
        getSaleUserRanking();

        slSaleRanking.setColorSchemeResources(
                R.color.sl1, R.color.sl2, R.color.sl3,
                R.color.sl4);
        // Restarting at page 0 makes the successful reply clear and replace the list instead of
        // appending to it.
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getSaleUserRanking();
            }
        });
    }

    @Override
    protected void initData() {
        saleUserRankings = new ArrayList<>();
        // The label holds a four-digit year, a dash and a two-digit month, and this text is later
        // sent as rankingDate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        nYear = cal.get(Calendar.YEAR);//获取年
        // Calendar.MONTH is zero-based, so one is added to get 1–12 for the picker preselection.
        nMonth = cal.get(Calendar.MONTH) + 1;//获取月
        tvDate.setText(simpleDateFormat.format(date));
        // Starts on ranking type 1 without calling changeTextView, so the tab colours stay as the
        // layout defines them.
        rankingType = 1;
        getType = getArguments().getInt("getType");
    }

    /**
     * 获取员工区间排行
     */
    public void getSaleUserRanking() {
        // Every parameter is sent as a string. rankingDate is the label text itself, so whatever
        // tvDate shows is the period the server is asked for.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser().getEnterpriseId() + "");
        map.put("rankingType", rankingType + "");
        map.put("getType", getType + "");
        // dateType "1" is sent for this monthly ranking; the yearly fragment sends "0".
        map.put("dateType", "1");
        map.put("rankingDate", tvDate.getText().toString());
        map.put("page", page + "");
        // Captures the page this request asked for, so the callbacks can tell whether page has
        // moved on since.
        final int requestPage = page;
        netWork.getUserRanking(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Steps back past the failed page so the next load-more asks for it again. If page
                // changed meanwhile, for example a refresh reset it to 0, it is left alone.
                if (requestPage == page && page > 0)
                    page--;
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Ignores a stale load-more reply. For example, a reply for page 2 that lands
                // after a refresh set page to 0 is dropped. Replies to page-0 requests are never
                // dropped here.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode is parsed from the JSON element's text; 10001 is the only value
                // handled as success.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    // On success, page 0 replaces the list and any later page is appended to it.
                    if (page == 0)
                        saleUserRankings.clear();

                    List<SaleUserRankingBean> returnedDatas = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleUserRankingBean>>() {
                    }.getType());
                    saleUserRankings.addAll(returnedDatas);
                } else if (page > 0) {
                    // For a later page with a non-success code, steps back so that page is
                    // requested again next time.
                    page--;
                }
                // Runs for every processed reply, even one with a non-success code, so the adapter
                // always holds the current list.
                adapter.setDatas(saleUserRankings);

            }
        });
    }

    @OnClick({R.id.ll_date, R.id.tv_quantity, R.id.tv_price, R.id.tv_ml})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
                // The picker offers years 1991 to 2050.
                picker.setRange(1991, 2050);
                picker.setDividerRatio(0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setTextSize(13);

                LogUtils.i(nYear + "-" + nMonth);
                // Preselects the month picked last, or the current month on first use.
                picker.setSelectedItem(nYear, nMonth);

                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        nYear = Integer.valueOf(year);
                        nMonth = Integer.valueOf(month);
                        tvDate.setText(year + "-" + month);
                        // A new month restarts at page 0 so the reply replaces the old month's
                        // rows.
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
                // The gross-margin ranking (type 2) is fetched only when cost authority equals 1.
                // Otherwise a toast is shown and the current type stays.
                if (getUser().getCostAuthority() == 1) {
                    changeTextView(2);
                    getSaleUserRanking();
                } else {
                    ToastUtils.shortToast("您没有成本查询权限,无法查询!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets page, greys all three tabs, highlights the chosen one and stores rankingType. It does
     * not fetch, so callers call getSaleUserRanking after it. A type outside 0–2 leaves every tab
     * grey.
     */
    private void changeTextView(int type) {
        page = 0;
        tvQuantity.setTextColor(Color.parseColor("#665d5f"));
        tvPrice.setTextColor(Color.parseColor("#665d5f"));
        tvMl.setTextColor(Color.parseColor("#665d5f"));
        rankingType = type;
        switch (type) {
            case 0:
                tvQuantity.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 1:
                tvPrice.setTextColor(Color.parseColor("#f43e70"));
                break;

            case 2:
                tvMl.setTextColor(Color.parseColor("#f43e70"));
                break;
            default:
                break;
        }
    }


}
