/*
 * Shows a per-product stock-movement table for one warehouse over a date range, with an optional
 * product-type filter, and opens a per-product detail screen when a row is tapped. initData builds
 * the 32-column header row and a default range of one month ending today. initView configures the
 * locked-header table on an io thread, then shows it and starts a pull refresh on the main thread.
 * The table's onRefresh listener is the only caller of getProductChangeList, which sends the
 * filters and passes the parsed rows to setDatas. Date picks and type selection update the shared
 * fields and call refresh() to reload.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductChangeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductChangeExeclActivity extends BaseActivity {
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.tv_type)
    TextView tvType;

    private LockTableView mLockTableView;
    /**
     * Rows handed to LockTableView: row 0 is titlelist, and each later row holds one product's 32
     * cell strings in the same column order.
     */
    private ArrayList<ArrayList<String>> datalist;
    private ArrayList<String> titlelist;
    /**
     * Selected range as calendar numbers with 1-based months; they seed the pickers and are
     * forwarded to the detail screen, while the request itself sends the date label texts.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * Read from the launching intent, with 0 when the extra is absent; sent in every request and
     * passed on to the type list and detail screens.
     */
    private int warehouseId;
    /**
     * Last loaded rows, in the same order as datalist rows 1..n; replaced on each successful load
     * and cleared on any other reply code.
     */
    private List<ProductChangeBean> productChanges;
    /**
     * Type filter sent as productTypeNum; it stays an empty string until a type comes back from
     * the type list.
     */
    private String productTypeNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_change_execl;
    }

    @Override
    protected void initData() {
        datalist = new ArrayList<>();
        titlelist = new ArrayList<>();
        productChanges = new ArrayList<>();


        // Header order must match the order in which setDatas appends cells: 32 columns, the
        // product name first, then the groups that setDatas fills from the purchase, sale, retail,
        // change, move and cS getters.
        titlelist.add("商品名称");
        titlelist.add("采购数量");
        titlelist.add("采购金额");
        titlelist.add("采购退货数量");
        titlelist.add("采购退货金额");
        titlelist.add("采购总量");
        titlelist.add("采购总额");

        titlelist.add("销售数量");
        titlelist.add("销售金额");
        titlelist.add("销售退货数量");
        titlelist.add("销售退货金额");
        titlelist.add("销售总量");
        titlelist.add("销售总额");
        titlelist.add("销售成本均价");
        titlelist.add("销售总毛利");


        titlelist.add("零售数量");
        titlelist.add("零售金额");
        titlelist.add("零售退货数量");
        titlelist.add("零售退货金额");
        titlelist.add("零售总量");
        titlelist.add("零售总额");
        titlelist.add("零售成本均价");
        titlelist.add("零售总毛利");

        titlelist.add("报溢数量");
        titlelist.add("报损数量");
        titlelist.add("盘点盈亏金额");

        titlelist.add("调拨入库数量");
        titlelist.add("调拨入库金额");
        titlelist.add("调拨出库数量");
        titlelist.add("调拨出库金额");

        titlelist.add("初始入库数量");
        titlelist.add("初始入库金额");

        List<String> showlist = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            showlist.add("空");
        }
        // The header goes in first, so datalist row 0 is the title row before any data arrives.
        datalist.add(titlelist);

        //初始化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date todaDate = calendar.getTime();
        endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to store the 1-based month the picker takes;
        // a MONTH of 0 is stored as 1.
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvEndday.setText(sdf.format(todaDate));

        // The calendar is reset to now before a month is subtracted, so the start is one calendar
        // month before the end; Calendar.add clamps the day when the earlier month is shorter.
        calendar.setTime(new Date());
        //设置为一个月前
        calendar.add(Calendar.MONTH, -1);
        Date monthAgoDate = calendar.getTime();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvStartday.setText(sdf.format(monthAgoDate));

        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        productTypeNum = "";

    }

    @Override
    protected void initView() {
        tvType.setText("全部类型");
        // The table starts with only the header row; setTableDatas replaces its rows after each
        // load.
        mLockTableView = new LockTableView(this, contentView, datalist);
        progressDialog.show();
        // Configuration and init() run on an io thread, followed by a 500 ms sleep before true is
        // emitted. show(), the pull-refresh settings and the first refresh() then run on the main
        // thread in onSuccess.
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                mLockTableView
                        //设置是否有固定列
                        .setLockFristColumn(true)
                        //是否有固定标题
                        .setLockFristRow(true)
                        .setMaxColumnWidth(100)
                        .setMinColumnWidth(100)
                        .setMinRowHeight(10)
                        .setMaxRowHeight(50)
                        .setTextViewSize(10)
                        .setFristRowBackGroudColor(R.color.b3)
                        .setTableHeadTextColor(R.color.b4)
                        .setTableContentTextColor(R.color.b4)
                        .setCellPadding(10)
                        .setNullableString("N/A")
                        .setTableViewListener(new LockTableView.OnTableViewListener() {
                            @Override
                            public void onTableViewScrollChange(int x, int y) {
                            }
                        })
                        .setTableViewRangeListener(
                                new LockTableView.OnTableViewRangeListener() {
                                    @Override
                                    public void onLeft(HorizontalScrollView view) {
                                        Log.e("滚动边界", "滚动到最左边");
                                    }

                                    @Override
                                    public void onRight(HorizontalScrollView view) {
                                        Log.e("滚动边界", "滚动到最右边");
                                    }
                                })
                        .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                            @Override
                            public void onRefresh(XRecyclerView xRecyclerView, ArrayList<ArrayList<String>> list) {
                                Log.e("onRefresh", Thread.currentThread().toString());
                                // This is the only place getProductChangeList is called, so every
                                // refresh() on the table's scroll view reloads with the current
                                // dates and type.
                                getProductChangeList();

                            }

                            @Override
                            public void onLoadMore(XRecyclerView xRecyclerView, ArrayList<ArrayList<String>> list) {
                                Log.e("onLoadMore", Thread.currentThread().toString());
                            }
                        })
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            @Override
                            public void onItemClick(View item, int position) {
                                Intent intent = new Intent();
                                intent.setClass(ProductChangeExeclActivity.this, ProductDetailChangeExeclActivity.class);
                                // Positions 1..size map to productChanges index position-1; for
                                // example, position 1 opens the first loaded product. Other
                                // positions start nothing. The selected range is passed along as
                                // six ints.
                                if (position >= 1 && position <= productChanges.size()) {
                                    intent.putExtra("warehouseId", warehouseId);
                                    intent.putExtra("productId", productChanges.get(position - 1).getProductId());
                                    intent.putExtra("productName", productChanges.get(position - 1).getProductName());
                                    intent.putExtra("startYear", startYear);
                                    intent.putExtra("startMonth", startMonth);
                                    intent.putExtra("startDay", startDay);
                                    intent.putExtra("endYear", endYear);
                                    intent.putExtra("endMonth", endMonth);
                                    intent.putExtra("endDay", endDay);
                                    startActivity(intent);
                                }
                            }
                        })
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                            }
                        })
                        .setOnItemSeletor(R.color.dashline_color)
                        .init();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The emission arrives after the background delay, so the activity may
                        // already be finishing; in that case the table is not touched.
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        mLockTableView.show();
                        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);
                        // Only pull-to-refresh is enabled and onLoadMore does nothing, so all rows
                        // come from a single request.
                        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
                        mLockTableView.getTableScrollView().setPullRefreshEnabled(true);
                        // This refresh starts the pull refresh that onRefresh answers with the
                        // first load; the progress dialog closes right after, without waiting for
                        // that request.
                        mLockTableView.getTableScrollView().refresh();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(ResultException e) {
                        // On failure the dialog closes and the table is never shown.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button closes the screen, the same as the return icon.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //商品类型选择返回
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
            ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("productType");
            productTypeNum = productTypeBean.getProductTypeNum();
            tvType.setText(productTypeBean.getProductTypeName());
            mLockTableView.getTableScrollView().refresh();
        }
    }

    @OnClick({R.id.iv_return, R.id.ll_startday, R.id.ll_endday, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // The picker opens on the stored start date. A pick updates the ints and the label,
            // and the label text becomes startDate in the request that refresh() starts at once.
            case R.id.ll_startday:
                DatePicker startPicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                startPicker.setRange(2018, 2050);
                startPicker.setDividerRatio(0f);
                startPicker.setTopLineVisible(false);
                startPicker.setTitleText("选择日期");
                startPicker.setTitleTextColor(Color.WHITE);
                startPicker.setCancelTextColor(Color.WHITE);
                startPicker.setSubmitTextColor(Color.WHITE);
                startPicker.setShadowColor(Color.RED, 40);
                startPicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                startPicker.setTextSize(13);
                startPicker.setSelectedItem(startYear, startMonth, startDay);
                startPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        startYear = Integer.valueOf(year);
                        startMonth = Integer.valueOf(month);
                        startDay = Integer.valueOf(day);
                        tvStartday.setText(year + "-" + month + "-" + day);
                        mLockTableView.getTableScrollView().refresh();
                    }
                });

                startPicker.show();
                break;
            case R.id.ll_endday:
                DatePicker endPicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // The end picker offers a wider year range than the start picker; a pick updates
                // the end fields and label and reloads the same way.
                endPicker.setRange(1991, 2050);
                endPicker.setDividerRatio(0f);
                endPicker.setTopLineVisible(false);
                endPicker.setTitleText("选择日期");
                endPicker.setTitleTextColor(Color.WHITE);
                endPicker.setCancelTextColor(Color.WHITE);
                endPicker.setSubmitTextColor(Color.WHITE);
                endPicker.setShadowColor(Color.RED, 40);
                endPicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                endPicker.setTextSize(13);
                endPicker.setSelectedItem(endYear, endMonth, endDay);
                endPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endYear = Integer.valueOf(year);
                        endMonth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);
                        tvEndday.setText(year + "-" + month + "-" + day);
                        mLockTableView.getTableScrollView().refresh();
                    }
                });
                endPicker.show();
                break;
            case R.id.ll_type:
                Intent intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("warehouseId", warehouseId);
                // The warehouse and activityType 1 go to the type list, whose result comes back in
                // onActivityResult under REQUEST_PRODUCTTYPE.
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds datalist from the given rows: the header first, then one 32-cell row per product in
     * header order. Purchase amounts, average costs and gross margins appear only when the user's
     * costAuthority is 1; otherwise a masked placeholder takes the cell, so the column count stays
     * the same.
     */
    private void setDatas(List<ProductChangeBean> productChanges) {
        // Clearing and re-adding titlelist keeps the header as row 0 on every reload, including an
        // empty result.
        datalist.clear();
        datalist.add(titlelist);
        for (int i = 0; i < productChanges.size(); i++) {
            ProductChangeBean productChangeBean = productChanges.get(i);
            ArrayList<String> dataItem = new ArrayList<>();
            dataItem.add(productChangeBean.getProductName());
            dataItem.add(productChangeBean.getPurchaseRkQuantity() + "");
            if (getUser_2().getCostAuthority() == 1) { //采购金额
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getPurchaseRkPrice()));
            } else {
                dataItem.add("￥***");
            }
            dataItem.add(productChangeBean.getPurchaseThQuantity() + "");
            if (getUser_2().getCostAuthority() == 1) { //采购退货金额
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getPurchaseThPrice()));
            } else {
                dataItem.add("￥***");
            }

            dataItem.add(productChangeBean.getAllPurchaseQuantity() + "");
            if (getUser_2().getCostAuthority() == 1) { //采购总额
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAllPurchasePrice()));
            } else {
                dataItem.add("￥***");
            }

            dataItem.add(productChangeBean.getSaleCdQuantity() + "");
            // Sale amounts are always shown with two decimals; only the average cost and margin
            // below depend on costAuthority.
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getSaleCdPrice()));
            dataItem.add(productChangeBean.getSaleThQuantity() + "");
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getSaleThPrice()));
            dataItem.add(productChangeBean.getAllSaleQuantity() + "");
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAllSalePrice()));
            if (getUser_2().getCostAuthority() == 1) { //销售成本均价
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAvgCostPrice()));
                //销售毛利
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAllMl()));
            } else {
                dataItem.add("￥***");
                //销售毛利
                dataItem.add("￥***");
            }


            dataItem.add(productChangeBean.getRetailCdQuantity() + "");
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getRetailCdPrice()));
            dataItem.add(productChangeBean.getRetailThQuantity() + "");
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getRetailThPrice()));
            dataItem.add(productChangeBean.getAllRetailQuantity() + "");
            dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAllRetailPrice()));

            if (getUser_2().getCostAuthority() == 1) { //零售成本均价
                //零售成本均价
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAvgCostRetailPrice()));
                // 零售毛利
                dataItem.add("￥" + ConvertUtil.getTwoDecimalToString(productChangeBean.getAllRetailMl()));
            } else {
                dataItem.add("￥***");
                dataItem.add("￥***");
            }

            // changeQuantity fills two columns. A positive value goes in the first with 0 in the
            // second; otherwise 0 goes first and the raw value second. For example, 5 gives 5 and
            // 0, -3 gives 0 and -3, and 0 gives 0 and 0.
            if (productChangeBean.getChangeQuantity() > 0) {
                dataItem.add(productChangeBean.getChangeQuantity() + "");
                dataItem.add("0");
            } else {
                dataItem.add("0");
                dataItem.add(productChangeBean.getChangeQuantity() + "");
            }

            // These amounts are appended by plain string concatenation, without the two-decimal
            // formatting and currency sign used above.
            dataItem.add(productChangeBean.getChangePrice() + "");

            dataItem.add(productChangeBean.getMoveRKQuantity() + "");
            dataItem.add(productChangeBean.getMoveRKPrice() + "");
            dataItem.add(productChangeBean.getMoveCkQuantity() + "");
            dataItem.add(productChangeBean.getMoveCkPrice() + "");

            dataItem.add(productChangeBean.getcSRKQuantity() + "");
            dataItem.add(productChangeBean.getcSRKPrice() + "");

            datalist.add(dataItem);

        }

        // The filled datalist replaces the table content; the toast branch is reached only if the
        // header row is missing.
        if (datalist != null && datalist.size() > 0
                && datalist.get(0) != null && datalist.get(0).size() > 0)
            mLockTableView.setTableDatas(datalist);
        else {
            ToastUtils.shortToast("数据不可为空！");
        }
    }

    /**
     * Posts the current filters and reloads the table. The dates come from the label texts rather
     * than the stored ints, and the enterprise comes from the logged-in user.
     */
    private void getProductChangeList() {
        Map<String, String> map = new HashMap<>();
        map.put("startDate", tvStartday.getText().toString());
        map.put("endDate", tvEndday.getText().toString());
        map.put("warehouseId", "" + warehouseId);
        map.put("productTypeNum", productTypeNum);
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        netWork.getProductChangeList(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The pull-refresh indicator is ended first, on both success and failure.
                mLockTableView.getTableScrollView().refreshComplete();
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(s, JsonObject.class);
                // returnCode is read from the JSON element's text and parsed as an int. On 10001,
                // data is parsed into a new ProductChangeBean list that replaces productChanges;
                // any other code clears the rows and shows data as a toast string.
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                switch (returnCode) {
                    case 10001:
                        productChanges.clear();
                        productChanges = gson.fromJson(object.get("data").toString(), new TypeToken<List<ProductChangeBean>>() {
                        }.getType());
                        break;
                    default:
                        productChanges.clear();
                        ToastUtils.shortToast(object.get("data").getAsString());
                        break;
                }
                // setDatas runs on both branches, so a reply other than 10001 leaves only the
                // header row.
                setDatas(productChanges);
            }

            @Override
            public void onFailure(ResultException e) {
                // On failure the previous rows stay in the table.
                LogUtils.i("return=" + e.getMessage());
                mLockTableView.getTableScrollView().refreshComplete();
            }
        });

    }
}
