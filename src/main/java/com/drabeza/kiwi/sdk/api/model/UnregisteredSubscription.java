package com.drabeza.kiwi.sdk.api.model;

/**
 * A subscription bought on the device and not yet registered with the server.
 */
public class UnregisteredSubscription {
}
