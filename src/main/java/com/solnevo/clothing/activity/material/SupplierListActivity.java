/*
 * Shows an enterprise's suppliers in a paged, searchable list, either to manage them or, when
 * started with activityType 1, to pick one and return its name and id to the caller. Every load
 * goes through getAllSupplier, which builds the query from the shared fields page, selData and
 * valid and merges the reply into suppliers. Refresh, search, the filter menu and onResume reset
 * page to 0 before loading, while onLoad advances it for the next page as long as isLoad is still
 * true. When supplier authority is not 1, initView shows a toast and closes the screen instead of
 * setting up the list.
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
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.SupplierAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.SupplierBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_supplier)
    RecyclerView rvSupplier;
    @BindView(R.id.sl_supplier)
    SwipeRefreshLayout slSupplier;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    private SupplierAdapter adapter;
    /**
     * Backing list handed to the adapter; a page-0 reply clears it and later pages append to it.
     */
    private List<SupplierBean> suppliers;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * page is the zero-based page last requested; activityType is 0 for management and 1 for
     * picking; valid is the status filter sent to the server, -1, 0 or 1.
     */
    private int page, activityType, valid;
    /**
     * Stays true while more pages may exist; a failed reply for a page after the first sets it
     * false, and the next page-0 reply sets it back to true.
     */
    private boolean isLoad = true;
    /**
     * Search text from etContent, sent as the where parameter; empty until a search is made.
     */
    private String selData;
    private TopMenuPopWindow topMenuPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void initView() {
        // Management mode shows the filter menu button; pick mode hides it, since the query then
        // always sends valid 0.
        if (activityType == 0) {
            tvTitle.setText("供应商管理");
            ivMore.setVisibility(View.VISIBLE);
        } else if (activityType == 1) {
            tvTitle.setText("选择供应商");
            ivMore.setVisibility(View.GONE);
        }
        if (getUser_2().getSupplierAuthority() == 1) {
            llAdd.setVisibility(View.VISIBLE);
            adapter = new SupplierAdapter(this, getUser_2().getSupplierAuthority());
            // In pick mode a row tap returns the supplier's name and id with RESULT_OK and
            // finishes; otherwise it opens SupplierAddActivity with activityType 0 and the tapped
            // supplier, re-checking authority first.
            adapter.setOnClickItemListener(new SupplierAdapter.onClickItemListener() {
                @Override
                public void onClick(int pos) {
                    Intent intent = new Intent();
                    if (activityType == 1) {
                        intent.putExtra("supplierName", suppliers.get(pos).getSupplierName());
                        intent.putExtra("supplierId", suppliers.get(pos).getSupplierId());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (getUser_2().getSupplierAuthority() == 1) {
                            intent = new Intent(SupplierListActivity.this, SupplierAddActivity.class);
                            intent.putExtra("activityType", 0);
                            intent.putExtra("supplier", (Serializable) suppliers.get(pos));
                            startActivity(intent);
                        } else {
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            // The change action always opens the edit screen, whatever activityType is.
            adapter.setOnClickChangeListener(new SupplierAdapter.onClickChangeListener() {
                @Override
                public void onClick(int pos) {
                    if (getUser_2().getSupplierAuthority() == 1) {
                        Intent intent = new Intent();
                        intent = new Intent(SupplierListActivity.this, SupplierAddActivity.class);
                        intent.putExtra("activityType", 0);
                        intent.putExtra("supplier", (Serializable) suppliers.get(pos));
                        startActivity(intent);
                    } else {
                        ToastUtils.shortToast("权限不足");
                    }
                }
            });
            // The scroll listener calls onLoad to fetch the next page; both reply callbacks reset
            // its loading flag, so it has to exist before any reply arrives.
            rvScrollListener = new RecyclerViewScrollListener();
            rvScrollListener.setOnLoadListener(this);
            rvSupplier.addOnScrollListener(rvScrollListener);
            rvSupplier.setLayoutManager(new LinearLayoutManager(this));
            rvSupplier.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
            rvSupplier.setAdapter(adapter);

            slSupplier.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
            slSupplier.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull to refresh restarts at page 0 so the reply replaces the list instead of
                    // appending to it.
                    page = 0;
                    getAllSupplier();
                }
            });
        } else {
            ToastUtils.shortToast("权限不足");
            finish();
        }
    }

    @Override
    protected void initData() {
        suppliers = new ArrayList<>();
        activityType = getIntent().getIntExtra("activityType", 0);
        selData = "";
        // Starting filter is -1 when isSeeStop is true, otherwise 0, the same value as the second
        // menu entry.
        valid = getMyApplication().isSeeStop() ? -1 : 0;
        List<MenuBean> datas = new ArrayList<>();
        datas.add(new MenuBean(0, "显示全部", 0));
        datas.add(new MenuBean(1, "仅显示启用", 0));
        datas.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, datas);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                // Maps menu positions 0, 1, 2 to valid -1, 0, 1; any other position keeps the
                // current filter but still reloads from page 0.
                switch (pos) {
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
                getAllSupplier();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen returns, so the list reflects changes made
        // while it was hidden.
        page = 0;
        getAllSupplier();
    }

    private void getAllSupplier() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("where", selData);
        map.put("page", page + "");
        map.put("pagesize", "25");
        // Captures the page this request is for, because page can change through refresh, search
        // or further scrolling before the reply arrives.
        final int reqPage = page;
        // Pick mode ignores the chosen filter and always asks for valid 0.
        if (activityType == 0) {
            map.put("valid", valid + "");
        } else {
            map.put("valid", "0");
        }
        netWork.postGetSupplierByValid(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                slSupplier.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A reply for page 0 replaces the list and turns paging back on, even when it
                // carries no data.
                if (reqPage == 0) {
                    suppliers.clear();
                    isLoad = true;
                }
                // Only return code 10001 carries a data array to append. Otherwise, on page 0 the
                // data field is shown as a toast; on later pages the reply is taken as the end of
                // the list and paging stops.
                if (returnCode == 10001) {
                    List<SupplierBean> items = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SupplierBean>>() {
                    }.getType());
                    suppliers.addAll(items);
                } else {
                    if (reqPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
                // The adapter always receives the whole accumulated list plus the inverse of
                // isLoad.
                adapter.setDatas(suppliers, !isLoad);
            }

            @Override
            public void onFailure(ResultException e) {
                slSupplier.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls page back so the failed page is asked for again on the next scroll: page 3
                // fails while page is still 3, page becomes 2, and onLoad requests 3 again. If a
                // refresh has already reset page to 0, page differs from reqPage and is left
                // alone.
                if (reqPage > 0 && page == reqPage) {
                    page--;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen; every item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_more, R.id.ll_add, R.id.iv_return, R.id.tv_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_add:
                // Adding opens SupplierAddActivity with activityType 1, while editing uses 0.
                if (getUser_2().getSupplierAuthority() == 1) {
                    Intent intent = new Intent(this, SupplierAddActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // The trimmed search text becomes the new filter and the list restarts at page 0.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllSupplier();
                break;
        }
    }

    @Override
    public void onLoad() {
        // Does nothing once isLoad is false, so scrolling past the last page sends no more
        // requests.
        if (isLoad) {
            page++;
            getAllSupplier();
        }
    }
}
