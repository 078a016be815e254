/*
 * Gives typed access to the id-bearing views of the attachments bottom sheet, and offers static
 * factories that either inflate that layout or bind a view already built from it. Each factory
 * ends in DataBindingUtil with R.layout.bottomsheet_attachments. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so a default component set by the app applies to
 * them too. A concrete subclass maps the views and hands them to the protected constructor.
 */
package com.sollerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.bottomsheet_attachments. The layout declares no variables, so the class
 * holds only its views with ids.
 */
public abstract class BottomsheetAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnPull;

  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final TextView txAttachmentCount;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final CoordinatorLayout viewBottomsheetAttachments;

  /**
   * _localFieldCount is how many observable fields the binding tracks.
   * BottomsheetAttachmentsBindingImpl passes 0 because this layout observes nothing.
   */
  protected BottomsheetAttachmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnPull, RecyclerView recyclerAttachments,
      TextView txAttachmentCount, CoordinatorLayout viewBottomsheetAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPull = btnPull;
    this.recyclerAttachments = recyclerAttachments;
    this.txAttachmentCount = txAttachmentCount;
    this.viewBottomsheetAttachments = viewBottomsheetAttachments;
  }

  @NonNull
  public static BottomsheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is used only for the new view's layout params and the view
    // is left unattached.
    return DataBindingUtil.<BottomsheetAttachmentsBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the root view gets no parent layout params and the
    // caller must attach it.
    return DataBindingUtil.<BottomsheetAttachmentsBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_attachments, null, false, component);
  }

  @NonNull
  public static BottomsheetAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAttachmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from R.layout.bottomsheet_attachments, or the lookup by
    // layout id will not match this cast.
    return (BottomsheetAttachmentsBinding)bind(component, view, com.sollerel.R.layout.bottomsheet_attachments);
  }
}
