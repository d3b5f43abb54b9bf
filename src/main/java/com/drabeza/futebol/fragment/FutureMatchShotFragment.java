/*
 * Shows the shot list for one match, whose id arrives as a numeric string argument. Rows come from
 * a cursor loader and are drawn by a ShotCursorAdapter in a sticky-header list. While the fragment
 * is resumed, a content observer on the UserMatch URI refreshes the adapter, and a predictions
 * request is sent for the logged-in user. The first non-empty cursor adds a footer with invite
 * buttons for WhatsApp and other apps. Activity results are passed on to child fragments so the
 * invite dialog receives them.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.ShotCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.StadiumMatchShot;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.fragment.common.CursorListFragment;
import com.drabeza.futebol.fragment.dialog.ShareDialog;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.social.share.image.ShareImageBuilder;
import com.drabeza.futebol.social.share.platform.WhatsAppShare;
import com.drabeza.futebol.widget.ShareLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FutureMatchShotFragment extends CursorListFragment {

    /**
     * Argument key for the match id, stored as a String. onAttach parses it with Long.valueOf, so
     * the value must be numeric or a NumberFormatException is thrown.
     */
    static final String ARGUMENT_EXTRA = "extra";

    private Long matchId;
    /**
     * The observer holds only a weak reference to this fragment, so it cannot keep the fragment
     * alive. It is registered in onResume and unregistered in onPause.
     */
    private ContentObserver changeObserver = new WeakChangeObserver(this);
    private StickyListHeadersListView listView;
    private View footerView;

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        displayCursor(loader, (Cursor) cursor);
    }

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        // matchId is set before super.onAttach and before any loader exists, because
        // onCreateLoader reads it. getArguments() must be non-null when the fragment attaches.
        this.matchId = Long.valueOf(getArguments().getString(ARGUMENT_EXTRA));
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.shot_match_fragment_layout, container);
        this.listView = (StickyListHeadersListView) view.findViewById(ResourceIds.Id.my_shots_listview);
        ((ShotCursorAdapter) adapter).setListView(listView);
        listView.setClickable(false);
        // The loader id is the random id from CursorListFragment. Its results come back through
        // onLoadFinished and then displayCursor.
        getLoaderManager().initLoader(loaderId, null, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // This undoes the registration made in onResume. The adapter's countdown timer is stopped
        // so it does not keep running while the fragment is paused.
        getActivity().getContentResolver().unregisterContentObserver(changeObserver);
        ((ShotCursorAdapter) this.adapter).dismissCountDownTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With notifyForDescendants set to true, a change to any URI below .../UserMatch reaches
        // the observer. The notifyDataSetChanged call that follows redraws rows for changes missed
        // while paused.
        getActivity().getContentResolver().registerContentObserver(DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("UserMatch").build(), true, changeObserver);
        adapter.notifyDataSetChanged();

        User user = User.getUser();
        if (user != null) {
            // Predictions are requested only when a user exists. The call uses the SpiceManager
            // that BaseAdFragment started in onStart.
            DrabezaAPIClient.getInstance().predictions(spiceManager, user.fbid, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to every child fragment, such as the ShareDialog shown through
        // getChildFragmentManager. The list may be null and may hold null entries, so both are
        // skipped.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader queries shots by the match id in string form.
        return StadiumMatchShot.getShotLoader(matchId.toString());
    }

    @Override
    protected CursorAdapter createAdapter() {

        // The host activity may implement either listener interface. If it does not, the adapter
        // receives null for that listener.
        ShotCursorAdapter.FollowMatchInterface followListener = (getActivity() instanceof ShotCursorAdapter.FollowMatchInterface ? (ShotCursorAdapter.FollowMatchInterface) getActivity() : null);
        ShotCursorAdapter.FacebookLoginInterface loginListener = (getActivity() instanceof ShotCursorAdapter.FacebookLoginInterface ? (ShotCursorAdapter.FacebookLoginInterface) getActivity() : null);

        return new ShotCursorAdapter(getActivity(), followListener, spiceManager, null, ChampionshipList.getChampionships(), loginListener);
    }

    @Override
    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        // An empty cursor is ignored. No footer is added and no cursor is swapped, so the list
        // keeps whatever rows it already had.
        if (data.getCount()>0) {
            // The footer count check adds the footer only once, even when the loader delivers
            // several times.
            if (listView.getFooterViewsCount() <= 0) {
                footerView = createFooterView();
                listView.addFooterView(footerView);
            }
            listView.setAdapter((ShotCursorAdapter) adapter);
            super.displayCursor(loader, data);
        }
    }

    private View createFooterView() {
        View footerView = View.inflate(getActivity(), ResourceIds.LayoutId.shot_match_fragment_footer, null);
        final ShareLayout layout = (ShareLayout) footerView.findViewById(ResourceIds.Id.share_layout);
        layout.getOthersButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement SocialCallback, or this cast throws
                // ClassCastException.
                SocialCallback callback = (SocialCallback) getActivity();
                callback.clearMsgShare();
                ShareDialog.newInviteInstance(InviteFrom.FUTURE_MATCH, StadiumMatch.getStadiumMatch(matchId)).show(getChildFragmentManager(), "dialog");
            }
        });
        layout.getWhatsAppButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SocialCallback callback = (SocialCallback) getActivity();
                callback.clearMsgShare();
                // clearMsgShare runs first, so the builder gets the share message only after it
                // has been reset.
                final ShareImageBuilder shareImageBuilder = new ShareImageBuilder(callback.getMsgShare(), null, null);
                // The image is built asynchronously, so the callback can run after the fragment
                // has detached. That is why getActivity() is checked before anything else.
                shareImageBuilder.shareImage(getActivity(), SocialMedia.WHATSAPP, ShareOf.INVITE, new com.koushikdutta.async.future.FutureCallback<Boolean>() {
                    @Override
                    public void onCompleted(Exception e, Boolean result) {
                        if (getActivity() != null) {
                            // On success, the invite goes to WhatsApp and is logged as an
                            // analytics event with the From and Media params. On failure, a short
                            // toast points to the connection.
                            if (result) {
                                new WhatsAppShare().dispatchShare(ShareOf.INVITE, InviteFrom.FUTURE_MATCH, StadiumMatch.getStadiumMatch(matchId), callback, shareImageBuilder);

                                HashMap<String, String> eventParams = new HashMap<>();
                                eventParams.put("From", "Future Match");
                                eventParams.put("Media", SocialMedia.WHATSAPP.getName());
                                AnalyticsEvents.trackFriendInvited(eventParams);
                            } else {
                                Toast.makeText(getActivity(), ResourceIds.StringIds.failed_to_share_content_verify_your_internet_configuration, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
        return footerView;
    }

    private static class WeakChangeObserver extends ContentObserver {

        private WeakReference<FutureMatchShotFragment> fragmentRef;

        public WeakChangeObserver(FutureMatchShotFragment fragment) {
            // With a null handler, onChange is delivered on an arbitrary thread and not the main
            // thread, which is why run() below posts to the UI thread.
            super(null);
            fragmentRef = new WeakReference<FutureMatchShotFragment>(fragment);
        }

        @Override
        public void onChange(boolean selfChange) {
            // The one-argument form delegates to the two-argument form, so both kinds of callback
            // share one path.
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            final FutureMatchShotFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // The adapter may only be touched on the UI thread.
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment.adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
