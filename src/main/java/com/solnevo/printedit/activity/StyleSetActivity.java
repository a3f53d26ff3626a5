/*
 * Edits one label template's settings and hands the result back to the caller. initView takes a
 * PrintStyleBean from the "ticketStyle" extra, or a fresh one with a default name, records its
 * current and old background paths, and loads it into the model. initData binds the model, fetches
 * template categories for agent users and builds the background source menu. Choosing album or
 * camera runs through onActivityResult into a crop, then into a scaled JPEG whose path becomes the
 * model's background. onSubmit reads the model back, fills in defaults and returns a new bean
 * under "ticketStyle" with RESULT_OK.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityStyleSetBinding;
import com.solnevo.printedit.model.StyleSetModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签编辑
 */

public class StyleSetActivity extends BaseBindingActivity<ActivityStyleSetBinding, StyleSetModel> {

    /**
     * bottomBgDialog offers background sources. bottomCateDialog is only assigned when the
     * category request succeeds, so it stays null for non-agents or after a failed request.
     */
    public BottomMenuDialog bottomBgDialog, bottomCateDialog;
    /**
     * Set by the camera option and read when the REQUEST_CAMERA_A result starts the crop.
     */
    private File tempPhotoFile;
    /**
     * Destination returned by cropPhoto. The REQUEST_CROP_A branch decodes it and then deletes it.
     */
    private File cropPhotoFile;
    /**
     * Background path as it was when the screen opened. onSubmit compares against it to tell
     * whether the user changed the background.
     */
    public String backgroundPhotoNow;
    /**
     * Old-background value carried in from the incoming bean. onSubmit only derives a new one
     * while this is null.
     */
    public String backgroundPhotoOld;

    @Override
    protected StyleSetModel bindingModel() {
        return new StyleSetModel(this);
    }

    @Override
    protected ActivityStyleSetBinding bindingInflate() {
        return ActivityStyleSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The extra may be absent. A blank bean is then edited, named with the add_label string.
        PrintStyleBean printStyle = (PrintStyleBean) getIntent().getSerializableExtra("ticketStyle");

        if (printStyle == null) {
            printStyle = new PrintStyleBean();
        }
        if (TextUtils.isEmpty(printStyle.getTemplateName())) {
            printStyle.setTemplateName(context.getResources().getString(R.string.add_label));
        }


        backgroundPhotoNow = printStyle.getBackgroundPhoto();
        backgroundPhotoOld = printStyle.getBackgroundPhotoOld();

        // Layout fields go to model.data and device settings to model.deviceData. onSubmit later
        // reads paper type, darkness and speed back from deviceData.
        model.data.setView(printStyle);
        model.deviceData.setData(printStyle);
    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
        // With no logged-in user this is 0. Only the value 1 loads categories.
        model.whetherAgent.set(PrintApplication.getPrintUser() != null ? PrintApplication.getPrintUser().getWhetherAgent() : 0);
        if (model.whetherAgent.get() == 1) {
            getTemplateCateByUserId();
        }

        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(0, getString(R.string.local_photo), 0));
        list.add(new MenuBean(1, getString(R.string.camera_shooting), 0));
        list.add(new MenuBean(2, getString(R.string.blank), 0));
        bottomBgDialog = new BottomMenuDialog(this, list);

        bottomBgDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // The switch goes by position, so the menu entries above must stay in this order:
                // album, camera, blank.
                switch (position) {
                    case 0:
                        ImageUtil.getPicFromAlbm(context, PrintEditConstants.REQUEST_ALBUM_A);
                        break;
                    case 1:
                        // The camera result carries no usable data, so the file returned here is
                        // what REQUEST_CAMERA_A crops later.
                        tempPhotoFile = ImageUtil.getPicFromCamera(context, PrintEditConstants.REQUEST_CAMERA_A);
                        break;
                    case 2:
                        // An empty path means no background. onSubmit's isEmpty check then skips
                        // the old-background logic.
                        model.data.setBackgroundPhoto("");
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers are ignored and leave the current background untouched. The flow runs
        // album or camera into crop, then the crop into decode, scale and save.
        if (resultCode == RESULT_OK) {
            if (requestCode == PrintEditConstants.REQUEST_ALBUM_A) {
                // The album result carries a content Uri in its data. The crop writes to the file
                // that cropPhoto returns.
                cropPhotoFile = ImageUtil.cropPhoto(this, intent.getData(), PrintEditConstants.REQUEST_CROP_A);
            } else if (requestCode == PrintEditConstants.REQUEST_CAMERA_A) {
                cropPhotoFile = ImageUtil.cropPhoto(this, tempPhotoFile, PrintEditConstants.REQUEST_CROP_A);
            } else if (requestCode == PrintEditConstants.REQUEST_CROP_A) {

                // Crop stage: decode the cropped file, close the stream, shrink the bitmap with
                // getZoomImage, and save it under a timestamped name so each crop gets its own
                // file. The new path is put into the model before the crop file is deleted.
                try {
                    Bitmap bitmap = null;
                    FileInputStream fi = null;
                    fi = new FileInputStream(cropPhotoFile);
                    bitmap = BitmapFactory.decodeStream(fi);
                    try {
                        fi.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitmap = ImageUtil.getZoomImage(bitmap, 150);

                    String string = ImageUtil.saveImage("/pqprint/transient/", "bg" + System.currentTimeMillis() + ".jpg", bitmap, this);


                    model.data.setBackgroundPhoto(string);
                    cropPhotoFile.delete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == PrintEditConstants.REQUEST_EXCEL) {
                // Only the "dataFile" string extra of this result is kept, in the model.
                model.data.setDataFile(intent.getStringExtra("dataFile"));
            }
        }
    }

    /**
     * 保存编辑
     */
    public void onSubmit() {
        // A name is required. Without one a hint is toasted and the screen stays open.
        if (TextUtils.isEmpty(model.data.name)) {
            ToastUtils.shortToast(context.getString(R.string.add_label_hint));
            return;
        }
        // Blank width or height falls back to 40 by 30. Non-empty text is parsed as an integer.
        int width = 40;
        int height = 30;
        if (!TextUtils.isEmpty(model.data.w)) {
            width = Integer.valueOf(model.data.w);
        }
        if (!TextUtils.isEmpty(model.data.h)) {
            height = Integer.valueOf(model.data.h);
        }

        // Each offset only takes the text's value when MyUtil.isDouble accepts it, e.g. "1.5"
        // gives 1.5. Anything it rejects becomes 0.
        double newHorizontalOffset = 0;
        if (MyUtil.isDouble(model.data.horizontalOffset)) {
            newHorizontalOffset = Double.valueOf(model.data.horizontalOffset);
        }

        double newVerticalOffset = 0;
        if (MyUtil.isDouble(model.data.verticalOffset)) {
            newVerticalOffset = Double.valueOf(model.data.verticalOffset);
        }
        double newMirrorOffset = 0;
        if (MyUtil.isDouble(model.data.mirrorOffset)) {
            newMirrorOffset = Double.valueOf(model.data.mirrorOffset);
        }
        double newTailOffset = 0;
        if (MyUtil.isDouble(model.data.tailOffset)) {
            newTailOffset = Double.valueOf(model.data.tailOffset);
        }
        // The bean stores switches as ints, 1 for on and 0 for off, so each ObservableBoolean is
        // converted.
        int isMirror = model.data.isMirror.get() ? 1 : 0;

        PrintStyleBean printStyle = new PrintStyleBean();
        printStyle.setTemplateName(model.data.name);
        printStyle.setWidth(width);
        printStyle.setHeight(height);
        printStyle.setTemplateCateId(model.data.cateId);
        printStyle.setTemplateCateName(model.data.cateName);
        printStyle.setBackgroundPhoto(model.data.backgroundPhoto);
        printStyle.setBackgroundPhotoOld(backgroundPhotoOld);
        // For activityType 1, when no old background is recorded and a non-empty background
        // differs from the one at open, the prior one is saved as the old one. An empty prior
        // gives "", a path that exists on the device is kept as is, anything else gets the server
        // image URL prefix. Example: opened with "a.jpg", which is not on the device, then cropped
        // a new photo; old becomes SERVER_URL_TEMPLATE_IMAGE + "a.jpg".
        if (model.activityType == 1 && backgroundPhotoOld == null && !TextUtils.isEmpty(printStyle.getBackgroundPhoto()) && (backgroundPhotoNow == null || !printStyle.getBackgroundPhoto().equals(backgroundPhotoNow))) {
            printStyle.setBackgroundPhotoOld(TextUtils.isEmpty(backgroundPhotoNow) ? "" : MyUtil.isFileExists(backgroundPhotoNow) ? backgroundPhotoNow : PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + backgroundPhotoNow);
        }
        printStyle.setIsBackground(model.data.isBackground.get() ? 1 : 0);
        printStyle.setDirection(model.data.direction);
        printStyle.setHorizontalOffset(newHorizontalOffset);
        printStyle.setVerticalOffset(newVerticalOffset);
        printStyle.setIsMirror(isMirror);
        printStyle.setInColor(model.data.isInColor);
        printStyle.setMirrorDirection(model.data.mirrorDirection);
        printStyle.setMirrorOffset(newMirrorOffset);
        printStyle.setTailDirection(model.data.tailDirection);
        printStyle.setTailOffset(newTailOffset);
        // Every template returned from here is marked local.
        printStyle.setIsLocal(1);
        printStyle.setIsTail(model.data.isTail.get() ? 1 : 0);
        printStyle.setPaperType(model.deviceData.paperType);
        printStyle.setDarkness(model.deviceData.darkness);
        printStyle.setSpeed(model.deviceData.speed);
        printStyle.setDataFile(model.data.dataFile);
        printStyle.setUserId(PrintApplication.getPrintUserId());
        Intent intent = new Intent();
        // Returned under the same key initView reads, so callers round-trip the bean.
        intent.putExtra("ticketStyle", printStyle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setBackground() {

    }


    /**
     * 根据用户id获取模版分类
     */
    public void getTemplateCateByUserId() {
        // Asks for page 0 with a page size of 1000 and an empty filter, so the whole category list
        // comes back in a single request.
        Map<String, String> map = new HashMap<>();
        map.put("userId", PrintApplication.getPrintUserId() + "");
        map.put("where", "");
        map.put("pageSize", "1000");
        map.put("page", "0");
        PrintNetWorkApi.PrintNetWork.getTemplateCateByUserId(map).compose(NetworkApi.applySchedulers(new BaseObserver<JsonArray>() {
            @Override
            public void onSuccess(JsonArray jsonElements) {
                // The response may arrive after the screen closed. No dialog is built then.
                if (context != null && !context.isFinishing()) {
                    List<MenuBean> list = new ArrayList<>();
                    // The default category has id 0 and always comes first. Each server element
                    // must provide templateCateId and templateCateName.
                    list.add(new MenuBean(0, context.getString(R.string.mydefault)));
                    for (JsonElement jsonElement : jsonElements) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        list.add(new MenuBean(jsonObject.get("templateCateId").getAsInt(), jsonObject.get("templateCateName").getAsString()));
                    }
                    bottomCateDialog = new BottomMenuDialog(context, list);

                    bottomCateDialog.setOnClickItemTextListener(new BottomMenuDialog.onClickItemTextListener() {
                        @Override
                        public void onClick(int id, String text) {
                            // Picking a category copies both its text and its id into the model,
                            // which onSubmit puts in the bean.
                            model.data.setCateName(text);
                            model.data.cateId = id;
                        }
                    });
                }
            }

            // Failures are ignored, and bottomCateDialog keeps whatever value it had.
            @Override
            public void onFailure(ResultException e) {

            }
        }));
    }

}
