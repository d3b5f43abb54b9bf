/*
 * Shows the community chat for the user's current team, which is read from user settings in
 * onAttach, under a banner the user can dismiss. onCreateView fills the header from the team and
 * sets the banner from a stored preference. It then registers a keyboard listener that hides the
 * banner while the keyboard is open, and places either a ChatFragment or an empty-state fragment
 * in a child container. The ChatFragment reports sent messages back through onSendMessage, and
 * activity results reaching this fragment are passed on to its children. onDestroy unregisters the
 * keyboard listener and drops the stored references.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drabeza.futebol.activity.ChooseMemeToShareActivity;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.activity.MemeDialogActivity;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.interfaces.OnKeyboardVisibilityListener;
import com.drabeza.futebol.util.ChatUser;
import com.drabeza.futebol.util.ChatUserFactory;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.KeyboardVisibility;
import com.drabeza.futebol.util.TeamLogoLoader;
import com.app.resources.ResourceIds;

import java.util.List;

import org.jivesoftware.smack.packet.Message;

public class CommunityFragment extends BaseAdFragment implements ChatFragment.SendMessageCallback, OnKeyboardVisibilityListener {

    private Team team;
    private ChatFragment chatFragment;

    private View bannerView;
    private KeyboardVisibility.KeyboardListener keyboardListener;
    /**
     * This config key's string resource gives the XMPP host that is passed to the chat fragment.
     */
    private final AppConfig.ConfigKey xmppHostServer = AppConfig.ConfigKey.XMPP_HOST_SERVER;

    @Override
    public void onAttach(Activity activity) {
        // The team is read before super.onAttach, and onCreateView, setupChatFragment and both
        // analytics calls use it; onCreateView dereferences it, so a current team must be set
        // before this fragment is attached.
        team = UserSettings.getUserSettings().getCurrentTeam();
        super.onAttach(activity);
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Community access is tracked only when the fragment becomes visible, not when it is
        // hidden.
        if(isVisibleToUser) {
            AnalyticsEvents.trackCommunityAccess(team);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateContent(inflater, ResourceIds.LayoutId.community_fragment, container);

        ImageView imageView = (ImageView) rootView.findViewById(ResourceIds.Id.community_image);
        TextView title  = (TextView) rootView.findViewById(ResourceIds.Id.community_title);
        TextView description  = (TextView) rootView.findViewById(ResourceIds.Id.community_description);

        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(getActivity(), description, FontUtils.FontWeight.ROBOTO_REGULAR);

        TeamLogoLoader.loadTeamLogo(team, imageView, actionBarActivity);

        // Text
        title.setText(getString(ResourceIds.StringIds.supporters_community_of_X, team.name));
        description.setText(ResourceIds.StringIds.comminuty_discusion_description);

        bannerView = rootView.findViewById(ResourceIds.Id.community_linear_content);

        // Tapping the banner hides it and stores the string "false" under
        // ShouldShowCommunityBanner, so updateBannerVisibility and onKeyboardVisibilityChanged
        // keep it hidden from then on.
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                AppPreferences.getInstance().put("ShouldShowCommunityBanner", Boolean.FALSE.toString());
            }
        });

        updateBannerVisibility();

        // The returned listener is kept so that onDestroy can unregister it.
        keyboardListener = KeyboardVisibility.addKeyboardListener(getActivity(), this);
        // Load chat fragment
        setupChatFragment();

        return rootView;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        // The preference is stored as text and defaults to "true" when absent. Once the banner is
        // dismissed, keyboard changes never bring it back; otherwise it is hidden while the
        // keyboard shows and shown again when the keyboard closes.
        Boolean shouldShow = Boolean.valueOf(AppPreferences.getInstance().get("ShouldShowCommunityBanner", Boolean.TRUE.toString()));
        if (shouldShow) {
            bannerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void updateBannerVisibility() {
        // This reads the same stored flag as the keyboard callback, so the banner starts visible
        // unless the user has dismissed it.
        boolean shouldShow = Boolean.valueOf(AppPreferences.getInstance().get("ShouldShowCommunityBanner", Boolean.TRUE.toString()));
        if(shouldShow) {
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreateView so the listener does not outlive the
        // fragment.
        KeyboardVisibility.removeKeyboardListener(getActivity(), keyboardListener);
        chatFragment = null;
        bannerView = null;
    }

    private void setupChatFragment() {

        // Nothing is set up once the fragment is detached.
        if (isDetached()) {
            return;
        }

        Fragment fragmentToSet;
        String chatRoom = team.main_chat;
        // A team without a main_chat room name gets the empty-state fragment instead of a chat.
        if (!TextUtils.isEmpty(chatRoom)) {

            ChatUser chatUser = ChatUserFactory.buildChatUser(User.getUser(), team.name);
            // This intent carries FROM=Community and FINISH_ACTIVITY_ON_ITEM_CLICK=true and is
            // passed to the chat fragment along with a LoginActivity intent.
            Intent intentImageSelection = new Intent(getActivity(), ChooseMemeToShareActivity.class);
            intentImageSelection.putExtra("FROM", "Community");
            intentImageSelection.putExtra("FINISH_ACTIVITY_ON_ITEM_CLICK", true);

            // This fragment is passed as the SendMessageCallback, so sent messages arrive in
            // onSendMessage.
            chatFragment = ChatFragment.newInstance(chatRoom, chatUser,
                    getString(xmppHostServer.getResId()), new Intent(actionBarActivity, LoginActivity.class), intentImageSelection, ResourceIds.DrawableId.chat_send_image_drawable, getString(ResourceIds.StringIds.tdu_url), this);
            chatFragment.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each list item is a Smack Message whose body holds JSON for a ChatMessage.
                    // Only messages with a non-empty image URL open MemeDialogActivity, with the
                    // URL wrapped in an ImageUrl under "url".
                    Message message = (Message) parent.getItemAtPosition(position);
                    ChatMessage chatMessage = new Gson().fromJson(message.getBody(), ChatMessage.class);
                    if(!TextUtils.isEmpty(chatMessage.getImageUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("url", new ImageUrl(chatMessage.getImageUrl()));
                        Intent intent = new Intent(getActivity(), MemeDialogActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            chatFragment.setParticipants(ReportChat.getAllIds());
            fragmentToSet = chatFragment;
        } else {
            EmptyStateFragment emptyState = new EmptyStateFragment();
            emptyState.setTitle(getString(ResourceIds.StringIds.without_chat_room_to_your_team));
            fragmentToSet = emptyState;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(ResourceIds.Id.community_frame_content, fragmentToSet);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost that this replacement may be lost when that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onSendMessage(ChatMessage message) {
        AnalyticsEvents.trackCommunityComment(team, message);
        // After tracking, the soft keyboard is hidden using the focused view's window token, so
        // this needs a view in the activity to hold focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Forwards the result to the child fragments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // getFragments can return null and can hold null slots, so both are skipped; this lets
        // children such as the chat fragment receive results routed to this fragment.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments != null){
            for(Fragment f : fragments) {
                if (f != null){
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
