/*
 * Shows one product's details from the "product" intent extra and loads its stock per warehouse
 * into a list. initData stores the product, then initView builds the adapter, fills the header
 * views and posts the stock request, so the product must be set before initView runs. The price
 * rows depend on the user's authority flags. The network reply is parsed by hand with Gson: only
 * code 10001 updates the list, and a failed request changes nothing on screen.
 */
package com.solnevo.clothing.activity.stock;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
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
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.StockDistributeAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *
 * @Description: 商品详情
 */
public class StockDistributeActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R.id.tv_producttype)
    TextView tvProducttype;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;

    /**
     * Read from the intent in initData; setView and getStockDistribute use it with no null check,
     * so the extra must be present.
     */
    private ProductBean product;
    /**
     * Holds the list from the last successful stock response.
     */
    private List<WarehouseBean> warehouses;
    private StockDistributeAdapter adapter;

    @Override
    protected void initView() {
        layoutTitle.setTitle("商品详情");
        // The adapter gets true only when the cost authority equals exactly 1; any other value
        // passes false.
        adapter = new StockDistributeAdapter(this, getUser_2().getCostAuthority() == 1);
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        rvStock.setAdapter(adapter);
        // Both calls read product, so they rely on initData having run first.
        setView();
        getStockDistribute();
    }

    @Override
    protected void initData() {
        product = (ProductBean) getIntent().getSerializableExtra("product");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }

        // Home finishes the activity and then still falls through to super, so super's result is
        // returned for every item.
        return super.onOptionsItemSelected(item);
    }

    //刚进页面的时候加载商品的图片，和基本信息
    public void setView() {
        // A null or empty photo name skips the network load and shows the no-image icon. That icon
        // is also the placeholder and the error image, so the view never stays blank.
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            PicassoUtil.getPicasso().
                    load("http://images.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)//加载失败时显示的图片
                    .transform(new TopRoundTransform(this, 2))//加载参数扩展
                    .noFade()//关闭淡入淡出的过渡效果
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        // Null or empty text fields are written as "" rather than left as they are in the layout.
        if (!TextUtils.isEmpty(product.getProductName())) {
            tvName.setText(product.getProductName());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(product.getProductNum())) {
            tvProductNum.setText(product.getProductNum());
        } else {
            tvProductNum.setText("");
        }
        if (!TextUtils.isEmpty(product.getProductTypeName())) {
            tvProducttype.setText(product.getProductTypeName());
        } else {
            tvProducttype.setText("");
        }


        //价格没有权限不显示
        if (getUser_2().getProductAuthority() == 1 || getUser_2().getSaleAuthority() == 1) {
            // Reached only when product or sale authority is 1; otherwise the view keeps the
            // visibility set by the layout.
            tvSalePrice.setText("销售价:" + product.getSalePrice());
            tvSalePrice.setVisibility(View.VISIBLE);
        }
        if (getUser_2().getPurchaseAuthority() == 1) {
            // Shown only with purchase authority 1, under the same rule as the sale price.
            tvBuyPrice.setText("采购价:" + product.getBuyPrice());
            tvBuyPrice.setVisibility(View.VISIBLE);
        }
        // The retail price is written with no authority check and no visibility change.
        tvRetailPrice.setText("零售价" + product.getRetailPrice());
    }

    private void getStockDistribute() {

        Map<String, String> map = new HashMap<>();
        // The id is concatenated with "" to turn it into its string form for the form map.
        map.put("productId", product.getProductId() + "");
        netWork.postGetStockDistribute(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String text) {

                LogUtils.i("return=" + text);
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(text, JsonObject.class);
                // The code is taken from the element's JSON text, so a numeric 10001 parses
                // directly; every other code is ignored.
                int returnCode = Integer.valueOf(json.get("returnCode").toString());
                if (returnCode == 10001) {
                    warehouses = gson.fromJson(json.get("data")
                            .toString(), new TypeToken<List<WarehouseBean>>() {
                    }.getType());
                    // A null or empty list is not passed to the adapter, so the rows it already
                    // holds stay on screen.
                    if (warehouses != null && warehouses.size() > 0) {
                        adapter.setDatas(warehouses);
                    }

                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_distribute;
    }
}
