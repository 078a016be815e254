/*
 * Shows a list of TopSpeak items, either every item or only bookmarked ones depending on the
 * "isBookmarked" argument, backed by JSON rows cached in a local database. bindData first fills
 * the list from the cache. When the page becomes visible, the presenter fetches fresh data and
 * calls fillData, which writes it to the database, re-reads the whole table and hands the result
 * to the adapter. Taps open a link, play audio in a player activity, or open a document either
 * from local storage or by URL. Bookmark toggles and downloads go through the presenter and return
 * through updateBookMArk and onDownloadResult, which patch one row by its position in topSpeaks.
 */
package com.sollerel.ui.fragment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.constant.Common;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.User;
import com.sollerel.permissionhelper.PermissionUtil;
import com.sollerel.toro.core.im.ene.toro.widget.Container;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.adapter.TopSpeakAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.presenter.home.TopSpeakPresenter;
import com.sollerel.ui.view.home.TopSpeakView;
import com.sollerel.utils.ParsingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TopSpeakFragment extends BaseFragment<TopSpeakPresenter, TopSpeakView> implements TopSpeakView,
        OnRecycleItemClick<TopSpeak>, TopSpeakAdapter.BookMarkClick, SwipeRefreshLayout.OnRefreshListener {

    private TopSpeakAdapter topSpeakAdapter;
    @BindView(R.id.recycleView)
    Container recycleView;
    @BindView(R.id.linearLayoutTopBookmarked)
    LinearLayout linearLayoutTopBookmarked;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.textViewCount)
    AppCompatTextView textViewCount;
    User user;
    ConnectivityManager connectivityManager;
    Unbinder unbinder;
    @Inject
    AppNavigator appNavigator;
    /**
     * The same list instance is given to the adapter; fillData clears and refills it, and the
     * position-based callbacks index into it, so its order must match the adapter's rows.
     */
    List<TopSpeak> topSpeaks = new ArrayList<>();
    /**
     * "0" means every item and "1" means bookmarked only. It is set once in bindData and selects
     * the table that fillData, onRefresh and the visibility fetch use.
     */
    String isBookMarked = "0";
    @Inject
    Session session;
    String TAG = "TopSpeakFragment";
    /**
     * -1 means no download is pending. It holds the tapped position while the storage permission
     * request is open, so onRequestPermissionsResult can resume that download.
     */
    int downloadingPosition = -1;
    private final List<String> videos = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videos.add("mkv");
        videos.add("mp4");
        videos.add("3gp");
        videos.add("flv");
        videos.add("avi");
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_top_speak;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected TopSpeakView createView() {
        return this;
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The pull-to-refresh gesture is turned off here, although onRefresh is still implemented.
        swipeRefresh.setEnabled(false);
        topSpeakAdapter = new TopSpeakAdapter(session, this, getActivity(), this, appNavigator);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(topSpeakAdapter);
        // The list is emptied before the adapter receives it, so the view starts blank until
        // cached rows are parsed.
        topSpeaks.clear();
        topSpeakAdapter.setItems(topSpeaks);
        try {
            // If arguments exist but have no "isBookmarked" key, equalsIgnoreCase runs on null and
            // throws. The catch below then leaves the list empty and the mode at "0".
            if (getArguments() != null && getArguments().getString("isBookmarked").equalsIgnoreCase("1")) {
                isBookMarked = "1";
                linearLayoutTopBookmarked.setVisibility(View.VISIBLE);
                List<String> allCompany = MyDBHandler.getInstance().getAllBookMarkTopSpeaks();
                List<TopSpeak> topSpeaks = new ArrayList<>();
                for (int i = 0; i < allCompany.size(); i++) {
                    TopSpeak topSpeak = ParsingHelper.getInstance().topSpeakParsing(allCompany.get(i));
                    topSpeaks.add(topSpeak);
                }
                // Keeps the presenter's copy in the same order as the displayed rows.
                presenter.topspeaksArray.clear();
                presenter.topspeaksArray.addAll(topSpeaks);
                // fillData writes these parsed items back into the same table and re-reads it, so
                // what is shown is the table's content.
                fillData(topSpeaks);
            } else {
                List<String> allCompany = MyDBHandler.getInstance().getAllTopSpeaks();
                List<TopSpeak> topSpeaks = new ArrayList<>();
                for (int i = 0; i < allCompany.size(); i++) {
                    TopSpeak topSpeak = ParsingHelper.getInstance().topSpeakParsing(allCompany.get(i));
                    topSpeaks.add(topSpeak);
                }
                presenter.topspeaksArray.clear();
                presenter.topspeaksArray.addAll(topSpeaks);
                fillData(topSpeaks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The fetch waits 100 ms. The runnable reads user, which bindData sets, and
            // isBookMarked, so bindData must already have run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBookMarked.equalsIgnoreCase("1")) {
                        presenter.getBookMarkTopSpeak(user.getCompanyId(), "top_speak");
                    } else {
                        presenter.callTopSpeak(user.getCompanyId(), getActivity());
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onClick(TopSpeak topSpeak, View view) {
        // A non-blank URL takes priority over the document and is opened by any app that handles
        // ACTION_VIEW.
        if (topSpeak.getUrl() != null && !topSpeak.getUrl().trim().equals("")) {
            if (!isConnectedToNetwork()) {
                showToastMessage(getString(R.string.network_not_available));
                return;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(topSpeak.getUrl())));
        } else {
            String url = topSpeak.getDocument();
            // Both replacements use the same pattern. For "x/top_speak/abc.pdf", $1 gives "abc"
            // and $2 gives "pdf", so fileName is "abc.pdf". If the path does not match, each
            // replaceAll returns the whole string, giving "path.path".
            String fileName = topSpeak.getDocument().replaceAll(".+/top_speak/(\\w+)\\.(\\w+)", "$1") + "." + topSpeak.getDocument().replaceAll(".+/top_speak/(\\w+)\\.(\\w+)", "$2");
            if (SollerelFileSystem.Companion.getUrlFileType(url) == SollerelFileSystem.Companion.getURL_TYPE_AUDIO()) {
                // Audio may play offline only when it has already been downloaded (status 1).
                if (!isConnectedToNetwork() && topSpeak.getMediaDownloadStatus() != 1) {
                    showToastMessage(getString(R.string.network_not_available));
                    return;
                }
                Intent intent = new Intent(getActivity(), CustomFullScreenVideoActivity.class);
                intent.putExtra("url", topSpeak.getDocument());
                intent.putExtra("videoId", topSpeak.getId());
                intent.putExtra("isAudio", true);
                intent.putExtra("isSaved", topSpeak.getMediaDownloadStatus() == 1);
                startActivityForResult(intent, 123);
            } else if (SollerelFileSystem.Companion.getUrlFileType(url) == SollerelFileSystem.Companion.getURL_TYPE_DOCUMENT()) {
                // A local open needs both the download flag and the file on disk. If either is
                // missing, the document is opened by URL over the network.
                if (topSpeak.getMediaDownloadStatus() == 1 && SollerelFileSystem.Companion.isFilePresent(url, getActivity())) {
                    File mPdfFile = new File(SollerelFileSystem.Companion.getDocumentsDir(getActivity()), fileName);
                    // The authority string must match the FileProvider declared for the app. Read
                    // permission is granted on the intent so the viewer can open the content URI.
                    Uri yourUri = FileProvider.getUriForFile(getActivity(), "com.sollerel.provider", mPdfFile);
                    String extension = getActivity().getContentResolver().getType(yourUri);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(yourUri, extension);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "choose"));
                } else {
                    if (!isConnectedToNetwork()) {
                        showToastMessage(getString(R.string.network_not_available));
                        return;
                    }
                    String url1 = topSpeak.getDocument();
                    String extension = MimeTypeMap.getFileExtensionFromUrl(url1);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url1);
                    intent.setDataAndType(uri, mimeType);
                    // If no app resolves the typed intent, a chooser is shown instead. File types
                    // other than audio and document fall through with no action.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        startActivity(Intent.createChooser(intent, "Choose Application"));
                    }
                }
            }
        }
    }

    @Override
    public void onServerError(String error) {
        topSpeakAdapter.setErrorMessage(error);
    }

    @Override
    public void fillData(List<TopSpeak> topSpeakList) {
        // Ignores results that arrive after the view is destroyed, and ignores null lists.
        if (getView() == null || topSpeakList == null) {
            return;
        }
        // New data is stored first and the table is then read back. The rows shown are whatever
        // the table holds afterwards, not topSpeakList itself.
        if (isBookMarked.equals("1")) {
            MyDBHandler.getInstance().addBookMarkTopSpeak(topSpeakList);
        } else {
            MyDBHandler.getInstance().addTopSpeak(topSpeakList);
        }
        topSpeaks.clear();
        List<String> arrayList;
        if (isBookMarked.equals("1")) {
            arrayList = MyDBHandler.getInstance().getAllBookMarkTopSpeaks();
        } else {
            arrayList = MyDBHandler.getInstance().getAllTopSpeaks();
        }
        for (int i = 0; i < arrayList.size(); i++) {
            TopSpeak topSpeak = ParsingHelper.getInstance().topSpeakParsing(arrayList.get(i));
            topSpeaks.add(topSpeak);
        }
        topSpeakAdapter.setItems(topSpeaks);
        if (isBookMarked.equalsIgnoreCase("1")) {
            // The count label is updated only in bookmarked mode.
            textViewCount.setText(String.valueOf(topSpeaks.size()));
        }
        // Restores the saved scroll position only when it exists in the list. For example,
        // position 5 needs at least 6 items.
        if (topSpeaks.size() > session.getVideoPosition()) {
            recycleView.scrollToPosition(session.getVideoPosition());
        }
    }

    @Override
    public void updateBookMArk(int position, boolean isBookMark) {
        // Positions outside the current list, for example after a refresh shrank it, are ignored.
        if (getView() == null || topSpeaks.size() <= position) {
            return;
        }
        TopSpeak reply = topSpeaks.get(position);
        if (isBookMark) {
            // The bookmark state is stored as the strings "Yes" and "No", not as a boolean.
            reply.setIsBookmarked("Yes");
        } else {
            reply.setIsBookmarked("No");
        }
        topSpeaks.set(position, reply);
        topSpeakAdapter.notifyItemChanged(position);
    }

    @Override
    public void showShareSpeakClicked(String message) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(share, "Choose browser"));
    }

    @Override
    public Boolean isNetworkConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Also returns true while a connection is still being set up. It uses the manager obtained
        // in bindData.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void checkUnCheck(TopSpeak topSpeak, int position, boolean isBookMarkedResult) {
        // The result flag is passed on unchanged, and the presenter reports back through
        // updateBookMArk.
        presenter.addRemoveBookMArk(setBookMarkData(topSpeak), position, isBookMarkedResult);
    }

    @Override
    public void clickOnLink(String url) {
        Log.e(TAG, "click click");
    }

    /**
     * Builds the bookmark request body from the item id and the user's company, with the type
     * fixed to "top_speak".
     */
    public HashMap<String, String> setBookMarkData(TopSpeak topSpeak) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bookmark_id", topSpeak.getId());
        hashMap.put("company_id", user.getCompanyId());
        hashMap.put("bookmark_type", "top_speak");
        return hashMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields after the base class has inflated the layout. The presenter's
        // formats are set up before any data arrives.
        unbinder = ButterKnife.bind(this, view);
        presenter.initFormats();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the callbacks check getView() before
        // touching views.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Does nothing when offline.
        if (isNetworkConnected()) {
            // Resets the saved scroll position in both the session and the database, so the next
            // fillData does not jump back to it.
            session.setVideoPosition(0);
            MyDBHandler.getInstance().deleteVideoPosition();
            // Clearing the list does not notify the adapter; the rows refresh when fillData runs.
            topSpeaks.clear();
            if (isBookMarked.equalsIgnoreCase("1")) {
                presenter.getBookMarkTopSpeak(user.getCompanyId(), "top_speak");
            } else {
                presenter.callTopSpeak(user.getCompanyId(), getActivity());
            }
        }
    }

    @Override
    public void onSaveMediaClicked(int position) {
        if (getActivity() != null && isNetworkConnected()) {
            // Without storage permission, the position is remembered and request code 2 is used.
            // onRequestPermissionsResult matches that code.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                downloadingPosition = position;
                requestPermissions(Common.PERMISSIONS_GALLERY, 2);
            } else {
                startMediaDownload(position);
            }
        } else {
            showToastMessage(getString(R.string.network_not_available));
        }
    }

    private void startMediaDownload(int position) {
        presenter.onSaveMediaClicked(position, getActivity().getApplicationContext());
    }

    @Override
    public void onDownloadResult(int position, int status) {
        if (getView() == null || topSpeaks.size() <= position) {
            return;
        }
        // Clears the pending download whether the result is success or failure.
        downloadingPosition = -1;
        TopSpeak reply = topSpeaks.get(position);
        reply.setMediaDownloadStatus(status);
        topSpeaks.set(position, reply);
        Gson gson = new Gson();
        String json = gson.toJson(reply);
        // Only a successful download (status 1) is written to both cache tables, so other statuses
        // last only in memory until the next fillData.
        if (status == 1) {
            MyDBHandler.getInstance().updateBookMarkTopSpeak(reply.getId(), json);
            MyDBHandler.getInstance().updateTopSpeak(reply.getId(), json);
        }
        // Passes the status as a payload so the adapter can update the row partially.
        topSpeakAdapter.notifyItemChanged(position, status);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // On denial, downloadingPosition is left unchanged.
                if (downloadingPosition != -1) {
                    startMediaDownload(downloadingPosition);
                }
            } else {
                showToastMessage(getString(R.string.storage_permission_denied));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onShareClicked(String title, String url) {
        presenter.onShareSpeak(title, url);
    }

    public void stopVideos() {
        if (topSpeakAdapter != null) {
            // Hands the same list to the adapter again, which rebinds its rows.
            topSpeakAdapter.setItems(topSpeaks);
        }
    }

    @Override
    public void showActionDialog(int position) {
        String[] option = {getString(R.string.share_link)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.choose_action));
        builder.setItems(option, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog has one option, so which is 0 whenever an option is picked.
                presenter.onActionSelected(position, which, getActivity());
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void showConnectionError() {
        showToastMessage(getString(R.string.network_not_available));
    }
}
