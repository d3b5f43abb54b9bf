/*
 * Validates a promo code by calling PromocodeService.validate inside a Callable submitted to
 * AsyncExecutor. The result is delivered to the listener, and the returned Future only carries
 * null.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiPromocodeManagement;
import com.drabeza.kiwi.sdk.api.model.PromocodeValidateListener;
import com.drabeza.kiwi.sdk.promocode.PromocodeService;
import com.drabeza.kiwi.sdk.util.CompletedFutures;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class PromocodeManagement implements KiwiPromocodeManagement {

    private final Context context;
    private final PromocodeService promocodeService;

    public PromocodeManagement(final Context context) {
        this.context = context;
        this.promocodeService = PromocodeService.getInstance(context);
    }

    @Override
    public Future<Void> validate(final String code, final PromocodeValidateListener listener) {

        // Without a listener the result could not be received, so validation is skipped and an
        // already completed Future holding null is returned. The code itself is not checked for
        // null here.
        if (listener == null) {
            KLog.w(this, "KIWI_SDK", "PromocodeValidateListener can not be null.");
            return CompletedFutures.completedFuture(Void.class, null);
        }

        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                promocodeService.validate(code, listener);
                return null;
            }
        });
    }
}
