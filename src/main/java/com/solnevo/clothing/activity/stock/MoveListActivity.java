/*
 * Keeps a paged list of transfer orders in step with the server, filtered by search text, a
 * search-field code picked from a drop-down menu, and conditions staged in a right-hand drawer.
 * The drawer's pickers and date pickers write only the "1"-suffixed staging fields. tv_confirm
 * checks the money and quantity ranges and then copies the staged values into the applied fields,
 * which are the only ones getAllMove sends. So closing the drawer without confirming leaves the
 * query as it was. Refresh, search, menu choice and confirm start again at page 0, scrolling to
 * the end asks for the next page, and onResume reloads unless the resume follows a picker result.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.MoveAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.utils.MyUtil;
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
 * 调拨列表 (transfers, vchType 29). Same list as RolListActivity, with the incoming warehouse and
 * money/quantity ranges in the filter drawer. A row opens MoveDetailActivity (0, "move"), ll_add a new one (1).
 */
public class MoveListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_move)
    RecyclerView rvMove;
    @BindView(R.id.sl_move)
    SwipeRefreshLayout slMove;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_warehouse_name2)
    TextView tvWarehouseName2;
    @BindView(R.id.tv_sel_type)
    TextView tvSelType;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_begin_money)
    EditText etBeginMoney;
    @BindView(R.id.et_end_money)
    TextView etEndMoney;
    @BindView(R.id.et_begin_qty)
    EditText etBeginQty;
    @BindView(R.id.et_end_qty)
    TextView etEndQty;
    @BindView(R.id.ll_sel_type)
    LinearLayout llSelType;

    private MoveAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Reused for every screen this activity launches; no launch reads what an earlier one left in
     * it.
     */
    private Intent intent;
    /**
     * Rows the adapter shows. Row taps pass an adapter position that is used directly as an index
     * here.
     */
    private List<OrderMasterBean> moves;
    /**
     * Zero-based page index sent as "page". It is set to 0 for any fresh query, raised by onLoad,
     * and stepped back when a later page fails.
     */
    private int page;
    /**
     * Whether onLoad may ask for another page. A later page that answers with a non-success code
     * sets it false, and any page-0 answer sets it true again; the adapter gets its negation as
     * the "finished" flag.
     */
    private boolean isLoad = true;
    /**
     * Lets onResume skip one reload. onActivityResult sets it false, and Android delivers that
     * callback before onResume, so only the resume that follows a picker result is skipped.
     */
    private boolean isRefresh = true;
    /**
     * Search text. It changes only when tv_sel is tapped, so text typed into et_content without
     * tapping tv_sel is not used by refreshes or later pages.
     */
    private String selData = "";
    /**
     * Sent as "type". The default equals the first entry of the menu's code array, so it matches
     * menu position 0 until the user picks another.
     */
    private String selType = "IU";

    //最终选择的条件
    private int warehouseId;
    private int warehouseId2;
    private int drawerId;
    private int productTypeId;
    private int brandId;
    private int placeId;
    private String startDate;
    private String endDate;
    private double beginMoney;
    /**
     * Upper bound sent when no end amount is entered. clearData and the tv_confirm default restore
     * this same value, so the three places must agree.
     */
    private double endMoney = 10000000;
    private double beginQty;
    /**
     * Upper bound for quantity, kept in step with clearData and the tv_confirm default in the same
     * way as endMoney.
     */
    private double endQty = 10000000;

    //中间存储
    private int warehouseId1;
    /**
     * Staged incoming-warehouse id, copied into warehouseId2 on confirm.
     */
    private int warehouse2Id1;
    private int drawerId1;
    private int productTypeId1;
    private int brandId1;
    private int placeId1;
    private String startDate1;
    private String endDate1;
    /**
     * Both pickers are built once in initView and shown again with the staged date each time.
     */
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;
    private TopMenuPopWindow topMenuPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_move_list;
    }

    @Override
    protected void initData() {
        moves = new ArrayList<>();
    }

    @Override
    protected void initView() {
        tvTitle.setText("调拨列表");
        adapter = new MoveAdapter(this);
        adapter.setOnClickItemListener(new MoveAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent(MoveListActivity.this, MoveDetailActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("move", moves.get(position));
                startActivity(intent);
            }
        });
        // The scroll listener reports reaching the end of the list through onLoad, which is
        // implemented below.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvMove.addOnScrollListener(rvScrollListener);
        rvMove.setLayoutManager(new LinearLayoutManager(this));
        rvMove.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvMove.setAdapter(adapter);

        slMove.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // A pull restarts at page 0. Both network callbacks stop the spinner, so it also stops on
        // failure.
        slMove.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllMove();
            }
        });

        // Menu ids are the positions of the type codes below.
        final String[] types = {"IU", "PU", "PN", "PB", "PT", "PS", "IC"};
        // Must keep the same length and order as types, because each menu entry's id is its index
        // i and that index is looked up in types.
        String[] names = {"单据编号", "商品编号", "商品名称", "商品条码", "商品型号", "商品规格", "单据备注"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            menuBeans.add(new MenuBean(i, names[i], 0));
        }
        topMenuPopWindow = new TopMenuPopWindow(this, menuBeans);
        topMenuPopWindow.setOnCheckTextListener(new TopMenuPopWindow.OnCheckTextListener() {
            @Override
            public void onCheck(int position, String title) {
                // An out-of-range position keeps the previous code, but the label still changes
                // and the list still reloads.
                if (position >= 0 && position < types.length) {
                    selType = types[position];
                }
                tvSelType.setText(title);
                page = 0;
                getAllMove();
            }
        });
        // The boolean decides whether a pick goes to the staged start date or the staged end date.
        startTimePicker = datePicker(true);
        endTimePicker = datePicker(false);
        // Sets the default one-year date window without loading. The first load comes from
        // onResume, because isRefresh starts true.
        clearData();
    }

    /**
     * Years are limited to 2000–2050. A pick only updates a staged date and its label; the query
     * does not change until tv_confirm.
     */
    private DatePicker datePicker(final boolean start) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setRange(2000, 2050);
        picker.setDividerRatio(0);
        picker.setTopLineVisible(false);
        picker.setTitleText("选择日期");
        picker.setTitleTextColor(Color.WHITE);
        picker.setCancelTextColor(Color.WHITE);
        picker.setSubmitTextColor(Color.WHITE);
        picker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
        picker.setTextSize(13);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (start) {
                    startDate1 = year + "-" + month + "-" + day;
                    tvStartDate.setText(startDate1);
                } else {
                    endDate1 = year + "-" + month + "-" + day;
                    tvEndDate.setText(endDate1);
                }
            }
        });
        return picker;
    }

    /** Resets staged and applied filters (dates: one year back to today); does not reload. */
    private void clearData() {
        // Chained assignment: the staging ids are all set to 0 in one statement, and the next line
        // does the same for the applied ids.
        warehouseId1 = warehouse2Id1 = drawerId1 = productTypeId1 = brandId1 = placeId1 = 0;
        // The applied filters are reset as well. The next refresh or page load therefore runs
        // without drawer conditions even if tv_confirm is never tapped, while selData and selType
        // keep their values.
        warehouseId = warehouseId2 = drawerId = productTypeId = brandId = placeId = 0;
        beginMoney = 0;
        endMoney = 10000000;
        beginQty = 0;
        endQty = 10000000;
        tvWarehouseName.setText("");
        tvWarehouseName2.setText("");
        tvDrawer.setText("");
        tvProductType.setText("");
        tvBrand.setText("");
        tvPlace.setText("");
        etBeginMoney.setText("");
        etEndMoney.setText("");
        etBeginQty.setText("");
        etEndQty.setText("");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Moves the calendar back one year from now, so the default window runs from the same day
        // one year ago to today, both formatted as yyyy-MM-dd.
        calendar.add(Calendar.YEAR, -1);
        // Applied and staged start dates get the same value, so the drawer label and the query
        // agree after a clear.
        startDate = startDate1 = dateFormat.format(calendar.getTime());
        endDate = endDate1 = dateFormat.format(new Date());
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume isRefresh is still true, so the list loads. Returning from
        // MoveDetailActivity also reloads, which shows orders added or changed there.
        if (isRefresh) {
            page = 0;
            getAllMove();
        }
        // Re-arms the reload for the next resume, so a picker result skips exactly one reload.
        isRefresh = true;
    }

    /**
     * 查询调拨单
     */
    private void getAllMove() {
        // Every value comes from the applied fields, never the staged ones. Ids of 0 mean no
        // choice was made.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("vchType", "29");
        map.put("usersId", "0");
        map.put("drawerId", drawerId + "");
        map.put("ktypeId", warehouseId + "");//调出仓库
        map.put("ktypeId2", warehouseId2 + "");//调入仓库
        map.put("beginDate", startDate);
        map.put("endDate", endDate);
        map.put("where", selData);
        map.put("page", page + "");
        // Page size is fixed at 25 rows.
        map.put("pagesize", "25");
        map.put("type", selType);
        map.put("beginMoney", MyUtil.getNumToString(beginMoney));
        map.put("endMoney", MyUtil.getNumToString(endMoney));
        map.put("beginQty", MyUtil.getNumToString(beginQty));
        map.put("endQty", MyUtil.getNumToString(endQty));
        map.put("productTypeId", productTypeId + "");
        map.put("brandId", brandId + "");
        map.put("placeId", placeId + "");
        // Pins the page this request asked for. Answers can arrive after a refresh or another
        // onLoad has changed page, so both callbacks compare against requestPage, not the current
        // field.
        final int requestPage = page;
        netWork.postGetAllMove(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                slMove.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Steps back only for a later page and only if no other request has moved page
                // since. Example: page 3 fails while page is still 3, so page becomes 2 and the
                // next onLoad retries page 3. If a refresh has already set page to 0, it stays 0.
                if (requestPage > 0 && page == requestPage) {
                    page = requestPage - 1;
                }
                LogUtils.i("e=" + ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                slMove.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(response, JsonObject.class);
                // The list is cleared only when a page-0 answer arrives, so the old rows stay
                // visible while the request runs. This also turns paging back on after an earlier
                // end of data.
                if (requestPage == 0) {
                    moves.clear();
                    isLoad = true;
                }
                // 10001 is treated as success, and "data" is then read as an array of orders and
                // appended.
                if (object.get("returnCode").getAsInt() == 10001) {
                    List<OrderMasterBean> list = gson.fromJson(object.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    moves.addAll(list);
                } else if (requestPage != 0) {
                    isLoad = false;
                } else {
                    // For page 0 a non-success answer leaves the list empty, and "data" is shown
                    // as the message text.
                    ToastUtils.shortToast(object.get("data").getAsString());
                }
                adapter.setDatas(moves, !isLoad);
            }
        });
    }

    /**
     * Returns the field's number, or the given default when MyUtil.isDouble rejects the text.
     * Example: a blank end-amount field with the default 10000000 gives 10000000.
     */
    private static double number(TextView view, double empty) {
        String text = view.getText().toString();
        return MyUtil.isDouble(text) ? Double.valueOf(text) : empty;
    }

    @OnClick({R.id.iv_screen, R.id.ll_sel_type, R.id.iv_return, R.id.ll_add, R.id.tv_sel, R.id.ll_drawer,
             R.id.ll_warehouse_name, R.id.ll_warehouse_name2, R.id.ll_product_type, R.id.ll_brand, R.id.ll_place,
            R.id.ll_start_date, R.id.ll_end_date, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                intent = new Intent(this, MoveDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // The trimmed text is sent as "where". An empty box sends an empty string.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllMove();
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_sel_type:
                topMenuPopWindow.showAsDropDown(llSelType);
                break;
            case R.id.tv_confirm:
                // Both ranges are checked before anything is applied. A failed check keeps the old
                // applied values and leaves the drawer open. Example: begin 500 and end 200 shows
                // the toast and does not reload. Equal bounds pass, because the test is a strict
                // greater-than.
                double beginMoneyTemp = number(etBeginMoney, 0);
                double endMoneyTemp = number(etEndMoney, 10000000);
                if (beginMoneyTemp > endMoneyTemp) {
                    ToastUtils.longToast("结束金额需大于开始金额");
                    break;
                }
                double beginQtyTemp = number(etBeginQty, 0);
                double endQtyTemp = number(etEndQty, 10000000);
                if (beginQtyTemp > endQtyTemp) {
                    ToastUtils.longToast("结束数量需大于开始数量");
                    break;
                }
                beginMoney = beginMoneyTemp;
                endMoney = endMoneyTemp;
                beginQty = beginQtyTemp;
                endQty = endQtyTemp;
                // Each staged choice is copied into its applied field here. This is the only place
                // that happens apart from clearData.
                warehouseId = warehouseId1;
                warehouseId2 = warehouse2Id1;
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
                getAllMove();
                break;
            case R.id.tv_clear:
                // Only resets; the list reloads on the next refresh, search or confirm.
                clearData();
                break;
            case R.id.ll_warehouse_name:
                // Both warehouse rows open the same screen. The request code tells
                // onActivityResult which staged id and label to fill.
                pick(WarehouseListActivity.class, AppConstants.REQUEST_WAREHOUSE, null);
                break;
            case R.id.ll_warehouse_name2:
                pick(WarehouseListActivity.class, AppConstants.REQUEST_WAREHOUSE2, null);
                break;
            case R.id.ll_drawer:
                pick(UserListActivity.class, AppConstants.REQUEST_USER, null);
                break;
            case R.id.ll_product_type:
                pick(ProductTypeListActivity.class, AppConstants.REQUEST_PRODUCTTYPE, "listType");
                break;
            case R.id.ll_brand:
                // Brand and place both use PropertiesListActivity and differ only in
                // propertiesTypeId and request code, which onActivityResult uses to choose the
                // target field.
                intent = new Intent(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 4);
                startActivityForResult(intent, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_place:
                intent = new Intent(this, PropertiesListActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("propertiesTypeId", 5);
                startActivityForResult(intent, AppConstants.REQUEST_PLACE);
                break;
            case R.id.ll_start_date:
                showDate(startTimePicker, startDate1);
                break;
            case R.id.ll_end_date:
                showDate(endTimePicker, endDate1);
                break;
        }
    }

    /**
     * Every picker is opened with activityType 1. When flag is given it is added as an extra with
     * value 1. The choice comes back through onActivityResult under requestCode.
     */
    private void pick(Class<?> screen, int requestCode, String flag) {
        intent = new Intent(this, screen);
        intent.putExtra("activityType", 1);
        if (flag != null) {
            intent.putExtra(flag, 1);
        }
        startActivityForResult(intent, requestCode);
    }

    private void showDate(DatePicker picker, String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // An empty staged date opens the picker on a fixed default date. If parsing fails, the
            // calendar keeps the current time from Calendar.getInstance.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(TextUtils.isEmpty(date) ? "2020-01-01" : date));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Calendar months count from 0, so 1 is added for the picker. For example, Calendar.MONTH
        // 0 is passed as 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    @Override
    public void onLoad() {
        // Paging is blocked once isLoad is false. page is raised before the request, and the
        // failure callback steps it back.
        if (isLoad) {
            page++;
            getAllMove();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data returns before isRefresh is touched, so the next
        // resume reloads as usual.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        isRefresh = false;
        // Both warehouse codes read the same "warehouseId" and "warehouseName" extras. The id is
        // always overwritten, becoming 0 if it is absent, while the label changes only when a name
        // comes back.
        if (requestCode == AppConstants.REQUEST_WAREHOUSE || requestCode == AppConstants.REQUEST_WAREHOUSE2) {
            String warehouseName = data.getStringExtra("warehouseName");
            TextView target = requestCode == AppConstants.REQUEST_WAREHOUSE ? tvWarehouseName : tvWarehouseName2;
            if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
                warehouseId1 = data.getIntExtra("warehouseId", 0);
            } else {
                warehouse2Id1 = data.getIntExtra("warehouseId", 0);
            }
            if (!TextUtils.isEmpty(warehouseName)) {
                target.setText(warehouseName);
            }
        } else if (requestCode == AppConstants.REQUEST_USER) {
            // The staged drawer id becomes 0 when no "userId" is returned. The label keeps its old
            // text if no name comes back.
            drawerId1 = data.getIntExtra("userId", 0);
            String userName = data.getStringExtra("userName");
            if (!TextUtils.isEmpty(userName)) {
                tvDrawer.setText(userName);
            }
        } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
            // With no "productType" extra, both the label and the staged id keep their old values.
            ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
            if (productType != null) {
                tvProductType.setText(productType.getProductTypeName());
                productTypeId1 = productType.getProductTypeId();
            }
        } else if (requestCode == AppConstants.REQUEST_BRAND || requestCode == AppConstants.REQUEST_PLACE) {
            // A null bean leaves the brand or place label and its staged id as they were.
            PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
            if (properties != null) {
                (requestCode == AppConstants.REQUEST_BRAND ? tvBrand : tvPlace).setText(properties.getPropertiesName());
                if (requestCode == AppConstants.REQUEST_BRAND) {
                    brandId1 = properties.getPropertiesId();
                } else {
                    placeId1 = properties.getPropertiesId();
                }
            }
        }
    }
}
