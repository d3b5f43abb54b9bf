/*
 * Display row for one match statistic: a title int, home and away text, values and maximums, and a
 * secondary flag.
 */
package com.drabeza.futebol.bean;

public class MatchDetailsStatsItem {

	public int title;
	public String homeText;
	public String awayText;
	public int homeValue;
	public int awayValue;
	public int homeMax;
	public int awayMax;
	public boolean secondary;

}
