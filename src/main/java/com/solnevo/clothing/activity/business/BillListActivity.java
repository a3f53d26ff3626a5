/*
 * Shows a paged, filterable list of bills and, when a party id is passed in, that party's total
 * amount, paid and balance figures. Filters live in two ScreenBean objects: screen is the one
 * every request reads, while screen1 collects drawer and pay type picks from the side drawer until
 * confirm merges them into screen; date choices from the top menu and the pickers write to screen
 * directly. A reload sets page to 0 and calls getAllBill, plus getBillByPartyId when partyId is
 * non-zero; scrolling to the end calls onLoad for the next page. onResume runs such a reload every
 * time the screen comes back to the front.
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

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.adapter.BillAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BillBean;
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

public class BillListActivity extends BaseActivity  implements RecyclerViewScrollListener.OnLoadListener{
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_payable_sum)
    TextView tvPayableSum;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_actual_sum)
    TextView tvActualSum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_sum)
    TextView tvBalanceSum;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    /**
     * Search text taken from et_content and sent as the "data" parameter; it changes only when
     * tv_sel is tapped, so typed text has no effect until then.
     */
    private String selData;
    /**
     * Party whose bills are listed; 0, the default when the intent carries no extra, means no
     * party, and then the totals request is skipped.
     */
    private int partyId;
    private Intent intent;
    /**
     * Rows handed to the adapter; a page-0 response clears it and every successful page appends to
     * it.
     */
    private List<BillBean> bills;
    private BillSumBean billSum;
    /**
     * Picks the header labels in initView and is sent with both requests.
     */
    private int partyType;
    /**
     * Zero-based page of the latest list request; onLoad increments it and every refresh or filter
     * change sets it back to 0.
     */
    private int page;
    private BillAdapter adapter;
    private TopMenuPopWindow topMenuPopWindow;
    private List<MenuBean> tops;
    /**
     * Applied filter read by getAllBill and getBillByPartyId.
     */
    private ScreenBean screen;
    /**
     * Pending drawer and pay type picks, merged into screen only when tv_confirm is tapped.
     */
    private ScreenBean screen1;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Set false when a later page comes back without the success code, which stops onLoad from
     * requesting more pages until a page-0 response sets it true again.
     */
    private boolean isLoad=true;

    @Override
    protected void initView() {
        adapter=new BillAdapter(this);
        // A tapped row opens its detail screen with activityType 0, passing the row's bill type
        // and the bill itself, read from bills at the tapped position.
        adapter.setOnClickItemListener(new BillAdapter.onClickItemListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                intent.setClass(BillListActivity.this,BillDetailActivity.class);
                intent.putExtra("activityType",0);
                intent.putExtra("billType",bills.get(pos).getBillType());
                intent.putExtra("bill",bills.get(pos));
                startActivity(intent);
            }
        });
        // onLoad is called through this listener; both request callbacks call
        // setLoadingMore(false) when they finish, whatever the outcome.
        rvScrollListener=new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvBill.addOnScrollListener(rvScrollListener);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.addItemDecoration(new DividerRecycler(this,DividerItemDecoration.VERTICAL));
        slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull-to-refresh restarts from page 0 and reloads the totals as well when a party is set.
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                getAllBill();
                if (partyId!=0){
                    getBillByPartyId();
                }
            }
        });
        rvBill.setAdapter(adapter);

        // partyType 0 hides the totals row; 1 shows labels for amounts paid out and payable
        // balance, 2 for amounts received and receivable balance; any other value leaves the
        // layout's own visibility.
        if (partyType==0){
            llTop.setVisibility(View.GONE);
        }else if (partyType==1){
            llTop.setVisibility(View.VISIBLE);
            tvPayable.setText("合计金额");
            tvActual.setText("实付总金额");
            tvBalance.setText("应付总余额:");
        }else if (partyType==2){
            llTop.setVisibility(View.VISIBLE);
            tvPayable.setText("合计金额");
            tvActual.setText("实收总金额");
            tvBalance.setText("应收总余额:");
        }
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer consumes its touches, so taps inside the open drawer do not
                // reach the list beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
    @Override
    protected void initData() {
        // Reads the launch extras; a missing screen extra falls back to a fresh ScreenBean so
        // later getters always have an object.
        intent=getIntent();
        bills=new ArrayList<>();
        page=0;
        selData="";
        partyId=intent.getIntExtra("partyId",0);
        partyType=intent.getIntExtra("partyType",0);
        screen1=new ScreenBean();
        screen= (ScreenBean) intent.getSerializableExtra("screen");
        if (screen==null){
            screen=new ScreenBean();
        }
        // screen1 starts filled from screen, so drawer and pay type already applied are kept when
        // confirm merges it back.
        screen1.setData(screen);
        // Position in this list equals the type passed to onCheck and the date type stored in
        // screen, and setData indexes it with screen.getDateType(), so the order must match the
        // switch cases below.
        tops=new ArrayList<>();
        tops.add(new MenuBean(0,"全部日期",0));
        tops.add(new MenuBean(1,"今天",0));
        tops.add(new MenuBean(2,"昨天",0));
        tops.add(new MenuBean(3,"最近7天",0));
        tops.add(new MenuBean(4,"最近30天",0));
        tops.add(new MenuBean(5,"自定义时间",0));

        // Header texts need tops, so this must run after the menu list is built.
        setData();

        //日期筛选弹出窗口
        topMenuPopWindow=new TopMenuPopWindow(this,tops);
        // Applies a preset date range, writes it into screen and reloads; only the custom entry
        // defers the reload to the date pickers.
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int type) {
                // The custom range row is hidden for every preset and shown again only by case 5.
                llDate.setVisibility(View.GONE);
                int selYear=0;
                int selMonth=0;
                int selDay=0;
                int endYear=0;
                int endMonth=0;
                int endDay=0;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar=Calendar.getInstance();
                Date selDate=new Date();
                Date endDate=new Date();
                tvDate.setText("（"+tops.get(type).getText()+"）");
                // Months get +1 because Calendar.MONTH counts from 0, so the stored month runs 1
                // to 12.
                switch (type){
                    // Start and end fields are set to today only to fill setDate, while both date
                    // texts are emptied, so empty start and end strings reach the request.
                    case 0:
                        //全部时间
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        selYear = calendar.get(Calendar.YEAR);
                        selMonth = calendar.get(Calendar.MONTH) + 1;
                        selDay = calendar.get(Calendar.DAY_OF_MONTH);
                        endYear = selYear;
                        endMonth = selMonth;
                        endDay = selDay;
                        tvEndday.setText("");
                        tvStartday.setText("");
                        break;
                    // Start and end are the same day, today.
                    case 1:
                        //今天
                        calendar.setTime(new Date());
                        endDate = calendar.getTime();
                        selYear = calendar.get(Calendar.YEAR);
                        selMonth = calendar.get(Calendar.MONTH) + 1;
                        selDay= calendar.get(Calendar.DAY_OF_MONTH);
                        endYear = selYear;
                        endMonth = selMonth;
                        endDay = selDay;
                        tvEndday.setText(sdf.format(endDate));
                        tvEndday.setText(sdf.format(endDate));
                        tvStartday.setText(sdf.format(endDate));

                        break;
                    // Going back one day through Calendar rolls over months and years, so the 1st
                    // gives the last day of the previous month.
                    case 2:
                        //昨天
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE,-1);
                        endDate=calendar.getTime();
                        selYear = calendar.get(Calendar.YEAR);
                        selMonth = calendar.get(Calendar.MONTH) + 1;
                        selDay= calendar.get(Calendar.DAY_OF_MONTH);
                        endYear = selYear;
                        endMonth = selMonth;
                        endDay = selDay;
                        tvEndday.setText(sdf.format(endDate));
                        tvStartday.setText(sdf.format(endDate));
                        break;
                    // The end is today and the start is seven days earlier, computed on a fresh
                    // calendar; the 10th gives the 3rd of the same month, and earlier days roll
                    // into the previous month.
                    case 3:
                        //最近七天
                        calendar.setTime(new Date());
                        endDate=calendar.getTime();
                        endYear=calendar.get(Calendar.YEAR);
                        endMonth=calendar.get(Calendar.MONTH)+1;
                        endDay=calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(sdf.format(endDate));
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DAY_OF_MONTH,-7);
                        selDate =calendar.getTime();
                        selYear = calendar.get(Calendar.YEAR);
                        selMonth = calendar.get(Calendar.MONTH) + 1;
                        selDay= calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(sdf.format(selDate));
                        break;
                    // The start is one month back with the same day number; Calendar clamps it
                    // when the earlier month is shorter, so the 31st of a 31-day month preceded by
                    // a 30-day month gives the 30th.
                    case 4:
                        //最近一个月
                        calendar.setTime(new Date());
                        endDate=calendar.getTime();
                        endYear=calendar.get(Calendar.YEAR);
                        endMonth=calendar.get(Calendar.MONTH)+1;
                        endDay=calendar.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(sdf.format(endDate));
                        calendar.setTime(new Date());
                        calendar.add(Calendar.MONTH,-1);
                        selDate =calendar.getTime();
                        selYear = calendar.get(Calendar.YEAR);
                        selMonth = calendar.get(Calendar.MONTH) + 1;
                        selDay= calendar.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(sdf.format(selDate));
                        break;
                    // Custom only reveals the start and end rows and returns, so screen and the
                    // list stay as they were until a date is picked.
                    case 5:
                        //自定义
                        llDate.setVisibility(View.VISIBLE);
                        return;
                }

                // The request strings come from the two text views just set, so the formatted
                // yyyy-MM-dd text is what the server receives.
                screen.setDate(type,selYear,selMonth,selDay,endYear,endMonth,endDay,
                        tvStartday.getText().toString(),tvEndday.getText().toString());
                page=0;
                getAllBill();
                if (partyId!=0){
                    getBillByPartyId();
                }

            }
        });
    }

    private void setData() {
        // Fills the header from the applied filter; a date type outside 0 to 5 would go past the
        // end of tops.
        tvDate.setText("（" + tops.get(screen.getDateType()).getText() + "）");
        tvDrawer.setText(screen.getDrawerName());
        tvPaytypeName.setText(screen.getPayTypeName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is turned on before the reload so it shows while the first page loads; the
        // callbacks turn it off.
        if (!slBill.isRefreshing()){
            slBill.setRefreshing(true);
        }
        page=0;
        getAllBill();
        if (partyId!=0){
            getBillByPartyId();
        }
    }

    /**
     * 加载时调用
     */
    @Override
    public void onLoad() {
        // Asks for the next page only while more pages are expected; a failure in getAllBill steps
        // page back so the next scroll retries it.
        if (isLoad){
            page++;
            getAllBill();
        }
    }

    @OnClick({R.id.iv_screen, R.id.iv_return, R.id.tv_clear, R.id.tv_confirm, R.id.tv_date, R.id.tv_sel, R.id.ll_startday, R.id.ll_endday, R.id.ll_customer_name, R.id.ll_paytype_name, R.id.ll_drawer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)){
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }else{
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            // Both filters are replaced right away but nothing reloads; the defaults take effect
            // on the next refresh, confirm, search or resume.
            case R.id.tv_clear:
                screen=new ScreenBean();
                screen1=new ScreenBean();
                tvPaytypeName.setText("");
                tvDrawer.setText("");
                tvDate.setText("全部日期");
                break;
            // Dates were written to screen directly, so they are copied into screen1 first;
            // setData then brings the drawer and pay type picks in screen1 into screen without
            // losing the chosen range.
            case R.id.tv_confirm:
                screen1.setDate(screen.getDateType(),screen.getStartYear(),screen.getStartMonth()
                        ,screen.getStartDay(),screen.getEndYear(),screen.getEndMonth(),screen.getEndDay(),
                        screen.getStartDate(),screen.getEndDate());
                screen.setData(screen1);
                page=0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)){
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getAllBill();
                if (partyId!=0){
                    getBillByPartyId();
                }
                break;
            case R.id.tv_date:
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.tv_sel:
                // Stores the trimmed search text and reloads from page 0.
                selData = etContent.getText().toString().trim();
                page=0;
                getAllBill();
                if (partyId!=0){
                    getBillByPartyId();
                }
                break;
            case R.id.ll_startday:
                // Opens on the currently applied start date; the picked value is stored as date
                // type 5.
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker1.setRange(2018, 2050);
                picker1.setDividerRatio(0);
                picker1.setTopLineVisible(false);
                picker1.setTitleText("选择日期");
                picker1.setTitleTextColor(Color.WHITE);
                picker1.setCancelTextColor(Color.WHITE);
                picker1.setSubmitTextColor(Color.WHITE);
                picker1.setShadowColor(Color.RED, 40);
                picker1.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker1.setTextSize(13);
                picker1.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(String.format("%s-%s-%s", year, month, day));
                        // Picker strings such as "03" parse to 3; only the list is reloaded here,
                        // from page 0.
                        screen.setStartDate(5,Integer.valueOf(year),Integer.valueOf(month),Integer.valueOf(day),
                                tvStartday.getText().toString());
                        page=0;
                        getAllBill();
                    }
                });
                picker1.show();
                break;
            case R.id.ll_endday:
                DatePicker picker2 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // End dates may be picked from 1991, earlier than the start picker allows.
                picker2.setRange(1991, 2050);
                picker2.setDividerRatio(0);
                picker2.setTopLineVisible(false);
                picker2.setTitleText("选择日期");
                picker2.setTitleTextColor(Color.WHITE);
                picker2.setCancelTextColor(Color.WHITE);
                picker2.setSubmitTextColor(Color.WHITE);
                picker2.setShadowColor(Color.RED, 40);
                picker2.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker2.setTextSize(13);
                picker2.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(String.format("%s-%s-%s", year, month, day));
                        // Stores the end date as date type 5 and reloads the list from page 0.
                        screen.setEndDate(5,Integer.valueOf(year),Integer.valueOf(month),Integer.valueOf(day),
                                tvEndday.getText().toString());
                        page=0;
                        getAllBill();
                    }
                });
                picker2.show();
                break;
            // Opens with activityType 1 and waits for a result under REQUEST_CUSTOMER.
            case R.id.ll_customer_name:
                intent=new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType",1);
                startActivityForResult(intent,AppConstants.REQUEST_CUSTOMER);
                break;
            // The chosen user comes back under REQUEST_USER and goes into screen1 as the drawer
            // filter.
            case R.id.ll_drawer:
                intent=new Intent();
                intent.setClass(BillListActivity.this, UserListActivity.class);
                intent.putExtra("activityType",1);
                startActivityForResult(intent,AppConstants.REQUEST_USER);
                break;
            // The chosen pay type comes back under REQUEST_PAYTYPE and goes into screen1.
            case R.id.ll_paytype_name:
                intent= new Intent();
                intent.setClass(this,PayTypeListActivity.class);
                intent.putExtra("activityType",1);
                startActivityForResult(intent,AppConstants.REQUEST_PAYTYPE);
                break;
        }
    }

    //选择结果接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks land in screen1 only, so they do not change any request until confirm; results
        // without RESULT_OK are ignored.
        if (requestCode==AppConstants.REQUEST_USER&&resultCode==RESULT_OK){
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId",0));
            // The drawer label changes only for a non-empty name, while the id is stored either
            // way, 0 when the extra is missing.
            if (!TextUtils.isEmpty(screen1.getDrawerName())){
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode==AppConstants.REQUEST_PAYTYPE&&resultCode==RESULT_OK){
            // A missing payType extra leaves both the filter and the label unchanged.
            PayTypeBean payType= (PayTypeBean) data.getSerializableExtra("payType");
            if (payType!=null){
                screen1.setPayTypeId(payType.getPayTypeId());
                screen1.setPayTypeName(payType.getPayTypeName());
                tvPaytypeName.setText(payType.getPayTypeName());
            }
        }
    }

    /**
     * Posts every filter field plus the current page; all numbers are sent as strings, so an unset
     * drawer or pay type id goes as "0".
     */
    private void getAllBill() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("data",selData);
        map.put("startDate",screen.getStartDate());
        map.put("endDate",screen.getEndDate());
        map.put("drawerId",screen.getDrawerId()+"");
        map.put("payTypeId",screen.getPayTypeId()+"");
        map.put("partyType",partyType+"");
        map.put("partyId",partyId+"");
        map.put("page",page+"");
        // Captured so the callbacks act on the page this request asked for, even if page changes
        // before the answer arrives.
        final int requestPage=page;

        netWork.postGetAllBill(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                // The returnCode element's text is parsed as an int, so it must be a plain number;
                // 10001 means success.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // The list is cleared only when a page-0 request answers, so old rows stay visible
                // until they are replaced.
                if (requestPage==0){
                    bills.clear();
                    isLoad=true;
                }
                // On success data holds a JSON array of bills that is appended after any page-0
                // clear.
                if (returnCode == 10001) {
                    List<BillBean> billData = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<BillBean>>() {
                    }.getType());
                    bills.addAll(billData);
                }else if (requestPage!=0){
                    isLoad=false;
                }else {
                    // On a failing page-0 answer, data is shown as a toast text and the list is
                    // left empty after the clear above.
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
                // The second argument is true when no more pages are expected, and the adapter
                // always gets the whole accumulated list.
                adapter.setDatas(bills,!isLoad);
            }

            @Override
            public void onFailure(ResultException e) {
                // On failure the list stays as it was, a failed later page is stepped back so the
                // next scroll requests it again, and the refresh indicators are stopped.
                if (requestPage>0&&page==requestPage){
                    page--;
                }
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }
        });
    }

    /**
     * Sends the same filters as getAllBill without a page and shows the three totals for the
     * party.
     */
    private void getBillByPartyId(){
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("data",selData);
        map.put("startDate",screen.getStartDate());
        map.put("endDate",screen.getEndDate());
        map.put("drawerId",screen.getDrawerId()+"");
        map.put("payTypeId",screen.getPayTypeId()+"");
        map.put("partyType",partyType+"");
        map.put("partyId",partyId+"");

        netWork.postGetBillByPartyId(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // On success data is a single object whose three sums are shown with a currency
                // sign.
                if (returnCode == 10001) {
                    billSum = gson.fromJson(jsonObject.get("data").toString(), BillSumBean.class);
                    tvPayableSum.setText("￥"+billSum.getAllPayableSum());
                    tvActualSum.setText("￥"+billSum.getAllActualSum());
                    tvBalanceSum.setText("￥"+billSum.getAllBalanceSum());
                }else {
                    tvPayableSum.setText("￥"+0);
                    tvActualSum.setText("￥"+0);
                    tvBalanceSum.setText("￥"+0);
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }
        });
    }
}
