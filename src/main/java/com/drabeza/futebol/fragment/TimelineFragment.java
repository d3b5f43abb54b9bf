/*
 * Lists a match's stored events through CursorListFragment's loader and adapter, framed by a
 * header naming both teams and a footer. Each new cursor first refreshes the adapter's
 * substitution list and is then shown. An empty result reveals a view with the match status. No
 * server request is made here.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.TimelineCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Substitution;
import com.drabeza.futebol.fragment.common.CursorListFragment;

/**
 * Timeline tab of a match (id in the "extra" argument): its stored events, home team on the left
 * and away team on the right, newest first; the host activity keeps them up to date.
 */
public class TimelineFragment extends CursorListFragment {

    private Long matchId;
    private StadiumMatch match;
    private ListView listView;
    private TextView emptyView;

    @Override
    public void onAttach(Activity activity) {
        // A non-numeric "extra" throws NumberFormatException, and match is looked up from stored
        // data for that id.
        matchId = Long.valueOf(getArguments().getString("extra"));
        match = StadiumMatch.getStadiumMatch(matchId);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.timeline_fragment, container);
        listView = (ListView) view.findViewById(ResourceIds.Id.listview);
        emptyView = (TextView) view.findViewById(ResourceIds.Id.sem_timeline);

        // The header and footer are added before setAdapter, which older Android releases require,
        // and neither can be selected.
        View header = inflater.inflate(ResourceIds.LayoutId.timeline_list_header, listView, false);
        ((TextView) header.findViewById(ResourceIds.Id.text1)).setText(match.home.name);
        ((TextView) header.findViewById(ResourceIds.Id.text2)).setText(match.away.name);
        listView.addHeaderView(header, null, false);
        listView.addFooterView(inflater.inflate(ResourceIds.LayoutId.timeline_list_footer, listView, false), null, false);
        listView.setAdapter(adapter);

        getLoaderManager().initLoader(loaderId, null, this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may be set while the fragment is detached, before match is read, so tracking
        // waits until there is an activity.
        if (isVisibleToUser && getActivity() != null) {
            AnalyticsEvents.trackMatchDetailsAccess("Timeline", match);
        }
    }

    @Override
    protected CursorAdapter createAdapter() {
        // The adapter starts with no cursor; match is passed so it knows both teams.
        return new TimelineCursorAdapter(getActivity(), null, match);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return LiveFeed.getLoader(matchId);
    }

    /**
     * Substitutions may have arrived with the new events, so the adapter gets them again first.
     */
    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        ((TimelineCursorAdapter) adapter).setSubstitutionList(Substitution.getSubstitutionsList(matchId));
        super.displayCursor(loader, data);
        hideProgress();
        // A null cursor also counts as empty. The list itself is never hidden here, so its header
        // and footer stay on screen.
        boolean empty = data == null || data.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            showMatchStatus(match, emptyView);
        }
    }
}
