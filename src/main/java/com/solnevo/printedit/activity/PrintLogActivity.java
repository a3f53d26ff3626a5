/*
 * Shows saved print styles as a log and has a switch that controls whether print logs are saved.
 * initView loads the saved styles into a list the adapter shares. It also ties the model's
 * isPrintLog value to the "save_print_log" preference. A tap opens the style in
 * TicketPrintEditActivity. A delete removes that one style, and onClear clears the print log and
 * every listed style. Each change then reloads the list from storage.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.PrintStyleAdapter;
import com.solnevo.printedit.databinding.ActivityPrintLogBinding;
import com.solnevo.printedit.db.SavePrintLogOperate;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.printedit.model.PrintLogModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：打印记录
 */
public class PrintLogActivity extends BaseBindingActivity<ActivityPrintLogBinding, PrintLogModel> {
    private PrintStyleAdapter mAdapter;//记录列表
    /**
     * The adapter holds this same list object, so getStyle refills it in place instead of
     * replacing it.
     */
    private List<PrintStyleBean> stylelist = new ArrayList<>();

    @Override
    protected PrintLogModel bindingModel() {
        return new PrintLogModel(this);
    }

    @Override
    protected ActivityPrintLogBinding bindingInflate() {
        return ActivityPrintLogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        mAdapter = new PrintStyleAdapter(context, stylelist);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        //保存打印记录状态
        model.isPrintLog.setValue(MVUtils.getBoolean("save_print_log"));
        model.isPrintLog.observe(context, value -> {
            MVUtils.put("save_print_log", value);
        });
        initEvent();
        getStyle();
    }

    protected void initEvent() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//点击单据
                // Taps within 500 ms of the last one are ignored, so the editor opens once.
                if (MyUtil.isDoubleClick(500)) {
                    return;
                }
                intent = new Intent();
                intent.setClass(context, TicketPrintEditActivity.class);
                // The style is passed as a Serializable extra under "ticketStyle".
                intent.putExtra("ticketStyle", (Serializable) stylelist.get(position));
                startActivity(intent);
            }
        });
        //单据删除
        mAdapter.setOnClickChangeListener(new PrintStyleAdapter.OnClickChangeListener() {
            @Override
            public void onClick(int position) {
                // The toast shows without checking the result of the delete, and the list is then
                // rebuilt from storage.
                delStyle(stylelist.get(position));
                ToastUtils.shortToast(getString(R.string.deleted_success));
                getStyle();
            }
        });
    }

    //获取存在本地的单据记录
    private void getStyle() {
        // Clearing and refilling keeps the adapter's list reference valid before
        // notifyDataSetChanged redraws it.
        stylelist.clear();
        List<PrintStyleBean> ticketlist = SavePrintStyleOperate.getInstance().getPrintLog();
        stylelist.addAll(ticketlist);
        mAdapter.notifyDataSetChanged();
    }

    //删除单据记录
    public void delStyle(PrintStyleBean printStyle) {
        SavePrintStyleOperate.getInstance().deletePrintStyle(printStyle);
    }

    //清空记录
    public void onClear() {
        //清空记录单据
        SavePrintLogOperate.getInstance().clearPrintLog();
        //清空记录模板
        for (PrintStyleBean printStyle : stylelist) {
            // Deletes from storage only; stylelist is not changed during the loop, and getStyle
            // rebuilds it afterwards.
            delStyle(printStyle);
        }
        getStyle();
    }
}
