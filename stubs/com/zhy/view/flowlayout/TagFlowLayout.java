// Replaces com.zhy.view.flowlayout.TagFlowLayout: wrapping tags from a TagAdapter with single or multiple selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The layout attribute app:max_select (res/values/outside_attrs.xml) caps the selection: -1 (the default) is
 * unlimited, 1 is single choice (a tap moves the selection), 0 turns selection off. Taps do nothing while disabled.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int maxSelect = -1;
    /**
     * This stub does not save the selection in the instance state, unlike the library's
     * TagFlowLayout, which saves the chosen positions and restores them after a configuration
     * change.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;
    private OnTagClickLongListener onTagClickLongListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(TagView view, int position, FlowLayout parent);
    }

    public interface OnTagClickLongListener {
        boolean onTagClick(TagView view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            maxSelect = a.getInt(0, -1);
            a.recycle();
        }
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagClickLongListener(OnTagClickLongListener listener) {
        onTagClickLongListener = listener;
    }

    /** A copy of the selected positions, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams given = tag.getLayoutParams();
            MarginLayoutParams lp = given instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) given)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            frame.setLayoutParams(lp);
            frame.addView(tag, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame);
            // Only the adapter's preset positions mark a tag as checked here. The library also
            // asks the adapter's setSelected(position, item) and calls its onSelected and
            // unSelected hooks as tags change, which this stub never does.
            if (preChecked.contains(i)) {
                frame.setChecked(true);
                selected.add(i);
            }
            final int position = i;
            frame.setOnClickListener(v -> onTagClicked(frame, position));
            frame.setOnLongClickListener(v -> onTagClickLongListener != null
                    && onTagClickLongListener.onTagClick(frame, position, this));
        }
    }

    private void onTagClicked(TagView frame, int position) {
        if (!isEnabled()) return;
        boolean changed = true;
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            ((TagView) getChildAt(old)).setChecked(false);
            selected.clear();
            frame.setChecked(true);
            selected.add(position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            frame.setChecked(true);
            selected.add(position);
        } else {
            changed = false;
        }
        if (changed && onSelectListener != null) onSelectListener.onSelected(getSelectedList());
        if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
    }
}
