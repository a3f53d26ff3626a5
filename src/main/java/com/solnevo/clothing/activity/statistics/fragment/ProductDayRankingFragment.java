/*
 * Shows a paged, sortable product sales ranking for one day, filtered by product type. initData
 * sets the default date (today), the ranking type and the getType argument. initView then wires
 * the list, infinite scroll and pull-to-refresh and makes the first request, so initData has to
 * have run before initView. Each change of date, ranking tab or product type, and each refresh or
 * scroll to the end, updates shared fields and calls getSaleProductRanking, which builds its
 * request from those fields and the date text. A page-0 reply replaces the list, a later page
 * appends to it, and page is rolled back when a later page fails.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.SaleProductRankingAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.SaleProductRankingBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDayRankingFragment extends BaseFragment {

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
    @BindView(R.id.tv_producttype)
    TextView tvProductType;

    @BindView(R.id.sl_sale_ranking)
    SwipeRefreshLayout slSaleRanking;
    private int rankingType;// 0:按数量，1:按价格， 2:按毛利
    /**
     * Read from the fragment arguments and passed through to every request unchanged.
     */
    private int getType;

    /**
     * These hold the picker's selection with a 1-based month so the picker reopens on the last
     * chosen date, while the request itself sends the tvDate text instead.
     */
    private int nYear;
    private int nMonth;
    private int nDay;
    // 页码
    private int page;

    private SaleProductRankingAdapter adapter;
    /**
     * Accumulates rows across pages; it is cleared only by a successful reply while page is 0, and
     * is then handed whole to the adapter.
     */
    private List<SaleProductRankingBean> saleProductRankings;

    private RecyclerViewScrollListener rvScrollListener;

    /**
     * Starts empty, is replaced by the number of the type chosen in ProductTypeListActivity, and
     * is sent with every request.
     */
    private String productTypeNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_product_ranking;
    }

    @Override
    protected void initView() {
        tvProductType.setText("全部类型");

        // Reaching the end of the list bumps page before fetching, so the request asks for the
        // next page; a failed fetch undoes the bump.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleProductRanking();
            }
        });
        rvSaleRanking.addOnScrollListener(rvScrollListener);
        // The cost authority is passed to the adapter; the same flag gates the tv_ml ranking in
        // onViewClicked.
        adapter = new SaleProductRankingAdapter(getActivity(), getUser().getCostAuthority());

        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);

        rvSaleRanking.setNestedScrollingEnabled(false);

        LogUtils.i("ProductDay");
        // The first load runs here with page at its default 0, using the date, ranking type and
        // getType set in initData.
        getSaleProductRanking();

        slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0 so that a successful reply clears the accumulated
                // rows instead of appending to them.
                page = 0;
                getSaleProductRanking();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        saleProductRankings = new ArrayList<>();
        // 默认查询日期为当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        nYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so adding 1 matches the picker's 1-based month; for
        // example, March gives MONTH 2 and nMonth 3.
        nMonth = calendar.get(Calendar.MONTH) + 1;
        nDay = calendar.get(Calendar.DAY_OF_MONTH);

        String str = simpleDateFormat.format(curDate);
        // The request sends this text, not nYear/nMonth/nDay, as rankingDate.
        tvDate.setText(str);

        rankingType = 1;// 按价格

        // getArguments must be non-null here, and a missing "getType" key reads as 0.
        getType = getArguments().getInt("getType");

        productTypeNum = "";
    }

    @OnClick({R.id.ll_producttype, R.id.tv_quantity, R.id.tv_price, R.id.tv_ml,
            R.id.ll_date})
    public void onViewClicked(View view) {
        // Each branch that changes a query parameter resets page to 0 before fetching, so the
        // result replaces the list rather than extending it.
        switch (view.getId()) {
            case R.id.ll_producttype:// 选择产品类型
                Intent intent = new Intent();
                intent.setClass(getActivity(), ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                // The chosen type comes back through onActivityResult under this request code.
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.tv_ml:// 点击按毛利
                // Without cost authority 1, the ranking type and the list stay unchanged and only
                // a toast is shown.
                if (getUser().getCostAuthority() == 1) {
                    changeTextView(2);
                    page = 0;
                    getSaleProductRanking();
                } else {
                    ToastUtils.shortToast("您没有成本查询权限,无法查询!");
                }
                break;
            case R.id.tv_price:// 点击按价格
                changeTextView(1);
                page = 0;
                getSaleProductRanking();
                break;
            case R.id.tv_quantity:// 点击按数量
                changeTextView(0);
                page = 0;
                getSaleProductRanking();
                break;
            case R.id.ll_date:// 日历
                DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2050);// 年份范围
                picker.setDividerRatio(0);// 隐藏分割线
                picker.setTopLineVisible(false);// 隐藏线

                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);// title字体颜色
                picker.setCancelTextColor(Color.WHITE); // 取消按钮颜色
                picker.setSubmitTextColor(Color.WHITE); // 确定按钮颜色
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker.setTextSize(13);

                LogUtils.i(nYear + "-" + nMonth);
                // Opens the picker on the last picked date, or on today the first time.
                picker.setSelectedItem(nYear, nMonth, nDay);

                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked strings are parsed back to ints so the next opening
                        // preselects them; the text set below becomes the next rankingDate.
                        nYear = Integer.valueOf(year);
                        nMonth = Integer.valueOf(month);
                        nDay = Integer.valueOf(day);

                        tvDate.setText(year + "-" + month + "-" + day);
                        page = 0;
                        getSaleProductRanking();

                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * 获取商品排行数据
     */
    public void getSaleProductRanking() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser().getEnterpriseId() + "");
        map.put("rankingType", rankingType + "");
        map.put("getType", getType + "");
        map.put("dateType", "2");
        map.put("productTypeNum", productTypeNum);
        map.put("rankingDate", tvDate.getText().toString());

        map.put("page", page + "");
        // Captured so the callbacks can tell whether page has moved on since this request was
        // sent.
        final int requestPage = page;

        netWork.getProductRanking(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                // Rolls back only when no newer request has changed page; for example, a failed
                // page 3 fetch sets page back to 2, so the next scroll asks for page 3 again.
                if (requestPage == page && page > 0) {
                    page--;
                }
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                // The spinners are stopped before the staleness check so that even a dropped reply
                // ends the loading state.
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Drops a reply for a later page once page has changed. For example, if page 2 is
                // in flight when a refresh sets page to 0, its rows are not appended to the fresh
                // list. Page-0 replies are always applied.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();

                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);

                // Only a returnCode of 10001 adds rows; any other code on a later page rolls page
                // back by one so that scrolling retries that page.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    // This checks the current page, not requestPage, so a page-0 reply clears the
                    // rows only while page is still 0.
                    if (page == 0) {
                        // 清空列表
                        saleProductRankings.clear();
                    }

                    List<SaleProductRankingBean> list = gson.fromJson(
                            jsonObject.get("data").toString(),
                            new TypeToken<List<SaleProductRankingBean>>() {
                            }
                                    .getType());

                    saleProductRankings.addAll(list);
                } else if (page > 0) {
                    page--;
                }

                // The adapter receives the whole accumulated list on every applied reply, even
                // when nothing was added.
                adapter.setDatas(saleProductRankings);
            }
        });
    }


    /**
     * 改变textview字体颜色
     */
    private void changeTextView(int type) {
        // All three labels are reset first so that only the selected one ends up highlighted; a
        // type outside 0 to 2 leaves none highlighted but is still stored as rankingType.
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
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for the product type request is handled; any other result leaves the
        // current filter in place.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case AppConstants.REQUEST_PRODUCTTYPE:
                        ProductTypeBean productType = (ProductTypeBean) intent
                                .getSerializableExtra("productType");
                        // The type number drives the next request and the name is only displayed;
                        // page resets so the filtered list replaces the old one.
                        productTypeNum = productType.getProductTypeNum();
                        tvProductType.setText(productType.getProductTypeName());
                        page = 0;
                        getSaleProductRanking();
                        break;
                }
                break;
        }
    }
}
