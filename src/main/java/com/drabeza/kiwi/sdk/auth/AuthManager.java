/*
 * Most calls build a request object, send it through JsonRequests and map the answer into a public
 * result type, returning it to the caller directly. The state shared across calls is the token in
 * AuthTokenStore and the profile kept by AccountRepository; sign-in writes both, sign-up writes
 * only the token, and logout clears both. One instance serves the process and is rebuilt when a
 * different application context arrives.
 */
package com.drabeza.kiwi.sdk.auth;

import android.content.Context;

import com.drabeza.kiwi.sdk.account.model.to.AccountOperationStatus;
import com.drabeza.kiwi.sdk.account.model.to.FetchAccountProfileResponse;
import com.drabeza.kiwi.sdk.account.repository.AccountRepository;
import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;
import com.drabeza.kiwi.sdk.api.model.auth.CheckCredentialExistsStatus;
import com.drabeza.kiwi.sdk.api.model.auth.LogoutResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.RefreshTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ChangePasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ReSendConfirmationEmailResponse;
import com.drabeza.kiwi.sdk.auth.email.model.to.EmailLanguageTO;
import com.drabeza.kiwi.sdk.auth.email.model.to.EmailRequestResponseTO;
import com.drabeza.kiwi.sdk.auth.email.model.to.EmailTO;
import com.drabeza.kiwi.sdk.auth.model.AuthCredentials;
import com.drabeza.kiwi.sdk.auth.model.EmailPasswordCredentials;
import com.drabeza.kiwi.sdk.auth.model.FacebookCredentials;
import com.drabeza.kiwi.sdk.auth.model.MsisdnPinCredentials;
import com.drabeza.kiwi.sdk.auth.model.to.AuthenticationRequestTO;
import com.drabeza.kiwi.sdk.auth.model.to.AuthenticationStatusRequestTO;
import com.drabeza.kiwi.sdk.auth.model.to.CheckCredentialStatusTO;
import com.drabeza.kiwi.sdk.auth.model.to.SignInOperationResponseTO;
import com.drabeza.kiwi.sdk.auth.model.to.SignInOperationStatus;
import com.drabeza.kiwi.sdk.auth.model.to.SignUpOperationResponseTO;
import com.drabeza.kiwi.sdk.auth.model.to.SignUpOperationStatus;
import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.context.auth.AuthTokenStore;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.Collections;
import java.util.Locale;

/**
 * Signs the user's account up, in and out at the server, by e-mail and password, Facebook token or
 * MSISDN and pincode. The server's token is kept in the AuthTokenStore and goes with every later
 * request. A call that can't reach the server gives null.
 */
public class AuthManager {

	/**
	 * Created and replaced only inside the synchronized getInstance.
	 */
	private static AuthManager instance;

	private final Context context;

