/*
 * Plain holder for one ad's campaign names and its image and tracking URLs, each in a normal and a
 * live-feed form, plus two timing values.
 */
package com.drabeza.futebol.bean;

public class Ad {
	public String campaignName;
	public String liveFeedCampaignName;
	public String imgURL;
	public String liveFeedImgURL;
	public String trackUrl;
	public String liveFeedTrackUrl;
	public int showingTime;
	public int intervalTime;
}
