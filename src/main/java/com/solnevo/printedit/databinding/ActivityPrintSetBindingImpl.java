/*
 * Binds a print settings screen to a PrintSetModel. It pushes model values into the views: a page
 * counter, print page and print count text, two switch states and several row visibilities. It
 * also routes clicks and user edits back to the model, its dataSet or its activity. Observable
 * registrations and setModel set bits in mDirtyFlags; executeBindings takes and clears those bits
 * under the object lock, recomputes only the values whose bits are set, then writes them to views.
 * The full-invalidation bit 0x200, set by the constructor's invalidateAll, also installs every
 * click, text and checked-change listener. The two switches and two EditTexts write back through
 * inverse listeners, and twelve views send clicks through wrappers carrying source ids 1 to 12
 * into _internalCallbackOnClick.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implements the click Listener so that each OnClickListener wrapper built in the constructor
 * calls back into this object's _internalCallbackOnClick with its own source id, which selects the
 * action to run.
 */
public class ActivityPrintSetBindingImpl extends ActivityPrintSetBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so sIncludes stays null when it is passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 23 to 31, after the bound
        // views that occupy slots 0 to 22. mapBindings uses this table to place them in the
        // 32-slot array handed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 23);
        sViewsWithIds.put(R.id.iv_left, 24);
        sViewsWithIds.put(R.id.tv_left, 25);
        sViewsWithIds.put(R.id.tv_type, 26);
        sViewsWithIds.put(R.id.ll_parent, 27);
        sViewsWithIds.put(R.id.rl_parent, 28);
        sViewsWithIds.put(R.id.rl_bg, 29);
        sViewsWithIds.put(R.id.rl_ticket, 30);
        sViewsWithIds.put(R.id.ll_bottom, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views without an id are kept here, named by their slot number. For example
     * mboundView12 is slot 12, the EditText tied to dataSet.printPage, and mboundView15 is slot
     * 15, tied to dataSet.printNum.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each click wrapper is created once in the constructor with a fixed source id, but is only
     * attached to its view during an executeBindings pass that carries the full-invalidation bit
     * 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener shExcelContentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse path for the shExcelContent switch. It runs from the checked-change hook
        // installed in executeBindings and copies the switch state into
        // model.dataSet.isExcelContent.
        @Override
        public void onChange() {
            // Inverse of model.dataSet.isExcelContent
            boolean shExcelContentandroidChecked = shExcelContent.isChecked();
            // model
            com.solnevo.printedit.model.PrintSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet
            com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;
            // model.dataSet.isExcelContent
            androidx.databinding.ObservableBoolean modelDataSetIsExcelContent = null;
            // model.dataSet.isExcelContent != null
            boolean modelDataSetIsExcelContentJavaLangObjectNull = false;



            // If the model, its dataSet or the isExcelContent field is null, the user's toggle is
            // dropped and nothing in the model changes.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    modelDataSetIsExcelContent = modelDataSet.isExcelContent;

                    modelDataSetIsExcelContentJavaLangObjectNull = (modelDataSetIsExcelContent) != (null);
                    if (modelDataSetIsExcelContentJavaLangObjectNull) {


                        // ObservableBoolean.set notifies only when the value differs. When it
                        // does, registration 3 raises bit 0x8, and the next pass writes the same
                        // state back to the switch. setChecked leaves the switch alone when its
                        // state already matches, so no toggle loop occurs.
                        modelDataSetIsExcelContent.set(shExcelContentandroidChecked);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for the shPagination switch into model.dataSet.isPagination. The resulting
     * notification refreshes both the switch and the mboundView19 text through bit 0x1.
     */
    private androidx.databinding.InverseBindingListener shPaginationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.isPagination
            boolean shPaginationandroidChecked = shPagination.isChecked();
            // model
            com.solnevo.printedit.model.PrintSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet
            com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;
            // model.dataSet.isPagination
            androidx.databinding.ObservableBoolean modelDataSetIsPagination = null;
            // model.dataSet.isPagination != null
            boolean modelDataSetIsPaginationJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    modelDataSetIsPagination = modelDataSet.isPagination;

                    modelDataSetIsPaginationJavaLangObjectNull = (modelDataSetIsPagination) != (null);
                    if (modelDataSetIsPaginationJavaLangObjectNull) {


                        modelDataSetIsPagination.set(shPaginationandroidChecked);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for the mboundView12 text field. getTextString reads the current text as a
     * String, and the listener stores it in dataSet.printPage.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.printPage
            java.lang.String mboundView12androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // model
            com.solnevo.printedit.model.PrintSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet
            com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    // This is a plain field write, so the assignment raises no property
                    // notification by itself. The printPage text is redrawn only when dataSet
                    // reports BR.printPage (bit 0x40), its own _all, or when the model changes.
                    modelDataSet.printPage = mboundView12androidTextAttrChanged;
                }
            }
        }
    };
    /**
     * Reverse path for the mboundView15 text field into dataSet.printNum. Unlike printPage, this
     * path goes through setPrintNum.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dataSet.printNum
            java.lang.String mboundView15androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // model
            com.solnevo.printedit.model.PrintSetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dataSet
            com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;
            // model.dataSet != null
            boolean modelDataSetJavaLangObjectNull = false;




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDataSet = model.dataSet;

                modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                if (modelDataSetJavaLangObjectNull) {




                    // If setPrintNum reports BR.printNum, bit 0x80 schedules a rewrite of
                    // mboundView15. TextViewBindingAdapter.setText skips text that is unchanged,
                    // so the user's typing is not reset.
                    modelDataSet.setPrintNum(mboundView15androidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Holds the dirty bits. 0x1 is isPagination, 0x2 dataSet (_all), 0x4 page, 0x8 isExcelContent,
     * 0x10 dataSize, 0x20 model, 0x40 printPage, 0x80 printNum, 0x100 isNum and 0x200 full
     * invalidation. The starting value of -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 32-slot array. Views with binding tags land at
     * their tag numbers, and id-only views land at their sViewsWithIds slots.
     */
    public ActivityPrintSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base is the number of observable local fields this binding tracks,
     * matching registration ids 0 to 4 used in executeBindings and onFieldChange.
     */
    private ActivityPrintSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.solnevo.print.view.PrintBaseRelativeLayout) bindings[30]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            );
        // The tags the layout put on bound views are cleared once the views sit in their slots.
        // setRootTag then records this binding on the root view.
        this.ivBottom.setTag(null);
        this.ivTop.setTag(null);
        this.layoutLeft.setTag(null);
        this.llPrintNum.setTag(null);
        this.llSelectExcelContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.shExcelContent.setTag(null);
        this.shPagination.setTag(null);
        this.tvNewLabel.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback86 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback82 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback77 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback81 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        // invalidateAll runs last, after every view field and click wrapper is assigned, so the
        // first executeBindings pass finds nothing null among them.
        invalidateAll();
    }

    /**
     * This assignment overwrites the flags rather than ORing into them. 0x200 is contained in
     * every recompute mask, so the next pass recomputes every value and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means some view still has to be updated. The check is made under the
        // same lock that executeBindings uses to clear the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id returns false so the caller can tell the variable
     * was ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.PrintSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every recompute mask, so a new model, or null, recomputes every displayed
     * value. It does not set 0x200, so listeners are not reattached.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.PrintSetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding object itself that its model variable changed.
        // requestRebind then schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId matches the ids given to updateRegistration: 0 isPagination, 1 dataSet, 2 page,
     * 3 isExcelContent, 4 dataSize. Returning true tells the base that a bound value changed so it
     * requests a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataSetIsPagination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelDataSet((com.solnevo.printedit.model.data.PrintSetData) object, fieldId);
            case 2 :
                return onChangeModelPage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelDataSetIsExcelContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelDataSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives such as ObservableBoolean notify with BR._all, so that is the only id
     * this handler needs to accept.
     */
    private boolean onChangeModelDataSetIsPagination(androidx.databinding.ObservableBoolean ModelDataSetIsPagination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * dataSet property ids map to narrower bits so that only the affected views are recomputed.
     * BR.isExcelContent shares bit 0x8 with the ObservableBoolean itself, so replacing the field
     * object and toggling its value both refresh the switch and the two rows. Unlisted property
     * ids return false.
     */
    private boolean onChangeModelDataSet(com.solnevo.printedit.model.data.PrintSetData ModelDataSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isExcelContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.printPage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.printNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.isNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in model.page raise bit 0x4, which feeds only the tvPage text through mask 0x234.
     */
    private boolean onChangeModelPage(androidx.databinding.ObservableInt ModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataSetIsExcelContent(androidx.databinding.ObservableBoolean ModelDataSetIsExcelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in model.dataSize raise bit 0x10, which feeds both the page text and the visibility
     * of mboundView6 and mboundView8.
     */
    private boolean onChangeModelDataSize(androidx.databinding.ObservableInt ModelDataSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.solnevo.printedit.model.PrintSetModel model = mModel;
        // These defaults are what the views receive when a link is null. For example, with a null
        // model the page text is "1", the dataSize rows and the print-count row are GONE,
        // llPrintNum is VISIBLE and both switches are unchecked.
        com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;
        androidx.databinding.ObservableBoolean modelDataSetIsPagination = null;
        boolean modelDataSetIsPaginationGet = false;
        java.lang.String paginationText = null;
        java.lang.String modelDataSetPrintNum = null;
        boolean modelDataSetIsNum = false;
        int printNumRowVisibility = 0;
        java.lang.String modelDataSetPrintPage = null;
        androidx.databinding.ObservableBoolean modelDataSetIsExcelContent1 = null;
        boolean modelDataSetIsExcelContent = false;
        int printNumVisibility = 0;
        int selectExcelContentVisibility = 0;
        androidx.databinding.ObservableInt modelPage1 = null;
        androidx.databinding.ObservableInt modelDataSize1 = null;
        int modelPage = 0;
        int modelDataSize = 0;
        int modelPagePlusOne = 0;
        boolean hasData = false;
        int dataSizeVisibility = 0;
        java.lang.String pageTotalText = null;
        java.lang.String pageText = null;

        // 0x3ff is the union of all ten input bits. If none is set, every computation is skipped,
        // but the pageTotalText check below still runs on its own.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3eb covers every bit except page (0x4) and dataSize (0x10), which are the two
            // inputs that do not come from dataSet.
            if ((dirtyFlags & 0x3ebL) != 0) {

                    if (model != null) {
                        // read model.dataSet
                        modelDataSet = model.dataSet;
                    }
                    // Registration 1 is repointed on each pass to the current dataSet. Passing
                    // null unregisters the previous one, so replacing or clearing model.dataSet
                    // moves the observation along with it.
                    updateRegistration(1, modelDataSet);


                    // 0x223 is the full, model, dataSet and isPagination bits, which are the
                    // inputs to the pagination switch and its text.
                    if ((dirtyFlags & 0x223L) != 0) {

                            if (modelDataSet != null) {
                                // read model.dataSet.isPagination
                                modelDataSetIsPagination = modelDataSet.isPagination;
                            }
                            // Registration 0 follows whichever isPagination object the current
                            // dataSet holds, so swapping that object keeps the switch in sync.
                            updateRegistration(0, modelDataSetIsPagination);


                            if (modelDataSetIsPagination != null) {
                                // read model.dataSet.isPagination.get()
                                modelDataSetIsPaginationGet = modelDataSetIsPagination.get();
                            }
                            if((dirtyFlags & 0x223L) != 0) {
                                if(modelDataSetIsPaginationGet) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                            }


                            // read model.dataSet.isPagination.get() ? "1,1:2,2:3,3" : "1,2,3:1,2,3"
                            paginationText = ((modelDataSetIsPaginationGet) ? ("1,1:2,2:3,3") : ("1,2,3:1,2,3"));
                    }
                    // 0x2a2 is the full, printNum, model and dataSet bits. The print count text is
                    // read through getPrintNum.
                    if ((dirtyFlags & 0x2a2L) != 0) {

                            if (modelDataSet != null) {
                                // read model.dataSet.printNum
                                modelDataSetPrintNum = modelDataSet.getPrintNum();
                            }
                    }
                    // isNum is read as a plain boolean field, not an observable. It is therefore
                    // refreshed only through a dataSet BR.isNum notification (0x100), a dataSet
                    // _all notification, or a model change.
                    if ((dirtyFlags & 0x322L) != 0) {

                            if (modelDataSet != null) {
                                // read model.dataSet.isNum
                                modelDataSetIsNum = modelDataSet.isNum;
                            }
                            if((dirtyFlags & 0x322L) != 0) {
                                if(modelDataSetIsNum) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                            }


                            // read model.dataSet.isNum ? View.VISIBLE : View.GONE
                            printNumRowVisibility = ((modelDataSetIsNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0x262 is the full, printPage, model and dataSet bits, gating the text of
                    // mboundView12.
                    if ((dirtyFlags & 0x262L) != 0) {

                            if (modelDataSet != null) {
                                // read model.dataSet.printPage
                                modelDataSetPrintPage = modelDataSet.printPage;
                            }
                    }
                    // 0x22a is the full, model, isExcelContent and dataSet bits. Three outputs
                    // depend on it: the two row visibilities and the shExcelContent switch.
                    if ((dirtyFlags & 0x22aL) != 0) {

                            if (modelDataSet != null) {
                                // read model.dataSet.isExcelContent
                                modelDataSetIsExcelContent1 = modelDataSet.isExcelContent;
                            }
                            // Registration 3 follows the current isExcelContent object, which lets
                            // the inverse listener's set() come back here as bit 0x8.
                            updateRegistration(3, modelDataSetIsExcelContent1);


                            if (modelDataSetIsExcelContent1 != null) {
                                // read model.dataSet.isExcelContent.get()
                                modelDataSetIsExcelContent = modelDataSetIsExcelContent1.get();
                            }
                            if((dirtyFlags & 0x22aL) != 0) {
                                if(modelDataSetIsExcelContent) {
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x10000L;
                                }
                            }


                            // read model.dataSet.isExcelContent.get() ? View.GONE : View.VISIBLE
                            printNumVisibility = ((modelDataSetIsExcelContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                            // read model.dataSet.isExcelContent.get() ? View.VISIBLE : View.GONE
                            selectExcelContentVisibility = ((modelDataSetIsExcelContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }


            // 0x234 is the full, model, dataSize and page bits. model.page and model.dataSize are
            // read straight from the model, so the dataSet bits do not affect them.
            if ((dirtyFlags & 0x234L) != 0) {

                    if (model != null) {
                        // read model.page
                        modelPage1 = model.page;
                        // read model.dataSize
                        modelDataSize1 = model.dataSize;
                    }
                    // Registrations 2 and 4 are repointed each pass, so the page counter keeps
                    // updating when the model swaps its page or dataSize objects.
                    updateRegistration(2, modelPage1);
                    updateRegistration(4, modelDataSize1);


                    if (modelPage1 != null) {
                        // read model.page.get()
                        modelPage = modelPage1.get();
                    }
                    if (modelDataSize1 != null) {
                        // read model.dataSize.get()
                        modelDataSize = modelDataSize1.get();
                    }
                    // read (model.page.get()) + (1)
                    modelPagePlusOne = (modelPage) + (1);
                    // read model.dataSize.get() > 0
                    hasData = (modelDataSize) > (0);
                    // Bit 0x800 records that hasData was true, and it later decides whether the
                    // "/total" suffix is built at all.
                    if((dirtyFlags & 0x234L) != 0) {
                        if(hasData) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // 0x230 leaves out the page bit, because the visibility depends only on
                    // dataSize and a page change alone has no reason to touch it.
                    if((dirtyFlags & 0x230L) != 0) {
                        if(hasData) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // A dataSize above 0 shows mboundView6 and mboundView8; otherwise both are GONE.
                if((dirtyFlags & 0x230L) != 0) {

                        // read model.dataSize.get() > 0 ? View.VISIBLE : View.GONE
                        dataSizeVisibility = ((hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // The suffix is built only on the hasData branch. Otherwise pageTotalText stays null and
        // is never used.
        if ((dirtyFlags & 0x800L) != 0) {

                // read "/" + (model.dataSize.get() + 1)
                pageTotalText = "/" + ((modelDataSize) + (1));
        }

        // Example: page 2 with dataSize 4 gives "3/5", and page 2 with dataSize 0 gives "3". Page
        // numbers are shown 1-based.
        if ((dirtyFlags & 0x234L) != 0) {

                // read (model.page.get() + 1) + (model.dataSize.get() > 0 ? "/" + (model.dataSize.get() + 1) : "")
                pageText = modelPagePlusOne + ((hasData) ? (pageTotalText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only under 0x200, which is set by invalidateAll, normally
            // once right after construction. Later model changes keep the listeners already in
            // place.
            this.ivBottom.setOnClickListener(mCallback80);
            this.ivTop.setOnClickListener(mCallback78);
            this.layoutLeft.setOnClickListener(mCallback76);
            this.llSelectExcelContent.setOnClickListener(mCallback81);
            this.mboundView11.setOnClickListener(mCallback82);
            // Only the after-change inverse hook is registered here, so every edit in mboundView12
            // is copied to dataSet.printPage through mboundView12androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback83);
            this.mboundView14.setOnClickListener(mCallback84);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback77);
            this.mboundView21.setOnClickListener(mCallback86);
            // No user listener is supplied. Each checked change on shExcelContent goes only to its
            // inverse listener, which updates dataSet.isExcelContent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shExcelContent, (android.widget.CompoundButton.OnCheckedChangeListener)null, shExcelContentandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shPagination, (android.widget.CompoundButton.OnCheckedChangeListener)null, shPaginationandroidCheckedAttrChanged);
            this.tvNewLabel.setOnClickListener(mCallback87);
            this.tvPage.setOnClickListener(mCallback79);
        }
        // Writes the dataSize-driven visibility to both views.
        if ((dirtyFlags & 0x230L) != 0) {

            this.mboundView6.setVisibility(dataSizeVisibility);
            this.mboundView8.setVisibility(dataSizeVisibility);
        }
        // Applies the isNum-driven visibility, computed under the same 0x322 mask, to the
        // print-count row.
        if ((dirtyFlags & 0x322L) != 0) {

            this.mboundView17.setVisibility(printNumRowVisibility);
            this.mboundView18.setVisibility(printNumRowVisibility);
        }
        if ((dirtyFlags & 0x22aL) != 0) {

            this.llPrintNum.setVisibility(printNumVisibility);
            this.llSelectExcelContent.setVisibility(selectExcelContentVisibility);
            // setChecked is applied after the rows' visibility. It changes the switch only when
            // its state differs, so a write-back from the switch's own inverse listener does not
            // fire again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shExcelContent, modelDataSetIsExcelContent);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            // The pagination text and switch share mask 0x223, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, paginationText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shPagination, modelDataSetIsPaginationGet);
        }
        if ((dirtyFlags & 0x262L) != 0) {

            // The text is rewritten on a printPage or dataSet change. Unchanged text is skipped by
            // setText, which keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelDataSetPrintPage);
        }
        if ((dirtyFlags & 0x2a2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelDataSetPrintNum);
        }
        // tvPage shows the page counter text, and a click on tvPage dispatches source id 4.
        if ((dirtyFlags & 0x234L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, pageText);
        }
    }
    /**
     * Dispatches clicks by source id. Each case reads mModel at click time rather than at bind
     * time, so clicks follow the latest setModel. A null model, activity or dataSet makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 4 comes from tvPage and calls activity.onPage.
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onPage();
                    }
                }
                break;
            }
            // Source id 12 comes from tvNewLabel and calls activity.onSubmit.
            case 12: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onSubmit();
                    }
                }
                break;
            }
            // Source id 11 comes from mboundView21 and calls onMore on the model itself, so only
            // the model needs to be non-null.
            case 11: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMore();
                }
                break;
            }
            // Source id 7 comes from mboundView11 and calls editPrintPage(-1). It pairs with id 8
            // on mboundView13, which passes +1.
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.dataSet != null
                boolean modelDataSetJavaLangObjectNull = false;
                // model.dataSet
                com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelDataSet = model.dataSet;

                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintPage(-1);
                    }
                }
                break;
            }
            // Source id 1 comes from layoutLeft and finishes the activity.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.finish();
                    }
                }
                break;
            }
            // Source id 8 comes from mboundView13 and calls editPrintPage(1) on the dataSet.
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.dataSet != null
                boolean modelDataSetJavaLangObjectNull = false;
                // model.dataSet
                com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelDataSet = model.dataSet;

                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintPage(1);
                    }
                }
                break;
            }
            // Source id 2 comes from mboundView2 and calls onBlueTooth on the model.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBlueTooth();
                }
                break;
            }
            // Source id 9 comes from mboundView14 and calls editPrintNum(-1). It pairs with id 10
            // on mboundView16, which passes +1.
            case 9: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.dataSet != null
                boolean modelDataSetJavaLangObjectNull = false;
                // model.dataSet
                com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelDataSet = model.dataSet;

                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintNum(-1);
                    }
                }
                break;
            }
            // Source id 5 comes from ivBottom and calls activity.onEditPage(1). ivTop (id 3)
            // passes -1.
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onEditPage(1);
                    }
                }
                break;
            }
            // Source id 3 comes from ivTop and calls activity.onEditPage(-1).
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onEditPage(-1);
                    }
                }
                break;
            }
            // Source id 10 comes from mboundView16 and calls editPrintNum(1) on the dataSet.
            case 10: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.dataSet != null
                boolean modelDataSetJavaLangObjectNull = false;
                // model.dataSet
                com.solnevo.printedit.model.data.PrintSetData modelDataSet = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelDataSet = model.dataSet;

                    modelDataSetJavaLangObjectNull = (modelDataSet) != (null);
                    if (modelDataSetJavaLangObjectNull) {




                        modelDataSet.editPrintNum(1);
                    }
                }
                break;
            }
            // Source id 6 comes from llSelectExcelContent, which is visible only while
            // isExcelContent is true, and calls activity.onSelectExcel.
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.activity != null
                boolean modelActivityJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.model.PrintSetModel model = mModel;
                // model.activity
                com.solnevo.printedit.activity.PrintSetActivity modelActivity = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelActivity = model.activity;

                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {




                        modelActivity.onSelectExcel();
                    }
                }
                break;
            }
        }
    }
}
