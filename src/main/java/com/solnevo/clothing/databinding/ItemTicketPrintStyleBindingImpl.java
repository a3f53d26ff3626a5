/*
 * Binds one item_ticket_print_style row to a PrintTicketBean and shows the bean's template name in
 * tvName. Setting the model, or invalidating, raises a bit in mDirtyFlags under synchronized(this)
 * and schedules a rebind. executeBindings then takes and clears the bits, reads getTemplateName()
 * and pushes the result to the TextView. The other views are only exposed to callers; no
 * expressions are bound to them here.
 */
package com.solnevo.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;
import com.solnevo.print.bean.PrintTicketBean;

public class ItemTicketPrintStyleBindingImpl extends ItemTicketPrintStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views found by id; slot 0 is the root, and slot 1 is tvName, the one
        // view with a bound expression.
        sViewsWithIds.put(R.id.ll_style, 2);
        sViewsWithIds.put(R.id.tv_wh, 3);
        sViewsWithIds.put(R.id.ll_change, 4);
        sViewsWithIds.put(R.id.ll_copy, 5);
        sViewsWithIds.put(R.id.ll_del, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketPrintStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, reaching the highest id slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketPrintStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers above: for example ll_change was put at 4, so
        // bindings[4] becomes llChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first pass fill tvName even before any model is set; in that case tvName
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the refresh mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model leaves state unchanged and returns false.
        if (BR.model == variableId) {
            setModel((PrintTicketBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PrintTicketBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: from a clean state, setModel leaves dirtyFlags at 0x1; 0x1 & 0x3 is 1, so
            // the next pass rewrites the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; a setModel that runs during the pass sets its bit
            // again, and the later rebind picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintTicketBean model = mModel;
        java.lang.String modelGetTemplateName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelGetTemplateName stays null, so tvName is cleared instead
                // of keeping an earlier row's name.
                if (model != null) {
                    // read model.getTemplateName()
                    modelGetTemplateName = model.getTemplateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGetTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
