/*
 * Displays groups of menu entries, with each row holding a title and a LineGridView. Each grid is
 * filled by a new MenuChildAdapter built from the group's children and the current edit flag.
 * Child taps are passed on with both the child and group positions, and a long press on any grid
 * goes to a single group-wide listener. setEdit and endEdit flip the flag and rebind every row, so
 * every child adapter is rebuilt in the new mode.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OftenMenuBean;
import com.solnevo.clothing.view.LineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllMenuAdapter extends RecyclerView.Adapter<AllMenuAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OftenMenuBean> datas;
    /**
     * Raw map from position to the holder last bound there. Entries are only overwritten, never
     * removed, so a recycled holder can stay listed under an older position as well as its new
     * one.
     */
    private Map viewHolderMap = new HashMap();
    /**
     * Edit mode flag, passed to each MenuChildAdapter when its row is bound.
     */
    private boolean IsEdit;
    private OnLongClickListener onLongClickListener;
    private OnClickChildListener onClickChildListener;
    /**
     * Holds only the child adapter created most recently; each bind replaces it.
     */
    private MenuChildAdapter adapter;

    public Map getViewHolderMap() {
        return viewHolderMap;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public AllMenuAdapter(Context context, List<OftenMenuBean> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
    }

    public void setDatas(List<OftenMenuBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Records this holder under its current position, overwriting any earlier entry for that
        // position.
        viewHolderMap.put(position, holder);
        OftenMenuBean bean = datas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // A fresh child adapter on every bind makes the grid reflect the edit flag as it stands at
        // bind time.
        adapter = new MenuChildAdapter(context, bean.getChilds(), IsEdit);

        adapter.setOnClickItemListener(new MenuChildAdapter.onClickItemListener() {
            @Override
            public void onClick(int childPosition) {
                // Passes the child's index together with the group position captured when this row
                // was bound.
                onClickChildListener.onClick(childPosition,position);
            }
        });
        holder.lgMenu.setAdapter(adapter);

        holder.lgMenu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onLongClickListener.onClick();
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvTitle;
        public LineGridView lgMenu;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            lgMenu = view.findViewById(R.id.lg_menu);
        }
    }

    /**
     * Rebinding all rows is what pushes the new flag into each group's child adapter.
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }

    public interface OnLongClickListener {
        void onClick();
    }

    public interface OnClickChildListener {
        void onClick(int childPosition,int groupPostion);
    }


}
