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
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.DefaultActionBarActivity;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.activity.MemeDialogActivity;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.service.BundleLoaderService;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.google.gson.Gson;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The chat rooms on the XMPP server (prosody, stubs/prosody), for a signed-in fan of Flamengo:
 * the match centre of match 1009, which Flamengo plays, and the home screen's community tab both
 * open Flamengo's room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        app.startService(new Intent(app, BundleLoaderService.class));
        Hosts.runStartedServices();
        UserSettings.getUserSettings().updateTeam(UserSettings.TEAM.PRIMARY, 101L);
        UserSettings.getUserSettings().update();
        new User(GraphObject.Factory.create(new JSONObject("{\"id\":\"1000003\",\"name\":\"Carla Lima\"}"), GraphUser.class)).insert();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /** The network comes up, with the type names a device gives. */
    private void networkUp() {
        for (NetworkInfo network : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Sends the text, accepting the terms of use that the first message asks for, until the room echoes it. */
    private static boolean send(final ChatFragment chat, final String text) throws Exception {
        final ListView messages = (ListView) chat.getView().findViewById(ResourceIds.Id.listview);
        chat.getMessageInput().setText(text);
        chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
        if (ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                chat.getView().findViewById(ResourceIds.Id.chat_activity_enviar_comantario).performClick();
                return messages.getAdapter().getCount() > 0 && text.equals(last(messages).getMessage());
            }
        });
    }

    private static ChatMessage last(ListView messages) {
        Message message = (Message) messages.getAdapter().getItem(messages.getAdapter().getCount() - 1);
        return new Gson().fromJson(message.getBody(), ChatMessage.class);
    }

    @Test
    public void aFanSendsTextAndAMemeInTheRoomAndReportsAMessage() throws Exception {
        ActivityController<? extends Activity> controller = Hosts.open(new Intent(app, LiveFeedActivity.class)
                .putExtra("idPartida", "1009").putExtra("FROM", "Live Matches"));
        final FragmentActivity activity = (FragmentActivity) controller.get();
        final ChatFragment[] chat = new ChatFragment[1];
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                Fragment tabs = activity.getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
                for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
                    if (tab instanceof MatchChatFragment) {
                        chat[0] = (ChatFragment) tab.getChildFragmentManager().findFragmentById(ResourceIds.Id.chat_view);
                    }
                }
                return chat[0] != null && chat[0].getView() != null;
            }
        }));
        networkUp();
        final ListView messages = (ListView) chat[0].getView().findViewById(ResourceIds.Id.listview);
        assertTrue("connected", send(chat[0], "Vamos, Mengão!"));

        // A meme from the picker goes in as an image.
        chat[0].getView().findViewById(ResourceIds.Id.chat_activity_enviar_imagem).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        final Activity picker = Hosts.open(pick).get();
        final GridView memes = (GridView) picker.findViewById(ResourceIds.Id.gridview);
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                return memes.getAdapter().getCount() == 3;
            }
        }));
        memes.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue("image", Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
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
                return ReportChat.getAllIds().contains(reported);
            }
        }));
        controller.pause().stop().destroy();
    }

    @Test
    public void theTeamsCommunityChats() throws Exception {
        final DefaultActionBarActivity activity = Robolectric.buildActivity(DefaultActionBarActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                FragmentFactory.getInstance().createTabbedFragment(FragmentFactory.Screen.MAIN, new Bundle())).commit();
        final ChatFragment[] chat = new ChatFragment[1];
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                ViewPager tabs = find(activity.getWindow().getDecorView(), ViewPager.class);
                tabs.setCurrentItem(Math.min(3, tabs.getCurrentItem() + 1)); // swiped to the fourth tab, community
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (Fragment tab : activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments()) {
                    if (tab instanceof CommunityFragment) {
                        chat[0] = (ChatFragment) tab.getChildFragmentManager().findFragmentById(ResourceIds.Id.community_frame_content);
                    }
                }
                return chat[0] != null && chat[0].getView() != null;
            }
        }));
        networkUp();
        assertTrue(send(chat[0], "Saudações rubro-negras!"));
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
