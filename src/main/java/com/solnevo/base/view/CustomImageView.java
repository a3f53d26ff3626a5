/*
 * Data-binding target for the "imageUrl" attribute: it clears the image for a null or empty value
 * and otherwise loads it through the shared Picasso instance.
 */
package com.solnevo.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.solnevo.base.picasso.PicassoUtil;

import java.io.File;

/**
 * ImageView whose bound "imageUrl" is a local file path or a web address, loaded with Picasso.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(CustomImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
        } else if (new File(url).exists()) {
            PicassoUtil.getPicasso().load(new File(url)).into(view);
        } else {
            PicassoUtil.getPicasso().load(url).into(view);
        }
    }
}