	public static synchronized AuthManager getInstance(Context context) {
		// Compares contexts by reference. Keeping the application context rather than the one
		// passed in stops the static field from holding on to an Activity.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AuthManager(context.getApplicationContext());
		}
		return instance;
	}

	private AuthManager(Context context) {
		this.context = context;
	}

	public SignInResponse signInWithEmailAndPassword(String email, String password) {
		return signIn(new EmailPasswordCredentials(email, password), false);
	}

	/**
	 * Also signs in with an e-mail that isn't confirmed yet.
	 */
	public SignInResponse signInWithEmailAndPasswordSkipValidation(String email, String password) {
		// The true flag becomes withSkipCredentialStatusValidation in the sign-in request.
		return signIn(new EmailPasswordCredentials(email, password), true);
	}

	public SignUpResponse signUpWithEmailAndPassword(String email, String password) {
		// Sign-up e-mail credentials also carry the device language from the default locale, for
		// example "en"; the sign-in credentials are built without it.
		return signUp(new EmailPasswordCredentials(email, password, Locale.getDefault().getLanguage()));
	}

	public SignInResponse signInWithFacebookToken(String accessToken) {
		return signIn(new FacebookCredentials(accessToken), false);
	}

	public SignUpResponse signUpWithFacebookToken(String accessToken) {
		return signUp(new FacebookCredentials(accessToken));
	}

	public SignUpResponse signUpWithMsisdnAndPincode(Long msisdn, String pincode) {
		return signUp(msisdnCredentials(msisdn, pincode, null));
	}

	public SignUpResponse signUpWithMsisdn(Long msisdn, Integer pincode) {
		// Passes a null carrierId, so no carrier_id extra is added.
		return signUpWithMsisdn(msisdn, pincode, null);
	}

	public SignUpResponse signUpWithMsisdn(Long msisdn, Integer pincode, Integer carrierId) {
		// An Integer holds no leading zeros, so a pincode of 0042 goes out as "42"; the String
		// overloads keep such digits.
		return signUp(msisdnCredentials(msisdn, pincode != null ? pincode.toString() : null, carrierId));
	}

	public SignInResponse signInWithMsisdnAndPincode(Long msisdn, String pincode) {
		return signIn(msisdnCredentials(msisdn, pincode, null), false);
	}

	public SignInResponse signInWithMsisdn(Long msisdn, Integer pincode) {
		return signInWithMsisdn(msisdn, pincode, null);
	}

	public SignInResponse signInWithMsisdn(Long msisdn, Integer pincode, Integer carrierId) {
		return signIn(msisdnCredentials(msisdn, pincode != null ? pincode.toString() : null, carrierId), false);
	}

	/**
	 * Takes a token the account got elsewhere; it is kept when the server knows it.
	 */
	public SignInWithTokenResultStatus signInWithAuthToken(String authToken) {
		AuthTokenStore store = AuthTokenStore.getInstance(context);
		String previous = store.getToken();
		// If the same token is already stored, the call returns without asking the server. A null
		// token never matches, so it always goes on to the server.
		if (authToken != null && authToken.equals(previous)) {
			return SignInWithTokenResultStatus.SUCCESS_ALREADY_LOGGED_TO_TOKEN;
		}
		// The token is stored before the request so that the profile fetch is sent with it.
		store.setToken(authToken);
		FetchAccountProfileResponse answer = JsonRequests.get(context, ServiceEndpoint.ACCOUNT_PROFILE, FetchAccountProfileResponse.class);
		if (answer != null && answer.getOperationStatus() == AccountOperationStatus.SUCCESS) {
			new AccountRepository(context).saveAccountProfile(answer.getAccountProfile());
			return SignInWithTokenResultStatus.SUCCESS;
		}
		// Puts back the earlier token, so an unknown token doesn't replace a working session.
		store.setToken(previous);
		// No answer gives UNKNOWN_ERROR; an answer with any status other than SUCCESS gives
		// ERROR_INVALID_TOKEN.
		return answer == null ? SignInWithTokenResultStatus.UNKNOWN_ERROR : SignInWithTokenResultStatus.ERROR_INVALID_TOKEN;
	}

	public CheckCredentialExistsStatus checkCredentialExists(String credential, AuthenticationPlatform platform) {
		CheckCredentialStatusTO answer = JsonRequests.post(context, ServiceEndpoint.CREDENTIAL_STATUS, new AuthenticationStatusRequestTO()
				.withAuthenticationPlatformId(platform.getId())
				.withCredentials(Collections.singletonMap("credential", credential)), CheckCredentialStatusTO.class);
		// Maps by constant name, so every CheckCredentialStatusTO constant needs a
		// CheckCredentialExistsStatus constant of the same name; otherwise valueOf throws
		// IllegalArgumentException.
		return answer != null ? CheckCredentialExistsStatus.valueOf(answer.name()) : CheckCredentialExistsStatus.UNKNOWN_ERROR;
	}

	public RefreshTokenResultStatus refreshToken() {
		// With no stored token, no request is sent.
		if (retrieveAuthenticationToken() == null) {
			return RefreshTokenResultStatus.ERROR_INVALID_TOKEN;
		}
		// The body is empty; the stored token goes with the request.
		AuthResponseBase answer = JsonRequests.post(context, ServiceEndpoint.REFRESH_TOKEN, Collections.emptyMap(), AuthResponseBase.class);
		if (answer == null) {
			return RefreshTokenResultStatus.UNKNOWN_ERROR;
		}
		// An answer without a token counts as an invalid token, and the old token stays stored.
		if (answer.getAuthToken() == null) {
			return RefreshTokenResultStatus.ERROR_INVALID_TOKEN;
		}
		AuthTokenStore.getInstance(context).setToken(answer.getAuthToken());
		return RefreshTokenResultStatus.SUCCESS;
	}

	public String retrieveAuthenticationToken() {
		return AuthTokenStore.getInstance(context).getToken();
	}

	/**
	 * The server ends the token's session; then the token and the account profile are dropped
	 * here.
	 */
	public LogoutResultStatus logout() {
		// If the server can't be reached, the token and profile stay in place and the user remains
		// signed in here.
		if (JsonRequests.post(context, ServiceEndpoint.LOGOUT, Collections.emptyMap(), AuthResponseBase.class) == null) {
			return LogoutResultStatus.ERROR;
		}
		AuthTokenStore.getInstance(context).setToken(null);
		new AccountRepository(context).saveAccountProfile(null);
		return LogoutResultStatus.SUCCESS;
	}

	public ForgotPasswordResponse forgotPassword(String email) {
		EmailRequestResponseTO answer = JsonRequests.post(context, ServiceEndpoint.FORGOT_PASSWORD,
				new EmailLanguageTO().withEmail(email).withEmailLanguage(Locale.getDefault().getLanguage()), EmailRequestResponseTO.class);
		// Returns null when there is no answer. The mail language comes from the default locale,
		// for example "de".
		return answer != null ? new ForgotPasswordResponse(answer.getStatus()) : null;
	}

	/**
	 * The server mails the address a link to change the password.
	 */
	public ChangePasswordResponse changePassword(String email) {
		EmailRequestResponseTO answer = JsonRequests.post(context, ServiceEndpoint.CHANGE_PASSWORD, new EmailTO().withEmail(email),
				EmailRequestResponseTO.class);
		return answer != null ? new ChangePasswordResponse(answer.getStatus()) : null;
	}

	public ReSendConfirmationEmailResponse reSendConfirmationEmail(String email) {
		EmailRequestResponseTO answer = JsonRequests.post(context, ServiceEndpoint.RESEND_CONFIRMATION_EMAIL, new EmailTO().withEmail(email),
				EmailRequestResponseTO.class);
		return answer != null ? new ReSendConfirmationEmailResponse(answer.getStatus()) : null;
	}

	/**
	 * The extras, including carrier_id, are sent only with sign-up requests; the request that
	 * signIn builds carries the credentials alone.
	 */
	private AuthCredentials msisdnCredentials(Long msisdn, String pincode, Integer carrierId) {
		MsisdnPinCredentials credentials = new MsisdnPinCredentials(msisdn, pincode, Locale.getDefault().getLanguage());
		if (carrierId != null) {
			credentials.getExtras().put("carrier_id", carrierId.toString());
		}
		return credentials;
	}

	private SignInResponse signIn(AuthCredentials credentials, boolean skipValidation) {
		SignInResponse response = new SignInResponse();
		// Invalid credentials are caught before any request is sent, so this path returns
		// ERROR_INVALID_CREDENTIAL, never null.
		if (!credentials.isValid()) {
			response.setSignInResultStatus(SignInOperationStatus.ERROR_INVALID_CREDENTIAL);
			return response;
		}
		SignInOperationResponseTO answer = JsonRequests.post(context, ServiceEndpoint.SIGN_IN, new AuthenticationStatusRequestTO()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withAuthenticationPlatformId(credentials.getPlatformId())
				.withCredentials(credentials.getCredentials())
				.withSkipCredentialStatusValidation(skipValidation), SignInOperationResponseTO.class);
		// Null means the server couldn't be reached, so callers must handle null as well as every
		// status.
		if (answer == null) {
			return null;
		}
		// The token and profile are saved only when the server sends a token. An answer without
		// one leaves the earlier session untouched, and the saved profile may be null if the
		// server left it out.
		if (answer.getAuthToken() != null) {
			AuthTokenStore.getInstance(context).setToken(answer.getAuthToken());
			new AccountRepository(context).saveAccountProfile(answer.getAccountProfile());
		}
		// The server's status is copied whether or not a token came back.
		response.setSignInResultStatus(answer.getSignInOperationStatus());
		return response;
	}

	/**
	 * The server signs the new account in when the credential needs no confirmation.
	 */
	private SignUpResponse signUp(AuthCredentials credentials) {
		SignUpResponse response = new SignUpResponse();
		if (!credentials.isValid()) {
			response.setSignUpResultStatus(SignUpOperationStatus.ERROR_INVALID_CREDENTIAL);
			return response;
		}
		SignUpOperationResponseTO answer = JsonRequests.post(context, ServiceEndpoint.SIGN_UP, new AuthenticationRequestTO()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withAuthenticationPlatformId(credentials.getPlatformId())
				.withCredentials(credentials.getCredentials())
				.withExtraInfo(credentials.getExtras()), SignUpOperationResponseTO.class);
		if (answer == null) {
			return null;
		}
		// Only the token is stored; unlike signIn, the account profile in AccountRepository is not
		// updated here.
		if (answer.getAuthToken() != null) {
			AuthTokenStore.getInstance(context).setToken(answer.getAuthToken());
		}
		response.setSignUpResultStatus(answer.getSignUpOperationStatus());
		return response;
	}
}
