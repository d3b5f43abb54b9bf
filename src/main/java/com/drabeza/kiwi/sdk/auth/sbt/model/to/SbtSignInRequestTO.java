package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.auth.sbt.model.SbtSocialPlatform;
import com.drabeza.kiwi.sdk.util.http.JsonBodyMarshaller;
import com.drabeza.kiwi.sdk.util.http.parser.RequestBodyMarshaller;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * Request body of SBT's signIn request 
 */
@KeepClassMemberNames
@KeepGettersSetters
public class SbtSignInRequestTO {

	/**
	 * Json marshaller used to send the request body as JSON.
	 */
	public static RequestBodyMarshaller<SbtSignInRequestTO> signInRequestTORequestBodyMarshaller = 
			new JsonBodyMarshaller<SbtSignInRequestTO>();
	
	/**
	 * These field names become JSON keys through the kept getters and setters, so renaming one
	 * changes the request body.
	 */
	private String user;
	private String pass;

	private String appInstallId;
	private String userId;

	// info about SBT social login
	private String email;
	private String socialId;
	/**
	 * This is serialised through SbtSocialPlatform.getId as a number, 1 to 3.
	 */
	private SbtSocialPlatform socialPlatform;
	private String socialAccessToken;
	
	/**
	 * Build a {@link SbtSignInRequestTO} from user credentials
	 * @param user user
	 * @param pass password
	 * @param curConfig {@link UserInfo}
	 * @return {@link SbtSignInRequestTO}
	 */
	public static SbtSignInRequestTO buildFromSbtSignInRequest(final String user, final String pass, final UserInfo curConfig) {
		// curConfig must be non-null, since its getters are called without a check.
		SbtSignInRequestTO result = new SbtSignInRequestTO();
		result.setUser(user);
		result.setPass(pass);
		result.setAppInstallId(curConfig.getAppInstallId());
		result.setUserId(curConfig.getUserId());
		// A credential sign-in always marks the platform as SBT. It leaves email and all social
		// fields null.
		result.setSocialPlatform(SbtSocialPlatform.SBT);
		return result;
	}
	
	/**
	 * Create a new {@link SbtSignInRequestTO} when the action for signin occurs with Facebook
	 * @param facebookToken facebook token
	 * @param facebookSocialId facebook id
	 * @param email email provided
	 * @param curConfig user info (including appInstallId and user id)
	 * @return {@link SbtSignInRequestTO}
	 */
	public static SbtSignInRequestTO buildFromSbtSignInRequestWithFacebook(final String facebookToken,
																		   final String facebookSocialId,
																		   final String email,
																		   final UserInfo curConfig) {
		// create base facebook sign in
		SbtSignInRequestTO result = new SbtSignInRequestTO();
		// curConfig must be non-null, since its getters are called without a check.
		result.setEmail(email);
		result.setAppInstallId(curConfig.getAppInstallId());
		result.setUserId(curConfig.getUserId());
		// A Facebook sign-in leaves user and pass null. It identifies the user by socialId,
		// socialAccessToken and email instead.
		result.setSocialPlatform(SbtSocialPlatform.FACEBOOK);
		result.setSocialId(facebookSocialId);
		result.setSocialAccessToken(facebookToken);
		return result;
	}
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	
	public String getPass() {
		return pass;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
	
	public String getAppInstallId() {
		return appInstallId;
	}
	public void setAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
	}
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSocialId() {
		return socialId;
	}

	public void setSocialId(String socialId) {
		this.socialId = socialId;
	}

	public SbtSocialPlatform getSocialPlatform() {
		return socialPlatform;
	}

	public void setSocialPlatform(SbtSocialPlatform socialPlatform) {
		this.socialPlatform = socialPlatform;
	}

	public String getSocialAccessToken() {
		return socialAccessToken;
	}

	public void setSocialAccessToken(String socialAccessToken) {
		this.socialAccessToken = socialAccessToken;
	}

	@Override
	public String toString() {
		return "SbtSignInRequestTO{" +
				"user='" + user + '\'' +
				", pass='" + pass + '\'' +
				", appInstallId='" + appInstallId + '\'' +
				", userId='" + userId + '\'' +
				", email='" + email + '\'' +
				", socialId='" + socialId + '\'' +
				", socialPlatform=" + socialPlatform +
				", socialAccessToken='" + socialAccessToken + '\'' +
				'}';
	}
}
