/*
 * Shares to Twitter through BaseShare.sendShare, which targets the Twitter package by prefix.
 * Messages put the link before the hashtag, and memes carry only the joke text and link. Goals,
 * support and memes attach ShareMessage.imagePath when set; a goal without it falls back to the
 * text-only live-feed share, which builds the same text, and a meme without it throws.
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

public class TwitterShare extends BaseShare {

	private SocialMedia socialMedia = SocialMedia.TWITTER;

	@Override
	public void shareGoal(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String packageName = activity.getString(socialMedia.packageName);
		final String goalDescription = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		// Example: feed text "Goal!" and time text "10'" give "Goal!10' <link> <hashtag>", with no
		// space between the feed and time parts.
		final String message = goalDescription + " " + activity.getString(socialMedia.link) + " " + activity.getString(socialMedia.hashTag);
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
		final String message = feedText + " " + activity.getString(socialMedia.link) + " " + activity.getString(socialMedia.hashTag);
		sendShare(activity, null, packageName, message);
	}

	@Override
	public void shareSupport(SocialCallback socialCallback, Team team) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		String packageName = activity.getString(socialMedia.packageName);
		// match_share_message is formatted with the team name, so team must be non-null here.
		String shareSupportMessage = activity.getString(StringIds.match_share_message, team.name);
		String message = shareSupportMessage + " " + activity.getString(socialMedia.link) + " " + activity.getString(socialMedia.hashTag);

		// The image is attached only if one was prepared; otherwise the support message goes as
		// plain text.
		File file = !TextUtils.isEmpty(shareMessage.imagePath) ? new File(shareMessage.imagePath) : null;

		sendShare(activity, file, packageName, message);
	}

	@Override
	public void shareMeme(SocialCallback socialCallback) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String shareMemeMessage = activity.getString(StringIds.look_at_this_joke);
		final String message = shareMemeMessage + " " + activity.getString(socialMedia.link);
		String packageName = activity.getString(socialMedia.packageName);

		if (!TextUtils.isEmpty(shareMessage.imagePath)) {
			File file = new File(shareMessage.imagePath);
			sendShare(activity, file, packageName, message);
		} else {
			// A meme needs its image; an empty imagePath throws instead of sending text.
			throw new IllegalArgumentException("imagePath should not be empty to share meme!");
		}
	}

	@Override
	public void inviteFriends(SocialCallback socialCallback, InviteFrom inviteFrom, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		sendShare(activity, null, activity.getString(socialMedia.packageName), activity.getString(StringIds.torcedometro_invite_message) + " "
				+ activity.getString(socialMedia.link));

	}

}
