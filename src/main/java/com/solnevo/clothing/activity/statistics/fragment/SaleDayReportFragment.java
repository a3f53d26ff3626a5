/*
 * Shows one day's sales report: a date row that opens a year-month-day picker, three summary
 * totals and a list of detail rows. The chosen date is held twice: nYear, nMonth and nDay seed the
 * picker, and the tvDate text is what getSaleReport() actually sends. Each request posts that date
 * with dateType "2" and the user's enterprise id. Both the failure and the success callback then
 * reset saleReport and saleDetails and push them through setView() and the adapter, so the screen
 * shows the outcome of the last reply.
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

public class SaleDayReportFragment extends BaseFragment {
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
    private int nDay;
    /**
     * Null whenever no valid report is held, and setView() then shows zeros.
     */
    private SaleReportBean saleReport;
    /**
     * Created empty in initData(); it may later be replaced by the list inside saleReport, which
     * the next request then clears.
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
        // Nested scrolling is turned off so the list moves with its enclosing scroll instead of
        // handling scrolls itself.
        rvSaleReport.setNestedScrollingEnabled(false);
        // Requests the report for whatever date tvDate shows at this moment.
        getSaleReport();
    }

    @Override
    protected void initData() {
        saleDetails=new ArrayList<>();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date(System.currentTimeMillis());
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        nYear=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added; a MONTH of 0 gives nMonth 1 for
        // January.
        nMonth=calendar.get(Calendar.MONTH)+1;
        nDay=calendar.get(Calendar.DAY_OF_MONTH);
        // The label gets the same date as zero-padded yyyy-MM-dd text, which becomes the saleDate
        // of the first request.
        tvDate.setText(sdf.format(date));
    }

    @OnClick({R.id.ll_date})
    public void onViewClicked() {
        // mode 0: year, month and day
        DatePicker picker = new DatePicker(getActivity(),DatePicker.YEAR_MONTH_DAY);
        // Limits the years the picker offers to 1991 through 2050.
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
        LogUtils.i(nYear+"-"+nMonth+"-"+nDay);
        // The picker opens on the date last picked, or on today's date before any pick.
        picker.setSelectedItem(nYear,nMonth,nDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are parsed back to ints so the next opening preselects this
                // date.
                nYear=Integer.valueOf(year);
                nMonth=Integer.valueOf(month);
                nDay=Integer.valueOf(day);
                // The label is rebuilt from the picker's strings joined with hyphens, and
                // getSaleReport() then sends this label text.
                tvDate.setText(year+"-"+month+"-"+day);
                getSaleReport();
            }
        });
        picker.show();
    }

    public void getSaleReport() {
        // All values are put in as strings, including the enterprise id.
        Map map=new HashMap();
        map.put("saleDate",tvDate.getText().toString());
        // dateType "2" is what separates this request from the month fragment's, which sends "1".
        map.put("dateType","2");
        map.put("enterpriseId",getUser().getEnterpriseId()+"");
        netWork.postSaleReport(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e="+e.getMessage());
                // Drop the previous day's totals and rows so they are not shown under the new date.
                saleReport=null;
                saleDetails.clear();
                setView();
                adapter.setDatas(saleDetails);
                ToastUtils.shortToast("获取数据失败");
            }

            @Override
            public void onSuccess(String body) {
                LogUtils.i("return="+body);
                Gson gson=new Gson();
                JsonObject jsonObject=gson.fromJson(body,JsonObject.class);
                // The code is taken from the element's JSON text, so it must be a bare number such
                // as 10001 for Integer.valueOf to parse it.
                int result=Integer.valueOf(jsonObject.get("returnCode").toString());
                // The list is emptied before the code is checked. Any code other than 10001
                // therefore leaves an empty list and resets the totals.
                saleDetails.clear();
                saleReport=null;
                if(result==10001) {
                    // data is turned back into JSON text and parsed into SaleReportBean; its
                    // detail list replaces saleDetails only when present, otherwise the cleared
                    // list stays.
                    saleReport=gson.fromJson(jsonObject.get("data").toString(),SaleReportBean.class);
                    if(saleReport!=null&&saleReport.getSaleDetails()!=null) {
                        saleDetails=saleReport.getSaleDetails();
                    }
                }
                // Totals are updated first, then the adapter gets the current list, which may be
                // empty.
                setView();
                adapter.setDatas(saleDetails);
            }
        });
    }

    /**
     * Amounts are formatted by ConvertUtil to two decimals after a currency sign, and the quantity
     * is shown as is. With no report, all three show zero.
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
