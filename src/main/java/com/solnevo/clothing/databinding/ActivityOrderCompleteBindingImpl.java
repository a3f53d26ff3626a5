/*
 * Concrete binding for the order-complete screen that turns clicks on six views into calls on the
 * current OrderCompleteModel or its activity. Construction resolves 19 views into an array and
 * passes them to the parent constructor. It then creates six OnClickListener objects, each
 * carrying a source id from 1 to 6, and calls invalidateAll so the first executeBindings pass
 * attaches them. Every click arrives in _internalCallbackOnClick, which reads mModel at click
 * time, so setModel needs no view updates. mDirtyFlags is changed by setModel, invalidateAll and
 * executeBindings, always inside synchronized(this).
 */
package com.solnevo.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;
import com.solnevo.clothing.generated.callback.OnClickListener;
import com.solnevo.print.view.BottomMenuDialog;

public class ActivityOrderCompleteBindingImpl extends ActivityOrderCompleteBinding implements com.solnevo.clothing.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 7 to 18 of the bindings array. Slots 0 to 6 hold the
        // root and the clickable views, which mapBindings locates through their generated binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_total_qty, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.tv_total_discount, 11);
        sViewsWithIds.put(R.id.tv_payable_price, 12);
        sViewsWithIds.put(R.id.ll_ticket_width, 13);
        sViewsWithIds.put(R.id.tv_ticket_width, 14);
        sViewsWithIds.put(R.id.ll_parent, 15);
        sViewsWithIds.put(R.id.rl_parent, 16);
        sViewsWithIds.put(R.id.rl_ticket, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable container at slot 5 with no public field; its click ends in model.onMore().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityOrderCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange simply returns
        // false; each cast index must match the slot in sViewsWithIds or the layout tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.solnevo.print.view.PrintBaseRelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivReturn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNewLabel.setTag(null);
        this.tvPrint.setTag(null);
        this.tvReturn1.setTag(null);
        this.tvReturn2.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so executeBindings attaches the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by the rebind-all bit,
                // which already covers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after setModel before executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, which reports that the
        // variable is unknown.
        if (BR.model == variableId) {
            setModel((com.solnevo.clothing.model.OrderCompleteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solnevo.clothing.model.OrderCompleteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit, but executeBindings binds nothing from the model, since the
            // click handlers read mModel when they run.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the model property changed, then a rebind pass is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel or invalidateAll arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevo.clothing.model.OrderCompleteModel model = mModel;

        // Listeners are attached only on a full rebind; a pass with only 0x1 set, as after
        // setModel, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivReturn.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback38);
            this.tvNewLabel.setOnClickListener(mCallback39);
            this.tvPrint.setOnClickListener(mCallback35);
            this.tvReturn1.setOnClickListener(mCallback36);
            this.tvReturn2.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the clicked listener's source id; an id outside 1 to 6 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;
                // A click that arrives while no model is set is ignored.
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {
                    com.solnevo.clothing.activity.business.OrderCompleteActivity modelActivity = model.activity;
                    boolean modelActivityJavaLangObjectNull = false;

                    // A model without an activity also ignores the click; ivReturn passes 0, while
                    // tvReturn1 and tvReturn2 pass 1 and 2 to the same method.
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                         model.activity.onReturn(0);
                    }
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;


                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {
                    BottomMenuDialog modelStyleSelectDialog = model.styleSelectDialog;

                    // Tapping tvPrint only shows the dialog held by the model, and does nothing
                    // while that field is null.
                    if (modelStyleSelectDialog != null) {
                        modelStyleSelectDialog.show();
                    }
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {
                    com.solnevo.clothing.activity.business.OrderCompleteActivity modelActivity = model.activity;
                    boolean modelActivityJavaLangObjectNull = false;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                         // tvReturn1 uses the same onReturn path as ivReturn, with argument 1.
                         model.activity.onReturn(1);
                    }
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {
                    com.solnevo.clothing.activity.business.OrderCompleteActivity modelActivity = model.activity;
                    boolean modelActivityJavaLangObjectNull = false;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                         // tvReturn2 uses the same onReturn path, with argument 2.
                         model.activity.onReturn(2);
                    }
                }
                break;
            }
            case 5: {
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    // Only the model is checked here, because onMore is called on the model itself
                    // rather than on its activity.
                    model.onMore();
                }
                break;
            }
            case 6: {
                boolean modelJavaLangObjectNull = false;
                com.solnevo.clothing.model.OrderCompleteModel model = mModel;
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {
                    com.solnevo.clothing.activity.business.OrderCompleteActivity modelActivity = model.activity;
                    boolean modelActivityJavaLangObjectNull = false;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {

                         // tvNewLabel submits through the activity, again only when both the model
                         // and its activity are non-null.
                         model.activity.onSubmit();
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L = model changed, 0x2L = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
