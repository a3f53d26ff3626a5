/*
 * Declares the activity_print_set views that code reads by name. These include two Switches,
 * several LinearLayouts and RelativeLayouts, and a PrintBaseRelativeLayout, together with the
 * PrintSetModel variable and the static factories for the layout. All inflate overloads converge
 * on inflateInternal with R.layout.activity_print_set, and both bind overloads wrap an existing
 * view. The concrete subclass created there fills the eighteen final view fields once through the
 * protected constructor and implements setModel. After that, the fields and getModel give other
 * code fixed access to the views and the current model.
 */
package com.solnevo.printedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.R;

/**
 * Base binding for activity_print_set: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityPrintSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout layoutLeft;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llParent;

  @NonNull
  public final android.widget.LinearLayout llPrintNum;

  @NonNull
  public final android.widget.LinearLayout llSelectExcelContent;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.RelativeLayout rlBg;

  @NonNull
  public final android.widget.RelativeLayout rlParent;

  /**
   * The constructor takes this view typed as PrintBaseRelativeLayout, so whatever creates the
   * binding must supply a view of that class for it.
   */
  @NonNull
  public final com.solnevo.print.view.PrintBaseRelativeLayout rlTicket;

  @NonNull
  public final android.widget.Switch shExcelContent;

  @NonNull
  public final android.widget.Switch shPagination;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvNewLabel;

  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final android.widget.TextView tvType;


  @Bindable
  protected com.solnevo.printedit.model.PrintSetModel mModel;


  /**
   * Parameters run in alphabetical order of the field names, and a subclass passes its mapped
   * views in that same order. Neighbours of equal type, such as the two Switches or the four
   * TextViews, would be swapped silently if the order changed. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityPrintSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBottom,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivTop,
      android.widget.LinearLayout layoutLeft,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llParent,
      android.widget.LinearLayout llPrintNum,
      android.widget.LinearLayout llSelectExcelContent,
      android.widget.LinearLayout llTitle,
      android.widget.RelativeLayout rlBg,
      android.widget.RelativeLayout rlParent,
      com.solnevo.print.view.PrintBaseRelativeLayout rlTicket,
      android.widget.Switch shExcelContent,
      android.widget.Switch shPagination,
      android.widget.TextView tvLeft,
      android.widget.TextView tvNewLabel,
      android.widget.TextView tvPage,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.layoutLeft = layoutLeft;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.llPrintNum = llPrintNum;
    this.llSelectExcelContent = llSelectExcelContent;
    this.llTitle = llTitle;
    this.rlBg = rlBg;
    this.rlParent = rlParent;
    this.rlTicket = rlTicket;
    this.shExcelContent = shExcelContent;
    this.shPagination = shPagination;
    this.tvLeft = tvLeft;
    this.tvNewLabel = tvNewLabel;
    this.tvPage = tvPage;
    this.tvType = tvType;
  }

  /**
   * Abstract so the subclass can store the model and mark its dirty flags in one call.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.PrintSetModel model);

  @Nullable
  public com.solnevo.printedit.model.PrintSetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintSetBinding>inflateInternal(inflater, R.layout.activity_print_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root with no parent layout params.
    return ViewDataBinding.<ActivityPrintSetBinding>inflateInternal(inflater, R.layout.activity_print_set, null, false, component);
  }

  public static ActivityPrintSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type, which covers any subclass.
    return (ActivityPrintSetBinding)bind(component, view, R.layout.activity_print_set);
  }
}
