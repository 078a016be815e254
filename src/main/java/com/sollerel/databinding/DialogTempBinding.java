/*
 * Binds the temp dialog layout, whose only id-bearing view is the ImageView. Static factories
 * inflate R.layout.dialog_temp or bind an existing view of it; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root FrameLayout is kept only by
 * DialogTempBindingImpl, not exposed here.
 */
package com.sollerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for R.layout.dialog_temp. The layout declares no variables, so the class holds only its
 * views with ids.
 */
public abstract class DialogTempBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemp;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in the layout is observed.
   */
  protected DialogTempBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemp = ivTemp;
  }

  @NonNull
  public static DialogTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params for the new view.
    return DataBindingUtil.<DialogTempBinding>inflate(inflater, com.sollerel.R.layout.dialog_temp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without parent or attachment; the caller attaches the view.
    return DataBindingUtil.<DialogTempBinding>inflate(inflater, com.sollerel.R.layout.dialog_temp, null, false, component);
  }

  @NonNull
  public static DialogTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTempBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from R.layout.dialog_temp for the cast to hold.
    return (DialogTempBinding)bind(component, view, com.sollerel.R.layout.dialog_temp);
  }
}
