/*
 * Row holder that looks up an error-message text view in its layout and sets text on it when that
 * view exists. Taps trigger no callback. If the layout has no such view, setErrorText does
 * nothing.
 */
package com.sollerel.ui.comman;

import android.view.View;
import android.widget.TextView;

import com.sollerel.R;

public class NoDataHolder extends BaseHolder {

  public TextView errorTextView;

  public NoDataHolder(View itemView) {
    super(itemView);
    errorTextView = itemView.findViewById(R.id.textViewErrorMessage);
  }

  public void setErrorText(String errorText) {
    if (errorTextView != null) {
      errorTextView.setText(errorText);
    }
  }


}
