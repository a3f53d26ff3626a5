/*
 * Shows one member's integral records in a paged, pull-to-refresh list, with a member header and a
 * right-side drawer of filters. Every load goes through getAllIntegralRecord, which posts the
 * applied filters plus a page number and merges the reply into integralRecords. onResume,
 * pull-to-refresh and the confirm button request page 0, and onLoad asks for the next page. A
 * generation counter, bumped on each page-0 request, lets late replies from an older listing be
 * discarded. Filter widgets can be edited freely, but only confirm copies them into the fields
 * that requests send.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.IntegralRecordListAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.IntegralRecordBean;
import com.solnevo.clothing.bean.MemberBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralRecordListActivity extends BaseActivity
        implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.et_start_integral)
    EditText etStartIntegral;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_end_integral)
    EditText etEndIntegral;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_allintegral)
    TextView tvAllintegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    private IntegralRecordListAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Comes from the "member" intent extra and is replaced by getMemberById; it must be non-null
     * because setView and both requests read its fields.
     */
    private MemberBean member;
    /**
     * Zero-based page index sent with a page size of 25; page 0 starts a fresh listing.
     */
    private int page;
    /**
     * Holds all pages merged so far in arrival order; the same list object is handed to the
     * adapter on each applied reply.
     */
    private List<IntegralRecordBean> integralRecords;
    /**
     * True while more pages may be requested; a non-10001 reply for a page after 0 turns it off,
     * and only a page-0 reply turns it back on.
     */
    private boolean isLoad = true;
    private int startYear, startMonth, startDay;//起始时间
    private int endYear, endMonth, endDay;//结束时间
    /**
     * Applied date bounds, copied from the date labels on confirm; an empty string sends no bound.
     */
    private String startDate, endDate;
    /**
     * Applied integral bounds exactly as typed; empty text is sent as an empty parameter.
     */
    private String startIntegral, endIntegral;
    /**
     * drawerId is the applied user filter sent with requests, 0 when none; drawerId1 holds the
     * user picked in UserListActivity until confirm copies it across.
     */
    private int drawerId, drawerId1;
    /**
     * Counts page-0 requests; a reply is applied only if no newer page-0 request was made after it
     * was sent.
     */
    private int requestGeneration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_record_list;
    }

    @Override
    protected void initView() {
        adapter = new IntegralRecordListAdapter(this);
        adapter.setOnClickItemListener(position -> {

        });
        rvScrollListener = new RecyclerViewScrollListener();
        // Registers this activity so the scroll listener can call onLoad for the next page.
        rvScrollListener.setOnLoadListener(this);
        rvRecord.addOnScrollListener(rvScrollListener);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecord.setLayoutManager(manager);
        rvRecord.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // A pull reloads page 0 and also refetches the member, which is the only place the header
        // is refreshed from the server.
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllIntegralRecord();
                getMemberById();
            }
        });
        rvRecord.setAdapter(adapter);

        member = (MemberBean) getIntent().getSerializableExtra("member");
        // The header is drawn from the intent copy at once, and clearDate fills the date labels
        // with the default one-month range.
        setView();
        clearDate();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Creates the record list and empties every applied filter; the date labels are not
        // touched here.
        integralRecords = new ArrayList<>();
        page = 0;
        etStartIntegral.setText("");
        etEndIntegral.setText("");
        tvDrawer.setText("");
        drawerId = 0;
        startDate = "";
        endDate = "";
        startIntegral = "";
        endIntegral = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The indicator is switched on first because both reply callbacks switch it off. Each
        // resume, including a return from UserListActivity, reloads page 0 with the applied
        // filters.
        if (!slBill.isRefreshing()) {
            slBill.setRefreshing(true);
        }
        page = 0;
        getAllIntegralRecord();

    }

    @Override
    public void onLoad() {
        if (isLoad) {
            // The page number is advanced before the request and is rolled back if it fails.
            page++;
            getAllIntegralRecord();
        }
    }

    /**
     * Fetches the member again by enterprise and member id. When returnCode is 10001 the data
     * object replaces member and the header is redrawn; otherwise the data text is shown as a
     * toast.
     */
    private void getMemberById() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("memberId", member.getMemberId() + "");
        netWork.postGetMemberById(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode is parsed from the element's JSON text, so the server must send it as
                // a bare number.
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    member = gson.fromJson(jsonObject.get("data").toString(), MemberBean.class);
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

    /**
     * Builds the query from the applied filter fields only, never from the drawer widgets; userId
     * is always "0" and pageSize always 25.
     */
    private void getAllIntegralRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("minIntegral", startIntegral + "");
        map.put("maxIntegral", endIntegral + "");
        map.put("drawerId", drawerId + "");
        map.put("userId", "0");
        map.put("memberId", member.getMemberId() + "");
        map.put("page", page + "");
        map.put("pageSize", "25");
        // Page and generation are captured here because both fields can change before the reply
        // arrives. Example: a page-0 load makes the generation 3, and a scroll then sends page 1
        // tagged 3. If the user pulls to refresh before that reply comes back, page 0 goes out
        // tagged 4, and the late page-1 reply is dropped because 3 != 4.
        final int requestPage = page;
        if (requestPage == 0) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        netWork.postGetAllIntegralRecord(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Only a failed follow-up page of the current generation steps page back, so the
                // next onLoad retries the same page. For example, page 2 failing sets page to 1,
                // and the next onLoad sends 2 again. A failed page 0 or a stale failure leaves
                // page unchanged.
                if (generation == requestGeneration && requestPage > 0) {
                    page = requestPage - 1;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // Both loading states are cleared before the staleness check, so a dropped reply
                // still stops the spinner.
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                if (generation != requestGeneration) {
                    return;
                }
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(obj.get("returnCode").toString());
                // The page sent with the request decides the handling; replies to requests made
                // before the latest page-0 request are dropped. Page 0 replaces the list and turns
                // paging back on.
                if (requestPage == 0) {
                    integralRecords.clear();
                    isLoad = true;
                }

                // With returnCode 10001 the data array is appended. With any other code, a
                // follow-up page quietly stops paging, while a page-0 reply shows the data text
                // and leaves the just-cleared list empty.
                if (code == 10001) {
                    List<IntegralRecordBean> list = gson.fromJson(obj.get("data").toString(), new TypeToken<List<IntegralRecordBean>>() {
                    }.getType());
                    integralRecords.addAll(list);
                } else {
                    if (requestPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(obj.get("data").getAsString());
                    }
                }
                // The adapter receives the whole merged list plus a flag that is true once paging
                // has stopped.
                adapter.setDatas(integralRecords, !isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.ll_drawer, R.id.ll_start_date, R.id.ll_end_date, R.id.ll_start_date1,
            R.id.ll_end_date1, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // One handler serves the title bar and the filter drawer, switching on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_end_date:
                // Both date pickers limit years to 2018 to 2050 and open on the last picked or
                // default day. Picking changes only the label and the year, month and day fields,
                // not the applied filter.
                DatePicker picker0 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker0.setRange(2018, 2050);
                picker0.setDividerRatio(0);
                picker0.setTopLineVisible(false);
                picker0.setTitleText("选择日期");
                picker0.setTitleTextColor(Color.WHITE);
                picker0.setCancelTextColor(Color.WHITE);
                picker0.setSubmitTextColor(Color.WHITE);
                picker0.setShadowColor(Color.RED, 40);
                picker0.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker0.setTextSize(13);
                picker0.setSelectedItem(endYear, endMonth, endDay);
                picker0.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String y, String m, String d) {
                        // The picker reports each part as a string; storing them as numbers lets
                        // the next picker open on this day, with month 1-based as in clearDate.
                        endYear = Integer.valueOf(y);
                        endMonth = Integer.valueOf(m);
                        endDay = Integer.valueOf(d);
                        tvEndDate.setText(y + "-" + m + "-" + d);
                    }
                });
                picker0.show();
                break;
            case R.id.ll_start_date:
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker1.setRange(2018, 2050);
                picker1.setDividerRatio(0);
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(Color.WHITE);
                picker1.setCancelTextColor(Color.WHITE);
                picker1.setSubmitTextColor(Color.WHITE);
                picker1.setShadowColor(Color.RED, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.colorPrimary));
                picker1.setTextSize(13);
                picker1.setSelectedItem(startYear, startMonth, startDay);
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String y, String m, String d) {
                        startYear = Integer.valueOf(y);
                        startMonth = Integer.valueOf(m);
                        startDay = Integer.valueOf(d);
                        tvStartDate.setText(y + "-" + m + "-" + d);
                    }
                });
                picker1.show();
                break;
            case R.id.ll_drawer:
                Intent intent = new Intent();
                // Opens the user list for picking; the choice comes back in onActivityResult under
                // REQUEST_USER.
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.tv_clear:
                // Restores the default labels through clearDate, then empties every applied
                // filter, including the dates clearDate just set, and the pending user. Nothing
                // reloads until confirm.
                clearDate();
                etStartIntegral.setText("");
                etEndIntegral.setText("");
                tvDrawer.setText("");
                drawerId = 0;
                drawerId1 = 0;
                startDate = "";
                endDate = "";
                startIntegral = "";
                endIntegral = "";
                etStartIntegral.setText("");
                etEndIntegral.setText("");
                break;
            case R.id.tv_confirm:
                // Copies the drawer widgets into the applied filters and reloads from page 0. The
                // date labels are sent as shown, so after a clear they send the default one-month
                // range.
                drawerId = drawerId1;
                startDate = tvStartDate.getText().toString();
                endDate = tvEndDate.getText().toString();
                startIntegral = etStartIntegral.getText().toString();
                endIntegral = etEndIntegral.getText().toString();
                page = 0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllIntegralRecord();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            // A cancelled pick leaves drawerId1 and the label unchanged. A missing userId extra
            // gives 0, the same value clear uses, and an empty name keeps the old label.
            String name = data.getStringExtra("userName");
            drawerId1 = data.getIntExtra("userId", 0);
            if (!TextUtils.isEmpty(name)) {
                tvDrawer.setText(name);
            }
        }
    }


    /**
     * Redraws the header from member. The photo is cropped to a circle, with the placeholder shown
     * while loading and on error. A missing name shows empty text, a missing rank leaves its label
     * bare, and the integral values are concatenated into text.
     */
    public void setView() {
        PicassoUtil.getPicasso().load("http://clothing.example:8080/image/" + member.getMemberPhoto())
                .placeholder(R.mipmap.no_photo).error(R.mipmap.no_photo)
                .fit().transform(new CircleTransformation()).into(ivPhoto);

        if (!TextUtils.isEmpty(member.getMemberName())) {
            tvName.setText(member.getMemberName());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(member.getRankName())) {
            tvRank.setText("会员等级:" + member.getRankName());
        } else {
            tvRank.setText("会员等级:");
        }
        tvAllintegral.setText("合计总积分" + member.getAllIntegral());
        tvIntegral.setText(member.getIntegral() + "");
    }

    /**
     * Sets the end label and endDate to today, and the start label and startDate to the same day
     * one month earlier. Both days are also stored as the pickers' initial selections.
     * Calendar.MONTH is zero-based, hence the +1.
     */
    public void clearDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date1 = calendar.getTime();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvEndDate.setText(dateFormat.format(date1));
        endDate = dateFormat.format(date1);

        // The calendar is reset to now before subtracting a month; Calendar clamps the day, so the
        // 31st in a month that follows a 30-day month becomes the 30th.
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        Date date2 = calendar.getTime();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvStartDate.setText(dateFormat.format(date2));
        startDate = dateFormat.format(date2);
    }
}
