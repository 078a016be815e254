/*
 * Shows a simple confirmation dialog with a single close button; pressing it dismisses the dialog
 * and then sends a back press to the host activity, so the screen underneath is left as well.
 * Window sizing follows BaseDialog, but back and outside taps can cancel it.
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

public class KnowMoreSubmitDialog extends BaseDialog {

    @BindView(R.id.buttonCloce)
    AppCompatButton buttonCloce;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        if (dialog != null) {
            double width = Utility.getScreenWidth(getActivity());
            width = width * 0.90;
            Utility.getScreenHeight(getActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
            // Set after super.onStart, so cancelling is allowed here despite the base's defaults.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

        }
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


    @Override
    int getLayout() {
        return R.layout.dialog_submit_know_more;
    }

    @OnClick(R.id.buttonCloce)
    public void onViewClicked() {
        dismiss();
        // Leaves the host screen too by simulating back; the fragment must still be attached, as
        // getActivity() would otherwise return null.
        getActivity().onBackPressed();
    }
}
