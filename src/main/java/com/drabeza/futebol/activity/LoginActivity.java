package com.drabeza.futebol.activity;

import android.os.Bundle;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.fragment.common.LoginFragment;

/**
 * Facebook sign-in (LoginFragment). It answers RESULT_OK with the chat user as "CHAT_USER" once
 * signed in, else RESULT_CANCELED; started from the invites screen it says why it asks.
 */
public class LoginActivity extends DefaultActionBarActivity {

	private LoginFragment loginFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.login_activity);
		if (savedInstanceState == null) {
			loginFragment = new LoginFragment();
			getSupportFragmentManager().beginTransaction().replace(ResourceIds.Id.layout_activity_login, loginFragment).commit();
		} else {
			loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(ResourceIds.Id.layout_activity_login);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getCallingActivity() != null && InviteFriendsActivity.class.getName().equals(getCallingActivity().getClassName())) {
			loginFragment.showInviteFriendsMessage();
		}
	}
}
