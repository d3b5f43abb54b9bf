package com.drabeza.kiwi.sdk.util.action;

import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

/**
 * Names of the extras of a Kiwi action broadcast: the event type, and its payload as a JSON
 * object of strings.
 */
@KeepClassMemberNames
public enum KiwiActionParameter {
	/**
	 * The constant names are the extra keys, so renaming one changes what receivers look up.
	 */
	EVENT_TYPE,
	PAYLOAD
}
