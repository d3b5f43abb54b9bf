package com.drabeza.kiwi.sdk.api.model.account;

/**
 * Result of an account context update.
 */
public class UpdateAccountContextResponse {
}
