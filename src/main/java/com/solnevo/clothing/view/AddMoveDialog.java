/*
 * Bottom-sheet dialog for picking colour and size variants of one product, entering a quantity and
 * unit price, and collecting the picks into a detail list. onCreate binds the views and then calls
 * initView, which sets up the tag layouts and the list adapter and starts the network calls.
 * getProperties fills the colour and size tags, and getStockByProductId fills the stock rows used
 * both for the quantity and cost preview and for validation. addProduct checks the inputs against
 * that stock and inserts or replaces an entry in productDetails, which dismiss passes back through
 * onSubmitListener.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.solnevo.clothing.adapter.AddMoveAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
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

public class AddMoveDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.fl_color)
    TagFlowLayout flColor;
    @BindView(R.id.fl_size)
    TagFlowLayout flSize;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;

    private mTagAdapter colorTagAdapter;
    private mTagAdapter sizeTagAdapter;
    private AddMoveAdapter adapter;

    private ProductBean product;
    /**
     * The same list object passed to the constructor; rows are added, replaced and removed in
     * place, and it is the list handed to onSubmit.
     */
    private List<OrderDetailBean> productDetails;
    /**
     * Colors, sizes and stocks start empty from initData and are replaced wholesale when their
     * network response arrives, so tag positions index into whatever list the latest response
     * produced.
     */
    private List<PropertiesBean> colors;
    private List<PropertiesBean> sizes;
    /**
     * Stays empty when warehouseId is 0 or the stock request fails; both the selection preview and
     * addProduct search it by colour and size id.
     */
    private List<StockBean> stocks;
    private WindowManager wm;
    /**
     * 0 means no warehouse: the stock texts are hidden and no stock is fetched.
     */
    private int warehouseId;
    private boolean isCost;

    private onSubmitListener onSubmitListener;
    private NetWorks netWork;

    private Context context;

    public AddMoveDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public AddMoveDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only this constructor sets product and productDetails, which onCreate, initView and dismiss
     * dereference, so the dialog must be built through it before show.
     */
    public AddMoveDialog(Context context, ProductBean product, List<OrderDetailBean> productDetails, int warehouseId, boolean isCost) {
        this(context, R.style.CommonBottomDialogStyle);

        this.context = context;

        this.product = product;
        this.productDetails = productDetails;
        this.warehouseId = warehouseId;
        this.isCost = isCost;
    }

    @Override
    public void onAttachedToWindow() {
        // Stretches the window to full width and height anchored at the bottom with no decor
        // padding; on Android 6.0 and later content draws under a transparent status bar, and on
        // 4.4 to 5.x the status bar is made translucent instead.
        super.onAttachedToWindow();

        Window mWindow = getWindow();
        //设置软键盘
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mWindow.setGravity(Gravity.BOTTOM);
        //去掉dialog默认的padding
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setStatusBarColor(Color.TRANSPARENT);
            } else {
                mWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

    }

    public void setOnSubmitListener(onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.popupwindow_move);
        ButterKnife.bind(this);
        // netWork must exist before initView, because initView starts the requests through
        // getProperties.
        netWork = new NetWorks(context);

        // initData must run first, since initView builds the tag adapters over the empty lists it
        // creates.
        initData();
        initView();

        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDialog dialog = new ImageDialog(context, product.getSmallPhoto());
                dialog.show();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProduct();
            }
        });

        //颜色选择
        flColor.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // When both a colour and a size are selected, the first selected position of each
                // picks a PropertiesBean, and the first stock row with matching colour and size
                // ids supplies quantity and cost; otherwise both stay 0. Example: colour id 3,
                // size id 5 and a row (3, 5, quantity 12, cost 40) put "12.0" in the quantity
                // field and "40.0" in the price field; no match shows "0.0".
                double num = 0;
                double price = 0;
                if (!flColor.getSelectedList().isEmpty() && !flSize.getSelectedList().isEmpty()) {
                    int i1 = flColor.getSelectedList().iterator().next();
                    int i2 = flSize.getSelectedList().iterator().next();
                    for (int i = 0; i < stocks.size(); i++) {
                        StockBean stockBean = stocks.get(i);
                        if (stockBean.getColorId() == colors.get(i1).getPropertiesId() && stockBean.getSizeId() == sizes.get(i2).getPropertiesId()) {
                            num = stockBean.getStockQuantity();
                            price = stockBean.getCostPrice();
                            break;
                        }
                    }
                }

                // Overwrites whatever the user typed, so changing either tag resets the entered
                // quantity and price to the stock values.
                etNum.setText("" + num);
                etPrice.setText("" + price);
                tvQuantity.setText("库存数量:" + num);
                tvCost.setText("成本单价:" + price);
            }
        });

        //尺寸选择
        flSize.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Same lookup as the colour listener, run when the size selection changes.
                double num = 0;
                double price = 0;
                if (!flColor.getSelectedList().isEmpty() && !flSize.getSelectedList().isEmpty()) {
                    int i1 = flColor.getSelectedList().iterator().next();
                    int i2 = flSize.getSelectedList().iterator().next();
                    for (int i = 0; i < stocks.size(); i++) {
                        StockBean stockBean = stocks.get(i);
                        if (stockBean.getColorId() == colors.get(i1).getPropertiesId() && stockBean.getSizeId() == sizes.get(i2).getPropertiesId()) {
                            num = stockBean.getStockQuantity();
                            price = stockBean.getCostPrice();
                            break;
                        }
                    }
                }

                etNum.setText("" + num);
                etPrice.setText("" + price);
                tvQuantity.setText("库存数量:" + num);
                tvCost.setText("成本单价:" + price);
            }
        });
    }


    protected void initData() {
        colors = new ArrayList<>();
        sizes = new ArrayList<>();
        stocks = new ArrayList<>();
    }

    private void initView() {
        colorTagAdapter = new mTagAdapter(context, colors);
        flColor.setAdapter(colorTagAdapter);

        sizeTagAdapter = new mTagAdapter(context, sizes);
        flSize.setAdapter(sizeTagAdapter);

        adapter = new AddMoveAdapter(context, productDetails);
        rvProduct.setLayoutManager(new LinearLayoutManager(context));
        rvProduct.addItemDecoration(new DividerRecycler(context, LinearLayoutManager.VERTICAL));
        rvProduct.setAdapter(adapter);

        // Deleting a row removes it from productDetails by its adapter position, then refreshes
        // the count label and the adapter with the same list.
        adapter.setOnDelItemListener(new AddMoveAdapter.onDelItemListener() {
            @Override
            public void onClick(int pos) {
                productDetails.remove(pos);
                tvList.setText("已选列表(" + productDetails.size() + ")");
                adapter.setDatas(productDetails);
            }
        });


        tvList.setText("已选列表(" + productDetails.size() + ")");

        tvName.setText(product.getProductName());

        // An empty or null photo name skips loading and shows the placeholder icon directly.
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://img.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        getProperties();

        // Visibility is set in two passes: the warehouse check first, then isCost overrides
        // tvCost. With isCost false, tvCost is hidden even when a warehouse is set; with isCost
        // true, it shows even when warehouseId is 0.
        if (warehouseId == 0) {
            tvQuantity.setVisibility(View.GONE);
            tvCost.setVisibility(View.GONE);
        } else {
            tvQuantity.setVisibility(View.VISIBLE);
            tvCost.setVisibility(View.VISIBLE);
            getStockByProductId();
        }

        if (isCost) {
            tvCost.setVisibility(View.VISIBLE);
            llCost.setVisibility(View.VISIBLE);
        } else {
            tvCost.setVisibility(View.GONE);
            llCost.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss call, including the one from the close icon, first reports product and the
        // current productDetails to the listener and then closes; with no listener it just closes.
        if (onSubmitListener != null) {
            LogUtils.i("size=" + productDetails.size());
            onSubmitListener.onSubmit(product, productDetails);
        }

        super.dismiss();
    }

    /**
     * Sends two independent requests, one per attribute, with the product's colour and size value
     * strings as propertiesId; the responses can arrive in either order, and each replaces only
     * its own list and tag adapter.
     */
    private void getProperties() {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", product.getEnterpriseId() + "");
        params.put("propertiesId", product.getColors());
        netWork.postGetPropertiesById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String strings) {
                LogUtils.i("return=" + strings);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(strings, JsonObject.class);
                // Only a returnCode of 10001 counts as success, and returnCode must be a JSON
                // number, since a quoted string keeps its quotes in toString and Integer.valueOf
                // then throws. On any other code the data field is shown as a toast.
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    colors = gson.fromJson(object.get("data").toString(), new TypeToken<List<PropertiesBean>>() {}.getType());
                    colorTagAdapter.setDatas(colors);
                } else {
                    ToastUtils.shortToast(object.get("data").getAsString());
                }
            }

            // A network failure leaves colors empty, so no colour tags appear and addProduct
            // cannot get past the colour check.
            @Override
            public void onFailure(ResultException e) {

            }
        });

        params = new HashMap<>();
        params.put("enterpriseId", product.getEnterpriseId() + "");
        params.put("propertiesId", product.getSizes());
        netWork.postGetPropertiesById(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String strings) {
                LogUtils.i("return=" + strings);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(strings, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    // Same handling as the colour response, filling sizes and the size tags.
                    sizes = gson.fromJson(object.get("data").toString(), new TypeToken<List<PropertiesBean>>() {}.getType());
                    sizeTagAdapter.setDatas(sizes);
                } else {
                    ToastUtils.shortToast(object.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    /**
     * Loads the stock rows for this product in the chosen warehouse; a returnCode other than 10001
     * is ignored silently, leaving stocks as it was.
     */
    private void getStockByProductId() {
        Map<String, String> params = new HashMap<>();
        params.put("warehouseId", warehouseId + "");
        params.put("productId", product.getProductId() + "");
        netWork.postGetStockByProductId(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String strings) {
                LogUtils.i("return=" + strings);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(strings, JsonObject.class);
                if (Integer.valueOf(object.get("returnCode").toString()) == 10001) {
                    stocks = gson.fromJson(object.get("data").toString(), new TypeToken<List<StockBean>>() {}.getType());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("库存获取失败");
            }
        });
    }

    private void addProduct() {
        OrderDetailBean bean = new OrderDetailBean();

        String nums = etNum.getText().toString();
        String prices = etPrice.getText().toString();

        // Each check stops with a toast, in this order: colour selected, size selected, price
        // parses as a double, quantity parses, quantity is not zero, and quantity is not flagged
        // by MyUtil.isBitPos.
        if (flColor.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择颜色");
            return;
        }

        if (flSize.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择尺码");
            return;
        }

        if (!MyUtil.isDouble(prices)) {
            ToastUtils.shortToast("请输入调入单价");
            return;
        }

        if (!MyUtil.isDouble(nums)) {
            ToastUtils.shortToast("请输入调入数量");
            return;
        }

        if (Double.valueOf(nums) == 0) {
            ToastUtils.shortToast("调入数量不可为0");
            return;
        }

        if (MyUtil.isBitPos(nums)) {
            ToastUtils.shortToast("调入数量请精确到小数点后两位");
            return;
        }

        // Safe to take the first positions only because both selections were checked non-empty
        // above; they index colors and sizes.
        int i1 = flColor.getSelectedList().iterator().next();
        int i2 = flSize.getSelectedList().iterator().next();

        bean.setProductId(product.getProductId());
        bean.setQuantity(Double.valueOf(nums));
        bean.setNewCostPrice(Double.valueOf(prices));
        bean.setColorName(colors.get(i1).getPropertiesName());
        bean.setColorId(colors.get(i1).getPropertiesId());
        bean.setSizeName(sizes.get(i2).getPropertiesName());
        bean.setSizeId(sizes.get(i2).getPropertiesId());

        boolean flag = false;
        // Every stock row matching the colour and size is checked, without breaking. A quantity
        // above that row's stock is rejected, a price that differs from its cost must also pass
        // the isBitPos check, and its cost is kept as the old cost. Example: stock 12 at cost 40
        // with quantity 15 gives the shortage toast, while quantity 5 at price 42 goes on to the
        // precision check.
        for (int i = 0; i < stocks.size(); i++) {
            StockBean stockBean = stocks.get(i);
            if (stockBean.getColorId() == bean.getColorId() && stockBean.getSizeId() == bean.getSizeId()) {
                if (stockBean.getStockQuantity() < bean.getQuantity()) {
                    ToastUtils.shortToast("库存不足!");
                    return;
                }

                if (bean.getNewCostPrice() != stockBean.getCostPrice()) {
                    if (MyUtil.isBitPos(prices)) {
                        ToastUtils.shortToast("调入单价请精确到小数点后两位");
                        return;
                    }
                }

                bean.setOldCostPrice(stockBean.getCostPrice());
                flag = true;
            }
        }

        // No matching stock row, which includes an empty stocks list, is reported as a shortage.
        if (!flag) {
            ToastUtils.shortToast("库存不足!");
            return;
        }

        // A line is keyed by product, colour and size. A second add for the same trio replaces the
        // earlier bean in place, so the count stays the same; otherwise the bean is appended.
        boolean exists = false;
        for (int i = 0; i < productDetails.size(); i++) {
            OrderDetailBean orderDetailBean = productDetails.get(i);
            if (orderDetailBean.getProductId() == bean.getProductId() && orderDetailBean.getColorId() == bean.getColorId() && orderDetailBean.getSizeId() == bean.getSizeId()) {
                productDetails.set(i, bean);
                exists = true;
                break;
            }
        }

        if (!exists) {
            productDetails.add(bean);
        }

        tvList.setText("已选列表(" + productDetails.size() + ")");
        adapter.setDatas(productDetails);

        ToastUtils.shortToast("商品添加成功");
    }


    /**
     * Receives the product and the full detail list each time the dialog is dismissed.
     */
    public interface onSubmitListener {
        void onSubmit(ProductBean product, List<OrderDetailBean> details);
    }
}
