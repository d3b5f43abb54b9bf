package com.drabeza.kiwi.sdk.api.model;

/**
 * What to register for a subscription.
 */
public class RegisterSubscriptionCommand {
}
