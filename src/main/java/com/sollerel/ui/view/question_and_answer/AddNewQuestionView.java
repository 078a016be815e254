/*
 * Adds no methods to RootView; it only gives this screen its own view type.
 */
package com.sollerel.ui.view.question_and_answer;

import com.sollerel.ui.base.RootView;

public interface AddNewQuestionView extends RootView {
}
