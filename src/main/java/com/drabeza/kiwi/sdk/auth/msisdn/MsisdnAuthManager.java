/*
 * Asks the Kiwi server, at its pincode service, to send a pincode to an MSISDN, and reads back the
 * pincode last sent for this install. A request is built from the user id, the install id and
 * credentials carrying the device's language, then posted as JSON. When JsonRequests gives no
 * answer, null is passed on rather than an error status. One instance is kept per application
 * context.
 */
package com.drabeza.kiwi.sdk.auth.msisdn;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.SendPincodeResponse;
import com.drabeza.kiwi.sdk.auth.email.model.to.AuthenticationRequestResponseTO;
import com.drabeza.kiwi.sdk.auth.model.MsisdnPinCredentials;
import com.drabeza.kiwi.sdk.auth.model.to.AuthenticationRequestTO;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.Locale;
import java.util.Map;

/**
 * Asks the server to send a pincode by SMS to an MSISDN, with which the account then signs up or
 * in.
 */
public class MsisdnAuthManager {

	private static MsisdnAuthManager instance;

	private final Context context;

	/**
	 * The instance is made again when the given context's application context differs from the one
	 * held, so the stored context is the application's and not an activity's.
	 */
	public static synchronized MsisdnAuthManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new MsisdnAuthManager(context.getApplicationContext());
		}
		return instance;
	}

	private MsisdnAuthManager(Context context) {
		this.context = context;
	}

	/**
	 * With no carrier, no carrier_id extra is put in the request.
	 */
	public SendPincodeResponse sendPincode(Long msisdn) {
		return sendPincode(msisdn, null);
	}

	/**
	 * The SMS is written in the device's language.
	 */
	public SendPincodeResponse sendPincode(Long msisdn, Integer carrierId) {
		// The second credential is null, and the language is the default locale's language code,
		// e.g. "es" for a Spanish device.
		MsisdnPinCredentials credentials = new MsisdnPinCredentials(msisdn, null, Locale.getDefault().getLanguage());
		if (carrierId != null) {
			// The carrier id travels as text among the extras, e.g. 7 goes as "7".
			credentials.getExtras().put("carrier_id", carrierId.toString());
		}
		AuthenticationRequestResponseTO answer = JsonRequests.post(context, ServiceEndpoint.PINCODE, new AuthenticationRequestTO()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withAuthenticationPlatformId(AuthenticationPlatform.MSISDN_PIN.getId())
				.withCredentials(credentials.getCredentials())
				.withExtraInfo(credentials.getExtras()), AuthenticationRequestResponseTO.class);
		// Only the status is kept from the answer.
		return answer != null ? new SendPincodeResponse(answer.getStatus()) : null;
	}

	/**
	 * The pincode the server last sent on a request from this install; null when none.
	 */
	public String retrieveLastReceivedPincode() {
		// The same path as the pincode request, read with get and the install id as its only
		// parameter.
		Map<?, ?> answer = JsonRequests.get(context, ServiceEndpoint.PINCODE, Map.class,
				"app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		// An absent pincode gives null, but a value that is not a String throws
		// ClassCastException.
		return answer != null ? (String) answer.get("pincode") : null;
	}
}
