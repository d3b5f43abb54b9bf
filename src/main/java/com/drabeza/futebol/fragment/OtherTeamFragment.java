/*
 * Lets the user search for a team and pick it from a list fed by a loader keyed on the search
 * text. Each text change stores the trimmed query and restarts the loader, and onCreateLoader
 * builds the team query from searchQuery. Results are copied from the cursor into an array
 * adapter. When a load yields no usable cursor, the bundled teams are inserted and the loader is
 * started again. Tapping a row looks the team up by the row id and asks for confirmation through
 * the base class.
 */
package com.drabeza.futebol.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.drabeza.futebol.adapter.StadiumTeamArrayAdapter;
import com.drabeza.futebol.bean.StadiumMatchTeam;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

import java.util.concurrent.atomic.AtomicBoolean;

public class OtherTeamFragment extends BaseChooseTeamFragment implements LoaderManager.LoaderCallbacks {

    private StadiumTeamArrayAdapter teamAdapter;
    private ListView teamList;
    /**
     * Current trimmed search text; it is empty before anything is typed and whenever the box is
     * cleared.
     */
    private String searchQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.LayoutId.choose_other_team_fragment, container, false);
        EditText searchView = (EditText) view.findViewById(ResourceIds.Id.step1_escolher_time_search_view);
        teamList = (ListView) view.findViewById(ResourceIds.Id.step1_list_view);

        FontUtils.applyFont(getActivity(), view.findViewById(ResourceIds.Id.step1_title), FontUtils.FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(getActivity(), view.findViewById(ResourceIds.Id.step1_description), FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(getActivity(), searchView, FontUtils.FontWeight.ROBOTO_REGULAR);

        teamAdapter = new StadiumTeamArrayAdapter(getActivity());
        teamList.setAdapter(teamAdapter);

        FontUtils.applyFont(getActivity(), searchView, FontUtils.FontWeight.ROBOTO_REGULAR);
        searchView.addTextChangedListener(new TextWatcher() {
            // Set while afterTextChanged runs; a call that arrives while it is set is skipped, so
            // the handling is never re-entered.
            private AtomicBoolean busy = new AtomicBoolean(false);

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!busy.get()) {
                    busy.set(true);
                    // Typing exactly the trigger string, ignoring case, also calls fetchChatRoles
                    // alongside the normal search; isAdded guards getString, which needs an
                    // attached fragment.
                    if(editable != null && isAdded() && editable.toString().equalsIgnoreCase(getString(ResourceIds.StringIds.chat_roles_trigger))) {
                        fetchChatRoles();
                    }
                    // Null or empty text resets the query to ""; otherwise surrounding spaces are
                    // trimmed, so "  abc " searches for "abc".
                    if (TextUtils.isEmpty(editable)) {
                        searchQuery = "";
                    } else {
                        searchQuery = editable.toString().trim();
                    }

                    FragmentActivity activity = getActivity();
                    // Skipped when detached, because getLoaderManager needs the fragment attached
                    // to an activity.
                    if (activity != null && isAdded()) {
                        // The fragment's loader manager is restarted here, the same one initLoader
                        // used, so only one loader uses requestId.
                        getLoaderManager().restartLoader(requestId, null, OtherTeamFragment.this);
                    }
                    busy.set(false);
                }
            }
        });
        teamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row id is used as the team id for the lookup.
                showConfirmDialog(Team.getTeam(id));
            }
        });
        //Load initial items
        getLoaderManager().initLoader(requestId, null, this);
        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Reads the field when the loader is created, so a restart after a text change queries the
        // new text.
        return StadiumMatchTeam.getTeamsLoader(searchQuery);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onTeamsLoaded(loader, (Cursor) data);
    }

    public void onTeamsLoaded(Loader<Cursor> loader, Cursor data) {
        // Without a usable cursor, load the bundled teams into the database and restart the loader
        if (data == null || data.isClosed()) {
            BundleLoader.loadAllTeams(getActivity()).insertAll();
            // Destroying before initLoader forces a new loader; initLoader alone would reuse the
            // existing loader with the same id and redeliver its result.
            getLoaderManager().destroyLoader(requestId);
            getLoaderManager().initLoader(requestId, null, this);
        } else {
            // Clearing first makes the new rows replace the old ones instead of being appended, so
            // each query shows only its own results.
            teamAdapter.clear();
            teamAdapter.addAllFromCursor(data);
            // The rows are copied into the adapter; the loader keeps ownership of the cursor.
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Clears the copied rows when the loader is reset.
        teamAdapter.clear();
    }
}
