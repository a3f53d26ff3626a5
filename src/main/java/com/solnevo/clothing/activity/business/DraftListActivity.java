/*
 * Shows held bills from the server in a paged, searchable list. The user can delete a bill, or
 * pick one and return it to the caller as the activity result. activityType comes from the
 * launching intent and is sent as draftType. onResume, pull-to-refresh, search and a successful
 * delete all set page to 0 and call getAllDraft, while scrolling to the end advances page. A
 * response for page 0 replaces the list and a response for any later page appends to it. Both
 * network callbacks stop the refresh and load-more indicators.
 */
package com.solnevo.clothing.activity.business;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.DraftAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.DraftBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂单列表
 */
public class DraftListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_retail)
    RecyclerView rvDraft;
    @BindView(R.id.sl_draft)
    SwipeRefreshLayout slDraft;

    /**
     * The launching intent, kept so it can be reused as the result intent.
     */
    private Intent intent;
    private DraftAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * The list the adapter displays. Item click and delete positions index into it, so it must
     * match what was last passed to setDatas.
     */
    private List<DraftBean> drafts;
    private int activityType;
    /**
     * Zero-based index of the most recently requested page. It is rolled back when a later page
     * fails.
     */
    private int page;
    /**
     * Search text sent as "data" with every request. It is set only by the search button, trimmed,
     * and kept across refreshes and paging.
     */
    private String selData;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("挂单列表");
        adapter = new DraftAdapter(this);
        // Reuses the launching intent, so the result carries the caller's extras as well as
        // "draft".
        adapter.setOnClickItemListener(new DraftAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Reuses the launching intent, so the result carries the caller's extras plus
                // "draft", the DraftBean as a Serializable.
                intent.putExtra("draft", drafts.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter.setOnDelItemListener(new DraftAdapter.onDelItemListener() {
            @Override
            public void onClick(int position) {
                // Sends both ids of the chosen bill. The list changes only after the server's
                // reply, not right away.
                delDraft(drafts.get(position).getDraftId(), drafts.get(position).getDraftBillId());
            }
        });

        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);

        rvDraft.addOnScrollListener(rvScrollListener);
        rvDraft.setLayoutManager(new LinearLayoutManager(this));
        rvDraft.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvDraft.setAdapter(adapter);

        slDraft.setColorSchemeResources(
                R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slDraft.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading from page 0 makes the success callback clear the list before adding
                // fresh rows.
                page = 0;
                getAllDraft();
            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Defaults to 1 when the caller gives no "activityType" extra.
        activityType = intent.getIntExtra("activityType", 1);
        drafts = new ArrayList<>();
        selData = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the first page. Paged-in rows are replaced, and
        // later pages load again as the user scrolls.
        page = 0;
        getAllDraft();
    }

    private void getAllDraft() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        map.put("draftType", "" + activityType);
        map.put("data", selData);
        map.put("page", page + "");
        // Captures the page this request is for, because page can change through another refresh,
        // search or scroll before the response arrives.
        final int requestPage = page;
        netWork.postGetAllDraft(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // Rolls back only when a later page failed and page has not moved since. For
                // example, if page 2 fails while page is still 2, page returns to 1 and the next
                // scroll asks for page 2 again. Page 0 is never decremented.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                slDraft.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String returnStr) {
                slDraft.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject result = gson.fromJson(returnStr, JsonObject.class);
                // Expects returnCode to be a bare JSON number, because the element's toString() is
                // parsed directly as an int.
                int code = Integer.valueOf(result.get("returnCode").toString());
                // The page-0 clear happens before the code check. A first page with any other code
                // therefore ends with an empty list plus a toast.
                if (requestPage == 0) {
                    drafts.clear();
                }
                // With code 10001, "data" is parsed as an array of DraftBean and appended. With
                // any other code, "data" is read as a string and shown as a toast.
                if (code == 10001) {
                    List<DraftBean> newDrafts = gson.fromJson(result.get("data").toString(),
                            new TypeToken<List<DraftBean>>() {
                            }.getType());
                    drafts.addAll(newDrafts);
                } else {
                    ToastUtils.shortToast(result.get("data").getAsString());
                }
                // Called in both branches so the adapter also sees a list that was just cleared.
                adapter.setDatas(drafts);
            }
        });
    }

    /**
     * With code 10001, shows the server's "data" text and reloads from page 0. Other codes and
     * failures leave the list unchanged and only reset the indicators.
     */
    private void delDraft(int draftId, int draftBillId) {
        Map<String, String> map = new HashMap<>();
        map.put("draftId", "" + draftId);
        map.put("draftBillId", "" + draftBillId);
        netWork.postDelDraft(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slDraft.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String returnStr) {
                slDraft.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject result = gson.fromJson(returnStr, JsonObject.class);
                int code = Integer.valueOf(result.get("returnCode").toString());
                if (code == 10001) {
                    ToastUtils.shortToast(result.get("data").getAsString());
                    page = 0;
                    getAllDraft();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing here sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_sel)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_sel:
                // Pressing search stores the trimmed text and restarts paging at 0, so the new
                // results replace the old ones.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllDraft();
                break;
        }
    }

    @Override
    public void onLoad() {
        // Advances page before the request. onFailure undoes the step if that page fails.
        page++;
        getAllDraft();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_list;
    }
}
