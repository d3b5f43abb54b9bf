/*
 * Classifies stats entries as starting, bench or substitution; each entry has a string resource id
 * that getResId returns.
 */
package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

public enum StatsType {
	STARTING(StringIds.stats_type_starting),
	BENCH(StringIds.stats_type_bench),
	SUBSTITUTION(StringIds.stats_type_substitution);
	
	private int resId;
	
	private StatsType(int resId) {
		this.resId = resId;
	}
	
	public int getResId() {
		return resId;
	}
}
