/*
 * Shows end-user licence text, passed in the arguments under "EULA", as HTML-styled text in a text
 * view below a toolbar with a back button. The presenter is injected through the fragment
 * component. onCreateView binds the text view with ButterKnife, and onDestroyView releases it.
 */
package com.sollerel.ui.fragment.settings;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.settings.EULAPresenter;
import com.sollerel.ui.view.settings.EULAview;

public class EULAFragment extends BaseFragment<EULAPresenter, EULAview> implements EULAview {

    @BindView(R.id.textViewEula)
    AppCompatTextView textViewEula;
    Unbinder unbinder;


    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {

        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarTitle(R.string.eula);

        // The text is set only when arguments exist and the string is not empty. Otherwise the
        // text view keeps whatever text the layout gives it.
        if (getArguments() != null && !getArguments().getString("EULA").equalsIgnoreCase("")) {
            // Html.fromHtml turns tags into styled text, so "<b>Terms</b>" shows Terms in bold.
            textViewEula.setText(Html.fromHtml(getArguments().getString("EULA")));

        }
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
        // Clears the bound text view after the view is destroyed. Calling it twice throws.
        unbinder.unbind();

    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_eula;
    }

    @Override
    protected EULAview createView() {
        return this;
    }


}
