/*
 * Declares the binding type for the item_font layout. It exposes five named views (a
 * CircleProgressView, a LinearLayout, an ImageView, a TextView and a plain View) and a FontBean
 * model. A concrete subclass implements setModel and decides which views get model data. Each
 * static inflate or bind overload passes R.layout.item_font to the library, and the overloads
 * without a component use the default one.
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
 * Base binding for item_font: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ItemFontBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor sets each view once from the mapped slots, so callers can
   * read the views but not replace them.
   */
  @NonNull
  public final com.mivinor.library.CircleProgressView cvProgress;

  @NonNull
  public final android.widget.LinearLayout llFont;

  @NonNull
  public final android.widget.ImageView llImage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vLine;


  /**
   * Carries the BR.model binding id; ItemFontBindingImpl writes it in setModel, and getModel reads
   * it back.
   */
  @Bindable
  protected com.solnevo.printedit.bean.FontBean mModel;


  /**
   * The view arguments arrive in the order of the subclass's slots 1 to 5, and each one is cast to
   * the declared type.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mivinor.library.CircleProgressView cvProgress,
      android.widget.LinearLayout llFont,
      android.widget.ImageView llImage,
      android.widget.TextView tvName,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProgress = cvProgress;
    this.llFont = llFont;
    this.llImage = llImage;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable com.solnevo.printedit.bean.FontBean model);

  @Nullable
  public com.solnevo.printedit.bean.FontBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_font; the cast assumes the library returns a binding
    // for that layout.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
