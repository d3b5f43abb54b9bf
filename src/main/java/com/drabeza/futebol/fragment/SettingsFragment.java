/*
 * Builds a settings list whose header shows the user's teams, and keeps that header in step with
 * UserSettings. The list holds SettingsOptions' keys plus SILENT_LIVE_FEED_NOTIFICATIONS appended
 * at the end. Choosing a team happens in other activities, and onResume redraws the header so a
 * choice made there shows on return. Removing the second team is synced at once, while other
 * changes are synced in onPause when isUpdated() is false.
 */
package com.drabeza.futebol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.ChooseOtherTeamActivity;
import com.drabeza.futebol.activity.ChooseTeamActivity;
import com.drabeza.futebol.adapter.SettingsArrayAdapter;
import com.drabeza.futebol.bean.SettingsOptions;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.SettingsEnumeration;
import com.drabeza.futebol.util.UserSyncUtil;

import java.util.Arrays;

/**
 * The user's teams (change the first, add or remove the second) and the match events that notify;
 * changed settings are saved and sent to the server when the screen is left.
 */
public class SettingsFragment extends Fragment {

    /**
     * One object shared by the adapter, the header buttons and the pause sync, so a change made
     * through any of them is synced from here.
     */
    private UserSettings settings;
    private View header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settings = UserSettings.getUserSettings();
        View view = inflater.inflate(ResourceIds.LayoutId.settings_fragment, container, false);
        ListView list = (ListView) view.findViewById(ResourceIds.Id.settings_list);
        header = inflater.inflate(ResourceIds.LayoutId.settings_list_header, list, false);
        // Added before setAdapter. Passing false for isSelectable stops taps on the header row
        // from acting as list item clicks.
        list.addHeaderView(header, null, false);

        // copyOf leaves the shared array untouched and adds one empty slot, which the next line
        // fills; e.g. 4 keys become 5 items.
        SettingsEnumeration[] items = Arrays.copyOf(SettingsOptions.SETTINGS_OPTIONS_ITEMS_KEYS,
                SettingsOptions.SETTINGS_OPTIONS_ITEMS_KEYS.length + 1);
        items[items.length - 1] = SettingsEnumeration.SILENT_LIVE_FEED_NOTIFICATIONS;
        list.setAdapter(new SettingsArrayAdapter(getActivity(), settings, items));

        header.findViewById(ResourceIds.Id.btn_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChooseTeamActivity.class);
                // "equipeSelecionada" tells the chooser which team slot to fill.
                intent.putExtra("equipeSelecionada", UserSettings.TEAM.PRIMARY);
                startActivity(intent);
            }
        });
        header.findViewById(ResourceIds.Id.btn_second_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is synced here straight away. showTeams then swaps the button back to
                // the choose text.
                if (settings.isSecondTeamSelected()) {
                    settings.clearSecondTeam();
                    UserSyncUtil.syncUserSettings(getActivity(), settings);
                    showTeams();
                } else {
                    Intent intent = new Intent(getActivity(), ChooseOtherTeamActivity.class);
                    intent.putExtra("equipeSelecionada", UserSettings.TEAM.SECOND);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showTeams();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sync runs only when isUpdated() is false.
        if (!settings.isUpdated()) {
            UserSyncUtil.syncUserSettings(getActivity(), settings);
        }
    }

    private void showTeams() {
        ((TextView) header.findViewById(ResourceIds.Id.time_settings)).setText(settings.getPrimaryTeam().name);
        // Called from onResume and after a removal. The button text names what a tap will do:
        // remove when a second team is set, choose otherwise.
        TextView second = (TextView) header.findViewById(ResourceIds.Id.segundo_time_settings);
        TextView secondButton = (TextView) header.findViewById(ResourceIds.Id.btn_second_team);
        if (settings.isSecondTeamSelected()) {
            second.setText(settings.getSecondTeam().name);
            secondButton.setText(ResourceIds.StringIds.settings_remove_team);
        } else {
            second.setText(ResourceIds.StringIds.second_team);
            secondButton.setText(ResourceIds.StringIds.choose_second_team);
        }
    }
}
