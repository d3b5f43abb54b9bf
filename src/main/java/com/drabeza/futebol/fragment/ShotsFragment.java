/*
 * Shows the user's prediction shots from a database loader filtered by month, with the month
 * picker placed in the action bar as list navigation. Two loaders run: loaderId for the shots and
 * loaderId + 1 for the months. onResume asks the server for predictions and months, but neither
 * listener reads the result, so the screen updates only through the loaders. Picking a month
 * restarts the shots loader and forwards the pick to each sibling fragment that also listens for
 * navigation. Each new shots cursor refreshes the round progress bar and compares the current
 * round with the stored one to decide on the rescue animation.
 */
package com.drabeza.futebol.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.RankingSpinnerCursorAdapter;
import com.drabeza.futebol.adapter.ShotCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.StadiumMatchShot;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.ShotMonth;
import com.drabeza.futebol.bean.response.ShotMonthList;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.fragment.dialog.PointsRescueDialog;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.scenario.ChampionshipScenarioProvider;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * My predictions: the prediction game's championship up to its current round, with the user's
 * shots, for the month picked in the action bar (the same pick drives the ranking tab beside it).
 * When the championship has moved to a new round since the last visit and the user's shots of the
 * round that ended are here, their points are collected and shown.
 */
public class ShotsFragment extends CursorListFragment implements ShotCursorAdapter.ProgressBarCallback, ActionBar.OnNavigationListener {

    /**
     * Fixed when the fragment is built. Every query and round check here uses this one
     * championship.
     */
    private final long championshipId = new ChampionshipScenarioProvider().getSerieAId();
    private StickyListHeadersListView listView;
    private ProgressBar roundProgress;
    private RankingSpinnerCursorAdapter monthsAdapter;
    /**
     * Null until the first navigation pick, so the first shots loader is created with a null
     * month.
     */
    private ShotMonth month;

