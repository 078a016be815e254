/*
 * Shows an about text, passed in the fragment arguments under the key "About", inside a WebView.
 * The text is wrapped in a minimal HTML page with white text on a dark background. The presenter
 * is injected through the fragment component. onCreateView binds the annotated views with
 * ButterKnife, and onDestroyView releases them.
 */
package com.sollerel.ui.fragment.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.settings.AboutUsPresenter;
import com.sollerel.ui.view.settings.AboutUsview;

public class AboutUsFragment extends BaseFragment<AboutUsPresenter, AboutUsview> implements AboutUsview {


    @BindView(R.id.textViewAbout)
    AppCompatTextView textViewAbout;


    @BindView(R.id.webViewDescription)
    WebView webViewDescription;

    /**
     * Set from ButterKnife.bind in onCreateView and used in onDestroyView, so it is null until
     * onCreateView has run.
     */
    Unbinder unbinder;


    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {

        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarTitle(R.string.about_sollerel);
        WebSettings webSettings = webViewDescription.getSettings();
        webViewDescription.setBackgroundColor(Color.parseColor("#202427"));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webViewDescription.setPadding(0, 0, 0, 0);
        // The scale, overview mode and wide viewport settings are set together so the page is laid
        // out to fit the view's width.
        webViewDescription.setInitialScale(1);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // The argument text goes in as raw HTML, so any markup it contains is rendered. The font
        // tag makes it white against the background colour set above.
        String htmlText = "<font color='white'>" + getArguments().getString("About") + "</font>";

        String text = "";
        // The viewport meta tag makes the page as wide as the device, with a starting zoom of 1.2.
        text = "<html><head>\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.2\"/>\n"
                + "</head><body>";
        text += htmlText;
        text += "</body></html>";
        webSettings.setBuiltInZoomControls(true);
        // The page is loaded from the assembled string itself, not from a URL.
        webViewDescription.loadData(text, "text/html", null);
        webViewDescription.findNext(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is gone. A second call on the same Unbinder throws.
        unbinder.unbind();

    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected AboutUsview createView() {
        return this;
    }

}
