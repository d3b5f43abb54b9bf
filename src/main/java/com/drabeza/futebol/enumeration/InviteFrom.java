package com.drabeza.futebol.enumeration;

import java.io.Serializable;

/**
 * Enum para informar de onde o usuario veio.
 */
public enum InviteFrom implements Serializable {
	/**
	 * Values name the screens an invite flow can be opened from.
	 */
	RANKING, FUTURE_MATCH, SWEEPSTAKE, INVITE_FRIENDS;
}
