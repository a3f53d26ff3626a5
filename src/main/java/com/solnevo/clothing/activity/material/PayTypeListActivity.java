/*
 * Shows a paged, searchable list of the enterprise's payment accounts, either to manage them
 * (activityType 0) or to pick one and hand it back to the caller (activityType 1). Every full
 * reload sets page to 0 and calls getAllPayType, while onLoad from the scroll listener advances
 * page. Each response then replaces the list (first page) or appends to it, and pushes it to the
 * adapter. The fields page, isLoad, valid and selData are shared by the refresh, search,
 * filter-menu and paging paths and together form each request. The header set up in initView
 * depends on activityType, which initData reads from the intent.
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
import com.solnevo.clothing.adapter.PayTypeAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTypeListActivity  extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_paytype)
    RecyclerView rvPaytype;
    @BindView(R.id.sl_paytype)
    SwipeRefreshLayout slPaytype;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    private TopMenuPopWindow topMenuPopWindow;
    private PayTypeAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * True while further pages may be requested; a failed later page clears it, and any first-page
     * response sets it again.
     */
    private boolean isLoad=true;
    private int page;//页数
    private List<PayTypeBean> payTypes;
    private int valid; //是否启用 -1：查全部  0：启用  1 ：停用
    private int activityType; //    0:账户管理 1:选择账户
    /**
     * Search text sent as the data parameter; only the search button changes it, so typing alone
     * does not filter.
     */
    private String selData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytype;
    }

    @Override
    protected void initView() {
        // A value other than 0 or 1 matches neither branch and leaves the title and menu button as
        // the layout defines them.
        if (activityType==0){
            tvTitle.setText("账户管理");
            ivMore.setVisibility(View.VISIBLE);
        }else if (activityType==1){
            tvTitle.setText("选择账户");
            ivMore.setVisibility(View.GONE);
        }

        // PayTypeAuthority 1 shows the add row; the adapter receives the same value so rows can
        // reflect the same permission.
        if (getUser_2().getPayTypeAuthority()==1){
            llAdd.setVisibility(View.VISIBLE);
        }else {
            llAdd.setVisibility(View.GONE);
        }

        adapter=new PayTypeAdapter(this,getUser_2().getPayTypeAuthority());
        adapter.setOnClickItemListener(new PayTypeAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent();
                // Pick mode returns the tapped bean as the payType extra with RESULT_OK and
                // closes; position indexes payTypes, the same list handed to the adapter.
                if (activityType==1){
                    intent.putExtra("payType",payTypes.get(position));
                    PayTypeListActivity.this.setResult(RESULT_OK,intent);
                    PayTypeListActivity.this.finish();

                }else {
                    // Management mode opens the editor with activityType 2 and the bean, but only
                    // when EnterpriseAuthority is 1; otherwise a toast is shown.
                    if (getUser_2().getEnterpriseAuthority()==1){
                        Intent intent1=new Intent();
                        intent1.setClass(PayTypeListActivity.this,PayTypeAddActivity.class);
                        intent1.putExtra("activityType",2);
                        intent1.putExtra("payType",payTypes.get(position));
                        PayTypeListActivity.this.startActivity(intent1);
                    }else {
                        ToastUtils.shortToast("权限不足");
                    }


                }
            }
        });

        // The change action takes the same editor path in both modes, with no pick-mode branch.
        adapter.setOnClickChangeListener(new PayTypeAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                if (getUser_2().getEnterpriseAuthority()==1){
                    Intent intent1=new Intent();
                    intent1.setClass(PayTypeListActivity.this,PayTypeAddActivity.class);
                    intent1.putExtra("activityType",2);
                    intent1.putExtra("payType",payTypes.get(position));
                    PayTypeListActivity.this.startActivity(intent1);
                }else {
                    ToastUtils.shortToast("权限不足");
                }
            }
        });

        // This activity is the scroll listener's load callback, so onLoad is where paging starts.
        rvScrollListener=new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvPaytype.addOnScrollListener(rvScrollListener);
        rvPaytype.setLayoutManager(new LinearLayoutManager(this));
        rvPaytype.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvPaytype.setAdapter(adapter);

        slPaytype.setColorSchemeResources(R.color.sl1,R.color.sl2,R.color.sl3,R.color.sl4);
        slPaytype.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, which also clears the list when
                // the response arrives.
                page=0;
                getAllPayType();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        payTypes=new ArrayList<>();
        activityType = getIntent().getIntExtra("activityType",0);
        selData = "";
        // Initial filter is -1 (all) when the app setting allows seeing stopped accounts, else 0
        // (enabled only).
        valid = getMyApplication().isSeeStop()?-1:0;

        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0,"显示全部",0));
        menuBeans.add(new MenuBean(1,"仅显示启用",0));
        menuBeans.add(new MenuBean(2,"仅显示停用",0));
        // Menu positions map to filters as 0 to -1, 1 to 0 and 2 to 1.
        topMenuPopWindow = new TopMenuPopWindow(this,menuBeans);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // A position outside 0 to 2 keeps the current filter but still reloads from the
                // first page.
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
                page = 0;
                getAllPayType();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from the add or edit screen shows the updated list.
        page=0;
        getAllPayType();
    }

    private void getAllPayType(){
        Map<String,String> map=new HashMap<>();
        // The page requested is captured because page can change while the request is in flight,
        // and both callbacks compare against this copy.
        final int reqPage=page;
        map.put("enterpriseId",(getUser_2().getEnterpriseId())+"");
        map.put("data",selData);
        map.put("page",page+"");
        map.put("pagesize","25");
        // Pick mode always requests isValid 0, ignoring the filter menu.
        if (activityType==0){
            map.put("isValid",""+valid);
        }else {
            map.put("isValid","0");
        }

        netWork.postGetAllPayType(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slPaytype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed load-more so the next onLoad retries it: page 2 fails while
                // page is still 2, so page becomes 1. If a refresh has reset page to 0 meanwhile,
                // page no longer equals reqPage and nothing changes. A first-page failure never
                // goes below 0.
                if (reqPage!=0 && page==reqPage){
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return="+s);
                slPaytype.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson=new Gson();
                JsonObject jsonObject=gson.fromJson(s,JsonObject.class);
                // returnCode is read as its JSON text and parsed to an int.
                int res=Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page response clears the list whatever its code, so an error on refresh
                // leaves the list empty.
                if (reqPage==0){
                    payTypes.clear();
                    isLoad=true;
                }
                // 10001 is treated as success and the data array is appended. Any other code on a
                // later page ends paging; on the first page the data field is shown as a message
                // instead.
                if (res==10001){
                    List<PayTypeBean> list=gson.fromJson(jsonObject.get("data").toString(),new TypeToken<List<PayTypeBean>>(){}.getType());
                    payTypes.addAll(list);
                } else {
                    if (reqPage!=0){
                        isLoad=false;
                    }else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
                // The second argument is true once paging has ended, telling the adapter no more
                // rows will follow.
                adapter.setDatas(payTypes,!isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId()==android.R.id.home){
            // Up/Home closes the screen, and the item still goes to the base implementation.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.tv_sel, R.id.iv_more,R.id.ll_add})
	public void onViewClicked(View view) {
		// Matches the four ids bound as click sources for this handler.
		switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // Search trims the text, stores it for later pages as well, and restarts at page
                // 0.
                selData=etContent.getText().toString().trim();
                page=0;
                getAllPayType();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.ll_add:
                Intent intent=new Intent();
                // The add screen is opened with no extras, unlike the edit path, which passes
                // activityType 2 and a bean.
                intent.setClass(this,PayTypeAddActivity.class);
                startActivity(intent);
                break;
		}
	}

    @Override
    public void onLoad() {
        // Once isLoad is false, scrolling sends no more requests until a first-page reload sets it
        // again.
        if (isLoad){
            page++;
            getAllPayType();
        }
    }
}
