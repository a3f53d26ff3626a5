// Replaces com.kelin.scrollablepanel.library.PanelAdapter (ScrollablePanel, not served here): the cells of a two-way scrolling grid.
package com.kelin.scrollablepanel.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Row 0 is the header row and column 0 the header column; both stay in place while the rest scrolls. */
public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public int getItemViewType(int row, int column) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);
}
