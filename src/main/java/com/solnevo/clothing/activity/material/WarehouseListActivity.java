/*
 * Lists an enterprise's warehouses page by page from a network call, and either manages them
 * (activityType 0) or returns a picked one to the caller (activityType 1). initData reads the
 * intent extras and builds the filter menu; initView relies on the activityType and isAdd it sets.
 * Every reload path sets page to 0 and calls getAllWarehouse, and scrolling near the end raises
 * page through onLoad. Replies are merged into the shared warehouses list, which the adapter shows
 * and the click handlers index by position.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.WarehouseAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseListActivity extends BaseActivity implements
		RecyclerViewScrollListener.OnLoadListener {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_more)
	ImageView ivMore;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.rv_warehouse)
	RecyclerView rvWarehouse;
	@BindView(R.id.sl_warehouse)
	SwipeRefreshLayout slWarehouse;
	@BindView(R.id.ll_add)
	LinearLayout llAdd;

	private RecyclerViewScrollListener rvScrollListener;
	private WarehouseAdapter adapter;
	/**
	 * Rows of every page loaded so far, in server order; item positions from the adapter index
	 * into this list.
	 */
	private List<WarehouseBean> warehouses;

	/**
	 * Cleared when a later page returns a non-success code, which stops onLoad from asking for
	 * more; set back to true whenever page 0 loads.
	 */
	private boolean isLoad = true;
	/**
	 * Zero-based page index sent to the server; a page 0 reply replaces the list and higher pages
	 * append to it.
	 */
	private int page;
	/**
	 * Status filter sent only in management mode: -1, 0 or 1, set from the three menu entries in
	 * that order.
	 */
	private int valid;
	private int activityType;
	/**
	 * Search text sent as the where parameter; empty until a search is run.
	 */
	private String selData;
	private int isCheck;
	private int isAdd;
	private TopMenuPopWindow topMenuPopWindow;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_warehouse;
	}

	@Override
	protected void initView() {

		// In management mode a user whose warehouse authority is not 1 is told authority is
		// insufficient and the screen closes before the adapter or list is set up.
		if (activityType == 0) {
			tvTitle.setText("仓库管理");
			ivMore.setVisibility(View.VISIBLE);
			if (getUser_2().getWarehouseAuthority() != 1) {
				ToastUtils.shortToast("权限不足");
				finish();
				return;
			}

			llAdd.setVisibility(View.VISIBLE);
		} else {
			if (activityType == 1) {
				tvTitle.setText("选择仓库");
				ivMore.setVisibility(View.GONE);
				// In pick mode the add button shows only when the caller passed isAdd 1 and the
				// user also has warehouse authority 1.
				if (isAdd == 1
						&& getUser_2().getWarehouseAuthority() == 1) {
					llAdd.setVisibility(View.VISIBLE);
				} else {
					llAdd.setVisibility(View.GONE);
				}
			}
		}

		adapter = new WarehouseAdapter(this,
				getUser_2().getStockAuthority());
		adapter.setOnClickItemListener(new WarehouseAdapter.onClickItemListener() {
			@Override
			public void onClick(int position) {
				Intent intent = new Intent();
				// Pick mode returns the tapped warehouse's name and id as the result; when isCheck
				// is 1 that return waits for the server check in isExistCheckingByWarehouse.
				if (activityType == 1) {
					if (isCheck == 1) {
						// 判断该仓库是否存在盘点单
						isExistCheckingByWarehouse(position);
					} else {
						intent.putExtra("warehouseName",
								warehouses.get(position).getWarehouseName());
						intent.putExtra("warehouseId",
								warehouses.get(position).getWarehouseId());
						setResult(RESULT_OK, intent);
						finish();
					}
				} else {
					// Management mode opens the edit screen with activityType 0 and the tapped
					// warehouse passed as a Serializable extra.
					if (getUser_2().getWarehouseAuthority() == 1) {
						Intent intent2 = new Intent(WarehouseListActivity.this,
								WarehouseAddActivity.class);
						intent2.putExtra("activityType", 0);
						intent2.putExtra("warehouse", (Serializable) warehouses.get(position));
						startActivity(intent2);
					} else {
						ToastUtils.shortToast("权限不足");
					}

				}
			}
		});
		adapter.setOnClickChangeListener(new WarehouseAdapter.onClickChangeListener() {
			@Override
			public void onClick(int position) {
				if (getUser_2().getWarehouseAuthority() == 1) {
					Intent intent = new Intent();
					intent = new Intent(WarehouseListActivity.this,
							WarehouseAddActivity.class);
					intent.putExtra("activityType", 0);
					intent.putExtra("warehouse", (Serializable) warehouses.get(position));
					startActivity(intent);
				} else {
					ToastUtils.shortToast("权限不足");
				}
			}
		});

		// The scroll listener calls onLoad to fetch the next page.
		rvScrollListener = new RecyclerViewScrollListener();
		rvScrollListener.setOnLoadListener(this);
		rvWarehouse.addOnScrollListener(rvScrollListener);
		rvWarehouse.setLayoutManager(new LinearLayoutManager(this));
		rvWarehouse.addItemDecoration(new DividerRecycler(
				this, LinearLayoutManager.VERTICAL));
		rvWarehouse.setAdapter(adapter);

		slWarehouse.setColorSchemeResources(R.color.sl1,
				R.color.sl2,
				R.color.sl3, R.color.sl4);
		slWarehouse
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// Pull-to-refresh restarts at page 0 so the reply replaces the list.
						page = 0;
						getAllWarehouse();
					}
				});
	}

	@Override
	protected void initData() {
		getIntent();
		warehouses = new ArrayList<>();

		activityType = getIntent().getIntExtra("activityType", 0);
		isCheck = getIntent().getIntExtra("isCheck", 0);
		isAdd = getIntent().getIntExtra("isAdd", 0);

		selData = "";
		// Starting filter is -1 when isSeeStop() is true, otherwise 0.
		valid = getMyApplication().isSeeStop() ? -1 : 0;

		List<MenuBean> menus = new ArrayList<>();
		menus.add(new MenuBean(0, "显示全部", 0));
		menus.add(new MenuBean(1, "仅显示启用", 0));
		menus.add(new MenuBean(2, "仅显示停用", 0));
		topMenuPopWindow = new TopMenuPopWindow(WarehouseListActivity.this,
				menus);
		topMenuPopWindow
				.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
					@Override
					public void onCheck(int position) {

						switch (position) {
							case 0:
								valid = -1;
								break;
							case 1:
								valid = 0;
								break;
							case 2:
								valid = 1;
								break;
						}
						// A filter change restarts at page 0 so the list holds only matching rows.
						page = 0;
						getAllWarehouse();
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from page 0 on every resume, so changes made on the add or edit screen show on
		// return.
		page = 0;
		getAllWarehouse();
	}

	private void getAllWarehouse() {
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
		map.put("where", selData);
		map.put("page", page + "");
		// Captured so the callbacks act on the page this request asked for, even if page changes
		// before the reply arrives.
		final int reqPage = page;
		map.put("pagesize", "25");
		// Only management mode sends the chosen filter; pick mode always asks for valid 0.
		if(activityType == 0){
			map.put("valid", valid + "");
		}else{
			map.put("valid", "0");
		}


		netWork.postGetWarehouseByValid(map,
				new BaseObserver<String>() {
					@Override
					public void onFailure(ResultException e) {
						slWarehouse.setRefreshing(false);
						rvScrollListener.setLoadingMore(false);
						// A failed later page steps page back so the next onLoad retries it: page
						// 3 fails while page is still 3, page becomes 2. If a refresh has since
						// reset page, it is left alone.
						if(reqPage > 0 && page == reqPage){
							page--;
						}
					}

					@Override
					public void onSuccess(String result) {
						LogUtils.i("return=" + result);
						slWarehouse.setRefreshing(false);
						rvScrollListener.setLoadingMore(false);
						Gson gson = new Gson();
						JsonObject jsObject = gson.fromJson(result,
								JsonObject.class);
						int returnCode = Integer.valueOf(jsObject.get(
								"returnCode").toString());

					 	// A first-page reply clears old rows and re-enables paging before any new
					 	// rows are added.
					 	if(reqPage == 0){
							warehouses.clear();
							isLoad = true;
						}

						// 10001 is the success code; its data array is parsed and appended.
						if (returnCode == 10001) {
							List<WarehouseBean> warehouses2 = gson
									.fromJson(
											jsObject.get(
													"data")
													.toString(),
											new TypeToken<List<WarehouseBean>>() {}
													.getType());

							warehouses.addAll(warehouses2);
						} else {
							// A non-success reply on page 0 shows the server's data text; on a
							// later page it ends paging instead.
							if(reqPage == 0){
								ToastUtils.shortToast(jsObject
										.get("data")
										.getAsString());
							}else{
								isLoad = false;
							}
						}
						// The second argument is true once no more pages will load.
						adapter.setDatas(warehouses,!isLoad);
					}
				});
	}

	// 判断选中仓库是否存在盘点单
	private void isExistCheckingByWarehouse(final int position) {
		// Only a 10001 reply returns the warehouse to the caller, as in the plain pick path; any
		// other reply shows the server's data text and the screen stays open.
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
		map.put("warehouseId", warehouses.get(position).getWarehouseId() + "");

		netWork.isExistCheckingByWarehouse(map,
				new BaseObserver<String>() {
					@Override
					public void onFailure(ResultException e) {
						slWarehouse.setRefreshing(false);
						rvScrollListener.setLoadingMore(false);
					}

					@Override
					public void onSuccess(String result) {
						LogUtils.i("return=" + result);
						Gson gson = new Gson();
						JsonObject jsObject = gson.fromJson(result,
								JsonObject.class);
						int returnCode = Integer.valueOf(jsObject.get(
								"returnCode").toString());
						if (returnCode == 10001) {

							Intent intent = new Intent();
							intent.putExtra("warehouseName",
									warehouses.get(position).getWarehouseName());
							intent.putExtra("warehouseId",
									warehouses.get(position).getWarehouseId());
							setResult(RESULT_OK, intent);
							finish();

						} else {
							ToastUtils.shortToast(jsObject
									.get("data").getAsString());
						}

					}
				});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onLoad() {
		// Does nothing once isLoad is false, so no page past the last one is requested.
		if (isLoad) {
			page++;
			getAllWarehouse();
		}
	}

	@OnClick({R.id.iv_return, R.id.iv_more, R.id.tv_sel, R.id.ll_add})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.iv_more:
				topMenuPopWindow.showAsDropDown(ivMore);
				break;
			case R.id.tv_sel:
				// 查询
				selData = etContent.getText().toString().trim();
				// A new search restarts at page 0 so its results replace the list.
				page = 0;
				getAllWarehouse();
				break;
			case R.id.ll_add:
				if(getUser_2().getWarehouseAuthority() == 1){
					Intent intent2 = new Intent(WarehouseListActivity.this,
							WarehouseAddActivity.class);
					// activityType 1 opens the add screen with no warehouse extra, unlike the edit
					// path, which passes 0 and the warehouse.
					intent2.putExtra("activityType", 1);
					startActivity(intent2);
				} else {
					ToastUtils.shortToast("权限不足");
				}
				break;
		}
	}
}
