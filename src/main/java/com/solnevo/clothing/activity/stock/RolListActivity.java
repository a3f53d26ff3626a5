/*
 * Shows a paged list of price-adjustment documents fetched from the server (the request fixes
 * vchType to 30), with free-text search, a popup to choose the search field, and a right-side
 * filter drawer. Filters picked in the drawer or returned from picker screens are first staged in
 * the fields ending in 1. They are copied into the committed fields that getAllRol sends only when
 * confirm is pressed. Each new query starts at page 0, and onLoad requests further pages while
 * isLoad is true. onResume reloads page 0 on each return, except right after onActivityResult has
 * handled a picker reply.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.RolAdapter;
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
 * 调价列表
 */
public class RolListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.rv_rol)
    RecyclerView rvRol;
    @BindView(R.id.sl_rol)
    SwipeRefreshLayout slRol;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;


    private RolAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Reused for every screen this activity launches; initData sets it to the launching intent,
     * but each click that opens a screen replaces it.
     */
    private Intent intent;
    /**
     * Rows accumulated across pages, cleared only when a page-0 response arrives. The item click
     * reads rows from it by adapter position, so it must hold the same rows the adapter was last
     * given.
     */
    private List<OrderMasterBean> rols;
    /**
     * Zero-based page index sent with a page size of 25; onLoad increments it, and onFailure steps
     * it back when a later page fails.
     */
    private int page;

    /**
     * Whether onLoad may request another page. Each page-0 response sets it to true, and a later
     * page that returns a non-success code sets it to false. After that, onLoad does nothing until
     * the next page-0 response.
     */
    private boolean isLoad = true;
    /**
     * Cleared by onActivityResult so that the following onResume skips its reload; that onResume
     * then sets it back to true.
     */
    private boolean isRefresh = true;
    /**
     * Search text sent as the where parameter. It is updated only when the search button is
     * pressed, so typing alone never changes the query.
     */
    private String selData;

    //最终选择的条件
    private int warehouseId;
    private int drawerId;
    private int productTypeId;
    private int brandId;
    private int placeId;
    private String startDate;
    private String endDate;
    /**
     * Search-field code sent as the type parameter; initData replaces this empty value with the
     * first menu entry's code.
     */
    private String selType = "";

    //中间存储
    private int warehouseId1;
    private int drawerId1;
    private int productTypeId1;
    private int brandId1;
    private int placeId1;
    private String startDate1;
    private String endDate1;
    /**
     * Created once in initTimeSelect and reused for every show; their callbacks write only the
     * staged dates.
     */
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;
    private TopMenuPopWindow topMenuPop1Window;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {

        tvTitle.setText("调价列表");

        adapter = new RolAdapter(this);
        // Opens the detail screen for the tapped row, passing the row as the rol extra with
        // activityType 0; the add button opens the same screen with 1.
        adapter.setOnClickItemListener(new RolAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(RolListActivity.this, RolDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("rol", rols.get(position));
                startActivity(intent);
            }
        });
        // The scroll listener is wired to this activity's onLoad for further pages. Both getAllRol
        // callbacks call setLoadingMore(false) to clear its loading state.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRol.addOnScrollListener(rvScrollListener);
        rvRol.setLayoutManager(new LinearLayoutManager(this));
        rvRol.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvRol.setAdapter(adapter);


        slRol.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        //刷新数据
        slRol.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0; both response callbacks turn the spinner
                // off.
                page = 0;
                getAllRol();
            }
        });

        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the opened drawer clickable lets it consume touches, so taps on empty
                // parts of the panel do not fall through to the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Menu positions 0 to 6 map to the codes in the switch below, so the entries and the cases
        // must stay in the same order.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "单据编号", 0));
        menuBeans.add(new MenuBean(1, "商品编号", 0));
        menuBeans.add(new MenuBean(2, "商品名称", 0));
        menuBeans.add(new MenuBean(3, "商品条码", 0));
        menuBeans.add(new MenuBean(4, "商品型号", 0));
        menuBeans.add(new MenuBean(5, "商品规格", 0));
        menuBeans.add(new MenuBean(6, "单据备注", 0));

        topMenuPop1Window = new TopMenuPopWindow(this, menuBeans);
        topMenuPop1Window.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String title) {
                switch (position) {
                    case 0://"单据编号"
                        selType = "IU";
                        break;
                    case 1://"商品编号"
                        selType = "PU";
                        break;
                    case 2://"商品名称"
                        selType = "PN";
                        break;
                    case 3://"商品条码"
                        selType = "PB";
                        break;
                    case 4://"商品型号"
                        selType = "PT";
                        break;
                    case 5://"商品规格"
                        selType = "PS";
                        break;
                    case 6://"单据备注"
                        selType = "IC";
                        break;
                }
                tvSelType.setText(title);
                // Choosing a search field reruns the query at once from page 0, using whatever
                // search text was last submitted.
                page = 0;
                getAllRol();
            }
        });
    }

    @Override
    protected void initData() {

        intent = getIntent();
        rols = new ArrayList<>();
        selData = "";
        // Matches the first popup entry, so queries use the document-number code until another
        // field is chosen.
        selType = "IU";
        // Sets zero filters and the default one-year date range in both the staged and committed
        // fields.
        clearData();
        initTimeSelect();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rol_list;
    }

    /**
     * Resets both staged and committed filter ids to 0, blanks the drawer labels, and sets the
     * date range to one year ago through today. It issues no query, so the list keeps its old rows
     * until the next fetch, which then uses these defaults.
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

        tvWarehouseName.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Subtracting one year gives the start date. The calendar is then set back to now for the
        // end date, so the range covers the past year up to today.
        calendar.add(Calendar.YEAR, -1);

        startDate = dateFormat.format(calendar.getTime());
        startDate1 = startDate;
        tvStartDate.setText(startDate);
        calendar.setTime(new Date());
        endDate = dateFormat.format(calendar.getTime());
        endDate1 = endDate;
        tvEndDate.setText(endDate);


    }

    /**
     * Builds the two date pickers with identical styling. Each picker's confirm writes only the
     * staged date and its label, so a picked date takes effect when the drawer's confirm is
     * pressed.
     */
    private void initTimeSelect() {

        //时间选择器
        startTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        //滚轮时间选择器初始化--数据
        startTimePicker.setRange(2000, 2050);//年份范围,必须设置
        startTimePicker.setDividerRatio(0);//分隔符与数字的比例，值域为[0-1]，0代表没有分隔符
        startTimePicker.setTopLineVisible(false);//隐藏顶部横线
        //滚轮时间选择器初始化--色彩
        startTimePicker.setTitleText("选择日期");
        startTimePicker.setTitleTextColor(Color.WHITE);
        startTimePicker.setCancelTextColor(Color.WHITE);
        startTimePicker.setSubmitTextColor(Color.WHITE);
        startTimePicker.setShadowColor(Color.argb(255, 255, 0, 0), 40);
        final int color = getResources().getColor(R.color.colorPrimary);
        startTimePicker.setTopBackgroundColor(color);
        //滚轮时间选择器初始化--字体
        startTimePicker.setTextSize(13);
        //滚轮时间选择器初始化--确定按钮
        startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picked parts in the same yyyy-MM-dd layout that the date rows parse
                // back when the picker is reopened.
                startDate1 = year + "-" + month + "-" + day;
                tvStartDate.setText(startDate1);
            }
        });


        endTimePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        //滚轮时间选择器初始化--数据
        endTimePicker.setRange(2000, 2050);//年份范围,必须设置
        endTimePicker.setDividerRatio(0);//分隔符与数字的比例，值域为[0-1]，0代表没有分隔符
        endTimePicker.setTopLineVisible(false);//隐藏顶部横线
        //滚轮时间选择器初始化--色彩
        endTimePicker.setTitleText("选择日期");
        endTimePicker.setTitleTextColor(Color.WHITE);
        endTimePicker.setCancelTextColor(Color.WHITE);
        endTimePicker.setSubmitTextColor(Color.WHITE);
        endTimePicker.setShadowColor(Color.argb(255, 255, 0, 0), 40);
        final int color1 = getResources().getColor(R.color.colorPrimary);
        endTimePicker.setTopBackgroundColor(color1);
        //滚轮时间选择器初始化--字体
        endTimePicker.setTextSize(13);
        //滚轮时间选择器初始化--确定按钮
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
        // Reloads page 0 on first display and on return from screens started without a result.
        // After a picker reply, onActivityResult (which Android runs before onResume) has cleared
        // isRefresh, so the reply's staged choice does not trigger a query.
        if (isRefresh) {
            page = 0;
            getAllRol();
        }
        isRefresh = true;
    }


    /**
     * 查询单据
     */
    private void getAllRol() {
        Map<String, String> data = new HashMap<>();
        // Each value is sent as a string. Filter ids are 0 until a value is committed, and the
        // dates are the committed yyyy-MM-dd strings, not the staged ones.
        data.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        data.put("vchType", "30");
        data.put("usersId", "0");
        data.put("drawerId", drawerId + "");
        data.put("ktypeId", warehouseId + "");//仓库
        data.put("ktypeId2", "0");
        data.put("beginDate", startDate + "");
        data.put("endDate", endDate + "");
        data.put("where", selData);
        data.put("type", selType); // PU 商品编号 PN 名称 PB 条码 PT 型号 PS 规格 IU 单据号 IC 备注
        data.put("productTypeId", productTypeId + "");//分类
        data.put("brandId", brandId + "");//品牌
        data.put("placeId", placeId + "");//地址
        data.put("page", page + "");
        data.put("pagesize", "25");
        // Captures which page this request is for, because page can change through another onLoad
        // or a refresh before the response arrives.
        final int requestPage = page;
        netWork.postGetAllRol(data, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                // Both busy indicators are cleared whichever kind of request this was. rols is
                // left untouched, and a failed later page is stepped back so it can be retried.
                slRol.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Example: onLoad moves page from 0 to 1 and the request fails. Page is still 1,
                // so it returns to 0 and the next onLoad asks for page 1 again. If a refresh has
                // already set page to 0, it is left alone.
                if (requestPage > 0 && page == requestPage) {
                    page = requestPage - 1;
                }
                LogUtils.i("e=" + ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.i("return=" + response);
                slRol.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(response, JsonObject.class);
                // The code is read from the element's JSON text. 10001 is handled as success
                // carrying a data array; any other code is handled as a message or as the end of
                // the pages.
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                // A first-page response replaces the list instead of appending to it, and
                // re-enables paging.
                if (requestPage == 0) {
                    rols.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    List<OrderMasterBean> rs = gson.fromJson(object.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    rols.addAll(rs);
                } else {
                    // On a later page, a non-success code is taken as no more pages and stops
                    // onLoad. On page 0, the data field is shown as a toast and the list stays
                    // empty because it was just cleared.
                    if (requestPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(object.get("data").getAsString());
                    }
                }
                // The adapter receives the whole accumulated list each time. The second argument
                // is true once a later page has come back with a non-success code.
                adapter.setDatas(rols, !isLoad);

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen, the same as iv_return.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ll_add, R.id.iv_return, R.id.tv_sel, R.id.iv_screen,
            R.id.tv_confirm, R.id.tv_clear, R.id.ll_warehouse_name, R.id.ll_drawer,
            R.id.ll_product_type, R.id.ll_brand, R.id.ll_place, R.id.ll_sel_type,
            R.id.ll_start_date, R.id.ll_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the detail screen with activityType 1 and no rol extra.
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(this, RolDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // The search text is taken only here, trimmed; an empty box sends an empty where
                // value. The query then reruns from page 0.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllRol();
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.tv_confirm:

                // Commits every staged filter and date at once, so drawer picks have no effect
                // before this point. It then closes the drawer if it is open and reloads from page
                // 0.
                warehouseId = warehouseId1;
                drawerId = drawerId1;
                productTypeId = productTypeId1;
                brandId = brandId1;
                placeId = placeId1;
                startDate = startDate1;
                endDate = endDate1;
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllRol();
                break;
            case R.id.tv_clear:
                // Resets filters and dates without reloading. The committed values are zeroed too,
                // so the next query of any kind uses the defaults, even without pressing confirm.
                clearData();
                break;

            case R.id.ll_warehouse_name:// 仓库
                // Each picker screen is opened for a result with activityType 1, and
                // onActivityResult matches the reply by its request code.
                intent = new Intent();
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
                // Brand and place both use the properties list, told apart by propertiesTypeId 4
                // or 5 and by their request codes.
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
            case R.id.ll_sel_type:
                topMenuPop1Window.showAsDropDown(llSelType);
                break;
            case R.id.ll_start_date:
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    // Preselects the staged start date, or the fixed fallback when none is set. If
                    // parsing fails, the calendar keeps the current date.
                    calendar.setTime(format.parse(TextUtils.isEmpty(startDate1) ? "2020-01-01" : startDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH is zero-based, so a March date yields 2 and the +1 shows 3.
                startTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//年月日 的显示
                startTimePicker.show();
                break;
            case R.id.ll_end_date:
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar1 = Calendar.getInstance();
                try {
                    // Same preselection as the start date, using the staged end date.
                    calendar1.setTime(format1.parse(TextUtils.isEmpty(endDate1) ? "2020-01-01" : endDate1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimePicker.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH));//年月日 的显示
                endTimePicker.show();
                break;
        }
    }

    @Override
    public void onLoad() {
        // Does nothing once isLoad is false. page is incremented before the request, and onFailure
        // restores it if the request fails.
        if (isLoad) {
            page++;
            getAllRol();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any successful picker reply suppresses the next onResume reload. Replies update only
            // the staged fields and the drawer labels.
            isRefresh = false;
            if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
                String warehouseName = data.getStringExtra("warehouseName");
                // A missing warehouseId extra becomes 0, and the label changes only when a
                // non-empty name comes back; the user branch behaves the same way.
                warehouseId1 = data.getIntExtra("warehouseId", 0);
                if (!TextUtils.isEmpty(warehouseName)) {
                    tvWarehouseName.setText(warehouseName);
                }
            } else if (requestCode == AppConstants.REQUEST_USER) {
                String userName = data.getStringExtra("userName");
                drawerId1 = data.getIntExtra("userId", 0);
                if (!TextUtils.isEmpty(userName)) {
                    tvDrawer.setText(userName);
                }
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                // A reply without a productType leaves both the staged id and the label as they
                // were.
                if (productType != null) {
                    tvProductType.setText(productType.getProductTypeName());
                    productTypeId1 = productType.getProductTypeId();
                }
            } else if (requestCode == AppConstants.REQUEST_BRAND) {//品牌
                // Brand and place replies carry the same properties extra and differ only in their
                // request code.
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvBrand.setText(properties.getPropertiesName());
                    brandId1 = properties.getPropertiesId();
                }
            } else if (requestCode == AppConstants.REQUEST_PLACE) {//地址
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                if (properties != null) {
                    tvPlace.setText(properties.getPropertiesName());
                    placeId1 = properties.getPropertiesId();
                }
            }
        }
    }
}
