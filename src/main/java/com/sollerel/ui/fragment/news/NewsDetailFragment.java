/*
 * Displays one news item's image, title and HTML description, fetched through the presenter by the
 * news_id argument and, when the device reports no connection, read from the JSON stored under
 * that id in the local database. fillDataNews is the NewsDetailView callback that draws the
 * details; the offline branch of bindData calls it directly with the parsed cached copy. When
 * online, fillDataNews also writes each result back to that store, so offline display finds only
 * items shown online before. The options menu offers editing, sharing and three text sizes;
 * choosing a size saves it to Preferences and reloads the item through the presenter.
 */
package com.sollerel.ui.fragment.news;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.newsandpolls.NewsDetails;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.news_and_polls.NewsDetailPresenter;
import com.sollerel.ui.view.news_and_polls.NewsDetailView;
import com.sollerel.utils.NetworkUtil;
import com.sollerel.utils.ParsingHelper;

import javax.inject.Inject;

/**
 * Shows one news item. Offline it shows the copy cached by the last online load. Users who may
 * post from the app can open it for editing.
 */
public class NewsDetailFragment extends BaseFragment<NewsDetailPresenter, NewsDetailView> implements NewsDetailView {

    /**
     * Assigned by NewsDetailFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.imageViewDetails)
    AppCompatImageView imageViewDetails;
    @BindView(R.id.textViewTitle)
    AppCompatTextView textViewTitle;
    @BindView(R.id.textViewDescription)
    AppCompatTextView textViewDescription;

    @Inject
    Session session;
    /**
     * Read from the session in bindData; onCreateOptionsMenu reads its post permission and
     * bindData reads its company id, so both rely on session having been injected.
     */
    User user;
    /**
     * Created in bindData and holds the chosen font style that the menu ticks and the size items
     * change.
     */
    Preferences prefs;
    /**
     * One id serves the request, the cache key in fillDataNews, the share text and every refresh.
     */
    String newsId = "";
    /**
     * Image of the last details shown, handed to shareApp; it stays null until fillDataNews has
     * drawn something.
     */
    String singleImageUrl = null;

    @Override
    protected void injectPresenter() {
        // Injection fills session, which is null until this has run.
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected NewsDetailView createView() {
        return this;
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        prefs = new Preferences(getActivity());
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);
        // A fragment gets onCreateOptionsMenu and onOptionsItemSelected only after declaring that
        // it has a menu.
        setHasOptionsMenu(true);
        // Without arguments newsId stays "", no request is made, and the offline lookup below
        // uses "" as the key.
        if (getArguments() != null) {
            newsId = getArguments().getString("news_id");
            // The request is scoped by the user's company id, and it is made whether or not the
            // device is online.
            presenter.getNewsDetails(newsId, user.getCompanyId());
        }
        // Offline: show the news item cached by an earlier online load
        if (NetworkUtil.getConnectivityStatusString(getContext()).equalsIgnoreCase("Not connected to Internet")) {
            String newsDetail = MyDBHandler.getInstance().getNewsDetails(newsId);
            // Offline with arguments, the request above has still been made and the cached copy is
            // drawn as well; if parsing yields null, fillDataNews draws nothing.
            fillDataNews(ParsingHelper.getInstance().newsDetailsParsing(newsDetail));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_section_details, menu);
        // The shared details menu includes Search, which this screen hides.
        menu.findItem(R.id.Search).setVisible(false);
        // The shared edit item is relabelled for news and shown only when getCanPostFromApp is
        // exactly 1.
        MenuItem editItem = menu.findItem(R.id.EditArticle);
        editItem.setTitle(R.string.edit_news);
        editItem.setVisible(user.getCanPostFromApp() == 1);

        MenuItem largeSize, mediumSize, smallSize;
        largeSize = menu.findItem(R.id.large_text);
        mediumSize = menu.findItem(R.id.medium_text);
        smallSize = menu.findItem(R.id.small_text);
        // Ticks the item that matches the saved size; a style other than these three leaves none
        // ticked.
        if (prefs.getFontStyle() == FontStyle.Large) {
            largeSize.setChecked(true);
        } else if (prefs.getFontStyle() == FontStyle.Medium) {
            mediumSize.setChecked(true);
        } else if (prefs.getFontStyle() == FontStyle.Small) {
            smallSize.setChecked(true);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.EditArticle) {
            // Edit is the only choice consumed here; the other branches fall through to the base
            // class's result.
            presenter.openAddNewsFrag();
            return true;
        } else if (id == R.id.large_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Large);
            changeFontSize();
            presenter.refresh(newsId);
        } else if (id == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            changeFontSize();
            presenter.refresh(newsId);
        } else if (id == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            changeFontSize();
            presenter.refresh(newsId);
        } else if (id == R.id.Share) {
            // The share body is "newsId=" plus the id, e.g. "newsId=42".
            shareApp("newsId=" + newsId, textViewTitle.getText().toString(), null, getActivity(), singleImageUrl);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows loaded news details. It does nothing once the view is gone or for null details.
     * Online, the details are first stored as JSON under newsId, which the offline path in
     * bindData reads back.
     */
    @Override
    public void fillDataNews(NewsDetails newsDetails) {
        // With no view the bound fields cannot be drawn into, and null details have nothing to
        // show.
        if (getView() == null || newsDetails == null) {
            return;
        }
        // Offline the details being drawn came from this same store, so nothing is written back.
        if (!NetworkUtil.getConnectivityStatusString(getContext()).equalsIgnoreCase("Not connected to Internet")) {
            MyDBHandler.getInstance().addNewsDetails(newsId, new Gson().toJson(newsDetails));
        }
        // Kept for the Share item.
        singleImageUrl = newsDetails.getImage();
        Glide.with(getContext()).load(newsDetails.getImage()).into(imageViewDetails);
        textViewTitle.setText(newsDetails.getTitle());
        // The description is HTML, and Html.fromHtml turns its tags into styled text.
        textViewDescription.setText(Html.fromHtml(newsDetails.getDescription()));
        toolbar.setToolbarTitle("News");
    }
}
