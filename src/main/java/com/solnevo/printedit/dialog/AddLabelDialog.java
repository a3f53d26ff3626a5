/*
 * Bottom-sheet form for creating or editing a label template. setView copies a PrintStyleBean into
 * the AddLabelModel that initData creates and binds as the layout's model. onNewLabel reads the
 * edited fields back, parses sizes and offsets with defaults, and hands every value to the confirm
 * listener. For type 1, setView also loads the user's template categories into a BottomMenuDialog,
 * and the chosen item writes the category id and name back into the model. setView and onNewLabel
 * both dereference the model, so they must run after initData.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevo.base.BR;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.databinding.DialogAddLaberBinding;
import com.solnevo.printedit.model.AddLabelModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLabelDialog extends BaseBindingDialog<DialogAddLaberBinding> {
    private Context context;
    int whetherAgent;
    /**
     * Set to true by setBackgroundPhoto and sent as 1 or 0 by onNewLabel. Nothing here resets it,
     * so once set it stays true for the dialog's lifetime.
     */
    boolean isEditBackground;
    int type;
    AddLabelModel model;
    /**
     * Created only when getTemplateCateByUserId succeeds and null until then. This class builds it
     * but never calls show on it.
     */
    public BottomMenuDialog bottomCateDialog;
    @Override
    protected DialogAddLaberBinding bindingInflate() {
        return DialogAddLaberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        // The constructor's type goes to the model here. setView later receives its own type
        // argument, which can differ.
        model=new AddLabelModel(this,type);
        binding.setVariable(BR.model,model);
    }

    private onClickConfirmListener onClickConfirmListener;
    public void setOnClickConfirmListener(onClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener=onClickConfirmListener;
    }
    private onClickBgListener onClickBgListener;
    public void setOnClickBgListener(onClickBgListener onClickBgListener) {
        this.onClickBgListener=onClickBgListener;
    }
    public AddLabelDialog(Context context, int type) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context=context;
        this.whetherAgent=whetherAgent;
        this.type=type;
    }


    public void setView(PrintStyleBean PrintStyleBean, int type){

        // An empty template name is replaced with the add_label string inside the bean itself, so
        // the caller's object changes too.
        if (TextUtils.isEmpty(PrintStyleBean.getTemplateName())){
            PrintStyleBean.setTemplateName(context.getResources().getString(R.string.add_label));
        }
        // Only type 1 requests categories, and the request starts before the model is filled.
        if (type == 1){
            getTemplateCateByUserId();
        }
        model.setView(PrintStyleBean.getTemplateName(),type, PrintStyleBean.getTemplateCateId(), PrintStyleBean.getTemplateCateName(), PrintStyleBean.getWidth(), PrintStyleBean.getHeight(),
                PrintStyleBean.getDirection(), PrintStyleBean.getHorizontalOffset(), PrintStyleBean.getVerticalOffset(),PrintStyleBean.getIsMirror(),PrintStyleBean.isInColor(),PrintStyleBean.getMirrorDirection(),
                PrintStyleBean.getMirrorOffset(),PrintStyleBean.getTailDirection(),PrintStyleBean.getTailOffset(),PrintStyleBean.getBackgroundPhoto(),PrintStyleBean.getIsBackground());
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void onEditBg(){
        if (onClickBgListener!=null){
            onClickBgListener.onClick();
        }
    }

    public void onNewLabel(){
        // An empty name stops the save with a hint toast and leaves the dialog open.
        if (TextUtils.isEmpty(model.name)){
            ToastUtils.shortToast(context.getString(R.string.add_label_hint));
            return;
        }

        // Blank fields fall back to 40 by 30 and zero offsets. For example, w "50" and h "" give
        // 50 by 30. Sizes are parsed whenever they are non-empty, while each offset is parsed only
        // if MyUtil.isDouble accepts it and otherwise stays 0.
        int w= 40,h=30;
        double horizontal_offset=0,vertical_offset=0,mirror_offset=0,tail_offset=0;


        if (!TextUtils.isEmpty(model.w)){
            w= Integer.valueOf(model.w);
        }
        if (!TextUtils.isEmpty(model.h)){
            h=Integer.valueOf(model.h);
        }
        if (MyUtil.isDouble(model.horizontalOffset)){
            horizontal_offset = Double.valueOf(model.horizontalOffset);
        }
        if (MyUtil.isDouble(model.verticalOffset)){
            vertical_offset = Double.valueOf(model.verticalOffset);
        }
        if (MyUtil.isDouble(model.mirrorOffset)){
            mirror_offset = Double.valueOf(model.mirrorOffset);
        }
        if (MyUtil.isDouble(model.tailOffset)){
            tail_offset = Double.valueOf(model.tailOffset);
        }
        // The listener takes the mirror flag as an int, so the observable boolean maps to 1 or 0.
        int isMirror = 0;
        if (model.isMirror.get()){
            isMirror = 1;
        }

        // Argument order must match onClickConfirmListener.onClick. isEditBackground is passed as
        // 1 only if setBackgroundPhoto has run. The dialog closes next whether or not a listener
        // is set.
        if (onClickConfirmListener!=null){
            onClickConfirmListener.onClick(model.name,model.cateId,model.cateName.get(),w,h,model.direction,horizontal_offset,vertical_offset ,isMirror,model.isInColor,model.paperType,
                    model.mirrorDirection,mirror_offset ,model.tailDirection,tail_offset,model.backgroundPhoto,       (isEditBackground? 1 : 0),model.isBackground);
        }
        dismiss();
    }


    /**
     * Marks the background as edited so the next onNewLabel reports 1, then stores the photo in
     * the model.
     */
    public void setBackgroundPhoto(String photo){
        isEditBackground = true;
        model.setBackgroundPhoto(photo);
    }



    public void getTemplateCateByUserId() {
        // Asks for page 0 with up to 1000 categories and an empty where filter for the current
        // print user.
        Map<String, String> map = new HashMap<>();
        map.put("userId", PrintApplication.getPrintUserId() + "");
        map.put("where", "");
        map.put("pageSize", "1000");
        map.put("page", "0");
        PrintNetWorkApi.PrintNetWork.getTemplateCateByUserId(map).compose(NetworkApi.applySchedulers(new BaseObserver<JsonArray>() {
            @Override
            public void onSuccess(JsonArray jsonArray) {
                // A default entry with id 0 comes first, followed by one entry per JSON object.
                // Each object must carry an int templateCateId and a string templateCateName.
                List<MenuBean> data = new ArrayList<>();
                data.add(new MenuBean(0,context.getString(R.string.mydefault)));
                for (JsonElement jsonElement : jsonArray) {
                    JsonObject asJsonObject = jsonElement.getAsJsonObject();
                    data.add(new MenuBean(asJsonObject.get("templateCateId").getAsInt(),asJsonObject.get("templateCateName").getAsString()));
                }
                bottomCateDialog = new BottomMenuDialog(context, data);
                // Picking an item copies its text and id into the model, which onNewLabel then
                // sends.
                bottomCateDialog.setOnClickItemTextListener(new BottomMenuDialog.onClickItemTextListener() {
                    @Override
                    public void onClick(int id, String text) {
                        model.cateName.set(text);
                        model.cateId = id;
                    }
                });
            }

            // A failed request is ignored, so bottomCateDialog keeps whatever value it already
            // had.
            @Override
            public void onFailure(ResultException e) {

            }
        }));
    }
    /**
     * Receives every value onNewLabel collects: sizes as ints, offsets as doubles, and isMirror
     * and isEditBackground as 0 or 1.
     */
    public interface onClickConfirmListener{
        void onClick(String name,int templateCateId, String templateCateName,int w,int h,int direction, double horizontal_offset, double vertical_offset, int isMirror,boolean isInColor,int paperType,int
                mirrorDirection, double mirrorOffset, int tailDirection, double tailOffset, String BlackgroundPhoto,
                     int isEditBackground, boolean isBackground );
    }
    public interface onClickBgListener{
        void onClick();
    }
}
