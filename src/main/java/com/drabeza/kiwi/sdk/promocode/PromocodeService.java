/*
 * Asks the server, on the calling thread, whether a promo code is valid for the current user and
 * install. The result goes to the listener before validate returns. A missing answer, or an answer
 * with no boolean "valid", calls onError.
 */
package com.drabeza.kiwi.sdk.promocode;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.PromocodeValidateListener;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server whether a promo code is valid for the user.
 */
public class PromocodeService {

	private static PromocodeService instance;

	private final Context context;

	public static synchronized PromocodeService getInstance(Context context) {
		// A different application context replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new PromocodeService(context.getApplicationContext());
		}
		return instance;
	}

	private PromocodeService(Context context) {
		this.context = context;
	}

	public void validate(String code, PromocodeValidateListener listener) {
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("user_id", UserContext.getInstance(context).getUserId());
		body.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		body.put("code", code);
		Map<?, ?> answer = JsonRequests.post(context, ServiceEndpoint.PROMOCODE, body, Map.class);
		// Only a JSON boolean passes: {"valid": false} gives onSuccess(false), while {"valid":
		// "true"} gives onError.
		if (answer != null && answer.get("valid") instanceof Boolean) {
			listener.onSuccess((Boolean) answer.get("valid"));
		} else {
			listener.onError();
		}
	}
}
