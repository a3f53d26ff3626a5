/*
 * Lists an enterprise's member ranks and lets a user with member authority open one or add a new
 * one. The add row's visibility and every navigation to MemberRankAddActivity depend on
 * getUser_2().getMemberAuthority() being 1; otherwise a permission toast is shown, and in initView
 * the screen also closes. The valid filter is seeded in initData, changed by the top drop-down
 * menu and sent with every fetch. getAllMemberRank runs on each resume and after each menu choice,
 * refilling the memberranks list that the adapter displays and the item click handler indexes.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.MemberRankAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberRankBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberRankListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_memberrank)
    RecyclerView rvMemberRank;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    private TopMenuPopWindow topMenuPopWindow;
    private MemberRankAdapter adapter;
    /**
     * Same list instance handed to the adapter, so a tapped position indexes the rank shown at
     * that row; it is cleared and refilled on each successful fetch rather than replaced.
     */
    private List<MemberRankBean> memberranks;
    /**
     * Filter sent as the valid request field: -1 for all ranks, 0 for enabled only, 1 for stopped
     * only, matching the three menu entries.
     */
    private int valid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_memberrank;
    }

    @Override
    protected void initView() {
        tvTitle.setText("会员等级管理");

        //adapter初始化
        adapter = new MemberRankAdapter(this);
        adapter.setOnClickItemListener(new MemberRankAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Permission is checked again on each tap. activityType 0 together with the tapped
                // bean sets this path apart from the add button, which sends 1 and no bean.
                if (getUser_2().getMemberAuthority() == 1) {
                    Intent intent = new Intent();
                    intent = new Intent(MemberRankListActivity.this, MemberRankAddActivity.class);
                    intent.putExtra("activityType", 0);
                    intent.putExtra("memberrank", memberranks.get(position));
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
            }
        });
        rvMemberRank.setLayoutManager(new LinearLayoutManager(this));
        rvMemberRank.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvMemberRank.setAdapter(adapter);

        // Users without authority never see the add row, and the screen closes right after the
        // toast.
        if (getUser_2().getMemberAuthority() == 1) {
            llAdd.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.shortToast("权限不足");
            finish();
        }
    }

    @Override
    protected void initData() {
        getIntent();
        memberranks = new ArrayList<>();
        // Starting filter follows the app-wide isSeeStop flag: true shows all ranks (-1), false
        // shows enabled ones only (0).
        valid = getMyApplication().isSeeStop() ? -1 : 0;
        List<MenuBean> menuList = new ArrayList<>();
        menuList.add(new MenuBean(0, "显示全部", 0));
        menuList.add(new MenuBean(1, "仅显示启用", 0));
        menuList.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, menuList);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // Example: choosing the third entry sets valid to 1, and the refetch below sends
                // valid=1. Positions outside 0–2 keep the previous filter but still refetch.
                switch (position) {
                    case 0:
                        valid = -1;
                        break;
                    case 1:
                        valid = 0;
                        break;
                    case 2:
                        valid = 1;
                        break;
                }
                getAllMemberRank();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here refreshes the list after returning from MemberRankAddActivity; it relies
        // on initView and initData having already created the adapter and the list.
        getAllMemberRank();


    }

    private void getAllMemberRank(){
        // All values travel as strings. Besides enterpriseId and valid, where is sent empty, and
        // page and pagesize are both sent as 0.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("where", "");
        map.put("page", "0");
        map.put("pagesize", "0");
        map.put("valid", valid + "");
        netWork.postGetMemberRankByValid(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode is read through the element's JSON text, so it must arrive as a bare
                // number; 10001 is the only code treated as success.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    memberranks.clear();
                    List<MemberRankBean> memberrankList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MemberRankBean>>() {
                    }.getType());
                    memberranks.addAll(memberrankList);
                    adapter.setDatas(memberranks);
                } else {
                    // On any other code the data field is expected to hold a message string, which
                    // is shown as a toast and leaves the current list unchanged.
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.ll_add})
    public void onViewClicked(View view) {
        // Routes the three bound clicks by view id: back closes the screen, more drops the filter
        // menu below ivMore, and add opens MemberRankAddActivity with activityType 1.
        switch (view.getId()) {
            case R.id.iv_return:
                this.finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_add:
                Intent intent = new Intent(MemberRankListActivity.this, MemberRankAddActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
        }
    }
}
