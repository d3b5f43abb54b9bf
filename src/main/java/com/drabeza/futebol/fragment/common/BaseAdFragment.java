/*
 * Base fragment that owns a RoboSpice SpiceManager for each instance, starting it in onStart if
 * needed and asking it to stop in onStop. inflateContent places a subclass layout inside a common
 * frame that also holds a progress bar. It also adds an ad banner child fragment when the page
 * becomes visible and the subclass opts in through shouldShowAds. The host activity is cached as a
 * DefaultActionBarActivity from attach until detach.
 */
package com.drabeza.futebol.fragment.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.DefaultActionBarActivity;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.fragment.AdBannerFragment;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.scenario.AdMobScenarioProvider;
import com.drabeza.futebol.util.DateFormats;
import com.octo.android.robospice.SpiceManager;

public abstract class BaseAdFragment extends Fragment {

    private ProgressBar progressBar;
    private AdBannerFragment adsFragment;

    protected ThemeHelper themeHelper;
    protected DefaultActionBarActivity actionBarActivity;
    protected SpiceManager spiceManager;
    private AdMobScenarioProvider adScenarioProvider;

    public BaseAdFragment() {
        // The manager is created in the constructor but cannot run requests until onStart has
        // started it.
        spiceManager = SpiceRequestHelper.newSpiceManager();
        adScenarioProvider = new AdMobScenarioProvider();
    }

    public void setActionBarTitle(String text) {
        actionBarActivity.setTitle(text);
    }
    @Override
    public void onStart() {
        super.onStart();
        // The isStarted check keeps a restarted fragment from starting the same manager twice.
        if (!spiceManager.isStarted()) {
            spiceManager.start(getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A pager can call setUserVisibleHint before the fragment is attached, and no child
        // transaction can run then.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (shouldShowAds() && !isRemoving()) {
            updateAdsVisibility(isVisibleToUser);
        }
    }

    /**
     * Only adds a banner and never removes one. A hidden page does nothing here. A banner is
     * created only when the container has none, so repeated visibility changes do not stack
     * banners.
     */
    private void updateAdsVisibility(boolean isVisibleToUser) {
        if(adScenarioProvider.isGeneralAdsEnabled()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (isVisibleToUser) {
                adsFragment = (AdBannerFragment) getChildFragmentManager().findFragmentById(ResourceIds.Id.admob_container);
                if (adsFragment == null) {
                    adsFragment = new AdBannerFragment();
                    transaction.replace(ResourceIds.Id.admob_container, adsFragment);
                    transaction.commit();
                }
            }
        }
    }

    protected abstract boolean shouldShowAds();

    public View inflateContent(LayoutInflater inflater, int layout, ViewGroup container) {
        // The common layout supplies fragment_content and progressBar. Call this method before
        // showProgress or hideProgress, or progressBar is still null.
        ViewGroup view = (ViewGroup) inflater.inflate(ResourceIds.LayoutId.common_fragment, container, false);
        FrameLayout contentLayout = (FrameLayout) view.findViewById(ResourceIds.Id.fragment_content);

        progressBar = (ProgressBar) view.findViewById(ResourceIds.Id.progressBar);
        View content = inflater.inflate(layout, null);
        contentLayout.addView(content);

        if (getUserVisibleHint()) {
            // shouldShowAds() is passed as the visibility flag, so a subclass that returns false
            // never gets a banner from this call.
            updateAdsVisibility(shouldShowAds());
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.spiceManager.isStarted()) {
            this.spiceManager.shouldStop();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DefaultActionBarActivity, or this cast throws.
        this.actionBarActivity = (DefaultActionBarActivity) activity;
        themeHelper = ThemeHelper.getInstance();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.actionBarActivity = null;
        this.themeHelper = null;
    }

    protected void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    protected void showMatchStatus(StadiumMatch stadiumMatch, TextView textView) {
        // An unscheduled match gets a generic message. A scheduled match still in
        // MATCH_NOT_STARTED shows its formatted start time. Any other status leaves the TextView
        // unchanged.
        if (!stadiumMatch.isScheduled()) {
            textView.setText(getString(ResourceIds.StringIds.this_match_still_does_not_started));
        }
        else if (MatchStatus.MATCH_NOT_STARTED.equals(stadiumMatch.status)) {
            textView.setText(getString(ResourceIds.StringIds.this_match_still_does_not_started_the_match_starts_at_x, DateFormats.formatTimestamp(stadiumMatch.startTimestamp.longValue())));
        }
    }
}
