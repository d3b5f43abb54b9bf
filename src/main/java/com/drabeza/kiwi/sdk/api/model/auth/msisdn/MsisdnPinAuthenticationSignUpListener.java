package com.drabeza.kiwi.sdk.api.model.auth.msisdn;

import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;

/**
 * Receives the result of a sign up by MSISDN and pincode.
 */
public interface MsisdnPinAuthenticationSignUpListener {

	void onSuccess(SignUpResponse response);

	/**
	 * Failure also receives the whole response, so its status tells why.
	 */
	void onError(SignUpResponse response);
}
