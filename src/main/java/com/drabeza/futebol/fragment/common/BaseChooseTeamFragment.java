/*
 * Base fragment for screens where the user picks a team. showConfirmDialog opens a confirmation
 * dialog, and on confirm it saves the team as the primary or second team in UserSettings, logs
 * analytics, syncs the settings and returns to the drawer activity. fetchChatRoles loads chat
 * roles with Retrofit and replaces the local Chat_roles table. The SpiceManager and the analytics
 * session are started in onStart and stopped in onStop.
 */
package com.drabeza.futebol.fragment.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.ChatRole;
import com.drabeza.futebol.bean.MatchHome;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.fragment.ConfirmTeamSelectionInterface;
import com.drabeza.futebol.fragment.dialog.ChooseTeamDialog;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.UserSyncUtil;
import com.octo.android.robospice.SpiceManager;
import com.squareup.okhttp.OkHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.http.GET;

public class BaseChooseTeamFragment extends Fragment implements ConfirmTeamSelectionInterface {

    protected int requestId;

    protected SpiceManager spiceManager;

    public BaseChooseTeamFragment() {
        super();
        spiceManager = SpiceRequestHelper.newSpiceManager();
        // requestId is a random int chosen once for each instance.
        this.requestId = new Random().nextInt();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!spiceManager.isStarted()) {
            spiceManager.start(this.getActivity());
        }
        // The analytics session runs from onStart to onStop in step with the SpiceManager.
        AnalyticsEvents.startSession(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (spiceManager.isStarted()) {
            spiceManager.shouldStop();
        }
        AnalyticsEvents.stopSession(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void openDrawerAndFinish() {
        Intent intent = new Intent(this.getActivity(), DrawerActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing DrawerActivity so it comes
        // to the front. The host then finishes with RESULT_OK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    protected void fetchChatRoles() {
        // Buscar os Chat Roles
        RestAdapter.Builder builder = new RestAdapter.Builder();
        OkHttpClient okHttpClient = new OkHttpClient();
        // The connection timeout is 20 seconds (20000 ms).
        okHttpClient.setConnectTimeout(20000, TimeUnit.MILLISECONDS);

        builder.setClient(new OkClient(okHttpClient));

        // Full request and response logging is turned on only in debuggable builds.
        if (AndroidHelper.isDebuggable()) {
            builder.setLogLevel(RestAdapter.LogLevel.FULL);
        }
        // The endpoint comes from a string resource, and ChatRoleRest adds the path
        // /chat_roles.json to it.
        builder.setEndpoint(getString(ResourceIds.StringIds.chat_roles_url));
        // The Callback is raw, so success gets an Object and casts it to List<ChatRole>.
        builder.build().create(ChatRoleRest.class).get(new Callback() {
            @Override
            public void success(Object t, Response response) {
                saveChatRoles((List<ChatRole>) t, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Nao faz nada
            }

            // A null list leaves the table as it is. An empty list deletes every row and inserts
            // nothing. Otherwise each role becomes a ContentValues row, all rows are deleted, and
            // the new batch is inserted.
            public void saveChatRoles(List<ChatRole> chatRoles, Response response) {
                if (chatRoles != null) {
                    // Salva no banco
                    ContentValues[] values = new ContentValues[chatRoles.size()];
                    int i = 0;
                    for (ChatRole chatRole : chatRoles) {
                        values[i] = chatRole.toContentValues();
                        i++;
                    }

                    // Limpa todo o banco
                    DBManager.getInstance().deleteAll("Chat_roles");

                    // E agora reinsere
                    DBManager.getInstance().insertList("Chat_roles", values, true);
                }
            }
        });
    }

    @Override
    public void showConfirmDialog(final Team team) {
        final UserSettings userSettings = UserSettings.getUserSettings();
         // A team already set as primary or second only shows a toast, and no dialog opens.
         if (team.equals(userSettings.getPrimaryTeam()) || team.equals(userSettings.getSecondTeam())) {
            Toast.makeText(getActivity(), ResourceIds.StringIds.team_already_selected, Toast.LENGTH_SHORT).show();
        } else {
            ChooseTeamDialog dialog = ChooseTeamDialog.newInstance(team.id, false);

            dialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (team != null) {
                        Bundle bundle = getActivity().getIntent().getExtras();
                        // Without intent extras, the primary slot is used. When extras exist, the
                        // value stored under "equipeSelecionada" is used as is.
                        UserSettings.TEAM teamChoosed = UserSettings.TEAM.PRIMARY;
                        if (bundle != null) {
                            teamChoosed = (UserSettings.TEAM)bundle.getSerializable("equipeSelecionada");
                        }

                        long oldTeamId = userSettings.getTeamId(teamChoosed);
                        String eventName = "Team choose";
                        // An old id above 0 means the slot was already filled. In that case the
                        // event becomes "Team changed", the home matches are deleted, and the old
                        // team's championships are unselected before the new id is saved.
                        if (oldTeamId > 0) {
                            eventName = "Team changed";
                            MatchHome.deleteHomeMatches();
                            ChampionshipList.unSelectTeamChampionships(oldTeamId);
                        }
                        userSettings.updateTeam(teamChoosed, team.id);

                        // Tracking
                        HashMap<String, String> parameters = buildTeamParams(oldTeamId);
                        trackTeamChange(eventName, parameters);

                        // The last-update markers are reset before the settings sync and before
                        // the activity closes.
                        AppPreferences.resetLastUpdates();
                        UserSyncUtil.syncUserSettings(getActivity(), userSettings);
                        openDrawerAndFinish();
                    } else {
                        Toast.makeText(getActivity(), ResourceIds.StringIds.select_a_valid_team, Toast.LENGTH_SHORT).show();
                    }
                }

                private HashMap<String, String> buildTeamParams(long oldTeamId) {
                    HashMap<String, String> eventParams = new HashMap<>();
                    // A first choice gives {"Team": name}. A change gives "New Team" and "Old
                    // Team" built from each Team's toString.
                    if (oldTeamId > 0) {
                        Team oldTeam = Team.getTeam(oldTeamId);
                        eventParams.put("New Team", team.toString());
                        eventParams.put("Old Team", oldTeam.toString());
                    } else {
                        eventParams.put("Team", team.name);
                    }
                    return eventParams;
                }

                private void trackTeamChange(String eventName, HashMap<String, String> eventParams) {
                    AnalyticsEvents.trackTeamChosen(team);
                    AnalyticsEvents.trackWithParams(eventName, eventParams);
                }
            });

            FragmentManager fragmentManager = getChildFragmentManager();
            // The dialog is shown only while the activity is not finishing.
            if (fragmentManager != null && !getActivity().isFinishing()) {
                dialog.show(fragmentManager, "dialog");
            }
        }
    }

    /**
     * Retrofit 1 interface: get runs asynchronously and reports through the callback instead of
     * returning a value.
     */
    private interface ChatRoleRest {

        @GET("/chat_roles.json")
        void get(Callback<List<ChatRole>> callback);
    }
}
