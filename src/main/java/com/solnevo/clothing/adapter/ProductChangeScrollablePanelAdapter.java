/*
 * Lays out a spreadsheet-style grid for a scrollable panel. Row 0 holds column headers from the
 * date list, column 0 holds row headers from the room list, and every other cell shows one string
 * from the nested data list. getRowCount and getColumnCount size the grid from the data, and
 * getItemViewType sorts each cell by its position. onCreateViewHolder and onBindViewHolder then
 * inflate and fill a view for each type. The three setters only swap list references; nothing here
 * asks the panel to redraw.
 */
package com.solnevo.clothing.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.solnevo.clothing.R;

import java.util.ArrayList;
import java.util.List;

public class ProductChangeScrollablePanelAdapter extends PanelAdapter {

    /**
     * Type for the corner cell at row 0, column 0. onBindViewHolder has no case for it, so its
     * text is whatever the inflated layout holds.
     */
    private static final int TITLE_TYPE = 4;
    private static final int ROOM_TYPE = 0;
    private static final int DATE_TYPE = 1;
    private static final int ORDER_TYPE = 2;

    /**
     * Data rows. The cell at grid row r, column c reads execlList.get(r - 1).get(c - 1), because
     * row 0 and column 0 are headers.
     */
    private List<List<String>> execlList = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();


    @Override
    public int getRowCount() {
        // One extra row is added for the header row; for example, two data rows give three grid
        // rows.
        return execlList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // The width comes from the first data row plus the header column; with no rows only the
        // header column is counted.
        return execlList.isEmpty() ? 1 : execlList.get(0).size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int row, int column) {

        int type = getItemViewType(row, column);
        switch (type) {
            case ROOM_TYPE:
                setRoomView(row, (DateViewHolder) viewHolder);
                break;
            case DATE_TYPE:
                setDateView(column, (DateViewHolder) viewHolder);
                break;
            case ORDER_TYPE:
                setOrderView(row, column, (DateViewHolder) viewHolder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case DATE_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemline, viewGroup, false));
            case ROOM_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtitle2, viewGroup, false));
            case TITLE_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtitle1, viewGroup, false));
            default:
            // Any unknown view type falls through to the data-cell layout. Every type uses the
            // same holder, so each layout needs a tv_context view.
            case ORDER_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtext, viewGroup, false));

        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView tvContext;

        public DateViewHolder(View itemView) {
            super(itemView);

            this.tvContext = itemView.findViewById(R.id.tv_context);
        }

    }

    private void setDateView(int column, DateViewHolder viewHolder) {
        // A missing, short or blank header list falls back to a label built from the column
        // number. For example, column 3 with only two headers shows 3 followed by a fixed suffix.
        if (dateList != null && column - 1 < dateList.size() && !TextUtils.isEmpty(dateList.get(column - 1))) {
            viewHolder.tvContext.setText(dateList.get(column - 1));
        } else viewHolder.tvContext.setText(column + "列");
    }

    private void setRoomView(int row, DateViewHolder viewHolder) {
        // Row headers use the same fallback, keyed by the row number.
        if (roomList != null && row - 1 < roomList.size() && !TextUtils.isEmpty(roomList.get(row - 1))) {
            viewHolder.tvContext.setText(roomList.get(row - 1));
        } else viewHolder.tvContext.setText(row + "行");
    }

    private void setOrderView(int row, int column, DateViewHolder viewHolder) {

        // Rows may be shorter than the column count; cells past a row's end are cleared.
        if (execlList.size() > row - 1 && execlList.get(row - 1).size() > column - 1) {
            viewHolder.tvContext.setText(execlList.get(row - 1).get(column - 1));
        } else viewHolder.tvContext.setText("");
    }

    /**
     * The list is stored by reference and not copied, so later changes to the caller's list appear
     * on the next bind. The first row's length sets the column count for the whole grid.
     */
    public void setExeclList(List<List<String>> execlList) {
        this.execlList = execlList;

    }

    public void setDateList(List<String> strings) {
        this.dateList = strings;
    }

    public void setRoomList(List<String> roomList) {
        this.roomList = roomList;
    }

    @Override
    public int getItemViewType(int row, int column) {
        if (column == 0 && row == 0) return TITLE_TYPE;
        if (column == 0) return ROOM_TYPE;
        if (row == 0) return DATE_TYPE;

        return ORDER_TYPE;
    }
}
