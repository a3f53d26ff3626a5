/*
 * Shows FieldBean tags. A tag whose list position is in checked is marked selected and painted
 * color3; every other tag is painted b1.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.printedit.R;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemFieldBinding;

import java.util.List;

/**
 * Field tags; the checked ones (positions in the list) are highlighted.
 */
public class FieldAdapter extends BaseRecyclerAdapter<ItemFieldBinding, FieldBean> {
    /**
     * The caller's list itself, not a copy. Changes the caller makes to it appear on the next
     * bind.
     */
    private final List<Integer> checked;

    public FieldAdapter(Context context, List<FieldBean> list, List<Integer> checked) {
        super(context, list);
        this.checked = checked;
    }

    @Override
    public ItemFieldBinding bindingInflate(ViewGroup parent) {
        return ItemFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemFieldBinding binding, int position, FieldBean item) {
        binding.setModel(item);
        // Checked entries are positions, not field ids. contains(position) boxes the int, so
        // position 2 matches an Integer 2 in the list.
        binding.tvField.setSelected(checked.contains(position));
        binding.tvField.setBackgroundColor(getmContext().getColor(checked.contains(position) ? R.color.color3 : R.color.b1));
    }
}
