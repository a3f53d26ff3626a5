/*
 * Lists transfer lines grouped by product: each row shows one product's photo, name and number,
 * then a nested list with one child view per colour and size detail. The constructor fixes two
 * display modes: type 1 shows the delete icon and the per-detail icons, and isCost decides whether
 * the two unit prices are shown or masked. setDatas replaces the adapter's copy of the orders, and
 * onBindViewHolder rebuilds the nested detail views from scratch on each bind. Taps are reported
 * to optional listeners as the row position, the row plus detail index, the product bean or the
 * photo value.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class MoveDetailAdapter extends RecyclerView.Adapter<MoveDetailAdapter.ViewHolder> {
	private List<OrderBean> datas;
	private onClickItemListener onClickItemListener;
	private onLongclickItemListener onLongclickItemListener;
	private onDelItemListener onDelItemListener;
	private onDelDetailItemListener onDelDetailItemListener;
	private OnClickImageListener onClickImageListener;
	/**
	 * Display mode fixed at construction; only the value 1 makes the row's delete icon and every
	 * detail line's icon visible.
	 */
	private int type;
	/**
	 * When false, both unit prices in every detail line are replaced by a masked placeholder.
	 */
	private boolean isCost;
	private Context context;

	public void setOnClickItemListener(MoveDetailAdapter.onClickItemListener onClickItemListener) {
		this.onClickItemListener = onClickItemListener;
	}

	public void setOnLongclickItemListener(MoveDetailAdapter.onLongclickItemListener onLongclickItemListener) {
		this.onLongclickItemListener = onLongclickItemListener;
	}

	public void setOnDelItemListener(onDelItemListener onDelItemListener) {
		this.onDelItemListener = onDelItemListener;
	}

	public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
		this.onDelDetailItemListener = onDelDetailItemListener;
	}

	public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
		this.onClickImageListener = onClickImageListener;
	}

	private LayoutInflater inflater;

	public MoveDetailAdapter(Context context, int type, boolean isCost) {
		this.context = context;
		this.type = type;
		this.isCost = isCost;
		inflater = LayoutInflater.from(context);
		datas = new ArrayList<>();
	}

	public void setDatas(List<OrderBean> datas) {
		this.datas.clear();
		this.datas.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public MoveDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_move_detail, parent, false);
		return new MoveDetailAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MoveDetailAdapter.ViewHolder holder, int position) {
		// getProduct() is read several times below with no null test, so every OrderBean passed to
		// setDatas must carry a product.
		OrderBean check = datas.get(position);
		List<OrderDetailBean> details = check.getProductDetails();
		// With a photo name, the image is loaded by appending that name to a fixed base path, and
		// the placeholder shows while loading and on failure. With no photo, any pending load for
		// this recycled ImageView is cancelled first so a late result from an earlier row cannot
		// overwrite the placeholder.
		if (!TextUtils.isEmpty(check.getProduct().getSmallPhoto())) {
			PicassoUtil.getPicasso()
					.load("http://img-server.example:8080/image/" + check.getProduct().getSmallPhoto())
					.placeholder(R.mipmap.icon_no_image)
					.error(R.mipmap.icon_no_image)
					.transform(new TopRoundTransform(context, 2))
					.noFade()
					.into(holder.ivProduct);
		} else {
			PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
			holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
		}
		if (!TextUtils.isEmpty(check.getProduct().getProductName())) {
			holder.tvName.setText(check.getProduct().getProductName());
		} else {
			holder.tvName.setText("");
		}
		if (!TextUtils.isEmpty(check.getProduct().getProductNum())) {
			holder.tvNum.setText("编号:" + check.getProduct().getProductNum());
		} else {
			holder.tvNum.setText("");
		}

		if (type == 1) {
			holder.ivDel.setVisibility(View.VISIBLE);
		} else {
			holder.ivDel.setVisibility(View.GONE);
		}
		LogUtils.i("SIZE=" + details.size());
		holder.ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onDelItemListener != null) {
					onDelItemListener.onClick(position);
				}
			}
		});

		holder.llProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickItemListener != null) {
					// Hands over the product bean itself, not the row position.
					onClickItemListener.onClick(check.getProduct());
				}
			}
		});

		holder.ivProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickImageListener != null) {
					// Passes the raw photo value from the product, not a full address, and it may
					// be empty.
					onClickImageListener.onClick(check.getProduct().getSmallPhoto());
				}
			}
		});

		// Child views from the previous bind are removed first; otherwise a recycled row would
		// keep adding detail lines.
		holder.llDetail.removeAllViews();
		for (int i = 0; i < details.size(); i++) {
			OrderDetailBean detail = details.get(i);
			// Inflated with the container as parent but not attached, so layout params come from
			// the container; addView at the end attaches it.
			View view = inflater.inflate(R.layout.item_move_detail1, holder.llDetail, false);
			TextView tvSize = view.findViewById(R.id.tv_size);
			TextView tvQuantity = view.findViewById(R.id.tv_quantity);
			TextView tvOldCostPrice = view.findViewById(R.id.tv_old_cost_price);
			TextView tvNewCostPrice = view.findViewById(R.id.tv_new_cost_price);
			ImageView ivSet = view.findViewById(R.id.iv_set);

			if (type == 1) {
				ivSet.setVisibility(View.VISIBLE);
			} else {
				ivSet.setVisibility(View.GONE);
			}
			// The colour/size text is shown only when both names are present; if either is empty a
			// fixed placeholder label is shown instead.
			if (TextUtils.isEmpty(detail.getColorName()) || TextUtils.isEmpty(detail.getSizeName())) {
				tvSize.setText("无");
			} else {
				tvSize.setText(detail.getColorName() + "/" + detail.getSizeName());
			}
			tvQuantity.setText("调拨数量:" + detail.getQuantity());
			if (isCost) {
				tvOldCostPrice.setText("调出单价:" + detail.getOldCostPrice());
				tvNewCostPrice.setText("调入单价:" + detail.getNewCostPrice());
			} else {
				tvOldCostPrice.setText("调出单价:***");
				tvNewCostPrice.setText("调入单价:***");
			}
			// Copies the loop index into an effectively final local so the listener can capture
			// the value of this iteration rather than the final loop value.
			int finalI = i;
			// Reports the row position together with the detail index: the third detail in row 0
			// gives (0, 2).
			ivSet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onDelDetailItemListener != null) {
						onDelDetailItemListener.onClick(position, finalI);
					}
				}
			});
			holder.llDetail.addView(view);
		}
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvName;
		private TextView tvNum;
		private ImageView ivProduct;
		private ImageView ivDel;
		private LinearLayout llDetail;
		private LinearLayout llProduct;

		public ViewHolder(View itemView) {
			super(itemView);
			llDetail = itemView.findViewById(R.id.ll_detail);
			llProduct = itemView.findViewById(R.id.ll_product);
			tvName = itemView.findViewById(R.id.tv_name);
			tvNum = itemView.findViewById(R.id.tv_num);
			ivProduct = itemView.findViewById(R.id.iv_product);
			// Looked up once here, before any detail line (whose icon uses the same id) has been
			// added to llDetail, so it can only match a view from the item_move_detail layout
			// itself.
			ivDel = itemView.findViewById(R.id.iv_set);
		}
	}

	//定义接口，供外部调用
	public interface onClickItemListener {
		void onClick(ProductBean productBean);
	}

	public interface onLongclickItemListener {
		void onClick(int position);
	}

	public interface onDelItemListener {
		void onClick(int position);
	}

	public interface onDelDetailItemListener {
		void onClick(int position, int detailPosition);
	}

	public interface OnClickImageListener {
		void onClick(String photoUrl);
	}
}
