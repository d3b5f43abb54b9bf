/*
 * Campaign data that Jackson writes from its private fields, since it has no getters; the with
 * methods set a field and return this for chaining.
 */
package com.drabeza.kiwi.sdk.media.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * The campaign that brought the user to the app.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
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
