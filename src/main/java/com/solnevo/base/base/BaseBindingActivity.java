/*
 * Activity base that inflates a binding supplied by the subclass, sets it as the content view and
 * makes the activity its lifecycle owner. It then builds the model and copies the intent's
 * activityType extra into it, with 0 as the default.
 */
package com.solnevo.base.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingActivity<K extends ViewDataBinding, V extends BaseActivityModel> extends BaseActivity {

    protected K binding;
    protected V model;

    @Override
    protected void initCreate() {
        binding = bindingInflate();
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // The model is built after setContentView, so bindingModel may use the binding. A null
        // model is allowed and skips the activityType copy.
        model = bindingModel();
        if (model != null) {
            model.activityType = getIntent().getIntExtra("activityType", 0);
        }
    }

    protected abstract K bindingInflate();

    protected abstract V bindingModel();

    public K getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets the view tree go; getBinding returns null from here on.
        binding = null;
    }
}
