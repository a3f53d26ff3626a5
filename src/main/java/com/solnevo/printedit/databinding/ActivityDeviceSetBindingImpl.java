/*
 * Binds a device settings screen to a DeviceSetModel: it copies model values into about twenty
 * views and sends view clicks and switch toggles back into the model. A model is installed through
 * setModel or setVariable, which raise dirty bits and request a rebind. executeBindings later
 * takes and clears those bits under a lock and recomputes only the view values whose masks match.
 * Changes from model.data and model.deviceImage arrive through onFieldChange, which maps each
 * property to its own bit. Clicks come in through _internalCallbackOnClick, keyed by a small
 * source id, and the two switches write back through inverse-binding listeners.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Holds final references to every bound view and to one click listener per clickable view, all set
 * once in the private constructor. mModel and mDirtyFlags are the state shared by the binding
 * pass, the click callbacks and the switch listeners. Implementing the Listener interface lets
 * each OnClickListener instance call back into _internalCallbackOnClick with its own id.
 */
public class ActivityDeviceSetBindingImpl extends ActivityDeviceSetBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no expressions, keyed to binding slots 24 to 26. The private
     * constructor passes slot 25 to the superclass as the TitlebarView, and slots 26 and 24 as the
     * two LinearLayouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_title, 24);
        sViewsWithIds.put(R.id.layout_title, 25);
        sViewsWithIds.put(R.id.list, 26);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tapping this row calls model.onToDeviceAbout through source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the stored darkness plus 4.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Tapping calls editDarkness(1) through source id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Tapping calls editSpeed(-1) through source id 8.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the stored speed as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Tapping calls editSpeed(1) through source id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Tapping calls editLanguage(-1) through source id 10.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the language label chosen from the language code.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Tapping calls editLanguage(1) through source id 11.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Tapping calls editClose(-1) through source id 12.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the close label built from the close code.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the device image, and is visible only while deviceImage holds a non-empty string.
     */
    @NonNull
    private final com.solnevo.base.view.CustomImageView mboundView2;
    /**
     * Tapping calls editClose(1) through source id 13.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Two-way switch for model.data.out.
     */
    @NonNull
    private final android.widget.Switch mboundView21;
    /**
     * Two-way switch for model.data.sound.
     */
    @NonNull
    private final android.widget.Switch mboundView22;
    /**
     * Shows the device name, or the unknown_bluetooth string when the name is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Checked when paperType is 2; tapping sets paperType to 2.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView5;
    /**
     * Checked when paperType is 3; tapping sets paperType to 3.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView6;
    /**
     * Checked when paperType is 4; tapping sets paperType to 4.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView7;
    /**
     * Checked when paperType is 1; tapping sets paperType to 1.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView8;
    /**
     * Tapping calls editDarkness(-1) through source id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Carries source id 5 and is attached to mboundView8, so a tap sets paper type 1. Across these
     * fields the id equals the number in the field name minus 179; for example mCallback188 gets
     * id 9 and mCallback193 gets id 14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    /**
     * Reads the checked state of mboundView21 and writes it into model.data through setOut. It is
     * attached only during a full rebind. When model or model.data is null the toggle is dropped
     * and the switch keeps the state the user gave it.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.out
            //         is model.data.setOut((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView21.isChecked();
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.DeviceSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.DeviceSetData modelData = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.data is read again on every toggle, so the value goes to whatever data
                // object the model holds now, not to the one seen at the last binding pass.
                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // A BR.out notification from the data object would come back through
                    // onFieldChange as bit 0x100. Mask 0x505 then sets the switch from isOut
                    // again.
                    modelData.setOut(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the out listener for mboundView22, writing through setSound instead.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.sound
            //         is model.data.setSound((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView22.isChecked();
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.DeviceSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.DeviceSetData modelData = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                boolean modelDataJavaLangObjectNull = false;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // A BR.sound notification maps to bit 0x200, which matches mask 0x605 and
                    // refreshes this switch from isSound.
                    modelData.setSound(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects 27 views into an array indexed by binding slot.
     * Slots 24 to 26 are found by id through sViewsWithIds rather than by tag.
     */
    public ActivityDeviceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observable slots this binding registers:
     * slot 0 for model.data and slot 1 for model.deviceImage. These match the localFieldId values
     * handled by onFieldChange.
     */
    private ActivityDeviceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.solnevo.base.view.TitlebarView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.ivDevice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.solnevo.base.view.CustomImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Switch) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Switch) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckedTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNewLabel.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        // The listeners are built once here and attached only when bit 0x400 is set, so swapping
        // the model does not recreate or reattach them.
        mCallback184 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback180 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        mCallback189 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback185 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback193 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback181 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback186 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback182 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback183 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback191 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback190 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        // Must run after every view and listener field is assigned, because the first binding pass
        // touches all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in. Every mask tested in executeBindings contains 0x400,
     * so this single bit recomputes every value and reattaches the listeners. The other input bits
     * are 0x1 whole data, 0x2 deviceImage, 0x4 model, 0x8 paperType, 0x10 darkness, 0x20 speed,
     * 0x40 language, 0x80 close, 0x100 out and 0x200 sound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit awaits executeBindings. The field starts as all ones, so a fresh
     * binding is pending until its first pass.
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
     * Accepts only BR.model. Any other id leaves state untouched and returns false, and a non-null
     * object of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.DeviceSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.DeviceSetModel Model) {
        // The field is assigned before the lock is taken. Bit 0x4 appears in every data mask and
        // in 0x406, so all model-derived values are recomputed, but the listener wiring under
        // 0x400 is not touched.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Returning true asks the base class for a rebind. Slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.solnevo.printedit.model.data.DeviceSetData) object, fieldId);
            case 1 :
                return onChangeModelDeviceImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets 0x1, which is in every data mask, so every data-driven view
     * refreshes. A single property such as darkness sets only 0x10, and only mask 0x415 then
     * refreshes mboundView10. Property ids not listed here return false and trigger no rebind.
     */
    private boolean onChangeModelData(com.solnevo.printedit.model.data.DeviceSetData ModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.paperType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.darkness) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.close) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.out) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.sound) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts here, which is the id ObservableField uses when its value is set. Bit
     * 0x2 matches only mask 0x406, so the image views update without re-reading model.data.
     */
    private boolean onChangeModelDeviceImage(androidx.databinding.ObservableField<java.lang.String> ModelDeviceImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass
     * raises fresh bits for the next pass instead of being lost. Each condition sets a branch bit,
     * 0x800 and upward, in the local copy only, so later stages run a nested test or an equals
     * call only on the branch that needs it. The final section writes values to views under the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevo.printedit.model.DeviceSetModel model = mModel;
        com.solnevo.printedit.model.data.DeviceSetData modelData = null;
        androidx.databinding.ObservableField<java.lang.String> modelDeviceImage = null;
        java.lang.String modelDeviceImageGet = null;
        boolean modelDeviceImageGetJavaLangObjectNull = false;
        boolean modelDeviceImageGetEmpty = false;
        boolean modelDeviceImageNullOrEmpty = false;
        int ivDeviceVisibility = 0;
        int mboundView2Visibility = 0;
        int modelDataDarkness = 0;
        java.lang.String modelDataDarknessText = null;
        int modelDataSpeed = 0;
        java.lang.String modelDataSpeedText = null;
        boolean modelDataOut = false;
        boolean modelDataSound = false;
        java.lang.String modelDataName = null;
        boolean modelDataNameJavaLangObjectNull = false;
        boolean modelDataNameEmpty = false;
        boolean modelDataNameNullOrEmpty = false;
        java.lang.String modelDataNameText = null;
        int modelDataClose = 0;
        boolean modelDataCloseInt7 = false;
        boolean modelDataCloseInt2 = false;
        boolean modelDataCloseInt3 = false;
        java.lang.String modelDataCloseInt3Text = null;
        java.lang.String modelDataCloseInt2Text = null;
        java.lang.String modelDataCloseText = null;
        int modelDataLanguage = 0;
        boolean modelDataLanguageInt1 = false;
        boolean modelDataLanguageInt2 = false;
        java.lang.String modelDataLanguageInt2Text = null;
        java.lang.String modelDataLanguageText = null;
        int modelDataPaperType = 0;
        boolean modelDataPaperTypeInt1 = false;
        boolean modelDataPaperTypeInt2 = false;
        boolean modelDataPaperTypeInt3 = false;
        boolean modelDataPaperTypeInt4 = false;

        // 0x7ff covers all eleven input bits. The nested 0x7fd leaves out 0x2, so a change to the
        // device image alone skips reading model.data.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x7fdL) != 0) {

                    // With a null model, modelData stays null and every value below falls back to
                    // zero, false or null.
                    if (model != null) {
                        // read model.data
                        modelData = model.data;
                    }
                    // Re-registering slot 0 on each pass moves the change listener to the current
                    // model.data object; passing null drops it.
                    updateRegistration(0, modelData);

                // The label adds 4 to the stored value, so darkness 0 displays "4" and -3 displays
                // "1".
                if ((dirtyFlags & 0x415L) != 0) {

                        if (modelData != null) {
                            // read model.data.darkness
                            modelDataDarkness = modelData.getDarkness();
                        }


                        // read ("") + ((model.data.darkness) + (4))
                        modelDataDarknessText = ("") + ((modelDataDarkness) + (4));
                }
                // Reads out only for a reset, an out change, a new model or a whole-data change.
                if ((dirtyFlags & 0x505L) != 0) {

                        if (modelData != null) {
                            // read model.data.out
                            modelDataOut = modelData.isOut();
                        }
                }
                // Sets 0x10000000 when the name is null and 0x8000000 otherwise. Only the non-null
                // branch runs equals("") further down, so a null name never reaches a method call.
                if ((dirtyFlags & 0x405L) != 0) {

                        if (modelData != null) {
                            // read model.data.name
                            modelDataName = modelData.getName();
                        }


                        // read model.data.name == null
                        modelDataNameJavaLangObjectNull = (modelDataName) == (null);
                    if((dirtyFlags & 0x405L) != 0) {
                        if(modelDataNameJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                // Close code 7 sets 0x1000 and selects the never label. Any other code sets 0x800,
                // which enables the test for 2 further down.
                if ((dirtyFlags & 0x485L) != 0) {

                        if (modelData != null) {
                            // read model.data.close
                            modelDataClose = modelData.getClose();
                        }


                        // read model.data.close == 7
                        modelDataCloseInt7 = (modelDataClose) == (7);
                    if((dirtyFlags & 0x485L) != 0) {
                        if(modelDataCloseInt7) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Language 1 sets 0x40000 and selects chinese_simplified. Any other code sets
                // 0x20000, which enables the test for 2.
                if ((dirtyFlags & 0x445L) != 0) {

                        if (modelData != null) {
                            // read model.data.language
                            modelDataLanguage = modelData.getLanguage();
                        }


                        // read model.data.language == 1
                        modelDataLanguageInt1 = (modelDataLanguage) == (1);
                    if((dirtyFlags & 0x445L) != 0) {
                        if(modelDataLanguageInt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // The speed is shown unchanged, so 5 displays "5".
                if ((dirtyFlags & 0x425L) != 0) {

                        if (modelData != null) {
                            // read model.data.speed
                            modelDataSpeed = modelData.getSpeed();
                        }


                        // read ("") + (model.data.speed)
                        modelDataSpeedText = ("") + (modelDataSpeed);
                }
                // Each equality drives one checked view. A value outside 1 to 4 leaves all four
                // unchecked, and 0, the default for a null model, does the same.
                if ((dirtyFlags & 0x40dL) != 0) {

                        if (modelData != null) {
                            // read model.data.paperType
                            modelDataPaperType = modelData.getPaperType();
                        }


                        // read model.data.paperType == 4
                        modelDataPaperTypeInt4 = (modelDataPaperType) == (4);
                        // read model.data.paperType == 3
                        modelDataPaperTypeInt3 = (modelDataPaperType) == (3);
                        // read model.data.paperType == 1
                        modelDataPaperTypeInt1 = (modelDataPaperType) == (1);
                        // read model.data.paperType == 2
                        modelDataPaperTypeInt2 = (modelDataPaperType) == (2);
                }
                // Reads sound only for a reset, a sound change, a new model or a whole-data
                // change.
                if ((dirtyFlags & 0x605L) != 0) {

                        if (modelData != null) {
                            // read model.data.sound
                            modelDataSound = modelData.isSound();
                        }
                }
            }
            // A null model or null deviceImage leaves the string null, which is treated as no
            // image.
            if ((dirtyFlags & 0x406L) != 0) {

                    if (model != null) {
                        // read model.deviceImage
                        modelDeviceImage = model.deviceImage;
                    }
                    // Re-registers slot 1 on the current deviceImage field so its later set calls
                    // reach onChangeModelDeviceImage.
                    updateRegistration(1, modelDeviceImage);


                    if (modelDeviceImage != null) {
                        // read model.deviceImage.get()
                        modelDeviceImageGet = modelDeviceImage.get();
                    }


                    // read model.deviceImage.get() == null
                    modelDeviceImageGetJavaLangObjectNull = (modelDeviceImageGet) == (null);
                // 0x400000 marks a null string and 0x200000 a non-null one. Only the latter is
                // tested with equals("").
                if((dirtyFlags & 0x406L) != 0) {
                    if(modelDeviceImageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only when close is not 7. It re-reads model.data and close, then tests
                // for 2.
                if (model != null) {
                    // read model.data
                    modelData = model.data;
                }
                updateRegistration(0, modelData);


                if (modelData != null) {
                    // read model.data.close
                    modelDataClose = modelData.getClose();
                }


                // read model.data.close == 2
                modelDataCloseInt2 = (modelDataClose) == (2);
            // 0x4000 marks close == 2. 0x2000 marks any other value and enables the test for 3.
            if((dirtyFlags & 0x800L) != 0) {
                if(modelDataCloseInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Guards the equals call so it runs only on a non-null string.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (modelDeviceImageGet != null) {
                    // read model.deviceImage.get().equals("")
                    modelDeviceImageGetEmpty = modelDeviceImageGet.equals("");
                }
        }
        // Reached only when language is not 1. Code 2 picks traditional_chinese and any other code
        // picks english, both looked up through mboundView16's resources.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read model.data.language == 2
                modelDataLanguageInt2 = (modelDataLanguage) == (2);
            if((dirtyFlags & 0x20000L) != 0) {
                if(modelDataLanguageInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read model.data.language == 2 ? @string/traditional_chinese : @string/english
                modelDataLanguageInt2Text = ((modelDataLanguageInt2) ? (mboundView16.getResources().getString(R.string.traditional_chinese)) : (mboundView16.getResources().getString(R.string.english)));
        }
        // Runs only when the name was found non-null.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (modelDataName != null) {
                    // read model.data.name.equals("")
                    modelDataNameEmpty = modelDataName.equals("");
                }
        }
        // batch finished

        if ((dirtyFlags & 0x445L) != 0) {

                // read model.data.language == 1 ? @string/chinese_simplified : (model.data.language == 2 ? @string/traditional_chinese : @string/english)
                modelDataLanguageText = ((modelDataLanguageInt1) ? (mboundView16.getResources().getString(R.string.chinese_simplified)) : (modelDataLanguageInt2Text));
        }
        // An empty string counts the same as null, so a deviceImage set to "" also falls back to
        // the placeholder.
        if ((dirtyFlags & 0x406L) != 0) {

                // read model.deviceImage.get() == null ? true : model.deviceImage.get().equals("")
                modelDeviceImageNullOrEmpty = ((modelDeviceImageGetJavaLangObjectNull) ? (true) : (modelDeviceImageGetEmpty));
            if((dirtyFlags & 0x406L) != 0) {
                if(modelDeviceImageNullOrEmpty) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // the placeholder icon shows only while there is no device image
                ivDeviceVisibility = ((modelDeviceImageNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView2Visibility = ((modelDeviceImageNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or empty name counts as missing, and the unknown_bluetooth label is shown
        // instead.
        if ((dirtyFlags & 0x405L) != 0) {

                // read model.data.name == null ? true : model.data.name.equals("")
                modelDataNameNullOrEmpty = ((modelDataNameJavaLangObjectNull) ? (true) : (modelDataNameEmpty));
            if((dirtyFlags & 0x405L) != 0) {
                if(modelDataNameNullOrEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Reached only when close is neither 7 nor 2. Code 3 yields "30" plus the minute string,
        // and any other code, for example 5, yields "1" plus the hour string.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read model.data.close == 3
                modelDataCloseInt3 = (modelDataClose) == (3);
            if((dirtyFlags & 0x2000L) != 0) {
                if(modelDataCloseInt3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read model.data.close == 3 ? "30" + @string/minute : "1" + @string/hour
                modelDataCloseInt3Text = ((modelDataCloseInt3) ? (("30") + (mboundView19.getResources().getString(R.string.minute))) : (("1") + (mboundView19.getResources().getString(R.string.hour))));
        }
        // batch finished

        if ((dirtyFlags & 0x405L) != 0) {

                // read empty name ? @string/unknown_bluetooth : model.data.name
                modelDataNameText = ((modelDataNameNullOrEmpty) ? (mboundView4.getResources().getString(R.string.unknown_bluetooth)) : (modelDataName));
        }
        // For close 2 this gives "15" plus the minute string; otherwise it keeps the text chosen
        // by the test for 3.
        if ((dirtyFlags & 0x800L) != 0) {

                // read model.data.close == 2 ? "15" + @string/minute : ...
                modelDataCloseInt2Text = ((modelDataCloseInt2) ? (("15") + (mboundView19.getResources().getString(R.string.minute))) : (modelDataCloseInt3Text));
        }
        // batch finished

        if ((dirtyFlags & 0x485L) != 0) {

                // read model.data.close == 7 ? @string/never : ...
                modelDataCloseText = ((modelDataCloseInt7) ? (mboundView19.getResources().getString(R.string.never)) : (modelDataCloseInt2Text));
        }
        // batch finished
        if ((dirtyFlags & 0x406L) != 0) {
            // api target 1

            this.ivDevice.setVisibility(ivDeviceVisibility);
            // The image string may be null here. In that case the next line hides this view.
            com.solnevo.base.view.CustomImageView.setImageUrl(this.mboundView2, modelDeviceImageGet);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // 0x400 comes only from the initial all-ones flags and from invalidateAll, so click
        // listeners are attached on full rebinds and not on every model or data change.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback180);
            this.mboundView11.setOnClickListener(mCallback186);
            this.mboundView12.setOnClickListener(mCallback187);
            this.mboundView14.setOnClickListener(mCallback188);
            this.mboundView15.setOnClickListener(mCallback189);
            this.mboundView17.setOnClickListener(mCallback190);
            this.mboundView18.setOnClickListener(mCallback191);
            this.mboundView20.setOnClickListener(mCallback192);
            // No plain checked-change listener is supplied, only the inverse listener, so a toggle
            // reaches model.data through setOut.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView21, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView21androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView22, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView22androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback181);
            this.mboundView6.setOnClickListener(mCallback182);
            this.mboundView7.setOnClickListener(mCallback183);
            this.mboundView8.setOnClickListener(mCallback184);
            this.mboundView9.setOnClickListener(mCallback185);
            // The save action through source id 14 needs only the model, not model.data.
            this.tvNewLabel.setOnClickListener(mCallback193);
        }
        // Darkness text is refreshed only for a reset, a darkness change, a new model or a
        // whole-data change.
        if ((dirtyFlags & 0x415L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDataDarknessText);
        }
        if ((dirtyFlags & 0x425L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelDataSpeedText);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelDataLanguageText);
        }
        if ((dirtyFlags & 0x485L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelDataCloseText);
        }
        // The adapter changes the checked state only when it differs, so a toggle written back
        // through the inverse listener and reported again does not loop.
        if ((dirtyFlags & 0x505L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, modelDataOut);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView22, modelDataSound);
        }
        // Shows the name, or the unknown_bluetooth fallback for a null or empty name.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDataNameText);
        }
        // mboundView5 follows code 2, mboundView6 code 3, mboundView7 code 4 and mboundView8 code
        // 1. For example, paperType 3 checks only mboundView6.
        if ((dirtyFlags & 0x40dL) != 0) {
            // api target 1

            this.mboundView5.setChecked(modelDataPaperTypeInt2);
            this.mboundView6.setChecked(modelDataPaperTypeInt3);
            this.mboundView7.setChecked(modelDataPaperTypeInt4);
            this.mboundView8.setChecked(modelDataPaperTypeInt1);
        }
    }

    /**
     * sourceId is the fixed id given to each listener in the constructor. The model is copied to a
     * local once, so a setModel during the call cannot switch objects halfway. A null model or
     * null data makes the click do nothing, and an unknown id falls through with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 1 comes from mboundView1.
                    model.onToDeviceAbout();
                }
                break;
            }
            // Source id 2 comes from mboundView5, the view that is checked for paper type 2.
            case 2: {
                // localize variables for thread safety
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(2);
                    }
                }
                break;
            }
            // Source id 3 comes from mboundView6.
            case 3: {
                // localize variables for thread safety
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(3);
                    }
                }
                break;
            }
            // Source id 4 comes from mboundView7.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(4);
                    }
                }
                break;
            }
            // Source id 5 comes from mboundView8 and sets paper type 1, not 5.
            case 5: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.setPaperType(1);
                    }
                }
                break;
            }
            // Source id 6 comes from mboundView9. The new darkness reaches mboundView10 only if
            // the data object reports BR.darkness or BR._all.
            case 6: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editDarkness(-1);
                    }
                }
                break;
            }
            // Source id 7 comes from mboundView11 and steps darkness up by one.
            case 7: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editDarkness(1);
                    }
                }
                break;
            }
            // Source id 8 comes from mboundView12 and steps speed down by one.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editSpeed(-1);
                    }
                }
                break;
            }
            // Source id 9 comes from mboundView14 and steps speed up by one.
            case 9: {
                // localize variables for thread safety
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editSpeed(1);
                    }
                }
                break;
            }
            // Source id 10 comes from mboundView15 and steps the language code down by one.
            case 10: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editLanguage(-1);
                    }
                }
                break;
            }
            // Source id 11 comes from mboundView17 and steps the language code up by one.
            case 11: {
                // localize variables for thread safety
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editLanguage(1);
                    }
                }
                break;
            }
            // Source id 12 comes from mboundView18 and steps the close code down by one.
            case 12: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editClose(-1);
                    }
                }
                break;
            }
            // Source id 13 comes from mboundView20 and steps the close code up by one.
            case 13: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;
                // model.data != null
                boolean modelDataJavaLangObjectNull = false;
                // model.data
                com.solnevo.printedit.model.data.DeviceSetData modelData = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.data;

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelData.editClose(1);
                    }
                }
                break;
            }
            // Source id 14 comes from tvNewLabel. It checks only the model, not model.data, before
            // calling onSaveDeviceDetails.
            case 14: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.DeviceSetModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSaveDeviceDetails();
                }
                break;
            }
        }
    }
}
