/*
 * Keeps a label style editing screen in step with a StyleSetModel. executeBindings copies model
 * values into the views. Eleven InverseBindingListener fields copy edited text and switch states
 * back into model.data. Thirty-six click listeners route taps through _internalCallbackOnClick
 * into methods on the model, its data, its deviceData or its activity. Change tracking runs
 * through the long mDirtyFlags bitmask: setModel, invalidateAll and the onChangeModel handlers set
 * bits under a lock, and executeBindings snapshots and clears them. The constructor must end with
 * invalidateAll, because the view listeners are attached only when the full-rebind bit 0x200000 is
 * set.
 */
package com.solnevo.printedit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnevo.base.view.CustomImageView;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.StyleSetActivity;
import com.solnevo.printedit.model.StyleSetModel;
import com.solnevo.printedit.model.data.PrintLabelData;
import com.solnevo.printedit.model.data.StyleSetData;

/**
 * Implements the Listener callback so that each per-view OnClickListener built in the constructor
 * can pass its numeric source id back to _internalCallbackOnClick, where one switch maps ids to
 * model calls.
 */
public class ActivityStyleSetBindingImpl extends ActivityStyleSetBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts whose bindings would need mapping of
     * their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots in the array that
     * mapBindings fills, so those views can still be passed to the base class constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds only two entries; every other slot of the 62-slot array is filled from bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title row goes into slot 60, which the private constructor passes to the base class
        // as a LinearLayout.
        sViewsWithIds.put(R.id.ll_title, 60);
        // The tail direction group goes into slot 61, the last slot of the 62-slot array sized in
        // the public constructor.
        sViewsWithIds.put(R.id.rg_tail_direction, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Icon beside the data file entry: executeBindings sets its drawable from whether dataFile is
     * null or empty, and a tap on it sends source id 4, which calls data.onDelDataFile.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Row shown only while data.isBackground is true; a tap sends source id 5, which shows the
     * activity's bottom background dialog.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Tap target for source id 10, which calls model.onMore.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Name field, two-way bound to data.name: executeBindings writes the name in, and
     * mboundView2androidTextAttrChanged writes edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Rotated to 90 degrees while model.isMore is true and back to 0 when it is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Visible only while model.isMore is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * The checked text views 22 to 26 form the paper type picker. Each is checked when
     * deviceData.paperType equals its value, which is 0, 2, 3, 4 and 1 in view order, and tapping
     * one writes that same value back.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView22;
    @NonNull
    private final android.widget.CheckedTextView mboundView23;
    @NonNull
    private final android.widget.CheckedTextView mboundView24;
    @NonNull
    private final android.widget.CheckedTextView mboundView25;
    @NonNull
    private final android.widget.CheckedTextView mboundView26;
    /**
     * Shown only when model.activityType is exactly 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Speed down (28) and speed up (30) sit either side of the speed text (29). Darkness uses 31,
     * 33 and the text 32 in the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Visible only when model.whetherAgent holds 1; a tap sends source id 1, which calls
     * model.onShowCate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Horizontal offset text, two-way bound to data.horizontalOffset, with decrement 34 and
     * increment 36 beside it.
     */
    @NonNull
    private final android.widget.EditText mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Vertical offset text, two-way bound to data.verticalOffset, with decrement 37 and increment
     * 39 beside it.
     */
    @NonNull
    private final android.widget.EditText mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Shows data.cateName as text; mboundView5 next to it takes the matching icon and clear
     * action.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container visible only while data.isMirror is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView46;
    /**
     * Mirror offset text, two-way bound to data.mirrorOffset, with decrement 46 and increment 48
     * beside it.
     */
    @NonNull
    private final android.widget.EditText mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * Switch two-way bound to the data.isTail ObservableBoolean; mboundView50 is visible only
     * while that flag is on.
     */
    @NonNull
    private final android.widget.Switch mboundView49;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final android.widget.TextView mboundView55;
    /**
     * Tail offset text, two-way bound to data.tailOffset, with decrement 55 and increment 57
     * beside it.
     */
    @NonNull
    private final android.widget.EditText mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    /**
     * Tap target for source id 3, which calls model.onDataFile; mboundView9 shows the resulting
     * data.dataFile text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each click listener wraps this binding with one source id equal to its field suffix minus
     * 15, from 1 for mCallback16 up to 36 for mCallback51. The listeners are created once in the
     * constructor and attached in executeBindings only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Runs on every text change in etLabelh and copies the field's current text into data.h. If
     * the model or its data object is null, the edit is dropped without error and without any
     * write.
     */
    private InverseBindingListener etLabelhandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.h
            //         is model.data.h = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelh);
            // localize variables for thread safety
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;



            // Every step of the chain is null-checked, so an edit typed before setModel, or while
            // model.data is null, reaches no model.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // Assigns the field directly instead of calling a setter, so the binding
                    // raises no change of its own here; the view already shows this text.
                    modelData.h = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Follows the same write-back path as the data.h listener, feeding etLabelw's text into
     * data.w.
     */
    private InverseBindingListener etLabelwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.w
            //         is model.data.w = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelw);
            // localize variables for thread safety
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // A direct field write, so data.w changes without any rebind; executeBindings
                    // reads w again only when bit 0x80, 0x4 or 0x200000 is dirty.
                    modelData.w = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the name field's text into data.name on every text change, so the model always holds
     * the field's latest text while a model and data object are present.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.name
            //         is model.data.name = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // data.name has no property bit in onChangeModelData, so writing it here never
                    // schedules a rebind.
                    modelData.name = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the horizontal offset as the raw text typed, whether or not it parses as a number.
     * The step buttons, by contrast, go through setEditHorizontalOffset with -1.0 or 1.0.
     */
    private InverseBindingListener mboundView35androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.horizontalOffset
            //         is model.data.horizontalOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // Writes the field without notification. A later BR.horizontalOffset
                    // notification from elsewhere sets bit 0x1000 and reloads the text through the
                    // 0x201084 block.
                    modelData.horizontalOffset = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the vertical offset text from mboundView38 into data.verticalOffset on each change,
     * following the horizontal offset listener's rules.
     */
    private InverseBindingListener mboundView38androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.verticalOffset
            //         is model.data.verticalOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView38);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.verticalOffset = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the mirror offset text from mboundView47 into data.mirrorOffset. The step buttons on
     * ids 28 and 29 use setEditMirrorOffset instead.
     */
    private InverseBindingListener mboundView47androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.mirrorOffset
            //         is model.data.mirrorOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView47);
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.mirrorOffset = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Switch write-back for data.isTail. Unlike the text listeners, it also null-checks the
     * ObservableBoolean itself before calling set.
     */
    private InverseBindingListener mboundView49androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.isTail.get()
            //         is model.data.isTail.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView49.isChecked();
            // localize variables for thread safety
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.isTail
            androidx.databinding.ObservableBoolean modelDataIsTail = null;
            // model.data.isTail != null
            boolean modelDataIsTailJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {


                    modelDataIsTail = modelData.isTail;

                    modelDataIsTailJavaLangObjectNull = (modelDataIsTail) != (null);
                    if (modelDataIsTailJavaLangObjectNull) {




                        // ObservableBoolean.set notifies only when the value changes. Slot 3 is
                        // registered on this same object, so turning the switch from off to on
                        // reaches onChangeModelDataIsTail, sets bit 0x8, and the next pass makes
                        // mboundView50 visible.
                        modelDataIsTail.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores the tail offset text from mboundView56 into data.tailOffset. The step buttons on ids
     * 34 and 35 use setEditTailOffset.
     */
    private InverseBindingListener mboundView56androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.tailOffset
            //         is model.data.tailOffset = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView56);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelData.tailOffset = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Switch write-back for data.isBackground, with the same null chain as the isTail listener.
     */
    private InverseBindingListener shBackgroundandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.isBackground.get()
            //         is model.data.isBackground.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = shBackground.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model.data.isBackground
            androidx.databinding.ObservableBoolean modelDataIsBackground = null;
            // model.data.isBackground != null
            boolean modelDataIsBackgroundJavaLangObjectNull = false;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {


                    modelDataIsBackground = modelData.isBackground;

                    modelDataIsBackgroundJavaLangObjectNull = (modelDataIsBackground) != (null);
                    if (modelDataIsBackgroundJavaLangObjectNull) {




                        // The change returns through slot 1 and bit 0x2, so the next pass shows or
                        // hides mboundView12. Setting the switch to the same state again is
                        // skipped by the adapter's equality check.
                        modelDataIsBackground.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Switch write-back for data.isMirror, with the same null chain as the other ObservableBoolean
     * switches.
     */
    private InverseBindingListener shMirrorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.isMirror.get()
            //         is model.data.isMirror.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = shMirror.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.isMirror
            androidx.databinding.ObservableBoolean modelDataIsMirror = null;
            // model.data.isMirror != null
            boolean modelDataIsMirrorJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {


                    modelDataIsMirror = modelData.isMirror;

                    modelDataIsMirrorJavaLangObjectNull = (modelDataIsMirror) != (null);
                    if (modelDataIsMirrorJavaLangObjectNull) {




                        // The notification returns through slot 6 and bit 0x40, so mboundView41 is
                        // shown or hidden on the next pass.
                        modelDataIsMirror.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the other switches, this writes a plain boolean field. No notification follows, and
     * the switch is set back from the model only when bit 0x80, 0x4 or 0x200000 is dirty.
     */
    private InverseBindingListener shReverseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.isInColor
            //         is model.data.isInColor = callbackArg_0
            boolean callbackArg_0 = shReverse.isChecked();
            // localize variables for thread safety
            // model
            com.solnevo.printedit.model.StyleSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.data
            com.solnevo.printedit.model.data.StyleSetData modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    // Because nothing observes this field, other views depending on isInColor
                    // would not refresh from this write alone.
                    modelData.isInColor = ((boolean) (callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 62-slot view array from the inflated root and passes it on. mapBindings fills
     * slots 0 to 59 from the bound views and slots 60 and 61 from sViewsWithIds.
     */
    public ActivityStyleSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 23 views to the base class together with 7, the number of observable slots this
     * binding can register through updateRegistration. The remaining bound views are kept in this
     * class's own fields.
     */
    private ActivityStyleSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.solnevo.base.view.CustomImageView) bindings[14]
            , (com.solnevo.base.view.TitlebarView) bindings[1]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.CheckedTextView) bindings[42]
            , (android.widget.CheckedTextView) bindings[43]
            , (android.widget.CheckedTextView) bindings[44]
            , (android.widget.CheckedTextView) bindings[45]
            , (android.widget.CheckedTextView) bindings[51]
            , (android.widget.CheckedTextView) bindings[52]
            , (android.widget.CheckedTextView) bindings[53]
            , (android.widget.CheckedTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[58]
            , (android.widget.TextView) bindings[59]
            );
        // Clears the tag on each bound view once the array is built, since mapBindings located the
        // views by their layout tags and the tags are not read again.
        this.etLabelh.setTag(null);
        this.etLabelw.setTag(null);
        this.ivBg.setTag(null);
        this.layoutTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.CheckedTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.CheckedTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.CheckedTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.CheckedTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.CheckedTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.EditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.EditText) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.EditText) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.Switch) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.EditText) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rb0.setTag(null);
        this.rb180.setTag(null);
        this.rb270.setTag(null);
        this.rb90.setTag(null);
        this.rbMirror0.setTag(null);
        this.rbMirror1.setTag(null);
        this.rbMirror2.setTag(null);
        this.rbMirror3.setTag(null);
        this.rbTail0.setTag(null);
        this.rbTail1.setTag(null);
        this.rbTail2.setTag(null);
        this.rbTail3.setTag(null);
        this.rlVoid.setTag(null);
        this.shBackground.setTag(null);
        this.shMirror.setTag(null);
        this.shReverse.setTag(null);
        this.tvNewLabel.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        // For example, mCallback39 carries id 24, which _internalCallbackOnClick turns into
        // data.setMirrorDirection(0). Its partner rbMirror0 is checked when mirrorDirection is 0.
        mCallback39 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 24);
        mCallback43 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 28);
        mCallback30 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 15);
        mCallback42 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 27);
        mCallback16 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        mCallback32 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 17);
        mCallback44 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 29);
        mCallback31 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 16);
        mCallback49 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 34);
        mCallback25 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 22);
        mCallback40 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 25);
        mCallback38 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 23);
        mCallback26 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback41 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 26);
        mCallback47 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 32);
        mCallback23 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 20);
        mCallback19 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 35);
        mCallback36 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 21);
        mCallback48 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 33);
        mCallback24 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback51 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 36);
        mCallback17 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 30);
        mCallback21 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 18);
        mCallback29 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback20 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 19);
        mCallback46 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 31);
        mCallback22 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // executeBindings. Without this call, the text watchers, switch listeners and click
        // listeners installed under bit 0x200000 would never be attached.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because bit 0x200000 alone is part of every mask that
     * reads the model, so any bits already pending are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value before the
     * constructor's invalidateAll replaces it.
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
     * Accepts only BR.model and returns false for any other id, so a caller can tell that this
     * layout has no such variable. A non-null object of another class passed with BR.model fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.StyleSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every model-derived mask contains, so a new model rereads all values
     * and moves all seven registrations. notifyPropertyChanged tells observers of this binding
     * that its model property changed.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.StyleSetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from one registered observable by the slot number it was given in
     * updateRegistration. A true result makes the base class schedule a rebind; false ignores the
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot numbers must match the updateRegistration calls in executeBindings: 0
            // whetherAgent, 1 isBackground, 2 data, 3 isTail, 4 deviceData, 5 isMore, 6 isMirror.
            case 0 :
                return onChangeModelWhetherAgent((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelDataIsBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelData((com.solnevo.printedit.model.data.StyleSetData) object, fieldId);
            case 3 :
                return onChangeModelDataIsTail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelDeviceData((com.solnevo.printedit.model.data.PrintLabelData) object, fieldId);
            case 5 :
                return onChangeModelIsMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelDataIsMirror((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt reports only BR._all, so any change sets bit 0x1. That bit is part of mask
     * 0x200081, which recomputes the visibility of mboundView3.
     */
    private boolean onChangeModelWhetherAgent(androidx.databinding.ObservableInt ModelWhetherAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any isBackground change sets bit 0x2, which selects only the 0x200086 block and its two view
     * updates.
     */
    private boolean onChangeModelDataIsBackground(androidx.databinding.ObservableBoolean ModelDataIsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4, which reruns every data-derived block. A single property id sets only its
     * own bit: for example, BR.direction sets 0x800, so only the 0x200884 block updates the four
     * rotation buttons. Ids with no case, including any for name, w or h, return false and are
     * ignored.
     */
    private boolean onChangeModelData(com.solnevo.printedit.model.data.StyleSetData ModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cateName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dataFile) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundPhoto) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.direction) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.horizontalOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.verticalOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.mirrorDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.mirrorOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.tailDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.tailOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any isTail change sets bit 0x8 and reruns only the 0x20008c block, which updates
     * mboundView49 and mboundView50.
     */
    private boolean onChangeModelDataIsTail(androidx.databinding.ObservableBoolean ModelDataIsTail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x10, part of the 0x3c0090 mask that rereads deviceData. paperType, speed and
     * darkness each set just one of 0x40000, 0x80000 and 0x100000.
     */
    private boolean onChangeModelDeviceData(com.solnevo.printedit.model.data.PrintLabelData ModelDeviceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.paperType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.darkness) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any isMore change sets bit 0x20, which drives both the rotation of mboundView20 and the
     * visibility of mboundView21.
     */
    private boolean onChangeModelIsMore(androidx.databinding.ObservableBoolean ModelIsMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any isMirror change sets bit 0x40, selecting the 0x2000c4 block for mboundView41 and
     * shMirror.
     */
    private boolean onChangeModelDataIsMirror(androidx.databinding.ObservableBoolean ModelDataIsMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x400000 and above are never set by the setters or handlers. They are set only in the
     * local copy to record which branch a condition took, and they gate later work such as
     * building number strings or calling equals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use, so notifications
        // arriving during this pass build up in mDirtyFlags for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleSetModel model = mModel;
        int modelWhetherAgentVisibility = 0;
        java.lang.String modelDataDataFile = null;
        boolean modelDataDataFileNull = false;
        java.lang.String modelDataBackgroundPhoto = null;
        boolean modelDataBackgroundPhotoNull = false;
        boolean modelDataIsBackgroundGet = false;
        int modelDataIsBackgroundVisibility = 0;
        java.lang.String modelDataMirrorOffset = null;
        boolean modelDataIsTailGet = false;
        int modelDataIsTailVisibility = 0;
        java.lang.String modelDataHorizontalOffset = null;
        java.lang.String modelDataH = null;
        java.lang.String modelDataW = null;
        java.lang.String modelDataName = null;
        boolean modelDataIsInColor = false;
        java.lang.String modelDataCateName = null;
        boolean modelDataCateNameNull = false;
        boolean modelDataDirection0 = false;
        boolean modelDataDirection1 = false;
        boolean modelDataDirection2 = false;
        boolean modelDataDirection3 = false;
        java.lang.String modelDataVerticalOffset = null;
        java.lang.String modelDataTailOffset = null;
        boolean modelDataIsMirrorGet = false;
        int modelDataIsMirrorVisibility = 0;
        boolean modelDataTailDirection0 = false;
        boolean modelDataTailDirection1 = false;
        boolean modelDataTailDirection2 = false;
        boolean modelDataTailDirection3 = false;
        boolean modelDataMirrorDirection0 = false;
        boolean modelDataMirrorDirection1 = false;
        boolean modelDataMirrorDirection2 = false;
        boolean modelDataMirrorDirection3 = false;
        int modelDeviceDataDarkness = 0;
        boolean modelDeviceDataDarknessZero = false;
        int modelDeviceDataSpeed = 0;
        boolean modelDeviceDataSpeedZero = false;
        boolean modelDeviceDataPaperType0 = false;
        boolean modelDeviceDataPaperType1 = false;
        boolean modelDeviceDataPaperType2 = false;
        boolean modelDeviceDataPaperType3 = false;
        boolean modelDeviceDataPaperType4 = false;
        int modelIsMoreRotation = 0;
        int modelIsMoreVisibility = 0;
        java.lang.String modelActivityTypeTitle = null;
        int modelActivityTypeEditVisibility = 0;

        // 0x3fffff covers bits 0 to 21, every bit that setters and handlers can set. If none is
        // set, no model value is read and the view updates below find their masks clear.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Runs on a new model, a full rebind or a whetherAgent notification.
            if ((dirtyFlags & 0x200081L) != 0) {
                        ObservableInt modelWhetherAgent = null;
                        int modelWhetherAgentGet = 0;
                        if (model != null) {
                            // read model.whetherAgent
                            modelWhetherAgent = model.whetherAgent;
                        }
                        // Runs even when the model is null. Registering null drops the listener
                        // from the previous ObservableInt, so an old model can no longer trigger
                        // rebinds of this binding.
                        updateRegistration(0, modelWhetherAgent);


                        // With no model or a null whetherAgent, the value stays 0 and mboundView3
                        // is GONE. Only exactly 1 shows it; 2, for example, hides it.
                        if (modelWhetherAgent != null) {
                            // read model.whetherAgent.get()
                            modelWhetherAgentGet = modelWhetherAgent.get();
                        }


                        // read model.whetherAgent.get() == 1
                        boolean modelWhetherAgentIsOne = (modelWhetherAgentGet) == (1);
                        if((dirtyFlags & 0x200081L) != 0) {
                            if(modelWhetherAgentIsOne) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        // read model.whetherAgent.get() == 1 ? View.VISIBLE : View.GONE
                        modelWhetherAgentVisibility = ((modelWhetherAgentIsOne) ? (View.VISIBLE) : (View.GONE));
            }
            // The binding has no listener on the model object itself. It rereads model.data only
            // when the model is replaced, everything is invalidated, or the current data object or
            // one of its flags notifies, so slot 2 follows the data object only through those
            // paths.
            if ((dirtyFlags & 0x23ffceL) != 0) {
                        StyleSetData modelData = null;

                        if (model != null) {
                            // read model.data
                            modelData = model.data;
                        }
                        // Registers slot 2 before any data property is read. A different data
                        // object replaces the old registration, and null clears it.
                        updateRegistration(2, modelData);

                    // dataFile feeds both the text of mboundView9 and the drawable of
                    // mboundView10.
                    if ((dirtyFlags & 0x200284L) != 0) {

                                if (modelData != null) {
                                    // read model.data.dataFile
                                    modelDataDataFile = modelData.getDataFile();
                                }


                                // read model.data.dataFile == null
                                modelDataDataFileNull = (modelDataDataFile) == (null);
                                // Bit 0x400000 records a non-null dataFile and is the only path to
                                // the equality test further down, so equals is never called on
                                // null.
                                if((dirtyFlags & 0x200284L) != 0) {
                                    if(modelDataDataFileNull) {
                                            dirtyFlags |= 0x800000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000L;
                                    }
                                }
                    }
                    // The backgroundPhoto value is kept for the image call as well as for choosing
                    // which of ivBg and rlVoid is visible.
                    if ((dirtyFlags & 0x200484L) != 0) {

                                if (modelData != null) {
                                    // read model.data.backgroundPhoto
                                    modelDataBackgroundPhoto = modelData.getBackgroundPhoto();
                                }


                                // read model.data.backgroundPhoto == null
                                modelDataBackgroundPhotoNull = (modelDataBackgroundPhoto) == (null);
                                if((dirtyFlags & 0x200484L) != 0) {
                                    if(modelDataBackgroundPhotoNull) {
                                            dirtyFlags |= 0x2000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000000000000L;
                                    }
                                }
                    }
                    // Mask 0x200086 adds bit 0x2, so toggling isBackground updates mboundView12
                    // and the shBackground switch without rereading the plain data fields.
                    if ((dirtyFlags & 0x200086L) != 0) {
                                ObservableBoolean modelDataIsBackground = null;

                                if (modelData != null) {
                                    // read model.data.isBackground
                                    modelDataIsBackground = modelData.isBackground;
                                }
                                // Slot 1 moves to the isBackground object of the current data
                                // object, or is cleared if there is none.
                                updateRegistration(1, modelDataIsBackground);


                                if (modelDataIsBackground != null) {
                                    // read model.data.isBackground.get()
                                    modelDataIsBackgroundGet = modelDataIsBackground.get();
                                }
                                if((dirtyFlags & 0x200086L) != 0) {
                                    if(modelDataIsBackgroundGet) {
                                            dirtyFlags |= 0x20000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000000000L;
                                    }
                                }


                                // read model.data.isBackground.get() ? View.VISIBLE : View.GONE
                                modelDataIsBackgroundVisibility = ((modelDataIsBackgroundGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // mirrorOffset is a plain field. It reloads only on its own BR.mirrorOffset
                    // notification (0x8000), or when the data object, the model or everything is
                    // invalidated.
                    if ((dirtyFlags & 0x208084L) != 0) {

                                if (modelData != null) {
                                    // read model.data.mirrorOffset
                                    modelDataMirrorOffset = modelData.mirrorOffset;
                                }
                    }
                    // Mask 0x20008c adds bit 0x8 so the tail switch and its container react to
                    // isTail alone.
                    if ((dirtyFlags & 0x20008cL) != 0) {
                                ObservableBoolean modelDataIsTail = null;

                                if (modelData != null) {
                                    // read model.data.isTail
                                    modelDataIsTail = modelData.isTail;
                                }
                                // Slot 3 must be registered here for the inverse tail listener's
                                // set call to loop back into a visibility update.
                                updateRegistration(3, modelDataIsTail);


                                if (modelDataIsTail != null) {
                                    // read model.data.isTail.get()
                                    modelDataIsTailGet = modelDataIsTail.get();
                                }
                                if((dirtyFlags & 0x20008cL) != 0) {
                                    if(modelDataIsTailGet) {
                                            dirtyFlags |= 0x200000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100000000000L;
                                    }
                                }


                                // read model.data.isTail.get() ? View.VISIBLE : View.GONE
                                modelDataIsTailVisibility = ((modelDataIsTailGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // Reloads the horizontal offset text on BR.horizontalOffset (0x1000) or on a
                    // data, model or full invalidation.
                    if ((dirtyFlags & 0x201084L) != 0) {

                                if (modelData != null) {
                                    // read model.data.horizontalOffset
                                    modelDataHorizontalOffset = modelData.horizontalOffset;
                                }
                    }
                    // h, w, name and isInColor have no property bits of their own. They refresh
                    // only when the model, the whole data object or everything is invalidated,
                    // because onChangeModelData has no case for them.
                    if ((dirtyFlags & 0x200084L) != 0) {

                                if (modelData != null) {
                                    // read model.data.h
                                    modelDataH = modelData.h;
                                    // read model.data.isInColor
                                    modelDataIsInColor = modelData.isInColor;
                                    // read model.data.name
                                    modelDataName = modelData.name;
                                    // read model.data.w
                                    modelDataW = modelData.w;
                                }
                    }
                    // cateName feeds the text of mboundView4 and the drawable of mboundView5. Bit
                    // 0x400000000000 below records a non-null value so the equality test runs
                    // safely.
                    if ((dirtyFlags & 0x200184L) != 0) {

                                if (modelData != null) {
                                    // read model.data.cateName
                                    modelDataCateName = modelData.cateName;
                                }


                                // read model.data.cateName == null
                                modelDataCateNameNull = (modelDataCateName) == (null);
                                if((dirtyFlags & 0x200184L) != 0) {
                                    if(modelDataCateNameNull) {
                                            dirtyFlags |= 0x800000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000000L;
                                    }
                                }
                    }
                    // Each comparison drives one rotation button. For direction 2, only
                    // modelDataDirection2 is true, so rb180 is checked and rb0, rb90 and rb270 are
                    // cleared. A value outside 0 to 3, such as 5, leaves all four cleared.
                    if ((dirtyFlags & 0x200884L) != 0) {
                                int modelDataDirection = 0;

                                if (modelData != null) {
                                    // read model.data.direction
                                    modelDataDirection = modelData.direction;
                                }


                                // read model.data.direction == 2
                                modelDataDirection2 = (modelDataDirection) == (2);
                                // read model.data.direction == 0
                                modelDataDirection0 = (modelDataDirection) == (0);
                                // read model.data.direction == 3
                                modelDataDirection3 = (modelDataDirection) == (3);
                                // read model.data.direction == 1
                                modelDataDirection1 = (modelDataDirection) == (1);
                    }
                    // Reloads the vertical offset text on BR.verticalOffset (0x2000) or on a data,
                    // model or full invalidation.
                    if ((dirtyFlags & 0x202084L) != 0) {

                                if (modelData != null) {
                                    // read model.data.verticalOffset
                                    modelDataVerticalOffset = modelData.verticalOffset;
                                }
                    }
                    // Reloads the tail offset text on BR.tailOffset (0x20000) or on a data, model
                    // or full invalidation.
                    if ((dirtyFlags & 0x220084L) != 0) {

                                if (modelData != null) {
                                    // read model.data.tailOffset
                                    modelDataTailOffset = modelData.tailOffset;
                                }
                    }
                    // Mask 0x2000c4 adds bit 0x40, so toggling isMirror updates only mboundView41
                    // and shMirror.
                    if ((dirtyFlags & 0x2000c4L) != 0) {
                                ObservableBoolean modelDataIsMirror = null;

                                if (modelData != null) {
                                    // read model.data.isMirror
                                    modelDataIsMirror = modelData.isMirror;
                                }
                                // Slot 6 follows the current isMirror object so that its set calls
                                // return through onChangeModelDataIsMirror.
                                updateRegistration(6, modelDataIsMirror);


                                if (modelDataIsMirror != null) {
                                    // read model.data.isMirror.get()
                                    modelDataIsMirrorGet = modelDataIsMirror.get();
                                }
                                if((dirtyFlags & 0x2000c4L) != 0) {
                                    if(modelDataIsMirrorGet) {
                                            dirtyFlags |= 0x8000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x4000000000000L;
                                    }
                                }


                                // read model.data.isMirror.get() ? View.VISIBLE : View.GONE
                                modelDataIsMirrorVisibility = ((modelDataIsMirrorGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // Values 0 to 3 check rbTail0 to rbTail3 in order. For example, tailDirection
                    // 1 checks rbTail1 and clears the other three, and any other value clears all
                    // four.
                    if ((dirtyFlags & 0x210084L) != 0) {
                                int modelDataTailDirection = 0;

                                if (modelData != null) {
                                    // read model.data.tailDirection
                                    modelDataTailDirection = modelData.tailDirection;
                                }


                                // read model.data.tailDirection == 2
                                modelDataTailDirection2 = (modelDataTailDirection) == (2);
                                // read model.data.tailDirection == 0
                                modelDataTailDirection0 = (modelDataTailDirection) == (0);
                                // read model.data.tailDirection == 3
                                modelDataTailDirection3 = (modelDataTailDirection) == (3);
                                // read model.data.tailDirection == 1
                                modelDataTailDirection1 = (modelDataTailDirection) == (1);
                    }
                    // Values 0 to 3 check rbMirror0 to rbMirror3 in order. A value outside that
                    // range leaves all four unchecked.
                    if ((dirtyFlags & 0x204084L) != 0) {
                                int modelDataMirrorDirection = 0;

                                if (modelData != null) {
                                    // read model.data.mirrorDirection
                                    modelDataMirrorDirection = modelData.mirrorDirection;
                                }


                                // read model.data.mirrorDirection == 3
                                modelDataMirrorDirection3 = (modelDataMirrorDirection) == (3);
                                // read model.data.mirrorDirection == 1
                                modelDataMirrorDirection1 = (modelDataMirrorDirection) == (1);
                                // read model.data.mirrorDirection == 2
                                modelDataMirrorDirection2 = (modelDataMirrorDirection) == (2);
                                // read model.data.mirrorDirection == 0
                                modelDataMirrorDirection0 = (modelDataMirrorDirection) == (0);
                    }
            }
            // deviceData is reread on a new model, a full rebind, its own BR._all, or any of
            // paperType, speed and darkness, and is registered on slot 4 each time.
            if ((dirtyFlags & 0x3c0090L) != 0) {
                        PrintLabelData modelDeviceData = null;

                        if (model != null) {
                            // read model.deviceData
                            modelDeviceData = model.deviceData;
                        }
                        updateRegistration(4, modelDeviceData);

                    // Zero darkness later selects the auto string. Any other value sets
                    // 0x40000000000, which is the only condition under which the numeric text is
                    // built.
                    if ((dirtyFlags & 0x300090L) != 0) {

                                if (modelDeviceData != null) {
                                    // read model.deviceData.darkness
                                    modelDeviceDataDarkness = modelDeviceData.getDarkness();
                                }


                                // read model.deviceData.darkness == 0
                                modelDeviceDataDarknessZero = (modelDeviceDataDarkness) == (0);
                                if((dirtyFlags & 0x300090L) != 0) {
                                    if(modelDeviceDataDarknessZero) {
                                            dirtyFlags |= 0x80000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x40000000000L;
                                    }
                                }
                    }
                    // Zero speed later selects the auto string. Any other value sets 0x400000000
                    // so the number text is built.
                    if ((dirtyFlags & 0x280090L) != 0) {

                                if (modelDeviceData != null) {
                                    // read model.deviceData.speed
                                    modelDeviceDataSpeed = modelDeviceData.getSpeed();
                                }


                                // read model.deviceData.speed == 0
                                modelDeviceDataSpeedZero = (modelDeviceDataSpeed) == (0);
                                if((dirtyFlags & 0x280090L) != 0) {
                                    if(modelDeviceDataSpeedZero) {
                                            dirtyFlags |= 0x800000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000L;
                                    }
                                }
                    }
                    // Five flags for paper types 0 to 4. A value outside that range checks none of
                    // mboundView22 to mboundView26.
                    if ((dirtyFlags & 0x240090L) != 0) {
                                int modelDeviceDataPaperType = 0;

                                if (modelDeviceData != null) {
                                    // read model.deviceData.paperType
                                    modelDeviceDataPaperType = modelDeviceData.getPaperType();
                                }


                                // read model.deviceData.paperType == 3
                                modelDeviceDataPaperType3 = (modelDeviceDataPaperType) == (3);
                                // read model.deviceData.paperType == 4
                                modelDeviceDataPaperType4 = (modelDeviceDataPaperType) == (4);
                                // read model.deviceData.paperType == 1
                                modelDeviceDataPaperType1 = (modelDeviceDataPaperType) == (1);
                                // read model.deviceData.paperType == 0
                                modelDeviceDataPaperType0 = (modelDeviceDataPaperType) == (0);
                                // read model.deviceData.paperType == 2
                                modelDeviceDataPaperType2 = (modelDeviceDataPaperType) == (2);
                    }
            }
            // One flag drives two views: true gives rotation 90 and VISIBLE, and false, including
            // a null model or null isMore, gives 0 and GONE.
            if ((dirtyFlags & 0x2000a0L) != 0) {
                        ObservableBoolean modelIsMore = null;
                        boolean modelIsMoreGet = false;

                        if (model != null) {
                            // read model.isMore
                            modelIsMore = model.isMore;
                        }
                        // Slot 5 is moved to the new isMore object, or cleared, before its value
                        // is read.
                        updateRegistration(5, modelIsMore);


                        if (modelIsMore != null) {
                            // read model.isMore.get()
                            modelIsMoreGet = modelIsMore.get();
                        }
                        if((dirtyFlags & 0x2000a0L) != 0) {
                            if(modelIsMoreGet) {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }


                        // read model.isMore.get() ? 90 : 0
                        modelIsMoreRotation = ((modelIsMoreGet) ? (90) : (0));
                        // read model.isMore.get() ? View.VISIBLE : View.GONE
                        modelIsMoreVisibility = ((modelIsMoreGet) ? (View.VISIBLE) : (View.GONE));
            }
            // activityType is a plain int read only on a new model or a full rebind. Value 0 gives
            // the add_label title with mboundView27 hidden, 1 gives edit_label with it shown, and
            // any other value, such as 2, gives edit_label with it hidden.
            if ((dirtyFlags & 0x200080L) != 0) {
                        int modelActivityType = 0;

                        if (model != null) {
                            // read model.activityType
                            modelActivityType = model.activityType;
                        }


                        // read model.activityType == 0
                        boolean modelActivityTypeAdd = (modelActivityType) == (0);
                        // read model.activityType == 1
                        boolean modelActivityTypeEdit = (modelActivityType) == (1);
                        if((dirtyFlags & 0x200080L) != 0) {
                            if(modelActivityTypeAdd) {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x200080L) != 0) {
                            if(modelActivityTypeEdit) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read model.activityType == 0 ? @string/add_label : @string/edit_label
                        modelActivityTypeTitle = ((modelActivityTypeAdd) ? (layoutTitle.getResources().getString(R.string.add_label)) : (layoutTitle.getResources().getString(R.string.edit_label)));
                        // read model.activityType == 1 ? View.VISIBLE : View.GONE
                        modelActivityTypeEditVisibility = ((modelActivityTypeEdit) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // read "" + (model.deviceData.darkness + 4)
        java.lang.String modelDeviceDataDarknessText = null;
        // Built only for non-zero darkness, and the shown number is darkness plus 4. For example,
        // darkness 3 displays 7 and darkness 1 displays 5.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                modelDeviceDataDarknessText = "" + ((modelDeviceDataDarkness) + (4));
        }
        // read "" + model.deviceData.speed
        java.lang.String modelDeviceDataSpeedText = null;
        // Built only for non-zero speed and shown unchanged. For example, speed 5 displays 5.
        if ((dirtyFlags & 0x400000000L) != 0) {
                modelDeviceDataSpeedText = "" + (modelDeviceDataSpeed);
        }
        // read model.data.dataFile.equals("")
        boolean modelDataDataFileEmpty = false;
        // Runs only when dataFile was non-null, because bit 0x400000 is set on that branch alone.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (modelDataDataFile != null) {
                    modelDataDataFileEmpty = modelDataDataFile.equals("");
                }
        }
        // read model.data.backgroundPhoto.equals("")
        boolean modelDataBackgroundPhotoEmpty = false;
        // Runs only for a non-null backgroundPhoto, signalled by bit 0x1000000000000.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (modelDataBackgroundPhoto != null) {
                    modelDataBackgroundPhotoEmpty = modelDataBackgroundPhoto.equals("");
                }
        }
        // read model.data.cateName.equals("")
        boolean modelDataCateNameEmpty = false;
        // Runs only for a non-null cateName, signalled by bit 0x400000000000.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                if (modelDataCateName != null) {
                    modelDataCateNameEmpty = modelDataCateName.equals("");
                }
        }

        // A null or empty dataFile gives icon_next1; any other value gives icon_edit_mydel, loaded
        // with mboundView10's context.
        Drawable modelDataDataFileDrawable = null;
        if ((dirtyFlags & 0x200284L) != 0) {

                // read model.data.dataFile == null ? true : model.data.dataFile.equals("")
                boolean modelDataDataFileNullOrEmpty = ((modelDataDataFileNull) ? (true) : (modelDataDataFileEmpty));
                if((dirtyFlags & 0x200284L) != 0) {
                    if(modelDataDataFileNullOrEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                // read (model.data.dataFile == null || empty) ? @drawable/icon_next1 : @drawable/icon_edit_mydel
                modelDataDataFileDrawable = ((modelDataDataFileNullOrEmpty) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_next1)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_edit_mydel)));
        }
        // Speed 0 shows the auto string from mboundView29's resources; otherwise it shows the
        // number built above. The else branch leaves the text null when speed took no part in this
        // pass, matching the skipped setText below.
        if ((dirtyFlags & 0x280090L) != 0) {

                // read model.deviceData.speed == 0 ? @string/auto : "" + model.deviceData.speed
                modelDeviceDataSpeedText = ((modelDeviceDataSpeedZero) ? (mboundView29.getResources().getString(R.string.auto)) : (modelDeviceDataSpeedText));
        }
        else {
                modelDeviceDataSpeedText = null;
        }
        // Darkness 0 shows the auto string from mboundView32's resources. Darkness 3 shows 7,
        // because of the plus 4 applied above.
        if ((dirtyFlags & 0x300090L) != 0) {

                // read model.deviceData.darkness == 0 ? @string/auto : "" + (model.deviceData.darkness + 4)
                modelDeviceDataDarknessText = ((modelDeviceDataDarknessZero) ? (mboundView32.getResources().getString(R.string.auto)) : (modelDeviceDataDarknessText));
        }
        else {
                modelDeviceDataDarknessText = null;
        }
        // A null or empty cateName gives icon_next1 on mboundView5; any other name gives
        // icon_edit_mydel.
        Drawable modelDataCateNameDrawable = null;
        if ((dirtyFlags & 0x200184L) != 0) {

                // read model.data.cateName == null ? true : model.data.cateName.equals("")
                boolean modelDataCateNameNullOrEmpty = ((modelDataCateNameNull) ? (true) : (modelDataCateNameEmpty));
                if((dirtyFlags & 0x200184L) != 0) {
                    if(modelDataCateNameNullOrEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read (model.data.cateName == null || empty) ? @drawable/icon_next1 : @drawable/icon_edit_mydel
                modelDataCateNameDrawable = ((modelDataCateNameNullOrEmpty) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_next1)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_edit_mydel)));
        }
        int modelDataBackgroundPhotoVisibility = 0;
        int modelDataBackgroundPhotoVoidVisibility = 0;
        // Exactly one of ivBg and rlVoid ends up visible. A null or empty backgroundPhoto shows
        // rlVoid and hides ivBg; a non-empty value does the reverse.
        if ((dirtyFlags & 0x200484L) != 0) {

                // read model.data.backgroundPhoto == null ? true : model.data.backgroundPhoto.equals("")
                boolean modelDataBackgroundPhotoNullOrEmpty = ((modelDataBackgroundPhotoNull) ? (true) : (modelDataBackgroundPhotoEmpty));
                if((dirtyFlags & 0x200484L) != 0) {
                    if(modelDataBackgroundPhotoNullOrEmpty) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read (model.data.backgroundPhoto == null || empty) ? View.GONE : View.VISIBLE
                modelDataBackgroundPhotoVisibility = ((modelDataBackgroundPhotoNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (model.data.backgroundPhoto == null || empty) ? View.VISIBLE : View.GONE
                modelDataBackgroundPhotoVoidVisibility = ((modelDataBackgroundPhotoNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200084L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etLabelh, modelDataH);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This keeps the text watchers' write-back from looping and keeps the cursor in place
            // while typing.
            TextViewBindingAdapter.setText(this.etLabelw, modelDataW);
            TextViewBindingAdapter.setText(this.mboundView2, modelDataName);
            // The adapter calls setChecked only when the state differs, so an equal value fires no
            // check-change event.
            CompoundButtonBindingAdapter.setChecked(this.shReverse, modelDataIsInColor);
        }
        // Attached only on a full rebind, because the listener objects are final fields that never
        // change. A pass started by a single property or a new model skips this block.
        if ((dirtyFlags & 0x200000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etLabelh, null, null, null, etLabelhandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLabelw, null, null, null, etLabelwandroidTextAttrChanged);
            // Each click listener is paired with one view here. The pairing decides which source
            // id, and so which model call, a tap produces.
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView19.setOnClickListener(mCallback25);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback26);
            this.mboundView23.setOnClickListener(mCallback27);
            this.mboundView24.setOnClickListener(mCallback28);
            this.mboundView25.setOnClickListener(mCallback29);
            this.mboundView26.setOnClickListener(mCallback30);
            this.mboundView28.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView30.setOnClickListener(mCallback32);
            this.mboundView31.setOnClickListener(mCallback33);
            this.mboundView33.setOnClickListener(mCallback34);
            this.mboundView34.setOnClickListener(mCallback35);
            TextViewBindingAdapter.setTextWatcher(this.mboundView35, null, null, null, mboundView35androidTextAttrChanged);
            this.mboundView36.setOnClickListener(mCallback36);
            this.mboundView37.setOnClickListener(mCallback37);
            TextViewBindingAdapter.setTextWatcher(this.mboundView38, null, null, null, mboundView38androidTextAttrChanged);
            this.mboundView39.setOnClickListener(mCallback38);
            this.mboundView46.setOnClickListener(mCallback43);
            TextViewBindingAdapter.setTextWatcher(this.mboundView47, null, null, null, mboundView47androidTextAttrChanged);
            this.mboundView48.setOnClickListener(mCallback44);
            // Passes a null change listener, so the only work on a check change is the inverse
            // write-back into data.isTail.
            CompoundButtonBindingAdapter.setListeners(this.mboundView49, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView49androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView55.setOnClickListener(mCallback49);
            TextViewBindingAdapter.setTextWatcher(this.mboundView56, null, null, null, mboundView56androidTextAttrChanged);
            this.mboundView57.setOnClickListener(mCallback50);
            this.mboundView8.setOnClickListener(mCallback18);
            this.rb0.setOnClickListener(mCallback21);
            this.rb180.setOnClickListener(mCallback23);
            this.rb270.setOnClickListener(mCallback24);
            this.rb90.setOnClickListener(mCallback22);
            this.rbMirror0.setOnClickListener(mCallback39);
            this.rbMirror1.setOnClickListener(mCallback40);
            this.rbMirror2.setOnClickListener(mCallback41);
            this.rbMirror3.setOnClickListener(mCallback42);
            this.rbTail0.setOnClickListener(mCallback45);
            this.rbTail1.setOnClickListener(mCallback46);
            this.rbTail2.setOnClickListener(mCallback47);
            this.rbTail3.setOnClickListener(mCallback48);
            CompoundButtonBindingAdapter.setListeners(this.shBackground, (android.widget.CompoundButton.OnCheckedChangeListener)null, shBackgroundandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shMirror, (android.widget.CompoundButton.OnCheckedChangeListener)null, shMirrorandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shReverse, (android.widget.CompoundButton.OnCheckedChangeListener)null, shReverseandroidCheckedAttrChanged);
            this.tvNewLabel.setOnClickListener(mCallback51);
        }
        // Passes backgroundPhoto to CustomImageView.setImageUrl, null or empty included, before
        // choosing which of ivBg and rlVoid to show.
        if ((dirtyFlags & 0x200484L) != 0) {
            // api target 1

            CustomImageView.setImageUrl(this.ivBg, modelDataBackgroundPhoto);
            this.ivBg.setVisibility(modelDataBackgroundPhotoVisibility);
            this.rlVoid.setVisibility(modelDataBackgroundPhotoVoidVisibility);
        }
        // The title and the visibility of mboundView27 both come from activityType and change
        // together.
        if ((dirtyFlags & 0x200080L) != 0) {
            // api target 1

            this.layoutTitle.setCenterTitle(modelActivityTypeTitle);
            this.mboundView27.setVisibility(modelActivityTypeEditVisibility);
        }
        // dataFile text and its icon update together, so mboundView9 and mboundView10 cannot
        // disagree after a pass.
        if ((dirtyFlags & 0x200284L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, modelDataDataFileDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, modelDataDataFile);
        }
        // Container visibility and switch state both come from the one isBackground value.
        if ((dirtyFlags & 0x200086L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(modelDataIsBackgroundVisibility);
            CompoundButtonBindingAdapter.setChecked(this.shBackground, modelDataIsBackgroundGet);
        }
        // setRotation needs API 11. Older builds skip the rotation but still get the visibility
        // change below.
        if ((dirtyFlags & 0x2000a0L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.mboundView20.setRotation(modelIsMoreRotation);
            }
            this.mboundView21.setVisibility(modelIsMoreVisibility);
        }
        // Each checked text view reflects one paper type: 22 for 0, 23 for 2, 24 for 3, 25 for 4
        // and 26 for 1. The same values are written back on tap through ids 11 to 15.
        if ((dirtyFlags & 0x240090L) != 0) {
            // api target 1

            this.mboundView22.setChecked(modelDeviceDataPaperType0);
            this.mboundView23.setChecked(modelDeviceDataPaperType2);
            this.mboundView24.setChecked(modelDeviceDataPaperType3);
            this.mboundView25.setChecked(modelDeviceDataPaperType4);
            this.mboundView26.setChecked(modelDeviceDataPaperType1);
        }
        if ((dirtyFlags & 0x280090L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView29, modelDeviceDataSpeedText);
        }
        // Shows or hides mboundView3 from whetherAgent, which must equal 1 to be visible.
        if ((dirtyFlags & 0x200081L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(modelWhetherAgentVisibility);
        }
        // The darkness text is null here only when its mask is clear, and in that case this call
        // is skipped.
        if ((dirtyFlags & 0x300090L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView32, modelDeviceDataDarknessText);
        }
        // An equal value is skipped by the adapter, so typing into mboundView35 does not reset the
        // cursor.
        if ((dirtyFlags & 0x201084L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView35, modelDataHorizontalOffset);
        }
        if ((dirtyFlags & 0x202084L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView38, modelDataVerticalOffset);
        }
        // cateName text and its icon update together under mask 0x200184.
        if ((dirtyFlags & 0x200184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, modelDataCateName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelDataCateNameDrawable);
        }
        // Container visibility and switch state both come from the one isMirror value.
        if ((dirtyFlags & 0x2000c4L) != 0) {
            // api target 1

            this.mboundView41.setVisibility(modelDataIsMirrorVisibility);
            CompoundButtonBindingAdapter.setChecked(this.shMirror, modelDataIsMirrorGet);
        }
        if ((dirtyFlags & 0x208084L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView47, modelDataMirrorOffset);
        }
        // The tail switch and its container follow the one isTail value; an equal checked state is
        // left untouched.
        if ((dirtyFlags & 0x20008cL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView49, modelDataIsTailGet);
            this.mboundView50.setVisibility(modelDataIsTailVisibility);
        }
        // An equal value is skipped by the adapter, so the tail offset field keeps its cursor
        // while being edited.
        if ((dirtyFlags & 0x220084L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView56, modelDataTailOffset);
        }
        // rb0, rb90, rb180 and rb270 show directions 0, 1, 2 and 3. Their clicks write the same
        // values back through source ids 6 to 9.
        if ((dirtyFlags & 0x200884L) != 0) {
            // api target 1

            this.rb0.setChecked(modelDataDirection0);
            this.rb180.setChecked(modelDataDirection2);
            this.rb270.setChecked(modelDataDirection3);
            this.rb90.setChecked(modelDataDirection1);
        }
        // rbMirror0 to rbMirror3 show mirror directions 0 to 3 and write them back through ids 24
        // to 27.
        if ((dirtyFlags & 0x204084L) != 0) {
            // api target 1

            this.rbMirror0.setChecked(modelDataMirrorDirection0);
            this.rbMirror1.setChecked(modelDataMirrorDirection1);
            this.rbMirror2.setChecked(modelDataMirrorDirection2);
            this.rbMirror3.setChecked(modelDataMirrorDirection3);
        }
        // rbTail0 to rbTail3 show tail directions 0 to 3 and write them back through ids 30 to 33.
        if ((dirtyFlags & 0x210084L) != 0) {
            // api target 1

            this.rbTail0.setChecked(modelDataTailDirection0);
            this.rbTail1.setChecked(modelDataTailDirection1);
            this.rbTail2.setChecked(modelDataTailDirection2);
            this.rbTail3.setChecked(modelDataTailDirection3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each id from 1
        // to 36 makes one call, and any other id falls through with no effect. Every case reads
        // mModel once and stops quietly at the first null in its chain.
        switch(sourceId) {
            // From mboundView3: asks the model to show the category choice.
            case 1: {
                // localize variables for thread safety
                StyleSetModel model = mModel;
                if (model != null) {
                    model.onShowCate();
                }
                break;
            }
            // From mboundView5: clears the category name on the data object. Any change to
            // cateName reaches the views only through a BR.cateName or BR._all notification from
            // the data.
            case 2: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.onDelCateName();
                    }
                }
                break;
            }
            // From mboundView8: asks the model to handle choosing a data file.
            case 3: {
                StyleSetModel model = mModel;
                if (model != null) {
                    model.onDataFile();
                }
                break;
            }
            // From mboundView10: clears the data file on the data object.
            case 4: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.onDelDataFile();
                    }
                }
                break;
            }
            // From mboundView12: shows the activity's bottom background dialog. Nothing happens if
            // the activity or dialog field is null.
            case 5: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetActivity modelActivity = model.activity;
                    if (modelActivity != null) {
                        BottomMenuDialog modelActivityBottomBgDialog = modelActivity.bottomBgDialog;
                        if (modelActivityBottomBgDialog != null) {
                            modelActivityBottomBgDialog.show();
                        }
                    }
                }
                break;
            }
            // Ids 6 to 9 come from rb0, rb90, rb180 and rb270 and set direction 0, 1, 2 and 3
            // through setDirection, not by writing the field.
            case 6: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setDirection(0);
                    }
                }
                break;
            }
            case 7: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setDirection(1);
                    }
                }
                break;
            }
            case 8: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setDirection(2);
                    }
                }
                break;
            }
            case 9: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setDirection(3);
                    }
                }
                break;
            }
            // From mboundView19: toggles via model.onMore. The rotation and visibility follow only
            // when model.isMore changes, through slot 5.
            case 10: {
                StyleSetModel model = mModel;
                if (model != null) {
                    model.onMore();
                }
                break;
            }
            // Ids 11 to 15 come from mboundView22 to mboundView26 and pass paper types 0, 2, 3, 4
            // and 1, the same values executeBindings uses to check them.
            case 11: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.setPaperType(0);
                    }
                }
                break;
            }
            case 12: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.setPaperType(2);
                    }
                }
                break;
            }
            case 13: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.setPaperType(3);
                    }
                }
                break;
            }
            case 14: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.setPaperType(4);
                    }
                }
                break;
            }
            case 15: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.setPaperType(1);
                    }
                }
                break;
            }
            // Ids 16 and 17 step speed down and up by one from mboundView28 and mboundView30. Ids
            // 18 and 19 do the same for darkness from mboundView31 and mboundView33.
            case 16: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.editSpeed(-1);
                    }
                }
                break;
            }
            case 17: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.editSpeed(1);
                    }
                }
                break;
            }
            case 18: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.editDarkness(-1);
                    }
                }
                break;
            }
            case 19: {
                StyleSetModel model = mModel;
                if (model != null) {
                    PrintLabelData modelDeviceData = model.deviceData;
                    if (modelDeviceData != null) {
                        modelDeviceData.editDarkness(1);
                    }
                }
                break;
            }
            // Ids 20 to 23 step the horizontal and vertical offsets by -1.0 or 1.0, from the
            // buttons on either side of their text fields.
            case 20: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditHorizontalOffset(-1.0);
                    }
                }
                break;
            }
            case 21: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditHorizontalOffset(1.0);
                    }
                }
                break;
            }
            case 22: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditVerticalOffset(-1.0);
                    }
                }
                break;
            }
            case 23: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditVerticalOffset(1.0);
                    }
                }
                break;
            }
            // Ids 24 to 27 come from rbMirror0 to rbMirror3 and set mirror direction 0 to 3.
            case 24: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setMirrorDirection(0);
                    }
                }
                break;
            }
            case 25: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setMirrorDirection(1);
                    }
                }
                break;
            }
            case 26: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setMirrorDirection(2);
                    }
                }
                break;
            }
            case 27: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setMirrorDirection(3);
                    }
                }
                break;
            }
            // Ids 28 and 29 come from mboundView46 and mboundView48 and step the mirror offset by
            // -1.0 and 1.0.
            case 28: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditMirrorOffset(-1.0);
                    }
                }
                break;
            }
            case 29: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditMirrorOffset(1.0);
                    }
                }
                break;
            }
            // Ids 30 to 33 come from rbTail0 to rbTail3 and set tail direction 0 to 3.
            case 30: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setTailDirection(0);
                    }
                }
                break;
            }
            case 31: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setTailDirection(1);
                    }
                }
                break;
            }
            case 32: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setTailDirection(2);
                    }
                }
                break;
            }
            case 33: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setTailDirection(3);
                    }
                }
                break;
            }
            // Ids 34 and 35 come from mboundView55 and mboundView57 and step the tail offset by
            // -1.0 and 1.0.
            case 34: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditTailOffset(-1.0);
                    }
                }
                break;
            }
            case 35: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetData modelData = model.data;
                    if (modelData != null) {
                        modelData.setEditTailOffset(1.0);
                    }
                }
                break;
            }
            // From tvNewLabel: submits through the activity's onSubmit. A null model.activity
            // makes the tap do nothing.
            case 36: {
                StyleSetModel model = mModel;
                if (model != null) {
                    StyleSetActivity modelActivity = model.activity;
                    if (modelActivity != null) {
                        modelActivity.onSubmit();
                    }
                }
                break;
            }
        }
    }
}
