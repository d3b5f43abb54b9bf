/*
 * Holds one user's place and points in the ranking. Two entries are equal when their facebook_id
 * matches, whatever their points or position.
 */
package com.drabeza.futebol.bean.response;

/**
 * Bean for the user ranking
 */
public class Ranking {

    public Long id;
    public String facebook_id;
    public String facebook_name;
    public int position;
    public int points;
    public boolean me;

    @Override
    public boolean equals(Object o) {
    	if(o instanceof Ranking) {
    		Ranking other = (Ranking)o;
    		if(facebook_id.equals(other.facebook_id))
    			return true;
    	}
    	return false;
    }   
}
