/*
 * Binds the product print screen's views to a ProductPrintModel. It shows the page counter and the
 * search text, keeps the search field and model.where in sync both ways, and routes thirteen
 * clickable views to model or activity actions. Changes arrive through setModel, invalidateAll or
 * the three observables page, where and dataSize. Each of these ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values the set bits affect, and writes them to the views. Click listeners are
 * attached on a full invalidate, and each click looks up mModel at the moment it runs.
 */
package com.solnevo.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.clothing.BR;
import com.solnevo.clothing.R;

public class ActivityProductPrintBindingImpl extends ActivityProductPrintBinding implements com.solnevo.clothing.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slot in the bindings array. Slots 15 to 23 are filled from this
     * table, and the constructor casts them to the base class's views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.ll_context, 18);
        sViewsWithIds.put(R.id.rl_parent, 19);
        sViewsWithIds.put(R.id.rl_bg, 20);
        sViewsWithIds.put(R.id.rl_ticket, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
    }
    /**
     * Bit set of pending work: 0x1 page, 0x2 where, 0x4 dataSize, 0x8 model, 0x10 full invalidate.
     * The branch bits 0x20/0x40 and 0x80/0x100 are set only on the local copy in executeBindings.
     * It starts at -1 (all bits), and the constructor's invalidateAll narrows it to 0x10. Every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 10 is the clear button for the search text. Its visibility follows the length of where,
     * and its click (id 9) runs onDelWhere.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor.
     * That id, not the number in the field name, picks the switch case; for example, mCallback40
     * carries 1 and mCallback52 carries 13.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes and copies the text into model.where. The
        // write is dropped when model or model.where is null. A changed value fires
        // onChangeModelWhere through slot 1, which marks 0x2 so the next pass re-applies the text
        // and the clear button's visibility.
        @Override
        public void onChange() {
            // Inverse of model.where
            //         is model.where.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // model.where
            androidx.databinding.ObservableField<java.lang.String> modelWhere = null;
            // model
            com.solnevo.clothing.model.ProductPrintModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.where != null
            boolean modelWhereJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelWhere = model.where;

                modelWhereJavaLangObjectNull = (modelWhere) != (null);
                if (modelWhereJavaLangObjectNull) {




                    modelWhere.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 24 is the slot count, indices 0 to 23, for the views that mapBindings collects from root.
     */
    public ActivityProductPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProductPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 page, 1 where, 2 dataSize, matching
        // updateRegistration and onFieldChange. The casts assume the layout puts these view types
        // at these slots, so a layout change must keep them aligned.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.solnevo.print.view.PrintBaseRelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The tags of bound views are cleared after mapping, and setRootTag then ties root to this
        // binding.
        this.etContent.setTag(null);
        this.ivBottom.setTag(null);
        this.ivQr.setTag(null);
        this.ivReturn.setTag(null);
        this.ivTop.setTag(null);
        this.llBluetooth.setTag(null);
        this.llParent.setTag(null);
        this.llStyle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.tvNewLabel.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, because its 0x10 bit is what makes the
        // first executeBindings attach them.
        mCallback47 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 8);
        mCallback43 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 11);
        mCallback48 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 12);
        mCallback49 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 13);
        mCallback40 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.solnevo.clothing.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing them in. Because each of the masks 0x1f, 0x1d,
     * 0x1a and 0x10 includes that bit, the next pass recomputes every value and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, so the caller knows the
        // value was not taken.
        if (BR.model == variableId) {
            setModel((com.solnevo.clothing.model.ProductPrintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x8, so the rebind reads the new mModel. Bit 0x8 is in both
     * the page mask (0x1d) and the where mask (0x1a), so every shown value is recomputed and the
     * observables are re-registered against the new model. A null model shows "1", an empty search
     * field and a hidden clear button.
     */
    @Override
    public void setModel(@Nullable com.solnevo.clothing.model.ProductPrintModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelWhere((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDataSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPage(androidx.databinding.ObservableInt ModelPage, int fieldId) {
        // fieldId BR._all means the observable's whole value changed. Other ids are ignored and reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2. Among the inner masks only 0x1a covers this bit, so the page text is not rebuilt.
     */
    private boolean onChangeModelWhere(androidx.databinding.ObservableField<java.lang.String> ModelWhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4. dataSize shares the 0x1d mask with page, so a change to either one rebuilds the
     * whole page text.
     */
    private boolean onChangeModelDataSize(androidx.databinding.ObservableInt ModelDataSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during this pass queues a
     * new rebind instead of being lost. Values are computed from the local copy first, and views
     * are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so all values in this pass come from the same model.
        com.solnevo.clothing.model.ProductPrintModel model = mModel;
        int modelPage = 0;
        int modelDataSize = 0;
        int modelPageInt11 = 0;
        boolean modelDataSizeGt0 = false;
        java.lang.String modelDataSizeInt1 = null;
        java.lang.String pageText = null;
        int modelWhereLength = 0;
        boolean modelWhereLengthGt0 = false;
        int modelWhereLengthGt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelPage1 = null;
        androidx.databinding.ObservableInt modelDataSize1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelWhere1 = null;
        java.lang.String modelWhere = null;

        // 0x1f covers all five source bits, and a pass with none of them set computes nothing
        // here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is page 0x1, dataSize 0x4, model 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.page
                        modelPage1 = model.page;
                        // read model.dataSize
                        modelDataSize1 = model.dataSize;
                    }
                    // Registering slots 0 and 2 on every such pass follows a model swap: the old
                    // observables stop being watched, and the new ones (or none, for a null model)
                    // are watched.
                    updateRegistration(0, modelPage1);
                    updateRegistration(2, modelDataSize1);

                    if (modelPage1 != null) {
                        // read model.page.get()
                        modelPage = modelPage1.get();
                    }
                    if (modelDataSize1 != null) {
                        // read model.dataSize.get()
                        modelDataSize = modelDataSize1.get();
                    }


                    // read model.page.get() + 1
                    modelPageInt11 = (modelPage) + (1);
                    // read model.dataSize.get() > 0
                    modelDataSizeGt0 = (modelDataSize) > (0);
                // Records which page-text branch is needed. 0x40 is set when dataSize > 0 and
                // gates the suffix build below; otherwise 0x20 is set.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(modelDataSizeGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // 0x1a is where 0x2, model 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.where
                        modelWhere1 = model.where;
                    }
                    // Slot 1 watches model.where, so changes made to it in code reach the
                    // EditText.
                    updateRegistration(1, modelWhere1);

                    if (modelWhere1 != null) {
                        // read model.where.get()
                        modelWhere = modelWhere1.get();
                    }


                    // read ((model.where.get()) != (null)) ? (model.where.get().length()) : (0)
                    modelWhereLength = ((modelWhere) != (null)) ? (modelWhere.length()) : (0);


                    // read (((model.where.get()) != (null)) ? (model.where.get().length()) : (0)) > (0)
                    modelWhereLengthGt0 = (modelWhereLength) > (0);
                // 0x100 or 0x80 records the branch of the length test. Example: where "ab" has
                // length 2, giving 0x100 and VISIBLE; null or "" gives length 0, 0x80 and GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelWhereLengthGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the clear button is only shown while there is search text
                    modelWhereLengthGt0ViewVISIBLEViewGONE = ((modelWhereLengthGt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: dataSize 2 gives "/3". With dataSize 0 this is skipped and the string stays
        // null, and the page text then takes the "" branch instead.
        if ((dirtyFlags & 0x40L) != 0) {

                // read "/"+(model.dataSize.get() + 1)
                modelDataSizeInt1 = ("/") + ((modelDataSize) + (1));
        }
        // Example: page 0 and dataSize 2 give "1/3"; page 4 and dataSize 0 give "5". Both numbers
        // display one more than the stored value.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (model.page.get() + 1) + ((model.dataSize.get() > 0) ? ("/"+(model.dataSize.get() + 1)) : (""))
                pageText = (modelPageInt11) + ((modelDataSizeGt0) ? (modelDataSizeInt1) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Writing the text back here also covers edits that came in through the inverse
            // listener, since those set where and mark 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, modelWhere);
            this.mboundView10.setVisibility(modelWhereLengthGt0ViewVISIBLEViewGONE);
        }
        // Only the full-invalidate bit attaches the text watcher and the click listeners, so this
        // runs on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the last argument is set: the inverse listener that pushes typed text into
            // model.where.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.ivBottom.setOnClickListener(mCallback46);
            this.ivQr.setOnClickListener(mCallback47);
            this.ivReturn.setOnClickListener(mCallback40);
            this.ivTop.setOnClickListener(mCallback44);
            this.llBluetooth.setOnClickListener(mCallback41);
            this.llParent.setOnClickListener(mCallback43);
            this.llStyle.setOnClickListener(mCallback42);
            this.mboundView10.setOnClickListener(mCallback48);
            this.mboundView11.setOnClickListener(mCallback49);
            this.mboundView12.setOnClickListener(mCallback50);
            this.mboundView13.setOnClickListener(mCallback51);
            this.tvNewLabel.setOnClickListener(mCallback52);
            this.tvPage.setOnClickListener(mCallback45);
        }
        // The page counter is written from pageText, which was built above whenever 0x1d was set.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, pageText);

        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 ivReturn, 2 llBluetooth,
        // 3 llStyle, 4 llParent, 5 ivTop, 6 tvPage, 7 ivBottom, 8 ivQr, 9 to 12 slots 10 to 13, 13
        // tvNewLabel. Each case checks mModel for null, and where needed also model.activity or
        // model.styleSelectDialog, and does nothing if any of them is null.
        switch(sourceId) {
            case 1: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.finish();
                    }
                }
            }

            break;
            // The cases are not in numeric order, but each one ends in break, so their order does
            // not matter.
            case 8: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onToScan();
                }
            }

            break;
            case 2: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onBlueTooth();
                }
            }

            break;
            case 3: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                // A null styleSelectDialog makes the llStyle tap a no-op.
                                com.solnevo.print.view.BottomMenuDialog modelStyleSelectDialog = model.styleSelectDialog;

                    boolean modelStyleSelectDialogJavaLangObjectNull = false;
                    modelStyleSelectDialogJavaLangObjectNull = (modelStyleSelectDialog) != (null);
                    if (modelStyleSelectDialogJavaLangObjectNull) {


                                modelStyleSelectDialog.show();
                    }
                }
            }

            break;
            case 9: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onDelWhere();
                }
            }

            break;
            case 10: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.selList();
                }
            }

            break;
            case 11: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onToProductList();
                }
            }

            break;
            case 4: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.onToEditPrint();
                    }
                }
            }

            break;
            case 12: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                                model.onMore();
                }
            }

            break;
            case 13: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.onSubmit();
                    }
                }
            }

            break;
            case 5: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                // Id 5 from ivTop passes -1, and id 7 from ivBottom passes 1 to
                                // the same onEditPage.
                                modelActivity.onEditPage(-1);
                    }
                }
            }

            break;
            case 6: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                // Id 6 comes from tvPage, the page counter that executeBindings
                                // fills.
                                modelActivity.onPage();
                    }
                }
            }

            break;
            case 7: {
                               com.solnevo.clothing.model.ProductPrintModel model = mModel;

                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                                com.solnevo.clothing.activity.print.ProductPrintActivity modelActivity = model.activity;

                    boolean modelActivityJavaLangObjectNull = false;
                    modelActivityJavaLangObjectNull = (modelActivity) != (null);
                    if (modelActivityJavaLangObjectNull) {


                                modelActivity.onEditPage(1);
                    }
                }
            }

            break;
        }
    }
}
