/*
 * Describes player positions with a numeric id, a name string id, an acronym string id and a sort
 * order. ids 0 to 8 follow declaration order, but order is separate: GOALKEEPER 1, RIGHT_WING_BACK
 * 2, DEFENDER 3, LEFT_WING_BACK 4, up to CENTRE_FORWARD 8, and INVALID 0. WINGER and
 * CENTRE_FORWARD share the striker acronym, so their short labels are the same.
 */
package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

public enum PositionEnum {
    
    INVALID(0, StringIds.invalid, StringIds.invalid, 0),
    DEFENDER(1, StringIds.center_back, StringIds.center_back_acronym, 3),
    MIDFIELD(2, StringIds.attacking_midfielder, StringIds.attacking_midfielder_acronym, 6),
    RIGHT_WING_BACK(3, StringIds.wingback_right, StringIds.wingback_right_acronym, 2),
    LEFT_WING_BACK(4, StringIds.wingback_left, StringIds.wingback_left_acronym, 4),
    DEFENSIVE_MIDFIELDER(5, StringIds.defensive_midfielder, StringIds.defensive_midfielder_acronym, 5),
    WINGER(6, StringIds.ponta, StringIds.striker_acronym, 7),
    CENTRE_FORWARD(7, StringIds.striker, StringIds.striker_acronym, 8),
    GOALKEEPER(8, StringIds.goalkeeper, StringIds.goalkeeper_acronym, 1);
    
    private Integer id;
    private int resId;
    private int acronymResId;
    /**
     * Stored as a boxed Integer, like id, even though the constructor takes a plain int.
     */
    private Integer order;

    private PositionEnum(Integer id, int resId, int acronymResId, int order) {
        this.id = id;
        this.resId = resId;
        this.acronymResId = acronymResId;
        this.order = order;
    }

    public Integer getId() {
        return id;
    }
    
    public int getResId() {
        return resId;
    }

    public int getAcronymResId() {
        return acronymResId;
    }

	public Integer getOrder() {
		return order;
	}
	
    

}
