/*
 * Binds a TemplateCateBean to a row whose colours follow the model's isCheck observable: a
 * LinearLayout background, a View background and the tvTag text colour, plus the title text. Bits
 * in mDirtyFlags record what changed: 0x1 from isCheck, 0x2 from setModel and 0x4 from
 * invalidateAll. executeBindings takes and clears those bits and recomputes the three colours when
 * any of 0x7 is set. It rewrites the title only for 0x6, so toggling isCheck leaves the text
 * alone.
 */
package com.solnevo.printedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

public class ItemStyleCateChildBindingImpl extends ItemStyleCateChildBinding  {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemStyleCateChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Index 0 is the root, 1 is a LinearLayout, 2 is a plain View and 3
        // is the tvTag TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStyleCateChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for model.isCheck.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first bind set every colour and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing clears the initial all-ones value, leaving bit
                // 0x4, which both update blocks accept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet cleared.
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
            setModel((com.solnevo.printedit.bean.TemplateCateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.bean.TemplateCateBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone triggers both the colour block and the title block, since 0x2 falls
            // within both 0x7 and 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCheck(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCheck(androidx.databinding.ObservableBoolean ModelIsCheck, int fieldId) {
        // Only a whole-object BR._all change of isCheck is handled. It sets bit 0x1 and returns
        // true, so a rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means that changes made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelTemplateCateName = null;
        int viewViewBackgroundColorModelIsCheckGetViewBackgroundColorColor6ViewBackgroundColorColor3 = 0;
        androidx.databinding.ObservableBoolean modelIsCheck = null;
        int modelIsCheckGetViewLRBackgroundColorColor6LRViewLRBackgroundColorColor3 = 0;
        int modelIsCheckGetTvTagTextColorColor3TvTagTextColorWhite = 0;
        com.solnevo.printedit.bean.TemplateCateBean model = mModel;
        boolean modelIsCheckGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.templateCateName
                        modelTemplateCateName = model.getTemplateCateName();
                    }
                }
                if (model != null) {
                    // read model.isCheck
                    modelIsCheck = model.isCheck;
                }
                // Registering on every pass moves the listener from a previous model's isCheck to
                // the current one. A null model leaves nothing to observe.
                updateRegistration(0, modelIsCheck);


                // A missing model or a missing isCheck counts as unchecked.
                if (modelIsCheck != null) {
                    // read model.isCheck.get()
                    modelIsCheckGet = modelIsCheck.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelIsCheckGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.isCheck.get() ? @color/color6 : @color/b6
                viewViewBackgroundColorModelIsCheckGetViewBackgroundColorColor6ViewBackgroundColorColor3 = ((modelIsCheckGet) ? (getColorFromResource(mboundView2, R.color.color6)) : (getColorFromResource(mboundView2, R.color.b6)));
                // read model.isCheck.get() ? @color/white : @color/b6
                modelIsCheckGetViewLRBackgroundColorColor6LRViewLRBackgroundColorColor3 = ((modelIsCheckGet) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.b6)));
                // read model.isCheck.get() ? @color/color3 : @color/white
                modelIsCheckGetTvTagTextColorColor3TvTagTextColorWhite = ((modelIsCheckGet) ? (getColorFromResource(tvTag, R.color.color3)) : (getColorFromResource(tvTag, R.color.white)));
        }
        // Checked case: the View gets color6, the LinearLayout white and the text color3.
        // Unchecked case: both backgrounds get b6 and the text is white. Colours are resolved from
        // each view's own resources and wrapped as drawables for the background setter.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelIsCheckGetViewLRBackgroundColorColor6LRViewLRBackgroundColorColor3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewViewBackgroundColorModelIsCheckGetViewBackgroundColorColor6ViewBackgroundColorColor3));
            this.tvTag.setTextColor(modelIsCheckGetTvTagTextColorColor3TvTagTextColorWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null title to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, modelTemplateCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
