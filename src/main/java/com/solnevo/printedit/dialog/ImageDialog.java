/*
 * Image preview with a close button and a save button. If a non-empty image string is given,
 * Picasso fetches the picture on an IO thread and it is shown on the main thread, replacing the
 * bitmap passed to the constructor. Otherwise that bitmap is shown directly. Saving writes
 * whichever bitmap the field holds at the moment of the click.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.solnevo.base.R;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.base.BaseBindingDialog;
import com.solnevo.printedit.databinding.DialogImageBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class ImageDialog extends BaseBindingDialog<DialogImageBinding> {
    private Context context;
    private String image;
    /**
     * Holds the constructor's bitmap until a remote load succeeds and overwrites it. The save
     * button reads this field.
     */
    private Bitmap bitmap;

    @Override
    protected DialogImageBinding bindingInflate() {
        return DialogImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // An empty or null image string means the constructor bitmap is displayed without any
        // loading.
        if (!TextUtils.isEmpty(image)){
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {

                    try {
                        // Picasso's get() blocks, so this runs on the Schedulers.io() thread set
                        // below. The placeholder and error drawables come from the base module's
                        // R.
                        emitter.onNext(PicassoUtil.getPicasso().load(image)
                                .placeholder(R.drawable.icon_no_photo) // 占位图
                                .error(R.drawable.ic_loading_failed).get());
                    } catch (IOException e) {
                        // On an IOException nothing is emitted, so onSuccess never runs and the
                        // view keeps its current image.
                        e.printStackTrace();
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap t) {
                            // A null bitmap leaves both the field and the view unchanged.
                            if (t != null){
                                bitmap = t;
                                binding.ivPhoto.setImageBitmap(bitmap);
                            }


                        }

                        @Override
                        public void onFailure(ResultException e) {

                        }
                    });
        }else {
            binding.ivPhoto.setImageBitmap(bitmap);
        }
        // Click handlers are wired in both branches right after loading starts, so save can be
        // tapped before the image arrives.
        initEvent();
    }
    @Override
    protected void initData() {

    }
    public ImageDialog(Context elementContext,String image,Bitmap bitmap) {
        super(elementContext, com.solnevo.printedit.R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context=elementContext;
        this.image=image;
        this.bitmap=bitmap;
    }

    private onConfirmOnclickListener onConfirmOnclickListener;
    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener=onConfirmOnclickListener;
    }

    private onCancelOnclickListener onCancelOnclickListener;
    public void setOnCancelOnclickListener(onCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener=onCancelOnclickListener;
    }

    private void initEvent() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close notifies the cancel listener first, then dismisses.
                if (onCancelOnclickListener != null) {
                    onCancelOnclickListener.onClick();
                }
                dismiss();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSave = false;
                // With no bitmap, for instance while the remote load is pending or after it
                // failed, nothing is saved and no toast appears. Every save uses the file name
                // pqkf_photo.jpg.
                if (bitmap != null){
                    isSave = ImageUtil.savePicturesBitmap(context,bitmap, "pqkf_photo.jpg",0);
                }
                if (isSave){
                    ToastUtils.shortToast(context.getString(com.solnevo.printedit.R.string.saved_successfully));
                }
            }
        });
    }


    public interface onConfirmOnclickListener {
        void onClick();
    }

    public interface onCancelOnclickListener {
        void onClick();
    }
}
