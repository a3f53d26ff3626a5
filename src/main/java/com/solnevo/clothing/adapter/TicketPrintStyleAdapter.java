/*
 * Lists saved print ticket styles using a data-binding row layout. The list storage and view
 * holders come from BaseRecyclerAdapter, which this class drives through the bindingInflate and
 * bindingModel hooks. Each row binds its PrintTicketBean as the layout model. Taps on the body,
 * delete, change and copy areas go to four separate optional listeners, each given the row
 * position. Listeners can be set at any time, because each handler reads its field when clicked
 * rather than when bound.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.clothing.R;
import com.solnevo.clothing.databinding.ItemTicketPrintStyleBinding;
import com.solnevo.print.bean.PrintTicketBean;

import java.util.List;

public class TicketPrintStyleAdapter extends BaseRecyclerAdapter<ItemTicketPrintStyleBinding, PrintTicketBean> {

    private onClickItemListener onClickItemListener;
    private onClickDelListener onClickDelListener;
    private onClickChangeListener onClickChangeListener;
    private OnClickCopyListener onClickCopyListener;

    public TicketPrintStyleAdapter(Context context, List<PrintTicketBean> datas) {
        super(context, datas);
    }

    @Override
    public ItemTicketPrintStyleBinding bindingInflate(ViewGroup viewGroup) {
        // Inflates with attachToParent false and the parent's own context, so the RecyclerView
        // itself adds the view.
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_ticket_print_style, viewGroup, false);
    }


    @Override
    public void bindingModel(ItemTicketPrintStyleBinding binding, final int position, PrintTicketBean bean) {
        // Hands the whole bean to the layout's model variable, so how its fields are shown is set
        // by the layout's binding expressions rather than here.
        binding.setModel(bean);
        // The position is the one passed in at bind time, and each handler below captures it.
        binding.llStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        // A long press reports to the same item listener as a tap and returns false, leaving the
        // event unconsumed.
        binding.llStyle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
                return false;
            }
        });

        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDelListener != null) {
                    onClickDelListener.onClick(position);
                }
            }
        });

        binding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });

        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCopyListener != null) {
                    onClickCopyListener.onClick(position);
                }
            }
        });
    }

    /**
     * Passing null removes the copy callback; the copy handler then does nothing.
     */
    public void setOnClickCopyListener(OnClickCopyListener onClickCopyListener) {
        this.onClickCopyListener = onClickCopyListener;
    }

    public interface OnClickCopyListener {
        void onClick(int position);
    }

    /**
     * Replaces any earlier item listener; the same listener also receives long presses on the row
     * body.
     */
    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public void setOnClickDelListener(onClickDelListener onClickDelListener) {
        this.onClickDelListener = onClickDelListener;
    }

    public interface onClickDelListener {
        void onClick(int position);
    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public interface onClickChangeListener {
        void onClick(int position);
    }
}
