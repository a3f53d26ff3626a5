/*
 * Fetches the stock alarm list for the signed-in user's enterprise and shows it in a vertical list
 * with dividers. The view setup builds the adapter first, and the data step creates the backing
 * list before calling getStockAlarm, which posts the request and hands the parsed beans to the
 * adapter. Users whose purchase authority is 1 also see a shortcut row that opens
 * PurchaseListActivity with activityType 1.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solnevo.clothing.activity.business.PurchaseListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.StockWarningAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.StockWarningBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockWarningActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.rl_stockwarn)
    RecyclerView rlStockwarn;
    @BindView(R.id.ll_tosale)
    LinearLayout llTosale;

    private StockWarningAdapter adapter;
    private List<StockWarningBean> stocks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stockwarn;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("库存预警");
        // The adapter starts empty; rows appear only after getStockAlarm succeeds and calls
        // setDatas.
        adapter = new StockWarningAdapter(this);
        rlStockwarn.setLayoutManager(new LinearLayoutManager(this));
        rlStockwarn.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rlStockwarn.setAdapter(adapter);

        // The row is made visible only for authority value 1; for any other value it keeps
        // whatever visibility the layout gives it.
        if (getUser_2().getPurchaseAuthority() == 1) {
            llTosale.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        stocks = new ArrayList<>();
        getStockAlarm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void getStockAlarm() {
        Map<String, String> map = new HashMap<>();
        // Appending to an empty string turns the enterprise id into the String the request map
        // needs.
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");

        netWork.postGetStockWarning(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String string) {
                LogUtils.i("return=" + string);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(string, JsonObject.class);

                // This expects returnCode to be a bare JSON number, since toString returns the
                // element's raw JSON text and Integer.valueOf must parse it.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    stocks.clear();
                    // The TypeToken keeps the element type, so the data array becomes a List of
                    // StockWarningBean rather than raw maps; the new list then replaces the field.
                    stocks = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<StockWarningBean>>() {
                    }.getType());
                    adapter.setDatas(stocks);

                } else {
                    // For any code other than 10001, data is read as a plain string and shown as a
                    // toast, and the list keeps its previous rows.
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // On a request failure the same fixed text is shown and the current rows are left
                // as they are.
                ToastUtils.shortToast("暂无数据");
            }
        });
    }

    @OnClick(R.id.ll_tosale)
    public void onViewClicked() {
        Intent intent = new Intent(this, PurchaseListActivity.class);
        intent.putExtra("activityType", 1);
        startActivity(intent);
    }
}
