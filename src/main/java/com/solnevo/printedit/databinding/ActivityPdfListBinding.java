/*
 * Gives code the title bar and the rvExcel RecyclerView of activity_pdf_list, plus one bindable
 * variable that holds a PdfListActivity. The static inflate overloads inflate
 * R.layout.activity_pdf_list through inflateInternal, and the bind overloads wrap a tree that is
 * already inflated. The concrete binding fills the fields and supplies setActivity, which stores
 * the activity for the layout's expressions to use.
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
 * Base binding for activity_pdf_list: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityPdfListBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExcel;


  /**
   * Written by the subclass's setActivity and read through getActivity. The Bindable mark lets a
   * property change be reported for it.
   */
  @Bindable
  protected com.solnevo.printedit.activity.PdfListActivity mActivity;


  /**
   * The subclass supplies the local field count and the two views it has found.
   */
  protected ActivityPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle,
      androidx.recyclerview.widget.RecyclerView rvExcel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvExcel = rvExcel;
  }

  /**
   * Abstract here, so the concrete binding decides how storing the activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable com.solnevo.printedit.activity.PdfListActivity activity);

  @Nullable
  public com.solnevo.printedit.activity.PdfListActivity getActivity() {
    // Null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes its layout params from
    // root.
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_pdf_list.
   */
  public static ActivityPdfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding comes from activity_pdf_list.
    return (ActivityPdfListBinding)bind(component, view, R.layout.activity_pdf_list);
  }
}
