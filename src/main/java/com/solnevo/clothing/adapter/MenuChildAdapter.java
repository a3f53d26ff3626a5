/*
 * Backs an AdapterView of frequently used menu entries from a caller-owned list of OftenMenuBean.
 * Each entry shows an icon resolved by name and a title, and in edit mode also a marker for
 * whether the entry is selected. Taps are passed to the listener by position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OftenMenuBean;

import java.util.List;

public class MenuChildAdapter extends BaseAdapter {
    private List<OftenMenuBean> menuList;
    private Context context;
    private boolean IsEdit = false;
    private MenuChildAdapter.onClickItemListener onClickItemListener;

    public void setOnClickItemListener(MenuChildAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public MenuChildAdapter(Context context, List<OftenMenuBean> menuList, boolean IsEdit) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it appear the next time getView
        // runs.
        this.menuList = menuList;
        this.IsEdit = IsEdit;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id of each item is simply its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a new view and holder and ignores convertView, so no state carries
        // over between rows; inflating with a null parent leaves the root's layout_ attributes
        // from the XML unapplied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_often_menu, null);
        MenuChildAdapter.ViewHolder holder = new MenuChildAdapter.ViewHolder(view);
        OftenMenuBean mData = menuList.get(position);

        // In edit mode ivSet shows menu_select for selected entries and menu_add otherwise;
        // outside edit mode it is hidden.
        if (IsEdit) {
            holder.ivSet.setVisibility(View.VISIBLE);
            if (mData.isSelect()) {
                holder.ivSet.setImageResource(R.mipmap.menu_select);
            } else {
                holder.ivSet.setImageResource(R.mipmap.menu_add);
            }
        } else {
            holder.ivSet.setVisibility(View.GONE);
        }
        // The listener is called without a null check, so setOnClickItemListener has to be called
        // before any row can be tapped.
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClick(position);
            }
        });

        // The bean's icon name is looked up as a mipmap in the app package; getIdentifier returns
        // 0 when no mipmap has that name.
        int ids = context.getResources().getIdentifier(mData.getIco(), "mipmap", context.getPackageName());
        holder.ivImg.setImageResource(ids);
        holder.tvText.setText(mData.getTitle());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_set)
        ImageView ivSet;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.ll_menu)
        RelativeLayout llMenu;

        /**
         * ButterKnife.bind fills the annotated fields through
         * MenuChildAdapter$ViewHolder_ViewBinding and throws if any of the ids is absent from the
         * inflated view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface onClickItemListener {
        void onClick(int pos);

    }

}
