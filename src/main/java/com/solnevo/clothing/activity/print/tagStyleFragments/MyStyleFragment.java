/*
 * Lists templates saved on the device as a JSON array in preferences, with the same tap behaviour
 * as the theme list: return the template to the host, or open an editor chosen by the print
 * setting. Delete removes the template's two images, drops the entry from stylelist and rewrites
 * the whole array to preferences. There is no paging or network access; the list is read once, in
 * initData.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.adapter.PrintStyleOldAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printold.bean.PrintStyleBean;

import java.util.ArrayList;
import java.util.List;

public class MyStyleFragment extends BaseFragment {

    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    private Gson gson;
    private List<PrintStyleBean> stylelist;
    private PrintStyleOldAdapter mAdapter;
    /**
     * The default of 0 means taps return the template as the activity result.
     */
    private int activityType;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_style_old;
    }

    @Override
    protected void initView() {
        rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStyle.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        gson = new Gson();
        String ss = KBSpreferences.getPrintStyle();
        // A missing or empty preference gives a fresh empty list, so the adapter and later deletes
        // work on a list.
        if (!TextUtils.isEmpty(ss)) {
            stylelist = gson.fromJson(ss, new TypeToken<List<PrintStyleBean>>() {
            }.getType());
        } else {
            stylelist = new ArrayList<>();
        }
        mAdapter = new PrintStyleOldAdapter(getActivity());
        // The whole list is already in memory, so false is passed where MainStyleFragment passes
        // its paging flag.
        mAdapter.setDatas(stylelist, false);

    }

    @Override
    protected void initEvent() {
        mAdapter.setOnClickItemListener(new PrintStyleOldAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                if (MyUtil.isDoubleClick(500)) {
                    return;
                }
                Intent intent = new Intent();
                if (activityType == 0) {
                    intent.putExtra("ticketStyle", stylelist.get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // Same choice as in the theme list: a setting of 1 converts the bean for the
                    // new editor, and any other value passes it unchanged to the old editor.
                    if (KBSpreferences.getPrintSetNew() == 1) {
                        intent.setClass(myActivity, TicketPrintEditActivity.class);
                        com.solnevo.print.bean.PrintStyleBean printStyleByOld = MyUtil.getPrintStyleByOld(stylelist.get(position));
                        intent.putExtra("ticketStyle", printStyleByOld);
                        intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(getActivity(), 3));
                    } else {
                        intent.setClass(myActivity, TicketPrintEditOldActivity.class);
                        intent.putExtra("ticketStyle", stylelist.get(position));
                    }
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnClickChangeListener(new PrintStyleOldAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                // Image files are deleted before the entry is removed, because their paths are
                // read from the entry itself.
                ImageUtil.deleteImage(stylelist.get(position).getTemplatePhoto());
                ImageUtil.deleteImage(stylelist.get(position).getBackgroundPhoto());
                stylelist.remove(position);
                // The full remaining list is written back; for example, deleting index 1 of three
                // saved templates stores a two-item array.
                KBSpreferences.setPrintStyle(gson.toJson(stylelist));
                ToastUtils.shortToast("删除成功");
                mAdapter.setDatas(stylelist, false);
            }
        });
    }
}
