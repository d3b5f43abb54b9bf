package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.dialog.ShareDialog;
import com.drabeza.futebol.interfaces.InviteFriendsCallback;
import com.drabeza.futebol.social.share.image.ShareImageBuilder;
import com.drabeza.futebol.social.share.platform.BaseShare;
import com.koushikdutta.async.future.FutureCallback;

import java.util.HashMap;

/**
 * Invite friends (InviteFriendsFragment: the invite tickets and the Facebook friends); each
 * invitation goes out through the network the user picked.
 */
public class InviteFriendsActivity extends DefaultShareActivity implements InviteFriendsCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.invite_friends_activity);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(ResourceIds.Id.invite_container, FragmentFactory.getInstance().createFragment(Screen.INVITE_FRIENDS, null))
					.commit();
		}
	}

	@Override
	public void showInviteDialog() {
		clearMsgShare();
		ShareDialog.newInviteInstance(InviteFrom.INVITE_FRIENDS, null).show(getSupportFragmentManager(), "dialog");
	}

	@Override
	public void inviteOn(final SocialMedia socialMedia, final BaseShare socialShare, String message) {
		clearMsgShare();
		getMsgShare().inviteMessage = message;
		final ShareImageBuilder builder = new ShareImageBuilder(getMsgShare(), null, null);
		builder.shareImage(this, socialMedia, ShareOf.INVITE, new FutureCallback<Boolean>() {
			@Override
			public void onCompleted(Exception e, Boolean result) {
				if (result) {
					socialShare.dispatchShare(ShareOf.INVITE, InviteFrom.INVITE_FRIENDS, null, InviteFriendsActivity.this, builder);
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("From", "Invite Friends");
					params.put("Media", socialMedia.getName());
					AnalyticsEvents.trackFriendInvited(params);
				} else {
					Toast.makeText(InviteFriendsActivity.this, ResourceIds.StringIds.failed_to_share_content_verify_your_internet_configuration, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
