/*
 * Shows a team's matches through the MatchesFragment machinery. It supplies the team id, an
 * adapter grouped by championship, the home loader and a home request sent with HOME_SIZE. On
 * views where no second team is chosen yet, it also adds a banner inviting the user to pick one.
 * Either of the banner's buttons dismisses it for good by saving a preference.
 */
package com.drabeza.futebol.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.ChooseOtherTeamActivity;
import com.drabeza.futebol.adapter.MatchCursorAdapter;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The home tab of the team ("extra" = team id): its last match and the next ones under their
 * championships, each header leading to the team's history in that championship.
 */
public class TeamMatchesFragment extends MatchesFragment {

    /**
     * The size argument sent with each home request.
     */
    private static final int HOME_SIZE = 20;

    @Override
    protected void readArguments(Bundle args) {
        // A non-numeric "extra" makes Long.valueOf throw NumberFormatException.
        teamId = Long.valueOf(args.getString("extra"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final AppPreferences preferences = AppPreferences.getInstance();
        // The banner appears only while no second team is chosen and the preference is not "true".
        // An unset preference parses as false, so the banner shows at first.
        if (!UserSettings.getUserSettings().isSecondTeamSelected()
                && !Boolean.valueOf(preferences.get(AppPreferences.PrefKey.IS_SECOND_TEAM_BANNER_SHOW))) {
            StickyListHeadersListView list = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.listview);
            final View banner = inflater.inflate(ResourceIds.LayoutId.select_second_team_banner, list.getWrappedList(), false);
            // It is added as a header that cannot be selected, so it scrolls with the matches.
            list.addHeaderView(banner, null, false);
            View.OnClickListener answer = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Either button saves "true", so later views skip the banner. The header
                    // itself stays in this list, but its container is hidden.
                    preferences.put(AppPreferences.PrefKey.IS_SECOND_TEAM_BANNER_SHOW, Boolean.TRUE.toString());
                    banner.findViewById(ResourceIds.Id.banner_container).setVisibility(View.GONE);
                    // Only the choose button also opens the second-team picker, telling it which
                    // slot to fill.
                    if (v.getId() == ResourceIds.Id.btn_choose) {
                        Intent intent = new Intent(getActivity(), ChooseOtherTeamActivity.class);
                        intent.putExtra("equipeSelecionada", UserSettings.TEAM.SECOND);
                        startActivity(intent);
                    }
                }
            };
            banner.findViewById(ResourceIds.Id.btn_ok).setOnClickListener(answer);
            banner.findViewById(ResourceIds.Id.btn_choose).setOnClickListener(answer);
        }
        return view;
    }

    @Override
    protected CursorAdapter createAdapter() {
        // Matches are grouped under championship headers, and the adapter is also given teamId.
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
        // Results go to the inherited listener; the rows themselves come from the home loader.
        DrabezaAPIClient.getInstance().home(spiceManager, teamId, HOME_SIZE, listener);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // This loader takes no team id, unlike the request.
        return StadiumMatch.getHomeLoader();
    }
}
