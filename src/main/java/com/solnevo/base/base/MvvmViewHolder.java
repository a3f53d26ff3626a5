/*
 * RecyclerView holder that wraps a data binding and uses its root as the item view, so an adapter
 * can set variables on the row's binding through getBinding.
 */
package com.solnevo.base.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MvvmViewHolder<E extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private E binding;

    public MvvmViewHolder(E binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public E getBinding() {
        return binding;
    }
}
