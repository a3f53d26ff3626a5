/*
 * Backs the tag-printing screen. It keeps a list of products, each with its size-and-colour detail
 * rows, which the adapter shows and edits in place. Adapter callbacks write check state and print
 * counts straight into plist, and a change on a group is pushed down to every detail row of that
 * group. selList looks up the barcode in where on the server, builds one detail row per size and
 * colour pair, and appends the product unless its id is already listed. The other methods open the
 * settings dialog, the template menu, and the Bluetooth, scanning and product-list screens.
 */
package com.solnevo.clothing.model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.print.ProductPrintActivity;
import com.solnevo.clothing.activity.print.TagStyleOldActivity;
import com.solnevo.clothing.adapter.ProductPrintAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.activity.TagStyleActivity;
import com.solnevo.printedit.dialog.PrintLabelDialog;
import com.solnevo.printedit.model.data.PrintLabelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：吊牌打印/重打
 */
public class ProductPrintModel extends BaseActivityModel<ProductPrintActivity> {
    public ObservableInt dataSize = new ObservableInt(0);
    public PrintLabelData data = new PrintLabelData();
    public ObservableInt qPrintType = new ObservableInt(0);
    /**
     * Current page index, read through getMyPage and written through setPage.
     */
    public ObservableInt page = new ObservableInt(0);
    /**
     * The adapter gets this same list at construction. Each entry pairs a product with its detail
     * rows, and the group positions in the adapter callbacks index into it.
     */
    public ArrayList<OrderBean> plist = new ArrayList<>();
    public ProductPrintAdapter adapter;
    public ObservableInt allQty = new ObservableInt(1);
    public BottomMenuDialog styleSelectDialog;
    public ObservableField<String> where = new ObservableField<>();
    public PrintLabelDialog printLabelDialog;
    public ProductPrintModel(ProductPrintActivity activity) {
        super(activity);
        adapter = new ProductPrintAdapter(activity, plist);

        printLabelDialog = new PrintLabelDialog(activity);
        printLabelDialog.setOnClickConfirmListener(new PrintLabelDialog.onClickConfirmListener() {
            @Override
            public void onClick(PrintLabelData data2) {
                data.setData(data2);
                MVUtils.put("save_sleep_state", data2.isSleepState);
            }
        });
        adapter.setOnCheckListener(new ProductPrintAdapter.OnCheckListener() {
            @Override
            public void onCheck(int groupPosition, boolean check) {
                // Checking or unchecking a group sets its own flag and copies the same value to
                // every detail row in it.
                plist.get(groupPosition).getProduct().setCheck(check);
                for (int i = 0; i < plist.get(groupPosition).getProductDetails().size(); i++) {
                    plist.get(groupPosition).getProductDetails().get(i).setCheck(check);
                }
            }
        });
        adapter.setOnTextChanged(new ProductPrintAdapter.OnTextChanged() {
            @Override
            public void onTextChanged(int groupPosition, int num) {
                // A count typed on a group overwrites the count of every detail row in it, so any
                // per-row counts set earlier are lost.
                plist.get(groupPosition).getProduct().setPrintNum(num);
                for (int i = 0; i < plist.get(groupPosition).getProductDetails().size(); i++) {
                    plist.get(groupPosition).getProductDetails().get(i).setPrintNum(num);
                }
            }
        });
        adapter.setOnCheckChildListener(new ProductPrintAdapter.OnCheckChildListener() {
            @Override
            public void onCheck(int groupPosition, int childPosition, boolean check) {
                // Child changes touch only that row; the group's own check flag is left as it was.
                plist.get(groupPosition).getProductDetails().get(childPosition).setCheck(check);
            }
        });
        adapter.setOnTextChildChanged(new ProductPrintAdapter.OnTextChildChanged() {
            @Override
            public void onTextChildChanged(int groupPosition, int childPosition, int num) {
                plist.get(groupPosition).getProductDetails().get(childPosition).setPrintNum(num);
            }
        });
        adapter.setOnClickChildListener(new ProductPrintAdapter.OnClickChildListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                // Flattens group and child into one index across all detail rows. With groups of 6
                // and 4 rows, child 2 of the group at index 2 gives 6 + 4 + 2 = 12.
                int pos = 0;
                for (int i = 0; i < groupPosition; i++) {
                    pos += plist.get(i).getProductDetails().size();
                }
                activity.setPage(pos+childPosition);
            }
        });
        List<MenuBean> src = new ArrayList<>();
        src.add(new MenuBean(0, "(新)打印模板"));
        src.add(new MenuBean(1, "(旧)打印模板"));
        styleSelectDialog = new BottomMenuDialog(activity, src);
        styleSelectDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                // The new style uses request code 127 and the old style uses REQUEST_STYLE_OLD.
                // Unlike the ticket screens, no activityType extra is sent here.
                if (pos == 0) {//打印模板
                    intent.setClass(activity, TagStyleActivity.class);
                    activity.startActivityForResult(intent, 127);
                } else if (pos == 1) {//打印模板
                    intent.setClass(activity, TagStyleOldActivity.class);
                    activity.startActivityForResult(intent, AppConstants.REQUEST_STYLE_OLD);
                }
            }
        });
    }
    public void onBlueTooth(){
        BlueToothActivity.startBlueToothActivity(activity);
    }

    public int getMyPage(){
        return page.get();
    }

    public void setPage(int p){
        page.set(p);
    }
    public void onMore() {
        printLabelDialog.show();
        printLabelDialog.setData(data);
    }

    public void onDelWhere() {
        where.set("");
    }

    public void onToScan() {
        BarcodeScanningActivity.startBarcodeScanningActivity(activity, AppConstants.REQUEST_SCAN);
    }

    public void onToProductList() {
        Intent intent = new Intent();
        intent.setClass(activity, ProductListActivity.class);
        // activityType 1 is passed to the product list, and its result comes back under
        // REQUEST_PRODUCT.
        intent.putExtra("activityType", 1);
        activity.startActivityForResult(intent, AppConstants.REQUEST_PRODUCT);
    }

    public void selList(){
        Map<String, String> arg = new HashMap<>();
        // String concatenation turns the enterprise id into text. The barcode is whatever where
        // holds at call time, including the value left by onDelWhere.
        arg.put("enterpriseId", "" + MyApplication.getUser_2().getEnterpriseId());
        arg.put("barcode", where.get());
        arg.put("exchange", "-1");
        NetWorks netWorks = new NetWorks(activity);
        netWorks.getProductByBarcodeNew(arg, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {

            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // Only 10001 is handled as a found product. Any other code shows the response's
                // data field as a toast, and the list is left unchanged.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    ProductBean bean = gson.fromJson(jsonObject.get("data").toString(), ProductBean.class);
                    // Duplicates are detected by product id across the whole list. A product
                    // already present is rejected with a toast before anything is built.
                    long pds = plist.stream().filter(x -> x.getProduct().getProductId() == bean.getProductId()).count();
                    if (pds > 0) {
                        ToastUtils.shortToast("该商品已存在");
                        return;
                    }
                    OrderBean orderBean = new OrderBean();
                    List<OrderDetailBean> list = new ArrayList<>();
                    // Detail rows are built only when both size and colour names are non-empty.
                    // Otherwise the product is added with an empty detail list.
                    if (!TextUtils.isEmpty(bean.getSizesName()) && !TextUtils.isEmpty(bean.getColorsName())){
                        // Names are pipe-separated, and the nested loops create every size and
                        // colour pair. For example, 3 sizes and 2 colours give 6 rows, ordered
                        // size first, each checked with a print count of 1.
                        String[] size =  bean.getSizesName().split("\\|");
                        String[]  colors =  bean.getColorsName().split("\\|");
                        LogUtils.i("size = " + size.length);
                        LogUtils.i("size = " + bean.getSizesName());
                        for (int i = 0; i < size.length; i++) {
                            for (int j = 0; j < colors.length; j++) {
                                OrderDetailBean detailBean = new OrderDetailBean();
                                detailBean.setSizeName(size[i]);
                                detailBean.setColorName(colors[j]);
                                detailBean.setCheck(true);
                                detailBean.setPrintNum(1);
                                list.add(detailBean);
                            }
                        }
                    }

                    // The group starts checked with a count of 1, matching its new rows.
                    bean.setPrintNum(1);
                    bean.setCheck(true);
                    orderBean.setProduct(bean);
                    orderBean.setProductDetails(list);
                    plist.add(orderBean);
                    // The whole list is handed back to the adapter after each append.
                    adapter.setDatas(plist);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }
}
