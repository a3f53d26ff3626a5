/*
 * Shows one product's details and its per-item stock rows, and lets the user change a row's
 * stock-warning settings. The product arrives as a serializable "product" intent extra read in
 * initData. initView builds the list adapter, fills the header through setView and fetches the
 * rows with getStockByProductId. The fetched list is kept in stocks, which both adapter callbacks
 * index by position. Saving in the warning dialog runs submit, which posts the new limits and, on
 * returnCode 10001, fetches the rows again so the list shows the stored values.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.StockDetailAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.clothing.view.StockWarningDialog;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */

public class StockDetailActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.tv_sale_list)
    TextView tvSaleList;
    @BindView(R.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_stock_price)
    TextView tvStockPrice;

    private StockDetailAdapter adapter;
    /**
     * The last list parsed from the server, and null until the first successful fetch. The adapter
     * callbacks read it at the clicked position.
     */
    private List<StockBean> stocks;
    /**
     * The product passed in by the caller; setView and both requests read its fields.
     */
    private ProductBean product;

    @Override
    protected void initData() {
        product = (ProductBean) getIntent().getSerializableExtra("product");
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("商品详情");

        // The adapter gets the user's cost authority. setView checks the same value, where 1 shows
        // cost figures and any other value masks them.
        adapter = new StockDetailAdapter(this, getUser_2().getCostAuthority());
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        rvStock.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvStock.setAdapter(adapter);

        adapter.setOnClickChangeListener(new StockDetailAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                //库存预警
                final StockBean stock = stocks.get(position);
                // The dialog starts from the row's current limits and warning flag. The row is
                // captured so the save callback posts against its stockId.
                StockWarningDialog dialog = new StockWarningDialog(StockDetailActivity.this, stock.getMaxSafeStock(), stock.getMinSafeStock(), stock.getStockWarning());
                dialog.setSaveOnclickListener(new StockWarningDialog.onSaveOnclickListener() {
                    @Override
                    public void onClick(double maxSafeStock, double minSafeStock, int stockWarning) {
                        submit(stock.getStockId(), stockWarning, minSafeStock, maxSafeStock);
                    }
                });
                dialog.show();

            }
        });

        adapter.setOnClickItemListener(new StockDetailAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.setClass(StockDetailActivity.this, StockRecordListActivity.class);
                // Opens the record list for the passed product's warehouse and the clicked row's
                // product detail id.
                intent.putExtra("warehouseId", product.getWarehouseId());
                intent.putExtra("productDetailId", stocks.get(position).getProductDetailId());
                startActivity(intent);
            }
        });

        // The header is filled from the intent data right away, while the rows load asynchronously
        // afterwards.
        setView();

        getStockByProductId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // 主页的id
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setView() {
        //商品图片
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            // The placeholder and the error image are both the no-image icon, so a slow or failed
            // load looks like a product without a photo.
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(this, 2))
                    .noFade()
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the photo name even when it is empty.
                ImageDialog dialog = new ImageDialog(StockDetailActivity.this, product.getSmallPhoto());
                dialog.show();
            }
        });
        //名称
        if (!TextUtils.isEmpty(product.getProductName())) {
            tvName.setText(product.getProductName());
        } else {
            tvName.setText("");
        }
        //物料号
        if (!TextUtils.isEmpty(product.getProductNum())) {
            tvProductNum.setText(product.getProductNum());
        } else {
            tvProductNum.setText("");
        }
        //仓库
        if (!TextUtils.isEmpty(product.getWarehouseName())) {
            tvWarehouse.setText(product.getWarehouseName());
        } else {
            tvWarehouse.setText("");
        }
        //成本
        if (getUser_2().getCostAuthority() == 1) {
            tvCost.setText("" + ConvertUtil.getTwoDecimalToString(product.getCostPrice()));
            tvStockPrice.setText("" + ConvertUtil.getTwoDecimalToString(product.getStockTotal()));
        } else {
            tvCost.setText("***");
            tvStockPrice.setText("***");
        }
        //总库存
        tvQuantity.setText("" + product.getStockQuantity());
    }

    //提交
    public void submit(int stockId, int stockWarning, double minSafeStock, double maxSafeStock) {
        // The dialog's doubles are compared directly, so equal limits are rejected too; for
        // example, min 5.0 and max 5.0 fails. Unlike StockAddActivity, there is no exemption when
        // both limits are 0.
        if (minSafeStock >= maxSafeStock) {
            ToastUtils.shortToast("最小安全库存应小于最大库存");
            return;
        }
        Map map = new HashMap();
        // Numbers become strings by concatenation, so the doubles go out with a decimal point; for
        // example, 10.0 is sent as "10.0".
        map.put("stockId", "" + stockId);
        map.put("maxSafeStock", "" + maxSafeStock);
        map.put("minSafeStock", "" + minSafeStock);
        map.put("stockWarning", "" + stockWarning);
        netWork.postSetStockWarning(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("库存预警修改失败");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                JsonObject object = (JsonObject) new Gson().fromJson(result, JsonObject.class);
                // returnCode 10001 marks success, and the data field carries the message shown in
                // both branches.
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    String msg = object.get("data").getAsString();
                    ToastUtils.shortToast(msg);
                    // The refetch replaces stocks and the adapter's rows with the values the
                    // server stored.
                    getStockByProductId();
                } else {
                    String msg = object.get("data").getAsString();
                    ToastUtils.shortToast(msg);
                }
            }
        });
    }

    private void getStockByProductId() {
        Map map = new HashMap();
        // Rows are requested for the passed product within its own warehouse.
        map.put("warehouseId", "" + product.getWarehouseId());
        map.put("productId", "" + product.getProductId());
        netWork.postGetStockByProductId(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(result, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    // The data array is parsed into StockBean objects, replacing the previous
                    // list.
                    stocks = gson.fromJson(object.get("data").toString(), new TypeToken<List<StockBean>>() {
                    }.getType());
                    // The adapter is updated with every parsed list, including an empty one, so it
                    // always matches stocks.
                    if (stocks != null) {
                        adapter.setDatas(stocks);
                    }
                }
            }

            // A failed fetch shows nothing and leaves stocks and the adapter unchanged.
            @Override
            public void onFailure(ResultException e) {

            }
        });
    }
}
