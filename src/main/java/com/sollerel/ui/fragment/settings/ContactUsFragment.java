/*
 * Lets the user write a comment, attach images and submit both through the presenter. Picking
 * starts with pickImage, and the picked path comes back in onResult, where it is compressed. The
 * compressed path is stored both in stringList, which is what gets submitted, and in the adapter,
 * which shows the thumbnails and reports deletions back through onDelete. The add-picture view is
 * hidden when the adapter reaches three items, and it reappears after a deletion or a refresh.
 */
package com.sollerel.ui.fragment.settings;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.ui.adapter.AttachmentAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.ImagePicker;
import com.sollerel.ui.presenter.settings.ContactUsPresenter;
import com.sollerel.ui.view.settings.ContactUsView;
import com.sollerel.utils.UTILS;
import com.sollerel.utils.Utility;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ContactUsFragment extends BaseFragment<ContactUsPresenter, ContactUsView> implements ContactUsView, ImagePicker.ImagePickerResult, AttachmentAdapter.ItemDeleteClick {

    @BindView(R.id.editTextComment)
    AppCompatEditText editTextComment;
    @BindView(R.id.imageviewAddPicture)
    AppCompatImageView imageviewAddPicture;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;

    private LinearLayoutManager mLayoutManager;
    AttachmentAdapter attachmentAdapter;
    /**
     * Passed to the adapter as its item list when the adapter is first created.
     */
    List<String> attachmentList = new LinkedList<>();
    /**
     * The paths sent with the comment. onResult, onDelete and refresh keep it in step with the
     * adapter's items.
     */
    List<String> stringList = new ArrayList<>();
    private boolean imageSelected = false;


    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);


        toolbar.setToolbarTitle(getString(R.string.contact_us));
        // Attachments scroll in a single horizontal row.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(mLayoutManager);
    }

    /**
     * Both views share this handler and are told apart by id.
     */
    @OnClick({R.id.imageviewAddPicture, R.id.buttonSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageviewAddPicture:
                hideKeyBoard();
                pickImage(ContactUsFragment.this);
                break;
            case R.id.buttonSubmit:
                // A comment made only of whitespace counts as empty, but the untrimmed text is
                // what gets submitted.
                if (editTextComment.getText().toString().trim().equals("")) {
                    UTILS.displayToast(getActivity(), "Please enter your comment");
                    return;
                }
                // The adapter is created only by the first picked image, so null here means
                // nothing has been attached yet.
                if (attachmentAdapter == null) {
                    UTILS.displayToast(getActivity(), "Please attach image");
                    return;
                }
                // After deletions the adapter can exist but be empty, so its count is checked as
                // well.
                if (attachmentAdapter.getItemCount() < 1) {
                    UTILS.displayToast(getActivity(), "Please attach image");
                } else {
                    presenter.callContactUs(editTextComment.getText().toString(), stringList);
                }
                break;
        }
    }

    @Override
    public void onClick(String op, View data) {
    }

    @Override
    public void onResult(String compressImage) {
        // A null path means the picker returned no usable image.
        if (compressImage != null) {
            // The compressed file's path, not the picker's path, is what gets submitted and shown.
            final String path = Utility.compressImage(compressImage);
            stringList.add(path);
            // The first image creates the adapter, attaches it to the RecyclerView and gives it
            // attachmentList. Later images reuse that adapter.
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(ContactUsFragment.this);
                recycleView.setAdapter(attachmentAdapter);
                attachmentAdapter.setItems(attachmentList);
            } else {
                attachmentAdapter.notifyDataSetChanged();
            }

            attachmentAdapter.addItem(path);
            // Example: with two thumbnails shown, a third image brings the count to 3 and the
            // add-picture view becomes GONE, so no fourth image can be picked from here.
            if (attachmentAdapter.getItemCount() == 3) {
                imageviewAddPicture.setVisibility(View.GONE);
            }
        } else {
            showMessage("Please select valid image");
        }
    }

    @Override
    public void onDelete(String path) {
        // The path is removed from both the submitted list and the adapter. The add-picture view
        // is then shown again whatever the remaining count is.
        stringList.remove(path);
        attachmentAdapter.removeItem(path);
        imageviewAddPicture.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        // The comment text, the submitted paths and the shown attachments are reset here, and only
        // while the view exists.
        if (getView() != null) {
            editTextComment.setText("");
            if (attachmentAdapter != null) {
                // Each submitted path is removed from the adapter before stringList is cleared;
                // reversing these steps would leave the thumbnails on screen.
                for (String path : stringList) {
                    attachmentAdapter.removeItem(path);
                }
            }
            stringList.clear();
            imageviewAddPicture.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int createLayout() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected ContactUsView createView() {
        return this;
    }
}
