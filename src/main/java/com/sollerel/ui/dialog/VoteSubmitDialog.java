/*
 * Shows a dismissible confirmation dialog after a vote, and its one button both closes it and
 * sends a back press to the hosting activity. onStart sizes the window each time the dialog
 * becomes visible. Both onStart and onViewCreated make the dialog cancelable by back press and by
 * a touch outside.
 */
package com.sollerel.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.utils.Utility;

public class VoteSubmitDialog extends BaseDialog {
    @BindView(R.id.buttonCloce)
    AppCompatButton buttonCloce;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            double width = Utility.getScreenWidth(getActivity());
            Utility.getScreenHeight(getActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 90% of the screen width, truncated to int, so a screen width of 1080
            // gives 972; the height wraps the content, and the transparent background lets the
            // layout's own shape show.
            dialog.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
    }

    @Override
    int getLayout() {
        return R.layout.dialog_submit_vote;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.buttonCloce)
    public void onViewClicked() {
        // Dismissing and then calling onBackPressed means one tap closes the dialog and also
        // performs the activity's back action.
        dismiss();
        getActivity().onBackPressed();
    }
}
