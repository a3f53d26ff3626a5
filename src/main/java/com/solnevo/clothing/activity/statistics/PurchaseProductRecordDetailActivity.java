/*
 * Shows the purchase records for the product given by productId and productDetailId as a paged
 * list with quantity and amount totals, filtered by date range, warehouse, supplier, user, pay
 * type and product type. The launching intent supplies the ids, the header fields and a ScreenBean
 * filter. onResume, pull-to-refresh, the date menu, the date pickers and the confirm button each
 * set page to 0 and call getProductSummaryDetail, while scrolling to the end advances page.
 * Choices returned by the list activities go into screen1 and only reach screen, the filter every
 * request reads, when confirm is pressed.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.PurchaseProductRecordDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.SaleProductRecordDetailBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.utils.ConvertUtil;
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
 * 商品记录详情
 */
public class PurchaseProductRecordDetailActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_retail)
    RecyclerView rvRetail;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slRetail;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_properties)
    TextView tvProperties;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private PurchaseProductRecordDetailAdapter adapter;


    /**
     * Rows handed to the adapter; cleared whenever a page-0 reply is applied and appended to by
     * later pages.
     */
    private ArrayList<SaleProductRecordDetailBean> saleProductRecords;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Zero-based page index sent with each request; set to 0 by every reload, raised by onLoad and
     * lowered again by onFailure when a later page fails.
     */
    private int page;
    /**
     * Both ids come from the launching intent, default to 0, and are sent unchanged with every
     * request.
     */
    private int productId;
    private int productDetailId;
    /**
     * Whether onLoad may ask for another page; reset to true on each page-0 reply and set false
     * once a reply has no rows while the list already holds some, or a later page returns a code
     * other than 10001.
     */
    private boolean isLoad = true;


    private TopMenuPopWindow topMenuPopWindow;
    /**
     * Date menu entries; a position here is also the date type stored in ScreenBean, so
     * tops.get(dateType) needs a value from 0 to 5.
     */
    private List<MenuBean> tops;
    /**
     * Holds the launching intent until a filter row is tapped, after which it holds the intent
     * used to start that list activity.
     */
    private Intent intent;

    /**
     * Filter read by every request; the date menu and pickers change it directly, and confirm
     * passes screen1 to its setData.
     */
    private ScreenBean screen;
    /**
     * Pending selections from onActivityResult; they affect requests only after the confirm button
     * hands them to screen.
     */
    private ScreenBean screen1;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_product_record_detail;
    }

    @Override
    protected void initView() {
        adapter = new PurchaseProductRecordDetailAdapter(this,getUser_2().getCostAuthority());
        // onLoad is called through this listener; both callbacks of getProductSummaryDetail call
        // setLoadingMore(false) on it after each reply.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRetail.addOnScrollListener(rvScrollListener);
        rvRetail.setLayoutManager(new LinearLayoutManager(this));
        rvRetail.setAdapter(adapter);


        slRetail.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slRetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from the first page, so the list is replaced when the
                // reply arrives.
                page = 0;
                getProductSummaryDetail();
            }
        });

        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                // A clickable drawer consumes the touches on it, so taps there do not reach the
                // views behind it.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initData() {
        intent = getIntent();
        saleProductRecords = new ArrayList<>();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        productId = intent.getIntExtra("productId", 0);
        productDetailId = intent.getIntExtra("productDetailId", 0);
        // The caller's filter replaces the empty ScreenBean made above; setData and every request
        // dereference screen, so the launching intent must carry this extra.
        screen = (ScreenBean) intent.getSerializableExtra("screen");
        // screen1 is given the caller's filter before any selection in the drawer is made.
        screen1.setData(screen);

        //日期列表
        tops = new ArrayList<MenuBean>();
        // Positions 0 to 5 are the date types handled by the switch in onCheck; position 5 shows
        // the custom range row instead of loading.
        tops.add(new MenuBean(0, "全部日期", 0));
        tops.add(new MenuBean(1, "今天", 0));
        tops.add(new MenuBean(2, "昨天", 0));
        tops.add(new MenuBean(3, "最近7天", 0));
        tops.add(new MenuBean(4, "最近30天", 0));
        tops.add(new MenuBean(5, "自定义时间", 0));

        // Must run after tops is filled, since setData looks up the label for screen's date type
        // in it.
        setData();

        topMenuPopWindow = new TopMenuPopWindow(this, tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int top) {
                // The custom date row is hidden for every choice and shown again only by case 5.
                llDate.setVisibility(View.GONE);

                int startYear = 0;
                int startMonth = 0;
                int startDay = 0;
                int endYear = 0;
                int endMonth = 0;
                int endDay = 0;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                Date startDate = new Date();
                Date endDate = new Date();
                tvDate.setText("（" + tops.get(top).getText() + "）");
                switch (top) {
                    // Start and end are both set to today, but the date texts are cleared, so
                    // setDate receives empty start and end strings for this choice.
                    case 0://全部日期
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        endYear = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, hence the +1 here and in every other case.
                        endMonth = calendar.get(Calendar.MONTH) + 1;
                        endDay = calendar.get(Calendar.DAY_OF_MONTH);
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        tvStartday.setText("");
                        tvEndday.setText("");
                        break;
                    case 1://今日
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        endYear = calendar.get(Calendar.YEAR);
                        endMonth = calendar.get(Calendar.MONTH) + 1;
                        endDay = calendar.get(Calendar.DAY_OF_MONTH);
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        tvEndday.setText(sdf.format(endDate));
                        tvEndday.setText(sdf.format(endDate));
                        tvStartday.setText(sdf.format(endDate));
                        break;
                    case 2://昨日
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE, -1);
                        endDate = calendar.getTime();
                        endYear = calendar.get(Calendar.YEAR);
                        endMonth = calendar.get(Calendar.MONTH) + 1;
                        endDay = calendar.get(Calendar.DAY_OF_MONTH);
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        tvEndday.setText(sdf.format(endDate));
                        tvStartday.setText(sdf.format(endDate));
                        break;
                    case 3://最近7日
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        endYear = calendar.get(Calendar.YEAR);
                        endMonth = calendar.get(Calendar.MONTH) + 1;
                        endDay = calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(sdf.format(endDate));
                        calendar.setTime(new Date());
                        // The start is seven calendar days before today, not six.
                        calendar.add(Calendar.DATE, -7);
                        startDate = calendar.getTime();
                        startYear = calendar.get(Calendar.YEAR);
                        startMonth = calendar.get(Calendar.MONTH) + 1;
                        startDay = calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(sdf.format(startDate));
                        break;
                    case 4://最近30日
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        endYear = calendar.get(Calendar.YEAR);
                        endMonth = calendar.get(Calendar.MONTH) + 1;
                        endDay = calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(sdf.format(endDate));
                        calendar.setTime(new Date());
                        // Goes back one calendar month rather than 30 days; Calendar clamps the
                        // day of month when the previous month is shorter.
                        calendar.add(Calendar.MONTH, -1);
                        startDate = calendar.getTime();
                        startYear = calendar.get(Calendar.YEAR);
                        startMonth = calendar.get(Calendar.MONTH) + 1;
                        startDay = calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(sdf.format(startDate));
                        break;
                    case 5://自定义时间
                        llDate.setVisibility(View.VISIBLE);
                        // Returns before setDate and the request; the range is then set through
                        // the start and end pickers inside llDate.
                        return;
                    default:
                        break;
                }
                // The date strings are read back from the text views, so cases 1 to 4 send
                // yyyy-MM-dd text and case 0 sends empty strings.
                screen.setDate(top, startYear, startMonth, startDay, endYear, endMonth, endDay, tvStartday.getText().toString(), tvEndday.getText().toString());

                page = 0;
                getProductSummaryDetail();

            }
        });


    }


    /**
     * Fills the product header from the intent extras and the filter labels from screen; with no
     * smallPhoto extra the placeholder is shown and no image is loaded.
     */
    private void setData() {
        String smallPhoto = intent.getStringExtra("smallPhoto");
        if (!TextUtils.isEmpty(smallPhoto)) {
            // The image name is appended to a fixed image path, and the same placeholder is used
            // while loading and on error.
            PicassoUtil.getPicasso()
                    .load("http://images.example:8080/image/" + smallPhoto)
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(this, 2))
                    .noFade()
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        tvName.setText(intent.getStringExtra("productName"));
        tvNum.setText(intent.getStringExtra("productNum"));
        tvProperties.setText(intent.getStringExtra("properties"));

        tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
        tvDrawer.setText(screen.getDrawerName());
        tvWarehouseName.setText(screen.getWarehouseName());
        tvSupplierName.setText(screen.getSupplierName());
        tvPaytypeName.setText(screen.getPayTypeName());
        tvProductTypeName.setText(screen.getProductTypeName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page every time the screen comes to the front, including the first
        // start and the return from any list activity.
        page = 0;
        getProductSummaryDetail();

    }

    /**
     * Requests one page of 25 records for the current page and the filter in screen, merges the
     * reply into saleProductRecords and refreshes the adapter; page-0 replies also set the totals.
     */
    private void getProductSummaryDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        params.put("productId", "" + productId);
        params.put("productDetailId", "" + productDetailId);
        params.put("startDate", screen.getStartDate());
        params.put("endDate", screen.getEndDate());
        params.put("billType", "" + screen.getBusiness());
        params.put("warehouseId", "" + screen.getWarehouseId());
        params.put("supplierId", "" + screen.getSupplierId());
        params.put("drawerId", "" + screen.getDrawerId());
        params.put("userId", "0");
        params.put("memberId", "" + screen.getMemberId());
        params.put("payTypeId", "" + screen.getPayTypeId());
        params.put("productTypeId", "" + screen.getProductTypeId());
        params.put("page", "" + page);
        params.put("pageSize", "25");
        // Captured so the callbacks can tell whether the page they answer is still the current
        // one.
        final int requestPage = page;

        netWork.getPurchaseProductBill(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String returnStr) {
                LogUtils.i("return=" + returnStr);
                // Drops replies for a later page that no longer matches page, for example a page-2
                // reply arriving after a pull has set page to 0; page-0 replies are always
                // applied.
                if (requestPage != 0 && requestPage != page) {
                    return;
                }

                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);

                Gson gson = new Gson();
                JsonObject returnJson = gson.fromJson(returnStr, JsonObject.class);
                // returnCode must be a JSON number: toString of a JSON string keeps its quotes,
                // and Integer.valueOf would then throw.
                int returnCode = Integer.valueOf(returnJson.get("returnCode").toString());

                // A first-page reply replaces the list and allows paging again.
                if (page == 0) {
                    saleProductRecords.clear();
                    isLoad = true;
                }

                if (returnCode == 10001) {
                    // When present, data must be a JSON array, since getAsJsonArray fails on any
                    // other type.
                    if (returnJson.has("data") && returnJson.getAsJsonArray("data").size() > 0) {
                        List<SaleProductRecordDetailBean> temp = gson.fromJson(returnJson.get("data").toString(),
                                new TypeToken<List<SaleProductRecordDetailBean>>() {
                                }.getType());
                        saleProductRecords.addAll(temp);
                    } else {
                        // An empty first page leaves isLoad true; only an empty page after rows
                        // are already loaded stops further paging.
                        if (saleProductRecords.size() != 0) {
                            isLoad = false;
                        }
                    }
                    LogUtils.i("size=" + saleProductRecords.size());
                    // Totals come only with the first page, and later pages leave the labels
                    // alone; a reply without count shows 0 for both.
                    if (page == 0) {
                        if (returnJson.has("count")) {

                            JsonObject count = returnJson.get("count").getAsJsonObject();
                            // Both sums are read as doubles and shown through
                            // ConvertUtil.getTwoDecimalToString.
                            tvQuantity.setText(ConvertUtil.getTwoDecimalToString(count.get("SUMPurchaseQuantity").getAsDouble()));
                            tvTotal.setText(ConvertUtil.getTwoDecimalToString(count.get("SUMPurchasePrice").getAsDouble()));
                        } else {
                            tvQuantity.setText("0");
                            tvTotal.setText("0");
                        }
                    }
                } else {
                    // Any code other than 10001 stops paging on a later page, while on page 0 the
                    // data field is shown as a toast and must then be a JSON string.
                    if (page != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(returnJson.get("data").getAsString());
                    }
                }

                // The second argument is true once paging has stopped.
                adapter.setDatas(saleProductRecords, !isLoad);
            }

            // Both spinners are cleared so a later pull or scroll can try again. The list is left
            // as it was, and a failed later page is asked for again.
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slRetail.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                if (requestPage == page && page > 0) {
                    page--;
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button closes the screen; the call still falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles taps on the date label, the filter drawer rows and the header icons; list rows only
     * start activities, whose results arrive in onActivityResult.
     */
    @OnClick({R.id.tv_date, R.id.ll_endday, R.id.ll_supplier_name, R.id.ll_warehouse_name,
            R.id.ll_drawer, R.id.ll_startday, R.id.ll_paytype_name, R.id.tv_clear, R.id.tv_confirm,
            R.id.iv_screen, R.id.iv_return, R.id.ll_product_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.ll_drawer:
                // Reuses the intent field; setData has already read its extras in initData, so
                // from here on it only serves this launch.
                intent = new Intent();
                intent.setClass(PurchaseProductRecordDetailActivity.this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_supplier_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordDetailActivity.this, SupplierListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);
                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordDetailActivity.this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(PurchaseProductRecordDetailActivity.this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.ll_endday:

                DatePicker picker = new DatePicker(PurchaseProductRecordDetailActivity.this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(1991, 2050);
                picker.setDividerRatio(0);
                picker.setTopLineVisible(false);
                picker.setTitleText("选择日期");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setShadowColor(Color.RED, 40);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setTextSize(13);
                // Opens on the end date stored in screen.
                picker.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);

                        // Passing 5, the custom entry's index, records the range as custom; the
                        // end date goes straight into screen and reloads without waiting for
                        // confirm.
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getProductSummaryDetail();
                    }
                });
                picker.show();
                break;
            case R.id.ll_startday:

                DatePicker picker2 = new DatePicker(PurchaseProductRecordDetailActivity.this, DatePicker.YEAR_MONTH_DAY);
                picker2.setRange(2018, 2050);
                picker2.setDividerRatio(0);
                picker2.setTopLineVisible(false);
                picker2.setTitleText("选择日期");
                picker2.setTitleTextColor(Color.WHITE);
                picker2.setCancelTextColor(Color.WHITE);
                picker2.setSubmitTextColor(Color.WHITE);
                picker2.setShadowColor(Color.RED, 40);
                picker2.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker2.setTextSize(13);
                // Opens on the start date stored in screen; unlike the end picker, its years begin
                // at 2018.
                picker2.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);

                        // Same as the end date: marks the range as custom and reloads from the
                        // first page.
                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getProductSummaryDetail();
                    }
                });
                picker2.show();
                break;
            case R.id.tv_clear:
                // Resets both filters to fresh ScreenBean objects and blanks the labels, but sends
                // no request; the list keeps its rows until confirm, a date change, a pull or a
                // resume reloads it.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                // The label shows whatever date type a new ScreenBean holds.
                tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
                tvStartday.setText("");
                tvEndday.setText("");
                tvProductTypeName.setText("");
                tvPaytypeName.setText("");
                tvSupplierName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                break;
            case R.id.tv_confirm:
                // screen1 first takes screen's current date fields, which the menu and pickers
                // wrote into screen directly, so the date range it hands to screen.setData matches
                // the one already in use.
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(), screen.getStartDay(), screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(), screen.getStartDate(), screen.getEndDate());
                screen.setData(screen1);
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getProductSummaryDetail();
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_product_type_name: {
                // A local Intent is used here, so the intent field keeps its previous value.
                Intent intent = new Intent();
                intent.setClass(PurchaseProductRecordDetailActivity.this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLoad() {
        // Does nothing once isLoad is false; otherwise page is raised before the request, so
        // requestPage captures the new value.
        if (isLoad) {
            page++;
            getProductSummaryDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned selection updates only screen1 and its label; requests keep using screen
        // until confirm.
        if (requestCode == AppConstants.REQUEST_SUPPLIER && resultCode == RESULT_OK) {
            screen1.setSupplierName(data.getStringExtra("supplierName"));
            // The id is stored even when the name is empty, as 0 when the extra is missing, while
            // the label keeps its old text for an empty name.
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

        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            // Pay type and product type arrive as Serializable beans; a null bean leaves screen1
            // and the label unchanged.
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            if (payType != null) {
                screen1.setPayTypeId(payType.getPayTypeId());
                screen1.setPayTypeName(payType.getPayTypeName());
                tvPaytypeName.setText(payType.getPayTypeName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE && resultCode == RESULT_OK) {
            ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
            if (productType != null) {
                screen1.setProductTypeId(productType.getProductTypeId());
                screen1.setProductTypeName(productType.getProductTypeName());
                tvProductTypeName.setText(productType.getProductTypeName());
            }
        }
    }
}
