/*
 * Lets the user edit the text of an existing answer and submit it through HomeRepository. The
 * caller must set the answer, repository and company id, and optionally a RefreshList, before the
 * dialog shows; onViewCreated fills the text box from the answer, and the submit button checks for
 * non-blank text, shows a loader, sends the edited text with the answer and company ids, and on
 * success shows a toast, refreshes the caller's list and dismisses. It replaces the base loader
 * with its own one without retry, and unlike the base it can be cancelled by back or an outside
 * tap.
 */
package com.sollerel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.questionAnswer.Answer;
import com.sollerel.ui.interfaces.RefreshList;
import com.sollerel.utils.UTILS;
import com.sollerel.utils.Utility;

import java.util.HashMap;

public class EditAnswerDialog extends BaseDialog {


    @BindView(R.id.editTextEnterQuestion)
    AppCompatEditText editTextEnterQuestion;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;

    /**
     * Separate from BaseDialog's private loader; this class's showLoader and hideLoader use only
     * this one.
     */
    private ProgressDialog loaderDialog;


    @Override
    int getLayout() {
        return R.layout.fragment_edit_answer;
    }

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    RefreshList refreshList;

    public void setRefreshList(RefreshList refreshList) {
        this.refreshList = refreshList;
    }

    /**
     * Sent as company_id; it stays empty unless setCompanyId is called.
     */
    String companyId = "";

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    HomeRepository homeRepository;

    public void setHomeRepository(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }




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
            // These run after super.onStart, so they replace the base's non-cancelable settings.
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


        // answer must be set before the view is created, since its text is read here.
        editTextEnterQuestion.setText(answer.getAnswer());


    }


    @OnClick(R.id.buttonSubmit)
    public void onViewClicked() {
        hideKeyboard();

        // Whitespace-only input counts as empty and only shows a toast; no request is sent.
        if (!checkEditTextEmpty(editTextEnterQuestion)) {

            showLoader();

            // The request map is built at click time from the current text.
            homeRepository.editAnswer(setAddQuestionDataData()).subscribe(new SubscribeWithView<ResponseEntity>(null) {
                @Override
                public void onSuccess(ResponseEntity ObjResponseEntity) {

                    hideLoader();

                    // Only responseCode 1 counts as success; any other code just hides the loader
                    // and leaves the dialog open with no message.
                    if (ObjResponseEntity.responseCode == 1) {

                        UTILS.displayToast(getActivity(), ObjResponseEntity.message);

                        if (refreshList != null) {
                            refreshList.refreshList();
                        }

                        dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The loader is hidden after the inherited error handling, so both run on
                    // failure.
                    super.onError(e);

                    hideLoader();


                }
            });
        } else {
            UTILS.displayToast(getActivity(), "Please enter your answer");

        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    Answer answer;

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    /**
     * Builds the request body: answer holds the edited text, company_id the value from
     * setCompanyId, and answer_id the id of the answer being edited.
     */
    public HashMap<String, String> setAddQuestionDataData() {

        HashMap<String, String> map = new HashMap<>();

        map.put("answer", editTextEnterQuestion.getText().toString());

        map.put("company_id", companyId);
        map.put("answer_id", answer.getId());


        return map;

    }


    @Override
    public void showLoader() {
        if (loaderDialog == null) {
            loaderDialog = new ProgressDialog(getContext());
            loaderDialog.setMessage("Please wait");
            loaderDialog.setIndeterminate(true);
            loaderDialog.setCancelable(false);
            loaderDialog.setCanceledOnTouchOutside(false);
        }

        try {
            // Skips show() when the loader is already visible; a failed show is only logged and
            // not retried.
            if (!loaderDialog.isShowing()) {
                loaderDialog.show();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();

        }

    }

    @Override
    public void hideLoader() {
        {
            try {
                if (loaderDialog != null && loaderDialog.isShowing()) {
                    loaderDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    public boolean checkEditTextEmpty(EditText editText) {

        // Trims before testing, e.g. "  " counts as empty and " a " does not.
        if (editText.getText().toString().trim().isEmpty()) {
            return true;

        }
        return false;
    }

    public void hideKeyboard() {
        // Does nothing once the view is gone, because its window token is needed to hide the
        // keyboard.
        if (getView() == null) return;

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }



}
