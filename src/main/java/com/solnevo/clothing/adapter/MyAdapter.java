/*
 * Backs a drag-sortable grid of frequently used menu entries shown by MenuManageActivity. The
 * adapter keeps its own copy of the menu beans, and setEdit and endEdit switch an edit mode that
 * shows or hides each entry's delete icon. Drag moves arrive through reOrder from the
 * DragAdapterInterface contract and are passed on to the registered reorder listener. The adapter
 * never reorders its own list, so a new order appears only after setDatas is called.
 */
package com.solnevo.clothing.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.main.MenuManageActivity;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OftenMenuBean;
import com.solnevo.clothing.view.DragAdapterInterface;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter implements DragAdapterInterface {
	private MyApplication application;
	private List<OftenMenuBean> datas;
	private MenuManageActivity context;

	public MyAdapter(MenuManageActivity context, MyApplication application, List<OftenMenuBean> datas) {
		this.context = context;
		this.application = application;
		this.datas = new ArrayList<>();
		this.datas.addAll(datas);
	}

	/**
	 * Edit mode flag, read in getView to decide whether each delete icon is visible.
	 */
	private boolean IsEdit = false;
	private OnDelClickListener onDelClickListener;

	public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
		this.onDelClickListener = onDelClickListener;
	}

	private OnReOrderListener onReOrderListener;

	public void setOnReOrderListener(OnReOrderListener onReOrderListener) {
		this.onReOrderListener = onReOrderListener;
	}

	public void setDatas(List<OftenMenuBean> datas) {
		this.datas.clear();
		this.datas.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		View view;
		OftenMenuBean menu = datas.get(position);
		// Standard convertView reuse: a new view stores its Holder as the tag, and a recycled view
		// gets its Holder back from that tag.
		if (convertView == null) {
			holder = new Holder();
			view = LayoutInflater.from(context).inflate(
					R.layout.item_often_menu, null);
			holder.ivSet = view.findViewById(R.id.iv_set);
			holder.ivImg = view.findViewById(R.id.iv_img);
			holder.tvText = view.findViewById(R.id.tv_text);
			holder.llMenu = view.findViewById(R.id.ll_menu);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) convertView.getTag();
		}
		holder.ivSet.setImageResource(R.mipmap.menu_del);
		// Rebound on every call so a recycled view reports its current position. The listener is
		// called without a null check, so setOnDelClickListener must run before any delete icon
		// can be tapped.
		holder.ivSet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDelClickListener.onClick(position);
			}
		});

		if (IsEdit) {
			holder.ivSet.setVisibility(View.VISIBLE);
		} else {
			holder.ivSet.setVisibility(View.GONE);
		}
		// Resolves the icon name stored in the bean to a mipmap resource id at run time;
		// getIdentifier returns 0 when no resource has that name.
		int id = context.getResources().getIdentifier(menu.getIco(), "mipmap", context.getPackageName());
		holder.ivImg.setImageResource(id);

		holder.tvText.setText(menu.getTitle());
		holder.llMenu.setBackgroundColor(Color.WHITE);
		return view;
	}

	@Override
	public void reOrder(int from, int to) {
		// Moves whose target index is at or past the end are dropped: with 6 entries, a move to 6
		// is ignored. The reorder listener is called without a null check, so it must be set
		// before dragging.
		if (to < datas.size()) {
			onReOrderListener.onClick(from, to);
		}
	}

	public void setEdit() {
		this.IsEdit = true;
		notifyDataSetChanged();
	}

	public void getDatas() {

		for (OftenMenuBean get : datas) {

		}
	}

	public void endEdit() {
		this.IsEdit = false;
		notifyDataSetChanged();
	}

	public boolean getEditStatue() {
		return IsEdit;
	}

	class Holder {
		public RelativeLayout llMenu;
		public ImageView ivSet;
		public ImageView ivImg;
		public TextView tvText;
	}

	public interface OnDelClickListener {
		void onClick(int position);
	}

	public interface OnReOrderListener {
		void onClick(int from, int to);
	}
}
