/*
 * Shows a paged, searchable customer list that works either as a management screen or as a picker
 * that returns the chosen customer to its caller. The extra "activityType" picks the mode: 0 shows
 * the status filter menu and opens the edit screen on tap, while 1 returns the name and id as the
 * result. Every reload sets page to 0 and calls getAllCustomer, whose response clears and refills
 * the shared customers list; reaching the list end calls onLoad, which fetches the next page and
 * appends it. initView reads activityType, which initData sets, so initData has to run first.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.CustomerAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.sl_customer)
    SwipeRefreshLayout slCustomer;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    private CustomerAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    private TopMenuPopWindow topMenuPopWindow;
    private List<CustomerBean> customers;
    /**
     * 0 for management mode, 1 for picker mode, read from the launching intent in initData.
     */
    private int activityType;
    private String selData;
    /**
     * Value sent as the "valid" filter: -1, 0 or 1, chosen by the filter menu position 0, 1 or 2.
     */
    private int valid;
    /**
     * Zero-based index of the page last requested, 25 rows per page.
     */
    private int page;
    /**
     * Whether onLoad may fetch another page; a page-0 response sets it back to true.
     */
    private boolean isLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView() {
        // Any other activityType leaves the title and more icon as the layout sets them.
        if (activityType == 0) {
            tvTitle.setText("客户管理");
            ivMore.setVisibility(View.VISIBLE);
        } else if (activityType == 1) {
            tvTitle.setText("选择客户");
            ivMore.setVisibility(View.GONE);
        }

        int customerAuthority = getUser_2().getCustomerAuthority();
        // Adapter, scroll listener and refresh setup happen only with authority 1; any other value
        // shows a toast and closes the screen.
        if (customerAuthority == 1) {
            llAdd.setVisibility(View.VISIBLE);
            adapter = new CustomerAdapter(this, getUser_2().getCustomerAuthority());
            adapter.setOnClickItemListener(new CustomerAdapter.onClickItemListener() {
                @Override
                public void onClick(int pos) {
                    Intent intent = new Intent();
                    // Picker mode hands the tapped customer's name and id back through setResult
                    // and closes.
                    if (activityType == 1) {
                        intent.putExtra("customerName", customers.get(pos).getCustomerName());
                        intent.putExtra("customerId", customers.get(pos).getCustomerId());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Authority is checked again at tap time, not only when the screen opened.
                        if (getUser_2().getCustomerAuthority() == 1) {
                            intent = new Intent(CustomerListActivity.this, CustomerAddActivity.class);
                            intent.putExtra("activityType", 0);
                            intent.putExtra("customer", (Serializable) customers.get(pos));
                            startActivity(intent);
                        } else {
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            adapter.setOnClickChangeListener(new CustomerAdapter.onClickChangeListener() {
                @Override
                public void onClick(int pos) {
                    if (getUser_2().getCustomerAuthority() == 1) {
                        Intent intent = new Intent();
                        // The edit screen gets activityType 0 and the tapped bean, so the bean
                        // must be Serializable at runtime or the cast throws.
                        intent = new Intent(CustomerListActivity.this, CustomerAddActivity.class);
                        intent.putExtra("activityType", 0);
                        intent.putExtra("customer", (Serializable) customers.get(pos));
                        startActivity(intent);
                    } else {
                        ToastUtils.shortToast("权限不足");
                    }
                }
            });

            rvScrollListener = new RecyclerViewScrollListener();
            rvScrollListener.setOnLoadListener(this);
            rvCustomer.addOnScrollListener(rvScrollListener);
            rvCustomer.setLayoutManager(new LinearLayoutManager(this));
            rvCustomer.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
            rvCustomer.setAdapter(adapter);
            slCustomer.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
            slCustomer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull to refresh restarts at page 0, so the response replaces the list.
                    page = 0;
                    getAllCustomer();
                }
            });
        } else {
            ToastUtils.shortToast("权限不足");
            finish();
        }
    }

    @Override
    protected void initData() {
        getIntent();
        customers = new ArrayList<>();
        // Defaults to management mode when the extra is missing.
        activityType = getIntent().getIntExtra("activityType", 0);
        selData = "";
        // The app setting picks the first filter: -1 when isSeeStop is true, otherwise 0.
        valid = getMyApplication().isSeeStop() ? -1 : 0;
        List<MenuBean> topMenuBeans = new ArrayList<>();
        topMenuBeans.add(new MenuBean(0, "显示全部", 0));
        topMenuBeans.add(new MenuBean(1, "仅显示启用", 0));
        topMenuBeans.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, topMenuBeans);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // A position outside 0 to 2 keeps the current filter but still reloads page 0.
                switch (position) {
                    case 0:
                        valid = -1;
                        break;
                    case 1:
                        valid = 0;
                        break;
                    case 2:
                        valid = 1;
                        break;
                }
                page = 0;
                getAllCustomer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 0, so changes made on the add or edit
        // screen show up.
        page = 0;
        getAllCustomer();
    }

    /**
     * 网络请求
     */
    private void getAllCustomer() {
        // page can change through refresh, search or onLoad before this response arrives, so the
        // callbacks use this copy to choose between replacing and appending.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        params.put("where", selData);
        params.put("page", page + "");
        params.put("pagesize", "25");
        // Picker mode always asks for "valid" 0 and ignores the filter menu.
        if (activityType == 0) {
            params.put("valid", valid + "");
        } else {
            params.put("valid", "0");
        }

        netWork.postGetCustomerByValid(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException ex) {
                // On failure the spinners are reset and a failed later page is requested again on
                // the next scroll-to-end; the list keeps its values.
                slCustomer.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Example: page 2 fails while page is still 2, so page drops to 1 and the next
                // onLoad asks for 2 again. If a reload has already set page to 0, nothing is
                // rolled back.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String returnData) {
                LogUtils.i("return=" + returnData);
                slCustomer.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);

                Gson gson = new Gson();
                JsonObject object = gson.fromJson(returnData, JsonObject.class);
                // returnCode is expected as a bare JSON number, since toString on it must give
                // only digits for valueOf to parse.
                int returnCode = Integer.valueOf(object.get("returnCode").toString());
                // A first-page response drops the old rows and allows paging again, whether it
                // succeeded or not.
                if (requestPage == 0) {
                    customers.clear();
                    isLoad = true;
                }
                // 10001 marks success, and "data" must then be an array of customer objects.
                if (returnCode == 10001) {
                    JsonElement jsonElement = object.get("data");
                    List<CustomerBean> customerList = gson.fromJson(jsonElement.toString(), new TypeToken<List<CustomerBean>>() {
                    }.getType());
                    customers.addAll(customerList);
                } else {
                    // A failed later page stops further paging; on the first page "data" holds a
                    // message string shown as a toast, and the list stays empty.
                    if (requestPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(object.get("data").getAsString());
                    }
                }

                // The second argument becomes true once no further page is expected.
                adapter.setDatas(customers, !isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Home finishes the activity, but the item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.ll_add, R.id.tv_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_add:
                if (getUser_2().getCustomerAuthority() == 1) {
                    Intent intent = new Intent(CustomerListActivity.this, CustomerAddActivity.class);
                    // activityType 1 opens the customer screen empty, for adding; the edit path
                    // sends 0 together with a bean.
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.tv_sel:
                // A new search starts again from page 0 with the trimmed text.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllCustomer();
                break;
        }
    }

    @Override
    public void onLoad() {
        // After a failed later page, scrolling fetches nothing until a page-0 reload sets isLoad
        // back to true.
        if (isLoad) {
            page++;
            getAllCustomer();
        }
    }
}
