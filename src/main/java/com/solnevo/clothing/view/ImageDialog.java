/*
 * Builds a full-screen dialog around one ImageView. The constructor only stores the image name.
 * onCreate inflates the layout, stretches the window to the whole screen, and then either shows
 * the placeholder or starts a Picasso load built from that name.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;

/**
 * Full-screen view of a product image stored on the shop server; a tap closes it.
 */
public class ImageDialog extends Dialog {

    private final String imageName;

    public ImageDialog(Context context, String imageName) {
        // The fullscreen theme and the setLayout call in onCreate together make the image cover
        // the whole display.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.imageName = imageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView ivImage = findViewById(R.id.iv_image);
        // TextUtils.isEmpty is true for null or "", so no network request is made and the
        // placeholder shows at once. A failed load shows the same placeholder through error().
        if (TextUtils.isEmpty(imageName)) {
            ivImage.setImageResource(R.mipmap.icon_no_image);
        } else {
            PicassoUtil.getPicasso().load("http://img.example:8080/image/" + imageName)
                    .error(R.mipmap.icon_no_image).into(ivImage);
        }
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
