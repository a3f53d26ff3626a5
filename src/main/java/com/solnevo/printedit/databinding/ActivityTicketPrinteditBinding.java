/*
 * Gives typed access to the thirty views of the activity_ticket_printedit layout and to its
 * TicketPrintEditModel variable. Static factories either inflate the layout or attach to an
 * already inflated root. The overloads without a component fetch the default DataBindingComponent
 * and forward to the ones taking a component, which pass the activity_ticket_printedit layout id
 * to ViewDataBinding. The model is stored through an abstract setModel that a subclass implements,
 * and it is read back through getModel.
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
 * Base binding for activity_ticket_printedit: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityTicketPrinteditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it can be read right after
   * inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivPrintChoice;

  @NonNull
  public final android.widget.ImageView ivPrintShare;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.ImageView ivUnlock;

  @NonNull
  public final android.widget.LinearLayout layoutLeft;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llPrint;

  @NonNull
  public final android.widget.LinearLayout llPrintAlignment;

  @NonNull
  public final android.widget.LinearLayout llPrintAttribute;

  @NonNull
  public final android.widget.LinearLayout llPrintChoice;

  @NonNull
  public final android.widget.LinearLayout llPrintLock;

  @NonNull
  public final android.widget.LinearLayout llPrintRestore;

  @NonNull
  public final android.widget.LinearLayout llPrintUnlock;

  @NonNull
  public final android.widget.LinearLayout llPrintWithdraw;

  @NonNull
  public final android.widget.LinearLayout llSave;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  /**
   * Typed as the custom PrintRelativeLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.solnevo.print.view.PrintRelativeLayout rlPrint;

  @NonNull
  public final android.widget.RelativeLayout rlRight1;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final android.widget.TextView tvPrintChoice;

  @NonNull
  public final android.widget.TextView tvScaleLayout;

  /**
   * Despite the tv prefix this is an EditText, so the title can be typed by the user and read back
   * with getText().
   */
  @NonNull
  public final android.widget.EditText tvTitle;

  @NonNull
  public final android.view.View v1;

  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.view.View v3;

  /**
   * A ViewPager whose pages come from whatever adapter the caller sets; this binding sets none.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  @Bindable
  protected com.solnevo.printedit.model.TicketPrintEditModel mModel;


  /**
   * Takes the thirty views in the exact order of the fields above. Swapping two arguments of the
   * same type, such as two LinearLayouts, still compiles but wires the wrong view.
   */
  protected ActivityTicketPrinteditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBottom,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivPrintChoice,
      android.widget.ImageView ivPrintShare,
      android.widget.ImageView ivRight,
      android.widget.ImageView ivTop,
      android.widget.ImageView ivUnlock,
      android.widget.LinearLayout layoutLeft,
      android.widget.LinearLayout llEdit,
      android.widget.LinearLayout llPrint,
      android.widget.LinearLayout llPrintAlignment,
      android.widget.LinearLayout llPrintAttribute,
      android.widget.LinearLayout llPrintChoice,
      android.widget.LinearLayout llPrintLock,
      android.widget.LinearLayout llPrintRestore,
      android.widget.LinearLayout llPrintUnlock,
      android.widget.LinearLayout llPrintWithdraw,
      android.widget.LinearLayout llSave,
      android.widget.LinearLayout llTitle,
      com.solnevo.print.view.PrintRelativeLayout rlPrint,
      android.widget.RelativeLayout rlRight1,
      android.widget.TextView tvLeft,
      android.widget.TextView tvPage,
      android.widget.TextView tvPrintChoice,
      android.widget.TextView tvScaleLayout,
      android.widget.EditText tvTitle,
      android.view.View v1,
      android.view.View v2,
      android.view.View v3,
      androidx.viewpager.widget.ViewPager viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable fields to listen to for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivPrintChoice = ivPrintChoice;
    this.ivPrintShare = ivPrintShare;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.ivUnlock = ivUnlock;
    this.layoutLeft = layoutLeft;
    this.llEdit = llEdit;
    this.llPrint = llPrint;
    this.llPrintAlignment = llPrintAlignment;
    this.llPrintAttribute = llPrintAttribute;
    this.llPrintChoice = llPrintChoice;
    this.llPrintLock = llPrintLock;
    this.llPrintRestore = llPrintRestore;
    this.llPrintUnlock = llPrintUnlock;
    this.llPrintWithdraw = llPrintWithdraw;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlPrint = rlPrint;
    this.rlRight1 = rlRight1;
    this.tvLeft = tvLeft;
    this.tvPage = tvPage;
    this.tvPrintChoice = tvPrintChoice;
    this.tvScaleLayout = tvScaleLayout;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.model.TicketPrintEditModel model);

  @Nullable
  public com.solnevo.printedit.model.TicketPrintEditModel getModel() {
    // Returns the stored model as is, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityTicketPrinteditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrinteditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ticket_printedit under root. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityTicketPrinteditBinding>inflateInternal(inflater, R.layout.activity_ticket_printedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketPrinteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketPrinteditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is unattached and its layout_ attributes have no
    // container to resolve against.
    return ViewDataBinding.<ActivityTicketPrinteditBinding>inflateInternal(inflater, R.layout.activity_ticket_printedit, null, false, component);
  }

  public static ActivityTicketPrinteditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPrinteditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ticket_printedit layout, and the result is
    // cast to this type.
    return (ActivityTicketPrinteditBinding)bind(component, view, R.layout.activity_ticket_printedit);
  }
}
