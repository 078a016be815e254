/*
 * Gives typed access to the two views of the section comments bottom sheet: the comments list and
 * the root ConstraintLayout. It also provides static factories that inflate
 * R.layout.bottomsheet_section_comments or bind an existing view of it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and pass control to the overloads that
 * take one, which call DataBindingUtil.
 */
package com.sollerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for R.layout.bottomsheet_section_comments. The layout declares no variables, so the
 * class holds only its views with ids.
 */
public abstract class BottomsheetSectionCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerComments;

  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout viewBottomsheet;

  /**
   * _localFieldCount is the number of observed fields; 0 for this layout, which observes nothing.
   */
  protected BottomsheetSectionCommentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerComments, ConstraintLayout viewBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerComments = recyclerComments;
    this.viewBottomsheet = viewBottomsheet;
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is left
    // unattached.
    return DataBindingUtil.<BottomsheetSectionCommentsBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_section_comments, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return DataBindingUtil.<BottomsheetSectionCommentsBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_section_comments, null, false, component);
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetSectionCommentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from R.layout.bottomsheet_section_comments.
    return (BottomsheetSectionCommentsBinding)bind(component, view, com.sollerel.R.layout.bottomsheet_section_comments);
  }
}
