/*
 * Shows one member's recharge records as a paged list, with the member's photo, name, rank and
 * savings in a header. A side drawer filters the list by drawer (user), warehouse and date range.
 * The drawer edits a pending filter, screen1, and only Confirm copies it into screen, which is the
 * filter every fetch actually sends. getAllRecharge fetches one page at a time: onResume,
 * pull-to-refresh and Confirm restart at page 0 and replace the list. Scrolling to the end asks
 * for the next page until a later page returns a non-success code. The member must arrive as the
 * "member" intent extra.
 */
package com.solnevo.clothing.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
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
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.RechargeRecordListAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ScreenBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeRecordListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_savings)
    TextView tvSavings;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;


    /**
     * Accumulates every page loaded since the last page-0 response, and the adapter is given this
     * same list.
     */
    private List<OrderMasterBean> recharges;
    private RechargeRecordListAdapter adapter;

    private RecyclerViewScrollListener rvScrollListener;

    /**
     * Comes from the intent and is replaced by each successful getMemberById. Both requests read
     * its id, so it must not be null.
     */
    private MemberBean member;
    /**
     * The applied filter sent with each records request. Only Confirm (a copy from screen1) and
     * Clear (a reset) change it.
     */
    private ScreenBean screen;
    /**
     * The pending filter that the drawer's pickers and clearDate edit. It has no effect on the
     * results until Confirm copies it into screen.
     */
    private ScreenBean screen1;
    /**
     * Zero-based index of the last page requested.
     */
    private int page;
    /**
     * Stays true while more pages may exist. A later page that returns a non-success code sets it
     * false, and any page-0 response sets it back to true.
     */
    private boolean isLoad = true;

    @Override
    protected void initView() {
        adapter = new RechargeRecordListAdapter(this);
        adapter.setOnClickItemListener(new RechargeRecordListAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
            }
        });
        // onLoad is invoked through this listener, and each request callback resets its
        // loading-more state.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvRecord.addOnScrollListener(rvScrollListener);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));

        slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from page 0 and also refetches the member, and the
                // member's setView resets the pending dates.
                page = 0;
                getAllRecharge();
                getMemberById();
            }
        });
        rvRecord.setAdapter(adapter);
        member = (MemberBean) getIntent().getSerializableExtra("member");
        // setView needs screen1 to exist already, because its clearDate call writes the default
        // dates there.
        setView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_record_list;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        recharges = new ArrayList<>();
        page = 0;
        tvDrawer.setText("");
        tvWarehouse.setText("");
        screen = new ScreenBean();
        screen1 = new ScreenBean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is turned on before the page-0 load, and both request callbacks turn it off.
        if (!slBill.isRefreshing()) {
            slBill.setRefreshing(true);
        }
        // Runs on first display and on every return to this screen, including after the user and
        // warehouse pickers. The reload uses the applied filter, so a pending choice is not sent
        // yet.
        page = 0;
        getAllRecharge();
    }

    @Override
    public void onLoad() {
        // Requests the next page only while isLoad is true. page is advanced before the call, and
        // onFailure steps it back if that page fails.
        if (isLoad) {
            page++;
            getAllRecharge();
        }
    }

    /**
     * 根据主键获取会员
     */
    private void getMemberById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("memberId", member.getMemberId() + "");
        netWork.postGetMemberById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson1 = new Gson();
                JsonObject jsonObject = gson1.fromJson(s, JsonObject.class);
                // returnCode 10001 is treated as success. Any other code carries a message in
                // data, which is shown as a toast.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    member = gson1.fromJson(jsonObject.get("data").toString(), MemberBean.class);
                    // Refreshing the header also runs clearDate, so the pending date range goes
                    // back to the last month.
                    setView();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }


    private void getAllRecharge() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("vchType", "0");
        map.put("usersId", "0");
        map.put("warehouseId", screen.getWarehouseId() + "");
        map.put("memberId", member.getMemberId() + "");
        map.put("drawerId", screen.getDrawerId() + "");
        map.put("beginDate", screen.getStartDate() + "");
        map.put("endDate", screen.getEndDate() + "");
        map.put("where", "");
        map.put("page", page + "");
        // page can change before the reply arrives, because a refresh sets it to 0 and a scroll
        // advances it. The callbacks therefore judge by the page this request asked for.
        final int reqPage = page;
        map.put("pageSize", "25");
        netWork.postGetAllRecharge(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Steps back only if nothing moved page in the meantime. For example, if page 2
                // fails while page is still 2, page becomes 1 and the next onLoad asks for 2
                // again. If a refresh had already set page to 0, it is left alone.
                if (reqPage > 0 && page == reqPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson1 = new Gson();
                JsonObject jsonObject = gson1.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A page-0 reply starts a fresh list and re-enables paging, whatever its code.
                if (reqPage == 0) {
                    recharges.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    List<OrderMasterBean> list = gson1.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<OrderMasterBean>>() {
                            }.getType());
                    recharges.addAll(list);
                } else {
                    // On page 0 a non-success code is shown to the user and the list stays empty.
                    // On later pages it is taken as the end of the data and stops further loads.
                    if (reqPage == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The second argument is true once paging has stopped.
                adapter.setDatas(recharges, !isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.iv_more, R.id.iv_return, R.id.ll_drawer, R.id.ll_warehouse, R.id.ll_start_date, R.id.ll_end_date,
            R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_drawer:
                Intent intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_warehouse:
                Intent intentWarehouse = new Intent();
                intentWarehouse.setClass(this, WarehouseListActivity.class);
                intentWarehouse.putExtra("activityType", 1);
                startActivityForResult(intentWarehouse, AppConstants.REQUEST_WAREHOUSE);
                break;
            case R.id.ll_start_date:
                // The picker covers the years 2018 to 2050 and opens on screen1's current start
                // date. A pick updates only screen1 and the label, and no request is sent until
                // Confirm.
                DatePicker start = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                start.setRange(2018, 2050);
                start.setDividerRatio(0);
                start.setTopLineVisible(false);
                start.setTitleText("选择日期");
                start.setTitleTextColor(0xffffffff);
                start.setCancelTextColor(0xffffffff);
                start.setSubmitTextColor(0xffffffff);
                start.setShadowColor(0xffff0000, 40);
                start.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                start.setTextSize(13);
                start.setSelectedItem(screen1.getStartYear(), screen1.getStartMonth(), screen1.getStartDay());
                start.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked parts arrive as strings. They are parsed to numbers for the
                        // fields and joined unchanged with dashes for the display text.
                        screen1.setStartDate(5, Integer.valueOf(year),
                                Integer.valueOf(month), Integer.valueOf(day),
                                year + "-" + month + "-" + day);
                        tvStartDate.setText(screen1.getStartDate());
                    }
                });
                start.show();
                break;
            case R.id.ll_end_date:
                DatePicker end = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                end.setRange(2018, 2050);
                end.setDividerRatio(0);
                end.setTopLineVisible(false);
                end.setTitleText("选择日期");
                end.setTitleTextColor(0xffffffff);
                end.setCancelTextColor(0xffffffff);
                end.setSubmitTextColor(0xffffffff);
                end.setShadowColor(0xffff0000, 40);
                end.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                end.setTextSize(13);
                end.setSelectedItem(screen1.getEndYear(), screen1.getEndMonth(), screen1.getEndDay());
                end.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        screen1.setEndDate(5, Integer.valueOf(year),
                                Integer.valueOf(month), Integer.valueOf(day),
                                year + "-" + month + "-" + day);
                        tvEndDate.setText(screen1.getEndDate());
                    }
                });
                end.show();
                break;
            case R.id.tv_clear:
                // Both the pending and applied filters are reset, but nothing is refetched here,
                // so the next Confirm, refresh or resume sends the cleared filter. clearDate then
                // puts the default month range back into screen1.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                clearDate();
                tvDrawer.setText("");
                tvWarehouse.setText("");
                break;
            case R.id.tv_confirm:
                // Copies the pending filter into the applied one before resetting to page 0, so
                // the reload sends the new values and replaces the list.
                screen.setData(screen1);
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllRecharge();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen user becomes the drawer filter. A missing userId extra defaults to 0, and the
        // label is left unchanged when the name is empty.
        if (requestCode == AppConstants.REQUEST_USER && resultCode == Activity.RESULT_OK) {
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        // Works the same way for the warehouse picker, again only in the pending filter.
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            screen1.setWarehouseName(data.getStringExtra("warehouseName"));
            screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
            if (!TextUtils.isEmpty(screen1.getWarehouseName())) {
                tvWarehouse.setText(screen1.getWarehouseName());
            }
        }
    }

    public void setView() {
        // Loads the member's photo from the server image path and shows the no_photo image while
        // loading or on error. The photo is scaled to the view and cropped to a circle.
        PicassoUtil.getPicasso().load("http://app-server.example:8080/image/" + member.getMemberPhoto()).placeholder(R.mipmap.no_photo).error(R.mipmap.no_photo).fit()
                .transform(new CircleTransformation()).into(ivPhoto);
        if (!TextUtils.isEmpty(member.getMemberName())) {
            tvName.setText(member.getMemberName());
        } else {
            tvName.setText("");
        }

        // The rank label prefix is always shown, and the rank name is appended only when present.
        if (!TextUtils.isEmpty(member.getRankName())) {
            tvRank.setText("会员等级:" + member.getRankName());
        } else {
            tvRank.setText("会员等级:");
        }

        tvSavings.setText(member.getSavings() + "");

        clearDate();
    }

    public void clearDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date today = calendar.getTime();
        // Calendar.MONTH is zero-based, hence the +1. The end date becomes today.
        screen1.setEndDate(Calendar.DAY_OF_MONTH, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE), sdf.format(today));
        tvEndDate.setText(screen1.getEndDate());
        calendar.setTime(new Date());
        // The start date is the same day one month earlier. Calendar clamps the day, so from the
        // 31st of a month that follows a 30-day month it gives the 30th.
        calendar.add(Calendar.MONTH, -1);
        Date monthBefore = calendar.getTime();
        // Only screen1 is set, so these defaults reach the request only after Confirm.
        screen1.setStartDate(Calendar.DAY_OF_MONTH, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE), sdf.format(monthBefore));
        tvStartDate.setText(screen1.getStartDate());
    }
}
