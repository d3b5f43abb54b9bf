/*
 * Builds a share image for memes, invites, team support or live feed items, and lets the user post
 * it through a row of social buttons. A static factory packs the kind and its data into the
 * arguments. onCreateDialog reads them, picks the callback owner and starts a ShareImageBuilder
 * whose completion re-enables the buttons. A button press arrives in onShare and reaches shareTo,
 * which asks the same builder to share, then dispatches, logs analytics and closes on success. The
 * builder, callback, kind and analytics map are fields shared by these steps, so onCreateDialog
 * must run before any share.
 */
package com.drabeza.futebol.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.scenario.ShareDialogScenarioProvider;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.social.share.image.ShareImageBuilder;
import com.drabeza.futebol.social.share.platform.BaseShare;
import com.drabeza.futebol.social.share.platform.FacebookShare;
import com.drabeza.futebol.social.share.platform.GooglePlusShare;
import com.drabeza.futebol.social.share.platform.MessengerShare;
import com.drabeza.futebol.social.share.platform.TwitterShare;
import com.drabeza.futebol.social.share.platform.WhatsAppShare;
import com.drabeza.futebol.util.LiveFeedTextUtil;
import com.drabeza.futebol.widget.EditableImageViewLayout;
import com.drabeza.futebol.widget.SocialContainer;

import java.util.HashMap;
import java.util.List;

public class ShareDialog extends DialogFragment implements SocialContainer.OnShareListener {

    /**
     * Stays 0 unless a live feed or goal kind reads RIVAL_TEAM from the arguments.
     */
    private Long rivalTeamId = (long) 0;
    private StadiumMatch stadiumMatch;
    private InviteFrom inviteFrom;
    private ShareOf shareOf;
    private SocialContainer socialContainer;
    private View progressBar;
    private ImageView imageView;
    private Toast toast;
    private ShareImageBuilder shareTask;
    private String eventName;
    /**
     * Filled while the dialog is set up and each time a share is logged. Entries persist across
     * shares, and each new share overwrites Media.
     */
    private HashMap<String, String> analyticsParams = new HashMap<>();
    /**
     * The host activity or target fragment that supplies the share message and the activity used
     * for sharing; set in onCreateDialog.
     */
    private SocialCallback socialCallback;
    private ImageUrl imageUrl;
    private EditableImageViewLayout imageLayout;

    @Override
    public void onPause() {
        super.onPause();
        // shareTask stays null until onCreateDialog has run. Otherwise its tasks are cancelled
        // each time the dialog pauses.
        if (shareTask != null) {
            shareTask.cancelTasks();
        }
    }

    /**
     * A meme that cannot be edited; onCreateDialog reads the URL back from SHARE_OF_MEME and the
     * flag from EDITABLE_MEME.
     */
    public static ShareDialog newMemeInstance(final ImageUrl imageUrl) {
        final ShareDialog shareDialog = new ShareDialog();
        Bundle arg = new Bundle();
        arg.putSerializable("SHARE_OF_MEME", imageUrl);
        arg.putSerializable("EDITABLE_MEME",false);
        arg.putSerializable("share_of", ShareOf.MEME_SHARE);
        shareDialog.setArguments(arg);
        return shareDialog;
    }



    /**
     * SHARE_OF_INVITE is the key logShare checks to report a friend invite instead of a generic
     * share.
     */
    public static ShareDialog newInviteInstance(final InviteFrom inviteFrom, final StadiumMatch stadiumMatch) {
        final ShareDialog shareDialog = new ShareDialog();
        Bundle arg = new Bundle();
        arg.putBoolean("SHARE_OF_INVITE", true);
        arg.putSerializable("share_of", ShareOf.INVITE);
        arg.putSerializable("invite_from", inviteFrom);
        arg.putSerializable("STADIUM_MATCH", stadiumMatch);
        shareDialog.setArguments(arg);
        return shareDialog;
    }

    /**
     * Same as the meme instance, but with editing on and the MEME_MAKER kind; idFriend is stored
     * under its own key.
     */
    public static ShareDialog newMemeMakerInstance(final ImageUrl imageUrl,String idFriend) {
        final ShareDialog shareDialog = new ShareDialog();
        Bundle arg = new Bundle();
        arg.putSerializable("SHARE_OF_MEME", imageUrl);
        arg.putSerializable("EDITABLE_MEME", true);
        arg.putSerializable("share_of", ShareOf.MEME_MAKER);
        arg.putString("idFriend",idFriend);
        shareDialog.setArguments(arg);
        return shareDialog;
    }

