/*
 * Binds a label-print settings dialog layout to a PrintLabelModel and keeps the two in step in
 * both directions. Model changes arrive through setModel or through observable callbacks routed by
 * onFieldChange; each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * only the model values whose bits are set and pushes them into the views. User input flows back
 * two ways: switches and the two offset EditTexts write into the model through inverse binding
 * listeners, and clickable views share one dispatcher, _internalCallbackOnClick, that maps each
 * source id to a model or dialog call. After construction, every update to mDirtyFlags is made
 * inside synchronized(this), and listeners are attached only on a full rebind (flag 0x2000), which
 * the constructor requests.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Holds the concrete views of the dialog and implements the click Listener interface, so each
 * click callback built in the constructor reports back here with its numeric source id. Views
 * reached through inherited fields such as rb0, shReverse and tvCancel go to the superclass
 * constructor. Views touched only by bindings are kept as private mboundViewN fields, where N is
 * the view's slot in the bindings array.
 */
public class DialogPrintLaberBindingImpl extends DialogPrintLaberBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings locates them by resource id
     * instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers 36, 37 and 38 must match the casts in the private constructor:
        // TextView, ScrollView and LinearLayout at those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.sv, 37);
        sViewsWithIds.put(R.id.rg_print_direction, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when model.type is 1; hidden otherwise, including when the model is null and the
     * type falls back to 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Five paper-type choices, mboundView13 to mboundView17, matching paperType 0, 2, 3, 4 and 1
     * in that order. executeBindings tests one int against distinct values, so at most one of them
     * is checked.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView13;
    @NonNull
    private final android.widget.CheckedTextView mboundView14;
    @NonNull
    private final android.widget.CheckedTextView mboundView15;
    @NonNull
    private final android.widget.CheckedTextView mboundView16;
    @NonNull
    private final android.widget.CheckedTextView mboundView17;
    /**
     * Darkness minus button (source id 12). The darkness readout is mboundView19, and the plus
     * button is mboundView20.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows model.data darkness as "auto" when it is 0, otherwise as the stored value plus 4.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Two-way switch for model.isPrice, written back by mboundView2androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Speed minus button (source id 14). mboundView22 shows the speed, and mboundView23 is the
     * plus button.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Visible when model.type is 0, 1 or 2; gone for any other value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Horizontal offset minus button (source id 16). mboundView26 holds the editable value, and
     * mboundView27 is the plus button.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Editable text bound two-way to model.data.horizontalOffset as a raw string.
     */
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Vertical offset minus button (source id 18). mboundView29 holds the editable value, and
     * mboundView30 is the plus button.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.EditText mboundView29;
    /**
     * Two-way switch for model.isFJ.
     */
    @NonNull
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Receives the same visibility value as mboundView8 in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Two-way switch for model.data.isSleepState.
     */
    @NonNull
    private final android.widget.Switch mboundView33;
    /**
     * Visible only when model.type is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Minus button for darkness1 (source id 1). mboundView6 shows the value, and mboundView7 is
     * the plus button (source id 2).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Hidden when model.type is 2 or 3, visible for every other value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click callbacks, one per source id
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each callback's source id is its number minus 87. For example, mCallback94 carries id 7,
     * which _internalCallbackOnClick turns into setPaperType(0), and mCallback108 carries id 21.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2's checked state changes and copies it into model.isPrice.
        // ObservableBoolean.set notifies observers when the value differs, so flag 0x8 is raised
        // and the next executeBindings writes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of model.isPrice.get()
            // model.isPrice.set((isPrice))
            boolean isPrice = mboundView2.isChecked();
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.isPrice != null
            boolean modelIsPriceJavaLangObjectNull = false;
            // model.isPrice
            androidx.databinding.ObservableBoolean modelIsPrice = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If the model or its isPrice field is null, the toggle is dropped: the switch keeps
            // its new state, but nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIsPrice = model.isPrice;

                modelIsPriceJavaLangObjectNull = (modelIsPrice) != (null);
                if (modelIsPriceJavaLangObjectNull) {




                    modelIsPrice.set(isPrice);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView26androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in mboundView26 and stores the whole text, unparsed, in
        // model.data.horizontalOffset. This is a plain field assignment, so typing alone raises no
        // dirty flag.
        @Override
        public void onChange() {
            // Inverse of model.data.horizontalOffset
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.data
            com.solnevo.printedit.model.data.PrintLabelData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            // The value is stored only when both model and model.data are non-null; otherwise the
            // edit lives only in the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.horizontalOffset = (((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the horizontal listener for mboundView29: the raw text goes into
        // model.data.verticalOffset by plain field assignment, so no flag is raised.
        @Override
        public void onChange() {
            // Inverse of model.data.verticalOffset
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.data
            com.solnevo.printedit.model.data.PrintLabelData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            // A null model or null model.data drops the edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.verticalOffset = (((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView3's checked state into the observable model.isFJ. A change there sets
        // flag 0x4 and rebinds the same switch.
        @Override
        public void onChange() {
            // Inverse of model.isFJ.get()
            // model.isFJ.set((isFj))
            boolean isFj = mboundView3.isChecked();
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.isFJ != null
            boolean modelIsFJJavaLangObjectNull = false;
            // model.isFJ
            androidx.databinding.ObservableBoolean modelIsFJ = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Nothing is stored when the model or model.isFJ is null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIsFJ = model.isFJ;

                modelIsFJJavaLangObjectNull = (modelIsFJ) != (null);
                if (modelIsFJJavaLangObjectNull) {




                    modelIsFJ.set(isFj);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView33androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView33's checked state into model.data.isSleepState as a plain field, so
        // this path alone does not raise flag 0x1000.
        @Override
        public void onChange() {
            // Inverse of model.data.isSleepState
            boolean callbackArg_0 = mboundView33.isChecked();
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.data
            com.solnevo.printedit.model.data.PrintLabelData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            // Requires both the model and model.data to be non-null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.isSleepState = (((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener shReverseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the shReverse switch state into model.data.isInColor by plain field assignment.
        // That field has no flag of its own in the flag mapping.
        @Override
        public void onChange() {
            // Inverse of model.data.isInColor
            boolean callbackArg_0 = shReverse.isChecked();
            // model
            com.solnevo.printedit.model.PrintLabelModel model = mModel;
            // model.data
            com.solnevo.printedit.model.data.PrintLabelData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            // Requires both the model and model.data to be non-null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.isInColor = (((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 39-slot array, indices 0 to 38.
     * Tagged views land at the index in their binding tag, and the three id-only views land at the
     * slots in sViewsWithIds.
     */
    public DialogPrintLaberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and casts each slot to the view type the layout places
     * there. A mismatch between the layout and these casts fails with a ClassCastException at
     * construction.
     */
    private DialogPrintLaberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, local ids 0 to 3. It must
        // match the updateRegistration indices in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.Switch) bindings[31]
            , (android.widget.ScrollView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view, which
        // frees the view's tag for other use. The same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.CheckedTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckedTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckedTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckedTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckedTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Switch) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rb0.setTag(null);
        this.rb180.setTag(null);
        this.rb270.setTag(null);
        this.rb90.setTag(null);
        this.shReverse.setTag(null);
        this.tvCancel.setTag(null);
        this.tvNewLabel.setTag(null);
        // Associates this binding with root, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        // Each listener keeps a reference to this binding and its fixed source id. The listeners
        // are created once here and reused on every rebind.
        mCallback94 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback108 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 21);
        mCallback101 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback95 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback106 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 19);
        mCallback89 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 20);
        mCallback93 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback104 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 17);
        mCallback99 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback90 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 18);
        mCallback88 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 15);
        mCallback96 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback103 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 16);
        mCallback98 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback97 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        // Runs last so that every callback field is assigned before the full bind attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the rebind-everything bit alone. Every mask tested in
                // executeBindings contains 0x2000, so this single bit makes every block run,
                // including the one that attaches listeners.
                mDirtyFlags = 0x2000L;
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
            setModel((com.solnevo.printedit.model.PrintLabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.PrintLabelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x10 appears in the masks for type, data, isFJ and isPrice, so every
            // model-driven view is refreshed. The listener block (0x2000 only) does not run, but
            // the listeners read mModel when they fire, so they pick up the new model anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelData((com.solnevo.printedit.model.data.PrintLabelData) object, fieldId);
            case 2 :
                return onChangeModelIsFJ((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsPrice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, setting flag 0x1; any other field id is ignored without a rebind.
     */
    private boolean onChangeModelType(androidx.databinding.ObservableInt ModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each PrintLabelData property id to its own bit. For example, BR.speed sets 0x200, which
     * matches only the masks 0x3fff, 0x3ff2 and 0x2212 in executeBindings, so only the speed text
     * in mboundView22 is recomputed. BR._all sets 0x2, which is in every data mask. Property ids
     * not listed return false and trigger no rebind.
     */
    private boolean onChangeModelData(com.solnevo.printedit.model.data.PrintLabelData ModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.darkness1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.direction) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.paperType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.darkness) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.horizontalOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.verticalOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.isSleepState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported as BR._all on isFJ sets flag 0x4; other ids are ignored.
     */
    private boolean onChangeModelIsFJ(androidx.databinding.ObservableBoolean ModelIsFJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported as BR._all on isPrice sets flag 0x8; other ids are ignored.
     */
    private boolean onChangeModelIsPrice(androidx.databinding.ObservableBoolean ModelIsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A change arriving while the views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevo.printedit.model.PrintLabelModel model = mModel;
        int modelTypeGet = 0;
        boolean modelTypeInt0 = false;
        boolean modelTypeInt1 = false;
        boolean modelTypeInt3 = false;
        int modelTypeInt1ViewVISIBLEViewGONE = 0;
        int modelTypeInt3ViewVISIBLEViewGONE = 0;
        java.lang.String modelDataDarkness1PlusOne = null;
        java.lang.String modelDataHorizontalOffset = null;
        java.lang.String modelDataVerticalOffset = null;
        int modelDataSpeed = 0;
        boolean modelDataSpeedInt0 = false;
        int modelDataDarkness = 0;
        boolean modelDataDarknessInt0 = false;
        boolean modelDataDirection0 = false;
        boolean modelDataDirection1 = false;
        boolean modelDataDirection2 = false;
        boolean modelDataDirection3 = false;
        boolean modelDataIsSleepState = false;
        boolean modelDataIsInColor = false;
        boolean modelDataPaperTypeInt0 = false;
        boolean modelDataPaperTypeInt1 = false;
        boolean modelDataPaperTypeInt2 = false;
        boolean modelDataPaperTypeInt3 = false;
        boolean modelDataPaperTypeInt4 = false;
        boolean modelIsFJ = false;
        boolean modelIsPrice = false;

        // 0x3fff covers all fourteen flags, so the model is read only if some bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Bits 0x2000 (full rebind), 0x10 (model replaced) and 0x1 (type changed) all require
            // model.type to be read again.
            if ((dirtyFlags & 0x2011L) != 0) {
                // read model.type
                androidx.databinding.ObservableInt modelType = null;

                if (model != null) {
                    modelType = model.type;
                }
                // Moves the observer for local id 0 to the current type object; a null type simply
                // leaves nothing registered.
                updateRegistration(0, modelType);


                // A null model or type leaves modelTypeGet at 0. Type 0 then shows mboundView24
                // and mboundView8 and hides mboundView1 and mboundView4.
                if (modelType != null) {
                    // read model.type.get()
                    modelTypeGet = modelType.get();
                }

                modelTypeInt0 = (modelTypeGet) == (0);
                modelTypeInt1 = (modelTypeGet) == (1);
                modelTypeInt3 = (modelTypeGet) == (3);
                // read model.type.get() == 1 ? View.VISIBLE : View.GONE
                modelTypeInt1ViewVISIBLEViewGONE = (modelTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read model.type.get() == 3 ? View.VISIBLE : View.GONE
                modelTypeInt3ViewVISIBLEViewGONE = (modelTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Any data-related bit causes model.data to be re-read and re-registered as local id
            // 1, even when only one sub-property changed.
            if ((dirtyFlags & 0x3ff2L) != 0) {
                // read model.data
                com.solnevo.printedit.model.data.PrintLabelData modelData = null;

                if (model != null) {
                    modelData = model.data;
                }
                updateRegistration(1, modelData);


                // The displayed value is one more than the stored one: darkness1 4 shows "5", and
                // a null data object shows "1".
                if ((dirtyFlags & 0x2032L) != 0) {
                    // read "" + (model.data.getDarkness1() + 1)
                    modelDataDarkness1PlusOne = "" + (((modelData) != (null) ? modelData.getDarkness1() : 0) + 1);
                }
                // Without data, the offset strings stay null and are passed as such to setText.
                if ((dirtyFlags & 0x2412L) != 0 && modelData != null) {
                    modelDataHorizontalOffset = modelData.horizontalOffset;
                }
                // A speed of 0 becomes the "auto" label further down; a null data object also
                // yields 0.
                if ((dirtyFlags & 0x2212L) != 0) {

                    if (modelData != null) {
                        // read model.data.getSpeed()
                        modelDataSpeed = modelData.getSpeed();
                    }
                    modelDataSpeedInt0 = (modelDataSpeed) == (0);
                }
                // Direction is compared to 0 through 3. Any other value, or a null data object
                // (read as 0, so rb0 is checked), decides which of the four radio buttons is
                // checked; for a value outside that range, all four end up unchecked.
                if ((dirtyFlags & 0x2052L) != 0) {
                    int modelDataDirection = 0;

                    if (modelData != null) {
                        modelDataDirection = modelData.direction;
                    }
                    modelDataDirection0 = (modelDataDirection) == (0);
                    modelDataDirection1 = (modelDataDirection) == (1);
                    modelDataDirection2 = (modelDataDirection) == (2);
                    modelDataDirection3 = (modelDataDirection) == (3);
                }
                // Darkness 0 means "auto". Null data also reads as 0.
                if ((dirtyFlags & 0x2112L) != 0) {

                    if (modelData != null) {
                        // read model.data.getDarkness()
                        modelDataDarkness = modelData.getDarkness();
                    }
                    modelDataDarknessInt0 = (modelDataDarkness) == (0);
                }
                // Bit 0x1000 is the isSleepState-specific bit, added to the base mask 0x2012.
                if ((dirtyFlags & 0x3012L) != 0 && modelData != null) {
                    modelDataIsSleepState = modelData.isSleepState;
                }
                if ((dirtyFlags & 0x2812L) != 0 && modelData != null) {
                    modelDataVerticalOffset = modelData.verticalOffset;
                }
                // Uses only the base mask, so isInColor is re-read on a full rebind, a model
                // change or a replaced data object.
                if ((dirtyFlags & 0x2012L) != 0 && modelData != null) {
                    modelDataIsInColor = modelData.isInColor;
                }
                // Paper type is tested against 0 through 4. A value outside that range leaves all
                // five choices unchecked.
                if ((dirtyFlags & 0x2092L) != 0) {
                    int modelDataPaperType = 0;

                    if (modelData != null) {
                        // read model.data.getPaperType()
                        modelDataPaperType = modelData.getPaperType();
                    }
                    modelDataPaperTypeInt0 = (modelDataPaperType) == (0);
                    modelDataPaperTypeInt1 = (modelDataPaperType) == (1);
                    modelDataPaperTypeInt2 = (modelDataPaperType) == (2);
                    modelDataPaperTypeInt3 = (modelDataPaperType) == (3);
                    modelDataPaperTypeInt4 = (modelDataPaperType) == (4);
                }
            }
            // Registers model.isFJ as local id 2. A null model or field yields false.
            if ((dirtyFlags & 0x2014L) != 0) {
                // read model.isFJ
                androidx.databinding.ObservableBoolean modelIsFJObservable = null;

                if (model != null) {
                    modelIsFJObservable = model.isFJ;
                }
                updateRegistration(2, modelIsFJObservable);

                if (modelIsFJObservable != null) {
                    modelIsFJ = modelIsFJObservable.get();
                }
            }
            // Registers model.isPrice as local id 3. A null model or field yields false.
            if ((dirtyFlags & 0x2018L) != 0) {
                // read model.isPrice
                androidx.databinding.ObservableBoolean modelIsPriceObservable = null;

                if (model != null) {
                    modelIsPriceObservable = model.isPrice;
                }
                updateRegistration(3, modelIsPriceObservable);

                if (modelIsPriceObservable != null) {
                    modelIsPrice = modelIsPriceObservable.get();
                }
            }
        }
        int mboundView24Visibility = 0;
        int mboundView8Visibility = 0;
        if ((dirtyFlags & 0x2011L) != 0) {
            // Worked case for type 2: mboundView24 is visible while mboundView8 and mboundView32
            // are gone, and mboundView1 and mboundView4 are gone because they need types 1 and 3.
            boolean modelTypeInt2 = (modelTypeGet) == (2);
            // visible for types 0, 1 and 2
            mboundView24Visibility = (modelTypeInt0 || modelTypeInt1 || modelTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // hidden for types 2 and 3
            mboundView8Visibility = (modelTypeInt3 || modelTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        java.lang.String modelDataSpeedText = null;
        // Speed 0 resolves the "auto" string through mboundView22's resources. Speed 5 gives "5".
        if ((dirtyFlags & 0x2212L) != 0) {
            // read model.data.getSpeed() == 0 ? @string/auto : "" + model.data.getSpeed()
            modelDataSpeedText = (modelDataSpeedInt0) ? (mboundView22.getResources().getString(R.string.auto)) : ("" + modelDataSpeed);
        }
        java.lang.String modelDataDarknessText = null;
        // Darkness 0 gives "auto". Darkness 3 gives "7" because 4 is added for display.
        if ((dirtyFlags & 0x2112L) != 0) {
            // read model.data.getDarkness() == 0 ? @string/auto : "" + (model.data.getDarkness() + 4)
            modelDataDarknessText = (modelDataDarknessInt0) ? (mboundView19.getResources().getString(R.string.auto)) : ("" + (modelDataDarkness + 4));
        }
        // Applies the visibilities computed from type, so these five views change together
        // whenever type, model or a full rebind is flagged.
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView1.setVisibility(modelTypeInt1ViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(mboundView24Visibility);
            this.mboundView32.setVisibility(mboundView8Visibility);
            this.mboundView4.setVisibility(modelTypeInt3ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Pairs each choice view with its paper-type value; the same pairing is used by click ids
        // 7 to 11.
        if ((dirtyFlags & 0x2092L) != 0) {

            this.mboundView13.setChecked(modelDataPaperTypeInt0);
            this.mboundView14.setChecked(modelDataPaperTypeInt2);
            this.mboundView15.setChecked(modelDataPaperTypeInt3);
            this.mboundView16.setChecked(modelDataPaperTypeInt4);
            this.mboundView17.setChecked(modelDataPaperTypeInt1);
        }
        // Listeners are attached only on a full rebind. setModel and field changes never reach
        // this block, so the listeners set here stay in place for the binding's life.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback94);
            this.mboundView14.setOnClickListener(mCallback95);
            this.mboundView15.setOnClickListener(mCallback96);
            this.mboundView16.setOnClickListener(mCallback97);
            this.mboundView17.setOnClickListener(mCallback98);
            this.mboundView18.setOnClickListener(mCallback99);
            // Passing a null OnCheckedChangeListener leaves only the inverse listener, so
            // checked-state changes go solely to the model write-back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView20.setOnClickListener(mCallback100);
            this.mboundView21.setOnClickListener(mCallback101);
            this.mboundView23.setOnClickListener(mCallback102);
            this.mboundView25.setOnClickListener(mCallback103);
            // Only the after-change inverse listener is supplied; the three text-watcher stages
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            this.mboundView27.setOnClickListener(mCallback104);
            this.mboundView28.setOnClickListener(mCallback105);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            this.mboundView30.setOnClickListener(mCallback106);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView33, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView33androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
            this.rb0.setOnClickListener(mCallback90);
            this.rb180.setOnClickListener(mCallback92);
            this.rb270.setOnClickListener(mCallback93);
            this.rb90.setOnClickListener(mCallback91);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shReverse, (android.widget.CompoundButton.OnCheckedChangeListener)null, shReverseandroidCheckedAttrChanged);
            this.tvCancel.setOnClickListener(mCallback107);
            this.tvNewLabel.setOnClickListener(mCallback108);
        }
        // From here on, each view is written only when its own property bit, the data bit, the
        // model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x2112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelDataDarknessText);
        }
        if ((dirtyFlags & 0x2018L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelIsPrice);
        }
        if ((dirtyFlags & 0x2212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelDataSpeedText);
        }
        if ((dirtyFlags & 0x2412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelDataHorizontalOffset);
        }
        if ((dirtyFlags & 0x2812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, modelDataVerticalOffset);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelIsFJ);
        }
        if ((dirtyFlags & 0x3012L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView33, modelDataIsSleepState);
        }
        if ((dirtyFlags & 0x2032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDataDarkness1PlusOne);
        }
        // rb90 maps to direction 1, rb180 to 2 and rb270 to 3, matching the setDirection values
        // sent by click ids 4, 5 and 6.
        if ((dirtyFlags & 0x2052L) != 0) {

            this.rb0.setChecked(modelDataDirection0);
            this.rb180.setChecked(modelDataDirection2);
            this.rb270.setChecked(modelDataDirection3);
            this.rb90.setChecked(modelDataDirection1);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shReverse, modelDataIsInColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.data
        com.solnevo.printedit.model.data.PrintLabelData modelData = null;
        // model.dialog != null
        boolean modelDialogJavaLangObjectNull = false;
        // model.dialog
        com.solnevo.printedit.dialog.PrintLabelDialog modelDialog = null;
        // model.data != null
        boolean modelDataJavaLangObjectNull = false;
        // model
        com.solnevo.printedit.model.PrintLabelModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Ids 1 and 2 step darkness1, 3 to 6 set direction 0 to 3, 7 to 11 set paper types 0, 2,
        // 3, 4 and 1, 12 and 13 step darkness, 14 and 15 step speed, 16 to 19 step the offsets, 20
        // dismisses the dialog and 21 adds a label.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Each case checks both the model and the object it calls. When either is null,
                // the click is ignored.
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The readout in mboundView6 changes only if the data object then reports
                        // BR.darkness1, which sets flag 0x20.
                        modelData.editDarkness1(-1);
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editDarkness1(1);
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The radio buttons are re-checked only through a BR.direction report
                        // (flag 0x40) after this call.
                        modelData.setDirection(0);
                    }
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setDirection(1);
                    }
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setDirection(2);
                    }
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setDirection(3);
                    }
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The checked choice follows only after a BR.paperType report sets flag
                        // 0x80.
                        modelData.setPaperType(0);
                    }
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(2);
                    }
                }
                break;
            }
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(3);
                    }
                }
                break;
            }
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(4);
                    }
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(1);
                    }
                }
                break;
            }
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The text in mboundView19 updates through BR.darkness (flag 0x100).
                        modelData.editDarkness(-1);
                    }
                }
                break;
            }
            case 13: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editDarkness(1);
                    }
                }
                break;
            }
            case 14: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The text in mboundView22 updates through BR.speed (flag 0x200).
                        modelData.editSpeed(-1);
                    }
                }
                break;
            }
            case 15: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editSpeed(1);
                    }
                }
                break;
            }
            case 16: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // Steps by -1.0. mboundView26 is rewritten only if the data object reports
                        // BR.horizontalOffset, setting flag 0x400.
                        modelData.setEditHorizontalOffset(-1.0);
                    }
                }
                break;
            }
            case 17: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setEditHorizontalOffset(1.0);
                    }
                }
                break;
            }
            case 18: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // Steps by -1.0. mboundView29 is rewritten through BR.verticalOffset (flag
                        // 0x800).
                        modelData.setEditVerticalOffset(-1.0);
                    }
                }
                break;
            }
            case 19: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.data
                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setEditVerticalOffset(1.0);
                    }
                }
                break;
            }
            // Cases 20 and 21 act on model.dialog instead of model.data, so they need a non-null
            // dialog reference rather than data.
            case 20: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.dialog
                    modelDialog = model.dialog;

                    modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {




                        // Dismisses the dialog held by the model; nothing happens when that
                        // reference is null.
                        modelDialog.dismiss();
                    }
                }
                break;
            }
            case 21: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // model.dialog
                    modelDialog = model.dialog;

                    modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {




                        // Delegates the add-label action to the dialog held by the model.
                        modelDialog.onAddLabel();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.type
        flag 1 (0x2L): model.data
        flag 2 (0x4L): model.isFJ
        flag 3 (0x8L): model.isPrice
        flag 4 (0x10L): model
        flag 5 (0x20L): model.data.darkness1
        flag 6 (0x40L): model.data.direction
        flag 7 (0x80L): model.data.paperType
        flag 8 (0x100L): model.data.darkness
        flag 9 (0x200L): model.data.speed
        flag 10 (0x400L): model.data.horizontalOffset
        flag 11 (0x800L): model.data.verticalOffset
        flag 12 (0x1000L): model.data.isSleepState
        flag 13 (0x2000L): rebind everything
    flag mapping end*/
}
