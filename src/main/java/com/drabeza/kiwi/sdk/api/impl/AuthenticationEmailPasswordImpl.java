/*
 * Exposes password-recovery and confirmation-email operations by submitting each AuthManager call
 * to AsyncExecutor and returning the resulting Future to the caller. The email string is captured
 * as given and is not validated here. Apart from the context, the only state is the shared
 * AuthManager.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationEmailPasswordManagement;
import com.drabeza.kiwi.sdk.api.model.auth.email.ChangePasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ReSendConfirmationEmailResponse;
import com.drabeza.kiwi.sdk.auth.AuthManager;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * KiwiAuthenticationEmailPasswordManagement implementation.
 */
public class AuthenticationEmailPasswordImpl implements KiwiAuthenticationEmailPasswordManagement {

    private final Context context;
    /**
     * Shared AuthManager for the context; all three operations delegate to it.
     */
    private final AuthManager authManager;
    
    public AuthenticationEmailPasswordImpl(Context context) {
        this.context = context;
        authManager = AuthManager.getInstance(context);
    }

    @Override
    public Future<ForgotPasswordResponse> forgotPassword(final String email) {
        return AsyncExecutor.submit(new Callable<ForgotPasswordResponse>() {
            @Override
            public ForgotPasswordResponse call() throws Exception {
                return authManager.forgotPassword(email);
            }
        });
    }

    @Override
    public Future<ChangePasswordResponse> changePassword(final String email) {
        return AsyncExecutor.submit(new Callable<ChangePasswordResponse>() {
            @Override
            public ChangePasswordResponse call() throws Exception {
                return authManager.changePassword(email);
            }
        });
    }

    @Override
    public Future<ReSendConfirmationEmailResponse> reSendConfirmationEmail(final String email) {
        return AsyncExecutor.submit(new Callable<ReSendConfirmationEmailResponse>() {
            @Override
            public ReSendConfirmationEmailResponse call() throws Exception {
                return authManager.reSendConfirmationEmail(email);
            }
        });
    }
}
