/*
 * Binds the print-settings screen layout to a PrintPdfModel in both directions. Model values (page
 * counter, color-mode radio buttons, color size, print page and print number text, pagination
 * switch and row visibility) flow into views, while edits in three text fields and the pagination
 * switch flow back into the model. Seventeen click sources share one dispatcher that forwards to
 * the model, its dataSet or its activity. All updates go through the bit mask mDirtyFlags:
 * setModel and the observable-change handlers set bits, requestRebind schedules executeBindings,
 * and that pass snapshots and clears the mask and refreshes only the views whose bits are set. The
 * constructor must run first: it maps views, creates the click callbacks and calls invalidateAll,
 * so the first pass attaches every listener and fills every view.
 */
package com.solnevo.printedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.PrintPdfActivity;
import com.solnevo.printedit.generated.callback.OnClickListener;
import com.solnevo.printedit.model.PrintPdfModel;
import com.solnevo.printedit.model.data.PrintSetData;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with this binding and a
 * source id call back into _internalCallbackOnClick, so every click goes through one switch.
 */
public class ActivityPrintPdfBindingImpl extends ActivityPrintPdfBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings resolves no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, mapping each R.id to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots, 27 to 33, follow the bound views' slots 0 to 26, so the whole array needs
        // the 34 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 27);
        sViewsWithIds.put(R.id.iv_left, 28);
        sViewsWithIds.put(R.id.tv_left, 29);
        sViewsWithIds.put(R.id.tv_type, 30);
        sViewsWithIds.put(R.id.viewpager, 31);
        sViewsWithIds.put(R.id.rg_color_type, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; mboundView12 shows
     * model.colorSize as text.
     */
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView16;
    private final TextView mboundView17;
    /**
     * Shows model.dataSet's printNum and writes user edits back through
     * mboundView18androidTextAttrChanged.
     */
    private final EditText mboundView18;
    private final TextView mboundView19;
    /**
     * Its click goes to source id 2, which calls model.onBlueTooth().
     */
    private final LinearLayout mboundView2;
    private final TextView mboundView20;
    /**
     * Shown or hidden together with mboundView22 from model.dataSet.isNum.
     */
    private final View mboundView21;
    private final LinearLayout mboundView22;
    /**
     * Shows one of two fixed strings chosen by the pagination switch's value.
     */
    private final TextView mboundView23;
    private final LinearLayout mboundView25;
    /**
     * Visible only while model.dataSize holds a value above zero.
     */
    private final LinearLayout mboundView3;
    /**
     * Shows model.width and writes user edits back into that ObservableField.
     */
    private final EditText mboundView7;
    // listeners
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback163;
    // Inverse Binding Event Handlers
    private InverseBindingListener etColorSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.printPage
            //         is model.dataSet.printPage = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etColorSize);
            // localize variables for thread safety
            // model.dataSet
            PrintSetData modelDataSet = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;
            // model
            PrintPdfModel model = mModel;



            // mModel is read once into a local, so a concurrent setModel cannot swap the model
            // between the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    // Assigns the public field directly, unlike the printNum path, which goes
                    // through a setter.
                    modelDataSet.printPage = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for mboundView18; it drops the edit when the model or its dataSet is null.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.printNum
            //         is model.dataSet.printNum = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // model.dataSet
            PrintSetData modelDataSet = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;
            // model
            PrintPdfModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    // Goes through setPrintNum, so whatever that setter does runs on every
                    // keystroke.
                    modelDataSet.setPrintNum(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView7 into model.width.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.width
            //         is model.width.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // model.width
            ObservableField<java.lang.String> modelWidth = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            PrintPdfModel model = mModel;


            // model.width != null
            boolean modelWidthJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelWidth = model.width;

                modelWidthJavaLangObjectNull = (modelWidth) != (null);
                if (modelWidthJavaLangObjectNull) {




                    // The set call notifies observers, which reaches onChangeModelWidth as bit
                    // 0x10. The next pass then sets the same text on mboundView7, which the text
                    // adapter leaves alone when unchanged.
                    modelWidth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the shPagination switch: the checked state is copied into
     * model.dataSet.isPagination.
     */
    private InverseBindingListener shPaginationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.isPagination
            //         is model.dataSet.isPagination.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = shPagination.isChecked();
            // localize variables for thread safety
            // model.dataSet.isPagination
            ObservableBoolean modelDataSetIsPagination = null;
            // model.dataSet
            PrintSetData modelDataSet = null;
            // model.dataSet.isPagination != null
            boolean modelDataSetIsPaginationJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;
            // model
            PrintPdfModel model = mModel;




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    modelDataSetIsPagination = modelDataSet.isPagination;

                    modelDataSetIsPaginationJavaLangObjectNull = (modelDataSetIsPagination) != (null);
                    if (modelDataSetIsPaginationJavaLangObjectNull) {




                        // Setting the ObservableBoolean marks bit 0x1. The next pass then rewrites
                        // mboundView23's text and re-applies the switch state.
                        modelDataSetIsPagination.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // General Variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-slot array: bound views by their slot and
     * id-only views through sViewsWithIds.
     */
    public ActivityPrintPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPrintPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange and
        // updateRegistration use. The remaining arguments fill the base class's view fields by
        // slot.
        super(bindingComponent, root, 7
            , (EditText) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[28]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[27]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[32]
            , (Switch) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[30]
            , (ViewPager) bindings[31]
            );
        // Clearing the tag that located the view during mapBindings leaves the view with no
        // binding tag afterwards.
        this.etColorSize.setTag(null);
        this.ivBottom.setTag(null);
        this.ivTop.setTag(null);
        this.layoutLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rbColorType0.setTag(null);
        this.rbColorType1.setTag(null);
        this.rbColorType2.setTag(null);
        this.rbColorType3.setTag(null);
        this.shPagination.setTag(null);
        this.tvNewLabel.setTag(null);
        this.tvPage.setTag(null);
        // Stores this binding on the root view, so the library can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 16);
        mCallback156 = new OnClickListener(this, 4);
        mCallback164 = new OnClickListener(this, 12);
        mCallback160 = new OnClickListener(this, 8);
        mCallback157 = new OnClickListener(this, 5);
        mCallback169 = new OnClickListener(this, 17);
        // Source id 1 is attached to layoutLeft and finishes the activity held by the model.
        mCallback153 = new OnClickListener(this, 1);
        mCallback165 = new OnClickListener(this, 13);
        mCallback161 = new OnClickListener(this, 9);
        mCallback158 = new OnClickListener(this, 6);
        mCallback166 = new OnClickListener(this, 14);
        mCallback154 = new OnClickListener(this, 2);
        mCallback162 = new OnClickListener(this, 10);
        mCallback159 = new OnClickListener(this, 7);
        mCallback155 = new OnClickListener(this, 3);
        mCallback167 = new OnClickListener(this, 15);
        mCallback163 = new OnClickListener(this, 11);
        // Comes after every callback is built, because the first pass attaches those callback
        // fields to the views.
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including the -1 it starts with, by 0x800 alone. Every test in
     * executeBindings includes 0x800, so the next pass recomputes all values and also attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the mask is read under the same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PrintPdfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set. A pass that snapshots the mask after this point
     * therefore reads the new model.
     */
    public void setModel(@Nullable PrintPdfModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every group mask (0xf83, 0x884, 0x8a8, 0x890, 0x8c0), so a new
            // model re-reads every path and moves every registration.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding itself learn that the model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataSetIsPagination((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelDataSet((PrintSetData) object, fieldId);
            case 2 :
                return onChangeModelColorSize((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelPage((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelWidth((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDataSize((ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelColorMode((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only a whole-object change counts, which an ObservableBoolean raises from set.
     */
    private boolean onChangeModelDataSetIsPagination(ObservableBoolean ModelDataSetIsPagination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the only handler that also tells individual properties apart. That way, a change
     * to one dataSet property refreshes only the views reading it.
     */
    private boolean onChangeModelDataSet(PrintSetData ModelDataSet, int fieldId) {
        // A whole-object change sets 0x2, which sits in all four dataSet masks and so refreshes
        // every dataSet-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.printPage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.printNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.isNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Notifications for any other dataSet property return false and trigger no rebind.
        return false;
    }
    /**
     * Slot 2, colorSize: 0x4 feeds mask 0x884 and mboundView12's text.
     */
    private boolean onChangeModelColorSize(ObservableInt ModelColorSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, page: 0x8 feeds mask 0x8a8, which rebuilds tvPage's text.
     */
    private boolean onChangeModelPage(ObservableInt ModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, width: 0x10 feeds mask 0x890 and mboundView7's text.
     */
    private boolean onChangeModelWidth(ObservableField<java.lang.String> ModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, dataSize: 0x20 feeds mask 0x8a8 and also the nested 0x8a0, so it refreshes both the
     * counter and mboundView3's visibility.
     */
    private boolean onChangeModelDataSize(ObservableInt ModelDataSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, colorMode: 0x40 feeds mask 0x8c0 and the four radio buttons.
     */
    private boolean onChangeModelColorMode(ObservableInt ModelColorMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change arriving mid-pass then sets
        // fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its source is null. Examples: null text, 0 for
        // counters and false for flags.
        java.lang.String modelColorSizeString = null;
        java.lang.String modelDataSetPrintPage = null;
        java.lang.String modelWidthGet = null;
        java.lang.String modelDataSetIsPaginationText = null;
        java.lang.String modelDataSetPrintNum = null;
        int modelDataSetIsNumViewVISIBLEViewGONE = 0;
        int modelDataSizeViewVISIBLEViewGONE = 0;
        boolean modelDataSetIsPaginationBoolean = false;
        int modelColorSizeGet = 0;
        int modelColorModeGet = 0;
        boolean modelColorMode0 = false;
        boolean modelColorMode1 = false;
        boolean modelColorMode2 = false;
        boolean modelColorMode3 = false;
        int modelPageGet = 0;
        int modelDataSizeGet = 0;
        java.lang.String modelPageText = null;
        PrintPdfModel model = mModel;
        PrintSetData modelDataSet = null;
        ObservableInt modelColorSize = null;
        ObservableInt modelPage = null;
        ObservableInt modelDataSize = null;
        ObservableBoolean modelDataSetIsPagination = null;
        boolean modelDataSetIsNum = false;
        ObservableField<java.lang.String> modelWidth = null;
        ObservableInt modelColorMode = null;

        // 0xfff covers all twelve change bits, 0x1 through 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf83 joins the model, invalidate-all, whole-dataSet and pagination bits with the
            // three dataSet property bits. dataSet is read only when one of these is set.
            if ((dirtyFlags & 0xf83L) != 0) {

                    if (model != null) {
                        // read model.dataSet
                        modelDataSet = model.dataSet;
                    }
                // Moves slot 1's listener to the current dataSet, or drops it when that is null.
                // This is how a replaced dataSet starts being observed.
                updateRegistration(1, modelDataSet);


                // 0x883 is pagination (0x1), dataSet (0x2), model (0x80) or invalidate-all
                // (0x800).
                if ((dirtyFlags & 0x883L) != 0) {

                        if (modelDataSet != null) {
                            // read model.dataSet.isPagination
                            modelDataSetIsPagination = modelDataSet.isPagination;
                        }
                    // Registers the current isPagination so its later changes arrive through slot
                    // 0.
                    updateRegistration(0, modelDataSetIsPagination);


                    // A null dataSet or isPagination leaves the flag false, so the switch is shown
                    // unchecked.
                    if (modelDataSetIsPagination != null) {
                        // read model.dataSet.isPagination.get()
                        modelDataSetIsPaginationBoolean = modelDataSetIsPagination.get();
                    }
                    if((dirtyFlags & 0x883L) != 0) {
                        if(modelDataSetIsPaginationBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read model.dataSet.isPagination.get() ? "1,1:2,2:3,3" : "1,2,3:1,2,3"
                        modelDataSetIsPaginationText = ((modelDataSetIsPaginationBoolean) ? ("1,1:2,2:3,3") : ("1,2,3:1,2,3"));
                }


                // 0xa82 is printNum (0x200) plus the dataSet, model and invalidate-all bits.
                // printNum is read through its getter, unlike printPage.
                if ((dirtyFlags & 0xa82L) != 0) {

                        if (modelDataSet != null) {
                            // read model.dataSet.printNum
                            modelDataSetPrintNum = modelDataSet.getPrintNum();
                        }
                }


                // 0xc82 is isNum (0x400) with the dataSet, model and invalidate-all bits.
                if ((dirtyFlags & 0xc82L) != 0) {

                        if (modelDataSet != null) {
                            // read model.dataSet.isNum
                            modelDataSetIsNum = modelDataSet.isNum;
                        }
                    if((dirtyFlags & 0xc82L) != 0) {
                        if(modelDataSetIsNum) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read model.dataSet.isNum ? View.VISIBLE : View.GONE
                        modelDataSetIsNumViewVISIBLEViewGONE = ((modelDataSetIsNum) ? (View.VISIBLE) : (View.GONE));
                }


                // 0x982 is printPage (0x100) with the dataSet, model and invalidate-all bits.
                if ((dirtyFlags & 0x982L) != 0) {

                        if (modelDataSet != null) {
                            // read model.dataSet.printPage
                            modelDataSetPrintPage = modelDataSet.printPage;
                        }
                }
            }


            // 0x884 is colorSize (0x4), model or invalidate-all.
            if ((dirtyFlags & 0x884L) != 0) {

                    if (model != null) {
                        // read model.colorSize
                        modelColorSize = model.colorSize;
                    }
                updateRegistration(2, modelColorSize);




                if (modelColorSize != null) {
                    // read model.colorSize.get()
                    modelColorSizeGet = modelColorSize.get();
                }


                // read ("") + (model.colorSize.get())
                modelColorSizeString = ("") + (modelColorSizeGet);
            }


            // 0x8a8 is page (0x8), dataSize (0x20), model or invalidate-all. Both values are read
            // together because the counter text uses both.
            if ((dirtyFlags & 0x8a8L) != 0) {

                    if (model != null) {
                        // read model.page
                        modelPage = model.page;
                        // read model.dataSize
                        modelDataSize = model.dataSize;
                    }
                // Slots 3 and 5 are registered separately, so either observable changing reaches
                // its own handler.
                updateRegistration(3, modelPage);
                updateRegistration(5, modelDataSize);




                if (modelPage != null) {
                    // read model.page.get()
                    modelPageGet = modelPage.get();
                }



                if (modelDataSize != null) {
                    // read model.dataSize.get()
                    modelDataSizeGet = modelDataSize.get();
                }


                // read (((model.page.get()) + (1)) + ("/")) + ((model.dataSize.get()) + (1))
                modelPageText = ((modelPageGet) + (1) + ("/")) + ((modelDataSizeGet) + (1));
                // The nested mask 0x8a0 drops the page bit, so a page change alone leaves
                // mboundView3's visibility untouched.
                if ((dirtyFlags & 0x8a0L) != 0) {
                    if((dirtyFlags & 0x8a0L) != 0) {
                        if(modelDataSizeGet>0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read (model.dataSize.get()) > (0) ? View.VISIBLE : View.GONE
                        modelDataSizeViewVISIBLEViewGONE = ((modelDataSizeGet>0) ? (View.VISIBLE) : (View.GONE));
                }
            }


            // 0x890 is width (0x10), model or invalidate-all. A null width leaves the text null.
            if ((dirtyFlags & 0x890L) != 0) {

                    if (model != null) {
                        // read model.width
                        modelWidth = model.width;
                    }
                updateRegistration(4, modelWidth);




                if (modelWidth != null) {
                    // read model.width.get()
                    modelWidthGet = modelWidth.get();
                }
            }


            // 0x8c0 is colorMode (0x40), model or invalidate-all.
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (model != null) {
                        // read model.colorMode
                        modelColorMode = model.colorMode;
                    }
                updateRegistration(6, modelColorMode);




                if (modelColorMode != null) {
                    // read model.colorMode.get()
                    modelColorModeGet = modelColorMode.get();
                }


                // read (model.colorMode.get()) == (1)
                modelColorMode1 = (modelColorModeGet) == (1);


                // read (model.colorMode.get()) == (2)
                modelColorMode2 = (modelColorModeGet) == (2);


                // read (model.colorMode.get()) == (3)
                modelColorMode3 = (modelColorModeGet) == (3);


                // read (model.colorMode.get()) == (0)
                modelColorMode0 = (modelColorModeGet) == (0);


            }
        }
        // batch finished
        if ((dirtyFlags & 0x982L) != 0) {

            // Shows model.dataSet.printPage in etColorSize.
            TextViewBindingAdapter.setText(this.etColorSize, modelDataSetPrintPage);
        }
        // Only a pass following invalidateAll attaches the listeners, so ordinary data changes do
        // not re-attach them.
        if ((dirtyFlags & 0x800L) != 0) {

            // The three null arguments leave no before, on or after text callbacks. Only the
            // inverse listener is wired, which pushes each edit back into printPage.
            TextViewBindingAdapter.setTextWatcher(this.etColorSize, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etColorSizeandroidTextAttrChanged);
            this.ivBottom.setOnClickListener(mCallback157);
            this.ivTop.setOnClickListener(mCallback155);
            this.layoutLeft.setOnClickListener(mCallback153);
            this.mboundView13.setOnClickListener(mCallback162);
            this.mboundView14.setOnClickListener(mCallback163);
            this.mboundView16.setOnClickListener(mCallback164);
            this.mboundView17.setOnClickListener(mCallback165);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            this.mboundView19.setOnClickListener(mCallback166);
            this.mboundView2.setOnClickListener(mCallback154);
            this.mboundView20.setOnClickListener(mCallback167);
            this.mboundView25.setOnClickListener(mCallback168);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.rbColorType0.setOnClickListener(mCallback158);
            this.rbColorType1.setOnClickListener(mCallback161);
            this.rbColorType2.setOnClickListener(mCallback160);
            this.rbColorType3.setOnClickListener(mCallback159);
            // With a null change listener, only the inverse listener runs when the switch toggles.
            CompoundButtonBindingAdapter.setListeners(this.shPagination, (android.widget.CompoundButton.OnCheckedChangeListener)null, shPaginationandroidCheckedAttrChanged);
            this.tvNewLabel.setOnClickListener(mCallback169);
            this.tvPage.setOnClickListener(mCallback156);
        }
        // Applied under the same masks used to compute the values above, so a view is touched only
        // when its inputs were read in this pass.
        if ((dirtyFlags & 0x884L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, modelColorSizeString);
        }
        if ((dirtyFlags & 0xa82L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, modelDataSetPrintNum);
        }
        // Both views share one visibility value and always appear or vanish together.
        if ((dirtyFlags & 0xc82L) != 0) {

            this.mboundView21.setVisibility(modelDataSetIsNumViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(modelDataSetIsNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, modelDataSetIsPaginationText);
            // The switch and mboundView23's text come from the same flag, so they cannot disagree
            // after a pass.
            CompoundButtonBindingAdapter.setChecked(this.shPagination, modelDataSetIsPaginationBoolean);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.mboundView3.setVisibility(modelDataSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelWidthGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            // All four buttons are set on each colorMode change, so a button left checked from an
            // earlier value is cleared.
            CompoundButtonBindingAdapter.setChecked(this.rbColorType0, modelColorMode0);
            CompoundButtonBindingAdapter.setChecked(this.rbColorType1, modelColorMode1);
            CompoundButtonBindingAdapter.setChecked(this.rbColorType2, modelColorMode2);
            CompoundButtonBindingAdapter.setChecked(this.rbColorType3, modelColorMode3);
        }
        // The counter text is rewritten on both page and dataSize changes.
        if ((dirtyFlags & 0x8a8L) != 0) {

            TextViewBindingAdapter.setText(this.tvPage, modelPageText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        PrintPdfModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.dataSet != null
        boolean modelDataSetJavaLangObjectNull = false;
        // model.dataSet
        PrintSetData modelDataSet = null;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull = false;
        // model.activity
        PrintPdfActivity modelActivity = null;



        // sourceId is the number each OnClickListener was built with. Every case checks the model,
        // and where needed its dataSet or activity, for null first; a click is silently ignored
        // when one is missing.
        switch(sourceId) {
            case 16: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMore();
                }
                break;
            }
            // Source 4 is tvPage; it calls the activity's onPage.
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onPage();
                    }
                }
                break;
            }
            // Source 12 is mboundView16; it lowers the print page by one through
            // dataSet.editPrintPage(-1).
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.dataSet
                    modelDataSet = model.dataSet;
                    // model.dataSet != null
                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintPage(-1);
                    }
                }
                break;
            }
            // Source 8 is rbColorType2; it sets color mode 2, which the next pass reflects in the
            // radio buttons.
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setColorMode(2);
                }
                break;
            }
            // Source 5 is ivBottom; it asks the activity to step by +1, while ivTop (source 3)
            // steps by -1.
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onEditPage(1);
                    }
                }
                break;
            }
            // Source 17 is tvNewLabel; it calls model.toPrint().
            case 17: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toPrint();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.finish();
                    }
                }
                break;
            }
            // Source 13 is mboundView17; it raises the print page by one.
            case 13: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.dataSet
                    modelDataSet = model.dataSet;
                    // model.dataSet != null
                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintPage(1);
                    }
                }
                break;
            }
            // Source 9 is rbColorType1, so it sets color mode 1.
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setColorMode(1);
                }
                break;
            }
            // Source 6 is rbColorType0, so it sets color mode 0.
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setColorMode(0);
                }
                break;
            }
            // Source 14 is mboundView19; it lowers the print number by one.
            case 14: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.dataSet
                    modelDataSet = model.dataSet;
                    // model.dataSet != null
                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintNum(-1);
                    }
                }
                break;
            }
            // Source 10 is mboundView13; it changes color size by -10, while mboundView14 (source
            // 11) changes it by +10.
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.editColorSize(-10);
                }
                break;
            }
            // Source 7 is rbColorType3, so it sets color mode 3.
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setColorMode(3);
                }
                break;
            }
            // Source 15 is mboundView20; it raises the print number by one.
            case 15: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.dataSet
                    modelDataSet = model.dataSet;
                    // model.dataSet != null
                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintNum(1);
                    }
                }
                break;
            }
            // Source 3 is ivTop; it asks the activity to step by -1.
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onEditPage(-1);
                    }
                }
                break;
            }
            // Source 2 is mboundView2; it calls model.onBlueTooth().
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBlueTooth();
                }
                break;
            }
            // Source 11 is mboundView14; it raises color size by 10.
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.editColorSize(10);
                }
                break;
            }
        }
    }
}
