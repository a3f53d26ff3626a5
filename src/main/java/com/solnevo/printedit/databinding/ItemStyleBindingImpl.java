/*
 * Carries out the binding for item_style. The constructor maps the root and six named views into
 * slots, and each of the three setters stores its value, sets one shared dirty bit and schedules a
 * rebind. executeBindings takes and clears that bit under the lock. It fills name, size and check
 * state from the model when there is one, then sets the visibility of the check box and the delete
 * frame from the two flags on every pass.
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
 * Binds item_style. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class ItemStyleBindingImpl extends ItemStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the six ids take 1 to 6; these are the indices the private
        // constructor casts.
        sViewsWithIds.put(R.id.cb_check, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout; the three setters OR into that same bit.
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
        // The two flags are cast to Boolean and unboxed, so passing null for isMain or isSelect
        // throws a NullPointerException; an unknown id returns false.
        if (BR.isMain == variableId) {
            setIsMain((Boolean) variable);
            return true;
        }
        if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
            return true;
        }
        if (BR.model == variableId) {
            setModel((com.solnevo.print.bean.PrintStyleBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsMain(boolean isMain) {
        this.mIsMain = isMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMain);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.solnevo.print.bean.PrintStyleBean model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field change sets the shared bit and returns true, so it ends in a full rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Read and cleared under the lock, so a setter running meanwhile sets the bit again and
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        if (mModel != null) {
            tvName.setText(mModel.getTemplateName());
            // Width and height are joined with an asterisk and a unit, e.g. width 40 and height 30
            // give "40*30mm".
            tvSize.setText(mModel.getWidth() + "*" + mModel.getHeight() + "mm");
            cbCheck.setChecked(mModel.isCheck());
        }
        // Visibility is set even with a null model. For example, isMain false with isSelect true
        // shows the check box and hides the delete frame, while both false hide the check box and
        // show the frame.
        cbCheck.setVisibility(mIsSelect ? android.view.View.VISIBLE : android.view.View.GONE);
        // the delete image and its word share one frame, shown or hidden together
        ((android.view.View) ivDel.getParent()).setVisibility(mIsMain || mIsSelect ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
