/*
 * Shows a paged list of purchased products with summed quantity and amount, filtered by a date
 * range, a search text, a sort column and drawer selections such as supplier, warehouse and
 * product type. Each filter change sets page to 0 and calls getProductSummaryList, which builds
 * the query from the applied ScreenBean screen plus selData and sortId, sends it through netWork,
 * and then replaces or extends saleProductRecords before passing the list to the adapter. Drawer
 * choices returned by picker activities are staged in screen1 and reach screen only when the
 * confirm button copies them over. Scrolling triggers onLoad, which asks for the next page of 25
 * while isLoad stays true.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.PurchaseProductRecordAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.bean.StatisticsProductRecordBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnLoadListener so the scroll listener attached to the RecyclerView can ask for the
 * next page through onLoad.
 */
public class PurchaseProductRecordListActivity extends BaseActivity implements
        RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;
    private PurchaseProductRecordAdapter adapter;
    /**
     * Backing list shared with the adapter; answers for page 0 clear it, later pages append to it,
     * and the click handlers index into it by adapter position.
     */
    private ArrayList<StatisticsProductRecordBean> saleProductRecords;
    /**
     * screen holds the filters that queries actually use; screen1 collects drawer selections from
     * onActivityResult until tv_confirm merges them into screen, so picking a supplier alone does
     * not change the list.
     */
    private ScreenBean screen, screen1;
    /**
     * page is the zero-based page last requested; sortId encodes the column and direction, with
     * magnitude 1 for product, 2 for quantity and 3 for price, and the sign for direction,
     * starting at 1.
     */
    private int page, sortId;
    /**
     * Cleared when a later page comes back empty or with a non-success code, which stops onLoad
     * from asking for more; each page-0 answer sets it back to true.
     */
    private boolean isLoad = true;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;

    private RecyclerViewScrollListener rvScrollListener;


    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Search text sent as the where parameter; set from the trimmed edit box on tv_sel or from a
     * scanned barcode, and empty until then.
     */
    private String selData;

    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;


    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_total)
    TextView tvTotal;


    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.iv_qty)
    ImageView ivQty;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;

    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private TopMenuPopWindow topMenuPopWindow;
    private List<MenuBean> tops;
    /**
     * Starts as the launching intent from initData, but several drawer click cases overwrite it
     * with their picker intents.
     */
    private Intent intent;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Wires the adapter, paging, refresh and drawer listeners, then applies the position-1 date
     * preset, which sends the first query.
     */
    @Override
    protected void initView() {
        // The second argument is whether the user's getCostAuthority() returns 1; the adapter
        // receives it as a flag.
        adapter = new PurchaseProductRecordAdapter(this, getUser_2().getCostAuthority() == 1);
        adapter.setOnClickItemListener(new PurchaseProductRecordAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // A group click opens the detail screen for the whole product, so productDetailId
                // is 0 and properties is empty; the applied filters go along as screen.
                StatisticsProductRecordBean saleProductRecordBean = saleProductRecords.get(position);
                Intent intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, PurchaseProductRecordDetailActivity.class);

                intent.putExtra("productName", saleProductRecordBean.getProductName());
                intent.putExtra("productId", saleProductRecordBean.getProductID());
                intent.putExtra("smallPhoto", saleProductRecordBean.getSmallPhoto());
                intent.putExtra("productDetailId", 0);
                intent.putExtra("productNum", saleProductRecordBean.getProductNum());
                intent.putExtra("properties", "");
                intent.putExtra("screen", screen);

                startActivity(intent);
            }
        });
        adapter.setOnClickChildItemListener(new PurchaseProductRecordAdapter.OnClickChildItemListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                // A child click reads the group row from saleProductRecords and the chosen variant
                // from its mX list, sending that variant's detail id and property names in place
                // of 0 and "".
                StatisticsProductRecordBean saleProductRecordBean = saleProductRecords.get(groupPosition);
                Intent intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, PurchaseProductRecordDetailActivity.class);

                intent.putExtra("productName", saleProductRecordBean.getProductName());
                intent.putExtra("productId", saleProductRecordBean.getProductID());
                intent.putExtra("smallPhoto", saleProductRecordBean.getSmallPhoto());
                intent.putExtra("productDetailId", saleProductRecordBean.getmX().get(childPosition).getProductDetailId());
                intent.putExtra("productNum", saleProductRecordBean.getProductNum());
                intent.putExtra("properties", saleProductRecordBean.getmX().get(childPosition).getPropertiesName());
                intent.putExtra("screen", screen);

                startActivity(intent);
            }
        });
        adapter.setOnClickImageListener(new PurchaseProductRecordAdapter.OnClickImageListener() {
            @Override
            public void onClick(String photo) {
                new ImageDialog(PurchaseProductRecordListActivity.this, photo).show();
            }
        });
        // The scroll listener reports to onLoad; the response handlers call setLoadingMore(false)
        // on it so it can report again.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);
        slRetail.setColorSchemeResources(R.color.sl1,
                R.color.sl2,
                R.color.sl3,
                R.color.sl4);
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads from the first page, which clears the list and refreshes
                // the totals when the answer arrives.
                page = 0;
                getProductSummaryList();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // Making the opened drawer clickable makes it consume touches, so taps on empty
                // drawer areas do not reach the list behind it.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
        // setDateType reads tops and screen, which initData creates, so initData must have run
        // before this line.
        setDateType(1);
    }

    /**
     * Creates the filter holders, the list and the date menu; sortId starts at 1 and the search
     * text starts empty.
     */
    @Override
    protected void initData() {
        intent = getIntent();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        saleProductRecords = new ArrayList<>();
        sortId = 1;
        selData = "";
        tops = new ArrayList<>();
        // The menu order must match the cases in setDateType, since the chosen position is passed
        // straight through as the switch key, and tv_clear also indexes tops by
        // screen.getDateType().
        tops.add(new MenuBean(0, "全部日期", 0));
        tops.add(new MenuBean(1, "今天", 0));
        tops.add(new MenuBean(2, "昨天", 0));
        tops.add(new MenuBean(3, "最近7天", 0));
        tops.add(new MenuBean(4, "最近30天", 0));
        tops.add(new MenuBean(5, "自定义时间", 0));
        topMenuPopWindow = new TopMenuPopWindow(PurchaseProductRecordListActivity.this, tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                setDateType(position);
            }
        });


    }

    /**
     * Turns a date-menu position into a date type plus start and end parts, writes them into
     * screen and reloads page 0; position 5 only reveals the custom date row and leaves screen and
     * the list unchanged until a picker is used.
     */
    public void setDateType(int position) {
        llDate.setVisibility(View.GONE);
        int dateType;
        int startYear = 0, startMonth = 0, startDay = 0, endYear = 0, endMonth = 0, endDay = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        Date startdate = new Date();
        // The menu label is set before the switch, so choosing the custom range also updates the
        // heading even though that case returns early.
        tvDate.setText("（" + tops.get(position).getText() + "）");
        switch (position) {
            // All dates: both date texts are cleared, so screen receives empty date strings, while
            // the numeric parts still hold today's date.
            case 0://全部日期
                dateType = 0;
                cal.setTime(new Date());
                Date endm = cal.getTime();
                endYear = cal.get(Calendar.YEAR);//结束年份
                // Calendar months are zero-based, hence the +1; January gives 0 + 1 = 1.
                endMonth = cal.get(Calendar.MONTH) + 1;//结束月份
                endDay = cal.get(Calendar.DAY_OF_MONTH);//结束天数
                tvEndday.setText("");//结束日期
                tvStartday.setText("");//开始日期
                startYear = endYear;//开始年份
                startMonth = endMonth;//开始月份
                startDay = endDay;//开始天数
                break;
            case 1://今天
                dateType = 1;
                cal.setTime(new Date());
                Date enddate = cal.getTime();
                endYear = cal.get(Calendar.YEAR);//结束年份
                endMonth = cal.get(Calendar.MONTH) + 1;//结束月份
                endDay = cal.get(Calendar.DAY_OF_MONTH);//结束天数

                tvEndday.setText(simpleDateFormat.format(enddate));//结束日期
                tvStartday.setText(simpleDateFormat.format(enddate));//开始日期
                startYear = endYear;//开始年份

                startMonth = endMonth;//开始月份
                startDay = endDay;//开始天数
                break;
            case 2://昨天
                dateType = 2;
                cal.setTime(new Date());
                // Yesterday uses one day for both ends: on 1 March, subtracting one day gives the
                // last day of February for start and end alike.
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date yesDate = cal.getTime();

                endYear = cal.get(Calendar.YEAR);//结束年份
                endMonth = cal.get(Calendar.MONTH) + 1;//结束月份
                endDay = cal.get(Calendar.DAY_OF_MONTH);//结束天数

                tvEndday.setText(simpleDateFormat.format(yesDate));//结束日期
                tvStartday.setText(simpleDateFormat.format(yesDate));//开始日期
                startYear = endYear;//开始年份

                startMonth = endMonth;//开始月份
                startDay = endDay;//开始天数

                break;
            case 3://最近7天
                dateType = 3;
                cal.setTime(new Date());
                endm = cal.getTime();
                endYear = cal.get(Calendar.YEAR);//结束年份
                endMonth = cal.get(Calendar.MONTH) + 1;//结束月份
                endDay = cal.get(Calendar.DAY_OF_MONTH);//结束天数

                tvEndday.setText(simpleDateFormat.format(endm));//结束日期
                // The calendar is reset to now before subtracting because the end parts were read
                // from it first; 7 days back from 15 May gives a start of 8 May, with the end on
                // 15 May.
                cal.setTime(new Date());
                cal.add(Calendar.DAY_OF_MONTH, -7);
                Date dats = cal.getTime();
                startYear = cal.get(Calendar.YEAR);//开始年份
                startMonth = cal.get(Calendar.MONTH) + 1;//开始月份
                startDay = cal.get(Calendar.DAY_OF_MONTH);//开始天数
                tvStartday.setText(simpleDateFormat.format(dats));//开始日期
                break;
            case 4:
                //最近30天
                dateType = 4;
                cal.setTime(new Date());
                endm = cal.getTime();
                endYear = cal.get(Calendar.YEAR);//结束年份
                endMonth = cal.get(Calendar.MONTH) + 1;//结束月份
                endDay = cal.get(Calendar.DAY_OF_MONTH);//结束天数
                tvEndday.setText(simpleDateFormat.format(endm));//结束日期
                cal.setTime(new Date());
                // This preset subtracts one calendar month, not 30 days: 15 May gives 15 April,
                // and 31 March gives the last day of February because Calendar clamps the day.
                cal.add(Calendar.MONTH, -1);
                dats = cal.getTime();
                startYear = cal.get(Calendar.YEAR);//开始年份
                startMonth = cal.get(Calendar.MONTH) + 1;//开始月份
                startDay = cal.get(Calendar.DAY_OF_MONTH);//开始天数
                tvStartday.setText(simpleDateFormat.format(dats));//开始日期
                break;
            case 5:
                // Custom range: the date row appears and the user sets each end with a picker, and
                // each picker updates screen and reloads on its own.
                llDate.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }

        // Both date strings come from the text views just set, so the request sends the same
        // yyyy-MM-dd text the user sees.
        screen.setDate(dateType, startYear, startMonth, startDay, endYear, endMonth, endDay, tvStartday.getText().toString(), tvEndday.getText().toString());
        page = 0;
        getProductSummaryList();
    }

    /**
     * Each return to this screen, including from the picker and detail activities, reloads page 0
     * with the applied filters in screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getProductSummaryList();
    }

    /**
     * Builds the query from screen, selData, sortId and page with a page size of 25 and posts it;
     * the response decides whether the list is replaced or extended.
     */
    private void getProductSummaryList() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("startDate", screen.getStartDate());
        map.put("endDate", screen.getEndDate());
        map.put("warehouseId", screen.getWarehouseId() + "");
        map.put("supplierId", screen.getSupplierId() + "");
        map.put("drawerId", screen.getDrawerId() + "");
        // userId is always sent as 0, while drawerId carries the chosen drawer user.
        map.put("userId", 0+"");
        map.put("memberId", screen.getMemberId() + "");
        map.put("payTypeId", screen.getPayTypeId() + "");
        map.put("productTypeId", screen.getProductTypeId() + "");
        map.put("productId", screen.getProductId() + "");
        map.put("where", selData);
        map.put("sort", sortId + "");
        // The page this request asks for is captured so the callbacks can tell whether a newer
        // request has replaced it.
        final int requestPage = page;
        map.put("page", page + "");
        map.put("pageSize", "25");
        netWork.getAllPurchaseProduct(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                LogUtils.i("e=" + ex.getMessage());
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // A failed later page takes page back one step so the next onLoad asks for it
                // again: page 3 fails while page is still 3, page becomes 2, and the next load
                // requests 3. A page-0 failure, or one already replaced by a newer request, leaves
                // page alone.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String result) {
                // Drops stale later-page answers: if page 2 was requested and a refresh then set
                // page to 0, the page-2 reply has requestPage 2, which differs from both 0 and
                // page, so it is ignored. Answers for page 0 are always used.
                if (requestPage != 0 && requestPage != page) {
                    return;
                }
                LogUtils.i("return=" + result);
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                // The return code is read from its JSON text; only 10001 is handled as a normal
                // result, and any other code takes the error branch.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A page-0 answer empties the list and re-enables paging before any data is added,
                // so even an empty or failed first page removes the old rows.
                if (requestPage == 0) {
                    saleProductRecords.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    // A missing or empty data array ends paging only when rows are already shown;
                    // an empty first page keeps isLoad true.
                    if (jsonObject.has("data") && jsonObject.getAsJsonArray("data").size() > 0) {
                        List<StatisticsProductRecordBean> datas = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<StatisticsProductRecordBean>>() {
                        }.getType());
                        saleProductRecords.addAll(datas);
                    } else {
                        if (saleProductRecords.size() != 0) {
                            isLoad = false;
                        }
                    }
                    // The count totals are read only for page 0, and later pages leave the header
                    // figures as they are; without a count object both figures show 0, otherwise
                    // ConvertUtil formats the sums with two decimals.
                    if (requestPage == 0) {
                        if (jsonObject.has("count")) {
                            JsonObject jsonObject1 = jsonObject.get("count").getAsJsonObject();
                            tvQuantity.setText(ConvertUtil.getTwoDecimalToString(jsonObject1.get("SUMPurchaseQuantity").getAsDouble()));
                            tvTotal.setText(ConvertUtil.getTwoDecimalToString(jsonObject1.get("SUMPurchasePrice").getAsDouble()));
                        } else {
                            tvQuantity.setText("0");
                            tvTotal.setText("0");
                        }
                    }
                } else {
                    // On a non-success code the first page shows the data field as a toast
                    // message, while a later page only stops further loading.
                    if (requestPage == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The adapter always receives the whole accumulated list, with a second flag that
                // is true once paging has stopped.
                adapter.setDatas(saleProductRecords, !isLoad);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_product_record_list;
    }


    /**
     * The toolbar home button closes the screen, as iv_return does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the toolbar, sort headers, date pickers, search box and filter drawer; date picks,
     * sorting and search reload at once, while drawer field choices wait for tv_confirm.
     */
    @OnClick({R.id.iv_return, R.id.iv_qr, R.id.tv_date, R.id.iv_screen, R.id.tv_sel, R.id.ll_product_name, R.id.ll_product_type_name, R.id.ll_paytype_name, R.id.ll_supplier_name, R.id.ll_warehouse_name,
            R.id.ll_drawer, R.id.ll_startday, R.id.ll_endday, R.id.tv_clear, R.id.tv_confirm,
            R.id.ll_qty, R.id.ll_product, R.id.ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_startday:
                // The start-date picker opens on the start parts stored in screen and allows years
                // 2018 to 2050, while the end picker allows 1991 to 2050.
                DatePicker picker = new DatePicker(PurchaseProductRecordListActivity.this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2050);
                picker.setDividerRatio(0.0f);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(0xffffffff);
                picker.setCancelTextColor(0xffffffff);
                picker.setSubmitTextColor(0xffffffff);
                picker.setShadowColor(0xffff0000, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                picker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);
                        // Date type 5 marks a custom range; the picker's year, month and day
                        // strings are parsed to int, and the joined text is passed as the start
                        // date string.
                        screen.setStartDate(5, Integer.valueOf(year),
                                Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getProductSummaryList();
                    }
                });
                picker.show();
                break;
            // Header taps pass a negative column code, -1 for product, -2 for quantity and -3 for
            // price, which setSort turns into sortId.
            case R.id.ll_qty:
                setSort(-2);
                break;
            case R.id.ll_price:
                setSort(-3);
                break;
            case R.id.ll_product:
                setSort(-1);
                break;
            case R.id.ll_endday:
                DatePicker pickerEnd = new DatePicker(PurchaseProductRecordListActivity.this, DatePicker.YEAR_MONTH_DAY);
                pickerEnd.setRange(1991, 2050);
                pickerEnd.setDividerRatio(0.0f);
                pickerEnd.setTopLineVisible(false);
                pickerEnd.setTitleText("选择日期");
                pickerEnd.setTitleTextColor(0xffffffff);
                pickerEnd.setCancelTextColor(0xffffffff);
                pickerEnd.setSubmitTextColor(0xffffffff);
                pickerEnd.setShadowColor(0xffff0000, 40);
                pickerEnd.setTopBackgroundColor(getResources().getColor(R.color.text4));
                pickerEnd.setTextSize(13);
                pickerEnd.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                pickerEnd.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        screen.setEndDate(5, Integer.valueOf(year),
                                Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getProductSummaryList();
                    }
                });
                pickerEnd.show();
                break;
            // Search uses the trimmed box text and restarts from page 0; an empty box sends an
            // empty where value.
            case R.id.tv_sel:
                selData = etContent.getText().toString().trim();
                page = 0;
                getProductSummaryList();
                break;
            // Clearing swaps in fresh ScreenBean objects and blanks the labels but sends no
            // request, so the old rows stay until the next load, refresh or resume; selData and
            // sortId are kept.
            case R.id.tv_clear:
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
                tvStartday.setText("");
                tvEndday.setText("");
                tvProductTypeName.setText("");
                tvPaytypeName.setText("");
                tvProductName.setText("");
                tvSupplierName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                break;
            case R.id.tv_confirm:
                // keep the current date range while applying the drawer filters
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(),
                        screen.getStartDay(), screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(),
                        screen.getStartDate(), screen.getEndDate());
                // screen1 now holds both the staged drawer selections and the current dates, and
                // screen.setData receives it whole.
                screen.setData(screen1);
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getProductSummaryList();
                break;
            case R.id.tv_date:
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.iv_screen:

                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            // This case builds its own local Intent, while the other picker cases below assign the
            // intent field.
            case R.id.ll_product_type_name: {
                Intent intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                // Each picker starts with activityType 1 and its own request code, which
                // onActivityResult uses to choose the staged field of screen1 to fill.
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            }
            case R.id.ll_product_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, ProductListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.ll_supplier_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, SupplierListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);
                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.iv_qr:
                BarcodeScanningActivity.startBarcodeScanningActivity(this, AppConstants.REQUEST_SCAN);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordListActivity.this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            default:
                break;
        }
    }

    /**
     * type is a negative column code. Tapping the active column flips the sign of sortId and turns
     * its arrow; tapping another column greys all headers, hides all arrows, and makes that column
     * active with sortId = type and its arrow at 0. Either way the list reloads from page 0.
     */
    public void setSort(int type) {
        int flag = sortId;
        // Example: sortId is -2 and quantity (-2) is tapped again, so the magnitudes match, sortId
        // becomes 2 and the arrow turns to 180; tapping price (-3) next compares 2 with 3, so
        // price becomes active with sortId -3.
        if (Math.abs(flag) == Math.abs(type)) {
            switch (type) {
                case -1:
                    if (sortId == 1) {
                        sortId = -1;
                        ivProduct.setRotation(0);
                    } else {
                        sortId = 1;
                        ivProduct.setRotation(180);
                    }
                    break;

                case -2:
                    if (sortId == 2) {
                        sortId = -2;
                        ivQty.setRotation(0);
                    } else {
                        sortId = 2;
                        ivQty.setRotation(180);
                    }
                    break;
                case -3:
                    if (sortId == 3) {
                        sortId = -3;
                        ivPrice.setRotation(0);
                    } else {
                        sortId = 3;
                        ivPrice.setRotation(180);
                    }
                    break;
            }
        } else {
            tvProduct.setTextColor(getResources().getColor(R.color.text2));
            tvQty.setTextColor(getResources().getColor(R.color.text2));
            tvPrice.setTextColor(getResources().getColor(R.color.text2));
            ivProduct.setVisibility(View.GONE);
            ivQty.setVisibility(View.GONE);
            ivPrice.setVisibility(View.GONE);
            sortId = type;
            switch (type) {
                case -1:
                    tvProduct.setTextColor(getResources().getColor(R.color.text4));
                    ivProduct.setVisibility(View.VISIBLE);
                    ivProduct.setRotation(0);
                    break;
                case -2:
                    tvQty.setTextColor(getResources().getColor(R.color.text4));
                    ivQty.setVisibility(View.VISIBLE);
                    ivQty.setRotation(0);
                    break;
                case -3:
                    tvPrice.setTextColor(getResources().getColor(R.color.text4));
                    ivPrice.setVisibility(View.VISIBLE);
                    ivPrice.setRotation(0);
                    break;
            }
        }
        page = 0;
        getProductSummaryList();
    }

    /**
     * Called through rvScrollListener; does nothing once isLoad is false, until a page-0 answer
     * sets it again.
     */
    @Override
    public void onLoad() {
        // page is raised before the request; a failed request lowers it again.
        if (isLoad) {
            page++;
            getProductSummaryList();
        }
    }

    /**
     * Handles results from the scanner and the filter pickers; each branch checks its own request
     * code together with RESULT_OK, so cancelled pickers change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code becomes the search text, fills the box and reloads right away, unlike the
        // drawer picks.
        if (requestCode == AppConstants.REQUEST_SCAN && resultCode == RESULT_OK) {
            Toast.makeText(this, data.getStringExtra("barCode"), Toast.LENGTH_LONG).show();
            selData = data.getStringExtra("barCode");
            etContent.setText(selData);
            getProductSummaryList();
        }
        if (requestCode == AppConstants.REQUEST_SUPPLIER && resultCode == RESULT_OK) {
            // Supplier, warehouse and drawer picks arrive as plain extras; a missing id reads as
            // 0, and the label changes only when a name came back, though the name and id are
            // stored in screen1 either way.
            screen1.setSupplierName(data.getStringExtra("supplierName"));
            screen1.setSupplierId(data.getIntExtra("supplierId", 0));
            if (!TextUtils.isEmpty(screen1.getSupplierName())) {
                tvSupplierName.setText(screen1.getSupplierName());
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            screen1.setWarehouseName(data.getStringExtra("warehouseName"));
            screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(screen1.getWarehouseName())) {
                tvWarehouseName.setText(screen1.getWarehouseName());
            }
        }
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId", 0));

            if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            LogUtils.i("product111");
            // Product, pay type and product type picks arrive as serialized beans; a null bean
            // leaves screen1 and the label unchanged.
            ProductBean product = (ProductBean) data.getSerializableExtra("product");
            if (product != null) {
                LogUtils.i("product=" + product.getProductName());
                screen1.setProductId(product.getProductId());
                screen1.setProductName(product.getProductName());
                tvProductName.setText(product.getProductName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            PayTypeBean payTypeBean = (PayTypeBean) data.getSerializableExtra("payType");
            if (payTypeBean != null) {
                screen1.setPayTypeId(payTypeBean.getPayTypeId());
                screen1.setPayTypeName(payTypeBean.getPayTypeName());
                tvPaytypeName.setText(payTypeBean.getPayTypeName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE && resultCode == RESULT_OK) {
            ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("productType");
            if (productTypeBean != null) {
                screen1.setProductTypeId(productTypeBean.getProductTypeId());
                screen1.setProductTypeName(productTypeBean.getProductTypeName());
                tvProductTypeName.setText(productTypeBean.getProductTypeName());
            }
        }
    }
}
