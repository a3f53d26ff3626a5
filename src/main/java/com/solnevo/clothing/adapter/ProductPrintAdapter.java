/*
 * Shows one row per order product, with a print checkbox, a print-count field with plus and minus
 * buttons, and an expandable nested list of that product's details handled by its own
 * ProductPrintChildAdapter. Each bind builds a fresh child adapter. When the product's checkbox or
 * count changes, the new value is reported to the parent listener, written onto every detail, and
 * then the child list is refreshed. Events from child rows are relayed to the parent listeners
 * with both the product position and the detail position. The product and detail beans are shared
 * with the caller, so the open flag and detail values written here change the caller's objects.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.utils.RotateUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPrintAdapter extends RecyclerView.Adapter<ProductPrintAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<OrderBean> datas;
    private Context context;
    private OnClickChildListener onClickChildListener;
    private OnTextChildChanged onTextChildChanged;
    private OnCheckChildListener onCheckChildListener;
    private OnTextChanged onTextChanged;
    private OnCheckListener onCheckListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setOnCheckChildListener(OnCheckChildListener onCheckChildListener) {
        this.onCheckChildListener = onCheckChildListener;
    }

    public void setOnTextChildChanged(OnTextChildChanged onTextChildChanged) {
        this.onTextChildChanged = onTextChildChanged;
    }

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public ProductPrintAdapter(Context context, ArrayList<OrderBean> mDatas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(mDatas);
        this.context = context;
    }

    public void setDatas(ArrayList<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_product_print, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final OrderBean data = datas.get(position);
        // The child adapter is built anew on every bind, so the child list never keeps rows from
        // the product this view showed before recycling.
        final ProductPrintChildAdapter productAdapter = new ProductPrintChildAdapter(context, data.getProductDetails());

        ProductBean item = data.getProduct();

        holder.tvName.setText(item.getProductName());

        holder.cbPrint.setChecked(item.isCheck());
        // The click handler never writes item.isCheck; it reports the new state and sets it on
        // every detail.
        holder.cbPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckListener != null) {
                    onCheckListener.onCheck(position, holder.cbPrint.isChecked());
                }
                for (int i = 0; i < data.getProductDetails().size(); i++) {
                    data.getProductDetails().get(i).setCheck(holder.cbPrint.isChecked());
                }
                productAdapter.setDatas(data.getProductDetails());
            }
        });

        // The tag holds the watcher from this view's previous bind. Removing it before setText
        // stops that watcher from reporting the new count as an edit of the earlier product and
        // overwriting that product's details.
        if (holder.etNum.getTag() instanceof TextWatcher) holder.etNum.removeTextChangedListener((TextWatcher) holder.etNum.getTag());

        // The text is set before the new watcher is added, so binding itself fires no count
        // callback.
        holder.etNum.setText(item.getPrintNum() + "");
        holder.etNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Selecting all text when the finger lifts lets a typed number replace the old
                // count. Returning false leaves normal focus and cursor handling to the field.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.etNum.setSelectAllOnFocus(true);
                    holder.etNum.selectAll();
                }
                return false;
            }
        });
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is not an integer, such as an empty field or a number too big for an
                // int, counts as 0. Every edit writes the same count onto all details and
                // overwrites any counts set per detail.
                int num = MyUtil.getInteger(s + "");
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(position, num);
                }
                for (int i = 0; i < data.getProductDetails().size(); i++) {
                    data.getProductDetails().get(i).setPrintNum(num);
                }
                productAdapter.setDatas(data.getProductDetails());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        holder.etNum.addTextChangedListener(textWatcher);

        holder.etNum.setTag(textWatcher);

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the product's open flag, turns the arrow and shows or hides the child
                // list. The flag lives on the shared bean, so it survives recycling and the next
                // bind restores the same state.
                if (item.isOpen()) {
                    item.setOpen(false);
                    RotateUtils.rotateArrow(holder.ivChick, true);
                    holder.rvProduct.setVisibility(View.GONE);
                } else {
                    item.setOpen(true);
                    RotateUtils.rotateArrow(holder.ivChick, false);
                    holder.rvProduct.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = 0;

                // The plus and minus buttons only change the field's text; the watcher then
                // reports the new count and copies it to every detail. For example, 3 becomes 4
                // and each detail's print count becomes 4.
                num = MyUtil.getInteger(holder.etNum.getText().toString());
                holder.etNum.setText("" + ++num);

            }
        });

        holder.ivCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = 0;

                num = MyUtil.getInteger(holder.etNum.getText().toString());
                // Minus never goes below zero: a count of 0 or less is replaced with 0.
                if (num > 0) holder.etNum.setText("" + --num);
                else holder.etNum.setText("0");
            }
        });

        // Each bind shows or hides the child list and turns the arrow to match the product's open
        // flag; a closed product's arrow drops any turn its recycled view kept.
        if (item.isOpen()) {
            RotateUtils.rotateArrow(holder.ivChick, false);
        } else {
            holder.ivChick.clearAnimation();
        }
        holder.rvProduct.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are attached on every bind, replacing those of the
        // recycled view.
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        holder.rvProduct.setAdapter(productAdapter);

        // The child callbacks carry only the detail position; these relays add the product
        // position captured at this bind.
        productAdapter.setOnTextChanged(new ProductPrintChildAdapter.OnTextChanged() {
            @Override
            public void onTextChanged(int pos, int num) {
                // This relay and the check relay below call their listeners without a null check.
                // setOnTextChildChanged and setOnCheckChildListener therefore need to be called
                // before any child count is edited or child box is ticked.
                onTextChildChanged.onTextChildChanged(position, pos, num);
            }
        });

        productAdapter.setOnCheckListener(new ProductPrintChildAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos, boolean isCheck) {
                onCheckChildListener.onCheck(position, pos, isCheck);
            }
        });
        productAdapter.setOnClickListener(new ProductPrintChildAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (onClickChildListener != null) onClickChildListener.onClick(position, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        CheckBox cbPrint;
        TextView tvName;
        EditText etNum;
        ImageView ivCut;
        ImageView ivAdd;
        ImageView ivChick;
        RecyclerView rvProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            cbPrint = itemView.findViewById(R.id.cb_print);
            tvName = itemView.findViewById(R.id.tv_name);
            etNum = itemView.findViewById(R.id.et_num);
            ivCut = itemView.findViewById(R.id.iv_cut);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivChick = itemView.findViewById(R.id.iv_chick);
            rvProduct = itemView.findViewById(R.id.rv_product);
        }
    }

    /**
     * pos is the product row, childPos is the detail row inside it, and num is the parsed count.
     */
    public interface OnTextChildChanged {
        void onTextChildChanged(int pos, int childPos, int num);
    }

    public interface OnCheckChildListener {
        void onCheck(int pos, int childPos, boolean isCheck);
    }

    /**
     * num is the count applied to every detail of product pos.
     */
    public interface OnTextChanged {
        void onTextChanged(int pos, int num);
    }

    public interface OnCheckListener {
        void onCheck(int pos, boolean isCheck);
    }

    public interface OnClickChildListener {
        void onClick(int pos, int childPos);
    }
}
