/*
 * Shows the user's Facebook friends, loaded through a Loader into InviteFriendsCursorAdapter,
 * below header cards chosen by the current InviteTicketsState. Outside the ENDLESS state, an info
 * card is shown. Unless the first lot is unavailable, one ticket header is also added for each
 * stored ticket. Tapping a ticket's WhatsApp or Facebook button slides the ticket out, decrements
 * and stores the count, refreshes the card when the count reaches zero, and asks the host
 * activity, through InviteFriendsCallback, to send the invite. In the ENDLESS state a single card
 * shares at once without using tickets. A login footer is shown while no Facebook session is open,
 * and is removed once a login returns with one open.
 */
package com.drabeza.futebol.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.facebook.Session;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.adapter.InviteFriendsCursorAdapter;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.enumeration.InviteTicketsState;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.interfaces.InviteFriendsCallback;
import com.drabeza.futebol.social.SocialShareHelper;
import com.drabeza.futebol.social.share.platform.FacebookShare;
import com.drabeza.futebol.social.share.platform.WhatsAppShare;
import com.drabeza.futebol.util.FontUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InviteFriendsFragment extends BaseAdFragment implements LoaderManager.LoaderCallbacks {
    
    /**
     * Replaced by a new player each time a ticket animation starts.
     */
    private MediaPlayer player;

    /**
     * Picked at random once per instance; it is the id given to initLoader in onCreateView.
     */
    private int loaderId = new Random().nextInt();
    private FacebookTicketClickListener facebookClickListener;    
    private InviteFriendsCursorAdapter adapter;
    private WhatsAppTicketClickListener whatsAppClickListener;
    private TextView subtitleView;
    private View endlessTicketsHeader;
    private View loginFooter;
    /**
     * Number of unsent tickets, read from the INVITE_TICKETS preference in onCreateView and
     * written back after each send. It also decides between sold-out and available text in
     * updateInfoCard.
     */
    private int ticketCount;
    private View infoCardHeader;
    private ListView friendsListView;
    /**
     * Entry i is the header view for ticket lot i, the same index stored as the tag on its
     * buttons. Views stay here after leaving the ListView, so the indexes never shift.
     */
    private List<View> ticketViews = new ArrayList<View>();
    /**
     * Lots already animating or sent. Entries are only ever added, so a lot cannot be sent twice.
     */
    private List<Integer> sentTicketIndexes = new ArrayList<Integer>();
    private ProgressBar friendsProgressBar;
    
    public static int defaultResult = 0;

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        showFriendsCursor(loader, (Cursor) data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancelled is set every time the fragment starts, and this class sets no other result.
        getActivity().setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View homeViewLayout = inflateContent(inflater, ResourceIds.LayoutId.invite_friends_fragment, container);
        friendsListView = (ListView) homeViewLayout.findViewById(ResourceIds.Id.friends_in_app_list);
        friendsProgressBar = (ProgressBar) homeViewLayout.findViewById(ResourceIds.Id.convidar_amigos_progress_bar);

        // Click listeners
        facebookClickListener = new FacebookTicketClickListener();
        whatsAppClickListener = new WhatsAppTicketClickListener();

        // Ticket information
        InviteTicketsState currentState = InviteTicketsState.getCurrentState(getActivity());
        // The preference is stored as text. When nothing is stored, the default "0" gives zero
        // tickets, and no ticket views are built.
        ticketCount = Integer.parseInt(AppPreferences.getInstance().get(AppPreferences.PrefKey.INVITE_TICKETS.name(), "0"));

        // Friends list header
        View listHeader = View.inflate(getActivity(), ResourceIds.LayoutId.friends_list_header, null);
        TextView title = (TextView) listHeader.findViewById(ResourceIds.Id.title);
        subtitleView = (TextView) listHeader.findViewById(ResourceIds.Id.subtitle);
        // Default subtitle, replaced by the login prompt below when there is no open Facebook
        // session.
        subtitleView.setText(ResourceIds.StringIds.invite_friends_subtitle);
        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(getActivity(), subtitleView, FontUtils.FontWeight.ROBOTO_REGULAR);

        // Header views appear in the order they are added. For lot states that order is info card,
        // then tickets, then friends title. For ENDLESS it is endless card, then friends title.
        if (!currentState.equals(InviteTicketsState.ENDLESS)) {
            // Info notification card and lateral tickets if user has regular lots
            infoCardHeader = View.inflate(getActivity(), ResourceIds.LayoutId.friends_info_card_header, null);
            updateInfoCard(currentState);
            friendsListView.addHeaderView(infoCardHeader);

            // In FIRST_LOT_UNAVAILABLE only the card is shown, and ticketViews stays empty.
            if (!currentState.equals(InviteTicketsState.FIRST_LOT_UNAVAILABLE)) {
                // Views are created in index order, so ticketViews.get(i) is always the view just
                // created for lot i.
                for (int i = 0; i < ticketCount; i++) {
                    ticketViews.add(createTicketView(i));
                    friendsListView.addHeaderView(ticketViews.get(i));
                }
            }
        } else {
            // Endless tickets header
            endlessTicketsHeader = View.inflate(getActivity(), ResourceIds.LayoutId.endless_tickets_card_header, null);
            configureEndlessCard();
            friendsListView.addHeaderView(endlessTicketsHeader);
        }
        // Added last so the friends title sits directly above the friend rows.
        friendsListView.addHeaderView(listHeader);

        final Session session = Session.getActiveSession();
        // A missing, unopened or closed session all count as logged out.
        if (session == null || !session.getState().isOpened() || session.getState().isClosed()) {
            loginFooter = View.inflate(getActivity(), ResourceIds.LayoutId.login_card_footer, null);
            subtitleView.setText(ResourceIds.StringIds.invite_facebook_login);
            Button facebookLogin = (Button) loginFooter.findViewById(ResourceIds.Id.btn_facebook);
            facebookLogin.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // The result returns to onActivityResult, which checks the session itself
                    // rather than the result code.
                    startActivityForResult(intent, 0);
                }
            });
            friendsListView.addFooterView(loginFooter);
        }
        
        View footer = View.inflate(getActivity(), ResourceIds.LayoutId.card_list_footer, null);
        friendsListView.addFooterView(footer);
        
        // Starts with no cursor; rows appear when showFriendsCursor swaps the loaded cursor in.
        adapter = new InviteFriendsCursorAdapter(getActivity());
        friendsListView.setAdapter(adapter);

        // onCreateLoader runs only if no loader with this id exists yet. Either way, results
        // arrive in onLoadFinished and then showFriendsCursor.
        getLoaderManager().initLoader(loaderId, null, this);

        return homeViewLayout;
    }

    /**
     * Builds the header card for one ticket lot. Each button is enabled only when its app is
     * installed, and carries the lot index as its tag for the shared listeners.
     */
    private View createTicketView(int ticketLot) {
        View ticket = View.inflate(getActivity(), ResourceIds.LayoutId.ticket_layout, null);
        TextView ticketIdentifier = (TextView) ticket.findViewById(ResourceIds.Id.ticket_count);
        Button whatsAppButton = (Button) ticket.findViewById(ResourceIds.Id.whatsapp);
        Button facebookButton = (Button) ticket.findViewById(ResourceIds.Id.facebook);

        // Shows the 1-based lot number with two digits: lot 0 gives "01", lot 8 gives "09", lot 9
        // gives "10".
        String identifier = ticketLot < 9 ? "0" + (ticketLot + 1) : ((ticketLot + 1) + "");
        ticketIdentifier.setText(identifier);
        facebookButton.setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.FACEBOOK, getActivity()));
        whatsAppButton.setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.WHATSAPP, getActivity()));

        whatsAppButton.setTag(ticketLot);
        facebookButton.setTag(ticketLot);
        whatsAppButton.setOnClickListener(whatsAppClickListener);
        facebookButton.setOnClickListener(facebookClickListener);

        return ticket;
    }

    /**
     * Sets the info card text and background from the state and ticketCount. It runs once while
     * building the view and again when the last ticket is sent. ENDLESS and any other unlisted
     * state leave the card unchanged.
     */
    private void updateInfoCard(InviteTicketsState state) {
        TextView title = (TextView) infoCardHeader.findViewById(ResourceIds.Id.title);
        TextView subtitle = (TextView) infoCardHeader.findViewById(ResourceIds.Id.subtitle);
        LinearLayout background = (LinearLayout) infoCardHeader.findViewById(ResourceIds.Id.background_layout);

        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(getActivity(), subtitle, FontUtils.FontWeight.ROBOTO_REGULAR);

        switch (state) {
        case FIRST_LOT_UNAVAILABLE:
            title.setText(ResourceIds.StringIds.wait);
            subtitle.setText(ResourceIds.StringIds.first_lot_unavailable);
            break;
        case FIRST_LOT_WITH_BADGE:
        case FIRST_LOT_WITHOUT_BADGE:
        case SECOND_LOT_WITHOUT_BADGE:
        case SECOND_LOT_WITH_BADGE:
            // With no tickets left, every lot state shows the sold-out text on a gray card.
            if (ticketCount == 0) {
                title.setText(ResourceIds.StringIds.tickets_sold_out);
                subtitle.setText(ResourceIds.StringIds.tickets_lot_sold_out);
                background.setBackgroundResource(ResourceIds.DrawableId.bg_gray_card);
            } else {
                // First-lot states announce available tickets, and second-lot states announce new
                // tickets; both use a blue card.
                if (state.equals(InviteTicketsState.FIRST_LOT_WITH_BADGE)
                       || state.equals(InviteTicketsState.FIRST_LOT_WITHOUT_BADGE)) {
                    title.setText(ResourceIds.StringIds.tickets_available);
                    subtitle.setText(ResourceIds.StringIds.first_lot_available);
                } else {
                    title.setText(ResourceIds.StringIds.new_tickets);
                    subtitle.setText(ResourceIds.StringIds.second_lot_available);
                }
                background.setBackgroundResource(ResourceIds.DrawableId.bg_blue_card);
            }
            break;
        default:
            break;
        }
    }

    /**
     * The endless card's buttons share straight away, with no animation, no ticket tracking and no
     * change to ticketCount.
     */
    private void configureEndlessCard() {
        TextView title = (TextView) endlessTicketsHeader.findViewById(ResourceIds.Id.title);
        TextView subtitle = (TextView) endlessTicketsHeader.findViewById(ResourceIds.Id.subtitle);
        Button whatsAppButton = (Button) endlessTicketsHeader.findViewById(ResourceIds.Id.whatsapp);
        Button facebookButton = (Button) endlessTicketsHeader.findViewById(ResourceIds.Id.facebook);

        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(getActivity(), subtitle, FontUtils.FontWeight.ROBOTO_REGULAR);

        whatsAppButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InviteFriendsCallback) getActivity()).inviteOn(SocialMedia.WHATSAPP, new WhatsAppShare(), null);
            }
        });

        facebookButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareOnFacebook();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Session session = Session.getActiveSession();
        if (session != null && session.getState().isOpened() && !session.getState().isClosed()) {
            subtitleView.setText(ResourceIds.StringIds.invite_friends_subtitle);
            friendsListView.removeFooterView(loginFooter);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        friendsProgressBar.setVisibility(View.VISIBLE);
        return FacebookFriend.getFriendsLoader(true);
    }

    /**
     * Shows the loaded friends and hides the progress bar.
     */
    public void showFriendsCursor(Loader<Cursor> loader, Cursor cursor){
        // swapCursor leaves the old cursor open, because the loader owns and closes its cursors.
        adapter.swapCursor(cursor);
        friendsProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the adapter's reference so it stops reading a cursor the loader is about to
        // release.
        adapter.swapCursor(null);
    }

    private class WhatsAppTicketClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag was set in createTicketView to the ticket's lot index.
            int ticketIndex = (Integer) v.getTag();
            animateTicketOut(ticketIndex, SocialMedia.WHATSAPP);
        }
    }

    private class FacebookTicketClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int ticketIndex = (Integer) v.getTag();
            animateTicketOut(ticketIndex, SocialMedia.FACEBOOK);
        }
    }

    /**
     * Used by both the endless card and ticket sends. The host activity must implement
     * InviteFriendsCallback for the cast to succeed.
     */
    private void shareOnFacebook() {
        FacebookShare facebookShare = new FacebookShare();
        ((InviteFriendsCallback) getActivity()).inviteOn(SocialMedia.FACEBOOK, facebookShare, null);
    }

    /**
     * Slides the ticket's inner layout to the right over 400 ms and plays a sound when the slide
     * starts. The end x is width times screen density, so a 300-pixel layout at density 2 ends at
     * x = 600. onTicketSent runs whether the animation ends or is cancelled.
     */
    private void animateTicketOut(final int index, final SocialMedia media) {
        // A ticket already sliding out or sent is not animated or shared again.
        if (sentTicketIndexes.contains(index)) {
            return;
        }
        // Recorded before animating, so taps during the 400 ms slide return early.
        sentTicketIndexes.add(index);
        final RelativeLayout layoutAnimator = (RelativeLayout) ticketViews.get(index).findViewById(ResourceIds.Id.layout_animator);
        ObjectAnimator anim = ObjectAnimator.ofFloat(layoutAnimator, "x", 0, layoutAnimator.getWidth() * getActivity().getResources().getDisplayMetrics().density);
        anim.setDuration(400);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                player = MediaPlayer.create(getActivity(), ResourceIds.SoundId.ticket_send);
                player.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onTicketSent(index, media);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled slide still counts as sent, so the ticket is used and the invite
                // goes out.
                onTicketSent(index, media);
            }
        });
        anim.start();
    }

    /**
     * Finishes a ticket send: removes its header, stores the new count and starts the invite on
     * the chosen media.
     */
    private void onTicketSent(int index, SocialMedia media) {
        // Only the ListView loses the view; it stays in ticketViews so the other lot indexes still
        // match their views.
        friendsListView.removeHeaderView(ticketViews.get(index));

        // With 3 tickets, one send stores "2". After the third, "0" is stored and the card is
        // refreshed from a freshly computed state, which for lot states shows sold-out.
        ticketCount--;
        AppPreferences.getInstance().put(AppPreferences.PrefKey.INVITE_TICKETS, ticketCount + "");
        if (ticketCount == 0) {
            // Update card info
            updateInfoCard(InviteTicketsState.getCurrentState(getActivity()));
        }

        // Only the two ticket listeners call this method, so any media other than Facebook is
        // WhatsApp here.
        if (SocialMedia.FACEBOOK.equals(media)) {
            shareOnFacebook();
        } else {
            WhatsAppShare whatsAppShare = new WhatsAppShare();
            ((InviteFriendsCallback) getActivity()).inviteOn(media, whatsAppShare, null);
        }
    }

}
