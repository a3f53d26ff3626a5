/*
 * Shows a list of draft records in a RecyclerView, with one item_draft row per DraftBean. The
 * owner fills it through setDatas, which copies the given elements into the adapter's own list and
 * redraws everything. onBindViewHolder then writes the number, date, remark and type text into
 * each row and wires three gestures. A delete-icon tap, a row tap and a row long press each pass
 * the bound adapter position to whichever listener is registered, and do nothing while that
 * listener is null.
 */
package com.solnevo.clothing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.DraftBean;

import java.util.ArrayList;
import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Backing list owned by the adapter. setDatas replaces its contents, not the reference, so
     * later changes to the caller's list do not show until setDatas is called again.
     */
    private List<DraftBean> datas;

    /**
     * These callbacks are optional and may stay null; the matching gesture then does nothing, and
     * a long press is left unconsumed.
     */
    private onDelItemListener onDelItemListener;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    public void setOnDelItemListener(DraftAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnClickItemListener(DraftAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(DraftAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until setDatas runs. The inflater is built
     * once from the given context.
     */
    public DraftAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Clears, then adds every element, then calls a full notifyDataSetChanged so every row
     * rebinds. The argument must be non-null, because addAll rejects null.
     */
    public void setDatas(List<DraftBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public DraftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. There is
        // only one view type.
        View view = inflater.inflate(R.layout.item_draft, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DraftAdapter.ViewHolder holder, int position) {
        DraftBean draftBean = datas.get(position);
        // Each text field is set to an empty string when the value is absent, so a recycled row
        // never keeps the previous item's text.
        if (!TextUtils.isEmpty(draftBean.getDraftNum())) {
            holder.tvNum.setText(draftBean.getDraftNum());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(draftBean.getDate())) {
            holder.tvData.setText(draftBean.getDate());
        } else {
            holder.tvData.setText("");
        }
        // The remark label prefix is always shown, and the comment is appended only when it is
        // present.
        if (!TextUtils.isEmpty(draftBean.getComment())) {
            holder.tvComment.setText("备注:" + draftBean.getComment());
        } else {
            holder.tvComment.setText("备注:");
        }

        String sType = "类型:";

        // Maps the numeric draft type to a label appended to the type prefix. Codes 1 to 10 each
        // have their own label, so type 3, for example, yields the prefix plus the third label.
        // Any other value leaves just the prefix.
        switch (draftBean.getDraftType()) {
            case 1:
                sType += "采购入库";
                break;
            case 2:
                sType += "采购退货";
                break;
            case 3:
                sType += "销售出单";
                break;
            case 4:
                sType += "销售退货";
                break;
            case 5:
                sType += "供应商付款";
                break;
            case 6:
                sType += "供应商退款";
                break;
            case 7:
                sType += "客户充值";
                break;
            case 8:
                sType += "客户退款";
                break;
            case 9:
                sType += "零售收银";
                break;
            case 10:
                sType += "零售退货";
                break;
        }
        holder.tvType.setText(sType);

        // Listeners are reassigned on every bind, so a recycled holder reports the position of its
        // current item. The null check happens at click time, so a listener set after binding
        // still receives events.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null)
                    onDelItemListener.onClick(position);
            }
        });
        holder.llSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
        // Returns true, consuming the long press, only when a long-press listener exists.
        // Otherwise it returns false and leaves the event unconsumed.
        holder.llSale.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's child views, looked up once when the holder is created, so binding does no
     * lookups. The delete icon is the view with id iv_set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNum;
        TextView tvData;
        TextView tvComment;
        TextView tvType;
        ImageView ivDel;

        private LinearLayout llSale;

        public ViewHolder(View itemView) {
            super(itemView);
            llSale = itemView.findViewById(R.id.ll_sale);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvType = itemView.findViewById(R.id.tv_type);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivDel = itemView.findViewById(R.id.iv_set);
        }
    }

    /**
     * Each of these callbacks receives the adapter position of the row that was acted on.
     */
    public interface onDelItemListener {
        void onClick(int position);
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

}
