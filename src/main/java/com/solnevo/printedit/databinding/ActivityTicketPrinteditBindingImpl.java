/*
 * Binds a ticket print-edit screen's views to a TicketPrintEditModel and routes the screen's
 * clicks back to that model's activity. Changes to the model's observable holders, a new model
 * from setModel, or a full invalidation each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock, reads only the model values they cover,
 * works out texts, drawables and visibilities, and applies them to the views. Sixteen click
 * listeners share one numbered callback that calls into model.activity, and edits to the title
 * field are written back into model.templateName.
 */
package com.solnevo.printedit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

/**
 * Implementing the callback Listener interface lets every click listener built in the constructor
 * call back into _internalCallbackOnClick with its own source id, so all click handling sits in
 * one switch.
 */
public class ActivityTicketPrinteditBindingImpl extends ActivityTicketPrinteditBinding implements com.solnevo.printedit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no binding expression are mapped here to array slots 27 to 32
        // of the 33-slot bindings array. mapBindings stores them there so the constructor can pass
        // them on as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 27);
        sViewsWithIds.put(R.id.iv_left, 28);
        sViewsWithIds.put(R.id.tv_left, 29);
        sViewsWithIds.put(R.id.ll_edit, 30);
        sViewsWithIds.put(R.id.viewpager, 31);
        sViewsWithIds.put(R.id.rl_print, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView saveTextView;
    @NonNull
    private final android.widget.TextView templatewhView;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Each listener field is built in the constructor with a source id, and the field suffix is
     * not that id (mCallback34 carries 3, mCallback46 carries 15). The constructor is the only
     * mapping between the two.
     */
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback37;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on tvTitle in executeBindings, so every edit to the
        // title pushes the current text into model.templateName. If there is no model or no
        // templateName holder, the edit is dropped without error. Setting the holder fires
        // onChangeModelTemplateName, which schedules a rebind that writes the same text back to
        // tvTitle.
        @Override
        public void onChange() {
            // writes the edited title back into Model.templateName
            java.lang.String textString = TextViewBindingAdapter.getTextString(tvTitle);
            com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelTemplateName = model.templateName;
                if (modelTemplateName != null) {
                    modelTemplateName.set(textString);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills a 33-slot array: binding-tagged views go
     * to their tag's slot and the ids in sViewsWithIds go to slots 27 to 32. The private
     * constructor below then casts each slot.
     */
    public ActivityTicketPrinteditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityTicketPrinteditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots this binding can register, matching
        // localFieldId 0 to 7 handled in onFieldChange. The view arguments must follow the base
        // class constructor's parameter order, so reordering either side swaps fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (com.solnevo.print.view.PrintRelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        // Clearing the tags removes the binding markers the layout put on these views, so the tags
        // are free again once mapping is done.
        this.ivBottom.setTag(null);
        this.ivPrintChoice.setTag(null);
        this.ivPrintShare.setTag(null);
        this.ivRight.setTag(null);
        this.ivTop.setTag(null);
        this.ivUnlock.setTag(null);
        this.layoutLeft.setTag(null);
        this.llPrint.setTag(null);
        this.llPrintAlignment.setTag(null);
        this.llPrintAttribute.setTag(null);
        this.llPrintChoice.setTag(null);
        this.llPrintLock.setTag(null);
        this.llPrintRestore.setTag(null);
        this.llPrintUnlock.setTag(null);
        this.llPrintWithdraw.setTag(null);
        this.llSave.setTag(null);
        // The root and two text views are needed only by this class, so they are kept in private
        // fields here rather than in the base class: slot 0 is the root, slot 22 the save label
        // and slot 3 the template size label.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveTextView = (android.widget.TextView) bindings[22];
        this.saveTextView.setTag(null);
        this.templatewhView = (android.widget.TextView) bindings[3];
        this.templatewhView.setTag(null);
        this.rlRight1.setTag(null);
        this.tvPage.setTag(null);
        this.tvPrintChoice.setTag(null);
        this.tvScaleLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        // Marks the root view as owned by this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback34 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 15);
        mCallback35 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 16);
        mCallback32 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 13);
        mCallback45 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 12);
        mCallback40 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.solnevo.printedit.generated.callback.OnClickListener(this, 6);
        // Called last, after every view field and listener exists, so the first executeBindings
        // can attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones start value with just 0x200.
                // Every mask tested in executeBindings includes 0x200, so this one bit forces
                // every value to be re-read and every view, including the listeners, to be set
                // again.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses, so a bit set on another
        // thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is a known variable; any other id leaves the binding untouched and returns
        // false so the caller can see the id was not used here.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solnevo.printedit.model.TicketPrintEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solnevo.printedit.model.TicketPrintEditModel Model) {
        // The model reference is stored before the 0x100 bit is set. When executeBindings later
        // reads mModel, it sees the new model and re-registers all seven of its observable
        // holders.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding object itself that its model property changed,
        // separately from the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // n here must be the same holder as registration n there; each handler sets one bit from
        // 0x1 to 0x80. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsChoice((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPrintEditPage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelTemplatewh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPrintEditMax((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelDataSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelIsScaleLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelPage((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChoice(androidx.databinding.ObservableInt ModelIsChoice, int fieldId) {
        // Only the whole-object notification counts, which is what the observable holders send
        // when their value is set; any other field id is ignored and returns false so no rebind is
        // asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrintEditPage(androidx.databinding.ObservableInt ModelPrintEditPage, int fieldId) {
        // Bit 0x2 marks printEditPage; executeBindings re-reads it under mask 0x302 to pick the v1
        // to v3 backgrounds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTemplatewh(androidx.databinding.ObservableField<java.lang.String> ModelTemplatewh, int fieldId) {
        // Bit 0x4 marks templatewh, read under mask 0x304 for the template size label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrintEditMax(androidx.databinding.ObservableInt ModelPrintEditMax, int fieldId) {
        // Bit 0x8 marks printEditMax, read under mask 0x308 for the visibility of v3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataSize(androidx.databinding.ObservableInt ModelDataSize, int fieldId) {
        // Bit 0x10 marks dataSize; it shares mask 0x350 with page because the page label is built
        // from both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsScaleLock(androidx.databinding.ObservableBoolean ModelIsScaleLock, int fieldId) {
        // Bit 0x20 marks isScaleLock, read under mask 0x320 for the lock-related views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPage(androidx.databinding.ObservableInt ModelPage, int fieldId) {
        // Bit 0x40 marks page, the other half of the 0x350 page label mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTemplateName(androidx.databinding.ObservableField<java.lang.String> ModelTemplateName, int fieldId) {
        // Bit 0x80 marks templateName, read under mask 0x380 to refresh the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives while views
        // are being set sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevo.printedit.model.TicketPrintEditModel Model = mModel;
        int modelIsChoiceGet = 0;
        boolean modelIsChoiceInt0 = false;
        Drawable v1Background = null;
        Drawable v2Background = null;
        Drawable v3Background = null;
        java.lang.String modelTemplatewhGet = null;
        int v3Visibility = 0;
        int modelDataSizeGet = 0;
        boolean modelDataSizeInt0 = false;
        int modelPageInt1 = 0;
        int ivUnlockVisibility = 0;
        int tvScaleLayoutVisibility = 0;
        boolean modelActivityTypeInt2 = false;
        boolean modelActivityTypeInt1 = false;
        int llPrintVisibility = 0;
        java.lang.String modelTemplateNameGet = null;

        // 0x3ff covers the eight holder bits plus 0x100 for a new model and 0x200 for a full
        // invalidation. Bits from 0x400 up are only set on the local copy to record which side of
        // each condition was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is isChoice (0x1), a new model (0x100) or a full invalidation (0x200); any one
            // of them means isChoice must be read again.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableInt modelIsChoice = null;
                    if (Model != null) {
                        // read Model.isChoice
                        modelIsChoice = Model.isChoice;
                    }
                    // Registering even a null holder drops the listener left on the previous
                    // model's holder, so an old model no longer triggers rebinds.
                    updateRegistration(0, modelIsChoice);


                    if (modelIsChoice != null) {
                        // read Model.isChoice.get()
                        modelIsChoiceGet = modelIsChoice.get();
                    }


                    // read Model.isChoice.get() == 0
                    modelIsChoiceInt0 = (modelIsChoiceGet) == (0);
                // These local bits remember the isChoice result: 0x1000 and 0x400000 are set only
                // when isChoice is not 0, and they later decide whether the all or single choice
                // drawable and string are looked up at all.
                if((dirtyFlags & 0x301L) != 0) {
                    if(modelIsChoiceInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }


            // The page indicator dots follow printEditPage: the dot whose index matches the value
            // (v1 for 0, v2 for 1, v3 for 2) gets the void oval and the others the white oval. A
            // value outside 0 to 2 leaves all three white.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableInt modelPrintEditPage = null;
                    int modelPrintEditPageGet = 0;
                    if (Model != null) {
                        // read Model.printEditPage
                        modelPrintEditPage = Model.printEditPage;
                    }
                    updateRegistration(1, modelPrintEditPage);


                    if (modelPrintEditPage != null) {
                        // read Model.printEditPage.get()
                        modelPrintEditPageGet = modelPrintEditPage.get();
                    }


                    // read Model.printEditPage.get() == 0
                    boolean modelPrintEditPageInt0 = (modelPrintEditPageGet) == (0);
                    // read Model.printEditPage.get() == 2
                    boolean modelPrintEditPageInt2 = (modelPrintEditPageGet) == (2);
                    // read Model.printEditPage.get() == 1
                    boolean modelPrintEditPageInt1 = (modelPrintEditPageGet) == (1);
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelPrintEditPageInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelPrintEditPageInt2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelPrintEditPageInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Model.printEditPage.get() == 0 ? @drawable/bg_color4_void_oval : @drawable/bg_white_color4_oval
                    v1Background = AppCompatResources.getDrawable(v1.getContext(), modelPrintEditPageInt0 ? R.drawable.bg_color4_void_oval : R.drawable.bg_white_color4_oval);
                    // read Model.printEditPage.get() == 2 ? @drawable/bg_color4_void_oval : @drawable/bg_white_color4_oval
                    v3Background = AppCompatResources.getDrawable(v3.getContext(), modelPrintEditPageInt2 ? R.drawable.bg_color4_void_oval : R.drawable.bg_white_color4_oval);
                    // read Model.printEditPage.get() == 1 ? @drawable/bg_color4_void_oval : @drawable/bg_white_color4_oval
                    v2Background = AppCompatResources.getDrawable(v2.getContext(), modelPrintEditPageInt1 ? R.drawable.bg_color4_void_oval : R.drawable.bg_white_color4_oval);
            }


            // templatewh is read without any change to its text; a null holder or null value
            // clears the label.
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> modelTemplatewh = null;
                    if (Model != null) {
                        // read Model.templatewh
                        modelTemplatewh = Model.templatewh;
                    }
                    updateRegistration(2, modelTemplatewh);


                    if (modelTemplatewh != null) {
                        // read Model.templatewh.get()
                        modelTemplatewhGet = modelTemplatewh.get();
                    }
            }


            // When the printEditMax holder is null, the code uses 0, which fails the >= 3 test.
            // The value 0 is View.VISIBLE and 8 is View.GONE, so with a maximum of 2 pages the
            // third dot v3 is removed from the layout.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableInt modelPrintEditMax = null;
                    if (Model != null) {
                        // read Model.printEditMax
                        modelPrintEditMax = Model.printEditMax;
                    }
                    updateRegistration(3, modelPrintEditMax);


                    // read Model.printEditMax.get() >= 3
                    boolean modelPrintEditMaxInt3 = (modelPrintEditMax != null ? modelPrintEditMax.get() : 0) >= (3);
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelPrintEditMaxInt3) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read Model.printEditMax.get() >= 3 ? View.VISIBLE : View.GONE
                    v3Visibility = ((modelPrintEditMaxInt3) ? (0) : (8));
            }


            // 0x350 is dataSize (0x10) | page (0x40) | 0x300; a change to either holder rebuilds
            // the page label, because its suffix depends on dataSize and its first number on page.
            if ((dirtyFlags & 0x350L) != 0) {
                    ObservableInt modelDataSize = null;
                    ObservableInt modelPage = null;
                    if (Model != null) {
                        // read Model.dataSize
                        modelDataSize = Model.dataSize;
                        // read Model.page
                        modelPage = Model.page;
                    }
                    // Registration slots 4 and 6 match the onFieldChange cases for dataSize and
                    // page, so their change bits are 0x10 and 0x40.
                    updateRegistration(4, modelDataSize);
                    updateRegistration(6, modelPage);


                    if (modelDataSize != null) {
                        // read Model.dataSize.get()
                        modelDataSizeGet = modelDataSize.get();
                    }
                    // read Model.page.get()
                    int modelPageGet = modelPage != null ? modelPage.get() : 0;


                    // read Model.dataSize.get() > 0
                    modelDataSizeInt0 = (modelDataSizeGet) > (0);
                    // read Model.page.get() + 1
                    modelPageInt1 = (modelPageGet) + (1);
                // 0x20000000 marks dataSize > 0, the only case where the "/" suffix string is
                // built later.
                if((dirtyFlags & 0x350L) != 0) {
                    if(modelDataSizeInt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }


            // isScaleLock drives two views in opposite ways: when locked, tvScaleLayout is shown
            // (0) and ivUnlock is gone (8); when unlocked, the reverse. A null holder counts as
            // unlocked.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean modelIsScaleLock = null;
                    boolean modelIsScaleLockGet = false;
                    if (Model != null) {
                        // read Model.isScaleLock
                        modelIsScaleLock = Model.isScaleLock;
                    }
                    updateRegistration(5, modelIsScaleLock);


                    if (modelIsScaleLock != null) {
                        // read Model.isScaleLock.get()
                        modelIsScaleLockGet = modelIsScaleLock.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelIsScaleLockGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read Model.isScaleLock.get() ? View.VISIBLE : View.GONE
                    tvScaleLayoutVisibility = ((modelIsScaleLockGet) ? (0) : (8));
                    // read Model.isScaleLock.get() ? View.GONE : View.VISIBLE
                    ivUnlockVisibility = ((modelIsScaleLockGet) ? (8) : (0));
            }


            // activityType is a plain int with no holder and no registration, so changing it on
            // the model updates nothing until setModel or invalidateAll sets 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {
                    int modelActivityType = 0;
                    if (Model != null) {
                        // read Model.activityType
                        modelActivityType = Model.activityType;
                    }


                    // read Model.activityType == 2
                    modelActivityTypeInt2 = (modelActivityType) == (2);
                    // read Model.activityType == 1
                    modelActivityTypeInt1 = (modelActivityType) == (1);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(modelActivityTypeInt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Type 2 hides the print row: llPrintVisibility becomes 8 (View.GONE), while any
                // other type keeps it visible.
                if((dirtyFlags & 0x300L) != 0) {
                    if(modelActivityTypeInt2) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // 0x4000 is set whenever activityType is not 1, which is the condition for
                // computing the complete or save label at the save-text step below.
                if((dirtyFlags & 0x300L) != 0) {
                    if(modelActivityTypeInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read Model.activityType == 2 ? View.GONE : View.VISIBLE
                    llPrintVisibility = ((modelActivityTypeInt2) ? (8) : (0));
            }


            // A null title value is passed on to tvTitle unchanged and empties the field.
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> modelTemplateName = null;
                    if (Model != null) {
                        // read Model.templateName
                        modelTemplateName = Model.templateName;
                    }
                    updateRegistration(7, modelTemplateName);


                    if (modelTemplateName != null) {
                        // read Model.templateName.get()
                        modelTemplateNameGet = modelTemplateName.get();
                    }
            }
        }
        // batch finished
        java.lang.String modelIsChoiceInt1String = null;
        Drawable modelIsChoiceInt1Drawable = null;
        // Runs only when isChoice was not 0, because 0x1000 and 0x400000 are set only on that
        // path; a value of 0 never looks up these resources.
        if ((dirtyFlags & 0x401000L) != 0) {

                // read Model.isChoice.get() == 1
                boolean modelIsChoiceInt1 = (modelIsChoiceGet) == (1);
            if((dirtyFlags & 0x1000L) != 0) {
                if(modelIsChoiceInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(modelIsChoiceInt1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // A value of 1 gives the all-choice icon; any other non-zero value gives the
            // single-choice icon.
            if ((dirtyFlags & 0x1000L) != 0) {
                // read Model.isChoice.get() == 1 ? @drawable/icon_print_all_choice : @drawable/icon_print_single_choice
                modelIsChoiceInt1Drawable = AppCompatResources.getDrawable(ivPrintChoice.getContext(), modelIsChoiceInt1 ? R.drawable.icon_print_all_choice : R.drawable.icon_print_single_choice);
            }
            // The label follows the same rule as the icon: 1 gives all_choice and any other
            // non-zero value gives single_choice.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read Model.isChoice.get() == 1 ? @string/all_choice : @string/single_choice
                modelIsChoiceInt1String = ((modelIsChoiceInt1) ? tvPrintChoice.getResources().getString(R.string.all_choice) : tvPrintChoice.getResources().getString(R.string.single_choice));
            }
        }
        java.lang.String saveTextViewText = null;
        // For any activityType other than 1, the save label is "complete" for type 2 and "save"
        // otherwise; type 1 is handled by the override after the choice step.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read Model.activityType == 2 ? @string/complete : @string/save
                saveTextViewText = ((modelActivityTypeInt2) ? saveTextView.getResources().getString(R.string.complete) : saveTextView.getResources().getString(R.string.save));
        }
        java.lang.String pageSuffix = null;
        // Built only when dataSize > 0. For dataSize 2 the suffix is "/3", since the total shown
        // is dataSize + 1.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read `/` + (Model.dataSize.get() + 1)
                pageSuffix = ("/") + ((modelDataSizeGet) + (1));
        }
        java.lang.String tvPrintChoiceText = null;
        Drawable ivPrintChoiceDrawable = null;
        // Final choice selection: isChoice 0 gives the multiple-choice icon and text directly,
        // otherwise the all or single pair computed above is used. For isChoice 3 that is the
        // single-choice pair.
        if ((dirtyFlags & 0x301L) != 0) {

                // read Model.isChoice.get() == 0 ? @drawable/icon_print_multiple_choice : (...)
                ivPrintChoiceDrawable = ((modelIsChoiceInt0) ? AppCompatResources.getDrawable(ivPrintChoice.getContext(), R.drawable.icon_print_multiple_choice) : modelIsChoiceInt1Drawable);
                // read Model.isChoice.get() == 0 ? @string/multiple_choice : (...)
                tvPrintChoiceText = ((modelIsChoiceInt0) ? tvPrintChoice.getResources().getString(R.string.multiple_choice) : modelIsChoiceInt1String);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Type 1 overrides the label with save_and_use. Across the three cases: type 1
                // shows save_and_use, type 2 shows complete and anything else shows save.
                if (modelActivityTypeInt1) {
                    // read Model.activityType == 1 ? @string/save_and_use : (...)
                    saveTextViewText = saveTextView.getResources().getString(R.string.save_and_use);
                }
        }
        else {
                // Without a model or invalidation bit, the save label is not applied to the view,
                // so this null never reaches saveTextView.
                saveTextViewText = null;
        }
        java.lang.String tvPageText = null;
        // The page label is page + 1, followed by the suffix only when dataSize > 0. For page 0
        // and dataSize 2 it is "1/3"; for page 0 and dataSize 0 it is just "1".
        if ((dirtyFlags & 0x350L) != 0) {

                // read (Model.page.get() + 1) + (Model.dataSize.get() > 0 ? `/` + (Model.dataSize.get() + 1) : ``)
                tvPageText = (modelPageInt1) + ((modelDataSizeInt0) ? (pageSuffix) : (""));
        }

        // Listeners and the title watcher are attached only on a full invalidation (0x200), which
        // the constructor triggers once. They do not depend on the model, because each click reads
        // mModel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {

            // View to source id: ivBottom 16, ivPrintShare 13, ivRight 2, ivTop 14, layoutLeft 1,
            // llPrint 11, llPrintAlignment 7, llPrintAttribute 4, llPrintChoice 8, llPrintLock 9,
            // llPrintRestore 6, llPrintUnlock 10, llPrintWithdraw 5, llSave 12, rlRight1 3, tvPage
            // 15.
            this.ivBottom.setOnClickListener(this.mCallback47);
            this.ivPrintShare.setOnClickListener(this.mCallback44);
            this.ivRight.setOnClickListener(this.mCallback33);
            this.ivTop.setOnClickListener(this.mCallback45);
            this.layoutLeft.setOnClickListener(this.mCallback32);
            this.llPrint.setOnClickListener(this.mCallback42);
            this.llPrintAlignment.setOnClickListener(this.mCallback38);
            this.llPrintAttribute.setOnClickListener(this.mCallback35);
            this.llPrintChoice.setOnClickListener(this.mCallback39);
            this.llPrintLock.setOnClickListener(this.mCallback40);
            this.llPrintRestore.setOnClickListener(this.mCallback37);
            this.llPrintUnlock.setOnClickListener(this.mCallback41);
            this.llPrintWithdraw.setOnClickListener(this.mCallback36);
            this.llSave.setOnClickListener(this.mCallback43);
            this.rlRight1.setOnClickListener(this.mCallback34);
            this.tvPage.setOnClickListener(this.mCallback46);
            // Only the after-change hook is passed, so every text change on tvTitle ends in the
            // inverse listener that writes the text into templateName.
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        // View writes are grouped by the same masks used for reading, so a view is touched only
        // when an input it depends on was marked dirty.
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPrintChoice, ivPrintChoiceDrawable);
            TextViewBindingAdapter.setText(this.tvPrintChoice, tvPrintChoiceText);
        }
        // Both lock views are updated together so they never show the same state at once.
        if ((dirtyFlags & 0x320L) != 0) {

            this.ivUnlock.setVisibility(ivUnlockVisibility);
            this.tvScaleLayout.setVisibility(tvScaleLayoutVisibility);
        }
        // Mask 0x300 matches the activityType read, because that value has no holder bit of its
        // own.
        if ((dirtyFlags & 0x300L) != 0) {

            this.llPrint.setVisibility(llPrintVisibility);
            TextViewBindingAdapter.setText(this.saveTextView, saveTextViewText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.templatewhView, modelTemplatewhGet);
        }
        if ((dirtyFlags & 0x350L) != 0) {

            TextViewBindingAdapter.setText(this.tvPage, tvPageText);
        }
        // Text written back from the title field reaches this step too. The library's TextView
        // text setter skips text that equals what is already shown, so the cursor is not
        // disturbed.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, modelTemplateNameGet);
        }
        // All three dots are set together because the one holding the void oval can move from any
        // dot to any other.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapter.setBackground(this.v1, v1Background);
            ViewBindingAdapter.setBackground(this.v2, v2Background);
            ViewBindingAdapter.setBackground(this.v3, v3Background);
        }
        // Only visibility depends on printEditMax; v3's background is still chosen from
        // printEditPage above.
        if ((dirtyFlags & 0x308L) != 0) {

            this.v3.setVisibility(v3Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel and model.activity at click time, so a click does nothing while
        // either is null. A source id with no case is ignored.
        switch (sourceId) {
            // layoutLeft's listener, id 1, forwards to the activity's left-layout handler.
            case 1: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onLayoutLeft();
                    }
                }
                break;
            }
            case 2: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onLayoutRight();
                    }
                }
                break;
            }
            // rlRight1, id 3, is separate from ivRight, id 2, and calls a different activity
            // method.
            case 3: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onLayoutRight1();
                    }
                }
                break;
            }
            case 4: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onAttribute();
                    }
                }
                break;
            }
            // The withdraw, restore, alignment, lock and unlock buttons act on the activity's
            // rlPrint view directly and also check that rlPrint is not null.
            case 5: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        com.solnevo.print.view.PrintRelativeLayout rlPrint = activity.rlPrint;
                        if (rlPrint != null) {
                            rlPrint.setStyleRecordWithdraw();
                        }
                    }
                }
                break;
            }
            case 6: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        com.solnevo.print.view.PrintRelativeLayout rlPrint = activity.rlPrint;
                        if (rlPrint != null) {
                            rlPrint.setStyleRecordRestore();
                        }
                    }
                }
                break;
            }
            // llPrintAlignment, id 7, opens the move dialog on rlPrint rather than calling the
            // activity.
            case 7: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        com.solnevo.print.view.PrintRelativeLayout rlPrint = activity.rlPrint;
                        if (rlPrint != null) {
                            rlPrint.showMoveDialog();
                        }
                    }
                }
                break;
            }
            case 8: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onChoice();
                    }
                }
                break;
            }
            // llPrintLock, id 9, and llPrintUnlock, id 10, both call setLock and differ only in
            // the flag. The shown lock state follows the model's isScaleLock holder, not this
            // call.
            case 9: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        com.solnevo.print.view.PrintRelativeLayout rlPrint = activity.rlPrint;
                        if (rlPrint != null) {
                            rlPrint.setLock(true);
                        }
                    }
                }
                break;
            }
            case 10: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        com.solnevo.print.view.PrintRelativeLayout rlPrint = activity.rlPrint;
                        if (rlPrint != null) {
                            rlPrint.setLock(false);
                        }
                    }
                }
                break;
            }
            // llPrint, id 11, can only be clicked while visible, which the print row is not when
            // activityType is 2.
            case 11: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onPrint();
                    }
                }
                break;
            }
            case 12: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onSave();
                    }
                }
                break;
            }
            case 13: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onShare();
                    }
                }
                break;
            }
            // ivTop, id 14, asks the activity to step the edit page by -1, and ivBottom, id 16,
            // steps it by +1.
            case 14: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onEditPage(-1);
                    }
                }
                break;
            }
            // Tapping the page label, id 15, calls onPage.
            case 15: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onPage();
                    }
                }
                break;
            }
            case 16: {
                com.solnevo.printedit.model.TicketPrintEditModel model = mModel;
                if (model != null) {
                    com.solnevo.printedit.activity.TicketPrintEditActivity activity = model.activity;
                    if (activity != null) {
                        activity.onEditPage(1);
                    }
                }
                break;
            }
        }
    }

}
