/*
 * Builds the share text for each kind of share and sends it to the package named by the WHATSAPP
 * media. The text comes from WhatsAppScenarioProvider, with a fallback built from string resources
 * when the provider returns empty or unchanged text. Goal, support and meme shares that carry a
 * pictureUrl go through shareWithPicture, which appends the link returned by UrlShortenTask for a
 * share page built around the picture url.
 */
package com.drabeza.futebol.social.share.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.scenario.WhatsAppScenarioProvider;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.util.LiveFeedTextUtil;

public class WhatsAppShare extends BaseShare {
	
	/**
	 * Fixed to WHATSAPP; its packageName, hashTag and link resource ids are read on every share.
	 */
	private SocialMedia media;
	
	public WhatsAppShare() {
		this.media = SocialMedia.WHATSAPP;
	}
	
	@Override
	public void shareGoal(SocialCallback message, LiveFeed liveFeed, StadiumMatch stadiumMatch) {
		final Activity activity = message.getActivity();
		String packageName = activity.getString(media.packageName);
		ShareMessage shareMsg = message.getMsgShare();
		
		String feedText = LiveFeedTextUtil.getFeedText(activity, liveFeed);
		String feedTimeText = LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		String text = feedText + feedTimeText;

		// The provider is told whether a picture will be attached. When it returns the text
		// unchanged, the hashtag and link are appended, e.g. text T becomes T, a space, the
		// hashtag, a space and the link.
		String packageText = new WhatsAppScenarioProvider().appendMessageForGoal(text, !TextUtils.isEmpty(shareMsg.pictureUrl));
		if (!TextUtils.isEmpty(shareMsg.pictureUrl)) {		
			shareWithPicture(activity, shareMsg, packageText);
		} else {
			sendShare(activity, null, packageName, text.equals(packageText) ? new StringBuilder(packageText).append(" ").append(activity.getString(media.hashTag)).append(" ").append(activity.getString(media.link)).toString() : packageText);
		}	
	}

	@Override
	public void shareLiveFeed(SocialCallback message, LiveFeed liveFeed, StadiumMatch stadiumMatch) {
		final Activity activity = message.getActivity();
		String packageName = activity.getString(media.packageName);

		String feedText = LiveFeedTextUtil.getFeedText(activity, liveFeed);
		String feedTimeText = LiveFeedTextUtil.getFeedTimeText(activity, liveFeed);
		String text = feedText + feedTimeText;
		String homeTeam = "", awayTeam = "";
		// Team names stay empty when the match or either side is missing, so the provider always
		// gets non-null strings.
		if(stadiumMatch != null && stadiumMatch.home != null && stadiumMatch.away != null) {
			homeTeam = stadiumMatch.home.name;
			awayTeam = stadiumMatch.away.name;
		}
		String packageText = new WhatsAppScenarioProvider().appendMessageAndLinkForLiveFeed( text, homeTeam, awayTeam);

		sendShare(activity, null, packageName, text.equals(packageText) ? new StringBuilder(text).append(" ").append(activity.getString(media.hashTag)).append(" ").append(activity.getString(media.link)).toString() : packageText);
	}

	@Override
	public void shareSupport(final SocialCallback message, Team team) {
		final Activity activity = message.getActivity();
		final ShareMessage shareMsg = message.getMsgShare();
		
		String packageText = new WhatsAppScenarioProvider().getMessageForSupport(team.name);

		// An empty provider result falls back to the match share message with the team name,
		// hashtag and link.
		if(TextUtils.isEmpty(packageText)){
			 packageText = activity.getString(ResourceIds.StringIds.match_share_message, team.name) + " " + activity.getString(media.hashTag) + " " + activity.getString(media.link);
		}
		
		if (!TextUtils.isEmpty(shareMsg.pictureUrl)) {
			shareWithPicture(activity, shareMsg, packageText);
		} else {
			// Support shares need the picture prepared by ShareImageBuilder; without pictureUrl
			// this throws instead of sending text only.
			throw new IllegalArgumentException("pictureUrl should not be empty to share support!");
		}
	}

	@Override
	public void shareMeme(final SocialCallback message) {
		final Activity activity = message.getActivity();
		final ShareMessage shareMsg = message.getMsgShare();

		String packageText = new WhatsAppScenarioProvider().getMessageAndLinkForMeme();

		if(TextUtils.isEmpty(packageText)){
			packageText = activity.getString(ResourceIds.StringIds.look_at_this_joke);
		}

		// Like support, a meme share only proceeds with a pictureUrl and otherwise throws.
		if (!TextUtils.isEmpty(shareMsg.pictureUrl)) {
			shareWithPicture(activity, shareMsg, packageText);
		} else {
			throw new IllegalArgumentException("pictureUrl should not be empty to share a meme!");
		}
	}

	@Override
	public void inviteFriends(SocialCallback message, InviteFrom inviteFrom, StadiumMatch stadiumMatch) {
		final Activity activity = message.getActivity();
		String text = null, homeTeam = "", awayTeam = "";

		if(stadiumMatch != null && stadiumMatch.home != null && stadiumMatch.away != null) {
			homeTeam = stadiumMatch.home.name;
			awayTeam = stadiumMatch.away.name;
		}

		text = new WhatsAppScenarioProvider().getMessageAndLinkForInvite(inviteFrom, homeTeam, awayTeam);

		// The fallback invite text is the invite string resource followed by the link.
		if(TextUtils.isEmpty(text)) {
			text = new StringBuilder(activity.getString(ResourceIds.StringIds.torcedometro_invite_message)).append(" ").append(activity.getString(media.link)).toString();
		}
		sendShare(activity, null, activity.getString(media.packageName), text);
	}


	/**
	 * Shares the text, with the link returned for the share picture appended when there is one
	 */
	private void shareWithPicture(final Activity activity, final ShareMessage shareMsg, final String packageText) {
		final String googleApiKey = activity != null ? activity.getString(ResourceIds.StringIds.google_api_key) : null;
		String sharePageUrl = "http://www.share-page.example/?url_img=" + shareMsg.pictureUrl;

		new UrlShortenTask(googleApiKey, sharePageUrl) {
			@Override
			protected void onPostExecute(String url) {
				onUrlShortened(url);
			}

			protected void onUrlShortened(String url) {
				super.onPostExecute(url);
				String pkg = packageText;
				if (!TextUtils.isEmpty(url)) {
					// An empty result from the shortener still sends the text, just without a
					// link.
					pkg += " " + url;
				}

				String packageName = activity.getString(media.packageName);
				sendShare(activity, null, packageName, pkg);
			}
		}.execute(new String[0]);
	}

}
