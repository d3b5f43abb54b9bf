/*
 * Wraps MsisdnAuthManager's pincode operations so that each runs as a Callable submitted to
 * AsyncExecutor, with the outcome delivered through the returned Future. The two sendPincode
 * overloads differ only in whether a carrier id is passed, and retrieveLastReceivedPincode returns
 * whatever MsisdnAuthManager gives for the last received pincode.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationMsisdnPinManagement;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.SendPincodeResponse;
import com.drabeza.kiwi.sdk.auth.msisdn.MsisdnAuthManager;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class AuthenticationMsisdnPinImpl implements KiwiAuthenticationMsisdnPinManagement {

    private final Context context;
    private final MsisdnAuthManager msisdnAuthManager;

    public AuthenticationMsisdnPinImpl(Context context) {
        this.context = context;
        // Shared manager for the context; all three operations delegate to it.
        msisdnAuthManager = MsisdnAuthManager.getInstance(context);
    }

    @Override
    public Future<SendPincodeResponse> sendPincode(final Long msisdn) {
        return AsyncExecutor.submit(new Callable<SendPincodeResponse>() {
            @Override
            public SendPincodeResponse call() throws Exception {
                return msisdnAuthManager.sendPincode(msisdn);
            }
        });
    }

    @Override
    public Future<SendPincodeResponse> sendPincode(final Long msisdn, final Carrier carrier) {
        return AsyncExecutor.submit(new Callable<SendPincodeResponse>() {
            @Override
            public SendPincodeResponse call() throws Exception {
                // A null carrier is sent as a null id to the two-argument sendPincode and is not
                // routed to the one-argument overload.
                return msisdnAuthManager.sendPincode(msisdn, (carrier != null) ? carrier.getIdAsInt() : null);
            }
        });
    }

    @Override
    public Future<String> retrieveLastReceivedPincode() {
        return AsyncExecutor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return msisdnAuthManager.retrieveLastReceivedPincode();
            }
        });
    }
}
