/*
 * Wraps the Kiwi server's SBT services behind one class. Each method posts a JSON body with
 * JsonRequests and reads the answer as a plain map. It pulls the numeric status out through
 * status(), finds the matching status TO by id, and parses that TO into the public response. Calls
 * made for this install send its install id and user id, taken from UserService's user info, next
 * to their own data. When there is no answer, the status handed on is null.
 */
package com.drabeza.kiwi.sdk.auth.sbt;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponse;
import com.drabeza.kiwi.sdk.auth.sbt.model.SbtBirthDate;
import com.drabeza.kiwi.sdk.auth.sbt.model.SbtSocialPlatform;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtAppInstallUserRequestTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtForgotPasswordResultStatusTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtGetProfileResponseStatusTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtSignInRequestTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtSignInResultStatusTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtSignUpResponseStatusTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtUpdateProfileResultStatusTO;
import com.drabeza.kiwi.sdk.auth.sbt.model.to.SbtVerifyEmailResultStatusTO;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The users of SBT, through the Kiwi server: sign up and in with SBT's own credentials or with
 * Facebook, and their SBT profile. A sign in or up binds the SBT user to this install at the
 * server, so the profile calls need no token. Each answer's status is SBT's code.
 */
public class SbtAuthService {

	private static SbtAuthService instance;

	private final Context context;

	/**
	 * A new instance is made when the application context changes, so the held context is always
	 * the application's.
	 */
	public static synchronized SbtAuthService getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new SbtAuthService(context.getApplicationContext());
		}
		return instance;
	}

	private SbtAuthService(Context context) {
		this.context = context;
	}

	/**
	 * The calls read inside out: post, take the numeric status, find the TO by id, then parse it
	 * into the public status.
	 */
	public SbtSignUpResponse signUp(SbtSignUpRequest request) {
		Map<String, Object> body = install();
		body.put("profile", request);
		return new SbtSignUpResponse(SbtSignUpResponseStatusTO.parseStatusTO(
				SbtSignUpResponseStatusTO.findById(status(JsonRequests.post(context, ServiceEndpoint.SBT_SIGN_UP, body, Map.class)))));
	}

	/**
	 * @param birthday as year-month-day.
	 */
	public SbtSignUpResponse signUpWithFacebook(String facebookToken, String name, String email, String gender, String birthday) {
		Map<String, Object> body = install();
		// The Facebook data fills the profile, and the third argument is left null; birthday is
		// passed as received, e.g. "1990-05-21".
		body.put("profile", new SbtSignUpRequest(name, email, null, gender, birthday));
		// The social platform and the token sit beside "profile" in the body, not inside it.
		body.put("social_platform", SbtSocialPlatform.FACEBOOK);
		body.put("social_access_token", facebookToken);
		return new SbtSignUpResponse(SbtSignUpResponseStatusTO.parseStatusTO(
				SbtSignUpResponseStatusTO.findById(status(JsonRequests.post(context, ServiceEndpoint.SBT_SIGN_UP, body, Map.class)))));
	}

	public SbtSignInResponse signIn(String user, String password) {
		// Both sign ins end in the private signIn(SbtSignInRequestTO); they differ only in how the
		// request TO is built from the current user info.
		return signIn(SbtSignInRequestTO.buildFromSbtSignInRequest(user, password, UserService.getInstance(context).getUserInfo()));
	}

	public SbtSignInResponse signInWithFacebook(String facebookId, String facebookToken, String email) {
		return signIn(SbtSignInRequestTO.buildFromSbtSignInRequestWithFacebook(facebookToken, facebookId, email,
				UserService.getInstance(context).getUserInfo()));
	}

	public SbtGetProfileResponse getUserProfile() {
		SbtAppInstallUserRequestTO request = new SbtAppInstallUserRequestTO();
		// getUserInfo() is read once for each id; both ids come from UserService, as in install().
		request.setAppInstallId(UserService.getInstance(context).getUserInfo().getAppInstallId());
		request.setUserId(UserService.getInstance(context).getUserInfo().getUserId());
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.SBT_PROFILE, request, Map.class);
		// A missing answer or a non-map profile leaves an empty map, so the gets below give null
		// instead of throwing. A field that is present but not a String still throws
		// ClassCastException.
		Map<?, ?> profile = answer != null && answer.get("profile") instanceof Map ? (Map<?, ?>) answer.get("profile") : new HashMap<Object, Object>();
		// The status is parsed even when the profile is empty, so the caller tells a failure apart
		// by the status and not by the null fields.
		return new SbtGetProfileResponse(SbtGetProfileResponseStatusTO.parseStatusTO(SbtGetProfileResponseStatusTO.findById(status(answer))),
				(String) profile.get("name"), (String) profile.get("email"), (String) profile.get("gender"),
				SbtBirthDate.buildFromString((String) profile.get("birth_date")));
	}

	public SbtForgotPasswordResponse forgotPassword(String email) {
		// Only the e-mail is sent here, with no install or user id.
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.SBT_FORGOT_PASSWORD, Collections.singletonMap("email", email), Map.class);
		return new SbtForgotPasswordResponse(SbtForgotPasswordResultStatusTO.parseStatusTO(SbtForgotPasswordResultStatusTO.findById(status(answer))));
	}

	public SbtUpdateProfileResponse updateUserProfile(SbtUpdateProfileRequest request) {
		Map<String, Object> body = install();
		body.put("profile", request);
		// The body carries the install's ids beside the nested profile, as sign up does.
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.SBT_UPDATE_PROFILE, body, Map.class);
		return new SbtUpdateProfileResponse(SbtUpdateProfileResultStatusTO.parseStatusTO(SbtUpdateProfileResultStatusTO.findById(status(answer))));
	}

	/**
	 * Whether an SBT user has the e-mail.
	 */
	public SbtVerifyEmailResponse verifyEmail(String email) {
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.SBT_VERIFY_EMAIL, Collections.singletonMap("email", email), Map.class);
		return new SbtVerifyEmailResponse(SbtVerifyEmailResultStatusTO.parseStatusTO(SbtVerifyEmailResultStatusTO.findById(status(answer))));
	}

	/**
	 * Shared by both public sign ins; the request TO is posted as it is.
	 */
	private SbtSignInResponse signIn(SbtSignInRequestTO request) {
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.SBT_SIGN_IN, request, Map.class);
		return new SbtSignInResponse(SbtSignInResultStatusTO.parseStatusTO(SbtSignInResultStatusTO.findById(status(answer))));
	}

	/**
	 * A new mutable map is made on each call so that the caller can add its own keys;
	 * getUserInfo() is read twice, once for each id.
	 */
	private Map<String, Object> install() {
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("app_install_id", UserService.getInstance(context).getUserInfo().getAppInstallId());
		body.put("user_id", UserService.getInstance(context).getUserInfo().getUserId());
		return body;
	}

	/**
	 * The SBT code the server answered; null, which reads as a parsing error, without an answer.
	 */
	private static Integer status(Map<?, ?> answer) {
		// A status of any numeric type is narrowed with intValue(), so 3L or 3.0 both give 3. A
		// status sent as text, such as "3", gives null, just as a missing one does.
		return answer != null && answer.get("status") instanceof Number ? ((Number) answer.get("status")).intValue() : null;
	}
}
