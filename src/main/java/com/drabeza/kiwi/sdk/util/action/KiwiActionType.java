/*
 * Builds app-scoped action strings for SDK events by prefixing each constant's name with the host
 * package name.
 */
package com.drabeza.kiwi.sdk.util.action;

import android.content.Context;

import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

@KeepClassMemberNames
public enum KiwiActionType {
	KIWI_INSTALL_SUCCESS,
	KIWI_NOTIFICATION_EVENT,
	KIWI_PUSH_TOKEN_RECEIVED,
	KIWI_PUSH_OPENED;

	/**
	 * For example, package "com.example.app" gives "com.example.app.KIWI_PUSH_OPENED".
	 */
	public String getAction(Context ctx) {
		return ctx.getPackageName() + "." + name();
	}
}
