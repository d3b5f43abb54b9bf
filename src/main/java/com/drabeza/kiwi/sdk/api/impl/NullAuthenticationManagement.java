/*
 * Stands in for the main authentication service, and each method first passes a label to
 * reportNotInitialized. The MSISDN and auth-token methods return nothing and never call their
 * listener; every other method returns a future. Sign-in, sign-up, token refresh, token retrieval
 * and logout futures carry null. The three credential-exists checks carry
 * CheckCredentialExistsStatus.UNKNOWN_ERROR, so callers that branch on that status still get a
 * non-null value. sbt() hands out a fresh NullAuthenticationSbtManagement on each call, which
 * keeps the null behaviour going for code that chains into that sub-service.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationSbtManagement;
import com.drabeza.kiwi.sdk.api.model.auth.CheckCredentialExistsStatus;
import com.drabeza.kiwi.sdk.api.model.auth.LogoutResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.RefreshTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenCallback;
import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignInListener;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignUpListener;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullAuthenticationManagement extends UnavailableKiwiService implements KiwiAuthenticationManagement {
    public NullAuthenticationManagement() {
        super("KiwiAuthenticationManagement");
    }

    /**
     * Credentials are neither read nor kept, and the response is null, so callers must check for
     * null before reading any field of it.
     */
    @Override
    public Future<SignInResponse> signInWithEmailAndPassword(String email, String password) {
        reportNotInitialized("signInWithEmailAndPassword");
        return CompletedFutures.completed(SignInResponse.class, null);
    }

    @Override
    public Future<SignInResponse> signInWithEmailAndPasswordSkipValidation(String email, String password) {
        reportNotInitialized("signInWithEmailAndPasswordSkipValidation");
        return CompletedFutures.completed(SignInResponse.class, null);
    }

    @Override
    public Future<SignUpResponse> signUpWithEmailAndPassword(String email, String password) {
        reportNotInitialized("signUpWithEmailAndPassword");
        return CompletedFutures.completed(SignUpResponse.class, null);
    }

    @Override
    public Future<SignInResponse> signInWithFacebookToken(String facebookToken) {
        reportNotInitialized("signInWithFacebookToken");
        return CompletedFutures.completed(SignInResponse.class, null);
    }

    @Override
    public Future<SignUpResponse> signUpWithFacebookToken(String facebookToken) {
        reportNotInitialized("signUpWithFacebookToken");
        return CompletedFutures.completed(SignUpResponse.class, null);
    }

    /**
     * The listener is dropped without any call, so a caller that waits only on it gets no signal;
     * the reported label is the only trace.
     */
    @Override
    public void signUpWithMsisdnAndPincode(Long msisdn, String pincode, MsisdnPinAuthenticationSignUpListener listener) {
        reportNotInitialized("signUpWithMsisdnPin with pincode");
    }

    @Override
    public void signUpWithMsisdn(Long msisdn, Integer pincode, MsisdnPinAuthenticationSignUpListener listener) {
        reportNotInitialized("signUpWithMsisdnPin without pincode");
    }

    /**
     * The two signUpWithMsisdn overloads differ in their labels only by "with carrier", which lets
     * reports tell them apart.
     */
    @Override
    public void signUpWithMsisdn(Long msisdn, Carrier carrier, Integer pincode, MsisdnPinAuthenticationSignUpListener listener) {
        reportNotInitialized("signUpWithMsisdnPin without pincode with carrier");
    }

    @Override
    public void signInWithMsisdnAndPincode(Long msisdn, String pincode, MsisdnPinAuthenticationSignInListener listener) {
        reportNotInitialized("signInWithMsisdnPin with pincode");
    }

    @Override
    public void signInWithMsisdn(Long msisdn, Integer pincode, MsisdnPinAuthenticationSignInListener listener) {
        reportNotInitialized("signInWithMsisdnPin without pincode");
    }

    @Override
    public void signInWithMsisdn(Long msisdn, Carrier carrier, Integer pincode, MsisdnPinAuthenticationSignInListener listener) {
        reportNotInitialized("signInWithMsisdnPin without pincode with carrier");
    }

    /**
     * The callback is ignored, so no token sign-in result is ever delivered to it.
     */
    @Override
    public void signInWithAuthToken(String authToken, SignInWithTokenCallback listener) {
        reportNotInitialized("SignInWithAuthToken");
    }

    /**
     * A new instance is created on every call rather than cached, and each one runs its own
     * UnavailableKiwiService constructor with the KiwiAuthenticationSbtManagement name.
     */
    @Override
    public KiwiAuthenticationSbtManagement sbt() {
        reportNotInitialized("sbt");
        return new NullAuthenticationSbtManagement();
    }

    /**
     * UNKNOWN_ERROR rather than null is returned, so a caller switching on the status never meets
     * a null; any email, empty or not, yields UNKNOWN_ERROR.
     */
    @Override
    public Future<CheckCredentialExistsStatus> checkEmailExists(String email) {
        reportNotInitialized("checkEmailExists");
        return CompletedFutures.completed(CheckCredentialExistsStatus.class, CheckCredentialExistsStatus.UNKNOWN_ERROR);
    }

    @Override
    public Future<CheckCredentialExistsStatus> checkMsisdnExists(Long msisdn) {
        reportNotInitialized("checkMsisdnExists");
        return CompletedFutures.completed(CheckCredentialExistsStatus.class,CheckCredentialExistsStatus.UNKNOWN_ERROR);
    }

    @Override
    public Future<CheckCredentialExistsStatus> checkFacebookIdExists(String facebookId) {
        reportNotInitialized("checkFacebookIdExists");
        return CompletedFutures.completed(CheckCredentialExistsStatus.class,CheckCredentialExistsStatus.UNKNOWN_ERROR);
    }

    @Override
    public Future<RefreshTokenResultStatus> refreshToken() {
        reportNotInitialized("refreshToken");
        return CompletedFutures.completed(RefreshTokenResultStatus.class, null);
    }

    /**
     * The token future carries null, not an empty string, so code that attaches the token to
     * requests must guard against null.
     */
    @Override
    public Future<String> retrieveAuthenticationToken() {
        reportNotInitialized("retrieveAuthenticationToken");
        return CompletedFutures.completed(String.class, null);
    }

    @Override
    public Future<LogoutResultStatus> logout() {
        reportNotInitialized("logout");
        return CompletedFutures.completed(LogoutResultStatus.class, null);
    }
}