    /**
     * The rival is whichever side is not idEquipe. With home 10, away 20 and idEquipe 10,
     * RIVAL_TEAM is 20; any other idEquipe, even one matching neither side, gives 10. idEquipe and
     * stadiumMatch are both dereferenced, so neither may be null.
     */
    public static ShareDialog newSupportInstance(final StadiumMatch stadiumMatch, final Long idEquipe) {
        final ShareDialog shareDialog = new ShareDialog();
        Bundle arg = new Bundle();
        arg.putLong("idEquipe", idEquipe);
        arg.putBoolean("SHARE_OF_SUPPORT", true);
        arg.putSerializable("share_of", ShareOf.SUPPORT);
        arg.putSerializable("STADIUM_MATCH", stadiumMatch);
        arg.putLong("RIVAL_TEAM", idEquipe.equals(stadiumMatch.home.id) ? stadiumMatch.away.id : stadiumMatch.home.id);

        // For home "A", away "B" and id 7 the string is "A x B [7]"; onCreateDialog copies it into
        // the analytics map.
        String match = stadiumMatch.home.name + " x " + stadiumMatch.away.name
                + " [" + stadiumMatch.id + "]";
        arg.putString("match_string", match);

        shareDialog.setArguments(arg);
        return shareDialog;
    }

