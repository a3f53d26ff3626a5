/*
 * Loads each non-empty string with Picasso into an image view sized to the constructor's width and
 * height. An empty or null string draws the add icon instead. Taps on the add slot call the add
 * listener; taps on the delete mark call the delete listener with the item's position. Both
 * listeners may be unset, and a tap then does nothing.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ItemImageBinding;

import java.util.List;

/**
 * A strip of picked pictures (w x h px each); an empty entry is the "add" slot. Type 1 shows a
 * delete mark on each picture.
 */
public class ImageAdapter extends BaseRecyclerAdapter<ItemImageBinding, String> {
    /**
     * Pixel size written into every item's layout params, so all pictures and the add slot share
     * one size.
     */
    private final int width;
    private final int height;
    /**
     * With 1, each real picture gets a delete mark; any other value hides it everywhere.
     */
    private final int type;
    private OnItemDelListener onItemDelListener;
    private OnItemAddListener onItemAddListener;

    public ImageAdapter(Context context, List<String> list, int width, int height, int type) {
        super(context, list);
        this.width = width;
        this.height = height;
        this.type = type;
    }

    @Override
    public ItemImageBinding bindingInflate(ViewGroup parent) {
        return ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemImageBinding binding, int position, String item) {
        binding.setModel(item);
        // The size is set on every bind because a recycled view may come from a list with other
        // sizes.
        binding.ivImage.getLayoutParams().width = width;
        binding.ivImage.getLayoutParams().height = height;
        // The add slot is any empty or null entry, wherever it sits in the list.
        boolean add = TextUtils.isEmpty(item);
        // The delete mark needs both a real picture and type 1. For example, a picture in type 0
        // or the add slot in type 1 shows none.
        binding.ivDel.setVisibility(!add && type == 1 ? View.VISIBLE : View.GONE);
        if (add) {
            binding.ivImage.setImageResource(R.mipmap.icon_print_new_picture);
        } else {
            // A picture that fails to load shows ic_loading_failed in place of the picture.
            PicassoUtil.getPicasso().load(item).error(R.drawable.ic_loading_failed).into(binding.ivImage);
        }
        // The listener is replaced on every bind, so a view recycled from the add slot to a
        // picture stops calling onAdd.
        binding.ivImage.setOnClickListener(v -> {
            if (add && onItemAddListener != null) onItemAddListener.onAdd();
        });
        binding.ivDel.setOnClickListener(v -> {
            if (onItemDelListener != null) onItemDelListener.onDel(position);
        });
    }

    public void setOnItemDelListener(OnItemDelListener onItemDelListener) {
        this.onItemDelListener = onItemDelListener;
    }

    public void setOnItemAddListener(OnItemAddListener onItemAddListener) {
        this.onItemAddListener = onItemAddListener;
    }

    public interface OnItemDelListener {
        void onDel(int position);
    }

    public interface OnItemAddListener {
        void onAdd();
    }
}
