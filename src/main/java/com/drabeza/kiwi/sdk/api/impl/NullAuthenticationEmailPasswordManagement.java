/*
 * Answers each email and password request by passing its method name to reportNotInitialized and
 * then returning a future built from a null response. Callers must treat null as the outcome
 * instead of a ForgotPasswordResponse, ChangePasswordResponse or ReSendConfirmationEmailResponse.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationEmailPasswordManagement;
import com.drabeza.kiwi.sdk.api.model.auth.email.ChangePasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ReSendConfirmationEmailResponse;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

/**
 * {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationEmailPasswordManagement} without behavior.
 */
public class NullAuthenticationEmailPasswordManagement extends UnavailableKiwiService implements KiwiAuthenticationEmailPasswordManagement {

    public NullAuthenticationEmailPasswordManagement() {
        super("NullKiwiAuthenticationEmailPasswordManagement");
    }

    /**
     * The email argument is never read or checked, so an empty or malformed address gets the same
     * null result as a valid one.
     */
    @Override
    public Future<ForgotPasswordResponse> forgotPassword(String email) {
        reportNotInitialized("forgotPassword");
        return CompletedFutures.completed(ForgotPasswordResponse.class, null);
    }

    @Override
    public Future<ChangePasswordResponse> changePassword(String changePasswordToken) {
        reportNotInitialized("changePassword");
        return CompletedFutures.completed(ChangePasswordResponse.class, null);
    }

    @Override
    public Future<ReSendConfirmationEmailResponse> reSendConfirmationEmail(String email) {
        reportNotInitialized("reSendConfirmationEmail");
        return CompletedFutures.completed(ReSendConfirmationEmailResponse.class, null);
    }
}
