package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the subscriptions fetched from the server.
 */
public interface FetchSubscriptionsListener {
}
