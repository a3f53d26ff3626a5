/*
 * Shows a paged, searchable list of properties of one type, either for browsing and editing
 * (activityType 0) or for picking one to return to the caller (activityType 1). initData reads the
 * extras, sets the valid filter and builds the filter menu. initView sets the title and, only for
 * product authority 1, creates the adapter, scroll listener and pull-to-refresh; otherwise it
 * finishes. Every reload goes through getAllProperties, which sends the current page, search text
 * and filter; a page-0 response replaces the list and later pages append to it.
 */
package com.solnevo.clothing.activity.material;

import android.app.Activity;
import android.content.Intent;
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
import com.solnevo.clothing.adapter.PropertiesAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.TopMenuPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertiesListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {

    @BindView(R.id.rv_supplier)
    RecyclerView rvProperties;
    @BindView(R.id.sl_supplier)
    SwipeRefreshLayout slProperties;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;


    /**
     * Backing list handed to the adapter through setDatas; it is cleared only when a page-0
     * response arrives.
     */
    private List<PropertiesBean> properties;
    private RecyclerViewScrollListener rvScrollListener;
    private PropertiesAdapter adapter;

    /**
     * Whether onLoad may request another page; each page-0 response resets it to true, and a later
     * page that comes back without success sets it to false.
     */
    private boolean isLoad = true;
    private int activityType;      //0 只查询  1 填写选择
    /**
     * Search text sent as the "where" parameter; it is empty until the search button is tapped,
     * then kept for refreshes and paging.
     */
    private String selData;
    private int propertiesTypeId;
    /**
     * Zero-based page index; refresh, search, a filter change and onResume reset it to 0, and
     * onLoad increments it.
     */
    private int page;
    private TopMenuPopWindow topMenuPopWindow;
    /**
     * Filter sent as "valid" in browse mode; the menu maps positions 0, 1 and 2 to -1, 0 and 1.
     */
    private int valid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_properties;
    }

    @Override
    protected void initView() {
        String title = "";
        if (activityType == 0) {
            switch (propertiesTypeId) {
                case 1:
                    title = "颜色列表";
                    break;
                case 2:
                    title = "尺码列表";
                    break;
                case 3:
                    title = "单位列表";
                    break;
                case 4:
                    title = "品牌列表";
                    break;
                case 5:
                    title = "产地列表";
                    break;
            }
            ivMore.setVisibility(View.VISIBLE);
        } else if (activityType == 1) {
            switch (propertiesTypeId) {
                case 1:
                    title = "选择颜色";
                    break;
                case 2:
                    title = "选择尺码";
                    break;
                case 3:
                    title = "选择单位";
                    break;
                case 4:
                    title = "选择品牌";
                    break;
                case 5:
                    title = "选择产地";
                    break;
            }
            ivMore.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        // The adapter, scroll listener and refresh listener are created only in this branch, so
        // with any other authority value the activity finishes without them.
        if (getUser_2().getProductAuthority() == 1) {
            llAdd.setVisibility(View.VISIBLE);
            adapter = new PropertiesAdapter(this, getUser_2().getProductAuthority());
            adapter.setOnClickItemListener(new PropertiesAdapter.onClickItemListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    if (activityType == 1) {            //返回所选择的属性
                        // Pick mode hands the tapped bean back under "properties" with RESULT_OK
                        // and closes; position indexes properties, the list last passed to the
                        // adapter.
                        intent.putExtra("properties", properties.get(position));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {                            //跳到修改
                        if (getUser_2().getProductAuthority() == 1) {
                            // Browse-mode taps open PropertiesAddActivity in edit mode with the
                            // bean and type id, which are the extras it reads in initData and
                            // initView.
                            Intent intent1 = new Intent(PropertiesListActivity.this, PropertiesAddActivity.class);
                            intent1.putExtra("activityType", 1);
                            intent1.putExtra("properties", properties.get(position));
                            intent1.putExtra("propertiesTypeId", propertiesTypeId);
                            startActivity(intent1);
                        } else {
                            ToastUtils.shortToast("权限不足");
                        }
                    }
                }
            });
            adapter.setOnClickChangeListener(new PropertiesAdapter.onClickChangeListener() {
                @Override
                public void onClick(int position) {       //跳到修改
                    if (getUser_2().getProductAuthority() == 1) {
                        Intent intent = new Intent();
                        intent = new Intent(PropertiesListActivity.this, PropertiesAddActivity.class);
                        intent.putExtra("activityType", 1);
                        intent.putExtra("properties", properties.get(position));
                        intent.putExtra("propertiesTypeId", propertiesTypeId);
                        startActivity(intent);
                    } else {
                        ToastUtils.shortToast("权限不足");
                    }
                }
            });

            // The scroll listener drives paging through onLoad; both request callbacks reset its
            // loading flag, so it must exist before getAllProperties runs.
            rvScrollListener = new RecyclerViewScrollListener();
            rvScrollListener.setOnLoadListener(this);
            rvProperties.addOnScrollListener(rvScrollListener);
            rvProperties.setLayoutManager(new LinearLayoutManager(this));
            rvProperties.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
            rvProperties.setAdapter(adapter);

            slProperties.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
            slProperties.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {                //下拉刷新
                    page = 0;
                    getAllProperties();
                }
            });
        } else {
            ToastUtils.shortToast("权限不足");
            PropertiesListActivity.this.finish();
        }
    }

    @Override
    protected void initData() {
        properties = new ArrayList<>();

        activityType = getIntent().getIntExtra("activityType", 0);
        propertiesTypeId = getIntent().getIntExtra("propertiesTypeId", 0);
        selData = "";
        // The initial filter follows the application's see-stop setting: true gives -1, the same
        // as the "show all" entry, and false gives 0.
        valid = getMyApplication().isSeeStop() ? -1 : 0;

        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "显示全部", 0));
        menuBeans.add(new MenuBean(1, "仅显示启用", 0));
        menuBeans.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, menuBeans);
        // Picking a filter re-queries from page 0, so the results are not mixed with pages loaded
        // under the previous filter.
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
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
                getAllProperties();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs whenever the activity comes back to the foreground, including after the add or edit
        // screen finishes, so the list picks up server changes.
        page = 0;
        getAllProperties();
    }

    private void getAllProperties() {
        Map<String, String> param = new HashMap<>();
        param.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        param.put("where", selData);
        param.put("propertiesTypeId", "" + propertiesTypeId);
        param.put("page", "" + page);
        // Captures the page this request was made for, because page may change before the response
        // arrives.
        final int reqPage = page;
        // The page size is fixed at 25.
        param.put("pagesize", "25");
        if (activityType == 0) {
            param.put("valid", "" + valid);
        } else {
            param.put("valid", "0");             //选择属性的时候只显示启用
        }
        netWork.postGetPropertiesByValid(param, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                slProperties.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                // Rolls back a failed load-more so the next onLoad asks for the same page again:
                // if page 3 fails, page returns to 2 and the next scroll sets it to 3. The page ==
                // reqPage check skips the rollback if a newer query has already reset page.
                if (reqPage > 0 && page == reqPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String string) {
                LogUtils.i("return=" + string);
                slProperties.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                ArrayList<PropertiesBean> list;
                // A page-0 response replaces the list and re-enables paging even if an earlier
                // query had stopped it.
                if (reqPage == 0) {
                    properties.clear();
                    isLoad = true;
                }
                if (returnCode == 10001) {
                    list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<PropertiesBean>>() {
                    }.getType());
                    properties.addAll(list);
                } else {
                    // A non-success answer on a later page is taken as the end of the data and
                    // stops further onLoad calls; on page 0 the server's message is shown instead
                    // and the list stays empty.
                    if (reqPage != 0) {
                        isLoad = false;
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
                // On every successful response the adapter gets the whole accumulated list
                // together with the negation of isLoad.
                adapter.setDatas(properties, !isLoad);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_sel, R.id.ll_add, R.id.iv_more})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sel:
                // Search uses the trimmed text and restarts at page 0; an empty box sends an empty
                // where, which drops any previous search text.
                selData = etContent.getText().toString().trim();
                page = 0;
                getAllProperties();
                break;
            case R.id.ll_add:              //跳到添加
                if (getUser_2().getProductAuthority() == 1) {
                    intent = new Intent(this, PropertiesAddActivity.class);
                    intent.putExtra("activityType", 0);
                    intent.putExtra("propertiesTypeId", propertiesTypeId);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.iv_more:
                // The filter menu icon is made visible only in browse mode in initView.
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
        }
    }

    @Override
    public void onLoad() {             //上拉加载
        // While isLoad is false, scroll-triggered loads are ignored until a page-0 response resets
        // it.
        if (isLoad) {
            page++;
            getAllProperties();
        }
    }
}
