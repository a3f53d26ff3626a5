/*
 * Lets the user browse print templates from the server, filter them by category, search text and
 * sort order, page through them by scrolling, delete one, and pick one. getTempCate loads the
 * category groups, selects the first subcategory and calls getTemplate. A category tap, sort,
 * search, swipe refresh or delete calls getTemplate again with page reset to 0, while the scroll
 * listener calls it with the next page. The callbacks change stylelist and tempCateBeans, the
 * lists given to the two adapters, in place and then notify. Choosing a template fetches its
 * detail and either returns it or passes it to TagStyleActivity.
 */
package com.solnevo.printedit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.TagStyleActivity;
import com.solnevo.printedit.adapter.PrintStyleAdapter;
import com.solnevo.printedit.adapter.TempCateAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.bean.TempCateBean;
import com.solnevo.printedit.bean.TemplateCateBean;
import com.solnevo.printedit.databinding.FragmentMainStyleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainStyleFragment extends BaseBindingFragment<FragmentMainStyleBinding, NoneModel> {
    private int page;
    /**
     * Holds the search box text, which only takes effect once onSel copies it into selText.
     */
    public ObservableField<String> sel = new ObservableField<>("");

    private int templateCate;
    private List<TemplateCateBean> templateCateBeans = new ArrayList<>();
    private List<TempCateBean> tempCateBeans = new ArrayList<>();

    private PrintStyleAdapter mAdapter;
    private RecyclerViewScrollListener rvScrollListener;

    private List<PrintStyleBean> stylelist = new ArrayList<>();
    private TempCateAdapter tempCateAdapter;

    /**
     * Sort key and direction that getTemplate sends; onSort changes them.
     */
    public ObservableInt sort = new ObservableInt(0);
    public ObservableBoolean sortmethod = new ObservableBoolean(true);
    /**
     * Cleared when a page comes back empty or a later page fails, which stops the scroll listener
     * from fetching more. Any page-0 request sets it again.
     */
    private boolean isLoad = true;
    private String selText = "";
    /**
     * Bumped on every page-0 request so replies to earlier list requests are ignored.
     */
    private int requestSeq = 0;

    @Override
    protected NoneModel bindingModel() {
        return new NoneModel();
    }

    @Override
    protected FragmentMainStyleBinding bindingInflate() {
        return FragmentMainStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                // Advances page before fetching, so the reply is appended after the pages already
                // shown.
                if (isLoad) {
                    page++;
                    getTemplate();
                }
            }
        });
        binding.rvStyle.addOnScrollListener(rvScrollListener);
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mAdapter and tempCateAdapter are created in initData, and initEvent below also uses
        // them, so initData must have run before initView.
        binding.rvStyle.setAdapter(mAdapter);

        binding.rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCate.setAdapter(tempCateAdapter);

        binding.slStyle.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        binding.slStyle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh also clears the search text, so the reload shows the category
                // unfiltered.
                sel.set("");
                onSel();
            }
        });
        page = 0;
        getTempCate();
        initEvent();
    }

    @Override
    protected void initData() {
        // Gives the layout's data binding this fragment as its model, so it can bind to the public
        // observable fields and methods.
        binding.setModel(this);
        mAdapter = new PrintStyleAdapter(context, stylelist);
        mAdapter.setMain(true);
        tempCateAdapter = new TempCateAdapter(context, tempCateBeans);
    }

    protected void initEvent() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (MyUtil.isDoubleClick(500)) {
                    //防止快速点击
                    return;
                }
                getTemplateDetail(stylelist.get(position).templateId);
            }
        });
        mAdapter.setOnClickChangeListener(new PrintStyleAdapter.OnClickChangeListener() {
            @Override
            public void onClick(int position) {
                // The change callback deletes the template on that row; delTemplate then reloads
                // from page 0.
                delTemplate(stylelist.get(position).getTemplateId());
            }
        });
        tempCateAdapter.setOnClickChildListener(new TempCateAdapter.OnClickChildListener() {
            @Override
            public void onItemClick(int p, int po) {
                // p is the group index and po the subcategory within it. Unchecking every
                // subcategory in all groups first leaves only the tapped one checked across
                // groups.
                tempCateBeans.stream().forEach(tempCateBean -> {
                    tempCateBean.getTemplateCateMX().stream().filter(templateCateBean -> templateCateBean.isCheck.get()).forEach(templateCateBean -> {
                        templateCateBean.setCheck(false);
                    });
                });
                tempCateBeans.get(p).getTemplateCateMX().get(po).setCheck(true);
                templateCate = tempCateBeans.get(p).getTemplateCateMX().get(po).getTemplateCateId();
                page = 0;
                // Scrolls to the top because getTemplate at page 0 empties the list before the new
                // results arrive.
                binding.rvStyle.scrollToPosition(0);
                getTemplate();
            }
        });
        tempCateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a group only flips its own check flag; it neither changes the selected
                // subcategory nor reloads.
                tempCateBeans.get(position).check.set(!tempCateBeans.get(position).check.get());
            }
        });
    }

    /**
     * Tapping the current sort key flips its direction, while a new key starts with sortmethod
     * true. Either way paging restarts at 0.
     */
    public void onSort(int s) {
        if (sort.get() == s) {
            sortmethod.set(!sortmethod.get());
        } else {
            sort.set(s);
            sortmethod.set(true);
        }
        page = 0;
        getTemplate();
    }

    public void getTemplateDetail(int tid) {
        Map<String, String> map = new HashMap<>();
        map.put("templateType", "1");
        map.put("templateId", "" + tid);
        map.put("userId", "" + PrintApplication.getPrintUserId());
        // Both callbacks dismiss the dialog, but only while the activity is still alive.
        progressDialog.show();
        PrintNetWorkApi.PrintNetWork.getTemplateDetail(map).compose(NetworkApi.applySchedulers(new BaseObserver<PrintStyleBean>() {
            @Override
            public void onSuccess(PrintStyleBean bean) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // For activityType 2 or 3 the template goes back to the caller under
                    // ticketStyle with RESULT_OK. Otherwise the cast requires the host to be a
                    // TagStyleActivity.
                    if (activityType == 2 || activityType == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("ticketStyle", bean);
                        context.setResult(Activity.RESULT_OK, intent);
                        context.finish();
                    } else {
                        ((TagStyleActivity) getActivity()).submit(bean);
                    }


                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast(e.getErrMsg());
                }
            }
        }));
    }

    public void getTemplate() {
        // Sends the app code as templateTypeId when it is one of the two listed codes, and the
        // fixed value 6 otherwise.
        String appCode = PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_YANCAO || PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_DXM ? PrintApplication.getAppCode() + "" : "6";
        Map<String, String> map = new HashMap<>();
        map.put("templateCateId", "" + templateCate);
        map.put("templateTypeId", appCode);
        map.put("userId", "0");
        map.put("enterpriseId", "");
        map.put("where", selText);
        // Sends 1 only when a sort key is set and its direction flag is true. Sort 2 with the flag
        // true sends 1, while sort 0 always sends 0.
        map.put("sortmethod", "" + ((sort.get() != 0 && sortmethod.get()) ? "1" : "0"));
        map.put("sort", "" + sort.get());
        map.put("valid", "-1");
        map.put("shareCode", "");
        map.put("pageSize", "25");
        map.put("page", "" + page);
        // A page-0 request empties the list at once so old rows vanish, re-enables paging and
        // starts a new sequence number.
        if (page == 0) {
            stylelist.clear();
            mAdapter.notifyDataSetChanged();
            isLoad = true;
            requestSeq++;
        }
        // Later pages reuse the current number. For example, page 1 goes out with seq 3 and the
        // user then sorts, making requestSeq 4. When the page 1 reply arrives, 3 differs from 4,
        // so the reply is dropped instead of being appended to the new results.
        final int seq = requestSeq;

        PrintNetWorkApi.PrintNetWork.getTemplate(map).compose(NetworkApi.applySchedulers(new BaseObserver<List<PrintStyleBean>>() {
            @Override
            public void onSuccess(List<PrintStyleBean> list) {
                if (seq != requestSeq) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (binding.slStyle.isRefreshing()) {
                        binding.slStyle.setRefreshing(false);
                    }
                    // Lets the scroll listener ask for another page again.
                    rvScrollListener.setLoadingMore(false);
                    // A non-empty page is appended. An empty or null page marks the end, so onLoad
                    // stops fetching.
                    if (list != null && list.size() > 0) {
                        stylelist.addAll(list);
                    } else {
                        isLoad = false;
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (seq != requestSeq) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (binding.slStyle.isRefreshing()) {
                        binding.slStyle.setRefreshing(false);
                    }
                    rvScrollListener.setLoadingMore(false);
                    // A failed first page leaves paging enabled, while a failed later page stops
                    // it. page stays advanced either way.
                    if (page != 0) {
                        isLoad = false;
                    }
                    e.printStackTrace();
                }
            }
        }));
    }

    public void getTempCate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrintApplication.getPrintUserId());
        if (PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_YANCAO || PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_DXM) {
            map.put("templateTypeIds", PrintApplication.getAppCode() + "");
        }

        // activityType 2 and 3 limit the request to fixed category ids.
        if (activityType == 2) {
            map.put("templateCateId", "29");
        } else if (activityType == 3) {
            map.put("templateCateId", "154");
        }
        map.put("where", "");
        map.put("pageSize", "");
        map.put("page", "0");
        PrintNetWorkApi.PrintNetWork.getTempCate(map).compose(NetworkApi.applySchedulers(new BaseObserver<List<TempCateBean>>() {
            @Override
            public void onSuccess(List<TempCateBean> list) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Refills the list in place because it is the one tempCateAdapter was given.
                    tempCateBeans.clear();
                    tempCateBeans.addAll(list);
                    if (tempCateBeans.size() > 0) {
                        // Selects the first subcategory of the first group when one exists.
                        // Otherwise templateCate keeps its previous value, 0 on the first load,
                        // and getTemplate still runs.
                        if (tempCateBeans.get(0).getTemplateCateMX() != null && tempCateBeans.get(0).getTemplateCateMX().size() > 0) {
                            templateCate = tempCateBeans.get(0).getTemplateCateMX().get(0).getTemplateCateId();
                            tempCateBeans.get(0).getTemplateCateMX().get(0).setCheck(true);
                            tempCateBeans.get(0).check.set(true);
                        }
                        getTemplate();
                        tempCateAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(e.getErrMsg());
            }
        }));
    }

    public void delTemplate(int temId) {
        PrintNetWorkApi.PrintNetWork.delTemplate("" + temId, "" + PrintApplication.getPrintUserId()).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
            @Override
            public void onSuccess(String str) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // After a delete the list restarts at page 0, so the removed row disappears,
                    // and the server's message is shown.
                    page = 0;
                    getTemplate();
                    ToastUtils.shortToast(str);
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(e.getErrMsg());
            }
        }));
    }

    public void onSel() {
        // getTemplate sends selText as where, so typing alone does not change the results until
        // this runs.
        selText = sel.get();
        page = 0;
        getTemplate();
    }

    @Override
    public void onActivityClick(int id) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
