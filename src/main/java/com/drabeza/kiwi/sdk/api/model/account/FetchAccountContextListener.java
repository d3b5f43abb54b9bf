package com.drabeza.kiwi.sdk.api.model.account;

/**
 * Receives the account context fetched from the server.
 */
public interface FetchAccountContextListener {
}
