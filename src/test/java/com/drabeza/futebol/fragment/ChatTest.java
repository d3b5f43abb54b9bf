/*
 * Exercises the chat against a running XMPP server through Hosts, with team 101 chosen. The first
 * test opens the match centre of match 1009 and finds the ChatFragment nested in its
 * MatchChatFragment tab. There it sends text, sends a meme chosen in the picker activity, opens
 * and reports a message, and then moves to the match's room. The second test reaches the chat from
 * the home screen's community tab. The third posts from a separate Smack connection and checks
 * that a guest sees the message but is sent to LoginActivity on trying to write. send() and last()
 * both read the message ListView, whose items are Smack Messages with a JSON ChatMessage body.
 */
package com.drabeza.futebol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.activity.MemeDialogActivity;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.MatchInfo;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.helper.ConnectionChatHelper;
import com.drabeza.futebol.util.ChatUser;
import com.google.gson.Gson;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

/**
 * The chat rooms on the XMPP server (prosody, stubs/prosody), for a signed-in fan of Flamengo:
 * the match centre of match 1009, which Flamengo plays, and the home screen's community tab both
 * open Flamengo's room; the match centre can move to the match's room. A guest reads the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(101);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /** The network comes up, with the type names a device gives. */
    private void networkUp() {
        // Each network's type name is set to "WIFI" or "MOBILE" according to its type. The
        // connectivity broadcast then tells listeners that the network has changed.
        for (NetworkInfo network : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Sends the text, accepting the terms of use that the first message asks for, until the room echoes it. */
    private static boolean send(final ChatFragment chat, final String text) throws Exception {
        final ListView messages = (ListView) chat.getView().findViewById(ResourceIds.Id.listview);
        chat.getMessageInput().requestFocus(); // typed in, as a fan does
        chat.getMessageInput().setText(text);
        chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
        // The first message on an account asks for the terms of use. When that dialog is showing
        // it is accepted; otherwise there is nothing to accept.
        if (ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits up to 20000 ms. Each poll taps send again, since the first tap can come before the
        // room is joined. The wait ends once the last item in the list carries the text.
        return Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
                // The count is checked first, so last() never asks for index -1 on an empty list.
                return messages.getAdapter().getCount() > 0 && text.equals(last(messages).getMessage());
            }
        });
    }

    private static ChatMessage last(ListView messages) {
        // The last list item is a Smack Message, and its body is a ChatMessage in JSON that Gson
        // turns back into the bean.
        Message message = (Message) messages.getAdapter().getItem(messages.getAdapter().getCount() - 1);
        return new Gson().fromJson(message.getBody(), ChatMessage.class);
    }

    @Test
    public void aFanSendsTextAndAMemeInTheRoomAndReportsAMessage() throws Exception {
        Hosts.signIn("token-carla");
        ActivityController<? extends Activity> controller = Hosts.open(new Intent(app, LiveFeedActivity.class)
                .putExtra("idPartida", "1009").putExtra("FROM", "Live Matches"));
        final FragmentActivity activity = (FragmentActivity) controller.get();
        // A one-element array lets the anonymous Condition hand out the fragment it finds.
        final ChatFragment[] chat = new ChatFragment[1];
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                Fragment tabs = activity.getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
                // The match centre's tabs are child fragments of the container fragment, and the
                // chat sits one level further down, inside MatchChatFragment.
                for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
                    if (tab instanceof MatchChatFragment) {
                        chat[0] = (ChatFragment) tab.getChildFragmentManager().findFragmentById(ResourceIds.Id.chat_view);
                    }
                }
                // The fragment must also have a view, because send() and the message list both
                // read views from it.
                return chat[0] != null && chat[0].getView() != null;
            }
        }));
        // Brought up only once the chat fragment exists, so the chat can react to the connectivity
        // broadcast.
        networkUp();
        final ListView messages = (ListView) chat[0].getView().findViewById(ResourceIds.Id.listview);
        // The "connected" message labels the failure if the text never comes back from the room.
        assertTrue("connected", send(chat[0], "Vamos, Mengão!"));

        // A meme from the picker goes in as an image.
        chat[0].getView().findViewById(ResourceIds.Id.chat_activity_enviar_imagem).performClick();
        // The meme picker is started for a result. The test opens the same intent itself, since
        // Robolectric does not launch started activities.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        final Activity picker = Hosts.open(pick).get();
        final GridView memes = (GridView) picker.findViewById(ResourceIds.Id.gridview);
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                // The picker's grid fills in asynchronously, and the wait lasts until it holds all
                // three memes.
                return memes.getAdapter().getCount() == 3;
            }
        }));
        // Tapping the first meme sets the picker's result and finishes it.
        memes.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The result is handed back with the same intent, so that ShadowActivity can match it to
        // the pending request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue("image", Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                // An image message is recognised by its image URL, not by text.
                return "http://localhost:8765/res/memes/share/gol.png".equals(last(messages).getImageUrl());
            }
        }));

        // Tapping the image opens it full screen.
        messages.performItemClick(null, messages.getAdapter().getCount() - 1, 0);
        assertEquals(MemeDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A long press reports the message.
        final String reported = last(messages).getId();
        messages.getOnItemLongClickListener().onItemLongClick(messages, null, messages.getAdapter().getCount() - 1, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("reported", Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                // ReportChat.getAllIds returns the ids of the messages reported so far; the report
                // counts once this message's id is among them.
                return ReportChat.getAllIds().contains(reported);
            }
        }));

        // The fan leaves Flamengo's room for the match's.
        activity.findViewById(ResourceIds.Id.general_option).performClick(); // shows both rooms
        activity.findViewById(ResourceIds.Id.general_option).performClick(); // picks the match's
        // The match's room name comes from the stored match 1009.
        final String matchRoom = Match.getMatch(1009L).main_chat;
        assertTrue("moved", Hosts.idleUntil(5000, new Hosts.Condition() {
            public boolean holds() {
                // roomName is not exposed, so it is read by reflection until the fragment has
                // joined the match's room.
                return matchRoom.equals(ReflectionHelpers.getField(chat[0], "roomName"));
            }
        }));
        // The chosen room is also recorded on match 1009's MatchInfo.
        assertEquals(matchRoom, MatchInfo.getMatchInfo(1009L).chat);
    }

    @Test
    public void theTeamsCommunityChats() throws Exception {
        Hosts.signIn("token-carla");
        // Signed in first, so that sending is allowed and only the terms of use stand in the way.
        ChatFragment chat = communityChat(Hosts.open(new Intent(app, DrawerActivity.class)).get());
        // the terms of use, closed with Back, are asked for again
        chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
        // Cancelling works like pressing Back: it closes the terms without accepting them, so
        // send() meets the dialog again and accepts it.
        ShadowAlertDialog.getLatestDialog().cancel();
        // A short idle lets the cancel be processed before the next tap.
        Hosts.idle(100);
        assertTrue(send(chat, "Saudações rubro-negras!"));
    }

    @Test
    public void aGuestReadsTheTeamsRoomAndSignsInToWrite() throws Exception {
        // a signed-in fan in Flamengo's room has written there
        ChatUser fan = new ChatUser("1000004", "1000004", "secret", "1000004", "Rafa Souza", "Flamengo", null, false);
        // A one-element array lets the callback hand out the connection, which is read right after
        // connectAndLogin returns.
        final Connection[] connection = new Connection[1];
        ConnectionChatHelper.connectAndLogin(app, "localhost", fan, new ConnectionChatHelper.OnConnectionCompleted() {
            public void onConnCompleted(Connection conn, Exception exception) {
                connection[0] = conn;
            }
        });
        // The separate connection is closed in finally, whatever the checks below do.
        try {
            // Team 101's community room, joined by the separately logged-in fan.
            MultiUserChat room = new MultiUserChat(connection[0], Team.getTeam(101L).main_chat);
            room.join(fan.nickname);
            room.sendMessage(new Gson().toJson(new ChatMessage(fan.userId, UUID.randomUUID().toString(), ChatMessage.MessageType.TEXT,
                    null, "Quem vem pro Maracanã?", fan.name, null, "101", fan.teamName)));

            // The drawer is opened without signing in, so the app reads the room as a guest.
            Activity activity = Hosts.open(new Intent(app, DrawerActivity.class)).get();
            final ChatFragment chat = communityChat(activity);
            // The guest's list has to show the message posted over the other connection.
            assertTrue(Hosts.idleUntil(20000, new Hosts.Condition() {
                public boolean holds() {
                    return "Quem vem pro Maracanã?".equals(last((ListView) chat.getView().findViewById(ResourceIds.Id.listview)).getMessage());
                }
            }));
            // A guest tapping send is sent to sign in rather than shown the terms of use.
            chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
            ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(1001, login.requestCode & 0xffff); // a nested fragment's request code in the low 16 bits
        } finally {
            connection[0].disconnect();
        }
    }

    /** The home screen's community tab, a swipe at a time (matches, championships, news, community), online. */
    private ChatFragment communityChat(Activity drawer) {
        // The home fragment is registered under the name of Screen.MAIN.
        Fragment home = ((DrawerActivity) drawer).getSupportFragmentManager().findFragmentByTag(FragmentFactory.Screen.MAIN.name());
        // Moves the pager from page 1 to page 3, the community tab, one page at a time, idling 100
        // ms after each move.
        for (int tab = 1; tab <= 3; tab++) {
            ((ViewPager) home.getView().findViewById(ResourceIds.Id.pager)).setCurrentItem(tab);
            Hosts.idle(100);
        }
        // The network is brought up once the community page is showing, so its chat can connect.
        networkUp();
        // Hosts.child finds the CommunityFragment among the home fragment's children, and the chat
        // sits in its community_frame_content.
        return (ChatFragment) Hosts.child(home, CommunityFragment.class).getChildFragmentManager()
                .findFragmentById(ResourceIds.Id.community_frame_content);
    }
}
