/*
 * Keeps the ticket print style edit screen's views in step with a TicketPrintStyleEditModel and
 * sends the screen's clicks and typing back to it. executeBindings copies fields of model.data
 * into the views and shows speed and darkness as the "auto" string when they are zero. Text
 * watchers on the EditText fields write typed text straight back into the same data fields. Every
 * button click goes through one dispatcher, _internalCallbackOnClick, keyed by a source id, which
 * calls either an edit method on model.data or a method on model.activity. All of these share
 * mDirtyFlags, a bit set guarded by synchronized(this). The constructor ends with invalidateAll so
 * that the first binding pass attaches every listener.
 */
package com.solnevo.clothing.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;

/**
 * Acts as its own click receiver: each OnClickListener built in the constructor holds this binding
 * plus a numeric source id, and a click calls back into _internalCallbackOnClick with that id.
 */
public class ActivityTicketPrintStyleEditBindingImpl extends ActivityTicketPrintStyleEditBinding implements com.solnevo.clothing.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots for the views that have an id but no bound expression, so
     * mapBindings can place them in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the three RecyclerViews take slots 37 to 40, after slots 0 to 36 used by
        // bound views; the slot count of 41 in the public constructor must stay one above the
        // highest slot here.
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.rv_top, 38);
        sViewsWithIds.put(R.id.rv_list, 39);
        sViewsWithIds.put(R.id.rv_bottom, 40);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 18: its click carries source id 14, which passes -1 to editTopPadding.
     */
    private final android.widget.TextView mboundView18;
    /**
     * Slot 19: two-way text for model.data.topPadding, filled by executeBindings under bit 0x10
     * and read back by mboundView19androidTextAttrChanged.
     */
    private final android.widget.EditText mboundView19;
    /**
     * Slot 20: click source id 15, which passes 1 to editTopPadding.
     */
    private final android.widget.TextView mboundView20;
    /**
     * Slot 21: click source id 16, which passes -1 to editBottomPadding.
     */
    private final android.widget.TextView mboundView21;
    /**
     * Slot 22: two-way text for model.data.bottomPadding, refreshed under bit 0x20.
     */
    private final android.widget.EditText mboundView22;
    /**
     * Slot 23: click source id 17, which passes 1 to editBottomPadding.
     */
    private final android.widget.TextView mboundView23;
    /**
     * Slot 24: click source id 18, which passes -1 to editSpeed.
     */
    private final android.widget.TextView mboundView24;
    /**
     * Slot 25: one-way display of speed, showing the "auto" string for 0 and the number otherwise;
     * it has no watcher, so nothing typed here reaches the model.
     */
    private final android.widget.TextView mboundView25;
    /**
     * Slot 26: click source id 19, which passes 1 to editSpeed.
     */
    private final android.widget.TextView mboundView26;
    /**
     * Slot 27: click source id 20, which passes -1 to editDarkness.
     */
    private final android.widget.TextView mboundView27;
    /**
     * Slot 28: one-way display of darkness, the "auto" string for 0 or darkness plus 4; its own
     * resources supply the string.
     */
    private final android.widget.TextView mboundView28;
    /**
     * Slot 29: click source id 21, which passes 1 to editDarkness.
     */
    private final android.widget.TextView mboundView29;
    /**
     * Slot 3: click source id 2, which passes -1 to editFontSize.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Slot 30: click source id 22, which passes -1.0 to editHorizontalOffset.
     */
    private final android.widget.TextView mboundView30;
    /**
     * Slot 31: two-way text for model.data.horizontalOffset, refreshed under bit 0x100.
     */
    private final android.widget.EditText mboundView31;
    /**
     * Slot 32: click source id 23, which passes 1.0 to editHorizontalOffset.
     */
    private final android.widget.TextView mboundView32;
    /**
     * Slot 33: click source id 24, which passes -1.0 to editVerticalOffset.
     */
    private final android.widget.TextView mboundView33;
    /**
     * Slot 34: two-way text for model.data.verticalOffset, refreshed under bit 0x200.
     */
    private final android.widget.EditText mboundView34;
    /**
     * Slot 35: click source id 25, which passes 1.0 to editVerticalOffset.
     */
    private final android.widget.TextView mboundView35;
    /**
     * Slot 4: two-way text for model.data.fontSize, refreshed under bit 0x4.
     */
    private final android.widget.EditText mboundView4;
    /**
     * Slot 5: click source id 3, which passes 1 to editFontSize.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6: click source id 4, which passes -1 to editWidth.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7: two-way text for model.data.width, refreshed under bit 0x8.
     */
    private final android.widget.EditText mboundView7;
    /**
     * Slot 8: click source id 5, which passes 1 to editWidth.
     */
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built with source id N minus 7, so mCallback15 carries 8 and mCallback33
     * carries 26. The id, not the field name, picks the case in _internalCallbackOnClick, so
     * changing one number reroutes that button.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Carries source id 2; the ids run from 1 (mCallback8) to 26 (mCallback33) with no gaps, one
     * per case in the dispatcher.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Called by the watcher on etName after each text change; copies the current text into
     * model.data.templateName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.templateName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            // The model and its data are checked in turn, and typing while either is null is
            // dropped silently, with nothing stored and nothing thrown.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    // A plain field write, so no property change is raised by it: no dirty bit is
                    // set and etName is not rewritten, and the cursor stays where the user left
                    // it.
                    modelData.templateName = callbackArg_0;
                }
            }
        }
    };
    /**
     * Same path as the etName listener but for model.data.title. Because onChangeModelData has no
     * bit for title, a later change to title from elsewhere reaches etTitle only on a whole-data,
     * model or full invalidation.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    // Stored as typed, including an empty string.
                    modelData.title = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 19; stores the raw text as model.data.topPadding, which is a String,
     * so non-numeric text is kept unparsed.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.topPadding
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    // No notification follows this write, so the click adjusters and this field
                    // can disagree until something reports BR.topPadding or _all and a pass reruns
                    // the 0x413 block.
                    modelData.topPadding = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 22; copies the text into model.data.bottomPadding in the same
     * null-guarded way.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.bottomPadding
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    modelData.bottomPadding = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 31. The offset is stored here as a String, while the offset buttons
     * pass a double step to editHorizontalOffset.
     */
    private InverseBindingListener mboundView31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.horizontalOffset
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    // Raw text, so values such as "-" or "" are stored as they are while the user
                    // is typing.
                    modelData.horizontalOffset = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 34; copies the text into model.data.verticalOffset.
     */
    private InverseBindingListener mboundView34androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.verticalOffset
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    modelData.verticalOffset = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 4; copies the text into model.data.fontSize, the same string the
     * 0x407 block later writes back.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.fontSize
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    modelData.fontSize = callbackArg_0;
                }
            }
        }
    };
    /**
     * Watcher target for slot 7; copies the text into model.data.width.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.width
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
            // model.data
            com.solnevo.clothing.model.TicketStyleSetData modelData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {

                    modelData.width = callbackArg_0;
                }
            }
        }
    };
    /**
     * Bits: 0x1 whole data, 0x2 model set, 0x4 fontSize, 0x8 width, 0x10 topPadding, 0x20
     * bottomPadding, 0x40 speed, 0x80 darkness, 0x100 horizontalOffset, 0x200 verticalOffset,
     * 0x400 full invalidate. Bits 0x800 to 0x4000 are set only on executeBindings' local copy, to
     * choose display branches. The starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketPrintStyleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the 41 views in the inflated tree first, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityTicketPrintStyleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is model.data, matching case 0 in
        // onFieldChange and updateRegistration(0, ...). The casts must follow the slot numbers
        // used when the layout was mapped.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // left empty after setup.
        this.etName.setTag(null);
        this.etTitle.setTag(null);
        this.ivReturn.setTag(null);
        this.llSave.setTag(null);
        // Slot 0, the root LinearLayout; it is only tagged here and has no binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.EditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.EditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddBottomField.setTag(null);
        this.tvAddBottomStyle.setTag(null);
        this.tvAddBottomText.setTag(null);
        this.tvAddListContext.setTag(null);
        this.tvAddListField.setTag(null);
        this.tvAddTopField.setTag(null);
        this.tvAddTopStyle.setTag(null);
        this.tvAddTopText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 20);
        mCallback15 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 12);
        mCallback30 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 23);
        mCallback16 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 21);
        mCallback12 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 17);
        mCallback32 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 25);
        mCallback9 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 24);
        mCallback17 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 18);
        mCallback13 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 26);
        mCallback29 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 22);
        mCallback8 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 19);
        mCallback10 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 15);
        mCallback18 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 11);
        // Runs last, after every view and listener field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock from the setters, the field-change path
        // and executeBindings.
        synchronized(this) {
                // Assignment, not OR: bit 0x400 alone is in every mask in executeBindings, so
                // every block runs and any other pending bit adds nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2 from setModel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.model; any other id is ignored and reported back as not set.
        boolean variableSet = true;
        // 30: model
        if (BR.model == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((com.solnevo.clothing.model.TicketPrintStyleEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.solnevo.clothing.model.TicketPrintStyleEditModel Model) {
        // The new model is stored before its bit is set, so the next pass reads it. Its data
        // object is registered for changes only when that pass calls updateRegistration.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 appears in every field mask, so a new model refreshes every bound view, but
            // the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id BR.model that setVariable accepts.
        notifyPropertyChanged(BR.model);
        // Requests a rebind; a null model passes through and results in empty fields and "auto"
        // displays.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, model.data, is observed; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.solnevo.clothing.model.TicketStyleSetData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the observed data object into its dirty bit and returns true
     * so a rebind follows. Any id not listed returns false and changes nothing.
     */
    private boolean onChangeModelData(com.solnevo.clothing.model.TicketStyleSetData ModelData, int fieldId) {
        // _all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // _all sets 0x1, which every field mask contains, so all data-driven views
                    // refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fontSize
        else if (fieldId == BR.fontSize) {
            synchronized(this) {
                    // Bit 0x4 touches only the 0x407 block, so only slot 4 is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // width
        else if (fieldId == BR.width) {
            synchronized(this) {
                    // Bit 0x8 refreshes only slot 7 through the 0x40b block.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // topPadding
        else if (fieldId == BR.topPadding) {
            synchronized(this) {
                    // Bit 0x10 refreshes only slot 19.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bottomPadding
        else if (fieldId == BR.bottomPadding) {
            synchronized(this) {
                    // Bit 0x20 refreshes only slot 22.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // speed
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    // Bit 0x40 reruns the speed block, which also chooses between the "auto"
                    // string and the number.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // darkness
        else if (fieldId == BR.darkness) {
            synchronized(this) {
                    // Bit 0x80 reruns the darkness block, including the zero test.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // horizontalOffset
        else if (fieldId == BR.horizontalOffset) {
            synchronized(this) {
                    // Bit 0x100 refreshes only slot 31.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // verticalOffset
        else if (fieldId == BR.verticalOffset) {
            synchronized(this) {
                    // Bit 0x200 refreshes only slot 34.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Also reached for title and templateName, which have no bit of their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change reported while this pass
        // runs sets fresh bits and gets its own pass afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setModel runs meanwhile.
        com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
        com.solnevo.clothing.model.TicketStyleSetData modelData = null;
        // With no data these stay 0, so speed and darkness then show the "auto" string rather than
        // a number.
        int modelDataSpeed = 0;
        int modelDataDarkness = 0;
        boolean modelDataSpeedIsZero = false;
        boolean modelDataDarknessIsZero = false;
        java.lang.String modelDataTemplateName = null;
        java.lang.String modelDataTitle = null;
        java.lang.String modelDataFontSize = null;
        java.lang.String modelDataWidth = null;
        java.lang.String modelDataTopPadding = null;
        java.lang.String modelDataBottomPadding = null;
        java.lang.String modelDataHorizontalOffset = null;
        java.lang.String modelDataVerticalOffset = null;
        java.lang.String speedText = null;
        java.lang.String darknessText = null;
        java.lang.String speedDisplay = null;
        java.lang.String darknessDisplay = null;

        // 0x7ff covers bits 0x1 through 0x400; with none of them set, no model field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if (model != null) {
                // read model.data
                modelData = model.data;
            }
            // Moves the observation in slot 0 to the current data object, dropping any earlier
            // one; null leaves nothing observed.
            updateRegistration(0, modelData);

            // 0x483 is full invalidate, darkness, model or whole data.
            if ((dirtyFlags & 0x483L) != 0) {

                if (modelData != null) {
                    // read model.data.darkness
                    modelDataDarkness = modelData.darkness;
                }
                // read model.data.darkness == 0
                modelDataDarknessIsZero = (modelDataDarkness) == (0);
                // Records which display branch is needed: 0x1000 for zero and 0x800 for a number,
                // so darknessText is built only when it is shown.
                if ((dirtyFlags & 0x483L) != 0) {
                    if (modelDataDarknessIsZero) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // templateName and title share one block with no field bit of their own, so they
            // refresh only on 0x400, 0x2 or 0x1.
            if ((dirtyFlags & 0x403L) != 0) {

                if (modelData != null) {
                    // read model.data.templateName
                    modelDataTemplateName = modelData.templateName;
                    // read model.data.title
                    modelDataTitle = modelData.title;
                }
            }
            // 0x603 adds the verticalOffset bit 0x200 to the shared 0x403.
            if ((dirtyFlags & 0x603L) != 0) {

                if (modelData != null) {
                    // read model.data.verticalOffset
                    modelDataVerticalOffset = modelData.verticalOffset;
                }
            }
            // 0x40b adds the width bit 0x8.
            if ((dirtyFlags & 0x40bL) != 0) {

                if (modelData != null) {
                    // read model.data.width
                    modelDataWidth = modelData.width;
                }
            }
            // 0x407 adds the fontSize bit 0x4.
            if ((dirtyFlags & 0x407L) != 0) {

                if (modelData != null) {
                    // read model.data.fontSize
                    modelDataFontSize = modelData.fontSize;
                }
            }
            // 0x503 adds the horizontalOffset bit 0x100.
            if ((dirtyFlags & 0x503L) != 0) {

                if (modelData != null) {
                    // read model.data.horizontalOffset
                    modelDataHorizontalOffset = modelData.horizontalOffset;
                }
            }
            // 0x413 adds the topPadding bit 0x10.
            if ((dirtyFlags & 0x413L) != 0) {

                if (modelData != null) {
                    // read model.data.topPadding
                    modelDataTopPadding = modelData.topPadding;
                }
            }
            // 0x423 adds the bottomPadding bit 0x20.
            if ((dirtyFlags & 0x423L) != 0) {

                if (modelData != null) {
                    // read model.data.bottomPadding
                    modelDataBottomPadding = modelData.bottomPadding;
                }
            }
            // 0x443 adds the speed bit 0x40 and also sets the 0x2000 or 0x4000 branch bit below.
            if ((dirtyFlags & 0x443L) != 0) {

                if (modelData != null) {
                    // read model.data.speed
                    modelDataSpeed = modelData.speed;
                }
                // read model.data.speed == 0
                modelDataSpeedIsZero = (modelDataSpeed) == (0);
                // Example: speed 5 sets 0x2000 and speed 0 sets 0x4000.
                if ((dirtyFlags & 0x443L) != 0) {
                    if (modelDataSpeedIsZero) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Only for non-zero speed; for example, speed 5 gives "5".
        if ((dirtyFlags & 0x2000L) != 0) {
            // read "" + model.data.speed
            speedText = "" + modelDataSpeed;
        }
        // The shown darkness is offset by 4: a stored 3 gives "7", and -2 gives "2".
        if ((dirtyFlags & 0x800L) != 0) {
            // read "" + (model.data.darkness + 4)
            darknessText = "" + (modelDataDarkness + 4);
        }
        // Zero shows the "auto" string from mboundView28's resources; any other value uses
        // darknessText.
        if ((dirtyFlags & 0x483L) != 0) {
            // read model.data.darkness == 0 ? @string/auto : "" + (model.data.darkness + 4)
            darknessDisplay = (modelDataDarknessIsZero) ? (this.mboundView28.getResources().getString(R.string.auto)) : (darknessText);
        }
        // Same choice for speed, with the "auto" string taken from mboundView25's resources.
        if ((dirtyFlags & 0x443L) != 0) {
            // read model.data.speed == 0 ? @string/auto : "" + model.data.speed
            speedDisplay = (modelDataSpeedIsZero) ? (this.mboundView25.getResources().getString(R.string.auto)) : (speedText);
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {

            // A null model or null data clears both fields. TextViewBindingAdapter.setText leaves
            // a view alone when the text is unchanged, so text just typed is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelDataTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelDataTitle);
        }
        // Listeners are attached only on a full invalidate, which the constructor guarantees;
        // setModel alone does not reattach them.
        if ((dirtyFlags & 0x400L) != 0) {

            // The watcher calls the inverse listener after each edit, which copies the text back
            // into model.data.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            // Return button, source id 1, which finishes the activity.
            this.ivReturn.setOnClickListener(mCallback8);
            // Save area, source id 26, which calls submit on the activity.
            this.llSave.setOnClickListener(mCallback33);
            // From here on, each clickable TextView gets the callback whose source id selects its
            // adjuster case, for example slot 18 with id 14.
            this.mboundView18.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            this.mboundView20.setOnClickListener(mCallback22);
            this.mboundView21.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            this.mboundView23.setOnClickListener(mCallback24);
            this.mboundView24.setOnClickListener(mCallback25);
            this.mboundView26.setOnClickListener(mCallback26);
            this.mboundView27.setOnClickListener(mCallback27);
            this.mboundView29.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView30.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            this.mboundView32.setOnClickListener(mCallback30);
            this.mboundView33.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
            this.mboundView35.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback12);
            this.tvAddBottomField.setOnClickListener(mCallback18);
            this.tvAddBottomStyle.setOnClickListener(mCallback20);
            this.tvAddBottomText.setOnClickListener(mCallback19);
            this.tvAddListContext.setOnClickListener(mCallback17);
            this.tvAddListField.setOnClickListener(mCallback16);
            // The add buttons use ids 6 to 13; top rows pass 0 and bottom rows pass 1 to the same
            // activity methods.
            this.tvAddTopField.setOnClickListener(mCallback13);
            this.tvAddTopStyle.setOnClickListener(mCallback15);
            this.tvAddTopText.setOnClickListener(mCallback14);
        }
        // The same masks as the read blocks above, so each view is written only when its field was
        // read in this pass.
        if ((dirtyFlags & 0x413L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelDataTopPadding);
        }
        if ((dirtyFlags & 0x423L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelDataBottomPadding);
        }
        // speedDisplay is null only when this block is skipped, and then the view is not touched.
        if ((dirtyFlags & 0x443L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, speedDisplay);
        }
        if ((dirtyFlags & 0x483L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, darknessDisplay);
        }
        if ((dirtyFlags & 0x503L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, modelDataHorizontalOffset);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, modelDataVerticalOffset);
        }
        if ((dirtyFlags & 0x407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDataFontSize);
        }
        if ((dirtyFlags & 0x40bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDataWidth);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired; callbackArg_0 is the clicked view
        // and is not used.
        switch(sourceId) {
            // Return button: when both model and activity are set, finishes the activity;
            // otherwise the click does nothing.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        // Only the activity decides what finishing does, for example whether
                        // anything is saved.
                        modelActivity.finish();
                    }
                }
                break;
            }
            // Slot 3: passes -1 to editFontSize when the model and its data are set.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        // Any change to the text in slot 4 shows up only if the data object
                        // reports BR.fontSize or _all; this click sets no bit itself.
                        modelData.editFontSize(-1);
                    }
                }
                break;
            }
            // Slot 5: passes 1 to editFontSize.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editFontSize(1);
                    }
                }
                break;
            }
            // Slot 6: passes -1 to editWidth.
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editWidth(-1);
                    }
                }
                break;
            }
            // Slot 8: passes 1 to editWidth.
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editWidth(1);
                    }
                }
                break;
            }
            // tvAddTopField: calls onTicketField with 0; the bottom button, id 11, passes 1.
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketField(0);
                    }
                }
                break;
            }
            // tvAddTopText: calls onTicketText with 0.
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketText(0);
                    }
                }
                break;
            }
            // tvAddTopStyle: calls onTicketStyle with 0.
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketStyle(0);
                    }
                }
                break;
            }
            // tvAddListField: calls onListField, which takes no section argument.
            case 9: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onListField();
                    }
                }
                break;
            }
            // tvAddListContext: calls onListContext.
            case 10: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onListContext();
                    }
                }
                break;
            }
            // tvAddBottomField: calls onTicketField with 1.
            case 11: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketField(1);
                    }
                }
                break;
            }
            // tvAddBottomText: calls onTicketText with 1.
            case 12: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketText(1);
                    }
                }
                break;
            }
            // tvAddBottomStyle: calls onTicketStyle with 1.
            case 13: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.onTicketStyle(1);
                    }
                }
                break;
            }
            // Slot 18: passes -1 to editTopPadding.
            case 14: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editTopPadding(-1);
                    }
                }
                break;
            }
            // Slot 20: passes 1 to editTopPadding.
            case 15: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editTopPadding(1);
                    }
                }
                break;
            }
            // Slot 21: passes -1 to editBottomPadding.
            case 16: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editBottomPadding(-1);
                    }
                }
                break;
            }
            // Slot 23: passes 1 to editBottomPadding.
            case 17: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editBottomPadding(1);
                    }
                }
                break;
            }
            // Slot 24: passes -1 to editSpeed; a resulting 0 is shown as the "auto" string.
            case 18: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editSpeed(-1);
                    }
                }
                break;
            }
            // Slot 26: passes 1 to editSpeed.
            case 19: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editSpeed(1);
                    }
                }
                break;
            }
            // Slot 27: passes -1 to editDarkness; the view shows the stored value plus 4, or the
            // "auto" string at 0.
            case 20: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editDarkness(-1);
                    }
                }
                break;
            }
            // Slot 29: passes 1 to editDarkness.
            case 21: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editDarkness(1);
                    }
                }
                break;
            }
            // Slot 30: passes the double -1.0 to editHorizontalOffset, unlike the int steps used
            // for the other fields.
            case 22: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editHorizontalOffset(-1.0);
                    }
                }
                break;
            }
            // Slot 32: passes 1.0 to editHorizontalOffset.
            case 23: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editHorizontalOffset(1.0);
                    }
                }
                break;
            }
            // Slot 33: passes -1.0 to editVerticalOffset.
            case 24: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editVerticalOffset(-1.0);
                    }
                }
                break;
            }
            // Slot 35: passes 1.0 to editVerticalOffset.
            case 25: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.clothing.model.TicketStyleSetData modelData = null;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    boolean modelDataJavaLangObjectNull = false;



                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {

                        modelData.editVerticalOffset(1.0);
                    }
                }
                break;
            }
            // Save area: calls submit on the activity when both model and activity are set.
            case 26: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.clothing.model.TicketPrintStyleEditModel model = mModel;
                // model.activity
                com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity modelActivity = null;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                        modelActivity.submit();
                    }
                }
                break;
            }
            // Ids outside 1 to 26 are ignored.
            default:
                break;
        }
    }
}
