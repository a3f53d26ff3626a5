/*
 * Holds the template browser's selected tab index for its layout to observe.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.TagStyleActivity;

/**
 * The template browser's selected tab (0 cloud, 1 local, 2 store).
 */
public class TagStyleModel extends BaseActivityModel<TagStyleActivity> {
    public ObservableInt position = new ObservableInt(0);

    public TagStyleModel(TagStyleActivity activity) {
        super(activity);
    }

    /**
     * ObservableInt.set notifies bound views only when the index actually changes.
     */
    public void setPosition(int position) {
        this.position.set(position);
    }
}
