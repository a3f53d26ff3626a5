/*
 * Runs a bottom-sheet stocktake picker. onCreate wires the views and starts three requests: one
 * for each property list and one for the warehouse's stock of this product. The colour and size
 * flows hold positions into colors and sizes, which stockOfSelection turns into ids and matches
 * against stocks; addProduct uses the same lookup to fill each new line. productDetails is the
 * list object the caller passed in, and adds, replacements and deletions edit it in place. The
 * requests finish asynchronously in no fixed order, so every lookup has to cope with lists that
 * are still empty.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.AddCheckAdapter;
import com.solnevo.clothing.adapter.mTagAdapter;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.clothing.utils.MyUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stocktaking lines of one product: pick a colour and a size, enter the counted quantity; the line
 * keeps the stock quantity and cost price of the warehouse beside it. The list goes back through
 * onSubmitListener on every dismiss (same pattern as AddMoveDialog).
 */
public class AddCheckDialog extends Dialog {

    private final Context context;
    private final ProductBean product;
    private final List<OrderDetailBean> productDetails;
    private final int warehouseId;
    /**
     * checkId is used only in the stock request.
     */
    private final int checkId;
    /**
     * These start as empty lists rather than null, so lookups and adapters work before any
     * response arrives. getProperties later swaps in new list objects instead of filling these.
     */
    private List<PropertiesBean> colors = new ArrayList<>();
    private List<PropertiesBean> sizes = new ArrayList<>();
    /**
     * stocks stays empty until getStock succeeds, so any lookup before then yields a blank
     * StockBean.
     */
    private List<StockBean> stocks = new ArrayList<>();
    private mTagAdapter colorTagAdapter;
    private mTagAdapter sizeTagAdapter;
    private AddCheckAdapter adapter;
    private TagFlowLayout flColor;
    private TagFlowLayout flSize;
    private TextView tvQuantity;
    private TextView tvList;
    private EditText etNum;
    private NetWorks netWork;
    private onSubmitListener onSubmitListener;

