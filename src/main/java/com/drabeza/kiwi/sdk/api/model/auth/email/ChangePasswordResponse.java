package com.drabeza.kiwi.sdk.api.model.auth.email;

/**
 * Result of a password change request.
 */
public class ChangePasswordResponse {
}
