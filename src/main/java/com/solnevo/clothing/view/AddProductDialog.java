/*
 * Shows a full-screen bottom dialog where the user sets, for one product, a quantity and a unit
 * price (or points when type is 7) for each color and size, and hands the non-zero rows to a
 * listener. onCreate binds views, parses the colors, asks for warehouse stock, then builds the
 * color tag list and the size list. When stock arrives, or at once with no warehouse, addProduct
 * builds the shared productDetails grid, preset from the earlier details. Tag selection shows one
 * color's rows, the adapter's callbacks edit rows of that same grid and recompute the totals, and
 * submit checks the rows and dismisses.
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
import com.solnevo.clothing.adapter.AddProductNewAdapter;
import com.solnevo.clothing.adapter.mTagAdapter;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.MyUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddProductDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_color)
    TagFlowLayout flColor;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_title_all_price)
    TextView tvTitleAllPrice;
    @BindView(R.id.tv_title_price)
    TextView tvTitlePrice;
    private Context context;
    private ProductBean product;
    /**
     * Running totals of quantity and of amount (price or points times quantity) over every row of
     * productDetails, recomputed from zero on each edit rather than adjusted.
     */
    private Double allNum = 0.0;
    private Double allPrice = 0.0;
    /**
     * One row per color and size pair, null until addProduct runs; submit and the color filter
     * both check for null because the stock request may still be pending.
     */
    private List<OrderDetailBean> productDetails;
    /**
     * Color tags in the order of the product's color ids, so a tag position from flColor indexes
     * straight into this list.
     */
    private List<PropertiesBean> colors;
    private mTagAdapter colorTagAdapter;
    private onSubmitListener onSubmitListener;
    /**
     * Selects the price source: 1 and 2 sale price, 3 and 4 buy price, 5 and 6 retail price, 7
     * exchange points; types 1, 4 and 5 also enforce stock on submit.
     */
    private int type;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;

    /**
     * A value of 0 skips the stock request, so no stock is copied into the rows.
     */
    private int warehouseId;//仓库id
    private NetWorks netWork;
    private AddProductNewAdapter adapter;
    /**
     * Rows chosen earlier, passed in by the caller; addProduct copies quantity and price or points
     * from any row with the same color and size, and iterates this list, so it must be non-null.
     */
    private List<OrderDetailBean> startDetails;

    /**
     * Runs when the window attaches, after the theme applies, so these settings take over: full
     * width and height, pinned to the bottom, no decor padding, and pan rather than resize when
     * the keyboard opens. On M and later the layout extends under a transparent status bar; from
     * KitKat up to M the translucent flag is used instead, and earlier versions keep the default
     * bar.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // transparent status bar drawn by the window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);


            } else {
                // enable translucent status bar
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            }
        }
    }


    /**
     * Applies the bottom dialog theme only; product, type and the earlier details stay unset,
     * while onCreate and addProduct read them.
     */
    public AddProductDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * Details passed here become startDetails, the preset source; the working grid productDetails
     * is rebuilt in addProduct.
     */
    public AddProductDialog(Context context, ProductBean product, List<OrderDetailBean> productDetails, int warehouseId, int type) {
        this(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.product = product;
        this.startDetails = productDetails;
        this.warehouseId = warehouseId;
        this.type = type;
    }

    public AddProductDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOnSubmitListener(onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * Receives the product and only the rows whose quantity is above zero, after submit's checks
     * pass.
     */
    public interface onSubmitListener {
        void onSubmit(ProductBean product, List<OrderDetailBean> productDetails);
    }


    /**
     * Order matters: content view before binding, netWork before initData because initData starts
     * the stock request, and initView before the listeners below because it creates the adapter
     * they attach to. When warehouseId is 0, addProduct runs inside initData, before initView; it
     * touches only the bound total views, which already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_product);
        ButterKnife.bind(this);
        netWork = new NetWorks(context);
        initData();
        initView();
        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDialog(context, product.getSmallPhoto()).show();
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
                submit();
            }
        });

        // Shows the rows of the first selected color only; with no selection, or before the grid
        // exists, the size list is cleared. Example: colors red (id 3) and blue (id 5) with sizes
        // S and M give four rows; selecting tag 1 matches colorId 5 and shows the two blue rows.
        flColor.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<OrderDetailBean> showDetail = new ArrayList<>();
                if (!flColor.getSelectedList().isEmpty() && productDetails != null) {
                    int integer = flColor.getSelectedList().iterator().next();
                    for (int i = 0; i < productDetails.size(); i++) {
                        OrderDetailBean orderDetailBean = productDetails.get(i);
                        if (orderDetailBean.getColorId() == colors.get(integer).getPropertiesId()) {
                            showDetail.add(orderDetailBean);
                        }
                    }
                }

                adapter.setDatas(showDetail);
            }
        });

        // Writes the new quantity into the matching row, then sums over every row, hidden colors
        // included. Example: rows at 2 × 10.0 and 1 × 15.0 give a total quantity of 3 and an
        // amount of 35.0; in points mode the points value replaces the price.
        adapter.setOnTextNumChanged(new AddProductNewAdapter.OnTextNumChanged() {
            @Override
            public void onTextNumChanged(int colorId, int sizeId, double num) {
                allNum = 0.0;
                allPrice = 0.0;
                for (int i = 0; i < productDetails.size(); i++) {
                    if (productDetails.get(i).getColorId() == colorId && productDetails.get(i).getSizeId() == sizeId) {
                        productDetails.get(i).setNum(num);
                    }
                    allNum += productDetails.get(i).getNum();
                    if (type != 7) {
                        allPrice += productDetails.get(i).getNum() * productDetails.get(i).getOriginalPrice();
                    } else {
                        allPrice += productDetails.get(i).getNum() * productDetails.get(i).getIntegral();
                    }
                }
                tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
                tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");

            }
        });

        // Price editing is off in points mode. Otherwise a CountDialog opens with the current
        // price; on submit the chosen color and size row takes the new price, that color's rows
        // are shown again, and both totals are rebuilt over the whole grid as in the quantity
        // callback.
        adapter.setOnChickPriceListener(new AddProductNewAdapter.OnChickPriceListener() {
            @Override
            public void onChickPriceListener(int colorId, int sizeId, double num, double stockQuantity, double originalPrice) {
                if (type == 7) {
                    return;
                }
                CountDialog countDialog = new CountDialog(context, originalPrice);
                countDialog.setOnSubmitListener(new CountDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(double newPrice) {
                        List<OrderDetailBean> showDetail = new ArrayList<>();
                        allNum = 0.0;
                        allPrice = 0.0;
                        for (int i = 0; i < productDetails.size(); i++) {
                            OrderDetailBean orDetBean = productDetails.get(i);
                            if (orDetBean.getColorId() == colorId) {
                                if (orDetBean.getSizeId() == sizeId) {
                                    productDetails.get(i).setOriginalPrice(newPrice);
                                    orDetBean.setOriginalPrice(newPrice);
                                }
                                showDetail.add(orDetBean);
                            }
                            allNum += productDetails.get(i).getNum();
                            if (type != 7) {
                                allPrice += productDetails.get(i).getNum() * productDetails.get(i).getOriginalPrice();
                            } else {
                                allPrice += productDetails.get(i).getNum() * productDetails.get(i).getIntegral();
                            }
                        }
                        adapter.setDatas(showDetail);
                        tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
                        tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");
                    }
                });
                countDialog.show();
            }
        });
    }

    /**
     * Color names and ids are parallel strings split on '|'; each id goes through Integer.valueOf,
     * so a non-numeric id throws NumberFormatException, and there must be at least as many names
     * as ids. getStockByProductId runs first, and with no warehouse it already builds the grid
     * here.
     */
    protected void initData() {
        colors = new ArrayList<>();
        getStockByProductId();
        if (product.getColorsName() != null && product.getColors() != null) {
            String[] colorsName = product.getColorsName().split("\\|");
            String[] colorsId = product.getColors().split("\\|");
            for (int i = 0; i < colorsId.length; i++) {
                PropertiesBean propertiesBean = new PropertiesBean();
                propertiesBean.setPropertiesId(Integer.valueOf(colorsId[i]));
                propertiesBean.setPropertiesName(colorsName[i]);
                propertiesBean.setPropertiesTypeId(1);
                colors.add(propertiesBean);
            }
        }
    }

    /**
     * The price label follows type; points mode also renames the total title and hides the unit
     * price title, and a type outside 1 to 7 leaves the price label as the layout has it. Without
     * a photo name, or when loading fails, the no-image icon is shown.
     */
    private void initView() {
        colorTagAdapter = new mTagAdapter(context, colors);
        flColor.setAdapter(colorTagAdapter);
        adapter = new AddProductNewAdapter(context, type);
        rvSize.setLayoutManager(new LinearLayoutManager(context));
        rvSize.setAdapter(adapter);

        tvName.setText(product.getProductName());
        tvNum.setText("编号:" + product.getProductNum());
        switch (type) {
            case 1:
            case 2:
                tvPrice.setText("销售价:" + product.getSalePrice());
                break;
            case 3:
            case 4:
                tvPrice.setText("采购价:" + product.getBuyPrice());
                break;
            case 5:
            case 6:
                tvPrice.setText("零售价:" + product.getRetailPrice());
                break;
            case 7:
                tvPrice.setText("兑换积分:" + product.getExchangeIntegral());
                tvTitleAllPrice.setText("总积分");
                tvTitlePrice.setVisibility(View.GONE);
                break;
        }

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
    }

    /**
     * Nothing happens while the grid is still null. For types 1, 4 and 5 every row, even at
     * quantity 0, must have stock at least equal to its quantity, checked before anything else.
     * Rows at quantity 0 are skipped; the rest are rejected when MyUtil.isBitPos returns true for
     * the string form of their quantity or, outside points mode, their price. The first failing
     * row shows a toast and keeps the dialog open.
     */
    private void submit() {
        if (productDetails == null) {
            return;
        }
        List<OrderDetailBean> orderProduct = new ArrayList<>();
        for (int i = 0; i < productDetails.size(); i++) {
            OrderDetailBean orderDetailBean = productDetails.get(i);
            if ((type == 1 || type == 4 || type == 5) && orderDetailBean.getStockQuantity() < orderDetailBean.getNum()) {
                ToastUtils.shortToast(orderDetailBean.getColorName() + "/" + orderDetailBean.getSizeName() + "库存不足！");
                return;
            }
            if (orderDetailBean.getNum() > 0) {
                if (MyUtil.isBitPos(orderDetailBean.getNum() + "")) {
                    ToastUtils.shortToast(orderDetailBean.getColorName() + "/" + orderDetailBean.getSizeName() + "数量请精确到小数点后两位");
                    return;
                }
                if (type != 7) {
                    if (MyUtil.isBitPos(orderDetailBean.getOriginalPrice() + "")) {
                        ToastUtils.shortToast(orderDetailBean.getColorName() + "/" + orderDetailBean.getSizeName() + "价格请精确到小数点后两位");
                        return;
                    }
                }
                orderProduct.add(orderDetailBean);
            }
        }
        // The dialog closes once the checks pass, even with no listener set.
        if (onSubmitListener != null) {
            onSubmitListener.onSubmit(product, orderProduct);
        }
        dismiss();
    }

    /**
     * Otherwise the reply's returnCode is parsed as an int from its JSON text, so it has to arrive
     * as a number; only 10001 takes the data branch, which sums all stock entries into the
     * product's total and fills each row's stock. Any other code, or a failed request, builds the
     * grid without stock and shows a total of 0.
     */
    private void getStockByProductId() {
        if (warehouseId != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("warehouseId", warehouseId + "");
            map.put("productId", product.getProductId() + "");
            netWork.postGetStockByProductId(map, new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                    Integer returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        List<StockBean> stockBeans = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<StockBean>>() {
                        }.getType());
                        double productStock = 0;
                        for (int i = 0; i < stockBeans.size(); i++) {
                            productStock += stockBeans.get(i).getStockQuantity();
                        }
                        product.setStockQuantity(productStock);
                        tvQuantity.setText("总库存:" + product.getStockQuantity());
                        tvQuantity.setVisibility(View.VISIBLE);
                        addProduct(stockBeans);
                    } else {
                        addProduct(null);
                        tvQuantity.setText("总库存:" + 0);
                        tvQuantity.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    ToastUtils.shortToast("获取库存失败");
                    addProduct(null);
                    tvQuantity.setText("总库存:" + 0);
                    tvQuantity.setVisibility(View.VISIBLE);
                }
            });
        } else {
            addProduct(null);
        }
    }


    /**
     * Builds the grid color by color, each color holding every size in order, so 2 colors and 3
     * sizes give 6 rows: the first color's S, M, L, then the second's. All four strings split on
     * '|' with ids through Integer.valueOf, and names and ids of each kind must line up. The size
     * list is not refreshed here, so rows appear only once a color tag is selected.
     */
    private void addProduct(List<StockBean> stockBeans) {
        String[] sizeNames = product.getSizesName().split("\\|");
        String[] sizeIds = product.getSizes().split("\\|");
        String[] colorsNames = product.getColorsName().split("\\|");
        String[] colorsIds = product.getColors().split("\\|");
        productDetails = new ArrayList<>();
        for (int i = 0; i < colorsNames.length; i++) {
            for (int j = 0; j < sizeNames.length; j++) {
                OrderDetailBean orderDetailBean = new OrderDetailBean();
                orderDetailBean.setProductId(product.getProductId());
                orderDetailBean.setSizeName(sizeNames[j]);
                orderDetailBean.setColorName(colorsNames[i]);
                orderDetailBean.setSizeId(Integer.valueOf(sizeIds[j]));
                orderDetailBean.setColorId(Integer.valueOf(colorsIds[i]));

                // stays true when no earlier detail exists, then the default price applies
                boolean noEarlierDetail = true;
                // The first earlier row with the same color and size wins; it supplies the
                // quantity and either the price or, in points mode, the points.
                for (int k = 0; k < startDetails.size(); k++) {
                    if (startDetails.get(k).getSizeId() == orderDetailBean.getSizeId() && startDetails.get(k).getColorId() == orderDetailBean.getColorId()) {
                        if (type != 7) {
                            orderDetailBean.setOriginalPrice(startDetails.get(k).getOriginalPrice());
                        } else {
                            orderDetailBean.setIntegral(startDetails.get(k).getIntegral());
                        }
                        orderDetailBean.setNum(startDetails.get(k).getNum());
                        noEarlierDetail = false;
                        break;
                    }
                }

                if (stockBeans != null) {
                    // When several stock entries match the same color and size, the last one sets
                    // the row's stock.
                    for (int k = 0; k < stockBeans.size(); k++) {
                        if (orderDetailBean.getColorId() == stockBeans.get(k).getColorId() && orderDetailBean.getSizeId() == stockBeans.get(k).getSizeId()) {
                            orderDetailBean.setStockQuantity(stockBeans.get(k).getStockQuantity());
                        }
                    }
                }
                // Only rows without an earlier match take the product's default price or points
                // for this type; a type outside 1 to 7 sets neither.
                if (noEarlierDetail) {
                    switch (type) {
                        case 1:
                        case 2:
                            orderDetailBean.setOriginalPrice(product.getSalePrice());
                            break;
                        case 3:
                        case 4:
                            orderDetailBean.setOriginalPrice(product.getBuyPrice());
                            break;
                        case 5:
                        case 6:
                            orderDetailBean.setOriginalPrice(product.getRetailPrice());
                            break;
                        case 7:
                            orderDetailBean.setIntegral(product.getExchangeIntegral());
                            break;
                    }
                }
                productDetails.add(orderDetailBean);
            }
        }
        // Totals start from zero because the grid is rebuilt whole, giving the same sums the edit
        // callbacks compute.
        allNum = 0.0;
        allPrice = 0.0;
        for (int l = 0; l < productDetails.size(); l++) {
            allNum += productDetails.get(l).getNum();
            if (type != 7) {
                allPrice += productDetails.get(l).getNum() * productDetails.get(l).getOriginalPrice();
            } else {
                allPrice += productDetails.get(l).getNum() * productDetails.get(l).getIntegral();
            }
        }

        tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
        tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");
    }

}
