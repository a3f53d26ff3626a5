/*
 * Connects a permissions screen to a PermissionsManageModel. Each of nine ObservableBoolean fields
 * sets one TextView's text to the authorized or unauthorized string and its colour to text7 or
 * text3. model.sdkVersion shows or hides six rows, and ten clickable views forward taps to model
 * methods. The mDirtyFlags bitmask is the shared state: setModel, invalidateAll and the
 * field-change handlers set bits under a lock on this, and executeBindings takes and clears them,
 * then writes only to the views whose bits were set. Each click listener carries a source id from
 * 1 to 10, which _internalCallbackOnClick maps to one model method.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implements OnClickListener.Listener so the ten listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id. The mDirtyFlags bits are laid out
 * as follows: 0x1 to 0x100 are the nine observable fields, registered as slots 0 to 8; 0x200 is
 * the model variable; 0x400 is a full invalidation.
 */
public class ActivityPermissionsManageBindingImpl extends ActivityPermissionsManageBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are created for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed slots in the bindings array.
     * ll_title lands at index 20 and layout_title at 21, which is why the private constructor
     * reads bindings[20] and bindings[21].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 20);
        sViewsWithIds.put(R.id.layout_title, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * There is no mboundView18 field because slot 18 is handed to the superclass constructor
     * instead.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The listener fields are final and created once in the constructor with their source ids;
     * executeBindings attaches them to views only when bit 0x400 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks the view tree under root and fills an array of 22 slots, indices 0 to 21,
     * so the highest slot used (21, layout_title) fits.
     */
    public ActivityPermissionsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Every cast below assumes the view at that index has the
     * stated type; a layout that puts a different view there makes construction throw
     * ClassCastException.
     */
    private ActivityPermissionsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable slots to reserve for updateRegistration,
        // one for each ObservableBoolean registered as ids 0 to 8 in executeBindings. The three
        // views passed on become fields of the superclass, one of them llInstall.
        super(bindingComponent, root, 9
            , (com.solnevo.base.view.TitlebarView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the view
        // keeps no binding tag afterwards. Every bound view below gets the same treatment.
        this.llInstall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback176 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback177 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback174 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback175 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback172 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback173 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback178 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback170 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback179 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback171 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings. That first pass attaches
        // the click listeners and sets every text, colour and visibility.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it, dropping any other pending bits. That is enough because
     * every block in executeBindings tests a mask that contains 0x400, so all views are
     * recomputed. Until the first call, mDirtyFlags holds all ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row can be applied in one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones starting value.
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
     * Only BR.model is accepted; any other id returns false, so the caller can tell this layout
     * has no such variable. A value of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.PermissionsManageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 makes every group in executeBindings run, since each mask includes it, so all nine
     * observables are re-registered against the new model and sdkVersion is read again. A null
     * model is accepted: every status then shows unauthorized in text3, and visibilities are
     * computed from sdkVersion 0.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.PermissionsManageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells anyone observing this binding that model changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes,
     * with localFieldId set to the id used there. Case 0 must stay paired with mVoice, case 1 with
     * mLocation, and so on up to case 8 with mBluetoothScan. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMVoice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMCamera((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMMediaImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMBlueTooth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMWrite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMInstallPackages((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelMRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelMBluetoothScan((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how ObservableBoolean reports set, marks bit
     * 0x1; returning true tells the base class to schedule a rebind. Bit 0x1 is tested by mask
     * 0x601, which refreshes mboundView11.
     */
    private boolean onChangeModelMVoice(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x602 in executeBindings, which refreshes the status text and
     * colour in mboundView5.
     */
    private boolean onChangeModelMLocation(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0x604, which refreshes the status in mboundView9.
     */
    private boolean onChangeModelMCamera(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by mask 0x608, which refreshes the status in mboundView13.
     */
    private boolean onChangeModelMMediaImage(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by mask 0x610, which refreshes the status in mboundView3.
     */
    private boolean onChangeModelMBlueTooth(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0x620, which refreshes the status in mboundView17.
     */
    private boolean onChangeModelMWrite(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x640, which refreshes the status in mboundView19.
     */
    private boolean onChangeModelMInstallPackages(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0x680, which refreshes the status in mboundView15.
     */
    private boolean onChangeModelMRead(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by mask 0x700, which refreshes the status in mboundView7.
     */
    private boolean onChangeModelMBluetoothScan(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes new values for each group whose dirty bits are set,
     * then writes them to the views under the same masks, so a view is written only when its own
     * field, the model, or everything was marked dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass. Without the lock, that change
        // could be wiped when this pass clears the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so every group in this pass uses the same model even if setModel
        // runs meanwhile.
        com.solnevo.printedit.model.PermissionsManageModel model = mModel;
        // These locals are written to views only under the same mask that computed them, so their
        // initial values are never shown.
        java.lang.String modelMVoiceText = null;
        int modelMVoiceTextColor = 0;
        java.lang.String modelMLocationText = null;
        int modelMLocationTextColor = 0;
        java.lang.String modelMCameraText = null;
        int modelMCameraTextColor = 0;
        java.lang.String modelMMediaImageText = null;
        int modelMMediaImageTextColor = 0;
        java.lang.String modelMBlueToothText = null;
        int modelMBlueToothTextColor = 0;
        java.lang.String modelMWriteText = null;
        int modelMWriteTextColor = 0;
        java.lang.String modelMInstallPackagesText = null;
        int modelMInstallPackagesTextColor = 0;
        java.lang.String modelMReadText = null;
        int modelMReadTextColor = 0;
        java.lang.String modelMBluetoothScanText = null;
        int modelMBluetoothScanTextColor = 0;
        int modelSdkVersionLessThan33ViewGoneViewVisible = 0;
        int modelSdkVersionLessThan33ViewVisibleViewGone = 0;
        int modelSdkVersionLessThan31ViewVisibleViewGone = 0;
        int modelSdkVersionLessThan31ViewGoneViewVisible = 0;

        // 0x7ff is the union of all eleven low bits; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is bit 0x1 (mVoice changed), 0x200 (new model) or 0x400 (full
            // invalidation). Every other group follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableBoolean modelMVoice = null;
                boolean modelMVoiceGet = false;

                        if (model != null) {
                            // read model.mVoice
                            modelMVoice = model.mVoice;
                        }
                        // Registers mVoice as observable slot 0, so its changes reach
                        // onFieldChange case 0. Passing a different object, or null when the model
                        // or field is null, drops the earlier registration.
                        updateRegistration(0, modelMVoice);

                        if (modelMVoice != null) {
                            // read model.mVoice.get()
                            modelMVoiceGet = modelMVoice.get();
                        }
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelMVoiceGet) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    } else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                        // read model.mVoice.get() ? @string/authorized : @string/unauthorized
                        modelMVoiceText = ((modelMVoiceGet) ? (mboundView11.getResources().getString(R.string.authorized)) : (mboundView11.getResources().getString(R.string.unauthorized)));
                        // read model.mVoice.get() ? @color/text7 : @color/text3
                        modelMVoiceTextColor = ((modelMVoiceGet) ? (getColorFromResource(mboundView11, R.color.text7)) : (getColorFromResource(mboundView11, R.color.text3)));
            }

            // For example, mLocation.get() returning true gives the authorized string in text7 for
            // mboundView5. A false value, a null model or a null field all give unauthorized in
            // text3.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean modelMLocation = null;
                boolean modelMLocationGet = false;

                        if (model != null) {
                            // read model.mLocation
                            modelMLocation = model.mLocation;
                        }
                        // Slot 1 pairs with onFieldChange case 1 and bit 0x2.
                        updateRegistration(1, modelMLocation);

                        if (modelMLocation != null) {
                            // read model.mLocation.get()
                            modelMLocationGet = modelMLocation.get();
                        }
                if((dirtyFlags & 0x602L) != 0) {
                    if(modelMLocationGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                        // read model.mLocation.get() ? @string/authorized : @string/unauthorized
                        modelMLocationText = ((modelMLocationGet) ? (mboundView5.getResources().getString(R.string.authorized)) : (mboundView5.getResources().getString(R.string.unauthorized)));
                        // read model.mLocation.get() ? @color/text7 : @color/text3
                        modelMLocationTextColor = ((modelMLocationGet) ? (getColorFromResource(mboundView5, R.color.text7)) : (getColorFromResource(mboundView5, R.color.text3)));
            }

            // The camera status goes to mboundView9; the string and colour are taken from that
            // view's own resources.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableBoolean modelMCamera = null;
                boolean modelMCameraGet = false;

                        if (model != null) {
                            // read model.mCamera
                            modelMCamera = model.mCamera;
                        }
                        // Slot 2 pairs with onFieldChange case 2 and bit 0x4.
                        updateRegistration(2, modelMCamera);

                        if (modelMCamera != null) {
                            // read model.mCamera.get()
                            modelMCameraGet = modelMCamera.get();
                        }
                if((dirtyFlags & 0x604L) != 0) {
                    if(modelMCameraGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                        // read model.mCamera.get() ? @color/text7 : @color/text3
                        modelMCameraTextColor = ((modelMCameraGet) ? (getColorFromResource(mboundView9, R.color.text7)) : (getColorFromResource(mboundView9, R.color.text3)));
                        // read model.mCamera.get() ? @string/authorized : @string/unauthorized
                        modelMCameraText = ((modelMCameraGet) ? (mboundView9.getResources().getString(R.string.authorized)) : (mboundView9.getResources().getString(R.string.unauthorized)));
            }

            // The media-image status goes to mboundView13.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableBoolean modelMMediaImage = null;
                boolean modelMMediaImageGet = false;

                        if (model != null) {
                            // read model.mMediaImage
                            modelMMediaImage = model.mMediaImage;
                        }
                        // Slot 3 pairs with onFieldChange case 3 and bit 0x8.
                        updateRegistration(3, modelMMediaImage);

                        if (modelMMediaImage != null) {
                            // read model.mMediaImage.get()
                            modelMMediaImageGet = modelMMediaImage.get();
                        }
                if((dirtyFlags & 0x608L) != 0) {
                    if(modelMMediaImageGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read model.mMediaImage.get() ? @string/authorized : @string/unauthorized
                        modelMMediaImageText = ((modelMMediaImageGet) ? (mboundView13.getResources().getString(R.string.authorized)) : (mboundView13.getResources().getString(R.string.unauthorized)));
                        // read model.mMediaImage.get() ? @color/text7 : @color/text3
                        modelMMediaImageTextColor = ((modelMMediaImageGet) ? (getColorFromResource(mboundView13, R.color.text7)) : (getColorFromResource(mboundView13, R.color.text3)));
            }

            // The onBlueTooth status goes to mboundView3, next to the mboundView2 row that calls
            // onBlueTooth.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableBoolean modelMBlueTooth = null;
                boolean modelMBlueToothGet = false;

                        if (model != null) {
                            // read model.mBlueTooth
                            modelMBlueTooth = model.mBlueTooth;
                        }
                        // Slot 4 pairs with onFieldChange case 4 and bit 0x10.
                        updateRegistration(4, modelMBlueTooth);

                        if (modelMBlueTooth != null) {
                            // read model.mBlueTooth.get()
                            modelMBlueToothGet = modelMBlueTooth.get();
                        }
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelMBlueToothGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                        // read model.mBlueTooth.get() ? @color/text7 : @color/text3
                        modelMBlueToothTextColor = ((modelMBlueToothGet) ? (getColorFromResource(mboundView3, R.color.text7)) : (getColorFromResource(mboundView3, R.color.text3)));
                        // read model.mBlueTooth.get() ? @string/authorized : @string/unauthorized
                        modelMBlueToothText = ((modelMBlueToothGet) ? (mboundView3.getResources().getString(R.string.authorized)) : (mboundView3.getResources().getString(R.string.unauthorized)));
            }

            // The sdkVersion group runs only on bit 0x200 or 0x400, because sdkVersion is a plain
            // int with no registration. Changing it on the current model shows nothing until
            // setModel or invalidateAll is called again.
            if ((dirtyFlags & 0x600L) != 0) {
                // With a null model, sdkVersion stays 0, which is below both thresholds, so the
                // rows behave as they do below API 31.
                int sdkVersion = 0;
                boolean modelSdkVersionLessThan33 = false;
                boolean modelSdkVersionLessThan31 = false;

                        if (model != null) {
                            // read model.sdkVersion
                            sdkVersion = model.sdkVersion;
                        }

                        // read model.sdkVersion < android.os.Build.VERSION_CODES.TIRAMISU
                        modelSdkVersionLessThan33 = (sdkVersion) < (android.os.Build.VERSION_CODES.TIRAMISU);
                        // read model.sdkVersion < android.os.Build.VERSION_CODES.S
                        modelSdkVersionLessThan31 = (sdkVersion) < (android.os.Build.VERSION_CODES.S);
                if((dirtyFlags & 0x600L) != 0) {
                    if(modelSdkVersionLessThan33) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(modelSdkVersionLessThan31) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read model.sdkVersion < Build.VERSION_CODES.TIRAMISU ? View.VISIBLE : View.GONE
                    modelSdkVersionLessThan33ViewVisibleViewGone = ((modelSdkVersionLessThan33) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sdkVersion < Build.VERSION_CODES.TIRAMISU ? View.GONE : View.VISIBLE
                    modelSdkVersionLessThan33ViewGoneViewVisible = ((modelSdkVersionLessThan33) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.sdkVersion < Build.VERSION_CODES.S ? View.VISIBLE : View.GONE
                    modelSdkVersionLessThan31ViewVisibleViewGone = ((modelSdkVersionLessThan31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sdkVersion < Build.VERSION_CODES.S ? View.GONE : View.VISIBLE
                    modelSdkVersionLessThan31ViewGoneViewVisible = ((modelSdkVersionLessThan31) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The write status goes to mboundView17.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableBoolean modelMWrite = null;
                boolean modelMWriteGet = false;

                        if (model != null) {
                            // read model.mWrite
                            modelMWrite = model.mWrite;
                        }
                        // Slot 5 pairs with onFieldChange case 5 and bit 0x20.
                        updateRegistration(5, modelMWrite);

                        if (modelMWrite != null) {
                            // read model.mWrite.get()
                            modelMWriteGet = modelMWrite.get();
                        }
                if((dirtyFlags & 0x620L) != 0) {
                    if(modelMWriteGet) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                        // read model.mWrite.get() ? @color/text7 : @color/text3
                        modelMWriteTextColor = ((modelMWriteGet) ? (getColorFromResource(mboundView17, R.color.text7)) : (getColorFromResource(mboundView17, R.color.text3)));
                        // read model.mWrite.get() ? @string/authorized : @string/unauthorized
                        modelMWriteText = ((modelMWriteGet) ? (mboundView17.getResources().getString(R.string.authorized)) : (mboundView17.getResources().getString(R.string.unauthorized)));
            }

            // The install-packages status goes to mboundView19, next to llInstall.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableBoolean modelMInstallPackages = null;
                boolean modelMInstallPackagesGet = false;

                        if (model != null) {
                            // read model.mInstallPackages
                            modelMInstallPackages = model.mInstallPackages;
                        }
                        // Slot 6 pairs with onFieldChange case 6 and bit 0x40.
                        updateRegistration(6, modelMInstallPackages);

                        if (modelMInstallPackages != null) {
                            // read model.mInstallPackages.get()
                            modelMInstallPackagesGet = modelMInstallPackages.get();
                        }
                if((dirtyFlags & 0x640L) != 0) {
                    if(modelMInstallPackagesGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                        // read model.mInstallPackages.get() ? @color/text7 : @color/text3
                        modelMInstallPackagesTextColor = ((modelMInstallPackagesGet) ? (getColorFromResource(mboundView19, R.color.text7)) : (getColorFromResource(mboundView19, R.color.text3)));
                        // read model.mInstallPackages.get() ? @string/authorized : @string/unauthorized
                        modelMInstallPackagesText = ((modelMInstallPackagesGet) ? (mboundView19.getResources().getString(R.string.authorized)) : (mboundView19.getResources().getString(R.string.unauthorized)));
            }

            // The read status goes to mboundView15.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableBoolean modelMRead = null;
                boolean modelMReadGet = false;

                        if (model != null) {
                            // read model.mRead
                            modelMRead = model.mRead;
                        }
                        // Slot 7 pairs with onFieldChange case 7 and bit 0x80.
                        updateRegistration(7, modelMRead);

                        if (modelMRead != null) {
                            // read model.mRead.get()
                            modelMReadGet = modelMRead.get();
                        }
                if((dirtyFlags & 0x680L) != 0) {
                    if(modelMReadGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                        // read model.mRead.get() ? @string/authorized : @string/unauthorized
                        modelMReadText = ((modelMReadGet) ? (mboundView15.getResources().getString(R.string.authorized)) : (mboundView15.getResources().getString(R.string.unauthorized)));
                        // read model.mRead.get() ? @color/text7 : @color/text3
                        modelMReadTextColor = ((modelMReadGet) ? (getColorFromResource(mboundView15, R.color.text7)) : (getColorFromResource(mboundView15, R.color.text3)));
            }

            // Mask 0x700 is bit 0x100 (mBluetoothScan) plus the model and invalidation bits; the
            // result goes to mboundView7.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableBoolean modelMBluetoothScan = null;
                boolean modelMBluetoothScanGet = false;

                        if (model != null) {
                            // read model.mBluetoothScan
                            modelMBluetoothScan = model.mBluetoothScan;
                        }
                        // Slot 8 pairs with onFieldChange case 8 and bit 0x100.
                        updateRegistration(8, modelMBluetoothScan);

                        if (modelMBluetoothScan != null) {
                            // read model.mBluetoothScan.get()
                            modelMBluetoothScanGet = modelMBluetoothScan.get();
                        }
                if((dirtyFlags & 0x700L) != 0) {
                    if(modelMBluetoothScanGet) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                        // read model.mBluetoothScan.get() ? @string/authorized : @string/unauthorized
                        modelMBluetoothScanText = ((modelMBluetoothScanGet) ? (mboundView7.getResources().getString(R.string.authorized)) : (mboundView7.getResources().getString(R.string.unauthorized)));
                        // read model.mBluetoothScan.get() ? @color/text7 : @color/text3
                        modelMBluetoothScanTextColor = ((modelMBluetoothScanGet) ? (getColorFromResource(mboundView7, R.color.text7)) : (getColorFromResource(mboundView7, R.color.text3)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full invalidation, 0x400, because they are final
            // and never change; setModel alone does not attach them again. Views map to methods as
            // follows: mboundView1 toPermissions, 2 onBlueTooth, 4 onLocation, 6 onBluetoothScan,
            // 8 onCamera, 10 onVoice, 12 onMediaImage, 14 onRead, 16 onWrite, and llInstall
            // onInstallPackages.
            this.llInstall.setOnClickListener(mCallback179);
            this.mboundView1.setOnClickListener(mCallback170);
            this.mboundView10.setOnClickListener(mCallback175);
            this.mboundView12.setOnClickListener(mCallback176);
            this.mboundView14.setOnClickListener(mCallback177);
            this.mboundView16.setOnClickListener(mCallback178);
            this.mboundView2.setOnClickListener(mCallback171);
            this.mboundView4.setOnClickListener(mCallback172);
            this.mboundView6.setOnClickListener(mCallback173);
            this.mboundView8.setOnClickListener(mCallback174);
        }
        // The text and colour for each status view are written together, under the same mask that
        // computed them.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelMVoiceText);
            this.mboundView11.setTextColor(modelMVoiceTextColor);
        }
        // For example, with sdkVersion 30, mboundView12, 2 and 6 are GONE and 14, 16 and 4 are
        // VISIBLE. With 32, mboundView12 and 4 are GONE and 14, 16, 2 and 6 are VISIBLE. With 33,
        // mboundView12, 2 and 6 are VISIBLE and 14, 16 and 4 are GONE.
        if ((dirtyFlags & 0x600L) != 0) {

            // mboundView12 (the row calling onMediaImage) is hidden below API 33, while
            // mboundView14 and mboundView16 (onRead and onWrite) are shown only below 33.
            this.mboundView12.setVisibility(modelSdkVersionLessThan33ViewGoneViewVisible);
            this.mboundView14.setVisibility(modelSdkVersionLessThan33ViewVisibleViewGone);
            this.mboundView16.setVisibility(modelSdkVersionLessThan33ViewVisibleViewGone);
            // Below API 31, mboundView2 and mboundView6 are hidden and mboundView4 is shown; from
            // 31 on it is the reverse.
            this.mboundView2.setVisibility(modelSdkVersionLessThan31ViewGoneViewVisible);
            this.mboundView4.setVisibility(modelSdkVersionLessThan31ViewVisibleViewGone);
            this.mboundView6.setVisibility(modelSdkVersionLessThan31ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelMMediaImageText);
            this.mboundView13.setTextColor(modelMMediaImageTextColor);
        }
        // The read status in mboundView15 updates on bit 0x80 or a model or full refresh.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelMReadText);
            this.mboundView15.setTextColor(modelMReadTextColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelMWriteText);
            this.mboundView17.setTextColor(modelMWriteTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelMInstallPackagesText);
            this.mboundView19.setTextColor(modelMInstallPackagesTextColor);
        }
        // The mBlueTooth status in mboundView3 updates on bit 0x10 or a model or full refresh.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMBlueToothText);
            this.mboundView3.setTextColor(modelMBlueToothTextColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMLocationText);
            this.mboundView5.setTextColor(modelMLocationTextColor);
        }
        // The mBluetoothScan status in mboundView7 updates on bit 0x100 or a model or full
        // refresh.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMBluetoothScanText);
            this.mboundView7.setTextColor(modelMBluetoothScanTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelMCameraText);
            this.mboundView9.setTextColor(modelMCameraTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 10
        // matches no case, and the click is ignored.
        switch(sourceId) {
            // Each case copies mModel into a local and calls the model method only when it is
            // non-null, so clicks before setModel or after setModel(null) do nothing. Id 1 comes
            // from mboundView1.
            case 1: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toPermissions();
                }
                break;
            }
            // Id 2 comes from mboundView2, whose status is shown in mboundView3.
            case 2: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBlueTooth();
                }
                break;
            }
            // Id 3 comes from mboundView4, shown only below API 31, whose status is in
            // mboundView5.
            case 3: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLocation();
                }
                break;
            }
            // Id 4 comes from mboundView6, shown from API 31 on, whose status is in mboundView7.
            case 4: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBluetoothScan();
                }
                break;
            }
            // Id 5 comes from mboundView8, whose status is in mboundView9.
            case 5: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCamera();
                }
                break;
            }
            // Id 6 comes from mboundView10, whose status is in mboundView11.
            case 6: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onVoice();
                }
                break;
            }
            // Id 7 comes from mboundView12, shown from API 33 on, whose status is in mboundView13.
            case 7: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMediaImage();
                }
                break;
            }
            // Id 8 comes from mboundView14, shown only below API 33, whose status is in
            // mboundView15.
            case 8: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onRead();
                }
                break;
            }
            // Id 9 comes from mboundView16, shown only below API 33, whose status is in
            // mboundView17.
            case 9: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onWrite();
                }
                break;
            }
            // Id 10 comes from llInstall, whose status is in mboundView19.
            case 10: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.PermissionsManageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onInstallPackages();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
