package com.drabeza.futebol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.FacebookManager;
import com.drabeza.futebol.social.share.ShareMessage;

/**
 * Base of the screens that share: it holds the message being shared and the FacebookManager, and
 * hands the manager its lifecycle and activity results, as the manager asks of every host.
 */
public class DefaultShareActivity extends DefaultActionBarActivity implements SocialCallback {

	private FacebookManager facebookManager;
	private ShareMessage msgShare = new ShareMessage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		facebookManager = new FacebookManager(this);
		facebookManager.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		facebookManager.onResume();
	}

	@Override
	protected void onPause() {
		facebookManager.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		facebookManager.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		facebookManager.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		facebookManager.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		facebookManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSessionStateChanged(SessionState state) {
	}

	@Override
	public FacebookManager getFacebookHelper() {
		return facebookManager;
	}

	@Override
	public ShareMessage getMsgShare() {
		return msgShare;
	}

	@Override
	public void clearMsgShare() {
		msgShare = new ShareMessage();
	}

	@Override
	public void afterFacebookLogin(Session session) {
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
