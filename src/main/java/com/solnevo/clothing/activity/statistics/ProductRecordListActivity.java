/*
 * Shows a searchable, paged list of products fetched from the server, and opens a detail screen
 * for a tapped row. getAllProduct sends the enterprise id, the search text and the current page. A
 * swipe refresh, the search button and each resume restart at page 0, while the scroll listener's
 * onLoad asks for the next page until a later page answers with a non-success code. The shared
 * page counter and isLoad flag link these paths, and each reply is checked against the page it
 * asked for so stale results are dropped. Scanning a barcode replaces the list with one looked-up
 * product and makes the next resume skip its reload.
 */
package com.solnevo.clothing.activity.statistics;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.ProductRecordAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.view.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品汇总
 */
public class ProductRecordListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {


    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.sl_product)
    SwipeRefreshLayout slProduct;

    /**
     * When false, the next onResume skips its reload once and sets this back to true; it is
     * cleared after a barcode scan so the looked-up product is not overwritten by page 0.
     */
    private boolean isupdata = true;

    /**
     * Backing list handed to the adapter; page 0 replies and barcode lookups clear it, later pages
     * append to it.
     */
    private List<ProductBean> products;
    private ProductRecordAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Search text sent as the data parameter; only the search button changes it.
     */
    private String selData;
    /**
     * Zero-based page last requested; onLoad raises it and a failed later page rolls it back by
     * one.
     */
    private int page;
    /**
     * Cleared when a later page returns a non-success code, which stops onLoad from asking for
     * more; set again whenever page 0 answers.
     */
    private boolean isLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_record_list;
    }

    @Override
    protected void initView() {

        layoutTitle.setTitle("商品信息汇总");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new ProductRecordAdapter(this);
        adapter.setOnClickItemListener(new ProductRecordAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // The tapped product is passed whole as the product extra, which needs the bean to
                // be Serializable at runtime or the cast fails.
                Intent intent = new Intent();
                intent.putExtra("product", (Serializable) products.get(position));
                intent.setClass(ProductRecordListActivity.this, ProductRecordDetailActivity.class);
                startActivity(intent);
            }
        });
        // The scroll listener calls back into this activity's onLoad to fetch the next page.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvProduct.addOnScrollListener(rvScrollListener);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvProduct.setAdapter(adapter);
        slProduct.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts from page 0, and the reply clears the list before
                // adding rows.
                page = 0;
                getAllProduct();
            }
        });

    }


    @Override
    protected void initData() {
        products = new ArrayList<>();
        selData = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the scanner, onActivityResult runs before onResume, so the flag it
        // clears is already seen here.
        if(isupdata){
            if (!slProduct.isRefreshing()) {
                slProduct.setRefreshing(true);
            }
            page = 0;
            getAllProduct();
        }else{
            isupdata = true;
        }
    }

    private void getAllProduct() {
        Map<String,String> map = new HashMap<>();
        map.put("enterpriseId",(getUser_2().getEnterpriseId()+""));
        map.put("supplierId","0");
        map.put("data", selData);
        map.put("page", page + "");
        // Page at send time; the callbacks compare it with page, which may have moved on by the
        // time the reply arrives.
        final int reqPage = page;
        netWork.postGetAllProduct(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed page so the next onLoad asks for it again, for example page
                // 3 fails and page goes back to 2; skipped for page 0 or when a newer request
                // already changed page.
                if (page == reqPage && page > 0) {
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // A reply for a later page is dropped if page moved on meanwhile, for example when
                // a refresh reset page to 0 while page 2 was pending; replies for page 0 are
                // always applied.
                if (reqPage != 0 && reqPage != page) {
                    return;
                }
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject resultObject = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(resultObject.get("returnCode").toString());
                // A first-page reply replaces the list and reopens paging.
                if (page == 0) {
                    products.clear();
                    isLoad  = true;
                }
                // Only code 10001 carries a product array in data; any other code is read as a
                // message string in data.
                if (code == 10001) {
                    java.lang.reflect.Type listType = new TypeToken<List<ProductBean>>() {
                    }.getType();
                    List<ProductBean> bs = gson.fromJson(resultObject.get("data").toString(), listType);
                    products.addAll(bs);
                }else if(page != 0){
                    isLoad  = false;
                }else{
                    ToastUtils.shortToast(resultObject.get("data").getAsString());
                }
                // The second argument becomes true once paging has stopped.
                adapter.setDatas(products,!isLoad);
            }
        });
    }

    /**
     * Looks up one product by scanned barcode; a failed request is ignored and leaves the list as
     * it was.
     */
    private void getProductByBarcode(String content) {
        Map<String,String> map = new HashMap<>();
        map.put("enterpriseId",(getUser_2().getEnterpriseId()+""));
        map.put("barcode",content);
        map.put("exchange","-1");
        netWork.postGetProductByBarcode(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {

            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject resultObject = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(resultObject.get("returnCode").toString());
                if (code == 10001) {
                    // On success the list holds just the scanned product.
                    products.clear();
                    ProductBean bs = gson.fromJson(resultObject.get("data").toString(), ProductBean.class);
                    products.add(bs);
                    adapter.setDatas(products,false);
                }else{
                    ToastUtils.shortToast(resultObject.get("data").getAsString());
                }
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

    @OnClick({R.id.iv_qr, R.id.tv_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr:
                BarcodeScanningActivity.startBarcodeScanningActivity(context,AppConstants.REQUEST_SCAN);
                break;
            case R.id.tv_sel:
                // A search resets to page 0 so its result replaces the list rather than being
                // appended.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllProduct();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==AppConstants.REQUEST_SCAN){
            if (resultCode == RESULT_OK) {
                // Shows the scanned code, then blocks the reload that the following onResume would
                // otherwise start.
                ToastUtils.shortToast(data.getStringExtra("barCode"));
                isupdata = false;
                getProductByBarcode(data.getStringExtra("barCode"));
            }
        }

    }

    @Override
    public void onLoad() {
        if(isLoad){
            page +=1;
            getAllProduct();
        }
    }
}
