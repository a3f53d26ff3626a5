/*
 * Shows one level of the product type tree, the children of parentType, and serves both browsing
 * (activityType 0) and picking (activityType 1). onResume and swipe refresh reload from page 0,
 * and scrolling to the end loads the next page. All three go through getAllProductType, which
 * fills productTypes and hands it to the adapter. Drilling into a child opens another instance for
 * result, and onActivityResult passes a pick back up each level until the first caller receives
 * it. Adding and editing open ProductTypeAddActivity.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.View;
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
import com.solnevo.clothing.adapter.ProductTypeAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTypeListActivity extends BaseActivity  implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_producttype)
    RecyclerView rvProducttype;
    @BindView(R.id.sl_producttype)
    SwipeRefreshLayout slProducttype;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Backs the adapter by position, so the click listeners index into it; a page 0 reply rebuilds
     * it.
     */
    private List<ProductTypeBean> productTypes;
    private ProductTypeAdapter adapter;

    private int activityType;

    /**
     * Always sent as the data field; initData sets it to empty and nothing here changes it.
     */
    private String selData;
    /**
     * Zero-based page of the next request; resume and refresh reset it, onLoad raises it.
     */
    private int page;
    /**
     * Stays true until a later page returns a non-success code; while it is false, onLoad requests
     * nothing, and a page 0 reply sets it true again.
     */
    private boolean isLoad = true;

    private RecyclerViewScrollListener rvScrollListener;

    /**
     * Type whose children are listed: its id is sent as parentId and its name becomes the title.
     */
    private ProductTypeBean parentType;

    /**
     * Read from the intent with default 0; it only decides whether the synthetic root row is
     * added.
     */
    private int listType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_producttype;
    }

    @Override
    protected void initView() {


        // Relies on initData having already built parentType.
        tvTitle.setText(parentType.getProductTypeName());
        // Users without product authority 1 leave before the adapter and listeners are set up,
        // unless they only pick a type (activityType 1); the add button is hidden then.
        if (getUser_2().getProductAuthority() == 1) {
            llAdd.setVisibility(View.VISIBLE);
        } else if (activityType != 1) {
            ToastUtils.shortToast("权限不足");
            finish();
            return;
        } else {
            llAdd.setVisibility(View.GONE);
        }
        adapter
                = new ProductTypeAdapter(this, getUser_2().getProductAuthority());
        adapter.setOnClickItemListener(new ProductTypeAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // In pick mode a tap returns the item to the caller with RESULT_OK; otherwise it
                // opens the edit screen for users with authority 1.
                if (activityType == 1) {

                    intent.putExtra("productType", (Serializable) productTypes.get(position)); // 返回一个productType的对象至面板
                    setResult(RESULT_OK,intent);
                    finish();


                } else {
                    if (getUser_2().getProductAuthority() == 1) {
                        Intent intent1 = new Intent(ProductTypeListActivity.this, ProductTypeAddActivity.class);
                        intent1.putExtra("activityType", 2);
                        intent1.putExtra("productType", (Serializable) productTypes.get(position));
                        ProductTypeListActivity.this.startActivity(intent1);

                    } else {
                        ToastUtils.shortToast("权限不足");
                    }
                }
            }
        });

        adapter.setOnClickChangeListener(new ProductTypeAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                if (getUser_2().getProductAuthority() == 1) {
                    Intent intent = new Intent();
                    intent = new Intent(ProductTypeListActivity.this, ProductTypeAddActivity.class);
                    intent.putExtra("activityType", 2);
                    intent.putExtra("productType", (Serializable) productTypes.get(position));
                    ProductTypeListActivity.this.startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }

            }
        });


        adapter.setOnClickNextListener(new ProductTypeAdapter.onClickNextListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // The child level keeps the same activityType and is started for result, so a
                // selection made there comes back through onActivityResult here.
                intent = new Intent(ProductTypeListActivity.this, ProductTypeListActivity.class);
                intent.putExtra("activityType", activityType);
                intent.putExtra("parentType", (Serializable) productTypes.get(position));
                ProductTypeListActivity.this.startActivityForResult(intent,AppConstants.REQUEST_PRODUCTTYPE);
            }
        });

        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvProducttype.addOnScrollListener(rvScrollListener);

        rvProducttype.setLayoutManager(new LinearLayoutManager(this));
        rvProducttype.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvProducttype.setAdapter(adapter);


        slProducttype.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slProducttype.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0, whose reply replaces the list instead of appending
                // to it.
                page = 0;
                getAllProductType();
            }
        });

    }

    /**
     * Called by RecyclerViewScrollListener; each call moves page forward by one, e.g. from 0 to 1
     * to request the second page.
     */
    @Override
    public void onLoad() {
        if (isLoad) {
            page++;
            getAllProductType();
        }
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        productTypes = new ArrayList<>();
        // Default 0 is browse mode; 1 is pick mode.
        activityType = intent.getIntExtra("activityType", 0);
        listType = getIntent().getIntExtra("listType",0); // 获取页面类型
        parentType = (ProductTypeBean) intent.getSerializableExtra("parentType");
        if(parentType == null){ // 若点进页面的时候没有上一页的面板，则创建一个parentType并配置值。
            parentType = new ProductTypeBean();
            parentType.setProductTypeId(0);  // 根类型的productTypeId为0
            parentType.setProductTypeName("全部类型");
            parentType.setEnterpriseId(getUser_2().getEnterpriseId());
            parentType.setProductTypeNum("");
            parentType.setParentId(0);
            parentType.setLevel(-1);
        }
        selData = "";


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 0 on every resume shows types that were added or edited in
        // ProductTypeAddActivity.
        page = 0;
        getAllProductType();

    }

    private void getAllProductType() {
        Map<String, String> maps = new HashMap<>();
        maps.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        maps.put("data", selData);
        maps.put("page", page + "");
        // The page this request asked for, kept because page may change before the reply arrives.
        final int reqPage = page;
        maps.put("parentId", parentType.getProductTypeId() + "");
        // Only browse mode adds isValid "1", and only when the application's isSeeStop flag is
        // set; pick mode never sends it.
        if (activityType == 0 && getMyApplication().isSeeStop()) {
            maps.put("isValid", "1");
        }
        netWork.postGetAllProductType(maps, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slProducttype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Undoes onLoad's increment so the same page is requested next time, but only if
                // no later refresh or load has changed page since. For example, a failed page 2
                // request sets page back to 1, while page 0 is never lowered.
                if (reqPage > 0 && page == reqPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String o) {

                slProducttype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                // Parsed from the element's JSON text, so it must be a bare number.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A page 0 reply clears the list even when it reports failure, so an error leaves
                // only the root row, if that row applies.
                if (reqPage == 0) {
                    productTypes.clear();
                    isLoad = true;
                    if(parentType.getLevel()==-1 && activityType==1 && listType==0 ){ // 在第一级菜单默认显示一个全部类型，选择后会返回一个“全部类型”的商品类型
                        productTypes.add(parentType);
                    }
                }
                if (returnCode == 10001) {
                    List<ProductTypeBean> productTypeBeans = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<ProductTypeBean>>() {
                    }.getType());

                    productTypes.addAll(productTypeBeans);
                } else {
                    // A failed later page is taken as the end of the data and stops further loads;
                    // a failed page 0 shows the server's message instead.
                    if (reqPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }

                }
                // The second argument is true once loading has stopped after a later page failed.
                adapter.setDatas(productTypes, !isLoad);
            }
        });
    }


    @OnClick({R.id.iv_return, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:

                finish();
                break;
            case R.id.ll_add:
                if (getUser_2().getProductAuthority() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(this, ProductTypeAddActivity.class);
                    // No activityType is passed, so the add screen opens in add mode under this
                    // level's parent; at the top level that is the synthetic root with id 0.
                    intent.putExtra("productType", parentType);
                    startActivity(intent);
                } else
                    ToastUtils.shortToast("权限不足");
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from a child level carries the picked type. Forwarding it and finishing makes
        // each open level close in turn until the first caller gets the data.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case AppConstants.REQUEST_PRODUCTTYPE:
                    setResult(RESULT_OK,data);
                    finish();
                    break;
            }
        }else if(resultCode == 1){
            switch (requestCode){
                case AppConstants.REQUEST_PRODUCTTYPE: // 下一页返回结果码1时直接关闭本页
                    finish();
                    break;
            }
        }
    }
}
