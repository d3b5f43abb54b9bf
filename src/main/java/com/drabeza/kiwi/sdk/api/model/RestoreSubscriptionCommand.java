package com.drabeza.kiwi.sdk.api.model;

/**
 * What to restore of a subscription.
 */
public class RestoreSubscriptionCommand {
}
