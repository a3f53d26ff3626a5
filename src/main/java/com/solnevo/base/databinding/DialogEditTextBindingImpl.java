/*
 * Binds an edit-text dialog layout to an EditTextDialogModel. Six observable fields of the model
 * drive the title, the input's text, hint and input type, the cancel and confirm labels with their
 * visibility, and a divider. Setting the model, or any of those fields changing, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits, re-reads
 * only the affected fields and updates only the affected views. Typing flows back into model.text
 * through an inverse listener, and the two buttons route their clicks through
 * _internalCallbackOnClick to the model's dialog.
 */
package com.solnevo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.base.BR;
import com.solnevo.base.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that both button callbacks arrive in _internalCallbackOnClick,
 * told apart by their source id.
 */
public class DialogEditTextBindingImpl extends DialogEditTextBinding implements com.solnevo.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings locates the views without an ID table or included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to tvCancel and mCallback2 to tvConfirm in executeBindings. Their
     * ids, 1 and 2, select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTextInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etText and copies the current text into model.text. It does
        // nothing if the model or its text field is null. If the value changed, the set notifies
        // the field's observers, which marks bit 0x10 here and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of model.text.get()
            //         is model.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // localize variables for thread safety
            // model
            com.solnevo.base.model.EditTextDialogModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.text != null
            boolean modelTextJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelTextJavaLangObjectNull = (model.text) != (null);
                if (modelTextJavaLangObjectNull) {

                    model.text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here is the number of view slots: the root at index 0 plus five other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is a different count: the number of observable slots, matching local field ids 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.etText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        this.vL.setTag(null);
        // Each view's tag is cleared once the view has been found. The root gets a tag that points
        // back to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll must come last, so the first executeBindings sees bit 0x80 and attaches
        // the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Each field guard in executeBindings (0xc1, 0xc3,
                // 0xc4, 0xc8, 0xd0, 0xe0) includes it, and the bare 0x80 check is the only place
                // that attaches the text watcher and click listeners.
                mDirtyFlags = 0x80L;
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
        // Only the model variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.solnevo.base.model.EditTextDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solnevo.base.model.EditTextDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 invalidates every value derived from the model, because each field guard
            // includes it. The listener bit 0x80 is not set, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cancel, 1 confirm, 2 inputType,
        // 3 title, 4 text, 5 hint. An unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCancel(androidx.databinding.ObservableField<java.lang.String> ModelCancel, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks the
        // field dirty, and other property ids are ignored. Bit 0x1 drives tvCancel and the
        // divider.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirm(androidx.databinding.ObservableField<java.lang.String> ModelConfirm, int fieldId) {
        // Bit 0x2 drives tvConfirm and, together with 0x1, the divider.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputType(androidx.databinding.ObservableInt ModelInputType, int fieldId) {
        // Bit 0x4 drives only etText's input type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Bit 0x8 drives only tvTitle's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
        // Bit 0x10 drives etText's text, including values written back from the user's own typing
        // through the inverse listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        // Bit 0x20 drives only etText's hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solnevo.base.model.EditTextDialogModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCancel = null;
        java.lang.String modelCancelGet = null;
        boolean modelCancelGetEmpty = false;
        int modelCancelGetEmptyViewGoneViewVisible = 0;
        java.lang.String modelConfirmGet = null;
        boolean modelConfirmGetEmpty = false;
        int modelConfirmGetEmptyViewGoneViewVisible = 0;
        int modelInputTypeGet = 0;
        java.lang.String modelTitleGet = null;
        java.lang.String modelTextGet = null;
        java.lang.String modelHintGet = null;
        int modelConfirmEmptyModelCancelEmptyViewGoneViewVisible = 0;

        // 0xff covers the six field bits plus 0x40 and 0x80. Bits from 0x100 upward are not
        // inputs; they mark outcomes chosen during this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.cancel
                    modelCancel = model.cancel;
                }
                // Registering again on each read keeps slot 0 listening to whichever cancel field
                // the current model holds, or to nothing when the model is null.
                updateRegistration(0, modelCancel);
                if (modelCancel != null) {
                    // read model.cancel.get()
                    modelCancelGet = modelCancel.get();
                }
                // Only an empty string hides the button. A null value leaves modelCancelGetEmpty
                // false, so tvCancel stays VISIBLE.
                if (modelCancelGet != null) {
                    // read model.cancel.get().equals("")
                    modelCancelGetEmpty = modelCancelGet.equals("");
                }
                if (modelCancelGetEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read model.cancel.get().equals("") ? View.GONE : View.VISIBLE
                modelCancelGetEmptyViewGoneViewVisible = ((modelCancelGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc3 also includes the cancel bit because the divider, computed later, needs
            // confirm's emptiness even when only cancel changed.
            if ((dirtyFlags & 0xc3L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelConfirm = null;
                if (model != null) {
                    // read model.confirm
                    modelConfirm = model.confirm;
                }
                updateRegistration(1, modelConfirm);
                if (modelConfirm != null) {
                    // read model.confirm.get()
                    modelConfirmGet = modelConfirm.get();
                }
                if (modelConfirmGet != null) {
                    // read model.confirm.get().equals("")
                    modelConfirmGetEmpty = modelConfirmGet.equals("");
                }
                if (modelConfirmGetEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // tvConfirm's own visibility is needed only when confirm, the model or a full
                // refresh is dirty, not when only cancel changed.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (modelConfirmGetEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // read model.confirm.get().equals("") ? View.GONE : View.VISIBLE
                    modelConfirmGetEmptyViewGoneViewVisible = ((modelConfirmGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableInt modelInputType = null;
                if (model != null) {
                    // read model.inputType
                    modelInputType = model.inputType;
                }
                // modelInputTypeGet stays 0 when the model or its inputType field is null.
                updateRegistration(2, modelInputType);
                if (modelInputType != null) {
                    // read model.inputType.get()
                    modelInputTypeGet = modelInputType.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                updateRegistration(3, modelTitle);
                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelText = null;
                if (model != null) {
                    // read model.text
                    modelText = model.text;
                }
                updateRegistration(4, modelText);
                if (modelText != null) {
                    // read model.text.get()
                    modelTextGet = modelText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelHint = null;
                if (model != null) {
                    // read model.hint
                    modelHint = model.hint;
                }
                updateRegistration(5, modelHint);
                if (modelHint != null) {
                    // read model.hint.get()
                    modelHintGet = modelHint.get();
                }
            }
        }
        // model.confirm is not empty, so model.cancel decides the divider
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set above only when confirm is non-empty. Cancel is read again here so
            // its emptiness is known even when only confirm changed and the cancel block was
            // skipped.
            if (model != null) {
                // read model.cancel
                modelCancel = model.cancel;
            }
            updateRegistration(0, modelCancel);
            if (modelCancel != null) {
                // read model.cancel.get()
                modelCancelGet = modelCancel.get();
            }
            if (modelCancelGet != null) {
                // read model.cancel.get().equals("")
                modelCancelGetEmpty = modelCancelGet.equals("");
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (modelCancelGetEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The divider vL shows only when both labels are non-empty. With confirm "OK" and cancel
        // "Cancel" it is VISIBLE. If confirm is "", it is GONE without cancel being checked. With
        // confirm "OK" and cancel "", it is also GONE.
        if ((dirtyFlags & 0xc3L) != 0) {
            // read model.confirm.get().equals("") ? true : model.cancel.get().equals("")
            boolean modelConfirmEmptyModelCancelEmpty = ((modelConfirmGetEmpty) ? (true) : (modelCancelGetEmpty));
            if (modelConfirmEmptyModelCancelEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            modelConfirmEmptyModelCancelEmptyViewGoneViewVisible = ((modelConfirmEmptyModelCancelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if (getBuildSdkInt() >= 3) {
            if ((dirtyFlags & 0xc4L) != 0) {

                    this.etText.setInputType(modelInputTypeGet);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter leaves etText alone when its text is unchanged, so values echoed back
            // through the inverse listener do not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, modelTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.etText.setHint(modelHintGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh (0x80), which the constructor's
            // invalidateAll guarantees for the first pass. setModel alone never attaches them
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextInverseListener);
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvCancel's text and visibility come from the same read, so a cancel label of "" both
            // clears the button's text and hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, modelCancelGet);
            this.tvCancel.setVisibility(modelCancelGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, modelConfirmGet);
            this.tvConfirm.setVisibility(modelConfirmGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Uses the combined value from the 0xc3 block above, so the divider and the two
            // buttons always reflect one consistent read.
            this.vL.setVisibility(modelConfirmEmptyModelCancelEmptyViewGoneViewVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.solnevo.base.model.EditTextDialogModel model = mModel;
        // model.dialog
        com.solnevo.base.dialog.EditTextDialog modelDialog = null;
        // model != null
        boolean modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onConfirmAndroidViewViewOnClickListenerModelJavaLangObjectNull = false;
        // model.dialog != null
        boolean modelDialogJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onCancelAndroidViewViewOnClickListenerModelJavaLangObjectNull = false;


        // sourceId 1 comes from mCallback1 on tvCancel and 2 from mCallback2 on tvConfirm. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onCancelAndroidViewViewOnClickListenerModelJavaLangObjectNull = (modelJavaLangObjectNull);
                // A null model or a null model.dialog turns the click into a no-op rather than a
                // NullPointerException.
                if (modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onCancelAndroidViewViewOnClickListenerModelJavaLangObjectNull) {



                    // model.dialog
                    modelDialog = model.dialog;
                    // model.dialog != null
                    modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {




                        modelDialog.onCancel();
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onConfirmAndroidViewViewOnClickListenerModelJavaLangObjectNull = (modelJavaLangObjectNull);
                if (modelJavaLangObjectNullCom_puqu_base_model_EditTextDialogModel_onConfirmAndroidViewViewOnClickListenerModelJavaLangObjectNull) {



                    // model.dialog
                    modelDialog = model.dialog;
                    // model.dialog != null
                    modelDialogJavaLangObjectNull = (modelDialog) != (null);
                    if (modelDialogJavaLangObjectNull) {




                        // By the time onConfirm is called, model.text already holds what was
                        // typed, because the inverse listener writes it on every edit.
                        modelDialog.onConfirm();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
