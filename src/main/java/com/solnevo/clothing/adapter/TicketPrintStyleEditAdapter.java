/*
 * Lists the items of one print ticket layout for editing, showing a type label and a content
 * summary for each. bindingModel picks the label from the item type and builds the summary. Field
 * lists and table-body field lists join their titles, text items show their text, and type 3
 * leaves the summary empty. Taps on the summary and on the delete icon go to two optional
 * listeners, each given the row position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.clothing.R;
import com.solnevo.clothing.databinding.ItemTicketPrintStyleEditBinding;
import com.solnevo.print.bean.PrintTicketDetailBean;

import java.util.List;

public class TicketPrintStyleEditAdapter extends BaseRecyclerAdapter<ItemTicketPrintStyleEditBinding, PrintTicketDetailBean> {

    private onClickDelItemListener onClickDelItemListener;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    public TicketPrintStyleEditAdapter(Context context, List<PrintTicketDetailBean> datas) {
        super(context, datas);
    }

    @Override
    public ItemTicketPrintStyleEditBinding bindingInflate(ViewGroup viewGroup) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_ticket_print_style_edit, viewGroup, false);
    }


    @Override
    public void bindingModel(ItemTicketPrintStyleEditBinding binding, final int position, PrintTicketDetailBean bean) {
        // Both start empty, so an item type outside the switch shows a blank label and summary.
        // This also clears any text left in a recycled row.
        String text = "";
        String type = "";
        // item types: 1 field, 2 text, 3 picture, 4 list
        switch (bean.getItemType()) {
            case 1:
                type = "字段:";
                // Content entries are read as FieldBean, so these item types must hold FieldBean
                // entries. Arrangement 0 separates titles with ", " and arrangement 1 with a
                // newline; any other value joins them with no separator. Nothing follows the last
                // title, so titles A and B under arrangement 0 give "A, B".
                for (int i = 0; i < bean.getItempContent().size(); i++) {
                    text += bean.getItempContent().get(i).getTitle();
                    if (bean.getArrangement() == 0 && bean.getItempContent().size() > i + 1 ) {
                        text += ", ";
                    } else if (bean.getArrangement() == 1 && bean.getItempContent().size() > i + 1 ) {
                        text += "\n";
                    }
                }
                break;
            case 2:
                type = "文本:";
                // Shown as is; TextView displays null text as empty.
                text = bean.getText();
                break;
            case 3:
                type = "图文:";
                // Only the label is set, and the summary stays empty.
                break;
            case 4:
                type = "表体字段:";
                // Always joins with a comma and no space, whatever the arrangement: titles A, B
                // and C give "A,B,C". An empty content list leaves the summary empty.
                for (int i = 0; i < bean.getItempContent().size(); i++) {
                    text += bean.getItempContent().get(i).getTitle();
                    if (bean.getItempContent().size() > i + 1) {
                        text +=  ",";
                    }
                }
                break;
        }
        binding.tvType.setText(type);
        binding.tvContext.setText(text);

        // Only the summary text reports item taps, not the whole row.
        binding.tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        // The delete icon only reports the bound position; the adapter itself does not remove the
        // entry.
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDelItemListener != null) {
                    onClickDelItemListener.onClick(position);
                }
            }
        });


    }


    public interface onClickDelItemListener {
        void onClick(int position);
    }

    public void setOnClickDelItemListener(TicketPrintStyleEditAdapter.onClickDelItemListener onClickDelItemListener) {
        this.onClickDelItemListener = onClickDelItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public void setOnClickItemListener(TicketPrintStyleEditAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public void setOnLongclickItemListener(TicketPrintStyleEditAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


}
