package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;
import com.google.gson.annotations.SerializedName;

public enum MatchDetailsStatsType {
    
    /**
     * GOALS and GOALS_AGAINST both use index 0, and only GOALS is visible.
     */
    @SerializedName("goals") GOALS(StringIds.match_details_stats_type_goals, true, 0),
    @SerializedName("goals_against") GOALS_AGAINST(StringIds.match_details_stats_type_goals_against, false, 0),
    @SerializedName("ball_possession") BALL_POSSESSION(StringIds.match_details_stats_type_ball_possession, true, 1),
    @SerializedName("yellow_card") YELLOW_CARD(StringIds.match_details_stats_type_yellow_card, true, 2),
    @SerializedName("red_card") RED_CARD(StringIds.match_details_stats_type_red_card, true, 3),
    @SerializedName("corner_pro") CORNER_PRO(StringIds.match_details_stats_type_corner_pro, true, 4),
    @SerializedName("corner_against") CORNER_AGAINST(StringIds.match_details_stats_type_corner_against, false, 5),
    @SerializedName("received_foul") RECEIVED_FOUL(StringIds.match_details_stats_type_received_foul, true, 6),
    /**
     * Index 18 here breaks declaration order; the indices placed around it run from 6 up to 15.
     */
    @SerializedName("commited_foul") COMMITED_FOUL(StringIds.match_details_stats_type_commited_foul, false, 18),
    /**
     * Each successful/unsuccessful pair shares one index (15, 9, 11, 13, 14, 17 and 22). Only the
     * successful side of each pair is visible.
     */
    @SerializedName("successful_tackle") SUCCESSFUL_TACKLE(StringIds.match_details_stats_type_successful_tackle, true, 15),
    @SerializedName("unsuccessful_tackle") UNSUCCESSFUL_TACKLE(StringIds.match_details_stats_type_unsuccessful_tackle, false, 15),
    @SerializedName("successful_finishing") SUCCESSFUL_FINISHING(StringIds.match_details_stats_type_successful_finishing, true, 9),
    @SerializedName("unsuccessful_finishing") UNSUCCESSFUL_FINISHING(StringIds.match_details_stats_type_unsuccessful_finishing, false, 9),
    @SerializedName("cards") CARDS(StringIds.match_details_stats_type_cards, false, 10),
    @SerializedName("successful_cross") SUCCESSFUL_CROSS(StringIds.match_details_stats_type_successful_cross, true, 11),
    @SerializedName("unsuccessful_cross") UNSUCCESSFUL_CROSS(StringIds.match_details_stats_type_unsuccessful_cross, false, 11),
    @SerializedName("defense_block") DEFENSE_BLOCK(StringIds.match_details_stats_type_defense_block, false, 12),
    @SerializedName("successful_drible") SUCCESSFUL_DRIBLE(StringIds.match_details_stats_type_successful_drible, true, 13),
    @SerializedName("unsuccessful_drible") UNSUCCESSFUL_DRIBLE(StringIds.match_details_stats_type_unsuccessful_drible, false, 13),
    @SerializedName("successful_pass") SUCCESSFUL_PASS(StringIds.match_details_stats_type_successful_pass, true, 14),
    @SerializedName("unsuccessful_pass") UNSUCCESSFUL_PASS(StringIds.match_details_stats_type_unsuccessful_pass, false, 14),
    @SerializedName("offside") OFFSIDE(StringIds.match_details_stats_type_offside, true, 8),
    @SerializedName("players") PLAYERS(StringIds.match_details_stats_type_players, false, 16),
    @SerializedName("successful_through_ball") SUCCESSFUL_THROUGH_BALL(StringIds.match_details_stats_type_successful_through_ball, true, 17),
    @SerializedName("unsuccessful_through_ball") UNSUCCESSFUL_THROUGH_BALL(StringIds.match_details_stats_type_unsuccessful_through_ball, false, 17),
    /**
     * Index 25 is the highest one, while its counterpart RECEIVED_PENALTY just below uses 7, so
     * the two are not paired by index.
     */
    @SerializedName("commited_penalty") COMMITED_PENALTY(StringIds.match_details_stats_type_commited_penalty, false, 25),
    @SerializedName("received_penalty") RECEIVED_PENALTY(StringIds.match_details_stats_type_received_penalty, true, 7),
    @SerializedName("possession_lost") POSSESSION_LOST(StringIds.match_details_stats_type_possession_lost, false, 19),
    @SerializedName("scoreline") SCORELINE(StringIds.match_details_stats_type_scoreline, false, 20),
    @SerializedName("rebound") REBOUND(StringIds.match_details_stats_type_rebound, false, 21),
    @SerializedName("successful_inversion") SUCCESSFUL_INVERSION(StringIds.match_details_stats_type_successful_inversion, true, 22),
    @SerializedName("unsuccessful_inversion") UNSUCCESSFUL_INVERSION(StringIds.match_details_stats_type_unsuccessful_inversion, false, 22),
    /**
     * NAME and ID are also read as statistics keys; both are not visible and get indices 23 and
     * 24.
     */
    @SerializedName("name") NAME(StringIds.match_details_stats_type_name, false, 23),
    @SerializedName("id") ID(StringIds.match_details_stats_type_id, false, 24);
    
    private int resId;
    private boolean visible;
    private int index;

    /**
     * The arguments are, in order, the label string id, whether the statistic is visible, and its
     * index.
     */
    private MatchDetailsStatsType(int resId, boolean visible, int index) {
        this.resId = resId;
        this.visible = visible;
        this.index = index;
    }

    public int getResId() {
        return resId;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public int getIndex() {
        return index;
    }
    
}
