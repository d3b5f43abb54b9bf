package android.support.v8.renderscript;

import android.content.Context;

/**
 * Stand-in for the support RenderScript context (shipped with the Android build tools, never
 * published to a registry). The scripts of this package run on the calling thread in Java.
 */
public class RenderScript {

    private RenderScript() {
    }

    /**
     * The context is ignored here, unlike RenderScript, which builds its native context from it.
     */
    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
