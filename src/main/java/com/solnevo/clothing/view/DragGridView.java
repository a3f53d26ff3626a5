package com.solnevo.clothing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Full-height grid whose items can be dragged to a new place: startDrag(position) picks an item
 * up, moving the finger over another cell and lifting it calls the adapter's reOrder(from, to)
 * (the adapter implements DragAdapterInterface). The DragCallback hears start and end.
 */
public class DragGridView extends LineGridView {

    private DragCallback dragCallback;
    private int dragPosition = INVALID_POSITION;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void startDrag(int position) {
        dragPosition = position;
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int from = dragPosition;
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            dragPosition = INVALID_POSITION;
            if (action == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from
                    && getAdapter() instanceof DragAdapterInterface) {
                ((DragAdapterInterface) getAdapter()).reOrder(from, to);
            }
            if (dragCallback != null) {
                dragCallback.endDrag(to == INVALID_POSITION ? from : to);
            }
        }
        return true;
    }
}
