/*
 * Lists the saved ticket print styles and lets the user edit, copy, delete or pick one. initData
 * creates the adapter over stylelist, and initView then registers listeners on that adapter, so
 * initView relies on initData having run first. Each onResume rebuilds stylelist from the
 * SavePrintTicketOperate store and seeds the store from the bundled ticketstyle JSON when it holds
 * nothing. Picking a row returns that PrintTicketBean to the caller, while edit and copy both open
 * TicketPrintStyleEditActivity and differ only in the activityType extra.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.clothing.adapter.TicketPrintStyleAdapter;
import com.solnevo.clothing.databinding.ActivityTicketPrintStyleBinding;
import com.solnevo.clothing.model.TicketPrintStyleModel;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.PrintTicketBean;
import com.solnevo.print.bean.SavePrintTicketBean;
import com.solnevo.printedit.db.SavePrintTicketOperate;
import com.solnevo.printold.base.PrintConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TicketPrintStyleActivity extends BaseBindingActivity<ActivityTicketPrintStyleBinding,TicketPrintStyleModel> {

    /**
     * Cleared and refilled in place rather than replaced, since the adapter was constructed with
     * this list instance.
     */
    private List<PrintTicketBean> stylelist = new ArrayList<>();
    private TicketPrintStyleAdapter mAdapter;

    @Override
    protected TicketPrintStyleModel bindingModel() {
        return new TicketPrintStyleModel(this);
    }


    @Override
    protected ActivityTicketPrintStyleBinding bindingInflate() {
        return ActivityTicketPrintStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Edit sends activityType 1, which the copy listener leaves out; when the editor returns,
        // onResume rebuilds the list.
        mAdapter.setOnClickChangeListener(i -> {
            Intent intent = new Intent();
            intent.setClass(TicketPrintStyleActivity.this, TicketPrintStyleEditActivity.class);
            intent.putExtra("ticket", (Serializable) stylelist.get(i));
            intent.putExtra("activityType", 1);
            startActivityForResult(intent, PrintConstants.TICKET_STYLE);
        });
        mAdapter.setOnClickCopyListener(i -> {
            Intent intent = new Intent();
            intent.setClass(TicketPrintStyleActivity.this, TicketPrintStyleEditActivity.class);
            intent.putExtra("ticket", (Serializable) stylelist.get(i));
            startActivityForResult(intent, PrintConstants.TICKET_STYLE);
        });
        // The store delete runs before the list removal because stylelist.get(i) must still point
        // at that row; notifyDataSetChanged then redraws every row.
        mAdapter.setOnClickDelListener(i -> {
            SavePrintTicketOperate.getInstance().deletePrintTicket(stylelist.get(i));
            stylelist.remove(i);
            mAdapter.notifyDataSetChanged();
        });
        // The chosen style goes back as the ticket extra with RESULT_OK, and this screen closes.
        mAdapter.setOnClickItemListener(i -> {
            Intent intent = new Intent();
            intent.putExtra("ticket", (Serializable) stylelist.get(i));
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvStyle.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        binding.setModle(model);
        // The adapter must exist before initView registers its listeners on it.
        mAdapter = new TicketPrintStyleAdapter(this, stylelist);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up rows saved or changed by the editor opened from this
        // screen.
        getStyle();
    }

    private void getStyle(){
        stylelist.clear();
        stylelist.addAll(SavePrintTicketOperate.getInstance().getPrintStyle());
        if(stylelist.size() == 0){
            // No saved styles yet: load the bundled defaults and store them
            String json = MyUtil.getJson(this, "ticketstyle");
            // The cast relies on GsonUtils.toBean producing the List<PrintTicketBean> that the
            // TypeToken describes.
            stylelist.addAll((Collection<PrintTicketBean>) GsonUtils.toBean(json,new TypeToken<List<PrintTicketBean>>(){}.getType()));
            for (int i = 0; i < stylelist.size(); i++) {
                SavePrintTicketBean ticketBean = new SavePrintTicketBean(stylelist.get(i));
                // The saved row keeps the template content in its JSON form.
                ticketBean.setViewParmas(GsonUtils.toJson(stylelist.get(i).getTemplateContent()));
                SavePrintTicketOperate.getInstance().savePrintTicket(ticketBean);
                // the shown default takes the stored row's id, so editing it updates that row
                stylelist.get(i).setId(ticketBean.getId());
            }
        }
        // Runs on both paths, so the adapter always sees the cleared and refilled list.
        mAdapter.notifyDataSetChanged();
    }

}
