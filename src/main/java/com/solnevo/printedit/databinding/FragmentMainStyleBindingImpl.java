/*
 * Keeps the style-list screen and a MainStyleFragment model in step in both directions. The
 * constructor sorts the inflated views into slots, wires the search field, a select view and five
 * sort views to the model, then schedules a first bind. Setting the model, or a change in any of
 * its three observed fields, sets the one dirty bit. executeBindings then copies the search text
 * into the field and recolours the sort views. Equality checks on both sides stop text from
 * bouncing between field and model.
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
 * Binds fragment_main_style. Named views are found by id, the others by their binding_N tags; any change of a
 * variable or of an observed field rebinds the whole layout.
 */
public class FragmentMainStyleBindingImpl extends FragmentMainStyleBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 come from these ids and are handed to the base constructor in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sel, 1);
        sViewsWithIds.put(R.id.rv_cate, 2);
        sViewsWithIds.put(R.id.rv_style, 3);
        sViewsWithIds.put(R.id.sl_style, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Views 6 to 10 stand for sort indexes 0 to 4, in this order, both for clicks and for
     * colouring.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * Eleven slots: the root in 0, four views found by id, and six tagged views in 5 to 10.
     */
    public FragmentMainStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the observables registered in executeBindings: sel in 0, sort
        // in 1 and sortmethod in 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        etSel.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // The inequality check stops text set by executeBindings from being written
                // straight back into the model and firing another rebind.
                if (mModel != null && !s.toString().equals(mModel.sel.get())) mModel.sel.set(s.toString());
            }
        });
        mboundView5.setOnClickListener(v -> { if (mModel != null) mModel.onSel(); });
        // The array index is what onSort receives, so tapping mboundView8 calls onSort(2).
        android.widget.TextView[] sorts = {mboundView6, mboundView7, mboundView8, mboundView9, mboundView10};
        for (int i = 0; i < sorts.length; i++) {
            // A final copy of i is needed because the lambda cannot capture the changing loop
            // variable.
            final int s = i;
            sorts[i].setOnClickListener(v -> { if (mModel != null) mModel.onSort(s); });
        }
        // Nothing is shown until a model is set, because executeBindings skips all work while
        // mModel is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the model variable is accepted; any other id returns false. A value of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.fragment.MainStyleFragment) variable);
            return true;
        }
        return false;
    }

    /**
     * The model is stored before the rebind is requested, so the scheduled bind reads the new one.
     */
    @Override
    public void setModel(@Nullable com.solnevo.printedit.fragment.MainStyleFragment model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Every observed field, whichever it is, dirties the whole layout, and returning true reports
     * the change as relevant.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during a bind sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        if (mModel != null) {
            // Registering on every bind moves the listeners over when a different model object is
            // set.
            updateRegistration(0, mModel.sel);
            updateRegistration(1, mModel.sort);
            updateRegistration(2, mModel.sortmethod);
            String sel = mModel.sel.get();
            // A null sel leaves the field as it is.
            if (sel != null && !sel.equals(etSel.getText().toString())) etSel.setText(sel);
            android.widget.TextView[] sorts = {mboundView6, mboundView7, mboundView8, mboundView9, mboundView10};
            for (int i = 0; i < sorts.length; i++) {
                // Only the view whose index equals sort gets color3. With sort 2, mboundView8 is
                // color3 and the other four are text1; a sort outside 0 to 4 leaves all five
                // text1.
                sorts[i].setTextColor(getColorFromResource(sorts[i], mModel.sort.get() == i ? R.color.color3 : R.color.text1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
