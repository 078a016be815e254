/*
 * Abstract binding for the add-comment bottom sheet. It exposes the post button and the comment
 * field as final fields and offers static factories that inflate or bind the layout. The overloads
 * without a component forward with DataBindingUtil's default component. The others hand the layout
 * id to DataBindingUtil.inflate or ViewDataBinding.bind, and the concrete subclass passes the
 * looked-up views into the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for R.layout.bottomsheet_add_comment. The layout declares no variables, so the class
 * holds only its views with ids.
 */
public abstract class BottomsheetAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPost;

  @NonNull
  public final EditText edComment;

  /**
   * The subclass passes 0 as the local field count, because this layout observes nothing, and then
   * hands over the views it mapped.
   */
  protected BottomsheetAddCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonPost, EditText edComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPost = buttonPost;
    this.edComment = edComment;
  }

  @NonNull
  public static BottomsheetAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the sheet's view is added to root; otherwise
    // root only supplies layout parameters.
    return DataBindingUtil.<BottomsheetAddCommentBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned view gets no layout parameters until a container
    // adds it.
    return DataBindingUtil.<BottomsheetAddCommentBinding>inflate(inflater, com.sollerel.R.layout.bottomsheet_add_comment, null, false, component);
  }

  @NonNull
  public static BottomsheetAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BottomsheetAddCommentBinding)bind(component, view, com.sollerel.R.layout.bottomsheet_add_comment);
  }
}
