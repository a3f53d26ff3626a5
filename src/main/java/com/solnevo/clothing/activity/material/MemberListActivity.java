/*
 * Shows a paged, searchable list of members, either to manage them or to pick one and hand it back
 * to the caller, as chosen by the activityType extra. initData reads the extras, sets the
 * enabled/stopped filter and builds the filter menu; initView then wires up the list and its tap
 * handlers, or closes the screen when the user lacks member authority. Every reload goes through
 * getAllMember, which sends the search text, filter and page and merges the reply into the shared
 * members list the adapter shows. Refresh, search, filter and onResume reset page to 0, while
 * scrolling to the end advances it.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.MemberAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员管理和选择会员界面通用
 */
public class MemberListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.rv_member)
    RecyclerView rvMember;

    @BindView(R.id.sl_member)
    SwipeRefreshLayout slMember;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Backing list handed to the adapter; cleared when a page 0 reply arrives, appended to for
     * later pages, and indexed by the tap handlers with the adapter position.
     */
    private List<MemberBean> members;
    private MemberAdapter adapter;
    /**
     * Zero-based index of the latest requested page; reset to 0 by refresh, search, filter and
     * onResume, advanced by onLoad, and stepped back when a later page fails.
     */
    private int page;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * True while more pages may exist; a short or failed later page sets it false so onLoad stops
     * requesting, and a page 0 reply sets it true again.
     */
    private boolean isLoad = true;
    /**
     * 0 is the management mode, 1 the picker mode; read from the intent extra.
     */
    private int activityType;
    /**
     * Trimmed search text sent as the where parameter; empty until a search is run.
     */
    private String selData;
    /**
     * Starts at -1 or 0 depending on the app's see-stopped setting, then follows the filter menu.
     */
    private int valid;//1只展示停用 0只展示启用  -1全部
    private TopMenuPopWindow topMenuPopWindow;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_member;
    }

    @Override
    protected void initView(){
        // Reads activityType, so initData must already have stored the intent extra.
        if(activityType == 0){
            tvTitle.setText("会员管理");
            ivMore.setVisibility(View.VISIBLE);
        }else if(activityType == 1){//选择
            tvTitle.setText("选择会员");
            ivMore.setVisibility(View.GONE);
        }
        // Without member authority nothing is wired up and the screen finishes at once; with it
        // the add row is shown in both modes.
        if(getUser_2().getMemberAuthority() == 1){//有权限
            llAdd.setVisibility(View.VISIBLE);
            adapter = new MemberAdapter(this);
            adapter.setOnClickItemListener(new MemberAdapter.onClickItemListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    // In picker mode each of the three tap targets returns the tapped member with
                    // RESULT_OK and closes the screen; the caller reads it from the member extra.
                    if(activityType == 1){//选择会员
                        intent.putExtra("member",(Serializable)members.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{//跳转详情页面
                        if(getUser_2().getMemberAuthority() == 1){
                            // activityType 0 plus the member extra opens the detail screen on this
                            // member, while the add button passes 1 and no member.
                            intent.setClass(MemberListActivity.this, MemberAddActivity.class);
                            intent.putExtra("activityType",0);
                            intent.putExtra("member",(Serializable) members.get(position));
                            startActivity(intent);
                        }else{//权限不足
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            adapter.setOnClickIntegralItemListener(new MemberAdapter.OnClickIntegralItemListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    if(activityType == 1){//选择会员
                        intent.putExtra("member",(Serializable)members.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{
                        if(getUser_2().getMemberAuthority() == 1){
                            intent.setClass(MemberListActivity.this, IntegralRecordListActivity.class);
                            intent.putExtra("member",(Serializable) members.get(position));
                            startActivity(intent);
                        }else{
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            adapter.setOnClickSavingsItemListener(new MemberAdapter.OnClickSavingsItemListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    if(activityType == 1){//选择会员
                        intent.putExtra("member",(Serializable)members.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{//充值记录界面
                        if(getUser_2().getMemberAuthority() == 1){
                            intent.setClass(MemberListActivity.this, RechargeRecordListActivity.class);
                            intent.putExtra("member",(Serializable) members.get(position));
                            startActivity(intent);
                        }else{
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            adapter.setOnClickImageListener(new MemberAdapter.OnClickImageListener() {
                @Override
                public void onClick(String imageUrl) {
                    ImageDialog imageDialog = new ImageDialog(MemberListActivity.this,imageUrl);
                    imageDialog.show();
                }
            });
            // Scrolling near the end calls onLoad on this activity, which fetches the next page.
            rvScrollListener = new RecyclerViewScrollListener();
            rvScrollListener.setOnLoadListener(this);
            rvMember.addOnScrollListener(rvScrollListener);

            rvMember.setLayoutManager(new LinearLayoutManager(this));
            rvMember.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
            rvMember.setAdapter(adapter);

            slMember.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
            slMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh restarts from the first page; the page 0 reply clears the
                    // old rows.
                    page = 0;
                    getAllMember();
                }
            });
        }else{//权限不足
            ToastUtils.shortToast("权限不足");
            finish();
        }
    }

    @Override
    protected void initData(){
        getIntent();
        members = new ArrayList<>();
        // A missing extra leaves 0, the management mode.
        activityType = getIntent().getIntExtra("activityType",0);
        selData = "";
        // All members are shown at first when the see-stopped setting is on, otherwise only
        // enabled ones.
        valid = getMyApplication().isSeeStop() ? -1 : 0;

        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "显示全部", 0));
        menuBeans.add(new MenuBean(1, "仅显示启用", 0));
        menuBeans.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, menuBeans);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                // Menu position maps to the valid filter: 0 to -1, 1 to 0, 2 to 1; any choice
                // reloads from page 0.
                switch (pos){
                    case 0:{//显示全部
                        valid = -1;
                        break;
                    }
                    case 1:{//显示启用
                        valid = 0;
                        break;
                    }
                    case 2:{//显示停用
                        valid = 1;
                        break;
                    }
                }
                page = 0;
                getAllMember();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes to the front, so changes made in the add,
        // detail or record screens show up on return.
        page = 0;
        getAllMember();
    }

    /**
     * 获取所有会员
     */
    private void getAllMember(){
        Map<String, String> data = new HashMap<>();
        data.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        data.put("where", selData);
        data.put("page","" + page);
        // Page size 25 matches the short-page test in onSuccess.
        data.put("pagesize", "25");
        if(activityType == 0){//会员管理界面
            data.put("valid", "" + valid);
        }else{//选择会员界面
            // Picker mode always asks for enabled members only, whatever the filter menu holds.
            data.put("valid", "0");
        }
        // Captures the page this request is for, because page can change before the reply arrives.
        final int requestPage = page;
        netWork.postGetMemberByValid(data, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slMember.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // A failed later page puts page back so the next scroll retries it: page 3 fails,
                // page returns to 2, and onLoad asks for 3 again. If page has already moved, such
                // as to 0 after a refresh, it is left alone.
                if(requestPage > 0 && page == requestPage){
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                // Drops a stale later-page reply after a reset: page 2 was requested, then a
                // refresh set page to 0, so 2 > 0 and the reply is ignored instead of being
                // appended to the fresh list.
                if(requestPage > page){
                    return;
                }
                slMember.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page reply replaces the list and allows loading again.
                if(requestPage == 0){
                    members.clear();
                    isLoad = true;
                }
                // 10001 is handled as success; a page with fewer than 25 rows is the last, so 12
                // rows ends paging while exactly 25 lets onLoad try the next page.
                if(code == 10001){
                    List<MemberBean> temp = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<MemberBean>>(){}.getType());
                    members.addAll(temp);
                    if(temp.size() < 25){
                        isLoad =false;
                    }
                }else{
                    // A first-page error shows the server's data text; a later-page error just
                    // ends paging without a message.
                    if(requestPage == 0){
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }else{
                        isLoad = false;
                    }
                }
                // The second argument is true once no further pages will be requested.
                adapter.setDatas(members,!isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home://返回
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_more, R.id.tv_sel, R.id.ll_add, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more://打开弹框
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.tv_sel:
                // A search restarts from page 0 with the trimmed text as the filter.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllMember();
                break;
            case R.id.ll_add://添加会员
                if(getUser_2().getMemberAuthority() == 1){
                    Intent intent = new Intent(this, MemberAddActivity.class);
                    intent.putExtra("activityType",1);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.iv_return://返回
                finish();
                break;
        }
    }

    @Override
    public void onLoad() {
        // Does nothing once isLoad is false, so a finished list sends no more requests.
        if(isLoad){
            page += 1;
            getAllMember();
        }
    }

}
