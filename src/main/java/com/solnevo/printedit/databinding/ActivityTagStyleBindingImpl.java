/*
 * Keeps the tag-style screen's views in step with a TagStyleModel and the ObservableInt in its
 * position field. Three clickable rows (mboundView1, mboundView4 and llMainStyle) send source ids
 * 1, 2 and 3 to _internalCallbackOnClick. That method calls onSetPosition with 0, 1 or 2 on
 * model.activity. The position object is registered as observed local field 0, so when it changes,
 * onChangeModelPosition sets a dirty bit and executeBindings recolours tvMyStyle, tvYunStyle and
 * tvMainStyle and switches the visibility of v1, v2 and v3 to match. executeBindings also hides
 * llMainStyle when activityType is 4. All changes are recorded as bits in mDirtyFlags, which
 * executeBindings reads and clears under the lock.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

public class ActivityTagStyleBindingImpl extends ActivityTagStyleBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 are found by view id. Slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public ActivityTagStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13-slot array must cover every index 0 to 12 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTagStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single field is model.position,
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnevo.base.view.TitlebarView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.llMainStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMainStyle.setTag(null);
        this.tvMyStyle.setTag(null);
        this.tvYunStyle.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit. Assigning it drops other bits, but every block in
                // executeBindings tests a mask that includes 0x4, so nothing is skipped.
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
        // Other variable ids return false. An object that is not a TagStyleModel fails at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.TagStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.TagStyleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is the model bit. It makes executeBindings re-read activityType and re-register
            // the new model's position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateRegistration(0, modelPosition). No other slot
        // is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPosition(androidx.databinding.ObservableInt ModelPosition, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports its value changes as BR._all, which marks position dirty
            // (0x1). Any other field id returns false and no rebind follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a position change arriving mid-pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.solnevo.printedit.model.TagStyleModel model = mModel;
        boolean viewPositionInt1 = false;
        boolean viewPositionInt0 = false;
        boolean viewPositionInt2 = false;
        int viewPositionInt2TvMainStyleAndroidColorTextColorInt3TvMainStyleAndroidColorTextColorInt3 = 0;
        int modelActivityType = 0;
        boolean modelActivityTypeInt4 = false;
        int viewPositionInt2V3VISIBLE8 = 0;
        int viewPositionInt0TvMyStyleAndroidColorTextColorInt3TvMyStyleAndroidColorTextColorInt3 = 0;
        int modelActivityTypeInt4LlMainStyleGONE8LlMainStyleVISIBLE0 = 0;
        int viewPositionInt0V1VISIBLE8 = 0;
        int viewPositionInt1TvYunStyleAndroidColorTextColorInt3TvYunStyleAndroidColorTextColorInt3 = 0;
        androidx.databinding.ObservableInt modelPosition = null;
        int positionValue = 0;
        int viewPositionInt1V2VISIBLE8 = 0;

        // 0x7 covers the position, model and invalidateAll bits, so any of them re-reads position
        // and recomputes the colours and visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            // activityType is recomputed only for a model change or a full invalidation (0x6). A
            // position-only change (0x1) skips this block and the llMainStyle visibility call.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null model leaves activityType at 0. Since 0 is not 4, llMainStyle stays
                    // VISIBLE.
                    if (model != null) {
                        // read model.activityType
                        modelActivityType = model.activityType;
                    }

                    // read model.activityType == 4
                    modelActivityTypeInt4 = (modelActivityType) == (4);
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelActivityTypeInt4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read model.activityType == 4 ? View.GONE : View.VISIBLE
                    modelActivityTypeInt4LlMainStyleGONE8LlMainStyleVISIBLE0 = ((modelActivityTypeInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // Position is read again on every pass so that a replaced model or position object
                // is picked up.
                if (model != null) {
                    // read model.position
                    modelPosition = model.position;
                }
                // Points observation slot 0 at the current position object, dropping the listener
                // on any previous one. A null modelPosition leaves slot 0 unobserved.
                updateRegistration(0, modelPosition);


                // A null position leaves positionValue at 0, so tvMyStyle gets text1 and v1 is
                // VISIBLE.
                if (modelPosition != null) {
                    // read model.position.get()
                    positionValue = modelPosition.get();
                }


                // read model.position.get() == 1
                viewPositionInt1 = (positionValue) == (1);
                // read model.position.get() == 2
                viewPositionInt2 = (positionValue) == (2);
                // read model.position.get() == 0
                viewPositionInt0 = (positionValue) == (0);
            // Each comparison records its branch in a pair of bits, as the flag mapping lists. The
            // visible result comes from the ternaries that follow.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewPositionInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewPositionInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewPositionInt0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read model.position.get() == 1 ? @color/text1 : @color/text3
                viewPositionInt1TvYunStyleAndroidColorTextColorInt3TvYunStyleAndroidColorTextColorInt3 = ((viewPositionInt1) ? (getColorFromResource(tvYunStyle, R.color.text1)) : (getColorFromResource(tvYunStyle, R.color.text3)));
                // read model.position.get() == 1 ? View.VISIBLE : View.GONE
                viewPositionInt1V2VISIBLE8 = ((viewPositionInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.position.get() == 2 ? View.VISIBLE : View.GONE
                viewPositionInt2V3VISIBLE8 = ((viewPositionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.position.get() == 2 ? @color/text1 : @color/text3
                viewPositionInt2TvMainStyleAndroidColorTextColorInt3TvMainStyleAndroidColorTextColorInt3 = ((viewPositionInt2) ? (getColorFromResource(tvMainStyle, R.color.text1)) : (getColorFromResource(tvMainStyle, R.color.text3)));
                // read model.position.get() == 0 ? @color/text1 : @color/text3
                viewPositionInt0TvMyStyleAndroidColorTextColorInt3TvMyStyleAndroidColorTextColorInt3 = ((viewPositionInt0) ? (getColorFromResource(tvMyStyle, R.color.text1)) : (getColorFromResource(tvMyStyle, R.color.text3)));
                // read model.position.get() == 0 ? View.VISIBLE : View.GONE
                viewPositionInt0V1VISIBLE8 = ((viewPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is reapplied only when the model bit or invalidateAll bit is set. This
        // matches where the value was computed.
        if ((0x6L & dirtyFlags) != 0) {
            this.llMainStyle.setVisibility(modelActivityTypeInt4LlMainStyleGONE8LlMainStyleVISIBLE0);
        }
        // The three listeners are final and never replaced, so setting them on a full invalidation
        // is enough.
        if ((0x4L & dirtyFlags) != 0) {
            this.llMainStyle.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
        }
        // Example: position 1 gives tvYunStyle text1 and the other two labels text3, with v2
        // VISIBLE and v1 and v3 GONE. A value outside 0 to 2, such as 5, leaves all three labels
        // text3 and all three views GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvMainStyle.setTextColor(viewPositionInt2TvMainStyleAndroidColorTextColorInt3TvMainStyleAndroidColorTextColorInt3);
            this.tvMyStyle.setTextColor(viewPositionInt0TvMyStyleAndroidColorTextColorInt3TvMyStyleAndroidColorTextColorInt3);
            this.tvYunStyle.setTextColor(viewPositionInt1TvYunStyleAndroidColorTextColorInt3TvYunStyleAndroidColorTextColorInt3);
            this.v1.setVisibility(viewPositionInt0V1VISIBLE8);
            this.v2.setVisibility(viewPositionInt1V2VISIBLE8);
            this.v3.setVisibility(viewPositionInt2V3VISIBLE8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.solnevo.printedit.model.TagStyleModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull1 = false;
        // model.activity
        com.solnevo.printedit.activity.TagStyleActivity modelActivity1 = null;
        // model.activity
        com.solnevo.printedit.activity.TagStyleActivity modelActivity0 = null;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull0 = false;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull2 = false;
        // model.activity
        com.solnevo.printedit.activity.TagStyleActivity modelActivity2 = null;



        // Each case reads model.activity on its own and does nothing when the model or activity is
        // null. Source id 1 calls onSetPosition(0), id 2 calls onSetPosition(1) and id 3 calls
        // onSetPosition(2), which matches the position values that executeBindings highlights.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    modelActivity1 = model.activity;

                    modelActivityJavaLangObjectNull1 = (modelActivity1) != (null);
                    if (modelActivityJavaLangObjectNull1) {




                        modelActivity1.onSetPosition(0);
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity0 = model.activity;

                    modelActivityJavaLangObjectNull0 = (modelActivity0) != (null);
                    if (modelActivityJavaLangObjectNull0) {




                        modelActivity0.onSetPosition(2);
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity2 = model.activity;

                    modelActivityJavaLangObjectNull2 = (modelActivity2) != (null);
                    if (modelActivityJavaLangObjectNull2) {




                        modelActivity2.onSetPosition(1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.position
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
        flags 3-6 (0x8L - 0x40L): model.position.get() == 2
        flags 7-10 (0x80L - 0x400L): model.position.get() == 1
        flags 11-14 (0x800L - 0x4000L): model.position.get() == 0
        flags 15-16 (0x8000L, 0x10000L): model.activityType == 4
    flag mapping end*/
}
