/*
 * Shows the starting players and substitutes of one match in two columns, with home on the left of
 * each row and away on the right. A cursor loader supplies the stored lineup rows. populateLineups
 * splits them by team and by starter or substitute, sorts the starters and hands copies to a
 * background task. That task builds the row pairs and swaps them into the list shared with the
 * adapter, on the UI thread. Separately, a DataUpdateManager calls execUpdate while the fragment
 * is resumed; each call requests the lineup from the API and schedules the next one a minute after
 * the response. The match id comes from the "extra" argument, and onCreateView and onCreateLoader
 * both read the match looked up from it.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.DoubleLineupAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.PlayerLineup;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.MatchDetails;
import com.drabeza.futebol.bean.response.Substitution;
import com.drabeza.futebol.enumeration.StatsType;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.interfaces.LoadLivefeedCallback;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.DataUpdateManager;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LineupFragment extends BaseAdFragment implements LoaderManager.LoaderCallbacks, DataUpdateManager.Updater {

    /**
     * Chosen once when the class is loaded, so every instance of this fragment uses the same
     * loader id.
     */
    private final static int requestId = new Random().nextInt();
    /**
     * Filled by populateLineups and sorted in place; it is a Vector so PairBuilderTask can clone
     * it.
     */
    private Vector<PlayerLineup> homeStarters = new Vector<PlayerLineup>();
    private List<PlayerLineup> homeSubstitutes = new ArrayList<PlayerLineup>();
    private Vector<PlayerLineup> awayStarters = new Vector<PlayerLineup>();
    private List<PlayerLineup> awaySubstitutes = new ArrayList<PlayerLineup>();
    /**
     * The adapter is given this same list and the substitutions map in onCreateView. That is why
     * onBuildFinished changes both in place and then calls notifyDataSetChanged instead of
     * replacing them.
     */
    private List<Pair<PlayerLineup, PlayerLineup>> lineupPairs = new ArrayList<Pair<PlayerLineup, PlayerLineup>>();
    private Map<Long, Substitution> substitutions = new HashMap<Long, Substitution>();
    private Long matchId;
    private StickyListHeadersListView lineupListView;
    private DoubleLineupAdapter adapter;
    private TextView emptyLineupView;
    private DataUpdateManager updateManager = new DataUpdateManager(this);
    private StadiumMatch match;
    /**
     * Stays false until the first API request completes, whether it succeeds or fails.
     */
    private boolean requestFinished;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateManager.detach();
    }

    @Override
    public void onAttach(Activity activity) {
        if (getArguments() != null) {
            // The "extra" argument must hold the match id as a decimal string; Long.valueOf throws
            // NumberFormatException otherwise. Without arguments, matchId and match stay null, but
            // onCreateView and onCreateLoader both dereference match.
            matchId = Long.valueOf(getArguments().getString("extra"));
        }
        if (matchId != null) {
            match = StadiumMatch.getStadiumMatch(matchId);
        }
        super.onAttach(activity);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader starts here, after onCreateView has built the adapter, because onLoadFinished
        // ends in a build that updates that adapter.
        getLoaderManager().initLoader(requestId, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.lineup_match_fragment,
                container);
        lineupListView = (StickyListHeadersListView) view
                .findViewById(ResourceIds.Id.lineup_listview);
        // The adapter reads lineupPairs and substitutions directly, so whatever PairBuilderTask
        // publishes into them is what the list shows.
        adapter = new DoubleLineupAdapter(getActivity(), lineupPairs, substitutions,
                match.home.name, match.away.name);
        lineupListView.setAdapter(adapter);
        // On first creation the shared list is empty, so a spinner shows until a build or a failed
        // request resolves it. When the view is recreated while pairs are still held, the list
        // shows at once.
        if (adapter.getCount() <= 0) {
            showProgress();
        }
        emptyLineupView = (TextView) view.findViewById(ResourceIds.Id.sem_escalacoes);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            AnalyticsEvents.trackMatchDetailsAccess("Scout", match);
        }
    }

    private void loadLineup(final long delay) {
        DrabezaAPIClient.getInstance().lineUp(spiceManager, matchId, new ExtendedRequestListener<MatchDetails>() {
            @Override
            public void onRequestSuccess(MatchDetails result) {
                handleLineup(result);
            }

            void handleLineup(MatchDetails result) {
            }

            @Override
            public void onRequestFailure(SpiceException e) {
                showLineupOrEmptyView();
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
                // This is set before rescheduling. It lets showLineupOrEmptyView tell "nothing
                // loaded yet" apart from "request done and still empty".
                requestFinished = true;
                // Rescheduling only while attached stops the refresh loop for a fragment that has
                // left its activity.
                if (getActivity() != null && !isDetached()) {
                    updateManager.schedule(delay);
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh only if none is pending, so returning from a pause doesn't create a
        // second chain of requests.
        if (!updateManager.isScheduled()) {
            updateManager.start();
        }
    }

    @Override
    public void onPause() {
        if (updateManager.isScheduled()) {
            updateManager.cancel();
        }
        super.onPause();
    }

    private void showEmptyLineup() {
        if (getActivity() != null && !isDetached()) {
            // Posting to the UI thread lets this be called from request callbacks. The views it
            // touches must already exist.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    hideProgress();
                    emptyLineupView.setVisibility(View.VISIBLE);
                    showMatchStatus(match, emptyLineupView);
                    lineupListView.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showLineupList() {
        if (getActivity() != null && !isDetached()) {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    emptyLineupView.setVisibility(View.GONE);
                    lineupListView.setVisibility(View.VISIBLE);
                    hideProgress();
                }
            });
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader's query is limited to this match and its two team ids.
        return PlayerLineup.getLineupLoader(matchId, match.home.id, match.away.id);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        populateLineups(loader, (Cursor) data);
    }

    /**
     * Reads every row from the first. A row whose type is SUBSTITUTION goes to its team's
     * substitute list, and any other type goes to the starters. A row whose team_id differs from
     * the home id counts as away. For example, 11 home and 11 away starters plus 7 and 5
     * substitutes fill the four lists with 11, 11, 7 and 5 entries.
     */
    public synchronized void populateLineups(Loader<Cursor> loader, Cursor data) {

        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop is skipped and an
        // empty build follows.
        data.moveToFirst();
        homeStarters.clear();
        homeSubstitutes.clear();
        awayStarters.clear();
        awaySubstitutes.clear();
        substitutions.clear();
        substitutions.putAll(Substitution.getSubstitutions(matchId));
        while (!data.isAfterLast()) {
            PlayerLineup lineup = new PlayerLineup(data);
            if (lineup.lineup.type.equals(StatsType.SUBSTITUTION)) {
                if (match.home.id.equals(lineup.lineup.team_id)) {
                    homeSubstitutes.add(lineup);
                } else {
                    awaySubstitutes.add(lineup);
                }
            } else {
                if (match.home.id.equals(lineup.lineup.team_id)) {
                    homeStarters.add(lineup);
                } else {
                    awayStarters.add(lineup);
                }
            }
            data.moveToNext();
        }

        sortAndBuildPairs();
        // The activity must implement LoadLivefeedCallback or this cast throws. Before kickoff the
        // empty view shows the match status whatever rows were loaded. The background build still
        // runs and switches to the list if it produces rows.
        if (!((LoadLivefeedCallback) getActivity()).isMatchStarted(match)) {
            showEmptyLineup();
        }
    }

    private void sortAndBuildPairs() {
        if (!homeStarters.isEmpty()) {
            // Both sorts use PlayerLineup's natural ordering, so starters are paired by position
            // in that order.
            Collections.sort(homeStarters);
        }
        if (!awayStarters.isEmpty()) {
            Collections.sort(awayStarters);
        }
        // The task clones the starter vectors in its constructor. Later clears by the next load
        // therefore do not disturb pairing. The substitute lists are copied there as well.
        new PairBuilderTask(homeStarters, awayStarters)
                .execute(new Void[0]);
    }

    private void showLineupOrEmptyView() {
        // Runs after a failed request and after a successful build. It shows the list when there
        // are rows, and otherwise shows the empty view only once a request has finished.
        if (adapter.getCount() > 0) {
            showLineupList();
        } else if (requestFinished) {
            showEmptyLineup();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        adapter.clear();
    }

    @Override
    public void execUpdate() {
        // Each update sends one request, and its completion schedules the next update one minute
        // later.
        loadLineup(DateUtils.MINUTE_IN_MILLIS);
    }

    /**
     * Builds the rows off the UI thread from its own copies of the four lists, then publishes them
     * on the UI thread.
     */
    private class PairBuilderTask extends AsyncTask<Void, Void, Void> {

        private final Vector<PlayerLineup> homeStarters;

        private final Vector<PlayerLineup> awayStarters;

        private final List<PlayerLineup> homeSubstitutes;

        private final List<PlayerLineup> awaySubstitutes;

        /**
         * Filled in the background and read only in onBuildFinished, which then sets it to null,
         * so each task publishes at most once.
         */
        private List<Pair<PlayerLineup, PlayerLineup>> pairs = new ArrayList<Pair<PlayerLineup, PlayerLineup>>();

        private Map<Long, Substitution> substitutionsMap = new HashMap<Long, Substitution>();

        public PairBuilderTask(Vector<PlayerLineup> homeStarters,
                Vector<PlayerLineup> awayStarters) {
            this.homeStarters = (Vector<PlayerLineup>) homeStarters
                    .clone();
            this.awayStarters = (Vector<PlayerLineup>) awayStarters
                    .clone();
            this.homeSubstitutes = new ArrayList<PlayerLineup>(LineupFragment.this.homeSubstitutes);
            this.awaySubstitutes = new ArrayList<PlayerLineup>(LineupFragment.this.awaySubstitutes);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return buildPairs(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onBuildFinished(result);
        }

        /**
         * Pairs players by index, starters first and then substitutes. When one side is longer,
         * each extra player gets a row with null on the other side. Example: 11 home and 10 away
         * starters give 10 full rows and one (home, null) row. Then 7 home and 5 away substitutes
         * give 5 full rows and two (home, null) rows, 18 rows in all.
         */
        protected Void buildPairs(Void... params) {
            // The substitution map is read again here, off the UI thread, and is copied into the
            // shared map only when the results are published.
            substitutionsMap = Substitution.getSubstitutions(matchId);
            int i = 0;
            int j = 0;
            for (i = 0; i < homeStarters.size() && i < awayStarters.size(); i++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(homeStarters.get(i),
                        awayStarters.get(i)));
            }

            // a starts where the shared loop stopped and leaves i unchanged, so the away loop
            // below resumes from the same index. At most one of the two tail loops adds rows.
            for (int a = i; a < homeStarters.size(); a++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(homeStarters.get(a), null));
            }

            for (; i < awayStarters.size(); i++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(null, awayStarters.get(i)));
            }

            for (; j < homeSubstitutes.size() && j < awaySubstitutes.size(); j++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(homeSubstitutes.get(j),
                        awaySubstitutes.get(j)));
            }

            for (int b = j; b < homeSubstitutes.size(); b++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(homeSubstitutes.get(b), null));
            }

            for (; j < awaySubstitutes.size(); j++) {
                pairs.add(new Pair<PlayerLineup, PlayerLineup>(null, awaySubstitutes.get(j)));
            }

            return null;
        }

        protected void onBuildFinished(Void result) {
            super.onPostExecute(result);
            // If the fragment was removed during the build, the results are dropped and the shown
            // list stays as it was.
            if (getActivity() != null && isAdded()) {
                substitutions.clear();
                substitutions.putAll(substitutionsMap);
                lineupPairs.clear();
                lineupPairs.addAll(pairs);
                adapter.notifyDataSetChanged();
                substitutionsMap = null;
                pairs = null;

                showLineupOrEmptyView();
            }
        }

    }

}
