/*
 * Lists local PDF files and lets the user open, delete or import them. initData asks for storage
 * permissions, creates the adapter and loads the paths found on storage. A tap opens
 * PrintPdfActivity with the file path, and a delete removes the file and reloads. onAdd opens the
 * system document picker for PDFs after permission is granted. onActivityResult copies the picked
 * file into the app's PDF folder under its display name, with any directories removed.
 */
package com.solnevo.printedit.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.R;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.adapter.ExcelAdapter;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityPdfListBinding;
import com.solnevo.printedit.util.PdfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：PDF列表
 */
public class PdfListActivity extends BaseBindingActivity<ActivityPdfListBinding, NoneModel> {
    /**
     * Paths of the PDF files shown; positions from adapter callbacks index into this list.
     */
    private List<String> pdfList;
    private ExcelAdapter mAdapter;

    @Override
    protected ActivityPdfListBinding bindingInflate() {
        return ActivityPdfListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initView() {
        // mAdapter is built in initData, so initData must run first for this and the listeners
        // below to work.
        binding.rvExcel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExcel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//点击PDF文件
                // Taps within 500 ms of the last one are ignored, so one double tap cannot start
                // two viewers.
                if (MyUtil.isDoubleClick(500)) {
                    return;
                }
                intent = new Intent();
                intent.setClass(PdfListActivity.this, PrintPdfActivity.class);
                String pdfFile = pdfList.get(position);
                intent.putExtra("pdfFile", pdfFile);
                startActivity(intent);
            }
        });
        mAdapter.setOnClickDelItemListener(new ExcelAdapter.onClickDelItemListener() {
            @Override
            public void onClick(int position) {
                // After the delete the list is reloaded from storage, not edited in place, so it
                // matches what is on disk.
                SDCardUtil.deleteFile(new File(pdfList.get(position)));
                updateList();
            }
        });
    }

    @Override
    protected void initData() {
        // Passing the activity to the layout lets the layout call public methods such as onAdd.
        binding.setActivity(this);
        String permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE + "|" +
                Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtil.getInstance()
                .with(context)
                .showPermissionsDialog(permissionString.split("\\|"), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(PdfListActivity.this.context.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(PdfListActivity.this.context.getString(R.string.enable_system_permissions));
                    }
                });
        // Starts as an empty list so the adapter has data before updateList fills it.
        pdfList = new ArrayList<>();
        mAdapter = new ExcelAdapter(this, pdfList);
        mAdapter.setType(1);
        // First load of the PDF files found on storage.
        updateList();
    }

    private void updateList() {
        // Reloads from storage. The adapter and pdfList must point at the same list, or taps
        // would resolve to the wrong file.
        pdfList = PdfUtil.getPdfPathFromSD(this);
        mAdapter.setData(pdfList);
    }

    /**
     * 导入PDF文件
     */
    public void onAdd() {
        String permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE + "|" +
                Manifest.permission.READ_EXTERNAL_STORAGE;
        // The picker opens only from onGranted, so a denied permission shows a toast and never
        // starts the picker.
        PermissionUtil.getInstance()
                .with(context)
                .showPermissionsDialog(permissionString.split("\\|"), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        // ACTION_OPEN_DOCUMENT with the openable category and the PDF MIME type
                        // limits the picker to PDF files that can be read as streams.
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("application/pdf");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
                        // REQUEST_SELECT_PDF must match the check in onActivityResult.
                        startActivityForResult(android.content.Intent.createChooser(intent, getString(com.solnevo.printedit.R.string.select_excel_import)), PrintEditConstants.REQUEST_SELECT_PDF);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(PdfListActivity.this.context.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(PdfListActivity.this.context.getString(R.string.enable_system_permissions));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == PrintEditConstants.REQUEST_SELECT_PDF) {
            Uri uri = data.getData();
            // The display name is read from the content provider, because the picked Uri need not
            // contain a usable file name.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            String fileName = null;
            // 从OpenableColumns获取文件名
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                // The provider's name is cut down to its last path part before it is used as a
                // local file name.
                fileName = baseFileName(cursor.getString(nameIndex));
                cursor.close();
                // A name that reduces to nothing usable stops the import with the same toast as an
                // unreadable result.
                if (fileName == null) {
                    ToastUtils.shortToast(getString(com.solnevo.printedit.R.string.excel_did_not_read_the_data));
                    return;
                }
                // The copy goes into the app's PDF folder, which is fetched with isExistDir, and
                // keeps the display name, so a name already there points at the same path.
                SDCardUtil.copyUriToFile(context, data.getData(), new File(SDCardUtil.isExistDir("/pqprint/pfd/", context), fileName));
                ToastUtils.shortToast(getString(com.solnevo.printedit.R.string.excel_copied_locally));
                // Reloads so the imported file shows in the list.
                updateList();
            } else {
                ToastUtils.shortToast(getString(com.solnevo.printedit.R.string.excel_did_not_read_the_data));
            }
        }
    }

    /**
     * 取显示名称中的文件名部分，不含目录
     */
    private static String baseFileName(String name) {
        // Null comes back for a missing name, so the caller can show its error toast.
        if (name == null) {
            return null;
        }
        // File.getName keeps only the text after the last separator; for example
        // "docs/a/report.pdf" becomes "report.pdf".
        String base = new File(name).getName();
        // Rejects names that are empty or that refer to a directory, such as "x/.." which reduces
        // to "..".
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            return null;
        }
        return base;
    }
}
