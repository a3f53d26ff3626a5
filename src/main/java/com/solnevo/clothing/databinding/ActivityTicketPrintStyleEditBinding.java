/*
 * Gives typed access to the views of the activity_ticket_print_style_edit layout and holds one
 * bindable TicketPrintStyleEditModel. The views are two text inputs, a return icon, a save row,
 * three RecyclerViews (rvTop, rvList, rvBottom), a set of TextViews whose names start with tvAdd,
 * and a title. Each static inflate or bind call passes R.layout.activity_ticket_print_style_edit
 * to ViewDataBinding, which returns the binding for that layout. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent(). Writing the model is left to the subclass
 * through setModel.
 */
package com.solnevo.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.model.TicketPrintStyleEditModel;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketPrintStyleEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvAddBottomField;

  @NonNull
  public final TextView tvAddBottomStyle;

  @NonNull
  public final TextView tvAddBottomText;

  @NonNull
  public final TextView tvAddListContext;

  @NonNull
  public final TextView tvAddListField;

  @NonNull
  public final TextView tvAddTopField;

  @NonNull
  public final TextView tvAddTopStyle;

  @NonNull
  public final TextView tvAddTopText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TicketPrintStyleEditModel mModel;

  /**
   * Takes the sixteen views in the order the subclass resolves them and only stores them; the
   * fields are final, so the same view objects serve for the binding's whole life.
   */
  protected ActivityTicketPrintStyleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etTitle, ImageView ivReturn,
      LinearLayout llSave, RecyclerView rvBottom, RecyclerView rvList, RecyclerView rvTop,
      TextView tvAddBottomField, TextView tvAddBottomStyle, TextView tvAddBottomText,
      TextView tvAddListContext, TextView tvAddListField, TextView tvAddTopField,
      TextView tvAddTopStyle, TextView tvAddTopText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivReturn = ivReturn;
    this.llSave = llSave;
    this.rvBottom = rvBottom;
    this.rvList = rvList;
    this.rvTop = rvTop;
    this.tvAddBottomField = tvAddBottomField;
    this.tvAddBottomStyle = tvAddBottomStyle;
    this.tvAddBottomText = tvAddBottomText;
    this.tvAddListContext = tvAddListContext;
    this.tvAddListField = tvAddListField;
    this.tvAddTopField = tvAddTopField;
    this.tvAddTopStyle = tvAddTopStyle;
    this.tvAddTopText = tvAddTopText;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable TicketPrintStyleEditModel model);

  @Nullable
  public TicketPrintStyleEditModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root there is no parent to attach to, and
    // no parent-derived layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, and each names
    // R.layout.activity_ticket_print_style_edit directly.
    return ViewDataBinding.<ActivityTicketPrintStyleEditBinding>inflateInternal(inflater, R.layout.activity_ticket_print_style_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrintStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityTicketPrintStyleEditBinding>inflateInternal(inflater, R.layout.activity_ticket_print_style_edit, null, false, component);
  }

  public static ActivityTicketPrintStyleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPrintStyleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds the inflated activity_ticket_print_style_edit tree instead
    // of creating new views.
    return (ActivityTicketPrintStyleEditBinding)bind(component, view, R.layout.activity_ticket_print_style_edit);
  }
}
