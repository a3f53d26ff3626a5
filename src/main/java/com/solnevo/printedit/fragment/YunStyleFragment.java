/*
 * Shows the current user's cloud print templates in a paged list that supports pull-to-refresh,
 * search and sorting. From that list the user can open a template in the host activity, delete
 * templates, or download the ticked ones into the local style database. getTemplate fills
 * stylelist, which the adapter also holds, while page and isLoad drive paging. delTemplate and
 * submitLocal walk a list one network call at a time, and each step starts the next from its
 * callback. saveStyle rewrites image URLs to local paths, stores the record, then hands the URLs
 * to savePhoto. initView and initEvent use the adapter that initData creates, so initData must run
 * first.
 */
package com.solnevo.printedit.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.dialog.TextDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.SavePrintStyleBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.TagStyleActivity;
import com.solnevo.printedit.adapter.PrintStyleAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.FragmentYunStyleBinding;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.printedit.model.YunStyleModel;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class YunStyleFragment extends BaseBindingFragment<FragmentYunStyleBinding, YunStyleModel>{

    /**
     * Created in initData around stylelist itself, so changes to stylelist show up after
     * notifyDataSetChanged.
     */
    private PrintStyleAdapter mAdapter;
    private RecyclerViewScrollListener rvScrollListener;
    /**
     * This same list object is shared with the adapter, so it is cleared and appended in place and
     * never reassigned.
     */
    private List<PrintStyleBean> stylelist=new ArrayList<>();
    /**
     * Zero-based page index sent to the server; 0 means a fresh load, and getTemplate then empties
     * the list first.
     */
    private int page;
    /**
     * Whether another page may exist: cleared by an empty page or by a failure on a page after the
     * first, and set again whenever page 0 is requested.
     */
    private boolean isLoad=true;
    /**
     * Search text captured by onSel and sent as "where" on every later page, so paging keeps the
     * same filter even if the search box is edited meanwhile.
     */
    private String selText="";
    private String dataFile="";

    @Override
    protected YunStyleModel bindingModel() {
        return new YunStyleModel(this);
    }

    @Override
    protected FragmentYunStyleBinding bindingInflate() {
        return FragmentYunStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        rvScrollListener=new RecyclerViewScrollListener();
        // Fires when the list is scrolled to its end; the page index advances first, and a request
        // is sent only while isLoad still allows more pages.
        rvScrollListener.setOnLoadListener(new RecyclerViewScrollListener.OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                if (isLoad){
                    getTemplate();
                }
            }
        });
        binding.rvStyle.addOnScrollListener(rvScrollListener);
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mAdapter must already exist here, which is why initData has to run before initView.
        binding.rvStyle.setAdapter(mAdapter);
        binding.slStyle.setColorSchemeResources(R.color.sl1,R.color.sl2,R.color.sl3,R.color.sl4);
        binding.slStyle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh empties the search box before onSel, so a refresh always reloads
                // page 0 with no filter.
                model.sel.set("");
                onSel();
            }
        });
        initEvent();
    }

    @Override
    protected void initData() {
        mAdapter=new PrintStyleAdapter(context,stylelist);
        model.setUid(PrintApplication.getPrintUserId());
        // Binds the model to the layout, which reads values such as checkQty, isSelect and sel
        // from it.
        binding.setVariable(BR.model,model);
    }

    protected void initEvent() {
        mAdapter.setOnCheckItemListener(new PrintStyleAdapter.OnCheckItemListener() {
            @Override
            public void onClick(int position) {
                // Recounts ticks over the whole list instead of adjusting a counter, so the total
                // stays right after reloads and bulk checks.
                model.checkQty.set((int) stylelist.stream().filter(n -> n.isCheck()).count());
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps that come within 500 ms of the last one are ignored, so a double tap does
                // not start two detail fetches.
                if (MyUtil.isDoubleClick(500L))return;
                getTemplateDetail(stylelist.get(position).templateId);
            }
        });
        mAdapter.setOnClickChangeListener(new PrintStyleAdapter.OnClickChangeListener() {
            @Override
            public void onClick(int position) {
                TextDialog textDialog = new TextDialog(context,getString(R.string.Are_you_delete_template), getString(R.string.confirm), getString(R.string.cancel));
                textDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        // The position was captured when the delete icon was tapped, and a reload
                        // may shrink the list before confirmation, hence the bounds check; the
                        // single item then goes through the same chain as a batch delete.
                        if (stylelist.size()>position){
                            List<PrintStyleBean> list=new ArrayList<>();
                            list.add(stylelist.get(position));
                            delTemplate(list, 0);
                        }
                    }
                });
                textDialog.show();
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // Long press only turns selection mode on and does nothing if it is already on.
                if (!model.isSelect.get()){
                    model.isSelect.set(true);
                    mAdapter.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Fetches the full template (type 2) and passes it to the host activity, which is cast to
     * TagStyleActivity, so this fragment only works inside that activity.
     */
    public void getTemplateDetail(int id){
        Map<String, String> parameters = new HashMap<>();
        //模板类型
        parameters.put("templateType", "2");
        //模板id
        parameters.put("templateId", id+"");
        //用户id
        parameters.put("userId", PrintApplication.getPrintUserId()+"");
        progressDialog.show();
        PrintNetWorkApi.PrintNetWork.getTemplateDetail(parameters)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PrintStyleBean>() {
                    @Override
                    public void onSuccess(PrintStyleBean template) {
                        // If the activity is gone or finishing, the callback returns at once
                        // without touching the dialog or the activity.
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        ((TagStyleActivity) getActivity()).submit(template);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }));
    }

    public void getTemplate(){
        // A fresh load empties the list and refreshes the adapter right away so stale rows vanish,
        // and it re-enables paging.
        if (page==0){
            stylelist.clear();
            mAdapter.notifyDataSetChanged();
            isLoad=true;
        }
        // The type id is "6" unless the app code matches one of the two listed codes, in which
        // case that code itself is sent.
        String templateTypeId="6";
        if (PrintApplication.getAppCode()==PrintEditConstants.APP_CODE_YANCAO||PrintApplication.getAppCode()==PrintEditConstants.APP_CODE_DXM){
            templateTypeId=PrintApplication.getAppCode()+"";
        }
        Map<String, String> parameters = new HashMap<>();
        //模板分类
        parameters.put("templateCateId", "-1");
        //模板类型
        parameters.put("templateTypeId", templateTypeId);
        //用户id
        parameters.put("userId", PrintApplication.getPrintUserId()+"");
        //企业id
        parameters.put("enterpriseId", "");
        //查询条件
        parameters.put("where", selText);
        //状态
        parameters.put("valid", "-1");
        parameters.put("shareCode", "");
        //排序方向
        String sortMethod= model.sort.get() !=0&& model.sortmethod.get()?"1":"0";
        parameters.put("sortmethod", sortMethod);
        //排序方式
        parameters.put("sort", model.sort.get()+"");
        // Each request asks for 25 templates of the given page.
        parameters.put("pageSize", 25+"");
        parameters.put("page", page+"");
        PrintNetWorkApi.PrintNetWork.getTemplate(parameters)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<PrintStyleBean>>() {
                    @Override
                    public void onSuccess(List<PrintStyleBean> templateList) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (binding.slStyle!=null&&binding.slStyle.isRefreshing())
                            binding.slStyle.setRefreshing(false);
                        rvScrollListener.setLoadingMore(false);
                        // A null or empty page is taken as the end of the data, so later
                        // scroll-end events send no request.
                        if (templateList!=null&&templateList.size()>0){
                            stylelist.addAll(templateList);
                        }else {
                            isLoad=false;
                        }
                        // Only the newly loaded items take the all-check state, so individual
                        // ticks on items loaded earlier are kept.
                        for (int i = stylelist.size()-(templateList!=null?templateList.size():0); i < stylelist.size(); i++) {
                            // With 25 items already loaded and 25 returned, the loop covers
                            // indices 25 to 49; with a null result it starts at the list size and
                            // covers none.
                            stylelist.get(i).setCheck(model.allCheck.get());
                        }
                        model.checkQty.set((int) stylelist.stream().filter(n -> n.isCheck()).count());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (binding.slStyle!=null&&binding.slStyle.isRefreshing())
                            binding.slStyle.setRefreshing(false);
                        rvScrollListener.setLoadingMore(false);
                        // A failed first page leaves isLoad true, so a later scroll can try again;
                        // a failure on any later page stops paging.
                        if (page!=0)
                        isLoad=false;
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Tapping the current sort column flips its direction, and a new column starts with the flag
     * true; e.g. tapping column 2 twice sends "1" then "0". Either way the list reloads from page
     * 0.
     */
    public void onSort(int sort){
        if (model.sort.get()==sort){

            model.sortmethod.set(!model.sortmethod.get());
        }else {
            model.sort.set(sort);
            model.sortmethod.set(true);
        }
        page=0;
        getTemplate();
    }
    /**
     * Deletes list items one by one: the next call is made only from a success callback, so server
     * deletions never overlap. Past the end, including straight away for an empty list, it closes
     * the dialog, shows success and reloads page 0. A failure shows the server message and ends
     * the chain, with no reload.
     */
    public void delTemplate(List<PrintStyleBean> list,int i){
        if (i>=list.size()) {
            //删除完毕
            progressDialog.dismiss();
            ToastUtils.shortToast(getString(R.string.deleted_success));
            page=0;
            getTemplate();
            return;
        }
        // Captured before the request because the callback needs the index of the following item.
        int nextPos=i+1;
        PrintStyleBean printStyleBean = list.get(i);
        PrintNetWorkApi.PrintNetWork.delTemplate(printStyleBean.getTemplateId()+"",PrintApplication.getPrintUserId()+"")
                .compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        // After the server deletes the template, each image element's file name is
                        // taken from its content URL and a delete request is sent. These are not
                        // waited on; the chain moves to the next template right away.
                        for (ViewParmasBean viewParmasBean : printStyleBean.getTemplateContent()) {
                            if (viewParmasBean.getViewType()==PrintConstants.YUNIMAGETYPE||viewParmasBean.getViewType()==PrintConstants.IMAGETYPE){
                                String path = com.solnevo.print.Util.MyUtil.getNameFromUrl(viewParmasBean.getContentText());
                                deleteImage(path);
                            }
                        }
                        delTemplate(list,nextPos);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        progressDialog.dismiss();
                        ToastUtils.shortToast(e.getErrMsg());
                    }
                }));
    }
    /**
     * 删除服务器图片
     */
    private void deleteImage(String imageName){
        Map<String, String> parameters = new HashMap<>();
        parameters.put("imageName", imageName+"");
        // Sent without waiting for a result; both callbacks do nothing more than the activity
        // check, so the outcome of the image deletion does not affect the caller.
        PrintNetWorkApi.PrintNetWork.deleteTemplateImage(imageName)
                .compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                    }

                    @Override
                    public void onFailure(ResultException e) {
                    }
                }));
    }

    public void onToLogin() {
        // Opens the login screen through ARouter with the startLogin extra set to 1.
        ARouter.getInstance().build("/app/LoginActivity")
                .withInt("startLogin",1)
                .navigation();
    }

    public void onSel() {
        // Copies the search box into selText, so every later page of this query uses the same
        // text.
        selText =model.sel.get();
        page=0;
        getTemplate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the model's user id and reloads from page 0, but only when the
        // user id is non-zero.
        model.setUid(PrintApplication.getPrintUserId());
        if (PrintApplication.getPrintUserId()!=0){
            page=0;
            getTemplate();
        }
    }

    /**
     * Leaves selection mode and unticks everything through onAllCheck(false), which also clears
     * the all-check flag used for later pages.
     */
    public void onCancelSelect() {
        //取消选择
        model.isSelect.set(false);
        mAdapter.setSelect(false);
        onAllCheck(false);
    }

    public void onDelSelect() {
        TextDialog detailDialog=new TextDialog(context,getString(R.string.Are_you_delete_template),getString(R.string.confirm),getString(R.string.cancel));
        detailDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick() {
                progressDialog.show();
                progressDialog.setMessage(getString(R.string.del)+"...");
                // Only ticked items are collected, and they go to the same one-by-one deletion
                // chain as a single delete.
                delTemplate(stylelist.stream().filter(n -> n.isCheck).collect(Collectors.toList()),0);
            }
        });
        detailDialog.show();
    }

    public void onUpLoad() {
        TextDialog detailDialog=new TextDialog(context,getString(R.string.batch_download),getString(R.string.m_note)+":"+getString(R.string.batch_download)+getString(R.string.batch_note),getString(R.string.confirm),getString(R.string.cancel));
        detailDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick() {
                progressDialog.show();
                progressDialog.setMessage(getString(R.string.batch_download)+"...");
                // Cleared before the batch so the final "saved" toast appears only if saveStyle
                // ran for at least one template.
                saveState=false;
                submitLocal(stylelist.stream().filter(n -> n.isCheck).collect(Collectors.toList()),0);
            }
        });
        detailDialog.show();
    }

    /**
     * Besides ticking every loaded item, the flag is stored so getTemplate applies the same state
     * to pages loaded later.
     */
    public void onAllCheck(Boolean b){
        model.allCheck.set(b);
        for (int i = 0; i < stylelist.size(); i++) {
            stylelist.get(i).setCheck(b);
        }
        model.checkQty.set((int) stylelist.stream().filter(n -> n.isCheck()).count());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityClick(int act) {
        // Action code 1 turns on selection mode; any other code is ignored.
        if (act==1){
            model.isSelect.set(true);
            mAdapter.setSelect(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a fetched cloud template into a local one. Each image URL (photo, background, frame
     * and image elements) gets a new local file name in imageurls, and the template field is
     * replaced by that local path. The record is then stored and savePhoto starts the downloads,
     * so the stored paths may point to files that are not written yet.
     */
    public void saveStyle(PrintStyleBean style){
        HashMap<String,String> imageurls=new HashMap<>();
        String images="";
        if (!TextUtils.isEmpty(style.getTemplatePhoto())){
            // Stored photo names are relative, so the server image base URL is put in front to get
            // a downloadable URL.
            images=PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE+style.getTemplatePhoto();
        }
        String bg="";
        if (!TextUtils.isEmpty(style.getBackgroundPhoto())){
            bg=PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE+style.getBackgroundPhoto();
        }
        String frame="";
        if (!TextUtils.isEmpty(style.getFramePhoto())){
            frame=PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE+style.getFramePhoto();
        }
        // Marks the template as local before its fields are copied into the saved record.
        style.setIsLocal(1);
        if (!TextUtils.isEmpty(images)){
            // The file name prefix matters later: savePhoto saves keys containing "frame" with a
            // separate routine, and frames are given a .png name.
            String temp="template"+System.currentTimeMillis()+".jpg";
            imageurls.put(temp,images);
            File file = new File(SDCardUtil.isExistDir("/pqprint/image/", context), temp);
            images=file.getAbsolutePath();
        }

        if (!TextUtils.isEmpty(bg)){
            String temp="background"+System.currentTimeMillis()+".jpg";
            imageurls.put(temp,bg);
            File file = new File(SDCardUtil.isExistDir("/pqprint/image/", context), temp);
            bg=file.getAbsolutePath();
        }

        if (!TextUtils.isEmpty(frame)){
            String temp="frame"+System.currentTimeMillis()+".png";
            imageurls.put(temp,frame);
            File file = new File(SDCardUtil.isExistDir("/pqprint/image/", context), temp);
            frame=file.getAbsolutePath();
        }

        style.setTemplatePhoto(images);
        style.setBackgroundPhoto(bg);
        style.setFramePhoto(frame);


        ArrayList<ViewParmasBean> templateContent = style.getTemplateContent();
        for (int i = 0; i < templateContent.size(); i++) {
            ViewParmasBean viewParmasBean = templateContent.get(i);
            if ((viewParmasBean.getViewType()==PrintConstants.YUNIMAGETYPE||viewParmasBean.getViewType()==PrintConstants.IMAGETYPE)&&!TextUtils.isEmpty(viewParmasBean.getContentText())){
                // the index keeps names unique when several images are handled in the same millisecond
                String temp="p"+System.currentTimeMillis()+"_"+i+".jpg";
                //保存图片
                imageurls.put(temp,viewParmasBean.getContentText());

                File file = new File(SDCardUtil.isExistDir("/pqprint/image/", context), temp);
                // Both cloud and local image elements become plain image elements pointing at the
                // local file, so the saved copy no longer refers to server URLs.
                templateContent.get(i).setViewType(PrintConstants.IMAGETYPE);
                templateContent.get(i).setContentText(file.getAbsolutePath());
            }
        }

        style.setTemplateContent(templateContent);
        Gson gson = new Gson();
        // Element content is stored as a Gson JSON string of the rewritten list, and the other
        // fields are copied from the template as changed above.
        SavePrintStyleOperate.getInstance().savePrintStyle(new SavePrintStyleBean(
                0,
                style.getTemplateName(),
                style.getTemplateCateId(),
                style.getTemplateCateName(),
                style.getTemplatePhoto(),
                style.getBackgroundPhoto(),
                style.getIsBackground(),
                style.getFramePhoto(),
                gson.toJson(style.getTemplateContent()),
                style.getWidth(),
                style.getHeight(),
                style.getDirection(),
                style.getHorizontalOffset(),
                style.getVerticalOffset(),
                style.getIsMirror(),
                style.isInColor(),
                style.getMirrorDirection(),
                style.getMirrorOffset(),
                style.getTailDirection(),
                style.getTailOffset(),
                1,
                style.getIsPagination(),
                style.getPaperType(),
                style.getDarkness(),
                style.getSpeed(),
                style.getClearanceHeight(),
                style.getIsTail(),
                style.getDataFile()));

        // Downloads start only after the record is written; saveState is then set so the batch can
        // report success.
        savePhoto(imageurls);
        saveState=true;

    }

    /**
     * True once any template in the current download batch has been saved; onUpLoad resets it
     * before each batch.
     */
    boolean saveState;
    /**
     * Downloads the selected templates one by one. Each detail is fetched, then checked against
     * local styles by name (-1 means no match). A match pauses the chain on a dialog. A failed
     * fetch shows the error message and moves on to the next template.
     */
    private void submitLocal(List<PrintStyleBean> list,int i){
        // End of the list: the progress dialog closes, and the success toast appears only if
        // something was saved, so a batch where everything was skipped or failed ends silently.
        if (i>=list.size()){
            progressDialog.dismiss();
            if (saveState)
                ToastUtils.shortToast(getString(R.string.saved_successfully));
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        //模板类型
        parameters.put("templateType", "2");
        //模板id
        parameters.put("templateId", list.get(i).templateId+"");
        //用户id
        parameters.put("userId", PrintApplication.getPrintUserId()+"");
        // Shown again for each template because the previous step's callback dismissed it.
        progressDialog.show();
        PrintNetWorkApi.PrintNetWork.getTemplateDetail(parameters)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PrintStyleBean>() {
                    @Override
                    public void onSuccess(PrintStyleBean style) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // Returns the id of a local style with the same name, or the given default
                        // -1 when there is none.
                        int local=SavePrintStyleOperate.getInstance().getPrintStyleByName(style.getTemplateName(),-1);
                        if (local==-1){
                            saveStyle(style);
                            submitLocal(list,i+1);
                        }else {
                            // The dialog's confirm button is labelled skip and its cancel button
                            // replace, so the confirm listener skips this template and the cancel
                            // listener replaces the local one.
                            TextDialog textDialog =new TextDialog(context,getString(R.string.tips_up_style1)+style.getTemplateName()+getString(R.string.tips_up_style2),getString(R.string.skip),getString(R.string.replace));
                            textDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    submitLocal(list,i+1);
                                }
                            });
                            textDialog.setOnCancelOnclickListener(new TextDialog.OnCancelOnclickListener() {
                                @Override
                                public void onClick() {
                                    // Replace deletes the existing local record by id before
                                    // saving the new one, so only one local style keeps that name.
                                    PrintStyleBean localStyle = SavePrintStyleOperate.getInstance().getPrintStyleById(local);
                                    SavePrintStyleOperate.getInstance().deletePrintStyle(localStyle);
                                    saveStyle(style);
                                    submitLocal(list,i+1);
                                }
                            });
                            textDialog.show();
                        }

                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (getActivity()==null||getActivity().isFinishing())return;
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        ToastUtils.shortToast(e.getErrMsg());
                        // A failed fetch does not end the batch: after the error toast the next
                        // template is tried.
                        submitLocal(list,i+1);
                    }
                }));

    }

    /**
     * Downloads each URL with Picasso's blocking get() and writes the bitmap to storage under the
     * key as file name. The blocking calls need the scheduler from MyUtil.observerSchedulers to
     * keep them off the main thread. The emitter is never called, so the observer's onSuccess is
     * not reached and the work is entirely side effects.
     */
    public void savePhoto(Map<String, String> imageurls){
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                 imageurls.entrySet().forEach(n -> {
                     String url = n.getValue();
                     if (!TextUtils.isEmpty(url)){
                         Bitmap bitmap=null;
                         try {
                             bitmap = PicassoUtil.getPicasso().load(url).get();
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         if (bitmap!=null){
                             // Frame files go through the saveImage overload that takes the image
                             // directory and a flag of 1, while the rest use the two-argument
                             // form.
                             if (n.getKey().contains("frame")){
                                 ImageUtil.saveImage("/pqprint/image/",n.getKey(),bitmap,context,1);
                             }else {
                                 ImageUtil.saveImage(n.getKey(),bitmap,context);
                             }
                         }
                     }
                });
            }
        }).compose(MyUtil.observerSchedulers(new BaseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {

            }

            @Override
            public void onFailure(ResultException e) {
                e.printStackTrace();
            }
        }));
    }
}
