/*
 * Guards HockeyApp update checks and the feedback screen behind one flag that the constructor
 * sets. The flag needs a non-empty app id string resource and a loadable UpdateManager class.
 * While the flag is false, onCreate and showFeedbackActivity do nothing.
 */
package com.drabeza.futebol.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.resources.ResourceIds;

import net.hockeyapp.android.FeedbackManager;
import net.hockeyapp.android.UpdateManager;

/**
 * This is a way to be able to call the HockeyApp functions.
 */
public class HockeyAppModule {
    
    public boolean enabled = false;
    private String token;
    
    public HockeyAppModule(Context context) {
        token = context.getString(ResourceIds.StringIds.com_drabeza_standards_cfg_hockeyapp_id);
        if (!TextUtils.isEmpty(token)) {
            try {
                // Probing for the class means a build without the library only logs a warning
                // here, instead of failing when UpdateManager is first used.
                Class.forName("net.hockeyapp.android.UpdateManager");
                enabled = true;
            } catch (ClassNotFoundException e) {
                Log.w("HockeyAppExt", "Token is set but the library is missing.", e);
            }
        }
    }
    
    public void onCreate(Activity activity) {
        if (enabled) {
            checkForUpdates(activity);
        }
    }
    
    private void checkForUpdates(Activity activity) {
        if (enabled) {
            UpdateManager.register(activity, token);
        }
    }

    public void showFeedbackActivity(Context context) {
        if (enabled) {
            FeedbackManager.register(context, token, null);
            FeedbackManager.showFeedbackActivity(context);
        }
    }

}
