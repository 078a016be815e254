/*
 * Shows one culture-book section as an article screen: it first renders a copy cached in the local
 * database, then asks the presenter for fresh details. The ArticleDetailView overrides (fillData,
 * updateLikeUnlike, commentAddedSuccessFully, updateRow, displayKnowMoreDialog) update the screen
 * from results. fillData stores each section as JSON under sectionId and renders from the re-read
 * copy, filling the toolbar, counters, like state, comment list, an HTML description in a WebView
 * and an attachment list built off the main thread. Two bottom sheets hold comments and
 * attachments, and attachments open locally, by URL or in a full-screen player. chapterId,
 * sectionId and user are set once in bindData and used by every request map and presenter call.
 */
package com.sollerel.ui.fragment.culture_book;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.constant.Common;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.data.entity.AttachmentFileInfo;
import com.sollerel.databinding.BottomsheetAddCommentBinding;
import com.sollerel.databinding.DialogTempBinding;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.calturebook.CommentList;
import com.sollerel.model.calturebook.SectionAttachment;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.permissionhelper.PermissionUtil;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.adapter.SectionAttachmentsAdapter;
import com.sollerel.ui.adapter.SectionCommentAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.AppFunctions;
import com.sollerel.ui.dialog.KnowMoreSubmitDialog;
import com.sollerel.ui.interfaces.ItemEventListener;
import com.sollerel.ui.presenter.culture_book.ArticleDetailPresenter;
import com.sollerel.ui.view.culture_book.ArticleDetailView;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.UTILS;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Acts as its own MVP view, as the item listener for the comment adapter and as the callback for
 * attachment rows (view, download, delete).
 */
