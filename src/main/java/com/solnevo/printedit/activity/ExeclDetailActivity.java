/*
 * Shows rows of spreadsheet data that an earlier screen passed in, a hundred rows per page, with a
 * text search on one chosen column, a per-row print count, and adding, editing and deleting rows.
 * Row 0 of excelList is always the header, and every view of the data is built from it: getData
 * copies the header plus the current page into nowList, records each shown row's excelList index
 * in nowPosList and its count in nowNumList. selectNumList holds the counts for all rows, and
 * getData writes nowNumList back into it before it builds the next page. submit returns those
 * counts, and row edits come back through onActivityResult.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.dialog.EditTextDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.bean.PropertiesBean;
import com.solnevo.printedit.databinding.ActivityExeclDetailBinding;
import com.solnevo.printedit.model.ExeclDetailModel;
import com.solnevo.printedit.util.ExcelUtil;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExeclDetailActivity extends BaseBindingActivity<ActivityExeclDetailBinding, ExeclDetailModel> {

    private String dataFile;//数据源的文件路径
    private Intent intent;
    private LockTableView mLockTableView;
    private ArrayList<ArrayList<String>> nowList = new ArrayList<>();//当前展示的数据
    private ArrayList<ArrayList<String>> excelList;//完整的数据
    /**
     * Each entry is an excelList index, so it is never 0 for a data row, and the matching
     * selectNumList slot is that value minus 1.
     */
    private ArrayList<Integer> nowPosList = new ArrayList<>();//当前展示的数据在完整数据中的行号
    private ArrayList<Integer> nowNumList = new ArrayList<>();//当前展示的数据打印数量

    /**
     * Entry i belongs to excelList row i + 1, so when filled it has excelList.size() - 1 entries.
     */
    private ArrayList<Integer> selectNumList;//每行的打印数量
    /**
     * Set by getData from the filtered row count and used by onEditPage as the upper bound.
     */
    private int allPage;                                        //总页数
    List<MenuBean> pageList = new ArrayList<>();
    private BottomMenuDialog bottomPageDialog;
    /**
     * The page whose counts are held in nowNumList.
     */
    private int oldPage = 0;
    /**
     * 每页显示数量
     */
    private int pageSize = 100;
    /**
     * Its items are the header cells, and picking one sets colpos, the column that onSel searches.
     */
    public BottomMenuDialog bottomColDialog;//列筛选


    @Override
    protected ExeclDetailModel bindingModel() {
        return new ExeclDetailModel(this);
    }

    @Override
    protected ActivityExeclDetailBinding bindingInflate() {
        return ActivityExeclDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //页选择
        bottomPageDialog = new BottomMenuDialog(this, pageList);
        // pos is a page index. setPage stores it in model.page and getData rebuilds nowList for
        // that page.
        bottomPageDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int pos) {
                model.setPage(pos);
                getData();
            }
        });

        bottomColDialog = new BottomMenuDialog(this, new ArrayList<>());
        bottomColDialog.setOnClickItemTextListener(new BottomMenuDialog.onClickItemTextListener() {
            @Override
            public void onClick(int pos, String text) {
                // Only records the column. The rows are not filtered again until onSel runs.
                colpos = pos;
                model.col.set(text);
            }
        });

        // Uses excelList, which initData reads from the intent. If it is empty here, the table
        // starts with no header.
        if (excelList != null && excelList.size() > 0) {
            //初始化表格数据
            nowList.clear();
            ArrayList<String> newInnerArray = new ArrayList<>();

            for (int j = 0; j < excelList.get(0).size(); j++) {
                newInnerArray.add(excelList.get(0).get(j));
            }
            nowList.add(newInnerArray);
            // With no counts passed in, every data row starts at 0, one slot per row after the
            // header.
            if (selectNumList == null || selectNumList.size() == 0) {
                selectNumList = new ArrayList<>();
                for (int i = 1; i < excelList.size(); i++) {
                    selectNumList.add(0);
                }
            }
            List<MenuBean> list = new ArrayList<>();
            for (int i = 0; i < excelList.get(0).size(); i++) {
                list.add(new MenuBean(i, excelList.get(0).get(i)));
            }
            // The search column defaults to the first header cell.
            colpos = 0;
            model.col.set(excelList.get(0).get(0));
            bottomColDialog.setData(list);
        }
        mLockTableView = new LockTableView(this, binding.contentView, nowList);
        progressDialog.show();
        // Sets up the table on an io thread and waits 500 ms before it signals the main thread.
        // show and the first getData only run after that signal.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                mLockTableView.setLockFristColumn(false) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setSelectNumColumn(model.activityType == 1) //打印份数，显示
                        .setSetCheck(false)//是否显示选中框
                        .setMaxColumnWidth(500) //列最大宽度
                        .setMinColumnWidth(50)  //列最小宽度
                        .setMinRowHeight(10)     //行最小高度
                        .setMaxRowHeight(50)    //行最大高度
                        .setTextViewSize(15) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.b1)  //表头背景色
                        .setTableHeadTextColor(R.color.text1) //表头字体颜色
                        .setTableContentTextColor(R.color.text2) //单元格字体颜色
                        .setCellPadding(3)
                        .setNullableString("")  //空值替换值
                        .setmOnSelectNumClickListenter(new LockTableView.OnSelectNumClickListenter() {
                            @Override
                            public void onEdit(int pos, int val) {
                                //打印次修改
                            }
                        })
                        .setTableViewListener(new LockTableView.OnTableViewListener() {
                            @Override
                            public void onTableViewScrollChange(int x, int y) {
                            }
                        }).setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                    @Override
                    public void onLeft(HorizontalScrollView view) {
                    }

                    @Override
                    public void onRight(HorizontalScrollView view) {
                    }
                }).setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                        Log.e("onRefresh", Thread.currentThread().toString());
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                        Log.e("onLoadMore", Thread.currentThread().toString());
                    }
                }).setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        mCheckPos = position;
                    }
                }).setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                    }
                }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                    }
                }).init();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Skips the UI work if the screen is closing before the io step ends.
                        if (context == null || context.isFinishing()) return;
                        mLockTableView.show();
                        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);
                        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
                        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
                        getData();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Index of the header cell whose column the search text is matched against. It is set from the
     * column dialog and reset to 0 in initView.
     */
    private int colpos;

    /**
     * 重新请求数据
     */
    private void getData() {
        getData(-1);
    }

    /**
     * pos is an excelList row to select after the rebuild, or -1 for none. On the io thread it
     * saves the counts of the page being left, filters rows by sel, counts pages, and fills
     * nowList, nowNumList and nowPosList for model.page. It then emits the 1-based table position
     * of pos, which is -1 when that row is not on the page.
     */
    private void getData(int pos) {
        if (excelList == null || excelList.size() <= 0 || excelList.get(0) == null || excelList.get(0).size() <= 0) {
            ToastUtils.shortToast(getString(R.string.execl_data_cannot_be_empty));
            return;
        }

        progressDialog.show();

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                //初始化当前列表数据
                nowList.clear();
                nowList.add(excelList.get(0));
                // -2 is an early signal that onSuccess ignores (posNum < -1), so only the second
                // emission updates the table and closes the dialog.
                emitter.onNext(-2);
                if (nowNumList != null) {
                    for (int i = 0; i < nowNumList.size() && i < nowPosList.size(); i++) {
                        // Saves the counts edited on the page being left, at the rows they
                        // belong to.
                        selectNumList.set(nowPosList.get(i) - 1, nowNumList.get(i));
                    }
                    nowNumList.clear();
                }
                nowPosList.clear();
                // _excellist always starts with the header. When sel is set, _pos maps each
                // filtered index to its excelList index, with the header at 0. A row matches when
                // its colpos cell contains sel anywhere.
                ArrayList<ArrayList<String>> _excellist = new ArrayList<>();
                ArrayList<Integer> _pos = new ArrayList<>();
                if (!TextUtils.isEmpty(sel)) {
                    _excellist.add(excelList.get(0));
                    _pos.add(0);
                    for (int i = 1; i < excelList.size(); i++) {
                        String text = excelList.get(i).get(colpos);
                        if (text.contains(sel)) {
                            _excellist.add(excelList.get(i));
                            _pos.add(i);
                        }
                    }
                } else {
                    _excellist.addAll(excelList);
                    // Without a search the filtered list is excelList itself, so an index needs no
                    // mapping and j stays equal to i.
                    _pos = null;
                }
                // Ceiling of data rows over pageSize: 250 data rows give 250 / 100 = 2 plus 1 for
                // the remainder of 50, so 3 pages. A header alone gives 0 pages.
                allPage = ((_excellist.size() - 1) / pageSize + ((_excellist.size() - 1) % pageSize > 0 ? 1 : 0));
                pageList.clear();
                for (int i = 0; i < allPage; i++) {
                    pageList.add(new MenuBean(i, getString(R.string.no) + i + getString(R.string.page), 0));
                }
                bottomPageDialog.setData(pageList);
                int posNum = -1;
                // Index 0 is the header, so page p covers filtered indexes p*100+1 through
                // p*100+100. For example, page 1 covers 101 to 200, cut short at the end of the
                // list.
                for (int i = pageSize * model.page.get() + 1; i < pageSize * (model.page.get() + 1) + 1 && _excellist.size() > i; i++) {
                    int j = i;
                    if (_pos != null) {
                        j = _pos.get(i);
                    }
                    nowList.add(_excellist.get(i));
                    nowNumList.add(selectNumList.get(j - 1));
                    nowPosList.add(j);
                    // nowPosList.size() after the add equals the row's table position, because
                    // position 0 is the header.
                    if (j == pos) {
                        posNum = nowPosList.size();
                    }
                }
                oldPage = model.page.get();
                emitter.onNext(posNum);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer posNum) {
                        if (context == null || context.isFinishing()) return;
                        if (posNum < -1) return;
                        if (allPage <= 1) {
                            binding.llPage.setVisibility(View.GONE);
                        } else {
                            binding.llPage.setVisibility(View.VISIBLE);
                        }
                        mLockTableView.setTableDatas(nowList);
                        mLockTableView.setmSelectNumDatas(nowNumList);
                        // 0 and -1 leave the current selection alone. Only a found row moves the
                        // check and mCheckPos.
                        if (posNum > 0) {
                            mLockTableView.setCheckPos(posNum);
                            mCheckPos = posNum;
                        }
                        if (posNum >= -1 && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    public void onDel() {
        model.sel.set("");
        onSel();
    }

    public String sel = "";

    /**
     * Goes back to page 0, because the filtered list can have fewer pages than the current page
     * number.
     */
    public void onSel() {
        model.page.set(0);
        sel = model.sel.get();
        getData();
    }

    @Override
    protected void initData() {
        binding.setModel(model);
        intent = getIntent();
        dataFile = intent.getStringExtra("dataFile");
        // These extras fill the state that initView and getData read. A null selectNumList is
        // replaced with zeros in initView when excelList has rows.
        excelList = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("excelList");
        selectNumList = (ArrayList<Integer>) intent.getSerializableExtra("selectNumList");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 点击返回箭头
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void submit() {
        Intent intent = new Intent();
        intent.putExtra("dataFile", dataFile);
        // Copies the visible page's edited counts into selectNumList first, because getData only
        // does so when it changes page.
        if (model.activityType == 1) {
            if (nowNumList != null) {
                for (int i = 0; i < nowNumList.size() && i < nowPosList.size(); i++) {
                    selectNumList.set(nowPosList.get(i) - 1, nowNumList.get(i));
                }
            }
            intent.putExtra("selectNumList", selectNumList);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onEditNum(int step) {
        // step is added to the current count. A count that is not an integer resets to 0.
        setNum(MyUtil.isInteger(model.num.get()) ? ((Integer.valueOf(model.num.get())) + step) + "" : "0");
    }

    /**
     * Accepts only pages 0 to allPage - 1 and shows a message instead of moving past either end.
     */
    public void onEditPage(int step) {
        int newpage = model.page.get() + step;
        if (newpage < 0) {
            ToastUtils.shortToast(getString(R.string.already_page_0));
            return;
        }
        if (newpage >= allPage) {
            ToastUtils.shortToast(getString(R.string.the_last_page));
            return;
        }
        model.setPage(newpage);
        getData();
    }

    public void onPage() {
        bottomPageDialog.show();
    }


    public void onNum() {
        EditTextDialog pageDialog = new EditTextDialog(this, getString(R.string.qty), model.num.get(), getString(R.string.enter_quantity), getString(R.string.confirm), getString(R.string.cancel), InputType.TYPE_CLASS_NUMBER);
        pageDialog.setOnConfirmOnclickListener(new EditTextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick(String value) {
                // Non-integer input is dropped, but the dialog still closes.
                if (com.solnevo.print.Util.MyUtil.isInteger(value)) {
                    setNum(value);
                }
                pageDialog.dismiss();
            }
        });
        pageDialog.show();
    }

    /**
     * Applies one count to every row. A non-integer becomes 0, nowNumList is refilled for the rows
     * of the current page, and selectNumList is reset for all data rows.
     */
    public void setNum(String num) {
        int value = 0;
        if (MyUtil.isInteger(num)) {
            value = Integer.valueOf(num);
        }
        model.setNum("" + value);
        nowNumList.clear();
        // The page length comes from excelList and not from the search result. For example, with
        // 251 rows including the header, page 2 stops where 200 + i > 249, so it gets 50 entries.
        for (int i = 0; i < pageSize && pageSize * model.page.get() + i <= excelList.size() - 2; i++) {
            nowNumList.add(value);
        }
        if (excelList != null && excelList.size() > 0) {
            selectNumList.clear();
            for (int i = 1; i < excelList.size(); i++) {
                selectNumList.add(value);
            }
            mLockTableView.setmSelectNumDatas(nowNumList);
        }

    }

    /**
     * 新增
     */
    public void onNewRow() {
        ArrayList<PropertiesBean> arrayList = new ArrayList<>();
        for (int i = 0; i < nowList.get(0).size(); i++) {
            arrayList.add(new PropertiesBean(nowList.get(0).get(i), ""));
        }
        intent = new Intent();
        intent.setClass(model.activity, ExcelEditActivity.class);
        intent.putExtra("rowList", arrayList);
        // An index equal to excelList.size() is past the last row, and onActivityResult reads that
        // as an append.
        intent.putExtra("rowPos", excelList.size());
        intent.putExtra("dataFile", dataFile);
        // 0 opens the editor for a new row, and 1 for an existing row. Both return under
        // REQUEST_EXCEL_DETAIL.
        intent.putExtra("activityType", 0);
        startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL_DETAIL);
    }

    /**
     * mCheckPos,当前选中行
     */
    public int mCheckPos = -1;

    /**
     * 删除当前选中行
     */
    public void onDelRow() {
        // mCheckPos is a table position with the header at 0, so the shown row it points to is
        // nowPosList entry mCheckPos - 1.
        if (mCheckPos > 0 && mCheckPos <= nowPosList.size()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Writes the deletion to dataFile first, then removes the row from the in-memory lists
            // so they match the file.
            ExcelUtil.editExcel(dataFile, nowPosList.get(mCheckPos - 1), new ArrayList<>(), 2);
            excelList.remove((int) nowPosList.get(mCheckPos - 1));
            nowNumList.remove(mCheckPos - 1);
            // selectNumList is one shorter than excelList, hence the - 1.
            selectNumList.remove((int) nowPosList.get(mCheckPos - 1) - 1);
            int delRow = nowPosList.remove(mCheckPos - 1);
            // Later rows moved up by one in excelList. For example, deleting row 5 turns saved
            // positions 6 and 7 into 5 and 6, so the count flush in getData still reaches the
            // right rows.
            for (int i = 0; i < nowPosList.size(); i++) {
                if (nowPosList.get(i) > delRow) {
                    nowPosList.set(i, nowPosList.get(i) - 1);
                }
            }
            getData();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 编辑选中行
     */
    public void onEditRow() {
        if (mCheckPos > 0 && mCheckPos <= nowPosList.size()) {
            ArrayList<PropertiesBean> arrayList = new ArrayList<>();
            for (int i = 0; i < nowList.get(0).size(); i++) {
                arrayList.add(new PropertiesBean(nowList.get(0).get(i), nowList.get(mCheckPos).get(i)));
            }
            intent = new Intent();
            intent.setClass(model.activity, ExcelEditActivity.class);
            intent.putExtra("rowList", arrayList);
            // The editor gets the excelList index and not the table position, so its result can
            // replace the matching row.
            intent.putExtra("rowPos", nowPosList.get(mCheckPos - 1));
            intent.putExtra("dataFile", dataFile);
            intent.putExtra("activityType", 1);
            startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL_DETAIL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PrintEditConstants.REQUEST_EXCEL_DETAIL) {
                ArrayList newData = (ArrayList) data.getSerializableExtra("rowList");
                int rowPos = data.getIntExtra("rowPos", 0);
                // A new row from onNewRow comes back with rowPos equal to the old size. It is
                // appended with a count of 1, and getData(rowPos) then selects it if it falls on
                // the current page.
                if (rowPos >= excelList.size()) {
                    excelList.add(newData);
                    selectNumList.add(1);
                } else {
                    excelList.set(rowPos, newData);
                }
                getData(rowPos);
            } else if (requestCode == PrintEditConstants.REQUEST_SCAN) {
                model.sel.set(data.getStringExtra("barCode"));
                onSel();
            }
        }

    }
}
