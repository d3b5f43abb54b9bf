package org.jivesoftware.smack;

import android.content.Context;

import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Stand-in for asmack's SmackAndroid (asmack is not served by any registry), over Smack 3.2.1: init
 * loads Smack's configuration and providers once before the first connection; onDestroy lets the
 * next init start again.
 */
public class SmackAndroid {

    private static SmackAndroid instance;

    private SmackAndroid() {
        SmackConfiguration.getVersion();
        ProviderManager.getInstance();
    }

    public static synchronized SmackAndroid init(Context context) {
        if (instance == null) {
            instance = new SmackAndroid();
        }
        return instance;
    }

    public synchronized void onDestroy() {
        instance = null;
    }
}