    /**
     * Picks GOAL or LIVEFEED from the feed item, and takes as rival the side that is not its
     * team_id. No STADIUM_MATCH is stored here, so stadiumMatch stays null when these kinds are
     * dispatched.
     */
    public static ShareDialog newLiveFeedInstance(final StadiumMatch stadiumMatch, final LiveFeed liveFeed) {

        final ShareDialog shareDialog = new ShareDialog();
        Bundle arg = new Bundle();
        arg.putSerializable("LIVE_FEED", liveFeed);
        arg.putLong("RIVAL_TEAM", liveFeed.team_id.equals(stadiumMatch.home.id) ? stadiumMatch.away.id : stadiumMatch.home.id);
        arg.putBoolean("SHARE_OF_LIVE_FEED", true);
        arg.putSerializable("share_of", liveFeed.isGoal() ? ShareOf.GOAL : ShareOf.LIVEFEED);

        String match = stadiumMatch.home.name + " x " + stadiumMatch.away.name
                + " [" + stadiumMatch.id + "]";
        arg.putString("match_string", match);

        shareDialog.setArguments(arg);
        return shareDialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Free cached images before building the share image
        try {
            Ion.getDefault(getActivity()).getBitmapCache().clear();
            System.gc();
        } catch (Throwable e) {
        }

        // Inflated with no parent because this root becomes the whole content of the plain Dialog
        // created below.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View root = inflater.inflate(ResourceIds.LayoutId.share_dialog, null);

        // The activity wins when both it and the target fragment implement SocialCallback. If
        // neither does, dialog creation fails with the exception below.
        if(getActivity() instanceof SocialCallback){
            socialCallback = (SocialCallback) getActivity();
        }else if(getTargetFragment() instanceof SocialCallback){
            socialCallback = (SocialCallback) getTargetFragment();
        }else{
            throw new IllegalArgumentException("Make the calling Activity or Fragment implement FacebookLoginCallback interface to show ShareDialog");
        }

        progressBar = root.findViewById(ResourceIds.Id.progress_bar);

        imageLayout = (EditableImageViewLayout) root.findViewById(ResourceIds.Id.image_layout);
        imageView = imageLayout.getImageView();

        socialContainer = (SocialContainer) root.findViewById(ResourceIds.Id.social_container);
        socialContainer.setShareListener(this);

        // The same view as imageLayout, looked up again only to toggle its visibility.
        View imageLayoutContainer = root.findViewById(ResourceIds.Id.image_layout);
        ShareMessage msgShare = socialCallback.getMsgShare();

        Bundle bundle = getArguments();

        final TextView title = (TextView) root.findViewById(ResourceIds.Id.text);

        // share_of must be present: the switch below on a null enum throws.
        shareOf = (ShareOf) bundle.getSerializable("share_of");

        if (bundle.containsKey("STADIUM_MATCH")) {
            stadiumMatch = (StadiumMatch) bundle.getSerializable("STADIUM_MATCH");
        }

        // Each branch builds the ShareImageBuilder from a different source: meme URL, nothing,
        // feed item or team. Each completion callback hides the progress bar and re-enables the
        // buttons only while the fragment is attached.
        switch (shareOf) {
            case MEME_MAKER:
            case MEME_SHARE:
                imageUrl = (ImageUrl)bundle.getSerializable("SHARE_OF_MEME");
                Boolean editable = false;
                // True only for the meme maker instance; the plain meme stores false, and a
                // missing key also reads as false.
                if(bundle.getBoolean("EDITABLE_MEME",false)){
                    editable = true;
                }
                imageLayout.setEditable(editable);
                eventName = "Meme shared";
                analyticsParams.put("Editable", editable.toString());
                // Buttons stay disabled until the builder calls back, so no share can start on a
                // half-built image.
                progressBar.setVisibility(View.VISIBLE);
                setButtonsEnabled(false);
                imageLayoutContainer.setVisibility(View.VISIBLE);
                shareTask = new ShareImageBuilder(msgShare, imageUrl, imageLayout, new FutureCallback<Boolean>() {
                    @Override
                    public void onCompleted(Exception e, Boolean result) {
                        if (getActivity() != null && !isDetached()) {
                            progressBar.setVisibility(View.GONE);
                            setButtonsEnabled(true);
                        }
                    }
                });
                break;
            case INVITE:
                title.setVisibility(View.VISIBLE);
                shareTask = new ShareImageBuilder(msgShare, imageView, new FutureCallback<Boolean>() {
                    @Override
                    public void onCompleted(Exception e, Boolean result) {
                        if (getActivity() != null && !isDetached()) {
                            progressBar.setVisibility(View.GONE);
                            setButtonsEnabled(true);
                        }
                    }
                });
                inviteFrom = (InviteFrom) bundle.getSerializable("invite_from");
                // Invites from a future match open the social row on its second item; other
                // origins keep the default.
                if (InviteFrom.FUTURE_MATCH.equals(inviteFrom))
                    socialContainer.setCurrentItem(1);
                break;

            case GOAL:
            case LIVEFEED:
                LiveFeed liveFeed = (LiveFeed) bundle.getSerializable("LIVE_FEED");
                rivalTeamId = bundle.getLong("RIVAL_TEAM");
                eventName = "Storie shared";
                // Whenever a feed item is present, the image container is shown and the second
                // item is selected; the goal check below repeats both steps for goals.
                if (bundle.containsKey("LIVE_FEED")) {
                    String typeNameFeed = LiveFeedTextUtil.toEventDisplayName(liveFeed.type.name());
                    analyticsParams.put("Type", typeNameFeed);
                    imageLayoutContainer.setVisibility(View.VISIBLE);
                    socialContainer.setCurrentItem(1);
                }

                if (liveFeed.isGoal()) {
                    imageLayoutContainer.setVisibility(View.VISIBLE);
                    socialContainer.setCurrentItem(1);
                }
                shareTask = new ShareImageBuilder(msgShare, liveFeed, imageView, new FutureCallback<Boolean>() {
                    @Override
                    public void onCompleted(Exception e, Boolean result) {
                        if (getActivity() != null && !isDetached()) {
                            progressBar.setVisibility(View.GONE);
                            setButtonsEnabled(true);
                        }
                    }
                });
                break;
            case SUPPORT:
                eventName = "Support shared";
                title.setVisibility(View.VISIBLE);
                ShareDialogScenarioProvider scenarioProvider = new ShareDialogScenarioProvider();
                String titleMessageResource = scenarioProvider.getShareDialogSupportTitleMessage();
                // An empty scenario title keeps the title text from the layout.
                if (!TextUtils.isEmpty(titleMessageResource)) {
                    title.setText(titleMessageResource);
                }
                Team team = Team.getTeam(bundle.getLong("idEquipe"));
                imageLayoutContainer.setVisibility(View.VISIBLE);
                // The placeholder stays while the team image is built, with the buttons disabled
                // until it finishes.
                imageView.setImageResource(ResourceIds.DrawableId.share_placeholder);
                progressBar.setVisibility(View.VISIBLE);
                setButtonsEnabled(false);
                shareTask = new ShareImageBuilder(msgShare, team, imageView, new FutureCallback<Boolean>() {
                    @Override
                    public void onCompleted(Exception e, Boolean result) {
                        if (getActivity() != null && !isDetached()) {
                            progressBar.setVisibility(View.GONE);
                            setButtonsEnabled(true);
                        }
                    }
                });
                analyticsParams.put("Team", team.toString());
                break;
        }
        // Only the support and live feed factories store match_string, so only those kinds report
        // the match.
        if (bundle.containsKey("match_string")) {
            String match = bundle.getString("match_string");
            analyticsParams.put("Home Team x Away Team", match);
        }

        Dialog dialog = new Dialog(getActivity(), ResourceIds.Style.noTitleDialogTheme);

        // A touch outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(root);

        return dialog;
    }

