/*
 * Forwards each lifecycle call of the fragment to a UiLifecycleHelper built in onCreate with a
 * status callback. That callback reports only opened and closed sessions to the subclass.
 * Subclasses implement onSessionOpenChanged and onUserFetched. fetchUser sends an asynchronous
 * request for the session's user, whose answer goes to onUserFetched.
 */
package com.drabeza.futebol.fragment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;

/**
 * Base of the screens that sign in with Facebook: it hands the SDK's UiLifecycleHelper its
 * lifecycle, tells the subclass when the session opens or closes, and fetches the signed-in user.
 */
public abstract class FacebookFragment extends Fragment {

    private UiLifecycleHelper lifecycleHelper;

    private Session.StatusCallback statusCallback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            // Intermediate states (created, opening) are not reported.
            if (state.isOpened() || state.isClosed()) {
                onSessionOpenChanged(session, state.isOpened());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper needs the activity, so it is built here rather than at field initialisation.
        // Every later lifecycle method relies on it existing.
        lifecycleHelper = new UiLifecycleHelper(getActivity(), statusCallback);
        lifecycleHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reaches the helper after super; pause, stop and destroy reach it before super.
        lifecycleHelper.onResume();
    }

    @Override
    public void onPause() {
        lifecycleHelper.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleHelper.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The helper adds its own state to the same bundle, which it gets back in onCreate.
        lifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so the helper sees the answers from activities the SDK starts,
        // such as its sign-in.
        lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks Facebook for the session's user; the answer, or the error, goes to onUserFetched.
     */
    protected void fetchUser(final Activity activity, final Session session) {
        Request.newMeRequest(session, new Request.GraphUserCallback() {
            @Override
            public void onCompleted(GraphUser user, Response response) {
                onUserFetched(activity, session, user, response);
            }
        }).executeAsync();
    }

    /**
     * sessionEnabled is true when the session opened and false when it closed.
     */
    protected abstract void onSessionOpenChanged(Session session, boolean sessionEnabled);

    /**
     * response carries the request's outcome, including any error, alongside graphUser.
     */
    protected abstract void onUserFetched(Activity activity, Session session, GraphUser graphUser, Response response);
}