    private final LoaderManager.LoaderCallbacks<Cursor> monthsCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return ShotMonth.getAllMonthsLoader();
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            monthsAdapter.swapCursor(data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            monthsAdapter.swapCursor(null);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.my_shots_layout, container);
        listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.my_shots_listview);
        roundProgress = (ProgressBar) view.findViewById(ResourceIds.Id.shot_progress_bar);
        ((ShotCursorAdapter) adapter).setListView(listView);
        // The adapter gets the list view before it becomes the list's adapter.
        listView.setAdapter((ShotCursorAdapter) adapter);
        monthsAdapter = new RankingSpinnerCursorAdapter(getActivity());
        getLoaderManager().initLoader(loaderId, null, this);
        // The next id keeps the months loader from replacing the shots loader in the same
        // LoaderManager.
        getLoaderManager().initLoader(loaderId + 1, null, monthsCallbacks);
        return view;
    }

    @Override
    protected CursorAdapter createAdapter() {
        // The host activity is the login callback only when it implements the interface, otherwise
        // null.
        ShotCursorAdapter.FacebookLoginInterface loginListener = (getActivity() instanceof ShotCursorAdapter.FacebookLoginInterface ? (ShotCursorAdapter.FacebookLoginInterface) getActivity() : null);
        return new ShotCursorAdapter(getActivity(), null, spiceManager, this, ChampionshipList.getChampionships(), loginListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = User.getUser();
        if (user != null) {
            // Runs only with a logged-in user. The listener is null, so the answer is not observed
            // here.
            DrabezaAPIClient.getInstance().predictions(spiceManager, user.fbid, null);
        }
        // Both callbacks are empty, because the spinner is fed by the months loader.
        DrabezaAPIClient.getInstance().months(spiceManager, new RequestListener<ShotMonthList>() {
            @Override
            public void onRequestSuccess(ShotMonthList months) {
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
            }
        });
        // A fragment can resume while it is not the visible tab, and only the visible tab takes
        // the action bar. setUserVisibleHint covers becoming visible later.
        if (getUserVisibleHint()) {
            showMonths();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs an attached, resumed fragment, because showMonths reaches the activity's action
        // bar and uses monthsAdapter.
        if (isVisibleToUser && getActivity() != null && isResumed()) {
            AnalyticsEvents.trackSweepstakeBetsAccess();
            showMonths();
        }
    }

    private void showMonths() {
        ActionBar actionBar = actionBarActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            // This fragment is the navigation listener, so a pick lands in
            // onNavigationItemSelected.
            actionBar.setListNavigationCallbacks(monthsAdapter, this);
        }
    }

    @Override
    public void onDestroyView() {
        // Puts the action bar back to standard mode for the next screen, then stops the adapter's
        // countdown before the view is torn down.
        ActionBar actionBar = actionBarActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        ((ShotCursorAdapter) adapter).dismissCountDownTimer();
        super.onDestroyView();
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // itemId is the months cursor's row id. Restarting the loader makes onCreateLoader read
        // the new month.
        month = ShotMonth.getShotMonth(itemId);
        getLoaderManager().restartLoader(loaderId, null, this);
        List<Fragment> tabs = getFragmentManager().getFragments();
        if (tabs != null) {
            for (Fragment tab : tabs) {
                // Siblings get the same position and id. Skipping this fragment stops the call
                // from coming back into this method.
                if (tab != this && tab instanceof ActionBar.OnNavigationListener) {
                    ((ActionBar.OnNavigationListener) tab).onNavigationItemSelected(itemPosition, itemId);
                }
            }
        }
        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return StadiumMatchShot.getShotsLoader(championshipId, month);
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        super.displayCursor(loader, data);
        hideProgress();
        onShot();

        Championship championship = Championship.getChampionship(championshipId);
        if (championship != null && championship.current_round_number != null) {
            int round = championship.current_round_number;
            // Traces: with no stored round (first visit), or a stored round at or above the
            // current one, the current round is just stored. Stored 5 and current 6 with a real
            // shot in round 5: 6 is stored and the animation plays. Stored 5 and current 6 with no
            // such shot: nothing is stored, so the check repeats on the next cursor.
            String lastRound = AppPreferences.getInstance().get(AppPreferences.PrefKey.SHOT_CURRENT_ROUND);
            if (lastRound == null || Integer.parseInt(lastRound) >= round) {
                AppPreferences.getInstance().put(AppPreferences.PrefKey.SHOT_CURRENT_ROUND, String.valueOf(round));
            } else if (hasShotIn(data, round - 1)) {
                AppPreferences.getInstance().put(AppPreferences.PrefKey.SHOT_CURRENT_ROUND, String.valueOf(round));
                ((ShotCursorAdapter) adapter).rescueAnimate();
            }
        }
    }

    /**
     * Walks the whole cursor and leaves it past the last row. A shot whose id is null or 0 counts
     * as no shot.
     */
    private static boolean hasShotIn(Cursor cursor, int round) {
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            StadiumMatchShot shot = new StadiumMatchShot(cursor);
            if (shot.match.roundNumber == round && shot.shot.id != null && !shot.shot.id.equals(0L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bar counts the current round's matches that have a shot.
     */
    @Override
    public void onShot() {
        // Returns early before the championship, cursor or bar exists.
        Championship championship = Championship.getChampionship(championshipId);
        Cursor cursor = adapter.getCursor();
        if (championship == null || cursor == null || roundProgress == null) {
            return;
        }
        int matches = 0;
        int shots = 0;
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            StadiumMatchShot shot = new StadiumMatchShot(cursor);
            // Only the current round counts; e.g. 10 matches in the round with 7 real shot ids
            // give max 10 and progress 7.
            if (shot.match.roundNumber.equals(championship.current_round_number)) {
                matches++;
                if (shot.shot.id != null && !shot.shot.id.equals(0L)) {
                    shots++;
                }
            }
        }
        roundProgress.setMax(matches);
        roundProgress.setProgress(shots);
    }

    @Override
    public void showRescuePointsDialog(int points) {
        PointsRescueDialog dialog = new PointsRescueDialog();
        Bundle args = new Bundle();
        // The points reach the dialog as its "ROUND_POINTS" argument.
        args.putInt("ROUND_POINTS", points);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void showRescueAnimationSkip() {
    }
}
