package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (not served by any registry): a part handed to Fabric.with.
 */
public abstract class Kit {
}
