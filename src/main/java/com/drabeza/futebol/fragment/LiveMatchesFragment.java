/*
 * Lists the matches currently being played, grouped under championship headers, and refreshes them
 * about once a minute while the fragment is resumed. On view creation it requests the championship
 * list. Either outcome starts a DataUpdateManager, whose execUpdate calls loadLiveMatches on the
 * UI thread, and each response schedules the next call. A non-empty response replaces the
 * adapter's contents with the matches of every returned championship. These are sorted so that
 * selected championships come first, and among those, the ones in which the user's current team
 * plays. Tapping a match opens the live feed for it unless its status is INVALID.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.adapter.MatchArrayAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.DataUpdateManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LiveMatchesFragment extends BaseAdFragment implements DataUpdateManager.Updater {

    protected DataUpdateManager updateManager = new DataUpdateManager(this);
    private StickyListHeadersListView listView;
    private TextView emptyView;
    private MatchArrayAdapter adapter;
    /**
     * Read by findChampionship during sorting and handed to the adapter for headers.
     * loadChampionships refreshes it in place.
     */
    private List<Championship> championships;
    /**
     * Ids of the championships in which the user's current team plays. The sort puts these first
     * among selected championships.
     */
    private List<Long> championshipIds;
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Match m = (Match) parent.getItemAtPosition(position);
            // An INVALID match opens nothing; a toast with the canceled-match text shows instead.
            // Other matches pass their id to the live feed as a string extra under "idPartida".
            if (!m.status.equals(MatchStatus.INVALID)) {
                Intent intent = new Intent(getActivity(), LiveFeedActivity.class);
                intent.putExtra("idPartida", "" + m.id);
                intent.putExtra("FROM", "Live Matches");
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), MatchStatus.MATCH_CANCELED.getResId(), Toast.LENGTH_SHORT).show();
            }
        }

    };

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
        AnalyticsEvents.trackLiveMatchesAccess("Drawer");
        // Both lists are read before onCreateView builds the adapter. UserSettings must already
        // have a current team, because its id is read directly.
        championships = ChampionshipList.getChampionships();
        championshipIds = ChampionshipList.getChampionshipIdsForTeam(UserSettings.getUserSettings().getCurrentTeam().id);
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        // Starts polling only if no refresh is pending, so that loadChampionships' callback and
        // resuming don't start two chains.
        if (!updateManager.isScheduled()) {
            updateManager.start();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // After this cancel, responses that arrive while paused see isResumed false and don't
        // reschedule; onResume starts a new chain.
        updateManager.cancel();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.live_matches_fragment,
                container);

        /* Initialize View Widgets */
        listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.listview);
        emptyView = (TextView) view.findViewById(ResourceIds.Id.emptyView);
        emptyView.setText(ResourceIds.StringIds.without_live_matchs_at_the_moment);

        adapter = new MatchArrayAdapter(getActivity(), new ArrayList<Match>(), championships, null,
                MatchArrayAdapter.HeaderType.CHAMPIONSHIP);
        // Color.parseColor throws IllegalArgumentException if the theme color string is not in a
        // format it accepts.
        adapter.setDividerColor(Color.parseColor(ThemeHelper.getInstance().getColor()));

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        // The championship list is refreshed before polling starts. Both outcomes of that request
        // start the update manager while the fragment is resumed, so live matches load even when
        // this request fails.
        loadChampionships();
        return view;
    }

    /**
     * delay is the wait before the next refresh. It is rescheduled after every success or failure
     * while the fragment is resumed, so polling continues until pause or detach.
     */
    protected void loadLiveMatches(final long delay) {
        // Calls showProgress, so this must run on the UI thread, as execUpdate ensures.
        showProgress();
        DrabezaAPIClient.getInstance().liveMatches(spiceManager, "LiveMatchesFragment",
                new RequestListener<MatchMap>() {

                    @Override
                    public void onRequestSuccess(MatchMap result) {
                        showMatches(result);
                    }

                    @Override
                    public void onRequestFailure(SpiceException e) {
                        if (getActivity() != null && !isDetached()) {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Failures reschedule as well, so polling continues through
                                    // network errors while the fragment is resumed.
                                    if (isResumed()) {
                                        updateManager.schedule(delay);
                                    }
                                    hideProgress();
                                    // The error text replaces the list only when nothing is shown;
                                    // matches from an earlier successful refresh stay visible
                                    // after a failed one.
                                    if (adapter == null || adapter.getCount() == 0) {
                                        emptyView
                                                .setText(
                                                        ResourceIds.StringIds.failed_to_refresh_matches_list_verify_your_internet_connection);
                                        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE
                                                : View.GONE);
                                    }
                                }
                            });
                        }
                    }

                    void showMatches(final MatchMap result) {
                        if (getActivity() != null && !isDetached()) {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    hideProgress();
                                    // A null result means the stored matches are still fresh, so
                                    // the matches already shown stay. An empty result, or a null
                                    // one with nothing shown, counts as "no live matches", not as
                                    // an error: the empty message shows and the list hides.
                                    if (result != null && result.championships != null
                                            && !result.championships.isEmpty()) {
                                        emptyView.setVisibility(View.GONE);
                                        listView.setVisibility(View.VISIBLE);
                                        adapter.clear();
                                        // Matches of all championships are merged into one list.
                                        // The sort below then orders them by championship, which
                                        // the headers group on.
                                        List<Match> items = new ArrayList<>();
                                        for (ChampionshipDetails details : result.championships
                                                .values()) {
                                            items.addAll(details.matches);
                                        }
                                        adapter.addAll(items);

                                        // Orders matches by their championship. Selected
                                        // championships come before unselected ones. Among
                                        // selected ones, when the team id list is not empty, the
                                        // team's championships come first. Remaining ties are
                                        // broken by championship name. Example: A is selected and
                                        // played by the team, B is selected but not played by it,
                                        // C is not selected, so the order is A, B, C. Matches of
                                        // the same championship compare as 0.
                                        adapter.sort(new Comparator() {

                                            @Override
                                            public int compare(Object lhs, Object rhs) {
                                                return compareMatches((Match) lhs, (Match) rhs);
                                            }

                                            public int compareMatches(Match lhs, Match rhs) {
                                                int retorno = 0;
                                                Championship lhsChampionship = findChampionship(lhs.championship_id);
                                                Championship rhsChampionship = findChampionship(rhs.championship_id);
                                                // When either championship is missing from the local
                                                // list, the match is logged as JSON and the pair
                                                // compares as 0, so their relative order is not
                                                // decided by championship.
                                                if (lhsChampionship == null) {
                                                    Crashlytics
                                                            .logException(new NullPointerException(
                                                                    "Championship not found into database, match= "
                                                                            + new com
                                                                            .google
                                                                            .gson
                                                                            .Gson()
                                                                            .toJson(lhs)));
                                                } else if (rhsChampionship == null) {
                                                    Crashlytics
                                                            .logException(new NullPointerException(
                                                                    "Championship not found into database, match= "
                                                                            + new com
                                                                            .google
                                                                            .gson
                                                                            .Gson()
                                                                            .toJson(rhs)));
                                                } else {
                                                    // When both are selected but the team id list is
                                                    // empty, this branch is skipped and the final else
                                                    // compares them by name.
                                                    if (lhsChampionship.selected
                                                            && rhsChampionship.selected
                                                            && !championshipIds.isEmpty()) {
                                                        if (championshipIds
                                                                .contains(lhs.championship_id)
                                                                && championshipIds
                                                                .contains(rhs.championship_id)) {
                                                            retorno = lhsChampionship.name
                                                                    .compareTo(rhsChampionship.name);
                                                        } else if (championshipIds
                                                                .contains(lhs.championship_id)) {
                                                            /* Give priority to lhs */
                                                            retorno = -1;
                                                        } else if (championshipIds
                                                                .contains(rhs.championship_id)) {
                                                            /* Give priority to rhs */
                                                            retorno = 1;
                                                        } else {
                                                            retorno = lhsChampionship.name
                                                                    .compareTo(rhsChampionship.name);
                                                        }

                                                    } else if (lhsChampionship.selected && !rhsChampionship.selected) {
                                                        /* Give priority to lhs */
                                                        retorno = -1;
                                                    } else if (rhsChampionship.selected && !lhsChampionship.selected) {
                                                        /* Give priority to rhs */
                                                        retorno = 1;
                                                    } else {
                                                        retorno = lhsChampionship.name
                                                                .compareTo(rhsChampionship.name);
                                                    }
                                                }

                                                return retorno;
                                            }

                                        });

                                        adapter.notifyDataSetChanged();
                                    } else if (result != null || adapter.getCount() == 0) {
                                        emptyView
                                                .setText(ResourceIds.StringIds.without_live_matchs_at_the_moment);
                                        emptyView.setVisibility(View.VISIBLE);
                                        listView.setVisibility(View.GONE);
                                    }
                                /* Reset the scheduler; after a pause, onResume restarts it. */
                                    if (isResumed()) {
                                        updateManager.schedule(delay);
                                    }

                                }
                            });
                        }
                    }

                });
    }

    /**
     * Linear search by id that returns null when no championship matches; compareMatches handles
     * that case.
     */
    private Championship findChampionship(Long championshipId) {
        Championship championship = null;
        for (Championship c : championships) {
            if (c.id.equals(championshipId)) {
                championship = c;
                break;
            }
        }
        return championship;
    }

    private void loadChampionships() {
        DrabezaAPIClient.getInstance().championships(spiceManager, new RequestListener<ChampionshipList>() {

            @Override
            public void onRequestSuccess(ChampionshipList result) {
                handleChampionships(result);
            }

            // The list is reloaded from ChampionshipList.getChampionships(), not read from result.
            void handleChampionships(ChampionshipList result) {
                // Cleared and refilled in place, keeping the same list object that the adapter and
                // findChampionship use.
                championships.clear();
                championships.addAll(ChampionshipList.getChampionships());
                adapter.notifyDataSetChanged();
                // Starts polling only while resumed and only if no refresh is pending. Otherwise
                // onResume starts it later.
                if (isResumed() && !updateManager.isScheduled()) {
                    updateManager.start();
                }
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                if (isResumed() && !updateManager.isScheduled()) {
                    updateManager.start();
                }
            }
        });

    }

    @Override
    public void execUpdate() {
        // Skips the refresh once the fragment has no activity or is detached, because the refresh
        // needs getActivity().
        if (getActivity() != null && !isDetached()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The refresh runs on the UI thread because loadLiveMatches calls
                    // showProgress. Polling repeats every minute after each response.
                    loadLiveMatches(DateUtils.MINUTE_IN_MILLIS);
                }
            });
        }
    }
}
