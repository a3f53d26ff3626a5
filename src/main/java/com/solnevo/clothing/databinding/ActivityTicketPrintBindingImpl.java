/*
 * Concrete binding for the ticket print screen. It maps fourteen layout slots to the base class's
 * views, attaches five click listeners on a full invalidate, and routes each click by id to the
 * current TicketPrintModel or its activity. No observable fields are watched, so only setModel and
 * invalidateAll set dirty bits. executeBindings touches views only for the invalidate bit, and a
 * new model takes effect at click time because the handlers read mModel when they run.
 */
package com.solnevo.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;

public class ActivityTicketPrintBindingImpl extends ActivityTicketPrintBinding implements com.solnevo.clothing.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; slots 6 to 13 are filled from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.ll_context, 9);
        sViewsWithIds.put(R.id.ll_parent, 10);
        sViewsWithIds.put(R.id.rl_parent, 11);
        sViewsWithIds.put(R.id.rl_ticket, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    /**
     * Dirty bits: 0x1 model set, 0x2 full invalidate. The value starts at all bits until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Here the listener ids match the field names: mCallbackN forwards sourceId N.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * 14 is the slot count, indices 0 to 13.
     */
    public ActivityTicketPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTicketPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.solnevo.print.view.PrintBaseRelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ivReturn.setTag(null);
        this.llBluetooth.setTag(null);
        this.llStyle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNewLabel.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first executeBindings can attach
        // them.
        mCallback5 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the same variable id that setModel notifies.
        if (BR.model == variableId) {
            setModel((com.solnevo.clothing.model.TicketPrintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks 0x1. executeBindings acts on 0x2 alone, so no view changes now, but later clicks
     * use the new model.
     */
    @Override
    public void setModel(@Nullable com.solnevo.clothing.model.TicketPrintModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No observable slot is ever registered, so there is nothing to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock; a change arriving mid-pass requests its own
     * rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevo.clothing.model.TicketPrintModel model = mModel;

        // Only the full-invalidate bit attaches the listeners; setModel's 0x1 alone does nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivReturn.setOnClickListener(mCallback1);
            this.llBluetooth.setOnClickListener(mCallback2);
            this.llStyle.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvNewLabel.setOnClickListener(mCallback5);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids: 1 ivReturn finishes the activity, 2 llBluetooth calls onBlueTooth, 3 llStyle shows
        // styleSelectDialog, 4 slot 4 calls onMore, 5 tvNewLabel calls the activity's onSubmit. A
        // null model, activity or dialog along the way turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
               com.solnevo.clothing.model.TicketPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.TicketPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.finish();
                    }
                }
                break;
            }
            case 2: {
               com.solnevo.clothing.model.TicketPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onBlueTooth();
                }
                break;
            }
            case 3: {
               com.solnevo.clothing.model.TicketPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                // A null styleSelectDialog makes the llStyle tap do nothing.
                                com.solnevo.print.view.BottomMenuDialog modelStyleSelectDialog = model.styleSelectDialog;

                    boolean modelStyleSelectDialogJavaLangObjectNull = false;
                    modelStyleSelectDialogJavaLangObjectNull = (modelStyleSelectDialog) != (null);
                    if (modelStyleSelectDialogJavaLangObjectNull) {


                                modelStyleSelectDialog.show();
                    }
                }
                break;
            }
            case 4: {
               com.solnevo.clothing.model.TicketPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onMore();
                }
                break;
            }
            case 5: {
               com.solnevo.clothing.model.TicketPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.TicketPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.onSubmit();
                    }
                }
                break;
            }
        }
    }
}
