/*
 * Lists the enterprise's permission roles page by page, 25 per request, with swipe-to-refresh and
 * loading on scroll. In select mode (activityType 1) it returns the tapped role's name and id to
 * the caller. The list reloads from page 0 on every onResume, so changes made in
 * AuthorityAddActivity show on return. page, isLoad and the authorities list are shared by the
 * refresh, scroll and network callbacks: a page-0 response replaces the list and later pages
 * append to it. Adding or editing requires getEnterpriseAuthority() == 1.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.view.View;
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
import com.solnevo.clothing.adapter.AuthorityAdapter;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.AuthorityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限列表: activityType 0 manages the roles (AuthorityAddActivity), 1 picks one for a user
 * (result extras authorityName, authorityId).
 */
public class AuthorityListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_authority)
    RecyclerView rvAuthority;
    @BindView(R.id.sl_authority)
    SwipeRefreshLayout slAuthority;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * 1 means select mode; any other value, 0 by default, means manage mode.
     */
    private int activityType;
    private List<AuthorityBean> authorities;
    /**
     * Zero-based page index sent to the server. onLoad advances it, and refresh and onResume reset
     * it to 0.
     */
    private int page;
    /**
     * Whether more pages may be requested. It becomes false when a later page returns a code other
     * than 10001, and any page-0 response sets it back to true.
     */
    private boolean isLoad = true;
    private AuthorityAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority;
    }

    @Override
    protected void initData() {
        authorities = new ArrayList<>();
        activityType = getIntent().getIntExtra("activityType", 0);
    }

    @Override
    protected void initView() {
        tvTitle.setText(activityType == 1 ? "选择权限" : "权限管理");
        // Only users with enterprise authority 1 see the add entry. edit checks the same rule
        // again, because row taps can still reach it.
        llAdd.setVisibility(getUser_2().getEnterpriseAuthority() == 1 ? View.VISIBLE : View.GONE);
        adapter = new AuthorityAdapter(this);
        adapter.setOnClickItemListener(new AuthorityAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // In select mode a row tap ends the screen with RESULT_OK and the two extras,
                // while the change button below still leads to edit.
                if (activityType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("authorityName", authorities.get(position).getAuthorityName());
                    intent.putExtra("authorityId", authorities.get(position).getAuthorityId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    edit(position);
                }
            }
        });
        adapter.setOnClickChangeListener(new AuthorityAdapter.onClickChangeListener() {
            @Override
            public void onClick(int position) {
                edit(position);
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvAuthority.addOnScrollListener(rvScrollListener);
        rvAuthority.setLayoutManager(new LinearLayoutManager(this));
        rvAuthority.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvAuthority.setAdapter(adapter);
        slAuthority.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slAuthority.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllAuthority();
            }
        });
    }

    /**
     * Opens AuthorityAddActivity with activityType 0 and the tapped AuthorityBean. Without
     * enterprise authority 1 it only shows a toast.
     */
    private void edit(int position) {
        if (getUser_2().getEnterpriseAuthority() != 1) {
            ToastUtils.shortToast("权限不足");
            return;
        }
        Intent intent = new Intent(this, AuthorityAddActivity.class);
        intent.putExtra("activityType", 0);
        intent.putExtra("authority", authorities.get(position));
        startActivity(intent);
    }

    /**
     * Runs on first show and after returning from add or edit, so the list always restarts from
     * page 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getAllAuthority();
    }

    private void getAllAuthority() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("where", "");
        map.put("page", page + "");
        // The requested page is captured because a refresh can reset page before this response
        // arrives. The callbacks compare against the page that was actually sent.
        final int reqPage = page;
        map.put("pagesize", "25");
        netWork.postGetAllAuthority(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                slAuthority.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed load-more so that the next scroll retries it. For example,
                // if page 2 fails while page is still 2, page becomes 1 and the next onLoad asks
                // for 2 again. A failed page 0, or a page already reset by refresh, is left as it
                // is.
                if (reqPage > 0 && page == reqPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                slAuthority.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // Parses the returnCode element's JSON text as an int, with 10001 treated as
                // success below.
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // Clearing happens before the code is checked, so a page-0 response that is not
                // 10001 leaves the list empty.
                if (reqPage == 0) {
                    authorities.clear();
                    isLoad = true;
                }
                if (code == 10001) {
                    List<AuthorityBean> lists = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<AuthorityBean>>() {}.getType());
                    authorities.addAll(lists);
                } else if (reqPage == 0) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                } else {
                    isLoad = false;
                }
                // Hands over the whole accumulated list with !isLoad, which is true once paging
                // has stopped. A short or empty page with code 10001 does not stop paging.
                adapter.setDatas(authorities, !isLoad);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // Adding sends activityType 1 and no bean, unlike edit, which sends 0 together with
            // the chosen AuthorityBean.
            case R.id.ll_add:
                Intent intent = new Intent(this, AuthorityAddActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoad() {
        // Ignored once isLoad is false. Both network callbacks clear the listener's loading flag
        // so that it can fire again.
        if (isLoad) {
            page++;
            getAllAuthority();
        }
    }
}