    public AddCheckDialog(Context context, ProductBean product, List<OrderDetailBean> productDetails, int warehouseId, int checkId) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.product = product;
        this.productDetails = productDetails;
        this.warehouseId = warehouseId;
        this.checkId = checkId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_check);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        netWork = new NetWorks(context);
        flColor = findViewById(R.id.fl_color);
        flSize = findViewById(R.id.fl_size);
        tvQuantity = findViewById(R.id.tv_quantity);
        tvList = findViewById(R.id.tv_list);
        etNum = findViewById(R.id.et_num);
        ((TextView) findViewById(R.id.tv_name)).setText(product.getProductName());
        ImageView ivProduct = findViewById(R.id.iv_product);
        // Only a non-empty photo name is loaded. Otherwise the no-image icon shows, and it also
        // shows while an image is loading or if loading fails.
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://img.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2)).noFade().into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDialog(context, product.getSmallPhoto()).show();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProduct();
            }
        });
        colorTagAdapter = new mTagAdapter(context, colors);
        flColor.setAdapter(colorTagAdapter);
        sizeTagAdapter = new mTagAdapter(context, sizes);
        flSize.setAdapter(sizeTagAdapter);
        // One listener serves both flows, so changing either one refreshes the label. With one
        // side unselected, or with no matching row, the label shows 0.0.
        TagFlowLayout.OnSelectListener showStock = new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                tvQuantity.setText("库存数量:" + stockOfSelection().getStockQuantity());
            }
        };
        flColor.setOnSelectListener(showStock);
        flSize.setOnSelectListener(showStock);
        adapter = new AddCheckAdapter(context, productDetails);
        RecyclerView rvProduct = findViewById(R.id.rv_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(context));
        rvProduct.setAdapter(adapter);
        // pos comes from the adapter, which was given this same list, so removing at pos drops
        // that row; showList then refreshes the count and the rows.
        adapter.setOnDelItemListener(new AddCheckAdapter.onDelItemListener() {
            @Override
            public void onClick(int pos) {
                productDetails.remove(pos);
                showList();
            }
        });
        // The list is shown first, so lines the caller already had appear with their count before
        // any request returns.
        showList();
        getProperties(product.getColors(), true);
        getProperties(product.getSizes(), false);
        getStock();
    }

    private void showList() {
        tvList.setText("已选列表(" + productDetails.size() + ")");
        adapter.setDatas(productDetails);
    }

    /**
     * Never returns null. It returns a blank StockBean when either flow has no selection or no row
     * matches both ids. For example, with colour id 3 and size id 7 picked but no stock row for
     * that pair, the caller reads quantity 0.0 and cost 0.0.
     */
    private StockBean stockOfSelection() {
        if (flColor.getSelectedList().isEmpty() || flSize.getSelectedList().isEmpty()) {
            return new StockBean();
        }
        // getSelectedList is a set of positions; only the first one its iterator yields is used,
        // and it indexes colors and sizes as they are currently held.
        PropertiesBean color = colors.get(flColor.getSelectedList().iterator().next());
        PropertiesBean size = sizes.get(flSize.getSelectedList().iterator().next());
        // A linear scan, where the first row whose colour id and size id both match wins.
        for (StockBean stock : stocks) {
            if (stock.getColorId() == color.getPropertiesId() && stock.getSizeId() == size.getPropertiesId()) {
                return stock;
            }
        }
        return new StockBean();
    }

    /**
     * Replaces colors or sizes, chosen by isColor, with the parsed list and pushes it to the
     * matching tag adapter; the ids string is sent unchanged.
     */
    private void getProperties(String ids, final boolean isColor) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", product.getEnterpriseId() + "");
        params.put("propertiesId", ids);
        netWork.postGetPropertiesById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String strings) {
                JsonObject object = new Gson().fromJson(strings, JsonObject.class);
                // Only returnCode 10001 carries a list in data; any other code is taken to carry a
                // message string in data, which is shown as a toast.
                if (object.get("returnCode").getAsInt() == 10001) {
                    List<PropertiesBean> list = new Gson().fromJson(object.get("data").toString(),
                            new TypeToken<List<PropertiesBean>>() {}.getType());
                    if (isColor) {
                        colors = list;
                        colorTagAdapter.setDatas(colors);
                    } else {
                        sizes = list;
                        sizeTagAdapter.setDatas(sizes);
                    }
                } else {
                    ToastUtils.shortToast(object.get("data").getAsString());
                }
            }

            // A failed request is ignored, so that flow stays empty and addProduct can never pass
            // its colour or size check.
            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Asks for this product's stock in the warehouse for this check. A bad response or a failure
     * closes the dialog, and because that runs the overridden dismiss, the listener still receives
     * the list as it stands.
     */
    private void getStock() {
        Map<String, String> params = new HashMap<>();
        params.put("warehouseId", warehouseId + "");
        params.put("productId", product.getProductId() + "");
        params.put("checkId", checkId + "");
        netWork.postGetCheckStockByProductId(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String strings) {
                JsonObject object = new Gson().fromJson(strings, JsonObject.class);
                if (object.get("returnCode").getAsInt() == 10001) {
                    // Replaces stocks wholesale; lines added before this point keep the zero
                    // quantity and price they were built with.
                    stocks = new Gson().fromJson(object.get("data").toString(), new TypeToken<List<StockBean>>() {}.getType());
                } else {
                    ToastUtils.shortToast(object.get("data").getAsString());
                    dismiss();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("获取库存失败");
                dismiss();
            }
        });
    }

    /**
     * Checks colour, then size, then that the text passes MyUtil.isDouble, and stops at the first
     * failure with a toast, so only a complete entry reaches parseDouble.
     */
    private void addProduct() {
        String nums = etNum.getText().toString();
        if (flColor.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择颜色");
            return;
        }
        if (flSize.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择尺码");
            return;
        }
        if (!MyUtil.isDouble(nums)) {
            ToastUtils.shortToast("请输入盘点数量");
            return;
        }
        PropertiesBean color = colors.get(flColor.getSelectedList().iterator().next());
        PropertiesBean size = sizes.get(flSize.getSelectedList().iterator().next());
        OrderDetailBean bean = new OrderDetailBean();
        bean.setProductId(product.getProductId());
        bean.setColorId(color.getPropertiesId());
        bean.setColorName(color.getPropertiesName());
        bean.setSizeId(size.getPropertiesId());
        bean.setSizeName(size.getPropertiesName());
        // The counted quantity comes from the text, while the current quantity and cost come from
        // the stock lookup and are 0.0 each when no stock row matches.
        bean.setCheckQuantity(Double.parseDouble(nums));
        StockBean stock = stockOfSelection();
        bean.setNowQuantity(stock.getStockQuantity());
        bean.setNowPrice(stock.getCostPrice());
        // A line with the same colour and size is replaced in place, not duplicated. For example,
        // with a red/M line counted 5 at position 2, entering red/M 8 puts the new bean at
        // position 2 and the list size stays the same; the whole old bean is swapped out.
        for (int i = 0; i < productDetails.size(); i++) {
            OrderDetailBean line = productDetails.get(i);
            if (line.getColorId() == bean.getColorId() && line.getSizeId() == bean.getSizeId()) {
                productDetails.set(i, bean);
                showList();
                return;
            }
        }
        productDetails.add(bean);
        showList();
    }

    /**
     * Every dismissal reports the product and the current list before the window closes. That
     * includes the close button, a failed stock load and a back-press cancel, which Android routes
     * through dismiss. With no listener set, the dialog just closes.
     */
    @Override
    public void dismiss() {
        if (onSubmitListener != null) {
            onSubmitListener.onSubmit(product, productDetails);
        }
        super.dismiss();
    }

    /**
     * Set the listener before show, because getStock can dismiss the dialog as soon as its
     * response arrives.
     */
    public void setOnSubmitListener(onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * details is the same list object the dialog edited, not a copy.
     */
    public interface onSubmitListener {
        void onSubmit(ProductBean product, List<OrderDetailBean> details);
    }
}
