/*
 * Declares the abstract binding for the item_style_cate_child layout, exposing its tvTag TextView
 * and holding the bound TemplateCateBean in mModel. Concrete subclasses supply setModel and the
 * rebinding logic, while getModel returns whatever was last set. Every static inflate method ends
 * in inflateInternal with the same layout id, and the shorter overloads fill in the default
 * binding component. bind attaches to a view that was already inflated from that layout.
 */
package com.solnevo.printedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.TemplateCateBean;

public abstract class ItemStyleCateChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected TemplateCateBean mModel;

  protected ItemStyleCateChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setModel(@Nullable TemplateCateBean model);

  @Nullable
  public TemplateCateBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStyleCateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleCateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleCateChildBinding>inflateInternal(inflater, R.layout.item_style_cate_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleCateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleCateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ItemStyleCateChildBinding>inflateInternal(inflater, R.layout.item_style_cate_child, null, false, component);
  }

  public static ItemStyleCateChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleCateChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleCateChildBinding)bind(component, view, R.layout.item_style_cate_child);
  }
}
