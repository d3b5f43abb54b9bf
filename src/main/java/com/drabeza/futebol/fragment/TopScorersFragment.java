/*
 * Shows a championship's top scorers from a database loader while one server request, sent with
 * each new view, runs. The loaded flag records that the request has ended, either way. The empty
 * view is shown only when loaded is true and the list has no rows. Both the cursor callback and
 * the request callbacks re-check this, since either may come first.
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

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.ArtilleryCursorAdapter;
import com.drabeza.futebol.bean.response.TopScorer;
import com.drabeza.futebol.bean.response.TopScorersDetails;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * A championship's top scorers ("extra" = championship id), from the database and refreshed from
 * the server.
 */
public class TopScorersFragment extends CursorListFragment {

    private Long championshipId;
    private View emptyView;
    /**
     * It stays false until the request ends, so an empty database during loading shows no empty
     * view.
     */
    private boolean loaded;

    @Override
    public void onAttach(Activity activity) {
        championshipId = Long.valueOf(getArguments().getString("extra"));
        super.onAttach(activity);
    }

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    protected CursorAdapter createAdapter() {
        return new ArtilleryCursorAdapter(getActivity(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.artillery_fragment, container);
        ((ListView) view.findViewById(ResourceIds.Id.listview)).setAdapter(adapter);
        // It is found before initLoader, since displayCursor reads it.
        emptyView = view.findViewById(ResourceIds.Id.artilharia_emptyView);

        getLoaderManager().initLoader(loaderId, null, this);
        DrabezaAPIClient.getInstance().topScorers(spiceManager, championshipId, new RequestListener<TopScorersDetails>() {
            @Override
            public void onRequestSuccess(TopScorersDetails topScorersDetails) {
                // Success and failure are handled alike; the new rows, if any, arrive through the
                // loader.
                showLoaded();
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                showLoaded();
            }
        });
        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return TopScorer.getTopScorers(championshipId);
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        super.displayCursor(loader, data);
        showEmptyState();
    }

    private void showLoaded() {
        loaded = true;
        // loaded is set even when the view is gone, but views are touched only while one exists.
        if (getView() != null) {
            hideProgress();
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // Example: an empty cursor arrives first while loaded is false, so the view stays hidden.
        // The request then fails, loaded turns true with 0 rows, and the view shows.
        emptyView.setVisibility(loaded && adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
