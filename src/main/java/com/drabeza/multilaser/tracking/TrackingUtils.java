package com.drabeza.multilaser.tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.client.Response;

public class TrackingUtils {

    private final static String TAG = TrackingUtils.class.getSimpleName();

    /**
     * Returns null when the setting is absent. The caller then skips tracking.
     */
    public static String getAndroidId(final Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Counts only connected networks whose type name is WIFI or MOBILE. Other types, such as
     * ethernet, are ignored.
     */
    public static boolean isNetworkAvailable(final Context ctx) {
        final ConnectivityManager conMgr = ((ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE));

        final NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;

        for (final NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    wifiAvailable = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    mobileAvailable = true;
                }
            }
        }
        return wifiAvailable || mobileAvailable;
    }

    // Reads only the first line of the response body
    public static String readResponseBody(Response response) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {

            // An IOException from getBody().in() lands in the outer catch. The reader is still
            // null there, so nothing is closed.
            reader = new BufferedReader(new InputStreamReader(response.getBody().in()));

            String line;

            try {
                line = reader.readLine();
                if (line != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
        }

        return sb.toString();
    }
}
