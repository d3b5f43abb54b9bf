/*
 * Registers one-off purchases by forwarding to BillingService.processRequest with
 * BillingRequestType.REGISTER. BillingManagement.register uses the same request type for
 * subscriptions; only the command and listener types differ.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiPurchaseManagement;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseListener;
import com.drabeza.kiwi.sdk.billing.BillingService;
import com.drabeza.kiwi.sdk.billing.model.BillingRequestType;

import java.util.concurrent.Future;

public class PurchaseManagement implements KiwiPurchaseManagement {

    private final Context context;

    private final BillingService billingService;
    
    public PurchaseManagement(final Context context) {
        this.context = context;
        this.billingService = BillingService.getInstance(context);
    }
    
    @Override
	public Future<Void> register(final RegisterPurchaseCommand command, final RegisterPurchaseListener listener) {
		return billingService.processRequest(command, listener, BillingRequestType.REGISTER);
	}
}
