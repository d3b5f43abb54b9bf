/*
 * Logs a debug line tagged with the call id whenever the Facebook SDK reports that an app call
 * succeeded or failed; the action and extras arguments are ignored.
 */
package com.drabeza.futebol.receivers;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookBroadcastReceiver;

public class FacebookReceiver extends FacebookBroadcastReceiver {

    @Override
    protected void onSuccessfulAppCall(String appCallId, String action, Bundle extras) {

        Log.d("FacebookReceiver", String.format("Photo uploaded by call " + appCallId + " succeeded."));
    }

    @Override
    protected void onFailedAppCall(String appCallId, String action, Bundle extras) {

        Log.d("FacebookReceiver", String.format("Photo uploaded by call " + appCallId + " failed."));
    }

}
