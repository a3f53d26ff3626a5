/*
 * Shows a paged customer ranking for a single chosen day, sorted by one of three measures selected
 * by the header tabs. Each fetch sends the current ranking type, the date text shown in tvDate,
 * getType and the page to the network layer. The results are then merged into one list held by the
 * adapter. Pull-to-refresh, tab clicks and date picks all reset page to 0 before fetching, while
 * scrolling to the end advances page. A snapshot of the requested page lets stale or failed
 * responses be ignored or rolled back.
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
import com.solnevo.clothing.adapter.SaleCustomerRankingAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.SaleCustomerRankingBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户日排行
 */
public class CustomerDayRankingFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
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
     * Zero-based page number, shared by the refresh, load-more and tab handlers.
     */
    private int page = 0;
    private SaleCustomerRankingAdapter adapter;
    /**
     * Starts at 1, the same value changeTextView gives for the price tab. Afterwards only
     * changeTextView sets it.
     */
    private int rankingType;
    private List<SaleCustomerRankingBean> saleCustomerRankings;
    /**
     * These three fields hold the chosen date and preselect it in the picker. The month is
     * 1-based.
     */
    private int nYear;
    private int nMonth;
    private int nDay;
    private int getType;
    private RecyclerViewScrollListener rvScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_customer_ranking;
    }

    @Override
    protected void initView() {
        // Reaching the end of the list asks for the next page. The page is incremented before the
        // request, so the request sends the new number.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleCustomerRanking();
            }
        });
        rvSaleRanking.addOnScrollListener(rvScrollListener);

        // The adapter receives the user's cost authority flag, the same flag that gates the margin
        // tab.
        adapter = new SaleCustomerRankingAdapter(getActivity(), getUser().getCostAuthority());
        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);
        rvSaleRanking.setNestedScrollingEnabled(false);
        // The request reads tvDate's text and getType, both of which initData fills.
        getSaleCustomerRanking();

        slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 0, so the success handler clears the list before
                // adding the results.
                page = 0;
                getSaleCustomerRanking();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        saleCustomerRankings = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        nYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the picker's months.
        nMonth = cal.get(Calendar.MONTH) + 1;
        nDay = cal.get(Calendar.DAY_OF_MONTH);
        // The displayed date doubles as the request's rankingDate parameter, in yyyy-MM-dd form.
        tvDate.setText(sdf.format(date));
        rankingType = 1;
        // If the argument is missing, Bundle.getInt returns 0.
        getType=getArguments().getInt("getType");
    }

    /**
     * 获取客户排行
     */
    public void getSaleCustomerRanking() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser().getEnterpriseId());
        map.put("rankingType", "" + rankingType);
        map.put("dateType", "2");
        map.put("getType", "" + getType);
        map.put("rankingDate", tvDate.getText().toString());
        map.put("page", "" + page);
        // Snapshot of the page this request is for, compared against page when the response
        // arrives.
        final int requestPage = page;
        netWork.getCustomerRanking(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // When a load-more request fails and no reset has happened since, page steps back
                // so the next scroll retries it. Example: page goes 2 to 3, the request fails,
                // page returns to 2, and the next onLoad asks for 3 again.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // A later-page response is dropped if page has since moved, for example reset to 0
                // by a refresh. Responses for page 0 are always applied.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject member = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(member.get("returnCode").toString());
                // Only returnCode 10001 changes the list. For any other code the current list is
                // handed to the adapter unchanged.
                switch (returnCode) {
                    case 10001:
                        // This tests the current page, not requestPage. Since stale later-page
                        // responses were returned above, here the two agree except for a page-0
                        // response arriving after a newer request.
                        if (page == 0) {
                            saleCustomerRankings.clear();
                        }
                        List<SaleCustomerRankingBean> customerRankings = gson.fromJson(member.get("data").toString(), new TypeToken<List<SaleCustomerRankingBean>>() {
                        }.getType());
                        saleCustomerRankings.addAll(customerRankings);
                }
                adapter.setDatas(saleCustomerRankings);
            }
        });
    }

    @OnClick({R.id.tv_quantity, R.id.tv_price, R.id.tv_ml, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quantity: //按数量排行
                changeTextView(0);
                page = 0;
                getSaleCustomerRanking();
                break;
            case R.id.tv_price:  //按金额
                changeTextView(1);
                page = 0;
                getSaleCustomerRanking();
                break;
            case R.id.tv_ml:    //按毛利
                // The margin tab is available only when cost authority equals 1. Otherwise only a
                // toast is shown, and rankingType and the list stay as they were.
                if (getUser().getCostAuthority() == 1) {
                    changeTextView(2);
                    page = 0;
                    getSaleCustomerRanking();
                } else {
                    ToastUtils.shortToast("您没有成本查询权限,无法查询!");
                }
                break;
            case R.id.ll_date:
                DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2050);//年份范围
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(0xFFFFFFFF);
                picker.setCancelTextColor(0xFFFFFFFF);
                picker.setSubmitTextColor(0xFFFFFFFF);
                picker.setShadowColor(0xFFFF0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setTextSize(13);
                LogUtils.i(nYear + "-" + nMonth);
                // Opens the picker on the last chosen date, or on today before any pick.
                picker.setSelectedItem(nYear, nMonth, nDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        nYear = Integer.valueOf(year);
                        nMonth = Integer.valueOf(month);
                        nDay = Integer.valueOf(day);
                        // The picked parts are joined with dashes into tvDate, which the next
                        // request sends as rankingDate.
                        tvDate.setText(year + "-" + month + "-" + day);
                        page = 0;
                        getSaleCustomerRanking();
                    }
                });
                picker.show();
                break;
        }
    }


    private void changeTextView(int position) {
        tvQuantity.setTextColor(Color.parseColor("#665d5f"));
        tvPrice.setTextColor(Color.parseColor("#665d5f"));
        tvMl.setTextColor(Color.parseColor("#665d5f"));
        // Stores the tab position as the ranking type sent with the next request: 0 quantity, 1
        // price, 2 margin.
        rankingType = position;
        switch (position) {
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
