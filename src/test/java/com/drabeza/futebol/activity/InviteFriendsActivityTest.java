/*
 * Drives the invite flow from ticket release to sharing. setUp backdates the invite first run by
 * four days so that opening the drawer releases the first lot of tickets. It also registers media
 * info for the ticket-send sound and installs WhatsApp and Facebook as share targets. The test
 * then follows the released-tickets dialog into the invite list and spends one ticket per share
 * button, checking that the stored count goes 5, 4, 3 and which activity each share starts.
 * Hosts.start and Hosts.stop bracket the test.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.fragment.dialog.TicketsAvailableDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Invites with the tickets of the first lot, released by the drawer four days after its first run.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        // Four days ago is past the three ticketless days, so the first lot is due when the drawer
        // opens. The time is stored as a decimal string of epoch milliseconds.
        AppPreferences.getInstance().put(AppPreferences.PrefKey.INVITE_FIRST_RUN, "" + (System.currentTimeMillis() - Duration.ofDays(4).toMillis()));
        // ShadowMediaPlayer only plays a data source it has media info for. This registers the
        // ticket-send sound with a 100 ms duration and no preparation delay, so spending a ticket
        // can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + ResourceIds.SoundId.ticket_send),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        // Installed so that the WhatsApp and Facebook buttons on a ticket have a package to share
        // to.
        Hosts.installShareTarget("com.whatsapp");
        Hosts.installShareTarget("com.facebook.katana");
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void aTicketInvitesThroughWhatsAppAnotherAsksForFacebookSignIn() throws Exception {
        Hosts.chooseTeam(101);
        DrawerActivity drawer = (DrawerActivity) Hosts.open(new Intent(app, DrawerActivity.class)).get();
        // the first lot is released, and its dialog leads to the invites
        assertEquals("5", AppPreferences.getInstance().get(AppPreferences.PrefKey.INVITE_TICKETS));
        // The released-tickets dialog is looked up by its class name, which is the tag it is shown
        // under.
        DialogFragment released = (DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag(TicketsAvailableDialog.class.getName());
        released.getView().findViewById(ResourceIds.Id.btn_invite).performClick();
        // The invite button's intent is read from what Hosts recorded, then opened as a real
        // activity on the next lines.
        Intent opened = Hosts.nextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), opened.getComponent().getClassName());
        Activity invites = Hosts.open(opened).get();
        ListView list = (ListView) invites.findViewById(ResourceIds.Id.friends_in_app_list);
        // headers: the lot's card, then the five tickets
        list.getAdapter().getView(1, null, list).findViewById(ResourceIds.Id.whatsapp).performClick();
        Hosts.idle(1000); // the ticket slides out
        // Read after the idle, when the slid-out ticket has been spent: 5 - 1 = 4.
        assertEquals("4", AppPreferences.getInstance().get(AppPreferences.PrefKey.INVITE_TICKETS));
        Intent shared = Hosts.nextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(ResourceIds.StringIds.torcedometro_invite_message)));

        // Row 1 again: once the first ticket has left the list, the next ticket takes position 1.
        list.getAdapter().getView(1, null, list).findViewById(ResourceIds.Id.facebook).performClick();
        Hosts.idle(1000);
        // The Facebook share also spends a ticket (4 - 1 = 3) before anything else happens.
        assertEquals("3", AppPreferences.getInstance().get(AppPreferences.PrefKey.INVITE_TICKETS));
        // With no Facebook session open, the Facebook button leads to LoginActivity instead of a
        // share intent.
        assertEquals(LoginActivity.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
    }
}
