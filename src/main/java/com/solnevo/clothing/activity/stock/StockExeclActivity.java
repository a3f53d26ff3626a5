/*
 * Imports opening stock from an .xls sheet. The rows are shown in a scrollable grid, then each row
 * is checked and sent as one JSON batch. initData builds the headers and a placeholder row, and
 * initView attaches the adapter. Picking a file replaces the rows through readExecl. Submit checks
 * every row in order, stops at the first bad one, and otherwise posts all rows together with the
 * enterprise id.
 */
package com.solnevo.clothing.activity.stock;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.FilePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.ScrollablePanelAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TitlebarView;
import com.solnevo.printedit.util.ExcelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 期初库存批量导入
 */
public class StockExeclActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.sp_execl)
    ScrollablePanel spExecl;
    /**
     * Created in initData and attached in initView, so initData must run first or the panel gets
     * null.
     */
    private ScrollablePanelAdapter scrollablePanelAdapter;
    /**
     * One list of cell strings per sheet row; submit reads cells 0 to 6 of each row.
     */
    private List<List<String>> execllist;//execl表格的数据

    @Override
    protected void initView() {
        layoutTitle.setTitle("期初库存批量导入");
        spExecl.setPanelAdapter(scrollablePanelAdapter);
    }

    @Override
    protected void initData() {
        execllist = new ArrayList<>();
        getIntent();
        scrollablePanelAdapter = new ScrollablePanelAdapter();
        // Seven headers, in the same column order that submit reads.
        List<String> titleList = new ArrayList<>();
        titleList.add("商品编号");
        titleList.add("仓库编号");
        titleList.add("商品库存");
        titleList.add("成本单价");
        titleList.add("最大安全库存");
        titleList.add("最小安全库存");
        titleList.add("库存预警");
        List<String> stringList = new ArrayList<>();
        // The placeholder row of seven 空 cells passes the two number checks but is not numeric for
        // stock. Submitting before picking a file therefore stops with 第1行,商品库存不可为空.
        for (int i = 0; i < 7; i++) {
            stringList.add("空");
        }
        execllist.add(stringList);
        scrollablePanelAdapter.setDateList(titleList);
        scrollablePanelAdapter.setExeclList(execllist);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_execl;
    }

    @OnClick({R.id.tv_execl, R.id.tv_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_execl: {
                //针对11以后的申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // On Android 11 and later without all-files access, the picker does not open.
                    // The user is sent to the settings page for this package and must tap again
                    // after granting access.
                    getPermissions(new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                    ToastUtils.shortToast("请打开所有文件访问权限！");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return;
                }
                //弹出选择文件的弹窗
                FilePicker picker = new FilePicker(this, FilePicker.FILE);
                // Only .xls files are listed, starting under /sdcard, and moving up a folder is
                // allowed.
                picker.setAllowExtensions(new String[]{".xls"});
                picker.setRootPath("/sdcard");//文件选择的根目录
                picker.setShowUpDir(true);
                picker.setTitleText("选择Execl");
                picker.setTitleTextColor(Color.WHITE);
                picker.setCancelTextColor(Color.WHITE);
                picker.setBackgroundColor(Color.WHITE);
                picker.setSubmitTextColor(Color.WHITE);
                picker.setTopBackgroundColor(getResources().getColor(R.color.text4));
                picker.setOnFilePickListener(new FilePicker.OnFilePickListener() {
                    @Override
                    public void onFilePicked(String currentPath) {
                        //解析data
                        readExecl(currentPath);
                        // Setting the adapter again after readExecl lets the panel show the rows
                        // just read.
                        spExecl.setPanelAdapter(scrollablePanelAdapter);
                    }
                });
                picker.show();

                break;
            }
            case R.id.tv_sub: {
                submit();
                break;
            }
        }
    }

    /**
     * 读取execl表格数据
     */
    private void readExecl(String filePath) {
        // The old rows, including the placeholder, are dropped first. If ExcelUtil returns null
        // the list stays empty, and submit would then post an empty JSON array.
        execllist.clear();
        List<List<String>> lists = ExcelUtil.readExcel(filePath);
        if (lists != null) {
            execllist.addAll(lists);
        }
        scrollablePanelAdapter.setExeclList(execllist);
    }

    public void submit() {
        List<StockBean> stockBeans = new ArrayList<>();
        // Rows are checked in order. The first bad row stops the whole submit with a toast giving
        // its 1-based number, so nothing is sent unless every row passes.
        for (int i = 0; i < execllist.size(); i++) {
            List<String> strings = execllist.get(i);
            //检查各个字段是否为空
            int checkall = strings.size();
            StockBean stockBean = new StockBean();
            // Product number (column 0) and warehouse number (column 1) must both be non-empty;
            // the size checks guard short rows.
            if (checkall > 0 && !TextUtils.isEmpty(strings.get(0))) {
                if (checkall > 1 && !TextUtils.isEmpty(strings.get(1))) {
                    stockBean.setProductNum(strings.get(0));
                    stockBean.setWarehouseNum(strings.get(1));
                    // Stock quantity and cost price must be non-empty and pass MyUtil.isDouble, or
                    // the submit stops.
                    if (checkall > 2 && !TextUtils.isEmpty(strings.get(2)) && MyUtil.isDouble(strings.get(2))) {
                        stockBean.setStockQuantity(Double.valueOf(strings.get(2)));
                    } else {
                        ToastUtils.shortToast("第" + (i + 1) + "行," + "商品库存不可为空");
                        return;
                    }
                    if (checkall > 3 && !TextUtils.isEmpty(strings.get(3)) && MyUtil.isDouble(strings.get(3))) {
                        stockBean.setCostPrice(Double.valueOf(strings.get(3)));
                    } else {
                        ToastUtils.shortToast("第" + (i + 1) + "行," + "成本单价不可为空");
                        return;
                    }
                    // Columns 4 to 6 are optional, and a missing or non-numeric cell becomes 0.
                    // For example, the row ["A1","W1","10","5.5"] gives max 0.0, min 0.0 and
                    // warning 0.
                    if (checkall > 4 && MyUtil.isDouble(strings.get(4))) {
                        stockBean.setMaxSafeStock(Double.valueOf(strings.get(4)));
                    } else {
                        stockBean.setMaxSafeStock(0.0);
                    }
                    if (checkall > 5 && MyUtil.isDouble(strings.get(5))) {
                        stockBean.setMinSafeStock(Double.valueOf(strings.get(5)));
                    } else {
                        stockBean.setMinSafeStock(0.0);
                    }
                    if (checkall > 6 && MyUtil.isInteger(strings.get(6))) {
                        stockBean.setStockWarning(Integer.valueOf(strings.get(6)));
                    } else {
                        stockBean.setStockWarning(0);
                    }
                } else {
                    ToastUtils.shortToast("第" + (i + 1) + "行" + "仓库编号不能为空");
                    return;
                }
            } else {
                ToastUtils.shortToast("第" + (i + 1) + "行" + "商品编号不能为空");
                return;
            }
            stockBeans.add(stockBean);
        }
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        LogUtils.i("json=" + gson.toJson(stockBeans));
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // All rows go as one JSON array string in the data field.
        map.put("data", gson.toJson(stockBeans));
        progressDialog.show();
        progressDialog.setMessage("提交期初库存中");
        netWork.postAddProductList(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException es) {
                // The dialog is dismissed in both callbacks before any message is shown.
                progressDialog.dismiss();
                ToastUtils.shortToast("批量添加期初库存");
            }

            @Override
            public void onSuccess(String text) {
                progressDialog.dismiss();
                LogUtils.i("return=" + text);
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(text, JsonObject.class);

                int returnCode = Integer.valueOf(json.get("returnCode").toString());
                // On 10001 the server's data text is shown and the activity closes; any other code
                // shows that text and the screen stays open with its rows.
                if (returnCode == 10001) {
                    ToastUtils.shortToast(json.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(json.get("data").getAsString());
                }
            }
        });
    }
}
