/*
 * Renders the payment entries of a receipt or refund, one row per PayTypeDetailBean. Amount edits
 * go out only through listener callbacks, while a payment-method choice is also written into the
 * bean. activityType sets the mode: 1 and -1 make rows editable, 0 and 2 make them read-only, and
 * 0/1 versus -1/2 pick the received or refunded label. onBindViewHolder first resets every
 * recycled view, then fills it from the bean's type, bindType and payWay. In editable mode it also
 * wires a payment-method dialog, an amount TextWatcher and the click handlers, and keeps the
 * watcher in the EditText tag so the next bind can detach it.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.PayTypeDetailBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AddPayTypeAdapter extends RecyclerView.Adapter<AddPayTypeAdapter.ViewHolder> {

    /**
     * Private copy of the caller's rows; the constructor and setDatas copy elements into it, so
     * later changes to the caller's list only show after setDatas is called again.
     */
    private List<PayTypeDetailBean> datas;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Display mode: 1 or -1 editable, 0 or 2 read-only; 0 and 1 label the amount as received, -1
     * and 2 as refunded. Other values fall into neither branch, leaving the layout's label and
     * controls as they are.
     */
    private int activityType;
    private OnClickPayTypeListener onClickPayTypeListener;
    private onDelItemListener onDelItemListener;
    private OnSetPayWayListener onSetPayWayListener;
    private OnActualChangedListener onActualChangedListener;
    private OnClickPayCodeListener onClickPayCodeListener;

    public void setOnClickPayCodeListener(OnClickPayCodeListener onClickPayCodeListener) {
        this.onClickPayCodeListener = onClickPayCodeListener;
    }

    public void setOnActualChangedListener(OnActualChangedListener onActualChangedListener) {
        this.onActualChangedListener = onActualChangedListener;
    }

    public void setOnSetPayWayListener(OnSetPayWayListener onSetPayWayListener) {
        this.onSetPayWayListener = onSetPayWayListener;
    }

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnClickPayTypeListener(OnClickPayTypeListener onClickPayTypeListener) {
        this.onClickPayTypeListener = onClickPayTypeListener;
    }

    /**
     * Copies datas into a new list; datas must be non-null because addAll is called on it.
     */
    public AddPayTypeAdapter(Context context, List<PayTypeDetailBean> datas, int activityType) {
        this.context = context;
        this.activityType = activityType;
        inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row with a copy of datas and redraws the whole list.
     */
    public void setDatas(List<PayTypeDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_paytype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PayTypeDetailBean data = datas.get(position);

        // The previous bind's watcher must be detached before the setText calls below; otherwise
        // resetting the amount would fire it and report a change for the row this holder showed
        // before.
        if (holder.etActualSum.getTag() instanceof TextWatcher) {
            holder.etActualSum.removeTextChangedListener((TextWatcher) holder.etActualSum.getTag());
        }

        // Amount label depends only on the mode: "收款金额" (amount received) for 0 and 1, "退款金额"
        // (refund amount) for -1 and 2.
        if (activityType == 1 || activityType == 0) {
            holder.tvActual.setText("收款金额:");
        } else if (activityType == -1 || activityType == 2) {
            holder.tvActual.setText("退款金额:");
        }

        // Menu entries for the payment-method dialog, filled only for WeChat (type 2) and Alipay
        // (type 3), so it stays empty for every other type.
        final List<MenuBean> paymentlist = new ArrayList<>();
        // Reset everything a recycled holder may still carry from another row: texts, QR image,
        // pay-code row, its divider, and the default icon captured when the holder was created.
        holder.etActualSum.setText("");
        holder.tvPayType.setText("");
        holder.tvPayment.setText("");
        holder.ivPayQr.setImageResource(R.mipmap.icon_no_image);
        holder.ivPayQr.setVisibility(View.GONE);
        holder.llPayCode.setVisibility(View.GONE);
        holder.vLine1.setVisibility(View.GONE);
        holder.ivPay.setImageDrawable(holder.ivPayDefault);

        if (!TextUtils.isEmpty(data.getPayTypeName())) {
            holder.tvPayType.setText(data.getPayTypeName());
        }
        // Runs while no watcher is attached, so loading the stored amount does not call
        // onActualChanged; an actualSum of 50.0 shows as "50.0".
        holder.etActualSum.setText(data.getActualSum() + "");

        // type 0 is cash, 1 transfer, 2 WeChat, 3 Alipay; any other value shows "其他" (other).
        if (data.getType() == 0) {
            holder.tvPayment.setText("现金");
        } else if (data.getType() == 1) {
            holder.tvPayment.setText("转账");
        } else if (data.getType() == 2) {
            // The menu index plus one is the payWay value: index 0 (transfer) is payWay 1, index 1
            // (payment code) is payWay 2, index 2 (scan pay) is payWay 3.
            paymentlist.add(new MenuBean(0, "微信转账", 0));
            paymentlist.add(new MenuBean(1, "微信收款码", 0));
            // The scan-pay entry and its icon are added only when bindType is 2 for WeChat; the
            // Alipay branch uses bindType 1 instead.
            if (data.getBindType() == 2) {
                paymentlist.add(new MenuBean(2, "微信扫码支付", 0));
                holder.ivPay.setImageResource(R.mipmap.pay2);
            }

            // payWay 2 shows the QR image and payWay 3 the pay-code row, each with its divider,
            // but only in editable modes 1 and -1; read-only rows show just the method name.
            if (data.getPayWay() == 1) {
                holder.tvPayment.setText("微信转账");
            } else if (data.getPayWay() == 2) {
                holder.tvPayment.setText("微信收款码");
                if (activityType == 1 || activityType == -1) {
                    holder.vLine1.setVisibility(View.VISIBLE);
                    // The QR image address is the image host path with getPayQr() appended; a
                    // failed load shows the placeholder icon.
                    Picasso.with(context).load("http://images.example:8080/image/" + data.getPayQr()).error(R.mipmap.icon_no_image).into(holder.ivPayQr);
                    holder.ivPayQr.setVisibility(View.VISIBLE);
                }
            } else if (data.getPayWay() == 3) {
                holder.tvPayment.setText("微信扫码支付");
                if (activityType == 1 || activityType == -1) {
                    holder.vLine1.setVisibility(View.VISIBLE);
                    holder.llPayCode.setVisibility(View.VISIBLE);
                }
            }
        } else if (data.getType() == 3) {
            paymentlist.add(new MenuBean(0, "支付宝转账", 0));
            paymentlist.add(new MenuBean(1, "支付宝收款码", 0));
            // Alipay counterpart of the WeChat branch; here bindType 1 enables scan pay and the
            // pay1 icon.
            if (data.getBindType() == 1) {
                paymentlist.add(new MenuBean(2, "支付宝扫码支付", 0));
                holder.ivPay.setImageResource(R.mipmap.pay1);
            }

            if (data.getPayWay() == 1) {
                holder.tvPayment.setText("支付宝转账");
            } else if (data.getPayWay() == 2) {
                holder.tvPayment.setText("支付宝收款码");
                if (activityType == 1 || activityType == -1) {
                    holder.vLine1.setVisibility(View.VISIBLE);
                    Picasso.with(context).load("http://images.example:8080/image/" + data.getPayQr()).error(R.mipmap.icon_no_image).into(holder.ivPayQr);
                    holder.ivPayQr.setVisibility(View.VISIBLE);
                }
            } else if (data.getPayWay() == 3) {
                holder.tvPayment.setText("支付宝扫码支付");
                if (activityType == 1 || activityType == -1) {
                    holder.vLine1.setVisibility(View.VISIBLE);
                    holder.llPayCode.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tvPayment.setText("其他");
        }

        // Read-only modes hide delete and lock the amount; no dialog, watcher or click handler is
        // attached in this branch.
        if (activityType == 0 || activityType == 2) {
            holder.ivDel.setVisibility(View.GONE);
            holder.etActualSum.setEnabled(false);
        } else if (activityType == 1 || activityType == -1) {

            // A new dialog is built on every bind over this row's paymentlist, so its entries
            // match the row's type and bindType.
            final BottomMenuDialog paymentDialog = new BottomMenuDialog(context, paymentlist);
            paymentDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
                @Override
                public void onClick(int which) {
                    holder.tvPayment.setText(paymentlist.get(which).getText());
                    holder.ivPayQr.setVisibility(View.GONE);
                    holder.llPayCode.setVisibility(View.GONE);
                    holder.vLine1.setVisibility(View.GONE);
                    data.setPayWay(which + 1);
                    if (onSetPayWayListener != null) {
                        onSetPayWayListener.setPayWay(position, data.getPayWay());
                    }
                    if (data.getPayWay() == 2) {
                        holder.vLine1.setVisibility(View.VISIBLE);
                        Picasso.with(context).load("http://images.example:8080/image/" + data.getPayQr()).error(R.mipmap.icon_no_image).into(holder.ivPayQr);
                        holder.ivPayQr.setVisibility(View.VISIBLE);
                    } else if (data.getPayWay() == 3) {
                        holder.vLine1.setVisibility(View.VISIBLE);
                        holder.llPayCode.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.etActualSum.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Selecting all on finger lift lets a typed amount replace the old one;
                    // returning false leaves the touch to the EditText so it still takes focus and
                    // places the cursor.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        holder.etActualSum.setSelectAllOnFocus(true);
                        holder.etActualSum.selectAll();
                    }
                    return false;
                }
            });

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text that MyUtil.isDouble rejects is reported as 0; otherwise the parsed
                    // value is sent along with the position captured at bind time.
                    double actual = 0;
                    if (MyUtil.isDouble("" + s)) {
                        actual = Double.valueOf("" + s);
                    }
                    if (onActualChangedListener != null) {
                        onActualChangedListener.onActualChanged(position, actual);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.etActualSum.addTextChangedListener(textWatcher);
            // Kept in the tag so the check at the start of onBindViewHolder can remove it when the
            // holder is reused.
            holder.etActualSum.setTag(textWatcher);

            holder.llPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickPayTypeListener != null) {
                        onClickPayTypeListener.onClick(position);
                    }
                }
            });

            holder.llPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cash and transfer rows have no menu entries, so the dialog opens only for
                    // WeChat and Alipay.
                    if (data.getType() == 2 || data.getType() == 3) {
                        paymentDialog.show();
                    }
                }
            });

            holder.llPayCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickPayCodeListener != null) {
                        onClickPayCodeListener.onClick(position);
                    }
                }
            });

            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelItemListener != null) {
                        onDelItemListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds one row's views; ivPayDefault is the layout's own icon drawable, kept so each bind can
     * put it back after a previous row replaced it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPayType;
        LinearLayout llPayType;
        TextView tvPayment;
        LinearLayout llPay;
        View vLine1;
        TextView tvActual;
        EditText etActualSum;
        LinearLayout llPayCode;
        ImageView ivPay;
        Drawable ivPayDefault;
        ImageView ivPayQr;
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            llPayType = itemView.findViewById(R.id.ll_pay_type);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            llPay = itemView.findViewById(R.id.ll_pay);
            vLine1 = itemView.findViewById(R.id.v_line1);
            tvActual = itemView.findViewById(R.id.tv_actual);
            etActualSum = itemView.findViewById(R.id.et_actual_sum);
            llPayCode = itemView.findViewById(R.id.ll_pay_code);
            ivPay = itemView.findViewById(R.id.iv_pay);
            // Must be read here, before any bind calls setImageResource on ivPay, or the layout's
            // icon would be lost.
            ivPayDefault = ivPay.getDrawable();
            ivPayQr = itemView.findViewById(R.id.iv_pay_qr);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnClickPayTypeListener {
        void onClick(int position);
    }

    public interface onDelItemListener {
        void onClick(int position);
    }

    /**
     * payWay is 1, 2 or 3: the chosen menu index plus one.
     */
    public interface OnSetPayWayListener {
        void setPayWay(int position, int payWay);
    }

    /**
     * actual is the parsed amount, or 0 when the text is not a number.
     */
    public interface OnActualChangedListener {
        void onActualChanged(int position, double actual);
    }

    public interface OnClickPayCodeListener {
        void onClick(int position);
    }
}
