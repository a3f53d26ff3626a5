/*
 * Shows a list of menu entries as an icon plus a title in an AdapterView. It keeps the caller's
 * list object itself, so changes made to that list show once the view is asked to refresh. Each
 * getView call inflates a fresh row and binds it with ButterKnife through the nested ViewHolder.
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

public class OftenMenuAdapter extends BaseAdapter {
	public List<OftenMenuBean> list;
	private LayoutInflater layoutInflater;
	private Context context;

	public OftenMenuAdapter(Context context, List<OftenMenuBean> list) {
		super();
		this.context = context;
		this.list = list;
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OftenMenuBean model = list.get(position);
		// convertView is never reused, so every call inflates and binds a brand-new row.
		View view = layoutInflater.inflate(R.layout.item_often_menu, null);
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.tvText.setText(model.getTitle());
		// Looks up the icon by the name stored in the bean; an unknown name gives id 0.
		int id = context.getResources().getIdentifier(model.getIco(), "mipmap", context.getPackageName());
		viewHolder.ivImg.setImageResource(id);

		return view;
	}

	static class ViewHolder {
		@BindView(R.id.iv_img)
		ImageView ivImg;
		@BindView(R.id.tv_text)
		TextView tvText;
		@BindView(R.id.ll_menu)
		RelativeLayout llMenu;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
