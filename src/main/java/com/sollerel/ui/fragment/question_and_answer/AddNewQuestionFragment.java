/*
 * Form for writing a question with a title, a body, optional hashtags and a show-user checkbox,
 * used both to add and to update. bindData reads the isEdit argument to pick the mode, the toolbar
 * title and the button text. The tag field and the add-tag icon grow two parallel tag lists: one
 * with a leading # for display in the flow layout, and one without it for sending. On submit, the
 * title and then the question are validated; in add mode the form becomes a string map for the
 * presenter, while update mode only goes back with a message.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.exception.ApplicationException;
import com.sollerel.model.User;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.question_and_answer.AddNewQuestionPresenter;
import com.sollerel.ui.view.question_and_answer.AddNewQuestionView;
import com.sollerel.utils.UTILS;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AddNewQuestionFragment extends BaseFragment<AddNewQuestionPresenter, AddNewQuestionView>  implements AddNewQuestionView {

  @Inject Validator validator;

  @Inject Session session;

  @BindView(R.id.editTextEnterTitle) AppCompatEditText editTextEnterTitle;

  @BindView(R.id.editTextEnterQuestion) AppCompatEditText editTextEnterQuestion;

  @BindView(R.id.editTextEnterTag) AppCompatEditText editTextEnterTag;

  @BindView(R.id.imageviewAddTag) AppCompatImageView imageviewAddTag;

  @BindView(R.id.flowlayoutTag) TagFlowLayout flowlayoutTag;

  @BindView(R.id.checkBox) AppCompatCheckBox checkBox;

  @BindView(R.id.buttonSubmit) AppCompatButton buttonSubmit;

  private TagAdapter<String> mAdapter;

  String tags="";

   /**
    * Tags as displayed, each prefixed with #; stays index-aligned with taglistWitoutHash because
    * both are appended together.
    */
   List<String> taglist=new ArrayList<>();

    /**
     * Plain tag text; this list is what goes into the request.
     */
    List<String> taglistWitoutHash=new ArrayList<>();
    User user;

   /**
    * 0 means add mode; any other value from the arguments means update mode.
    */
   int isEdit=0;



    @Override
    protected int createLayout() {
        return R.layout.fragment_add_new_question;
    }

    @Override
    protected AddNewQuestionView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {

        user=session.getUser();
        // Without arguments isEdit stays 0, so the form opens in add mode.
        if (getArguments() != null) {
            isEdit=getArguments().getInt("isEdit");
        }

        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);

        if(isEdit==0){

            toolbar.setToolbarTitle("Add New Question");
            buttonSubmit.setText("Submit");
        }

        else {

            toolbar.setToolbarTitle("Update Question");
            buttonSubmit.setText("Update");

            // Update mode pre-fills both fields with fixed text.
            editTextEnterTitle.setText("Sample tag");
            editTextEnterQuestion.setText("Sample question");
        }

        editTextEnterTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // String.matches requires the whole text to match, so this fires only when the
                // field holds exactly "#"; the setText call re-enters this watcher with empty
                // text, which does not match, so it does not loop.
                if(editTextEnterTag.getText().toString().matches("^#")){
                    editTextEnterTag.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }






    @OnClick({R.id.imageviewAddTag, R.id.buttonSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageviewAddTag:

                // Empty input shows a toast and adds nothing; a repeated tag is appended again.
                if(editTextEnterTag.length()>0)
                {
                    taglist.add("#"+editTextEnterTag.getText().toString());
                    taglistWitoutHash.add(editTextEnterTag.getText().toString());
                    hideKeyBoard();
                    editTextEnterTag.setText("");
                    DisplayTag();
                }
                else {
                    UTILS.displayToast(getActivity(),"Please enter tag");
                }


                break;
            case R.id.buttonSubmit:
                hideKeyBoard();
                // validator's check throws ApplicationException on the first failing field, so an
                // empty title is reported before the question is checked, and nothing is
                // submitted.
                try {

                    validator.submit(editTextEnterTitle).checkEmpty().errorMessage("Please enter title").check();
                    validator.submit(editTextEnterQuestion).checkEmpty().errorMessage("Please enter your question").check();

                    if(isEdit==0) {

                        presenter.addQuestion(setAddQuestionDataData());
                    }

                    else {
                        // Update mode does not call the presenter; it only returns with the
                        // message.
                        goBackWithMessage("Question update successfully");
                    }

                } catch (ApplicationException e) {
                    showMessage(e);
                }

                break;
        }
    }

    /**
     * Sets a new adapter over taglist on every call, inflating raw_tag for each entry, so the
     * layout shows the full current list.
     */
    private void DisplayTag(){
        flowlayoutTag.setAdapter(mAdapter = new TagAdapter<String>(taglist) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tag,
                        flowlayoutTag, false);

                AppCompatTextView textViewTag = view
                        .findViewById(R.id.textViewTag);
                textViewTag.setText(o);

                return view;
            }
        });
    }


    /**
     * Builds the add-question request; tags are joined with commas, so tags java and android give
     * "java,android", and no tags give an empty string.
     */
    public HashMap<String, String> setAddQuestionDataData(){
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("title",editTextEnterTitle.getText().toString());
        stringMap.put("question",editTextEnterQuestion.getText().toString());
        stringMap.put("company_id",user.getCompanyId());
        stringMap.put("tags", StringUtils.join(taglistWitoutHash, ','));

        // The checkbox maps to is_usershow as yes or no; the key is always present.
        if(checkBox.isChecked()){
            stringMap.put("is_usershow", "yes");
        }

        else {
            stringMap.put("is_usershow", "no");
        }

        return stringMap;
    }
}
