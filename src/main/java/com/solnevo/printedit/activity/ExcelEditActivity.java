/*
 * Edits one spreadsheet row as a list of fields and saves it back to the sheet file. initData
 * reads the row, its position, the file and a mode from the intent and builds the adapter. Any
 * field can also be filled by scanning a barcode. onAdd writes the field values on a background
 * thread with ExcelUtil.editExcel and returns them, with the row position, to the caller as the
 * activity result.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.ExcelEditAdapter;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.bean.PropertiesBean;
import com.solnevo.printedit.databinding.ActivityExcelEditBinding;
import com.solnevo.printedit.util.ExcelUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ExcelEditActivity extends BaseBindingActivity<ActivityExcelEditBinding, NoneModel> {

    /**
     * activityType 0 titles the screen as a new row and 1 as an edit; checkQRPos is the field
     * waiting for a scan result.
     */
    private int activityType, rowPos, checkQRPos;
    private List<PropertiesBean> rowList;
    private String dataFile;

    private ExcelEditAdapter mAdapter;

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected ActivityExcelEditBinding bindingInflate() {
        return ActivityExcelEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // activityType and mAdapter are set in initData, so this setup depends on initData having
        // run first.
        if (activityType == 0) {
            binding.layoutTitle.setCenterTitle(getString(R.string.new_row));
        } else if (activityType == 1) {
            binding.layoutTitle.setCenterTitle(getString(R.string.edit_row));
        }

        binding.rvExcel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExcel.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        binding.setActivity(this);

        activityType = getIntent().getIntExtra("activityType", 0);
        rowList = (ArrayList<PropertiesBean>) getIntent().getSerializableExtra("rowList");
        // rowPos is -1 when the caller passes none, and it goes unchanged to editExcel and back in
        // the result.
        rowPos = getIntent().getIntExtra("rowPos", -1);
        dataFile = getIntent().getStringExtra("dataFile");

        mAdapter = new ExcelEditAdapter(this, rowList);
        // The tapped field's position is remembered before the scanner opens with REQUEST_SCAN.
        // onActivityResult needs it to know which field receives the code.
        mAdapter.setOnItemClickQRListener(new ExcelEditAdapter.OnItemClickQRListener() {
            @Override
            public void onItemClick(int pos) {
                checkQRPos = pos;
                BarcodeScanningActivity.startBarcodeScanningActivity(context, PrintEditConstants.REQUEST_SCAN);
            }
        });

    }

    public void onAdd() {

        // The showing dialog works as a busy flag, so a second tap while a save runs does nothing.
        if (progressDialog.isShowing()) return;
        progressDialog.show();

        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {

                // Each field's comment becomes one cell value, in field order; for example, three
                // fields holding A, B and C give the list [A, B, C].
                ArrayList<String> strings = (ArrayList<String>) rowList.stream().map(bean -> bean.comment).collect(Collectors.toList());
                ExcelUtil.editExcel(dataFile, rowPos, strings, activityType);

                // If editExcel throws, this emit is skipped and the stream ends with an error
                // instead.
                emitter.onNext(strings);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> stringArrayList) {

                        // A reply that lands after the screen has closed is ignored, and no result
                        // is set.
                        if (context == null || context.isFinishing()) return;
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        ToastUtils.shortToast(getString(R.string.saved_successfully));

                        intent = new Intent();
                        // The caller gets the new cell strings rather than the PropertiesBean
                        // list, along with the same rowPos it sent.
                        intent.putExtra("rowList", stringArrayList);
                        intent.putExtra("rowPos", rowPos);

                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        e.printStackTrace();
                        // Falls back to toString when the exception has no message, so the toast
                        // does not show null.
                        ToastUtils.shortToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // A scan reply is applied only when the remembered position indexes an existing field;
            // for example, with 4 fields, checkQRPos 2 fills the third field's comment.
            if (requestCode == PrintEditConstants.REQUEST_SCAN && checkQRPos < rowList.size()) {
                if (checkQRPos >= 0) {
                    rowList.get(checkQRPos).setComment(data.getStringExtra("barCode"));
                    // Resetting to -1 stops a later scan result from overwriting this field before
                    // a new tap sets the position.
                    checkQRPos = -1;
                }
            }
        }
    }

    
}
