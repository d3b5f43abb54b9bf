/*
 * Subclasses the Kiwi SDK GCM broadcast receiver and passes every broadcast unchanged to the
 * parent's handling.
 */
package com.drabeza.futebol.receivers;

import android.content.Context;
import android.content.Intent;

import com.drabeza.kiwi.sdk.push.GCMBroadcastReceiver;

public class KiwiPushReceiver extends GCMBroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}
	
}
