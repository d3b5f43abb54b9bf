/*
 * Stands in for PIN delivery over MSISDN. Both sendPincode overloads and
 * retrieveLastReceivedPincode report their label through reportNotInitialized and return a future
 * built from null, so no PIN is sent and none is remembered.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAuthenticationMsisdnPinManagement;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.SendPincodeResponse;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

/**
 * {@link com.drabeza.kiwi.sdk.api.KiwiAuthenticationMsisdnPinManagement} without behavior.
 */
public class NullAuthenticationMsisdnPinManagement extends UnavailableKiwiService implements KiwiAuthenticationMsisdnPinManagement {

    public NullAuthenticationMsisdnPinManagement() {
        super("NullKiwiAuthenticationMsisdnPinManagement");
    }

    @Override
    public Future<SendPincodeResponse> sendPincode(Long msisdn) {
        reportNotInitialized("sendPincode");
        return CompletedFutures.completed(SendPincodeResponse.class, null);
    }

    /**
     * The carrier only changes the reported label to "sendPincode withCarrier"; msisdn and carrier
     * are otherwise ignored.
     */
    @Override
    public Future<SendPincodeResponse> sendPincode(Long msisdn, Carrier carrier) {
        reportNotInitialized("sendPincode withCarrier");
        return CompletedFutures.completed(SendPincodeResponse.class, null);
    }

    @Override
    public Future<String> retrieveLastReceivedPincode() {
        reportNotInitialized("retrieveLastReceivedPincode");
        return CompletedFutures.completed(String.class, null);
    }
}
