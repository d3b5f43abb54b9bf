package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric (crash-reporting service, not served by any registry): logs the kits it is
 * given to the Android log.
 */
public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i("Fabric", "Starting " + kit.getClass().getName() + " for " + context.getPackageName());
        }
        // A new object on each call, unlike Fabric, which returns one shared instance.
        return new Fabric();
    }
}
