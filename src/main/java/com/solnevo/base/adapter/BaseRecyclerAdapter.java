/*
 * Drives a RecyclerView from a list. onCreateViewHolder asks the subclass for a row binding and
 * wraps it in an MvvmViewHolder. onBindViewHolder has the subclass fill that binding with the item
 * at the position, applies it at once and attaches the row's click handlers. The list reference is
 * shared with the caller; setData swaps it and refreshes every row.
 */
package com.solnevo.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.base.MvvmViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list whose rows are data-binding layouts: subclasses inflate the row
 * binding and fill it; item clicks and long clicks go to the listeners.
 */
public abstract class BaseRecyclerAdapter<K extends ViewDataBinding, T> extends RecyclerView.Adapter<MvvmViewHolder<K>> {

    private final Context mContext;
    /**
     * getItemCount counts a null list as empty.
     */
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public abstract K bindingInflate(ViewGroup parent);

    public abstract void bindingModel(K binding, int position, T item);

    @NonNull
    @Override
    public MvvmViewHolder<K> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MvvmViewHolder<>(bindingInflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull final MvvmViewHolder<K> holder, int position) {
        bindingModel(holder.getBinding(), position, mData.get(position));
        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // item's values when it is measured and drawn.
        holder.getBinding().executePendingBindings();
        // Handlers are reset on every bind and read the listener fields only when clicked, so a
        // listener set later still receives clicks. The position comes from getAdapterPosition at
        // click time, reflecting moves since binding, and may be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed when no listener is set;
                // returning true consumes it.
                if (onItemLongClickListener == null) {
                    return false;
                }
                onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no finer change is reported.
     */
    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
