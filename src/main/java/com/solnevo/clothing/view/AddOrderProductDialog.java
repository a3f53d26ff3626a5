/*
 * Shows a full-screen bottom dialog for one product, where the user enters a quantity and price
 * for each color and size pair, then passes the rows with a quantity above zero to a listener.
 * onCreate binds the views, calls initData and then initView, and only after that attaches the
 * listeners. initData parses the colors and asks for stock; the stock response, or the case with
 * no warehouse, calls addProduct, which builds productDetails as every color times size row. Color
 * taps, quantity edits and price edits all read and rewrite productDetails, and they recompute the
 * shared allNum and allPrice totals from it. submit reads the same list.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddOrderProductDialog extends Dialog {
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.fl_color)
    TagFlowLayout flColor;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title_price)
    TextView tvTitlePrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_title_all_price)
    TextView tvTitleAllPrice;
    private Context context;
    private AddProductNewAdapter adapter;
    private mTagAdapter colorTagAdapter;
    /**
     * Rows passed in from an earlier selection. addProduct copies quantities and prices from them
     * by matching color and size ids, so this list must be non-null before that runs.
     */
    private List<OrderDetailBean> startDetails;
    /**
     * Holds every color and size row in color-major order. It stays null until addProduct runs,
     * and each listener and submit reads it.
     */
    private List<OrderDetailBean> productDetails;
    private ProductBean product;
    /**
     * Selects the price source, the labels, the stock check in submit, and whether amounts use
     * integral (7) or single price (any other value).
     */
    private int type;
    private int memberId;
    private int warehouseId;
    private Double allNum = 0.0;
    private Double allPrice = 0.0;
    private List<PropertiesBean> colors;
    /**
     * A percentage, where 100 leaves the price unchanged; addProduct applies it to default retail
     * or VIP prices for types 5 and 6.
     */
    private double defaultDiscount = 100;
    private onSubmitListener onSubmitListener;
    private NetWorks netWork;

    public AddOrderProductDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public AddOrderProductDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The only constructor that sets product and startDetails. onCreate dereferences product in
     * initData and initView, and addProduct iterates startDetails, so dialogs built through the
     * shorter constructors need those values before they are shown.
     */
    public AddOrderProductDialog(Context context, ProductBean product, List<OrderDetailBean> details, int warehouseId, int memberId, int type, double discount) {
        this(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.product = product;
        this.startDetails = details;
        this.warehouseId = warehouseId;
        this.memberId = memberId;
        this.defaultDiscount = discount;
        this.type = type;
    }

    public void setOnSubmitListener(AddOrderProductDialog.onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmit(ProductBean product, List<OrderDetailBean> goodsList);
    }

    /**
     * Sets the window up here, once it has a window: bottom gravity, full width and height, and no
     * decor padding.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // From M on, the status bar is drawn transparent while the layout extends beneath it. On
        // KitKat up to M, the translucent status flag gives a similar effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * initData runs before initView, so when warehouseId is 0, addProduct fills productDetails and
     * the total views synchronously before the adapters exist. addProduct touches only the bound
     * views, not the adapters.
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
            public void onClick(View view) {
                new ImageDialog(context, product.getSmallPhoto()).show();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submit dismisses only when its checks pass. A rejected submit shows its toast
                // and leaves the dialog open.
                submit();
            }
        });
        // The size list is filled only here and in the price-dialog callback, so it shows rows
        // only for the chosen color. With nothing selected it is cleared.
        flColor.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<OrderDetailBean> datas = new ArrayList<>();
                if (!flColor.getSelectedList().isEmpty() && productDetails != null) {

                    // Only the first selected position is used. Its position indexes colors, the
                    // list initData built and mTagAdapter displays.
                    Iterator iterator = flColor.getSelectedList().iterator();
                    int position = (int) iterator.next();
                    for (int i = 0; i < productDetails.size(); i++) {
                        OrderDetailBean orderDetailBean = productDetails.get(i);
                        // Filters by color id. With colors [3, 5] and position 1, it keeps the
                        // rows whose colorId is 5, one per size.
                        if (orderDetailBean.getColorId() == colors.get(position).getPropertiesId()) {
                            datas.add(orderDetailBean);
                        }
                    }
                }
                adapter.setDatas(datas);
            }
        });
        // Writes the edited quantity into the matching row, then re-sums every row, not just the
        // visible ones. For example, rows of 2 at 10.0 and 1 at 5.0 give a quantity of 3 and an
        // amount of 25.
        adapter.setOnTextNumChanged(new AddProductNewAdapter.OnTextNumChanged() {
            @Override
            public void onTextNumChanged(int color, int size, double text) {
                allNum = 0.0;
                allPrice = 0.0;
                for (int i = 0; i < productDetails.size(); i++) {
                    if (productDetails.get(i).getColorId() == color && productDetails.get(i).getSizeId() == size) {
                        productDetails.get(i).setNum(text);
                    }
                    allNum = allNum + productDetails.get(i).getNum();
                    if (type != 7) {
                        allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getSinglePrice();
                    } else {
                        allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getIntegral();
                    }
                }
                tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
                tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");
            }
        });
        // Price editing is disabled when points are used (type 7). Otherwise CountOrderDialog
        // returns a new price, discount and original price for one row.
        adapter.setOnChickPriceListener(new AddProductNewAdapter.OnChickPriceListener() {
            @Override
            public void onChickPriceListener(int color, int size, double price, double discount, double originalPrice) {
                if (type == 7) {
                    return;
                }
                CountOrderDialog countOrderDialog = new CountOrderDialog(context, price, discount, originalPrice);
                countOrderDialog.setOnSubmitListener(new CountOrderDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(double price, double discount, double originalPrice) {
                        // Rebuilds the visible list from the color argument rather than from the
                        // current tag selection. It also recomputes both totals in the same pass,
                        // after the edited row has been updated.
                        List<OrderDetailBean> datas = new ArrayList<>();
                        allNum = 0.0;
                        allPrice = 0.0;
                        for (int i = 0; i < productDetails.size(); i++) {
                            OrderDetailBean bean = productDetails.get(i);
                            if (bean.getColorId() == color) {
                                if (bean.getSizeId() == size) {
                                    productDetails.get(i).setOriginalPrice(originalPrice);
                                    productDetails.get(i).setSingleDiscount(discount);
                                    productDetails.get(i).setSinglePrice(price);
                                    bean.setOriginalPrice(originalPrice);
                                    bean.setSingleDiscount(discount);
                                    bean.setSinglePrice(price);
                                }
                                datas.add(bean);
                            }

                            allNum = allNum + productDetails.get(i).getNum();
                            if (type != 7) {
                                allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getSinglePrice();
                            } else {
                                allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getIntegral();
                            }
                        }
                        adapter.setDatas(datas);

                        tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
                        tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");
                    }
                });
                countOrderDialog.show();
            }
        });
    }

    /**
     * Pairs ids and names from the "|"-separated color strings by index. "3|5" with two names
     * gives two PropertiesBean entries, and an id with no name at the same index is skipped.
     * Integer.valueOf throws NumberFormatException on an id that is not numeric.
     */
    protected void initData() {
        colors = new ArrayList<>();
        // Starts the stock lookup before the colors are parsed. The result arrives through a
        // callback, and addProduct reads product directly rather than colors.
        getStockByProductId();
        if (product.getColorsName() != null && product.getColors() != null) {
            String[] colorNames = product.getColorsName().split("\\|");
            String[] colorsIds = product.getColors().split("\\|");
            for (int i = 0; i < colorsIds.length; i++) {
                if (i >= colorNames.length) {
                    continue;
                }
                if (i >= colorsIds.length) {
                    continue;
                }
                PropertiesBean propertiesBean = new PropertiesBean();
                propertiesBean.setPropertiesId(Integer.valueOf(colorsIds[i]));
                propertiesBean.setPropertiesName(colorNames[i]);
                propertiesBean.setPropertiesTypeId(1);
                colors.add(propertiesBean);
            }
        }
    }

    /**
     * Creates both adapters; the listeners in onCreate depend on adapter, so this must run before
     * they are attached. It also fills the header.
     */
    private void initView() {
        colorTagAdapter = new mTagAdapter(context, colors);
        flColor.setAdapter(colorTagAdapter);
        adapter = new AddProductNewAdapter(context, type);
        rvSize.setLayoutManager(new LinearLayoutManager(context));
        rvSize.setAdapter(adapter);
        tvName.setText(product.getProductName());
        tvNum.setText("编号:" + product.getProductNum());
        // The price label follows type. Types 5 and 6 also show the VIP price when a member is
        // set, and type 7 shows exchange points, retitles the total and hides the price column
        // title.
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
                if (memberId != 0) {
                    tvVipPrice.setVisibility(View.VISIBLE);
                    tvVipPrice.setText("会员价:" + product.getVipPrice());
                }
                break;
            case 7:
                tvPrice.setText("兑换积分:" + product.getExchangeIntegral());
                tvTitleAllPrice.setText("总积分");
                tvTitlePrice.setVisibility(View.GONE);
                break;
        }
        // Loads through Picasso with the no-image icon as placeholder and error image. An empty
        // photo name shows that icon directly.
        if (!TextUtils.isEmpty(product.getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/" + product.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade().into(ivProduct);
        } else {
            ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
    }

    /**
     * Validates the rows in list order and stops at the first row that fails, so a later valid row
     * is never returned with an earlier bad one. It returns without doing anything while
     * productDetails is null.
     */
    private void submit() {
        if (productDetails == null) {
            return;
        }
        List<OrderDetailBean> list = new ArrayList<>();
        for (int i = 0; i < productDetails.size(); i++) {
            OrderDetailBean bean = productDetails.get(i);
            // For types 1, 4 and 5, every row is compared with its stock before the quantity
            // filter. This includes rows with quantity 0, whose stock defaults to whatever
            // OrderDetailBean holds.
            if ((type == 1 || type == 4 || type == 5) && bean.getStockQuantity() < bean.getNum()) {
                ToastUtils.shortToast(bean.getColorName() + "/" + bean.getSizeName() + "库存不足！");
                return;
            }
            if (bean.getNum() > 0) {
                // MyUtil.isBitPos is given the double's string form, for example "1.5". Any true
                // result rejects the row with a toast naming its color and size.
                if (MyUtil.isBitPos(bean.getNum() + "")) {
                    ToastUtils.shortToast(bean.getColorName() + "/" + bean.getSizeName() + "数量请精确到小数点后两位");
                    return;
                }
                // This check runs on originalPrice, not singlePrice, and is skipped for type 7,
                // where no price is used.
                if (type != 7 && MyUtil.isBitPos(bean.getOriginalPrice() + "")) {
                    ToastUtils.shortToast(bean.getColorName() + "/" + bean.getSizeName() + "价格请精确到小数点后两位");
                    return;
                }
                list.add(bean);
            }

        }
        // Only rows with a positive quantity reach the listener. The dialog closes even when no
        // listener is set.
        if (onSubmitListener != null) {
            onSubmitListener.onSubmit(product, list);
        }
        dismiss();
    }

    /**
     * Without a warehouse (id 0), rows are built at once with no stock data and the stock label
     * stays hidden.
     */
    private void getStockByProductId() {
        if (warehouseId != 0) {
            // Both ids are sent as strings in the form map.
            Map<String, String> map = new HashMap<>();
            map.put("warehouseId", warehouseId + "");
            map.put("productId", product.getProductId() + "");
            netWork.postGetStockByProductId(map, new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject object = gson.fromJson(s, JsonObject.class);
                    // Reads returnCode from the response JSON as an integer; 10001 is the branch
                    // that carries a data array.
                    Integer returnCode = Integer.valueOf(object.get("returnCode").toString());
                    switch (returnCode) {
                        case 10001:
                            List<StockBean> stockDatas = gson.fromJson(object.get("data").toString(), new TypeToken<List<StockBean>>() {
                            }.getType());
                            // Sums the quantity of every stock entry into the product's total, so
                            // entries of 4 and 6 show 10.
                            double stock = 0;
                            for (int i = 0; i < stockDatas.size(); i++) {
                                stock = stock + stockDatas.get(i).getStockQuantity();
                            }
                            product.setStockQuantity(stock);
                            tvQuantity.setText("总库存:" + product.getStockQuantity());
                            tvQuantity.setVisibility(View.VISIBLE);
                            addProduct(stockDatas);
                            break;
                        // Any other code still builds the rows, without per-row stock, and shows a
                        // total of 0.
                        default:
                            addProduct(null);
                            tvQuantity.setText("总库存:0");
                            tvQuantity.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // The failure callback does nothing, so productDetails stays null and submit
                // returns immediately.
                @Override
                public void onFailure(ResultException e) {

                }
            });
        } else {
            addProduct(null);
        }
    }

    /**
     * Builds one row for each color name and size name, colors outer, so 2 colors and 3 sizes make
     * 6 rows. Ids are parsed with Integer.valueOf at the same index as their names.
     */
    private void addProduct(List<StockBean> stockDatas) {
        String[] sizes_names = product.getSizesName().split("\\|");
        String[] sizes_ids = product.getSizes().split("\\|");
        String[] colors_names = product.getColorsName().split("\\|");
        String[] colors_ids = product.getColors().split("\\|");
        productDetails = new ArrayList<>();
        for (int i = 0; i < colors_names.length; i++) {
            for (int j = 0; j < sizes_names.length; j++) {
                OrderDetailBean bean = new OrderDetailBean();
                bean.setProductId(product.getProductId());
                bean.setSizeName(sizes_names[j]);
                bean.setColorName(colors_names[i]);
                bean.setSizeId(Integer.valueOf(sizes_ids[j]));
                bean.setColorId(Integer.valueOf(colors_ids[i]));
                // stays true when no earlier detail matches, so default prices are applied below
                boolean noEarlierDetail = true;
                // The first earlier row with the same color and size wins. It supplies the
                // quantity, the source ids and either the price fields or the integral, depending
                // on type.
                for (OrderDetailBean detailBean : startDetails) {
                    if (detailBean.getSizeId() == bean.getSizeId() && detailBean.getColorId() == bean.getColorId()) {
                        if (type != 7) {
                            bean.setOriginalPrice(detailBean.getOriginalPrice());
                            bean.setSinglePrice(detailBean.getSinglePrice());
                            bean.setSingleDiscount(detailBean.getSingleDiscount());
                        } else {
                            bean.setIntegral(detailBean.getIntegral());
                        }
                        bean.setNum(detailBean.getNum());
                        bean.setSouceTypeId(detailBean.getSouceTypeId());
                        bean.setSouceId(detailBean.getSouceId());
                        // The source detail id is taken from getRetailDetailId of the earlier row.
                        bean.setSouceDetailId(detailBean.getRetailDetailId());
                        noEarlierDetail = false;
                        break;
                    }
                }
                // The loop does not break, so when several stock entries share a color and size,
                // the last one sets the row's stock.
                if (stockDatas != null) {
                    for (int k = 0; k < stockDatas.size(); k++) {
                        if (bean.getColorId() == stockDatas.get(k).getColorId()
                                && bean.getSizeId() == stockDatas.get(k).getSizeId()) {
                            bean.setStockQuantity(stockDatas.get(k).getStockQuantity());
                        }
                    }
                }
                // Only rows with no earlier match get default prices; a matched row keeps the
                // prices it copied.
                if (noEarlierDetail) {
                    switch (type) {
                        case 1:
                        case 2:
                            bean.setOriginalPrice(product.getSalePrice());
                            bean.setSinglePrice(product.getSalePrice());
                            break;
                        case 3:
                        case 4:
                            bean.setOriginalPrice(product.getBuyPrice());
                            bean.setSinglePrice(product.getBuyPrice());
                            break;
                        case 5:
                        case 6:
                            // For types 5 and 6, the original price is the retail or VIP price
                            // scaled by defaultDiscount and rounded, while the single price stays
                            // unscaled. Retail 200 with discount 80 gives an original price of
                            // 160.0 and a single price of 200.
                            if (memberId == 0) {
                                bean.setOriginalPrice(ConvertUtil.getTwoDecimal(product.getRetailPrice() * defaultDiscount / 100));
                                bean.setSingleDiscount(defaultDiscount);
                                bean.setSinglePrice(product.getRetailPrice());
                            } else {
                                bean.setOriginalPrice(ConvertUtil.getTwoDecimal(product.getVipPrice() * defaultDiscount / 100));
                                bean.setSingleDiscount(defaultDiscount);
                                bean.setSinglePrice(product.getVipPrice());
                            }
                            break;
                        case 7:
                            bean.setIntegral(product.getExchangeIntegral());
                            break;
                        // For other type values, the row keeps the bean's own default prices.
                        default:
                            break;
                    }
                }

                productDetails.add(bean);
            }
        }
        // Resets the totals and re-sums all rows, so the totals match the seeded quantities before
        // any edit.
        allNum = 0.0;
        allPrice = 0.0;
        for (int i = 0; i < productDetails.size(); i++) {
            allNum = allNum + productDetails.get(i).getNum();
            if (type != 7) {
                allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getSinglePrice();
            } else {
                allPrice = allPrice + productDetails.get(i).getNum() * productDetails.get(i).getIntegral();
            }
        }
        tvAllNum.setText(ConvertUtil.getTwoDecimal(allNum) + "");
        tvAllPrice.setText(ConvertUtil.getTwoDecimal(allPrice) + "");
    }
}
