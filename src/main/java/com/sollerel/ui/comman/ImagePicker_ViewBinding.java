/*
 * Binds the camera and gallery text views of an ImagePicker from a source view and sends clicks on
 * both to its onClick method. The constructor finds each required view, casts it, stores it on the
 * target and keeps its own reference to it. It holds those references so that unbind can detach
 * the listeners later. unbind may run only once: it clears the target's fields and both listeners,
 * and a second call throws.
 */
package com.sollerel.ui.comman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ImagePicker_ViewBinding implements Unbinder {
  private ImagePicker target;

  private View view2131624172;

  private View view2131624173;

  @UiThread
  public ImagePicker_ViewBinding(final ImagePicker target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'onClick'");
    target.camera = Utils.castView(view, R.id.camera, "field 'camera'", AppCompatTextView.class);
    view2131624172 = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not each reach
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "field 'gallery' and method 'onClick'");
    target.gallery = Utils.castView(view, R.id.gallery, "field 'gallery'", AppCompatTextView.class);
    view2131624173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check above and throws.
    this.target = null;

    target.camera = null;
    target.gallery = null;

    view2131624172.setOnClickListener(null);
    view2131624172 = null;
    view2131624173.setOnClickListener(null);
    view2131624173 = null;
  }
}
