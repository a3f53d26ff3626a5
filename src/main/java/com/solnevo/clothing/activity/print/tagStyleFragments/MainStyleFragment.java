/*
 * Lists theme templates fetched from the server 25 per page, with pull-to-refresh and
 * scroll-to-load, and lets the user pick, open or delete one. page, isLoad and stylelist are
 * shared by the refresh listener, the scroll listener, getTemplate and delTemplate. Refresh and
 * delete reset page to 0 and reload, while scrolling loads the next page as long as isLoad is
 * true. A page-0 response replaces the list and later pages extend it. activityType decides
 * whether a tap returns the template to the calling activity or opens an editor.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.adapter.PrintStyleOldAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printold.bean.PrintStyleBean;
import com.solnevo.printold.bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主题模板
 */


public class MainStyleFragment extends BaseFragment {

    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.sl_style)
    SwipeRefreshLayout slStyle;
    private Gson gson;
    private List<PrintStyleBean> stylelist;
    private PrintStyleOldAdapter mAdapter;
    /**
     * Defaults to 0, the return-a-result mode, when setActivityType is never called.
     */
    private int activityType;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Becomes false when a page comes back empty or with an error code, which stops onLoad until a
     * page-0 reload; its negation goes to the adapter with each update.
     */
    private boolean isLoad = true;
    /**
     * Zero-based page index sent with each request.
     */
    private int page;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_style_old;
    }

    @Override
    protected void initView() {
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                // page is advanced before the request. A failure steps it back, so the next
                // scroll asks for the same page again.
                if (isLoad) {
                    page++;
                    getTemplate();
                }
            }
        });
        rvStyle.addOnScrollListener(rvScrollListener);

        rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStyle.setAdapter(mAdapter);

        slStyle.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slStyle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getTemplate();
            }
        });
        // First load, always starting from page 0.
        page = 0;
        getTemplate();

    }

    @Override
    protected void initData() {
        gson = new Gson();
        stylelist = new ArrayList<>();
        mAdapter = new PrintStyleOldAdapter(getActivity());

    }

    @Override
    protected void initEvent() {
        mAdapter.setOnClickItemListener(new PrintStyleOldAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Taps that isDoubleClick(500) reports as repeats are dropped before any result or
                // screen change.
                if (MyUtil.isDoubleClick(500)) {
                    return;
                }
                Intent intent = new Intent();
                if (activityType == 0) {
                    intent.putExtra("ticketStyle", stylelist.get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // With the print setting at 1, the old bean is converted by getPrintStyleByOld
                    // and sent along with getDefaultFieldId(getActivity(), 3). Any other value
                    // sends the old bean unchanged to the old editor.
                    if (KBSpreferences.getPrintSetNew() == 1) {
                        intent.setClass(myActivity, TicketPrintEditActivity.class);
                        com.solnevo.print.bean.PrintStyleBean printStyleByOld = MyUtil.getPrintStyleByOld(stylelist.get(position));

                        intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(getActivity(), 3));
                        intent.putExtra("ticketStyle", printStyleByOld);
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
                // Deletes on the server by template id; the list is only reloaded after the server
                // confirms.
                delTemplate(stylelist.get(position).getTemplateId());
            }
        });
    }

    public void getTemplate() {
        Map<String, String> baramap = new HashMap<>();
        baramap.put("templateCateId", "4");
        baramap.put("userId", "9");
        baramap.put("enterpriseId", "");
        baramap.put("where", "");
        baramap.put("valid", "-1");
        baramap.put("pageSize", "25");
        // Every parameter except page is fixed, so paging is the only thing that varies between
        // requests.
        baramap.put("page", page + "");
        // Lets onFailure tell whether page has moved since this request started. For example, if a
        // request for page 3 fails while page is still 3, page drops back to 2; if a refresh has
        // already set page to 0, it is left alone.
        final int requestPage = page;

        netWork.postGetTemplate(baramap, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // slStyle can be null once the fragment's bindings are cleared, and this callback
                // may arrive after that.
                if (slStyle != null && slStyle.isRefreshing()) {
                    slStyle.setRefreshing(false);
                }
                // The loading flag is reset on every outcome so the scroll listener can trigger
                // again.
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // returnCode is parsed from the element's JSON text, and only 10001 is handled as
                // success.
                int result = Integer.valueOf(jsonObject.get("returnCode").toString());
                // A page-0 response replaces the list and re-enables paging, even when it then
                // fails.
                if (page == 0) {
                    stylelist.clear();
                    isLoad = true;
                }
                if (result == 10001) {
                    if (page == 0) {
                        stylelist.clear();
                    }
                    List<PrintStyleBean> list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<PrintStyleBean>>() {
                    }.getType());
                    // Each template's viewParmas string holds a JSON array that is parsed into its
                    // parameter list; templates with an empty string get no parsed list.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).getViewParmas())) {
                            List<ViewParmasBean> parmasbeanlist = gson.fromJson(list.get(i).getViewParmas(), new TypeToken<List<ViewParmasBean>>() {
                            }.getType());
                            list.get(i).setParmaslist((ArrayList<ViewParmasBean>) parmasbeanlist);
                        }
                    }
                    // An empty or missing page ends paging. For example, pages of 25, 25 and 0
                    // items leave 50 rows with isLoad false.
                    if (list != null && list.size() > 0) {
                        stylelist.addAll(list);
                    } else {
                        isLoad = false;
                    }
                } else {
                    // A failure code on the first page shows the server's message; on later pages
                    // it only stops paging.
                    if (page == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                mAdapter.setDatas(stylelist, !isLoad);
            }


            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                if (slStyle != null && slStyle.isRefreshing()) {
                    slStyle.setRefreshing(false);
                }
                rvScrollListener.setLoadingMore(false);
            }
        });
    }

    public void delTemplate(int id) {
        Map<String, String> baramap = new HashMap<>();
        baramap.put("templateId", "" + id);
        netWork.postDelTemplatee(baramap, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int result = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (result == 10001) {
                    // Success reloads from page 0 so the deleted entry disappears. The server's
                    // message is toasted whatever the return code is.
                    page = 0;
                    getTemplate();
                }
                ToastUtils.shortToast(jsonObject.get("data").getAsString());
            }

            // A network failure leaves the list as it is and shows nothing.
            @Override
            public void onFailure(ResultException e) {

            }
        });
    }

}
