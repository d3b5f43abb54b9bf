package com.drabeza.futebol.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;

import com.drabeza.futebol.adapter.MatchCursorAdapter;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;

/**
 * The home tab of the team ("extra" = team id): its last match and the next ones under their
 * championships, each header leading to the team's history in that championship.
 */
public class TeamMatchesFragment extends MatchesFragment {

    private static final int HOME_SIZE = 20;

    @Override
    protected void readArguments(Bundle args) {
        teamId = Long.valueOf(args.getString("extra"));
    }

    @Override
    protected CursorAdapter createAdapter() {
        return new MatchCursorAdapter(getActivity(), MatchCursorAdapter.HeaderType.CHAMPIONSHIP, teamId);
    }

    /**
     * The championships are read again with each load: the home request may have brought new ones.
     */
    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        ((MatchCursorAdapter) adapter).setChampioships(ChampionshipList.getChampionships());
        super.displayCursor(loader, data);
    }

    @Override
    protected void loadMatches() {
        DrabezaAPIClient.getInstance().home(spiceManager, teamId, HOME_SIZE, listener);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return StadiumMatch.getHomeLoader();
    }
}
