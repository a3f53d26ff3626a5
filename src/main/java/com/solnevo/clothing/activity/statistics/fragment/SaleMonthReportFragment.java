/*
 * Shows one month's sales report with the same layout, adapter and totals as the day report, but
 * with a year-month picker. The chosen month is held as nYear and nMonth for the picker and as
 * yyyy-MM text in tvDate, and getSaleReport() sends that text. Each request posts it with dateType
 * "1" and the user's enterprise id. Both callbacks reset the rows and totals before showing
 * anything, so figures from an earlier month never stay on screen after a reply.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.SaleReportAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.SaleReportBean;
import com.solnevo.clothing.bean.SaleReportDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleMonthReportFragment extends BaseFragment {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_chick)
    ImageView ivChick;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_summl)
    TextView tvSumml;
    @BindView(R.id.tv_sumtotal)
    TextView tvSumtotal;
    @BindView(R.id.tv_sumqty)
    TextView tvSumqty;
    @BindView(R.id.rv_sale_report)
    RecyclerView rvSaleReport;
    private SaleReportAdapter adapter;
    private int nYear;
    private int nMonth;
    /**
     * Null when the last reply gave no report, which makes setView() show zeros.
     */
    private SaleReportBean saleReport;
    /**
     * Starts as the empty list from initData() and may be swapped for the report's own list, which
     * the next request clears.
     */
    private List<SaleReportDetailBean> saleDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_report;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        adapter = new SaleReportAdapter(getActivity());
        rvSaleReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSaleReport.addItemDecoration(new DividerRecycler(getActivity(), LinearLayoutManager.VERTICAL));
        rvSaleReport.setAdapter(adapter);
        // With nested scrolling off, the list moves with its enclosing scroll.
        rvSaleReport.setNestedScrollingEnabled(false);
        // The first request uses the month already written into tvDate.
        getSaleReport();
    }

    @Override
    protected void initData() {
        saleDetails=new ArrayList<>();
        // Month-only pattern, so the label and the first request carry year and month with no day.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM");
        Date date=new Date(System.currentTimeMillis());
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        nYear=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so December's 11 becomes 12.
        nMonth=calendar.get(Calendar.MONTH)+1;
        tvDate.setText(sdf.format(date));
    }

    @OnClick({R.id.ll_date})
    public void onViewClicked() {
        // mode 1: year and month only
        DatePicker picker = new DatePicker(getActivity(),DatePicker.YEAR_MONTH);
        // The picker offers only the years 1991 through 2050.
        picker.setRange(1991,2050);//年份范围
        picker.setDividerRatio(0);
        picker.setTopLineVisible(false);
        picker.setTitleText("选择日期");
        picker.setTitleTextColor(0XFFFFFFFF);
        picker.setCancelTextColor(0XFFFFFFFF);
        picker.setSubmitTextColor(0XFFFFFFFF);
        picker.setShadowColor(0XFFFF0000,40);
        picker.setTopBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
        picker.setTextSize(13);
        LogUtils.i(nYear+"-"+nMonth);
        // Preselects the last picked month, or the current one before any pick.
        picker.setSelectedItem(nYear,nMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Stored as ints so the next time the picker opens it starts on this month.
                nYear=Integer.valueOf(year);
                nMonth=Integer.valueOf(month);
                // The label becomes year and month joined by a hyphen, and the request below sends
                // it as saleDate.
                tvDate.setText(year+"-"+month);
                getSaleReport();
            }
        });
        picker.show();
    }

    public void getSaleReport() {
        Map map=new HashMap();
        map.put("saleDate",tvDate.getText().toString());
        // dateType "1" is what separates this request from the day fragment's "2".
        map.put("dateType","1");
        map.put("enterpriseId",getUser().getEnterpriseId()+"");
        netWork.postSaleReport(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // Logged, and rows and totals are emptied so no other month's figures stay shown.
                LogUtils.i("e="+e.getMessage());
                saleDetails.clear();
                saleReport=null;
                setView();
                adapter.setDatas(saleDetails);
                ToastUtils.shortToast("获取数据失败");
            }

            @Override
            public void onSuccess(String body) {
                LogUtils.i("return="+body);
                Gson gson=new Gson();
                JsonObject jsonObject=gson.fromJson(body,JsonObject.class);
                // returnCode is parsed from the element's JSON text, so it has to be a bare number
                // like 10001.
                int result=Integer.valueOf(jsonObject.get("returnCode").toString());
                // Cleared before the code check, so a code other than 10001 empties the rows and
                // resets the totals.
                saleDetails.clear();
                saleReport=null;
                if(result==10001) {
                    // The data element is turned back into JSON text and parsed as SaleReportBean;
                    // a missing detail list leaves the cleared list in place.
                    saleReport=gson.fromJson(jsonObject.get("data").toString(),SaleReportBean.class);
                    if(saleReport!=null&&saleReport.getSaleDetails()!=null) {
                        saleDetails=saleReport.getSaleDetails();
                    }
                }
                // Totals first, then the rows, so both reflect the same reply.
                setView();
                adapter.setDatas(saleDetails);
            }
        });
    }

    /**
     * With a report, the two amounts get a currency sign and two decimals from ConvertUtil and the
     * quantity is shown plainly; without one, all three read zero.
     */
    private void setView() {
        if(saleReport!=null) {
            tvSumml.setText("￥"+ ConvertUtil.getTwoDecimalToString(saleReport.getSumMl()));
            tvSumtotal.setText("￥"+ConvertUtil.getTwoDecimalToString(saleReport.getSumTotal()));
            tvSumqty.setText(saleReport.getSumQty()+"");
        }else{
            tvSumml.setText("￥0");
            tvSumtotal.setText("￥0");
            tvSumqty.setText("0");
        }
    }
}
