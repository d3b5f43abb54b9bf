/*
 * On each broadcast, starts background work when the device has an active connection. It starts
 * UpdateUserService under a wake lock if user settings are not yet marked updated. It also starts
 * NewUserNotificationService as an ordinary service. Connectivity is queried separately for each
 * of the two checks.
 */
package com.drabeza.futebol.receivers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.service.NewUserNotificationService;
import com.drabeza.futebol.service.UpdateUserService;

public class AlarmConnectionReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        // startWakefulService holds a wake lock until the started service completes the wakeful
        // intent; the FROM extra records where the request came from.
        if (!UserSettings.getUserSettings().isUpdated() && isNetworkConnected(context)) {

            Intent service = new Intent(context, UpdateUserService.class);
            service.putExtra("FROM", "AlarmeConnection");
            startWakefulService(context, service);
        }

        if (isNetworkConnected(context)) {
            Intent newNotification = new Intent(context, NewUserNotificationService.class);
            context.startService(newNotification);
        }

    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();

    }
}
