/*
 * Shows the stored list of receipt templates and lets the user pick, edit, copy, delete or add
 * one. initData loads the list from preferences and hands it to the adapter, seeding it from the
 * bundled "ticketstyle" JSON when the stored string is empty or "[]". initView wires the adapter's
 * callbacks. Edit, copy and add all open TicketPrintStyleEditActivity with request code
 * TICKET_STYLE, and onActivityResult writes the returned bean back into stylelist. Each change to
 * stylelist is followed by setDatas and a rewrite of the whole list as JSON to preferences, so the
 * screen and storage stay in step.
 */
package com.solnevo.clothing.activity.print;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.speech.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.TicketStyleOldAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.TicketBean;

import java.util.List;

public class TicketStyleOldActivity extends BaseActivity {

    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    private Gson gson;
    /**
     * Working copy of the templates; its indices are the positions the adapter reports to the
     * click callbacks, which use them directly.
     */
    private List<TicketBean> stylelist;
    private TicketStyleOldAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_style_old;
    }

    @Override
    protected void initView() {

        // Edit passes the template converted by getPrintTicketByOld together with its position, so
        // the result replaces that same entry.
        mAdapter.setOnClickChangeListener(new TicketStyleOldAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.setClass(TicketStyleOldActivity.this, TicketPrintStyleEditActivity.class);
                intent.putExtra("ticket", MyUtil.getPrintTicketByOld(stylelist.get(position)));
                intent.putExtra("position", position);
                startActivityForResult(intent, PrintConstants.TICKET_STYLE);
            }
        });
        // Copy sends the same converted template but no position, so onActivityResult reads -1 and
        // appends the returned template instead of overwriting the source.
        mAdapter.setOnClickCopyListener(new TicketStyleOldAdapter.OnClickCopyListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.setClass(TicketStyleOldActivity.this, TicketPrintStyleEditActivity.class);
                intent.putExtra("ticket", MyUtil.getPrintTicketByOld(stylelist.get(position)));
                startActivityForResult(intent, PrintConstants.TICKET_STYLE);
            }
        });

        mAdapter.setOnClickDelListener(new TicketStyleOldAdapter.onClickDelListener() {
            @Override
            public void onClick(int position) {
                // Removing shifts later entries down by one; the adapter is refreshed right after,
                // so the positions it reports stay aligned with stylelist.
                stylelist.remove(position);
                mAdapter.setDatas(stylelist);
                KBSpreferences.setPrintTicketStyle(gson.toJson(stylelist));
            }
        });

        // Picking an item returns the TicketBean itself, unconverted, under "ticket" and closes
        // the screen.
        mAdapter.setOnClickItemListener(new TicketStyleOldAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("ticket", stylelist.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvStyle.setLayoutManager(new LinearLayoutManager(this));
        rvStyle.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // initView calls methods on mAdapter, so this method has to run before it.
        mAdapter = new TicketStyleOldAdapter(this);
        gson = new Gson();
        String ss = KBSpreferences.getPrintTicketStyle();
        LogUtils.i("ss=" + ss);
        // An empty string and a stored empty array both count as having no templates. Deleting
        // every template therefore makes the next launch reload the defaults from the asset and
        // save them again.
        if (TextUtils.isEmpty(ss) || ss.equals("[]")) {
            String json = MyUtil.getJson(this, "ticketstyle");
            stylelist = GsonUtils.toBean(json, new TypeToken<List<TicketBean>>() {
            }.getType());
            // The defaults are saved at once, so later launches read them from preferences instead
            // of the asset.
            KBSpreferences.setPrintTicketStyle(gson.toJson(stylelist));
        } else {
            stylelist = gson.fromJson(ss, new TypeToken<List<TicketBean>>() {
            }.getType());
        }
        mAdapter.setDatas(stylelist);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The receipt editor works on the new template format and stores the edited template among the new ones.
        if (resultCode == RESULT_OK && requestCode == PrintConstants.TICKET_STYLE && data.getSerializableExtra("ticket") instanceof TicketBean) {
            TicketBean bean = (TicketBean) data.getSerializableExtra("ticket");
            LogUtil.i(gson.toJson(bean));
            // -1 is the fallback when no position was sent, which is the case for copy and add.
            // For example, a copy made from index 2 of a five-item list is appended at index 5.
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                stylelist.add(bean);
            } else {
                stylelist.set(position, bean);
            }
            mAdapter.setDatas(stylelist);
            KBSpreferences.setPrintTicketStyle(gson.toJson(stylelist));
        }
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_return, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // Add sends neither a ticket nor a position, so a saved result is appended in the same
            // way as a copy.
            case R.id.iv_add:
                Intent intent = new Intent();
                intent.setClass(this, TicketPrintStyleEditActivity.class);
                startActivityForResult(intent, PrintConstants.TICKET_STYLE);
                break;
        }
    }
}
