/*
 * Empty model for binding activities that need none; the no-argument constructor leaves the
 * activity null.
 */
package com.solnevo.base.base;

public class NoneModel extends BaseActivityModel<BaseBindingActivity>{
    public NoneModel(BaseBindingActivity activity) {
        super(activity);
    }

    public NoneModel() {
        super(null);
    }
}
