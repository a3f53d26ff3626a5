/*
 * Shows a paged list of customer ranking rows for one month, ranked by quantity, sales amount or
 * gross margin. initData sets the month in tvDate, the default ranking type and getType. initView
 * wires up the list, scroll-to-load and pull-to-refresh. Every fetch goes through
 * getSaleCustomerRanking, which reads rankingType, getType, page and the tvDate text, so callers
 * change those first and then call it. A successful page 0 reply replaces the shared list, later
 * pages append to it, and every reply hands the whole list to the adapter.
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

public class CustomerMonthRankingFragment extends BaseFragment {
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
     * Rows loaded so far across all pages; the same instance goes to the adapter after each reply.
     */
    private List<SaleCustomerRankingBean> saleCustomerRankings;
    private int rankingType;//0销售量排名 1销售额排名 2毛利排名
    private int page;//页数
    /**
     * Picker state only: nYear and nMonth (1 to 12) preselect the month picker, while requests
     * read the tvDate text.
     */
    private int nYear, nMonth;//月份里选择是使用
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Sent to the server as getType; read from the fragment arguments in initData.
     */
    private int getType;
    private SaleCustomerRankingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_customer_ranking;
    }

    @Override
    protected void initView() {

        rvScrollListener = new RecyclerViewScrollListener();
        // Reaching the end of the list bumps page before fetching; onFailure steps it back if that
        // page fails.
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleCustomerRanking();
            }
        });
        rvSaleRanking.addOnScrollListener(rvScrollListener);
        // The adapter receives the user's cost authority as well as the rows.
        adapter = new SaleCustomerRankingAdapter(getActivity(), getUser().getCostAuthority());
        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);
        rvSaleRanking.setNestedScrollingEnabled(false);
        getSaleCustomerRanking();
        slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull-to-refresh restarts at page 0, so a successful reply clears and refills the list.
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getSaleCustomerRanking();
            }
        });
    }

    @Override
    protected void initData() {
        saleCustomerRankings = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        nYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the form the picker's
        // setSelectedItem is given.
        nMonth = calendar.get(Calendar.MONTH) + 1;
        // tvDate starts as a four-digit year, a dash and a two-digit month; this text is what
        // requests send as rankingDate.
        tvDate.setText(sdf.format(curDate));
        rankingType = 1;//销售额作为默认排名
        // getArguments() must not be null here; if the key is missing, getInt returns 0.
        getType = getArguments().getInt("getType");//提供商、顾客
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取客户排名数据
     */
    public void getSaleCustomerRanking() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");
        params.put("rankingType", rankingType + "");//0销售量排名 1销售额排名 2毛利排名
        params.put("getType", getType + "");
        // dateType 1 goes with a year-month rankingDate; the year ranking sends 0 with a bare
        // year.
        params.put("dateType", "1");
        params.put("rankingDate", tvDate.getText().toString());
        params.put("page", page + "");
        // Records which page this request asked for, so the callbacks can tell whether page has
        // moved on by the time the reply arrives.
        final int requestPage = page;
        netWork.getCustomerRanking(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                // Both the refresh spinner and the load-more flag are reset on failure as well as
                // on success.
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed later page only if no newer request has changed page. If
                // page 3 fails, page returns to 2 and the next scroll asks for 3 again. A failed
                // page 0 leaves page at 0.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Drops a later-page reply once page has moved, for example a page 2 reply
                // arriving after a refresh set page to 0. Replies for page 0 are never dropped
                // here.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode must be a JSON number: JsonElement.toString gives the element's JSON
                // text, so a quoted value would keep its quotes and not parse.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // Only code 10001 changes the list; any other code leaves the rows as they were.
                if (returnCode == 10001) {
                    // Tests the current page, not requestPage, to decide whether to clear before
                    // adding.
                    if (page == 0) {
                        saleCustomerRankings.clear();
                    }
                    List<SaleCustomerRankingBean> saleCustomerRankingBeans = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleCustomerRankingBean>>() {
                    }.getType());
                    saleCustomerRankings.addAll(saleCustomerRankingBeans);
                }
                // Runs for any returnCode, so the adapter is always refreshed with the shared
                // list.
                adapter.setDatas(saleCustomerRankings);//无论那条订单全部在控件里体现。
            }
        });
    }

    /**
     * Resets all three headers to grey, highlights the chosen one and stores the type that later
     * requests send. A value outside 0 to 2 is stored but highlights none.
     */
    private void changeTextView(int rankingType) {
        tvQuantity.setTextColor(Color.parseColor("#665d5f"));
        tvPrice.setTextColor(Color.parseColor("#665d5f"));
        tvMl.setTextColor(Color.parseColor("#665d5f"));
        this.rankingType = rankingType;
        switch (rankingType) {
            case 0://数量
                tvQuantity.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 1://金额
                tvPrice.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 2://毛利
                tvMl.setTextColor(Color.parseColor("#f43e70"));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_date, R.id.tv_ml, R.id.tv_price, R.id.tv_quantity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                // Offers years 2018 to 2050 and opens on nYear and nMonth.
                final DatePicker picker = new DatePicker(getActivity(),DatePicker.YEAR_MONTH);
                picker.setRange(2018, 2050);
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
                picker.setSelectedItem(nYear, nMonth);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // A pick updates the picker state and tvDate, then reloads from page 0.
                        nYear = Integer.valueOf(year);
                        nMonth = Integer.valueOf(month);
                        tvDate.setText(year + "-" + month);
                        page = 0;
                        getSaleCustomerRanking();
                    }
                });
                picker.show();
                break;
            // Switching the ranking type always restarts at page 0, so the list is replaced.
            case R.id.tv_quantity:
                changeTextView(0);
                page=0;
                getSaleCustomerRanking();
                break;
            case R.id.tv_price:
                changeTextView(1);
                page=0;
                getSaleCustomerRanking();
                break;
            case R.id.tv_ml:
                // Margin ranking needs cost authority 1. Otherwise a toast is shown and the
                // ranking type and list stay as they were.
                if (getUser().getCostAuthority()==1){
                    changeTextView(2);
                    page=0;
                    getSaleCustomerRanking();
                }else {
                    ToastUtils.shortToast("您没有成本查询权限,无法查询!");
                }
                break;
            default:
                break;
        }
    }

}
