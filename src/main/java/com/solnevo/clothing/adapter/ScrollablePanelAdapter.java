/*
 * Feeds a two-dimensional scrolling table in which row 0 holds column titles, column 0 holds row
 * titles, and the remaining cells come from a list of string rows. Every table coordinate is
 * shifted by one to index the data lists. A cell at row r and column c reads execlList[r-1][c-1],
 * column titles read dateList[c-1], and row titles read roomList[r-1]. getItemViewType picks the
 * cell kind from the coordinates, onCreateViewHolder inflates a layout for that kind, and
 * onBindViewHolder fills the one text view that every layout shares. The three setters only swap
 * list references and trigger no redraw themselves.
 */
package com.solnevo.clothing.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.clothing.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {
    /**
     * Cell kinds returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ROOM_TYPE = 0;
    private static final int DATE_TYPE = 1;
    private static final int ORDER_TYPE = 2;
    private static final int TITLE_TYPE = 4;
    /**
     * 初始数据，每个房间数据
     */
    private List<List<String>> execlList=new ArrayList<>();
    /**
     * 时间轴集合
     */
    private List<String> dateList=new ArrayList<>();
    /**
     * 每个房间名称的数据
     */
    private List<String> roomList=new ArrayList<>();


    @Override
    public int getRowCount() {
        // Adds one row for the header, so an empty table still has the header row.
        return execlList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // Width comes from the first row plus the room column: 5 cells give 6 columns. With no
        // rows only the room column is counted.
        LogUtils.i("size="+execlList.size());
        return execlList.isEmpty() ? 1 : execlList.get(0).size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int row, int column) {
        int itemViewType = getItemViewType(row, column);
        switch (itemViewType){
            case DATE_TYPE:
                setDateView(column,(DateViewHolder) viewHolder);
                break;
            case ROOM_TYPE:
                setRoomView(row,(DateViewHolder) viewHolder);
                break;
            case ORDER_TYPE:
                setOrderView(row,column,(DateViewHolder) viewHolder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i){
            case DATE_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemline, viewGroup, false));

            case ROOM_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtitle, viewGroup, false));

            case ORDER_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtext, viewGroup, false));

            case TITLE_TYPE:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtitle, viewGroup, false));

            // getItemViewType returns only the four kinds above, so this branch is not reached
            // from it. It returns a plain cell layout instead of null.
            default:
                return new DateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_itemtext, viewGroup, false));


        }
    }
    /**
     * The header text for column c comes from dateList[c-1]. When that entry is missing or empty,
     * the column number is shown with a suffix, so column 3 shows 3列.
     */
    private void setDateView(int column, DateViewHolder dateViewHolder) {
        if (dateList!=null&&column-1 < dateList.size() && !TextUtils.isEmpty(dateList.get(column-1))){
            dateViewHolder.tvContext.setText(dateList.get(column-1));

        }else {
            dateViewHolder.tvContext.setText(column+"列");
        }
    }

    /**
     * Row titles use the same fallback: row 2 with no name shows 2行.
     */
    private void setRoomView(int row,DateViewHolder holder) {
        if (roomList!=null&&row-1 < roomList.size() && !TextUtils.isEmpty(roomList.get(row-1))){
            holder.tvContext.setText(roomList.get(row-1));

        }else {
            holder.tvContext.setText(row+"行");
        }
    }



    private void setOrderView(int row,int column,DateViewHolder holder) {
        // Rows may be shorter than the first row. Cells past a row's end are cleared.
        if (execlList.size()>row-1&&execlList.get(row-1).size()>column-1){
            holder.tvContext.setText(execlList.get(row-1).get(column-1));
        }else {
            holder.tvContext.setText("");
        }
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show up on the next bind. Row
     * and column counts are read from it on each call.
     */
    public void setExeclList(List<List<String>> execlList) {
        this.execlList = execlList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setRoomList(List<String> roomList) {
        this.roomList = roomList;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The corner is tested first so that it is not taken as a row header or a column header.
        if (column == 0&&row==0) return TITLE_TYPE;

        // 第一列是Room
        else if (column == 0) return ROOM_TYPE;
        // 第一行是Date
        else if (row == 0) return DATE_TYPE;
        else return ORDER_TYPE;
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContext;

        public DateViewHolder(View itemView) {
            super(itemView);
            tvContext = itemView.findViewById(R.id.tv_context);
        }
    }

}
