/*
 * Holds two fixed Long identifiers, FIRST_ID and SECOND_ID, as shared constants.
 */
package com.drabeza.futebol.util;

public class ChampionshipConstants {

	public static final Long FIRST_ID = 311l;

	public static final Long SECOND_ID = 312l;

}
