/*
 * Shows a paged, searchable product list that plays one of several roles chosen by the launching
 * Intent's activityType: managing products, returning a picked product to the caller, opening
 * stock distribution, or opening a product record. initData reads the Intent and builds the filter
 * menu and the batch-operation dialog. initView then wires the adapter, swipe refresh, scroll
 * paging and scanner, and requests page 0. getAllProduct is the main loader: its callback clears
 * the list for page 0 and appends for later pages, and page, isLoad and the filter fields are
 * shared by the refresh, search, scroll and result handlers. A long press enters a multi-select
 * mode whose checked products feed batch updates through updProductBatch or label printing through
 * startPrint.
 */
package com.solnevo.clothing.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.ProductPrintActivity;
import com.solnevo.clothing.activity.print.ProductPrintOldActivity;
import com.solnevo.clothing.activity.statistics.ProductRecordDetailActivity;
import com.solnevo.clothing.activity.stock.StockDistributeActivity;
import com.solnevo.clothing.adapter.ProductAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.ScanUtils;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.clothing.view.OperationDialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表界面
 */
public class ProductListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    /**
     * Request code for the barcode scanning screen; its result carries the code under "barCode",
     * and that code is looked up the same way as a hardware scan.
     */
    private static final int REQUEST_SCAN = 100;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    @BindView(R.id.sl_product)
    SwipeRefreshLayout slProduct;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Calls onLoad when the list scrolls near its end; both getAllProduct callbacks reset its
     * loading flag so it can fire again.
     */
    private RecyclerViewScrollListener rvScrollListener;

    private ProductAdapter adapter;

    /**
     * Rows shown by the adapter. A page 0 result replaces them, later pages append, and a barcode
     * hit replaces them with one item; the check flags on these items drive every batch operation.
     */
    private List<ProductBean> products;
    private OperationDialog operationDialog;
    private ScanUtils scanUtils;

    /**
     * Zero-based page index sent with a fixed page size of 25. onActivityResult uses the same 25
     * to map a row position back to its page.
     */
    private int page;
    private String productTypeNum;
    /**
     * Request code for picking a product type that is then applied to all checked products, unlike
     * AppConstants.REQUEST_PRODUCTTYPE, which only filters the list.
     */
    private int REQUEST_PRODUCTTYPE_SET = 103;
    /**
     * True while more pages may follow. A later page that comes back without code 10001 sets it
     * false, which stops onLoad; every page 0 result sets it true again.
     */
    private boolean isLoad = true;
    /**
     * Multi-select mode, entered by a long press and left through cancelSet. While it is on, taps
     * toggle checks, scroll paging and the search button are ignored, and swipe refresh is
     * disabled.
     */
    private boolean isSet = false;
    /**
     * Mirrors the select-all toggle; unchecking a single row resets it, so the next select-all tap
     * checks everything again.
     */
    private boolean isAll = false;
    /**
     * Launch mode read from the Intent: 0 manages products, 1 returns the tapped product to the
     * caller, 2 opens stock distribution, and 3 opens the product record.
     */
    private int activityType;
    /**
     * Search text sent as the "where" parameter. It starts from the Intent's "selData" extra, or
     * an empty string when that extra is absent, and tv_sel replaces it with the search box text.
     */
    private String selData;
    /**
     * Enabled-state filter, sent only in mode 0, where the menu sets it to -1, 0 or 1 for menu ids
     * 0, 1 and 2; other modes always send 0.
     */
    private int valid;
    private TopMenuPopWindow topMenuPopWindow;
    private int exchange;
    private int isAdd;
    /**
     * Position of the row opened for editing, or 0 for a new product; after a save, it selects
     * which page is reloaded.
     */
    private int listCheckPosition;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Mode 0 shows the add button only with product authority, mode 2 never shows it, and
        // other modes also need isAdd == 1. The more menu appears only in modes 0 and 2. This
        // relies on activityType and isAdd having already been read in initData.
        if (activityType == 0) {

            if (getUser_2().getProductAuthority() == 1) {
                llAdd.setVisibility(View.VISIBLE);
            } else {
                llAdd.setVisibility(View.GONE);
            }
            ivMore.setVisibility(View.VISIBLE);
        } else if (activityType == 2) {
            llAdd.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        } else {
            if (isAdd == 1 && getUser_2().getProductAuthority() == 1) {
                llAdd.setVisibility(View.VISIBLE);
            } else {
                llAdd.setVisibility(View.GONE);
            }
            ivMore.setVisibility(View.GONE);
        }
        // The flag passed to the adapter is whether the user has supplier authority.
        adapter = new ProductAdapter(this, getUser_2().getSupplierAuthority() == 1);
        adapter.setOnClickItemListener(new ProductAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Mode 1 hands the chosen product back as the result under "product" and closes;
                // modes 2 and 3 pass the product on to another screen instead.
                if (activityType == 1) {
                    intent.putExtra("product", products.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (activityType == 0 && getUser_2().getProductAuthority() == 1) {
                    // In multi-select mode a tap toggles the row's check; unchecking also clears
                    // isAll and its icon so the select-all state stays accurate.
                    if (isSet) {
                        if (products.get(position).isCheck()) {
                            isAll = false;
                            ivCheck.setImageResource(R.mipmap.icon_uncheck);
                            products.get(position).setCheck(false);
                        } else {
                            products.get(position).setCheck(true);
                        }
                        adapter.setDatas(products, !isLoad);
                    } else {
                        Intent intent1 = new Intent(ProductListActivity.this, ProductAddActivity.class);
                        intent1.putExtra("activityType", 0);
                        intent1.putExtra("product", products.get(position));
                        // Remembered so that a save reloads only the page holding this row; for
                        // example, position 57 reloads page 2.
                        listCheckPosition=position;
                        startActivityForResult(intent1, AppConstants.REQUEST_PRODUCT_ADD);
                    }
                } else if (activityType == 2) {
                    if (getUser_2().getStockAuthority() == 1) {
                        intent.setClass(ProductListActivity.this, StockDistributeActivity.class);
                        intent.putExtra("product", products.get(position));
                        startActivity(intent);
                    } else {
                        ToastUtils.shortToast("权限不足");
                    }
                } else if (activityType == 3) {
                    intent.putExtra("product", products.get(position));
                    intent.setClass(ProductListActivity.this, ProductRecordDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnLongclickItemListener(new ProductAdapter.OnLongClickItemListener() {
            @Override
            public void onClick(int position) {
                // Only a manager in mode 0 can enter multi-select, and only when it is not already
                // on. Entering hides add and more, and it disables swipe refresh and, through
                // isSet, scroll paging, so the loaded rows stay fixed while selecting.
                if (!isSet && activityType == 0 && getUser_2().getProductAuthority() == 1) {
                    isSet = true;
                    adapter.setCheck(isSet);
                    llAdd.setVisibility(View.GONE);
                    llSet.setVisibility(View.VISIBLE);
                    slProduct.setEnabled(false);
                    ivMore.setVisibility(View.GONE);
                }
            }
        });
        // Tapping a product's image opens its small photo in a dialog.
        adapter.setOnClickImageListener(new ProductAdapter.OnClickImageListener() {
            @Override
            public void onClick(int position) {
                ImageDialog imageDialog = new ImageDialog(ProductListActivity.this, products.get(position).getSmallPhoto());
                imageDialog.show();
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvProduct.addOnScrollListener(rvScrollListener);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(adapter);

        slProduct.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        // Pull to refresh restarts at page 0; the callback then clears the list before adding the
        // results.
        slProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllProduct();
            }
        });
        // The spinner is shown for the first load and is turned off by either getAllProduct
        // callback.
        slProduct.setRefreshing(true);

        // Results from the hardware scanner arrive here only while the receiver is registered,
        // between onResume and onPause.
        scanUtils = new ScanUtils(this);
        scanUtils.setOnScanResultListener(new ScanUtils.OnScanResultListener() {
            @Override
            public void onResult(String result) {
                //查询商品信息
                getProductByBarcode(result);
            }
        });

        // First request: page 0 with the filters set in initData.
        getAllProduct();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        activityType = intent.getIntExtra("activityType", 0);
        exchange = intent.getIntExtra("exchange", 0);
        isAdd = intent.getIntExtra("isAdd", 0);

        // The starting enabled-state filter follows the app-wide setting: -1, the same value the
        // menu's first entry sets, or 0 otherwise.
        if (getMyApplication().isSeeStop()) {
            valid = -1;
        } else {
            valid = 0;
        }
        LogUtils.i("v=" + getUser_2().getValid());
        selData = intent.getStringExtra("selData");
        if (selData == null) {
            selData = "";
        }
        productTypeNum = "";
        products = new ArrayList<>();
        page = 0;

        // The three entries carry ids 0, 1 and 2, which the listener below maps to valid values
        // -1, 0 and 1; each choice restarts at page 0.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "显示全部", 0));
        menuBeans.add(new MenuBean(1, "仅显示启用", 0));
        menuBeans.add(new MenuBean(2, "仅显示停用", 0));
        getUser_2().getProductAuthority();

        topMenuPopWindow = new TopMenuPopWindow(this, menuBeans);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int id) {
                switch (id) {
                    case 0:
                        valid = -1;
                        page = 0;
                        getAllProduct();
                        break;
                    case 1:
                        valid = 0;
                        page = 0;
                        getAllProduct();
                        break;
                    case 2:
                        valid = 1;
                        page = 0;
                        getAllProduct();
                        break;
                    case 3:
                        Intent intent = new Intent();
                        intent.setClass(ProductListActivity.this, ProductExeclActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        operationDialog = new OperationDialog(this);

        operationDialog.setOnSubmitListener(new OperationDialog.onSubmitListener() {
            @Override
            public void onSubmit(int id) {
                // Collects the checked products and joins their ids with "|", so ids 5, 9 and 12
                // give "5|9|12". With nothing checked, it shows a toast and does nothing.
                ArrayList<ProductBean> b = new ArrayList<>();
                String productId = "";
                for (ProductBean p : products) {
                    if (p.isCheck()) {
                        b.add(p);
                        if (productId.length() == 0) {
                            productId += p.getProductId();
                        } else {
                            productId += "|" + p.getProductId();
                        }
                    }
                }
                if (b.size() == 0) {
                    ToastUtils.shortToast("请选择商品");
                    return;
                }
                // Print, enable, disable and delete act at once. Type, supplier, brand and place
                // open a picker; onActivityResult applies its result after rebuilding the id list
                // from the products that are still checked.
                switch (id) {
                    case R.id.ll_print:
                        startPrint(b);
                        // Printing also leaves multi-select; the other immediate actions leave it
                        // only when the user confirms the success dialog in updProductBatch.
                        cancelSet();
                        break;
                    case R.id.ll_type:
                        Intent intent = new Intent();
                        intent.setClass(ProductListActivity.this, ProductTypeListActivity.class);
                        intent.putExtra("activityType", 1);
                        startActivityForResult(intent, REQUEST_PRODUCTTYPE_SET);
                        break;
                    case R.id.ll_supplier:
                        Intent intent1 = new Intent();
                        intent1.setClass(ProductListActivity.this, SupplierListActivity.class);
                        intent1.putExtra("activityType", 1);
                        startActivityForResult(intent1, AppConstants.REQUEST_SUPPLIER);
                        break;
                    case R.id.ll_start:
                        updProductBatch(productId, "Valid", "0");
                        break;
                    case R.id.ll_stop:
                        updProductBatch(productId, "Valid", "1");
                        break;
                    case R.id.ll_del:
                        updProductBatch(productId, "Delete", "0");
                        break;
                    case R.id.ll_brand:
                        Intent intent2 = new Intent();
                        intent2.setClass(ProductListActivity.this, PropertiesListActivity.class);
                        intent2.putExtra("activityType", 1);
                        intent2.putExtra("propertiesTypeId", 4);
                        startActivityForResult(intent2, AppConstants.REQUEST_BRAND);
                        break;
                    case R.id.ll_place:
                        Intent intent3 = new Intent();
                        intent3.setClass(ProductListActivity.this, PropertiesListActivity.class);
                        intent3.putExtra("activityType", 1);
                        intent3.putExtra("propertiesTypeId", 5);
                        startActivityForResult(intent3, AppConstants.REQUEST_PLACE);
                        break;
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scans are received only while this screen is in front; onPause unregisters the receiver.
        scanUtils.registerReceiver(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanUtils.registerReceiver(false);
    }

    @Override
    public void onLoad() {
        // Scroll paging requests the next page only when more may exist and multi-select is off.
        // If the request fails, getAllProduct's failure handler steps page back so the next scroll
        // retries the same page.
        if (isLoad && !isSet) {
            page = page + 1;
            getAllProduct();
        }
    }

    /**
     * 获取商品列表
     */
    private void getAllProduct() {
        Map<String, String> map = new HashMap<>();
        // productTypeNum stays empty until a type filter is picked.
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("productTypeNum", productTypeNum);
        map.put("exchange", exchange + "");
        map.put("where", selData);
        map.put("page", page + "");
        // Captured because page may change before the reply arrives, for example when a refresh or
        // search resets it. The callbacks therefore decide clear-or-append and rollback from this
        // request's own page, not from the current field.
        final int reqPage = page;
        map.put("pagesize", 25 + "");
        if (activityType == 0) {
            map.put("valid", valid + "");
        } else {
            map.put("valid", 0 + "");
        }

        netWork.postGetProductByValid(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject returnData = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(returnData.get("returnCode").toString());
                // A page 0 reply replaces the list and re-enables paging; any later page is
                // appended after the existing rows.
                if (reqPage == 0) {
                    products.clear();
                    isLoad = true;
                }
                if (code == 10001) {
                    List<ProductBean> newData = gson.fromJson(returnData.get("data").toString(), new TypeToken<List<ProductBean>>() {
                    }.getType());
                    products.addAll(newData);
                } else {
                    // For later pages, a code other than 10001 ends paging without a message. For
                    // page 0, the "data" text is shown as a toast and the list stays empty.
                    if (reqPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(returnData.get("data").getAsString());
                    }
                }
                // Passes !isLoad, which is true once paging has stopped.
                adapter.setDatas(products, !isLoad);

            }

            @Override
            public void onFailure(ResultException e) {
                slProduct.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back only the page this request advanced to. A failed page 3 puts page
                // back to 2, so the next scroll asks for 3 again; if a refresh has already reset
                // page to 0, it is left alone.
                if (reqPage > 0 && page == reqPage) {
                    page = page - 1;
                }
                e.printStackTrace();
            }
        });

    }

    /**
     * 根据条形码查询商品
     */
    private void getProductByBarcode(String barcode) {
        // Sends the scanned code with a fixed exchange value of "-1", unlike the list loader,
        // which sends the Intent's value.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("barcode", barcode);
        map.put("exchange", "-1");
        netWork.getProductByBarcodeNew(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject returnData = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(returnData.get("returnCode").toString());
                // A 10001 reply replaces the whole list with the one matched product. Any other
                // code shows the server's "data" text and keeps the current list.
                if (code == 10001) {
                    products.clear();
                    ProductBean b = gson.fromJson(returnData.get("data").toString(), ProductBean.class);
                    products.add(b);
                    adapter.setDatas(products, false);
                } else {
                    ToastUtils.shortToast(returnData.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });

    }

    /**
     * 批量修改
     */
    private void updProductBatch(String productIds, String setstring, String values) {
        // productIds is the "|"-joined id list, setstring names the field, and values gives its
        // new value, for example ("5|9", "Brand", "7"). On success, the dialog's confirm button
        // leaves multi-select and reloads from page 0; on any other code, the message is shown and
        // the selection is kept.
        Map<String, String> map = new HashMap<>();
        map.put("i_ProductIDs", productIds);
        map.put("i_Part", setstring);
        map.put("i_Values", values);
        netWork.postUpdProductBatch(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject returnData = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(returnData.get("returnCode").toString());
                if (code == 10001) {
                    TextOldDialog dialog = new TextOldDialog(ProductListActivity.this, "", returnData.get("data").getAsString(), "确定", "");
                    dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick() {
                            cancelSet();
                            page = 0;
                            getAllProduct();
                        }
                    });
                    dialog.show();

                } else {
                    TextOldDialog dialog = new TextOldDialog(ProductListActivity.this, "", returnData.get("data").getAsString(), "确定", "");
                    dialog.show();
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen, the same as iv_return.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.iv_qr, R.id.tv_sel, R.id.tv_cancel, R.id.tv_operation, R.id.ll_check, R.id.ll_add, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.iv_qr:
                BarcodeScanningActivity.startBarcodeScanningActivity(context, REQUEST_SCAN);
                break;
            case R.id.tv_sel:
                // Search is ignored in multi-select. Otherwise the trimmed box text becomes
                // selData and the list restarts at page 0.
                if (!isSet) {
                    selData = etContent.getText().toString().trim();
                    if (!slProduct.isRefreshing()) {
                        slProduct.setRefreshing(true);
                    }
                    page = 0;
                    getAllProduct();
                }
                break;
            case R.id.tv_cancel:
                cancelSet();
                break;
            case R.id.tv_operation:
                operationDialog.show();
                break;
            case R.id.ll_check:
                // Flips select-all and applies it to every loaded product; rows from pages not yet
                // fetched are not affected.
                if (isAll) {
                    isAll = false;
                    ivCheck.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    isAll = true;
                    ivCheck.setImageResource(R.mipmap.icon_check);
                }
                for (int i = 0; i < products.size(); i++) {
                    products.get(i).setCheck(isAll);
                }
                adapter.setDatas(products, !isLoad);
                break;
            case R.id.ll_add:
                Intent intent = new Intent(this, ProductAddActivity.class);
                intent.putExtra("activityType", 1);
                // A new product resets the position to 0, so after saving, the whole list reloads
                // from page 0.
                listCheckPosition=0;
                startActivityForResult(intent, AppConstants.REQUEST_PRODUCT_ADD);
                break;
            // Picks a product type to filter by; the result arrives under
            // AppConstants.REQUEST_PRODUCTTYPE.
            case R.id.ll_type:
                Intent intent3 = new Intent();
                intent3.setClass(this, ProductTypeListActivity.class);
                intent3.putExtra("activityType", 1);
                startActivityForResult(intent3, AppConstants.REQUEST_PRODUCTTYPE);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan screen returns the code under "barCode"; it is shown in a toast and then looked
        // up.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, data.getStringExtra("barCode"), Toast.LENGTH_LONG).show();
            getProductByBarcode(data.getStringExtra("barCode"));
        }
        if (requestCode == AppConstants.REQUEST_PRODUCT_ADD && resultCode == Activity.RESULT_OK) {
            if (!slProduct.isRefreshing()) {
                slProduct.setRefreshing(true);
            }
            // Reloads only the page holding the edited row and everything after it. With
            // listCheckPosition 57, page becomes 2, rows from index 50 onward are removed, and
            // page 2 is fetched to refill rows 50 to 74. A new product gives page 0, which removes
            // every row.
            page=listCheckPosition/25;
            // drop the reloaded page and everything after it
            for (int i = products.size() - 1; i >= 0; i--) {
                if (i>=page*25){
                    products.remove(i);
                }
            }
            getAllProduct();
        }
        if (requestCode == AppConstants.REQUEST_PRODUCTTYPE && resultCode == Activity.RESULT_OK) {
            // The chosen type becomes the list filter and its name is shown in tvType; the list
            // restarts at page 0.
            ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("productType");
            productTypeNum = productTypeBean.getProductTypeNum();
            tvType.setText(productTypeBean.getProductTypeName());
            page = 0;
            getAllProduct();
        }
        // The products are still checked here because multi-select stays on while the picker is
        // open; the picked type id is applied to all of them.
        if (requestCode == REQUEST_PRODUCTTYPE_SET && resultCode == Activity.RESULT_OK) {
            String productId = "";
            for (ProductBean p : products) {
                if (p.isCheck()) {
                    if (productId.length() == 0) {
                        productId += p.getProductId();
                    } else {
                        productId += "|" + p.getProductId();
                    }
                }
            }
            ProductTypeBean p = (ProductTypeBean) data.getSerializableExtra("productType");
            updProductBatch(productId, "ProductType", p.getProductTypeId() + "");
        }
        if (requestCode == AppConstants.REQUEST_SUPPLIER && resultCode == Activity.RESULT_OK) {
            String productId = "";
            for (ProductBean p : products) {
                if (p.isCheck()) {
                    if (productId.length() == 0) {
                        productId += p.getProductId();
                    } else {
                        productId += "|" + p.getProductId();
                    }
                }
            }
            // The supplier picker returns the id as an int extra, read with a default of 0.
            updProductBatch(productId, "Supplier", data.getIntExtra("supplierId", 0) + "");
        }
        if (requestCode == AppConstants.REQUEST_BRAND && resultCode == Activity.RESULT_OK) {
            PropertiesBean product = (PropertiesBean) data.getSerializableExtra("properties");
            String productId = "";
            for (ProductBean p : products) {
                if (p.isCheck()) {
                    if (productId.length() == 0) {
                        productId += p.getProductId();
                    } else {
                        productId += "|" + p.getProductId();
                    }
                }
            }
            updProductBatch(productId, "Brand", product.getPropertiesId() + "");
        }
        if (requestCode == AppConstants.REQUEST_PLACE && resultCode == Activity.RESULT_OK) {
            PropertiesBean product = (PropertiesBean) data.getSerializableExtra("properties");
            String productId = "";
            for (ProductBean p : products) {
                if (p.isCheck()) {
                    if (productId.length() == 0) {
                        productId += p.getProductId();
                    } else {
                        productId += "|" + p.getProductId();
                    }
                }
            }
            updProductBatch(productId, "Place", product.getPropertiesId() + "");
        }
    }

    /**
     * 去打印
     */
    private void startPrint(ArrayList<ProductBean> products) {
        // The parameter hides the field of the same name and holds the products checked in the
        // operation dialog. A null or empty list starts nothing.
        if (products == null || products.size() == 0) {
            return;
        }
        ArrayList<OrderBean> orderBeans = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            OrderBean orderBean = new OrderBean();
            ProductBean p = products.get(i);
            List<OrderDetailBean> dBeans = new ArrayList<>();
            // Builds one detail per size and colour pair from the "|"-separated names: sizes "S|M"
            // and colours "Red|Blue" give 4 details, each checked with a print count of 1. If
            // either name is empty, the product gets no details.
            if (!TextUtils.isEmpty(p.getSizesName()) && !TextUtils.isEmpty(p.getColorsName())) {
                String[] size = p.getSizesName().split("\\|");
                String[] color = p.getColorsName().split("\\|");
                LogUtils.i("size = "+size.length);
                LogUtils.i("size = "+p.getSizesName());
                for (int j = 0; j < size.length; j++) {
                    for (int l = 0; l < color.length; l++) {
                        OrderDetailBean orderDetailBean = new OrderDetailBean();
                        orderDetailBean.setSizeName(size[j]);
                        orderDetailBean.setColorName(color[l]);
                        orderDetailBean.setCheck(true);
                        orderDetailBean.setPrintNum(1);
                        dBeans.add(orderDetailBean);
                    }
                }
            }
            // These are the same objects held in the list field, so the changed check, open and
            // print-count values also apply to the list's rows.
            products.get(i).setCheck(true);
            products.get(i).setOpen(false);
            products.get(i).setPrintNum(1);
            orderBean.setProduct(p);
            orderBean.setProductDetails(dBeans);
            orderBeans.add(orderBean);
        }
        Intent intent = new Intent();
        // A preference value of 1 opens ProductPrintActivity; any other value opens
        // ProductPrintOldActivity.
        int printVersion = KBSpreferences.getPrintSetNew();
        if (printVersion == 1) {
            intent.setClass(this, ProductPrintActivity.class);
        } else {
            intent.setClass(this, ProductPrintOldActivity.class);
        }
        intent.putExtra("products", orderBeans);
        startActivity(intent);
    }

    /**
     * Leaves multi-select by restoring the add button, the more menu and swipe refresh, and by
     * clearing every loaded product's check flag.
     */
    private void cancelSet() {
        isSet = false;
        adapter.setCheck(isSet);
        llAdd.setVisibility(View.VISIBLE);
        llSet.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);
        slProduct.setEnabled(true);
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setCheck(false);
        }
    }
}
