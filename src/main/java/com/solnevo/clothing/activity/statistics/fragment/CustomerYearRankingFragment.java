/*
 * Shows a paged list of customer ranking rows for one year, ranked by quantity, sales amount or
 * gross margin, using the same layout and adapter as the month ranking. initView sets up the list
 * and adapter. initData sets up scroll-to-load, the year in tvDate, the default ranking type,
 * getType and pull-to-refresh. Both initView and initData call getSaleCustomerRanking, which reads
 * rankingType, getType, page and the tvDate text, so state changes come before each call. A
 * successful page 0 reply replaces the shared list, and later pages append to it.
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

import cn.qqtheme.framework.picker.OptionPicker;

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

public class CustomerYearRankingFragment extends BaseFragment {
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
     * Rows loaded so far across all pages; handed whole to the adapter after each reply.
     */
    private List<SaleCustomerRankingBean> saleCustomerRankings;
    private int rankingType;//0销售量排名 1销售额排名 2毛利排名
    private int page;//页数
    /**
     * Set when a year is picked; requests read the tvDate text instead.
     */
    private int nYear;//年份选择时使用
    private RecyclerViewScrollListener rvScrollListener;
    private int getType;
    private SaleCustomerRankingAdapter adapter;
    /**
     * Option list for the year picker, rebuilt each time the picker opens.
     */
    private List<String> years;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_customer_ranking;
    }

    @Override
    protected void initView() {
        // The adapter receives the user's cost authority as well as the rows.
        adapter = new SaleCustomerRankingAdapter(getActivity(), getUser().getCostAuthority());
        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);
        rvSaleRanking.setNestedScrollingEnabled(false);
        // This request reads tvDate, rankingType and getType, the fields initData sets.
        getSaleCustomerRanking();

    }

    @Override
    protected void initData() {
        //滑动加载类初始化
        rvScrollListener = new RecyclerViewScrollListener();
        // Reaching the end of the list moves to the next page; onFailure moves back if that page
        // fails.
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleCustomerRanking();
            }
        });
        // rvSaleRanking must already be bound here, since the listener is attached to it.
        rvSaleRanking.addOnScrollListener(rvScrollListener);
        saleCustomerRankings = new ArrayList<>();
        // Formats only the year, so tvDate holds a four-digit year that can match an entry of
        // years.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        nYear = calendar.get(Calendar.YEAR);
        rankingType = 1;//销售额作为默认排名
        // getArguments() must not be null here; if the key is missing, getInt returns 0.
        getType = getArguments().getInt("getType");//提供商、顾客
        tvDate.setText(sdf.format(curDate));

        years = new ArrayList<>();
        getSaleCustomerRanking();
        slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull-to-refresh restarts at page 0, so a successful reply clears and refills the list.
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                getSaleCustomerRanking();
            }
        });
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
        params.put("dateType", "0");//0年排名
        // rankingDate is the bare year shown in tvDate.
        params.put("rankingDate", tvDate.getText().toString());
        params.put("page", page + "");
        // Records the page this request asked for, so the callbacks can spot replies that arrive
        // after page has changed.
        final int requestPage = page;
        netWork.getCustomerRanking(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back only if page has not moved since: a failed page 4 sets page to 3, so
                // the next scroll asks for 4 again. A failed page 0 leaves page at 0.
                if (requestPage == page && page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);

                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Drops a later-page reply once page has moved, for example a page 2 reply
                // arriving after a refresh reset page to 0. Page 0 replies always pass.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode must be a JSON number, because toString gives the element's JSON text
                // and a quoted value would not parse.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // Only code 10001 changes the rows; any other code keeps what is already loaded.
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
                // Runs for any returnCode, so the adapter always shows the shared list.
                adapter.setDatas(saleCustomerRankings);//无论那条订单全部在控件里体现。
            }
        });
    }

    /**
     * Greys all three headers, highlights the chosen one and stores the type later requests send.
     * Values outside 0 to 2 are stored but highlight none.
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
                // Clearing first keeps a reopened picker from getting a second set. The loop adds
                // 50 entries, 2018 through 2067.
                years.clear();
                for (int i = 0; i < 50; i++) {
                    years.add("" + (i + 2018));
                }
                final OptionPicker picker = new OptionPicker(getActivity(), years);
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("请选择时间");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // Preselects the year tvDate shows, or the first entry if it is not in the list.
                picker.setSelectedIndex(Math.max(0, years.indexOf(tvDate.getText().toString())));
                picker.setTextSize(13);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Integer.valueOf cannot fail here, because every item comes from the
                        // years list.
                        nYear = Integer.valueOf(item);
                        tvDate.setText(item);
                        page = 0;
                        getSaleCustomerRanking();
                    }
                });
                picker.show();
                break;
            // Changing the ranking type always restarts at page 0, so the list is replaced.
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
                // Margin ranking needs cost authority 1. Otherwise only a toast is shown and the
                // current ranking stays.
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
