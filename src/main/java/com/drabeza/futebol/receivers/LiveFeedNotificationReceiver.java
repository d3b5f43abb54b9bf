/*
 * Forwards live feed, chat and live feed screen pushes to LiveFeedNotificationService and then
 * wakes the screen. This happens only when a team is selected and the payload carries a non-empty
 * appNotification value. Every other push is dropped here without any action.
 */
package com.drabeza.futebol.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.service.LiveFeedNotificationService;
import com.drabeza.futebol.util.PushBundles;

public class LiveFeedNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UserSettings settings = UserSettings.getUserSettings();
        Bundle payload = PushBundles.getPayloadBundle(intent);
        String appNotification = payload.getString("appNotification");

        if (settings.isTeamSelected() && !TextUtils.isEmpty(appNotification)) {
            String pa = payload.getString("pa");
            if (isLiveFeedPushType(pa)) {
                // The received intent itself is retargeted at the service with setClass, so the
                // service gets the same action and extras the broadcast carried.
                intent.setClass(context, LiveFeedNotificationService.class);
                context.startService(intent);

                AndroidHelper.wakeScreen(context);
            }
        }
    }

    private boolean isLiveFeedPushType(String pa) {
        return PushType.LIVE_FEED_PUSH.getPa().equals(pa) ||
                PushType.CHAT_PUSH.getPa().equals(pa) ||
                PushType.LIVE_FEED_SCREEN_PUSH.getPa().equals(pa);
    }
}
