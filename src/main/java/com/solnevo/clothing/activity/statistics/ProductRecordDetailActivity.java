/*
 * Shows one product's details and its sales, retail and purchase totals for a date range. initData
 * takes the ProductBean from the intent and sets the range to run from one month back through
 * today. initView hides or shows the cost rows by the user's cost authority and sends the first
 * request. getProductRecord posts the enterprise, the product and the text of the two date labels,
 * and on return code 10001 hands the parsed ProductRecordBean to setView. Picking either date in
 * onViewClicked updates the stored date parts and the label and requests again, while cost money
 * is masked with "***" unless cost authority is 1.
 */
package com.solnevo.clothing.activity.statistics;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.ProductRecordBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @各个商品详情
 */

public class ProductRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;

    //商品信息
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_productid)
    TextView tvProductid;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_parname)
    TextView tvParname;

    //销售信息
    @BindView(R.id.tv_sale_cd_quantity)
    TextView tvSaleCdQuantity;
    @BindView(R.id.tv_sale_cd_price)
    TextView tvSaleCdPrice;
    @BindView(R.id.tv_sale_th_quantity)
    TextView tvSaleThQuantity;
    @BindView(R.id.tv_sale_th_price)
    TextView tvSaleThPrice;
    @BindView(R.id.tv_all_sale_quantity)
    TextView tvAllSaleQuantity;
    @BindView(R.id.tv_all_sale_price)
    TextView tvAllSalePrice;

    //零售信息
    @BindView(R.id.tv_retail_cd_quantity)
    TextView tvRetailCdQuantity;
    @BindView(R.id.tv_retail_cd_price)
    TextView tvRetailCdPrice;
    @BindView(R.id.tv_retail_th_quantity)
    TextView tvRetailThQuantity;
    @BindView(R.id.tv_retail_th_price)
    TextView tvRetailThPrice;
    @BindView(R.id.tv_all_retail_quantity)
    TextView tvAllRetailQuantity;
    @BindView(R.id.tv_all_retail_price)
    TextView tvAllRetailPrice;

    //进货信息
    @BindView(R.id.tv_purchase_rk_quantity)
    TextView tvPurchaseRkQuantity;
    @BindView(R.id.tv_purchase_rk_price)
    TextView tvPurchaseRkPrice;
    @BindView(R.id.tv_purchase_th_quantity)
    TextView tvPurchaseThQuantity;
    @BindView(R.id.tv_purchase_th_price)
    TextView tvPurchaseThPrice;
    @BindView(R.id.tv_all_purchase_quantity)
    TextView tvAllPurchaseQuantity;
    @BindView(R.id.tv_all_purchase_price)
    TextView tvAllPurchasePrice;

    @BindView(R.id.tv_avg_cost_price)
    TextView tvAvgCostPrice;
    @BindView(R.id.tv_avg_retail_cost_price)
    TextView tvAvgRetailCostPrice;

    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.ll_retail_cost)
    LinearLayout llRetailCost;


    /**
     * Date parts of the current range start, with a 1-based month, used only to preselect the
     * picker; the request reads the label text instead.
     */
    private int startYear,startMonth,startDay;
    private int endYear,endMonth,endDay;

    /**
     * Read once from the intent; supplies the productId for each request and every product
     * information row in setView.
     */
    private ProductBean product;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_record_detail;
    }

    /**
     * Sends the first request, which reads product and the date labels, so initData must already
     * have filled them.
     */
    @Override
    protected void initView() {
        // Only cost authority 1 shows the cost sections. Any other value hides them.
        if (getUser_2().getCostAuthority() == 1) {
            llCost.setVisibility(View.VISIBLE);
            llRetailCost.setVisibility(View.VISIBLE);
        }else{
            llCost.setVisibility(View.GONE);
            llRetailCost.setVisibility(View.GONE);
        }
        getProductRecord();
    }

    @Override
    protected void initData() {
        // The extra must be a serialized ProductBean under the key "product".
        product = (ProductBean)getIntent().getSerializableExtra("product");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");// 定义日期格式
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date time = calendar.getTime();
        endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months.
        endMonth = calendar.get(Calendar.MONTH)+1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvEndday.setText(format.format(time));

        calendar.setTime(new Date());
        // Calendar clamps the day when the earlier month is shorter: on the 31st of a month that
        // follows a 30-day month, the start becomes the 30th of that previous month.
        calendar.add(Calendar.MONTH,-1);
        time = calendar.getTime();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH)+1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Both labels start in yyyy-MM-dd form, which is what the first request sends.
        tvStartday.setText(format.format(time));
    }

    /**
     * Both pickers work alike: each opens at the stored date for its end of the range, and a pick
     * stores the new parts, rewrites the label and requests again at once.
     */
    @OnClick({R.id.ll_endday, R.id.ll_startday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_startday:
                DatePicker picker1 = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
                picker1.setRange(1991, 2050);//年份范围
                picker1.setDividerRatio(0);//线比例
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(Color.WHITE);//标题颜色
                picker1.setCancelTextColor(Color.WHITE);//取消字体颜色
                picker1.setSubmitTextColor(Color.WHITE);//提交字体颜色
                picker1.setShadowColor(Color.RED, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.text4));//标题背景颜色
                picker1.setTextSize(13);
                // Preselects the start date kept from initData or from the last pick.
                picker1.setSelectedItem(startYear, startMonth, startDay);
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker hands back strings; they are parsed so that the next opening
                        // preselects this date.
                        startYear = Integer.valueOf(year);
                        startMonth = Integer.valueOf(month);
                        startDay = Integer.valueOf(day);
                        // The label is built from the picker's strings joined with hyphens, and
                        // this text, not the int fields, becomes startDate in the next request.
                        tvStartday.setText(year + "-" + month + "-" + day);
                        getProductRecord();
                    }
                });
                picker1.show();
                break;
            case R.id.ll_endday:
                DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2050);//年份范围
                picker.setDividerRatio(0);//线比例
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);//标题颜色
                picker.setCancelTextColor(Color.WHITE);//取消字体颜色
                picker.setSubmitTextColor(Color.WHITE);//提交字体颜色
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));//标题背景颜色
                picker.setTextSize(13);
                // Preselects the end date, which is today until the user picks another.
                picker.setSelectedItem(endYear, endMonth, endDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endYear = Integer.valueOf(year);
                        endMonth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);
                        // Same as the start label: this text is sent as endDate.
                        tvEndday.setText(year + "-" + month + "-" + day);
                        getProductRecord();
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * Builds the query from current state and lets netWork deliver the answer to the BaseObserver
     * callbacks below; the views change only in onSuccess.
     */
    public void getProductRecord(){

        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // Dates come straight from the labels, so they carry whichever form last wrote them.
        map.put("startDate", tvStartday.getText().toString());
        map.put("endDate", tvEndday.getText().toString());
        map.put("productId", product.getProductId() + "");
        netWork.getProductRecord(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // Failures are only logged; the screen keeps the figures from the last successful
                // response.
                LogUtils.i("error="+e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return="+result);
                Gson gson = new Gson();
                // The body is parsed into a generic JsonObject first, so returnCode can be checked
                // before the data is bound.
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                // Only 10001 leads to setView; any other code is dropped silently, leaving the
                // previous figures.
                if(Integer.valueOf(obj.get("returnCode").toString())==10001){
                    // The data member is turned back into JSON text and parsed again as
                    // ProductRecordBean.
                    ProductRecordBean bean = gson.fromJson(obj.get("data").toString(),ProductRecordBean.class);
                    setView(bean);
                }

            }
        });

    }

    /**
     * Fills the product rows from the intent's product and the totals from bean, masking purchase
     * money unless cost authority is 1.
     */
    public void setView(ProductRecordBean bean) {

        // A null bean leaves every label as it was, the product rows included.
        if (bean == null){
            return;
        }


        // TextUtils.isEmpty is true for null as well as "", so a missing product field blanks the
        // label instead of showing the word null.
        if (!TextUtils.isEmpty(product.getProductName())) {
            tvProductName.setText(product.getProductName());
        }else{
            tvProductName.setText("");
        }
        // The number label keeps its prefix even when the product has no number.
        if (!TextUtils.isEmpty(product.getProductNum())) {
            tvProductid.setText("编号:" + product.getProductNum());
        }else{
            tvProductid.setText("编号:");
        }
        if (!TextUtils.isEmpty(product.getStandard())) {
            tvStandard.setText(product.getStandard());
        }else{
            tvStandard.setText("");
        }
        if (!TextUtils.isEmpty(product.getType())) {
            tvType.setText(product.getType());
        }else{
            tvType.setText("");
        }
        if (!TextUtils.isEmpty(product.getArea())) {
            tvArea.setText(product.getArea());
        }else{
            tvArea.setText("");
        }
        if (!TextUtils.isEmpty(product.getUpname())) {
            tvUnit.setText(product.getUpname());
        }else{
            tvUnit.setText("");
        }
        if (!TextUtils.isEmpty(product.getBarcode())) {
            tvBarcode.setText(product.getBarcode());
        }else{
            tvBarcode.setText("");
        }
        if (!TextUtils.isEmpty(product.getSupplierName())) {
            tvSupplier.setText(product.getSupplierName());
        }else{
            tvSupplier.setText("");
        }
        if (!TextUtils.isEmpty(product.getProductTypeName())) {
            tvParname.setText(product.getProductTypeName());
        }else{
            tvParname.setText("");
        }


        // Masks the buy price early; the authority branch further down sets it again either way.
        if (getUser_2().getCostAuthority() != 1) {
            tvBuyPrice.setText("***");
        }
        // Sale price is always shown, as raw number text, without going through ConvertUtil like
        // the totals do.
        tvSalePrice.setText(product.getSalePrice() + "");


        // Quantities are shown as plain numbers; money totals go through
        // ConvertUtil.getTwoDecimalToString.
        tvSaleCdQuantity.setText(bean.getSaleCdQuantity() + "");
        tvSaleCdPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getSaleCdPrice()));
        tvSaleThQuantity.setText(bean.getSaleThQuantity() + "");
        tvSaleThPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getSaleThPrice()));
        tvAllSalePrice.setText(ConvertUtil.getTwoDecimalToString(bean.getAllSalePrice()));
        tvAllSaleQuantity.setText(bean.getAllSaleQuantity() + "");

        // Average cost values are written for every user; unlike the purchase money below, they
        // are not masked here.
        tvAvgCostPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getAvgCostPrice()));

        tvRetailCdQuantity.setText(bean.getRetailCdQuantity() + "");
        tvRetailCdPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getRetailCdPrice()));
        tvRetailThQuantity.setText(bean.getRetailThQuantity() + "");
        tvRetailThPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getRetailThPrice()));
        tvAllRetailPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getAllRetailPrice()));
        tvAllRetailQuantity.setText(bean.getAllRetailQuantity() + "");

        tvAvgRetailCostPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getAvgCostRetailPrice()));

        tvPurchaseRkQuantity.setText(bean.getPurchaseRkQuantity() + "");
        // Buy price and purchase money are shown only for cost authority 1; any other value shows
        // "***" in all four labels.
        if (getUser_2().getCostAuthority() == 1) {
            tvBuyPrice.setText(product.getBuyPrice() + "");

            tvPurchaseRkPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getPurchaseRkPrice()));
            tvPurchaseThPrice.setText(ConvertUtil.getTwoDecimalToString(bean.getPurchaseThPrice()));
            tvAllPurchasePrice.setText(ConvertUtil.getTwoDecimalToString(bean.getAllPurchasePrice()));
        } else{
            tvBuyPrice.setText("***");
            tvPurchaseRkPrice.setText("***");
            tvPurchaseThPrice.setText("***");
            tvAllPurchasePrice.setText("***");
        }
        // Purchase quantities are shown for every user, since only money amounts are masked.
        tvPurchaseThQuantity.setText(bean.getPurchaseThQuantity() + "");
        tvAllPurchaseQuantity.setText(bean.getAllPurchaseQuantity() + "");
    }
}
