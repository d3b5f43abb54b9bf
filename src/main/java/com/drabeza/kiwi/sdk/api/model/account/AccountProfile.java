package com.drabeza.kiwi.sdk.api.model.account;

/**
 * The profile of the signed in account.
 */
public class AccountProfile {
}
