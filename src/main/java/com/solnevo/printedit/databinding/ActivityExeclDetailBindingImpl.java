/*
 * Binds an ExeclDetailModel to the views of a detail screen and routes that screen's clicks back
 * to the model or its activity. setModel and the four observable fields (num, sel, col, page) each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, reads the model, and writes text, visibility and listeners to the views. Edits typed into
 * etSel flow back into model.sel through etSelandroidTextAttrChanged. Fourteen click listeners,
 * created once in the constructor, all call _internalCallbackOnClick with their own source id, and
 * a switch there picks the action.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Also acts as the Listener for the generated OnClickListener wrappers, so every click on this
 * screen ends in _internalCallbackOnClick.
 */
public class ActivityExeclDetailBindingImpl extends ActivityExeclDetailBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; the map lets mapBindings put them at fixed
     * slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 22 sit after the expression-bound views at 0 to 18, which is why the
        // constructor asks mapBindings for 23 slots.
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.layout_title, 20);
        sViewsWithIds.put(R.id.contentView, 21);
        sViewsWithIds.put(R.id.ll_page, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0 above, each mboundViewN is the view at slot N of the bindings array that
     * has no public field: 1, 4, 5, 6, 12, 15, 16 and 17 receive click listeners, 2 shows
     * model.col, and 4 also has its visibility driven by model.sel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Like mCallback67 above, each mCallbackNN forwards to _internalCallbackOnClick with source id
     * NN minus 60, as set in the constructor; for example mCallback74 carries 14, which runs
     * submit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSel's text changes. If the model or model.sel is null, the typed text is
        // simply not stored anywhere. Setting model.sel fires onChangeModelSel, so the new value
        // comes back through executeBindings.
        @Override
        public void onChange() {
            // write the edited text back into model.sel
            java.lang.String etSelText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSel);
            com.solnevo.printedit.model.ExeclDetailModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelSel = model.sel;
                if (modelSel != null) {
                    modelSel.set(etSelText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 num, 0x2 sel, 0x4 col, 0x8 page, 0x10 model replaced, 0x20 full bind including
     * listener setup. Bits 0x40 to 0x2000 appear only in executeBindings' local copy. The all-ones
     * start value is replaced with 0x20 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExeclDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array, 0 to 22, with the tagged
        // views and the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExeclDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, 0 num, 1 sel, 2 col
        // and 3 page. The casts hand the public views to the parent in the parameter order its
        // constructor declares.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.solnevo.base.view.TitlebarView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, now that the
        // views are held in fields.
        this.etNum.setTag(null);
        this.etSel.setTag(null);
        this.llAllQty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCut.setTag(null);
        this.tvDown.setTag(null);
        this.tvPage.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTop.setTag(null);
        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on; the
        // mapping from field to id must stay in step with the setOnClickListener calls in
        // executeBindings.
        mCallback74 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback62 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback69 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback66 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        // Schedules the first bind, which has to run before the views show model data or respond
        // to clicks.
        invalidateAll();
    }

    /**
     * Writes exactly 0x20 rather than OR-ing it in. Each group mask in executeBindings (0x31,
     * 0x32, 0x34, 0x38, 0x30) contains 0x20, so the next pass recomputes every value and also
     * attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings; the flags are read under the
     * same lock that executeBindings uses to clear them.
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
     * Only BR.model is accepted. Any other id returns false and leaves the binding unchanged, and
     * a non-ExeclDetailModel value for BR.model fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.ExeclDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls into every model-dependent mask, so a new model refreshes all fields and
     * re-registers the observers. It does not reattach listeners, because that needs 0x20.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.ExeclDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets bindings that observe this one's model property see the swap.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration for that field. The method returns
     * true only when it has marked something dirty, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when set() replaces its value;
     * other ids are ignored. The same pattern follows for sel (0x2), col (0x4) and page (0x8).
     */
    private boolean onChangeModelNum(androidx.databinding.ObservableField<java.lang.String> ModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSel(androidx.databinding.ObservableField<java.lang.String> ModelSel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCol(androidx.databinding.ObservableField<java.lang.String> ModelCol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * page is an ObservableInt, but it is handled the same way as the string fields and sets bit
     * 0x8.
     */
    private boolean onChangeModelPage(androidx.databinding.ObservableInt ModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock. A change that arrives mid-pass
     * sets fresh bits and triggers another pass instead of being lost. Values are computed first,
     * grouped by mask, and then written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditNum = null;
        boolean androidSelsEqualsEmpty = false;
        boolean modelSelIsNull = false;
        java.lang.String javalangStringModelCol = null;
        int modelShow1ViewGONEModelShow1ViewVISIBLE = 0;
        int modelActivityType = 0;
        java.lang.String javalangStringModelPage = null;
        int modelShow1ViewVISIBLEViewGONE = 0;
        com.solnevo.printedit.model.ExeclDetailModel model = mModel;
        boolean modelActivityType0 = false;
        boolean modelActivityType1 = false;
        androidx.databinding.ObservableInt modelPage = null;
        androidx.databinding.ObservableField<java.lang.String> modelNum = null;
        java.lang.String tvSubmitAndroidStringCompleteTvSubmitAndroidStringPrintExecl = null;
        androidx.databinding.ObservableField<java.lang.String> modelCol = null;
        androidx.databinding.ObservableField<java.lang.String> modelSel = null;
        java.lang.String modelSel1 = null;

        // 0x31 is num 0x1, model 0x10 or full 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.num
                    modelNum = model.num;
                }
                // Points observer slot 0 at the current model.num, so swapping the field object or
                // the model changes what is watched; a null field leaves the slot watching
                // nothing.
                updateRegistration(0, modelNum);


                if (modelNum != null) {
                    // read model.num.get()
                    modelEditNum = modelNum.get();
                }
        }
        // 0x32 is sel 0x2, model 0x10 or full 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.sel
                    modelSel = model.sel;
                }
                updateRegistration(1, modelSel);


                if (modelSel != null) {
                    // read model.sel.get()
                    modelSel1 = modelSel.get();
                }


                // read model.sel.get() == null
                modelSelIsNull = (modelSel1) == null;
            // Marks the null and non-null cases with separate bits. 0x1000 later guards the
            // equals("") call so that it runs only on a non-null string.
            if((dirtyFlags & 0x32L) != 0) {
                if(modelSelIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x34 is col 0x4, model 0x10 or full 0x20; a missing model or field leaves mboundView2's
        // text null.
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.col
                    modelCol = model.col;
                }
                updateRegistration(2, modelCol);


                if (modelCol != null) {
                    // read model.col.get()
                    javalangStringModelCol = modelCol.get();
                }
        }
        // 0x38 covers page. A missing model or page field shows "0", and page 3 shows "3".
        if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.page
                    modelPage = model.page;
                }
                updateRegistration(3, modelPage);


                // read ("")+(model.page.get())
                javalangStringModelPage = ("")           + (((modelPage != null) ? (modelPage.get()) : (0)));
        }
        // 0x30 has no observable bit, because activityType is a plain field. Changing it alone
        // does not refresh the views until setModel or invalidateAll runs. A value of 1 makes
        // llAllQty visible and anything else hides it. A value of 0 labels tvSubmit with
        // print_execl and anything else uses complete.
        if ((dirtyFlags & 0x30L) != 0) {



                if (model != null) {
                    // read model.activityType
                    modelActivityType = model.activityType;
                }


                // read model.activityType == 1
                modelActivityType1 = (modelActivityType) == (1);
                // read model.activityType == 0
                modelActivityType0 = (modelActivityType) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(modelActivityType1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(modelActivityType0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.activityType == 1 ? View.VISIBLE : View.GONE
                modelShow1ViewVISIBLEViewGONE = ((modelActivityType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.activityType == 0 ? @string/print_execl : @string/complete
                tvSubmitAndroidStringCompleteTvSubmitAndroidStringPrintExecl = (modelActivityType0) ? (tvSubmit.getResources().getString(R.string.print_execl)) : (tvSubmit.getResources().getString(R.string.complete));
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

                    // Runs only when sel's value was non-null; for example "" gives true and "A"
                    // gives false.
                    if (modelSel1 != null) {
                        // read model.sel.get().equals("")
                        androidSelsEqualsEmpty = (modelSel1).equals("");
                    }
        }
        // Empty here means null or "". Null forces true, so mboundView4 is GONE for null or "" and
        // VISIBLE for any other text.
        if ((dirtyFlags & 0x32L) != 0) {

                // read model.sel.get() == null || model.sel.get().equals("")
                if (modelSelIsNull) {
                    androidSelsEqualsEmpty = true;
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(androidSelsEqualsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (model.sel.get() == null || model.sel.get().equals("")) ? View.GONE : View.VISIBLE
                modelShow1ViewGONEModelShow1ViewVISIBLE = ((androidSelsEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes model.num's current value into etNum; a missing model leaves it null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, modelEditNum);
        }
        // 0x20 comes only from invalidateAll, so listeners and the text watcher are attached once
        // on the first pass and are not re-added when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Click targets: etNum onNum, mboundView1 col dialog, mboundView12 onPage,
            // mboundView15 onNewRow, mboundView16 onEditRow, mboundView17 onDelRow, mboundView4
            // onDel, mboundView5 onSel, mboundView6 model.onToQR, tvAdd onEditNum(1), tvCut
            // onEditNum(-1), tvTop onEditPage(-1), tvDown onEditPage(1), tvSubmit submit.
            this.etNum.setOnClickListener(mCallback66);
            // Installs only the inverse listener, the path by which typed text reaches model.sel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback61);
            this.mboundView12.setOnClickListener(mCallback69);
            this.mboundView15.setOnClickListener(mCallback71);
            this.mboundView16.setOnClickListener(mCallback72);
            this.mboundView17.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView6.setOnClickListener(mCallback64);
            this.tvAdd.setOnClickListener(mCallback65);
            this.tvCut.setOnClickListener(mCallback67);
            this.tvDown.setOnClickListener(mCallback70);
            this.tvSubmit.setOnClickListener(mCallback74);
            this.tvTop.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text adapter skips the write when the text is unchanged, which keeps the sel
            // round trip from overwriting what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSel, modelSel1);
            this.mboundView4.setVisibility(modelShow1ViewGONEModelShow1ViewVISIBLE);
        }
        // Both views depend only on activityType.
        if ((dirtyFlags & 0x30L) != 0) {

            this.llAllQty.setVisibility(modelShow1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, tvSubmitAndroidStringCompleteTvSubmitAndroidStringPrintExecl);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javalangStringModelCol);
        }
        // tvPage receives the string already built from model.page, never the raw int.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, javalangStringModelPage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.activity
        com.solnevo.printedit.activity.ExeclDetailActivity modelActivity = null;
        // model.activity.bottomColDialog
        com.solnevo.print.view.BottomMenuDialog modelActivityBottomColDialog = null;
        // model
        com.solnevo.printedit.model.ExeclDetailModel model = mModel;
        // model.activity != null
        boolean modelActivityJavaLangObjectNull = false;


        // Each case works from the model captured in the local variable above and checks the
        // model, and usually model.activity, for null. A click before a model or activity is set
        // therefore does nothing, as does an unknown sourceId.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {


                        // model.activity.bottomColDialog
                        modelActivityBottomColDialog = modelActivity.bottomColDialog;
                        // model.activity.bottomColDialog != null
                        if (modelActivityBottomColDialog != null) {



                            // The dialog is shown only if the activity has already created it;
                            // otherwise the click on mboundView1 is ignored.
                            modelActivityBottomColDialog.show();
                        }
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        // Case 2 comes from mboundView4, which is hidden while sel is empty.
                        modelActivity.onDel();
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onSel();
                    }
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    // Case 4 needs only the model, not its activity, because it calls the model
                    // directly.
                    model.onToQR();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        // tvAdd passes +1 and tvCut, in case 7, passes -1 to the same method.
                        modelActivity.onEditNum(1);
                    }
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onNum();
                    }
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onEditNum(-1);
                    }
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        // tvTop passes -1 here and tvDown passes +1 in case 10.
                        modelActivity.onEditPage(-1);
                    }
                }
                break;
            }
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onPage();
                    }
                }
                break;
            }
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onEditPage(1);
                    }
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onNewRow();
                    }
                }
                break;
            }
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onEditRow();
                    }
                }
                break;
            }
            case 13: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        modelActivity.onDelRow();
                    }
                }
                break;
            }
            case 14: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    // model.activity
                    modelActivity = model.activity;
                    // model.activity != null
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    // model.activity != null
                    if (modelActivityJavaLangObjectNull) {



                        // Case 14 comes from tvSubmit, whose label depends on activityType.
                        modelActivity.submit();
                    }
                }
                break;
            }
        }
    }

}
