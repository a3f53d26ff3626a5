/*
 * Exposes the title bar of activity_language_select and one bindable LanguageSelectModel. All
 * other views are reached only through the Impl. Code inflates or binds with the static factories
 * keyed to R.layout.activity_language_select, then calls setModel. From then on the Impl colors
 * five language options from the model and passes option clicks to it.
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
 * Base binding for activity_language_select: the views the Impl binds and the code reads, and its variables.
 */
public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.solnevo.base.view.TitlebarView layoutTitle;


  /**
   * Set by the Impl's setModel and read by getModel and by the Impl's click handlers. The Bindable
   * mark lets notifyPropertyChanged report it under BR.model.
   */
  @Bindable
  protected com.solnevo.printedit.model.LanguageSelectModel mModel;


  /**
   * The Impl passes 1 as the local field count, which covers the one observable it registers,
   * selectLanguage.
   */
  protected ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solnevo.base.view.TitlebarView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  /**
   * The Impl stores the model, sets its dirty bit and schedules a rebind. With null, clicks are
   * ignored and the colors keep their last values.
   */
  public abstract void setModel(@Nullable com.solnevo.printedit.model.LanguageSelectModel model);

  @Nullable
  public com.solnevo.printedit.model.LanguageSelectModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root comes back unattached.
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
  }

  /**
   * For a view that already holds the activity_language_select tree.
   */
  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view's binding comes from this layout.
    return (ActivityLanguageSelectBinding)bind(component, view, R.layout.activity_language_select);
  }
}
