/*
 * Hooks the two clickable text views of dialog_updata to the UpdataDialogModel's onConfirm and
 * onCancel, and keeps the usual dirty-bit cycle. The model is looked up at click time rather than
 * bound into views, so executeBindings has nothing to copy and only clears the pending bit. The
 * rebind request in setModel therefore matters only for hasPendingBindings and for listeners of
 * BR.model.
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
 * Binds dialog_updata. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class DialogUpdataBindingImpl extends DialogUpdataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the WebView found by id; slots 2 and 3 are tagged text views and slot 0 is the
        // root, so mapBindings gets 4.
        sViewsWithIds.put(R.id.wb_context, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: no observable field of the model is registered.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Checks for a null model at each click, so taps before setModel, or after setting it to
        // null, are ignored.
        mboundView2.setOnClickListener(v -> { if (mModel != null) mModel.onConfirm(); });
        mboundView3.setOnClickListener(v -> { if (mModel != null) mModel.onCancel(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it; the bit stays set until that pass or
        // executePendingBindings clears it.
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
            setModel((com.solnevo.printedit.model.UpdataDialogModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.UpdataDialogModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early when another pass already took the bit; otherwise there is still nothing
        // to apply.
        if (dirtyFlags == 0) {
            return;
        }
        
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
