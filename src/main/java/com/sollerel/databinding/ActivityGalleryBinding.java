/*
 * Abstract binding for the gallery screen. It exposes the back button, pager and tab strip as
 * final fields and offers static entry points that inflate or bind the layout. The overloads
 * without a component pass DataBindingUtil's default component to their counterparts. Those
 * counterparts hand the layout id to DataBindingUtil.inflate or ViewDataBinding.bind, and the
 * concrete subclass supplies the looked-up views through the protected constructor.
 */
package com.sollerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for R.layout.activity_gallery. The layout declares no variables, so the class holds only
 * its views with ids.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager pagerGallery;

  @NonNull
  public final TabLayout tabsGallery;

  /**
   * The subclass passes 0 as the local field count, since this layout observes no fields.
   */
  protected ActivityGalleryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ViewPager pagerGallery, TabLayout tabsGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pagerGallery = pagerGallery;
    this.tabsGallery = tabsGallery;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, com.sollerel.R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned view is detached and gets no layout parameters
    // from a container.
    return DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, com.sollerel.R.layout.activity_gallery, null, false, component);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityGalleryBinding)bind(component, view, com.sollerel.R.layout.activity_gallery);
  }
}
