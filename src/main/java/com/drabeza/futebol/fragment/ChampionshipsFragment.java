/*
 * Shows the championship list in a sticky-header list backed by a cursor loader, and lets the user
 * add a championship to the menu, remove it, or open it. onCreateView wires the list and the
 * dismissible community banner, asks the API client for fresh championships and starts the loader.
 * setUserVisibleHint rebuilds championshipIds, the championships tied to the user's primary team
 * and optional second team. The adapter calls back into editChampionship and openChampionship.
 * editChampionship refuses championships that are fixed into the menu or listed in
 * championshipIds, and toggles the selected state of any other.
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
import android.widget.Toast;

import com.drabeza.futebol.activity.ChampionshipActivity;
import com.drabeza.futebol.adapter.ChampionshipsCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ChampionshipsFragment extends CursorListFragment implements ChampionshipsCursorAdapter.ChampionshipControl {

    private ChampionshipsCursorAdapter championshipAdapter;
    private StickyListHeadersListView championshipList;
    /**
     * Ids of championships played by the user's teams; editChampionship refuses to toggle these.
     * An id can appear twice when both teams play the same championship, which is harmless because
     * the list is only checked for membership.
     */
    private List<Long> championshipIds = new ArrayList<Long>();
    /**
     * Last toast shown, kept so the next edit can cancel it before showing a new one.
     */
    private Toast toast;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter field is set only in createAdapter, so a visibility change that comes
        // earlier is skipped; onCreateView repeats the call once the view exists.
        if (isVisibleToUser && championshipAdapter != null) {
            // The list is cleared and refilled rather than replaced, so the object passed to the
            // adapter in createAdapter is the one that holds the current ids.
            championshipIds.clear();
            championshipIds.addAll(ChampionshipList.getChampionshipIdsForTeam(UserSettings.getUserSettings().getPrimaryTeam().id));
            if (UserSettings.getUserSettings().isSecondTeamSelected()) {
                championshipIds.addAll(ChampionshipList.getChampionshipIdsForTeam(UserSettings.getUserSettings().getSecondTeam().id));
            }
            championshipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewHolder = inflateContent(inflater, ResourceIds.LayoutId.championships_fragment, container);
        FontUtils.applyFont(getActivity(), viewHolder, FontUtils.FontWeight.ROBOTO_REGULAR);
        championshipList = (StickyListHeadersListView) viewHolder.findViewById(ResourceIds.Id.listview);

        View communityToogle = viewHolder.findViewById(ResourceIds.Id.community_linear_content);
        communityToogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                // Stored as the string "false", so the banner stays hidden each later time this
                // view is created.
                AppPreferences.getInstance().put("ShouldShowChampionshipsBanner", Boolean.FALSE.toString());
            }
        });

        // The default "true" shows the banner until the user taps it; any stored value other than
        // a case-insensitive "true" hides it.
        if (Boolean.valueOf(AppPreferences.getInstance().get("ShouldShowChampionshipsBanner", Boolean.TRUE.toString()))) {
            communityToogle.setVisibility(View.VISIBLE);
        } else {
            communityToogle.setVisibility(View.GONE);
        }
        championshipList.setAdapter(championshipAdapter);
        // Opened from the drawer, no visibility change follows, so the team's ids are read here.
        setUserVisibleHint(getUserVisibleHint());
        // Requests championships from the server through the base class's spiceManager, while the
        // loader started below supplies the cursor.
        loadChampionships();
        getLoaderManager().initLoader(loaderId, null, this);
        return viewHolder;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return ChampionshipList.getChampionshipsLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the teardown on to the adapter after the base class has run its own.
        championshipAdapter.onDestroy();
    }

    @Override
    protected CursorAdapter createAdapter() {
        // Keeps a reference for setUserVisibleHint and onDestroy, and gives the adapter the shared
        // championshipIds list and this fragment as the edit and open callback.
        championshipAdapter = new ChampionshipsCursorAdapter(getActivity(), championshipIds, this);
        return championshipAdapter;
    }

    private void loadChampionships() {
        DrabezaAPIClient.getInstance().championships(spiceManager, null);
    }

    @Override
    public void editChampionship(Championship championship) {
        if (toast != null) {
            toast.cancel();
        }
        // A championship fixed into the menu is refused whether or not the id list is filled.
        boolean canModify = !championship.fixedIntoMenu;
        // Long.equals compares values, so ids match even when they are different boxed objects.
        for (Long id : championshipIds) {
            if (id.equals(championship.id)) {
                canModify = false;
                break;
            }
        }
        if (!canModify) {
            toast = Toast.makeText(getActivity(), ResourceIds.StringIds.cant_remove_championship,
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        if (canModify) {
            // The analytics event follows the state before toggling: a selected championship is
            // tracked as removed and an unselected one as added.
            if (championship.selected) {
                AnalyticsEvents.trackTournamentRemoved(championship);
            } else {
                AnalyticsEvents.trackTournamentAdded(championship);
            }
            // The new state is written by id and is the negation of the flag read from this
            // object.
            Championship.setSelectedState(championship.id, !championship.selected);
            toast = Toast.makeText(getActivity(), championship.selected ? ResourceIds.StringIds.removed_from_the_menu :
                    ResourceIds.StringIds.added_to_the_menu, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void openChampionship(Championship championship) {
        Intent intent = new Intent(getActivity(), ChampionshipActivity.class);
        // The championship id is passed under the extra key "idCampeonato".
        intent.putExtra("idCampeonato", championship.id);
        startActivity(intent);
    }
}
