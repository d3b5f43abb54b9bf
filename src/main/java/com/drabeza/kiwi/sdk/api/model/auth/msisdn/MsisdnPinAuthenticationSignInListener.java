package com.drabeza.kiwi.sdk.api.model.auth.msisdn;

import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;

/**
 * Receives the result of a sign in by MSISDN and pincode.
 */
public interface MsisdnPinAuthenticationSignInListener {

	void onSuccess(SignInResponse response);

	/**
	 * Failure also receives the whole response, so its status tells why.
	 */
	void onError(SignInResponse response);
}
