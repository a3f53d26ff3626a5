/*
 * Declares the view fields and the model slot of the ticket print screen's binding, together with
 * the static factories that inflate or bind R.layout.activity_ticket_print. The fields are final
 * and are set once by the constructor from views a subclass supplies. setModel is abstract, so the
 * concrete subclass decides how a new model is stored and rebound.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.R;
import com.solnevo.clothing.model.TicketPrintModel;
import com.solnevo.print.view.PrintBaseRelativeLayout;

public abstract class ActivityTicketPrintBinding extends ViewDataBinding {

    /**
     * Each view is non-null once construction finishes.
     */
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final LinearLayout llBluetooth;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NestedScrollView llContext;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout llStyle;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final PrintBaseRelativeLayout rlTicket;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvNewLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Held here so getModel can return it, and written by the subclass's setModel.
     */
    @Bindable
    protected TicketPrintModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it is passed on
     * to ViewDataBinding.
     */
    protected ActivityTicketPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivReturn, LinearLayout llBluetooth, LinearLayout llBottom, NestedScrollView llContext
        , LinearLayout llParent, LinearLayout llStyle, RelativeLayout rlParent
        , PrintBaseRelativeLayout rlTicket, RelativeLayout rlTitle, TextView tvNewLabel, TextView tvTitle
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReturn = ivReturn;
        this.llBluetooth = llBluetooth;
        this.llBottom = llBottom;
        this.llContext = llContext;
        this.llParent = llParent;
        this.llStyle = llStyle;
        this.rlParent = rlParent;
        this.rlTicket = rlTicket;
        this.rlTitle = rlTitle;
        this.tvNewLabel = tvNewLabel;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    public abstract void setModel(@Nullable TicketPrintModel Model);
    @Nullable
    public TicketPrintModel getModel() {
        return mModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * deprecated ones.
     */
    @NonNull
    public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTicketPrintBinding)inflateInternal(inflater, R.layout.activity_ticket_print, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller is left to add the root
     * view.
     */
    @NonNull
    @Deprecated
    public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTicketPrintBinding)inflateInternal(inflater, R.layout.activity_ticket_print, null, false, component);
    }
    @NonNull
    public static ActivityTicketPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
     * from activity_ticket_print.
     */
    @NonNull
    @Deprecated
    public static ActivityTicketPrintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTicketPrintBinding)bind(component, view, R.layout.activity_ticket_print);
    }
}
