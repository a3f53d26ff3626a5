/*
 * Gives typed access to the views of the activity_ticket_print_style layout and holds one bindable
 * TicketPrintStyleModel under the name modle. The views are an add icon, a title bar with its text
 * and a RecyclerView of styles. Each inflate and bind factory hands
 * R.layout.activity_ticket_print_style to ViewDataBinding, which returns the binding for that
 * layout. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * Storing the model and scheduling the view refresh are left to the subclass through setModle.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.model.TicketPrintStyleModel;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketPrintStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TicketPrintStyleModel mModle;

  /**
   * Only stores the views that the subclass has already located; the fields are final, so the same
   * view objects serve for the binding's whole life.
   */
  protected ActivityTicketPrintStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, RelativeLayout rlTitle, RecyclerView rvStyle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rlTitle = rlTitle;
    this.rvStyle = rvStyle;
    this.tvTitle = tvTitle;
  }

  public abstract void setModle(@Nullable TicketPrintStyleModel modle);

  @Nullable
  public TicketPrintStyleModel getModle() {
    return mModle;
  }

  @NonNull
  public static ActivityTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root, attachToRoot has no parent to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketPrintStyleBinding>inflateInternal(inflater, R.layout.activity_ticket_print_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent-derived layout parameters are
    // applied and the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityTicketPrintStyleBinding>inflateInternal(inflater, R.layout.activity_ticket_print_style, null, false, component);
  }

  public static ActivityTicketPrintStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPrintStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from activity_ticket_print_style instead of
    // inflating new views.
    return (ActivityTicketPrintStyleBinding)bind(component, view, R.layout.activity_ticket_print_style);
  }
}
