/*
 * Shows a paged, filterable list of stock products loaded from the server, with a right-hand
 * filter drawer, a keyword search and barcode lookup. Drawer choices from bottom menus and picker
 * activities go into a draft filter, screen1. Confirming copies the draft into the applied filter,
 * screen, and reloads from page 0. getAllStock builds each request from screen plus the search
 * type and text, and appends pages of 25 as the list scrolls, with page and isLoad tracking the
 * position and whether more may follow. Tapping a row either returns that product to the caller or
 * opens its detail screen, depending on the activityType extra.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.StockAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.bean.ScreenBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered in initView as the scroll listener's load callback, so onLoad is where the next page
 * is requested.
 */
public class StockListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields below and routes the listed view ids to onViewClicked.
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_stock;
	}

	@Override
	protected void initView() {
		// Without cost authority the cost range fields stay disabled, so they keep their empty
		// text and confirming sends the default cost bounds of 0 and -1.
		if (getUser_2().getCostAuthority() != 1) {
			etStartCost.setEnabled(false);
			etEndCost.setEnabled(false);
		}
		// The adapter gets both authority values as well, so what each row shows can depend on the
		// same user permissions.
		adapter = new StockAdapter(this, getUser_2().getStockAuthority(), getUser_2().getCostAuthority());
		adapter.setOnClickItemListener(new StockAdapter.onClickItemListener() {
			@Override
			public void onClick(int position) {
				// For activityType -1, 1 or 2 the screen acts as a picker: the tapped product is
				// put in the result and the activity closes. Any other value, including the
				// default 0, opens the detail screen instead.
				if (activityType == -1 || activityType == 1 || activityType == 2) {
					Intent intent = new Intent();
					intent.putExtra("product", stocks.get(position));
					setResult(RESULT_OK, intent);
					finish();
				} else {
					Intent intent = new Intent();
					intent.setClass(StockListActivity.this, StockDetailActivity.class);
					intent.putExtra("product", stocks.get(position));
					startActivity(intent);
				}
			}
		});
		// The change action opens the detail screen whatever the activityType, unlike a plain row
		// tap.
		adapter.setOnClickChangeListener(new StockAdapter.onClickChangeListener() {
			@Override
			public void onClick(int position) {
				Intent intent = new Intent();
				intent.setClass(StockListActivity.this, StockDetailActivity.class);
				intent.putExtra("product", stocks.get(position));
				startActivity(intent);
			}
		});
		adapter.setOnClickImageListener(new StockAdapter.OnClickImageListener() {
			@Override
			public void onClick(String imageUrl) {
				ImageDialog imageDialog = new ImageDialog(StockListActivity.this, imageUrl);
				imageDialog.show();
			}
		});
		// The scroll listener drives paging through onLoad; its loading flag is cleared again in
		// both callbacks of getAllStock.
		rvScrollListener = new RecyclerViewScrollListener();
		rvScrollListener.setOnLoadListener(this);
		rvStock.addOnScrollListener(rvScrollListener);
		rvStock.setLayoutManager(new LinearLayoutManager(this));
		rvStock.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
		rvStock.setAdapter(adapter);
		slStock.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
		slStock.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-to-refresh restarts from page 0, which makes the success handler clear
				// the list and allow paging again.
				page = 0;
				getAllStock();
			}
		});
		mainDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				// A clickable drawer consumes touches itself, so taps on empty drawer space do not
				// fall through to the list underneath.
				drawerView.setClickable(true);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
			}

			@Override
			public void onDrawerStateChanged(int newState) {
			}
		});
		// setDefaultView builds the filters from warehouseId and activityType, which initData
		// reads from the intent, and then the first page is fetched with page still 0.
		setDefaultView();
		getAllStock();
	}

	@Override
	protected void initData() {
		stocks = new ArrayList<>();
		screen = new ScreenBean();
		screen1 = new ScreenBean();
		// A nonzero warehouseId fixes the warehouse for this screen, so the warehouse picker row
		// is hidden; 0 means no fixed warehouse.
		warehouseId = getIntent().getIntExtra("warehouseId", 0);
		if (warehouseId != 0) {
			llWarehouse.setVisibility(View.GONE);
		}
		activityType = getIntent().getIntExtra("activityType", 0);
		// Starts empty so the first request sends an empty search text rather than a missing one.
		selData = "";
		bottomExchange = new ArrayList<>();
		bottomExchange.add(new MenuBean(0, "全部商品", 0));
		bottomExchange.add(new MenuBean(1, "非积分商品", 0));
		bottomExchange.add(new MenuBean(2, "积分商品", 0));
		bottomExchangeDialog = new BottomMenuDialog(this, bottomExchange);
		bottomExchangeDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
			@Override
			public void onClick(int position) {
				// The menu position is stored as the filter value, so the third entry stores 2; it
				// only reaches the request after confirm copies screen1 into screen.
				screen1.setExchange(position);
				tvExchange.setText(bottomExchange.get(position).getText());
			}
		});
		bottomValid = new ArrayList<>();
		bottomValid.add(new MenuBean(0, "全部商品", 0));
		bottomValid.add(new MenuBean(1, "启用商品", 0));
		bottomValid.add(new MenuBean(2, "停用商品", 0));
		bottomValidDialog = new BottomMenuDialog(this, bottomValid);
		bottomValidDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
			@Override
			public void onClick(int position) {
				screen1.setValid(position);
				tvValid.setText(bottomValid.get(position).getText());
			}
		});
		bottomStockQuantity = new ArrayList<>();
		bottomStockQuantity.add(new MenuBean(0, "全部商品", 0));
		bottomStockQuantity.add(new MenuBean(1, "非零数量", 0));
		bottomStockQuantity.add(new MenuBean(2, "零数量", 0));
		bottomStockQuantityDialog = new BottomMenuDialog(this, bottomStockQuantity);
		bottomStockQuantityDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
			@Override
			public void onClick(int position) {
				screen1.setStockQty(position);
				tvStockQuantity.setText(bottomStockQuantity.get(position).getText());
			}
		});
		bottomSelType = new ArrayList<>();
		bottomSelType.add(new MenuBean(0, "快速搜索", 0));
		bottomSelType.add(new MenuBean(1, "名称搜索", 0));
		bottomSelType.add(new MenuBean(2, "条码搜索", 0));
		bottomSelType.add(new MenuBean(3, "编号搜索", 0));
		bottomSelType.add(new MenuBean(4, "尺码搜索", 0));
		bottomSelType.add(new MenuBean(5, "颜色搜索", 0));
		bottomSelType.add(new MenuBean(6, "规格搜索", 0));
		bottomSelType.add(new MenuBean(7, "型号搜索", 0));
		bottomSelTypeDialog = new BottomMenuDialog(this, bottomSelType);
		// Each position maps to the search type code sent as "type". The list is not reloaded
		// here; the new type applies on the next search tap, scroll load or refresh.
		bottomSelTypeDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
			@Override
			public void onClick(int position) {
				switch (position) {
					case 0:
						selType = "KS";
						break;
					case 1:
						selType = "MC";
						break;
					case 2:
						selType = "TM";
						break;
					case 3:
						selType = "BH";
						break;
					case 4:
						selType = "CM";
						break;
					case 5:
						selType = "YS";
						break;
					case 6:
						selType = "GG";
						break;
					case 7:
						selType = "XH";
						break;
				}
				tvSelType.setText(bottomSelType.get(position).getText());
			}
		});
	}

	/**
	 * Resets both the applied and the draft filter and the drawer labels. Called from the clear
	 * button it does not reload, so the shown list keeps the old results until the next fetch. The
	 * search type and text are not reset.
	 */
	public void setDefaultView() {
		screen = new ScreenBean();
		screen1 = new ScreenBean();
		screen.setWarehouseId(warehouseId);
		screen1.setWarehouseId(warehouseId);
		// In activityType 2 the exchange filter starts at 2, matching the third entry of the
		// exchange menu; otherwise it stays at the new ScreenBean's value.
		if (activityType == 2) {
			screen.setExchange(2);
			screen1.setExchange(2);
			tvExchange.setText("积分商品");
		} else {
			tvExchange.setText("全部商品");
		}
		tvWarehouseName.setText("全部仓库");
		// Defaults are stock quantity 1 and valid 1, the second entry of each menu, matching the
		// labels set beside them.
		screen.setStockQty(1);
		screen1.setStockQty(1);
		tvStockQuantity.setText("非零数量");
		screen.setValid(1);
		screen1.setValid(1);
		tvValid.setText("启用商品");
		tvProductTypeName.setText("");
		tvSupplierName.setText("");
		tvBrandName.setText("");
		tvPlaceName.setText("");
		etEndStock.setText("");
		etStartStock.setText("");
		etEndCost.setText("");
		etStartCost.setText("");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Posts one page request built only from the applied filter, screen, never from the draft. The
	 * captured requestPage lets the callbacks tell whether this response is for page 0 and whether
	 * page moved on while the request was in flight.
	 */
	private void getAllStock() {
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
		map.put("warehouseId", "" + screen.getWarehouseId());
		map.put("productTypeId", "" + screen.getProductTypeId());
		map.put("showQtyZero", "" + screen.getStockQty());
		map.put("valid", "" + screen.getValid());
		map.put("supplierId", "" + screen.getSupplierId());
		map.put("brandId", "" + screen.getBrandId());
		map.put("placeId", "" + screen.getPlaceId());
		map.put("exchange", "" + screen.getExchange());
		// Range bounds are sent as doubles turned to text, so the default end bound -1 goes out as
		// "-1.0".
		map.put("beginStockQuantity", "" + screen.getBeginStock());
		map.put("endStockQuantity", "" + screen.getEndStock());
		map.put("beginCostPrice", "" + screen.getBeginCost());
		map.put("endCostPrice", "" + screen.getEndCost());
		map.put("type", selType);
		map.put("data", selData);
		map.put("page", "" + page);
		// Must stay equal to the 25 compared against the received count in onSuccess.
		map.put("pageSize", "25");
		final int requestPage = page;
		netWork.postGetAllStock(map, new BaseObserver<String>() {
			@Override
			public void onFailure(ResultException e) {
				slStock.setRefreshing(false);
				rvScrollListener.setLoadingMore(false);
				// Rolls back the increment made by onLoad so the same page is asked for again.
				// Example: page went 1 to 2, the request for 2 fails, page returns to 1 and the
				// next onLoad requests 2 again. If a refresh already set page to 0, page differs
				// from requestPage and is left alone.
				if (requestPage > 0 && page == requestPage) {
					page = requestPage - 1;
				}
			}

			@Override
			public void onSuccess(String s) {
				LogUtils.i("return=" + s);
				slStock.setRefreshing(false);
				rvScrollListener.setLoadingMore(false);
				Gson gson = new Gson();
				JsonObject returnJson = gson.fromJson(s, JsonObject.class);
				int errorCode = Integer.valueOf(returnJson.get("returnCode").toString());
				// A page-0 response replaces the list and re-enables paging; later pages only
				// append.
				if (requestPage == 0) {
					stocks.clear();
					isLoad = true;
				}
				int received = 0;
				// Only returnCode 10001 carries a product array in "data"; any other code carries
				// a message string there.
				if (errorCode == 10001) {
					List<ProductBean> products = gson.fromJson(returnJson.get("data").toString(), new TypeToken<List<ProductBean>>() {
					}.getType());
					stocks.addAll(products);
					received = products.size();
				} else {
					// On page 0 the list is already cleared, so the message is shown and the list
					// stays empty; on later pages the error only stops further loading.
					if (requestPage == 0) {
						ToastUtils.shortToast(returnJson.get("data").getAsString());
					} else {
						isLoad = false;
					}
				}
				// This compares the size of the page just received against the page size of 25
				// sent above. Once a page holds fewer than 25 items, further loading stops. Keep
				// both numbers in step.
				if (received < 25) {
					isLoad = false;
				}
				// The second argument is true when no more pages are expected, so the adapter
				// receives the list together with the end-of-data state.
				adapter.setDatas(stocks, !isLoad);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		// Home closes the activity and still passes the item on to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@BindView(R.id.ll_warehouse_name)
	LinearLayout llWarehouse;
	@BindView(R.id.sl_stock)
	SwipeRefreshLayout slStock;
	@BindView(R.id.main_drawer_layout)
	DrawerLayout mainDrawerLayout;
	@BindView(R.id.ll_right_drawer)
	LinearLayout llRightDrawer;
	@BindView(R.id.rv_stock)
	RecyclerView rvStock;
	@BindView(R.id.tv_warehouse_name)
	TextView tvWarehouseName;
	@BindView(R.id.tv_product_type_name)
	TextView tvProductTypeName;
	@BindView(R.id.tv_stock_quantity)
	TextView tvStockQuantity;
	@BindView(R.id.tv_supplier_name)
	TextView tvSupplierName;
	@BindView(R.id.tv_brand_name)
	TextView tvBrandName;
	@BindView(R.id.tv_place_name)
	TextView tvPlaceName;
	@BindView(R.id.tv_exchange)
	TextView tvExchange;
	@BindView(R.id.tv_valid)
	TextView tvValid;
	@BindView(R.id.et_start_stock)
	EditText etStartStock;
	@BindView(R.id.et_end_stock)
	EditText etEndStock;
	@BindView(R.id.et_start_cost)
	EditText etStartCost;
	@BindView(R.id.et_end_cost)
	EditText etEndCost;
	@BindView(R.id.iv_screen)
	ImageView ivScreen;
	@BindView(R.id.tv_sel_type)
	TextView tvSelType;
	@BindView(R.id.et_content)
	EditText etContent;

	/**
	 * All ids listed in the annotation are routed here; picker rows start activities whose results
	 * are handled in onActivityResult, and bottom menu rows only open their dialogs.
	 */
	@OnClick({R.id.iv_return, R.id.iv_qr, R.id.iv_screen, R.id.tv_clear, R.id.tv_confirm, R.id.ll_warehouse_name, R.id.ll_stock_quantity, R.id.ll_product_type_name, R.id.ll_supplier_name, R.id.ll_brand_name, R.id.ll_place_name, R.id.ll_exchange, R.id.ll_valid, R.id.tv_sel, R.id.tv_sel_type})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.iv_screen:
				if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
					mainDrawerLayout.closeDrawer(llRightDrawer);
				} else {
					mainDrawerLayout.openDrawer(llRightDrawer);
				}
				break;
			case R.id.tv_clear:
				// Clearing only resets filters and labels; no request is made until confirm,
				// search, refresh or scroll.
				setDefaultView();
				break;
			case R.id.tv_confirm:
				// Fields that do not parse as a double keep these defaults: 0 for a lower bound
				// and -1 for an upper bound. Example: start stock "5" and an empty end stock give
				// beginStockQuantity "5.0" and endStockQuantity "-1.0".
				double startCost = 0, endCost = -1, startStock = 0, endStock = -1;
				if (MyUtil.isDouble(etStartCost.getText().toString())) {
					startCost = Double.valueOf(etStartCost.getText().toString());
				}
				if (MyUtil.isDouble(etEndCost.getText().toString())) {
					endCost = Double.valueOf(etEndCost.getText().toString());
				}
				if (MyUtil.isDouble(etStartStock.getText().toString())) {
					startStock = Double.valueOf(etStartStock.getText().toString());
				}
				if (MyUtil.isDouble(etEndStock.getText().toString())) {
					endStock = Double.valueOf(etEndStock.getText().toString());
				}
				screen1.setBeginStock(startStock);
				screen1.setEndStock(endStock);
				screen1.setBeginCost(startCost);
				screen1.setEndCost(endCost);
				// Copies the draft into the applied filter, which is the step that makes drawer
				// choices take effect in getAllStock.
				screen.setData(screen1);
				page = 0;
				if (mainDrawerLayout.isDrawerOpen(llRightDrawer)) {
					mainDrawerLayout.closeDrawer(llRightDrawer);
				}
				getAllStock();
				break;
			case R.id.ll_warehouse_name:
				// The shared intent field is overwritten by each picker case before use.
				intent = new Intent();
				intent.setClass(StockListActivity.this, WarehouseStockActivity.class);
				startActivityForResult(intent, AppConstants.REQUEST_WAREHOUSE);
				break;
			case R.id.ll_stock_quantity:
				bottomStockQuantityDialog.show();
				break;
			case R.id.ll_product_type_name:
				intent = new Intent();
				intent.setClass(StockListActivity.this, ProductTypeStockListActivity.class);
				// Passes the draft warehouse, so the type list follows a warehouse picked but not
				// yet confirmed.
				intent.putExtra("warehouseId", screen1.getWarehouseId());
				startActivityForResult(intent, AppConstants.REQUEST_PRODUCTTYPE);
				break;
			case R.id.ll_supplier_name:
				intent = new Intent();
				intent.setClass(StockListActivity.this, SupplierListActivity.class);
				intent.putExtra("activityType", 1);
				startActivityForResult(intent, AppConstants.REQUEST_SUPPLIER);
				break;
			case R.id.ll_brand_name:
				intent = new Intent();
				intent.setClass(StockListActivity.this, PropertiesListActivity.class);
				intent.putExtra("activityType", 1);
				intent.putExtra("propertiesTypeId", 4);
				startActivityForResult(intent, AppConstants.REQUEST_BRAND);
				break;
			case R.id.ll_place_name:
				intent = new Intent();
				intent.setClass(StockListActivity.this, PropertiesListActivity.class);
				intent.putExtra("activityType", 1);
				intent.putExtra("propertiesTypeId", 5);
				startActivityForResult(intent, AppConstants.REQUEST_PLACE);
				break;
			case R.id.ll_exchange:
				bottomExchangeDialog.show();
				break;
			case R.id.ll_valid:
				bottomValidDialog.show();
				break;
			case R.id.tv_sel_type:
				bottomSelTypeDialog.show();
				break;
			case R.id.tv_sel:
				// The search text is trimmed and kept in selData; a search restarts from page 0
				// with the current applied filter.
				selData = etContent.getText().toString().trim();
				page = 0;
				getAllStock();
				break;
			case R.id.iv_qr:
				BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
				break;
		}
	}

	@Override
	public void onLoad() {
		// Once a short page or an error cleared isLoad, scroll loads are ignored until a page-0
		// request sets it again.
		if (isLoad) {
			page++;
			getAllStock();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result below only updates the draft filter and its label; nothing is reloaded
		// until confirm, except the scan, which queries at once.
		if (resultCode == RESULT_OK) {
			if (requestCode == AppConstants.REQUEST_SCAN) {
				Toast.makeText(this, data.getStringExtra("barCode"), Toast.LENGTH_LONG).show();
				getStockByBarcode(data.getStringExtra("barCode"));
			}
			if (requestCode == AppConstants.REQUEST_PRODUCTTYPE) {
				ProductTypeBean productType = (ProductTypeBean) data.getSerializableExtra("productType");
				screen1.setProductTypeName(productType.getProductTypeName());
				screen1.setProductTypeId(productType.getProductTypeId());
				screen1.setProductTypeNum(productType.getProductTypeNum());
				// The label changes only for a non-empty name, so an empty name still replaces the
				// id while the old label stays shown.
				if (!TextUtils.isEmpty(screen1.getProductTypeName())) {
					tvProductTypeName.setText(screen1.getProductTypeName());
				}
			}
			if (requestCode == AppConstants.REQUEST_WAREHOUSE) {
				screen1.setWarehouseName(data.getStringExtra("warehouseName"));
				// A missing warehouseId extra falls back to 0, the same value used for no fixed
				// warehouse.
				screen1.setWarehouseId(data.getIntExtra("warehouseId", 0));
				if (!TextUtils.isEmpty(screen1.getWarehouseName())) {
					tvWarehouseName.setText(screen1.getWarehouseName());
				}
			}
			if (requestCode == AppConstants.REQUEST_SUPPLIER) {
				screen1.setSupplierName(data.getStringExtra("supplierName"));
				screen1.setSupplierId(data.getIntExtra("supplierId", 0));
				if (!TextUtils.isEmpty(screen1.getSupplierName())) {
					tvSupplierName.setText(screen1.getSupplierName());
				}
			}
			if (requestCode == AppConstants.REQUEST_BRAND) {
				PropertiesBean brand = (PropertiesBean) data.getSerializableExtra("properties");
				screen1.setBrandId(brand.getPropertiesId());
				screen1.setBrandName(brand.getPropertiesName());
				if (!TextUtils.isEmpty(screen1.getBrandName())) {
					tvBrandName.setText(screen1.getBrandName());
				}
			}
			if (requestCode == AppConstants.REQUEST_PLACE) {
				PropertiesBean place = (PropertiesBean) data.getSerializableExtra("properties");
				screen1.setPlaceId(place.getPropertiesId());
				screen1.setPlaceName(place.getPropertiesName());
				if (!TextUtils.isEmpty(screen1.getPlaceName())) {
					tvPlaceName.setText(screen1.getPlaceName());
				}
			}
		}
	}

	/**
	 * The scanned product replaces the whole list with one item and tells the adapter that nothing
	 * more follows. This clears isLoad but does not touch page, and the warehouse comes from the
	 * applied filter in screen.
	 */
	private void getStockByBarcode(String barcode) {
		Map<String, String> map = new HashMap<>();
		map.put("warehouseId", "" + screen.getWarehouseId());
		map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
		map.put("barcode", barcode);
		netWork.postGetStockByBarcode(map, new BaseObserver<String>() {
			@Override
			public void onFailure(ResultException e) {
				// A failed lookup is only printed; the list and paging state stay as they were.
				e.printStackTrace();
			}

			@Override
			public void onSuccess(String s) {
				LogUtils.i("return=" + s);
				Gson gson = new Gson();
				JsonObject returnJson = gson.fromJson(s, JsonObject.class);
				int errorCode = Integer.valueOf(returnJson.get("returnCode").toString());
				// On success "data" is a single product object, not an array, and it becomes the
				// whole list.
				if (errorCode == 10001) {
					stocks.clear();
					ProductBean products = gson.fromJson(returnJson.get("data").toString(), ProductBean.class);
					stocks.add(products);
					isLoad = false;
					adapter.setDatas(stocks, true);
				} else {
					// Any other code leaves the current list untouched and shows the returned
					// message.
					ToastUtils.shortToast(returnJson.get("data").getAsString());
				}
			}
		});
	}

	private List<ProductBean> stocks;
	private RecyclerViewScrollListener rvScrollListener;// 滑动监听
	private StockAdapter adapter;
	/**
	 * The applied filter read by getAllStock and getStockByBarcode; it changes only through
	 * setDefaultView or confirm.
	 */
	private ScreenBean screen;
	/**
	 * The draft filter edited by the drawer menus and picker results, copied into screen on
	 * confirm.
	 */
	private ScreenBean screen1;
	/**
	 * True while more pages may exist; set on each page-0 response, cleared by a short page, a
	 * later-page error or a barcode result.
	 */
	private boolean isLoad = true;
	/**
	 * Zero-based page index sent with each request; onLoad raises it before fetching and a failure
	 * may roll it back.
	 */
	private int page;
	private Intent intent;
	private int warehouseId;
	private int activityType;
	private BottomMenuDialog bottomExchangeDialog;
	private BottomMenuDialog bottomStockQuantityDialog;
	private BottomMenuDialog bottomValidDialog;
	private BottomMenuDialog bottomSelTypeDialog;
	/**
	 * Search type code sent as "type"; starts as the code for the first search menu entry.
	 */
	private String selType = "KS";
	private List<MenuBean> bottomExchange;
	private List<MenuBean> bottomStockQuantity;
	private List<MenuBean> bottomValid;
	private List<MenuBean> bottomSelType;
	/**
	 * Trimmed search text sent as "data"; set only by the search button.
	 */
	private String selData;
}
