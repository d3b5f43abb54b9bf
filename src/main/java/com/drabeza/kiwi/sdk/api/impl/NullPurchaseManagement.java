/*
 * As an UnavailableKiwiService, it answers register by only reporting through reportNotInitialized
 * and returning a completed Future that holds null; the command is not used and the listener is
 * never notified.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiPurchaseManagement;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseListener;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullPurchaseManagement extends UnavailableKiwiService implements KiwiPurchaseManagement {

    public NullPurchaseManagement() {
        super("NullPurchaseManagementImpl");
    }

    @Override
    public Future<Void> register(RegisterPurchaseCommand command, RegisterPurchaseListener listener) {
        reportNotInitialized("register on-demand");
        return CompletedFutures.completed(Void.class, null);
    }
}
