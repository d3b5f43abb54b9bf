/*
 * Ties the Facebook SDK session to one activity supplied through SocialCallback. The host forwards
 * its lifecycle calls, which are passed on to UiLifecycleHelper, and session changes come back
 * through call to the callback. sendInvites opens a requests dialog for the share message's
 * friends when a session is open; otherwise it launches LoginActivity with request code 193.
 * onActivityResult retries the invites when that login returns with an open session. publishShare
 * presents the native share dialog or shows a failure toast.
 */
package com.drabeza.futebol.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.resources.ResourceIds.StringIds;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.share.ShareMessage;

import java.util.Arrays;
import java.util.List;

public class FacebookManager implements Session.StatusCallback{

	/**
	 * Kept so onDestroy can dismiss a dialog still on screen.
	 */
	private WebDialog inviteDialog;
	
	public static final List<String> PERMISSIONS = Arrays
			.asList("email", "user_friends");
	
    /**
     * Static, so the resource name set by the latest manager with an activity is shared by all
     * instances.
     */
    private static String appName = "Arena App";

	private UiLifecycleHelper lifecycleHelper;
	
	private SocialCallback callback;
	
	/**
	 * Segue o padrao usado na SDK quando precisamos chamar o startActivityForResult ela precisa ser chamada na activity do usuario,
	 * entao este metodo deve iniciar a activity e tratar o retorno da mesma por meio do onActivityResult do facebook manager, que deve ser chamado em todas as activitys
	 */
	public void startLogin() {
		
		// Request code 193 is the one onActivityResult checks before sending invites.
		callback.getActivity().startActivityForResult(new Intent(callback.getActivity(), LoginActivity.class), 193);
	}
	
	public FacebookManager(SocialCallback callback) {
		
		this.callback = callback;

		// Registers this object as the status callback, so session changes reach call below.
		lifecycleHelper = new UiLifecycleHelper(callback.getActivity(), this);
		
        if (callback != null && callback.getActivity()!=null) {
            appName = callback.getActivity().getString(StringIds.FACEBOOK_APP_NAME);
        }
	}
	
	public void onCreate(Bundle savedInstanceState){
		
		lifecycleHelper.onCreate(savedInstanceState);
	}
	

	public void onDestroy() {
		lifecycleHelper.onDestroy();
		if (inviteDialog != null) {

			inviteDialog.dismiss();
			inviteDialog = null;
		}
		// With the callback cleared, later session changes are ignored by handleSessionState.
		callback = null;
	}	
	
	public void onResume() {
		lifecycleHelper.onResume();
	}
	

	public void onPause() {
		lifecycleHelper.onPause();
	}
	

	public void onStop() {
		lifecycleHelper.onStop();
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// The helper goes first so the session processes the login result before its state is
		// read.
		lifecycleHelper.onActivityResult(requestCode, resultCode, data);
		final Session session = Session.getActiveSession();
		//Se a atividade for o login e a sessão estiver aberta
		if (requestCode ==  193 && session != null && session.isOpened() && !session.isClosed()) {
			sendInvites();	
		}
	}


	public void onSaveInstanceState(Bundle outState) {
		lifecycleHelper.onSaveInstanceState(outState);
	}

	/**
	 * Order: report the state, make this session active, log any error, then hand an open session
	 * to afterFacebookLogin.
	 */
	private void handleSessionState(Session session, SessionState state, Exception exception) {
		
		if (this.callback != null) {

			this.callback.onSessionStateChanged(state);
			Session.setActiveSession(session);
			if (exception != null) {
				Crashlytics.logException(exception);
			}
			
			if (session != null && session.isOpened() && !session.isClosed()) {

				this.callback.afterFacebookLogin(session);
			}
		}
	}

	public void sendInvites() {

		final Session session = Session.getActiveSession();
		// The condition reduces to an open, not closed session.
		if (session != null && session.isOpened() && (!session.isOpened() || !session.isClosed())) {
			// Recipients as a comma-separated list of the share message's friend ids.
			String to = TextUtils.join(",", callback.getMsgShare().friends);
			this.callback.getActivity().setResult(Activity.RESULT_OK);
			Bundle params = new Bundle();
			params.putString("message", callback.getActivity().getString(StringIds.invite_activity_title));
			inviteDialog = new WebDialog.RequestsDialogBuilder(this.callback.getActivity(), session, params).setTo(to).build();

			inviteDialog.setOnCompleteListener(new WebDialog.OnCompleteListener() {

				@Override
				public void onComplete(Bundle values, FacebookException error) {

					// Recipient ids come back as to[0], to[1] and so on, read until the first
					// missing or empty key; with to[0] and to[1] present, two friends are marked
					// and the loop stops at to[2].
					if (error == null && values.size() > 1) {
						int i = 0;
						String to = values.getString("to[" + i + "]");
						while (!TextUtils.isEmpty(to)) {
							FacebookFriend friendObj = FacebookFriend.getFriend(to);
							if (friendObj != null) {
								// Known friends are marked as requested and saved; ids not in the
								// local store are skipped.
								friendObj.requested = true;
								friendObj.insert();
							}
							i++;
							to = values.getString("to[" + i + "]");
						}
						Toast.makeText(callback.getActivity(), callback.getActivity().getString(StringIds.invites_sent), Toast.LENGTH_LONG).show();
					}
				}
			});

            // Not shown for a finishing activity, whose window may already be going away.
            if (!callback.getActivity().isFinishing()) {
                inviteDialog.show();
            }

		} else {

			startLogin();
		}
	}

	public void publishShare() {

		ShareMessage msgShare = callback.getMsgShare();
		if (FacebookDialog.canPresentShareDialog(
				callback.getActivity(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			FacebookDialog.ShareDialogBuilder shareBuilder = new FacebookDialog.ShareDialogBuilder(callback.getActivity()).setLink(msgShare.link).setName(msgShare.name)
					.setApplicationName(appName).setCaption(msgShare.caption).setDescription(msgShare.description)
					.setFriends(msgShare.friends);
            String imageUrl = msgShare.pictureUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                // Default picture when the share message has none.
                imageUrl = "https://cdn.example/app/res/images/share_support/ic_launcher.png";
            }
			shareBuilder.setPicture(imageUrl);
			if (shareBuilder.canPresent()) {

				// Tracking the pending call lets the helper deliver the dialog's result through
				// onActivityResult.
				lifecycleHelper.trackPendingDialogCall(shareBuilder.build().present());
			}
		} else {

			Toast.makeText(callback.getActivity(), StringIds.failed_to_share_on_facebook, Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {

		handleSessionState(session, state, exception);
	}
}
