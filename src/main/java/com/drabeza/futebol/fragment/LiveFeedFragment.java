/*
 * Shows the minute-by-minute narration of one match in a sticky-header list, filled by a Loader
 * over LiveFeed rows for the match id in the fragment arguments. Tapping a row opens a
 * ShareDialog. So does arriving with a pending narration id, whose notification is then cancelled.
 * The media picked comes back through executeShare, which builds a share image and, once it is
 * ready, dispatches it through the matching platform share class. The host activity must implement
 * LoadLivefeedCallback and SocialCallback. While resumed, a local broadcast of a failed feed
 * update switches to the empty state if the list has no rows.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.koushikdutta.async.future.FutureCallback;
import com.drabeza.futebol.activity.overlay.ChatActivityOverlay;
import com.drabeza.futebol.adapter.LiveFeedCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.fragment.dialog.ShareDialog;
import com.drabeza.futebol.interfaces.LoadLivefeedCallback;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.share.image.ShareImageBuilder;
import com.drabeza.futebol.social.share.platform.BaseShare;
import com.drabeza.futebol.social.share.platform.FacebookShare;
import com.drabeza.futebol.social.share.platform.GooglePlusShare;
import com.drabeza.futebol.social.share.platform.MessengerShare;
import com.drabeza.futebol.social.share.platform.TwitterShare;
import com.drabeza.futebol.social.share.platform.WhatsAppShare;
import com.drabeza.futebol.util.LiveFeedTextUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LiveFeedFragment extends CursorListFragment implements LiveFeedCursorAdapter.LiveFeedShareCallback {

    private StickyListHeadersListView listView;
    private TextView emptyView;
    private StadiumMatch match;
    private Long matchId;
    private Toast toast;
    /**
     * Narration to open a share dialog for after a load. It is set from the arguments in onAttach
     * and cleared only once its dialog opens.
     */
    private Long lastNarrationId = null;
    /**
     * Holds the fragment only weakly. It is registered in onResume and unregistered in onPause, so
     * broadcasts are handled only while the fragment is resumed.
     */
    private BroadcastReceiver updateReceiver = new LiveFeedUpdateReceiver(this);
    
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        displayCursor(loader, (Cursor) data);
    }
        
    @Override
    protected boolean shouldShowAds() {
        return true;
    }
    
    @Override
    public void onAttach(Activity activity) {
        // "extra" must hold the match id as numeric text, because Long.valueOf throws on anything
        // else. A match that is not found is reported to Crashlytics, and the fragment carries on
        // with match null.
        matchId = Long.valueOf(getArguments().getString("extra"));
        match = StadiumMatch.getStadiumMatch(matchId);
        if (match == null) {
            Crashlytics.logException(new NullPointerException("MinutoAMinutoFragment: match for matchId: " + matchId + " is null"));
        }
        
        // The key is removed after reading, so a later attach with the same arguments does not
        // reopen the same share.
        lastNarrationId = getArguments().getLong("_idLastNarracao");
        getArguments().remove("_idLastNarracao");
        
        
        super.onAttach(activity);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the feed loader; onCreateLoader builds it for matchId, and results reach
        // displayCursor.
        getLoaderManager().initLoader(loaderId, null, this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter filter = new IntentFilter("UPDATE_LIVEFEED_FAILURE_INTENT_FILTER");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                updateReceiver, filter);
    }
    
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                updateReceiver);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        
        // The hint can change while the fragment has no activity. The overlay and tracking both
        // need one.
        if (isVisibleToUser && getActivity() != null) {
            showOverlayIfNeeded();

            AnalyticsEvents.trackMatchDetailsAccess("Full storie", match);
        }

        
    }

    /**
     * Opens the chat overlay only while the IS_LIVEFEED_OVERLAY_SHOW preference is false, then
     * sets it, so the overlay appears once until preferences are cleared. Request code 1009 goes
     * to the activity's onActivityResult, not to this fragment.
     */
    private void showOverlayIfNeeded() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean isOverlayShown = prefs.getBoolean("IS_LIVEFEED_OVERLAY_SHOW", false);
        if (!isOverlayShown) {
            Intent intentOverlay = new Intent(getActivity(), ChatActivityOverlay.class);
            getActivity().startActivityForResult(intentOverlay, 1009);
            prefs.edit().putBoolean("IS_LIVEFEED_OVERLAY_SHOW", true).commit();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.livefeed_fragment, container);
        listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.livefeed_listview);
        // The adapter comes from createAdapter in the base class.
        listView.setAdapter((LiveFeedCursorAdapter) getAdapter());
        emptyView = (TextView) view.findViewById(ResourceIds.Id.sem_narracao);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the list's cursor moved to the tapped row, and
                // LiveFeed reads that row.
                LiveFeed liveFeed = new LiveFeed((Cursor) parent.getItemAtPosition(position));
                createShareDialog(liveFeed);
            }
        });

        return view;
    }

    /**
     * Cancels the notification for lastNarrationId, using the app name plus the id as tag and the
     * id's int value as number. For id 42 that is tag app name + "42" and number 42. A share
     * dialog then opens if the narration exists and is a highlight type. Otherwise lastNarrationId
     * is kept, and the next load tries again.
     */
    private void openPendingShare() {
        // load the pending livefeed item
        LiveFeed lf = LiveFeed.getLiveFeed(lastNarrationId);
        
        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(getText(ResourceIds.StringIds.app_name) + "" + lastNarrationId , lastNarrationId.intValue());
        
        if (lf != null && LiveFeedTextUtil.isHighlightType(lf.type)) {
            createShareDialog(lf);
            lastNarrationId = null;
        }
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor cursor) {
        super.displayCursor(loader, cursor);
        // Rows present show the list. No rows show the empty state only once the activity reports
        // the feed was updated; until then the current state stays.
        if (adapter != null && adapter.getCount() > 0) {
            showListState();
        } else if (((LoadLivefeedCallback) getActivity()).hasUpdateLivefeed()) {
            showEmptyState();
        }
        
        // Checked after every load, so the pending share opens on the first load that finds it.
        if (lastNarrationId != null) {
            openPendingShare();
        }
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return LiveFeed.getLoader(matchId);
    }

    @Override
    protected CursorAdapter createAdapter() {
        // Passes this fragment as the share callback, so the adapter's share actions reach
        // executeShare and createShareDialog.
        return new LiveFeedCursorAdapter(getActivity(), null, match, this);
    }

    private void showEmptyState() {
        if (getActivity() != null) {
            hideProgress();
            emptyView.setVisibility(View.VISIBLE);
            showMatchStatus(match, emptyView);
            listView.setVisibility(View.GONE);
        }
    }

    private void showListState() {
        if (getActivity() != null) {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            hideProgress();
        }
    }
    
    private static class LiveFeedUpdateReceiver extends BroadcastReceiver {
        
        private WeakReference<LiveFeedFragment> fragmentRef;
        
        public LiveFeedUpdateReceiver(LiveFeedFragment fragment) {
           this.fragmentRef = new WeakReference<LiveFeedFragment>(fragment);
        }
        
        @Override
        public void onReceive(Context context, Intent intent) {
            LiveFeedFragment fragment = fragmentRef.get();
            // A failed update leaves an already filled list as it is; only a missing or empty
            // adapter shows the empty state.
            if (fragment != null && (fragment.adapter == null || fragment.adapter.getCount() <= 0)) {
                fragment.showEmptyState();
            }   
        }
    }
    
    @Override
    public void executeShare(LiveFeed livefeed, SocialMedia socialMedia) {
        SocialCallback parentActivity = ((SocialCallback) getActivity());
        parentActivity.clearMsgShare();
        ShareImageBuilder siBuilder = new ShareImageBuilder(parentActivity.getMsgShare(), livefeed, null, null);
        // Reloaded from storage so the share uses the current match data rather than the copy read
        // in onAttach.
        match = StadiumMatch.getStadiumMatch(matchId);
        ShareOf shareOf = livefeed.isGoal() ? ShareOf.GOAL : ShareOf.LIVEFEED;
        switch (socialMedia) {
        case WHATSAPP:
            sendShare(parentActivity, siBuilder, shareOf, livefeed, new WhatsAppShare(), socialMedia);
            break;
        case TWITTER:
            sendShare(parentActivity, siBuilder, shareOf, livefeed, new TwitterShare(), socialMedia);
            break;
        case GOOGLE_PLUS:
            sendShare(parentActivity, siBuilder, shareOf, livefeed, new GooglePlusShare(), socialMedia);
            break;
        case FACEBOOK:
            sendShare(parentActivity, siBuilder, shareOf, livefeed, new FacebookShare(), socialMedia);
            break;
        case FACEBOOK_MESSENGER:
            sendShare(parentActivity, siBuilder, shareOf, livefeed, new MessengerShare(), socialMedia);
            break;
        default:
            break;
        }

    }

    /**
     * The image is built asynchronously, and the callback does nothing once the fragment has lost
     * its activity. On success the platform share is dispatched and a "Storie shared" event is
     * tracked with type and media. On failure a short toast is shown.
     */
    private void sendShare(final SocialCallback parentActivity, final ShareImageBuilder siBuilder, final ShareOf shareOf,
            final LiveFeed livefeed, final BaseShare baseShare, final SocialMedia socialMedia) {
        siBuilder.shareImage(getActivity(), socialMedia, shareOf, new FutureCallback<Boolean>() {
            @Override
            public void onCompleted(final Exception e, Boolean success) {
                shareImageCallback(e, success);
            }

            public void shareImageCallback(Exception error, Boolean success) {
                if (getActivity() != null) {
                    if (success.booleanValue()) {
                        baseShare.dispatchShare(shareOf, null, match, parentActivity, siBuilder);
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("Type", LiveFeedTextUtil.toEventDisplayName(livefeed.type.name()));
                        params.put("Media", socialMedia.getName());
                        AnalyticsEvents.trackWithParams("Storie shared", params);
                    } else {
                        // Cancels the earlier toast so repeated failures show one message instead
                        // of queuing several.
                        if (toast != null) {
                            toast.cancel();
                            toast = null;
                        }
                        toast = Toast.makeText(getActivity(),
                                ResourceIds.StringIds.failed_to_share_content_verify_your_internet_configuration, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
    }
    
    @Override
    public void createShareDialog(LiveFeed liveFeed) {
        match = StadiumMatch.getStadiumMatch(matchId);
        ((SocialCallback) getActivity()).clearMsgShare();
        ShareDialog socialShareDialog = ShareDialog.newLiveFeedInstance(match, liveFeed);
        FragmentManager fm = getChildFragmentManager();
        // The dialog is shown in the child fragment manager only while the fragment is added, not
        // detached and has an activity; otherwise it is built but never shown.
        if (!(getActivity() == null || isDetached() || !isAdded())) {
            socialShareDialog.show(fm, "dialog");
        }
    }

}
