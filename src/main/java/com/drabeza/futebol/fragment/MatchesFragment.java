/*
 * Shows matches from a database loader while a server request refreshes them, and decides when the
 * empty text may appear. Arguments are read in onAttach, then onCreateView wires the sticky-header
 * list and starts both the loader and the request. A new cursor and the end of the request both
 * run showEmptyState. The loaded flag keeps the empty text hidden until the request has ended, so
 * an empty database during the first download does not read as "no matches". readArguments and
 * loadMatches are protected, so a subclass can override them.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.adapter.MatchCursorAdapter;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.octo.android.robospice.persistence.exception.SpiceException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A championship's matches by round ("extra" = championship id), from the database and refreshed
 * from the server; with "idEquipe" only that team's matches, its history in the championship.
 * A tapped match opens its live feed.
 */
public class MatchesFragment extends CursorListFragment {

    protected Long championshipId;
    protected Long teamId;
    private TextView emptyView;
    /**
     * Set once the request has ended, on success or failure. It is a field, so it outlives a
     * recreated view.
     */
    private boolean loaded;

    /**
     * Ends a request: the list shows what the database now holds, or the empty text.
     */
    protected ExtendedRequestListener listener = new ExtendedRequestListener() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute() {
        }

        // The result object is not read. New rows reach the list through the loader.
        @Override
        public void onRequestSuccess(Object result) {
            showLoaded();
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            showLoaded();
        }
    };

    @Override
    public void onAttach(Activity activity) {
        // Runs before super.onAttach, so the ids are set before any base-class setup.
        readArguments(getArguments());
        super.onAttach(activity);
    }

    protected void readArguments(Bundle args) {
        // The id arrives as a string. A missing or non-numeric "extra" makes Long.valueOf throw
        // NumberFormatException.
        championshipId = Long.valueOf(args.getString("extra"));
        // Without "idEquipe", teamId stays null and is passed to the loader as null.
        if (args.getString("idEquipe") != null) {
            teamId = Long.valueOf(args.getString("idEquipe"));
        }
    }

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    protected CursorAdapter createAdapter() {
        return new MatchCursorAdapter(getActivity(), MatchCursorAdapter.HeaderType.ROUND, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.match_fragment, container);
        emptyView = (TextView) view.findViewById(ResourceIds.Id.emptyView);
        // readArguments here always sets championshipId, because valueOf never returns null. The
        // second text only shows if an override leaves the id null.
        emptyView.setText(championshipId != null ? ResourceIds.StringIds.without_matchs_to_this_campionship
                : ResourceIds.StringIds.without_matchs_available);

        StickyListHeadersListView listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.listview);
        listView.setAdapter((MatchCursorAdapter) adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item at that position is the cursor moved to that row, and StadiumMatch
                // reads the match from it.
                StadiumMatch match = new StadiumMatch((Cursor) parent.getItemAtPosition(position));
                Intent intent = new Intent(getActivity(), LiveFeedActivity.class);
                // The id goes as a string. "FROM" takes the runtime class's simple name, so a
                // subclass sends its own name.
                intent.putExtra("idPartida", "" + match.id);
                intent.putExtra("FROM", getClass().getSimpleName());
                startActivity(intent);
            }
        });

        // Starting the loader before the request lets the stored matches appear at once.
        getLoaderManager().initLoader(loaderId, null, this);
        loadMatches();
        return view;
    }

    protected void loadMatches() {
        DrabezaAPIClient.getInstance().championshipMatchs(spiceManager, championshipId, listener);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return StadiumMatch.getMatchLoader(championshipId, teamId);
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        super.displayCursor(loader, data);
        showEmptyState();
    }

    private void showLoaded() {
        loaded = true;
        // The request can end after the view is gone. In that case only the flag is kept, for the
        // next view's first cursor.
        if (getView() != null) {
            hideProgress();
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // Both conditions are needed: e.g. a failed request with no stored rows shows the text,
        // but an empty cursor before the request ends keeps it hidden.
        emptyView.setVisibility(loaded && adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
