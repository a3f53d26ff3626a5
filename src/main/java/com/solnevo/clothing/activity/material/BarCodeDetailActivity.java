/*
 * Shows a list of barcode detail rows passed in through the intent, lets the user edit each row's
 * barcode by typing or by scanning, and returns the edited list to the caller. initData reads the
 * list and a base barcode from the intent, and initView hands that same list object to
 * BarCodeDetailAdapter, whose text and click callbacks write back into it. A scan result lands in
 * the row recorded in mPosition. The list goes back to the caller only when ll_add is tapped.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.BarCodeDetailAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.BarCodeDetailBean;
import com.solnevo.clothing.view.TextOldDialog;

import java.util.ArrayList;

public class BarCodeDetailActivity extends BaseActivity {

    @BindView(R.id.rv_barcode)
    RecyclerView rvBarCode;

    private ArrayList<BarCodeDetailBean> barCodeDetails;

    private BarCodeDetailAdapter adapter;

    private RecyclerViewScrollListener rvScrollListener;

    private String barCode;

    /**
     * Row index of the last item click, kept so onActivityResult can write the scanned code into
     * that row; it stays 0 until a row is clicked.
     */
    private int mPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_barcode_detail;
    }

    @Override
    protected void initView() {

        adapter = new BarCodeDetailAdapter(this);
        // Tapping a row records its position and opens the scanner with REQUEST_SCAN; the scanned
        // code comes back through onActivityResult.
        adapter.setOnClickItemListener(new BarCodeDetailAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                mPosition = position;
                BarcodeScanningActivity.startBarcodeScanningActivity(context, AppConstants.REQUEST_SCAN);
            }
        });
        adapter.setOnTextBarCodeChanged(new BarCodeDetailAdapter.OnTextBarCodeChanged() {
            @Override
            public void onTextBarCodeChanged(int position, String barcode) {
                // Typed edits go straight into the shared list, so a later tap on ll_add returns
                // them without reading the views again.
                barCodeDetails.get(position).setBarCode(barcode);
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();

        rvBarCode.addOnScrollListener(rvScrollListener);
        rvBarCode.setLayoutManager(new LinearLayoutManager(this));
        rvBarCode.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvBarCode.setAdapter(adapter);

        // The adapter gets whatever list barCodeDetails holds here, so initData must already have
        // loaded it.
        adapter.setDatas(barCodeDetails);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        barCodeDetails = (ArrayList<BarCodeDetailBean>) getIntent().getSerializableExtra("barCodeDetails");
        barCode = getIntent().getStringExtra("barCode");
        // A missing extra becomes an empty list, so the adapter and the loops see no rows rather
        // than null.
        if (barCodeDetails == null) {
            barCodeDetails = new ArrayList<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started from this screen is applied; a cancelled scan leaves the
        // row unchanged. The list is handed to the adapter again so it redraws.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_SCAN) {

            barCodeDetails.get(mPosition).setBarCode(data.getStringExtra("barCode"));
            adapter.setDatas(barCodeDetails);

        }
    }



    @OnClick({R.id.iv_return, R.id.tv_right, R.id.ll_add })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns the edited list with RESULT_OK; the other exits finish without setting a
            // result.
            case R.id.ll_add:
                Intent intent = new Intent();
                intent.putExtra("barCodeDetails", barCodeDetails);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_right:
                // Generating needs the base barcode from the intent; without one the user is asked
                // to enter the goods barcode first.
                if(TextUtils.isEmpty(barCode)){
                    ToastUtils.shortToast("请先输入商品条码！");
                    return;
                }
                TextOldDialog textOldDialog = new TextOldDialog(BarCodeDetailActivity.this, "提示", "从商品条码生成将覆盖原有条码详情！", "确认", "取消");
                textOldDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        // After confirmation, each row gets barCode, a dash and its 1-based index,
                        // zero-padded below 10. With barCode "ABC", row 0 gives "ABC-01", row 8
                        // gives "ABC-09", row 9 gives "ABC-10" and row 99 gives "ABC-100".
                        // Existing values are overwritten.
                        for(int i = 0; i < barCodeDetails.size(); i++){
                            barCodeDetails.get(i).setBarCode(barCode+"-"+(i<9?"0":"")+(i + 1));
                        }
                        adapter.setDatas(barCodeDetails);
                        textOldDialog.dismiss();
                    }
                });
                textOldDialog.show();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
