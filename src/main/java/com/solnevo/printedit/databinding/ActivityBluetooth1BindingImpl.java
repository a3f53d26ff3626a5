/*
 * Binds a BlueToothModel's observable fields to the views of a device screen: the state text, the
 * device name, connection-dependent visibility, a battery icon, the device image and three click
 * targets. Each setter or field change ORs a bit into a dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask, reads only the fields whose bits are set, and
 * pushes the results into the views. Bits 0x1 to 0x20 stand for the six observable fields, 0x40
 * for a new model and 0x80 for a full invalidation. Bits above 0xff exist only inside one
 * executeBindings run, to record which side of each condition was taken. Clicks go through
 * numbered listener wrappers into _internalCallbackOnClick, which reads the current model at click
 * time.
 */
package com.solnevo.printedit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.model.BlueToothModel;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

/**
 * Implements the wrapper's Listener interface so that all three click wrappers call back into this
 * one object, each with its own source id.
 */
public class ActivityBluetooth1BindingImpl extends ActivityBluetooth1Binding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has nothing
     * to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array at fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 14 hold the swipe container, the empty-list text and the device list. These
        // are handed to the superclass and never rebound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 12);
        sViewsWithIds.put(R.id.tv_nulldevices, 13);
        sViewsWithIds.put(R.id.rv_devices, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.solnevo.base.view.CustomImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Each listener is created once in the constructor and attached only on a full invalidation.
     * It never holds the model, so replacing the model needs no rewiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * The 15 passed to mapBindings is the size of the bindings array. It must cover every index
     * used below, from 0 up to 14.
     */
    public ActivityBluetooth1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the bindings array by fixed index. The casts must match the view
     * types in the layout, or construction fails with a ClassCastException.
     */
    private ActivityBluetooth1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register. It matches
        // localFieldIds 0 to 5 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared once mapBindings has placed it, so that its tag can no
        // longer be taken for a binding marker.
        this.ivDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.solnevo.base.view.CustomImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding object, so the binding can later be found from the
        // root.
        setRootTag(root);
        // listeners
        mCallback137 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        // The numbers 1 to 3 become the sourceId values that _internalCallbackOnClick switches on.
        // Changing one here means changing the matching case there.
        mCallback138 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        // Forces the first bind to fill every view, because 0x80 lies inside every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any bits already pending, including the all-ones starting value of
                // the field. That is harmless, since 0x80 alone already makes every branch run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as long as any dirty bit is set, even one that no view depends on.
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
     * Only the model variable is known here. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell that the id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.BlueToothModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the rebind that follows reads the new instance.
     * Passing null is allowed; every field read then falls back to null, false or 0.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.BlueToothModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is set in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd2, 0xe0), so a new model
            // re-reads all six observables and moves the listener registrations onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        // The base rebind request only schedules executeBindings; views change on the next frame,
        // not during this call.
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. The returned flag says whether this binding
     * marked itself dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings: 0 state, 1
        // connected flag, 2 name, 3 details, 4 print type, 5 image.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeviceState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDeviceDetails((androidx.databinding.ObservableField<com.solnevo.sdk.Bean.DeviceDetailsBean>) object, fieldId);
            case 4 :
                return onChangeModelQPrintType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelDeviceImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all), which is what ObservableField,
     * ObservableBoolean and ObservableInt report on set. Other property ids are ignored.
     */
    private boolean onChangeModelDeviceState(androidx.databinding.ObservableField<java.lang.String> ModelDeviceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsConnected(androidx.databinding.ObservableBoolean ModelIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceDetails(androidx.databinding.ObservableField<com.solnevo.sdk.Bean.DeviceDetailsBean> ModelDeviceDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQPrintType(androidx.databinding.ObservableInt ModelQPrintType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceImage(androidx.databinding.ObservableField<java.lang.String> ModelDeviceImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. The work happens in stages: read the dirty fields,
     * compute derived values, then write to the views. Each derived value is only valid when its
     * masks match the ones tested before the view write that uses it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mModel, so the whole pass works against a single model even if setModel runs
        // at the same time.
        BlueToothModel model = mModel;
        ObservableField<java.lang.String> modelDeviceState = null;
        java.lang.String modelDeviceStateGet = null;
        ObservableBoolean modelIsConnected1 = null;
        boolean modelIsConnected = false;
        java.lang.String modelIsConnectedText = null;
        int modelIsConnectedGoneVisible = 0;
        int modelIsConnectedVisibleGone = 0;
        ObservableField<java.lang.String> modelDeviceName = null;
        java.lang.String modelDeviceNameGet = null;
        ObservableField<DeviceDetailsBean> modelDeviceDetails = null;
        DeviceDetailsBean modelDeviceDetailsGet = null;
        boolean modelDeviceDetailsNull = false;
        int modelDeviceDetailsNotNullVisibleGone = 0;
        ObservableInt modelQPrintType = null;
        boolean modelQPrintTypeIs1 = false;
        int modelQPrintTypeIs1VisibleGone = 0;
        ObservableField<java.lang.String> modelDeviceImage = null;
        java.lang.String modelDeviceImageGet = null;
        boolean modelDeviceImageNull = false;
        int modelDeviceDetailsGetBatteryLevel = 0;
        boolean modelDeviceDetailsNullOrBatteryLevelIs0 = false;
        boolean modelDeviceImageNullOrEmpty = false;
        int modelQPrintTypeIs1AndIsConnectedVisibleGone = 0;
        int modelDeviceImageNullOrEmptyGoneVisible = 0;
        int modelDeviceImageNullOrEmptyVisibleGone = 0;
        boolean batteryLevelIs1 = false;
        boolean batteryLevelIs2 = false;
        boolean batteryLevelIs3 = false;
        Drawable batteryLevelDrawable = null;
        Drawable modelBatteryDrawable = null;

        // 0xff covers every externally set bit. The branch bits above it are added only inside
        // this block and the blocks after it.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each field block's mask is that field's own bit plus 0x40 and 0x80, so a change to
            // one field leaves the other fields unread.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.deviceState
                    modelDeviceState = model.deviceState;
                }
                // Registering on every pass, even with null, moves the listener from an old
                // observable to the current one, or drops it when the model or field is null.
                updateRegistration(0, modelDeviceState);

                if (modelDeviceState != null) {
                    // read model.deviceState.get()
                    modelDeviceStateGet = modelDeviceState.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.isConnected
                    modelIsConnected1 = model.isConnected;
                }
                updateRegistration(1, modelIsConnected1);

                if (modelIsConnected1 != null) {
                    // read model.isConnected.get()
                    modelIsConnected = modelIsConnected1.get();
                }
                // All three branch bits are recorded even though the values below are computed
                // directly. Example: connected true gives VISIBLE for the connected views, GONE
                // for the other text and an empty string.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelIsConnected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read model.isConnected ? View.GONE : View.VISIBLE
                modelIsConnectedGoneVisible = ((modelIsConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isConnected ? View.VISIBLE : View.GONE
                modelIsConnectedVisibleGone = ((modelIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isConnected ? "" : @string/now_bluetooth
                modelIsConnectedText = ((modelIsConnected) ? ("") : (mboundView8.getResources().getString(R.string.now_bluetooth)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.deviceName
                    modelDeviceName = model.deviceName;
                }
                updateRegistration(2, modelDeviceName);

                if (modelDeviceName != null) {
                    // read model.deviceName.get()
                    modelDeviceNameGet = modelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.deviceDetails
                    modelDeviceDetails = model.deviceDetails;
                }
                updateRegistration(3, modelDeviceDetails);

                if (modelDeviceDetails != null) {
                    // read model.deviceDetails.get()
                    modelDeviceDetailsGet = modelDeviceDetails.get();
                }

                // read model.deviceDetails.get() == null
                modelDeviceDetailsNull = (modelDeviceDetailsGet) == (null);
                // Example: a non-null details value sets 0x2000 and 0x10000000. The second of
                // these makes the later block read the battery level.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(!modelDeviceDetailsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelDeviceDetailsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read model.deviceDetails.get() != null ? View.VISIBLE : View.GONE
                modelDeviceDetailsNotNullVisibleGone = ((modelDeviceDetailsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0xd2 includes the connected bit 0x2, because the visibility derived from
            // print type also depends on the connected state.
            if ((dirtyFlags & 0xd2L) != 0) {
                if (model != null) {
                    // read model.qPrintType
                    modelQPrintType = model.qPrintType;
                }
                // A null qPrintType reads as 0, so the equality with 1 fails and the dependent
                // views are hidden.
                updateRegistration(4, modelQPrintType);

                // read model.qPrintType.get() == 1
                modelQPrintTypeIs1 = ((modelQPrintType != null) ? (modelQPrintType.get()) : (0)) == (1);
                // 0xd0 excludes the connected bit: the frame visibility depends on print type
                // alone. A connected-only change therefore leaves that frame untouched.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelQPrintTypeIs1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd2L) != 0) {
                    if(modelQPrintTypeIs1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read model.qPrintType.get() == 1 ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0xd0L) != 0 && !modelQPrintTypeIs1) {
                    // When the type is 1 the variable keeps its starting value of 0, which equals
                    // View.VISIBLE. So only the hidden case needs an assignment.
                    modelQPrintTypeIs1VisibleGone = android.view.View.GONE;
                }
            }
            // Image null sets 0x200000 and non-null sets 0x100000. Only the non-null case goes on
            // to the equals("") check further down.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (model != null) {
                    // read model.deviceImage
                    modelDeviceImage = model.deviceImage;
                }
                updateRegistration(5, modelDeviceImage);

                if (modelDeviceImage != null) {
                    // read model.deviceImage.get()
                    modelDeviceImageGet = modelDeviceImage.get();
                }

                // read model.deviceImage.get() == null
                modelDeviceImageNull = (modelDeviceImageGet) == (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelDeviceImageNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // This block covers two follow-up reads that the branches above asked for: 0x80000 (print
        // type is 1) and 0x10000000 (details present).
        if ((dirtyFlags & 0x10080000L) != 0) {
            // Here the connected flag is read again when a print-type change alone reached this
            // pass. The 0xc2 block was skipped in that case, but the combined visibility still
            // needs the current value.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (model != null) {
                    // read model.isConnected
                    modelIsConnected1 = model.isConnected;
                }
                updateRegistration(1, modelIsConnected1);

                if (modelIsConnected1 != null) {
                    // read model.isConnected.get()
                    modelIsConnected = modelIsConnected1.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelIsConnected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // With details present, a battery level of 0 counts the same as missing details. It
            // leads to the level-0 icon further down.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (model != null) {
                    // read model.deviceDetails
                    modelDeviceDetails = model.deviceDetails;
                }
                updateRegistration(3, modelDeviceDetails);

                if (modelDeviceDetails != null) {
                    // read model.deviceDetails.get()
                    modelDeviceDetailsGet = modelDeviceDetails.get();
                }

                // A details value that was cleared between the two reads leaves the level at 0,
                // which again selects the level-0 icon.
                if (modelDeviceDetailsGet != null) {
                    // read model.deviceDetails.get().getBatteryLevel()
                    modelDeviceDetailsGetBatteryLevel = modelDeviceDetailsGet.getBatteryLevel();
                }

                // read model.deviceDetails.get().getBatteryLevel() == 0
                modelDeviceDetailsNullOrBatteryLevelIs0 = (modelDeviceDetailsGetBatteryLevel) == (0);
            }
        }
        // The image is compared to the empty string only when it is known to be non-null, so
        // equals is never called on null.
        if ((dirtyFlags & 0x100000L) != 0 && modelDeviceImageGet != null) {
            // read model.deviceImage.get().equals("")
            modelDeviceImageNullOrEmpty = modelDeviceImageGet.equals("");
        }
        // Example: type 1 and connected gives VISIBLE. Type 1 and disconnected, or type 2 and
        // connected, gives GONE. A local copy is overwritten, so later code in this pass must not
        // read modelIsConnected expecting the raw flag.
        if ((dirtyFlags & 0xd2L) != 0) {
            // the settings entry is shown only for qPrintType 1 while connected
            if (!modelQPrintTypeIs1) {
                modelIsConnected = false;
            }
            if((dirtyFlags & 0xd2L) != 0) {
                if(modelIsConnected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            modelQPrintTypeIs1AndIsConnectedVisibleGone = ((modelIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Null and empty are merged here, so either case shows the placeholder view and hides the
        // image view, and a non-empty string does the reverse.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (modelDeviceImageNull) {
                modelDeviceImageNullOrEmpty = true;
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(modelDeviceImageNullOrEmpty) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
            }

            // read model.deviceImage.get() is null or "" ? View.GONE : View.VISIBLE
            modelDeviceImageNullOrEmptyGoneVisible = ((modelDeviceImageNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.deviceImage.get() is null or "" ? View.VISIBLE : View.GONE
            modelDeviceImageNullOrEmptyVisibleGone = ((modelDeviceImageNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the details bit is not dirty the flag is reset to false. In that case the drawable
        // below is not computed and the icon is not written.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (modelDeviceDetailsNull) {
                modelDeviceDetailsNullOrBatteryLevelIs0 = true;
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(modelDeviceDetailsNullOrBatteryLevelIs0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            modelDeviceDetailsNullOrBatteryLevelIs0 = false;
        }
        // battery levels 1, 2 and 3 are checked in turn, anything else shows level 4
        if ((dirtyFlags & 0x4000000L) != 0) {
            // This is reached only when details are present and the level is not 0. The level is
            // read again because the earlier read ran only under 0x10000000.
            if (model != null) {
                // read model.deviceDetails
                modelDeviceDetails = model.deviceDetails;
            }
            updateRegistration(3, modelDeviceDetails);

            if (modelDeviceDetails != null) {
                // read model.deviceDetails.get()
                modelDeviceDetailsGet = modelDeviceDetails.get();
            }
            if (modelDeviceDetailsGet != null) {
                // read model.deviceDetails.get().getBatteryLevel()
                modelDeviceDetailsGetBatteryLevel = modelDeviceDetailsGet.getBatteryLevel();
            }

            // read model.deviceDetails.get().getBatteryLevel() == 1
            batteryLevelIs1 = (modelDeviceDetailsGetBatteryLevel) == (1);
            if((dirtyFlags & 0x4000000L) != 0) {
                if(batteryLevelIs1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Example: level 2 fails the test for 1, sets 0x400000000, passes the test for 2 and sets
        // 0x2000000. The level-3 test is then skipped.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (model != null) {
                // read model.deviceDetails
                modelDeviceDetails = model.deviceDetails;
            }
            updateRegistration(3, modelDeviceDetails);

            if (modelDeviceDetails != null) {
                // read model.deviceDetails.get()
                modelDeviceDetailsGet = modelDeviceDetails.get();
            }
            if (modelDeviceDetailsGet != null) {
                // read model.deviceDetails.get().getBatteryLevel()
                modelDeviceDetailsGetBatteryLevel = modelDeviceDetailsGet.getBatteryLevel();
            }

            // read model.deviceDetails.get().getBatteryLevel() == 2
            batteryLevelIs2 = (modelDeviceDetailsGetBatteryLevel) == (2);
            if((dirtyFlags & 0x400000000L) != 0) {
                if(batteryLevelIs2) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // A level of 3 picks icon 3. Any other value that reaches this point, such as 5 or -1,
        // picks icon 4.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read model.deviceDetails.get().getBatteryLevel() == 3
            batteryLevelIs3 = (modelDeviceDetailsGetBatteryLevel) == (3);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(batteryLevelIs3) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

            // read model.deviceDetails.get().getBatteryLevel() == 3 ? @drawable/icon_battery_level3 : @drawable/icon_battery_level4
            batteryLevelDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                    (batteryLevelIs3) ? (R.drawable.icon_battery_level3) : (R.drawable.icon_battery_level4));
        }
        // The level-2 check runs after the level-3/4 lookup so that it can replace that result.
        // When the level is not 2 the level-3/4 drawable is kept.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (batteryLevelIs2) {
                batteryLevelDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_battery_level2);
            }
        }
        else {
            // Setting null when the level-2 test did not run is safe, because the level-1 check
            // below then either supplies the drawable or the level-0 icon replaces it.
            batteryLevelDrawable = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (batteryLevelIs1) {
                batteryLevelDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_battery_level1);
            }
        }
        else {
            // Without 0x4000000 the details are missing or the level is 0, so the level-0 icon
            // chosen next applies.
            batteryLevelDrawable = null;
        }
        // Example: null details give the level-0 icon while the icon view itself is GONE. Level 1
        // with details present gives icon 1 and a VISIBLE icon view.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read model.deviceDetails.get() == null or battery level 0 ? @drawable/icon_battery_level0 : level drawable
            modelBatteryDrawable = ((modelDeviceDetailsNullOrBatteryLevelIs0) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_battery_level0)) : (batteryLevelDrawable));
        }

        // The two image views are always set to opposite visibility: the placeholder shows for a
        // null or empty image and the loaded image shows otherwise.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.ivDevice.setVisibility((modelDeviceImageNullOrEmptyVisibleGone));
            // The URL, which may be null or empty, is handed to the custom view's static loader
            // even when that view is hidden.
            com.solnevo.base.view.CustomImageView.setImageUrl(this.mboundView2, modelDeviceImageGet);
            this.mboundView2.setVisibility((modelDeviceImageNullOrEmptyGoneVisible));
        }
        // The connected container and one text share one visibility, the other text takes the
        // opposite, and the status text is empty when connected.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setVisibility((modelIsConnectedVisibleGone));
            this.mboundView10.setVisibility((modelIsConnectedVisibleGone));
            TextViewBindingAdapter.setText(this.mboundView8, modelIsConnectedText);
            this.mboundView9.setVisibility((modelIsConnectedGoneVisible));
        }
        // Listeners are attached only on a full invalidation, because they depend on no model
        // field.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setOnClickListener(mCallback138);
            this.mboundView11.setOnClickListener(mCallback139);
            this.mboundView6.setOnClickListener(mCallback137);
        }
        // Uses the combined value computed above, so this view shows only when both conditions
        // hold.
        if ((dirtyFlags & 0xd2L) != 0) {
            this.mboundView11.setVisibility((modelQPrintTypeIs1AndIsConnectedVisibleGone));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelDeviceStateGet);
        }
        // The visibility goes to the image's parent rather than to the image, so the parent must
        // be a View; a ViewGroup is.
        if ((dirtyFlags & 0xd0L) != 0) {
            // the about image and its word share one frame, shown or hidden together
            ((android.view.View) this.mboundView6.getParent()).setVisibility((modelQPrintTypeIs1VisibleGone));
        }
        // The icon view is hidden when details are null, and the drawable is still set, so it is
        // ready when the view shows again.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView7.setVisibility((modelDeviceDetailsNotNullVisibleGone));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, modelBatteryDrawable);
        }
        // A null name is passed on as null text to the adapter.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, modelDeviceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to the listener wrappers in the constructor: 1 for
        // the image, 2 and 3 for the two text views.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.BlueToothModel model = mModel;


                // Clicks that arrive before setModel, or after the model was cleared, do nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onToDeviceAbout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.printedit.activity.BlueToothActivity modelActivity = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.BlueToothModel model = mModel;


                // Both the model and its activity must be non-null. If either is missing the click
                // is dropped without an error.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The activity is read from the model at click time, so a model whose activity
                    // changes after binding still routes to the current one.
                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onCloseDeice();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.printedit.activity.BlueToothActivity modelActivity = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.BlueToothModel model = mModel;


                // Same guard as case 2; only the activity method called differs.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onToDeviceSet();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
