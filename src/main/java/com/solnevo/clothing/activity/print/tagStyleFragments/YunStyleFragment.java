/*
 * Shows a paged list of cloud print templates for one cloud account, and handles signing in and
 * out, deleting a template and picking one. initView checks getYunUserId(). Zero shows the login
 * image and calls yunLogin; any other value shows the list and calls getTemplate. A successful
 * login, from yunLogin or from the dialog, sets the cloud user id, resets page to 0 and calls
 * getTemplate. getTemplate's callback fills the shared stylelist and hands it to mAdapter, and
 * item clicks and delete clicks use the adapter positions to index back into stylelist.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.adapter.PrintStyleOldAdapter;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.Text1Dialog;
import com.solnevo.clothing.view.YunLoginDialog;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printold.bean.PrintStyleBean;
import com.solnevo.printold.bean.ViewParmasBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YunStyleFragment extends BaseFragment {
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.sl_style)
    SwipeRefreshLayout slStyle;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.iv_login1)
    ImageView ivLogin;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_un_login1)
    TextView tvUnLogin;

    private Gson gson;
    /**
     * Holds every template loaded so far across pages. mAdapter is given this same list, so its
     * item positions index into it.
     */
    private List<PrintStyleBean> stylelist;
    private PrintStyleOldAdapter mAdapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * Zero-based page index sent to the server. Refresh, login and delete reset it to 0, and
     * load-more increments it.
     */
    private int page;
    /**
     * Turns false when a later page comes back empty or with an error code, or when any request
     * fails. Load-more then stops until a page-0 response sets it back to true.
     */
    private boolean isLoad = true;
    /**
     * 0 makes an item click return the chosen style to the calling activity; any other value opens
     * an editor instead. It must be set before the user clicks an item.
     */
    private int activityType;
    private YunLoginDialog yunLoginDialog;
    private Text1Dialog unLoginDialog;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yun_style_old;
    }

    @Override
    protected void initView() {
        tvUnLogin.getPaint().setUnderlineText(true);

        // Load-more only advances while isLoad is true, so paging stops at the last index. For
        // example, if pages 0 and 1 return 25 and 10 rows and page 2 returns none, isLoad turns
        // false and page stays at 2.
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                LogUtils.i("isLoad=" + isLoad);
                if (isLoad) {
                    page++;
                    getTemplate();
                }
            }
        });

        rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStyle.addOnScrollListener(rvScrollListener);
        // mAdapter is created in initData; if it is still null here, the RecyclerView gets no
        // adapter.
        rvStyle.setAdapter(mAdapter);
        slStyle.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slStyle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0; the response handler then clears stylelist and
                // re-enables load-more.
                page = 0;
                getTemplate();
            }
        });
        // A cloud user id of 0 means there is no cloud session, so the login image is shown and a
        // sign-in is tried with the stored or app credentials.
        if (getMyApplication().getYunUserId() == 0) {
            ivLogin.setVisibility(View.VISIBLE);
            llStyle.setVisibility(View.GONE);
            tvNum.setText("");
            yunLogin();
        } else {
            ivLogin.setVisibility(View.GONE);
            llStyle.setVisibility(View.VISIBLE);
            tvNum.setText("当前账号:" + KBSpreferences.getYunUserNum());
            getTemplate();
        }

    }

    @Override
    protected void initData() {
        gson = new Gson();
        stylelist = new ArrayList<>();
        mAdapter = new PrintStyleOldAdapter(getActivity());
        yunLoginDialog = new YunLoginDialog(getActivity(), R.style.MyDialog);
        // The dialog hands back only the cloud user id; the account number shown is read from
        // KBSpreferences, not from the dialog.
        yunLoginDialog.setOnConfirmOnclickListener(new YunLoginDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(int id) {
                getMyApplication().setYunUserId(id);
                ivLogin.setVisibility(View.GONE);
                llStyle.setVisibility(View.VISIBLE);
                tvNum.setText("账号:" + KBSpreferences.getYunUserNum());
                page = 0;
                getTemplate();
                yunLoginDialog.dismiss();
            }
        });
        unLoginDialog = new Text1Dialog(getActivity(), "是否退出云模版账号!", "退出", "取消");
        unLoginDialog.setOnConfirmOnclickListener(new Text1Dialog.onConfirmOnclickListener() {
            @Override
            public void onClick() {
                // Blanking the stored credentials makes a later yunLogin fall back to the app
                // account's number and password.
                getMyApplication().setYunUserId(0);
                KBSpreferences.setYunUserNum("");
                KBSpreferences.setYunUserPwd("");
                ivLogin.setVisibility(View.VISIBLE);
                llStyle.setVisibility(View.GONE);
                tvNum.setText("");
                // Passing the emptied stylelist to the adapter clears the visible list.
                stylelist.clear();
                mAdapter.setDatas(stylelist, false);
            }
        });
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnClickItemListener(new PrintStyleOldAdapter.onClickItemListener() {
            @Override
            public void onClick(int postion) {
                // A click is dropped when MyUtil.isDoubleClick(500) returns true, so one tap
                // cannot open two screens or finish the activity twice.
                if (MyUtil.isDoubleClick(500))
                    return;
                Intent intent = new Intent();
                // With activityType 0, the raw PrintStyleBean goes back under "ticketStyle" with
                // RESULT_OK and the host activity closes.
                if (activityType == 0) {
                    intent.putExtra("ticketStyle", (Serializable) stylelist.get(postion));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // When getPrintSetNew() returns 1, the new editor opens with the style
                    // converted by MyUtil.getPrintStyleByOld plus the default field ids. Any other
                    // value opens the old editor with the raw bean.
                    if (KBSpreferences.getPrintSetNew() == 1) {
                        intent.setClass(myActivity, TicketPrintEditActivity.class);
                        intent.putExtra("ticketStyle", MyUtil.getPrintStyleByOld(stylelist.get(postion)));
                        intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(getActivity(), 3));
                    } else {
                        intent.setClass(myActivity, TicketPrintEditOldActivity.class);
                        intent.putExtra("ticketStyle", (Serializable) stylelist.get(postion));
                    }
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnClickChangeListener(new PrintStyleOldAdapter.onClickChangeListener() {
            @Override
            public void onClick(int postion) {
                // Deletion uses the item's templateId; on success, delTemplate reloads the list
                // from page 0.
                delTemplate(stylelist.get(postion).getTemplateId());
            }
        });

    }

    /**
     * Requests one page of up to 25 templates for the current cloud user id at the current page.
     * The callback merges the result into stylelist and pushes it to the adapter.
     */
    public void getTemplate() {
        Map<String, String> mapTemplate = new HashMap();
        mapTemplate.put("templateCateId", "4");
        mapTemplate.put("userId", getMyApplication().getYunUserId() + "");
        mapTemplate.put("enterpriseId", "");
        mapTemplate.put("where", "");
        mapTemplate.put("valid", "-1");
        mapTemplate.put("pageSize", "25");
        mapTemplate.put("page", page + "");
        netWork.postGetTemplate(mapTemplate, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                // slStyle is null if the view bindings were cleared before the response arrived.
                if (slStyle != null && slStyle.isRefreshing())
                    slStyle.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                // Integer.valueOf on JsonElement.toString() works only when returnCode is a JSON
                // number; a quoted value would keep its quotes and throw NumberFormatException.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // The page-0 clear happens before the code check, so a refresh that returns an
                // error code leaves an empty list and shows the server's data text as a toast.
                if(page==0){
                    stylelist.clear();
                    isLoad = true;
                }

                if (returnCode == 10001) {
                    if(page==0)
                    stylelist.clear();
                    List<PrintStyleBean> list = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<PrintStyleBean>>() {
                            }.getType());
                    // Each template's viewParmas JSON string is parsed into ViewParmasBean objects
                    // and attached with setParmaslist; empty strings are skipped.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        if(!TextUtils.isEmpty(list.get(i).getViewParmas())){
                            ArrayList<ViewParmasBean> parmaslist = gson.fromJson(list.get(i).getViewParmas(),
                                    new TypeToken<List<ViewParmasBean>>() {
                                    }.getType());
                            list.get(i).setParmaslist(parmaslist);
                        }
                    }
                    // An empty or null page ends paging. A non-empty page keeps isLoad true even
                    // with fewer than 25 rows, so one more request is made.
                    if (list != null && list.size() > 0)
                        stylelist.addAll(list);
                    else
                        isLoad = false;
                } else {
                    // An error code on page 0 only toasts the data field; on later pages it ends
                    // paging without a message.
                    if (page == 0) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    } else {
                        isLoad = false;
                    }
                }
                // The adapter receives !isLoad as its second argument, so it is true once paging
                // has ended.
                mAdapter.setDatas(stylelist, !isLoad);
            }

            @Override
            public void onFailure(ResultException e) {
                LogUtils.i("e=" + e.getMessage());
                if (slStyle != null && slStyle.isRefreshing())
                    slStyle.setRefreshing(false);
                // Any failure, even on a refresh, disables load-more until a later page-0 success.
                isLoad = false;
                rvScrollListener.setLoadingMore(false);

            }
        });
    }

    public void delTemplate(int templateId) {
        Map<String, String> map = new HashMap();
        map.put("templateId", templateId + "");
        netWork.postDelTemplatee(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                // On 10001 the list reloads from page 0; the data text is toasted whatever the
                // code is.
                if (returnCode == 10001) {
                    page = 0;
                    getTemplate();
                }
                ToastUtils.shortToast(jsonObject.get("data").getAsString());
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    @OnClick({R.id.iv_login1, R.id.tv_un_login1})
    public void onViewClicked(View view) {
        // Both views reach this method through the binding's click listeners. The login image
        // opens the credential dialog, and the underlined text asks for confirmation before
        // signing out.
        switch (view.getId()) {
            case R.id.iv_login1:
                yunLoginDialog.show();
                break;
            case R.id.tv_un_login1:
                unLoginDialog.show();
                break;
        }
    }

    /**
     * Signs in to the cloud account. The credentials actually sent are stored back only when
     * returnCode is 10001.
     */
    public void yunLogin() {
        String num = KBSpreferences.getYunUserNum();
        String pwd = KBSpreferences.getYunUserPwd();
        // fall back to the app account when no cloud credentials are stored
        if (TextUtils.isEmpty(num) | TextUtils.isEmpty(pwd)) {
            num = getUser().getUserNum();
            pwd = getUser().getPassword();
        }
        Map<String, String> map = new HashMap<>();
        map.put("userName", num);
        map.put("passWord", pwd);
        // These effectively final copies let the anonymous callback capture num and pwd, which may
        // have been reassigned.
        String finalNum = num;
        String finalPwd = pwd;
        netWork.yunLogin(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    // data.id becomes the cloud user id that getTemplate sends as userId.
                    int userId = jsonObject.getAsJsonObject("data").get("id").getAsInt();
                    getMyApplication().setYunUserId(userId);
                    KBSpreferences.setYunUserNum(finalNum);
                    KBSpreferences.setYunUserPwd(finalPwd);
                    getMyApplication().setYunUserId(userId);
                    ivLogin.setVisibility(View.GONE);
                    llStyle.setVisibility(View.VISIBLE);
                    tvNum.setText("账号:" + KBSpreferences.getYunUserNum());
                    page = 0;
                    getTemplate();
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }
}
