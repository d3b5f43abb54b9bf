/*
 * Registers a store purchase by product id and purchase token; the listener gets the resulting
 * Subscription and the Future carries no value.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseListener;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Registers on-demand purchases.
 */
@Keep
public interface KiwiPurchaseManagement {

	Future<Void> register(RegisterPurchaseCommand command, RegisterPurchaseListener listener);
}
