/*
 * Shares to Messenger by building a text message and handing it to BaseShare.sendShare, which
 * targets the Messenger package by prefix. Goal, support and meme shares attach
 * ShareMessage.imagePath as an image when it is set; a goal without one falls back to the
 * text-only live-feed share, and a meme without one throws. The hashtag is appended for live feed,
 * support and invites, but not for goals or memes.
 */
package com.drabeza.futebol.social.share.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.util.LiveFeedTextUtil;

import java.io.File;

public class MessengerShare extends BaseShare {

	private SocialMedia socialMedia = SocialMedia.FACEBOOK_MESSENGER;

	@Override
	public void shareGoal(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String packageName = activity.getString(socialMedia.packageName);
		// Feed and time text are joined with no separator; only the link follows, after one space.
		final String goalDescription = LiveFeedTextUtil.getFeedText(activity, liveFeed)
				+ LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		final String message = new StringBuilder(goalDescription).append(" ")
				.append(activity.getString(socialMedia.link)).toString();
		// Without an image shareLiveFeed rebuilds the text, so the message actually sent then
		// carries the hashtag this goal message leaves out.
		if (!TextUtils.isEmpty(shareMessage.imagePath)) {
			File file = new File(shareMessage.imagePath);
			sendShare(activity, file, packageName, message);
		} else
			shareLiveFeed(socialCallback, liveFeed, match);

	}

	@Override
	public void shareLiveFeed(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		final String packageName = activity.getString(socialMedia.packageName);
		final String feedText = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		final String message = new StringBuilder(feedText).append(" ").append(activity.getString(socialMedia.hashTag)).append(" ").append(activity.getString(socialMedia.link)).toString();
		sendShare(activity, null, packageName, message);
	}

	@Override
	public void shareSupport(SocialCallback socialCallback, Team team) {
		Activity activity = socialCallback.getActivity();
		String packageName = activity.getString(socialMedia.packageName);
		ShareMessage shareMessage = socialCallback.getMsgShare();
		// match_share_message is formatted with the team name, so team must be non-null here.
		final String shareSupportMessage = activity.getString(StringIds.match_share_message, team.name);

		final String message = new StringBuilder(shareSupportMessage).append(" ").append(activity.getString(socialMedia.hashTag)).append(" ")
				.append(activity.getString(socialMedia.link)).toString();
		// The image is attached only if one was prepared; otherwise the support message goes as
		// plain text.
		File file = !TextUtils.isEmpty(shareMessage.imagePath) ? new File(shareMessage.imagePath) : null;

		sendShare(activity, file, packageName, message);
	}

	@Override
	public void shareMeme(SocialCallback socialCallback) {
		Activity activity = socialCallback.getActivity();
		String packageName = activity.getString(socialMedia.packageName);
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String shareMemeMessage = activity.getString(StringIds.look_at_this_joke);
		final String message = new StringBuilder(shareMemeMessage).append(" ").append(activity.getString(socialMedia.link)).toString();

		if (!TextUtils.isEmpty(shareMessage.imagePath)) {
			File file = new File(shareMessage.imagePath);
			sendShare(activity, file, packageName, message);
		} else {
			// A meme cannot be shared without its image, so an empty imagePath is rejected
			// rather than sent as text.
			throw new IllegalArgumentException("imagePath should not be empty to share meme!");
		}
	}

	@Override
	public void inviteFriends(SocialCallback socialCallback, InviteFrom inviteFrom, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		String packageName = activity.getString(socialMedia.packageName);
		String inviteMessage = socialCallback.getMsgShare().inviteMessage;
		// Unlike the Google+ version, a custom invite message still gets hashtag and link
		// appended, e.g. "Join us" becomes "Join us <hashtag> <link>".
		if (TextUtils.isEmpty(inviteMessage)) {
			inviteMessage = activity.getString(StringIds.torcedometro_invite_message);
		}

		final String message = new StringBuilder(inviteMessage).append(" ").append(activity.getString(socialMedia.hashTag)).append(" ")
				.append(activity.getString(socialMedia.link)).toString();

		sendShare(activity, null, packageName, message);
	}

}
