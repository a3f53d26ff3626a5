/*
 * Runs one screen that either creates a product or edits an existing one, chosen by the
 * "activityType" intent extra that initData reads. In edit mode the incoming product fills the
 * form. A drop-down menu can toggle the enabled flag, copy the form into a new product, print
 * labels or delete the product. Picker screens return colours, sizes, lookups, photos, barcode
 * details and opening stock through onActivityResult, which writes them into shared fields. submit
 * validates those fields together with the form text, posts them as a string map to one of three
 * endpoints, and then uploads the new picture, deletes the old one or finishes.
 */
package com.solnevo.clothing.activity.material;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.ProductPrintActivity;
import com.solnevo.clothing.activity.print.ProductPrintOldActivity;
import com.solnevo.clothing.activity.stock.StartStockActivity;
import com.solnevo.clothing.adapter.ProductTagAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BarCodeDetailBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.bean.StartStockBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.RotateUtils;
import com.solnevo.clothing.utils.SDCardConstants;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/***
 *    商品新增
 */
public class ProductAddActivity extends BaseActivity {
    /**
     * Butter Knife fills these view fields when ButterKnife.bind(this) runs in onCreate. They stay
     * null until then.
     */
    @BindView(R.id.tv_complete)
    TextView tvComplete;//完成
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.iv_chick1)//展开箭头
            ImageView ivChick1;
    @BindView(R.id.iv_image)//商品图片
            ImageView ivImage;
    @BindView(R.id.iv_image_del)//删除商品图片
            ImageView ivImageDel;
    @BindView(R.id.ll_date)//显示更多
            LinearLayout llDate;
    @BindView(R.id.tv_supplier_name)//供应商名
            TextView tvSupplierName;
    @BindView(R.id.tv_unit_name)//单位名
            TextView tvUnitName;
    @BindView(R.id.tv_producttype_name)//类别名
            TextView tvProducttypeName;
    @BindView(R.id.tv_brand_name)//品牌名称
            TextView tvBrandName;
    @BindView(R.id.tv_place_name)//产地名
            TextView tvPlaceName;
    @BindView(R.id.fl_color)//颜色列表
    TagFlowLayout flColor;
    @BindView(R.id.fl_size)//尺码列表
    TagFlowLayout flSize;
    @BindView(R.id.et_num)
    EditText etNum;//编号
    @BindView(R.id.et_name)
    EditText etName;//名称
    @BindView(R.id.et_standard)
    EditText etStandard;//规格
    @BindView(R.id.et_type)
    EditText etType;//型号
    @BindView(R.id.et_area)
    EditText etArea;//产地
    @BindView(R.id.et_barcode)
    EditText etBarcode;//条码
    @BindView(R.id.et_ext1)
    EditText etExt1;//扩展字段
    @BindView(R.id.et_ext2)
    EditText etExt2;//扩展字段
    @BindView(R.id.et_ext3)//扩展字段
            EditText etExt3;
    @BindView(R.id.et_ext4)
    EditText etExt4;
    @BindView(R.id.et_ext5)
    EditText etExt5;
    @BindView(R.id.et_buy_price)//采购价
            EditText etBuyPrice;
    @BindView(R.id.et_sale_price)//销售价
            EditText etSalePrice;
    @BindView(R.id.et_exchange_integral)//积分兑换量
            EditText etExchangeIntegral;
    /**
     * Shown and hidden together with llBuy, depending on the user's cost authority.
     */
    @BindView(R.id.v_buy)
    View vBuy;
    @BindView(R.id.et_retail_price)//零售价
            EditText etRetailPrice;
    @BindView(R.id.et_vip_price)//会员价
            EditText etVipPrice;//会员价
    @BindView(R.id.et_comment)//备注
            EditText etComment;//备注
    /**
     * Bound to the sh_order view, but its checked state is sent as the "exchange" flag, and
     * setView sets it from getExchange().
     */
    @BindView(R.id.sh_order)//是否积分兑换
            Switch shExchange;
    @BindView(R.id.sh_member_discount)//是否会员折扣
            Switch shMemberDiscount;
    @BindView(R.id.sh_full_discount)//是否满减
            Switch shFullDiscount;
    @BindView(R.id.tv_start_type)//期初添加状态
            TextView tvStartType;
    @BindView(R.id.ll_start_stock)//期初添加
            LinearLayout llStartStock;
    @BindView(R.id.ll_supplier_name)//供应商布局
            LinearLayout llSupplierName;
    @BindView(R.id.ll_buy)//采购价布局
            LinearLayout llBuy;
    @BindView(R.id.ll_price)//价格布局
            LinearLayout llPrice;
    /**
     * Tracks whether llDate is expanded, so each tap on ll_data_title flips it and rotates the
     * arrow the matching way.
     */
    private boolean isDataOpen;//展开更多
    /**
     * This list is cleared and refilled in place by the colour picker result, so it stays the same
     * object that initView handed to colorTagAdapter.
     */
    private List<PropertiesBean> colors;//选中的颜色列表
    private ProductTagAdapter colorTagAdapter;
    private List<PropertiesBean> sizes;//选中的尺码列表
    private ProductTagAdapter sizeTagAdapter;
    /**
     * A "|"-separated id string in edit mode (product.getColors()) or the picker's
     * checkPropertieIds. submit refuses to send while it is empty, and the picker receives it back
     * to pre-check choices.
     */
    private String selcolors;//选中的颜色属性ID
    private String selsizess;//选中的尺码属性ID
    /**
     * Read once in initData with a default of 0. An intent without the extra therefore opens in
     * edit mode and expects a "product" extra.
     */
    private int activityType;//0 修改 1 新增
    /**
     * Holds exactly four menu entries with ids 0 to 3. The listener in initView switches on the
     * same positions and rewrites entry 0's text when valid flips.
     */
    private List<MenuBean> tops;
    private TopMenuPopWindow topMenuPopWindow;
    private int productId;
    /**
     * Starts as the product's value in edit mode and 0 otherwise. The menu toggles it only
     * locally, and it reaches the server only as the "valid" field on the next submit.
     */
    private int valid;
    /**
     * This and the four ids below are 0 when nothing is chosen. setView and the pickers are the
     * only writers, and submit rejects a product type id of 0.
     */
    private int supplierId;//供应商ID
    private int producttypeId;//商品类别ID
    private int unitId;//商品单位ID
    private int brandId;//商品品牌ID
    private int placeId;//商品产地ID
    /**
     * The last known per-colour-and-size barcodes, matched later by colour name and size name.
     * submit replaces it with a freshly built cross product, and the barcode detail screen can
     * replace it too.
     */
    private ArrayList<BarCodeDetailBean> barCodeDetailBeans;
    /**
     * Opening stock rows returned by StartStockActivity. This list is only used when a product is
     * added.
     */
    private ArrayList<StartStockBean> startStocks;
    /**
     * The server-side image name sent as "smallPhoto". It becomes "product_<millis>.jpg" when a
     * new bitmap is pending, and it is cleared when the user deletes the picture.
     */
    private String smallPhoto;
    /**
     * The cropped and scaled bitmap waiting to be uploaded. When it is non-null, every successful
     * save goes on to upLoadImage instead of finishing straight away.
     */
    private Bitmap imageProduct;
    /**
     * The image name the product had when the screen opened. It is sent with an upload, and it is
     * deleted when the picture was removed. Copy-add blanks it when a new bitmap is pending.
     */
    private String oldImage;
    /**
     * Set by getPicFromCamera and read back when the REQUEST_CAMERA result arrives, so it must
     * survive between the two calls.
     */
    private File tempPhotoFile;
    /**
     * Set when cropping is started from a camera or album result, and read when REQUEST_CROP
     * returns.
     */
    private File cropPhotoFile;
    /**
     * Picks the endpoint in submit. The complete button copies activityType into it, and the
     * copy-add menu item forces 1.
     */
    private int submitType;//0 修改 1 新增

    /**
     * Supplies the layout resource id to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_add;
    }

    /**
     * Views are bound only after super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads activityType and appends to colors and sizes, both of which only initData creates, so
     * initData must already have run. Edit mode rebuilds the chosen colours and sizes from
     * parallel "|"-separated strings and fills the form through setView. It also builds the
     * drop-down menu. Add mode pre-fills generated codes.
     */
    @Override
    protected void initView() {
        if (activityType == 0) {//修改商品
            tvTitle.setText("修改商品");
            tvComplete.setText("修改商品");
            llStartStock.setVisibility(View.GONE);
            ProductBean product = (ProductBean) getIntent().getSerializableExtra("product");
            // The name string and the id string are split on the literal "|" and paired by index.
            // For example, names "Red|Blue" with ids "3|7" give Red→3 and Blue→7, so the id string
            // needs at least as many numeric parts as the name string.
            if (!TextUtils.isEmpty(product.getColorsName())) {
                selcolors = product.getColors();
                String[] colors = product.getColorsName().split("\\|");
                String[] colorIds = product.getColors().split("\\|");
                for (int i = 0; i < colors.length; i++) {
                    PropertiesBean propertiesBean = new PropertiesBean();
                    propertiesBean.setPropertiesName(colors[i]);
                    propertiesBean.setPropertiesId(Integer.valueOf(colorIds[i]));
                    this.colors.add(propertiesBean);
                }
            }
            if (!TextUtils.isEmpty(product.getSizesName())) {
                selsizess = product.getSizes();
                String[] sizes = product.getSizesName().split("\\|");
                String[] sizeIds = product.getSizes().split("\\|");
                for (int i = 0; i < sizes.length; i++) {
                    PropertiesBean propertiesBean = new PropertiesBean();
                    propertiesBean.setPropertiesName(sizes[i]);
                    propertiesBean.setPropertiesId(Integer.valueOf(sizeIds[i]));
                    this.sizes.add(propertiesBean);
                }
            }
            // Edit mode takes the product's existing detail rows, so the barcodes already entered
            // can be matched again by colour and size name.
            barCodeDetailBeans = product.getProductDetails();
            oldImage = product.getSmallPhoto();
            smallPhoto = product.getSmallPhoto();
            productId = product.getProductId();
            setView(product);
            ivMore.setVisibility(View.VISIBLE);
            tops = new ArrayList<>();

            // The first menu label depends on the current flag. With valid 0 it offers the other
            // state, and the listener below swaps both the flag and the label on each tap.
            valid = product.getValid();
            if (valid == 0) {
                tops.add(new MenuBean(0, "改成停用", 0));
            } else {
                tops.add(new MenuBean(0, "恢复启用", 0));
            }
            tops.add(new MenuBean(1, "复制新增", 0));
            tops.add(new MenuBean(2, "打印标签", 0));
            tops.add(new MenuBean(3, "删除当前", R.color.red));
            // The popup receives the tops list. After the label is changed, setData(tops) is
            // needed so the popup shows the new text.
            topMenuPopWindow = new TopMenuPopWindow(this, tops);
            topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
                @Override
                public void onCheck(int pos) {
                    // The position matches the MenuBean ids 0 to 3 added above.
                    switch (pos) {
                        case 0://   停用和启动
                            // Flipping here only changes local state. For example, 0 becomes 1 and
                            // the label becomes "恢复启用". The product must still be submitted for
                            // the change to reach the server.
                            if (valid == 0) {
                                valid = 1;
                                tops.get(0).setText("恢复启用");
                            } else {
                                valid = 0;
                                tops.get(0).setText("改成停用");
                            }
                            topMenuPopWindow.setData(tops);
                            break;
                        case 1://复制新增
                            // Copy-add sends the current form through the add path. activityType
                            // stays 0, so the add callback below finishes the screen only after
                            // uploading a picked picture.
                            submitType = 1;
                            if (imageProduct != null) {//如果选择了图片，从新上传
                                oldImage = "";
                            }
                            submit();
                            break;
                        case 2://打印标签
                            startPrint();
                            break;
                        case 3://删除
                            delProduct();
                            break;
                    }
                }
            });
        } else if (activityType == 1) {//新增商品
            tvTitle.setText("新增商品");
            tvComplete.setText("新增商品");
            llStartStock.setVisibility(View.VISIBLE);
            // One generated code is reused twice. A code of 12345678 would give the number
            // "sp12345678" and the barcode "12345678".
            String randomNumCode = MyUtil.getRandomNumCode(8);
            etNum.setText("sp" + randomNumCode);
            etBarcode.setText(randomNumCode);
        }
        //权限设置
        if (getUser_2().getCostAuthority() == 1) {
            // The buy price row and its divider are shown only when the cost authority is exactly
            // 1. Any other value hides both.
            llBuy.setVisibility(View.VISIBLE);
            vBuy.setVisibility(View.VISIBLE);
        } else {
            llBuy.setVisibility(View.GONE);
            vBuy.setVisibility(View.GONE);
        }
        // The supplier row follows the same rule, so a supplier can only be picked when the
        // supplier authority is 1.
        if (getUser_2().getSupplierAuthority() == 1) {
            llSupplierName.setVisibility(View.VISIBLE);
        } else {
            llSupplierName.setVisibility(View.GONE);
        }
        // Both tag layouts are disabled, so the chips only display the current choice. Changes go
        // through the ll_color and ll_size pickers, whose results refill these adapters.
        colorTagAdapter = new ProductTagAdapter(this, colors, 1, false);
        flColor.setAdapter(colorTagAdapter);
        flColor.setEnabled(false);
        sizeTagAdapter = new ProductTagAdapter(this, sizes, 1, false);
        flSize.setAdapter(sizeTagAdapter);
        flSize.setEnabled(false);
    }

    /**
     * Creates the lists that initView and the result handlers fill. It also fixes the mode,
     * because initView branches on activityType.
     */
    @Override
    protected void initData() {
        activityType = getIntent().getIntExtra("activityType", 0);
        colors = new ArrayList<>();
        sizes = new ArrayList<>();
        startStocks = new ArrayList<>();
        barCodeDetailBeans = new ArrayList<>();
        isDataOpen = false;
    }

    /**
     * Builds one print job for the product as it currently stands in the form, including edits
     * that have not been saved. Every colour is paired with every size, each pair prints once, and
     * it carries the stored barcode for that pair when one exists.
     */
    private void startPrint() {
        ArrayList<OrderDetailBean> orderDetailBeans = new ArrayList<>();
        for (PropertiesBean colorBean : colors) {
            for (PropertiesBean sizeBean : sizes) {
                OrderDetailBean orderDetailBean = new OrderDetailBean();
                orderDetailBean.setColorName(colorBean.getPropertiesName());
                orderDetailBean.setSizeName(sizeBean.getPropertiesName());
                orderDetailBean.setPrintNum(1);
                orderDetailBean.setCheck(true);
                orderDetailBean.setDetailBarcode("");
                // Rows are matched by colour name and size name, not by id. The first match wins,
                // and a pair with no match keeps the empty barcode.
                if (barCodeDetailBeans != null && barCodeDetailBeans.size() > 0) {
                    for (BarCodeDetailBean barCodeBean : barCodeDetailBeans) {
                        if (barCodeBean.getColorName().equals(colorBean.getPropertiesName())
                                && barCodeBean.getSizeName().equals(sizeBean.getPropertiesName())) {
                            orderDetailBean.setDetailBarcode(barCodeBean.getBarCode());
                            break;
                        }
                    }
                }
                orderDetailBeans.add(orderDetailBean);
            }
        }
        // The product object for printing is built from the visible text, not from saved data.
        // Lookup fields use the names shown on screen, not their ids.
        ProductBean product = new ProductBean();
        product.setCheck(true);
        product.setPrintNum(1);
        product.setProductNum(etNum.getText().toString());
        product.setProductName(etName.getText().toString());
        product.setProductTypeName(tvProducttypeName.getText().toString());
        product.setBarcode(etBarcode.getText().toString());
        product.setSupplierName(tvSupplierName.getText().toString());
        product.setUpname(tvUnitName.getText().toString());
        product.setBpname(tvBrandName.getText().toString());
        product.setApname(tvPlaceName.getText().toString());
        product.setExt1(etExt1.getText().toString());
        product.setExt2(etExt2.getText().toString());
        product.setExt3(etExt3.getText().toString());
        product.setExt4(etExt4.getText().toString());
        product.setExt5(etExt5.getText().toString());
        product.setType(etType.getText().toString());
        product.setStandard(etStandard.getText().toString());
        product.setArea(etArea.getText().toString());
        product.setComment(etComment.getText().toString());
        // Any numeric field that fails the MyUtil check prints as 0. For example, an empty sale
        // price gives 0 and "12.5" gives 12.5.
        double salePrice = MyUtil.isDouble(etSalePrice.getText().toString())
                ? Double.valueOf((etSalePrice.getText().toString())) : 0;
        double buyPrice = MyUtil.isDouble(etBuyPrice.getText().toString())
                ? Double.valueOf(etBuyPrice.getText().toString()) : 0;
        double retailPrice = MyUtil.isDouble(etRetailPrice.getText().toString())
                ? Double.valueOf((etRetailPrice.getText().toString())) : 0;
        int exchangeIntegral = MyUtil.isInteger(etExchangeIntegral.getText().toString())
                ? Integer.valueOf(etExchangeIntegral.getText().toString()) : 0;
        double vipPrice = MyUtil.isDouble(etVipPrice.getText().toString())
                ? Double.valueOf(etVipPrice.getText().toString()) : 0;
        product.setSalePrice(salePrice);
        product.setBuyPrice(buyPrice);
        product.setRetailPrice(retailPrice);
        product.setVipPrice(vipPrice);
        product.setExchangeIntegral(exchangeIntegral);
        ArrayList<OrderBean> orderBeans = new ArrayList<>();
        OrderBean orderBean = new OrderBean();
        orderBean.setProductId(productId);
        orderBean.setProduct(product);
        orderBean.setProductDetails(orderDetailBeans);
        orderBeans.add(orderBean);
        Intent intent = new Intent();
        // The preference decides which print screen runs. A value of exactly 1 selects
        // ProductPrintActivity, and anything else falls back to ProductPrintOldActivity. Both
        // receive the same "products" list.
        if (KBSpreferences.getPrintSetNew() == 1) {
            intent.setClass(this, ProductPrintActivity.class);
        } else {
            intent.setClass(this, ProductPrintOldActivity.class);
        }
        intent.putExtra("products", orderBeans);
        startActivity(intent);
    }

    /**
     * The home button closes the screen. The call still goes on to the superclass handler and
     * returns its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies a product into the form. Each text field is set, or cleared when empty. Each lookup
     * id is taken only when its display name is non-empty and set to 0 otherwise, so a product
     * without a type name cannot be submitted until a type is picked.
     */
    public void setView(ProductBean currentProductBean) {
        // The delete button shows before the image loads. If Picasso fails, the error drawable is
        // shown and the button is hidden again, so a broken image cannot be "deleted".
        if (!TextUtils.isEmpty(currentProductBean.getSmallPhoto())) {//商品图片
            ivImageDel.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load("http://images.example:8080/image/" + currentProductBean.getSmallPhoto())
                    .error(R.mipmap.icon_add_photo)
                    .into(ivImage, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            ivImageDel.setVisibility(View.GONE);
                        }
                    });
        }
        if (!TextUtils.isEmpty(currentProductBean.getProductNum())) {//商品编码
            etNum.setText(currentProductBean.getProductNum());
        } else {
            etNum.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getProductName())) {//商品名称
            etName.setText(currentProductBean.getProductName());
        } else {
            etName.setText("");
        }
        // The name and the id are set together. An empty supplier name forces supplierId to 0,
        // even if the bean holds an id.
        if (!TextUtils.isEmpty(currentProductBean.getSupplierName())) {//供应商名
            tvSupplierName.setText(currentProductBean.getSupplierName());
            supplierId = currentProductBean.getSupplierId();
        } else {
            tvSupplierName.setText("");
            supplierId = 0;
        }
        if (!TextUtils.isEmpty(currentProductBean.getProductTypeName())) {//商品类别
            tvProducttypeName.setText(currentProductBean.getProductTypeName());
            producttypeId = currentProductBean.getProductTypeId();
        } else {
            tvProducttypeName.setText("");
            producttypeId = 0;
        }
        if (!TextUtils.isEmpty(currentProductBean.getUpname())) {//单位名称
            tvUnitName.setText(currentProductBean.getUpname());
            unitId = currentProductBean.getUnitId();
        } else {
            tvUnitName.setText("");
            unitId = 0;
        }
        if (!TextUtils.isEmpty(currentProductBean.getBpname())) {//品牌名称
            tvBrandName.setText(currentProductBean.getBpname());
            brandId = currentProductBean.getBrandId();
        } else {
            tvBrandName.setText("");
            brandId = 0;
        }
        if (!TextUtils.isEmpty(currentProductBean.getApname())) {//产地名称
            tvPlaceName.setText(currentProductBean.getApname());
            placeId = currentProductBean.getPlaceId();
        } else {
            tvPlaceName.setText("");
            placeId = 0;
        }
        if (!TextUtils.isEmpty(currentProductBean.getStandard())) {
            etStandard.setText(currentProductBean.getStandard());
        } else {
            etStandard.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getArea())) {
            etArea.setText(currentProductBean.getArea());
        } else {
            etArea.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getExt1())) {
            etExt1.setText(currentProductBean.getExt1());
        } else {
            etExt1.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getExt2())) {
            etExt2.setText(currentProductBean.getExt2());
        } else {
            etExt2.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getExt3())) {
            etExt3.setText(currentProductBean.getExt3());
        } else {
            etExt3.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getExt4())) {
            etExt4.setText(currentProductBean.getExt4());
        } else {
            etExt4.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getExt5())) {
            etExt5.setText(currentProductBean.getExt5());
        } else {
            etExt5.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getType())) {
            etType.setText(currentProductBean.getType());
        } else {
            etType.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getBarcode())) {
            etBarcode.setText(currentProductBean.getBarcode());
        } else {
            etBarcode.setText("");
        }
        if (!TextUtils.isEmpty(currentProductBean.getComment())) {
            etComment.setText(currentProductBean.getComment());
        } else {
            etComment.setText("");
        }
        // Prices and points are shown by string concatenation of the bean values, with no
        // formatting.
        etBuyPrice.setText(currentProductBean.getBuyPrice() + "");
        etSalePrice.setText(currentProductBean.getSalePrice() + "");
        etRetailPrice.setText(currentProductBean.getRetailPrice() + "");
        etVipPrice.setText(currentProductBean.getVipPrice() + "");
        etExchangeIntegral.setText(currentProductBean.getExchangeIntegral() + "");
        // Any non-zero flag turns its switch on. submit maps the switches back to "1" or "0".
        if (currentProductBean.getExchange() == 0) {
            shExchange.setChecked(false);
        } else {
            shExchange.setChecked(true);
        }
        if (currentProductBean.getMemberDiscount() == 0) {
            shMemberDiscount.setChecked(false);
        } else {
            shMemberDiscount.setChecked(true);
        }
        if (currentProductBean.getFullDiscount() == 0) {
            shFullDiscount.setChecked(false);
        } else {
            shFullDiscount.setChecked(true);
        }
    }

    /**
     * Sends the form through the endpoint chosen by submitType. It first rebuilds the colour×size
     * detail rows, then checks in order: sizes, colours, number, name, type, and the precision of
     * each price. Any failed check shows a toast and returns before anything is sent. After the
     * server answers, the callbacks choose between uploading the image, deleting the old one or
     * finishing.
     */
    public void submit() {
        // A fresh name is generated on every call while a bitmap is pending, so a retried submit
        // gets a different "product_<millis>.jpg".
        if (imageProduct != null) {
            smallPhoto = "product_" + System.currentTimeMillis() + ".jpg";
        }
        String productNum = etNum.getText().toString().trim();
        // This is the cross product in colour-major order, with No set to the size index. For
        // example, colours [Red, Blue] and sizes [S, M, L] give six rows numbered 0,1,2,0,1,2.
        // Barcodes carry over from earlier rows with the same colour and size names.
        ArrayList<BarCodeDetailBean> details = new ArrayList<>();
        for (PropertiesBean colorBean : colors) {
            for (int i = 0; i < sizes.size(); i++) {
                PropertiesBean sizeBean = sizes.get(i);
                BarCodeDetailBean detailBean = new BarCodeDetailBean();
                detailBean.setColorId(colorBean.getPropertiesId());
                detailBean.setColorName(colorBean.getPropertiesName());
                detailBean.setSizeId(sizeBean.getPropertiesId());
                detailBean.setSizeName(sizeBean.getPropertiesName());
                detailBean.setNo(i);
                detailBean.setBarCode("");
                if (barCodeDetailBeans != null && barCodeDetailBeans.size() > 0) {
                    for (BarCodeDetailBean barCodeBean : barCodeDetailBeans) {
                        if (barCodeBean.getColorName().equals(colorBean.getPropertiesName())
                                && barCodeBean.getSizeName().equals(sizeBean.getPropertiesName())) {
                            detailBean.setBarCode(barCodeBean.getBarCode());
                            break;
                        }
                    }
                }
                details.add(detailBean);
            }
        }
        // This assignment happens before validation. Even a submit that is rejected replaces
        // barCodeDetailBeans with the rebuilt rows.
        barCodeDetailBeans = details;
        // The id strings are checked here, not the lists, and sizes are checked before colours.
        if (TextUtils.isEmpty(selsizess)) {
            ToastUtils.shortToast("请选择尺码");
            return;
        }
        if (TextUtils.isEmpty(selcolors)) {
            ToastUtils.shortToast("请选择颜色");
            return;
        }
        if (TextUtils.isEmpty(productNum)) {
            ToastUtils.shortToast("请输入商品编号");
            return;
        }
        String productName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.shortToast("请输入商品名称");
            return;
        }
        // A product type id of 0 means no type was picked or setView found no type name.
        // Submitting is refused in that case.
        if (producttypeId == 0) {
            ToastUtils.shortToast("请选择有效的商品类型");
            return;
        }
        // The names are joined with "|", so [Red, Blue] becomes "Red|Blue". This is the same form
        // initView splits when the screen opens in edit mode.
        String colorsName = "";
        for (int i = 0; i < colors.size(); i++) {
            if (i != 0) {
                colorsName += "|";
            }
            colorsName += colors.get(i).getPropertiesName();
        }
        String sizesName = "";
        for (int i = 0; i < sizes.size(); i++) {
            if (i != 0) {
                sizesName += "|";
            }
            sizesName += sizes.get(i).getPropertiesName();
        }
        String standard = etStandard.getText().toString().trim();
        String productType = etType.getText().toString().trim();

        String ext1 = etExt1.getText().toString().trim();
        String ext2 = etExt2.getText().toString().trim();
        String ext3 = etExt3.getText().toString().trim();
        String ext4 = etExt4.getText().toString().trim();
        String ext5 = etExt5.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String barcode = etBarcode.getText().toString().trim();
        String buyPrice = etBuyPrice.getText().toString().trim();
        String salePrice = etSalePrice.getText().toString().trim();
        String exchangeIntegral = etExchangeIntegral.getText().toString().trim();
        String retailPrice = etRetailPrice.getText().toString().trim();
        String vipPrice = etVipPrice.getText().toString().trim();
        // A price is checked only when it is non-empty. It is rejected when MyUtil.isBitPos
        // returns true for it, and the same rule repeats for the sale, retail and VIP prices.
        if (!TextUtils.isEmpty(buyPrice)) {
            if (MyUtil.isBitPos(buyPrice)) {
                ToastUtils.shortToast("采购价请精确到小数点后两位");
                return;
            }
        }
        if (!TextUtils.isEmpty(salePrice)) {
            if (MyUtil.isBitPos(salePrice)) {
                ToastUtils.shortToast("销售价请精确到小数点后两位");
                return;
            }
        }
        if (!TextUtils.isEmpty(retailPrice)) {
            if (MyUtil.isBitPos(retailPrice)) {
                ToastUtils.shortToast("零售价请精确到小数点后两位");
                return;
            }
        }
        if (!TextUtils.isEmpty(vipPrice)) {
            if (MyUtil.isBitPos(vipPrice)) {
                ToastUtils.shortToast("会员价价请精确到小数点后两位");
                return;
            }
        }
        Gson gson = new Gson();
        String comment = etComment.getText().toString().trim();
        // Every value is sent as a string. Ints are concatenated with "", and the unused ext6 to
        // ext10 keys are always sent empty.
        Map<String, String> map = new HashMap<String, String>();
        map.put("productId", productId + "");
        map.put("productNum", productNum);
        map.put("productName", productName);
        map.put("supplierId", supplierId + "");
        map.put("productTypeId", producttypeId + "");
        map.put("standard", standard);
        map.put("type", productType);
        map.put("unit", tvUnitName.getText() + "");
        map.put("unitId", unitId + "");
        map.put("brandId", brandId + "");
        map.put("placeId", placeId + "");
        map.put("ext5", ext5);
        map.put("ext4", ext4);
        map.put("ext3", ext3);
        map.put("ext2", ext2);
        map.put("ext1", ext1);
        map.put("ext6", "");
        map.put("ext7", "");
        map.put("ext8", "");
        map.put("ext9", "");
        map.put("ext10", "");
        map.put("area", area);
        map.put("barcode", barcode);
        map.put("buyPrice", buyPrice);
        map.put("retailPrice", retailPrice);
        map.put("vipPrice", vipPrice);
        map.put("exchangeIntegral", exchangeIntegral);
        map.put("salePrice", salePrice);
        map.put("comment", comment);
        map.put("valid", valid + "");
        map.put("exchange", shExchange.isChecked() ? "1" : "0");
        map.put("memberDiscount", shMemberDiscount.isChecked() ? "1" : "0");
        map.put("fullDiscount", shFullDiscount.isChecked() ? "1" : "0");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("colors", selcolors);
        map.put("sizes", selsizess);
        map.put("sizesName", sizesName);
        map.put("colorsName", colorsName);
        // The rebuilt detail rows are sent as a Gson JSON array under one map entry.
        map.put("productDetails", gson.toJson(barCodeDetailBeans));
        // An empty or null smallPhoto is always sent as "". This happens when there was no
        // picture, or when it was deleted with iv_image_del.
        if (!TextUtils.isEmpty(smallPhoto)) {//商品新增带图片
            map.put("smallPhoto", smallPhoto);
        }else {
            map.put("smallPhoto", "");
        }
        // Keeps only opening stock rows whose colour and size ids match a currently selected pair.
        // If Blue was removed after stock was entered, its rows are dropped. An exact duplicate
        // pair would be added more than once.
        List<StartStockBean> ssBeans = new ArrayList<>();
        if (startStocks.size() > 0) {
            for (PropertiesBean colorBean : colors) {
                for (PropertiesBean sizeBean : sizes) {
                    for (StartStockBean startStock : startStocks) {
                        if (sizeBean.getPropertiesId() == startStock.getSizeId()
                                && colorBean.getPropertiesId() == startStock.getColorId()) {
                            ssBeans.add(startStock);
                        }
                    }
                }
            }
        }
        // The dialog is shown before the request. Each callback dismisses it only if it is still
        // showing, and an upload shows it again.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // In edit mode, a successful save is followed by at most one image request. A pending
        // bitmap is uploaded. A picture that was removed, with an old name still known, is
        // deleted. Otherwise the screen finishes with RESULT_OK.
        if (submitType == 0) {
            //商品修改
            netWork.postSetProduct(map, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("商品修改失败");
                }

                @Override
                public void onSuccess(String result) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + result);
                    JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                    // returnCode is read through toString() on the JSON element and parsed as an
                    // int. Only 10001 goes on to the image or finish step, and any other value
                    // just toasts the server's "data" text.
                    int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (return_val == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        // Upload comes first and takes precedence. upLoadImage sends oldImage
                        // along with the new file, and its own success finishes the screen.
                        if (imageProduct != null) {
                            progressDialog.show();
                            progressDialog.setMessage("上传图片");
                            String imagePath = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                            upLoadImage(imagePath);
                        } else if (TextUtils.isEmpty(smallPhoto) && !TextUtils.isEmpty(oldImage)) {
                            //删除已有的图片
                            deleteImage();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else if (submitType == 1) {
            //商品新增
            if (ssBeans.size() > 0) {
                // When opening stock exists, the add call also carries voucher fields. The voucher
                // number is "QCBY" plus a yyyyMMddHHmmssSS timestamp, where 7 ms prints as "07"
                // and 345 ms as "345", so the suffix has 16 or 17 digits.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar nowTime = Calendar.getInstance();
                nowTime.setTime(new Date());
                Date date = nowTime.getTime();
                map.put("vchNum", "QCBY" + simpleDateFormat.format(date));
                map.put("vchType", "21");
                map.put("laoType", "1");
                map.put("vchDate", SDF.format(date));
                map.put("warehouseId", "0");
                map.put("userId", getUser_2().getUserId() + "");
                map.put("drawerId", getUser_2().getUserId() + "");
                map.put("draft", "0");
                // Only the filtered ssBeans rows go out as "Details", not the whole startStocks
                // list.
                map.put("Details", gson.toJson(ssBeans));
                // This endpoint is separate from the plain add below. Its success always uploads
                // or finishes, whatever activityType is.
                netWork.postAddProductAndLao(map, new BaseObserver<String>() {
                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.shortToast("商品添加失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        LogUtils.i("return=" + result);
                        JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                        int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                        if (return_val == 10001) {
                            ToastUtils.shortToast(jsonObject.get("data").getAsString());
                            if (imageProduct != null) {
                                progressDialog.show();//上传图片
                                progressDialog.setMessage("上传图片");
                                String imagePath = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                                upLoadImage(imagePath);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        }
                    }
                });
            } else {
                // Used when no opening stock row matches the current colours and sizes.
                netWork.postAddProduct(map, new BaseObserver<String>() {
                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.shortToast("商品添加失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        LogUtils.i("return=" + result);
                        JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                        int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                        if (return_val == 10001) {
                            ToastUtils.shortToast(jsonObject.get("data").getAsString());
                            // Reached with activityType 1, or with a picked picture to upload. A
                            // copy-add started from edit mode (activityType 0) without a new
                            // picture stays open after success.
                            if (activityType == 1 || imageProduct != null) {//新增
                                if (imageProduct != null) {//上传图片
                                    progressDialog.show();
                                    progressDialog.setMessage("上传图片");
                                    String imagePath = ImageUtil.saveImage("/pqprint/transient/", smallPhoto, imageProduct, context);
                                    upLoadImage(imagePath);
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        } else {
                            ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        }
                    }
                });
            }
        }
    }

    //删除商品
    private void delProduct() {

        // Only the product id is sent. On success the screen finishes with RESULT_OK, and on
        // failure it stays open with a toast.
        Map<String, String> map = new HashMap<String, String>();
        map.put("productId", productId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelProduct(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("商品删除失败");
            }

            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("return=" + result);
                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (return_val == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

    /**
     * Routes each picker's result by request code. Cancelled results are ignored. Each branch
     * reads the extras that its picker returns, so a picker that returns RESULT_OK without them
     * leaves a null to dereference.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_SCAN) {//商品条码
                // The scanned code is both toasted and written into the barcode field. It does not
                // touch the per-pair detail barcodes.
                ToastUtils.shortToast(data.getStringExtra("barCode"));
                etBarcode.setText(data.getStringExtra("barCode"));
            } else if (requestCode == AppConstants.REQUEST_SUPPLIER) {//供应商
                tvSupplierName.setText(data.getStringExtra("supplierName"));
                supplierId = data.getIntExtra("supplierId", 0);
            } else if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {//商品类别
                ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
                tvProducttypeName.setText(productType.getProductTypeName());
                producttypeId = productType.getProductTypeId();
            } else if (requestCode == AppConstants.REQUEST_UNIT_CODE) {//单位
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                tvUnitName.setText(properties.getPropertiesName());
                unitId = properties.getPropertiesId();
            } else if (requestCode == AppConstants.REQUEST_BRAND) {//品牌
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                tvBrandName.setText(properties.getPropertiesName());
                brandId = properties.getPropertiesId();
            } else if (requestCode == AppConstants.REQUEST_PLACE) {//产地
                PropertiesBean properties = (PropertiesBean) data.getSerializableExtra("properties");
                tvPlaceName.setText(properties.getPropertiesName());
                placeId = properties.getPropertiesId();
            } else if (requestCode == AppConstants.REQUEST_COLOR_CODE) {//颜色
                // Colours and sizes replace their selection completely. The id string goes into
                // selcolors, and the list is refilled in place so the adapter still points at it.
                selcolors = data.getStringExtra("checkPropertieIds");
                colors.clear();
                colors.addAll((List<PropertiesBean>) data.getSerializableExtra("checkProperties"));
                colorTagAdapter.setDatas(colors);
            } else if (requestCode == AppConstants.REQUEST_START_STOCK_CODE) {//期初信息
                // The returned list replaces startStocks. Its size alone decides the label, so an
                // empty list shows "添加" again.
                startStocks = (ArrayList<StartStockBean>) data.getSerializableExtra("startStocks");
                if (startStocks.size() > 0) {
                    tvStartType.setText("已添加");
                } else {
                    tvStartType.setText("添加");
                }
                LogUtils.i("size" + startStocks.size());
            } else if (requestCode == AppConstants.REQUEST_SIZE_CODE) {//尺码
                selsizess = data.getStringExtra("checkPropertieIds");
                sizes.clear();
                sizes.addAll((List<PropertiesBean>) data.getSerializableExtra("checkProperties"));
                sizeTagAdapter.setDatas(sizes);
            } else if (requestCode == AppConstants.REQUEST_CAMERA) {//拍照后照片裁切
                // The camera only wrote to tempPhotoFile, so the crop starts from that file's URI.
                // The album result instead carries its URI in data.getData().
                Uri uri = SDCardConstants.getFileToUri(this, tempPhotoFile);
                cropPhotoFile = ImageUtil.cropPhoto(this, uri);
            } else if (requestCode == AppConstants.REQUEST_ALBUM) {//相册后照片裁切
                Uri uri = data.getData();
                cropPhotoFile = ImageUtil.cropPhoto(this, uri);
            } else if (requestCode == AppConstants.REQUEST_CROP) {//前面返回裁切后的图片
                // The cropped file is decoded and scaled with getZoomImage(…, 150.0). The preview
                // and delete button are updated even if reading the file threw an exception.
                try (FileInputStream cropStream = new FileInputStream(cropPhotoFile)) {
                    imageProduct = BitmapFactory.decodeStream(cropStream);
                    imageProduct = ImageUtil.getZoomImage(imageProduct, 150.0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ivImage.setImageBitmap(imageProduct);
                ivImageDel.setVisibility(View.VISIBLE);
            } else if (requestCode == AppConstants.REQUEST_BARCODE_DETAIL) {//条码详情
                // Detail barcodes from BarCodeDetailActivity replace the stored rows. They are
                // matched by colour and size name the next time rows are rebuilt.
                barCodeDetailBeans = (ArrayList<BarCodeDetailBean>) data.getSerializableExtra("barCodeDetails");
            }
        }
    }

    public Uri geturi(Intent data) {
        Uri uri = data.getData();
        String type = data.getType();
        // Only a file URI whose MIME type contains "image/" is looked up.
        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // If several rows match the path, the _ID of the last row wins.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                }
                // An index of 0 means no row matched, and the original file URI is kept.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    if (u != null) {
                        uri = u;
                    }
                }
            }
        }
        return uri;
    }

    /**
     * One handler for every clickable view. The two pickers that depend on both colours and sizes
     * refuse to open until both are chosen. Each picker opens with its own request code, and
     * onActivityResult routes on that code.
     */
    @OnClick({R.id.iv_qr, R.id.tv_complete, R.id.iv_return, R.id.iv_more, R.id.ll_data_title, R.id.ll_producttype_name,
            R.id.ll_supplier_name, R.id.ll_unit_name, R.id.ll_brand_name, R.id.ll_place_name, R.id.ll_color, R.id.ll_size,
            R.id.ll_start_stock, R.id.iv_image, R.id.iv_image_del, R.id.ll_barcode_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image_del://删除商品图片
                // Clearing smallPhoto is what later lets an edit submit call deleteImage for
                // oldImage.
                imageProduct = null;
                ivImage.setImageResource(R.mipmap.icon_add_photo);//加载默认的图片
                ivImageDel.setVisibility(View.GONE);
                smallPhoto = "";
                break;
            case R.id.iv_image://商品图片
                showPopueWindow();
                break;
            case R.id.ll_barcode_detail:
                // The detail screen receives the same colour×size rows that submit builds, with
                // barcodes carried over by name. It also gets the main barcode as "barCode".
                ArrayList<BarCodeDetailBean> details = new ArrayList<>();
                if (colors.size() == 0) {
                    ToastUtils.shortToast("请先添加颜色");
                    return;
                }
                if (sizes.size() == 0) {
                    ToastUtils.shortToast("请先添加尺码");
                    return;
                }
                for (PropertiesBean colorBean : colors) {
                    for (int i = 0; i < sizes.size(); i++) {
                        PropertiesBean sizeBean = sizes.get(i);
                        BarCodeDetailBean detailBean = new BarCodeDetailBean();
                        detailBean.setColorId(colorBean.getPropertiesId());
                        detailBean.setColorName(colorBean.getPropertiesName());
                        detailBean.setSizeId(sizeBean.getPropertiesId());
                        detailBean.setSizeName(sizeBean.getPropertiesName());
                        detailBean.setNo(i);
                        detailBean.setBarCode("");
                        if (barCodeDetailBeans != null && barCodeDetailBeans.size() > 0) {
                            for (BarCodeDetailBean barCodeBean : barCodeDetailBeans) {
                                if (barCodeBean.getColorName().equals(colorBean.getPropertiesName())
                                        && barCodeBean.getSizeName().equals(sizeBean.getPropertiesName())) {
                                    detailBean.setBarCode(barCodeBean.getBarCode());
                                    break;
                                }
                            }
                        }
                        details.add(detailBean);
                    }
                }
                Intent intentd = new Intent();
                intentd.setClass(this, BarCodeDetailActivity.class);
                intentd.putExtra("barCodeDetails", details);
                intentd.putExtra("barCode", etBarcode.getText().toString());
                startActivityForResult(intentd, AppConstants.REQUEST_BARCODE_DETAIL);
                break;
            case R.id.tv_complete:
                // The complete button follows the screen mode. Copy-add reaches submit with
                // submitType set to 1 instead.
                submitType = activityType;
                submit();
                break;
            case R.id.iv_more://更多
                // The menu exists only in edit mode, since initView creates topMenuPopWindow only
                // there, so the tap is ignored in add mode.
                if (activityType == 0) {//修改商品
                    topMenuPopWindow.showAsDropDown(ivMore);
                }
                break;
            case R.id.ll_start_stock:
                // One stock row is prepared for each colour×size pair, priced with the current buy
                // price. The earlier entries go along as "oldStartStocks".
                ArrayList<StartStockBean> stocks = new ArrayList<>();
                if (colors.size() == 0) {
                    ToastUtils.shortToast("请先添加颜色");
                    return;
                }
                if (sizes.size() == 0) {
                    ToastUtils.shortToast("请先添加尺码");
                    return;
                }
                for (PropertiesBean colorBean : colors) {
                    for (PropertiesBean sizeBean : sizes) {
                        StartStockBean startStockBean = new StartStockBean();
                        startStockBean.setColorId(colorBean.getPropertiesId());
                        startStockBean.setColorName(colorBean.getPropertiesName());
                        startStockBean.setSizeId(sizeBean.getPropertiesId());
                        startStockBean.setSizeName(sizeBean.getPropertiesName());
                        // The price falls back to 0 when MyUtil.isDouble rejects the text. For
                        // example, "12.5" gives 12.5 and an empty field gives 0.
                        double p = 0;
                        if (MyUtil.isDouble(etBuyPrice.getText().toString())) {
                            p = Double.valueOf(etBuyPrice.getText().toString());
                        }
                        startStockBean.setPrice(p);
                        stocks.add(startStockBean);
                    }
                }
                LogUtils.i("stocks=" + stocks.size());
                LogUtils.i("startStocks=" + startStocks.size());
                Intent intent3 = new Intent();
                intent3.setClass(this, StartStockActivity.class);
                intent3.putExtra("stocks", stocks);
                intent3.putExtra("oldStartStocks", startStocks);
                startActivityForResult(intent3, AppConstants.REQUEST_START_STOCK_CODE);
                break;
            case R.id.iv_qr://条形码选择
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
                break;
            case R.id.iv_return://返回
                finish();
                break;
            case R.id.ll_data_title://展开更多
                // Collapsing rotates the arrow with true and expanding with false, so isDataOpen
                // must stay in step with llDate's visibility.
                if (isDataOpen) {
                    isDataOpen = false;
                    RotateUtils.rotateArrow(ivChick1, true);
                    llDate.setVisibility(View.GONE);
                } else {
                    isDataOpen = true;
                    RotateUtils.rotateArrow(ivChick1, false);
                    llDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_producttype_name://商品类型
                Intent product_type = new Intent();
                product_type.setClass(this, ProductTypeListActivity.class);
                // The lookup screens receive activityType 1, and the type list also gets listType
                // 1. The results come back under the matching request code.
                product_type.putExtra("activityType", 1);
                product_type.putExtra("listType", 1);
                startActivityForResult(product_type, AppConstants.REQUEST_PRODUCTTYPE);
                break;
            case R.id.ll_supplier_name://供应商
                Intent supplier_list = new Intent();
                supplier_list.setClass(this, SupplierListActivity.class);
                supplier_list.putExtra("activityType", 1);
                startActivityForResult(supplier_list, AppConstants.REQUEST_SUPPLIER);
                break;
            case R.id.ll_unit_name://单位
                Intent intent1 = new Intent();
                intent1.setClass(this, PropertiesListActivity.class);
                intent1.putExtra("activityType", 1);
                // The same list screen serves units, brands and places. It is told apart by
                // propertiesTypeId 3, 4 and 5, and each uses its own request code.
                intent1.putExtra("propertiesTypeId", 3);
                startActivityForResult(intent1, AppConstants.REQUEST_UNIT_CODE);
                break;
            case R.id.ll_brand_name://品牌
                Intent intent2 = new Intent();
                intent2.setClass(this, PropertiesListActivity.class);
                intent2.putExtra("activityType", 1);
                intent2.putExtra("propertiesTypeId", 4);
                startActivityForResult(intent2, AppConstants.REQUEST_BRAND);
                break;
            case R.id.ll_place_name://产地
                Intent intent4 = new Intent();
                intent4.setClass(this, PropertiesListActivity.class);
                intent4.putExtra("activityType", 1);
                intent4.putExtra("propertiesTypeId", 5);
                startActivityForResult(intent4, AppConstants.REQUEST_PLACE);
                break;
            case R.id.ll_color://颜色
                Intent intent5 = new Intent();
                intent5.setClass(this, ProductTagActivity.class);
                intent5.putExtra("activityType", 1);
                intent5.putExtra("checkPropertieIds", selcolors);
                startActivityForResult(intent5, AppConstants.REQUEST_COLOR_CODE);
                break;
            case R.id.ll_size://尺码
                Intent intent6 = new Intent();
                intent6.setClass(this, ProductTagActivity.class);
                // The tag picker gets activityType 1 for colours and 3 for sizes, together with
                // the current id string so the choices already made are pre-checked.
                intent6.putExtra("activityType", 3);
                intent6.putExtra("checkPropertieIds", selsizess);
                startActivityForResult(intent6, AppConstants.REQUEST_SIZE_CODE);
                break;
        }
    }

    //弹出商品图片选择弹窗
    private void showPopueWindow() {
        // Shows a bottom sheet with album, camera and cancel buttons. Every button dismisses it.
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = contentView.findViewById(R.id.btn_pop_cancel);

        //获取屏幕的宽高
        int width = getResources().getDisplayMetrics().widthPixels;
        // The sheet is full width and one third of the screen height. On a 1080×1920 screen that
        // is 1080×640.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.pop_anim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //打开相册
                getPicFromAlbm();
                popupWindow.dismiss();
            }
        });

        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //打开相机
                getPicFromCamera();
                popupWindow.dismiss();
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //弹窗关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Runs on every dismissal, whether from a button or a touch outside, so the window
                // dimming below is always undone.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //popupWindow在弹窗的时候背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole window to half opacity while the sheet is open. It is shown 50 pixels up
        // from the bottom.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }


    //拍照上传图片
    private void getPicFromCamera() {
        // The returned file must be kept, because the camera result handler needs it to start
        // cropping.
        tempPhotoFile = ImageUtil.getPicFromCamera(context, AppConstants.REQUEST_CAMERA);
    }

    //相册
    private void getPicFromAlbm() {
        // The picked image comes back through REQUEST_ALBUM, which then starts cropping.
        ImageUtil.getPicFromAlbm(context, AppConstants.REQUEST_ALBUM);
    }


    //上传本地图片到服务器
    public void upLoadImage(final String imagePath) {
        // Sends the saved JPEG as the "fileimg" part together with oldImage as plain text. A null
        // oldImage is sent as "". Both outcomes delete the local temporary file, and success
        // always finishes the screen.
        LogUtils.i("imagePath" + imagePath);
        File file = new File(imagePath);
        if (oldImage == null) {
            oldImage = "";
        }
        // The old image name goes in a separate text part beside the file.
        final RequestBody descriptionOld =
                RequestBody.create(MediaType.parse("text/plain"), oldImage);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileimg", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        netWork.upLoadImage(descriptionOld, body, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast("图片上传失败");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On failure the screen stays open after the temporary file is removed, while the
                // product data saved earlier stays on the server.
                ImageUtil.deleteImage(imagePath);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On success the temporary copy is removed and the server's "data" text is
                // toasted. The screen then finishes with RESULT_OK without checking returnCode.
                ImageUtil.deleteImage(imagePath);
                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                ToastUtils.shortToast(jsonObject.get("data").getAsString());
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    //删除图片
    private void deleteImage() {
        // Requests deletion of oldImage by name. It is reached only from an edit save where the
        // picture was removed and no new one is pending.
        Map<String, String> params = new HashMap<>();
        params.put("imageName", oldImage + "");
        netWork.deleteImage(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // A failed delete only toasts. The product data was already saved, and the screen
                // stays open.
                ToastUtils.shortToast("图片删除失败");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                int return_val = Integer.valueOf(jsonObject.get("returnCode").toString());
                ToastUtils.shortToast(jsonObject.get("data").getAsString());
                // Any successful response finishes with RESULT_OK, whatever returnCode holds.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
