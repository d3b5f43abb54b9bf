/*
 * On a locale change, updates the app's stored locale, resets the recorded last-update times and
 * deletes the versioned data cache directories.
 */
package com.drabeza.futebol.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.util.CountryUtil;
import com.drabeza.futebol.util.FileUtils;

import java.io.File;

/**
 * Receives a system locale change broadcast and clears locale dependent data.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CountryUtil.updateLocale(context);
        AppPreferences.resetLastUpdates();
        clearDataCache(context);
    }

    private void clearDataCache(Context context) {
        try {
            // Walks every cache version from BundleLoader.VERSION down to 1, so VERSION 3 removes
            // data/3, data/2 and data/1 under the cache dir, including leftovers from older
            // versions.
            for (int version = BundleLoader.VERSION; 0 < version; version--) {
                File dataCacheDir = new File(context.getCacheDir(), "/data" + "/" + version);
                if (dataCacheDir.exists() && dataCacheDir.canWrite()) {
                    FileUtils.deleteRecursive(dataCacheDir);
                }
            }
        } catch (Throwable t) {
            Crashlytics.logException(t);
        }
    }
}
