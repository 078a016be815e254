/*
 * Connects the fragment's annotated fields to views found by id in the given layout and routes
 * taps on the add button and the search image to onViewClicked. The constructor does every lookup
 * and listener hookup, and unbind undoes them and may be called only once.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class QuestionAndAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAndAnswerFragment target;

  private View buttonAddNewQuestionView;

  private View imageViewSearchView;

  @UiThread
  public QuestionAndAnswerFragment_ViewBinding(final QuestionAndAnswerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view is of another
    // type, so a layout that drops one of these ids fails here rather than at first use.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonAddNewQuestion, "field 'buttonAddNewQuestion' and method 'onViewClicked'");
    target.buttonAddNewQuestion = Utils.castView(view, R.id.buttonAddNewQuestion, "field 'buttonAddNewQuestion'", AppCompatButton.class);
    // Kept so unbind can detach the listener later.
    buttonAddNewQuestionView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has run
    // again after the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onViewClicked'");
    target.imageViewSearch = Utils.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
    imageViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAndAnswerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.editTextSearch = null;
    target.buttonAddNewQuestion = null;
    target.imageViewSearch = null;
    target.swipeRefresh = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer keep it reachable.
    buttonAddNewQuestionView.setOnClickListener(null);
    buttonAddNewQuestionView = null;
    imageViewSearchView.setOnClickListener(null);
    imageViewSearchView = null;
  }
}
