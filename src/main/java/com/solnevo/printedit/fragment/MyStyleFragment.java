/*
 * Lists the print templates saved on the device and lets the user search, sort, delete and
 * batch-upload them. getStyle rebuilds stylelist from SavePrintStyleOperate using the applied
 * search text, data file, sort column and direction. The adapter holds that same list, so every
 * reload or check change edits it in place and then notifies the adapter. A batch upload runs as a
 * chain, one checked template per step: ready looks up the server id for the template's name,
 * submit adds or replaces the template, and then calls ready for the next index. initView and
 * initEvent use mAdapter, so initData must have built it before they run.
 */
package com.solnevo.printedit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.dialog.TextDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.TagStyleActivity;
import com.solnevo.printedit.adapter.PrintStyleAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.FragmentMyStyleBinding;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyStyleFragment extends BaseBindingFragment<FragmentMyStyleBinding, NoneModel> {
    /**
     * Search text bound to the input; it is applied only when onSel copies it into selText.
     */
    public ObservableField<String> sel = new ObservableField<>("");
    /**
     * Sort column index passed to the query; onSort changes it.
     */
    public ObservableInt sort = new ObservableInt(1);
    /**
     * Sort direction passed with sort. onSort flips it when the same column is chosen again and
     * resets it to true for a new column.
     */
    public ObservableBoolean sortmethod = new ObservableBoolean(true);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    /**
     * Check state given to every row that getStyle reloads, so select-all survives a new search or
     * sort.
     */
    public ObservableBoolean allCheck = new ObservableBoolean(false);
    /**
     * Number of checked rows, always recounted from stylelist rather than adjusted by one.
     */
    public ObservableInt checkQty = new ObservableInt(0);

    /**
     * The same instance is handed to PrintStyleAdapter, so it must be cleared and refilled, never
     * reassigned.
     */
    private List<PrintStyleBean> stylelist = new ArrayList<>();
    private PrintStyleAdapter mAdapter ;
    private String selText = "";
    /**
     * Data-file filter for the query; a value set through setDataFile applies from the next
     * getStyle.
     */
    private String dataFile = "";
    /**
     * Set true when at least one add or update succeeds during a batch upload; ready reads it at
     * the end to choose the success toast.
     */
    boolean saveState;

    @Override
    protected NoneModel bindingModel() {
        return new NoneModel();
    }

    @Override
    protected FragmentMyStyleBinding bindingInflate() {
        return FragmentMyStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));

        // mAdapter comes from initData; if it is still null here the list shows nothing and
        // initEvent fails.
        binding.rvStyle.setAdapter(mAdapter);


        binding.slStyle.setColorSchemeResources(
                R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);

        binding.slStyle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The search text is cleared before onSel, so a pull-to-refresh always reloads the
                // unfiltered list.
                sel.set("");
                onSel();
            }
        });
        initEvent();


    }

    @Override
    protected void initData() {
        // Binds the layout to this fragment, so the layout can read these observable fields and
        // call onSort, onSel and the other public handlers.
        binding.setModel(this);

        // The adapter is built on stylelist itself, so later in-place changes to the list reach it
        // after a notify.
        mAdapter = new PrintStyleAdapter(context, stylelist);

        getStyle();

    }



    protected void initEvent() {
        mAdapter.setOnCheckItemListener(new PrintStyleAdapter.OnCheckItemListener() {
            @Override
            public void onClick(int pos) {
                // The count is taken from the beans' check flags after each toggle, so it stays
                // correct even if a toggle repeats.
                checkQty.set((int)stylelist.stream().filter(bean -> bean.isCheck()).count());
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

                // MyUtil.isDoubleClick(500) makes a quick repeated tap return early, so a template
                // is not submitted twice.
                if(MyUtil.isDoubleClick(500)){
                    return;
                }
                ((TagStyleActivity) getActivity()).submit(stylelist.get(position));
            }
        });
        mAdapter.setOnClickChangeListener(new PrintStyleAdapter.OnClickChangeListener() {
            @Override
            public void onClick(int pos) {
                TextDialog dialog = new TextDialog(context, getString(R.string.Are_you_delete_template), getString(R.string.confirm), getString(R.string.cancel));
                dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        // A single row is deleted through the same recursive delStyle path,
                        // wrapped in a one-element list. That path ends by dismissing
                        // progressDialog, showing a toast and reloading.
                        List<PrintStyleBean> list = new ArrayList<>();
                        list.add(stylelist.get(pos));
                        delStyle(list, 0);
                    }
                });
                dialog.show();
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // A long press only enters selection mode; it does nothing once the fragment is
                // already selecting.
                if(!isSelect.get()){
                    isSelect.set(true);
                    mAdapter.setSelect(true) ;
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    public void setDataFile(String file){
        dataFile = file;
    }

    private void getStyle(){

        // Stops the swipe spinner first, because the onRefresh path ends here.
        if(binding.slStyle!=null&&binding.slStyle.isRefreshing()){
            binding.slStyle.setRefreshing(false);
        }
        stylelist.clear();
        // selText is wrapped in percent signs, so "tag" becomes "%tag%" and an empty search
        // becomes "%%".
        stylelist.addAll(SavePrintStyleOperate.getInstance().getPrintStyleLikeName("%"+selText+"%",dataFile, sort.get(), sortmethod.get()));

        // Reapplies allCheck, because reloaded beans come back without the check state that was
        // shown before.
        for (int i = 0; i < stylelist.size(); i++) {
            stylelist.get(i).setCheck(allCheck.get());
        }
        checkQty.set((int)stylelist.stream().filter(bean -> bean.isCheck()).count());

        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so templates saved elsewhere show up on return.
        getStyle();
    }


    /**
     * With sort at 1 and direction true, onSort(1) keeps column 1 and sets direction false;
     * onSort(2) then sets column 2 with direction true. Either way the list reloads.
     */
    public void onSort(int index){

        if(sort.get()==index){
            sortmethod.set(!sortmethod.get());
        }else {
            sort.set(index);
            sortmethod.set(true);
        }
        getStyle();
    }

    public void onSel(){
        // Applies the typed search text; typing alone does not filter.
        selText = sel.get();
        getStyle();

    }
    public void onCancelSelect(){
        isSelect.set(false);
        mAdapter.setSelect(false) ;
        // onAllCheck(false) clears every check, resets checkQty and refreshes the adapter, so
        // leaving selection mode needs no separate notify.
        onAllCheck(false);

    }

    public void onDelSelect(){
        TextDialog dialog = new TextDialog(context, getString(R.string.Are_you_delete_template), getString(R.string.confirm), getString(R.string.cancel));
        dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick() {
                progressDialog.show();
                progressDialog.setMessage(getString(R.string.del)+ "...");
                // The checked rows are collected when the user confirms, not when the dialog
                // opens.
                delStyle(stylelist.stream().filter(bean -> bean.isCheck()).collect(Collectors.toList()),0);
            }
        });
        dialog.show();
    }


    /**
     * Deletes list items from pos to the end, one per recursive call, so recursion depth equals
     * the list size. An empty list goes straight to the success toast and the reload.
     */
    public void delStyle(List<PrintStyleBean> list, int pos) {

        if (pos >= list.size()) {
            progressDialog.dismiss();
            ToastUtils.shortToast(getString(R.string.deleted_success));
            getStyle();
            return;
        }

        SavePrintStyleOperate.getInstance().deletePrintStyle(list.get(pos));
        delStyle(list, pos + 1);
    }

    public void onUpLoad(){
        // A user id of 0 counts as not logged in; confirming opens the login route with startLogin
        // set to 1 instead of uploading.
        if (PrintApplication.getPrintUserId() == 0) {
            TextDialog dialog = new TextDialog(context, "",  getString(R.string.you_are_not_logged), getString(R.string.log_in), getString(R.string.cancel));
            dialog.setType(1);
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("startLogin", 1).navigation();
                }
            });

            dialog.show();
        } else {
            TextDialog dialog = new TextDialog(context, getString(R.string.batch_upload), getString(R.string.m_note) +":"+ getString(R.string.batch_upload)+getString(R.string.batch_note), getString(R.string.confirm), getString(R.string.cancel));
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    progressDialog.show();
                    progressDialog.setMessage(getString(R.string.batch_upload)+ "...");
                    // Reset before each batch, so a success toast reflects only this run.
                    saveState = false;
                    ready(stylelist.stream().filter(bean -> bean.isCheck()).collect(Collectors.toList()),0);

                }
            });
            dialog.show();
        }

    }

    /**
     * Sets allCheck and every row's flag together, so later reloads in getStyle keep the same
     * state.
     */
    public void onAllCheck(Boolean value){
        allCheck.set(value);
        for (int i = 0; i < stylelist.size(); i++) {
            stylelist.get(i).setCheck(value);
        }
        checkQty.set((int)stylelist.stream().filter(bean -> bean.isCheck()).count());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityClick(int id) {
        // Id 1 only enters selection mode; id 2 also checks every row. Other ids are ignored.
        switch (id){
            case 1:
                isSelect.set(true);
                mAdapter.setSelect(true) ;
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                isSelect.set(true);
                mAdapter.setSelect(true) ;
                onAllCheck(true);
                break;
        }
    }
    /**
     * One step of the upload chain for list[pos]. When pos passes the end, the progress dialog
     * closes and the toast appears only if saveState was set. A failed lookup dismisses the dialog
     * and ends the chain, so later templates are not sent.
     */
    private void ready(List<PrintStyleBean> list, int pos) {

        if (pos >= list.size()) {
            progressDialog.dismiss();
            if(saveState){
                ToastUtils.shortToast(getString(R.string.saved_successfully));
            }
            return;
        }

        Map map = new HashMap();
        map.put("userId", "" + PrintApplication.getPrintUserId());
        map.put("templateName", list.get(pos).getTemplateName());

        PrintNetWorkApi.PrintNetWork
                .getTemplateIdByTemplateName(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // A response arriving after the host activity is gone is dropped and the
                        // chain stops.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The server id for this name goes to submit, where -1 selects the add
                        // branch and any other value offers a replacement.
                        int id = jsonObject.get("templateId").getAsInt();
                        submit(id,list,pos);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.shortToast(e.getErrMsg());
                    }
                }));

    }

    public void submit(int templateId, List<PrintStyleBean> list, int pos){
        // Every success path continues the chain from this index.
        int nextPos = pos +1;

        PrintStyleBean printStyleBean = list.get(pos);
        ArrayList<ViewParmasBean> templateContent = printStyleBean.getTemplateContent();

        Map<String, String> fileMap = new HashMap();
        String templatePhoto ;

        // Missing photo paths become empty strings, so isFileExists gets a non-null value and the
        // request never carries null.
        if(printStyleBean.getTemplatePhoto()==null){
            templatePhoto="";
        }else {
            templatePhoto = printStyleBean.getTemplatePhoto();
        }

        String backgroundPhoto;
        if(printStyleBean.getBackgroundPhoto()==null){
            backgroundPhoto="";
        }else {
            backgroundPhoto = printStyleBean.getBackgroundPhoto();
        }

        String borderPhoto;
        if(printStyleBean.getFramePhoto()==null){
            borderPhoto="";
        }else {
            borderPhoto = printStyleBean.getFramePhoto();
        }

        // An existing local file is swapped for a generated upload name, for example "template"
        // plus the current millis plus ".jpg". fileMap keeps name to local path, so the same name
        // can be uploaded after the template is saved. The three prefixes keep these names apart
        // even when they share a millisecond.
        if (com.solnevo.print.Util.MyUtil.isFileExists(templatePhoto)) {
            String f = "template" + System.currentTimeMillis() + ".jpg";
            fileMap.put(f, templatePhoto);
            templatePhoto = f;
        }

        if (com.solnevo.print.Util.MyUtil.isFileExists(backgroundPhoto)) {
            String f = "background" + System.currentTimeMillis() + ".jpg";
            fileMap.put(f, backgroundPhoto);
            backgroundPhoto = f;
        }
        if (com.solnevo.print.Util.MyUtil.isFileExists(borderPhoto)) {
            String f = "frame" + System.currentTimeMillis() + ".png";
            fileMap.put(f, borderPhoto);
            borderPhoto = f;
        }
        // image views: queue the local file for upload and point the content at the server copy
        for (int j = 0; j < templateContent.size(); j++) {
            ViewParmasBean tb = templateContent.get(j);
            // View types 121 and 114 are both handled as images and are both rewritten to 121.
            // Only a contentText that is an existing local file is queued.
            if (tb.getViewType() == PrintConstants.YUNIMAGETYPE || tb.getViewType() == PrintConstants.IMAGETYPE) {
                if (!TextUtils.isEmpty(tb.getContentText()) && com.solnevo.print.Util.MyUtil.isFileExists(tb.getContentText())) {
                    // The loop index j is appended because several images can be processed in the
                    // same millisecond.
                    String name = "p" + System.currentTimeMillis() + "_" + j + ".jpg";
                    fileMap.put(name, tb.getContentText());
                    tb.setViewType(PrintConstants.YUNIMAGETYPE);
                    // Each image view now points at the server path under the same name that
                    // upLoadImage will send.
                    tb.setContentText(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + name);
                    templateContent.set(j, tb);
                }
            }
        }

        String templateTypeIds;
        // The two named app codes send their own code as the type id; every other app sends "6".
        if (PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_YANCAO || PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_DXM) {
            templateTypeIds = PrintApplication.getAppCode() + "";
        } else {
            templateTypeIds = "6";
        }

        Gson gson = new Gson();
        Map params = new HashMap();
        params.put("userId", PrintApplication.getPrintUserId() + "");
        params.put("templateName", printStyleBean.getTemplateName());
        params.put("templatePhoto", templatePhoto);
        params.put("templateTypeIds", templateTypeIds);
        params.put("type", "1");
        params.put("dataList", "");
        params.put("dataFile", printStyleBean.getDataFile() == null ? "" : printStyleBean.getDataFile());
        params.put("pageTotal", "0");
        params.put("pageNumber", "0");
        // After serialising, every backslash-quote pair is removed from the JSON string before it
        // is sent.
        params.put("templateContent", gson.toJson(templateContent).replace("\\\"", ""));
        params.put("comment", "");
        params.put("width", printStyleBean.getWidth() + "");
        params.put("height", printStyleBean.getHeight() + "");
        params.put("isMirror", printStyleBean.getIsMirror() + "");
        params.put("mirrorOffset", printStyleBean.getMirrorOffset() + "");
        params.put("mirrorDirection", printStyleBean.getMirrorDirection() + "");
        params.put("tailOffset", printStyleBean.getTailOffset() + "");
        params.put("tailDirection", printStyleBean.getTailDirection() + "");
        params.put("horizontalOffset", printStyleBean.getHorizontalOffset() + "");
        params.put("verticalOffset", printStyleBean.getVerticalOffset() + "");
        params.put("direction", printStyleBean.getDirection() + "");
        params.put("isBackground", printStyleBean.getIsBackground() + "");
        params.put("backgroundPhoto", backgroundPhoto);
        params.put("borderPhoto", borderPhoto);
        params.put("templateCateId", printStyleBean.getTemplateCateId() + "");
        params.put("paperType", printStyleBean.getPaperType() + "");
        params.put("darkness", printStyleBean.getDarkness() + "");
        params.put("speed", printStyleBean.getSpeed() + "");
        params.put("clearanceHeight", printStyleBean.getClearanceHeight() + "");
        if (templateId == -1) {
            // A new template number is "YMB" plus the current time formatted as yyyyMMddHHmmssSS.
            String templateNum = "YMB" + new SimpleDateFormat("yyyyMMddHHmmssSS").format(new Date(System.currentTimeMillis()));
            params.put("templateNum", templateNum);
            PrintNetWorkApi.PrintNetWork
                    .addTemplate(params)
                    .compose(NetworkApi.applySchedulers(new BaseObserver<JsonObject>() {

                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // The chain moves on before the images are queued, so the next
                            // template's lookup and this template's image uploads run at the same
                            // time.
                            saveState = true;
                            ready(list,nextPos);
                            // Only entries with a non-empty local path are uploaded.
                            fileMap.entrySet().forEach(it->{
                                if (!TextUtils.isEmpty(it.getValue())) {
                                    upLoadImage(it.getKey(), it.getValue());
                                }
                            });
                        }

                        @Override
                        public void onFailure(ResultException e) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if(progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ToastUtils.shortToast(e.getErrMsg());
                        }
                    }));
        } else {
            // The name already exists on the server. The confirm button is labelled skip and the
            // cancel button is labelled replace, so their listeners are swapped to match.
            TextDialog dialog = new TextDialog(context, getString(R.string.tips_up_style1)+ printStyleBean.getTemplateName()+getString(R.string.tips_up_style2), getString(R.string.skip), getString(R.string.replace));
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    // Skip saves nothing and moves on; saveState stays as it was.
                    ready(list,nextPos);
                }
            });
            dialog.setOnCancelOnclickListener(new TextDialog.OnCancelOnclickListener() {
                @Override
                public void onClick() {
                    // Replace sends the same parameters plus the found templateId and a new
                    // template number to updateTemplate.
                    params.put("templateId", templateId + "");
                    String templateNum = "YMB" + new SimpleDateFormat("yyyyMMddHHmmssSS").format(new Date(System.currentTimeMillis()));
                    params.put("templateNum", templateNum);
                    PrintNetWorkApi.PrintNetWork
                            .updateTemplate(params)
                            .compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }

                                    // A replacement counts as a save just like an add, then the
                                    // chain continues and this template's images are uploaded.
                                    saveState = true;
                                    ready(list,nextPos);
                                    fileMap.entrySet().forEach(it->{
                                        if (!TextUtils.isEmpty(it.getValue())) {
                                            upLoadImage(it.getKey(), it.getValue());
                                        }
                                    });

                                }

                                @Override
                                public void onFailure(ResultException e) {
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    if(progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    ToastUtils.shortToast(e.getErrMsg());
                                }
                            }));

                }
            });
            dialog.show();
        }
    }
    /**
     * Sends one local file as the multipart part "fileimg", using the generated name as the
     * filename so it matches the path written into the template. oldImage is sent empty. Success
     * does nothing more; a failure shows a toast and closes the progress dialog.
     */
    public void upLoadImage(String name, final String filePath) {
        File file = new File(filePath);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("fileimg", name, RequestBody.create(MediaType.parse("image/*"), file));

        Map<String, RequestBody> params = new HashMap();
        params.put("oldImage", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ""));
        PrintNetWorkApi.PrintNetWork
                .upLoadTemplateImage(params, filePart)
                .compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        ToastUtils.shortToast(getString(R.string.failed_to_upload_picture));
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }));
    }

}
