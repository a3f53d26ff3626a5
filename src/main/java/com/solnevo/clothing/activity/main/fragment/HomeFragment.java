/*
 * Drives the home screen: a server-fed banner carousel, today's sale and retail totals, two daily
 * trend line charts, a shortcut grid the user can edit, a product search box and barcode lookup.
 * initData creates the shared intent, lists, Gson and a notice dialog, and initView then starts
 * the network requests, wires every listener and builds the shortcut grid from preferences. Each
 * request callback parses a JSON reply with returnCode and data fields, then either fills text
 * views directly or stores a trend list that setView or setRetailView turns into chart data. Radio
 * groups choose which metric each chart plots, grid taps route through initUrl with per-area
 * authority checks, and scanned barcodes, from the camera screen or the scan listener, lead to the
 * stock distribution screen.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.banner.BannerLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.ExchangeListActivity;
import com.solnevo.clothing.activity.business.PurchaseListActivity;
import com.solnevo.clothing.activity.business.RechargeListActivity;
import com.solnevo.clothing.activity.business.RetailListActivity;
import com.solnevo.clothing.activity.business.SaleListActivity;
import com.solnevo.clothing.activity.main.MenuManageActivity;
import com.solnevo.clothing.activity.main.MyWebActivity;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.MemberRankListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.ProductTagActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.activity.stock.CheckListActivity;
import com.solnevo.clothing.activity.stock.StockDistributeActivity;
import com.solnevo.clothing.activity.stock.StockListActivity;
import com.solnevo.clothing.activity.stock.StockWarningActivity;
import com.solnevo.clothing.adapter.OftenMenuAdapter;
import com.solnevo.clothing.adapter.WebBannerAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.bean.BannerBean;
import com.solnevo.clothing.bean.BrokenLineDimension;
import com.solnevo.clothing.bean.BrokenLineTrendData;
import com.solnevo.clothing.bean.DayDataBean;
import com.solnevo.clothing.bean.OftenMenuBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.SaleDayTrendBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.ScanUtils;
import com.solnevo.clothing.view.BrokenLineTrendView;
import com.solnevo.clothing.view.LineGridView;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.printedit.activity.TicketPrintEditActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

    /**
     * Shared intent made in initData and reused by the notice dialog's confirm handler. initUrl
     * assigns a fresh Intent to this field before each launch, so extras from one tile do not
     * reach the next tile's screen.
     */
    private Intent intent;
    /**
     * Daily sale trend points read by setView. It starts as an empty list and each successful
     * getSaleDayTrend reply replaces it as a whole, so no points are merged.
     */
    private List<SaleDayTrendBean> saleDayTrends;
    /**
     * Daily retail trend points read by setRetailView. Like saleDayTrends, it starts empty and
     * each successful getRetailDayTrend reply replaces it as a whole.
     */
    private List<SaleDayTrendBean> retailDayTrends;

    /**
     * Notice dialog built in initData with a title, a message resource and two button labels. Only
     * its confirm handler is set, and that handler opens an in-app web page.
     */
    private TextOldDialog textUnOpenDialog;
    /**
     * Metric for the sale chart: 0 is quantity, 1 is amount and 2 is margin. It defaults to 0, so
     * the first draw shows quantity. rgSale writes it and setView reads it.
     */
    private int trendtype;
    /**
     * Metric for the retail chart, using the same 0, 1 and 2 codes as trendtype. rgRetail writes
     * it and setRetailView reads it.
     */
    private int trendtyper;

    /**
     * Banner carousel. It only gets its adapter when getBanner succeeds, so a failed or rejected
     * request leaves it without one.
     */
    @BindView(R.id.bl_head)
    BannerLayout blHead;
    /**
     * Sale trend chart, drawn by setView. Its tap handlers in initView show toasts built from the
     * same data.
     */
    @BindView(R.id.btv_year)
    BrokenLineTrendView btvYear;

    /**
     * Retail trend chart, drawn by setRetailView with the same layout rules as the sale chart.
     */
    @BindView(R.id.btv_year_r)
    BrokenLineTrendView btvYearr;

    /**
     * Banner list. The banner click listener looks up entries here by position, so this list must
     * be the same one the adapter shows. getBanner replaces it and hands the new list to the
     * adapter in the same step.
     */
    private List<BannerBean> banners;
    private List<String> images;
    private WebBannerAdapter webBannerAdapter;

    /**
     * Gson created in initData and used to parse the shortcut menu stored in preferences. Each
     * network callback builds its own local Gson instead.
     */
    private Gson gson;

    /**
     * Today's sale totals, written by getSaleDay from the allLong, allQuantity and allPrice fields
     * of its reply.
     */
    @BindView(R.id.tv_all_quantity)
    TextView tvAllQuantity;
    @BindView(R.id.tv_all_long)
    TextView tvAllLong;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    /**
     * Today's retail totals, written by getRetailDay in the same way as the sale views above.
     */
    @BindView(R.id.tv_all_quantity_1)
    TextView tvAllQuantity1;
    @BindView(R.id.tv_all_long_1)
    TextView tvAllLong1;
    @BindView(R.id.tv_all_price_1)
    TextView tvAllPrice1;

    /**
     * Search box. tv_sel reads its trimmed text and passes it to the product list as selData, even
     * when the text is empty.
     */
    @BindView(R.id.et_content)
    EditText etContent;



    /**
     * Shortcut tiles shown in lgOften. The click handler indexes this list by position, and
     * initUrl dispatches on each tile's id. Both build paths add the grid_add management tile
     * last.
     */
    private ArrayList<OftenMenuBean> indexDataList;
    @BindView(R.id.lg_often)
    LineGridView lgOften;
    private OftenMenuAdapter adapter;

    @BindView(R.id.rb_sale)
    TextView rbSale;
    @BindView(R.id.rb_retail)
    TextView rbRetail;

    /**
     * Switches which of the two data panels, sale or retail, is visible.
     */
    @BindView(R.id.rg_data)
    RadioGroup rgData;
    /**
     * Picks the metric for the sale chart. Its listener sets trendtype and redraws.
     */
    @BindView(R.id.rg_sale)
    RadioGroup rgSale;
    /**
     * Picks the metric for the retail chart. Its listener sets trendtyper and redraws.
     */
    @BindView(R.id.rg_retail)
    RadioGroup rgRetail;

    @BindView(R.id.ll_sale_data)
    LinearLayout llSaleData;
    @BindView(R.id.ll_retail_data)
    LinearLayout llRetailData;

    /**
     * Request code for the camera barcode screen. onActivityResult checks for it only inside the
     * RESULT_OK branch.
     */
    private static final int REQUEST_SCAN = 100;
    /**
     * Delivers scanner results to getProductByBarcode. onResume registers it and onPause
     * unregisters it, so it is active only while the fragment is resumed.
     */
    private ScanUtils scanUtils;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Starts the banner request. Then, only for users with sale or finance authority, it requests
     * this year's daily trends and today's totals. After that it wires the chart, radio and grid
     * listeners and builds the shortcut grid. It depends on gson and the lists created in
     * initData.
     */
    @Override
    protected void initView() {
        getBanner();

        // beginDate and endDate both hold the current moment. The calendar year taken from
        // beginDate is passed to the trend requests, and endDate in yyyy-MM-dd form is today's
        // date for the day-total requests.
        Date beginDate = new Date(System.currentTimeMillis());
        Calendar date = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date endDate = new Date(System.currentTimeMillis());

        date.setTime(beginDate);

        // Users with neither authority flag equal to 1 trigger no trend or day request, so the
        // charts and totals stay empty for them.
        if (getUser().getSaleAuthority() == 1 || getUser().getFinanceAuthority() == 1) {
            getSaleDayTrend(date.get(Calendar.YEAR) + "");
            getRetailDayTrend(date.get(Calendar.YEAR) + "");

            getSaleDay(simpleDateFormat.format(endDate));

            getRetailDay(simpleDateFormat.format(endDate));
        }
        // 调用Adapter
        webBannerAdapter = new WebBannerAdapter(getActivity(), banners);
        // The position indexes banners, the list getBanner assigned. The tapped banner's URL goes
        // to startUrl, which opens it in whichever app handles an ACTION_VIEW for that URL.
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startUrl(banners.get(position).getBannerUrl());
            }
        });

        // A point tap shows the x label, the series remark, a colon and the value at that index,
        // formatted by ConvertUtil.getTwoDecimalToString. The label and value come from the lists
        // setView placed in the chart data.
        btvYear.setOnItemClick(new BrokenLineTrendView.OnItemClick() {
            @Override
            public void onBrokenLinePointClick(int position, BrokenLineDimension brokenLineDimension, List<String> xLineDataList) {
                Toast.makeText(getActivity(), xLineDataList.get(position) + brokenLineDimension.remark + ":" + ConvertUtil.getTwoDecimalToString(brokenLineDimension.mDatasList.get(position))
                        , Toast.LENGTH_SHORT).show();
            }

            // An axis tap concatenates remark:value for every series at that index, with no
            // separator. setView adds only one series, so in practice one pair is shown.
            @Override
            public void onXLinePointClick(int position, List<BrokenLineDimension> mBrokenLineDimensionList, List<String> xLineDataList) {
                String data = "";
                for (BrokenLineDimension brokenLineDimension : mBrokenLineDimensionList) {
                    String line = brokenLineDimension.remark + ":" + ConvertUtil.getTwoDecimalToString(brokenLineDimension.mDatasList.get(position));
                    data += line;
                }
                Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
            }
        });


        // Same tap handlers for the retail chart. Its remarks come from setRetailView, so the
        // toasts name the retail metrics.
        btvYearr.setOnItemClick(new BrokenLineTrendView.OnItemClick() {
            @Override
            public void onBrokenLinePointClick(int position, BrokenLineDimension brokenLineDimension, List<String> xLineDataList) {
                Toast.makeText(getActivity(), xLineDataList.get(position) + brokenLineDimension.remark + ":" + ConvertUtil.getTwoDecimalToString(brokenLineDimension.mDatasList.get(position))
                        , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onXLinePointClick(int position, List<BrokenLineDimension> mBrokenLineDimensionList, List<String> xLineDataList) {
                String data = "";
                for (BrokenLineDimension brokenLineDimension : mBrokenLineDimensionList) {
                    String line = brokenLineDimension.remark + ":" + ConvertUtil.getTwoDecimalToString(brokenLineDimension.mDatasList.get(position));
                    data += line;
                }
                Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
            }
        });

        // rb_sale shows the sale panel and hides the retail one, and rb_retail does the reverse.
        // Any other id leaves both panels as they are.
        rgData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_sale:
                        llSaleData.setVisibility(View.VISIBLE);
                        llRetailData.setVisibility(View.GONE);
                        break;
                    case R.id.rb_retail:
                        llSaleData.setVisibility(View.GONE);
                        llRetailData.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        // Sets trendtyper from the checked id and redraws with setRetailView. The margin option
        // also needs cost authority. Without it a toast appears and the method returns before
        // redrawing, so the chart keeps its previous metric. An unknown id keeps the current
        // metric but still redraws.
        rgRetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                // Same authority gate as the trend requests in initView. When it fails, only the
                // toast is shown and nothing is redrawn.
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    switch (checkId) {
                        case R.id.rb_quantity_retail:
                            trendtyper = 0;
                            break;
                        case R.id.rb_price_retail:
                            trendtyper = 1;
                            break;
                        case R.id.rb_ml_retail:
                            if (getUser().getCostAuthority() == 1) {
                                trendtyper = 2;
                            } else {
                                ToastUtils.shortToast("权限不足");
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    setRetailView();
                } else {
                    ToastUtils.shortToast("权限不足");
                }

            }
        });

        // Sale counterpart of the retail listener: it sets trendtype and redraws with setView. The
        // same cost-authority rule applies to the margin option, with an early return that skips
        // the redraw.
        rgSale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {

                    switch (checkId) {
                        case R.id.rb_quantity_sale:
                            trendtype = 0;
                            break;
                        case R.id.rb_price_sale:
                            trendtype = 1;
                            break;
                        case R.id.rb_ml_sale:
                            if (getUser().getCostAuthority() == 1) {
                                trendtype = 2;
                            } else {
                                ToastUtils.shortToast("权限不足");
                                return;
                            }

                            break;
                        default:
                            break;
                    }
                    setView();
                } else {
                    ToastUtils.shortToast("权限不足");
                }

            }
        });


        lgOften.setFocusable(false);

        // The menu is stored in preferences as a JSON array of OftenMenuBean. A null or empty
        // parse falls back to three default tiles, purchase orders, sales orders and retail
        // orders, and saves them so the stored menu matches the one shown.
        indexDataList = gson.fromJson(KBSpreferences.getOftenMenu(), new TypeToken<List<OftenMenuBean>>() {
        }.getType());

        if (indexDataList == null || indexDataList.size() == 0){
            indexDataList = gson.fromJson("[{\"ico\":\"grid_purchase\",\"id\":\"grid_purchase\",\"select\":false,\"sort\":1,\"title\":\"采购单\"},{\"ico\":\"grid_sale\",\"id\":\"grid_sale\",\"select\":false,\"sort\":1,\"title\":\"销售单\"},{\"ico\":\"grid_retail\",\"id\":\"grid_retail\",\"select\":false,\"sort\":1,\"title\":\"零售单\"}]", new TypeToken<List<OftenMenuBean>>() {
            }.getType());

            // This literal must stay identical to the one parsed just above, otherwise the menu
            // shown now and the menu loaded after returning from the manage screen would differ.
            KBSpreferences.setOftenMenu("[{\"ico\":\"grid_purchase\",\"id\":\"grid_purchase\",\"select\":false,\"sort\":1,\"title\":\"采购单\"},{\"ico\":\"grid_sale\",\"id\":\"grid_sale\",\"select\":false,\"sort\":1,\"title\":\"销售单\"},{\"ico\":\"grid_retail\",\"id\":\"grid_retail\",\"select\":false,\"sort\":1,\"title\":\"零售单\"}]");
        }

        // The management tile is added only in memory, after the menu was saved, so it is never
        // persisted. It ends up last and its id makes initUrl open the menu manager.
        OftenMenuBean oftenMenuBean = new OftenMenuBean();
        oftenMenuBean.setIco("grid_add");
        oftenMenuBean.setId("grid_add");
        oftenMenuBean.setTitle("管理功能");
        indexDataList.add(oftenMenuBean);


        adapter = new OftenMenuAdapter(getActivity(), indexDataList);
        lgOften.setAdapter(adapter);
        // The position maps directly into indexDataList, so the adapter must be built from this
        // same list. Otherwise a tap would dispatch another tile's id.
        lgOften.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                               String url = indexDataList.get(position).getId();
                                               initUrl(url);
                                           }
                                       }
        );


        // Scanner results take the same lookup path as barcodes returned from the camera screen.
        scanUtils = new ScanUtils(getActivity());
        scanUtils.setOnScanResultListener(new ScanUtils.OnScanResultListener() {
            @Override
            public void onResult(String s) {
                getProductByBarcode(s);
            }
        });
    }

    /**
     * Creates the shared state that initView and the callbacks use: the intent, empty lists, Gson
     * and the notice dialog with its confirm handler.
     */
    @Override
    protected void initData() {
        // 初始化集合
        intent = new Intent();
        banners = new ArrayList<>();
        images = new ArrayList<>();
        saleDayTrends = new ArrayList<>();
        retailDayTrends = new ArrayList<>();
        gson = new Gson();
        // Empty list for now. initView replaces it with the menu parsed from preferences.
        indexDataList = new ArrayList<>();

        textUnOpenDialog = new TextOldDialog(getActivity(), "提示", getActivity().getResources().getString(R.string.unopen_vip), "功能对比", "确定");
        textUnOpenDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
            @Override
            public void onClick() {
                // Reuses the shared intent field and sets its target class before launching. The
                // page address goes in the weburl extra for MyWebActivity.
                intent.setClass(getActivity(), MyWebActivity.class);
                intent.putExtra("weburl", "https://www.shop-app.example/books/puhui_vs_standard/");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Maps a tile id to its screen by exact string match, and an id with no branch does nothing.
     * Several branches launch only when a per-user authority flag equals 1, and otherwise show a
     * permission-denied toast: member authority for recharge and exchange, purchase authority for
     * purchase orders, sale authority for sale and retail orders, and stock authority for the four
     * stock entries.
     */
    public void initUrl(String url) {

        if (url.equals("grid_add")) {
            intent = new Intent();
            intent.setClass(getActivity(), MenuManageActivity.class);
            // REQUEST_MENU_MANAGE makes onActivityResult reload the menu when the manage page
            // returns.
            startActivityForResult(intent, AppConstants.REQUEST_MENU_MANAGE);
        } else if (url.equals("grid_product_type")) {
            intent = new Intent();
            intent.setClass(getActivity(), ProductTypeListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_product")) {
            intent = new Intent();
            intent.setClass(getActivity(), ProductListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_customer")) {
            intent = new Intent();
            intent.setClass(getActivity(), CustomerListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_supplier")) {
            intent = new Intent();
            intent.setClass(getActivity(), SupplierListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_member")) {
            intent = new Intent();
            intent.setClass(getActivity(), MemberListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_member_rank")) {
            intent = new Intent();
            intent.setClass(getActivity(), MemberRankListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_member_recharge")) {
            if (getUser().getMemberAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), RechargeListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_exchange")) {
            if (getUser().getMemberAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), ExchangeListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_warehouse")) {
            intent = new Intent();
            intent.setClass(getActivity(), WarehouseListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_pay_type")) {
            intent = new Intent();
            intent.setClass(getActivity(), PayTypeListActivity.class);
            startActivity(intent);
        } else if (url.equals("grid_print")) {
            intent = new Intent();
            // When the print preference is 1, the newer editor opens and receives default field
            // ids from MyUtil with argument 3. Any other value opens the older editor with no
            // extras.
            if (KBSpreferences.getPrintSetNew() == 1) {
                intent.setClass(getActivity(), TicketPrintEditActivity.class);
                intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(getActivity(), 3));
            } else {
                intent.setClass(getActivity(), TicketPrintEditOldActivity.class);
            }
            startActivity(intent);
        } else if (url.equals("grid_purchase")) {
            if (getUser().getPurchaseAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), PurchaseListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_sale")) {
            if (getUser().getSaleAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), SaleListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }

        } else if (url.equals("grid_color")) {
            // ProductTagActivity serves two lists, told apart only by activityType: 0 for this
            // entry and 2 for grid_size.
            intent = new Intent();
            intent.setClass(getActivity(), ProductTagActivity.class);
            intent.putExtra("activityType", 0);
            startActivity(intent);
        } else if (url.equals("grid_size")) {
            intent = new Intent();
            intent.setClass(getActivity(), ProductTagActivity.class);
            intent.putExtra("activityType", 2);
            startActivity(intent);
        } else if (url.equals("grid_retail")) {
            if (getUser().getSaleAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), RetailListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_stock_sel")) {
            if (getUser().getStockAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), StockListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_stock_inventory")) {
            if (getUser().getStockAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), CheckListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_stock_warning")) {
            if (getUser().getStockAuthority() == 1) {
                intent = new Intent();
                intent.setClass(getActivity(), StockWarningActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }
        } else if (url.equals("grid_stock_distribute")) {
            if (getUser().getStockAuthority() == 1) {
                intent = new Intent();
                // Stock distribution opens the product list in activityType 2, the same mode the
                // search box uses, but without a selData extra.
                intent.setClass(getActivity(), ProductListActivity.class);
                intent.putExtra("activityType", 2);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("权限不足");
            }

        } else if (url.equals("grid_properties3")) {
            // The three property entries open the same list screen. They differ only in
            // propertiesTypeId, which is 3, 4 or 5.
            intent = new Intent();
            intent.setClass(getActivity(), PropertiesListActivity.class);
            intent.putExtra("activityType", 0);
            intent.putExtra("propertiesTypeId", 3);
            startActivity(intent);
        } else if (url.equals("grid_properties4")) {
            intent = new Intent();
            intent.setClass(getActivity(), PropertiesListActivity.class);
            intent.putExtra("activityType", 0);
            intent.putExtra("propertiesTypeId", 4);
            startActivity(intent);
        } else if (url.equals("grid_properties5")) {
            intent = new Intent();
            intent.setClass(getActivity(), PropertiesListActivity.class);
            intent.putExtra("activityType", 0);
            intent.putExtra("propertiesTypeId", 5);
            startActivity(intent);

        }
    }

    public void setBanner() {
    }

    /**
     * Fetches the banner list. On returnCode 10001 the data array replaces banners, goes to the
     * adapter, and the adapter is attached to the carousel again. Any other code is ignored and a
     * request failure is only logged.
     */
    private void getBanner() {
        netWork.getBanner(new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                // The returnCode element is converted to text and parsed as an int. 10001 is the
                // success code in every handler in this class.
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    banners = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<BannerBean>>() {
                    }.getType());
                    webBannerAdapter.setDatas(banners);
                    blHead.setAdapter(webBannerAdapter);
                }

            }
        });
    }

    /**
     * Builds an implicit VIEW intent from the URL string, so the system chooses which app opens it
     * rather than an in-app screen.
     */
    public void startUrl(String url) {
        Intent intent = new Intent();
        // 指定 action
        intent.setAction("android.intent.action.VIEW");
        // 设置数据
        Uri data2 = Uri.parse(url);
        intent.setData(data2);
        // 使用隐式意图启动 Activity
        startActivity(intent);
    }

    /**
     * Requests the daily sale trend for the user's enterprise. On success it stores the list in
     * saleDayTrends and redraws with setView if the user has sale or finance authority. Failures
     * are only logged.
     */
    public void getSaleDayTrend(String sayYear) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");

        netWork.getSaleDayTrend(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    saleDayTrends = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleDayTrendBean>>() {
                    }.getType());

                    if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                        setView();
                    }
                }

            }
        });
    }

    /**
     * Requests the daily retail trend. On success it stores the list in retailDayTrends and
     * redraws with setRetailView under the same authority check. Failures are only logged.
     */
    public void getRetailDayTrend(String sayYear) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");

        netWork.getRetailDayTrend(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    retailDayTrends = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<SaleDayTrendBean>>() {
                    }.getType());
                    if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                        setRetailView();
                    }
                }

            }
        });
    }

    /**
     * Fetches the sale totals for one day, passed as saleDate in yyyy-MM-dd form. On success it
     * writes allLong and allQuantity as plain text and formats allPrice with ConvertUtil.
     */
    public void getSaleDay(String sayDay) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");
        params.put("saleDate", sayDay);

        netWork.getSaleDay(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    DayDataBean dayDataBean = gson.fromJson(jsonObject.get("data").toString(), DayDataBean.class);
                    tvAllLong.setText(dayDataBean.getAllLong() + "");
                    tvAllQuantity.setText(dayDataBean.getAllQuantity() + "");
                    tvAllPrice.setText(ConvertUtil.getTwoDecimalToString(dayDataBean.getAllPrice()));
                }

            }
        });
    }

    /**
     * Retail counterpart of getSaleDay. The date goes under retailDate and the results fill the
     * views ending in 1.
     */
    public void getRetailDay(String retailDay) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");
        params.put("retailDate", retailDay);

        netWork.getRetailDay(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    DayDataBean dayDataBean = gson.fromJson(jsonObject.get("data").toString(), DayDataBean.class);
                    tvAllLong1.setText(dayDataBean.getAllLong() + "");
                    tvAllQuantity1.setText(dayDataBean.getAllQuantity() + "");
                    tvAllPrice1.setText(ConvertUtil.getTwoDecimalToString(dayDataBean.getAllPrice()));
                }

            }
        });
    }


    /**
     * Rebuilds the sale chart from saleDayTrends for the metric in trendtype. With a null or empty
     * list nothing is drawn and the chart keeps what it last showed. Each point adds one x label
     * and one value. The y axis has nine evenly spaced ticks centred on zero, and the step is a
     * third of the largest magnitude.
     */
    public void setView() {
        BrokenLineTrendData brokenLineTrendData = new BrokenLineTrendData();
        List<BrokenLineDimension> mBrokenLineDimensionList = new ArrayList<>();
        List<Double> mBrokenLineDataList = new ArrayList<>();
        List<String> mXLineDataList = new ArrayList<>();
        BrokenLineDimension brokenLineDimension0 = new BrokenLineDimension();
        double maxData = 0;
        if (saleDayTrends != null && saleDayTrends.size() > 0) {

            for (int i = 0; i < saleDayTrends.size(); i++) {
                SaleDayTrendBean saleMonthTrendBean = saleDayTrends.get(i);

                // Each day string must be yyyy-MM-dd. The label is the two-digit day followed by
                // the day character.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format1 = new SimpleDateFormat("dd");
                Date tempDate = null;
                try {
                    tempDate = format.parse(saleMonthTrendBean.getDay());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mXLineDataList.add(format1.format(tempDate)+"日");

                // maxData keeps the signed value with the largest magnitude. A later value
                // replaces it only if its magnitude is strictly larger, so a tie keeps the first
                // one. Quantity is multiplied by 1.0 so it is stored as a double.
                if (trendtype == 0) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllQuantity())) {
                        maxData = saleMonthTrendBean.getAllQuantity() * 1.0;
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllQuantity() * 1.0);
                } else if (trendtype == 1) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllPrice())) {
                        maxData = saleMonthTrendBean.getAllPrice();
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllPrice());
                } else if (trendtype == 2) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllMl())) {
                        maxData = saleMonthTrendBean.getAllMl();
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllMl());
                }


            }

            // The step is the peak divided by 3, and it becomes 1 when every value is 0 so the
            // ticks do not all collapse to zero. Example: quantities 6, -12 and 9 give maxData -12
            // and step -4. The loop below uses the step's absolute value, so ticks run -16, -12,
            // -8, -4, 0, 4, 8, 12, 16, with the peak at the third tick.
            maxData = maxData / 3;

            if (maxData == 0) {
                maxData = 1;
            }

            List<Double> yLineList = new ArrayList<>();
            // i runs from -4 to 4, giving nine ticks, with the negative half there so negative
            // values still fit. Each tick is passed through ConvertUtil.getTwoDecimal.
            for (int i = -4; i < 5; i++) {

                yLineList.add(ConvertUtil.getTwoDecimal(Math.abs(maxData) * i));

            }

            // Colour set and remark for each metric: the 01 colours for quantity, 02 for amount
            // and 03 for margin. The remark is the label the tap toasts show.
            if (trendtype == 0) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_01_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_01_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_01_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_01_point_out); //点环颜色
                brokenLineDimension0.remark = "销售数量"; //备注

            } else if (trendtype == 1) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_02_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_02_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_02_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_02_point_out); //点环颜色
                brokenLineDimension0.remark = "销售额"; //备注

            } else if (trendtype == 2) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_03_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_03_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_03_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_03_point_out); //点环颜色
                brokenLineDimension0.remark = "销售毛利"; //备注

            }

            brokenLineDimension0.mDatasList = mBrokenLineDataList; //数据
            mBrokenLineDimensionList.add(brokenLineDimension0);


            brokenLineTrendData.mYLineDataList = yLineList;
            brokenLineTrendData.mXLineDataList = mXLineDataList;
            brokenLineTrendData.mDimensionList = mBrokenLineDimensionList; // 折线数据
            brokenLineTrendData.mSelectColor = getResources().getColor(R.color.colorAccent); //选中点的颜色

            btvYear.setBrokenLineTrendData(brokenLineTrendData);
        }
    }

    /**
     * Same algorithm as setView, but it reads retailDayTrends and trendtyper, uses the retail
     * remarks and draws into btvYearr. A change to the scale or labels in one should be made in
     * both.
     */
    public void setRetailView() {
        BrokenLineTrendData brokenLineTrendData = new BrokenLineTrendData();
        List<BrokenLineDimension> mBrokenLineDimensionList = new ArrayList<>();
        List<Double> mBrokenLineDataList = new ArrayList<>();
        List<String> mXLineDataList = new ArrayList<>();
        BrokenLineDimension brokenLineDimension0 = new BrokenLineDimension();
        double maxData = 0;
        if (retailDayTrends != null && retailDayTrends.size() > 0) {

            for (int i = 0; i < retailDayTrends.size(); i++) {
                SaleDayTrendBean saleMonthTrendBean = retailDayTrends.get(i);


                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format1 = new SimpleDateFormat("dd");
                Date tempDate = null;
                try {
                    tempDate = format.parse(saleMonthTrendBean.getDay());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mXLineDataList.add(format1.format(tempDate)+"日");

                if (trendtyper == 0) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllQuantity())) {
                        maxData = saleMonthTrendBean.getAllQuantity() * 1.0;
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllQuantity() * 1.0);
                } else if (trendtyper == 1) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllPrice())) {
                        maxData = saleMonthTrendBean.getAllPrice();
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllPrice());
                } else if (trendtyper == 2) {
                    if (Math.abs(maxData) < Math.abs(saleMonthTrendBean.getAllMl())) {
                        maxData = saleMonthTrendBean.getAllMl();
                    }
                    mBrokenLineDataList.add(saleMonthTrendBean.getAllMl());
                }


            }

            // Same scale rule as setView: the peak magnitude divided by 3, or 1 when every value
            // is 0.
            maxData = maxData / 3;
            if (maxData == 0) {
                maxData = 1;
            }

            List<Double> yLineList = new ArrayList<>();
            for (int i = -4; i < 5; i++) {

                yLineList.add(ConvertUtil.getTwoDecimal(Math.abs(maxData) * i));

            }


            if (trendtyper == 0) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_01_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_01_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_01_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_01_point_out); //点环颜色
                brokenLineDimension0.remark = "零售数量"; //备注

            } else if (trendtyper == 1) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_02_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_02_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_02_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_02_point_out); //点环颜色
                brokenLineDimension0.remark = "零售额"; //备注

            } else if (trendtyper == 2) {
                brokenLineDimension0.mBrokenLineColor = getResources().getColor(R.color.color_03_line); //线条色
                brokenLineDimension0.mBrokenPointColor = getResources().getColor(R.color.color_03_line); //点状颜色
                brokenLineDimension0.mBrokenPointIntColor = getResources().getColor(R.color.color_03_point_in); //点中心颜色
                brokenLineDimension0.mBrokenPointOutColor = getResources().getColor(R.color.color_03_point_out); //点环颜色
                brokenLineDimension0.remark = "零售毛利"; //备注

            }


            brokenLineDimension0.mDatasList = mBrokenLineDataList; //数据
            mBrokenLineDimensionList.add(brokenLineDimension0);


            brokenLineTrendData.mYLineDataList = yLineList;
            brokenLineTrendData.mXLineDataList = mXLineDataList;
            brokenLineTrendData.mDimensionList = mBrokenLineDimensionList; // 折线数据
            brokenLineTrendData.mSelectColor = getResources().getColor(R.color.colorAccent); //选中点的颜色

            btvYearr.setBrokenLineTrendData(brokenLineTrendData);
        }
    }

    /**
     * iv_qr asks for the camera permission and, once it is granted, opens the barcode screen for a
     * result under REQUEST_SCAN; the denial and rationale callbacks only show toasts. tv_sel opens
     * the product list in activityType 2 with the trimmed search text as selData.
     */
    @OnClick({R.id.tv_sel,R.id.iv_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr:
                PermissionUtil.getInstance().with(getActivity()).showPermissionsDialog(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BarcodeScanningActivity.class);
                        startActivityForResult(intent, REQUEST_SCAN);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(getActivity().getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        ToastUtils.shortToast(getActivity().getString(R.string.enable_system_permissions));
                    }
                });
                break;
            case R.id.tv_sel:
                String inputStr = etContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ProductListActivity.class);
                intent.putExtra("selData", inputStr);
                intent.putExtra("activityType",2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Branches on the result code first. RESULT_OK together with REQUEST_SCAN shows the returned
     * barcode and looks it up. Any other result code together with REQUEST_MENU_MANAGE reloads the
     * shortcut menu.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

            case Activity.RESULT_OK:
                switch (requestCode) {

                    case REQUEST_SCAN:
                        // The barcode comes back in the barCode extra. It is shown in a long toast
                        // and then sent to getProductByBarcode.
                        Toast.makeText(getActivity(), data.getStringExtra("barCode"), Toast.LENGTH_LONG).show();

                        getProductByBarcode(data.getStringExtra("barCode"));
                        break;
                }
                break;
            default:
                // 常用菜单管理页返回后重新加载菜单
                if (requestCode == AppConstants.REQUEST_MENU_MANAGE) {
                    // Reloads the stored menu. Unlike initView, an empty stored menu is not
                    // replaced by the defaults, so only the management tile remains. A null parse
                    // becomes an empty list before the tile is added.
                    indexDataList.clear();
                    indexDataList = gson.fromJson(KBSpreferences.getOftenMenu(), new TypeToken<List<OftenMenuBean>>() {
                    }.getType());
                    OftenMenuBean oftenMenuBean = new OftenMenuBean();
                    oftenMenuBean.setIco("grid_add");
                    oftenMenuBean.setId("grid_add");
                    oftenMenuBean.setTitle("管理功能");

                    if (indexDataList == null) {
                        indexDataList = new ArrayList<>();
                    }
                    indexDataList.add(oftenMenuBean);
                    // A new adapter is built because indexDataList now refers to a different list
                    // from the one given to the previous adapter.
                    adapter = new OftenMenuAdapter(getActivity(), indexDataList);
                    lgOften.setAdapter(adapter);
                }
                break;
        }

    }

    /**
     * Looks up a product by barcode for the enterprise, with exchange set to -1. On 10001 the
     * parsed ProductBean goes to StockDistributeActivity as the product extra. On any other code
     * the data field's text is shown as a toast. Request failures are ignored.
     */
    private void getProductByBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", getUser().getEnterpriseId() + "");
        params.put("barcode", barcode);
        params.put("exchange", "-1");

        netWork.getProductByBarcodeNew(params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("return=" + json);

                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (code == 10001) {
                    ProductBean product = gson.fromJson(jsonObject.get("data").toString(), ProductBean.class);

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), StockDistributeActivity.class);
                    intent.putExtra("product", product);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    /**
     * Registers the scanner with registerReceiver(true). onPause makes the matching call with
     * false, so the two always happen in pairs.
     */
    @Override
    public void onResume() {
        super.onResume();
        scanUtils.registerReceiver(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        scanUtils.registerReceiver(false);
    }
}
