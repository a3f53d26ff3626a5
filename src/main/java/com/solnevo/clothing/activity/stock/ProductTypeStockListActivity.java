/*
 * Shows a pageable list of product types with their stock for one warehouse. The list starts
 * either from a parent type passed in the intent or from a root entry with id 0. initView
 * dereferences parentType for the title, so it depends on initData having run first. Every
 * onResume and every pull-to-refresh resets page to 0 and reloads. Tapping a row returns that type
 * to the caller with RESULT_OK, while tapping its next control opens another instance of this
 * screen one level down; a RESULT_OK from that child is passed straight up, so a choice made at
 * any depth unwinds every level.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.ProductTypeStoctAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * 款式库存
 *
 */
public class ProductTypeStockListActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.rv_producttype)
    RecyclerView rvProducttype;
    @BindView(R.id.sl_producttype)
    SwipeRefreshLayout slProducttype;
    /**
     * Page index sent with each request; a value of 0 makes the success handler replace the list
     * instead of appending to it.
     */
    private int page;
    private RecyclerViewScrollListener rvScrollListener;
    private ProductTypeStoctAdapter adapter;
    /**
     * Backing list handed to the adapter through setDatas, and the positions from both click
     * callbacks index into it.
     */
    private List<ProductTypeBean> productTypes;
    /**
     * The level whose children are listed; its id is sent as parentId and its type number as
     * productTypeNum.
     */
    private ProductTypeBean parentType;
    /**
     * Is 0 when the caller passes no warehouseId extra, and is forwarded unchanged to child
     * levels.
     */
    private int warehouseId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_producttype_stock;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle(parentType.getProductTypeName());
        // The adapter's second argument is true only when the user's cost authority equals 1.
        adapter = new ProductTypeStoctAdapter(this,
                getUser_2().getCostAuthority() == 1);
        //点击款式
        adapter.setOnClickItemListener(new ProductTypeStoctAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("productType", productTypes.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter.setOnClickNextListener(new ProductTypeStoctAdapter.onClickNextListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Opens this same screen with the tapped type as parent. It uses
                // REQUEST_PRODUCTTYPE so onActivityResult can relay the child's choice.
                Intent intent1 = new Intent(ProductTypeStockListActivity.this,ProductTypeStockListActivity.class);
                intent1.putExtra("parentType", productTypes.get(position));
                intent1.putExtra("warehouseId", warehouseId);
                startActivityForResult(intent1, AppConstants.REQUEST_PRODUCTTYPE);
            }
        });

        rvScrollListener = new RecyclerViewScrollListener();
        rvProducttype.addOnScrollListener(rvScrollListener);
        rvProducttype.setLayoutManager(new LinearLayoutManager(this));
        rvProducttype.addItemDecoration(new DividerRecycler(ProductTypeStockListActivity.this, DividerItemDecoration.VERTICAL));
        rvProducttype.setAdapter(adapter);

        slProducttype.setColorSchemeResources(
                R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slProducttype.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Reset so that the reply replaces the current rows rather than appending
                        // to them.
                        page = 0;
                        getAllProductTypeStock();
                    }
                });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        productTypes = new ArrayList<>();
        warehouseId = intent.getIntExtra("warehouseId",0);
        parentType = (ProductTypeBean) intent.getSerializableExtra("parentType");
        // With no parent extra, a root entry is built instead. Its id 0 is sent as parentId, its
        // empty type number as productTypeNum, and its name becomes the title.
        if(parentType==null){
            parentType = new ProductTypeBean();
            parentType.setProductTypeId(0);
            parentType.setProductTypeName("全部类型");
            parentType.setEnterpriseId(getUser_2().getEnterpriseId());
            parentType.setProductTypeNum("");
            parentType.setParentId(0);
            parentType.setLevel(-1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 on every return to the screen, including after a child level closes
        // without a result.
        page = 0;
        getAllProductTypeStock();
    }

    /**
     * 款式列表
     */
    private void getAllProductTypeStock() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("warehouseId", warehouseId + "");
        map.put("parentId", parentType.getProductTypeId() + "");
        map.put("productTypeNum", parentType.getProductTypeNum());
        map.put("page", page + "");
        netWork.postGetAllProductTypeStock(map, new BaseObserver<String>() {

            @Override
            public void onFailure(ResultException e) {
                // Both loading indicators are also cleared on failure, so the refresh spinner and
                // the load-more state do not stay on.
                slProducttype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slProducttype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // Only returnCode 10001 counts as success; any other code shows the data field as
                // a toast and leaves the list untouched.
                if(Integer.valueOf(jsonObject.get("returnCode").toString())==10001){
                    LogUtils.i("page ="+page+",productTypes="+productTypes.size());
                    // Page 0 replaces the list and later pages append to it. For example, page 0
                    // with 5 items followed by page 1 with 5 items gives 10 rows.
                    if(page==0){
                        productTypes.clear();
                    }
                    LogUtils.i("productTypes="+productTypes.size());
                    List prouctTypeList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<ProductTypeBean>>() {
                    }.getType());
                    productTypes.addAll(prouctTypeList);
                    LogUtils.i("productTypes="+productTypes.size());
                    // The same list instance is passed on every reply, so the adapter always sees
                    // the accumulated rows.
                    adapter.setDatas(productTypes);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes this level without setting a result; the call still falls through
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child level is relayed with its intent unchanged, so the chosen type
        // reaches whatever opened the first level.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstants.REQUEST_PRODUCTTYPE:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        } else if (resultCode == 1) {
            if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
                finish();
            }
        }
    }
}
