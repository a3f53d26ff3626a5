/*
 * Binds a YunStyleModel to a style-list screen. When an observable field on the model changes, a
 * bit is set in mDirtyFlags and a rebind is requested. executeBindings then reads only the fields
 * whose bits are set and writes text, colors, visibility, rotation and checked state into the
 * views. Clicks on ten views reach _internalCallbackOnClick, which forwards each one to a method
 * on the fragment returned by model.getContext(). Text typed into etSel flows back into model.sel
 * through an inverse listener. The constructor calls invalidateAll, so the first pass binds every
 * value and attaches the click listeners and the text watcher.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implements the click Listener interface, so each click listener built in the constructor holds
 * this binding and a number that _internalCallbackOnClick switches on.
 */
public class FragmentYunStyleBindingImpl extends FragmentYunStyleBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv_style is located by id, and it goes to slot 24 of the 25-entry bindings array.
        // No included layouts are used, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_style, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without ids are kept under their slot in the bindings array; for example, mboundView12
     * is slot 12. executeBindings and the click wiring reach them only through these fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Subtracting 139 from a listener's field number gives the case it triggers. For example,
     * mCallback145 carries 6 and leads to onSort(1), and mCallback149 carries 10 and leads to
     * onToLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSel's text changes: it reads the current text as a String and writes it into
        // model.sel. If model is null, or model.sel is null, the typed text is stored nowhere. A
        // successful set reaches onChangeModelSel through the registration made in
        // executeBindings, and that schedules a pass that writes the value back onto etSel.
        @Override
        public void onChange() {
            // Inverse of model.sel
            //         is model.sel.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSel);
            // localize variables for thread safety
            // model.sel
            androidx.databinding.ObservableField<java.lang.String> modelSel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.YunStyleModel model = mModel;
            // model.sel != null
            boolean modelSelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSel = model.sel;
                modelSelJavaLangObjectNull = (modelSel) != (null);
                if (modelSelJavaLangObjectNull) {




                    // The cast is on a value that getTextString already returns as a String, so it
                    // cannot fail here.
                    modelSel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General

    public FragmentYunStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into one array of 25 slots. That count must cover slot 24, the
        // highest index read by the private constructor and the one given to rv_style in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentYunStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable fields this binding registers; it matches
        // local field ids 0 to 6 in onFieldChange and updateRegistration. The eight cast views
        // become the superclass fields used below as cbStyle, etSel, llAll, llSelect and the rest.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        // Tags are cleared once each view has been picked up from the bindings array, for both the
        // named views and the mboundView fields.
        this.cbStyle.setTag(null);
        this.etSel.setTag(null);
        this.llAll.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.slStyle.setTag(null);
        this.tvAll.setTag(null);
        this.tvLogin1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        // Numbers 1 to 10 are the sourceId values that _internalCallbackOnClick matches. A
        // listener is attached to its view only in a pass where flag 0x100 is set, so creating it
        // here does not yet wire any view.
        mCallback144 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback145 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback141 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback146 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback142 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback147 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback143 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x100 so the first executeBindings pass computes every value and attaches the
        // text watcher and listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 alone. That is enough because every group mask in
     * executeBindings includes 0x100: 0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 all
     * contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits added by onFieldChange or setModel that no
     * executeBindings pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model and returns false for any other id, leaving the binding unchanged. A
     * variable that is not a YunStyleModel makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.YunStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging 0x80, so the next pass rereads every field from the new
     * model and re-registers on its observables. With a null model every value falls back to a
     * default: etSel is empty, cbStyle is unchecked, llSelect is hidden, uid counts as 0 so
     * tvLogin1 shows, and tvAll reads select_all.
     */
    public void setModel(@Nullable com.solnevo.printedit.model.YunStyleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told about the model change before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id passed to updateRegistration in executeBindings: 0 is sel,
     * 1 sortmethod, 2 allCheck, 3 isSelect, 4 uid, 5 checkQty and 6 sort. It returns true only
     * when a handler set a bit. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSortmethod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelAllCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelUid((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelCheckQty((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelSort((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change id. Any other field id leaves mDirtyFlags
     * untouched and returns false. Bit 0x1 makes the next pass reread sel into etSel.
     */
    private boolean onChangeModelSel(androidx.databinding.ObservableField<java.lang.String> ModelSel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recompute the 0 or 180 degree rotation applied to the four sort
     * images.
     */
    private boolean onChangeModelSortmethod(androidx.databinding.ObservableBoolean ModelSortmethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass set cbStyle's checked state from allCheck.
     */
    private boolean onChangeModelAllCheck(androidx.databinding.ObservableBoolean ModelAllCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass show or hide llSelect from isSelect.
     */
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass swap visibility between slStyle and tvLogin1 based on whether
     * uid is 0.
     */
    private boolean onChangeModelUid(androidx.databinding.ObservableInt ModelUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass rebuild tvAll's text from checkQty.
     */
    private boolean onChangeModelCheckQty(androidx.databinding.ObservableInt ModelCheckQty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass recolor the four sort texts and show the image that matches
     * sort.
     */
    private boolean onChangeModelSort(androidx.databinding.ObservableInt ModelSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group in the first half runs when its field bit, 0x80 (new model) or 0x100 (full
     * rebind) is set. A group reads the field, re-registers it under its local id and computes
     * values. The second half writes those values into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Any change flagged while this pass runs
        // stays in mDirtyFlags and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSel = null;
        androidx.databinding.ObservableBoolean modelSortmethod = null;
        boolean modelSortmethodGet = false;
        int modelSortmethodRotation = 0;
        androidx.databinding.ObservableBoolean modelAllCheck = null;
        boolean modelAllCheckGet = false;
        androidx.databinding.ObservableBoolean modelIsSelect = null;
        boolean modelIsSelectGet = false;
        int modelIsSelectViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelUid = null;
        int modelUidGet = 0;
        boolean modelUidGetEq0 = false;
        int modelUidGetEq0ViewGONEViewVISIBLE = 0;
        int modelUidGetEq0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelCheckQty = null;
        int modelCheckQtyGet = 0;
        boolean modelCheckQtyGetEq0 = false;
        androidx.databinding.ObservableInt modelSort = null;
        int modelSortGet = 0;
        boolean modelSortGetEq1 = false;
        boolean modelSortGetEq2 = false;
        boolean modelSortGetEq3 = false;
        boolean modelSortGetEq4 = false;
        int colors9 = 0;
        int colors10 = 0;
        int colors11 = 0;
        int colors12 = 0;
        int modelSortGetEq1ViewVISIBLEViewGONE = 0;
        int modelSortGetEq2ViewVISIBLEViewGONE = 0;
        int modelSortGetEq3ViewVISIBLEViewGONE = 0;
        int modelSortGetEq4ViewVISIBLEViewGONE = 0;
        java.lang.String tvAllMySelected = null;
        java.lang.String tvAllText = null;
        // Read once, so every group in this pass works from the same model even if setModel runs
        // meanwhile.
        com.solnevo.printedit.model.YunStyleModel model = mModel;

        // 0x1ff covers flags 0 to 8, which are all the bits the setters and field handlers in this
        // class put into mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.sel
                        modelSel = model.sel;
                    }
                    // Registers model.sel as local field 0, so a later set on it reaches
                    // onChangeModelSel. When model is null, null is passed here.
                    updateRegistration(0, modelSel);


                    if (modelSel != null) {
                        // read model.sel.get()
                        modelSelGet = modelSel.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.sortmethod
                        modelSortmethod = model.sortmethod;
                    }
                    updateRegistration(1, modelSortmethod);


                    if (modelSortmethod != null) {
                        // read model.sortmethod.get()
                        modelSortmethodGet = modelSortmethod.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(modelSortmethodGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.sortmethod.get() ? 180 : 0
                    modelSortmethodRotation = ((modelSortmethodGet) ? (180) : (0));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.allCheck
                        modelAllCheck = model.allCheck;
                    }
                    updateRegistration(2, modelAllCheck);


                    if (modelAllCheck != null) {
                        // read model.allCheck.get()
                        modelAllCheckGet = modelAllCheck.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        modelIsSelect = model.isSelect;
                    }
                    updateRegistration(3, modelIsSelect);


                    if (modelIsSelect != null) {
                        // read model.isSelect.get()
                        modelIsSelectGet = modelIsSelect.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read model.isSelect.get() ? View.VISIBLE : View.GONE
                    modelIsSelectViewVISIBLEViewGONE = ((modelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // uid 0 shows tvLogin1 and hides slStyle. Any other value, including a negative one,
            // shows slStyle and hides tvLogin1.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.uid
                        modelUid = model.uid;
                    }
                    updateRegistration(4, modelUid);


                    if (modelUid != null) {
                        // read model.uid.get()
                        modelUidGet = modelUid.get();
                    }


                    // read model.uid.get() == 0
                    modelUidGetEq0 = (modelUidGet) == (0);
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelUidGetEq0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read model.uid.get() == 0 ? View.GONE : View.VISIBLE
                    modelUidGetEq0ViewGONEViewVISIBLE = ((modelUidGetEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.uid.get() == 0 ? View.VISIBLE : View.GONE
                    modelUidGetEq0ViewVISIBLEViewGONE = ((modelUidGetEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A non-zero count sets bit 0x8000 in the local copy only, and that bit is what lets
            // the my_selected text be built below. For example, checkQty 3 sets 0x8000, while 0
            // sets 0x10000 instead.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.checkQty
                        modelCheckQty = model.checkQty;
                    }
                    updateRegistration(5, modelCheckQty);


                    if (modelCheckQty != null) {
                        // read model.checkQty.get()
                        modelCheckQtyGet = modelCheckQty.get();
                    }


                    // read model.checkQty.get() == 0
                    modelCheckQtyGetEq0 = (modelCheckQtyGet) == (0);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelCheckQtyGetEq0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Only sort values 1 to 4 highlight an option. Any other value, such as 0 or 5, leaves
            // all four texts in text2 and all four images GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.sort
                        modelSort = model.sort;
                    }
                    updateRegistration(6, modelSort);


                    if (modelSort != null) {
                        // read model.sort.get()
                        modelSortGet = modelSort.get();
                    }


                    // read model.sort.get() == 1
                    modelSortGetEq1 = (modelSortGet) == (1);
                    // read model.sort.get() == 2
                    modelSortGetEq2 = (modelSortGet) == (2);
                    // read model.sort.get() == 3
                    modelSortGetEq3 = (modelSortGet) == (3);
                    // read model.sort.get() == 4
                    modelSortGetEq4 = (modelSortGet) == (4);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelSortGetEq1) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelSortGetEq2) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelSortGetEq3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelSortGetEq4) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read model.sort.get() == 1 ? @color/black : @color/text2
                    colors9 = ((modelSortGetEq1) ? (getColorFromResource(mboundView12, R.color.black)) : (getColorFromResource(mboundView12, R.color.text2)));
                    // read model.sort.get() == 1 ? View.VISIBLE : View.GONE
                    modelSortGetEq1ViewVISIBLEViewGONE = ((modelSortGetEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sort.get() == 2 ? @color/black : @color/text2
                    colors10 = ((modelSortGetEq2) ? (getColorFromResource(mboundView15, R.color.black)) : (getColorFromResource(mboundView15, R.color.text2)));
                    // read model.sort.get() == 2 ? View.VISIBLE : View.GONE
                    modelSortGetEq2ViewVISIBLEViewGONE = ((modelSortGetEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sort.get() == 3 ? View.VISIBLE : View.GONE
                    modelSortGetEq3ViewVISIBLEViewGONE = ((modelSortGetEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sort.get() == 3 ? @color/black : @color/text2
                    colors11 = ((modelSortGetEq3) ? (getColorFromResource(mboundView18, R.color.black)) : (getColorFromResource(mboundView18, R.color.text2)));
                    // read model.sort.get() == 4 ? @color/black : @color/text2
                    colors12 = ((modelSortGetEq4) ? (getColorFromResource(mboundView21, R.color.black)) : (getColorFromResource(mboundView21, R.color.text2)));
                    // read model.sort.get() == 4 ? View.VISIBLE : View.GONE
                    modelSortGetEq4ViewVISIBLEViewGONE = ((modelSortGetEq4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Built only when checkQty is non-zero. For example, 3 gives the my_selected string
        // followed by "(3)". When checkQty is 0 this stays null and is not used.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read @string/my_selected + "(" + model.checkQty.get() + ")"
                tvAllMySelected = tvAll.getResources().getString(R.string.my_selected) + "(" + modelCheckQtyGet + ")";
        }
        // A count of 0 shows the select_all string; any other count shows the text built above.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read model.checkQty.get() == 0 ? @string/select_all : @string/my_selected + "(" + model.checkQty.get() + ")"
                tvAllText = ((modelCheckQtyGetEq0) ? (tvAll.getResources().getString(R.string.select_all)) : (tvAllMySelected));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // cbStyle only mirrors model.allCheck. Clicking llAll does not toggle it directly; it
            // asks the fragment through onAllCheck with the inverted value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStyle, modelAllCheckGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSel, modelSelGet);
        }
        // Runs only on a full rebind. It attaches the text watcher that drives
        // etSelandroidTextAttrChanged and the ten click listeners, so setModel alone (0x80) never
        // reattaches them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelandroidTextAttrChanged);
            // llAll calls onAllCheck. mboundView5, 6 and 7 call onCancelSelect, onDelSelect and
            // onUpLoad. mboundView10 calls onSel. mboundView11, 14, 17 and 20 call onSort with 1
            // to 4. tvLogin1 calls onToLogin.
            this.llAll.setOnClickListener(mCallback140);
            this.mboundView10.setOnClickListener(mCallback144);
            this.mboundView11.setOnClickListener(mCallback145);
            this.mboundView14.setOnClickListener(mCallback146);
            this.mboundView17.setOnClickListener(mCallback147);
            this.mboundView20.setOnClickListener(mCallback148);
            this.mboundView5.setOnClickListener(mCallback141);
            this.mboundView6.setOnClickListener(mCallback142);
            this.mboundView7.setOnClickListener(mCallback143);
            this.tvLogin1.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.llSelect.setVisibility(modelIsSelectViewVISIBLEViewGONE);
        }
        // For example, with sort 3, mboundView18 turns black and mboundView19 shows, while the
        // other three texts use text2 and their images are GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView12.setTextColor(colors9);
            this.mboundView13.setVisibility(modelSortGetEq1ViewVISIBLEViewGONE);
            this.mboundView15.setTextColor(colors10);
            this.mboundView16.setVisibility(modelSortGetEq2ViewVISIBLEViewGONE);
            this.mboundView18.setTextColor(colors11);
            this.mboundView19.setVisibility(modelSortGetEq3ViewVISIBLEViewGONE);
            this.mboundView21.setTextColor(colors12);
            this.mboundView22.setVisibility(modelSortGetEq4ViewVISIBLEViewGONE);
        }
        // All four images get the same rotation, so whichever one is visible flips when sortmethod
        // changes. The SDK check skips rotation when getBuildSdkInt() is below 11.
        if ((dirtyFlags & 0x182L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.mboundView13.setRotation(((float) modelSortmethodRotation));
                this.mboundView16.setRotation(((float) modelSortmethodRotation));
                this.mboundView19.setRotation(((float) modelSortmethodRotation));
                this.mboundView22.setRotation(((float) modelSortmethodRotation));
            }
        }
        // For example, uid 0 hides slStyle and shows tvLogin1, and uid 42 does the reverse.
        if ((dirtyFlags & 0x190L) != 0) {

            this.slStyle.setVisibility(modelUidGetEq0ViewGONEViewVISIBLE);
            this.tvLogin1.setVisibility(modelUidGetEq0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, tvAllText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.solnevo.printedit.model.YunStyleModel model = mModel;



        // Each case reads model.getContext() at click time and does nothing when model or the
        // fragment is null. Clicks before setModel, or with a model that has no context, are
        // dropped.
        switch(sourceId) {
            // Passes the opposite of the current allCheck value, so false becomes
            // onAllCheck(true). Nothing happens when allCheck is null.
            case 1: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // model.allCheck
                        androidx.databinding.ObservableBoolean allCheck = model.allCheck;
                        if ((allCheck) != (null)) {


                            // onAllCheck(!(allCheck.get()))
                            modelContext.onAllCheck(!(allCheck.get()));
                        }
                    }
                }
                break;
            }
            case 2: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onCancelSelect()
                        modelContext.onCancelSelect();
                    }
                }
                break;
            }
            case 3: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onDelSelect()
                        modelContext.onDelSelect();
                    }
                }
                break;
            }
            case 4: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onUpLoad()
                        modelContext.onUpLoad();
                    }
                }
                break;
            }
            case 5: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onSel()
                        modelContext.onSel();
                    }
                }
                break;
            }
            // Cases 6 to 9 pass sort numbers 1 to 4. These are the same values executeBindings
            // compares model.sort against to choose the highlighted option.
            case 6: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onSort(1)
                        modelContext.onSort(1);
                    }
                }
                break;
            }
            case 7: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onSort(2)
                        modelContext.onSort(2);
                    }
                }
                break;
            }
            case 8: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onSort(3)
                        modelContext.onSort(3);
                    }
                }
                break;
            }
            case 9: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onSort(4)
                        modelContext.onSort(4);
                    }
                }
                break;
            }
            // tvLogin1 is visible only while uid is 0, so this case normally fires only in that
            // state.
            case 10: {


                if ((model) != (null)) {


                    // model.context
                    com.solnevo.printedit.fragment.YunStyleFragment modelContext = model.getContext();
                    if ((modelContext) != (null)) {


                        // onToLogin()
                        modelContext.onToLogin();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sel
        flag 1 (0x2L): model.sortmethod
        flag 2 (0x4L): model.allCheck
        flag 3 (0x8L): model.isSelect
        flag 4 (0x10L): model.uid
        flag 5 (0x20L): model.checkQty
        flag 6 (0x40L): model.sort
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 15 (0x8000L): model.checkQty.get() != 0
    flag mapping end*/
}
