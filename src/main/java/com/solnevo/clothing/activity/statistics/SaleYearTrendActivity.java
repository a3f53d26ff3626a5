/*
 * Shows one year's trend as a single line chart with one point per month returned by the server,
 * for sales or retail depending on the activityType intent extra. initData sets tvDate to the
 * current year and builds the list of years the picker offers. getSaleYearTrend sends tvDate's
 * text as trenddate, stores the parsed list in saleYearTrends and calls setView. setView turns
 * that list into chart axes and points for the measure chosen by trendtype. The date picker
 * changes tvDate and refetches, while the three measure buttons change trendtype and redraw from
 * the list already held, without a new request.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BrokenLineDimension;
import com.solnevo.clothing.bean.BrokenLineTrendData;
import com.solnevo.clothing.bean.SaleYearTrendBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.view.BrokenLineTrendView;
import com.solnevo.clothing.view.TitlebarView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleYearTrendActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btv_year)
    BrokenLineTrendView btvYear;
    @BindView(R.id.iv_quantity)
    ImageView ivQuantity;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    /**
     * Holds the last successful server result; setView reads it on every redraw, so switching
     * measure reuses it without a request.
     */
    private List<SaleYearTrendBean> saleYearTrends;
    /**
     * Set from the current year and from each picked year, but requests read the year from
     * tvDate's text instead.
     */
    private int nYear;
    private List<String> years;
    /**
     * 0 draws quantity, 1 price and 2 getAllMl; it starts at 0 and changes only through
     * setTrendtype.
     */
    private int trendtype;
    private int activityType;//0销售  1零售

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_year_trend;
    }

    @Override
    protected void initView() {
        // Any activityType other than 0 gets the retail title; getSaleYearTrend uses the same test
        // to choose the retail request.
        if (activityType == 0) {
            layoutTitle.setTitle("销售年走势图");
        } else {
            layoutTitle.setTitle("零售年走势图");
        }
        getSaleYearTrend();

        btvYear.setOnItemClick(new BrokenLineTrendView.OnItemClick() {
            @Override
            public void onBrokenLinePointClick(int pointIndex, BrokenLineDimension dimensionModel, List<String> xPointDataList) {
                // The toast joins the x label, the line's remark, a colon and the value at the
                // tapped index.
                String toastStr = xPointDataList.get(pointIndex) + dimensionModel.remark + ":" + dimensionModel.mDatasList.get(pointIndex);
                Toast.makeText(SaleYearTrendActivity.this, toastStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onXLinePointClick(int pointIndex, List<BrokenLineDimension> mDimensionList, List<String> xPointDataList) {
                String toastStr = "";
                // Concatenates remark:value for every line at that x index with no separator;
                // because setView builds a single line, this is one pair.
                for (BrokenLineDimension model : mDimensionList) {
                    toastStr += model.remark + ":" + model.mDatasList.get(pointIndex);
                }
                Toast.makeText(SaleYearTrendActivity.this, toastStr, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The current calendar year becomes both nYear and tvDate's text, and the first request
        // sends that text as trenddate.
        nYear = cal.get(Calendar.YEAR);// 获取当前的年份
        tvDate.setText(nYear + "");
        years = new ArrayList<>();
        // Offers 50 consecutive years beginning at 2018; a year outside that range can still
        // appear in tvDate but cannot be picked.
        for (int i = 0; i < 50; i++) {
            years.add((i + 2018) + "");
        }
        // A missing extra defaults to 0, the sales variant.
        activityType = getIntent().getIntExtra("activityType", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success this replaces saleYearTrends and redraws. On failure it logs and shows a toast,
     * and the chart keeps its previous data.
     */
    public void getSaleYearTrend() {
        Map<String, String> paramsMap = new HashMap<>();
        // The enterprise id comes from the stored user, and the year comes from tvDate's text, so
        // that text must hold a year before this runs.
        paramsMap.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        paramsMap.put("trenddate", tvDate.getText().toString());
        if (activityType == 0) {
            netWork.getSaleYearTrend(paramsMap, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    LogUtils.i("e=" + e.getMessage());
                    ToastUtils.shortToast("获取数据失败");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                    // returnCode is parsed as an int from the JSON element's text. Only 10001
                    // counts as success: data is then read as a list of SaleYearTrendBean. Any
                    // other code shows data as a message string.
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        saleYearTrends = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleYearTrendBean>>() {
                        }.getType());
                        setView();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else {
            // Handles the response the same way as the sales branch, but against the retail
            // year-trend request.
            netWork.getRetailYearTrend(paramsMap, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    LogUtils.i("e=" + e.getMessage());
                    ToastUtils.shortToast("获取数据失败");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        saleYearTrends = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleYearTrendBean>>() {
                        }.getType());
                        setView();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        }
    }

    public void setView() {
        BrokenLineTrendData dimensionModelList = new BrokenLineTrendData();
        List<BrokenLineDimension> dimensionList = new ArrayList<>(); //设置图表维度的线 这里可以设置一条或多条线
        List<Double> datas = new ArrayList<>(); //设置维度对应的数值点 根据横坐标刻度点对应
        List<String> horizontalDataList = new ArrayList<>();  //设置横坐标刻度的点

        BrokenLineDimension dimensionModel = new BrokenLineDimension();
        // A null or empty list pushes chart data without months, so the chart shows nothing.
        if (saleYearTrends != null && saleYearTrends.size() > 0) {
            // maxNum keeps the signed value with the largest magnitude, so negative months count;
            // for example, quantities 30, -90 and 60 end with maxNum = -90.
            double maxNum = 0;
            for (int i = 0; i < saleYearTrends.size(); i++) {
                SaleYearTrendBean bean = saleYearTrends.get(i);
                // Each bean adds one x label, and it adds one point only when trendtype is 0, 1 or
                // 2, so labels and points stay aligned for those values.
                horizontalDataList.add(bean.getMonths());
                if (trendtype == 0) {
                    if (Math.abs(maxNum) < Math.abs(bean.getAllQuantity()))
                        maxNum = bean.getAllQuantity() * 1.0;
                    datas.add(bean.getAllQuantity() * 1.0);
                } else if (trendtype == 1) {
                    if (Math.abs(maxNum) < Math.abs(bean.getAllPrice()))
                        maxNum = bean.getAllPrice();
                    datas.add(bean.getAllPrice());
                } else if (trendtype == 2) {
                    if (Math.abs(maxNum) < Math.abs(bean.getAllMl()))
                        maxNum = bean.getAllMl();
                    datas.add(bean.getAllMl());
                }
            }
            // With maxNum -90 the step is -30, and its magnitude 30 gives ticks -120, -90, …, 120.
            // The largest magnitude lands on the third tick from zero, leaving one step of room at
            // each end. When every value is 0 the step falls back to 1, giving ticks -4 to 4
            // instead of nine identical ticks.
            double average = maxNum / 3;
            if (average == 0) average = 1;

            // 纵坐标刻度：以最大绝对值的三分之一为间隔，从 -4 到 4 格
            List<Double> yDatas2 = new ArrayList<>();
            for (int i = -4; i < 5; i++) {
                // Each tick is passed through ConvertUtil.getTwoDecimal before becoming a Double.
                yDatas2.add(Double.valueOf(ConvertUtil.getTwoDecimal(Math.abs(average) * i)));
            }

            // Each measure gets its own color set and a remark, which the tap toasts show; the
            // line color and point color share the same resource.
            if (trendtype == 0) {
                dimensionModel.mBrokenLineColor = getResources().getColor(R.color.color_01_line);
                dimensionModel.mBrokenPointColor = getResources().getColor(R.color.color_01_line);
                dimensionModel.mBrokenPointIntColor = getResources().getColor(R.color.color_01_point_in);
                dimensionModel.mBrokenPointOutColor = getResources().getColor(R.color.color_01_point_out);
                dimensionModel.remark = "销售数量";
            } else if (trendtype == 1) {
                dimensionModel.mBrokenLineColor = getResources().getColor(R.color.color_02_line);
                dimensionModel.mBrokenPointColor = getResources().getColor(R.color.color_02_line);
                dimensionModel.mBrokenPointIntColor = getResources().getColor(R.color.color_02_point_in);
                dimensionModel.mBrokenPointOutColor = getResources().getColor(R.color.color_02_point_out);
                dimensionModel.remark = "销售额";
            } else if (trendtype == 2) {
                dimensionModel.mBrokenLineColor = getResources().getColor(R.color.color_03_line);
                dimensionModel.mBrokenPointColor = getResources().getColor(R.color.color_03_line);
                dimensionModel.mBrokenPointIntColor = getResources().getColor(R.color.color_03_point_in);
                dimensionModel.mBrokenPointOutColor = getResources().getColor(R.color.color_03_point_out);
                dimensionModel.remark = "销售毛利";
            }

            dimensionModel.mDatasList = datas;
            dimensionList.add(dimensionModel);

            dimensionModelList.mYLineDataList = yDatas2;
            dimensionModelList.mXLineDataList = horizontalDataList;
            dimensionModelList.mDimensionList = dimensionList;
            dimensionModelList.mSelectColor = getResources().getColor(R.color.colorAccent);
        }
        // Runs for empty and non-empty data alike, handing the chart a freshly built object each
        // time.
        btvYear.setBrokenLineTrendData(dimensionModelList);
    }

    @OnClick({R.id.ll_date, R.id.ll_quantity, R.id.ll_price, R.id.ll_ml})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                OptionPicker picker = new OptionPicker(this, years);
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("请选择时间");
                picker.setTitleTextColor(0xffffffff);
                picker.setCancelTextColor(0xffffffff);
                picker.setSubmitTextColor(0xffffffff);
                picker.setShadowColor(0xffff0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                // Preselects the year tvDate shows, or the first entry if it is not in the list.
                picker.setSelectedIndex(Math.max(0, years.indexOf(tvDate.getText().toString())));
                picker.setTextSize(13);
                // Picking a year updates nYear and tvDate before refetching, because
                // getSaleYearTrend reads the year from tvDate; the current trendtype is kept.
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        nYear = Integer.valueOf(item);
                        tvDate.setText(item);
                        getSaleYearTrend();
                    }
                });
                picker.show();
                break;
            // The quantity and price buttons switch measure directly. The ml button first requires
            // getCostAuthority() == 1; otherwise it shows a toast and the current measure stays.
            case R.id.ll_quantity:
                setTrendtype(0);
                break;
            case R.id.ll_price:
                setTrendtype(1);
                break;
            case R.id.ll_ml:
                if (getUser_2().getCostAuthority() == 1)
                    setTrendtype(2);
                else
                    ToastUtils.shortToast("您没有成本查询权限，无法查询！");
                break;
        }
    }

    public void setTrendtype(int trendtype) {
        // The field is set before setView because setView reads it to choose the values and
        // colors.
        this.trendtype = trendtype;
        setView();
        // All three icons are reset before one is marked, so exactly one shows as checked for 0, 1
        // or 2.
        ivQuantity.setImageResource(R.mipmap.icon_trend_unchick);
        ivPrice.setImageResource(R.mipmap.icon_trend_unchick);
        ivMl.setImageResource(R.mipmap.icon_trend_unchick);

        switch (trendtype) {
            case 0:
                ivQuantity.setImageResource(R.mipmap.icon_trend_chick);
                break;
            case 1:
                ivPrice.setImageResource(R.mipmap.icon_trend_chick);
                break;
            case 2:
                ivMl.setImageResource(R.mipmap.icon_trend_chick);
                break;
        }
    }
}
