/*
 * Connects the views of a style-list screen to a MyStyleFragment model and keeps them in step with
 * it. Changes to the model object or to its six observables (sel, sortmethod, allCheck, isSelect,
 * checkQty, sort) set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits and writes only the affected values into the views. Clicks go
 * through nine OnClickListener wrappers with source ids 1 to 9 into _internalCallbackOnClick,
 * which calls methods on the model. Typing in etSel flows back into model.sel through
 * etSelTextAttrChanged.
 */
package com.solnevo.printedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implements the OnClickListener.Listener callback so that one method, _internalCallbackOnClick,
 * can serve every clickable view and tell them apart by source id.
 */
public class FragmentMyStyleBindingImpl extends FragmentMyStyleBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots 22, 23 and 24 of the
     * bindings array so that mapBindings fills them in for the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 22 is passed to the super constructor as the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.sl_style, 22);
        sViewsWithIds.put(R.id.ll_title, 23);
        // Slot 24 is passed as the RecyclerView.
        sViewsWithIds.put(R.id.rv_style, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each callback field wraps this binding with one source id, and the number in the field name
     * differs from that id: mCallback194 carries id 1 and mCallback202 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public FragmentMyStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, so valid slots are 0 to 24; slots 0 to 21 are
        // tagged views and 22 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding may register, and it matches cases
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that were used to locate views during mapBindings, so view tags are free
        // again once the views are held in fields.
        this.cbStyle.setTag(null);
        this.etSel.setTag(null);
        this.llAll.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAll.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback201 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        // Source ids map to actions as follows: 1 is onSel, 2 to 5 are onSort(1) to onSort(4), 6
        // toggles all-check, 7 cancels selection, 8 deletes the selection and 9 uploads. The ids
        // must match the cases in _internalCallbackOnClick.
        mCallback196 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback197 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback199 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        mCallback200 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback195 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some model change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask that executeBindings tests (0xc1 through 0xe0),
                // so this forces every view to refresh. It is also the only bit that attaches the
                // click listeners and the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the model variable; for any other id it returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.fragment.MyStyleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.fragment.MyStyleFragment Model) {
        // The field is written outside the lock, and executeBindings later reads it once into a
        // local, so one pass works against a single model reference.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every per-observable mask, so a new model re-reads and re-registers
            // all six observables in the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so slot 0 is model.sel
        // through slot 5 is model.sort; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSortmethod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelAllCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelCheckQty((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelSort((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSel(androidx.databinding.ObservableField<java.lang.String> ModelSel, int fieldId) {
        // A whole-value change of the ObservableField arrives as BR._all and marks bit 0x1. Any
        // other property id is ignored and returns false, so it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortmethod(androidx.databinding.ObservableBoolean ModelSortmethod, int fieldId) {
        // Marks bit 0x2, which drives the arrow rotation in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllCheck(androidx.databinding.ObservableBoolean ModelAllCheck, int fieldId) {
        // Marks bit 0x4, which drives the checked state of cbStyle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        // Marks bit 0x8, which drives the visibility of llSelect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckQty(androidx.databinding.ObservableInt ModelCheckQty, int fieldId) {
        // Marks bit 0x10, which drives the text of tvAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSort(androidx.databinding.ObservableInt ModelSort, int fieldId) {
        // Marks bit 0x20, which drives the colours and indicator visibility of the four sort
        // options.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that it can add branch bits (0x100 and up) without
        // touching the shared field. Changes that arrive during the pass land in mDirtyFlags and
        // cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelGet = null;
        androidx.databinding.ObservableBoolean modelSortmethod = null;
        int modelSortmethodInt0180 = 0;
        boolean modelSortmethodBoolean0 = false;
        androidx.databinding.ObservableBoolean modelAllCheck = null;
        boolean modelAllCheckGet = false;
        androidx.databinding.ObservableBoolean modelIsSelect = null;
        androidx.databinding.ObservableField<java.lang.String> modelSel = null;
        boolean modelIsSelectInt8Int0 = false;
        int modelIsSelectInt8Int0View8View0 = 0;
        androidx.databinding.ObservableInt modelCheckQty = null;
        int modelCheckQtyGet = 0;
        boolean modelCheckQtyInt0 = false;
        androidx.databinding.ObservableInt modelSort = null;
        int modelSortGet = 0;
        boolean modelSortInt1 = false;
        boolean modelSortInt2 = false;
        boolean modelSortInt3 = false;
        boolean modelSortInt4 = false;
        java.lang.String tvAllAndroidStringMySelectedModelCheckQtyString = null;
        java.lang.String tvAllAndroidStringSelectAll = null;
        int modelSortInt1Int0View4ViewBlackViewText2 = 0;
        int modelSortInt1Int0View5ViewGone = 0;
        int modelSortInt3Int0View10ViewBlackViewText2 = 0;
        int modelSortInt3Int0View11ViewGone = 0;
        int modelSortInt2Int0View7ViewBlackViewText2 = 0;
        int modelSortInt2Int0View8ViewGone = 0;
        int modelSortInt4Int8Int0View13ViewBlackViewText2 = 0;
        int modelSortInt4Int8Int0View14ViewGone = 0;
        // Read once so that a concurrent setModel cannot switch models partway through the pass.
        // With a null model every value keeps its default above: empty text, unchecked, llSelect
        // GONE, sort 0 and a quantity of 0.
        com.solnevo.printedit.fragment.MyStyleFragment model = mModel;

        // 0xff covers the six observable bits, the model bit 0x40 and the full-refresh bit 0x80;
        // the later blocks that write to views test narrower masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1: the sel value is re-read on a full refresh, on a model
            // swap or on a change to sel itself.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read model.sel
                        modelSel = (model != null) ? model.sel : null;
                        // Listens on the current model.sel in slot 0 and drops any listener on the
                        // previous object in that slot; passing null just unregisters.
                        updateRegistration(0, modelSel);


                        if (modelSel != null) {
                            // read model.sel.get()
                            modelSelGet = modelSel.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                        // read model.sortmethod
                        modelSortmethod = (model != null) ? model.sortmethod : null;
                        updateRegistration(1, modelSortmethod);


                        if (modelSortmethod != null) {
                            // read model.sortmethod.get()
                            modelSortmethodBoolean0 = modelSortmethod.get();
                        }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelSortmethodBoolean0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: when sortmethod is true each arrow is turned 180 degrees, and when it
                // is false or the model is null it stays at 0.
                modelSortmethodInt0180 = ((modelSortmethodBoolean0) ? (180) : (0));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                        // read model.allCheck
                        modelAllCheck = (model != null) ? model.allCheck : null;
                        // Registered in slot 2, so later toggles of allCheck come back through
                        // onChangeModelAllCheck.
                        updateRegistration(2, modelAllCheck);


                        if (modelAllCheck != null) {
                            // read model.allCheck.get()
                            modelAllCheckGet = modelAllCheck.get();
                        }
            }
            // 0xc8 covers isSelect together with the model and full-refresh bits; the boolean read
            // here decides whether llSelect is shown.
            if ((dirtyFlags & 0xc8L) != 0) {


                        // read model.isSelect
                        modelIsSelect = (model != null) ? model.isSelect : null;
                        updateRegistration(3, modelIsSelect);


                        if (modelIsSelect != null) {
                            // read model.isSelect.get()
                            modelIsSelectInt8Int0 = modelIsSelect.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(modelIsSelectInt8Int0) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read model.isSelect.get() ? View.VISIBLE : View.GONE
                        modelIsSelectInt8Int0View8View0 = ((modelIsSelectInt8Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                        // read model.checkQty
                        modelCheckQty = (model != null) ? model.checkQty : null;
                        // Registered in slot 4; the quantity read here is reused further down when
                        // the tvAll text is built.
                        updateRegistration(4, modelCheckQty);


                        if (modelCheckQty != null) {
                            // read model.checkQty.get()
                            modelCheckQtyGet = modelCheckQty.get();
                        }
                        // read model.checkQty.get() == 0
                        modelCheckQtyInt0 = (modelCheckQtyGet) == (0);
                // 0x800 marks a quantity of zero and 0x400 a quantity other than zero; only 0x400
                // is tested later, to build the counted label.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelCheckQtyInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                        // read model.sort
                        modelSort = (model != null) ? model.sort : null;
                        // Registered in slot 5; the four equality checks below compare the sort
                        // value against the four options 1 to 4.
                        updateRegistration(5, modelSort);


                        if (modelSort != null) {
                            // read model.sort.get()
                            modelSortGet = modelSort.get();
                        }
                        // read model.sort.get() == 1
                        modelSortInt1 = (modelSortGet) == (1);
                        // read model.sort.get() == 2
                        modelSortInt2 = (modelSortGet) == (2);
                        // read model.sort.get() == 3
                        modelSortInt3 = (modelSortGet) == (3);
                        // read model.sort.get() == 4
                        modelSortInt4 = (modelSortGet) == (4);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelSortInt1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelSortInt2) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelSortInt3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelSortInt4) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                        // read model.sort.get() == 1 ? @color/black : @color/text2
                        modelSortInt1Int0View4ViewBlackViewText2 = ((modelSortInt1) ? (getColorFromResource(mboundView4, R.color.black)) : (getColorFromResource(mboundView4, R.color.text2)));


                        // read model.sort.get() == 1 ? View.VISIBLE : View.GONE
                        modelSortInt1Int0View5ViewGone = ((modelSortInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read model.sort.get() == 3 ? @color/black : @color/text2
                        modelSortInt3Int0View10ViewBlackViewText2 = ((modelSortInt3) ? (getColorFromResource(mboundView10, R.color.black)) : (getColorFromResource(mboundView10, R.color.text2)));


                        // read model.sort.get() == 3 ? View.VISIBLE : View.GONE
                        modelSortInt3Int0View11ViewGone = ((modelSortInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read model.sort.get() == 2 ? @color/black : @color/text2
                        modelSortInt2Int0View7ViewBlackViewText2 = ((modelSortInt2) ? (getColorFromResource(mboundView7, R.color.black)) : (getColorFromResource(mboundView7, R.color.text2)));


                        // read model.sort.get() == 2 ? View.VISIBLE : View.GONE
                        modelSortInt2Int0View8ViewGone = ((modelSortInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read model.sort.get() == 4 ? @color/black : @color/text2
                        modelSortInt4Int8Int0View13ViewBlackViewText2 = ((modelSortInt4) ? (getColorFromResource(mboundView13, R.color.black)) : (getColorFromResource(mboundView13, R.color.text2)));


                        // read model.sort.get() == 4 ? View.VISIBLE : View.GONE
                        modelSortInt4Int8Int0View14ViewGone = ((modelSortInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if((dirtyFlags & 0xd0L) != 0) {
                    // When the quantity is 0 the label is the plain select_all string, looked up
                    // through tvAll's resources.
                    if(modelCheckQtyInt0) {


                                // read @string/select_all
                                tvAllAndroidStringSelectAll = tvAll.getResources().getString(R.string.select_all);
                    }
                }
                // Example: a quantity of 3 gives the my_selected string followed by "(3)". This
                // runs only when the quantity is non-zero, since the zero case takes the
                // select_all branch instead.
                if((dirtyFlags & 0x400L) != 0) {


                        // read @string/my_selected
                        tvAllAndroidStringMySelectedModelCheckQtyString = tvAll.getResources().getString(R.string.my_selected) + "(" + modelCheckQtyGet;
                        // read (@string/my_selected) + ("(") + (model.checkQty) + (")")
                        tvAllAndroidStringMySelectedModelCheckQtyString = tvAllAndroidStringMySelectedModelCheckQtyString + ")";
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0 && getBuildSdkInt() >= 11) {
            // These four views are the sort-direction arrows next to the four sort options, so all
            // of them share the one rotation. The block runs only when the build SDK is 11 or
            // higher.
            this.mboundView11.setRotation(modelSortmethodInt0180);
            this.mboundView14.setRotation(modelSortmethodInt0180);
            this.mboundView5.setRotation(modelSortmethodInt0180);
            this.mboundView8.setRotation(modelSortmethodInt0180);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Uses the binding adapter, which skips the write when the checked state already
            // matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStyle, modelAllCheckGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The adapter leaves etSel alone when its text already equals the model value, which
            // stops an edit from looping back through the watcher and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSel, modelSelGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full refresh; in practice that happens on the
            // first bind after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSel, null, null, null, etSelTextAttrChanged);
            this.llAll.setOnClickListener(mCallback199);
            this.mboundView12.setOnClickListener(mCallback198);
            this.mboundView19.setOnClickListener(mCallback200);
            this.mboundView2.setOnClickListener(mCallback194);
            this.mboundView20.setOnClickListener(mCallback201);
            this.mboundView21.setOnClickListener(mCallback202);
            this.mboundView3.setOnClickListener(mCallback195);
            this.mboundView6.setOnClickListener(mCallback196);
            this.mboundView9.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Takes GONE and not INVISIBLE, so the selection bar gives up its layout space when
            // selection mode is off.
            this.llSelect.setVisibility(modelIsSelectInt8Int0View8View0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Picks between the two labels built above; only the one that matches the current
            // quantity was filled in during this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, ((modelCheckQtyInt0) ? (tvAllAndroidStringSelectAll) : (tvAllAndroidStringMySelectedModelCheckQtyString)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Each sort option gets its text colour and its indicator visibility from the same
            // sort value, so the selected option is highlighted and the others are greyed.
            this.mboundView10.setTextColor(modelSortInt3Int0View10ViewBlackViewText2);
            this.mboundView11.setVisibility(modelSortInt3Int0View11ViewGone);
            this.mboundView13.setTextColor(modelSortInt4Int8Int0View13ViewBlackViewText2);
            this.mboundView14.setVisibility(modelSortInt4Int8Int0View14ViewGone);
            this.mboundView4.setTextColor(modelSortInt1Int0View4ViewBlackViewText2);
            this.mboundView5.setVisibility(modelSortInt1Int0View5ViewGone);
            this.mboundView7.setTextColor(modelSortInt2Int0View7ViewBlackViewText2);
            this.mboundView8.setVisibility(modelSortInt2Int0View8ViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on a click. Each case reads mModel once and does nothing when no model is set, so a
        // click before setModel is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onSel()
                    model.onSel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onSort(1)
                    model.onSort(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onSort(2)
                    model.onSort(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onSort(3)
                    model.onSort(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onSort(4)
                    model.onSort(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model.allCheck
                androidx.databinding.ObservableBoolean modelAllCheck = null;
                // model.allCheck.get()
                boolean modelAllCheckGet = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.allCheck != null
                boolean modelAllCheckJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Sends the inverse of the current allCheck value, so each click on llAll flips
                // the state. Example: with allCheck false the model receives onAllCheck(true). If
                // allCheck is null no call is made.
                if (modelJavaLangObjectNull) {


                    // model.allCheck
                    modelAllCheck = model.allCheck;

                    // model.allCheck != null
                    modelAllCheckJavaLangObjectNull = (modelAllCheck) != (null);
                    if (modelAllCheckJavaLangObjectNull) {


                        // model.allCheck.get()
                        modelAllCheckGet = modelAllCheck.get();


                        model.onAllCheck(!(modelAllCheckGet));
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onCancelSelect()
                    model.onCancelSelect();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onDelSelect()
                    model.onDelSelect();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.onUpLoad()
                    model.onUpLoad();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when etSel's text changes; it reads the current text as a String and writes it
        // into model.sel.
        @Override
        public void onChange() {
            // Inverse of model.sel.get() is model.sel.set(text)
            java.lang.String etSelJavaLangStringModelSelGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSel);
            // model
            com.solnevo.printedit.fragment.MyStyleFragment model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.sel != null
            boolean modelSelJavaLangObjectNull = false;
            // model.sel
            androidx.databinding.ObservableField<java.lang.String> modelSel = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // If the model or model.sel is null the typed text is dropped and nothing is stored.
            if (modelJavaLangObjectNull) {


                // model.sel
                modelSel = model.sel;

                // model.sel != null
                modelSelJavaLangObjectNull = (modelSel) != (null);
                if (modelSelJavaLangObjectNull) {




                    // Setting sel notifies its listeners, which marks bit 0x1 again. The rebind
                    // that follows finds the text unchanged and so does not rewrite etSel.
                    modelSel.set(((java.lang.String) (etSelJavaLangStringModelSelGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
