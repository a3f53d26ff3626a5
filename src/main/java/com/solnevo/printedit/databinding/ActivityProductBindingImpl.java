/*
 * Keeps the product screen's views in step with a ProductModel through the Android data binding
 * library. setModel and invalidateAll record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, sets the two click
 * listeners after a full invalidation, and shows tvAdd only when the model's activityType is 0.
 * Clicks on tvStyle and tvAdd come back through _internalCallbackOnClick with source ids 1 and 2.
 * It forwards them to onToStyle or onAdd on model.activity, but only when both the model and its
 * activity are non-null.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

public class ActivityProductBindingImpl extends ActivityProductBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root and the two
        // text views) are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.ll_attribute, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots, which must cover every index 0 to
        // 6 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; it matches onFieldChange, which has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.solnevo.base.view.TitlebarView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are captured. setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvStyle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings so that listeners and tvAdd visibility are applied
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. No update is lost,
                // because every check in executeBindings (0x2 and 0x3) includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false so the caller knows this
        // layout lacks it. A wrong object type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.ProductModel Model) {
        // The field is written before the dirty bit is set, so a rebind triggered by the flag
        // always sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change notification can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelActivityTypeInt0Int8 = 0;
        com.solnevo.printedit.model.ProductModel model = mModel;
        int modelActivityType = 0;
        boolean modelActivityTypeInt0 = false;

        // 0x3 is the model bit or the invalidateAll bit. For example, after setModel alone
        // dirtyFlags is 0x1, so visibility is recomputed but the listeners are not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves activityType at 0, so 0 == 0 holds and tvAdd stays VISIBLE.
                if (model != null) {
                    // read model.activityType
                    modelActivityType = model.activityType;
                }

                // read model.activityType == 0
                modelActivityTypeInt0 = (modelActivityType) == (0);
            // Records which branch the comparison took in bits 0x8 or 0x4, as listed in the flag
            // mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelActivityTypeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.activityType == 0 ? View.VISIBLE : View.GONE
                modelActivityTypeInt0Int8 = ((modelActivityTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener objects are final and never replaced, so setting them only on a full
        // invalidation is enough.
        if ((0x2L & dirtyFlags) != 0) {
            this.tvAdd.setOnClickListener(mCallback11);
            this.tvStyle.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: activityType 3 gives false, then View.GONE, so tvAdd is hidden.
            this.tvAdd.setVisibility(modelActivityTypeInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.solnevo.printedit.model.ProductModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.activity
        com.solnevo.printedit.activity.ProductActivity modelActivity = null;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull = false;



        // Source ids 1 and 2 are those given to mCallback10 and mCallback11. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // The click is silently ignored when the model or model.activity is null.
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onToStyle();
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onAdd();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
        flags 2-3 (0x4L, 0x8L): model.activityType == 0
    flag mapping end*/
}
