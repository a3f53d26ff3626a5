/*
 * Gathers up to three pictures for feedback. A camera or album result is sent to cropping, and the
 * crop result fills the last slot of model.pics, after which a new empty slot is added while there
 * are fewer than three. cropPhotoFile links the crop request to its result, so it is saved in
 * instance state in case the activity is recreated between the two.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityFeedBackBinding;
import com.solnevo.printedit.model.FeedBackModel;

import java.io.File;

public class FeedBackActivity extends BaseBindingActivity<ActivityFeedBackBinding, FeedBackModel> {
    /**
     * 裁切相片后暂存图片文件
     **/
    private File cropPhotoFile;

    @Override
    protected FeedBackModel bindingModel() {
        return new FeedBackModel(this);
    }

    @Override
    protected ActivityFeedBackBinding bindingInflate() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.setModel(model);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is stored, and onRestoreInstanceState rebuilds the File from it.
        if (cropPhotoFile != null) {
            outState.putString("cropPhotoFile", cropPhotoFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cropPath = savedInstanceState.getString("cropPhotoFile");
        if (cropPath != null) {
            cropPhotoFile = new File(cropPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA_A crops the camera photo in model.tempPhotoFile, REQUEST_ALBUM_A crops
            // a picked image, and REQUEST_CROP_A is the crop result.
            if (requestCode == PrintEditConstants.REQUEST_CAMERA_A) {
                cropPhotoFile = ImageUtil.cropPhoto(FeedBackActivity.this, model.tempPhotoFile);
            } else if (requestCode == PrintEditConstants.REQUEST_ALBUM_A) {
                cropPhotoFile = ImageUtil.cropPhoto(FeedBackActivity.this, data.getData());
            } else if (requestCode == PrintEditConstants.REQUEST_CROP_A) {  //剪切完图片的回调;
                // Uses cropPhotoFile from the earlier album or camera result, kept across
                // recreation, and replaces the last, empty slot.
                model.pics.set(model.pics.size() - 1, "file://" + cropPhotoFile.getPath());
                // For example, one empty slot becomes one picture plus a new empty slot. Once
                // three slots exist, filling the last one adds no further slot, which caps the
                // list at three pictures.
                if (model.pics.size() < 3) {
                    model.pics.add("");
                }
                model.adapter.notifyDataSetChanged();
            }
        }
    }

}
