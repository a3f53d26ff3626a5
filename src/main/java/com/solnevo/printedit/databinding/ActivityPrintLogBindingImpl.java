/*
 * Ties activity_print_log to a PrintLogModel in both directions. A Switch writes user toggles into
 * the model's isPrintLog LiveData, and a TextView forwards clicks to onClear on the model's
 * activity. Each binding pass copies isPrintLog back into the Switch. The LiveData is observed
 * with the model's activity as lifecycle owner, and every change it reports marks the single dirty
 * bit and schedules another pass. Both listeners read mModel when they fire, so they do nothing
 * until a model is set.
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
 * Binds activity_print_log. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class ActivityPrintLogBindingImpl extends ActivityPrintLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityPrintLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title bar and list at 1 and 2 by id, and the Switch and
        // TextView at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solnevo.base.view.TitlebarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // A toggle runs as follows: this listener sets isPrintLog, the observer marks the layout
        // dirty and rebinds, and setChecked then receives the state the Switch already shows.
        // CompoundButton ignores an unchanged state without calling the listener, so the cycle
        // ends after one pass.
        mboundView3.setOnCheckedChangeListener((b, checked) -> { if (mModel != null) mModel.isPrintLog.setValue(checked); });
        mboundView4.setOnClickListener(v -> { if (mModel != null) mModel.activity.onClear(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.solnevo.printedit.model.PrintLogModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.PrintLogModel model) {
        // The field is stored before the dirty bit is set, so the pass triggered below already
        // reads the new model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns true, so any reported change leads to a rebind. The ids are ignored
        // because one bit covers the whole layout.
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
        if (dirtyFlags == 0) {
            return;
        }
        if (mModel != null) {
            // observe runs on every pass with the same observer and owner. LiveData ignores a
            // repeat registration of that pair, so observers do not pile up across rebinds.
            mModel.isPrintLog.observe(mModel.activity, mModelIsPrintLogObserver);
            // Boolean.TRUE.equals maps null or false to unchecked and only true to checked, so an
            // unset LiveData shows an off switch.
            mboundView3.setChecked(Boolean.TRUE.equals(mModel.isPrintLog.getValue()));
        }
    }
    // Rebinds when the model's isPrintLog changes, for as long as the model's activity lives.
    private final androidx.lifecycle.Observer<Boolean> mModelIsPrintLogObserver = value -> { if (onFieldChange(0, value, 0)) requestRebind(); };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
