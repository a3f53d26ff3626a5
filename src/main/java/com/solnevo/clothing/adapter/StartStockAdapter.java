/*
 * Binds one editable row per colour/size StartStockBean, each with a quantity field, a price field
 * and plus/minus buttons. On each bind the row's previous TextWatchers are taken from the EditText
 * tags and removed, the bean's values are written, and new watchers are attached and stored back
 * in the tags. Edits, including those made by the plus and minus buttons, then reach the
 * OnTextNumChanged and OnTextPriceChanged callbacks with the row position and the parsed value.
 * Either callback may be left unset and is then skipped.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.StartStockBean;
import com.solnevo.clothing.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class StartStockAdapter extends RecyclerView.Adapter<StartStockAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<StartStockBean> datas;

    /**
     * Receives the row position and parsed quantity each time the quantity text changes after
     * binding; while null, changes are not reported.
     */
    private OnTextNumChanged onTextNumChanged;   // 库存数量改变事件

    private OnTextPriceChanged onTextPriceChanged;   // 价格成本改变事件

    public void setOnTextNumChanged(OnTextNumChanged onTextNumChanged){
        this.onTextNumChanged = onTextNumChanged;
    }

    public void setOnTextPriceChanged(OnTextPriceChanged onTextPriceChanged){
        this.onTextPriceChanged = onTextPriceChanged;
    }


    /**
     * Starts with an empty list, so getItemCount is 0 until setDatas is called.
     */
    public StartStockAdapter(Context context){
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's
     * reference, then redraws every row.
     */
    public void setDatas(List<StartStockBean> list){
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_start_stock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final StartStockBean bean = datas.get(position);

        holder.tvName.setText(bean.getColorName() + "/" + bean.getSizeName());

        // 移除复用时残留的监听，避免setText触发旧回调
        if(holder.etNum.getTag() instanceof TextWatcher){
            holder.etNum.removeTextChangedListener((TextWatcher) holder.etNum.getTag());
        }

        if(holder.etPrice.getTag() instanceof TextWatcher){
            holder.etPrice.removeTextChangedListener((TextWatcher) holder.etPrice.getTag());
        }

        // The values are written while no watcher is attached, so filling a recycled row does not
        // report the bound value back as if the user had edited it.
        holder.etNum.setText("" + bean.getQuantity());
        holder.etPrice.setText("" + bean.getPrice());

        holder.etNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Selects the whole value on finger-up so typing replaces it; returning false
                // leaves focus and cursor handling to the EditText itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.etNum.setSelectAllOnFocus(true);
                    holder.etNum.selectAll();
                }
                return false;
            }
        });

        holder.etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.etPrice.setSelectAllOnFocus(true);
                    holder.etPrice.selectAll();
                }
                return false;
            }
        });

        TextWatcher watcherNum = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any text MyUtil.isDouble rejects is reported as 0, so Double.valueOf is only
                // reached for text that passed that check.
                double num = 0;

                if(MyUtil.isDouble("" + s))
                    num = Double.valueOf("" + s);

                // The position is the adapter position captured when this row was bound.
                if(onTextNumChanged != null)
                    onTextNumChanged.onTextNumChanged(position, num);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        };

        TextWatcher watcherPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                double price = 0;

                if(MyUtil.isDouble("" + s))
                    price = Double.valueOf("" + s);

                // Price edits go through OnTextPriceChanged, whose single method shares its name
                // with the quantity callback.
                if(onTextPriceChanged != null)
                    onTextPriceChanged.onTextNumChanged(position, price);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        };

        holder.etNum.addTextChangedListener(watcherNum);
        // The watcher is kept in the tag so the next bind of this recycled holder can find and
        // remove it; without that, watchers would pile up and one field would report changes for
        // several positions.
        holder.etNum.setTag(watcherNum);

        holder.etPrice.addTextChangedListener(watcherPrice);
        holder.etPrice.setTag(watcherPrice);

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unparseable text counts as 0, so the plus button writes the result of
                // getTwoDecimal(1); the setText then fires watcherNum, which reports the new
                // quantity.
                double num = 0;

                if(MyUtil.isDouble(holder.etNum.getText().toString()))
                    num = Double.valueOf(holder.etNum.getText().toString());

                holder.etNum.setText(""+ MyUtil.getTwoDecimal(num + 1));
            }
        });

        holder.tvCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                double num = 0;

                if(MyUtil.isDouble(holder.etNum.getText().toString()))
                    num = Double.valueOf(holder.etNum.getText().toString());

                // Only a value above 0 is decreased; 0 or unparseable text is written as "0".
                if(num > 0){
                    holder.etNum.setText(""+ MyUtil.getTwoDecimal(num - 1));
                }else{
                    holder.etNum.setText("0");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvCut, tvAdd;
        EditText etNum, etPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            etNum = itemView.findViewById(R.id.et_num);
            tvCut = itemView.findViewById(R.id.tv_cut);
            tvAdd = itemView.findViewById(R.id.tv_add);
            etPrice = itemView.findViewById(R.id.et_price);
        }
    }

    // 数字修改
    public interface OnTextNumChanged {

        void onTextNumChanged(int position, double num);
    }

    // 价格修改
    public interface OnTextPriceChanged {

        void onTextNumChanged(int position, double price);
    }
}
