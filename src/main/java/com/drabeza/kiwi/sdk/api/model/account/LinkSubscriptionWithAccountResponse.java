package com.drabeza.kiwi.sdk.api.model.account;

/**
 * Result of linking a subscription with the account.
 */
public class LinkSubscriptionWithAccountResponse {
}
