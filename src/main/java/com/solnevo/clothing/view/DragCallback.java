package com.solnevo.clothing.view;

/**
 * Told when a DragGridView item starts and stops being dragged.
 */
public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
