/*
 * Keeps a label dialog layout and an AddLabelModel in step in both directions. executeBindings
 * copies model values into edit texts, switches, checked text views, section visibilities and the
 * title. Inverse binding listeners copy edited text and switch states back into model fields, and
 * click listeners pass a numeric source id to _internalCallbackOnClick, which calls model setters
 * or the model's dialog. One bitmask, mDirtyFlags, guarded by synchronized(this), records what
 * changed: setModel, invalidateAll and onFieldChange set bits, and executeBindings takes and
 * clears them before refreshing only the matching views. The model and three of its observable
 * fields are registered under local ids 0 to 3, so their changes arrive in onFieldChange.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implementing the callback package's OnClickListener.Listener lets every click listener built in
 * the constructor report back here with its own source id instead of needing a separate inner
 * class.
 */
public class DialogAddLaberBindingImpl extends DialogAddLaberBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so sIncludes stays null when it is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but have no binding
     * expression, so that mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 44 to 46 follow the bound slots 0 to 43, which is why mapBindings is asked for 47
        // slots. Slot 44 is the first LinearLayout argument of the super call, and 45 and 46 are
        // the two LinearLayouts that come after the checked text views.
        sViewsWithIds.put(R.id.ll_paper_type, 44);
        sViewsWithIds.put(R.id.rg_paper_type, 45);
        sViewsWithIds.put(R.id.rg_tail_direction, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id of their own. Each number is the
     * view's index in the bindings array, so each one is read from that slot in the constructor
     * and kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private androidx.databinding.InverseBindingListener etHorizontalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for etHorizontal. On each text change it reads the current text as a
        // String and stores it in model.horizontalOffset. The field is assigned directly, so no
        // property change is raised and no other view is refreshed by the edit.
        @Override
        public void onChange() {
            // Inverse of model.horizontalOffset
            //         is model.horizontalOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHorizontal);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;
            // model != null
            boolean mModelJavaLangObjectNull = false;



            // With a null model the text is not stored anywhere but the EditText. A later setModel
            // sets bit 0x4, and the next pass then overwrites the field with the new model's
            // horizontalOffset.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModel.horizontalOffset = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etLabelName: the typed text goes straight into model.name whenever a
     * model is set. onChangeModel has no property id for name, so code that changes name itself
     * needs BR._all or setModel for the EditText to follow.
     */
    private androidx.databinding.InverseBindingListener etLabelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.name = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelName);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;
            // model != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // This is a plain field write, so the model raises no property change and the
                // binding does not rebind because of it.
                mModel.name = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etLabelh: each edit stores the raw text in model.h as a String. Nothing
     * here parses or checks the value, so an empty or non-numeric entry is stored as typed.
     */
    private androidx.databinding.InverseBindingListener etLabelhandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.h
            //         is model.h = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelh);
            // localize variables for thread safety
            // model != null
            boolean mModelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Assigned only when a model is present; with no model the typed height is kept
                // only by the view.
                mModel.h = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etLabelw: each edit stores the raw text in model.w as a String, with the
     * same no-model and no-notify behaviour as the height field.
     */
    private androidx.databinding.InverseBindingListener etLabelwandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.w
            //         is model.w = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelw);
            // localize variables for thread safety
            // model != null
            boolean mModelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModel.w = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etMirror: typed text goes into model.mirrorOffset. The tvMirrorCut and
     * tvMirrorAdd buttons change the same value through setEditMirrorOffset, and a BR.mirrorOffset
     * notification from the model sets bit 0x80, which writes the value back into this EditText.
     */
    private androidx.databinding.InverseBindingListener etMirrorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mirrorOffset
            //         is model.mirrorOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMirror);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;
            // model != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Plain assignment, so typing raises no BR.mirrorOffset change and causes no
                // rebind.
                mModel.mirrorOffset = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etTail: typed text goes into model.tailOffset. A BR.tailOffset
     * notification sets bit 0x200 and sends the model's value back to this field.
     */
    private androidx.databinding.InverseBindingListener etTailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.tailOffset
            //         is model.tailOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTail);
            // localize variables for thread safety
            // model != null
            boolean mModelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Plain assignment; the tail offset buttons are the path that goes through the
                // model's setEditTailOffset method instead.
                mModel.tailOffset = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for etVertical: typed text goes into model.verticalOffset. A
     * BR.verticalOffset notification sets bit 0x800 and refreshes this field.
     */
    private androidx.databinding.InverseBindingListener etVerticalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verticalOffset
            //         is model.verticalOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVertical);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;
            // model != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Plain assignment, so there is no change notification and no rebind.
                mModel.verticalOffset = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for the shBackground switch: its checked state is copied into
     * model.isBackground each time it toggles.
     */
    private androidx.databinding.InverseBindingListener shBackgroundandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isBackground
            //         is model.isBackground = (boolean) callbackArg_0
            boolean callbackArg_0 = shBackground.isChecked();
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;
            // model != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Direct boolean write. isBackground has no property id in onChangeModel, so the
                // switch is pushed from the model only in the 0x2004 block.
                mModel.isBackground = callbackArg_0;
            }
        }
    };
    /**
     * Inverse binding for shMirror. Unlike the other switches, it writes through the
     * ObservableBoolean model.isMirror, so both the model and that field must be non-null before
     * the state is stored.
     */
    private androidx.databinding.InverseBindingListener shMirrorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isMirror
            //         is model.isMirror.set((boolean) callbackArg_0)
            boolean callbackArg_0 = shMirror.isChecked();
            // localize variables for thread safety
            // model.isMirror
            androidx.databinding.ObservableBoolean modelIsMirror = null;
            // model != null
            boolean mModelJavaLangObjectNull = false;
            // model.isMirror != null
            boolean modelIsMirrorJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                // isMirror is itself an object that can be null, so it is checked separately after
                // the model check.
                modelIsMirror = mModel.isMirror;

                modelIsMirrorJavaLangObjectNull = (modelIsMirror) != (null);
                if (modelIsMirrorJavaLangObjectNull) {




                    // set notifies observers. Because isMirror is registered under id 3, the
                    // change returns through onChangeModelIsMirror, sets 0x8 and triggers a
                    // rebind. For example, switching on gives set(true) and then mboundView16
                    // becomes VISIBLE on the next pass.
                    modelIsMirror.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse binding for shReverse: its checked state is written to model.isInColor.
     */
    private androidx.databinding.InverseBindingListener shReverseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isInColor
            //         is model.isInColor = (boolean) callbackArg_0
            boolean callbackArg_0 = shReverse.isChecked();
            // localize variables for thread safety
            // model != null
            boolean mModelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.AddLabelModel mModel = DialogAddLaberBindingImpl.this.mModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                // Plain assignment with no notification. The switch is set from isInColor only in
                // the 0x2004 block.
                mModel.isInColor = callbackArg_0;
            }
        }
    };
    /**
     * Click listeners, one for each clickable view. Each listener's source id is its numeric
     * suffix minus 108. For example, mCallback124 carries id 16, is attached to rbTail1, and leads
     * to setTailDirection(1). The constructor creates all of them once and they are never
     * replaced.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Pending-change bits. 0x1 whetherAgent, 0x2 cateName, 0x4 model, 0x8 isMirror, 0x10
     * direction, 0x20 paperType, 0x40 mirrorDirection, 0x80 mirrorOffset, 0x100 tailDirection,
     * 0x200 tailOffset, 0x400 horizontalOffset, 0x800 verticalOffset, 0x1000 backgroundPhoto,
     * 0x2000 full refresh. It starts at -1 and the constructor's invalidateAll replaces it with
     * 0x2000. Bits above 0x2000 appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 47-slot array
     * with the views this binding needs.
     */
    public DialogAddLaberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds supplies slots 44 to 46, and the remaining slots come from the bound
        // views' layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each view, cast to its expected type, to the parent
     * class or to an mboundView field.
     */
    private DialogAddLaberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, used by updateRegistration and
        // onFieldChange. The views that follow are passed in the order of the parent class's
        // fields, so a wrong cast or slot index fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[35]
            , (com.solnevo.base.view.CustomImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[19]
            , (android.widget.CheckedTextView) bindings[20]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.CheckedTextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[25]
            , (android.widget.CheckedTextView) bindings[26]
            , (android.widget.CheckedTextView) bindings[27]
            , (android.widget.CheckedTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the layout tag that mapBindings used to find each bound view. Afterwards the tag
        // no longer carries a binding marker that a later view lookup could pick up.
        this.etHorizontal.setTag(null);
        this.etLabelName.setTag(null);
        this.etLabelh.setTag(null);
        this.etLabelw.setTag(null);
        this.etMirror.setTag(null);
        this.etTail.setTag(null);
        this.etVertical.setTag(null);
        this.ivBg.setTag(null);
        // The same is done for the views kept in mboundView fields: take the view from its slot,
        // then clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rb0.setTag(null);
        this.rb180.setTag(null);
        this.rb270.setTag(null);
        this.rb90.setTag(null);
        this.rbMirror0.setTag(null);
        this.rbMirror1.setTag(null);
        this.rbMirror2.setTag(null);
        this.rbMirror3.setTag(null);
        this.rbPaper0.setTag(null);
        this.rbPaper1.setTag(null);
        this.rbPaper2.setTag(null);
        this.rbTail0.setTag(null);
        this.rbTail1.setTag(null);
        this.rbTail2.setTag(null);
        this.rbTail3.setTag(null);
        this.rlVoid.setTag(null);
        this.shBackground.setTag(null);
        this.shMirror.setTag(null);
        this.shReverse.setTag(null);
        this.tvCancel.setTag(null);
        this.tvHorizontalAdd.setTag(null);
        this.tvHorizontalCut.setTag(null);
        this.tvMirrorAdd.setTag(null);
        this.tvMirrorCut.setTag(null);
        this.tvNewLabel.setTag(null);
        this.tvTailAdd.setTag(null);
        this.tvTailCut.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerticalAdd.setTag(null);
        this.tvVerticalCut.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the view
        // tree.
        setRootTag(root);
        // listeners
        mCallback124 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 16);
        // Each listener keeps a reference to this binding and its source id and forwards clicks to
        // _internalCallbackOnClick. They are attached only in the 0x2000 block of executeBindings.
        mCallback112 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 17);
        mCallback109 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback122 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback134 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 26);
        mCallback110 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 27);
        mCallback111 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 15);
        mCallback119 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback128 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 20);
        mCallback116 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback120 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback132 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 24);
        mCallback117 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback129 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 21);
        mCallback133 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 25);
        mCallback121 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        mCallback126 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 18);
        mCallback114 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 22);
        mCallback115 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback127 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 19);
        mCallback131 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 23);
        // Sets the full-refresh bit so that the first executeBindings reads every model value and
        // attaches every listener and text watcher.
        invalidateAll();
    }

    /**
     * Marks everything as changed and asks for a rebind. The constructor calls it, and it can also
     * be called to force a complete refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every block mask in executeBindings,
                // so this bit alone makes every block run, including the one that attaches
                // listeners.
                mDirtyFlags = 0x2000L;
        }
        // Asks the binding to run executeBindings later rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning executeBindings has not yet handled some
     * change.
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
     * Generic setter used when a layout variable is set by id. Only BR.model is accepted; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an AddLabelModel fails here with a ClassCastException instead of
        // being ignored.
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.AddLabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model this binding reads from and writes to. null is allowed: every later read
     * and every click or edit handler then does nothing for the model.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.AddLabelModel Model) {
        // Registers this binding as an observer of the new model under id 2, so its property
        // changes reach onFieldChange. The observable fields inside the model are registered again
        // only when executeBindings reads them.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every model-reading block mask but not in 0x2000, so swapping the
            // model refreshes every bound value without attaching the listeners again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding object that its model variable changed.
        notifyPropertyChanged(BR.model);
        // Calls the parent class's requestRebind so that executeBindings picks up the new bits.
        super.requestRebind();
    }

    /**
     * Receives change notifications from the objects registered with updateRegistration.
     * localFieldId is the id given at registration, and true means a bit was set and a rebind is
     * wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 in the whetherAgent block, 1 in the cateName block, 2
        // in setModel and 3 in the isMirror block. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWhetherAgent((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelCateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.solnevo.printedit.model.AddLabelModel) object, fieldId);
            case 3 :
                return onChangeModelIsMirror((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * whetherAgent is an ObservableInt registered under id 0. Its changes set bit 0x1, which,
     * through mask 0x2005, re-evaluates the visibility of mboundView3 and mboundView4.
     */
    private boolean onChangeModelWhetherAgent(androidx.databinding.ObservableInt ModelWhetherAgent, int fieldId) {
        // An observable wrapper reports a set with BR._all, so only that id counts. Any other id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * cateName is an ObservableField registered under id 1. Its changes set bit 0x2, which
     * refreshes the category text in mboundView5 through mask 0x2006.
     */
    private boolean onChangeModelCateName(androidx.databinding.ObservableField<java.lang.String> ModelCateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property id raised by the model into one dirty bit, so that only the views for that
     * property are refreshed. Property ids not listed here return false and cause no rebind.
     */
    private boolean onChangeModel(com.solnevo.printedit.model.AddLabelModel Model, int fieldId) {
        // A whole-model change sets the same bit as setModel, so every model-reading block runs
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.direction) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.paperType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mirrorDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mirrorOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tailDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tailOffset) {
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
        else if (fieldId == BR.backgroundPhoto) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id, such as one for name, w, h or type, returns false, so those views
        // change only after BR._all or setModel.
        return false;
    }
    /**
     * isMirror is an ObservableBoolean registered under id 3. Its changes set 0x8, which through
     * mask 0x200c refreshes both the shMirror state and the visibility of mboundView16.
     */
    private boolean onChangeModelIsMirror(androidx.databinding.ObservableBoolean ModelIsMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. Values are first read from the model into locals,
     * each group guarded by the mask of bits that can affect it, and then written to the views in
     * the same way. A block whose mask shares no bit with the snapshot is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated sets fresh bits in mDirtyFlags, which the next pass handles instead of
        // losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their default values when the model is null. For example, direction
        // stays 0, so modelDirection0 becomes true and rb0 is checked; rbMirror0, rbPaper0 and
        // rbTail0 are checked the same way, while the strings are null and the switches are off.
        java.lang.String modelW = null;
        int modelType = 0;
        boolean modelIsInColor = false;
        java.lang.String modelH = null;
        boolean modelIsBackground = false;
        java.lang.String modelName = null;
        boolean modelTypeInt0 = false;
        java.lang.String tvTitleAndroidStringAddLabelTvTitleAndroidStringEditLabel = null;
        int modelMirrorDirection = 0;
        boolean modelMirrorDirection0 = false;
        boolean modelMirrorDirection1 = false;
        boolean modelMirrorDirection2 = false;
        boolean modelMirrorDirection3 = false;
        androidx.databinding.ObservableInt modelWhetherAgent = null;
        int modelWhetherAgentGet = 0;
        boolean modelWhetherAgentInt1 = false;
        int modelWhetherAgentInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelCateName = null;
        java.lang.String modelCateNameGet = null;
        boolean modelCateNameGetJavaLangObjectNull = false;
        boolean modelCateNameGetEqualsEmpty = false;
        boolean modelCateNameGetJavaLangObjectNullModelCateNameGetEqualsEmpty = false;
        java.lang.String modelCateNameGetJavaLangStringTVmydefault = null;
        int modelDirection = 0;
        boolean modelDirection0 = false;
        boolean modelDirection1 = false;
        boolean modelDirection2 = false;
        boolean modelDirection3 = false;
        java.lang.String modelTailOffset = null;
        java.lang.String modelVerticalOffset = null;
        java.lang.String modelHorizontalOffset = null;
        java.lang.String modelMirrorOffset = null;
        int modelTailDirection = 0;
        boolean modelTailDirection0 = false;
        boolean modelTailDirection1 = false;
        boolean modelTailDirection2 = false;
        boolean modelTailDirection3 = false;
        java.lang.String modelBackgroundPhoto = null;
        boolean modelBackgroundPhotoJavaLangObjectNull = false;
        boolean modelBackgroundPhotoEqualsEmpty = false;
        boolean modelBackgroundPhotoJavaLangObjectNullModelBackgroundPhotoEqualsEmpty = false;
        int modelBackgroundPhotoEmptyViewVISIBLEViewGONE = 0;
        int modelBackgroundPhotoEmptyViewGONEViewVISIBLE = 0;
        int modelPaperType = 0;
        boolean modelPaperType0 = false;
        boolean modelPaperType1 = false;
        boolean modelPaperType2 = false;
        androidx.databinding.ObservableBoolean modelIsMirror = null;
        boolean modelIsMirrorGet = false;
        int modelIsMirrorGetViewVISIBLEViewGONE = 0;
        // The model is read once, so the whole pass works from the same object even if setModel
        // runs on another thread meanwhile.
        com.solnevo.printedit.model.AddLabelModel model = mModel;

        // 0x3fff covers bits 0x1 to 0x2000, so this guard skips every read when no model-related
        // bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Reads the fields that only a new model, BR._all or a full refresh can change: w, h,
            // name, type, isInColor and isBackground.
            if ((dirtyFlags & 0x2004L) != 0) {
                    if (model != null) {
                        // read model.w
                        modelW = model.w;
                        // read model.type
                        modelType = model.type;
                        // read model.isInColor
                        modelIsInColor = model.isInColor;
                        // read model.h
                        modelH = model.h;
                        // read model.isBackground
                        modelIsBackground = model.isBackground;
                        // read model.name
                        modelName = model.name;
                    }


                    // read model.type == 0
                    modelTypeInt0 = (modelType) == (0);
                // These higher bits record which branch was taken in the local copy only; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x2004L) != 0) {
                    if(modelTypeInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // The title depends only on type: 0 shows R.string.add_label and any other
                    // value, for example 1, shows R.string.edit_label. A null model leaves type at
                    // 0 and so gives add_label.
                    if(modelTypeInt0) {
                        tvTitleAndroidStringAddLabelTvTitleAndroidStringEditLabel = tvTitle.getResources().getString(R.string.add_label);
                    }
                    else {
                        tvTitleAndroidStringAddLabelTvTitleAndroidStringEditLabel = tvTitle.getResources().getString(R.string.edit_label);
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2044L) != 0) {


                    // Turns mirrorDirection into one flag per rbMirror view. A value outside 0 to
                    // 3 makes all four flags false, so no mirror option is checked.
                    if (model != null) {
                        // read model.mirrorDirection
                        modelMirrorDirection = model.mirrorDirection;
                    }


                    // read model.mirrorDirection == 2
                    modelMirrorDirection2 = (modelMirrorDirection) == (2);
                    // read model.mirrorDirection == 0
                    modelMirrorDirection0 = (modelMirrorDirection) == (0);
                    // read model.mirrorDirection == 3
                    modelMirrorDirection3 = (modelMirrorDirection) == (3);
                    // read model.mirrorDirection == 1
                    modelMirrorDirection1 = (modelMirrorDirection) == (1);
            }
            // batch finished
            if ((dirtyFlags & 0x2005L) != 0) {


                    // Reads the ObservableInt reference, which may itself be null even when the
                    // model is not.
                    if (model != null) {
                        // read model.whetherAgent
                        modelWhetherAgent = model.whetherAgent;
                    }
                    // Re-registers id 0 on the object read now, so that after a model swap this
                    // binding observes the new whetherAgent object, and a null value leaves id 0
                    // with nothing to observe.
                    updateRegistration(0, modelWhetherAgent);


                    // read model.whetherAgent != null ? model.whetherAgent.get() : 0
                    modelWhetherAgentGet = (modelWhetherAgent) != (null) ? (modelWhetherAgent).get() : 0;
                    // read model.whetherAgent.get() == 1
                    modelWhetherAgentInt1 = (modelWhetherAgentGet) == (1);
                // Visibility rule: get() must equal exactly 1 for mboundView3 and mboundView4 to
                // be VISIBLE. A null field gives 0, and 0, 2 or any other value gives GONE.
                if((dirtyFlags & 0x2005L) != 0) {
                    if(modelWhetherAgentInt1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read model.whetherAgent.get() == 1 ? View.VISIBLE : View.GONE
                    modelWhetherAgentInt1ViewVISIBLEViewGONE = modelWhetherAgentInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // batch finished
            if ((dirtyFlags & 0x2006L) != 0) {


                    // Reads the ObservableField reference for the category name; a null model
                    // leaves it null.
                    if (model != null) {
                        // read model.cateName
                        modelCateName = model.cateName;
                    }
                    // Re-registers id 1 on the current cateName object, so set calls on it mark
                    // bit 0x2 and trigger a rebind.
                    updateRegistration(1, modelCateName);


                    // A null cateName object leaves the text null, which is then treated like an
                    // empty name below.
                    if (modelCateName != null) {
                        // read model.cateName.get()
                        modelCateNameGet = modelCateName.get();
                    }


                    // read model.cateName.get() == null
                    modelCateNameGetJavaLangObjectNull = (modelCateNameGet) == (null);
                // The non-null branch bit 0x1000000 is read after this block to decide whether
                // equals("") needs to be evaluated.
                if((dirtyFlags & 0x2006L) != 0) {
                    if(modelCateNameGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // batch finished
            if ((dirtyFlags & 0x2014L) != 0) {


                    // Turns direction into one flag per rotation view: rb0 for 0, rb90 for 1,
                    // rb180 for 2 and rb270 for 3. Any other value leaves all four unchecked.
                    if (model != null) {
                        // read model.direction
                        modelDirection = model.direction;
                    }


                    // read model.direction == 2
                    modelDirection2 = (modelDirection) == (2);
                    // read model.direction == 1
                    modelDirection1 = (modelDirection) == (1);
                    // read model.direction == 3
                    modelDirection3 = (modelDirection) == (3);
                    // read model.direction == 0
                    modelDirection0 = (modelDirection) == (0);
            }
            // batch finished
            if ((dirtyFlags & 0x2204L) != 0) {


                    // The tail offset is a String that goes into etTail unchanged.
                    if (model != null) {
                        // read model.tailOffset
                        modelTailOffset = model.tailOffset;
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2804L) != 0) {


                    // The vertical offset is a String that goes into etVertical unchanged.
                    if (model != null) {
                        // read model.verticalOffset
                        modelVerticalOffset = model.verticalOffset;
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2104L) != 0) {


                    // Turns tailDirection into flags for rbTail0 to rbTail3; a value outside 0 to
                    // 3 checks none of them.
                    if (model != null) {
                        // read model.tailDirection
                        modelTailDirection = model.tailDirection;
                    }


                    // read model.tailDirection == 0
                    modelTailDirection0 = (modelTailDirection) == (0);
                    // read model.tailDirection == 3
                    modelTailDirection3 = (modelTailDirection) == (3);
                    // read model.tailDirection == 2
                    modelTailDirection2 = (modelTailDirection) == (2);
                    // read model.tailDirection == 1
                    modelTailDirection1 = (modelTailDirection) == (1);
            }
            // batch finished
            if ((dirtyFlags & 0x3004L) != 0) {


                    // The background is read through getBackgroundPhoto, while the other values
                    // here are read as plain fields.
                    if (model != null) {
                        // read model.backgroundPhoto
                        modelBackgroundPhoto = model.getBackgroundPhoto();
                    }


                    // read model.backgroundPhoto == null
                    modelBackgroundPhotoJavaLangObjectNull = (modelBackgroundPhoto) == (null);
                // The non-null branch bit 0x10000000 is read after this block to decide whether
                // the equals("") check needs to run.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(modelBackgroundPhotoJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // batch finished
            if ((dirtyFlags & 0x2024L) != 0) {


                    // Turns paperType into flags for rbPaper0 to rbPaper2; a value of 3 or more,
                    // or a negative value, checks none of them.
                    if (model != null) {
                        // read model.paperType
                        modelPaperType = model.paperType;
                    }


                    // read model.paperType == 1
                    modelPaperType1 = (modelPaperType) == (1);
                    // read model.paperType == 0
                    modelPaperType0 = (modelPaperType) == (0);
                    // read model.paperType == 2
                    modelPaperType2 = (modelPaperType) == (2);
            }
            // batch finished
            if ((dirtyFlags & 0x200cL) != 0) {


                    // Reads the ObservableBoolean reference. It drives both the shMirror state and
                    // whether mboundView16 is shown.
                    if (model != null) {
                        // read model.isMirror
                        modelIsMirror = model.isMirror;
                    }
                    // Re-registers id 3 on the current isMirror object, so both switch toggles and
                    // model-side set calls return through onChangeModelIsMirror.
                    updateRegistration(3, modelIsMirror);


                    // A null isMirror leaves the flag false, which hides mboundView16 and unchecks
                    // shMirror.
                    if (modelIsMirror != null) {
                        // read model.isMirror.get()
                        modelIsMirrorGet = modelIsMirror.get();
                    }
                if((dirtyFlags & 0x200cL) != 0) {
                    if(modelIsMirrorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read model.isMirror.get() ? View.VISIBLE : View.GONE
                    modelIsMirrorGetViewVISIBLEViewGONE = (modelIsMirrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // batch finished
            if ((dirtyFlags & 0x2404L) != 0) {


                    // The horizontal offset is a String that goes into etHorizontal unchanged.
                    if (model != null) {
                        // read model.horizontalOffset
                        modelHorizontalOffset = model.horizontalOffset;
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2084L) != 0) {


                    // The mirror offset is a String that goes into etMirror unchanged.
                    if (model != null) {
                        // read model.mirrorOffset
                        modelMirrorOffset = model.mirrorOffset;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Runs only when the background was found to be non-null in this pass, so equals
                // is never called on null.
                if (modelBackgroundPhoto != null) {
                    // read model.backgroundPhoto.equals("")
                    modelBackgroundPhotoEqualsEmpty = modelBackgroundPhoto.equals("");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {

                // Runs only when the category name was found to be non-null, so equals is never
                // called on null.
                if (modelCateNameGet != null) {
                    // read model.cateName.get().equals("")
                    modelCateNameGetEqualsEmpty = modelCateNameGet.equals("");
                }
        }

        // Combines the two checks: a name that is null or exactly "" counts as empty. A name of "
        // " is not empty and is shown as it is.
        if ((dirtyFlags & 0x2006L) != 0) {

                // read model.cateName.get() == null ? true : model.cateName.get().equals("")
                modelCateNameGetJavaLangObjectNullModelCateNameGetEqualsEmpty = ((modelCateNameGetJavaLangObjectNull) ? (true) : (modelCateNameGetEqualsEmpty));
            if((dirtyFlags & 0x2006L) != 0) {
                if(modelCateNameGetJavaLangObjectNullModelCateNameGetEqualsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

                // read model.backgroundPhoto == null ? true : model.backgroundPhoto.equals("")
                modelBackgroundPhotoJavaLangObjectNullModelBackgroundPhotoEqualsEmpty = ((modelBackgroundPhotoJavaLangObjectNull) ? (true) : (modelBackgroundPhotoEqualsEmpty));
            // Combines the background checks: null or "" counts as no photo. Example: "" leads to
            // rlVoid VISIBLE and ivBg GONE; any other string leads to ivBg VISIBLE and rlVoid
            // GONE.
            if((dirtyFlags & 0x3004L) != 0) {
                if(modelBackgroundPhotoJavaLangObjectNullModelBackgroundPhotoEqualsEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read empty background photo ? View.VISIBLE : View.GONE
                modelBackgroundPhotoEmptyViewVISIBLEViewGONE = (modelBackgroundPhotoJavaLangObjectNullModelBackgroundPhotoEqualsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read empty background photo ? View.GONE : View.VISIBLE
                modelBackgroundPhotoEmptyViewGONEViewVISIBLE = (modelBackgroundPhotoJavaLangObjectNullModelBackgroundPhotoEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // An empty category name falls back to R.string.mydefault. Example: a cateName of null or
        // "" shows the mydefault text, while a cateName of "A" shows "A".
        if ((dirtyFlags & 0x2006L) != 0) {
            // read empty cate name ? @string/mydefault : model.cateName.get()
            modelCateNameGetJavaLangStringTVmydefault = modelCateNameGetJavaLangObjectNullModelCateNameGetEqualsEmpty ? mboundView5.getResources().getString(R.string.mydefault) : modelCateNameGet;
        }
        // batch finished
        if ((dirtyFlags & 0x2404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHorizontal, modelHorizontalOffset);
        }
        // Runs only on a full refresh, which the constructor triggers once. Listeners and text
        // watchers are therefore attached a single time, and setModel does not attach them again.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHorizontal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHorizontalandroidTextAttrChanged);
            // Each text watcher calls its inverse listener after every edit. Because setText below
            // skips unchanged text, a value written back from the model does not reset the field
            // being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLabelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLabelNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLabelh, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLabelhandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLabelw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLabelwandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMirror, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMirrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVertical, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerticalandroidTextAttrChanged);
            // mboundView39 opens the background editor through source id 25, and mboundView4 opens
            // the category picker through source id 1.
            this.mboundView39.setOnClickListener(mCallback133);
            this.mboundView4.setOnClickListener(mCallback109);
            // Each rotation, paper, mirror and tail option sends its fixed value to the model
            // through its own source id. The model must then raise the matching property change,
            // for example BR.direction, for the checked marks to move.
            this.rb0.setOnClickListener(mCallback110);
            this.rb180.setOnClickListener(mCallback112);
            this.rb270.setOnClickListener(mCallback113);
            this.rb90.setOnClickListener(mCallback111);
            this.rbMirror0.setOnClickListener(mCallback117);
            this.rbMirror1.setOnClickListener(mCallback118);
            this.rbMirror2.setOnClickListener(mCallback119);
            this.rbMirror3.setOnClickListener(mCallback120);
            this.rbPaper0.setOnClickListener(mCallback114);
            this.rbPaper1.setOnClickListener(mCallback115);
            this.rbPaper2.setOnClickListener(mCallback116);
            this.rbTail0.setOnClickListener(mCallback123);
            this.rbTail1.setOnClickListener(mCallback124);
            this.rbTail2.setOnClickListener(mCallback125);
            this.rbTail3.setOnClickListener(mCallback126);
            // The switches get only the inverse listener; no plain OnCheckedChangeListener is
            // added, so a toggle goes straight to the model field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shBackground, (android.widget.CompoundButton.OnCheckedChangeListener)null, shBackgroundandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shMirror, (android.widget.CompoundButton.OnCheckedChangeListener)null, shMirrorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shReverse, (android.widget.CompoundButton.OnCheckedChangeListener)null, shReverseandroidCheckedAttrChanged);
            // tvCancel closes the dialog through source id 26, and tvNewLabel calls the dialog's
            // onNewLabel through id 27.
            this.tvCancel.setOnClickListener(mCallback134);
            // The Cut and Add pairs pass -1.0 and +1.0 to the model's offset editing methods; the
            // matching EditText changes only when the model raises that offset's property change.
            this.tvHorizontalAdd.setOnClickListener(mCallback130);
            this.tvHorizontalCut.setOnClickListener(mCallback129);
            this.tvMirrorAdd.setOnClickListener(mCallback122);
            this.tvMirrorCut.setOnClickListener(mCallback121);
            this.tvNewLabel.setOnClickListener(mCallback135);
            this.tvTailAdd.setOnClickListener(mCallback128);
            this.tvTailCut.setOnClickListener(mCallback127);
            this.tvVerticalAdd.setOnClickListener(mCallback132);
            this.tvVerticalCut.setOnClickListener(mCallback131);
        }
        // batch finished
        if ((dirtyFlags & 0x2004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabelName, modelName);
            // Height, width and name are pushed only for a new model, BR._all or a full refresh,
            // because they have no property bits of their own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabelh, modelH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabelw, modelW);
            // The shBackground and shReverse switches follow isBackground and isInColor here;
            // their later toggles flow back through the inverse listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shBackground, modelIsBackground);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shReverse, modelIsInColor);
            // The title is the add_label or edit_label string chosen from type above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAddLabelTvTitleAndroidStringEditLabel);
        }
        // batch finished
        if ((dirtyFlags & 0x2084L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMirror, modelMirrorOffset);
        }
        // batch finished
        if ((dirtyFlags & 0x2204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTail, modelTailOffset);
        }
        // batch finished
        if ((dirtyFlags & 0x2804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVertical, modelVerticalOffset);
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            com.solnevo.base.view.CustomImageView.setImageUrl(this.ivBg, modelBackgroundPhoto);
            // setImageUrl is called even when the photo is null or empty, and the visibility lines
            // then hide ivBg in that case.
            this.ivBg.setVisibility(modelBackgroundPhotoEmptyViewGONEViewVISIBLE);
            // rlVoid is always the opposite of ivBg: exactly one of the two is visible after this
            // block.
            this.rlVoid.setVisibility(modelBackgroundPhotoEmptyViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x200cL) != 0) {
            // api target 1

            this.mboundView16.setVisibility(modelIsMirrorGetViewVISIBLEViewGONE);
            // The switch and the section visibility come from the same flag, so mboundView16 is
            // visible exactly when shMirror is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shMirror, modelIsMirrorGet);
        }
        // batch finished
        if ((dirtyFlags & 0x2005L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(modelWhetherAgentInt1ViewVISIBLEViewGONE);
            // Both views share one visibility value, so they are always shown or hidden together,
            // depending on whetherAgent being 1.
            this.mboundView4.setVisibility(modelWhetherAgentInt1ViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x2006L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCateNameGetJavaLangStringTVmydefault);
        }
        // batch finished
        if ((dirtyFlags & 0x2014L) != 0) {
            // api target 1

            this.rb0.setChecked(modelDirection0);
            // At most one of the four rotation views is checked here, because the flags come from
            // equality tests against a single int.
            this.rb180.setChecked(modelDirection2);
            this.rb270.setChecked(modelDirection3);
            this.rb90.setChecked(modelDirection1);
        }
        // batch finished
        if ((dirtyFlags & 0x2044L) != 0) {
            // api target 1

            this.rbMirror0.setChecked(modelMirrorDirection0);
            // At most one mirror option is checked, for the same reason: one int is compared
            // against 0, 1, 2 and 3.
            this.rbMirror1.setChecked(modelMirrorDirection1);
            this.rbMirror2.setChecked(modelMirrorDirection2);
            this.rbMirror3.setChecked(modelMirrorDirection3);
        }
        // batch finished
        if ((dirtyFlags & 0x2024L) != 0) {
            // api target 1

            this.rbPaper0.setChecked(modelPaperType0);
            // At most one paper option is checked, chosen by paperType being 0, 1 or 2.
            this.rbPaper1.setChecked(modelPaperType1);
            this.rbPaper2.setChecked(modelPaperType2);
        }
        // batch finished
        if ((dirtyFlags & 0x2104L) != 0) {
            // api target 1

            this.rbTail0.setChecked(modelTailDirection0);
            // At most one tail option is checked, chosen by tailDirection being 0, 1, 2 or 3.
            this.rbTail1.setChecked(modelTailDirection1);
            this.rbTail2.setChecked(modelTailDirection2);
            this.rbTail3.setChecked(modelTailDirection3);
        }
    }
    /**
     * Handles every click: sourceId tells which listener fired, and callbackArg_0, the clicked
     * view, is not read. Each case copies mModel, does nothing when it is null, and otherwise
     * calls one model method with a fixed argument, or a method of model.dialog.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 27 match the constructor's listeners (suffix minus 108). An id outside that
        // range matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView4, which is visible only when whetherAgent is 1, and asks
            // the model to show the category choice.
            case 1: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.onShowCate();
                }
                break;
            }
            // Ids 2 to 5 come from rb0, rb90, rb180 and rb270 and set direction to 0, 1, 2 and 3
            // respectively.
            case 2: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setDirection(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setDirection(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setDirection(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setDirection(3);
                }
                break;
            }
            // Ids 6 to 8 come from rbPaper0 to rbPaper2 and set paperType to 0, 1 and 2.
            case 6: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setPaperType(0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setPaperType(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setPaperType(2);
                }
                break;
            }
            // Ids 9 to 12 come from rbMirror0 to rbMirror3 and set mirrorDirection to 0 to 3.
            case 9: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setMirrorDirection(0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setMirrorDirection(1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setMirrorDirection(2);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setMirrorDirection(3);
                }
                break;
            }
            // Id 13 is tvMirrorCut. The mirror offset is changed by -1.0 through
            // setEditMirrorOffset, and its pair id 14 (tvMirrorAdd) passes +1.0.
            case 13: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditMirrorOffset(-1.0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditMirrorOffset(1.0);
                }
                break;
            }
            // Ids 15 to 18 come from rbTail0 to rbTail3 and set tailDirection to 0 to 3.
            case 15: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setTailDirection(0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setTailDirection(1);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setTailDirection(2);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setTailDirection(3);
                }
                break;
            }
            // Id 19 is tvTailCut with -1.0, and id 20 is tvTailAdd with +1.0, both going to
            // setEditTailOffset.
            case 19: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditTailOffset(-1.0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditTailOffset(1.0);
                }
                break;
            }
            // Id 21 is tvHorizontalCut with -1.0, and id 22 is tvHorizontalAdd with +1.0, both
            // going to setEditHorizontalOffset.
            case 21: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditHorizontalOffset(-1.0);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditHorizontalOffset(1.0);
                }
                break;
            }
            // Id 23 is tvVerticalCut with -1.0, and id 24 is tvVerticalAdd with +1.0, both going
            // to setEditVerticalOffset.
            case 23: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditVerticalOffset(-1.0);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {
                    mModel.setEditVerticalOffset(1.0);
                }
                break;
            }
            // Id 25 comes from mboundView39 and calls the dialog rather than the model.
            case 25: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model.dialog
                com.solnevo.printedit.dialog.AddLabelDialog modelDialog = null;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                // Two checks are needed: the model may be null, and so may its dialog field.
                // Either case makes the click do nothing.
                if (mModelJavaLangObjectNull) {


                    modelDialog = mModel.dialog;

                    // model.dialog != null
                    boolean modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {
                        // Asks the owning dialog to start editing the background photo. The photo
                        // shown changes only when the model raises BR.backgroundPhoto or is set
                        // again.
                        modelDialog.onEditBg();
                    }
                }
                break;
            }
            // Id 26 comes from tvCancel; it closes the dialog when both the model and its dialog
            // are set.
            case 26: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model.dialog
                com.solnevo.printedit.dialog.AddLabelDialog modelDialog = null;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelDialog = mModel.dialog;

                    // model.dialog != null
                    boolean modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {
                        modelDialog.dismiss();
                    }
                }
                break;
            }
            // Id 27 comes from tvNewLabel and calls the dialog's onNewLabel, with the same two
            // null checks as the other dialog actions.
            case 27: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.AddLabelModel mModel = this.mModel;
                // model.dialog
                com.solnevo.printedit.dialog.AddLabelDialog modelDialog = null;
                // model != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelDialog = mModel.dialog;

                    // model.dialog != null
                    boolean modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {
                        modelDialog.onNewLabel();
                    }
                }
                break;
            }
        }
    }
}
