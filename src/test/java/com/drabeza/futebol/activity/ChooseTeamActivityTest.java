package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choosing the team: the first one among the teams of the bundled championships, the second one
 * by searching all teams; the confirmed choice is saved and opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class ChooseTeamActivityTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void theConfirmedFirstTeamIsSavedAndOpensTheDrawer() throws Exception {
        FragmentActivity activity = (FragmentActivity) Hosts.open(
                new Intent(RuntimeEnvironment.getApplication(), ChooseTeamActivity.class)).get();
        BaseChooseTeamFragment fragment = (BaseChooseTeamFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.Id.container);
        assertTrue(Hosts.texts(fragment.getView()), Hosts.texts(fragment.getView()).contains("Flamengo"));

        confirm(fragment, 101L);

        assertEquals(101L, UserSettings.getUserSettings().getPrimaryTeam().id.longValue());
        assertEquals(DrawerActivity.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecondTeamIsFoundBySearching() throws Exception {
        Hosts.chooseTeam(101);
        FragmentActivity activity = (FragmentActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(),
                ChooseOtherTeamActivity.class).putExtra("equipeSelecionada", UserSettings.TEAM.SECOND)).get();
        final BaseChooseTeamFragment fragment = (BaseChooseTeamFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.Id.container);
        ((EditText) fragment.getView().findViewById(ResourceIds.Id.step1_escolher_time_search_view)).setText("Santos");
        assertTrue(Hosts.idleUntil(3000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return Hosts.texts(fragment.getView()).contains("Santos");
            }
        }));

        confirm(fragment, 201L);

        assertEquals(201L, UserSettings.getUserSettings().getSecondTeam().id.longValue());
        assertEquals(101L, UserSettings.getUserSettings().getPrimaryTeam().id.longValue());
        assertEquals(DrawerActivity.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
    }

    /** What a tap on the team does: the confirmation dialog, then its confirm button. */
    private static void confirm(BaseChooseTeamFragment fragment, long teamId) {
        fragment.showConfirmDialog(Team.getTeam(teamId));
        Hosts.idle(100);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog");
        dialog.getView().findViewById(ResourceIds.Id.btn_confirm).performClick();
    }
}
