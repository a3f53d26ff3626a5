/*
 * Keeps the text of the warning dialog's EditText and the SaveWarningModel's text field equal in
 * both directions, and routes the three clickable text views to the model's dialog. Typing runs
 * afterTextChanged, which writes into the model. A change in the observed text field marks the
 * single dirty bit and requests a rebind, and executeBindings then copies the model text into the
 * EditText. Each side compares before writing, so an update that starts on one side stops after
 * one round trip instead of looping.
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
 * Binds dialog_save_warning. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class DialogSaveWarningBindingImpl extends DialogSaveWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the EditText is looked up by id; slots 2 to 4 are the tagged text views and slot 0
        // is the root, which makes the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.et_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogSaveWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSaveWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Attached once for the binding's lifetime; it reads mModel at each edit, so replacing the
        // model redirects later edits without needing a new watcher.
        etText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Example: the model holds "ab" and the user types "c"; "abc" differs, so it is
                // stored, and the rebind that follows finds the field already equal.
                if (mModel != null && !s.toString().equals(mModel.text.get())) mModel.text.set(s.toString());
            }
        });
        // Confirm, cancel and OnToYunStyle are tied to slots 2, 3 and 4; a click with no model
        // does nothing.
        mboundView2.setOnClickListener(v -> { if (mModel != null) mModel.dialog.onConfirm(); });
        mboundView3.setOnClickListener(v -> { if (mModel != null) mModel.dialog.onCancel(); });
        mboundView4.setOnClickListener(v -> { if (mModel != null) mModel.dialog.OnToYunStyle(); });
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
            setModel((com.solnevo.printedit.model.SaveWarningModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.SaveWarningModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        if (mModel != null) {
            // Registers the current model's text in slot 0 so that later changes to it call
            // onFieldChange.
            updateRegistration(0, mModel.text);
            String text = mModel.text.get();
            // A null model text leaves the field untouched, and an equal one skips setText, so
            // setText, and with it the watcher, only runs on a real difference.
            if (text != null && !text.equals(etText.getText().toString())) etText.setText(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
