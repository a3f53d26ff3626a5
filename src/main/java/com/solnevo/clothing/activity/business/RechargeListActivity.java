/*
 * Shows a paged, filterable list of recharge records from the server and opens the detail screen
 * to view a record or create one. getAllRecharge builds a request from listType, the applied
 * filter screen, the search text and page. Its callback replaces the list for page 0 and appends
 * to it for later pages. Page 0 is requested on every onResume, on pull to refresh, on a choice
 * from the top menu, on search and on confirming filters. The scroll listener asks for further
 * pages through onLoad. Filter edits collect in screen1 and are copied into screen only when the
 * user confirms, so they do not affect requests before then.
 */
package com.solnevo.clothing.activity.business;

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
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.RechargeAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName RechargeListActivity
 */
public class RechargeListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;
    @BindView(R.id.sl_recharge)
    SwipeRefreshLayout slRecharge;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;

    /**
     * Drop-down with three list types; choosing one sets listType and reloads from page 0.
     */
    private TopMenuPopWindow topMenuPopWindow;

    private RechargeAdapter adapter;
    private Intent intent;
    /**
     * Rows currently shown. The adapter receives this same list after each response, and the item
     * click indexes into it by adapter position.
     */
    private List<OrderMasterBean> retails;
    /**
     * screen is the filter sent with each request. screen1 collects edits from the drawer and its
     * pickers until tv_confirm copies them into screen. tv_clear replaces both with fresh objects.
     */
    private ScreenBean screen, screen1;//筛选数据
    /**
     * Updated from the search box only when tv_sel is clicked. It starts as an empty string in
     * initData.
     */
    private String selData;//模糊搜索

    /**
     * Sent as vchType. It starts at 0 and changes only through the top menu.
     */
    private int listType;//0=查所有   27=查充值单   28=查充值消费单
    /**
     * Zero-based number of the page last requested. Any full reload resets it to 0, onLoad raises
     * it by one, and a failed later page steps it back.
     */
    private int page;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Lets onLoad request more pages. A later page returning a non-success code clears it, and
     * each page-0 response sets it again.
     */
    private boolean isLoad = true;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_list;
    }

    @Override
    protected void initView() {


        adapter = new RechargeAdapter(this);
        adapter.setOnClickItemListener(new RechargeAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent();
                intent.setClass(RechargeListActivity.this, RechargeDetailActivity.class);
                // activityType tells the detail screen its mode: 0 for a record whose vchType is
                // 27, and 2 for any other. The record itself goes in the "recharge" extra.
                intent.putExtra("activityType", retails.get(position).getVchType() == 27 ? 0 : 2);
                intent.putExtra("recharge", retails.get(position));
                startActivity(intent);
            }
        });
        // This class is the scroll listener's OnLoadListener, so the listener calls onLoad. Both
        // callbacks of getAllRecharge call setLoadingMore(false) so it can trigger again.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRecharge.addOnScrollListener(rvScrollListener);
        rvRecharge.setLayoutManager(new LinearLayoutManager(this));
        rvRecharge.setAdapter(adapter);
        slRecharge.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slRecharge.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull to refresh drops the current paging and reloads page 0. The list is cleared
                // only when that response arrives.
                page = 0;
                getAllRecharge();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer consumes touches on its empty areas instead of letting them
                // fall through to the list beneath.
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Menu positions 0, 1 and 2 map to listType 0, 27 and 28 in onCheck below.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "显示全部", 0));
        menuBeans.add(new MenuBean(1, "会员充值", 0));
        menuBeans.add(new MenuBean(2, "储值消费", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, menuBeans);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                switch (pos) {
                    case 0:
                        listType = 0;
                        break;
                    case 1:
                        listType = 27;
                        break;
                    case 2:
                        listType = 28;
                        break;
                }

                // A new type makes the loaded pages invalid, so the list restarts at page 0.
                page = 0;
                getAllRecharge();


            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // initData only creates empty state; the first request is made in onResume.
        retails = new ArrayList<>();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        selData = "";


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including from the detail screen or a picker, reloads page
        // 0. The list then reflects changes made elsewhere, but pages loaded by scrolling are
        // discarded.
        page = 0;
        getAllRecharge();
    }

    /**
     * Posts a request for one page. Every value is sent as a string, usersId is fixed at 0 and the
     * page size is 25.
     */
    private void getAllRecharge() {

        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("vchType", listType + "");
        params.put("usersId", 0 + "");
        params.put("warehouseId", screen.getWarehouseId() + "");
        params.put("memberId", screen.getMemberId() + "");
        params.put("drawerId", screen.getDrawerId() + "");
        params.put("beginDate", screen.getStartDate() + "");
        params.put("endDate", screen.getEndDate() + "");
        params.put("where", selData);
        params.put("page", page + "");
        params.put("pageSize", "25");
        // Remembers the page this request was for, so the callbacks can compare it with page,
        // which may change while the request is in flight.
        final int reqPage = page;


        netWork.postGetAllRecharge(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e="+e.getMessage());
                slRecharge.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // A failed later page undoes onLoad's increment, but only if page has not changed
                // since. For example, onLoad moves page from 2 to 3 and the request fails: page
                // goes back to 2, so the next onLoad asks for 3 again. A failed page 0 leaves the
                // list as it was.
                if (reqPage != 0 && reqPage == page) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                slRecharge.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // The returnCode element is turned back into JSON text and parsed as an integer,
                // so the response must carry it as a bare number, not a quoted string.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A response for a later page is dropped if page has moved on, for example after a
                // refresh reset it to 0. Page-0 responses are always applied. The spinner and
                // loading flag were already reset above, either way.
                if (reqPage != 0 && reqPage != page) {
                    return;
                }
                // A page-0 response replaces the list and re-enables paging, even when it reports
                // an error; the list is then shown empty.
                if (reqPage == 0) {
                    retails.clear();
                    isLoad = true;
                }
                // Only on this return code is the data array parsed into OrderMasterBean items and
                // appended.
                if (returnCode == 10001) {
                    List<OrderMasterBean> list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<OrderMasterBean>>() {
                    }.getType());
                    retails.addAll(list);
                } else {
                    // On a later page, a non-success code is taken as the end of the data, and
                    // onLoad stops paging. On page 0 the "data" field is shown as a toast, so it
                    // must be a string in that case.
                    if (reqPage != 0) {
                        isLoad = false;

                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }

                // The adapter gets the whole list every time. Its second argument is true only
                // after a later page has reported a non-success code.
                adapter.setDatas(retails,!isLoad);
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home item closes the screen, as iv_return does.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Every click listed here goes through one switch on the view id. Each id must also exist in
     * the layout.
     */
    @OnClick({R.id.iv_more,
            R.id.iv_return, R.id.iv_screen,
            R.id.ll_warehouse_name, R.id.ll_member_name, R.id.ll_drawer, R.id.ll_start_date,
            R.id.ll_end_date, R.id.tv_sel, R.id.tv_clear, R.id.tv_confirm,R.id.ll_out,R.id.ll_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_more:

                topMenuPopWindow.showAsDropDown(ivMore);
                break;

            // ll_out and ll_add open the detail screen without a record, with activityType -1 and
            // 1.
            case R.id.ll_out:
                intent = new Intent();
                intent.setClass(this, RechargeDetailActivity.class);
                intent.putExtra("activityType", -1);
                startActivity(intent);
                break;
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(this, RechargeDetailActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;

            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // The search text is trimmed and takes effect only when tv_sel is pressed; typing
                // alone sends nothing.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllRecharge();
                break;
            case R.id.iv_screen:
                // Toggles the right-hand drawer that holds the filter fields.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.tv_confirm:
                // Copies the drawer edits into the applied filter, closes the drawer if it is open
                // and reloads from page 0.
                screen.setData(screen1);
                page = 0;

                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllRecharge();

                break;
            case R.id.ll_warehouse_name:
                intent = new Intent();
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                // The warehouse, user and member pickers return through onActivityResult, matched
                // by request code. Their results update screen1 only.
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.tv_clear:
                // Clearing replaces both filter objects and empties the labels but sends no
                // request. The next reload, for any reason, uses the empty filter.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvMemberName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                tvStartDate.setText("");
                tvEndDate.setText("");
                break;
            case R.id.ll_drawer:
                //搜索 经手人
                intent = new Intent();
                intent.setClass(RechargeListActivity.this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;

            case R.id.ll_start_date:
                // The start and end pickers are built the same way and offer years 2018 to 2050.
                DatePicker datePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                datePicker.setRange(2018, 2050);
                datePicker.setDividerRatio(0f);
                datePicker.setTopLineVisible(false);
                datePicker.setTitleText("选择日期");
                datePicker.setTitleTextColor(Color.WHITE);
                datePicker.setCancelTextColor(Color.WHITE);
                datePicker.setSubmitTextColor(Color.WHITE);
                datePicker.setShadowColor(Color.RED, 40);
                datePicker.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                datePicker.setTextSize(13);
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked strings are parsed as integers and also joined with hyphens
                        // into text. The label then shows whatever screen1 returns as its start
                        // date.
                        screen1.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), year + "-" + month + "-" + day);

                        tvStartDate.setText(screen1.getStartDate());

                    }
                });
                datePicker.show();
                break;
            case R.id.ll_end_date:

                DatePicker datePicker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                datePicker1.setRange(2018, 2050);
                datePicker1.setDividerRatio(0f);
                datePicker1.setTopLineVisible(false);
                datePicker1.setTitleText("选择日期");
                datePicker1.setTitleTextColor(Color.WHITE);
                datePicker1.setCancelTextColor(Color.WHITE);
                datePicker1.setSubmitTextColor(Color.WHITE);
                datePicker1.setShadowColor(Color.RED, 40);
                datePicker1.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                datePicker1.setTextSize(13);
                datePicker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Same as the start picker, but it writes screen1's end date and label.
                        screen1.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), year + "-" + month + "-" + day);

                        tvEndDate.setText(screen1.getEndDate());

                    }
                });
                datePicker1.show();
                break;
            case R.id.ll_member_name:
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_MEMBER);
                break;

        }
    }

    @Override
    public void onLoad() {

        // Requests the next page only while isLoad is set. page is raised first, so getAllRecharge
        // sends the new number; onFailure lowers it again if the request fails.
        if (isLoad) {
            page++;
            getAllRecharge();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_MEMBER) {//选择会员回调
            if (resultCode == RESULT_OK) {
                // The selected member comes back as a serializable "member" extra. A null member
                // leaves the filter unchanged.
                MemberBean memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null) {
                    screen1.setMemberId(memberBean.getMemberId());
                    screen1.setMemberName(memberBean.getMemberName());
                    tvMemberName.setText(memberBean.getMemberName());

                }
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE) {//选择仓库回调
            if (resultCode == RESULT_OK) {
                screen1.setWarehouseName(data.getStringExtra("warehouseName"));
                // The id defaults to 0 when absent. The name and id are stored in screen1 either
                // way, but the label changes only when a non-empty name came back.
                screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
                if (!TextUtils.isEmpty(screen1.getWarehouseName())) {

                    tvWarehouseName.setText(screen1.getWarehouseName());
                }
            }
        }

        if (requestCode == AppConstants.REQUEST_USER) {//选择用户回调
            if (resultCode == RESULT_OK) {
                // The chosen user becomes the drawer filter. As with the warehouse, the label
                // changes only for a non-empty name.
                screen1.setDrawerName(data.getStringExtra("userName"));
                screen1.setDrawerId(data.getIntExtra("userId", 0));
                if (!TextUtils.isEmpty(screen1.getDrawerName())) {

                    tvDrawer.setText(screen1.getDrawerName());
                }
            }
        }
    }
}
