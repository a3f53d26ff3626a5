/*
 * Binds the activity_feed_back views two ways to a FeedBackModel. Two EditTexts write their text
 * into the model's problems and contactInformation observables. executeBindings registers both
 * observables and copies their values back into the fields. A third view calls submit on click.
 * Each direction checks for equal text before writing. That check keeps a value from bouncing
 * between view and model, and one dirty bit under the instance lock schedules each rebind.
 */
package com.solnevo.printedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Binds activity_feed_back. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        // Views with an id take slots 1 to 3: layout_title, ll_title and rv. Slot 0 is the root,
        // and slots 4 to 6 are found by tag.
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registrations at 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.solnevo.base.view.TitlebarView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Binding tags are only needed for lookup, so they are cleared once the view is stored.
        this.mboundView6.setTag(null);
        setRootTag(root);
        mboundView4.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // The equality check stops text that came from the model through setText from
                // being set back and starting another rebind. For example, with problems "abc",
                // setText("abc") fires this watcher, which finds "abc" equal and skips the set.
                if (mModel != null && !s.toString().equals(mModel.problems.get())) mModel.problems.set(s.toString());
            }
        });
        mboundView5.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Same guard as for problems: a value already held by contactInformation is not
                // written again.
                if (mModel != null && !s.toString().equals(mModel.contactInformation.get())) mModel.contactInformation.set(s.toString());
            }
        });
        // The model is read at click time; without a model the click does nothing.
        mboundView6.setOnClickListener(v -> { if (mModel != null) mModel.submit(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            // Returns true only for BR.model; a value that is not a FeedBackModel throws
            // ClassCastException here.
            setModel((com.solnevo.printedit.model.FeedBackModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.FeedBackModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the new model before executeBindings is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when problems or contactInformation changes after registration. The single bit
        // means both fields are refreshed on the next bind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a change that lands mid-bind
            // for the next run.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // With no model, nothing is written and the fields keep whatever text they have.
        if (mModel != null) {
            // updateRegistration binds slot 0 to the current model's observable, so a replaced
            // model's fields are the ones followed.
            updateRegistration(0, mModel.problems);
            updateRegistration(1, mModel.contactInformation);
            String problems = mModel.problems.get();
            // Skipped when the value is null or the view already shows it. Typing "ab" sets
            // problems to "ab"; the rebind then finds "ab" in the field and leaves it, so the
            // cursor is not reset.
            if (problems != null && !problems.equals(mboundView4.getText().toString())) mboundView4.setText(problems);
            String contact = mModel.contactInformation.get();
            // Same null and equal-text guard for the contact field.
            if (contact != null && !contact.equals(mboundView5.getText().toString())) mboundView5.setText(contact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
