/*
 * Shows a yearly sales report: a year label, three totals and a list of detail rows fetched from
 * the server for the chosen year. initData fills the label with the current year and creates the
 * detail list. initView wires the RecyclerView and makes the first request, and tapping the date
 * row opens a year picker whose choice sends another request. getSaleReport reads the year
 * straight from tvDate, so the label is the only record of the selected year. Each response or
 * failure rewrites saleDetails and saleReport, which setView and the adapter then render.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年度销售报表
 */

public class SaleYearReportFragment extends BaseFragment {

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

  /**
   * Year choices for the picker, rebuilt on every tap of the date row.
   */
  private List<String> years;
  private int nYear;

  private SaleReportAdapter adapter;
  /**
   * Rows handed to the adapter. It is replaced by the report's own list when a response carries
   * one, so later clear() calls empty that list.
   */
  private List<SaleReportDetailBean> saleDetails;
  /**
   * Last parsed report; null makes setView show zero totals.
   */
  private SaleReportBean saleReport;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sale_report;
  }

  @Override
  protected void initView() {
    adapter = new SaleReportAdapter(getActivity());
    rvSaleReport.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvSaleReport.addItemDecoration(new DividerRecycler(getActivity(), RecyclerView.VERTICAL));
    rvSaleReport.setAdapter(adapter);
    // Nested scrolling is off so the list moves with its parent layout rather than scrolling on
    // its own.
    rvSaleReport.setNestedScrollingEnabled(false);
    getSaleReport();
  }

  @Override
  protected void initEvent() {

  }

  @Override
  protected void initData() {
    saleDetails = new ArrayList<>();
    // Only the year is formatted, so the label text is exactly the four-digit saleDate later sent
    // to the server.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
    java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    nYear = cal.get(Calendar.YEAR);
    tvDate.setText(dateFormat.format(date));

    years = new ArrayList<>();
  }


  @OnClick(R.id.ll_date)
  public void onViewClicked() {
    years.clear();
    // Fifty entries, each the text of i + 2018, so index 0 is 2018 and index 49 is 2067.
    for (int i = 0; i < 50; i++) {
      years.add((i + 2018) + "");
    }
    OptionPicker picker = new OptionPicker(getActivity(), years);
    picker.setDividerRatio(0);
    picker.setTopLineVisible(false);
    picker.setTitleText("请选择时间");
    picker.setTitleTextColor(Color.WHITE);
    picker.setCancelTextColor(Color.WHITE);
    picker.setSubmitTextColor(Color.WHITE);
    picker.setShadowColor(Color.RED, 40);
    picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
    // indexOf returns -1 when the label's year is not in the list, and Math.max turns that into 0
    // so the wheel opens on the first year.
    picker.setSelectedIndex(Math.max(0, years.indexOf(tvDate.getText().toString())));
    picker.setTextSize(13);
    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
      @Override
      public void onOptionPicked(int index, String item) {
        tvDate.setText(item);
        getSaleReport();
      }
    });
    picker.show();
  }

  public void getSaleReport() {
    Map<String, String> urlParam = new HashMap<>();
    urlParam.put("saleDate", tvDate.getText().toString());
    // dateType is fixed at "0" here, paired with a year-only saleDate.
    urlParam.put("dateType", "0");
    urlParam.put("enterpriseId", getUser().getEnterpriseId() + "");
    netWork.postSaleReport(urlParam, new BaseObserver<String>() {
      @Override
      public void onFailure(ResultException e) {
        LogUtils.i("e=" + e.getMessage());
        // Rows and totals are emptied so no other year's figures stay shown.
        saleDetails.clear();
        saleReport = null;
        setView();
        adapter.setDatas(saleDetails);
        ToastUtils.shortToast("获取数据失败");
      }

      @Override
      public void onSuccess(String result) {
        LogUtils.i("return=" + result);
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(result, JsonObject.class);
        int returnCode = Integer.valueOf(json.get("returnCode").toString());
        // Cleared before the code check, so any returnCode other than 10001 shows an empty list
        // and resets the totals.
        saleDetails.clear();
        saleReport = null;
        if (returnCode == 10001) {
          // Only a returnCode of 10001 leads to parsing data. A null report or a null detail list
          // leaves saleDetails as the empty list cleared above.
          saleReport = gson.fromJson(json.get("data").toString(),
              SaleReportBean.class);
          if (saleReport != null && saleReport.getSaleDetails() != null) {
            saleDetails = saleReport.getSaleDetails();
          }
        }
        setView();
        // setView runs just before the adapter update, so the totals and the rows both come from
        // the same response.
        adapter.setDatas(saleDetails);
      }
    });
  }

  private void setView() {
    if (saleReport != null) {
      // sumMl and sumTotal are shown with two decimals via ConvertUtil and a yuan sign; sumQty is
      // shown as it is.
      tvSumml.setText("￥" + ConvertUtil.getTwoDecimalToString(saleReport.getSumMl()));
      tvSumtotal.setText("￥" + ConvertUtil.getTwoDecimalToString(saleReport.getSumTotal()));
      tvSumqty.setText(saleReport.getSumQty() + "");
    } else {
      // With no report, all three totals fall back to zero rather than keeping the previous year's
      // values.
      tvSumml.setText("￥0");
      tvSumtotal.setText("￥0");
      tvSumqty.setText("0");
    }
  }

}
