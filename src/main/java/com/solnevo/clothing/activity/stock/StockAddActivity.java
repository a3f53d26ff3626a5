/*
 * Collects an opening-stock entry for one product in one warehouse and posts it to the server. The
 * product and warehouse are picked in separate list screens that are started for a result.
 * onActivityResult stores their ids in productId and warehouseId and shows their names. Tapping
 * the complete view runs submit, which checks the inputs, fills a string map and sends it through
 * netWork.postAddStock. The screen closes only when the reply's returnCode is 10001, and submit
 * treats an id of 0 as not yet picked.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 期初库存添加
 */

public class StockAddActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.et_min_safe_stock)
    EditText etMinSafeStock;
    @BindView(R.id.et_max_safe_stock)
    EditText etMaxSafeStock;
    @BindView(R.id.sh_stock_warning)
    Switch shStockWarning;
    @BindView(R.id.et_stock_quantity)
    EditText etStockQuantity;
    @BindView(R.id.et_cost_price)
    EditText etCostPrice;
    /**
     * Id of the picked product. It stays 0 until a product pick returns, and submit refuses to
     * send while it is 0.
     */
    private int productId;
    /**
     * Id of the picked warehouse, read from the warehouse list's result with 0 as the default. A
     * result without that extra therefore also leaves it unset.
     */
    private int warehouseId;
    /**
     * Reused for each list-screen launch; every row tap replaces it with a fresh Intent.
     */
    private Intent intent;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("期初库存");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_add;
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

    // 提交
    public void submit() {

        //商品
        if (productId == 0) {
            // The checks run in a fixed order and stop at the first failure, so each tap shows at
            // most one toast. Product, warehouse, quantity and cost are required, in that order.
            ToastUtils.shortToast("请选择商品");
            return;
        }

        //仓库
        if (warehouseId == 0) {
            ToastUtils.shortToast("请选择仓库");
            return;
        }
        //库存
        String stockQuantity = etStockQuantity.getText().toString().trim();
        // Quantity and cost are only checked for being non-empty after trimming; the trimmed text
        // is sent as typed.
        if (TextUtils.isEmpty(stockQuantity)) {
            ToastUtils.shortToast("请输入库存");
            return;
        }

        //成本
        String costPrice = etCostPrice.getText().toString().trim();
        if (TextUtils.isEmpty(costPrice)) {
            ToastUtils.shortToast("请输入成本单价");
            return;
        }

        //最小库存
        String minSafeStock = etMinSafeStock.getText().toString().trim();
        // A blank safe-stock limit becomes "0". Both limits at "0" means no range was entered.
        if (TextUtils.isEmpty(minSafeStock)) {
            minSafeStock = "0";
        }
        //最大库存
        String maxSafeStock = etMaxSafeStock.getText().toString().trim();
        if (TextUtils.isEmpty(maxSafeStock)) {
            maxSafeStock = "0";
        }
        //判断最小库存是否不小于最大库存
        if (!("0".equals(minSafeStock) && "0".equals(maxSafeStock))
                && Integer.valueOf(minSafeStock) >= Integer.valueOf(maxSafeStock)) {
            // The range check is skipped only when both limits are "0"; otherwise min must be
            // strictly below max. For example, min 5 and max 0 gives 5 >= 0 and is rejected, min 0
            // and max 10 passes, and min 10 and max 10 is rejected.
            ToastUtils.shortToast("最小安全库存应小于最大库存");
            return;
        }
        //库存预警
        String stockWarning = "0";
        // The switch maps to "1" when on and "0" when off.
        if (shStockWarning.isChecked()) {
            //打开
            stockWarning = "1";
        }

        // Every value is sent as a string, and the int ids become decimal text by concatenation.
        Map map = new HashMap();
        map.put("productId", "" + productId);
        map.put("warehouseId", "" + warehouseId);
        map.put("stockQuantity", "" + stockQuantity);
        map.put("costPrice", "" + costPrice);
        map.put("maxSafeStock", "" + maxSafeStock);
        map.put("minSafeStock", "" + minSafeStock);
        map.put("stockWarning", "" + stockWarning);
        // 添加期初库存
        netWork.postAddStock(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // A request failure only shows a toast, and the form stays filled so the user can
                // tap complete again.
                ToastUtils.shortToast("期初库存添加失败");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                // The reply is read as a JSON object. Its returnCode decides the outcome, and its
                // data field holds the message shown in both branches.
                JsonObject object = (JsonObject) new Gson().fromJson(result, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    String msg = object.get("data").getAsString();
                    ToastUtils.shortToast(msg);
                    // The screen is closed only on code 10001; any other code shows the server's
                    // message and keeps the form.
                    StockAddActivity.this.finish();
                } else {
                    String msg = object.get("data").getAsString();
                    ToastUtils.shortToast(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled pick leaves the earlier choice in place.
        if (requestCode == AppConstants.REQUEST_PRODUCT && resultCode == RESULT_OK) {
            ProductBean product = (ProductBean) data.getSerializableExtra("product");
            // A result without a product extra keeps the earlier id and label.
            if (product != null) {
                productId = product.getProductId();
                tvProduct.setText(product.getProductName());
            }
        }
        if (requestCode == AppConstants.REQUEST_WAREHOUSE && resultCode == RESULT_OK) {
            String warehouseName = data.getStringExtra("warehouseName");
            // The id is taken even when the name is empty, and in that case the label keeps its
            // earlier text.
            warehouseId = data.getIntExtra("warehouseId", 0);
            if (!TextUtils.isEmpty(warehouseName)) {
                tvWarehouse.setText(warehouseName);
            }
        }
    }

    @OnClick({R.id.ll_product, R.id.ll_warehouse, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_product: {
                //选择商品
                intent = new Intent();
                intent.setClass(this, ProductListActivity.class);
                // Both list screens receive activityType 1 in the same way; its effect is decided
                // by those screens.
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
                break;
            }
            case R.id.ll_warehouse: {
                //选择仓库
                intent = new Intent();
                intent.setClass(this, WarehouseListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
                break;
            }
            // Submitting is only reached through this view; the rows above just open the pickers.
            case R.id.tv_complete: {
                //完成
                submit();
                break;
            }
            default:
                break;
        }
    }
}
