/*
 * Shares to Google+ with intents built by PlusShare.Builder, overriding BaseShare.sendShare so no
 * installed-package lookup is done. Every method builds one text message from resources, usually
 * text, hashtag then link, and passes an image file only when ShareMessage.imagePath is set. Goals
 * without an image fall back to a text-only live-feed share, memes without one throw, and invites
 * use ShareMessage.inviteMessage as is when present.
 */
package com.drabeza.futebol.social.share.platform;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.resources.ResourceIds.StringIds;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.plus.PlusShare;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.util.LiveFeedTextUtil;

import java.io.File;

public class GooglePlusShare extends BaseShare {

	private SocialMedia socialMedia = SocialMedia.GOOGLE_PLUS;

	@Override
	public void shareGoal(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final Team team = Team.getTeam(liveFeed.team_id);
		final String packageName = activity.getString(socialMedia.packageName);
		final String goalDescription = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		// Example: feed text "Goal!" and time text "10'" give "Goal!10' <hashtag> <link>", since
		// the feed and time parts are joined with no space.
		final String message = goalDescription + " " + activity.getString(socialMedia.hashTag) + " " + activity.getString(socialMedia.link);
		// Without an image the goal is routed through shareLiveFeed, which rebuilds the same text
		// and sends it with no image.
		if (!TextUtils.isEmpty(shareMessage.imagePath)) {
			File file = new File(shareMessage.imagePath);
			sendShare(activity, file, packageName, message);
		} else
			shareLiveFeed(socialCallback, liveFeed, match);

	}

	@Override
	public void shareLiveFeed(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String packageName = activity.getString(socialMedia.packageName);
		final String feedText = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		final String message = feedText + " " + activity.getString(socialMedia.hashTag) + " " + activity.getString(socialMedia.link);
		sendShare(activity, null, packageName, message);
	}

	@Override
	public void shareSupport(SocialCallback socialCallback, Team team) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		String packageName = activity.getString(socialMedia.packageName);
		// match_share_message is formatted with the team name, so team must be non-null here.
		final String shareSupportMessage = activity.getString(StringIds.match_share_message, team.name);
		final String message = shareSupportMessage + " " + activity.getString(socialMedia.hashTag) + " " + activity.getString(socialMedia.link);
		File file = !TextUtils.isEmpty(shareMessage.imagePath) ? new File(shareMessage.imagePath) : null;

		sendShare(activity, file, packageName, message);
	}

	@Override
	public void shareMeme(SocialCallback socialCallback) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		String packageName = activity.getString(socialMedia.packageName);
		final String shareMemeMessage = activity.getString(StringIds.look_at_this_joke);
		final String message = shareMemeMessage + " " + activity.getString(socialMedia.link);

		if (!TextUtils.isEmpty(shareMessage.imagePath)) {
			File file = new File(shareMessage.imagePath);
			sendShare(activity, file, packageName, message);
		} else {
			// Throws on the caller's thread instead of falling back to text as goal sharing does.
			throw new IllegalArgumentException("imagePath should not be empty to share meme!");
		}
	}

	@Override
	public void inviteFriends(SocialCallback socialCallback, InviteFrom inviteFrom, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		String packageName = activity.getString(socialMedia.packageName);
		String inviteMessage = shareMessage.inviteMessage;
		String message;
		// A non-empty inviteMessage is sent as is, with no link or hashtag appended; only the
		// default message gets the platform link.
		if (TextUtils.isEmpty(inviteMessage)) {
			message = activity.getString(StringIds.torcedometro_invite_message) + " " + activity.getString(socialMedia.link);
		} else {
			message = inviteMessage;
		}

		sendShare(activity, null, packageName, message);
	}

	@Override
	protected void sendShare(Activity activity, File file, String destinationPackageName, String message) {
		// destinationPackageName is not used here; the intent comes from PlusShare.Builder rather
		// than from a package lookup.
		try {
			final String type = file != null ? "*/*" : "text/plain";

			PlusShare.Builder intentBuilder = new PlusShare.Builder(activity)
				.setType(type)
				.setText(message);

			if (file != null) {
				// Same media-store handover as the base class: delete the previous shared image,
				// insert this one, attach its content URI and remember it for the next clear.
				BaseShare.clearSharedImage(activity);
				String filePath = file.getAbsolutePath();
				String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), filePath, null, null);
				intentBuilder.setStream(Uri.parse(path));
				AppPreferences.getInstance().put("SHARED_IMAGE_PATH", path);
			}

			activity.startActivity(intentBuilder.getIntent());
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, StringIds.failed_to_share_on_google_plus, Toast.LENGTH_SHORT).show();
			Crashlytics.logException(e);
		}
	}
}
