// Replaces com.rmondjone.locktableview.LockTableView (the app's variant of LockTableView, not served here): a table with a locked first row and column.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * Row 0 of the data is the header. Setters and init() only take values (the callers run them off the main
 * thread); show() builds the views into the given container. Positions handed to the item listeners are table
 * rows, the header being 0. Colours are colour resource ids; sizes are dp (text sp).
 */
public class LockTableView {
    private final Context context;
    private final ViewGroup container;
    private ArrayList<ArrayList<String>> tableDatas;
    private ArrayList<Integer> selectNumDatas;
    private boolean lockFirstColumn = true, lockFirstRow = true, selectNumColumn;
    private int maxColumnWidth = 100, minColumnWidth = 50, minRowHeight = 20, maxRowHeight = 60, textSize = 12, cellPadding = 5;
    private int headBackground = android.R.color.white, headTextColor = android.R.color.black,
            contentTextColor = android.R.color.black, itemSelector = android.R.color.darker_gray;
    private String nullableString = "N/A";
    private int checkPos = -1;
    private int scrollX;
    private boolean syncing;
    private int[] columnWidths = new int[0];
    private OnTableViewListener tableViewListener;
    private OnTableViewRangeListener rangeListener;
    private OnLoadingListener loadingListener;
    private OnItemClickListenter itemClickListener;
    private OnItemLongClickListenter itemLongClickListener;
    private OnSelectNumClickListenter selectNumListener;
    private LinearLayout headRow;
    private HorizontalScrollView headScroll;
    private XRecyclerView tableScrollView;
    private final ArrayList<HorizontalScrollView> rowScrolls = new ArrayList<>();

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);

        void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }

    /** A print count typed in the count column: pos is the data row (0 = first row under the header). */
    public interface OnSelectNumClickListenter {
        void onEdit(int pos, int val);
    }

    public LockTableView(Context context, ViewGroup container, ArrayList<ArrayList<String>> tableDatas) {
        this.context = context;
        this.container = container;
        this.tableDatas = tableDatas;
    }

    public LockTableView setLockFristColumn(boolean lock) { lockFirstColumn = lock; return this; }
    public LockTableView setLockFristRow(boolean lock) { lockFirstRow = lock; return this; }
    /** Adds an editable count column whose values are the list given to setmSelectNumDatas. */
    public LockTableView setSelectNumColumn(boolean show) { selectNumColumn = show; return this; }
    /** Check boxes in front of the rows; this table marks the chosen row by its background only. */
    public LockTableView setSetCheck(boolean show) { return this; }
    public LockTableView setMaxColumnWidth(int dp) { maxColumnWidth = dp; return this; }
    public LockTableView setMinColumnWidth(int dp) { minColumnWidth = dp; return this; }
    public LockTableView setMinRowHeight(int dp) { minRowHeight = dp; return this; }
    public LockTableView setMaxRowHeight(int dp) { maxRowHeight = dp; return this; }
    public LockTableView setTextViewSize(int sp) { textSize = sp; return this; }
    public LockTableView setFristRowBackGroudColor(int colorRes) { headBackground = colorRes; return this; }
    public LockTableView setTableHeadTextColor(int colorRes) { headTextColor = colorRes; return this; }
    public LockTableView setTableContentTextColor(int colorRes) { contentTextColor = colorRes; return this; }
    public LockTableView setCellPadding(int dp) { cellPadding = dp; return this; }
    public LockTableView setNullableString(String text) { nullableString = text; return this; }
    public LockTableView setOnItemSeletor(int colorRes) { itemSelector = colorRes; return this; }
    public LockTableView setTableViewListener(OnTableViewListener l) { tableViewListener = l; return this; }
    public LockTableView setTableViewRangeListener(OnTableViewRangeListener l) { rangeListener = l; return this; }
    public LockTableView setOnLoadingListener(OnLoadingListener l) { loadingListener = l; return this; }
    public LockTableView setOnItemClickListenter(OnItemClickListenter l) { itemClickListener = l; return this; }
    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter l) { itemLongClickListener = l; return this; }
    public LockTableView setmOnSelectNumClickListenter(OnSelectNumClickListenter l) { selectNumListener = l; return this; }

    /** Takes the values set so far (no views yet). */
    public LockTableView init() {
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return tableScrollView;
    }

    public void show() {
        container.removeAllViews();
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        headRow = new LinearLayout(context);
        headScroll = new HorizontalScrollView(context);
        tableScrollView = new XRecyclerView(context);
        tableScrollView.setAdapter(new RowAdapter());
        tableScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (loadingListener != null) loadingListener.onRefresh(tableScrollView, tableDatas);
            }

            @Override
            public void onLoadMore() {
                if (loadingListener != null) loadingListener.onLoadMore(tableScrollView, tableDatas);
            }
        });
        table.addView(headRow);
        table.addView(tableScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        container.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setTableDatas(tableDatas);
    }

    /** Shows these rows (row 0 the header). */
    public void setTableDatas(ArrayList<ArrayList<String>> datas) {
        tableDatas = datas;
        if (tableScrollView == null) return;
        measureColumns();
        headRow.removeAllViews();
        headScroll.removeAllViews();
        headRow.setVisibility(lockFirstRow && !tableDatas.isEmpty() ? View.VISIBLE : View.GONE);
        if (lockFirstRow && !tableDatas.isEmpty()) fillRow(headRow, headScroll, 0);
        tableScrollView.getAdapter().notifyDataSetChanged();
    }

    /** The print counts of the rows under the header, edited in place by the count column. */
    public void setmSelectNumDatas(ArrayList<Integer> datas) {
        selectNumDatas = datas;
        if (tableScrollView != null) tableScrollView.getAdapter().notifyDataSetChanged();
    }

    /** Marks a table row (header = 0) as chosen. */
    public void setCheckPos(int pos) {
        checkPos = pos;
        if (tableScrollView != null) tableScrollView.getAdapter().notifyDataSetChanged();
    }

    private int dp(float v) {
        return DisplayUtil.dip2px(context, v);
    }

    private void measureColumns() {
        int columns = 0;
        for (ArrayList<String> row : tableDatas) columns = Math.max(columns, row.size());
        columnWidths = new int[columns];
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        for (ArrayList<String> row : tableDatas) {
            for (int c = 0; c < row.size(); c++) {
                int w = (int) paint.measureText(text(row.get(c))) + 2 * dp(cellPadding);
                columnWidths[c] = Math.max(columnWidths[c], Math.max(dp(minColumnWidth), Math.min(dp(maxColumnWidth), w)));
            }
        }
    }

    private String text(String value) {
        return TextUtils.isEmpty(value) ? nullableString : value;
    }

    private TextView cell(String value, int column, boolean head) {
        TextView view = new TextView(context);
        view.setText(text(value));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(ContextCompat.getColor(context, head ? headTextColor : contentTextColor));
        int p = dp(cellPadding);
        view.setPadding(p, p, p, p);
        view.setMinHeight(dp(minRowHeight));
        view.setMaxHeight(dp(maxRowHeight));
        view.setLayoutParams(new LinearLayout.LayoutParams(columnWidths[column], ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Fills a row: the locked first cell, then the other cells in a horizontal scroll kept in step with the others. */
    private void fillRow(LinearLayout row, HorizontalScrollView scroll, int tableRow) {
        ArrayList<String> values = tableDatas.get(tableRow);
        boolean head = tableRow == 0;
        row.setBackgroundColor(head ? ContextCompat.getColor(context, headBackground)
                : tableRow == checkPos ? ContextCompat.getColor(context, itemSelector) : Color.TRANSPARENT);
        LinearLayout cells = new LinearLayout(context);
        int first = 0;
        if (lockFirstColumn && !values.isEmpty()) {
            row.addView(cell(values.get(0), 0, head));
            first = 1;
        }
        for (int c = first; c < columnWidths.length; c++) cells.addView(cell(c < values.size() ? values.get(c) : null, c, head));
        if (!head) {
            for (int i = 0; i < row.getChildCount(); i++) passClicks(row.getChildAt(i), row);
            for (int i = 0; i < cells.getChildCount(); i++) passClicks(cells.getChildAt(i), row);
        }
        if (selectNumColumn) cells.addView(head ? cell("", 0, true) : countCell(tableRow - 1));
        scroll.addView(cells);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onRowScrolled(scroll, x, y));
        scroll.post(() -> scroll.scrollTo(scrollX, 0));
        if (!rowScrolls.contains(scroll)) rowScrolls.add(scroll);
        row.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Taps on the cells (inside the horizontal scroll) count as taps on the row. */
    private static void passClicks(View cell, LinearLayout row) {
        cell.setOnClickListener(v -> row.performClick());
        cell.setOnLongClickListener(v -> row.performLongClick());
    }

    private View countCell(int index) {
        EditText edit = new EditText(context);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        edit.setLayoutParams(new LinearLayout.LayoutParams(dp(minColumnWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (selectNumDatas != null && index < selectNumDatas.size()) edit.setText(String.valueOf(selectNumDatas.get(index)));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selectNumDatas == null || index >= selectNumDatas.size() || !s.toString().matches("\\d{1,9}")) return;
                int val = Integer.parseInt(s.toString());
                selectNumDatas.set(index, val);
                if (selectNumListener != null) selectNumListener.onEdit(index, val);
            }
        });
        return edit;
    }

    private void onRowScrolled(HorizontalScrollView source, int x, int y) {
        if (syncing) return;
        syncing = true;
        scrollX = x;
        for (HorizontalScrollView other : rowScrolls) if (other != source) other.scrollTo(x, 0);
        syncing = false;
        if (tableViewListener != null) tableViewListener.onTableViewScrollChange(x, y);
        if (rangeListener != null) {
            if (x == 0) rangeListener.onLeft(source);
            else if (x + source.getWidth() >= source.getChildAt(0).getWidth()) rangeListener.onRight(source);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int offset() {
            return lockFirstRow ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return Math.max(0, tableDatas.size() - offset());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            HorizontalScrollView scroll = (HorizontalScrollView) row.getTag();
            if (scroll == null) {
                scroll = new HorizontalScrollView(context);
                row.setTag(scroll);
            }
            scroll.removeAllViews();
            int tableRow = position + offset();
            fillRow(row, scroll, tableRow);
            row.setOnClickListener(v -> {
                setCheckPos(tableRow);
                if (itemClickListener != null) itemClickListener.onItemClick(v, tableRow);
            });
            row.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(v, tableRow);
                return true;
            });
        }
    }
}
