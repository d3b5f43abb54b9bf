/*
 * Handles a tapped custom push notification by reading its payload bundle and routing on its "pa"
 * value. An open-app push goes to the splash screen. Once a team is selected, Play Store and URL
 * pushes open externally; without a selected team, every push with extras opens the splash screen.
 * Each payload with extras is also sent to Kiwi analytics as an event. The screen is woken on
 * every broadcast, even one without extras.
 */
package com.drabeza.futebol.receivers;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.activity.SplashActivity;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.util.PushBundles;

public class CustomNotificationReceiver extends BroadcastReceiver {

    @Override
    public synchronized void onReceive(Context context, Intent intent) {

    	if (intent != null && intent.getExtras() != null) {
    	    Bundle payloadBundle = PushBundles.getPayloadBundle(intent);
    	    // try to open splash
    	    String pa = payloadBundle.getString("pa");
    	    // This check runs before and independently of the team-selection branch below.
    	    if(PushType.OPEN_APP_PUSH.getPa().equals(pa)){
                openSplashActivity(context, payloadBundle);
            }
        	if (UserSettings.getUserSettings().isTeamSelected()) {
        		if(PushType.OPEN_PLAY_STORE_PUSH.getPa().equals(pa)){
        			openPlayStore(context, payloadBundle);
        		}
        		else if(PushType.PUSH_OF_URL.getPa().equals(pa)){
        			openUrl(context, payloadBundle);
        		}
        	}else{
        		openSplashActivity(context, payloadBundle);
        	}
        	SoccerApplication.getKiwiSdk(context).analytics().track(PushBundles.toEvent(payloadBundle));
        }
        
        AndroidHelper.wakeScreen(context);
    }

    private void openSplashActivity(Context context, Bundle payloadBundle) {
        Intent mainActivityIntent = new Intent(context, SplashActivity.class);
        mainActivityIntent.putExtras(payloadBundle);
        // NEW_TASK is needed to start an activity from a non-activity context; SINGLE_TOP reuses a
        // splash instance already on top instead of stacking another.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(mainActivityIntent);
    }

    private void openPlayStore(Context context, Bundle payloadBundle){
    	String currentAppId = payloadBundle.getString("url");
    	if(TextUtils.isEmpty(currentAppId)){
    		currentAppId = context.getPackageName();
        }
    	
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + currentAppId));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + currentAppId));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(browserIntent);
        } catch (Throwable trowable) {
            Crashlytics.logException(trowable);
        }
    }
    
    private void openUrl(Context context, Bundle payloadBundle){
    	// The link to open comes from the "data_json" key; if no activity can open it, the splash
    	// screen opens with the same payload.
    	String url = payloadBundle.getString("data_json");
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
        	openSplashActivity(context,payloadBundle);
        } catch (Throwable trowable) {
            Crashlytics.logException(trowable);
        }
    }
}
