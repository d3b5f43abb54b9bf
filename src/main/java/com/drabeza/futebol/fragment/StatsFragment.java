/*
 * Shows one match's statistics from a database loader, turning each cursor row of a visible type
 * into a bar item for the list adapter. A DataUpdateManager drives the refresh: it starts on
 * resume, stops on pause and is detached on destroy. Each execUpdate asks the server for the stats
 * and then schedules the next run a minute later. The list is filled only in onLoadFinished, after
 * which showStats chooses between the list and an empty view carrying the match status.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.StatsArrayAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.MatchDetailsStatsItem;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.MatchDetails;
import com.drabeza.futebol.bean.response.MatchDetailsStats;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.DataUpdateManager;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Random;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Statistics tab of a match (id in the "extra" argument): the stored stats, home against away, one
 * row for each visible type; refreshed from the server every minute while shown.
 */
public class StatsFragment extends BaseAdFragment implements LoaderManager.LoaderCallbacks, DataUpdateManager.Updater {

    /**
     * A random id, chosen once per instance, names this fragment's stats loader.
     */
    private final int loaderId = new Random().nextInt();
    private Long matchId;
    private StadiumMatch match;
    private StatsArrayAdapter adapter;
    private StickyListHeadersListView listView;
    private TextView emptyView;
    private DataUpdateManager updateManager = new DataUpdateManager(this);

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        // The arguments are read before super.onAttach. A non-numeric "extra" makes Long.valueOf
        // throw NumberFormatException.
        matchId = Long.valueOf(getArguments().getString("extra"));
        match = StadiumMatch.getStadiumMatch(matchId);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.stats_match_fragment, container);
        listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.stats_match_listview);
        emptyView = (TextView) view.findViewById(ResourceIds.Id.sem_estatistica);
        // The adapter needs match, read in onAttach, for its two team names.
        adapter = new StatsArrayAdapter(getActivity(), match.home.name, match.away.name);
        listView.setAdapter(adapter);
        // The loader's cursor arrives in onLoadFinished, which fills the adapter.
        getLoaderManager().initLoader(loaderId, null, this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may be set while the fragment is detached, before onAttach has read match, so
        // tracking waits until there is an activity.
        if (isVisibleToUser && getActivity() != null) {
            AnalyticsEvents.trackMatchDetailsAccess("Stats", match);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Periodic updates run only between resume and pause.
        updateManager.start();
    }

    @Override
    public void onPause() {
        updateManager.cancel();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is released only when the fragment is destroyed; pause and resume just stop
        // and restart it.
        updateManager.detach();
    }

    @Override
    public void execUpdate() {
        DrabezaAPIClient.getInstance().stats(spiceManager, matchId, new ExtendedRequestListener<MatchDetails>() {

            // Nothing is done with the result here; the rows change only when the stats loader
            // delivers a new cursor.
            @Override
            public void onRequestSuccess(MatchDetails result) {
            }

            @Override
            public void onRequestFailure(SpiceException e) {
                // On a failure with no rows yet, showStats hides the progress and puts the match
                // status in the empty view; rows already shown stay.
                if (getActivity() != null && adapter.getCount() == 0) {
                    showStats();
                }
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
                if (getActivity() != null) {
                    // The next update is queued a minute on (60000 ms), unless the fragment has
                    // been detached.
                    updateManager.schedule(DateUtils.MINUTE_IN_MILLIS);
                }
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return MatchDetailsStats.getLoader(matchId);
    }

    /**
     * Each bar is drawn against the sum of both teams' values.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        // Clearing first makes each load replace the rows instead of appending to them.
        adapter.clear();
        // An empty cursor skips the loop entirely, so showStats ends up showing the empty view.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            MatchDetailsStats.MatchDetailsStatsUnit unit = new MatchDetailsStats.MatchDetailsStatsUnit(cursor);
            // Types that are not visible are dropped, so the list may have fewer rows than the
            // cursor.
            if (unit.type.isVisible()) {
                MatchDetailsStatsItem item = new MatchDetailsStatsItem();
                item.title = unit.type.getResId();
                item.homeValue = unit.homeValue;
                item.awayValue = unit.awayValue;
                item.homeText = String.valueOf(unit.homeValue);
                item.awayText = String.valueOf(unit.awayValue);
                // Example: 7 and 3 shots give a maximum of 10 for both bars. Two zeros would give
                // 0, which max raises to 1, so the maximum is never 0.
                item.homeMax = item.awayMax = Math.max(1, unit.homeValue + unit.awayValue);
                adapter.add(item);
            }
        }
        showStats();
    }

    private void showStats() {
        hideProgress();
        // Emptiness is judged on the adapter, after hidden types were dropped, not on the cursor.
        boolean empty = adapter.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            // The empty view's text comes from showMatchStatus for this match.
            showMatchStatus(match, emptyView);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The rows are emptied when the loader is reset.
        adapter.clear();
    }
}
