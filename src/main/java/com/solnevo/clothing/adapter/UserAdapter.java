/*
 * Shows a list of user accounts with a round photo, account number, name and an icon tied to the
 * valid flag, optionally followed by one footer row. setDatas copies the users into the adapter's
 * own list and sets the footer count to 0 or 1. getItemViewType treats positions past the data as
 * the footer, which is inflated from its own layout and never bound. Data rows send taps and long
 * presses to position listeners, and taps on the photo to a separate listener that receives the
 * stored photo value.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<UserBean> datas;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1 rows after the data, and set only by setDatas.
     */
    private int bottomCount = 0;

    private OnClickImageListener onClickImageListener;

    public UserAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(UserAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(UserAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public interface OnClickImageListener {
        void onClick(String path);
    }

    /**
     * Copies the list, and a null argument makes addAll throw. With isShowBottom true and 10
     * users, getItemCount returns 11 and position 10 is the footer.
     */
    public void setDatas(List<UserBean> datas, boolean isShowBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isShowBottom ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                view = inflater.inflate(R.layout.item_user, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case AppConstants.ADAPTER_BOTTOM:
                view = inflater.inflate(R.layout.item_list_bottom, parent, false);
                viewHolder = new ViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        final UserBean bean = datas.get(position);
        // The URL is a fixed prefix followed by the stored photo value. The same image is shown
        // while loading and after a failed load. fit() waits until the view is measured and
        // resizes to it, and the circle transform then crops the result.
        PicassoUtil.getPicasso()
                .load("http://images.example:8080/image/" + bean.getUserPhoto())
                .placeholder(R.mipmap.no_photo)
                .error(R.mipmap.no_photo)
                .fit()
                .transform(new CircleTransformation())
                .into(viewHolder.ivPhoto);
        if (!TextUtils.isEmpty(bean.getUserNum())) {
            viewHolder.tvNum.setText("账号:" + bean.getUserNum());
        } else {
            // The label stays even without a number, unlike the name field, which is cleared.
            viewHolder.tvNum.setText("账号:");
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            viewHolder.tvName.setText(bean.getUserName());
        } else {
            viewHolder.tvName.setText("");
        }

        // Only the value 1 shows the icon. Any other value sets it to GONE, which also frees its
        // space in the row.
        if (bean.getValid() == 1) {
            viewHolder.ivValid.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivValid.setVisibility(View.GONE);
        }

        viewHolder.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        // Consumes the long press only when a listener was called; with no listener it returns
        // false and leaves the event unconsumed.
        viewHolder.llUser.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                    return true;
                }
                return false;
            }
        });
        // bean is captured at bind time, so the listener receives this row's raw stored photo
        // value rather than the full URL used for loading.
        viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(bean.getUserPhoto());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // ADAPTER_ITEM: data row, ADAPTER_BOTTOM: list footer
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llUser;
        private TextView tvNum;
        private TextView tvName;
        private ImageView ivValid,ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            llUser = itemView.findViewById(R.id.ll_user);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            ivValid = itemView.findViewById(R.id.iv_valid);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }

    }
}
