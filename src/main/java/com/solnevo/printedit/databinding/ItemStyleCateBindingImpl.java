/*
 * Binds a TempCateBean to a list row made of a LinearLayout, an ImageView that rotates, a title
 * TextView and a nested RecyclerView. Changes are kept as bits in mDirtyFlags: 0x1 when the
 * model's check observable fires, 0x2 when setModel is called, and 0x4 from invalidateAll. Each
 * setter or observer sets its bit and asks for a rebind. executeBindings later reads and clears
 * the bits and pushes only the affected values into the views. The title depends on bits 0x6,
 * while the image rotation and list visibility depend on any of 0x7.
 */
package com.solnevo.printedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.BR;

public class ItemStyleCateBindingImpl extends ItemStyleCateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemStyleCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, so bindings holds indices 0 to 3. Index 3 is the RecyclerView and
        // index 2 the title, both handed to the superclass along with one observable slot, slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStyleCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that were used to find the views during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value, leaving only bit
                // 0x4, which both blocks of executeBindings accept.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.bean.TempCateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.bean.TempCateBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheck(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1. Any other field id is reported as not handled,
     * and nothing is rebound.
     */
    private boolean onChangeModelCheck(androidx.databinding.ObservableBoolean ModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCheckGetViewVisibility = 0;
        java.lang.String modelTemplateCateName = null;
        com.solnevo.printedit.bean.TempCateBean model = mModel;
        boolean modelCheckGet = false;
        int modelCheckGetRotationViewImageViewRotation = 0;

        // Example: a toggle of check alone leaves dirtyFlags at 0x1, so this block runs but the
        // title block below does not, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.templateCateName
                        modelTemplateCateName = model.getTemplateCateName();
                    }
                }
                androidx.databinding.ObservableBoolean modelCheck = null;
                if (model != null) {
                    // read model.check
                    modelCheck = model.check;
                }

                // Registering on every pass keeps slot 0 listening to the current model's check,
                // so swapping models moves the listener to the new observable.
                updateRegistration(0, modelCheck);
                if (modelCheck != null) {
                    // read model.check.get()
                    modelCheckGet = modelCheck.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCheckGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.check.get() ? View.VISIBLE : View.GONE
                    modelCheckGetViewVisibility = ((modelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.check.get() ? 0 : 270
                    modelCheckGetRotationViewImageViewRotation = ((modelCheckGet) ? (0) : (270));
            // setRotation needs API 11, so on older builds the rotation is not applied.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView1.setRotation(modelCheckGetRotationViewImageViewRotation);
            }
                // Checked gives rotation 0 and a visible list. Unchecked, including a null model
                // or null check, gives 270 degrees and a list set to GONE, which also gives up its
                // layout space.
                this.rv.setVisibility(modelCheckGetViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, modelTemplateCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
