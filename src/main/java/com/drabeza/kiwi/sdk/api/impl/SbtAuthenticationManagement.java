/*
 * Gives Future-based access to the Sbt account operations: sign-up, sign-in (by email and password
 * or with a Facebook token), profile read and update, password reset and email verification. Each
 * method captures its arguments in a Callable that calls the matching SbtAuthService method, then
 * submits it to AsyncExecutor. The Future yields the service's response object. No argument is
 * validated here, and the methods share no state beyond the service reference.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationSbtManagement;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponse;
import com.drabeza.kiwi.sdk.auth.sbt.SbtAuthService;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class SbtAuthenticationManagement implements KiwiAuthenticationSbtManagement {

    private final Context context;
    private final SbtAuthService sbtAuthService;

    public SbtAuthenticationManagement(final Context context) {
        this.context = context;
        this.sbtAuthService = SbtAuthService.getInstance(context);
    }

    @Override
    public Future<SbtSignUpResponse> signUpOnSbt(final SbtSignUpRequest request) {
        // The request is captured by reference in the anonymous Callable. Changes the caller makes
        // to it before the task runs may therefore be seen by signUp.
        return AsyncExecutor.submit(new Callable<SbtSignUpResponse>() {
            @Override
            public SbtSignUpResponse call() throws Exception {
                return sbtAuthService.signUp(request);
            }
        });
    }

    @Override
    public Future<SbtSignUpResponse> signUpWithFacebook(final String facebookToken, final String name, final String email,
            final String gender, final String birthday) {
        // Facebook sign-up returns the same SbtSignUpResponse type as signUpOnSbt. The five fields
        // are forwarded in the order token, name, email, gender, birthday.
        return AsyncExecutor.submit(new Callable<SbtSignUpResponse>() {

            @Override
            public SbtSignUpResponse call() throws Exception {
                return sbtAuthService.signUpWithFacebook(facebookToken, name, email, gender, birthday);
            }
        });
    }

    @Override
    public Future<SbtSignInResponse> signInOnSbt(final String email, final String password) {
        return AsyncExecutor.submit(new Callable<SbtSignInResponse>() {

            @Override
            public SbtSignInResponse call() throws Exception {
                return sbtAuthService.signIn(email, password);
            }
        });
    }

    @Override
    public Future<SbtSignInResponse> signInWithFacebook(final String facebookTokenHash, final String facebookToken, final String email) {
        // Both the token hash and the raw token are forwarded, in that order, followed by the
        // email.
        return AsyncExecutor.submit(new Callable<SbtSignInResponse>() {

            @Override
            public SbtSignInResponse call() throws Exception {
                return sbtAuthService.signInWithFacebook(facebookTokenHash, facebookToken, email);
            }
        });
    }

    @Override
    public Future<SbtGetProfileResponse> getUserProfile() {
        // Takes no arguments; which user's profile is read is decided inside SbtAuthService.
        return AsyncExecutor.submit(new Callable<SbtGetProfileResponse>() {

            @Override
            public SbtGetProfileResponse call() throws Exception {
                return sbtAuthService.getUserProfile();
            }
        });
    }

    @Override
    public Future<SbtForgotPasswordResponse> forgotPassword(final String email) {
        return AsyncExecutor.submit(new Callable<SbtForgotPasswordResponse>() {

            @Override
            public SbtForgotPasswordResponse call() throws Exception {
                return sbtAuthService.forgotPassword(email);
            }
        });
    }

    @Override
    public Future<SbtUpdateProfileResponse> updateUserProfile(final SbtUpdateProfileRequest request) {
        // As with sign-up, the request object is captured by reference, not copied, until the task
        // runs.
        return AsyncExecutor.submit(new Callable<SbtUpdateProfileResponse>() {

            @Override
            public SbtUpdateProfileResponse call() throws Exception {
                return sbtAuthService.updateUserProfile(request);
            }
        });
    }

    @Override
    public Future<SbtVerifyEmailResponse> verifyEmail(final String email) {
        return AsyncExecutor.submit(new Callable<SbtVerifyEmailResponse>() {

            @Override
            public SbtVerifyEmailResponse call() throws Exception {
                // The email is forwarded as given, including null or empty values.
                return sbtAuthService.verifyEmail(email);
            }
        });
    }
}
