/*
 * Binds a TextDialogModel's four observable strings (cancel, confirm, title, text) to the dialog
 * layout, and routes the two button clicks back to the model's dialog. setModel, invalidateAll or
 * a change in any watched field sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected fields, re-registers observers on
 * them, and writes text and visibility. A string that equals "" hides its view. vL is shown only
 * when both confirm and cancel are non-empty. Clicks arrive through two generated listeners with
 * source ids 1 and 2 and end in _internalCallbackOnClick.
 */
package com.solnevo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.base.BR;

/**
 * Implements the generated listener interface so both button listeners can forward their clicks
 * here, tagged with their numeric source id.
 */
public class DialogTextBindingImpl extends DialogTextBinding implements com.solnevo.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings that the layout has no included layouts and no
     * extra views matched by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView4 have no names of their own; their visibility is the inverse of
     * the title's, so they show only when the title string is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and goes on tvCancel; mCallback4 carries id 2 and goes on
     * tvConfirm; both are built once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings gathers the layout's eight bound views into an array indexed by slot 0 to 7, and
     * the private constructor then takes its fields from that array.
     */
    public DialogTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 in onFieldChange; the five views passed up become the base class fields tvCancel,
        // tvConfirm, tvText, tvTitle and vL.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once each view is captured, the tag the layout used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        this.vL.setTag(null);
        // Ties this binding object to its root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.solnevo.base.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.solnevo.base.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask that executeBindings tests (0x31, 0x32, 0x33,
                // 0x34, 0x38, 0x3f and 0x20), so each view is rewritten and both click listeners
                // are attached.
                mDirtyFlags = 0x20L;
        }
        // The rebind is only scheduled here; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether from a field change, a new model or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding untouched,
        // and a value that is not a TextDialogModel fails the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.solnevo.base.model.TextDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.base.model.TextDialogModel Model) {
        // Bit 0x10 is part of every field mask, so a new model makes every field be read again
        // from the new object.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of the binding's own model property are told first, and then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 cancel, 1 confirm, 2
        // title, 3 text; returning true marks the binding dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCancel(androidx.databinding.ObservableField<java.lang.String> ModelCancel, int fieldId) {
        // Only a whole-value change counts; ObservableField.set reports its change as BR._all, so
        // each set on the field marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirm(androidx.databinding.ObservableField<java.lang.String> ModelConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextGet = null;
        java.lang.String modelTitleGet = null;
        java.lang.String modelConfirmGet = null;
        java.lang.String modelCancelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCancel = null;
        androidx.databinding.ObservableField<java.lang.String> modelConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelText = null;
        boolean modelCancelGetEquals = false;
        boolean modelConfirmGetEquals = false;
        boolean modelTitleGetEquals = false;
        boolean modelConfirmGetEqualsModelCancelGetEquals = false;
        int modelCancelGetEqualsViewGONEViewVISIBLE = 0;
        int modelConfirmGetEqualsViewGONEViewVISIBLE = 0;
        int modelTitleGetEqualsViewGONEViewVISIBLE = 0;
        int modelTitleGetEqualsViewVISIBLEViewGONE = 0;
        int modelConfirmGetEqualsModelCancelGetEqualsViewGONEViewVISIBLE = 0;
        // The model is read once into a local, so a setModel call during this pass cannot mix
        // values from two models.
        com.solnevo.base.model.TextDialogModel Model = mModel;

        // 0x3f covers the six real flag bits 0x1 to 0x20; the higher bits are only ever set on the
        // local copy further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is cancel, model or full invalidation; for example, a change to text alone
            // (0x8) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Model != null) {
                        // read Model.cancel
                        modelCancel = Model.cancel;
                    }
                    // Slot 0 is pointed at the current cancel field, so the observer follows a new
                    // model's field, and a null field leaves nothing watched.
                    updateRegistration(0, modelCancel);


                    if (modelCancel != null) {
                        // read Model.cancel.get()
                        modelCancelGet = modelCancel.get();
                    }


                    // A null string leaves the flag false, so the view stays VISIBLE; only a
                    // string exactly equal to "" hides it.
                    if (modelCancelGet != null) {
                        // read Model.cancel.get().equals("")
                        modelCancelGetEquals = modelCancelGet.equals("");
                    }
                // The branch taken is recorded in a higher local bit: 0x80 means cancel is empty,
                // 0x40 means it is not.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelCancelGetEquals) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Model.cancel.get().equals("") ? View.GONE : View.VISIBLE
                    modelCancelGetEqualsViewGONEViewVISIBLE = ((modelCancelGetEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x33 also includes the cancel bit, because vL depends on confirm's emptiness; a
            // change to cancel alone still reads confirm again.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (Model != null) {
                        // read Model.confirm
                        modelConfirm = Model.confirm;
                    }
                    updateRegistration(1, modelConfirm);


                    if (modelConfirm != null) {
                        // read Model.confirm.get()
                        modelConfirmGet = modelConfirm.get();
                    }


                    if (modelConfirmGet != null) {
                        // read Model.confirm.get().equals("")
                        modelConfirmGetEquals = modelConfirmGet.equals("");
                    }
                // 0x1000 marks confirm as non-empty and 0x2000 as empty; 0x1000 is tested below to
                // decide whether cancel must be read for vL.
                if((dirtyFlags & 0x33L) != 0) {
                    if(modelConfirmGetEquals) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelConfirmGetEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Confirm's own text and visibility are only recomputed under 0x32, so a change to
                // cancel alone does not touch tvConfirm.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read Model.confirm.get().equals("") ? View.GONE : View.VISIBLE
                        modelConfirmGetEqualsViewGONEViewVISIBLE = ((modelConfirmGetEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The title drives two opposite visibilities: "" gives tvTitle GONE and mboundView2
            // and mboundView4 VISIBLE, while a non-empty title such as "Notice" gives the reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Model != null) {
                        // read Model.title
                        modelTitle = Model.title;
                    }
                    updateRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read Model.title.get()
                        modelTitleGet = modelTitle.get();
                    }


                    if (modelTitleGet != null) {
                        // read Model.title.get().equals("")
                        modelTitleGetEquals = modelTitleGet.equals("");
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelTitleGetEquals) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read Model.title.get().equals("") ? View.GONE : View.VISIBLE
                    modelTitleGetEqualsViewGONEViewVISIBLE = ((modelTitleGetEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Model.title.get().equals("") ? View.VISIBLE : View.GONE
                    modelTitleGetEqualsViewVISIBLEViewGONE = ((modelTitleGetEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text has no visibility rule; its value, null or empty included, is written straight
            // into tvText.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Model != null) {
                        // read Model.text
                        modelText = Model.text;
                    }
                    updateRegistration(3, modelText);


                    if (modelText != null) {
                        // read Model.text.get()
                        modelTextGet = modelText.get();
                    }
            }
        }
        // the cancel text is only needed for vL when the confirm text is not empty
        if ((dirtyFlags & 0x1000L) != 0) {

                // Example: only confirm changed, to "OK" (dirty 0x2). The 0x31 block was skipped,
                // so the cancel flag still holds its default of false; this block reads the real
                // cancel value so that vL is right.
                if (Model != null) {
                    // read Model.cancel
                    modelCancel = Model.cancel;
                }
                updateRegistration(0, modelCancel);


                if (modelCancel != null) {
                    // read Model.cancel.get()
                    modelCancelGet = modelCancel.get();
                }


                if (modelCancelGet != null) {
                    // read Model.cancel.get().equals("")
                    modelCancelGetEquals = modelCancelGet.equals("");
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(modelCancelGetEquals) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // If confirm is empty, the result is true without looking at cancel. Otherwise the cancel
        // flag decides. For example, confirm "OK" with cancel "" gives true, so vL is GONE.
        if ((dirtyFlags & 0x33L) != 0) {

                // read Model.confirm.get().equals("") ? true : Model.cancel.get().equals("")
                modelConfirmGetEqualsModelCancelGetEquals = ((modelConfirmGetEquals) ? (true) : (modelCancelGetEquals));
            if((dirtyFlags & 0x33L) != 0) {
                if(modelConfirmGetEqualsModelCancelGetEquals) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (Model.confirm.get().equals("") ? true : Model.cancel.get().equals("")) ? View.GONE : View.VISIBLE
                modelConfirmGetEqualsModelCancelGetEqualsViewGONEViewVISIBLE = ((modelConfirmGetEqualsModelCancelGetEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(modelTitleGetEqualsViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelTitleGetEqualsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGet);
            this.tvTitle.setVisibility(modelTitleGetEqualsViewGONEViewVISIBLE);
        }
        // The listeners are attached only on a full invalidation; a later setModel does not
        // re-attach them, since they look up mModel only when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvCancel.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, modelCancelGet);
            this.tvCancel.setVisibility(modelCancelGetEqualsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, modelConfirmGet);
            this.tvConfirm.setVisibility(modelConfirmGetEqualsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, modelTextGet);
        }
        // vL follows both button strings, so it is refreshed whenever confirm, cancel, the model
        // or the whole binding is dirty.
        if ((dirtyFlags & 0x33L) != 0) {

            this.vL.setVisibility(modelConfirmGetEqualsModelCancelGetEqualsViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the generated listener: 2 is tvConfirm and 1 is tvCancel. A click
        // with a null model or a null model.dialog is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Model
                com.solnevo.base.model.TextDialogModel Model = mModel;
                // Model.dialog
                com.solnevo.base.dialog.TextDialog ModelDialog = null;
                // Model != null
                boolean modelNotNull = false;
                // Model.dialog != null
                boolean modelDialogNotNull = false;

                // mModel is read once into a local, so the null check and the call use the same
                // object.
                modelNotNull = (Model) != (null);
                if (modelNotNull) {

                    ModelDialog = Model.dialog;

                    modelDialogNotNull = (ModelDialog) != (null);
                    if (modelDialogNotNull) {

                        // TextDialog.onConfirm runs its listener and then dismisses the dialog.
                        ModelDialog.onConfirm();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Model
                com.solnevo.base.model.TextDialogModel Model = mModel;
                // Model.dialog
                com.solnevo.base.dialog.TextDialog ModelDialog = null;
                // Model != null
                boolean modelNotNull = false;
                // Model.dialog != null
                boolean modelDialogNotNull = false;

                modelNotNull = (Model) != (null);
                if (modelNotNull) {

                    ModelDialog = Model.dialog;

                    modelDialogNotNull = (ModelDialog) != (null);
                    if (modelDialogNotNull) {

                        ModelDialog.onCancel();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cancel
        flag 1 (0x2L): model.confirm
        flag 2 (0x3L): model.title
        flag 3 (0x4L): model.text
        flag 4 (0x5L): model
        flag 5 (0x6L): null
        flag 6 (0x7L): model.cancel.get().equals("") ? View.GONE : View.VISIBLE
        flag 7 (0x8L): model.cancel.get().equals("") ? View.GONE : View.VISIBLE
        flag 8 (0x9L): (model.confirm.get().equals("") ? true : model.cancel.get().equals("")) ? View.GONE : View.VISIBLE
        flag 9 (0xaL): (model.confirm.get().equals("") ? true : model.cancel.get().equals("")) ? View.GONE : View.VISIBLE
        flag 10 (0xbL): model.title.get().equals("") ? View.GONE : View.VISIBLE
        flag 11 (0xcL): model.title.get().equals("") ? View.GONE : View.VISIBLE
        flag 12 (0xdL): model.confirm.get().equals("") ? true : model.cancel.get().equals("")
        flag 13 (0xeL): model.confirm.get().equals("") ? true : model.cancel.get().equals("")
        flag 14 (0xfL): model.confirm.get().equals("") ? View.GONE : View.VISIBLE
        flag 15 (0x10L): model.confirm.get().equals("") ? View.GONE : View.VISIBLE
        flag 16 (0x11L): model.title.get().equals("") ? View.VISIBLE : View.GONE
        flag 17 (0x12L): model.title.get().equals("") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
