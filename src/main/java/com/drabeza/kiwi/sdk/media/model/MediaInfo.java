package com.drabeza.kiwi.sdk.media.model;

/**
 * The campaign that brought the user to the app.
 */
public class MediaInfo {

	private String campaignId;
	private String campaignNetwork;

	public MediaInfo withCampaignId(String campaignId) {
		this.campaignId = campaignId;
		return this;
	}

	public MediaInfo withCampaignNetwork(String campaignNetwork) {
		this.campaignNetwork = campaignNetwork;
		return this;
	}
}