    /**
     * Shows progress, disables the buttons and asks the builder to share to media in the callback
     * owner's activity. On TRUE, the platform object dispatches, the share is logged, and the
     * dialog closes if it is still showing and resumed. Any other result, including null, shows a
     * short failure toast. While an activity is attached, progress is hidden and the buttons
     * return afterwards.
     */
    private void shareTo(final BaseShare share, final SocialMedia media) {
        progressBar.setVisibility(View.VISIBLE);
        setButtonsEnabled(false);

        shareTask.shareImage(socialCallback.getActivity(), media, shareOf, new FutureCallback<Boolean>() {
            @Override
            public void onCompleted(Exception e, Boolean result) {
                // The error is logged, but the outcome still follows result. A null result counts
                // as a failure.
                if (e != null) {
                    Crashlytics.logException(e);
                }

                if (getActivity() != null) {
                    if (Boolean.TRUE.equals(result)) {
                        share.dispatchShare(shareOf, inviteFrom, stadiumMatch, socialCallback, shareTask);
                        logShare(media.getName());

                        // Dismissing only while resumed avoids a fragment transaction after the
                        // host has saved its state.
                        if(getDialog() !=null && isResumed()){
                            dismiss();
                        }
                    } else {
                        // Cancels an earlier failure toast, so repeated failures show one message
                        // instead of a queue.
                        if (toast != null) {
                            toast.cancel();
                            toast = null;
                        }

                        toast = Toast.makeText(getActivity(), ResourceIds.StringIds.failed_to_share_content_verify_your_internet_configuration, Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    progressBar.setVisibility(View.GONE);
                    setButtonsEnabled(true);
                }
            }
        });
    }

    private void startFacebookShare() {
        shareTo(new FacebookShare(), SocialMedia.FACEBOOK);
    }

    /**
     * Dialogs marked with SHARE_OF_INVITE are tracked as friend invites with From set. Every other
     * kind is tracked under eventName with the accumulated parameters.
     */
    private void logShare(String name) {
        Bundle bundle = this.getArguments();
        analyticsParams.put("Media", name);
        if (bundle.containsKey("SHARE_OF_INVITE")) {
            analyticsParams.put("From", "ShareDialog");
            AnalyticsEvents.trackFriendInvited(analyticsParams);
        } else {
            AnalyticsEvents.trackWithParams(eventName, analyticsParams);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each non-null child fragment gets the result; a null list is skipped.
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Skipped once the fragment has lost its activity, since the builder callbacks may arrive
     * after that.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (getActivity() != null) {
            socialContainer.setButtonsEnabledIfAppInstalled(enabled);
        }
    }

    @Override
    public void onShare(SocialMedia media) {
        shareVia(media);
    }

    private void shareToFacebook() {
        startFacebookShare();
    }

    /**
     * Maps each listed medium to its platform object; a medium not listed here starts no share.
     */
    private void shareVia(SocialMedia media) {
        switch (media) {
            case FACEBOOK:
                shareToFacebook();
                break;
            case TWITTER:
                shareTo(new TwitterShare(), media);
                break;
            case FACEBOOK_MESSENGER:
                shareTo(new MessengerShare(), media);
                break;
            case GOOGLE_PLUS:
                shareTo(new GooglePlusShare(), media);
                break;
            case WHATSAPP:
                shareTo(new WhatsAppShare(), media);
                break;
        }
    }
}
