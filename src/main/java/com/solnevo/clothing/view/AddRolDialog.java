/*
 * Shows a full-screen dialog, placed at the bottom, for one product. In it the user picks a color
 * and a size, edits a cost price and collects the choices as OrderDetailBean rows. onCreate binds
 * the views, creates empty color, size and stock lists and wires the adapters, then starts network
 * requests that replace those lists when they answer. The color and size listeners and addProduct
 * all look up the stock row for the chosen pair to read its cost price. The caller's
 * productDetails list is edited in place and handed back through onSubmitListener whenever the
 * dialog is dismissed.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solnevo.clothing.adapter.AddRolAdapter;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddRolDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.et_cost_price)
    EditText etCostPrice;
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

    private WindowManager wm;
    private Context context;
    private ProductBean product;
    /**
     * Stock rows for this product in warehouseId. The list stays empty when warehouseId is 0 or
     * until the stock request succeeds, and in that time every cost lookup yields 0.
     */
    private List<StockBean> stocks;
    /**
     * The color response replaces this list rather than filling it. Tag positions from flColor
     * index into whichever list is current.
     */
    private List<PropertiesBean> colors;
    private List<PropertiesBean> sizes;
    /**
     * The caller's list. addProduct and the delete callback change it, and dismiss() hands this
     * same instance back to onSubmitListener.
     */
    private List<OrderDetailBean> productDetails;
    private mTagAdapter colorTagAdapter;
    private mTagAdapter sizeTagAdapter;
    private AddRolAdapter adapter;
    private onSubmitListener onSubmitListener;
    /**
     * 0 means no warehouse: the cost label is hidden and no stock request is made.
     */
    private int warehouseId;
    private NetWorks netWork;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //达到全屏效果
        Window window = getWindow();
        //软件盘自适应
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //将window显示在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // A match-parent layout with zero decor padding makes the window fill the screen even
        // though gravity is bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // On API 23 and above the status bar is drawn transparent over a stable fullscreen layout.
        // On API 19 to 22 only the translucent-status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public AddRolDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AddRolDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * Only this constructor sets product and productDetails, and onCreate and initView dereference
     * both, so this is the one to build the dialog with before show().
     */
    public AddRolDialog(Context context, ProductBean product, List<OrderDetailBean> productDetails, int warehouseId) {
        this(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.product = product;
        this.productDetails = productDetails;
        this.warehouseId = warehouseId;
    }

    /**
     * Called from dismiss() with the product and the same list instance the dialog edited.
     */
    public interface onSubmitListener {
        void onSubmit(ProductBean product, List<OrderDetailBean> productDetails);
    }

    public void setOnSubmitListener(AddRolDialog.onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_rol);
        ButterKnife.bind(this);

        // Order matters here. netWork must exist before initView starts its requests, and initData
        // must create the lists before initView wraps them in adapters.
        netWork = new NetWorks(context);
        initData();
        initView();

        //点击小图
        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDialog(context, product.getSmallPhoto()).show();
            }
        });
        //点击关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden dismiss(), so closing also reports the list to
                // the listener.
                AddRolDialog.this.dismiss();
            }
        });
        //添加
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProduct();
            }
        });
        //选颜色触发
        flColor.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stays 0 when either group has no selection or no stock row matches, and 0 is
                // then written to both fields.
                double costPrice = 0;
                if (!flColor.getSelectedList().isEmpty() && !flSize.getSelectedList().isEmpty()) {
                    // Only the first element of each selected set is read, so one choice per group
                    // is used.
                    Iterator<Integer> colorIndex = flColor.getSelectedList().iterator();
                    int color = colorIndex.next();

                    Iterator<Integer> sizeIndex = flSize.getSelectedList().iterator();
                    int size = sizeIndex.next();

                    for (int i = 0; i < stocks.size(); i++) {
                        StockBean stock = stocks.get(i);

                        // Matching is by id, not by position. For example, color position 1 maps
                        // to colors.get(1).getPropertiesId(), say 7; the stock row with colorId 7
                        // and the chosen size id then supplies the cost.
                        if (stock.getColorId() == colors.get(color).getPropertiesId() &&
                                stock.getSizeId() == sizes.get(size).getPropertiesId()) {
                            costPrice = stock.getCostPrice();
                            break;
                        }
                    }
                }

                // String concatenation prints the double form, e.g. 12.5 or 0.0, and this is the
                // text addProduct later validates and parses.
                etCostPrice.setText(costPrice + "");
                tvCostPrice.setText("调前成本:" + costPrice);
            }
        });
        //选尺码触发
        flSize.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Same lookup as the color listener, so a change in either group refreshes the
                // cost once both groups have a choice.
                double costPrice = 0;
                if (!flColor.getSelectedList().isEmpty() && !flSize.getSelectedList().isEmpty()) {
                    Iterator<Integer> colorIndex = flColor.getSelectedList().iterator();
                    int color = colorIndex.next();

                    Iterator<Integer> sizeIndex = flSize.getSelectedList().iterator();
                    int size = sizeIndex.next();

                    for (int i = 0; i < stocks.size(); i++) {
                        StockBean stock = stocks.get(i);

                        if (stock.getColorId() == colors.get(color).getPropertiesId() &&
                                stock.getSizeId() == sizes.get(size).getPropertiesId()) {
                            costPrice = stock.getCostPrice();
                            break;
                        }
                    }
                }

                etCostPrice.setText(costPrice + "");
                tvCostPrice.setText("调前成本:" + costPrice);
            }
        });
    }

    //初始化
    protected void initData() {
        // Empty lists give the adapters and the cost lookups non-null data before any response
        // arrives.
        colors = new ArrayList<>();
        sizes = new ArrayList<>();
        stocks = new ArrayList<>();
    }

    //初始化view
    private void initView() {
        //选颜色部分
        colorTagAdapter = new mTagAdapter(context, colors);
        flColor.setAdapter(colorTagAdapter);

        //选尺码部分
        sizeTagAdapter = new mTagAdapter(context, sizes);
        flSize.setAdapter(sizeTagAdapter);

        //已选列表
        adapter = new AddRolAdapter(context, productDetails);
        rvProduct.setLayoutManager(new LinearLayoutManager(context));
        rvProduct.addItemDecoration(new DividerRecycler(context, LinearLayoutManager.VERTICAL));
        rvProduct.setAdapter(adapter);
        adapter.setOnDelItemListener(new AddRolAdapter.onDelItemListener() {
            @Override
            public void onClick(int pos) {
                //移除
                productDetails.remove(pos);
                tvList.setText("已选列表(" + productDetails.size() + ")");
                adapter.setDatas(productDetails);
            }
        });
        tvList.setText("已选列表(" + productDetails.size() + ")");

        //商品名称
        tvName.setText(product.getProductName());
        //商品图片
        //文件名不为空
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        // Colors and sizes are requested back to back. The answers may come in either order, and
        // each updates only its own list and adapter.
        getProperties();

        if (warehouseId == 0) {
            //没有仓库
            tvCostPrice.setVisibility(View.GONE);
        } else {
            //有仓库
            tvCostPrice.setVisibility(View.VISIBLE);
            getStockByProductId();
        }
    }

    //窗口关闭
    @Override
    public void dismiss() {
        // Runs on every dismissal, including the close icon, before the window goes away, so the
        // caller always receives the current list.
        if (onSubmitListener != null) {
            LogUtils.i("size=" + productDetails.size());
            onSubmitListener.onSubmit(product, productDetails);
        }

        super.dismiss();
    }

    /**
     * 获取商品颜色和尺码列表
     */
    private void getProperties() {
        // Color ids come from product.getColors(). The second request sends the same keys with
        // product.getSizes().
        Map<String, String> msgMap = new HashMap<>();
        msgMap.put("enterpriseId", product.getEnterpriseId() + "");
        msgMap.put("propertiesId", product.getColors());

        netWork.postGetPropertiesById(msgMap, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                // returnCode is parsed from its JSON text. Only 10001 replaces the list; any other
                // code shows the data field as a toast.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());

                if (returnCode == 10001) {
                    // A new list is assigned, and setDatas passes it to the adapter so that the
                    // tag positions and this field refer to the same list.
                    colors = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<PropertiesBean>>() {
                    }.getType());

                    colorTagAdapter.setDatas(colors);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            // A failed request is ignored, leaving the earlier list, which starts empty.
            @Override
            public void onFailure(ResultException ex) {

            }
        });


        msgMap = new HashMap<>();
        msgMap.put("enterpriseId", product.getEnterpriseId() + "");
        msgMap.put("propertiesId", product.getSizes());

        netWork.postGetPropertiesById(msgMap, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());

                if (returnCode == 10001) {
                    sizes = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<PropertiesBean>>() {
                    }.getType());

                    sizeTagAdapter.setDatas(sizes);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException ex) {

            }
        });
    }

    /**
     * 获取仓库商品库存
     */
    private void getStockByProductId() {
        Map<String, String> msgMap = new HashMap<>();
        msgMap.put("warehouseId", warehouseId + "");
        msgMap.put("productId", product.getProductId() + "");

        netWork.postGetStockByProductId(msgMap, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("return=" + o);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());

                if (returnCode == 10001) {
                    // Only code 10001 replaces stocks. Any other code keeps the current list and
                    // shows nothing.
                    stocks = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<StockBean>>() {
                    }.getType());
                }
            }

            @Override
            public void onFailure(ResultException ex) {
                ToastUtils.shortToast("获取库存失败");
            }
        });
    }

    //校验合法性
    private void addProduct() {
        OrderDetailBean bean = new OrderDetailBean();
        String costPrice = etCostPrice.getText().toString();

        // The checks run in order and stop at the first failure with a toast: color, size, then
        // parsable number. Last comes MyUtil.isBitPos, and a true result rejects the input with
        // the two-decimal message.
        if (flColor.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择颜色");
            return;
        }

        if (flSize.getSelectedList().isEmpty()) {
            ToastUtils.shortToast("请选择尺码");
            return;
        }

        if (!MyUtil.isDouble(costPrice)) {
            ToastUtils.shortToast("请输入新成本价");
            return;
        }

        if (MyUtil.isBitPos(costPrice)) {
            ToastUtils.shortToast("新成本价请精确到小数点后两位");
            return;
        }

        // Uses the first selected position of each group, as the listeners do.
        Iterator<Integer> colorIndex = flColor.getSelectedList().iterator();
        int color = colorIndex.next();

        Iterator<Integer> sizeIndex = flSize.getSelectedList().iterator();
        int size = sizeIndex.next();

        //查找原成本价
        for (int i = 0; i < stocks.size(); i++) {
            StockBean stock = stocks.get(i);

            if (stock.getColorId() == colors.get(color).getPropertiesId() &&
                    stock.getSizeId() == sizes.get(size).getPropertiesId()) {
                bean.setNowPrice(stock.getCostPrice());
                break;
            }
        }

        bean.setProductId(product.getProductId());
        // This parse runs only after MyUtil.isDouble has accepted the text above.
        bean.setNewCostPrice(Double.valueOf(costPrice));
        // The old cost copies the stock cost found above, so oldCostPrice and nowPrice hold the
        // same value.
        bean.setOldCostPrice(bean.getNowPrice());
        bean.setColorName(colors.get(color).getPropertiesName());
        bean.setColorId(colors.get(color).getPropertiesId());
        bean.setSizeName(sizes.get(size).getPropertiesName());
        bean.setSizeId(sizes.get(size).getPropertiesId());

        //是否在列表中有重复的，有替换，没有添加
        boolean isExist = false;
        for (int i = 0; i < productDetails.size(); i++) {
            OrderDetailBean detail = productDetails.get(i);

            if (detail.getProductId() == bean.getProductId() && detail.getColorId() == bean.getColorId() &&
                    detail.getSizeId() == bean.getSizeId()) {
                productDetails.set(i, bean);
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            productDetails.add(bean);
        }

        // The label and adapter refresh run for both the replace and the append case.
        tvList.setText("已选列表(" + productDetails.size() + ")");
        adapter.setDatas(productDetails);
        ToastUtils.shortToast("商品添加成功");
    }
}
