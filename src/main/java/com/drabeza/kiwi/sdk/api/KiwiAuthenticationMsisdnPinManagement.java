package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.auth.msisdn.SendPincodeResponse;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * The pincodes sent by SMS to sign in with a phone number.
 */
@Keep
public interface KiwiAuthenticationMsisdnPinManagement {

	/**
	 * The number is a Long, so a leading zero or a plus sign is not kept.
	 */
	Future<SendPincodeResponse> sendPincode(Long msisdn);

	Future<SendPincodeResponse> sendPincode(Long msisdn, Carrier carrier);

	Future<String> retrieveLastReceivedPincode();
}
