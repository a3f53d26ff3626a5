package com.solnevo.printedit.fragment;

import android.graphics.Bitmap;

import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.base.NoneModel;
import com.solnevo.printedit.databinding.FragmentImageBinding;

/**
 * One rendered PDF page in the print preview pager. The image may be set before or after the
 * view exists.
 */
public class ImageFragment extends BaseBindingFragment<FragmentImageBinding, NoneModel> {
    private Bitmap image;

    @Override
    protected FragmentImageBinding bindingInflate() {
        return FragmentImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        showImage();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        showImage();
    }

    private void showImage() {
        if (binding != null) {
            binding.ivImage.setImageBitmap(image);
        }
    }
}
