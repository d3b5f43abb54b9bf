package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.StringIds;

/**
 * Maps each live-feed event to a pair of resource ids: a string id for its label and a drawable id
 * for its icon. Several events reuse the same resources, so neither getter can tell these events
 * apart.
 */
public enum LiveFeedEventType {
    
    MEDICAL_CARE(StringIds.medical_care, DrawableId.ico_moment_medical_care),
    POWER_OUTAGE(StringIds.power_outrage, DrawableId.ico_moment_power_outage),
    FIGHT(StringIds.fight, DrawableId.ico_moment_fight),
    RED_CARD(StringIds.live_feed_event_type_red_card, DrawableId.ico_moment_redcard),
    YELLOW_CARD(StringIds.match_details_stats_type_yellow_card, DrawableId.ico_moment_yellowcard),
    RAIN(StringIds.rain, DrawableId.ico_moment_rain),
    START_MATCH(StringIds.live_feed_event_type_inicio_partida, DrawableId.ico_moment_swiper),
    /**
     * A string id of 0 means this event has no label resource, only the icon.
     */
    SECOND_HALF_BEGINNING(0, DrawableId.ico_moment_swiper),
    GOALKEEPER_SAVE(StringIds.live_feed_event_type_defesa_do_goleiro, DrawableId.ico_moment_goalkeeper_save),
    /**
     * Fouls use the penalty icon.
     */
    FOUL(StringIds.match_details_stats_type_foul, DrawableId.ico_moment_penalty), 
    END_MATCH(StringIds.live_feed_event_type_fim_de_jogo, DrawableId.ico_moment_swiper), 
    GOAL(StringIds.live_feed_event_type_gol, DrawableId.ico_moment_goal),
	/** Gol contra / goal against */
	OWN_GOAL(StringIds.live_feed_event_type_goal_against, DrawableId.ico_moment_goal),
	OFFSIDE(StringIds.impediment, DrawableId.ico_moment_impediment),
    HALF_TIME_BREAK(StringIds.match_status_break, DrawableId.ico_moment_swiper), 
    PENALTY(StringIds.live_feed_event_type_penalt_marcado, DrawableId.ico_moment_penalty), 
    LOST_PENALTY(StringIds.live_feed_event_type_penalt_perdido, DrawableId.ico_moment_lost_penalty),
    /**
     * A scored penalty shows exactly the same text and icon as GOAL, and OWN_GOAL also uses the
     * goal icon.
     */
    SCORED_PENALTY(StringIds.live_feed_event_type_gol, DrawableId.ico_moment_goal),
	SUBSTITUTION(StringIds.live_feed_event_type_substitution, DrawableId.ico_moment_replacement),
    
    /**
     * Both ids are 0, so this constant has neither a label resource nor an icon.
     */
    INVALID(0, 0);

    private int resId;
    private int icon;

    LiveFeedEventType(int resId, int icon) {
        this.resId = resId;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
    
    public int getResId() {
        return resId;
    }
    
}
