/*
 * Feeds a RecyclerView with a list of order summaries plus an optional single footer row. setDatas
 * replaces the adapter's own copy of the list and decides whether the footer is shown.
 * getItemCount adds that footer to the order count, and getItemViewType maps every position at or
 * past the list's end to the footer type, so onCreateViewHolder inflates the footer layout there.
 * onBindViewHolder fills only order rows and reports taps and long presses on each row's clickable
 * area to whichever listener the caller registered, passing the row position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class MoveAdapter extends RecyclerView.Adapter<MoveAdapter.ViewHolder> {
	private List<OrderMasterBean> datas;
	private onClickItemListener onClickItemListener;
	private onLongclickItemListener onLongclickItemListener;
	private Context context;
	/**
	 * Either 0 or 1, set only by setDatas; it is the number of footer rows appended after the
	 * orders.
	 */
	private int bottomCount = 0;
	private LayoutInflater inflater;

	public MoveAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		datas = new ArrayList<>();
	}

	public void setOnClickItemListener(MoveAdapter.onClickItemListener onClickItemListener) {
		this.onClickItemListener = onClickItemListener;
	}

	public void setOnLongclickItemListener(MoveAdapter.onLongclickItemListener onLongclickItemListener) {
		this.onLongclickItemListener = onLongclickItemListener;
	}

	/**
	 * Copies the entries into the adapter's own list instead of keeping the caller's reference, so
	 * later changes to the caller's list are not seen until setDatas runs again. isBottom true
	 * appends one footer row: 5 orders give 6 items.
	 */
	public void setDatas(List<OrderMasterBean> datas, boolean isBottom) {
		this.datas.clear();
		this.datas.addAll(datas);
		if (isBottom) {
			this.bottomCount = 1;
		} else {
			this.bottomCount = 0;
		}
		notifyDataSetChanged();
	}

	@Override
	public MoveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both view types share one ViewHolder class; onBindViewHolder reads its fields only for
		// order rows.
		MoveAdapter.ViewHolder holder = null;
		View view;
		switch (viewType) {
			case AppConstants.ADAPTER_ITEM:
				view = inflater.inflate(R.layout.item_move, parent, false);
				holder = new MoveAdapter.ViewHolder(view);
				break;
			case AppConstants.ADAPTER_BOTTOM:
				view = inflater.inflate(R.layout.item_list_bottom, parent, false);
				holder = new MoveAdapter.ViewHolder(view);
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(MoveAdapter.ViewHolder holder, int position) {
		// The footer has no data to bind, so it is left exactly as inflated.
		if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {

		} else {
			// Shows a 1-based row number padded to two digits: position 0 shows 01, position 8
			// shows 09, position 9 shows 10, and position 99 shows 100 with no padding.
			holder.tvNo.setText((position + 1 < 10 ? "0" : "") + (position + 1));
			OrderMasterBean order = datas.get(position);
			// Each text field is cleared when its value is empty, because a recycled holder would
			// otherwise keep the text of the order it showed before.
			if (!TextUtils.isEmpty(order.getOrderNum())) {
				holder.tvNum.setText("编号:" + order.getOrderNum());
			} else {
				holder.tvNum.setText("");
			}
			if (!TextUtils.isEmpty(order.getOrderDate())) {
				holder.tvData.setText(order.getOrderDate());
			} else {
				holder.tvData.setText("");
			}
			if (!TextUtils.isEmpty(order.getDrawerName())) {
				holder.tvDrawer.setText("经手人:" + order.getDrawerName());
			} else {
				holder.tvDrawer.setText("");
			}
			// Quantity and price are always written, whatever getTotalQty(true) and
			// getTotalPrice(true) return, with no empty check.
			holder.tvQty.setText("数量:" + order.getTotalQty(true));
			holder.tvPrice.setText("￥" + order.getTotalPrice(true));
			if (!TextUtils.isEmpty(order.getWarehouseName())) {
				holder.tvWarehouseName.setText("调出仓库:" + order.getWarehouseName());
			} else {
				holder.tvWarehouseName.setText("");
			}
			if (!TextUtils.isEmpty(order.getWarehouseName2())) {
				holder.tvWarehouseName2.setText("调入仓库:" + order.getWarehouseName2());
			} else {
				holder.tvWarehouseName2.setText("");
			}
			// Listeners are replaced on every bind so a recycled row reports the position it now
			// shows; with no listener registered the tap does nothing.
			holder.llCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onClickItemListener != null) {
						onClickItemListener.onClick(position);
					}
				}
			});

			holder.llCheck.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (onLongclickItemListener != null) {
						onLongclickItemListener.onClick(position);
					}
					// Returning false leaves the long press unconsumed, so Android can also
					// deliver the click listener above when the finger lifts.
					return false;
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return datas.size() + bottomCount;
	}

	@Override
	public int getItemViewType(int position) {
		// Any position past the order entries is the footer (ADAPTER_BOTTOM); order rows are ADAPTER_ITEM. These codes
		// must match the cases in onCreateViewHolder, which returns null for any other value.
		if (position >= datas.size()) {
			return AppConstants.ADAPTER_BOTTOM;
		} else {
			return AppConstants.ADAPTER_ITEM;
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		TextView tvNo;
		TextView tvNum;
		TextView tvData;
		TextView tvQty;
		TextView tvDrawer;
		TextView tvPrice;
		TextView tvWarehouseName;
		TextView tvWarehouseName2;
		private LinearLayout llCheck;

		public ViewHolder(View itemView) {
			super(itemView);
			llCheck = itemView.findViewById(R.id.ll_check);
			tvNum = itemView.findViewById(R.id.tv_num);
			tvNo = itemView.findViewById(R.id.tv_no);
			tvData = itemView.findViewById(R.id.tv_data);
			tvQty = itemView.findViewById(R.id.tv_qty);
			tvDrawer = itemView.findViewById(R.id.tv_drawer);
			tvPrice = itemView.findViewById(R.id.tv_price);
			tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
			tvWarehouseName2 = itemView.findViewById(R.id.tv_warehouse_name2);
		}
	}

	//定义接口，供外部调用
	public interface onClickItemListener {
		void onClick(int position);
	}

	public interface onLongclickItemListener {
		void onClick(int position);
	}
}
