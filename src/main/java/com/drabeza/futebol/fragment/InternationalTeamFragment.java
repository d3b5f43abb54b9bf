/*
 * Lets the user pick a national team. A spinner of countries drives a loader of that country's
 * teams, which are shown in a grid, and a button moves on to choosing another team. Each spinner
 * selection restarts the loader, and onCreateLoader reads the spinner's position at that moment,
 * so the grid follows the selection. Loaded cursors are swapped into the grid adapter and cleared
 * on reset.
 */
package com.drabeza.futebol.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;

import com.drabeza.futebol.activity.ChooseOtherTeamActivity;
import com.drabeza.futebol.activity.ChooseTeamActivity;
import com.drabeza.futebol.adapter.ChooseInternationalTeamSpinnerAdapter;
import com.drabeza.futebol.adapter.StadiumInternationalTeamCursorAdapter;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;
import com.drabeza.futebol.util.CountryUtil;
import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;

public class InternationalTeamFragment extends BaseChooseTeamFragment implements LoaderManager.LoaderCallbacks {

    private Spinner countrySpinner;
    private GridView gridView;
    private StadiumInternationalTeamCursorAdapter teamAdapter;
    private Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.LayoutId.choose_international_team_fragment, container, false);
        nextButton = (Button) view.findViewById(ResourceIds.Id.btn_step1);
        gridView = (GridView) view.findViewById(ResourceIds.Id.grid_view);
        countrySpinner = (Spinner) view.findViewById(ResourceIds.Id.spinner_country);
        FontUtils.applyFont(getActivity(), view.findViewById(ResourceIds.Id.choose_team_title), FontUtils.FontWeight.ROBOTO_LIGHT);

        // Spinner entries come from a string-array resource; onCreateLoader turns the selected
        // position into a country name through CountryUtil.
        ChooseInternationalTeamSpinnerAdapter adapter = new ChooseInternationalTeamSpinnerAdapter(getActivity(), new ArrayList<CharSequence>(Arrays.asList(getActivity().getResources().getStringArray(ResourceIds.Misc.international_teams_country))));
        countrySpinner.setAdapter(adapter);
        // Tints the spinner's background gray, keeping its shape.
        countrySpinner.getBackground().setColorFilter(getResources().getColor(ResourceIds.ColorId.gray), PorterDuff.Mode.SRC_IN);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Restarting drops the current load and calls onCreateLoader again, which reads
                // the newly selected country.
                getLoaderManager().restartLoader(requestId, null, InternationalTeamFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        teamAdapter = new StadiumInternationalTeamCursorAdapter(getActivity(), this);
        gridView.setAdapter(teamAdapter);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start ChooseOtherTeamActivity
                Intent intent = new Intent(getActivity(), ChooseOtherTeamActivity.class);
                // The extras this activity was started with are forwarded so the next screen gets
                // the same arguments; when there are none, nothing is added.
                Bundle savedExtras = getActivity().getIntent().getExtras();
                if (savedExtras != null) {
                    intent.putExtras(savedExtras);
                }
                // Started for a result with ChooseTeamActivity's request code, so the result is
                // delivered back to this fragment.
                startActivityForResult(intent, ChooseTeamActivity.requestCode);
            }
        });
        // Preselects the country before the first load so that onCreateLoader reads it; the
        // listener may then fire and restart the loader for the same position.
        countrySpinner.setSelection(CountryUtil.getCountryIndex(getActivity()));
        getLoaderManager().initLoader(requestId, null, this);
        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return Team.getTeamsFromCountry(CountryUtil.getCountryName(countrySpinner.getSelectedItemPosition()), 0);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The raw callback interface hands over an Object, which is cast to the Cursor the loader
        // produces.
        onTeamsLoaded(loader, (Cursor) data);
    }

    public void onTeamsLoaded(Loader<Cursor> loader, Cursor data) {
        teamAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Removes the cursor from the grid when the loader is reset so the adapter no longer shows
        // it.
        teamAdapter.swapCursor(null);
    }
}
