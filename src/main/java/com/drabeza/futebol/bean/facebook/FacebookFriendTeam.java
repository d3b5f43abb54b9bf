/*
 * Plain holder pairing a Facebook id with a team id.
 */
package com.drabeza.futebol.bean.facebook;

public class FacebookFriendTeam {
	
	public String facebook_id;
	
	public Long team_id;

}
