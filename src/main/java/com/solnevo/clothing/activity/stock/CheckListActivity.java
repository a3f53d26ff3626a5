/*
 * Shows a paged list of stock-count records and lets the user filter, search and open them.
 * initView wires the list, pull-to-refresh, the state menu and the search-type menu, and initData
 * and clearData set the default filters. Every fetch goes through getAllCheck, which posts the
 * applied filters with the current page and fills the shared checks list. Drawer filters are held
 * in the fields ending in 1, set by the date pickers and by selector activities through
 * onActivityResult, and only become the applied fields when confirm is tapped. Scrolling calls
 * onLoad for the next page, while refresh, menu picks, search, confirm and onResume all restart at
 * page 0.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.CheckAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnLoadListener so the scroll listener attached in initView can ask for the next page
 * through onLoad.
 */
public class CheckListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_date_qty)
    EditText etDateQty;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.rv_check)
    RecyclerView rvCheck;
    @BindView(R.id.sl_check)
    SwipeRefreshLayout slCheck;

    /**
     * Reused for each activity this screen launches, replaced with a new Intent before every
     * start.
     */
    private Intent intent;
    private CheckAdapter adapter;
    /**
     * Rows shown by the adapter; the same list instance is handed to setDatas, cleared when a
     * page-0 response arrives and appended to for later pages.
     */
    private List<OrderMasterBean> checks;

    /**
     * True while more pages may exist, and onLoad only fetches when it is set. It goes false when
     * a later page returns a code other than 10001, and back to true whenever a page-0 response
     * reaches onSuccess.
     */
    private boolean isLoad = true;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Zero-based page index sent with each request; every restart sets it to 0 and onLoad adds
     * one.
     */
    private int page;
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;

    private int listType;                 //状态筛选：全部，盘点中，盘点结束，盘点中止
    /**
     * Code sent as the request's type; initData sets IU, matching the first search-type entry, and
     * the search-type menu replaces it.
     */
    private String selType = "";            //搜索类型
    /**
     * Trimmed search text, read from the box only when the search button is tapped, so typing
     * alone changes nothing.
     */
    private String selData;
    /**
     * Filters sent with every request. 0 is the value clearData sets for each id and the value a
     * selector reply gives when its id extra is missing.
     */
    private int warehouseId;
    private int drawerId;
    private int productTypeId;
    private int brandId;
    private int placeId;
    private String startDate;
    private String endDate;

    //侧栏中尚未确认的筛选值
    private int warehouseId1;
    private int drawerId1;
    private int productTypeId1;
    private int brandId1;
    private int placeId1;
    private String startDate1;
    private String endDate1;
    /**
     * Text of the quantity box, read only on confirm; getAllCheck turns an empty value into 0 and
     * stores that 0 back here.
     */
    private String dateQty;

    /**
     * The first menu picks the state filter, the second the search type.
     */
    private TopMenuPopWindow topMenuPopWindow;
    private TopMenuPopWindow topMenuPop1Window;

    /**
     * Passes every key event straight to the superclass, so it behaves as if not overridden.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("盘点记录");

        adapter = new CheckAdapter(this);
        adapter.setOnClickItemListener(new CheckAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(CheckListActivity.this, CheckDetailActivity.class);
                // A record whose checkState is 0 opens with activityType 2 and any other with 0,
                // and the record itself goes as the check extra; creating a new record uses 1
                // instead.
                intent.putExtra("activityType", checks.get(position).getCheckState() == 0 ? 2 : 0);
                intent.putExtra("check", checks.get(position));
                startActivity(intent);
            }
        });

        // The scroll listener reports through onLoad, and both callbacks of getAllCheck call
        // setLoadingMore(false) on it once a request ends.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvCheck.addOnScrollListener(rvScrollListener);
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvCheck.setAdapter(adapter);

        slCheck.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slCheck.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down restarts at page 0, so the response replaces the list rather than
                // appending to it.
                page = 0;
                getAllCheck();
            }
        });

        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable view takes the taps itself, so touches on the open drawer do not
                // pass through to the list beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        List<MenuBean> listTypeMenus = new ArrayList<>();
        listTypeMenus.add(new MenuBean(5, "全部", 0));
        listTypeMenus.add(new MenuBean(0, "盘点中", 0));
        listTypeMenus.add(new MenuBean(1, "盘点结束", 0));
        listTypeMenus.add(new MenuBean(2, "盘点中止", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, listTypeMenus);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // The menu reports the chosen entry's id (5 all, 0, 1 or 2 the count's state),
                // which is stored as is and sent as the "state" parameter.
                listType = position;
                page = 0;
                getAllCheck();
            }
        });
        List<MenuBean> selTypeMenus = new ArrayList<>();
        selTypeMenus.add(new MenuBean(0, "单据编号", 0));
        selTypeMenus.add(new MenuBean(1, "商品编号", 0));
        selTypeMenus.add(new MenuBean(2, "商品名称", 0));
        selTypeMenus.add(new MenuBean(3, "商品条码", 0));
        selTypeMenus.add(new MenuBean(4, "商品型号", 0));
        selTypeMenus.add(new MenuBean(5, "商品规格", 0));
        selTypeMenus.add(new MenuBean(6, "单据备注", 0));
        topMenuPop1Window = new TopMenuPopWindow(this, selTypeMenus);
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String name) {
                // Maps the menu position to the code sent as type; for example the fourth entry,
                // position 3, gives PB. An unknown position keeps the previous code but still
                // relabels and refetches.
                switch (position) {
                    case 0:
                        selType = "IU";
                        break;
                    case 1:
                        selType = "PU";
                        break;
                    case 2:
                        selType = "PN";
                        break;
                    case 3:
                        selType = "PB";
                        break;
                    case 4:
                        selType = "PT";
                        break;
                    case 5:
                        selType = "PS";
                        break;
                    case 6:
                        selType = "IC";
                        break;
                    default:
                        break;
                }
                tvSelType.setText(name);
                page = 0;
                getAllCheck();
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults: empty search text, the first search type, and state 5 for the All entry.
        intent = getIntent();
        checks = new ArrayList<>();
        selData = "";
        selType = "IU";
        listType = 5;

        // clearData also runs again at the end of initTimeSelect, so the filters and date labels
        // are reset once more after the pickers are built.
        clearData();

        initTimeSelect();
    }

    /**
     * Resets both the staged and the applied drawer filters and their labels, and sets the date
     * range to the last year. It does not fetch, so after tv_clear the list keeps its old rows
     * until the next refresh, confirm, menu pick or resume. Search text, search type and state are
     * left alone.
     */
    private void clearData() {
        warehouseId1 = 0;
        drawerId1 = 0;
        productTypeId1 = 0;
        brandId1 = 0;
        placeId1 = 0;
        warehouseId = 0;
        drawerId = 0;
        productTypeId = 0;
        brandId = 0;
        placeId = 0;
        dateQty = "";
        tvWarehouseName.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");
        etDateQty.setText("");

        //开始为一年前，结束为今天
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        // Applied and staged copies get the same value, so tapping confirm without picking
        // anything keeps this range.
        startDate = formatter.format(calendar.getTime());
        startDate1 = startDate;
        tvStartDate.setText(startDate);
        // The calendar is reset to now because it was moved back a year above.
        calendar.setTime(new Date());
        endDate = formatter.format(calendar.getTime());
        endDate1 = endDate;
        tvEndDate.setText(endDate);
    }

    /**
     * Both pickers only write the staged date and its label, and the applied range changes on
     * confirm. Years are limited to 2000 through 2050.
     */
    private void initTimeSelect() {
        startTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        startTimePicker.setRange(2000, 2050);
        startTimePicker.setDividerRatio(0f);
        startTimePicker.setTopLineVisible(false);
        startTimePicker.setTitleText("选择日期");
        startTimePicker.setTitleTextColor(0xFFFFFFFF);
        startTimePicker.setCancelTextColor(0xFFFFFFFF);
        startTimePicker.setSubmitTextColor(0xFFFFFFFF);
        startTimePicker.setShadowColor(0xFFFF0000, 40);
        startTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        startTimePicker.setTextSize(13);
        startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is joined as year-month-day from the picker's strings and is parsed
                // back with yyyy-MM-dd when the picker is reopened.
                startDate1 = year + "-" + month + "-" + day;
                tvStartDate.setText(startDate1);
            }
        });

        endTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        endTimePicker.setRange(2000, 2050);
        endTimePicker.setDividerRatio(0f);
        endTimePicker.setTopLineVisible(false);
        endTimePicker.setTitleText("选择日期");
        endTimePicker.setTitleTextColor(0xFFFFFFFF);
        endTimePicker.setCancelTextColor(0xFFFFFFFF);
        endTimePicker.setSubmitTextColor(0xFFFFFFFF);
        endTimePicker.setShadowColor(0xFFFF0000, 40);
        endTimePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        endTimePicker.setTextSize(13);
        endTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                endDate1 = year + "-" + month + "-" + day;
                tvEndDate.setText(endDate1);
            }
        });

        clearData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, such as after CheckDetailActivity closes, and
        // reloads from page 0 with the applied filters, not the staged ones.
        page = 0;
        getAllCheck();  //返回时重新查询
    }

    private void getAllCheck() {
        // An empty quantity is sent as 0, and that 0 stays in the field, so later requests send it
        // too until confirm reads the box again.
        dateQty = TextUtils.isEmpty(dateQty) ? "0" : dateQty;
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("state", "" + listType);
        map.put("drawerId", "" + drawerId);
        // usersId is always 0; the responsible-person choice goes out as drawerId.
        map.put("usersId", "" + 0);
        map.put("warehouseId", "" + warehouseId);
        map.put("beginDate", "" + startDate);
        map.put("endDate", "" + endDate);
        map.put("where", selData);
        map.put("type", selType);
        map.put("productTypeId", "" + productTypeId);
        map.put("brandId", "" + brandId);
        map.put("placeId", "" + placeId);
        map.put("dateQty", dateQty);
        map.put("page", "" + page);
        map.put("pagesize", "25");
        // The page is captured so the callbacks act on the page this request asked for, even if
        // page has since moved on through another refresh or onLoad.
        final int requestPage = page;

        netWork.postGetAllChecks(map,
                new BaseObserver<String>() {
                    @Override
                    public void onFailure(ResultException e) {
                        // Both loading indicators are cleared so another pull or scroll can start.
                        // isLoad is left unchanged, and a failed later page is stepped back so it
                        // can be retried.
                        slCheck.setRefreshing(false);
                        rvScrollListener.setLoadingMore(false);
                        if (requestPage > 0 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtils.i("return=" + s);
                        slCheck.setRefreshing(false);
                        rvScrollListener.setLoadingMore(false);
                        //解析
                        Gson gson = new Gson();
                        JsonObject obj = gson.fromJson(s, JsonObject.class);
                        // returnCode is read from the JSON text of the field and compared with
                        // 10001; only that code has its data parsed as a list of records.
                        int returnCode = Integer.valueOf(obj.get("returnCode").toString());
                        // A page-0 response replaces the list and re-enables paging, whatever its
                        // code.
                        if (requestPage == 0) {
                            checks.clear();
                            isLoad = true;
                        }
                        if (returnCode == 10001) {
                            List<OrderMasterBean> checks1 =
                                    gson.fromJson(obj.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                                    }.getType());
                            checks.addAll(checks1);
                        } else {
                            // For any other code, page 0 shows the data field as a toast and
                            // leaves the list empty, while a later page stops paging and keeps the
                            // rows already loaded.
                            if (requestPage == 0)
                                ToastUtils.shortToast(obj.get("data").getAsString());
                            else
                                isLoad = false;
                        }
                        // The second argument is true only once paging has stopped, after a later
                        // page came back with another code; the full list is handed over each
                        // time.
                        adapter.setDatas(checks, !isLoad);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, as iv_return does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.iv_screen, R.id.tv_sel, R.id.ll_start_date, R.id.ll_end_date, R.id.ll_product_type,
            R.id.ll_brand, R.id.ll_place, R.id.ll_warehouse_name, R.id.ll_drawer, R.id.tv_confirm, R.id.tv_clear, R.id.ll_add,
            R.id.ll_sel_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.tv_sel:
                // The search text is taken only here, trimmed, and the list restarts at page 0
                // with it.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllCheck();
                break;
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(this, CheckDetailActivity.class);
                // activityType 1 opens the detail screen with no check extra, unlike a row tap.
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                // Copies every staged drawer value into the applied fields, then closes the drawer
                // and reloads from page 0; an empty quantity box becomes 0 in getAllCheck.
                warehouseId = warehouseId1;
                drawerId = drawerId1;
                productTypeId = productTypeId1;
                brandId = brandId1;
                placeId = placeId1;
                startDate = startDate1;
                endDate = endDate1;
                dateQty = etDateQty.getText().toString();
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllCheck();
                break;
            case R.id.tv_clear:
                // Resets both staged and applied filters without fetching; the list picks them up
                // on the next request.
                clearData();
                break;
            case R.id.ll_start_date:
                //弹出时间选择器，设置之前选择的时间
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    // An empty staged date falls back to 2020-01-01, and if parsing fails the
                    // calendar keeps the current time.
                    calendar.setTime(formatter.parse(TextUtils.isEmpty(startDate1) ? "2020-01-01" : startDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH counts from 0, so a staged July date gives 6 and the picker is
                // handed 7.
                startTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                startTimePicker.show();
                break;
            case R.id.ll_end_date:
                //弹出时间选择器，设置之前选择的时间
                DateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar3 = Calendar.getInstance();
                try {
                    // Same fallback and month shift as for the start date.
                    calendar3.setTime(formatter3.parse(TextUtils.isEmpty(endDate1) ? "2020-01-01" : endDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimePicker.setSelectedItem(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH) + 1, calendar3.get(Calendar.DAY_OF_MONTH));
                endTimePicker.show();
                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                // Each selector opens with activityType 1 and its own request code, which
                // onActivityResult uses to route the reply to the right staged filter.
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_product_type:
                intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("listType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_brand:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                // Brand and place open the same list activity and differ only in propertiesTypeId,
                // 4 or 5, and in their request code.
                intent.putExtra("propertiesTypeId", 4);
                startActivityForResult(intent, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_place:
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 5);
                startActivityForResult(intent, AppConstants.REQUEST_PLACE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoad() {
        // Fetches only while isLoad is true; after a later page returns another code, scrolling
        // requests nothing more until a page-0 response resets it. A failed later page is stepped
        // back in getAllCheck, so the next onLoad asks for it again.
        if (isLoad) {
            page += 1;
            getAllCheck();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored. Each reply only updates a staged filter and its label,
        // so nothing reloads until confirm.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_WAREHOUSE) {   //仓库
                String warehouseName = data.getStringExtra("warehouseName");
                // A missing id extra gives 0, and the label keeps its previous text when the name
                // is empty while the id is still replaced.
                warehouseId1 = data.getIntExtra("warehouseId", 0);
                if (!TextUtils.isEmpty(warehouseName))
                    tvWarehouseName.setText(warehouseName);
            } else if (requestCode == AppConstants.REQUEST_USER) {   //负责人
                String userName = data.getStringExtra("userName");
                drawerId1 = data.getIntExtra("userId", 0);
                if (!TextUtils.isEmpty(userName))
                    tvDrawer.setText(userName);
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {   //商品类型
                // Product type, brand and place change only when their bean extra is present.
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                if (productType != null) {
                    tvProductType.setText(productType.getProductTypeName());
                    productTypeId1 = productType.getProductTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_BRAND) {   //品牌
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvBrand.setText(properties.getPropertiesName());
                    brandId1 = properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PLACE) {   //产地
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvPlace.setText(properties.getPropertiesName());
                    placeId1 = properties.getPropertiesId();
                }
            }
        }
    }
}
