/*
 * Lists the stock of every warehouse in the user's enterprise and reloads it each time the screen
 * resumes and on each pull-to-refresh. The activityType extra decides what tapping a row does:
 * with 1 it opens ProductChangeExeclActivity for that warehouse, and with any other value it acts
 * as a picker, returning the warehouse id and name to the caller and closing. The warehouses field
 * is one list that is cleared and refilled on each response and also given to the adapter, so a
 * tapped position always indexes the rows on screen. Bottom buttons open the add and export
 * screens or close the screen.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.statistics.ProductChangeExeclActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.WarehouseStockAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseStockActivity extends BaseActivity {

    @BindView(R.id.rv_warehouse)
    RecyclerView rvWarehouse;
    @BindView(R.id.sl_warehouse)
    SwipeRefreshLayout slWarehouse;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private WarehouseStockAdapter adapter;
    /**
     * Kept as one instance for the whole screen; it is never reassigned after initData, only
     * cleared and refilled.
     */
    private List<WarehouseBean> warehouses;

    private int activityType;
    /**
     * Shared by the row listener and the button handler, each of which builds a new Intent before
     * using it.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_stock;
    }

    @Override
    protected void initView() {
        // The adapter gets a boolean that is true only when cost authority is 1.
        adapter = new WarehouseStockAdapter(this, getUser_2().getCostAuthority() == 1);
        adapter.setOnClickItemListener(new WarehouseStockAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // activityType comes from the starting intent; when the extra is missing it
                // defaults to 0, which takes the picker branch below.
                if (activityType == 1) {
                    intent = new Intent();
                    intent = new Intent(WarehouseStockActivity.this, ProductChangeExeclActivity.class);
                    // Positions index the same list the adapter shows, so the id belongs to the
                    // tapped row.
                    intent.putExtra("warehouseId", warehouses.get(position).getWarehouseId());
                    startActivity(intent);

                } else {
                    // Otherwise act as a picker and hand the chosen warehouse back to the caller
                    intent = new Intent();
                    intent.putExtra("warehouseId", warehouses.get(position).getWarehouseId());
                    intent.putExtra("warehouseName", warehouses.get(position).getWarehouseName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        rvWarehouse.setLayoutManager(new LinearLayoutManager(this));
        rvWarehouse.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvWarehouse.setAdapter(adapter);

        // The refresh spinner cycles through these four colours.
        slWarehouse.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slWarehouse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllWarehouseStock();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        warehouses = new ArrayList<>();
        activityType = intent.getIntExtra("activityType", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means the list is fetched again each time the
        // screen comes back to the foreground, for example after StockAddActivity closes.
        getAllWarehouseStock();
    }

    private void getAllWarehouseStock() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");

        netWork.postGetAllWarehouseStock(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String string) {
                LogUtils.i("return=" + string);
                // The spinner is stopped before parsing, so it still stops if the body cannot be
                // read.
                slWarehouse.setRefreshing(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(string, JsonObject.class);

                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // Clearing before the branch means a response with any other code leaves the list
                // empty rather than showing old rows.
                warehouses.clear();
                if (returnCode == 10001) {
                    List<WarehouseBean> lists = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<WarehouseBean>>() {
                    }.getType());
                    // addAll fills the existing list instead of replacing it, so the click
                    // listener and adapter keep reading the same instance.
                    warehouses.addAll(lists);

                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
                // Called for both branches so the list always shows the result of the latest
                // response.
                adapter.setDatas(warehouses);
            }

            @Override
            public void onFailure(ResultException e) {
                // A failed request only stops the spinner; the previous rows stay.
                slWarehouse.setRefreshing(false);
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

    /**
     * One handler serves three views and chooses the action by the clicked view's id.
     */
    @OnClick({R.id.ll_add, R.id.iv_return, R.id.ll_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(this, StockAddActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_return:
                finish();
                break;

            case R.id.ll_excel:
                intent = new Intent();
                intent.setClass(this, StockExeclActivity.class);
                startActivity(intent);
                break;
        }
    }
}
