/*
 * Shows the enterprise's users as a paged, searchable list. Depending on the "activityType" extra,
 * it either opens the tapped user for editing (0) or returns that user's name and id to the caller
 * (1). Resume, pull-to-refresh, search and the status menu all reset page to 0 and call
 * getAllUser, while scroll-to-end raises page by one. Each response is checked against the page it
 * asked for, so a late answer cannot overwrite a newer list. users, page and isLoad are shared by
 * all these callbacks, and the adapter gets the same list after every successful load.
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
import com.solnevo.clothing.adapter.UserAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.view.ImageDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户列表
 */
public class UserListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.sl_user)
    SwipeRefreshLayout slUser;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * 0 manages users and shows the status menu; 1 picks a user for the calling screen. Read from
     * the intent in initData.
     */
    private int activityType;
    private List<UserBean> users;
    private int page;
    /**
     * Cleared when a later page comes back with a non-success code, which stops onLoad from asking
     * for more pages; any page-0 response sets it again.
     */
    private boolean isLoad = true;
    private UserAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Trimmed search text sent as "where". It stays in force across paging and refresh until the
     * next search replaces it.
     */
    private String selData;
    private int valid; //-1显示所有  0启用  1停用
    private TopMenuPopWindow topMenuPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView() {
        if (activityType == 0) {
            tvTitle.setText("店铺用户管理");
            ivMore.setVisibility(View.VISIBLE);
        } else if (activityType == 1) {
            tvTitle.setText("选择用户");
            ivMore.setVisibility(View.GONE);
        }

        // The add button is shown only when the signed-in user's enterprise authority equals 1.
        if (getUser_2().getEnterpriseAuthority() == 1){
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);
        }

        adapter = new UserAdapter(this);
        adapter.setOnClickItemListener(new UserAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // In management mode the tapped user goes to UserAddActivity with activityType 2.
                // In picker mode the name and id go back with RESULT_OK and this screen closes.
                if (activityType == 0) {
                    intent = new Intent(UserListActivity.this, UserAddActivity.class);
                    intent.putExtra("activityType", 2);
                    intent.putExtra("user", (Serializable) users.get(position));
                    startActivity(intent);
                } else if (activityType == 1) {
                    intent.putExtra("userName", users.get(position).getUserName());
                    intent.putExtra("userId", users.get(position).getUserId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        adapter.setOnClickImageListener(new UserAdapter.OnClickImageListener() {
            @Override
            public void onClick(String ulr) {
                new ImageDialog(UserListActivity.this, ulr).show();
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvUser.addOnScrollListener(rvScrollListener);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvUser.setAdapter(adapter);
        slUser.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slUser.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getAllUser();
            }
        });
    }

    @Override
    protected void initData() {
        users = new ArrayList<>();
        selData = "";
        activityType = getIntent().getIntExtra("activityType", 0);
        // Starts from all users (-1) when the app's see-stopped setting is on, otherwise from
        // enabled users only (0).
        valid = getMyApplication().isSeeStop() ? -1 : 0;

        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean(0, "显示全部", 0));
        menuBeanList.add(new MenuBean(1, "仅显示启用", 0));
        menuBeanList.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, menuBeanList);
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                // Maps menu position to the status filter: 0 → -1 (all), 1 → 0 (enabled), 2 → 1
                // (stopped).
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
                    default:
                        break;
                }
                page = 0;
                getAllUser();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to this screen, so edits made in
        // UserAddActivity show up.
        page = 0;
        getAllUser();
    }

    private void getAllUser() {
        // Records the page this request asks for, so the callbacks can tell when another reload
        // has overtaken this answer.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        map.put("where", selData);
        map.put("page", requestPage + "");
        // Fixed page size of 25 users.
        map.put("pagesize", "25");
        // Picker mode always asks for enabled users and ignores the menu filter.
        if (activityType == 0) {
            map.put("valid", valid + "");
        } else {
            map.put("valid", "0");
        }
        netWork.postGetUsersByValid(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e="+e.getMessage());
                // Ignores a failure for a page that is no longer current.
                if (requestPage != page) {
                    return;
                }
                slUser.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Steps back so the next scroll-to-end asks for the same page again. For example,
                // a failed page 3 sets page to 2, and onLoad raises it back to 3.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                // Drops an answer for a page beyond the current one, e.g. page 2 arriving after a
                // pull-to-refresh reset page to 0. An answer for a lower page is still applied.
                if (requestPage > page) {
                    return;
                }
                slUser.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A first-page answer starts the list afresh and turns paging back on, whatever
                // its return code.
                if (requestPage == 0) {
                    users.clear();
                    isLoad = true;
                }
                // 10001 is the success code; the data field then holds the user array, which is
                // appended to the list.
                if (code == 10001) {
                    List<UserBean> lists = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<UserBean>>() {}.getType());
                    users.addAll(lists);
                } else {
                    // On the first page the server's data text is shown as a toast and the list
                    // stays empty. On later pages the failure is taken as the end of the list.
                    if (requestPage == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // Passes the inverse of isLoad, telling the adapter when no more pages will be
                // fetched.
                adapter.setDatas(users, !isLoad);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.iv_return, R.id.iv_more, R.id.tv_sel, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.tv_sel:
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllUser();
                break;
            case R.id.ll_add:
                Intent intent = new Intent(this, UserAddActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoad() {
        // Paging advances only while isLoad is true. page is raised before the request so that
        // getAllUser records the new number.
        if (isLoad) {
            page++;
            getAllUser();
        }
    }
}
