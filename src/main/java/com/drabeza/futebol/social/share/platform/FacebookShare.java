/*
 * Shares to Facebook through the callback's Facebook helper instead of an intent. Each share
 * method first asks FacebookScenarioProvider to fill the ShareMessage held by the callback; only
 * when it reports no update are title, caption, description and link set from string resources,
 * and publishShare then sends whatever the message holds. Memes add an asynchronous step: the link
 * is replaced with a shortened URL built from the picture URL before publishing. Invites skip the
 * message and go straight to sendInvites.
 */
package com.drabeza.futebol.social.share.platform;

import android.app.Activity;

import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.scenario.FacebookScenarioProvider;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.util.LiveFeedTextUtil;

public class FacebookShare extends BaseShare {

	/**
	 * Only its link resource is read in this class, as the fallback link.
	 */
	private SocialMedia socialMedia = SocialMedia.FACEBOOK;

	@Override
	public void shareGoal(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		// Feed text and time text are joined with no separator; the same string is the scenario
		// input and the fallback description.
		final String goalDescription = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		boolean updated = new FacebookScenarioProvider().updateMsgShareForGoal(shareMessage, goalDescription);
		if (!updated) {
			shareMessage.title = activity.getString(StringIds.follow_it_live);
			shareMessage.caption = activity.getString(StringIds.with_stadium);
			shareMessage.description = goalDescription;
			shareMessage.link = activity.getString(socialMedia.link);
		}
		// publishShare works from the ShareMessage held by the callback, so every field must be
		// set before this call.
		socialCallback.getFacebookHelper().publishShare();
	}

	@Override
	public void shareLiveFeed(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		final String feedText = LiveFeedTextUtil.getFeedText(activity, liveFeed) + LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		boolean updated = new FacebookScenarioProvider().updateMsgShareForLiveFeed(shareMessage, feedText);
		if (!updated) {
			shareMessage.title = activity.getString(StringIds.follow_it_live);
			shareMessage.caption = activity.getString(StringIds.with_stadium);
			shareMessage.description = feedText;
			shareMessage.link = activity.getString(socialMedia.link);
		}
		socialCallback.getFacebookHelper().publishShare();
	}

	@Override
	public void shareSupport(SocialCallback socialCallback, Team team) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		boolean updated = new FacebookScenarioProvider().updateMsgShareForSupport(shareMessage);
		if (!updated) {
			shareMessage.title = activity.getString(StringIds.follow_it_live);
			shareMessage.description = activity.getString(StringIds.with_stadium);
			shareMessage.caption = activity.getString(StringIds.with_stadium);
			shareMessage.link = activity.getString(socialMedia.link);
		}
		socialCallback.getFacebookHelper().publishShare();
	}

	@Override
	public void shareMeme(SocialCallback socialCallback) {
		Activity activity = socialCallback.getActivity();
		ShareMessage shareMessage = socialCallback.getMsgShare();
		boolean updated = new FacebookScenarioProvider().updateMsgShareForMeme(shareMessage);
		if (!updated) {
			shareMessage.title = activity.getString(StringIds.make_yours_meme_also);
			shareMessage.description = activity.getString(StringIds.with_stadium);
			shareMessage.caption = activity.getString(StringIds.with_stadium);
			shareMessage.link = activity.getString(socialMedia.link);
		}

		// Publishing waits until shortening completes, so the link set by the fallback above is
		// overwritten by the shortened one.
		shortenImageAndShare(socialCallback, shareMessage);
	}

	@Override
	public void inviteFriends(SocialCallback socialCallback, InviteFrom inviteFrom, StadiumMatch match) {
		socialCallback.getFacebookHelper().sendInvites();
	}

	private void shortenImageAndShare(final SocialCallback socialCallback, final ShareMessage shareMessage) {
		final String apiKey = socialCallback.getActivity().getString(StringIds.google_api_key);
		// The image URL is concatenated without encoding, so any query characters in pictureUrl
		// become part of this URL.
		final String link = "http://www.share-app.example/?url_img=" + shareMessage.pictureUrl;

		// onPostExecute runs on the main thread after doInBackground returns; the returned string
		// becomes the message link and only then is publishShare called.
		new UrlShortenTask(apiKey, link) {

			@Override
			protected void onPostExecute(String result) {
				onShortened(result);
			}

			protected void onShortened(String shortened) {
				super.onPostExecute(shortened);
				shareMessage.link = shortened;
				socialCallback.getFacebookHelper().publishShare();
			}

		}.execute();
	}

}
