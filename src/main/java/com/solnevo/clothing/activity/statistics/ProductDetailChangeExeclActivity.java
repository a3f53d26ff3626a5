/*
 * Shows a table with a frozen first row and first column, listing one product's figures for sales,
 * retail, purchase, stocktake, transfer and initial stock over a date range, one row per entry
 * returned for that product in one warehouse. initData reads the product, warehouse and date range
 * from the launching intent and builds the header row. initView configures the table on an IO
 * thread and then, on the main thread, shows it and starts a pull refresh. Every refresh,
 * including the one after a date is picked, runs getProductDetailChangeList, which sends the dates
 * shown in the two text views and rebuilds the rows through setDatas. The table and setDatas share
 * datalist, whose first row is the header.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductChangeBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.rmondjone.locktableview.DisplayUtil;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类：商品资金详情
 **/
public class ProductDetailChangeExeclActivity extends BaseActivity {
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Built in initView over datalist. Its scroll view drives refreshing, and setDatas pushes new
     * rows into it.
     */
    private LockTableView mLockTableView;    //表格控件
    /**
     * Row 0 is titlelist. Each later row holds the string cells for one bean, in the same column
     * order.
     */
    private ArrayList<ArrayList<String>> datalist;
    private ArrayList<String> titlelist;
    /**
     * Read from the intent, defaulting to 0 when the extra is missing. Both are sent as strings
     * with every request.
     */
    private int warehouseId, productId;
    private Intent intent;
    private List<ProductChangeBean> productChanges;
    /**
     * These date parts seed each picker's initial selection and are overwritten when a date is
     * picked. Requests read the date text views, not these fields.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_change_execl;
    }

    @Override
    protected void initView() {
        llType.setVisibility(View.GONE);
        initDisplayOpinion();
        mLockTableView = new LockTableView(ProductDetailChangeExeclActivity.this, contentView, datalist);
        progressDialog.show();
        // The table setup chain runs on an IO thread and emits a single true afterwards. Showing
        // the table and touching its scroll view happen only in onSuccess, on the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(100) //列最大宽度
                        .setMinColumnWidth(100) //列最小宽度
                        .setMinRowHeight(10)    //行最小高度
                        .setMaxRowHeight(50)    //行最大高度
                        .setTextViewSize(10) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.b3)  //表头背景色
                        .setTableHeadTextColor(R.color.b4)  //表头字体颜色
                        .setTableContentTextColor(R.color.b4)   //单元格字体颜色
                        .setCellPadding(10)//设置单元格内边距
                        .setNullableString("N/A") //空值替换值
                        .setTableViewListener(new LockTableView.OnTableViewListener() {
                            //设置横向滚动监听
                            @Override
                            public void onTableViewScrollChange(int x, int y) {
                            }

                        })
                        .setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                            //设置横向滚动边界监听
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
                            /**
                             * 添加上拉加载下拉刷新的监听
                             */
                            @Override
                            public void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> datas) {
                                Log.e("onRefresh", Thread.currentThread().toString());
                                // This is the only place data is fetched. It runs on a user pull
                                // and on every programmatic refresh() call.
                                getProductDetailChangeList();
                            }

                            @Override
                            public void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> datas) {
                                // Loading more is disabled in onSuccess, so this callback only
                                // logs. The whole list arrives in one refresh response.
                                Log.e("onLoadMore", Thread.currentThread().toString());

                            }
                        })
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            //点击事件监听
                            @Override
                            public void onItemClick(View item, int position) {
                            }
                        })
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            //长按事件监听
                            @Override
                            public void onItemLongClick(View item, int position) {
                            }
                        })
                        .setOnItemSeletor(R.color.dashline_color)    //点击行背景色
                        .init();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                emitter.onNext(true);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean boo) {
                        // The emission arrives asynchronously, so the UI work is skipped if the
                        // activity has been finished in the meantime.
                        if (context != null && !context.isFinishing()) {
                            mLockTableView.show();
                            mLockTableView.getTableScrollView().setRefreshProgressStyle(4);
                            // Only pull-to-refresh stays enabled, with paging turned off. The
                            // refresh() call then fires onRefresh for the first load.
                            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
                            mLockTableView.getTableScrollView().setPullRefreshEnabled(true);
                            mLockTableView.getTableScrollView().refresh();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        // If setup fails, the dialog is closed and the table is never shown.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        productChanges = new ArrayList<>();
        warehouseId = intent.getIntExtra("warehouseId", 0);
        productId = intent.getIntExtra("productId", 0);
        datalist = new ArrayList<ArrayList<String>>();
        titlelist = new ArrayList<String>();

        // The header has 32 columns: name, eight sales, eight retail, six purchase, three
        // stocktake and six transfer/initial-stock columns. setDatas must add cells in exactly
        // this order so values line up under their titles.
        titlelist.add("颜色/尺码");
        titlelist.add("销售出单量");
        titlelist.add("销售退货量");
        titlelist.add("销售出单价");
        titlelist.add("销售退货价");
        titlelist.add("销售总价");
        titlelist.add("销售总量");
        titlelist.add("总毛利");
        titlelist.add("成本均价");

        titlelist.add("零售出单量");
        titlelist.add("零售退货量");
        titlelist.add("零售出单价");
        titlelist.add("零售退货价");
        titlelist.add("零售总价");
        titlelist.add("零售总量");
        titlelist.add("零售总毛利");
        titlelist.add("零售成本均价");

        titlelist.add("采购入库量");
        titlelist.add("采购退货量");
        titlelist.add("采购入库价");
        titlelist.add("采购退货价");
        titlelist.add("采购总价");
        titlelist.add("采购总量");

        titlelist.add("盘点报损");
        titlelist.add("盘点报溢");
        titlelist.add("盘点盈亏金额");


        titlelist.add("调拨入库数量");
        titlelist.add("调拨入库金额");
        titlelist.add("调拨出库数量");
        titlelist.add("调拨出库金额");
        titlelist.add("初始入库数量");
        titlelist.add("初始入库金额");

        ArrayList<String> lastlist = new ArrayList<String>();
        for (int i = 0; i < 18; i++) {
            lastlist.add("空");
        }
        // The header is the first row, so the table starts with column titles and no data.
        datalist.add(titlelist);

        // Any part missing from the intent becomes 0.
        startYear = intent.getIntExtra("startYear",0);
        startMonth = intent.getIntExtra("startMonth",0);
        startDay = intent.getIntExtra("startDay",0);
        endYear = intent.getIntExtra("endYear",0);
        endMonth = intent.getIntExtra("endMonth",0);
        endDay = intent.getIntExtra("endDay",0);

        // The parts are joined without padding, then parsed and re-formatted. For example, month 3
        // and day 5 come out as "03" and "05" in the text views. If parsing fails, the exception
        // is printed and the text views keep their layout text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDate =endYear +"-"+ endMonth+"-"+endDay;
        String startDate = startYear +"-"+ startMonth+"-"+startDay;
        try {
            Date endtime = sdf.parse(endDate);
            tvEndday.setText(sdf.format(endtime));
            Date starttime = sdf.parse(startDate);
            tvStartday.setText(sdf.format(starttime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_startday, R.id.ll_endday, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_startday:
                DatePicker pickerdate = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // The start picker offers years 2018 to 2050.
                pickerdate.setRange(2018, 2050);
                pickerdate.setDividerRatio(0);
                pickerdate.setTopLineVisible(false);
                pickerdate.setTitleText("选择日期");
                pickerdate.setTitleTextColor(Color.WHITE);
                pickerdate.setCancelTextColor(Color.WHITE);
                pickerdate.setSubmitTextColor(Color.WHITE);
                pickerdate.setShadowColor(Color.RED, 40);
                pickerdate.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                pickerdate.setTextSize(13);
                // The picker opens on the currently stored start date.
                pickerdate.setSelectedItem(startYear, startMonth, startDay);
                pickerdate.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        startYear = Integer.valueOf(year);
                        startMonth = Integer.valueOf(month);
                        startDay = Integer.valueOf(day);
                        // The text is written exactly as the picker returns the parts. This text,
                        // not the int fields, is what the next request sends as startDate.
                        tvStartday.setText(year + "-" + month + "-" + day);
                        // Triggers onRefresh, which re-requests the data with the new start date.
                        mLockTableView.getTableScrollView().refresh();
                    }
                });
                pickerdate.show();
                break;
            case R.id.ll_endday:
                DatePicker pickers = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // The end picker allows a wider range of years than the start picker, 1991 to
                // 2050.
                pickers.setRange(1991, 2050);
                pickers.setDividerRatio(0);
                pickers.setTopLineVisible(false);
                pickers.setTitleText("选择日期");
                pickers.setTitleTextColor(Color.WHITE);
                pickers.setCancelTextColor(Color.WHITE);
                pickers.setSubmitTextColor(Color.WHITE);
                pickers.setShadowColor(Color.RED, 40);
                pickers.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                pickers.setTextSize(13);
                pickers.setSelectedItem(endYear, endMonth, endDay);
                pickers.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endYear = Integer.valueOf(year);
                        endMonth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);

                        tvEndday.setText(year + "-" + month + "-" + day);
                        // As with the start date, the refresh reloads the table using the text now
                        // shown.
                        mLockTableView.getTableScrollView().refresh();
                    }
                });
                pickers.show();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * Replaces every table row with one row per bean, keeping the header as row 0. An empty list
     * leaves only the header.
     */
    private void setDatas(List<ProductChangeBean> productChangeBeans) {
        // Clearing before re-adding the header stops rows from earlier responses from piling up.
        datalist.clear();
        datalist.add(titlelist);
        for (int i = 0; i < productChangeBeans.size(); i++) {
            ProductChangeBean bean = productChangeBeans.get(i);
            ArrayList<String> listx = new ArrayList<String>();
            listx.add(bean.getProductName());
            listx.add(bean.getSaleCdQuantity() + "");
            listx.add(bean.getSaleThQuantity() + "");
            // Money cells get a "￥" prefix and two-decimal formatting from ConvertUtil.
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getSaleCdPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getSaleThPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllSalePrice()));
            listx.add(bean.getAllSaleQuantity() + "");
            listx.add("￥" + bean.getAllMl());
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAvgCostPrice()));

            listx.add(bean.getRetailCdQuantity() + "");
            listx.add(bean.getRetailThQuantity() + "");


            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getRetailCdPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getRetailThPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllRetailPrice()));
            listx.add(bean.getAllRetailQuantity() + "");
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllRetailMl()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAvgCostRetailPrice()));

            listx.add(bean.getPurchaseRkQuantity() + "");
            listx.add(bean.getPurchaseThQuantity() + "");
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getPurchaseRkPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getPurchaseThPrice()));
            listx.add("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllPurchasePrice()));
            listx.add(bean.getAllPurchaseQuantity() + "");

            // A signed change quantity is split across the loss and overflow columns. For example,
            // 5 gives "0","5"; -3 gives "-3","0"; 0 gives "0","0".
            if (bean.getChangeQuantity() > 0) {
                listx.add("0");
                listx.add(bean.getChangeQuantity() + "");//盘盈数量
            } else {
                listx.add(bean.getChangeQuantity() + "");//盘亏数量
                listx.add("0");
            }

            // The stocktake amount and the transfer and initial-stock cells are plain string
            // conversions, with no currency prefix.
            listx.add(bean.getChangePrice() + "");
            listx.add(bean.getMoveRKQuantity() + "");
            listx.add(bean.getMoveRKPrice() + "");
            listx.add(bean.getMoveCkQuantity() + "");
            listx.add(bean.getMoveCkPrice() + "");
            listx.add(bean.getcSRKQuantity() + "");
            listx.add(bean.getcSRKPrice() + "");

            datalist.add(listx);
        }
        // The table receives the same datalist object that this method rebuilds.
        if (datalist != null && datalist.size() > 0
                && datalist.get(0) != null && datalist.get(0).size() > 0) {
            mLockTableView.setTableDatas(datalist);
        } else {
            ToastUtils.shortToast("数据不可为空！");
        }

    }

    //商品资金详情
    private void getProductDetailChangeList() {
        Map<String, String> parhmas = new HashMap<>();

        // The dates come from the text views. After a pick they hold the picker's strings;
        // otherwise they hold the re-formatted intent dates.
        String st_date = tvStartday.getText().toString();
        String end_date = tvEndday.getText().toString();

        parhmas.put("startDate", st_date);
        parhmas.put("endDate", end_date);
        parhmas.put("warehouseId", warehouseId + "");
        parhmas.put("productId", productId + "");

        netWork.getProductDetailChangeList(parhmas, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // refreshComplete runs in both callbacks so the pull-refresh indicator stops. On
                // failure, the rows already in the table stay as they are.
                mLockTableView.getTableScrollView().refreshComplete();
            }

            @Override
            public void onSuccess(String s) {
                mLockTableView.getTableScrollView().refreshComplete();
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonobj = gson.fromJson(s, JsonObject.class);
                // The code is read from the JSON element's text form and compared with the success
                // value below.
                int returnCds = Integer.valueOf(jsonobj.get("returnCode").toString());

                // Clearing first means that when the code is not a success, setDatas gets an empty
                // list and the table shows only the header.
                productChanges.clear();
                // 10001 表示请求成功
                if (returnCds == 10001) {
                    Type type = new TypeToken<List<ProductChangeBean>>() {
                    }.getType();
                    // On success, the data array is deserialized into a new list that replaces
                    // productChanges.
                    productChanges = gson.fromJson(jsonobj.get("data").toString(), type);
                } else {
                    // For any other code, the data field is read as a string and shown as the
                    // toast message.
                    ToastUtils.shortToast(jsonobj.get("data").getAsString());
                }
                setDatas(productChanges);
            }
        });
    }

    /**
     * Copies the current display metrics into DisplayUtil's static fields, shared by everything in
     * the process. It runs before the table is created in initView.
     */
    private void initDisplayOpinion() {
        //初始化屏幕宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;//屏幕密度
        DisplayUtil.densityDPI = dm.densityDpi;//屏幕密度DPI
        DisplayUtil.screenWidthPx = dm.widthPixels;//屏幕宽（px）
        DisplayUtil.screenhightPx = dm.heightPixels;//屏幕高（px）
        // The dip values are converted from the pixel sizes using the application context.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);//屏幕宽（dip）
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);//屏幕高（dip）
    }
}
