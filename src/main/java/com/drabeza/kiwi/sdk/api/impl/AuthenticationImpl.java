/*
 * Implements sign-up, sign-in, credential checks, token refresh and logout by delegating to the
 * shared AuthManager, and uses AccountManager to attach the account profile after a token sign-in.
 * Two result styles coexist: the email, Facebook, credential-check, token and logout calls return
 * the Future from AsyncExecutor.submit, while the MSISDN and auth-token calls run a Runnable
 * through AsyncExecutor.execute and report to a listener or callback. The notify helpers route a
 * result to onSuccess or onError by its status and catch anything the listener throws, so such
 * failures are logged instead of propagated.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.account.AccountManager;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationSbtManagement;
import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;
import com.drabeza.kiwi.sdk.api.model.auth.CheckCredentialExistsStatus;
import com.drabeza.kiwi.sdk.api.model.auth.LogoutResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.RefreshTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenCallback;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignInListener;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignUpListener;
import com.drabeza.kiwi.sdk.auth.AuthManager;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Implementation for the KiwiAuthenticationManagement feature.
 *
 * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement}
 */
public class AuthenticationImpl implements KiwiAuthenticationManagement {

    /**
     * Tag used by the callback helpers and the token sign-in log; it is static, so all instances
     * share it.
     */
    private static String logTag = "KIWI_SDK";
    private final Context context;
    private final AuthManager authManager;
    private final ProfileManager profileManager;
    private final AccountManager accountManager;
    /**
     * Created once in the constructor and returned unchanged by every sbt() call.
     */
    private final KiwiAuthenticationSbtManagement sbtManagement;

    /**
     * ctor.
     *
     * @param context The application context.
     */
    public AuthenticationImpl(final Context context) {

        this.context = context;
        authManager = AuthManager.getInstance(context);
        profileManager = ProfileManager.getInstance(context);
        accountManager = AccountManager.getInstance(context);
        sbtManagement = new SbtAuthenticationManagement(context);
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signInWithEmailAndPassword(String, String)}
     */
    @Override
    public Future<SignInResponse> signInWithEmailAndPassword(final String email, final String password) {
        // The credentials are captured by the Callable and passed to AuthManager as given; the
        // Future carries AuthManager's SignInResponse.
        return AsyncExecutor.submit(new Callable<SignInResponse>() {
            @Override
            public SignInResponse call() throws Exception {
                return authManager.signInWithEmailAndPassword(email, password);
            }
        });

    }

    /**
     * @see {@link KiwiAuthenticationManagement#signInWithEmailAndPasswordSkipValidation}
     */

    @Override
    public Future<SignInResponse> signInWithEmailAndPasswordSkipValidation(
            final String email, final String password) {
        // Same delegation as signInWithEmailAndPassword, but to AuthManager's SkipValidation
        // variant, which decides what is skipped.
        return AsyncExecutor.submit(new Callable<SignInResponse>() {
            @Override
            public SignInResponse  call() throws Exception {
                return authManager.signInWithEmailAndPasswordSkipValidation(email, password);
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signUpWithEmailAndPassword(String, String)}
     */
    @Override
    public Future<SignUpResponse> signUpWithEmailAndPassword(final String email, final String password) {
        return AsyncExecutor.submit(new Callable<SignUpResponse>() {
            @Override
            public SignUpResponse call() throws Exception {
                return authManager.signUpWithEmailAndPassword(email, password);
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signInWithFacebookToken(String)}
     */
    @Override
    public Future<SignInResponse> signInWithFacebookToken(final String facebookAccessToken) {
        // Facebook sign-in and sign-up take only the access token, which is passed through
        // unchanged.
        return AsyncExecutor.submit(new Callable<SignInResponse>() {
            @Override
            public SignInResponse call() throws Exception {
                return authManager.signInWithFacebookToken(facebookAccessToken);
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signUpWithFacebookToken(String)}
     */
    @Override
    public Future<SignUpResponse> signUpWithFacebookToken(final String facebookAccessToken) {
        return AsyncExecutor.submit(new Callable<SignUpResponse>() {
            @Override
            public SignUpResponse call() throws Exception {
                return authManager.signUpWithFacebookToken(facebookAccessToken);
            }
        });
    }

    /**
     * Signs up with the MSISDN and pincode and reports the result to the listener.
     */
    @Override
    public void signUpWithMsisdnAndPincode(final Long msisdn, final String pincode, final MsisdnPinAuthenticationSignUpListener listener) {
        // Runs through execute and returns nothing, so the listener is the caller's only channel
        // for the outcome.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SignUpResponse response = authManager.signUpWithMsisdnAndPincode(msisdn, pincode);
                notifySignUpResult(response, listener);
            }
        });
    }

    /**
     * Same as {@link #signUpWithMsisdn(Long, Carrier, Integer, MsisdnPinAuthenticationSignUpListener)}
     * but without carrier.
     */
    @Override
    public void signUpWithMsisdn(final Long msisdn, final Integer pincode, final MsisdnPinAuthenticationSignUpListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Carrier-less form that calls AuthManager's two-argument signUpWithMsisdn rather
                // than the three-argument form with a null carrier.
                SignUpResponse response = authManager.signUpWithMsisdn(msisdn, pincode);
                notifySignUpResult(response, listener);
            }
        });
    }

    @Override
    public void signUpWithMsisdn(final Long msisdn, final Carrier carrier, final Integer pincode, final MsisdnPinAuthenticationSignUpListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null carrier becomes a null carrier id; otherwise getIdAsInt is sent. For
                // example, a carrier whose getIdAsInt returns 5 leads to signUpWithMsisdn(msisdn,
                // pincode, 5).
                SignUpResponse response = authManager.signUpWithMsisdn(msisdn, pincode, (carrier != null) ? carrier.getIdAsInt() : null);
                notifySignUpResult(response, listener);
            }
        });
    }