public class ArticleDetailFragment extends BaseFragment<ArticleDetailPresenter, ArticleDetailView> implements ArticleDetailView, ItemEventListener, SectionAttachmentsAdapter.AttachmentListCallback {
    @BindView(R.id.RadioButtonLike)
    AppCompatRadioButton RadioButtonLike;
    @BindView(R.id.RadioButtonUnlike)
    AppCompatRadioButton RadioButtonUnlike;
    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;
    @BindView(R.id.aaaa)
    ConstraintLayout aaaa;
    @BindView(R.id.buttonAddComment)
    AppCompatButton buttonAddComment;
    /**
     * Created in bindData and used by the font-size menu items to persist the chosen FontStyle;
     * null until bindData has run with arguments.
     */
    Preferences prefs;
    @BindView(R.id.buttonKnowMore)
    AppCompatButton buttonKnowMore;
    @BindView(R.id.editTextSearch)
    AppCompatEditText editTextSearch;
    @BindView(R.id.imageViewClose)
    AppCompatImageView imageViewClose;
    @BindView(R.id.linearKnowMore)
    LinearLayout linearKnowMore;
    @BindView(R.id.linearLayoutSearch)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.recycler_comments)
    RecyclerView recyclerComments;
    @BindView(R.id.textViewTotalComment)
    AppCompatTextView textViewTotalComment;
    @BindView(R.id.textViewTotalViews)
    AppCompatTextView textViewTotalViews;
    @BindView(R.id.txAttachmentCount)
    TextView txAttachmentCount;
    @BindView(R.id.txtKnowMoreText)
    AppCompatTextView txtKnowMoreText;
    @BindView(R.id.txtSearchResult)
    AppCompatTextView txtSearchResult;
    Unbinder unbinder;
    @BindView(R.id.view_bottomsheet)
    ConstraintLayout viewBottomsheet;
    @BindView(R.id.view_bottomsheet_attachments)
    CoordinatorLayout viewBottomsheetAttachments;
    @BindView(R.id.webViewDescription)
    WebView webViewDescription;
    @BindView(R.id.recycler_attachments)
    RecyclerView recyclerAttachments;
    @BindView(R.id.btn_pull)
    FrameLayout btnPull;
    /**
     * Image of the current section, passed to shareApp together with the title; stays null until
     * fillData has run.
     */
    String singleImageUrl = null;
    /**
     * Both ids come from the fragment arguments and are sent with every presenter request;
     * sectionId is also the key of the cached JSON in MyDBHandler.
     */
    String chapterId = "";
    String sectionId = "";
    @Inject
    Session session;
    /**
     * Read from the session in bindData; setSectionComment, setUnlikeData and the presenter calls
     * dereference it, so they rely on bindData having run.
     */
    User user;
    /**
     * Assigned in onCreateOptionsMenu; the search bar close button and the menu handlers toggle
     * its visibility.
     */
    MenuItem searchMenu;
    /**
     * Holds the object last passed to fillData, not the re-parsed display copy; like and unlike
     * changes are applied to this instance only, and the like buttons do nothing while it is null.
     */
    SectionData sectionData;
    SectionCommentAdapter sectionCommentAdapter;
    SectionAttachmentsAdapter sectionAttachmentsAdapter;
    /**
     * The same list instance is handed to SectionCommentAdapter, so it is always mutated in place
     * (clear, addAll, add) and never reassigned.
     */
    ArrayList<CommentList> commentList = new ArrayList<>();
    private String toolbarTitle = "";
    private BottomSheetBehavior commentsBottomSheetBehavior;
    private BottomSheetBehavior attachmentsBottomSheetBehavior;
    /**
     * Shared with SectionAttachmentsAdapter in the same way, and row positions index both this
     * list and the adapter's list.
     */
    private ArrayList<AttachmentFileInfo> attachmentFileArrayList = new ArrayList<>();
    /**
     * Built once in onCreate and reused for every comment; it is shown again only when it is not
     * already showing.
     */
    private BottomSheetDialog addCommentSheetDialog;
    /**
     * Defaults to true, which hides the EditArticle menu item unless the arguments say otherwise.
     */
    private boolean containsHtml = true;
    /**
     * Remembers which attachment row asked for a download while the storage permission request is
     * pending, because the result arrives later in onRequestPermissionsResult.
     */
    int downloadingPosition = 0;

    @Override
    protected int createLayout() {
        return R.layout.fragment_article_detail;
    }
   /**
    * The fragment itself implements ArticleDetailView, so the base class gets this instance as the
    * presenter's view.
    */
   @Override
   protected ArticleDetailView createView() {
       return this;
   }


    /**
     * The comment dialog is created here, before the view exists; it needs getActivity, which is
     * available because onCreate runs after the fragment is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddCommentDialog();
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    /**
     * All setup is guarded by the arguments; without them user, prefs, both sheet behaviors and
     * both adapters remain null.
     */
    @Override
    protected void bindData() {
        if (getArguments() != null) {
            user = session.getUser();
            chapterId = getArguments().getString("chapter_id");
            sectionId = getArguments().getString("section_id");
            containsHtml = getArguments().getBoolean("contains_html");
            toolbar.showToolbar(true);
            toolbar.showBackButton(true);
            toolbar.setToolbarColor(R.color.colorRed);
            toolbar.setToolbarTitle("");
            // Renders the cached copy first so the screen is filled before the network reply;
            // fillData ignores a null parse result, so a missing cache entry just leaves the
            // layout empty.
            String data = MyDBHandler.getInstance().getChapterDetails(sectionId);
            fillData(ParsingHelper.getInstance().sectionDataParsing(data));

            // Fresh details are requested after the cached render, and the reply goes through
            // fillData again and overwrites the cache entry.
            presenter.callgetSectionDetails(sectionId, chapterId, user.getCompanyId());
            prefs = new Preferences(getActivity());

            setHasOptionsMenu(true);
            commentsBottomSheetBehavior = BottomSheetBehavior.from(viewBottomsheet);
            // A peek height of 0 hides the comment sheet completely when collapsed; it only opens
            // through the comment counter click.
            commentsBottomSheetBehavior.setPeekHeight(0);
            commentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            attachmentsBottomSheetBehavior = BottomSheetBehavior.from(viewBottomsheetAttachments);
            // The attachment sheet keeps a 30dp strip visible when collapsed so the pull handle
            // can still be tapped.
            attachmentsBottomSheetBehavior.setPeekHeight(AppFunctions.Companion.getPxFromDp(getActivity().getResources(), 30.0f));
            attachmentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Adapters are created after the first fillData call above, which is why fillData
            // null-checks sectionCommentAdapter; the attachment adapter is only touched later from
            // the main-thread onSuccess, by which time it exists.
            sectionCommentAdapter = new SectionCommentAdapter(this, commentList);
            recyclerComments.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerComments.setAdapter(sectionCommentAdapter);

            sectionAttachmentsAdapter = new SectionAttachmentsAdapter(this, attachmentFileArrayList, this);
            recyclerAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerAttachments.setAdapter(sectionAttachmentsAdapter);
            editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Every edit re-runs WebView.findAll with the whole current text, so matches in
                // the description are re-highlighted on each keystroke.
                @Override
                public void afterTextChanged(Editable s) {
                    webViewDescription.findAll(editTextSearch.getText().toString());
                }
            });
        }
    }


    /**
     * Single ButterKnife click handler for the buttons bound in the layout, dispatched by view id.
     */
    @OnClick({R.id.buttonKnowMore, R.id.textViewTotalComment, R.id.RadioButtonLike, R.id.imageViewClose, R.id.buttonAddComment, R.id.RadioButtonUnlike, R.id.btn_pull})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonKnowMore:
                presenter.sectionKnowMore(sectionId, chapterId, user.getCompanyId());
                break;
            case R.id.textViewTotalComment:
                // The comment sheet toggles only when the adapter holds at least one comment, so
                // an empty list never opens a blank sheet.
                if(sectionCommentAdapter.getItemCount()>0) {
                    if (commentsBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        commentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        commentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                break;
            case R.id.RadioButtonLike:
                // Ignored until some section data has been received, since the current like state
                // is read from it.
                if (sectionData == null) break;
                // The type sent is always "1"; the third argument is true when the section is
                // already liked, meaning the tap cancels the like. For example isLike "1" leads to
                // callLikeUnlike(map, "1", true), and isLike "" or "0" leads to false.
                if (sectionData.getSection().getIsLike().equalsIgnoreCase("1")) {
                    presenter.callLikeUnlike(setUnlikeData("1"), "1", true);
                } else presenter.callLikeUnlike(setUnlikeData("1"), "1", false);
                break;
            case R.id.RadioButtonUnlike:
                if (sectionData == null) break;
                // Mirrors the like case for the dislike value "0": true when the user already
                // disliked the section, so the tap withdraws it.
                if (sectionData.getSection().getIsLike().equalsIgnoreCase("0")) {
                    presenter.callLikeUnlike(setUnlikeData("0"), "0", true);
                } else presenter.callLikeUnlike(setUnlikeData("0"), "0", false);
                break;
            case R.id.buttonAddComment:
                if (!addCommentSheetDialog.isShowing())
                    addCommentSheetDialog.show();
                break;
            case R.id.imageViewClose:
                // A first tap with text present only clears the query and keeps the bar open; a
                // tap on an empty field hides the bar and brings the search menu item back. The
                // text is cleared in both cases, which re-runs findAll through the watcher.
                hideKeyBoard();
                if (editTextSearch.length() > 0) {

                } else {
                    linearLayoutSearch.setVisibility(View.GONE);
                    searchMenu.setVisible(true);
                }
                editTextSearch.setText("");
                break;
            case R.id.btn_pull:
                // Toggles between the 30dp peek and the expanded attachment list; any state other
                // than collapsed is treated as open and collapses.
                if (attachmentsBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    attachmentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    attachmentsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            default:
                break;
        }

    }

    /**
     * EditArticle is visible only when containsHtml is false. The stored font style decides which
     * of the three size items is checked; if it matches none of them, none is checked.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_section_details, menu);
        searchMenu = menu.findItem(R.id.Search);
        MenuItem item = menu.findItem(R.id.EditArticle);
        MenuItem large_textItem = menu.findItem(R.id.large_text);
        MenuItem medium_textItem = menu.findItem(R.id.medium_text);
        MenuItem small_textItem = menu.findItem(R.id.small_text);
        item.setVisible(!containsHtml);
        if (new Preferences(getActivity()).getFontStyle() == FontStyle.Large) {
            large_textItem.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Medium) {
            medium_textItem.setChecked(true);

        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Small) {
            small_textItem.setChecked(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * EditArticle and Search return true at once, while the font-size and Share items fall through
     * to super after running.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Editing hands the current section to the presenter and hides the search item.
        if (itemId == R.id.EditArticle) {
            presenter.openEditPage(sectionData);
            searchMenu.setVisible(false);
            return true;
        } else if (itemId == R.id.Search) {
            linearLayoutSearch.setVisibility(View.VISIBLE);
            searchMenu.setVisible(false);
            return true;
        } else if (itemId == R.id.large_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Large);
            changeFontSize();
            presenter.refresh(sectionId, chapterId);
        } else if (itemId == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            changeFontSize();
            presenter.refresh(sectionId, chapterId);
        } else if (itemId == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            changeFontSize();
            presenter.refresh(sectionId, chapterId);
        } else if (itemId == R.id.Share) {
            // The shared link carries both ids as a query string, for example chapterId 5 and
            // sectionId 9 give "chapterId=5&sectionId=9".
            String deepLinkUrl = "chapterId=" + chapterId + "&sectionId=" + sectionId;
            shareApp(deepLinkUrl, toolbarTitle, null, getActivity(), singleImageUrl);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns early when the view is gone or the data is null, so late replies after onDestroyView
     * and empty cache reads are ignored.
     */
    @Override
    public void fillData(SectionData sectionData) {
        if (getView() == null || sectionData == null) {
            return;
        }

        this.sectionData = sectionData;
        // The data is serialised with Gson, stored under sectionId and read back, so every field
        // below is rendered from the same copy that later cold starts will show.
        String tmpSectionData = new Gson().toJson(sectionData);
        MyDBHandler.getInstance().addChapterDetails(sectionId, tmpSectionData);
        String data = MyDBHandler.getInstance().getChapterDetails(sectionId);

        SectionData chapterDetailModel = ParsingHelper.getInstance().sectionDataParsing(data);

        toolbarTitle = chapterDetailModel.getSection().getTitle();
        singleImageUrl = chapterDetailModel.getSection().getImage();
        toolbar.setToolbarTitle(chapterDetailModel.getSection().getTitle());
        RadioButtonLike.setText(chapterDetailModel.getSection().getUpLikes());
        RadioButtonUnlike.setText(chapterDetailModel.getSection().getDownLikes());
        textViewTotalViews.setText(chapterDetailModel.getSection().getViews());
        textViewTotalComment.setText(chapterDetailModel.getSection().getComments());
        // A null attachment list shows "0"; otherwise the count is the list size.
        if (chapterDetailModel.getSection().getAttachmentList() != null) {
            txAttachmentCount.setText(String.valueOf(chapterDetailModel.getSection().getAttachmentList().size()));
        } else {
            txAttachmentCount.setText("0");
        }

        // Replaces the comment contents in place so the adapter keeps its reference;
        // getCommentList is expected to be non-null here.
        commentList.clear();
        commentList.addAll(chapterDetailModel.getSection().getCommentList());
        if (sectionCommentAdapter != null) {
            sectionCommentAdapter.notifyDataSetChanged();
        }
        // isLike uses "" for no vote, "1" for like and "0" for dislike; any other value leaves
        // both buttons as they were.
        if (chapterDetailModel.getSection().getIsLike().equalsIgnoreCase("")) {
            RadioButtonLike.setChecked(false);
            RadioButtonUnlike.setChecked(false);
        } else if (chapterDetailModel.getSection().getIsLike().equalsIgnoreCase("1")) {
            RadioButtonLike.setChecked(true);
            RadioButtonUnlike.setChecked(false);
        } else if (chapterDetailModel.getSection().getIsLike().equalsIgnoreCase("0")) {
            RadioButtonLike.setChecked(false);
            RadioButtonUnlike.setChecked(true);
        }

        // For paid sections the description is shown as plain formatted text in the know-more
        // panel and the WebView is hidden; with no else branch, a non-paid section keeps whatever
        // visibility the views already have.
        if (chapterDetailModel.getSection().getIsPaid().equalsIgnoreCase("yes")) {
            linearKnowMore.setVisibility(View.VISIBLE);
            webViewDescription.setVisibility(View.GONE);
            txtKnowMoreText.setText(Html.fromHtml(chapterDetailModel.getSection().getDescription()));
        }


        // JavaScript and plugins are on, while file and content access are off; the dark
        // background is set so the page matches the white text wrapped around the description.
        WebSettings webSettings = webViewDescription.getSettings();
        webViewDescription.setBackgroundColor(Color.parseColor("#202427"));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webViewDescription.setPadding(0, 0, 0, 0);
        // Initial scale 1 together with overview mode and a wide viewport lets the page open
        // fitted to the view width.
        webViewDescription.setInitialScale(1);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // The page is the viewport meta header, the description inside a white font tag, and
        // closing body and html tags; the empty html string only serves as the starting value.
        String html = "";
        String htmlStart = "<html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n" +
                "</head><body>";
        html = htmlStart + html;
        html = html + "<font color='white'>" + chapterDetailModel.getSection().getDescription() + "</font>";
        String htmlContent = html + "</body></html>";

        webSettings.setBuiltInZoomControls(true);
        // With a null base URL, the content is loaded as an in-memory document rather than from a
        // network location.
        webViewDescription.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        webViewDescription.findNext(true);


        // Only runs when the section has attachments; otherwise the previous attachment rows and
        // sheet visibility stay unchanged.
        if (chapterDetailModel.getSection().getAttachmentList() != null)
            Single.just(chapterDetailModel.getSection().getAttachmentList())
                    .map(new Function<ArrayList<SectionAttachment>, ArrayList<AttachmentFileInfo>>() {
                        @Override
                        public ArrayList<AttachmentFileInfo> apply(ArrayList<SectionAttachment> sectionAttachmentArrayList) throws Exception {
                            ArrayList<AttachmentFileInfo> arrayList = new ArrayList<>();
                            for (SectionAttachment sectionAttachment : sectionAttachmentArrayList) {
                                String filePath = sectionAttachment.getTmm_file_name();
                                // The display name is the text after the last slash, for example
                                // "docs/a/report.pdf" gives "report.pdf"; with no slash,
                                // lastIndexOf returns -1, so the whole path is kept.
                                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

                                arrayList.add(new AttachmentFileInfo(fileName, "", filePath, false, sectionAttachment.getDownloadStatus()));
                            }

                            return arrayList;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ArrayList<AttachmentFileInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ArrayList<AttachmentFileInfo> attachmentFileInfos) {
                            attachmentFileArrayList.clear();
                            attachmentFileArrayList.addAll(attachmentFileInfos);
                            sectionAttachmentsAdapter.notifyDataSetChanged();
                            if (attachmentFileInfos.isEmpty()) {
                                viewBottomsheetAttachments.setVisibility(View.GONE);
                            } else {
                                viewBottomsheetAttachments.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showToastMessage(getString(R.string.something_wrong_here));
                        }
                    });
    }

    @Override
    public void commentAddedSuccessFully(String comment) {
        if (getView() != null) {
            // The dialog is dismissed only after the server confirms, so a failed post leaves it
            // open with the typed text.
            buttonAddComment.setVisibility(View.VISIBLE);
            if (addCommentSheetDialog.isShowing()) {
                addCommentSheetDialog.dismiss();
            }
            CommentList entry = new CommentList();
            entry.setFirstName(session.getUser().getFname());
            entry.setLastName(session.getUser().getLname());
            entry.setProfileImage(session.getUser().getProfileImage());
            entry.setDesignation(session.getUser().getDepartment());
            entry.setComment(comment);
            commentList.add(entry);

            int value = Integer.parseInt(textViewTotalComment.getText().toString());
            value++;
            textViewTotalComment.setText(String.valueOf(value));

            sectionCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayKnowMoreDialog() {
        // Skipped when the view is gone, so the dialog is never shown for a detached fragment.
        if (getView() != null) {
            KnowMoreSubmitDialog knowMoreSubmitDialog = new KnowMoreSubmitDialog();
            knowMoreSubmitDialog.show(getFragmentManager(), "knowMoreSubmitDialog");
        }
    }

    @Override
    public void onItemEventFired(Object value, Object view) {

    }

    /**
     * Applies a vote change locally to sectionData and its counters, which are strings and are
     * parsed and re-formatted on each change. Example: up 3, down 2, isLike "0", like "1",
     * isCancel false gives down 1, up 4 and isLike "1"; cancelling a like instead gives up 2 and
     * isLike "". Only the in-memory object changes, not the cached JSON.
     */
    @Override
    public void updateLikeUnlike(String like, boolean isCancel) {
        if (getView() != null) {

            if (like.equalsIgnoreCase("1")) {
                // Switching from dislike to like first removes the earlier dislike so the user is
                // never counted on both sides.
                if (sectionData.getSection().getIsLike().equals("0") && !isCancel) {
                    sectionData.getSection().setDownLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getDownLikes()) - 1));
                }
                if (isCancel) {
                    sectionData.getSection().setUpLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getUpLikes()) - 1));
                    sectionData.getSection().setIsLike("");
                } else {
                    sectionData.getSection().setUpLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getUpLikes()) + 1));
                    sectionData.getSection().setIsLike(like);
                }
            } else {
                // Same rule in the other direction: a new dislike over an existing like takes one
                // off the like count.
                if (sectionData.getSection().getIsLike().equals("1") && !isCancel) {
                    sectionData.getSection().setUpLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getUpLikes()) - 1));
                }
                if (isCancel) {
                    sectionData.getSection().setDownLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getDownLikes()) - 1));
                    sectionData.getSection().setIsLike("");
                } else {
                    sectionData.getSection().setDownLikes(String.valueOf(Integer.parseInt(sectionData.getSection().getDownLikes()) + 1));
                    sectionData.getSection().setIsLike(like);
                }
            }

            RadioButtonLike.setText(sectionData.getSection().getUpLikes());
            RadioButtonUnlike.setText(sectionData.getSection().getDownLikes());

            // The buttons are re-checked from the new isLike value with the same mapping fillData
            // uses.
            if (sectionData.getSection().getIsLike().equalsIgnoreCase("")) {
                RadioButtonLike.setChecked(false);
                RadioButtonUnlike.setChecked(false);
            } else if (sectionData.getSection().getIsLike().equalsIgnoreCase("1")) {
                RadioButtonLike.setChecked(true);
                RadioButtonUnlike.setChecked(false);
            } else if (sectionData.getSection().getIsLike().equalsIgnoreCase("0")) {
                RadioButtonLike.setChecked(false);
                RadioButtonUnlike.setChecked(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and ButterKnife then binds the annotated views and
        // click handlers to it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references; any callback arriving afterwards depends on the
        // getView() null checks.
        unbinder.unbind();
    }

    /**
     * Request body for posting a comment; the keys pair the ids from bindData and the user's
     * company with the typed text.
     */
    public HashMap<String, String> setSectionComment(String text) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("section_id", sectionId);
        hashMap.put("company_id", user.getCompanyId());
        hashMap.put("chapter_id", chapterId);
        hashMap.put("comment", text);

        return hashMap;
    }

    /**
     * Request body for a vote, where "likes" carries the type "1" or "0" chosen in onViewClicked.
     */
    public HashMap<String, String> setUnlikeData(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("section_id", sectionId);
        hashMap.put("company_id", user.getCompanyId());
        hashMap.put("chapter_id", chapterId);
        hashMap.put("likes", type);

        return hashMap;
    }

    /**
     * Chooses how to open an attachment from the type of its path: -1 means an unknown type and
     * only shows a toast. Audio and video go to the in-app full-screen player; other types open a
     * downloaded copy when one exists, or otherwise the remote URL.
     */
    @Override
    public void onViewFileClicked(int position, boolean isRemoteUrl) {
        if (getActivity() == null)
            return;

        AttachmentFileInfo attachmentFileInfo = attachmentFileArrayList.get(position);
        int fileExtensionType = SollerelFileSystem.Companion.getUrlFileType(attachmentFileInfo.getAbsolutePath());
        if (fileExtensionType == -1) {
            showToastMessage("Attachment Invalid");
            return;
        }

        if (fileExtensionType != SollerelFileSystem.Companion.getURL_TYPE_AUDIO() && fileExtensionType != SollerelFileSystem.Companion.getURL_TYPE_VIDEO()) {
            // Open the downloaded copy when it is present in local storage
            if (attachmentFileInfo.getOfflineStatus() == 1 && SollerelFileSystem.Companion.isFilePresent(attachmentFileInfo.getAbsolutePath(), getActivity()) && attachmentFileInfo.getAbsolutePath().contains(".") && attachmentFileInfo.getAbsolutePath().contains("/")) {
                int lastSlash = attachmentFileInfo.getAbsolutePath().lastIndexOf("/");
                String fileName = attachmentFileInfo.getAbsolutePath().substring(lastSlash + 1);

                File file = null;
                // Documents and images are looked up in their own storage folders by the file name
                // alone; any other type leaves file null and shows the invalid-file toast.
                if (fileExtensionType == SollerelFileSystem.Companion.getURL_TYPE_DOCUMENT()) {
                    file = new File(SollerelFileSystem.Companion.getDocumentsDir(getActivity()).getAbsolutePath(), fileName);

                } else if (fileExtensionType == SollerelFileSystem.Companion.getURL_TYPE_IMAGE()) {
                    file = new File(SollerelFileSystem.Companion.getImagesDir(getActivity()).getAbsolutePath(), fileName);
                }

                if (file != null) {
                    // FileProvider only builds a content URI when the file lies under a path
                    // configured for this authority; the MIME type comes from the content resolver
                    // and read and write grants are attached.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.sollerel.provider", file);
                    ContentResolver cR = getActivity().getContentResolver();
                    String type = cR.getType(photoURI);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(photoURI, type);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "choose"));
                } else {
                    showToastMessage("Invalid file found");
                }
            } else {
                // The MIME type is guessed from the URL's extension; if no app resolves the intent
                // directly, a chooser is shown instead.
                String extension = MimeTypeMap.getFileExtensionFromUrl(attachmentFileInfo.getAbsolutePath());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Uri webpage = Uri.parse(attachmentFileInfo.getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setDataAndType(webpage, mimeType);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    startActivity(Intent.createChooser(intent, "Choose Application"));
                }
            }

        } else {
            // Audio and video share one player; isAudio tells it which, and isSaved is true when
            // the row is marked downloaded.
            Intent intent = new Intent(getActivity(), CustomFullScreenVideoActivity.class);
            intent.putExtra("url", attachmentFileInfo.getAbsolutePath());
            intent.putExtra("videoId", "1");
            intent.putExtra("isAudio", fileExtensionType == SollerelFileSystem.Companion.getURL_TYPE_AUDIO());
            intent.putExtra("isSaved", attachmentFileInfo.getOfflineStatus() == 1);
            startActivityForResult(intent, 123);
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; it needs an attached
     * activity.
     */
    public Boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onDownloadFileClicked(int position) {
        // Without an attached activity or a network only a toast is shown and nothing is
        // remembered.
        if (getActivity() != null && isNetworkConnected()) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The position is stored first because the permission result arrives
                // asynchronously; request code 2 is the one handled in onRequestPermissionsResult.
                this.downloadingPosition = position;
                requestPermissions(Common.PERMISSIONS_GALLERY, 2);
            } else {
                startMediaDownload(position);
            }
        } else {
            showToastMessage(getString(R.string.network_not_available));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onDeleteFileClicked(int position) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 2 resumes the remembered download only if every requested permission was
        // granted; other codes go to the base class.
        if (requestCode == 2) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                if (downloadingPosition != -1)
                    startMediaDownload(this.downloadingPosition);
            } else {
                showToastMessage(getString(R.string.storage_permission_denied));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    private void startMediaDownload(int position) {
        // Reads from the adapter's list, which is the same instance as attachmentFileArrayList, so
        // positions match the visible rows.
        AttachmentFileInfo attachmentFileInfo = sectionAttachmentsAdapter.getArrayList().get(position);
        presenter.onSaveMediaClicked(position, getActivity(), attachmentFileInfo);
    }

    /**
     * When a download finishes (downloadValue 1), the cached JSON is re-read, the attachment at
     * the same position is marked downloaded and written back, so later renders from the cache
     * carry the status. The row's offline status is set for any value and only that row is
     * redrawn.
     */
    @Override
    public void updateRow(int position, int downloadValue) {
        if (downloadValue == 1) {
            String data = MyDBHandler.getInstance().getChapterDetails(sectionId);

            SectionData chapterDetailModel = ParsingHelper.getInstance().sectionDataParsing(data);
            chapterDetailModel.getSection().getAttachmentList().get(position).setDownloadStatus(1);
            MyDBHandler.getInstance().updateChapterDetails(sectionId, new Gson().toJson(chapterDetailModel));
        }
        sectionAttachmentsAdapter.getArrayList().get(position).setOfflineStatus(downloadValue);
        sectionAttachmentsAdapter.notifyItemChanged(position);
    }

    /**
     * Runs once; the post button sends a comment only when the field is not empty, and the dialog
     * stays open until commentAddedSuccessFully dismisses it.
     */
    private void initAddCommentDialog() {
        if (addCommentSheetDialog == null) {
            addCommentSheetDialog = new BottomSheetDialog(getActivity());
            BottomsheetAddCommentBinding dialogBinding = BottomsheetAddCommentBinding.inflate(getLayoutInflater(), null, false);
            addCommentSheetDialog.setContentView(dialogBinding.getRoot());
            dialogBinding.buttonPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogBinding.edComment.length() > 0)
                        presenter.addSectionComment(setSectionComment(dialogBinding.edComment.getText().toString()));
                    else
                        UTILS.displayToast(getActivity(), "Please enter comment");

                }
            });
        }
    }

    private void showImageDialog(File file) {
        Dialog alertDialog = new Dialog(getActivity());
        DialogTempBinding binding = DialogTempBinding.inflate(getLayoutInflater(), null, false);
        alertDialog.setContentView(binding.getRoot());

        Glide.with(getActivity()).load(file).into(binding.ivTemp);

        alertDialog.show();
    }

}
