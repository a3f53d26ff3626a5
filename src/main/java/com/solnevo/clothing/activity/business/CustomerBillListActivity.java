/*
 * Shows a paged list of per-party bill summaries for the current enterprise, filtered by date
 * range, search text, drawer and pay type. Every query goes through getBillByPartyType, which
 * reads the applied filter in screen plus selData and page. Pull-to-refresh, resume, the date
 * menu, the date pickers, search and drawer confirm all reset page to 0 before calling it, while
 * the scroll listener's onLoad advances page. Drawer and pay-type picks come back through
 * onActivityResult into the staging filter screen1 and reach screen only when the drawer's confirm
 * is tapped. Tapping a row opens that party's bill list with the current filter.
 */
package com.solnevo.clothing.activity.business;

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
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.adapter.CustomerBillAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BillSumBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
    往来账目
 */
public class CustomerBillListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    private RecyclerViewScrollListener rvScrollListener;//滑动加载监听
    /**
     * Stays true until a later page answers with a code other than 10001; a page-0 reply sets it
     * back to true, and onLoad requests nothing while it is false.
     */
    private boolean isLoad = true;//是否继续加载数据
    /**
     * Zero-based page sent to the server; every fresh query resets it to 0, onLoad increments it
     * and onFailure may step it back.
     */
    private int page;//当前请求的页码
    private CustomerBillAdapter adapter;
    private List<BillSumBean> billSums;
    private Intent intent;
    /**
     * screen is the filter actually sent with requests and passed to the bill list; screen1
     * collects drawer and pay-type picks until tv_confirm merges them into screen.
     */
    private ScreenBean screen, screen1;
    /**
     * Trimmed search text, taken from etContent only when tv_sel is tapped; starts empty, so the
     * first requests send an empty data value.
     */
    private String selData;//检索内容
    private TopMenuPopWindow topMenuPopWindow;//日期标题栏筛选弹出框
    /**
     * Date menu entries; each entry's first argument equals the index that onCheck switches on and
     * passes to screen.setDate as the date type.
     */
    private List<MenuBean> tops;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_bill;
    }

    @Override
    protected void initView() {
        adapter = new CustomerBillAdapter(this);
        //回调设置
        adapter.setOnClickItemListener(new CustomerBillAdapter.onClickItemListener() {
            // position indexes billSums, the same list handed to the adapter by setDatas, so the
            // row's party type and id match what is shown; the applied filter screen goes along as
            // well.
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.setClass(CustomerBillListActivity.this, BillListActivity.class);
                intent.putExtra("partyType", billSums.get(position).getPartyType());
                intent.putExtra("screen", screen);
                intent.putExtra("partyId", billSums.get(position).getPartyId());
                startActivity(intent);

            }
        });
        //创建recyclerView的滑动监听器
        rvScrollListener = new RecyclerViewScrollListener();
        //设置加载回调
        rvScrollListener.setOnLoadListener(this);
        //设置RecyclerView的滑动监听
        rvBill.addOnScrollListener(rvScrollListener);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvBill.setAdapter(adapter);
        //下啦刷新
        slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3,
                R.color.sl4);
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting from page 0 makes the reply clear billSums and re-enable further
                // loading.
                page = 0;
                getBillByPartyType();
            }
        });

        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view consumes taps on its empty areas, so they do not fall
                // through to the list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        billSums = new ArrayList<>();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        selData = "";
        tops = new ArrayList<>();
        tops.add(new MenuBean(0, "全部日期", 0));
        tops.add(new MenuBean(1, "今天", 0));
        tops.add(new MenuBean(2, "昨天", 0));
        tops.add(new MenuBean(3, "最近7天", 0));
        tops.add(new MenuBean(4, "最近30天", 0));
        tops.add(new MenuBean(5, "自定义时间", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int index) {
                // Every case except 5 fills all six numeric fields and both date labels, then
                // hands them to screen and queries from page 0. Calendar.MONTH is zero-based,
                // hence the +1 on every month read.
                int startyear = 0;
                int startmonth = 0;
                int startday = 0;
                int endyear = 0;
                int endmonth = 0;
                int endday = 0;
                // The custom-date bar is hidden for every choice and shown again only by case 5.
                llDate.setVisibility(View.GONE);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                Date newDate = new Date();
                tvDate.setText("（" + tops.get(index).getText() + "）");

                switch (index) {
                    // All dates: the numeric fields hold today, but both labels are cleared, so
                    // setDate receives empty start and end strings.
                    case 0:
                        date = new Date();
                        calendar.setTime(date);
                        newDate = calendar.getTime();
                        endyear = calendar.get(Calendar.YEAR);
                        startyear = endyear;
                        endmonth = calendar.get(Calendar.MONTH) + 1;
                        startmonth = endmonth;
                        endday = calendar.get(Calendar.DAY_OF_MONTH);
                        startday = endday;
                        tvEndday.setText("");
                        tvStartday.setText("");
                        break;
                    // Today: start and end are both the current day.
                    case 1:
                        date = new Date();
                        calendar.setTime(date);
                        newDate = calendar.getTime();
                        endyear = calendar.get(Calendar.YEAR);
                        startyear = endyear;
                        endmonth = calendar.get(Calendar.MONTH) + 1;
                        startmonth = endmonth;
                        endday = calendar.get(Calendar.DAY_OF_MONTH);
                        startday = endday;
                        tvEndday.setText(simpleDateFormat.format(newDate));
                        tvEndday.setText(simpleDateFormat.format(newDate));
                        tvStartday.setText(simpleDateFormat.format(newDate));
                        break;
                    // Yesterday: the calendar is moved back one day before reading fields, so
                    // month and year roll over; on the 1st of a month both dates land on the last
                    // day of the previous month.
                    case 2:
                        date = new Date();
                        calendar.setTime(date);
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        newDate = calendar.getTime();
                        endyear = calendar.get(Calendar.YEAR);
                        startyear = endyear;
                        endmonth = calendar.get(Calendar.MONTH) + 1;
                        startmonth = endmonth;
                        endday = calendar.get(Calendar.DAY_OF_MONTH);
                        startday = endday;
                        tvEndday.setText(simpleDateFormat.format(newDate));
                        tvStartday.setText(simpleDateFormat.format(newDate));
                        break;
                    // Last 7 days: end is today, start is read from a fresh calendar moved back 7
                    // days; on the 3rd of a month the start is the 24th to 27th of the previous
                    // month, depending on its length.
                    case 3:
                        date = new Date();
                        calendar.setTime(date);
                        newDate = calendar.getTime();
                        endyear = calendar.get(Calendar.YEAR);
                        endmonth = calendar.get(Calendar.MONTH) + 1;
                        endday = calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(newDate));
                        date = new Date();
                        calendar.setTime(date);
                        calendar.add(Calendar.DAY_OF_MONTH, -7);
                        newDate = calendar.getTime();
                        startyear = calendar.get(Calendar.YEAR);
                        startmonth = calendar.get(Calendar.MONTH) + 1;
                        startday = calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(simpleDateFormat.format(newDate));
                        break;
                    // Last 30 days: start is one calendar month back rather than 30 days; Calendar
                    // clamps the day, so on the 31st following a 30-day month the start is that
                    // month's 30th.
                    case 4:
                        date = new Date();
                        calendar.setTime(date);
                        newDate = calendar.getTime();
                        endyear = calendar.get(Calendar.YEAR);
                        endmonth = calendar.get(Calendar.MONTH) + 1;
                        endday = calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(newDate));
                        date = new Date();
                        calendar.setTime(date);
                        calendar.add(Calendar.MONTH, -1);
                        newDate = calendar.getTime();
                        startyear = calendar.get(Calendar.YEAR);
                        startmonth = calendar.get(Calendar.MONTH) + 1;
                        startday = calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(simpleDateFormat.format(newDate));
                        break;
                    // Custom range: only reveals the start/end picker bar; screen is left
                    // unchanged and no request is made until a date is picked.
                    case 5:
                        // 自定义时间：只显示日期选择栏，不立即查询
                        llDate.setVisibility(View.VISIBLE);
                        return;
                }
                // The label texts are handed over as the start and end date strings alongside the
                // numeric parts.
                screen.setDate(index, startyear, startmonth, startday, endyear, endmonth, endday, tvStartday.getText().toString(), tvEndday.getText().toString());
                page = 0;
                getBillByPartyType();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getBillByPartyType();
    }

    /**
     * Builds the form map from the applied filter, the search text and page, posts it, and merges
     * the JSON reply into billSums. partyType is fixed at 2 here, whatever party types the rows
     * carry.
     */
    private void getBillByPartyType() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("partyType", "2");
        map.put("data", selData);
        map.put("startDate", screen.getStartDate());
        map.put("endDate", screen.getEndDate());
        map.put("drawerId", "" + screen.getDrawerId());
        map.put("payTypeId", "" + screen.getPayTypeId());
        map.put("page", "" + page);
        // The page this request was made for, captured so the callbacks can tell whether a newer
        // query has moved page since.
        final int reqPage = page;
        netWork.postGetBillByPartyType(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // Only the latest non-first page gives its number back, so the next scroll retries
                // it: page 3 fails while page is still 3, page becomes 2, and the next onLoad asks
                // for 3 again.
                if (reqPage == page && page > 0) {
                    page--;
                }
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // A reply for a later page that no longer matches page is dropped, e.g. page 2 was
                // requested and pull-to-refresh then set page to 0; page-0 replies are always
                // applied.
                if (reqPage != 0 && reqPage != page) {
                    return;
                }
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                // A first-page reply replaces the list and re-enables loading more.
                if (reqPage == 0) {
                    billSums.clear();
                    isLoad = true;
                }
                // With 10001, data holds a JSON array of BillSumBean that is appended after the
                // existing rows.
                if (returnCode == 10001) {
                    List<BillSumBean> billSumList = gson.fromJson(object.get("data").toString(), new TypeToken<List<BillSumBean>>() {
                    }.getType());
                    billSums.addAll(billSumList);
                } else {
                    // Otherwise data is read as a message: shown as a toast for the first page,
                    // while for a later page it ends further scroll loading.
                    if (reqPage == 0) {
                        ToastUtils.shortToast(object.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The list is handed over even when unchanged, together with the negation of
                // isLoad.
                adapter.setDatas(billSums, !isLoad);
            }
        });
    }

    @OnClick({R.id.tv_sel, R.id.ll_sk, R.id.ll_tk, R.id.iv_return, R.id.tv_date, R.id.iv_screen, R.id.ll_drawer, R.id.ll_startday,
            R.id.ll_endday, R.id.ll_paytype_name, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // Resets both filters and the drawer labels but sends no request; the date label gets
            // the text without the brackets that onCheck adds.
            case R.id.tv_clear:
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvPaytypeName.setText("");
                tvDrawer.setText("");
                tvDate.setText("全部日期");
                break;
            case R.id.tv_confirm:
                // The date fields of screen are copied into screen1 first, so that handing screen1
                // to screen.setData carries the current date choice along with the drawer and
                // pay-type picks staged in screen1.
                screen1.setDate(screen.getDateType(), screen.getStartYear(), screen.getStartMonth(), screen.getStartDay(),
                        screen.getEndYear(), screen.getEndMonth(), screen.getEndDay(), screen.getStartDate(), screen.getEndDate());
                screen.setData(screen1);
                page = 0;
                // Closes the drawer only if it is open, then queries from page 0 with the merged
                // filter.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getBillByPartyType();
                break;
            case R.id.ll_customer_name:
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            // Drawer and pay-type pickers report back through onActivityResult under REQUEST_USER
            // and REQUEST_PAYTYPE.
            case R.id.ll_drawer:
                intent = new Intent();
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.tv_date:
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.tv_sel:
                // Search text is captured only here, so edits in etContent have no effect until
                // tv_sel is tapped.
                selData = etContent.getText().toString().trim();
                page = 0;
                getBillByPartyType();
                break;
            case R.id.ll_startday:
                int mYear = 2018;
                int mEndYear = 2050;
                // The picker opens on the applied start date; a picked date is written to screen
                // with date type 5 and queried at once from page 0, without waiting for confirm.
                DatePicker sPicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                sPicker.setRange(mYear, mEndYear);
                sPicker.setDividerRatio(0);
                sPicker.setTopLineVisible(false);
                sPicker.setTitleText("选择日期");
                sPicker.setTitleTextColor(Color.WHITE);
                sPicker.setCancelTextColor(Color.WHITE);
                sPicker.setSubmitTextColor(Color.WHITE);
                sPicker.setShadowColor(0xffff0000, 40);
                sPicker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                sPicker.setTextSize(13);
                sPicker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                sPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker's strings are joined with dashes for the label and parsed to
                        // ints for the numeric fields.
                        tvStartday.setText(year + "-" + month + "-" + day);
                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getBillByPartyType();
                    }
                });
                sPicker.show();
                break;
            case R.id.ll_endday:
                int eYear = 1991;
                int eEndYear = 2050;
                // Mirrors the start picker for the end date, writing through setEndDate.
                DatePicker ePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                ePicker.setRange(eYear, eEndYear);
                ePicker.setDividerRatio(0);
                ePicker.setTopLineVisible(false);
                ePicker.setTitleText("选择日期");
                ePicker.setTitleTextColor(Color.WHITE);
                ePicker.setCancelTextColor(Color.WHITE);
                ePicker.setSubmitTextColor(Color.WHITE);
                ePicker.setShadowColor(0xffff0000, 40);
                ePicker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                ePicker.setTextSize(13);
                ePicker.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                ePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getBillByPartyType();
                    }
                });
                ePicker.show();
                break;

            case R.id.ll_tk:
                // Opening a new bill needs saleAuthority 1; ll_tk opens BillDetailActivity with
                // billType 8, otherwise a toast reports insufficient rights.
                if (getUser_2().getSaleAuthority() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(CustomerBillListActivity.this, BillDetailActivity.class);
                    intent.putExtra("activityType", 1);
                    intent.putExtra("billType", 8);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sk:
                // Same check as ll_tk, but with billType 7.
                if (getUser_2().getSaleAuthority() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(CustomerBillListActivity.this, BillDetailActivity.class);
                    intent.putExtra("activityType", 1);
                    intent.putExtra("billType", 7);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.iv_screen:
                // The screen icon toggles the right filter drawer.
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            default:
                break;
        }
    }

    // 滑动加载回调
    @Override
    public void onLoad() {
        // Each scroll-to-end callback asks for the next page only while isLoad holds; onFailure
        // and the stale-reply check in onSuccess keep page in step with what was loaded.
        if (isLoad) {
            page++;
            getBillByPartyType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked drawer goes only into screen1; userId defaults to 0 when absent, and the label
        // keeps its old text if the name is empty.
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            // A missing payType extra leaves screen1 and the label untouched.
            if (payType != null) {
                screen1.setPayTypeId(payType.getPayTypeId());
                screen1.setPayTypeName(payType.getPayTypeName());
                tvPaytypeName.setText(payType.getPayTypeName());
            }
        }
    }
}
