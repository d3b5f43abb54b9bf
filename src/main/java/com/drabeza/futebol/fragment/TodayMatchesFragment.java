/*
 * Fetches today's matches each time the view is built and fills an array adapter with them,
 * championship by championship, in the order the response map yields. The listeners ignore answers
 * that arrive after the view is gone. Otherwise they hide the progress and show either the list or
 * an empty view. That view's text tells apart "no matches" from a failed request. Tapping a row
 * opens the live feed for that match.
 */
package com.drabeza.futebol.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.adapter.MatchArrayAdapter;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * All of today's matches, under their championships; a tapped match opens its live feed.
 */
public class TodayMatchesFragment extends BaseAdFragment {

    private MatchArrayAdapter adapter;
    private TextView emptyView;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.live_matches_fragment, container);
        emptyView = (TextView) view.findViewById(ResourceIds.Id.emptyView);
        // The empty view stays hidden until the request answers, so no message shows while
        // loading.
        emptyView.setVisibility(View.GONE);

        // The adapter starts empty, and the championship list is read once, when the view is
        // built.
        adapter = new MatchArrayAdapter(getActivity(), new ArrayList<Match>(), ChampionshipList.getChampionships(), null,
                MatchArrayAdapter.HeaderType.CHAMPIONSHIP);
        // The divider takes the theme's color string, parsed to an int.
        adapter.setDividerColor(Color.parseColor(themeHelper.getColor()));
        StickyListHeadersListView listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LiveFeedActivity.class);
                // The match id is passed as a string extra, and "FROM" names this screen as the
                // source.
                intent.putExtra("idPartida", "" + ((Match) parent.getItemAtPosition(position)).id);
                intent.putExtra("FROM", "Today Matches");
                startActivity(intent);
            }
        });

        // The request is sent on every onCreateView, with this fixed string as its second
        // argument.
        DrabezaAPIClient.getInstance().matchesToday(spiceManager, "TodayMatchesFragment", new RequestListener<MatchMap>() {
            @Override
            public void onRequestSuccess(MatchMap result) {
                // The answer can come after the view is destroyed; in that case nothing is
                // touched.
                if (getView() == null) {
                    return;
                }
                hideProgress();
                // Rows are cleared first so that a result replaces them.
                adapter.clear();
                // A null result leaves the adapter empty, which shows the no-matches text.
                if (result != null) {
                    for (ChampionshipDetails details : result.championships.values()) {
                        adapter.addAll(details.matches);
                    }
                }
                emptyView.setText(ResourceIds.StringIds.without_matchs_today);
                emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                if (getView() == null) {
                    return;
                }
                hideProgress();
                // The failure text is shown whatever the adapter holds.
                emptyView.setText(ResourceIds.StringIds.failed_to_refresh_matches_of_today_list_verify_your_internet_connection);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }
}
