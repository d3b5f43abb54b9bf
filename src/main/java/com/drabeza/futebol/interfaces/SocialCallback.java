/*
 * Contract between Facebook login and sharing code and its host. The host receives session state
 * changes and completed logins. It exposes the FacebookManager, the hosting Activity and a pending
 * ShareMessage, and lets that message be cleared.
 */
package com.drabeza.futebol.interfaces;

import android.app.Activity;

import com.facebook.Session;
import com.facebook.SessionState;
import com.drabeza.futebol.social.FacebookManager;
import com.drabeza.futebol.social.share.ShareMessage;

public interface SocialCallback {

	public void onSessionStateChanged(SessionState state);
	
	public FacebookManager getFacebookHelper();

	ShareMessage getMsgShare();
	
	public void clearMsgShare();
	
	public void afterFacebookLogin(Session session);
	
	public Activity getActivity();
}
