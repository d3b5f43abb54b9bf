package com.drabeza.kiwi.sdk.api.model.auth.email;

/**
 * Result of a request to send the confirmation e-mail again.
 */
public class ReSendConfirmationEmailResponse {
}
