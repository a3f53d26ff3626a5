package com.solnevo.clothing.view;

/**
 * Adapter of a DragGridView: moves the item at from to the position to.
 */
public interface DragAdapterInterface {
    void reOrder(int from, int to);
}
