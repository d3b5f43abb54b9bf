/*
 * Static Android utilities. They look up string, drawable, color and raw resources by name through
 * getIdentifier, read the phone number, show or hide a TextView by its text, and check network
 * state through one private ConnectivityManager lookup. They also wake the screen and cache two
 * build flags in static fields. init must run before isDebuggable or getEnviroment, which
 * otherwise return false and null.
 */
package com.drabeza.futebol.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.app.resources.ResourceIds;

public class AndroidHelper {

    private static String environment;
    private static boolean isDebuggable;

    /**
     * An unknown name makes getIdentifier return 0, and getString then throws
     * Resources.NotFoundException.
     */
    public static String getStringResourceByName(String stringName, Context context) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(stringName, "string", packageName);
        return context.getString(resId);
    }

    @SuppressWarnings("deprecation")
    public static int getImageByName(String imageName, Context context) {
        String packageName = context.getPackageName();
        if (imageName != null) {
            return context.getResources().getIdentifier(imageName, "drawable",
                    packageName);
        } else {
            return 0;
        }

    }

    /**
     * Unlike the other lookups this returns the resolved color value, not the resource id. A null
     * name returns 0, while an unknown name passes id 0 to getColor, which throws
     * Resources.NotFoundException.
     */
    @SuppressWarnings("deprecation")
    public static int getColorResourceByName(String colorName,
                                             Context context) {
        int resourceId = 0;
        String packageName = context.getPackageName();
        if (colorName != null) {
            resourceId = context.getResources().getIdentifier(colorName,
                    "color", packageName);
            resourceId = context.getResources().getColor(resourceId);
        }
        return resourceId;
    }

    @SuppressWarnings("deprecation")
    public static int getRawItemByName(String fileName, Context context) {
        String packageName = context.getPackageName();
        if (fileName != null) {
            return context.getResources().getIdentifier(fileName, "raw",
                    packageName);
        } else {
            return 0;
        }

    }

    public static String getPhoneNumber(Context context) {
        TelephonyManager mTelephonyMgr;
        mTelephonyMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getLine1Number();
    }

    /**
     * Blank text, including whitespace only, hides the view with GONE so it takes no layout space;
     * a null view is ignored.
     */
    public static void setTextOrGone(TextView tv, String text) {
        if (tv != null) {
            if (text != null && text.trim().length() > 0) {
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // No active network counts as disconnected.
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    /**
     * Returns the active network's type name, such as WIFI or MOBILE, or "offline" when there is
     * no active network or it is not connected.
     */
    public static String getActiveNetworkTypeName(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);

        String typeName = (networkInfo != null && networkInfo.isConnected())
                ? networkInfo.getTypeName() : "offline";

        return typeName;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo();
    }

    /**
     * Tries a full wake lock with ACQUIRE_CAUSES_WAKEUP, which turns the screen on at the moment
     * it is acquired. If building or acquiring it throws, it retries with ACQUIRE_CAUSES_WAKEUP
     * alone and swallows any exception from that retry. Each finally block releases any lock still
     * held, so the method returns holding no lock.
     */
    @SuppressWarnings("deprecation")
    public static void wakeScreen(Context c) {

        PowerManager.WakeLock wakeLock = null;
        try {
            PowerManager pm = ((PowerManager) c.getSystemService(Context.POWER_SERVICE));
            wakeLock =  pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");

            wakeLock.acquire();

        } catch (Exception e) {
            try {
                wakeLock = ((PowerManager) c.getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
                wakeLock.acquire();

            } catch (Exception ex) {
            } finally {
                if (wakeLock!= null && wakeLock.isHeld())
                    wakeLock.release();
            }

        } finally {
            if (wakeLock!= null && wakeLock.isHeld())
                wakeLock.release();
        }
    }

    /**
     * Reads both flags from resources once, so call it with any Context before the getters.
     */
    public static void init(Context context) {
        isDebuggable = context.getResources().getBoolean(ResourceIds.Bool.isDebbugable);
        environment = context.getResources().getString(ResourceIds.StringIds.environment);
    }

    public static boolean isDebuggable(){
        return isDebuggable;
    }

    public static String getEnviroment(){
        return environment;
    }
}
