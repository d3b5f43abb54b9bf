/*
 * Validates one promocode; whether it is valid goes to the listener, and the Future carries no
 * value.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.PromocodeValidateListener;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Validates promocodes.
 */
@Keep
public interface KiwiPromocodeManagement {

	Future<Void> validate(String code, PromocodeValidateListener listener);
}
