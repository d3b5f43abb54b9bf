/*
 * Names the sounds for match notifications. Gson turns JSON values such as "goal_pro.caf" into
 * constants, while filename keeps each name without its extension.
 */
package com.drabeza.futebol.enumeration;

import com.google.gson.annotations.SerializedName;

public enum SoundNotificationEnum
{
    @SerializedName("end_match.caf") END_MATCH("end_match"),
    @SerializedName("start_match.caf") START_MATCH("start_match"),
    @SerializedName("goal_pro.caf") GOAL_PRO("goal_pro"),
    @SerializedName("goal_against.caf") GOAL_AGAINST("goal_against"),
    @SerializedName("important_bid.caf") IMPORTANT_BID("important_bid");

    public String filename;

    private SoundNotificationEnum (String value)
    {
        this.filename = value;
    }
}
