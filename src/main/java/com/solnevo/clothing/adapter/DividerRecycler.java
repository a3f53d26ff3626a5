/*
 * Draws a divider below each visible child of a vertical RecyclerView, or to the right of each
 * child of a horizontal one, using the theme's android:listDivider drawable. getItemOffsets
 * reserves the drawable's intrinsic height or width after every item, and onDraw paints the
 * drawable into that gap just past each child's bottom or right edge. The orientation is validated
 * once in the constructor and cannot change afterwards.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerRecycler extends RecyclerView.ItemDecoration
{
    /**
     * These alias LinearLayoutManager's constants, so the values passed in match the layout
     * manager's own orientation values.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * Single-attribute lookup, so index 0 of the TypedArray is the listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;

    public DividerRecycler(Context context, int orientation)
    {
        // The TypedArray is recycled immediately after reading, as the framework expects; mDivider
        // keeps the drawable it returned.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }


    /**
     * * Extends the draw of item decoration.
     * * * Draw the "Divider" between between each two iterm.
     * *
     * * @param canvas * Canvas to draw into
     * * @param parent * RecyclerView which the decoration applied to.
     * * @param state * The current state of RecyclerView, it contains RecyclerView's item
     * * animate state.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        if (mOrientation == VERTICAL_LIST)
        {
            drawVertical(canvas, parent);
        }
        else
        {
            drawHorizontal(canvas, parent);
        }
    }


    /**
     * * Override this method to set the "Divider" size ,
     * * RecyclerViews Adapter`s size will be subtracted by this value;
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (mOrientation == VERTICAL_LIST)
        {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
        else
        {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }


    /**
     * * Set the oriantation of DvaliderRecyclerview
     */
    private void setOrientation(int orientation)
    {
        // Only the two LinearLayoutManager orientations are accepted, so any other value fails in
        // the constructor instead of producing wrong drawing later.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)
        {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }


    // 竖向
    private void drawVertical(Canvas c, RecyclerView parent)
    {
        // In vertical mode each divider spans the parent's width inside its left and right
        // padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Every visible child gets a divider, including the last one, matching getItemOffsets,
        // which reserves space after every item.
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The divider starts at the child's bottom plus its bottom margin plus its current
            // vertical translation, so it follows items as they animate. For example, bottom 200,
            // margin 4 and translation 10.4 give a top of 200 + 4 + 10 = 214.
            final int top = child.getBottom() + params.bottomMargin
                    + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


    // 横向
    private void drawHorizontal(Canvas c, RecyclerView parent)
    {
        // In horizontal mode each divider spans the parent's height inside its top and bottom
        // padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Mirrors the vertical case: the child's right edge plus its right margin plus its
            // rounded horizontal translation.
            final int left = child.getRight() + params.rightMargin
                    + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
