/*
 * Pairs a screen model with its binding activity and an integer activityType, which
 * BaseBindingActivity fills from the launching intent.
 */
package com.solnevo.base.base;

public class BaseActivityModel<T extends BaseBindingActivity> {

    public T activity;
    public int activityType;

    public BaseActivityModel(T activity) {
        this.activity = activity;
    }
}
