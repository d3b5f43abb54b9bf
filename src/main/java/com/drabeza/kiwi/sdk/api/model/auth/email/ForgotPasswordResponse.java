package com.drabeza.kiwi.sdk.api.model.auth.email;

/**
 * Result of a forgotten password request.
 */
public class ForgotPasswordResponse {
}
