/*
 * Fragment base whose initCreate inflates the subclass binding, builds the model, makes the
 * fragment the binding's lifecycle owner and returns the binding root as the fragment's view.
 */
package com.solnevo.base.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment<K extends ViewDataBinding, V> extends BaseFragment {

    protected K binding;
    protected V model;
    public int activityType;

    @Override
    protected View initCreate() {
        binding = bindingInflate();
        // The model is built before setLifecycleOwner runs, so bindingModel can use the binding
        // but not yet its owner.
        model = bindingModel();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    protected abstract K bindingInflate();

    protected abstract V bindingModel();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped only in onDestroy, not in onDestroyView.
        binding = null;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
