/*
 * Stands in for the SBT sign-up, sign-in, profile, password and email-verification calls. Each one
 * passes a label to reportNotInitialized and returns a future built from a newly constructed
 * default response object. Most other services here return null futures, but no result here is
 * null, so callers can read fields on the response without a null check and get whatever the
 * no-argument constructors leave in place. Request objects, tokens and profile fields passed in
 * are never read.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationSbtManagement;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponse;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullAuthenticationSbtManagement extends UnavailableKiwiService implements KiwiAuthenticationSbtManagement {
    /**
     * NullAuthenticationManagement.sbt() builds one of these each time it runs, so several
     * instances may exist. None holds state of its own beyond what UnavailableKiwiService keeps.
     */
    public NullAuthenticationSbtManagement() {
        super("KiwiAuthenticationSbtManagement");
    }

    @Override
    public Future<SbtSignUpResponse> signUpOnSbt(SbtSignUpRequest request) {
        reportNotInitialized("signUpOnSbt");
        return CompletedFutures.completed(SbtSignUpResponse.class, new SbtSignUpResponse());
    }

    @Override
    public Future<SbtSignUpResponse> signUpWithFacebook(String facebookToken, String name, String email, String gender, String birthday) {
        reportNotInitialized("signUpWithFacebook");
        return CompletedFutures.completed(SbtSignUpResponse.class, new SbtSignUpResponse());
    }

    /**
     * The label is written "SignInOnSbt" with a capital S, as is "SignInWithFacebook", so searches
     * for these reports must match that case.
     */
    @Override
    public Future<SbtSignInResponse> signInOnSbt(String email, String password) {
        reportNotInitialized("SignInOnSbt");
        return CompletedFutures.completed(SbtSignInResponse.class, new SbtSignInResponse());
    }

    @Override
    public Future<SbtSignInResponse> signInWithFacebook(String facebookTokenHash, String facebookToken, String email) {
        reportNotInitialized("SignInWithFacebook");
        return CompletedFutures.completed(SbtSignInResponse.class, new SbtSignInResponse());
    }

    @Override
    public Future<SbtGetProfileResponse> getUserProfile() {
        reportNotInitialized("getUserProfile");
        return CompletedFutures.completed(SbtGetProfileResponse.class, new SbtGetProfileResponse());
    }

    @Override
    public Future<SbtForgotPasswordResponse> forgotPassword(String email) {
        reportNotInitialized("forgotPassword");
        return CompletedFutures.completed(SbtForgotPasswordResponse.class, new SbtForgotPasswordResponse());
    }

    @Override
    public Future<SbtUpdateProfileResponse> updateUserProfile(SbtUpdateProfileRequest request) {
        reportNotInitialized("updateUserProfile");
        return CompletedFutures.completed(SbtUpdateProfileResponse.class, new SbtUpdateProfileResponse());
    }

    /**
     * A fresh SbtVerifyEmailResponse is built per call, so two calls never share one response
     * object.
     */
    @Override
    public Future<SbtVerifyEmailResponse> verifyEmail(String token) {
        reportNotInitialized("verifyEmail");
        return CompletedFutures.completed(SbtVerifyEmailResponse.class, new SbtVerifyEmailResponse());    }
}
