package com.drabeza.futebol.social.share;

import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.interfaces.SocialCallback;

/**
 * Platform-specific share actions; BaseShare.dispatchShare routes a ShareOf value to one of these.
 * Each implementation reads its activity and ShareMessage from the SocialCallback passed in.
 */
public interface ShareExecutorInterface {

	/**
	 * Invites another user to app
	 */
	void inviteFriends(SocialCallback socialCallback, InviteFrom inviteFrom, StadiumMatch match);

	/**
	 * Share specific support, on social media platform
	 */
	void shareSupport(SocialCallback socialCallback, Team team);

	/**
	 * Share meme on social media platform
	 */
	void shareMeme(SocialCallback socialCallback);

	/**
	 * Share goal, on social media platform
	 */
	void shareGoal(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match);

	/**
	 * Share live feed, on social media platform
	 */
	void shareLiveFeed(SocialCallback socialCallback, LiveFeed liveFeed, StadiumMatch match);

}
