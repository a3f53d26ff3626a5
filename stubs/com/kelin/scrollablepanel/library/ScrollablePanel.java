// Replaces com.kelin.scrollablepanel.library.ScrollablePanel (not served here): a grid with a fixed header row and column that scrolls both ways.
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows scroll up and down in a RecyclerView; the cells right of column 0 scroll sideways together with the header row. */
public class ScrollablePanel extends LinearLayout {
    private final LinearLayout headerRow;
    private final RecyclerView rows;
    private final List<HorizontalScrollView> scrolls = new ArrayList<>();
    private PanelAdapter panelAdapter;
    private int scrollX;
    private boolean syncing;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Builds the grid again from the adapter. */
    public void setPanelAdapter(PanelAdapter adapter) {
        panelAdapter = adapter;
        scrolls.clear();
        headerRow.removeAllViews();
        fillRow(headerRow, new HorizontalScrollView(getContext()), 0);
        rows.setAdapter(new RowAdapter());
    }

    private View cell(ViewGroup parent, int row, int column) {
        // Every bind makes a new holder for each cell, so onCreateViewHolder runs once per cell
        // each time a row is filled, and no holder is ever reused. The library's panel instead
        // recycles cell holders through RecyclerViews and calls onBindViewHolder on reused ones.
        RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(parent, panelAdapter.getItemViewType(row, column));
        panelAdapter.onBindViewHolder(holder, row, column);
        return holder.itemView;
    }

    private void fillRow(LinearLayout row, HorizontalScrollView scroll, int rowIndex) {
        row.removeAllViews();
        scroll.removeAllViews();
        row.addView(cell(row, rowIndex, 0));
        LinearLayout cells = new LinearLayout(getContext());
        for (int c = 1; c < panelAdapter.getColumnCount(); c++) cells.addView(cell(cells, rowIndex, c));
        scroll.addView(cells);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (syncing) return;
            syncing = true;
            scrollX = x;
            for (HorizontalScrollView other : scrolls) if (other != scroll) other.scrollTo(x, 0);
            syncing = false;
        });
        scroll.post(() -> scroll.scrollTo(scrollX, 0));
        if (!scrolls.contains(scroll)) scrolls.add(scroll);
        row.addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return Math.max(0, panelAdapter.getRowCount() - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setTag(new HorizontalScrollView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            fillRow((LinearLayout) holder.itemView, (HorizontalScrollView) holder.itemView.getTag(), position + 1);
        }
    }
}
