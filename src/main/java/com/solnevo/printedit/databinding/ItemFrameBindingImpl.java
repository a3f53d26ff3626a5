/*
 * Wires the item_frame layout to a FrameBean without writing any of the bean to the views. The
 * constructor maps the root and ivLogo into a two-slot array and schedules a first bind. setModel
 * stores the bean, sets the single dirty bit and requests a rebind, while executeBindings only
 * takes and clears that bit. The bean is kept for getModel, and ivLogo keeps whatever it got from
 * the layout or from callers.
 */
package com.solnevo.printedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Binds item_frame. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class ItemFrameBindingImpl extends ItemFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_logo takes slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable in the bean is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's lookup tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            // A value of the wrong type for BR.model fails here with a ClassCastException.
            setModel((com.solnevo.printedit.bean.FrameBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.bean.FrameBean model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that model changed before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings returns false after a
            // pass even though no view changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
