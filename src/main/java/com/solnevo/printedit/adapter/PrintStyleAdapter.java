/*
 * Lists print templates, each with a preview image, a title bar that toggles the template's check
 * flag, and a delete icon. The preview is loaded from a local file when the template photo path
 * exists on disk, and otherwise from the template image server address joined with that path. Two
 * adapter-wide flags, isMain and isSelect, are copied into each row's binding when the row is
 * bound. Checks and delete taps are reported by position to listeners the caller registers.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.databinding.ItemStyleBinding;

import java.util.List;

public class PrintStyleAdapter extends BaseRecyclerAdapter<ItemStyleBinding, PrintStyleBean> {
    private OnCheckItemListener onCheckItemListener;
    private OnClickSelectListener onClickSelectListener;
    private OnClickChangeListener onClickChangeListener;
    /**
     * Both flags start false and are read only in bindingModel, so rows already shown keep the old
     * values until they are bound again.
     */
    private boolean isSelect = false;
    private boolean isMain = false;

    public void setOnCheckItemListener(PrintStyleAdapter.OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public void setOnClickSelectListener(PrintStyleAdapter.OnClickSelectListener onClickSelectListener) {
        this.onClickSelectListener = onClickSelectListener;
    }

    public void setOnClickChangeListener(PrintStyleAdapter.OnClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public PrintStyleAdapter(Context context, List<PrintStyleBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemStyleBinding bindingInflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_style, parent, false);
    }

    @Override
    public void bindingModel(final ItemStyleBinding vbind, final int position, final PrintStyleBean item) {
        vbind.setVariable(BR.model, item);
        vbind.setIsMain(isMain);
        vbind.setIsSelect(isSelect);
        // An empty photo path skips Picasso and shows the no-photo image directly; that branch
        // also overwrites any image a recycled row still held.
        if (!TextUtils.isEmpty(item.getTemplatePhoto())) {
            boolean isFileExist = MyUtil.isFileExists(item.getTemplatePhoto());
            String downloadUrl = item.getTemplatePhoto();
            if (isFileExist) {
                downloadUrl = "file://" + downloadUrl;
            } else {
                downloadUrl = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + downloadUrl;
            }
            // noFade shows the loaded image without Picasso's fade-in; the placeholder covers the
            // load and the error drawable covers a failure.
            PicassoUtil.getPicasso().load(downloadUrl).placeholder(R.drawable.icon_no_photo)
                    .error(R.drawable.ic_loading_failed).noFade().into(vbind.ivPhoto);
        } else
            vbind.ivPhoto.setImageResource(R.drawable.icon_no_photo);
        vbind.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check flag is flipped on the bean itself, so it survives rebinding, and
                // setting the model variable again makes the row pick up the new value.
                item.setCheck(!item.isCheck);
                vbind.setVariable(BR.model, item);
                // The listener runs after the flip, so it sees the new check state of the item at
                // that position.
                if (onCheckItemListener != null) {
                    onCheckItemListener.onClick(position);
                }
            }
        });
        // Taps on the delete icon go to the change listener with the bound position; nothing is
        // removed from the list here.
        vbind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null)
                    onClickChangeListener.onClick(position);
            }
        });
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    /**
     * Receives the position of a template whose check flag was just toggled from its title bar.
     */
    public interface OnCheckItemListener {
        void onClick(int position);
    }

    public interface OnClickSelectListener {
        void onClick(int position);
    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface OnClickChangeListener {
        void onClick(int position);
    }
}
