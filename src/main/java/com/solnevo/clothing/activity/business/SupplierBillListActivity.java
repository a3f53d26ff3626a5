/*
 * Shows per-supplier bill summaries for the user's enterprise, fetched page by page from
 * postGetBillByPartyType with pull-to-refresh and load-on-scroll, and reloaded from page 0 on
 * every resume. Filters chosen in the right drawer (dates, a user from UserListActivity, payment
 * type) collect in a pending ScreenBean and take effect only on confirm; the search box applies
 * its text through its own button. A page-0 reply replaces the list, later pages append, and
 * isLoad stops further loads once a later page comes back with a non-success code. Tapping a row
 * opens BillListActivity for that supplier with the applied filter.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.SupplierBillAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BillSumBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ScreenBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
    供应商往来账目: the supplier counterpart of CustomerBillListActivity (partyType 1, supplier
    payment billType 5 / refund billType 6, allowed with purchase authority).
 */
public class SupplierBillListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.sl_bill)
    SwipeRefreshLayout slBill;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    @BindView(R.id.ll_right_drawer)
    LinearLayout llRightDrawer;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.tv_endday)
    TextView tvEndday;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    /**
     * Calls onLoad near the end of the list. Both request callbacks clear its loading flag, so the
     * next scroll can trigger again.
     */
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Turns false once a page after the first returns a non-10001 code. Any page-0 reply sets it
     * back to true.
     */
    private boolean isLoad = true;
    /**
     * Zero-based page index sent with each request. Refresh, search, confirm and resume reset it
     * to 0; onLoad raises it.
     */
    private int page;
    private SupplierBillAdapter adapter;
    /**
     * Shared with the adapter through setDatas. It is cleared only when a page-0 reply arrives.
     */
    private List<BillSumBean> billSums = new ArrayList<>();
    // screen is sent with every request; screen1 holds the drawer choices until confirm.
    private ScreenBean screen = new ScreenBean(), screen1 = new ScreenBean();
    /**
     * Search text sent as the "data" parameter. Only the search button sets it, so typing alone
     * does not change the request.
     */
    private String selData = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_bill;
    }

    @Override
    protected void initView() {
        adapter = new SupplierBillAdapter(this);
        // position indexes billSums. The applied screen, not the pending screen1, is passed on, so
        // the detail list uses the filters currently shown here.
        adapter.setOnClickItemListener(new SupplierBillAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(SupplierBillListActivity.this, BillListActivity.class);
                intent.putExtra("partyType", billSums.get(position).getPartyType());
                intent.putExtra("screen", screen);
                intent.putExtra("partyId", billSums.get(position).getPartyId());
                startActivity(intent);
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvBill.addOnScrollListener(rvScrollListener);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvBill.setAdapter(adapter);
        slBill.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pulling down reloads from page 0 with the applied filters.
        slBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getBillByPartyType();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads from page 0 each time the screen is shown, including the first start and every
     * return from the bill or picker screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getBillByPartyType();
    }

    /**
     * Builds the request from the applied screen only; pending drawer choices held in screen1 are
     * not sent.
     */
    private void getBillByPartyType() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("partyType", "1");
        map.put("data", selData);
        map.put("startDate", screen.getStartDate());
        map.put("endDate", screen.getEndDate());
        map.put("drawerId", "" + screen.getDrawerId());
        map.put("payTypeId", "" + screen.getPayTypeId());
        map.put("page", "" + page);
        // Captures the page this request is for, because a refresh or another scroll may change
        // page before the reply arrives.
        final int requestPage = page;
        netWork.postGetBillByPartyType(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // Undoes the increment only for a failed later page that is still current. For
                // example, if page 2 fails while page is still 2, it goes back to 1 and the next
                // scroll asks for page 2 again; if a refresh has set page to 0 meanwhile, nothing
                // changes.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String s) {
                slBill.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                // A first-page reply replaces the list even when it carries an error, and it
                // re-enables paging.
                if (requestPage == 0) {
                    billSums.clear();
                    isLoad = true;
                }
                // 10001 marks success, with the list in "data". On the first page any other code
                // shows "data" as a toast message; on a later page it is taken as the end of the
                // list.
                if (returnCode == 10001) {
                    List<BillSumBean> billSumList = gson.fromJson(object.get("data").toString(), new TypeToken<List<BillSumBean>>() {
                    }.getType());
                    billSums.addAll(billSumList);
                } else if (requestPage == 0) {
                    ToastUtils.shortToast(object.get("data").getAsString());
                } else {
                    isLoad = false;
                }
                // The second argument tells the adapter whether paging has stopped.
                adapter.setDatas(billSums, !isLoad);
            }
        });
    }

    /**
     * One handler serves the header, search, new-bill and drawer-filter controls, chosen by view
     * id.
     */
    @OnClick({R.id.iv_return, R.id.iv_screen, R.id.tv_sel, R.id.ll_sk, R.id.ll_tk, R.id.ll_startday, R.id.ll_endday,
            R.id.ll_drawer, R.id.ll_paytype_name, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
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
            case R.id.tv_sel:
                selData = etContent.getText().toString().trim();
                page = 0;
                getBillByPartyType();
                break;
            case R.id.ll_sk:
            case R.id.ll_tk:
                // Only purchase authority 1 may create supplier bills. Anyone else gets an
                // "insufficient permission" toast and no screen opens.
                if (getUser_2().getPurchaseAuthority() == 1) {
                    intent.setClass(this, BillDetailActivity.class);
                    intent.putExtra("activityType", 1);
                    // 5 = supplier payment (GYSFK), 6 = supplier refund (GYSTK)
                    intent.putExtra("billType", view.getId() == R.id.ll_sk ? 5 : 6);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_startday:
            case R.id.ll_endday:
                final boolean start = view.getId() == R.id.ll_startday;
                Calendar today = Calendar.getInstance();
                // The picker starts on today's date. Calendar.MONTH is zero-based, so March (2) is
                // shown as 3. Selectable years run from 2018 to 2050.
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setRange(2018, 2050);
                picker.setTitleText("选择日期");
                picker.setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The chosen date only goes into screen1 and its label; the list keeps its
                        // old date range until confirm.
                        String date = year + "-" + month + "-" + day;
                        if (start) {
                            tvStartday.setText(date);
                            screen1.setStartDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), date);
                        } else {
                            tvEndday.setText(date);
                            screen1.setEndDate(5, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), date);
                        }
                    }
                });
                picker.show();
                break;
            case R.id.ll_drawer:
                // The picked user comes back through onActivityResult under REQUEST_USER.
                intent.setClass(this, UserListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_USER);
                break;
            // The picked payment type comes back through onActivityResult under REQUEST_PAYTYPE.
            case R.id.ll_paytype_name:
                intent.setClass(this, PayTypeListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PAYTYPE);
                break;
            case R.id.tv_clear:
                // Resets both the applied and the pending filters and blanks the labels, but
                // fetches nothing. The next refresh, search or confirm uses the empty filter.
                screen = new ScreenBean();
                screen1 = new ScreenBean();
                tvStartday.setText("");
                tvEndday.setText("");
                tvDrawer.setText("");
                tvPaytypeName.setText("");
                break;
            case R.id.tv_confirm:
                // Commits the pending drawer choices into screen, then closes the drawer and
                // reloads from page 0.
                screen.setData(screen1);
                page = 0;
                mainDrawerLayout.closeDrawer(llRightDrawer);
                getBillByPartyType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoad() {
        if (isLoad) {
            page++;
            getBillByPartyType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user id falls back to 0 if absent. The label changes only when a non-empty name came
        // back.
        if (requestCode == AppConstants.REQUEST_USER && resultCode == RESULT_OK) {
            screen1.setDrawerName(data.getStringExtra("userName"));
            screen1.setDrawerId(data.getIntExtra("userId", 0));
            if (!TextUtils.isEmpty(screen1.getDrawerName())) {
                tvDrawer.setText(screen1.getDrawerName());
            }
        }
        if (requestCode == AppConstants.REQUEST_PAYTYPE && resultCode == RESULT_OK) {
            PayTypeBean payType = (PayTypeBean) data.getSerializableExtra("payType");
            // A result without a payType extra leaves the pending filter and its label unchanged.
            if (payType != null) {
                screen1.setPayTypeId(payType.getPayTypeId());
                screen1.setPayTypeName(payType.getPayTypeName());
                tvPaytypeName.setText(payType.getPayTypeName());
            }
        }
    }
}
