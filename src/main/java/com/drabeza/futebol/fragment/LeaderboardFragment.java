/*
 * Shows a championship's team standings in a sticky-header list fed by a cursor loader, and
 * refreshes them by asking the server for championship details on a repeating schedule. onAttach
 * reads the championship id from the "extra" argument and caches the championship and its groups;
 * onResume starts the update manager, whose calls to execUpdate run loadChampionshipDetails, and
 * each finished request schedules the next one. Loader results go through displayCursor, which
 * refills the groups map that the adapter also holds. Orientation switches the adapter between
 * expanded (landscape) and compact (portrait) mode, and a "SpinCounter" preference decides whether
 * the tip container is shown.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.StandingCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.TeamStanding;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.Group;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.DataUpdateManager;
import com.drabeza.futebol.util.FontUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LeaderboardFragment extends CursorListFragment implements DataUpdateManager.Updater {

    private StandingCursorAdapter standingAdapter;
    private StickyListHeadersListView listView;
    private Long championshipId;
    private View emptyContainer;
    private AppPreferences appPreferences;
    private Championship championship;
    private TextView emptyMessage;
    /**
     * Set true once a details request has finished, either on failure or on success while the view
     * exists; until then an empty cursor keeps the progress state instead of showing the empty
     * message.
     */
    private boolean loaded;
    /**
     * Built with this fragment as its Updater, so execUpdate is the callback the manager drives.
     */
    protected DataUpdateManager updateManager = new DataUpdateManager(this);
    /**
     * The adapter receives this map in createAdapter; displayCursor refills it with clear/putAll
     * instead of assigning a new map, so the reference the adapter holds stays current.
     */
    private HashMap<Long, Group> groups = new HashMap<Long, Group>();

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // The untyped result is cast to Cursor, matching the loader that onCreateLoader returns.
        displayCursor(loader, (Cursor) cursor);
    }

    @Override
    public void execUpdate() {
        // Passes one minute as the delay that the request callbacks hand back to the manager for
        // the next run.
        loadChampionshipDetails(championshipId, DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateManager.detach();
    }

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        if (getArguments() != null) {
            // The id arrives as a string, and Long.valueOf throws NumberFormatException if it is
            // not numeric; getChampionship must return a championship here because its id is read
            // on the next line.
            championshipId = Long.valueOf(getArguments().getString("extra"));
            championship = Championship.getChampionship(championshipId);
            groups = Group.getGroupsMap(championship.id);
        }
        super.onAttach(activity);
        appPreferences = AppPreferences.getInstance();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Falls back to "Drawer" when no FROM argument was given.
            String from = getArguments().getString("FROM", "Drawer");
            AnalyticsEvents.trackTournamentAccess("Leaderboard", championship, from);
        }
    }

    @Override
    public void onPause() {
        // Pending updates are cancelled while paused; onResume starts the manager again.
        updateManager.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // Without the standings flag, polling is never started and only the empty message is
            // shown.
            if(championship.information_availability.standings) {
                updateManager.start();
                showStandings(getView());
            } else  {
                showEmptyState(getView());
            }
        }

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Counts rotations up to 3; the rotate tip is hidden from then on
            int spin = Integer.valueOf(appPreferences.get("SpinCounter", "0")) + 1;
            // The stored value stops at 3, the threshold every other check uses: a stored 2
            // becomes 3 on this rotation, while a stored 3 computes 4 and writes nothing.
            if (spin <= 3) {
                appPreferences.put("SpinCounter", spin + "");
            }
            // Landscape always uses expanded mode and hides the tip whatever the counter says.
            applyLandscapeLayout();
        } else {
            applyPortraitLayout();
        }
    }

    private void applyLandscapeLayout() {
        standingAdapter.setExpande(true);
        emptyContainer.setVisibility(View.GONE);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * In portrait the tip shows only when standings exist and the counter is below 3; for example
     * a stored 2 shows it and a stored 3 hides it.
     */
    private void applyPortraitLayout() {
        standingAdapter.setExpande(false);
        if(championship.information_availability.standings) {
            final int spin = Integer.valueOf(appPreferences.get("SpinCounter", "0"));
            if (spin < 3) {
                emptyContainer.setVisibility(View.VISIBLE);
            } else {
                emptyContainer.setVisibility(View.GONE);
            }
        } else {
            emptyContainer.setVisibility(View.GONE);
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateContent(inflater, ResourceIds.LayoutId.standing_fragment, container);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FontUtils.applyFont(activity, v.findViewById(ResourceIds.Id.tip), FontUtils.FontWeight.ROBOTO_LIGHT);
        }

        emptyMessage = (TextView) v.findViewById(ResourceIds.Id.sem_classificacao);
        listView = (StickyListHeadersListView) v.findViewById(ResourceIds.Id.listview);
        listView.setAdapter(standingAdapter);
        emptyContainer = v.findViewById(ResourceIds.Id.container);

        // In portrait, tapping any row toggles between expanded and compact mode by reusing the
        // layout methods; in landscape taps do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    if (standingAdapter.isExpanded()) {
                        applyPortraitLayout();
                    } else {
                        applyLandscapeLayout();
                    }
                }
            }
        });

        emptyContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Writing the threshold value directly hides the tip for good, the same as three
                // landscape rotations.
                appPreferences.put("SpinCounter", String.valueOf(3));
                applyPortraitLayout();
            }
        });

        // The loader starts only after the views are found, because displayCursor updates them.
        getLoaderManager().initLoader(loaderId, null, this);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * timeDelta is used only as the delay for the next scheduled update, after both success and
     * failure.
     */
    protected void loadChampionshipDetails(Long id, final long timeDelta) {
        DrabezaAPIClient.getInstance().championshipDetails(spiceManager, id, new RequestListener<ChampionshipDetails>() {

            @Override
            public void onRequestSuccess(ChampionshipDetails result) {
                applyChampionshipDetails(result);
            }

            public void applyChampionshipDetails(ChampionshipDetails result) {
                // The show methods use views, so a response arriving after the fragment lost its
                // activity or view is dropped; in that case no further update is scheduled either.
                if (getActivity() != null && !isDetached() && getView() != null) {
                    loaded=true;

                    // The empty state needs an empty adapter and a non-null result with neither
                    // standings nor groups; a null result or any standings or groups goes to
                    // showStandings.
                    if (getAdapter().getCount() == 0 && result != null &&
                            (result.standings == null || result.standings.isEmpty()) &&
                            (result.groups == null || result.groups.isEmpty())) {
                        showEmptyState(getView());
                    } else {
                        showStandings(getView());
                    }
                    updateManager.schedule(timeDelta);
                }
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                loaded=true;
                // A failure still counts as loaded and reschedules, so polling continues after
                // errors, and the view depends only on whether the adapter already has rows.
                refreshStandings(timeDelta);
            }

        });
    }

    private void refreshStandings(long schedule) {
        updateManager.schedule(schedule);
        if (getAdapter().getCount() == 0) {
            showEmptyState(getView());
        } else {
            showStandings(getView());
        }
    }

    private void showEmptyState(final View view) {
        // The view changes are posted with runOnUiThread so they run on the main thread whichever
        // thread the caller is on.
        if (view != null && getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    hideProgress();
                    emptyMessage.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
            });
    }

    private void showStandings(final View view) {
        if (view != null && getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    hideProgress();
                    emptyMessage.setVisibility(View.GONE);

                    int spin = Integer.valueOf(appPreferences.get("SpinCounter", "0"));
                    // The tip appears only in compact mode and only while the counter is below 3.
                    if (spin < 3 && !standingAdapter.isExpanded()) {
                        emptyContainer.setVisibility(View.VISIBLE);
                    } else {
                        emptyContainer.setVisibility(View.GONE);
                    }
                }
            });
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor cursor) {
        super.displayCursor(loader, cursor);
        // Groups are reloaded from storage on every loader delivery so the headers match the new
        // rows.
        groups.clear();
        groups.putAll(Group.getGroupsMap(championship.id));
        standingAdapter.notifyDataSetChanged();
        // Rows always show the standings; no rows shows the empty message only after a request has
        // finished, otherwise the progress state stays.
        if (cursor != null && cursor.getCount() > 0) {
            showStandings(getView());
        } else if (loaded) {
            showEmptyState(getView());
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return TeamStanding.getLoader(championshipId);
    }

    @Override
    protected CursorAdapter createAdapter() {
        // The adapter starts with a null cursor; the loader supplies rows later through
        // displayCursor.
        standingAdapter = new StandingCursorAdapter(getActivity(), UserSettings.getUserSettings(), null, groups);
        return standingAdapter;
    }

}
