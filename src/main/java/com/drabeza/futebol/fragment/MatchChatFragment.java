/*
 * Hosts a match chat room as a child ChatFragment and adds match behaviour around it. onAttach
 * reads the match id from the activity's "idPartida" extra; onCreateView picks a room, loads the
 * child fragment, restores unsent text and, when the "weWon" extra is true, opens a share dialog
 * for the latest live feed. While the fragment is resumed, a local broadcast receiver moves the
 * chat to the room stored in MatchInfo. Long-pressing a message sends a report to the server, and
 * a saved report is recorded locally and its id list pushed back to the chat; tapping a message
 * with an image opens it in a separate activity. Activity results are forwarded to child
 * fragments.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.drabeza.futebol.activity.ChooseMemeToShareActivity;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.activity.MemeDialogActivity;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.MatchInfo;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.fragment.dialog.ShareDialog;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.ChatUser;
import com.drabeza.futebol.util.ChatUserFactory;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;

public class MatchChatFragment extends BaseAdFragment implements ChatFragment.SendMessageCallback {

    /**
     * Its resource id supplies the XMPP host string passed to ChatFragment.newInstance.
     */
    private final AppConfig.ConfigKey xmppHostServerType = AppConfig.ConfigKey.XMPP_HOST_SERVER;
    private ChatFragment chatFragment;
    private StadiumMatch stadiumMatch;
    private Team team;
    private Long matchId;
    /**
     * loadChatFragment returns early while this is false; onCreateView and onResume set it true
     * before loading the chat or registering the receiver.
     */
    private boolean ready = true;

    /**
     * The new room is read from stored MatchInfo, not from the intent. It is accepted only if it
     * is non-empty and contains "@", the same test loadChatFragment uses; the first valid room
     * creates the child fragment and later ones call changeRoom on it.
     */
    private BroadcastReceiver chatChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            MatchInfo matchInfo = MatchInfo.getMatchInfo(matchId);
            String newChatRoom = matchInfo.chat;
            if (!TextUtils.isEmpty(newChatRoom) && newChatRoom.contains("@")) {
                if (chatFragment == null) {
                    loadChatFragment(newChatRoom);
                } else {
                    chatFragment.changeRoom(newChatRoom);
                }
            }
        }
    };

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tutorial dialog needs an activity, so neither it nor the access event runs without
        // one.
        if (isVisibleToUser && getActivity() != null) {
            showTutorialOnce();
            AnalyticsEvents.trackMatchDetailsAccess("Chat", stadiumMatch);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The id arrives as a string extra; Long.valueOf throws NumberFormatException if it is
        // missing or not numeric.
        matchId = Long.valueOf(getActivity().getIntent().getStringExtra("idPartida"));
        stadiumMatch = StadiumMatch.getStadiumMatch(matchId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.inflateContent(inflater, ResourceIds.LayoutId.soccer_chat_fragment, container);
        ready = true;
        // Boolean.valueOf gives true only for "true" in any letter case, so a missing extra means
        // false.
        boolean weWon = Boolean.valueOf(getActivity().getIntent().getStringExtra("weWon")).booleanValue();

        team = UserSettings.getUserSettings().getCurrentTeam();
        MatchInfo matchInfo = MatchInfo.getMatchInfo(matchId);
        Match match = Match.getMatch(matchId);

        // Keep the current room if it is the match or team room, otherwise fall back to the user's team room or the match room
        String chat = null;
        // Example: with matchInfo.chat empty and the user's team id equal to match.away_team_id,
        // the away team's main_chat is used; the local team variables below hide the field, which
        // keeps the user's team.
        if (!TextUtils.isEmpty(matchInfo.chat) && (matchInfo.chat.equals(match.main_chat) || matchInfo.chat.equals(team.main_chat))) {
            chat = matchInfo.chat;
        } else if (match.home_team_id != null && team.id.equals(match.home_team_id)) {
            Team team = Team.getTeam(match.home_team_id);
            chat = team.main_chat;
        } else if (match.away_team_id != null && team.id.equals(match.away_team_id)) {
            Team team = Team.getTeam(match.away_team_id);
            chat = team.main_chat;
        } else {
            chat = match.main_chat;
        }

        // chatFragment is assigned only when the room passes the "@" test, so the text restore
        // below is skipped when the empty state was loaded instead.
        loadChatFragment(chat);

        if (savedInstanceState != null) {
            // Restores the unsent input that onSaveInstanceState stored under "TEXT".
            if (savedInstanceState.containsKey("TEXT") && this.chatFragment != null) {
                this.chatFragment.setPendingText(savedInstanceState.getString("TEXT"));
            }
        }

        if (weWon) {
            LiveFeed lastLiveFeed = LiveFeed.getLastLiveFeed(stadiumMatch.id);
            ShareDialog shareDialog = ShareDialog.newLiveFeedInstance(stadiumMatch, lastLiveFeed);
            FragmentManager fragmentManager = getChildFragmentManager();
            // The dialog is shown only while the activity is alive and the fragment attached;
            // otherwise it is skipped without notice.
            if (getActivity() != null && fragmentManager != null && !getActivity().isFinishing() && !isDetached()) {
                shareDialog.show(fragmentManager, "dialog");
            }
        }

        return view;
    }

    /**
     * On success the report is stored locally and the chat's reported ids are refreshed; on
     * failure only a toast is shown and nothing is stored, so the same message can be reported
     * again.
     */
    private void reportChat(final ReportChat report) {

        DrabezaAPIClient.getInstance().reportChatMessage(spiceManager, report, new RequestListener<Map>() {

            @Override
            public void onRequestSuccess(Map result) {
                handleReportSaved(result);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                Toast.makeText(actionBarActivity, ResourceIds.StringIds.error_not_connected, Toast.LENGTH_SHORT).show();
            }

            public void handleReportSaved(Map result) {
                // The local insert runs even when the fragment is gone; only the chat refresh
                // needs the fragment to be attached.
                report.insert();
                if (getActivity() != null && !isDetached() && chatFragment != null) {
                    chatFragment.setParticipants(ReportChat.getAllIds());
                }
            }

        });
    }

    private void loadChatFragment(String mainChatRoom) {
        // getString and the child fragment manager need an attached fragment, so the method stops
        // early when there is none.
        if (getActivity() == null || !isAdded() || !ready) {
            return;
        }

        Match m = Match.getMatch(stadiumMatch.id);
        // The chat sender is built from the signed-in user with the current team's name.
        ChatUser from = ChatUserFactory.buildChatUser(User.getUser(), team.name);
        Intent intent;
        Fragment fragment;

        // A room address without "@" is not used; the child becomes an empty state fragment
        // instead.
        if (!TextUtils.isEmpty(mainChatRoom) && mainChatRoom.contains("@")) {
            // Intent for choosing an image to send, flagged so the chooser finishes once an item
            // is picked.
            intent = new Intent(getActivity(), ChooseMemeToShareActivity.class);
            intent.putExtra("FROM", "Chat");
            intent.putExtra("FINISH_ACTIVITY_ON_ITEM_CLICK", true);

            chatFragment = ChatFragment.newInstance(mainChatRoom,
                    from,
                    getString(xmppHostServerType.getResId()),
                    new Intent(getActivity(), LoginActivity.class),
                    intent,
                    ResourceIds.DrawableId.chat_send_image_drawable,
                    this.getString(ResourceIds.StringIds.tdu_url), this);

            // The listeners are attached to chatFragment, so it has to be assigned before this
            // call.
            setChatListeners();
            fragment = chatFragment;
            // Passes the ids of messages already reported from this device.
            chatFragment.setParticipants(ReportChat.getAllIds());
        } else {
            fragment = new EmptyStateFragment();
            // Logs a non-fatal exception with the match and its main_chat so the missing room can
            // be traced; the user sees the empty state.
            Crashlytics.logException(new NullPointerException("failed to load chat fragment match: " + m + ", m.main_chat: " + (m != null ? m.main_chat : null)));
        }

        FragmentManager fmanager = getChildFragmentManager();
        FragmentTransaction transaction = fmanager.beginTransaction();
        transaction.replace(ResourceIds.Id.chat_view, fragment);
        // commitAllowingStateLoss lets the swap go through even after the state was saved, for
        // example when the broadcast arrives late, at the cost of the change being lost if that
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void setChatListeners() {
        chatFragment.setItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {

                // The message body is JSON that Gson maps to a ChatMessage.
                final Message message = (Message) parent.getItemAtPosition(position);
                final ChatMessage chatMessage;
                Gson gson = new Gson();
                chatMessage = gson.fromJson(message.getBody(), ChatMessage.class);

                // Messages already reported still consume the long press, returning true, but no
                // dialog opens.
                if (ReportChat.getAllIds().contains(chatMessage.getId())) {
                    return true;
                }

                new AlertDialog.Builder(actionBarActivity)
                        .setMessage(actionBarActivity.getString(ResourceIds.StringIds.inappropriate_message))
                        .setNegativeButton(actionBarActivity.getString(android.R.string.cancel), null)
                        .setPositiveButton(actionBarActivity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ReportChat report = new ReportChat();
                                report.messageId = chatMessage.getId();
                                // The report always names the match's main room, even when another
                                // room is shown.
                                report.chatRoom = Match.getMatch(matchId).main_chat;
                                // Example: with no sender in the payload and an XMPP from value of
                                // "room@host/abc", the id becomes "abc"; a value without "/"
                                // leaves it unset.
                                if (!TextUtils.isEmpty(chatMessage.getFrom())) {
                                    report.facebookId = chatMessage.getFrom();
                                } else {
                                    String[] fromParts = message.getFrom().split("/");
                                    if (fromParts.length > 1) {
                                        report.facebookId = fromParts[1];
                                    }
                                }

                                if (!TextUtils.isEmpty(chatMessage.getName())) {
                                    report.userName = chatMessage.getName();
                                } else {
                                    report.userName = team.name;
                                }

                                report.message = chatMessage.getMessage();
                                if (!TextUtils.isEmpty(chatMessage.getImageUrl())) {
                                    // Example: text "hi" with image u gives "hi, ImageUrl: u",
                                    // while an image without text gives "ImageUrl:u" with no
                                    // space.
                                    report.message = !TextUtils.isEmpty(report.message) ?
                                            report.message + ", ImageUrl: " + chatMessage.getImageUrl() : "ImageUrl:" + chatMessage.getImageUrl();
                                }


                                User u = User.getUser();
                                // Reporter fields are filled only for a signed-in user; otherwise
                                // a fixed name marks the report as anonymous.
                                if (u != null) {
                                    report.reporterFacebookId = u.fbid;
                                    report.reporterName = u.nickname;
                                } else {
                                    report.reporterName = "User not signed in";
                                }


                                reportChat(report);
                            }

                        }).show();

                return true;
            }
        });

        chatFragment.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message item = (Message) parent.getItemAtPosition(position);
                Gson gson = new Gson();
                ChatMessage chatMessage = gson.fromJson(item.getBody(), ChatMessage.class);
                // Only messages carrying an image react to taps; the URL is wrapped in ImageUrl
                // under the "url" key for the viewer activity.
                if (!TextUtils.isEmpty(chatMessage.getImageUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("url", new ImageUrl(chatMessage.getImageUrl()));
                    Intent intent = new Intent(getActivity(), MemeDialogActivity.class);
                    intent.putExtras(bundle);
                    MatchChatFragment.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the unsent input under "TEXT" so onCreateView can restore it.
        if (this.chatFragment != null && this.chatFragment.getMessageInput() != null) {
            outState.putString("TEXT", this.chatFragment.getMessageInput().getText().toString());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        ready = true;
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("CHAT_CHANGE_INTENT_FILTER");
        // The receiver is registered here and unregistered in onPause, so room changes apply only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(chatChangeReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(chatChangeReceiver);
        super.onPause();
    }

    private void showTutorialOnce() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(actionBarActivity);
        // The flag is written right after the dialog is shown, whether or not the user reads it,
        // so it appears once per preference store; commit writes it synchronously.
        boolean isShow = prefs.getBoolean("IS_TUTORIAL_SHOW", false);
        if (!isShow) {
            new AlertDialog.Builder(actionBarActivity)
                    .setMessage(actionBarActivity.getString(ResourceIds.StringIds.make_the_game_fun))
                    .setTitle(actionBarActivity.getString(ResourceIds.StringIds.make_the_game_fun_title))
                    .setPositiveButton(actionBarActivity.getString(android.R.string.ok), null)
                    .show();
            prefs.edit().putBoolean("IS_TUTORIAL_SHOW", true).commit();
        }
    }

    @Override
    public void onSendMessage(ChatMessage msg) {
        AnalyticsEvents.trackMatchComment(stadiumMatch, msg);
        // After each sent message the keyboard is hidden from the focused view; if nothing has
        // focus, nothing happens.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null child fragment gets the same result, so requests started from a child
        // such as the chat can see their outcome.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