    /**
     * Signs in with the MSISDN and pincode and reports the result to the listener.
     */
    @Override
    public void signInWithMsisdnAndPincode(final Long msisdn, final String pincode, final MsisdnPinAuthenticationSignInListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Here the pincode is a String, while signInWithMsisdn takes an Integer pincode;
                // each form goes to its own AuthManager method.
                SignInResponse response = authManager.signInWithMsisdnAndPincode(msisdn, pincode);
                notifySignInResult(response, listener);
            }
        });
    }

    /**
     * Same as {@link #signInWithMsisdn(Long, Carrier, Integer, MsisdnPinAuthenticationSignInListener)}
     * but without carrier.
     */
    @Override
    public void signInWithMsisdn(final Long msisdn, final Integer pincode, final MsisdnPinAuthenticationSignInListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SignInResponse response = authManager.signInWithMsisdn(msisdn, pincode);
                notifySignInResult(response, listener);
            }
        });
    }

    @Override
    public void signInWithMsisdn(final Long msisdn, final Carrier carrier, final Integer pincode, final MsisdnPinAuthenticationSignInListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Same carrier mapping as the sign-up overload: a null carrier gives a null id.
                SignInResponse response = authManager.signInWithMsisdn(msisdn, pincode, (carrier != null) ? carrier.getIdAsInt() : null);
                notifySignInResult(response, listener);
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signInWithAuthToken(String, SignInWithTokenCallback)}
     */
    @Override
    public void signInWithAuthToken(final String authToken, final SignInWithTokenCallback callback) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Two statuses count as success, SUCCESS and SUCCESS_ALREADY_LOGGED_TO_TOKEN,
                    // and both produce a response that carries the status. Every other status is
                    // passed unchanged to onError.
                    SignInWithTokenResultStatus status = authManager.signInWithAuthToken(authToken);
                    if (status == SignInWithTokenResultStatus.SUCCESS ||
                        status == SignInWithTokenResultStatus.SUCCESS_ALREADY_LOGGED_TO_TOKEN) {

                        // The profile is read from AccountManager only after signInWithAuthToken
                        // has returned a success status.
                        notifySignInWithTokenSuccess(
                            new SignInWithTokenResponse().withStatus(status).withAccountProfile(accountManager.getAccountProfile()), callback);
                    } else {
                        notifySignInWithTokenError(status, callback);
                    }
                } catch (Exception e) {
                    // An exception from AuthManager or AccountManager is logged and turned into
                    // UNKNOWN_ERROR for the callback. An exception thrown by the callback itself
                    // is caught inside the notify helpers and never reaches this block.
                    KLog.i(this, logTag, "Unexpected error happened while trying to log in with token. Error: {0}", e);
                    notifySignInWithTokenError(SignInWithTokenResultStatus.UNKNOWN_ERROR, callback);
                }
            }
        });
    }

    /**
     * Return KiwiAuthenticationSbtManagement
     */
    @Override
    public KiwiAuthenticationSbtManagement sbt() {
        return sbtManagement;
    }

    /**
     * Utility method to notify the SignInWithTokenCallback#onSuccess when correct.
     *
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signInWithAuthToken(String, SignInWithTokenCallback)}
     */
    private void notifySignInWithTokenSuccess(SignInWithTokenResponse response, SignInWithTokenCallback callback) {

        // A null callback is logged instead of being called; an exception thrown by onSuccess is
        // logged with only its message.
        if (callback != null) {
            try {
                callback.onSuccess(response);
            } catch (Exception e) {
                KLog.e(this, logTag, "Callback's onSuccess throwed an exception while processing response = {0}." +
                        "Error = {1}", response, e.getMessage());
            }
        } else {
            KLog.e(this, logTag, "Cant call sigInInWithToken onSuccess. Callback sent was null");
        }
    }

    /**
     * Utility method to notify the SignInWithTokenCallback#onError when incorrect.
     *
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#signInWithAuthToken(String, SignInWithTokenCallback)}
     */
    private void notifySignInWithTokenError(SignInWithTokenResultStatus status, SignInWithTokenCallback callback) {

        // Mirrors the success helper: a null callback is logged, and an exception thrown by
        // onError is logged along with the status.
        if (callback != null) {
            try {
                callback.onError(status);
            } catch (Exception e) {
                KLog.e(this, logTag, "Callback's onError throwed an exception while processing status = {0}." +
                        "Error = {1}", status, e.getMessage());
            }
        } else {
            KLog.e(this, logTag, "Cant call sigInInWithToken onError. Callback sent was null");
        }
    }


    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#checkEmailExists(String)}
     */
    @Override
    public Future<CheckCredentialExistsStatus> checkEmailExists(String email) {
        // The email, MSISDN and Facebook checks share checkCredentialExists and differ only in the
        // AuthenticationPlatform they pass.
        return checkCredentialExists(email, AuthenticationPlatform.EMAIL_PASSWORD);
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#checkMsisdnExists(Long)}
     */
    @Override
    public Future<CheckCredentialExistsStatus> checkMsisdnExists(Long msisdn) {
        // The MSISDN is sent as its decimal string, so 12345L becomes "12345"; a null MSISDN is
        // sent as an empty string, not as null.
        return checkCredentialExists((msisdn != null) ? msisdn.toString() : "", AuthenticationPlatform.MSISDN_PIN);
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#checkFacebookIdExists(String)}
     */
    @Override
    public Future<CheckCredentialExistsStatus> checkFacebookIdExists(String facebookId) {
        return checkCredentialExists(facebookId, AuthenticationPlatform.FACEBOOK);
    }

    /**
     * Triggers an async task to check if the credential exists or not.
     *
     * @param credential         Email, MSISDN etc...
     * @param authenticationType The AuthenticationType this credential refers to. For example, an e-mail
     *                           credential is checked against existing Email accounts.
     *                           Same applies to Msisdn, Facebook etc...
     * @return A {@link java.util.concurrent.Future} you can use to access the response.
     */
    private Future<CheckCredentialExistsStatus> checkCredentialExists(final String credential,
                                                                      final AuthenticationPlatform authenticationType) {

        // AuthManager decides the status for the captured credential and platform; the Future
        // delivers it.
        return AsyncExecutor.submit(new Callable<CheckCredentialExistsStatus>() {
            @Override
            public CheckCredentialExistsStatus call() throws Exception {
                return authManager.checkCredentialExists(credential, authenticationType);
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#refreshToken()}
     */
    @Override
    public Future<RefreshTokenResultStatus> refreshToken() {
        // Token refresh, token retrieval and logout take no input and only hand the AuthManager
        // call to AsyncExecutor.
        return AsyncExecutor.submit(new Callable<RefreshTokenResultStatus>() {
            @Override
            public RefreshTokenResultStatus call() throws Exception {
                return authManager.refreshToken();
            }
        });
    }

    /**
     * @see {@link KiwiAuthenticationManagement#retrieveAuthenticationToken()}
     */
    @Override
    public Future<String> retrieveAuthenticationToken() {
        return AsyncExecutor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return authManager.retrieveAuthenticationToken();
            }
        });
    }

    /**
     * @see {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement#logout()}
     */
    @Override
    public Future<LogoutResultStatus> logout() {
        return AsyncExecutor.submit(new Callable<LogoutResultStatus>() {
            @Override
            public LogoutResultStatus call() throws Exception {
                return authManager.logout();
            }
        });
    }

    /**
     * Private utility method to report the sign up result to the given listener.
     *
     * @param response The response
     * @param listener The listener to report.
     */
    private void notifySignUpResult(final SignUpResponse response, final MsisdnPinAuthenticationSignUpListener listener) {
        try {
            // Only SUCCESS reaches onSuccess; every other status falls to default and goes to
            // onError.
            switch(response.getSignUpResultStatus()) {
            case SUCCESS:
                listener.onSuccess(response);
                break;
            default: listener.onError(response);
            }
        } catch (Exception e) {
            // A null listener makes the call above throw NullPointerException, which lands here;
            // the null check then picks which message to log.
            if (listener == null) {
                KLog.e(this, "KIWI_SDK", "Null listener sent. Kiwi is unable to report the response. SignUpResponse was {0}", response);
            } else {
                KLog.e(this, "KIWI_SDK", "An error happened inside listener's process of the response. SignUpResponse was " + response, response, e);
            }
        }
    }

    /**
     * Private utility method to report the sign in result to the given listener.
     *
     * @param response The response
     * @param listener The listener to report.
     */
    private void notifySignInResult(final SignInResponse response, final MsisdnPinAuthenticationSignInListener listener) {
        try {
            // Same routing as notifySignUpResult, keyed on getSignInResultStatus: SUCCESS goes to
            // onSuccess, everything else to onError, and exceptions are logged.
            switch(response.getSignInResultStatus()) {
            case SUCCESS:
                listener.onSuccess(response);
                break;
            default: listener.onError(response);
            }
        } catch (Exception e) {
            if (listener == null) {
                KLog.e(this, "KIWI_SDK", "Null listener sent. Kiwi is unable to report the response. SignInResponse was {0}", response);
            } else {
                KLog.e(this, "KIWI_SDK", "An error happened inside listener's process of the response. SignInResponse was " + response, response, e);
            }
        }

    }
}
