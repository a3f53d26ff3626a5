/*
 * Concrete binding for activity_device_about. It maps the nine views, then on each rebind writes
 * the model's device image, state and details into them. mDirtyFlags, guarded by
 * synchronized(this), records that a rebind is due: setModel, invalidateAll and field changes set
 * bit 0x1, and executeBindings reads and clears it. The model's three observable fields are
 * registered as local fields 0, 1 and 2, so a change to any of them reaches onFieldChange.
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
 * Binds activity_device_about. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class ActivityDeviceAboutBindingImpl extends ActivityDeviceAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_title has an id, so its view lands at index 1 of the bindings array. It is handed
        // to the parent class as layoutTitle.
        sViewsWithIds.put(R.id.layout_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solnevo.base.view.CustomImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityDeviceAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding slots, indexes 0 to 8, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, matching registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.solnevo.base.view.TitlebarView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag of each mapped view now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.solnevo.base.view.CustomImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root so a later bind call on it finds this binding.
        setRootTag(root);

        // Schedules the first bind. Until a model is set, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set, invalidate or field change is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // model is the only variable here. Any other id returns false to say the layout has no
        // such variable.
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.DeviceAboutModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.DeviceAboutModel model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field or id marks the whole layout dirty. Returning true asks for the
        // rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // With no model, nothing is registered or written, and the views keep their current
        // content.
        if (mModel != null) {
            // Re-registering on every pass moves the listeners to a new model's fields when the
            // model is replaced.
            updateRegistration(0, mModel.deviceImage);
            updateRegistration(1, mModel.deviceState);
            com.solnevo.base.view.CustomImageView.setImageUrl(mboundView2, mModel.deviceImage.get());
            mboundView3.setText(mModel.deviceState.get());
            updateRegistration(2, mModel.data);
            // data is read after its registration, so a later change to it triggers another pass.
            com.solnevo.sdk.Bean.DeviceDetailsBean details = mModel.data.get();
            // If the details are null, the five text views keep what they last showed.
            if (details != null) {
                mboundView4.setText(details.getName());
                mboundView5.setText(details.getDeviceType());
                mboundView6.setText(details.getDeviceNo());
                mboundView7.setText(details.getHardwareVersion());
                mboundView8.setText(details.getSoftwareVersion());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
