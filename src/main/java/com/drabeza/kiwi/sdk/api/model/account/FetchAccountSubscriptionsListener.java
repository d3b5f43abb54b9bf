package com.drabeza.kiwi.sdk.api.model.account;

/**
 * Receives the account subscriptions fetched from the server.
 */
public interface FetchAccountSubscriptionsListener {
}
