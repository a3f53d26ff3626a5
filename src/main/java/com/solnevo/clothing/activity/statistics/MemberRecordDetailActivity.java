/*
 * Shows one member's purchase history as two paged lists, orders for sort 1 and products for sort
 * 2, with summary totals above them, and lets the user narrow it by date and by warehouse,
 * customer, drawer, pay type and product type. Pull-to-refresh, scrolling to the end, tab
 * switches, date picks and confirm all call getMemberSummaryDetail, which builds the query from
 * screen, memberId, sort and page. Date choices go straight into screen and fetch at once. Drawer
 * choices collect in screen1 and reach screen only on confirm.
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
import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.adapter.MemberRecordDetail1Adapter;
import com.solnevo.clothing.adapter.MemberRecordDetailAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.MemberOrderRecordDetailBean;
import com.solnevo.clothing.bean.MemberProductRecordDetailBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductTypeBean;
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
 * Registers itself as the load listener of both list scroll listeners, so reaching the end of
 * either list calls onLoad, which shares one page counter and one isLoad flag.
 */
public class MemberRecordDetailActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener{

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_savings)
    TextView tvSavings;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * Holds order rows for sort 1; after each reply it gets the whole memberOrders list plus the
     * negated isLoad flag.
     */
    private MemberRecordDetailAdapter adapter;
    @BindView(R.id.sl_order)
    SwipeRefreshLayout slOrder;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    /**
     * Holds product rows for sort 2, fed from memberProducts in the same way as the order adapter.
     */
    private MemberRecordDetail1Adapter adapter1;
    @BindView(R.id.sl_product)
    SwipeRefreshLayout slProduct;
    /**
     * There is one listener per list, and both report to this activity's onLoad; every reply or
     * failure clears the loading flag on both, whichever list asked.
     */
    private RecyclerViewScrollListener rvScrollListener;
    private RecyclerViewScrollListener rvScrollListener1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @BindView(R.id.tv_product_type_name)
    TextView tvProductTypeName;
    @BindView(R.id.tv_kdqty)
    TextView tvKdqty;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.tv_kdjj)
    TextView tvKdjj;


    private TopMenuPopWindow topMenuPopWindow;
    /**
     * Lists the date ranges in the top menu; a list index is the date type stored in screen, and
     * setData and the clear action read labels by that index, so six entries must exist in this
     * order before setData runs.
     */
    private List<MenuBean> tops;

    /**
     * Rows build up across pages for the current sort; they are emptied only when a first-page
     * reply arrives, not when the request is sent, so old rows stay visible while a refresh is
     * pending.
     */
    private ArrayList<MemberOrderRecordDetailBean> memberOrders;
    private ArrayList<MemberProductRecordDetailBean> memberProducts;
    /**
     * Starts as the launching intent, which setData reads for the member; click handlers later
     * reassign this field for outgoing intents, so setData must run before any of them.
     */
    private Intent intent;
    private int memberId;
    /**
     * Holds the filter actually sent with each request; date changes write here directly.
     */
    private ScreenBean screen;
    /**
     * Holds pending drawer selections; it is seeded from screen in initData, filled by
     * onActivityResult, and applied to screen on confirm.
     */
    private ScreenBean screen1;
    /**
     * 1 selects the order list and 2 the product list; any other value still fetches but fills
     * neither list.
     */
    private int sort=1;
    /**
     * Zero-based page index sent with a page size of 25; every filter or tab change resets it to
     * 0.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_record_detail;
    }

    @Override
    protected void initView() {
        // The two adapters, scroll listeners and refresh layouts are wired in parallel; only sort
        // decides which list a reply fills.
        adapter = new MemberRecordDetailAdapter(this);
        adapter1 = new MemberRecordDetail1Adapter(this);
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvScrollListener1 = new RecyclerViewScrollListener();
        rvScrollListener1.setOnLoadListener(this);
        rvOrder.addOnScrollListener(rvScrollListener);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(adapter);
        slOrder.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on either list restarts at page 0; since the reply goes to the list sort
                // selects, both pull handlers do the same thing.
                page = 0;
                getMemberSummaryDetail();
            }
        });
        rvProduct.addOnScrollListener(rvScrollListener1);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(adapter1);
        slProduct.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getMemberSummaryDetail();
            }
        });
        mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Marking the open drawer clickable makes it consume taps, so touches on empty
                // drawer space do not reach the lists underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Needs screen and memberId, which initData reads from the launching intent.
        getMemberSummaryDetail();
    }

    /**
     * Is true while more pages may exist; a first-page reply sets it back to true, and an empty
     * page, or a failed return code on a later page, sets it false and stops onLoad.
     */
    private boolean isLoad = true;

    /**
     * Sends one page request for the current sort and filters; the reply is matched against the
     * page counter, appended to or replacing the selected list, and on page 0 also refreshes the
     * three summary totals.
     */
    private void getMemberSummaryDetail() {
        Map<String ,String> map = new HashMap<>();
        // Numeric ids are joined to an empty string, so an unset id of 0 is sent as the text "0"
        // rather than left out.
        map.put("enterpriseId",""+getUser_2().getEnterpriseId());
        map.put("memberId",""+memberId);
        map.put("sort",""+sort);
        map.put("beginRetailDate",screen.getStartDate());
        map.put("endRetailDate",screen.getEndDate());
        map.put("warehouseId",""+screen.getWarehouseId());
        map.put("customerId",""+screen.getCustomerId());
        map.put("drawerId",""+screen.getDrawerId());
        map.put("payTypeId",""+screen.getPayTypeId());
        map.put("productTypeId",""+screen.getProductTypeId());
        map.put("page",""+page);
        map.put("pageSize","25");
        // Captures the page this request was for, so the reply can tell whether the counter has
        // moved on since it was sent.
        final int requestPage = page;
        netWork.getMemberSummaryDetail(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return="+s);
                // Drops a reply for a later page once the counter has changed; for example, page 3
                // is requested, a refresh sets page to 0, and the late page-3 reply is ignored. A
                // page-0 reply is always applied.
                if(requestPage!=0 && requestPage!=page){
                    return;
                }
                // Both spinners and both loading flags are cleared whichever list made the
                // request, because only one request path exists.
                slOrder.setRefreshing(false);
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                rvScrollListener1.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // The return code is read from the JSON text of the field; 10001 is the only value
                // taken as success.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page reply resets both lists and reopens paging before any rows are
                // added, whatever the return code.
                if(page==0){
                    memberOrders.clear();
                    memberProducts.clear();
                    isLoad = true;
                }
                // A success with no data array still reaches the adapter, so the list shows as
                // empty and paging stops.
                if (returnCode== 10001) {
                    if(sort==1){
                        if(jsonObject.has("data")&&jsonObject.getAsJsonArray("data").size()>0){
                            List<MemberOrderRecordDetailBean> m = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MemberOrderRecordDetailBean>>(){}.getType());
                            memberOrders.addAll(m);
                        }
                        // Paging stops when this page brings no rows; the adapter receives the
                        // negated flag.
                        if(!jsonObject.has("data")||jsonObject.getAsJsonArray("data").size()==0){
                            isLoad = false;
                        }
                        adapter.setDatas(memberOrders,!isLoad);
                    }else if(sort==2){
                        if(jsonObject.has("data")&&jsonObject.getAsJsonArray("data").size()>0){
                            List<MemberProductRecordDetailBean> m = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MemberProductRecordDetailBean>>(){}.getType());
                            memberProducts.addAll(m);
                        }
                        if(!jsonObject.has("data")||jsonObject.getAsJsonArray("data").size()==0){
                            isLoad = false;
                        }
                        adapter1.setDatas(memberProducts,!isLoad);
                    }
                    // Totals come only with the first page; when the count object is absent all
                    // three labels show 0 instead of keeping old figures.
                    if(page==0) {
                        if(jsonObject.has("count")){
                            JsonObject count = jsonObject.get("count").getAsJsonObject();
                            tvKdqty.setText(ConvertUtil.getTwoDecimalToString(count.get("XFDS").getAsDouble()));
                            tvTotal.setText(ConvertUtil.getTwoDecimalToString(count.get("SUMTotal").getAsDouble()));
                            tvKdjj.setText(ConvertUtil.getTwoDecimalToString(count.get("KDJJ").getAsDouble()));
                        }else{
                            tvKdqty.setText("0");
                            tvTotal.setText("0");
                            tvKdjj.setText("0");
                        }
                    }
                }else if(page!=0){
                    isLoad=false;
                }else{
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e="+e.getMessage());
                // Rolls the counter back only if it still equals the failed page; for example,
                // page 2 fails, page becomes 1, and the next scroll to the end asks for page 2
                // again. A failed page 0 leaves page at 0.
                if(requestPage==page && page>0){
                    page--;
                }
                slOrder.setRefreshing(false);
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                rvScrollListener1.setLoadingMore(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Lists, filters and the date menu must be ready here, before initView's first fetch and
        // before setData, which reads the intent and tops.
        intent = getIntent();
        memberOrders = new ArrayList<>();
        memberProducts = new ArrayList<>();
        screen = new ScreenBean();
        screen1 = new ScreenBean();
        screen = (ScreenBean)intent.getSerializableExtra("screen");
        // Starts the pending filter from the applied one, so the drawer begins with the launch
        // filter's choices.
        screen1.setData(screen);
        tops = new ArrayList<>();
        // Index order must match the switch in onCheck: 0 all dates, 1 today, 2 yesterday, 3 last
        // seven days, 4 last thirty days, 5 custom.
        tops.add(new MenuBean(0,"全部日期",0));
        tops.add(new MenuBean(1,"今天",0));
        tops.add(new MenuBean(2,"昨天",0));
        tops.add(new MenuBean(3,"最近7天",0));
        tops.add(new MenuBean(4,"最近30天",0));
        tops.add(new MenuBean(5,"自定义时间",0));
        // Runs after tops is filled, because it looks up the date label by screen's date type.
        setData();
        topMenuPopWindow = new TopMenuPopWindow(this,tops);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int index) {
                // Hides the custom start and end row for every choice; only index 5 shows it
                // again.
                llDate.setVisibility(View.GONE);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // These parts stay 0 only for index 5, which returns before they are used; every
                // other case sets all six.
                int startYear = 0,startMonth = 0,startDay = 0,endYear = 0,endMonth = 0,endDay = 0;
                Calendar c = Calendar.getInstance();
                Date d1 = new Date(),d2 = new Date();
                tvDate.setText("（"+tops.get(index).getText()+"）");
                switch (index){
                    case 0:
                        // All dates clears both date labels, so setDate receives empty strings,
                        // while the numeric start and end are both today.
                        c.setTime(new Date());
                        d2 = c.getTime();
                        endYear=c.get(Calendar.YEAR);
                        // Calendar months are zero-based, so 1 is added; January gives 0 + 1 = 1.
                        endMonth = c.get(Calendar.MONTH) + 1;
                        endDay = c.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText("");
                        tvStartday.setText("");
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        break;
                    case 1:
                        c.setTime(new Date());
                        d2 = c.getTime();
                        endYear=c.get(Calendar.YEAR);
                        endMonth = c.get(Calendar.MONTH) + 1;
                        endDay = c.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(d2));
                        tvEndday.setText(simpleDateFormat.format(d2));
                        tvStartday.setText(simpleDateFormat.format(d2));
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        break;
                    case 2:
                        c.setTime(new Date());
                        // Yesterday is both start and end; on the 1st, adding -1 day moves to the
                        // last day of the previous month.
                        c.add(Calendar.DAY_OF_MONTH, -1);
                        d2 = c.getTime();
                        endYear=c.get(Calendar.YEAR);
                        endMonth = c.get(Calendar.MONTH) + 1;
                        endDay = c.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(d2));
                        tvStartday.setText(simpleDateFormat.format(d2));
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        break;
                    case 3:
                        c.setTime(new Date());
                        d2 = c.getTime();
                        endYear=c.get(Calendar.YEAR);
                        endMonth = c.get(Calendar.MONTH) + 1;
                        endDay = c.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(d2));
                        c.setTime(new Date());
                        // Seven days back from today gives the start, with today as the end; if
                        // today is the 10th, the range runs from the 3rd to the 10th.
                        c.add(Calendar.DAY_OF_MONTH, -7);
                        d1 = c.getTime();
                        startYear=c.get(Calendar.YEAR);
                        startMonth = c.get(Calendar.MONTH) + 1;
                        startDay = c.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(simpleDateFormat.format(d1));
                        break;
                    case 4:
                        c.setTime(new Date());
                        d2 = c.getTime();
                        endYear=c.get(Calendar.YEAR);
                        endMonth = c.get(Calendar.MONTH) + 1;
                        endDay = c.get(Calendar.DAY_OF_MONTH);
                        tvEndday.setText(simpleDateFormat.format(d2));
                        c.setTime(new Date());
                        // One calendar month back; if that month is shorter, Calendar clamps the
                        // day, so from the 31st the start lands on the previous month's last day.
                        c.add(Calendar.MONTH, -1);
                        d1 = c.getTime();
                        startYear=c.get(Calendar.YEAR);
                        startMonth = c.get(Calendar.MONTH) + 1;
                        startDay = c.get(Calendar.DAY_OF_MONTH);
                        tvStartday.setText(simpleDateFormat.format(d1));
                        break;
                    case 5:
                        // Custom shows the start and end pickers and fetches nothing; each date
                        // picked later starts its own fetch.
                        llDate.setVisibility(View.VISIBLE);
                        return;
                }
                // Writes the range straight into the applied filter, skipping screen1, so date
                // changes take effect without confirm.
                screen.setDate(index,startYear,startMonth,startDay,endYear,endMonth,endDay,tvStartday.getText().toString(),tvEndday.getText().toString());
                page = 0;
                getMemberSummaryDetail();
            }
        });
    }

    private void setData() {
        // Needs a member extra in the launching intent; its id scopes every later request.
        MemberBean m = (MemberBean)intent.getSerializableExtra("member");
        memberId = m.getMemberId();
        // Falls back to the no-photo image both while loading and on error, and crops the photo to
        // a circle that fits the view.
        PicassoUtil.getPicasso().load("http://images.example:8080/image/"+m.getMemberPhoto()).
                placeholder(R.mipmap.no_photo).
                error(R.mipmap.no_photo).
                fit().transform(new CircleTransformation()).
                into(ivPhoto);
        if(!TextUtils.isEmpty(m.getMemberName()))
            tvName.setText(""+m.getMemberName());
        else
            tvName.setText("");
        // Shows the rank name with its discount as a percentage, or only the prefix when the
        // member has no rank.
        if(!TextUtils.isEmpty(m.getRankName()))
            tvRank.setText("等级:"+m.getRankName()+"("+m.getDiscount()+"%)");
        else
            tvRank.setText("等级:");
        if(!TextUtils.isEmpty(m.getPhone()))
            tvPhone.setText("电话:"+m.getPhone());
        else
            tvPhone.setText("电话:");
        tvIntegral.setText(""+m.getIntegral());
        tvSavings.setText(""+m.getSavings());

        // Only the date label and the five filter names are shown here; the start and end date
        // labels are set later by the date actions.
        tvDate.setText("（"+tops.get(screen.getDateType()).getText()+"）");
        tvDrawer.setText(screen.getDrawerName());
        tvWarehouseName.setText(screen.getWarehouseName());
        tvCustomerName.setText(screen.getCustomerName());
        tvPaytypeName.setText(screen.getPayTypeName());
        tvProductTypeName.setText(screen.getProductTypeName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, the same as the return icon.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only sort values 1 and 2 show a list; any other value leaves both hidden. The page counter
     * restarts at the first page.
     */
    public void setSort(int sort){
        this.sort = sort;
        slOrder.setVisibility(View.GONE);
        slProduct.setVisibility(View.GONE);
        tvOrder.setTextColor(getResources().getColor(R.color.text1));
        tvProduct.setTextColor(getResources().getColor(R.color.text1));
        switch (this.sort){
            case 1:
                slOrder.setVisibility(View.VISIBLE);
                tvOrder.setTextColor(getResources().getColor(R.color.text4));
                break;
            case 2:
                slProduct.setVisibility(View.VISIBLE);
                tvProduct.setTextColor(getResources().getColor(R.color.text4));
                break;
        }
        page = 0;
        getMemberSummaryDetail();
    }

    /**
     * Date pickers and date menu choices write to screen and fetch at once. The five list pickers
     * only open other screens for a result. Confirm and clear handle the pending filter.
     */
    @OnClick({R.id.iv_screen,R.id.iv_return, R.id.tv_order,R.id.tv_product,R.id.tv_confirm,R.id.tv_clear, R.id.tv_date,R.id.ll_warehouse_name,R.id.ll_customer_name,R.id.ll_drawer,R.id.ll_paytype_name,R.id.ll_product_type_name,R.id.ll_startday,R.id.ll_endday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_screen:
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                } else {
                    mainDrawerLayout.openDrawer(llRightDrawer);
                }
                break;
            case R.id.ll_startday:
                DatePicker datePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // The start picker opens on screen's current start date; a pick marks the date
                // type as 5 (custom) and restarts at page 0.
                datePicker.setRange(2018, 2050);
                datePicker.setDividerRatio(0);
                datePicker.setTopLineVisible(false);
                datePicker.setTitleText("选择日期");
                datePicker.setTitleTextColor(Color.WHITE);
                datePicker.setCancelTextColor(Color.WHITE);
                datePicker.setSubmitTextColor(Color.WHITE);
                datePicker.setShadowColor(Color.RED, 40);
                datePicker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                datePicker.setTextSize(13);
                datePicker.setSelectedItem(screen.getStartYear(), screen.getStartMonth(), screen.getStartDay());
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartday.setText(year + "-" + month + "-" + day);
                        // Month and day are joined exactly as the picker returns them, and the
                        // same text is stored as the start date to send.
                        screen.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvStartday.getText().toString());
                        page = 0;
                        getMemberSummaryDetail();
                    }
                });
                datePicker.show();
                break;
            case R.id.ll_endday:
                DatePicker datePicker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                datePicker1.setRange(1991, 2050);
                datePicker1.setDividerRatio(0);
                datePicker1.setTopLineVisible(false);
                datePicker1.setTitleText("选择日期");
                datePicker1.setTitleTextColor(Color.WHITE);
                datePicker1.setCancelTextColor(Color.WHITE);
                datePicker1.setSubmitTextColor(Color.WHITE);
                datePicker1.setShadowColor(Color.RED, 40);
                datePicker1.setTopBackgroundColor(getResources().getColor(R.color.text4));
                datePicker1.setTextSize(13);
                // The end picker works like the start picker but updates the end date, also
                // marking type 5 and refetching.
                datePicker1.setSelectedItem(screen.getEndYear(), screen.getEndMonth(), screen.getEndDay());
                datePicker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndday.setText(year + "-" + month + "-" + day);
                        screen.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), tvEndday.getText().toString());
                        page = 0;
                        getMemberSummaryDetail();
                    }
                });
                datePicker1.show();
                break;
            case R.id.tv_date:
                //展示下拉列表
                topMenuPopWindow.showAsDropDown(tvDate);
                break;
            case R.id.ll_customer_name:
                // Each picker screen gets activityType 1 and a separate request code; its result
                // goes into screen1 in onActivityResult.
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_CUSTOMER);
                break;
            case R.id.ll_warehouse_name:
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
            case R.id.ll_product_type_name: {
                // Uses a local intent here, so the intent field keeps its previous value for this
                // case.
                Intent intent = new Intent();
                intent.setClass(this, ProductTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            }
            case R.id.ll_paytype_name:
                intent = new Intent();
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.tv_order:
                setSort(1);
                break;
            case R.id.tv_product:
                setSort(2);
                break;
            case R.id.tv_confirm:
                // Copies the dates already applied in screen into screen1, so handing screen1 to
                // screen.setData keeps them alongside the pending drawer choices; the list then
                // reloads from page 0 and the drawer closes.
                screen1.setDate(screen.getDateType(),screen.getStartYear(),screen.getStartMonth(),screen.getStartDay(),screen.getEndYear(),screen.getEndMonth(),screen.getEndDay(),screen.getStartDate(),screen.getEndDate());
                screen.setData(screen1);
                page=0;
                if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
                    mainDrawerLayout.closeDrawer(llRightDrawer);
                }
                getMemberSummaryDetail();
                break;
            case R.id.tv_clear:
                // Clearing replaces both the applied and pending filters, including the dates, and
                // resets their labels; nothing is fetched until confirm or another trigger.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                // The label comes from the date type of the new empty filter.
                tvDate.setText("（"+tops.get(screen.getDateType()).getText()+"）");
                tvStartday.setText("");
                tvEndday.setText("");
                tvProductTypeName.setText("");
                tvPaytypeName.setText("");
                tvCustomerName.setText("");
                tvDrawer.setText("");
                tvWarehouseName.setText("");
                break;
        }
    }

    @Override
    public void onLoad() {
        // Asks for the next page only while isLoad holds; the reply goes to whichever list sort
        // selects, even when the other list's listener fired.
        if(isLoad) {
            page++;
            getMemberSummaryDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        //客户
        if(requestCode==AppConstants.REQUEST_CUSTOMER&&resultCode==RESULT_OK){
            screen1.setCustomerName(data.getStringExtra("customerName"));
            screen1.setCustomerId(data.getIntExtra("customerId",0));
            // A missing id extra reads as 0, and the label changes only for a non-empty name, so
            // an empty name keeps the old text while the id still changes.
            if(!TextUtils.isEmpty(screen1.getCustomerName()))
                tvCustomerName.setText(screen1.getCustomerName());
        }
        //仓库
        if(requestCode==AppConstants.REQUEST_WAREHOUSE&&resultCode==RESULT_OK){
            screen1.setWarehouseName(data.getStringExtra("warehouseName"));
            screen1.setWarehouseId(data.getIntExtra("warehouseId",0));
            if(!TextUtils.isEmpty(screen1.getWarehouseName()))
                tvWarehouseName.setText(screen1.getWarehouseName());
        }
        //操作员
        if(requestCode==AppConstants.REQUEST_USER&&resultCode==RESULT_OK){
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId",0));
            if(!TextUtils.isEmpty(screen1.getDrawerName()))
                tvDrawer.setText(screen1.getDrawerName());
        }
        //付款类型
        if (requestCode == AppConstants.REQUEST_PAYTYPE&&resultCode==RESULT_OK) {
            PayTypeBean p = (PayTypeBean)data.getSerializableExtra("payType");
            // Pay type and product type come as whole beans; a missing bean leaves the pending
            // filter and label unchanged.
            if(p!=null){
                screen1.setPayTypeId(p.getPayTypeId());
                screen1.setPayTypeName(p.getPayTypeName());
                tvPaytypeName.setText(p.getPayTypeName());
            }
        }
        //商品类型
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE&&resultCode==RESULT_OK) {
            ProductTypeBean p = (ProductTypeBean) data.getSerializableExtra("productType");
            if(p!=null){
                screen1.setProductTypeId(p.getProductTypeId());
                screen1.setProductTypeName(p.getProductTypeName());
                tvProductTypeName.setText(p.getProductTypeName());
            }
        }
    }
}
