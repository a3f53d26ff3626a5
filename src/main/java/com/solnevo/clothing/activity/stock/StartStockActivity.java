/*
 * Lets the user enter opening stock quantities and prices per warehouse for the color/size items
 * passed in the intent, then returns the filled rows to the caller. initData reads the items and
 * any earlier rows. getAllWarehouse fetches the warehouses and builds startStocks, one row list
 * per warehouse at the same index as warehouses. wPosition picks the warehouse whose rows are
 * shown; the price and quantity fields write one value onto every row of that warehouse.
 * totalPrice sums the selected warehouse and totalPrice1 sums all warehouses, and both are
 * recomputed after every edit.
 */
package com.solnevo.clothing.activity.stock;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.StartStockAdapter;
import com.solnevo.clothing.adapter.StartStockWarehouseAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.StartStockBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartStockActivity extends BaseActivity {
    @BindView(R.id.rv_warehouse)
    RecyclerView rvWarehouse;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.tv_total_qty1)
    TextView tvTotalQty1;

    private StartStockAdapter startStockAdapter;
    private StartStockWarehouseAdapter startStockWarehouseAdapter;
    /**
     * Items received under "stocks"; they serve as the template for each warehouse's row list.
     */
    private ArrayList<StartStockBean> stocks;
    /**
     * Holds one row list per warehouse, in the order of warehouses. It stays empty until the
     * warehouse fetch succeeds, which is why the watchers check isEmpty before indexing.
     */
    private ArrayList<List<StartStockBean>> startStocks;
    /**
     * Rows from an earlier session, which may be null. A row whose warehouse, size and color ids
     * match is reused instead of a fresh one.
     */
    private ArrayList<StartStockBean> oldStartStocks;

    private int wPosition;          //选择的仓库

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_stock;
    }

    @Override
    protected void initView() {
        // Selecting all text on touch-up lets the next keystroke replace the whole value.
        // Returning false lets the EditText still take focus and place the cursor.
        etNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etNum.setSelectAllOnFocus(true);
                    etNum.selectAll();
                }
                return false;
            }
        });
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etPrice.setSelectAllOnFocus(true);
                    etPrice.selectAll();
                }
                return false;
            }
        });

        // Quantity field watcher. Empty or non-numeric text counts as 0. The value goes to every
        // row of the selected warehouse and is also kept on the warehouse, so the field can be
        // refilled when the warehouse is selected again.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the fetch has filled startStocks, get(wPosition) would throw, so edits
                // are ignored until then.
                if (startStocks.isEmpty()) {
                    return;
                }
                double num = 0;
                if (MyUtil.isDouble(s + "")) {
                    num = Double.valueOf(s + "");
                }
                for (int i = 0; i < startStocks.get(wPosition).size(); i++) {
                    startStocks.get(wPosition).get(i).setQuantity(num);
                }
                warehouses.get(wPosition).setStockQuantity(num);
                startStockAdapter.setDatas(startStocks.get(wPosition));
                totalPrice();
                totalPrice1();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Price field watcher, which mirrors the quantity watcher. The value is set on every row
        // of the selected warehouse and stored as that warehouse's cost price.
        watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (startStocks.isEmpty()) {
                    return;
                }
                double num = 0;
                if (MyUtil.isDouble(s + "")) {
                    num = Double.valueOf(s + "");
                }
                for (int i = 0; i < startStocks.get(wPosition).size(); i++) {
                    startStocks.get(wPosition).get(i).setPrice(num);
                }
                warehouses.get(wPosition).setCostPrice(num);
                startStockAdapter.setDatas(startStocks.get(wPosition));
                totalPrice();
                totalPrice1();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNum.addTextChangedListener(watcher);
        etPrice.addTextChangedListener(watcher1);
        startStockAdapter = new StartStockAdapter(this);
        // Edits to a single row from the list. rowId indexes the selected warehouse's list,
        // because rows are numbered 0, 1, 2 in list order when built. Only that row and the totals
        // change; the warehouse-level value in the top fields stays as it was.
        startStockAdapter.setOnTextNumChanged((rowId, num) -> {
            startStocks.get(wPosition).get(rowId).setQuantity(num);
            totalPrice();
            totalPrice1();
        });
        startStockAdapter.setOnTextPriceChanged((rowId, price) -> {
            startStocks.get(wPosition).get(rowId).setPrice(price);
            totalPrice();
            totalPrice1();
        });
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        rvStock.setAdapter(startStockAdapter);

        startStockWarehouseAdapter = new StartStockWarehouseAdapter(this);
        // Only the clicked warehouse is marked checked. Only the per-warehouse total is
        // recomputed, because changing the selection leaves the grand total unchanged.
        startStockWarehouseAdapter.setOnClickItemListener(position -> {
            this.wPosition = position;
            for (int i = 0; i < warehouses.size(); i++) {
                if (i == position) {
                    warehouses.get(i).setCheck(true);
                } else {
                    warehouses.get(i).setCheck(false);
                }
            }
            startStockAdapter.setDatas(startStocks.get(position));
            startStockWarehouseAdapter.setDatas(warehouses);
            totalPrice();
            // The watchers are detached while the fields are refilled. Otherwise setText would
            // copy the warehouse's stored value onto every row and erase per-row edits. For
            // example, with a stored quantity of 2 and one row edited to 5, that row would be
            // reset to 2.
            etNum.removeTextChangedListener(watcher);
            etPrice.removeTextChangedListener(watcher1);
            etPrice.setText(warehouses.get(position).getCostPrice() + "");
            etNum.setText(warehouses.get(position).getStockQuantity() + "");
            etNum.addTextChangedListener(watcher);
            etPrice.addTextChangedListener(watcher1);
        });
        rvWarehouse.setLayoutManager(new LinearLayoutManager(this));
        rvWarehouse.setAdapter(startStockWarehouseAdapter);


        getAllWarehouse();
    }

    /**
     * Warehouse list from the server. It is null until the fetch returns data.
     */
    private List<WarehouseBean> warehouses;

    @Override
    protected void initData() {
        startStocks = new ArrayList<>();
        stocks = (ArrayList<StartStockBean>) getIntent().getSerializableExtra("stocks");
        // Either extra may be absent and come back null. oldStartStocks is null-checked before
        // use; stocks is used without a check when the rows are built.
        oldStartStocks = (ArrayList<StartStockBean>) getIntent().getSerializableExtra("oldStartStocks");


    }

    @OnClick({R.id.iv_return, R.id.tv_cut, R.id.tv_add, R.id.ll_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_cut:
                double num;
                // Non-numeric text counts as 0. Any value of 1 or more is lowered by one, e.g. 3.25
                // becomes 2.25. Otherwise the field is set to "0". The setText fires watcher,
                // which copies the result to every row.
                if (MyUtil.isDouble(etNum.getText().toString())) {
                    num = Double.valueOf(etNum.getText().toString());
                } else {
                    num = 0;
                }
                if (num >= 1) {
                    etNum.setText((MyUtil.getTwoDecimal(num - 1)) + "");
                } else {
                    etNum.setText("0");
                }
                break;
            case R.id.tv_add:
                double num1;
                if (MyUtil.isDouble(etNum.getText().toString())) {
                    num1 = Double.valueOf(etNum.getText().toString());
                } else {
                    num1 = 0;
                }
                etNum.setText((MyUtil.getTwoDecimal(num1 + 1)) + "");
                break;
            case R.id.ll_submit:
                // Collects rows from all warehouses. Rows whose quantity is 0 or less are skipped.
                // If a row with a positive quantity has a price of 0 or less, the whole submit
                // stops with a toast naming its color and size, and nothing is returned. The inner
                // loop variable shadows the field of the same name.
                ArrayList<StartStockBean> sendData = new ArrayList<>();
                for (List<StartStockBean> startStocks : startStocks) {
                    for (StartStockBean startStock : startStocks) {
                        if (startStock.getQuantity() > 0) {
                            if (startStock.getPrice() > 0) {
                                sendData.add(startStock);
                            } else {
                                ToastUtils.shortToast(startStock.getColorName() + "/" + startStock.getSizeName() + " 商品单价不可为0!");
                                return;
                            }
                        }
                    }
                }
                LogUtils.i("sendData=" + sendData.size());
                Intent intent = new Intent();
                // The caller receives the rows under "startStocks" with RESULT_OK.
                intent.putExtra("startStocks", sendData);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    TextWatcher watcher;
    TextWatcher watcher1;

    private void getAllWarehouse() {
        // The request is posted with the enterprise id from getUser_2, an empty "where", page and
        // pagesize of 0, and valid set to 0.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("where", "");
        map.put("page", "0");
        map.put("pagesize", "0");
        map.put("valid", "0");
        netWork.postGetWarehouseByValid(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject parse = gson.fromJson(s, JsonObject.class);
                // returnCode is parsed from the JSON text of the field. Only 10001 is handled; any
                // other code leaves the screen empty and startStocks unfilled.
                int returnCode = Integer.valueOf(parse.get("returnCode").toString());
                switch (returnCode) {
                    case 10001:
                        JsonElement warehouse = parse.get("data");
                        warehouses = gson.fromJson(warehouse.toString(), new TypeToken<List<WarehouseBean>>() {
                        }.getType());


                        LogUtils.i("oldStartStocks" + (oldStartStocks == null ? 0 : oldStartStocks.size()));
                        if (warehouses != null && warehouses.size() > 0) {
                            // The first warehouse is preselected, which matches wPosition's
                            // initial value of 0.
                            warehouses.get(0).setCheck(true);
                            for (int i = 0; i < warehouses.size(); i++) {        //为每个仓库创建一组集合
                                // Every warehouse starts with the first item's price as its cost
                                // price, so stocks must hold at least one item here.
                                warehouses.get(i).setCostPrice(stocks.get(0).getPrice());
                                int createNew;
                                int index = 0;
                                List<StartStockBean> list = new ArrayList<>();
                                for (StartStockBean stock : stocks) {
                                    // For each item, the first old row with the same warehouse,
                                    // size and color is reused and renumbered. Otherwise a new row
                                    // copies the item's names, ids, price and quantity under this
                                    // warehouse's id. For example, with items red/S and red/M and
                                    // an old red/M row for this warehouse, the list is a new red/S
                                    // row 0 followed by the reused red/M row 1.
                                    createNew = 1;
                                    if (oldStartStocks != null && oldStartStocks.size() > 0) {
                                        for (StartStockBean oldStartStock : oldStartStocks) {
                                            if (warehouses.get(i).getWarehouseId() == oldStartStock.getWarehouseId() &&
                                                    stock.getSizeId() == oldStartStock.getSizeId() &&
                                                    stock.getColorId() == oldStartStock.getColorId()) {
                                                createNew = 0;
                                                oldStartStock.setRow(index);
                                                list.add(oldStartStock);
                                                index++;
                                                break;
                                            }
                                        }
                                    }
                                    if (createNew == 1) {
                                        StartStockBean startStockBean = new StartStockBean();
                                        startStockBean.setWarehouseId(warehouses.get(i).getWarehouseId());
                                        startStockBean.setSizeName(stock.getSizeName());
                                        startStockBean.setSizeId(stock.getSizeId());
                                        startStockBean.setColorName(stock.getColorName());
                                        startStockBean.setColorId(stock.getColorId());
                                        startStockBean.setPrice(stock.getPrice());
                                        startStockBean.setQuantity(stock.getQuantity());
                                        startStockBean.setRow(index);
                                        list.add(startStockBean);
                                        index++;
                                    }
                                }
                                startStocks.add(list);
                            }
                            startStockWarehouseAdapter.setDatas(warehouses);
                            startStockAdapter.setDatas(startStocks.get(0));
                            // The watchers are detached for the same reason as on warehouse click:
                            // filling the fields must not overwrite the rows just built.
                            etNum.removeTextChangedListener(watcher);
                            etPrice.removeTextChangedListener(watcher1);
                            etPrice.setText(warehouses.get(0).getCostPrice() + "");
                            etNum.setText(warehouses.get(0).getStockQuantity() + "");
                            etNum.addTextChangedListener(watcher);
                            etPrice.addTextChangedListener(watcher1);
                            totalPrice();
                            totalPrice1();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
            }
        });
    }

    /**
     * Sums price × quantity and quantity over the selected warehouse only. For example, rows 10×2
     * and 5×3 give an amount of 35 and a quantity of 5, each rounded to two decimals.
     */
    private void totalPrice() {
        double totalPrice = 0, totalQty = 0;
        for (StartStockBean startStock : startStocks.get(wPosition)) {
            totalPrice += startStock.getPrice() * startStock.getQuantity();
            totalQty += startStock.getQuantity();
        }
        totalPrice = ConvertUtil.getTwoDecimal(totalPrice);
        totalQty = ConvertUtil.getTwoDecimal(totalQty);
        tvTotalPrice.setText("仓库合计金额:" + totalPrice);
        tvTotalQty.setText("仓库合计数量:" + totalQty);
    }

    /**
     * Gives the same sums across every warehouse's rows, shown without a label in the second pair
     * of views.
     */
    private void totalPrice1() {
        double totalPrice = 0, totalQty = 0;
        for (List<StartStockBean> startStocks : startStocks) {
            for (StartStockBean startStock : startStocks) {
                totalPrice += startStock.getPrice() * startStock.getQuantity();
                totalQty += startStock.getQuantity();
            }
        }
        totalPrice = ConvertUtil.getTwoDecimal(totalPrice);
        totalQty = ConvertUtil.getTwoDecimal(totalQty);
        tvTotalPrice1.setText(totalPrice + "");
        tvTotalQty1.setText(totalQty + "");
    }
}
