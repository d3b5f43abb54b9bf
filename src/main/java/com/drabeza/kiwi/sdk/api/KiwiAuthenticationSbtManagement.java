/*
 * Sign up, sign in and profile calls for SBT users, each returning a Future of the matching
 * response. Plain sign up and profile update take a request object; the Facebook calls take the
 * Facebook token and profile fields as separate strings.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponse;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Sign up, sign in and profile of the users of SBT.
 */
@Keep
public interface KiwiAuthenticationSbtManagement {

	Future<SbtSignUpResponse> signUpOnSbt(SbtSignUpRequest request);

	/**
	 * Name, e-mail, gender and birthday are passed as strings beside the Facebook token.
	 */
	Future<SbtSignUpResponse> signUpWithFacebook(String facebookToken, String name, String email, String gender, String birthday);

	Future<SbtSignInResponse> signInOnSbt(String email, String password);

	/**
	 * Takes both the Facebook token and a hash of it, with the e-mail.
	 */
	Future<SbtSignInResponse> signInWithFacebook(String facebookTokenHash, String facebookToken, String email);

	Future<SbtGetProfileResponse> getUserProfile();

	Future<SbtForgotPasswordResponse> forgotPassword(String email);

	Future<SbtUpdateProfileResponse> updateUserProfile(SbtUpdateProfileRequest request);

	Future<SbtVerifyEmailResponse> verifyEmail(String email);
}
