/*
 * Binds activity_ticket_print_style to a TicketPrintStyleModel and routes its two clickable images
 * to that model. The constructor maps six view slots, creates two click listeners tagged with
 * source ids 1 and 2, and marks the binding dirty; executeBindings then attaches the listeners.
 * Clicks land in _internalCallbackOnClick, which reads mModle at click time, so swapping the model
 * needs no new listeners. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 marks
 * a new model and bit 0x2 a full refresh, and executeBindings takes and clears both in one step.
 */
package com.solnevo.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintStyleActivity;
import com.solnevo.clothing.generated.callback.OnClickListener;
import com.solnevo.clothing.model.TicketPrintStyleModel;

public class ActivityTicketPrintStyleBindingImpl extends ActivityTicketPrintStyleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached by id, each with its slot in the mapBindings array; slots 0 to 2 (the root
        // and the two images) are found through the tags the constructor later clears.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_style, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityTicketPrintStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5: slot 0 is the root, 1 and 2 are the two images, and 3 to
        // 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTicketPrintStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds: for example rl_title was put at 3, so
        // bindings[3] is cast to RelativeLayout. Passing 0 means no observable fields are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its tag cleared to null once it has been mapped.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 already forces every step of executeBindings, so a
                // pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that remains until the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.modle leaves state unchanged and returns false.
        if (BR.modle == variableId) {
            setModle((TicketPrintStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModle(@Nullable TicketPrintStyleModel Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts on 0x2 alone. A new model therefore
            // causes no view work; it takes effect through the click handlers, which read mModle
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setModle that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketPrintStyleModel modle = mModle;
        // Listeners are attached only on a full refresh. For example, after setModle alone
        // dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAdd.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // If no model is set, a click on the add icon does nothing.
        if (sourceId == 2) {
            // localize variables for thread safety
            // modle
            TicketPrintStyleModel modle = mModle;
            // modle != null
            boolean modleJavaLangObjectNull = false;
            // modle

            modleJavaLangObjectNull = (modle) != (null);
            if (modleJavaLangObjectNull) {
                modle.onToAdd();
            }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            // modle
            TicketPrintStyleModel modle = mModle;
            // modleActivity
            TicketPrintStyleActivity modleActivity = null;
            // modle != null
            boolean modleJavaLangObjectNull = false;
            // modle.activity != null
            boolean modleActivityJavaLangObjectNull = false;
            // modle

            modleJavaLangObjectNull = (modle) != (null);
            // Both modle and its activity field must be non-null before finish is called; if
            // either one is null, the click is ignored.
            if (modleJavaLangObjectNull) {


                // modle.activity
                modleActivity = modle.activity;
                // modle.activity != null
                modleActivityJavaLangObjectNull = (modleActivity) != (null);
                if (modleActivityJavaLangObjectNull) {




                    modleActivity.finish();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle
        flag 1 (0x2L): null
    flag mapping end*/
}
