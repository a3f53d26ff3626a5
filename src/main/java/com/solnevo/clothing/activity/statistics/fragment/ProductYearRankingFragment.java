/*
 * Year counterpart of the month ranking list: the same paged, pull-to-refresh flow and filters,
 * but the period is one year chosen from a list and requests send dateType 0. Filter changes reset
 * page to 0 and call getSaleProductRanking, and reaching the list end increments page. tvDate's
 * text is both what the picker writes and the rankingDate sent. Answers build up in
 * saleProductRankings, which is cleared on page 0 and passed to the adapter.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.app.Activity;
import android.content.Intent;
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

public class ProductYearRankingFragment extends BaseFragment {

    @BindView(R.id.ll_date)
    LinearLayout llDate;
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
    @BindView(R.id.tv_producttype)
    TextView tvProductType;

    private SaleProductRankingAdapter adapter;

    /**
     * Holds every page loaded since the last page-0 answer and is handed whole to the adapter.
     */
    private List<SaleProductRankingBean> saleProductRankings;

    /**
     * Updated by the picker, but requests read the year from tvDate instead.
     */
    private int nYear;
    /**
     * Starts empty and is sent as-is until ProductTypeListActivity returns a type number.
     */
    private String productTypeNum;
    private int rankingType;
    /**
     * Zero-based index of the latest request: an answer while page is 0 replaces the list, and
     * higher pages append to it.
     */
    private int page;
    /**
     * Options for the year picker, rebuilt each time the picker opens.
     */
    private List<String> years;
    private int getType;
    private RecyclerViewScrollListener rvScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_product_ranking;
    }

    @Override
    protected void initView() {
        tvProductType.setText("全部类型");
        rvScrollListener = new RecyclerViewScrollListener();
        // Hitting the list end asks for the next page; both response callbacks reset the
        // listener's loading flag through setLoadingMore(false).
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getSaleProductRanking();
            }
        });
        rvSaleRanking.addOnScrollListener(rvScrollListener);

        adapter = new SaleProductRankingAdapter(getActivity(), getUser().getCostAuthority());
        rvSaleRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleRanking.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleRanking.setAdapter(adapter);
        rvSaleRanking.setNestedScrollingEnabled(false);
        // First page-0 load; it relies on initData having set saleProductRankings, the tvDate text
        // and getType.
        getSaleProductRanking();

        //设置下拉刷新的按钮的颜色
        slSaleRanking.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        //下拉刷新监听器
        slSaleRanking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from page 0 with the current filters, so the next
                // successful answer rebuilds the list.
                page = 0;
                getSaleProductRanking();
            }
        });
    }

    @Override
    protected void initData() {
        saleProductRankings = new ArrayList<>();

        // java.sql.Date serves here only as a Date holding the current time.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        nYear = cal.get(Calendar.YEAR);
        rankingType = 1;
        // This yyyy text is the rankingDate that every request sends.
        tvDate.setText(simpleDateFormat.format(date));
        years = new ArrayList<>();
        // getInt gives 0 when the bundle has no getType key; the arguments bundle itself must be
        // present.
        getType = getArguments().getInt("getType");
        productTypeNum = "";
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Sends one ranking request for the current page and filters, guarded by the captured
     * requestPage against late answers for a page that is no longer current.
     */
    public void getSaleProductRanking() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser().getEnterpriseId() + "");
        map.put("rankingType", rankingType + "");
        map.put("getType", getType + "");
        // dateType 0 marks a year query; the month fragment sends 1.
        map.put("dateType", "0");
        map.put("productTypeNum", productTypeNum);
        map.put("rankingDate", tvDate.getText().toString());
        map.put("page", page + "");
        // Captured so the callbacks can tell whether page has changed since this request went out.
        final int requestPage = page;
        netWork.getProductRanking(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back only when this request is still the latest and past page 0, so a
                // failed page 2 sets page to 1 and the next scroll retries 2.
                if (requestPage == page && page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slSaleRanking.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Drops a later page once the counter has moved on, for example page 3 arriving
                // after a refresh reset page to 0; answers to page-0 requests always pass.
                if (requestPage != 0 && page != requestPage) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode must be a bare JSON number, because its toString text is parsed with
                // Integer.valueOf.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (page == 0) {
                    saleProductRankings.clear();
                }
                // 10001 is the only code treated as success. Any other code on the first page shows
                // an empty list.
                if (returnCode == 10001) {
                    List<SaleProductRankingBean> saleProductRanking = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<SaleProductRankingBean>>() {
                            }.getType());
                    saleProductRankings.addAll(saleProductRanking);
                }
                // The adapter gets the same list each time, even when nothing was added.
                adapter.setDatas(saleProductRankings);
            }
        });
    }

    /**
     * Most branches reset to page 0 and reload at once; the product type reloads from
     * onActivityResult, and a denied margin tab reloads nothing.
     */
    @OnClick({R.id.ll_producttype, R.id.tv_quantity, R.id.tv_price, R.id.tv_ml, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quantity:
                changeTextView(0);
                page = 0;
                getSaleProductRanking();
                break;
            case R.id.tv_price:
                changeTextView(1);
                page = 0;
                getSaleProductRanking();
                break;
            case R.id.tv_ml:
                // The margin ranking needs cost permission 1; otherwise a toast appears and
                // rankingType and page keep their values.
                if (getUser().getCostAuthority() == 1) {
                    changeTextView(2);
                    page = 0;
                    getSaleProductRanking();
                } else {
                    ToastUtils.shortToast("您没有成本查询权限,无法查询!");
                }
                break;
            case R.id.ll_producttype:
                Intent intent = new Intent();
                intent.setClass(getActivity(), ProductTypeListActivity.class);
                // ProductTypeListActivity receives activityType 1, and its answer returns under
                // REQUEST_PRODUCTTYPE.
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_date:
                // Clearing first keeps repeated openings from growing the list beyond 50 entries.
                years.clear();
                // i from 0 to 49 gives the 50 years 2018 through 2067.
                for (int i = 0; i < 50; i++) {
                    years.add((2018 + i) + "");
                }
                OptionPicker picker = new OptionPicker(getActivity(), years);
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("请选择时间");
                picker.setTitleTextColor(0xffffffff);
                picker.setCancelTextColor(0xffffffff);
                picker.setSubmitTextColor(0xffffffff);
                picker.setShadowColor(0xFFff0000, 0x28);
                picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // indexOf returns -1 when the shown year is not in the list, and max turns that
                // into index 0, which is 2018.
                picker.setSelectedIndex(Math.max(0, years.indexOf(tvDate.getText().toString())));
                picker.setTextSize(13);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int position, String year) {
                        nYear = Integer.valueOf(year);
                        // The picked year becomes both the label and the next rankingDate.
                        tvDate.setText(year);
                        page = 0;
                        getSaleProductRanking();
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * Greys all three tabs, then highlights the chosen one and sets rankingType; a type outside 0
     * to 2 leaves rankingType unchanged and no tab highlighted.
     */
    private void changeTextView(int type) {
        tvQuantity.setTextColor(Color.parseColor("#665d5f"));
        tvPrice.setTextColor(Color.parseColor("#665d5f"));
        tvMl.setTextColor(Color.parseColor("#665d5f"));
        switch (type) {
            case 0:
                rankingType = 0;
                tvQuantity.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 1:
                rankingType = 1;
                tvPrice.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 2:
                rankingType = 2;
                tvMl.setTextColor(Color.parseColor("#f43e70"));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the filter and the list as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
            // Expects a ProductTypeBean under productType: its number becomes the filter and its
            // name the label.
            ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("productType");
            productTypeNum = productTypeBean.getProductTypeNum();
            tvProductType.setText(productTypeBean.getProductTypeName());
            page = 0;
            getSaleProductRanking();
        }
    }
}
