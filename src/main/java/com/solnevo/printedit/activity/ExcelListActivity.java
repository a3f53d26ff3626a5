/*
 * Lists the spreadsheet files found in local storage and lets the user pick, open, delete or
 * import one. The paths from ExcelUtil.getExcelPathFromSD are kept in excelList and shared by
 * position with ExcelAdapter, and every click callback indexes that list. activityType decides
 * where a choice goes: 0 returns the file name, plus the sheet data when it was read, to the
 * caller as the result, and 1 opens TagStyleActivity with activityType 4 and closes this screen.
 * Opening a file reads its sheet off the main thread and shows it in ExeclDetailActivity, whose
 * reply comes back through onActivityResult. Importing copies a picked document into the app's
 * excel folder and reloads the list.
 */
package com.solnevo.printedit.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.ExcelAdapter;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityExcelListBinding;
import com.solnevo.printedit.util.ExcelUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExcelListActivity extends BaseBindingActivity<ActivityExcelListBinding, NoneModel> {

    /**
     * Read from the intent in initData and defaults to 0; any value other than 0 or 1 leaves
     * clicks and detail replies with no effect.
     */
    private int activityType;

    private List<String> excelList;

    private ExcelAdapter mAdapter;

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected ActivityExcelListBinding bindingInflate() {
        return ActivityExcelListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // mAdapter is created in initData, so this wiring works only once initData has run.
        binding.rvExcel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExcel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {

                // Repeat taps reported by MyUtil.isDoubleClick(500) are dropped so one choice does
                // not finish or start screens twice.
                if (MyUtil.isDoubleClick(500)) return;

                intent = new Intent();
                // Only the bare file name leaves this screen; for example, a stored path ending in
                // excel/stock.xls is sent as stock.xls.
                File file = new File(excelList.get(pos));
                if (activityType == 0) {
                    intent.putExtra("dataFile", file.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (activityType == 1) {
                    intent.setClass(ExcelListActivity.this, TagStyleActivity.class);
                    intent.putExtra("activityType", 4);
                    intent.putExtra("dataFile", file.getName());
                    startActivity(intent);
                    finish();
                }
            }
        });
        mAdapter.setOnClickDelItemListener(new ExcelAdapter.onClickDelItemListener() {
            @Override
            public void onClick(int pos) {
                File file = new File(excelList.get(pos));
                // The list is reloaded from storage rather than trimmed by one entry, so positions
                // stay in step with the files that remain.
                SDCardUtil.deleteFile(file);
                updateList();
            }
        });
        mAdapter.setOnClickSelItemListener(new ExcelAdapter.onClickSelItemListener() {
            @Override
            public void onClick(int pos) {
                //跳转自定义详情页
                if (MyUtil.isDoubleClick(500)) return;

                // The sheet is read on the io thread. The rows then go to ExeclDetailActivity with
                // REQUEST_EXCEL.
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.show();
                Observable.create(new ObservableOnSubscribe<ArrayList<ArrayList<String>>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArrayList<ArrayList<String>>> emitter) throws Exception {
                        // The whole file is read here on the io thread, and the nested list from
                        // readExcel goes unchanged to the detail screen.
                        final ArrayList<ArrayList<String>> jxlList = ExcelUtil.readExcel(excelList.get(pos));

                        emitter.onNext(jxlList);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<ArrayList<String>>>() {
                            @Override
                            public void onSuccess(ArrayList<ArrayList<String>> arrayLists) {

                                // If the screen is closing when the read ends, the detail screen
                                // is not opened.
                                if (context == null || context.isFinishing()) return;
                                if (progressDialog.isShowing()) progressDialog.dismiss();

                                Intent intent = new Intent();
                                intent.setClass(ExcelListActivity.this, ExeclDetailActivity.class);
                                intent.putExtra("excelList", arrayLists);
                                // The full path goes along so the detail reply can return it;
                                // onActivityResult cuts it down to the file name.
                                intent.putExtra("dataFile", excelList.get(pos));
                                startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL);
                            }

                            @Override
                            public void onFailure(ResultException e) {
                                // A failed read only closes the dialog, with no message, and the
                                // list stays as it was.
                                if (progressDialog.isShowing()) progressDialog.dismiss();
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        binding.setActivity(this);

        // 读写权限
        String dangerousPermissions = Manifest.permission.WRITE_EXTERNAL_STORAGE + "|" + Manifest.permission.READ_EXTERNAL_STORAGE;
        // The two permissions are joined with | and split back into an array for the dialog.
        // onGranted does nothing, and the list below is loaded right after the request without
        // waiting for its answer.
        PermissionUtil.getInstance().with(context).showPermissionsDialog(dangerousPermissions.split("\\|"), new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
            }
        });

        activityType = getIntent().getIntExtra("activityType", 0);

        excelList = new ArrayList<>();
        mAdapter = new ExcelAdapter(this, excelList);
        updateList();
    }

    private void updateList() {
        // Each call replaces excelList with a fresh list and hands that same list to the adapter,
        // so click positions index the entries the adapter shows.
        excelList = ExcelUtil.getExcelPathFromSD(this);
        mAdapter.setData(excelList);
    }

    /**
     * Opens the system picker for .xls and .xlsx files with REQUEST_SELECT_EXCEL once storage
     * permission is granted.
     */
    public void onAdd() {
        // 读写权限
        String dangerousPermissions = Manifest.permission.WRITE_EXTERNAL_STORAGE + "|" + Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtil.getInstance().with(context).showPermissionsDialog(dangerousPermissions.split("\\|"), new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream,
                // and EXTRA_MIME_TYPES narrows the choice to the two spreadsheet types.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/vnd.ms-excel" + ";" + "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_excel_import)), PrintEditConstants.REQUEST_SELECT_EXCEL);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // REQUEST_EXCEL is the detail screen's reply. page defaults to 0 when absent.
            if (requestCode == PrintEditConstants.REQUEST_EXCEL) {

                ArrayList<ArrayList<String>> excelList = (ArrayList<ArrayList<String>>) data.getSerializableExtra("excelList");
                String dataFile = data.getStringExtra("dataFile");
                int page = data.getIntExtra("page", 0);

                Intent intent = new Intent();
                // dataFile is the full path sent by the select click, so only its name is passed
                // on, as with a direct pick.
                File file = new File(dataFile);
                if (activityType == 0) {
                    intent.putExtra("dataFile", file.getName());
                    // Unlike a direct pick from the list, this reply also returns the sheet data
                    // read earlier.
                    intent.putExtra("excelList", excelList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (activityType == 1) {
                    intent.setClass(this, TagStyleActivity.class);
                    intent.putExtra("activityType", 4);
                    intent.putExtra("dataFile", file.getName());
                    // The page from the detail screen is forwarded only in this branch.
                    intent.putExtra("page", page);
                    startActivity(intent);
                    finish();
                }

            } else if (requestCode == PrintEditConstants.REQUEST_SELECT_EXCEL) {

                Uri uri = data.getData();
                // The picked document is queried through the content resolver only to learn its
                // display name.
                Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
                if (returnCursor != null) {
                    // get file name
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    // Wrapping the display name in a File and taking getName keeps only its last
                    // segment; for example, a/b.xlsx becomes b.xlsx.
                    String fileName = new File(returnCursor.getString(nameIndex)).getName();
                    returnCursor.close();
                    // An empty name, . or .. would not name a file inside the excel folder, so
                    // these names stop the import with a toast.
                    if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                        ToastUtils.shortToast(getString(R.string.excel_did_not_read_the_data));
                        return;
                    }

                    // 复制文件
                    SDCardUtil.copyUriToFile(context, data.getData(), new File(SDCardUtil.isExistDir("/pqprint/excel/", context), fileName));
                    ToastUtils.shortToast(getString(R.string.excel_copied_locally));
                    // The document was copied under its display name into the folder isExistDir
                    // gives for /pqprint/excel/, so the list is reloaded from storage.
                    updateList();
                } else {
                    ToastUtils.shortToast(getString(R.string.excel_did_not_read_the_data));
                }
            }
        }
    }
}
